/*
 * Handles a pick in the spinner that FetchMasterDataTask sets up. The row's title becomes
 * strStateName, the number from its value view becomes selectedStateIndex, and a positive index
 * starts FetchDistrictListTask, which is what leads on to the district and block choices.
 */
package igkv.ehaat.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import igkv.ehaat.R;
import helpers.SpinnerValueParser;

public class RegistrationFeeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RegistrationActivity.FetchMasterDataTask host;

    public RegistrationFeeSpinnerListener(RegistrationActivity.FetchMasterDataTask host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TextView tvValue = view.findViewById(R.id.tvValue);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        host.activity.strStateName = tvTitle.getText().toString();

        //parse selected spinner value
        host.activity.selectedStateIndex = SpinnerValueParser.parseValue(tvValue);
        // 0, which onNothingSelected also sets, means no state, so no district list is fetched.
        if (host.activity.selectedStateIndex > 0)
            host.activity.new FetchDistrictListTask().execute();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        host.activity.selectedStateIndex = 0;
        host.activity.strStateName = "";
    }
}
