// Stand-in for the YouTube Android Player API's thumbnail view, which the registry doesn't serve and
// which needs the YouTube app of a device: an ImageView that initialises at once and hands its
// listener a YouTubeThumbnailLoader.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {
    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, OnInitializedListener listener) {
        // The developer key is ignored.
        listener.onInitializationSuccess(this, new YouTubeThumbnailLoader(this));
    }
}
