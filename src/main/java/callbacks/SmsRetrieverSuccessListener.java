package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;


/**
 * Called once the SMS Retriever has started listening; the OTP arrives later through the
 * activity's SMSReceiver.
 */
public class SmsRetrieverSuccessListener implements OnSuccessListener<Void> {
    /**
     * The activity is not kept.
     */
    public SmsRetrieverSuccessListener(android.app.Activity activity) {
    }

    @Override
    public void onSuccess(Void unused) {
        // This only means listening has begun; no message has arrived yet.
        Log.d("LoginActivity", "SMS retriever started");
    }
}
