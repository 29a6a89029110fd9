/*
 * Stores the chosen row's value text as selectedProfessionTypeId without converting it to a
 * number, and falls back to the string "0" when the selection is cleared.
 */
package igkv.ehaat.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import igkv.ehaat.R;

public class RegistrationTextSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RegistrationActivity.FetchMasterDataTask host;

    public RegistrationTextSpinnerListener(RegistrationActivity.FetchMasterDataTask host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TextView tvValue = view.findViewById(R.id.tvValue);
        // Kept as a string, unlike the numeric ids that the other registration listeners parse.
        host.activity.selectedProfessionTypeId = tvValue.getText().toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        host.activity.selectedProfessionTypeId = "0";
    }
}
