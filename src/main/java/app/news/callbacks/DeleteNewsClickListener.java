/*
 * Dialog button listener that deletes one news item. With a network, it puts a fresh
 * non-cancelable progress dialog on the activity. It then enqueues the delete call with the
 * configured credentials, the stored farmer id and the item's news id, handing the reply to
 * DeleteNewsCallback, which cancels that dialog. Without a network, it only shows a toast and
 * sends nothing.
 */
package app.news.callbacks;

import android.content.DialogInterface;
import android.widget.Toast;

import igkv.milletdoctor.activities.admin.activity.EditDeleteAndApprovalNewsActivity;
import igkv.milletdoctor.activities.admin.common.MyProgressDialog;
import igkv.milletdoctor.activities.admin.model.VideosAndNews;
import igkv.milletdoctor.common.AllApiActivity;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.config;

public class DeleteNewsClickListener implements DialogInterface.OnClickListener {
    public final EditDeleteAndApprovalNewsActivity activity;
    public final VideosAndNews news;

    public DeleteNewsClickListener(EditDeleteAndApprovalNewsActivity activity,
                                   VideosAndNews news) {
        this.activity = activity;
        this.news = news;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (NetworkCheckActivity.isNetworkAvailable(activity)) {
            String newsId = news.getNewsId();
            // The dialog is stored on the activity before enqueueing, because DeleteNewsCallback
            // cancels activity.progressDialog when the reply or the failure arrives.
            activity.progressDialog = new MyProgressDialog(activity);
            activity.progressDialog.setMessage("Please wait...");
            activity.progressDialog.setIndeterminate(true);
            activity.progressDialog.setProgressStyle(1);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            AllApiActivity.getInstance().getApi()
                    .deleteNews(config.getUserName(), config.getUserPass(), activity.prefs.getFarmerId(), newsId)
                    .enqueue(new DeleteNewsCallback(activity));
        } else {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
