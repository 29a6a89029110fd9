// Stand-in for the YouTube Android Player API, which the registry doesn't serve and which needs the
// YouTube app on a device: the result of a failed initialisation.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /**
     * Only two values. The library's enum has more, such as SERVICE_VERSION_UPDATE_REQUIRED.
     */
    SUCCESS, SERVICE_MISSING
}
