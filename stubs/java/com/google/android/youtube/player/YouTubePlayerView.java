// Stand-in for the YouTube Android Player API's player view, which the registry doesn't serve and
// which plays through the YouTube app of a device: an empty frame where the player would be; it
// initialises at once and keeps the id of the video cued in it (cuedVideo()).
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private String cuedVideo;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The key is ignored and success comes synchronously. The library initialises
        // asynchronously.
        listener.onInitializationSuccess(this, videoId -> cuedVideo = videoId, false);
    }

    public String cuedVideo() {
        return cuedVideo;
    }
}
