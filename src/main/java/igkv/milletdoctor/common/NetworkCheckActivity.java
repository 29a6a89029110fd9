/*
 * Static wrapper that answers network availability by delegating to
 * CheckInternetConnection.isConnected.
 */
package igkv.milletdoctor.common;

import android.content.Context;

import igkv.obtetix.Utils.CheckInternetConnection;

/**
 * Network check used before every server call.
 */
public final class NetworkCheckActivity {
    private NetworkCheckActivity() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return CheckInternetConnection.isConnected(context);
    }
}
