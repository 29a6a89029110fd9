/*
 * Handles the submit button of the complaint form. Every field check runs, with no stop at the
 * first failure, so all errors are marked in one pass. Only when every check passes and a
 * connection exists are the three text fields read, a non-cancellable progress dialog shown and a
 * ComplaintRequest queued. The save listener and the error listener share that dialog, so
 * whichever one answers can close it.
 */
package app.admission.volley;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import igkv.obtetix.Utils.CheckInternetConnection;
import igkv.obtetix.Utils.CommonFunctions;
import igkv.milletdoctor.admission.fragment.FragmentOnlineComplaint;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AllApiActivity;

import helpers.TextFieldReader;

public class ComplaintSubmitListener implements View.OnClickListener {

    public final FragmentOnlineComplaint fragment;

    public ComplaintSubmitListener(FragmentOnlineComplaint fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean validated = true;
        // An id of zero or less counts as no selection. Several checks call requestFocus, so the
        // last failing field in this order ends up focused.
        if (fragment.selectedProblemId <= 0) {
            fragment.problemTypeSpinner.requestFocus();
            new CommonFunctions().setSpinnerError(fragment.problemTypeSpinner,"Select Problem Type");
            validated = false;
        }
        if (fragment.selectedSubProblemId <= 0) {
            fragment.subProblemSpinner.requestFocus();
            new CommonFunctions().setSpinnerError(fragment.subProblemSpinner,"Select Problem Sub Type");
            validated = false;
        }
        // The registration number is trimmed before the empty check, so input made only of spaces
        // fails. This check sets an error but does not move focus.
        if (TextUtils.isEmpty(fragment.regNoInput.getText().toString().trim())) {
            fragment.regNoInput.setError("Enter Reg No!");
            validated = false;
        }
        // The mobile number must be exactly 10 characters, counted without trimming, so 9 or 11
        // characters both fail.
        if(TextUtils.isEmpty(fragment.mobileNoInput.getText()) || fragment.mobileNoInput.getText().length() != 10) {
            fragment.mobileNoInput.setError("Enter mobile number!");
            fragment.mobileNoInput.requestFocus();
            validated = false;
        }
        if(TextUtils.isEmpty(fragment.problemInput.getText())) {
            fragment.problemInput.setError("Enter your problem!");
            fragment.problemInput.requestFocus();
            validated = false;
        }
        if(validated) {

            if(CheckInternetConnection.isConnected(fragment.getContext())) {

                final String registerNo = TextFieldReader.readText(fragment.regNoInput);
                final String mobileNo = TextFieldReader.readText(fragment.mobileNoInput);
                final String problem = TextFieldReader.readText(fragment.problemInput);

                final ProgressDialog dialog = new ProgressDialog(fragment.getActivity());
                // Showing progress dialog before making http request
                dialog.setMessage("Please wait while we save your complain..");
                dialog.show();
                dialog.setCancelable(false);

                final Request<String> complaintRequest = new ComplaintRequest(fragment, Request.Method.POST, AllApiActivity.GET_SAVE_COMPLAIN_URL,
                        new ComplaintSaveResponseListener(fragment, dialog),
                        new ComplaintSaveErrorListener(fragment, dialog),
                        registerNo, mobileNo, problem);

                // With Volley's DefaultRetryPolicy, each attempt waits 10000 ms and there is one
                // retry. The multiplier of 1.0 keeps the retry's timeout at 10000 ms as well.
                complaintRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                // Adding request to request queue
                MyApplication.getInstance(fragment.getActivity()).addToRequestQueue(complaintRequest);

            } else {
                Toast.makeText(fragment.getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
