/*
 * Retrofit callback for the save-variety-detail call. A successful HTTP response with a body is
 * judged by its nested Success field. "1" shows the server message as a toast, and any other value
 * shows it in a non-cancelable alert whose OK button only dismisses it. A failed call logs the
 * throwable and shows a fixed toast. Both paths cancel the progress dialog passed in by the click
 * handler.
 */
package app.crop.network;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import igkv.milletdoctor.activities.crop_variety_related.model.crop_variety_save_res.VarietyDetailSaveRes;
import igkv.milletdoctor.fragment.crop_variety_related.AddVarietyDetailFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveVarietySubmitCallback implements Callback<VarietyDetailSaveRes> {
    public final AddVarietyDetailFragment fragment;
    public final ProgressDialog dialog;

    public SaveVarietySubmitCallback(AddVarietyDetailFragment fragment, ProgressDialog progress) {
            this.fragment = fragment;
            this.dialog = progress;
        }

    @Override

    public void onResponse(@NonNull Call<VarietyDetailSaveRes> call, @NonNull Response<VarietyDetailSaveRes> res) {

        // A non-2xx status or a missing body skips every message, but the progress dialog is still
        // cancelled below.
        if (res.isSuccessful() && res.body() != null) {
            String responseSuccess = res.body().getCropVarietyDetailResponse().getSuccess();
            String responseMessage = res.body().getCropVarietyDetailResponse().getMessage();

            if (responseSuccess.equals("1")) {
                
                Toast.makeText(this.fragment.getContext(), responseMessage, Toast.LENGTH_SHORT).show();
                
            } else {

                AlertDialog alertDialog = new AlertDialog.Builder(fragment.getActivity()).create();
                alertDialog.setTitle("Alert");
                alertDialog.setMessage(responseMessage);
                // Back press and outside touches do not close this alert, so the user has to press
                // OK.
                alertDialog.setCancelable(false);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                        new AlertOkClickListener(fragment));
                alertDialog.show();

            }
        }
        // Placed outside the status check so the progress dialog closes whatever the response
        // held.
        this.dialog.cancel();

    }

    @Override
    public void onFailure(@NonNull Call<VarietyDetailSaveRes> call, @NonNull Throwable t) {
        Log.e("AddVarietyDetailFragmen", "Upload failed!", t);
        
        Toast.makeText(this.fragment.getContext(), "Upload failed!", Toast.LENGTH_SHORT).show();
        
        this.dialog.cancel();
    }
}
