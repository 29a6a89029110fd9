/*
 * Copies the picked block row's title and hidden numeric id into the delivery address activity. It
 * reaches the activity through the LoadBlockListTask it was built with.
 */
package igkv.ehaat.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;
import igkv.ehaat.R;

/** Handles the block spinner on the delivery address screen: stores the block's title and id. */
public class AddressSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Deal_Done_Delivery_Address_Activity.LoadBlockListTask host;

    public AddressSpinnerListener(Deal_Done_Delivery_Address_Activity.LoadBlockListTask host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // view is the selected row's layout, and both tvTitle and tvValue are looked up inside it.
        host.activity.addressPart3 = ((TextView) view.findViewById(R.id.tvTitle)).getText().toString();
        // SpinnerValueParser trims and parses, so " 12 " gives 12; non-numeric text throws
        // NumberFormatException out of this callback.
        host.activity.blockId = SpinnerValueParser.parseValue((TextView) view.findViewById(R.id.tvValue));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // With no selection, blockId falls back to 0 and the title to empty text.
        host.activity.blockId = 0;
        host.activity.addressPart3 = "";
    }
}
