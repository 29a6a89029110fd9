/*
 * Keeps the order screen's rentType, rate and price text in step with the rate type spinner by
 * writing straight into the activity's public fields.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;

import igkv.ehaat.Activity.Deal_Done_Delivery_Address_Activity;

/** E-Haat order screen's rate type spinner: the picked label and its rate (same index) become the deal's. */
public class RentTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Deal_Done_Delivery_Address_Activity activity;

    public RentTypeSelectedListener(Deal_Done_Delivery_Address_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.rentType = parent.getItemAtPosition(position).toString();
        // position indexes both the spinner and rateList, so rateList must follow the spinner's
        // order and be at least as long; a shorter list throws IndexOutOfBoundsException.
        activity.rate = (String) activity.rateList.get(position);
        activity.priceView.setText(activity.rate);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Both values are cleared, but priceView keeps showing the last rate.
        activity.rentType = "";
        activity.rate = "";
    }
}
