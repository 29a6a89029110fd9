/*
 * Subclass of the Custom Hiring helpers that opens E-Haat's login screen and converts the parent's
 * geocoded point to E-Haat's LatLng type. Everything else is inherited.
 */
package igkv.ehaat.Utils;

import android.content.Context;
import android.content.Intent;

import igkv.ehaat.Activity.LoginActivity;
import igkv.ehaat.Model.LatLng;

/** Custom Hiring's helpers, with E-Haat's login screen and E-Haat's LatLng. */
public class CommonFunctions extends igkv.obtetix.Utils.CommonFunctions {

    @Override
    public void askToLogin(final Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public LatLng getLatLongFromAddress(Context context, String location) {
        igkv.obtetix.Model.LatLng latLng = super.getLatLongFromAddress(context, location);
        // A null from the parent is returned as null; otherwise latitude and longitude are copied
        // into the new type.
        return latLng == null ? null : new LatLng(latLng.latitude, latLng.longitude);
    }
}
