/*
 * Handles a pick in the district spinner that the district-loading task fills. The chosen row's
 * title and number go into the owning activity's address fields, and a positive number starts the
 * block-list load, so the address is picked state first, then district, then block.
 */
package igkv.ehaat.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import igkv.ehaat.R;
import helpers.SpinnerValueParser;

public class DealDeliveryAddressItemListener implements AdapterView.OnItemSelectedListener {
    public final Deal_Done_Delivery_Address_Activity.LoadDistrictListTask host;

    public DealDeliveryAddressItemListener(Deal_Done_Delivery_Address_Activity.LoadDistrictListTask host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        TextView tvValue = view.findViewById(R.id.tvValue);
        TextView tvTitle = view.findViewById(R.id.tvTitle);

        host.activity.addressPart2 = tvTitle.getText().toString();

        //parse selected spinner value
        host.activity.districtId = SpinnerValueParser.parseValue(tvValue);
        // A result of 0, the same value onNothingSelected sets, counts as no district, so no block
        // list is loaded.
        if (host.activity.districtId > 0) {
            host.activity.new LoadBlockListTask().execute();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        host.activity.districtId = 0;
        host.activity.addressPart2 = "";
    }
}
