package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import igkv.obtetix.Fragments.Deal_Done_Delivery_Address_Activity;

public class DeliveryAddressSelectionListener implements AdapterView.OnItemSelectedListener {

    public final Deal_Done_Delivery_Address_Activity deliveryActivity;

    public DeliveryAddressSelectionListener(Deal_Done_Delivery_Address_Activity deliveryActivity) {
        this.deliveryActivity = deliveryActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The item's toString() is used as the rent type.
        deliveryActivity.rentType = adapterView.getItemAtPosition(i).toString();
        // The guard checks rateLabels but indexes rateValues, so the two lists have to stay the same
        // length. If rateLabels is empty, the previous rate is shown again.
        if (deliveryActivity.rateLabels.size() > 0)
            deliveryActivity.rate = (String) deliveryActivity.rateValues.get(i);
        deliveryActivity.priceView.setText(deliveryActivity.rate);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Clears the selection, but priceView keeps showing the last rate.
        deliveryActivity.rentType = "";
        deliveryActivity.rate = "";
    }
}
