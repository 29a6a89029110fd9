/*
 * Opens MapActivity with the activity's current latitude and longitude as extras and expects a
 * result under request code 555.
 */
package app.obtetix.listeners;

import android.content.Intent;
import android.view.View;

import igkv.obtetix.Activity.Farmer.PostNewAddRentActivity;
import igkv.obtetix.Activity.MapActivity;

public class MapLocationClickListener implements View.OnClickListener {
  public final PostNewAddRentActivity activity;

  public MapLocationClickListener(PostNewAddRentActivity activity) {
    this.activity = activity;
  }
    @Override
    public void onClick(View view) {

        Intent mapIntent = new Intent(activity, MapActivity.class);
        // The key is spelled "lattitude", and the receiving screen has to read that exact key.
        mapIntent.putExtra("lattitude", activity.latitude);
        mapIntent.putExtra("longitude", activity.longitude);
        activity.startActivityForResult(mapIntent, 555);
    }

}
