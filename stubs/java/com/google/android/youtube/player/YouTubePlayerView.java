// Stand-in for the YouTube Android Player API's player view, which the registry doesn't serve and
// which plays through the YouTube app of a device: an empty frame where the player would be.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
