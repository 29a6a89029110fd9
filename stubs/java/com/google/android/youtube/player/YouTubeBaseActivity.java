// Stand-in for the YouTube Android Player API's base activity (the host a YouTubePlayerView needs),
// which the registry doesn't serve: a plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
