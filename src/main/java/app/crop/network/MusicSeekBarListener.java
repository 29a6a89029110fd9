/*
 * Seeks the fragment's media player only when the user releases the seek bar; progress changes
 * during a drag and the start of a drag do nothing. The bar's progress is used directly as the
 * position for MediaPlayer.seekTo, so its range must be in milliseconds.
 */
package app.crop.network;

import android.widget.SeekBar;

import igkv.milletdoctor.fragment.crop_variety_related.MusicPlayerViewFragment;

    public class MusicSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public final MusicPlayerViewFragment fragment;

        public MusicSeekBarListener(MusicPlayerViewFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Releasing the bar before the fragment marks the player prepared does nothing.
            if (!fragment.prepared) return;
            fragment.currentPosition = seekBar.getProgress();
            fragment.mediaPlayer.seekTo((int) fragment.currentPosition);
        }
    }
