/*
 * Turns an SMS Retriever broadcast into one callback on the registered listener: a 4-to-6 digit
 * code found in the message, a timeout, or an error string. Nothing is reported until
 * setOTPListener has been called, because a null listener makes onReceive return early.
 */
package igkv.obtetix.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast and hands the OTP found in the message to the listener.
 */
public class SMSReceiver extends BroadcastReceiver {
    /**
     * find returns the first run of digits, taking up to six: in "code 1234567" the match is
     * "123456".
     */
    private static final Pattern OTP = Pattern.compile("\\d{4,6}");
    private OTPReceiveListener otpListener;

    public SMSReceiver() {
    }

    public void setOTPListener(OTPReceiveListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Other actions, missing extras and a missing listener are all dropped without any
        // callback.
        if (otpListener == null || extras == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()))
            return;
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) return;
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                // A missing message becomes empty, which matches nothing and is reported as an
                // error.
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "");
                Matcher m = OTP.matcher(message);
                if (m.find()) otpListener.onOTPReceived(m.group());
                else otpListener.onOTPReceivedError("No OTP in message");
                break;
            case CommonStatusCodes.TIMEOUT:
                otpListener.onOTPTimeOut();
                break;
            default:
                // Any other status is passed on as the readable name of its status code.
                otpListener.onOTPReceivedError(CommonStatusCodes.getStatusCodeString(status.getStatusCode()));
        }
    }

    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPReceivedError(String error);

        void onOTPTimeOut();
    }
}
