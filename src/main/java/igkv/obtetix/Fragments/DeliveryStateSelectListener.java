/*
 * Reacts to selection on the state spinner. It stores the picked row's title and parsed id on the
 * activity held by the owning StateListTask. When that id is above zero it starts a new
 * DistrictListTask on the same activity, so the district list follows the chosen state. Clearing
 * the selection resets both fields.
 */
package igkv.obtetix.Fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;

import igkv.obtetix.R;

/**
 * Stores the chosen state and, for a real id, starts loading districts for it.
 */
public class DeliveryStateSelectListener implements AdapterView.OnItemSelectedListener {
	public final Deal_Done_Delivery_Address_Activity.StateListTask owner;
	public DeliveryStateSelectListener (Deal_Done_Delivery_Address_Activity.StateListTask owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		TextView stateId = (TextView) view.findViewById(R.id.tvValue);
		TextView stateName = (TextView) view.findViewById(R.id.tvTitle);
		owner.activity.stateName = stateName.getText().toString();
		owner.activity.stateId = SpinnerValueParser.parseValue(stateId);
		// A parsed id of 0 or below starts nothing. Every positive pick starts a fresh task, even
		// if the same state is picked again.
		if(owner.activity.stateId > 0) {
			owner.activity.new DistrictListTask().execute();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		owner.activity.stateId = 0;
		owner.activity.stateName = "";
	}
}
