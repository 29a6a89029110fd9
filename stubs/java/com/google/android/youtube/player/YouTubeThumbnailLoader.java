// Stand-in for the YouTube Android Player API's thumbnail loader, which the registry doesn't serve:
// it keeps the video id and reports the thumbnail loaded; the view keeps the image its owner set.
package com.google.android.youtube.player;

public class YouTubeThumbnailLoader {
    public enum ErrorReason {
        NETWORK_ERROR
    }

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason reason);
    }

    private final YouTubeThumbnailView view;
    private String videoId;
    private boolean released;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setVideo(String videoId) {
        this.videoId = videoId;
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        // Answers on registration. The library answers after it loads the thumbnail.
        if (released || videoId == null || videoId.isEmpty()) {
            listener.onThumbnailError(view, ErrorReason.NETWORK_ERROR);
        } else {
            listener.onThumbnailLoaded(view, videoId);
        }
    }

    public void release() {
        released = true;
    }
}
