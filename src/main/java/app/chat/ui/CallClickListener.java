/*
 * Starts a phone call to the number shown in a text view when a view is clicked. If the call
 * permission has not been granted, this click only requests it, with request code 1, and no call
 * is placed.
 */
package app.chat.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.app.Activity;

public class CallClickListener implements View.OnClickListener {
    public final TextView phoneView;
    public final Activity activity;

    public CallClickListener(Activity activity, TextView phoneView) {
        this.activity = activity;
        this.phoneView = phoneView;
    }

    @Override
    public void onClick(View view) {
        Intent intent=new Intent(Intent.ACTION_CALL);
        // The text goes into the tel: URI exactly as displayed, so any spaces or dashes the view
        // shows reach the dialer unchanged.
        intent.setData(Uri.parse("tel:"+phoneView.getText().toString()));
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.CALL_PHONE},1);
        else
            activity.startActivity(intent);
    }
}
