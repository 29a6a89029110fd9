/*
 * Handles selection on the block spinner. It copies the picked row's title and parsed value into
 * the activity reached through the owning BlockListTask, and clears both when nothing is selected.
 * It starts no further task.
 */
package igkv.obtetix.Fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;

import igkv.obtetix.R;

/**
 * Stores the chosen block's id and name on the owning activity.
 */
public class DeliveryBlockSelectListener implements AdapterView.OnItemSelectedListener {
	public final Deal_Done_Delivery_Address_Activity.BlockListTask owner;
	public DeliveryBlockSelectListener (Deal_Done_Delivery_Address_Activity.BlockListTask owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The selected row view must carry both tvValue and tvTitle, because the id and the name
		// are read from those two views.
		TextView optionValue = (TextView) view.findViewById(R.id.tvValue);
		TextView optionTitle = (TextView) view.findViewById(R.id.tvTitle);
		owner.activity.blockName = optionTitle.getText().toString();
		owner.activity.blockId = SpinnerValueParser.parseValue(optionValue);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// An id of 0 and an empty name mark that no block is chosen.
		owner.activity.blockId = 0;
		owner.activity.blockName = "";
	}
}
