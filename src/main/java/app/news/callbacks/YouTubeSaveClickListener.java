/*
 * Save handler for a chosen YouTube video. It requires a non-empty title, a network connection and
 * at least one second since the last accepted click. It then shows a non-cancelable progress
 * dialog and enqueues the Retrofit SaveYoutubeVideo call. The call sends the title, the video's id
 * and the device brand and model as text parts. The response goes to an AddNewsCallback built with
 * the activity.
 */
package app.news.callbacks;

import android.app.ProgressDialog;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import helpers.TextFieldReader;
import igkv.milletdoctor.activities.InputUtils;
import igkv.milletdoctor.activities.admin.activity.AddYouTubeVideoActivity;
import igkv.milletdoctor.activities.admin.common.MyProgressDialog;
import igkv.milletdoctor.api.Api;
import igkv.milletdoctor.common.AllApiActivity;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.config;
import igkv.milletdoctor.model.Videos;

public final class YouTubeSaveClickListener implements View.OnClickListener {
    public final AddYouTubeVideoActivity activity;
    /**
     * This is the video whose id is sent; it is fixed for the life of the listener.
     */
    public final Videos video;

    public YouTubeSaveClickListener(AddYouTubeVideoActivity activity, Videos video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        boolean isValidate = true;
        String message;

        // An empty title shows a toast and skips all later steps, including the network check and
        // the click timing.
        if (InputUtils.isTextEmpty(activity.videoTitleEdit)) {
            message = "Please enter video title";

            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            isValidate = false;
        }

        if (isValidate) {
            // The network is checked before the click time is recorded, so an offline tap does not
            // start the one-second window.
            if (!NetworkCheckActivity.isNetworkAvailable(activity)) {
                getTost("No internet connection");
                return;
            }

            // elapsedRealtime is not affected by wall-clock changes; two taps 600 ms apart send
            // only one request, because 600 < 1000.
            if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) {
                return;
            }
            // The time is stored on the activity, so every listener built for that activity shares
            // the same window.
            activity.lastClickTime = SystemClock.elapsedRealtime();

            String farmerId = activity.farmerId;
            String videoTitle = TextFieldReader.readText(activity.videoTitleEdit);
            String videoId = video.getVideoId();

            // This replaces any earlier dialog held in the activity's progressDialog field.
            activity.progressDialog = new MyProgressDialog(activity);
            activity.progressDialog.setMessage("Please wait...");
            activity.progressDialog.setIndeterminate(true);
            activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();

            Api api = AllApiActivity.getInstance().getApi();
            api.SaveYoutubeVideo(
                    activity.createTextPart(config.getUserName()),
                    activity.createTextPart(config.getUserPass()),
                    activity.createTextPart(farmerId),
                    activity.createTextPart(videoTitle),
                    activity.createTextPart(videoId),
                    activity.createTextPart("device_id"),
                    activity.createTextPart(android.os.Build.BRAND),
                    activity.createTextPart(android.os.Build.MODEL)
            ).enqueue(new AddNewsCallback(activity));
        }
    }

    /**
     * Shows a centred short toast; here it is used only for the offline message, while the
     * empty-title message uses a default-position toast.
     */
    private void getTost(String message) {
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
