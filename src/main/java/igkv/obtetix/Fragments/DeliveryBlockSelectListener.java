package igkv.obtetix.Fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;

import igkv.obtetix.R;

/**
 * Stores the chosen block and, for a real id, starts loading districts for it.
 */
public class DeliveryBlockSelectListener implements AdapterView.OnItemSelectedListener {
	public final Deal_Done_Delivery_Address_Activity.DeliveryBlockLoadTask owner;
	public DeliveryBlockSelectListener (Deal_Done_Delivery_Address_Activity.DeliveryBlockLoadTask owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		TextView optionValue = (TextView) view.findViewById(R.id.tvValue);
		TextView optionTitle = (TextView) view.findViewById(R.id.tvTitle);
		owner.activity.blockName = optionTitle.getText().toString();
		owner.activity.selectedBlockId = SpinnerValueParser.readInt(optionValue);
		// Only a positive id starts the district load; a prompt row leaves the lists as they are.
		if(owner.activity.selectedBlockId > 0) {
			owner.activity.new DeliveryDistrictLoadTask().execute();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		owner.activity.selectedBlockId = 0;
		owner.activity.blockName = "";
	}
}
