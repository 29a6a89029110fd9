/*
 * Retrofit callback for the news upload. On a successful HTTP response with a body, it reads the
 * status code and message from the body's response result. When the status is "1" it clears the
 * activity's image list, and it then shows the message in an alert. Both onResponse and onFailure
 * cancel the activity's progressDialog, so that field must be set before the call is enqueued.
 */
package app.news.callbacks;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import igkv.milletdoctor.activities.admin.activity.AddNewsActivity;
import igkv.milletdoctor.activities.admin.model.add_news_res.AddNewsRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewsUploadCallback implements Callback<AddNewsRes> {
    public final AddNewsActivity activity;

    public AddNewsUploadCallback(AddNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<AddNewsRes> call, @NonNull Response<AddNewsRes> response) {
        if (response.isSuccessful() && response.body() != null) {
            String mStatusCode = response.body().getResponseResult().getStatusCode();
            String mMessage = response.body().getResponseResult().getMessage();
            // The status is compared as a string, and any value other than "1" keeps the selected
            // images; the message is shown either way.
            if (mStatusCode.equals("1")) {
                activity.resetImageList();
            }
            showDialog(mMessage);
        }
        // This also runs for error codes and empty bodies, which show no dialog, so the progress
        // dialog is always closed once a response arrives.
        activity.progressDialog.cancel();
    }

    @Override
    public void onFailure(@NonNull Call<AddNewsRes> call, @NonNull Throwable t) {
        Log.e("AddNewsActivity", "File upload failed!", t);
        Toast.makeText(activity, "file upload failed!", Toast.LENGTH_SHORT).show();
        activity.progressDialog.cancel();
    }

    private void showDialog(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage(message);
        // The alert is not cancelable, so only the OK button, which dismisses it, closes it.
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                "OK", new DismissDialogClickListener(activity));
        alertDialog.show();
    }
}
