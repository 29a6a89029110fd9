/*
 * Click handler for the add-variety-detail form. It first checks for a network connection, then
 * requires both spinners to be off their first entry and the detail text to be non-empty. Each
 * failed check shows a short toast instead of sending anything. When all checks pass it shows a
 * progress dialog and enqueues the save call on the shared Retrofit API. SaveVarietySubmitCallback
 * gets the same fragment and dialog, so it can report the outcome and close the dialog.
 */
package app.crop.network;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import igkv.milletdoctor.activities.crop_variety_related.model.crop_variety_save_res.VarietyDetailSaveRes;
import igkv.milletdoctor.common.AllApiActivity;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.config;
import igkv.milletdoctor.fragment.crop_variety_related.AddVarietyDetailFragment;

import retrofit2.Call;

public final class AddVarietyClickListener implements View.OnClickListener {

    public final AddVarietyDetailFragment fragment;
    public AddVarietyClickListener(AddVarietyDetailFragment fragment) {
            this.fragment = fragment;
            }
        @Override
    public final void onClick(View v) {
        // Stays 0 unless both spinners and the text field pass, and the request is sent only when
        // it is above 0.
        int addValidateCount = 0;
        AddVarietyDetailFragment fragment= this.fragment;
        boolean isNetworkAvail= NetworkCheckActivity.isNetworkAvailable(fragment.getActivity());
        if (isNetworkAvail) {
            // Position 0 counts as no choice made, so either spinner left at its first entry stops
            // the save.
            if (fragment.cropVarietySpinner.getSelectedItemPosition() == 0
                    || fragment.varietyDetailSpinner.getSelectedItemPosition() == 0) {
                
                Toast.makeText(fragment.getActivity(), "Please select Crop Variety", Toast.LENGTH_SHORT).show();
                
            } else {
                if (!fragment.varietyDetailInput.getText().toString().equals("")) {
                    addValidateCount = addValidateCount + 1;
                } else {
                    
                    Toast.makeText(fragment.getActivity(), "Please Enter Crop Variety Detail Name", Toast.LENGTH_SHORT).show();
                    
                }
            }

            if (addValidateCount > 0) {
                // The two ids come from fragment fields that the spinner listeners set on
                // selection, while the name is read again from the text field.
                String varietyId = fragment.getVariety_Id();
                String varietyValue = fragment.getVariety_Detail_Value_Id();
                String varietyDetailName = fragment.varietyDetailInput.getText().toString();
                final ProgressDialog progress = new ProgressDialog(fragment.getActivity());
                progress.show();
                progress.setMessage("Please wait ..");
                
                // Passes the user name and password from config, the fragment's language id, two
                // fixed strings, the three form values and the farmer id, in that order.
                Call<VarietyDetailSaveRes> saveVarietyDetailCall= AllApiActivity.getInstance().getApi().
                        saveCropVarietyDetailValue(config.getUserName(),config.getUserPass(),fragment.preferences.getLanguageId(),"3", "1",varietyId, varietyValue,varietyDetailName,fragment.preferences.getFarmerId());

                // enqueue returns at once and the result reaches the callback later; the progress
                // dialog stays shown until that callback cancels it.
                saveVarietyDetailCall.enqueue(new SaveVarietySubmitCallback(fragment,progress));
            }

        } else {
            Toast.makeText(fragment.getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

    }
}
