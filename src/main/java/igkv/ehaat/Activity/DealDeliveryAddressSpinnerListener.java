/*
 * Handles a pick in the state spinner that the state-loading task fills. The chosen row's title
 * becomes the first address part and its number becomes the state id, and a positive id starts
 * LoadDistrictListTask, which is what leads on to the district and block choices.
 */
package igkv.ehaat.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import igkv.ehaat.R;
import helpers.SpinnerValueParser;

public class DealDeliveryAddressSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Deal_Done_Delivery_Address_Activity.LoadStateListTask host;

    public DealDeliveryAddressSpinnerListener(Deal_Done_Delivery_Address_Activity.LoadStateListTask host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        TextView tvValue = view.findViewById(R.id.tvValue);
        TextView tvTitle = view.findViewById(R.id.tvTitle);

        host.activity.addressPart1 = tvTitle.getText().toString();

        //parse selected spinner value
        host.activity.stateId = SpinnerValueParser.parseValue(tvValue);
        // An id of 0, as onNothingSelected leaves it, counts as no state, so no district list is
        // loaded.
        if (host.activity.stateId > 0) {
            host.activity.new LoadDistrictListTask().execute();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        host.activity.stateId = 0;
        host.activity.addressPart1 = "";
    }
}
