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
        // The item's toString() is used as the selected name.
        deliveryActivity.selectedName = adapterView.getItemAtPosition(i).toString();
        // The guard checks nameList but indexes detailList, so the two lists have to stay the same
        // length. If nameList is empty, the previous selectedDetail is shown again.
        if (deliveryActivity.nameList.size() > 0)
            deliveryActivity.selectedDetail = (String) deliveryActivity.detailList.get(i);
        deliveryActivity.tvDetail.setText(deliveryActivity.selectedDetail);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Clears the selection, but tvDetail keeps showing the last detail text.
        deliveryActivity.selectedName = "";
        deliveryActivity.selectedDetail = "";
    }
}
