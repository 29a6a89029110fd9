/*
 * Plays one fixed remote video in a VideoView with a MediaController attached for playback
 * controls. The view is built and playback started only on the first onCreateView, and onDestroy
 * pauses playback and clears the VideoView reference.
 */
package igkv.milletdoctor.fragment.crop_variety_related;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import igkv.milletdoctor.R;

public class VideoPlayerViewFragment extends Fragment {
    public View rootView;
    public MediaController mediaController;
    public VideoView videoView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView is cached, so a later onCreateView returns the same view without inflating it
        // again or restarting playback.
        if(rootView == null)
        {

            rootView = inflater.inflate(R.layout.fragment_video_player_view, container, false);
            videoView = rootView.findViewById(R.id.myVideo);
            String videoURL = "https://archive.org/download/ksnn_compilation_master_the_internet/ksnn_compilation_master_the_internet_512kb.mp4";

            videoView.setVideoPath(videoURL);
            mediaController = new MediaController(getContext());

            mediaController.setAnchorView(videoView);
            // Binding the controller both ways makes its play, pause and seek controls act on this
            // VideoView.
            mediaController.setMediaPlayer(videoView);
            videoView.setMediaController(mediaController);
            videoView.start();

        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(videoView!=null){
            videoView.pause();
            videoView= null;
        }
    }
}
