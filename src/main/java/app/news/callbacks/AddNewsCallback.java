/*
 * Retrofit callback for the add-news request from AddYouTubeVideoActivity. On a successful HTTP
 * reply with a body, it reads the status code and message, closes the activity's mapDialog when
 * the code is "1", and shows the server message in a non-cancelable alert. On every outcome,
 * including network failure, it cancels the activity's progressDialog, so that dialog must exist
 * before the call is enqueued.
 */
package app.news.callbacks;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import igkv.milletdoctor.activities.admin.activity.AddYouTubeVideoActivity;
import igkv.milletdoctor.activities.admin.model.add_news_res.AddNewsRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewsCallback implements Callback<AddNewsRes> {
    public final AddYouTubeVideoActivity activity;

    public AddNewsCallback(AddYouTubeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<AddNewsRes> call, @NonNull Response<AddNewsRes> response) {
        if (response.isSuccessful() && response.body() != null) {
            String code = response.body().getResponseResult().getStatusCode();
            String msg = response.body().getResponseResult().getMessage();

            // Only status "1" closes mapDialog; any other code leaves it open while the alert
            // still reports the message.
            if (code.equals("1")) {
                activity.mapDialog.cancel();
            }
            AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setTitle("Alert");
            dialog.setMessage(msg);
            dialog.setCancelable(false);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new AddNewsDismissListener(activity));
            dialog.show();
        }
        // This also runs for non-2xx codes and empty bodies, which show no alert at all.
        activity.progressDialog.cancel();
    }

    @Override
    public void onFailure(@NonNull Call<AddNewsRes> call, @NonNull Throwable t) {
        Log.e("UploadVideoYoutubeToOur", "Upload failed!", t);
        Toast.makeText(activity, "Upload failed!", Toast.LENGTH_SHORT).show();
        activity.progressDialog.cancel();
    }
}
