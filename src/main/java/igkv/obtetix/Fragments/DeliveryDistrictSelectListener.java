package igkv.obtetix.Fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;

import igkv.obtetix.R;

/**
 * Stores the chosen district and, for a real id, starts the block load, so the chain runs state to
 * district to block.
 */
public class DeliveryDistrictSelectListener implements AdapterView.OnItemSelectedListener {
	public final Deal_Done_Delivery_Address_Activity.DistrictListTask owner;
	public DeliveryDistrictSelectListener (Deal_Done_Delivery_Address_Activity.DistrictListTask owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		TextView optionValue = (TextView) view.findViewById(R.id.tvValue);
		TextView optionTitle = (TextView) view.findViewById(R.id.tvTitle);
		owner.activity.districtName = optionTitle.getText().toString();
		owner.activity.districtId = SpinnerValueParser.parseValue(optionValue);
		// Ids of 0 or below, such as a prompt row, do not start a load.
		if(owner.activity.districtId > 0) {
			owner.activity.new BlockListTask().execute();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// 0 and an empty name mean no district is chosen; blocks already loaded are kept.
		owner.activity.districtId = 0;
		owner.activity.districtName = "";
	}
}
