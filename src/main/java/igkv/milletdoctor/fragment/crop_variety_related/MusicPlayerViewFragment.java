/*
 * Plays a list of audio attachments through one MediaPlayer, starting at the passed index.
 * playAudio resets the player, prepares the selected track asynchronously and starts it once
 * prepared, setting the seek bar's range to the track's length. A main-thread ticker copies the
 * play position to the seek bar and the elapsed time once a second. Next and previous wrap around
 * the list. The prepared flag keeps the play button idle while a track is loading, and
 * onDestroyView stops the ticker before releasing the player.
 */
package igkv.milletdoctor.fragment.crop_variety_related;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.crop.network.MusicSeekBarListener;
import app.crop.network.PlaylistCompletionListener;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.model.Crop_Activity_Attachment;

import java.util.List;
import java.util.Locale;

/**
 * Plays the audio attachments of a practice ("Attachment_Array_List"), starting at "position":
 * play/pause, next, previous, a seek bar and the elapsed and total time.
 */
public class MusicPlayerViewFragment extends Fragment {
    /**
     * One player serves every track; playAudio resets it rather than creating a new one.
     */
    public MediaPlayer mediaPlayer;
    public List<Crop_Activity_Attachment> attachments;
    /**
     * Index into attachments of the track now loaded.
     */
    public int currentIndex;
    public long currentPosition;
    /**
     * False from the start of playAudio until onPrepared runs, so play/pause clicks during loading
     * are ignored.
     */
    public boolean prepared;
    public TextView audioName, currentTime, totalTime;
    public SeekBar seekBar;
    public ImageButton playButton;
    /**
     * Bound to the main looper so the ticker can update views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every second whether or not audio is playing, so it runs until onDestroyView
     * removes it.
     */
    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                currentTime.setText(time(mediaPlayer.getCurrentPosition()));
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_music_player_view, container, false);
        audioName = rootView.findViewById(R.id.audio_name);
        currentTime = rootView.findViewById(R.id.current);
        totalTime = rootView.findViewById(R.id.total);
        seekBar = rootView.findViewById(R.id.seekBar);
        playButton = rootView.findViewById(R.id.idBtnPlay);
        // Unchecked cast: the argument must be a Serializable List of Crop_Activity_Attachment.
        attachments = (List<Crop_Activity_Attachment>) getArguments().getSerializable("Attachment_Array_List");
        // Must be a valid index into attachments, since playAudio calls get with it directly.
        currentIndex = getArguments().getInt("position");
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new PlaylistCompletionListener(this));
        seekBar.setOnSeekBarChangeListener(new MusicSeekBarListener(this));
        playButton.setOnClickListener(v -> {
            if (!prepared) return;
            if (mediaPlayer.isPlaying()) mediaPlayer.pause(); else mediaPlayer.start();
            // The icon follows the state after the toggle: pause while playing, play while paused.
            playButton.setImageResource(mediaPlayer.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        });
        // Wraps forward: with 3 attachments, index 2 becomes (2+1)%3 = 0.
        rootView.findViewById(R.id.next).setOnClickListener(v -> playAudio(currentIndex = (currentIndex + 1) % attachments.size()));
        // Adding the size before the modulo keeps the result non-negative: index 0 of 3 becomes
        // (0+3-1)%3 = 2.
        rootView.findViewById(R.id.prev).setOnClickListener(v -> playAudio(currentIndex = (currentIndex + attachments.size() - 1) % attachments.size()));
        ((TextView) getActivity().findViewById(R.id.tv_title)).setText("Audio");
        playAudio(currentIndex);
        // Started once here; it keeps reposting itself until onDestroyView.
        handler.post(ticker);
        return rootView;
    }

    /** Loads and starts the attachment at the index; the seek bar's maximum is its duration in ms. */
    public void playAudio(int index) {
        Crop_Activity_Attachment attachment = attachments.get(index);
        audioName.setText(attachment.getAttachmentTitle());
        // The elapsed time resets at once, before the new track is prepared.
        currentTime.setText(time(0));
        try {
            prepared = false;
            // reset returns the player to the idle state, the only state in which setDataSource
            // may be called again.
            mediaPlayer.reset();
            // The stored path is appended to a fixed base address.
            mediaPlayer.setDataSource("https://cropapp.example/" + attachment.getAttachmentPath());
            // Replaced on every call; because the seek bar's maximum is the duration in ms, the
            // ticker's millisecond positions fit its range directly.
            mediaPlayer.setOnPreparedListener(player -> {
                seekBar.setMax(player.getDuration());
                seekBar.setProgress(0);
                totalTime.setText(time(player.getDuration()));
                prepared = true;
                player.start();
                playButton.setImageResource(android.R.drawable.ic_media_pause);
            });
            // Returns at once; playback begins only when the prepared listener runs.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Catches a failing setDataSource, for example a bad path; prepared stays false, so
            // the play button does nothing.
            Toast.makeText(getContext(), "Audio not available", Toast.LENGTH_SHORT).show();
        }
    }

    static String time(int ms) {
        // 125000 ms gives 125000/60000 = 2 minutes and 125000/1000%60 = 5 seconds, shown as
        // "2:05"; minutes are not wrapped into hours, so 3725000 ms shows "62:05".
        return String.format(Locale.US, "%d:%02d", ms / 60000, ms / 1000 % 60);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ticker is removed before release because calling isPlaying on a released player
        // throws IllegalStateException.
        handler.removeCallbacks(ticker);
        mediaPlayer.release();
    }
}
