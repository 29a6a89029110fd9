/*
 * Starts MapActivity with the activity's current latitude and longitude as extras, and asks for a
 * result back. The chosen location returns to the activity's onActivityResult under request code
 * 555.
 */
package app.farmer.ui;

import android.content.Intent;
import android.view.View;

import igkv.ehaat.Activity.Farmer.PostNewAddSalePriceOwnerActivity;
import igkv.obtetix.Activity.MapActivity;

/**
 * Opens map selector for choosing sale location.
 */
public class OpenMapClickListener implements View.OnClickListener {
    public final PostNewAddSalePriceOwnerActivity activity;

    public OpenMapClickListener(PostNewAddSalePriceOwnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MapActivity.class);
        // The extra key is spelled "lattitude", and the receiver must read that exact key to get
        // the value.
        intent.putExtra("lattitude", activity.latitude);
        intent.putExtra("longitude", activity.longitude);
        activity.startActivityForResult(intent, 555);
    }
}
