/*
 * Opens a messaging app addressed to the number shown in a text view, with a fixed greeting
 * prefilled through the sms_body extra. ACTION_VIEW hands the work to another app, so no
 * permission check is made here.
 */
package app.chat.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import android.app.Activity;

public class SmsClickListener implements View.OnClickListener {
    public final TextView phoneView;
    public final Activity activity;

    public SmsClickListener(Activity activity, TextView phoneView) {
        this.activity = activity;
        this.phoneView = phoneView;
    }

    @Override
    public void onClick(View view) {
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setData(Uri.parse("sms:"+phoneView.getText().toString()));
        smsIntent.putExtra("sms_body", "Hi, I am interested in your product!");
        activity.startActivity(smsIntent);
    }
}
