/*
 * Click handler for the map screen that logs the tap, then asks the given activity to look up the
 * device location again.
 */
package listeners;

import android.util.Log;
import android.view.View;

import igkv.obtetix.Activity.MapActivity;

public class GpsClickListener implements View.OnClickListener {
    public final MapActivity activity;

    public GpsClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.d("MapActivity", "onClick: Clicked on GPS images ");
        activity.getDeviceLocation();
    }
}
