package igkv.obtetix.Fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;

import igkv.obtetix.R;

/**
 * Stores the chosen state's id and name on the owning activity.
 */
public class DeliveryStateSelectListener implements AdapterView.OnItemSelectedListener {
	public final Deal_Done_Delivery_Address_Activity.DeliveryStateLoadTask owner;
	public DeliveryStateSelectListener (Deal_Done_Delivery_Address_Activity.DeliveryStateLoadTask owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Each spinner row holds the id in tvValue and the label in tvTitle; SpinnerValueParser
		// turns the id text into an int.
		TextView stateId = (TextView) view.findViewById(R.id.tvValue);
		TextView stateName = (TextView) view.findViewById(R.id.tvTitle);
		owner.activity.stateName = stateName.getText().toString();
		owner.activity.selectedStateId = SpinnerValueParser.readInt(stateId);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// 0 and an empty name mean no state is chosen.
		owner.activity.selectedStateId = 0;
		owner.activity.stateName = "";
	}
}
