/*
 * When a track finishes, this advances the fragment's index and plays that attachment, wrapping to
 * the first after the last, so the playlist loops. For example, with 3 attachments, index 2
 * becomes 3, resets to 0, and item 0 plays.
 */
package app.crop.network;

import android.media.MediaPlayer;

import igkv.milletdoctor.fragment.crop_variety_related.MusicPlayerViewFragment;

    public class PlaylistCompletionListener implements MediaPlayer.OnCompletionListener {
        public final MusicPlayerViewFragment fragment;

        public PlaylistCompletionListener(MusicPlayerViewFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            fragment.currentIndex++;
            if (fragment.currentIndex >= fragment.attachments.size()) {
                fragment.currentIndex = 0;
            }
            fragment.playAudio(fragment.currentIndex);
        }
    }
