/*
 * Retrofit callback for a delete-news reply, handled the same way as DeleteNewsCallback. When the
 * HTTP reply succeeds with a body and Success is "1", it toasts the server message. It then
 * reloads the activity's video and news list with the stored farmer id, userAction and language
 * id, if the network is available. Any other Success value goes to the activity's alert dialog.
 */
package app.news.callbacks;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import igkv.milletdoctor.activities.admin.activity.EditDeleteAndApprovalNewsActivity;
import igkv.milletdoctor.activities.admin.model.delete_news_res.DeleteNewsRes;
import igkv.milletdoctor.common.NetworkCheckActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteNewsResponseCallback implements Callback<DeleteNewsRes> {

    public final EditDeleteAndApprovalNewsActivity activity;

    public DeleteNewsResponseCallback(EditDeleteAndApprovalNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<DeleteNewsRes> call, @NonNull Response<DeleteNewsRes> response) {
        if (response.isSuccessful() && response.body() != null) {
            String success = response.body().getNewsUpdateResponse().getSuccess();
            String msg = response.body().getNewsUpdateResponse().getMessage();

            if (success.equals("1")) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                // The reload is a separate request, so the network is checked again; a toast
                // replaces it when offline.
                if (NetworkCheckActivity.isNetworkAvailable(activity)) {
                    String farmerId = activity.prefs.getFarmerId();
                    activity.loadVideoAndNewsList(farmerId,
                            activity.userAction, activity.prefs.getLanguageId());
                } else {
                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
                }
            } else {
                EditDeleteAndApprovalNewsActivity.showAlertDialog(activity, msg);
            }
        }
        // This is cancelled on every reply, including non-2xx codes and empty bodies, which
        // otherwise show nothing.
        activity.progressDialog.cancel();
    }

    @Override
    public void onFailure(@NonNull Call<DeleteNewsRes> call, @NonNull Throwable t) {
        Log.e("EditDeleteAndApprovalNe", "Upload failed!", t);
        Toast.makeText(activity, "Upload failed!", Toast.LENGTH_SHORT).show();
        activity.progressDialog.cancel();
    }
}
