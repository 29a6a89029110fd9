package igkv.milletdoctor.receiver;

import android.content.BroadcastReceiver;

/**
 * Base of the app's in-place receivers (language refresh, OTP), which supply onReceive.
 */
public abstract class MyBroadCastReceiver extends BroadcastReceiver {
}
