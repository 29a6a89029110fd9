/*
 * Shows videos and news items for admin actions, fetched once on creation by a Volley POST whose
 * success response goes to VideoNewsListListener along with the empty-state text and the shimmer
 * placeholder. The adapter's row buttons call back into onClickDeleteRowItem, which asks for
 * confirmation before handing the item to DeleteNewsClickListener, and
 * onClickApprovedRejectRowItem, which sends the opposite publish flag through an asynchronous
 * enqueue call while a blocking progress dialog shows. The upload callbacks uploadStart,
 * onProgressUpdate, onFinish and onError work on the same progressDialog field that the
 * approve/reject path assigns. userAction holds the access mode passed in by the launching intent.
 */
package igkv.milletdoctor.activities.admin.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.BaseActivity;
import igkv.milletdoctor.activities.CallbackDispatcher;
import igkv.milletdoctor.activities.admin.adapter.VideoAndNewsListForActionAdapter;
import igkv.milletdoctor.activities.admin.common.MyProgressDialog;
import igkv.milletdoctor.activities.admin.common.ProgressRequestBody;
import igkv.milletdoctor.activities.admin.model.VideosAndNews;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AllApiActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.config;

import app.news.callbacks.DeleteNewsClickListener;
import app.news.callbacks.DeleteNewsDismissListener;
import app.news.callbacks.DeleteNewsResponseCallback;
import app.news.callbacks.EditNewsDismissListener;
import app.news.callbacks.VideoNewsListListener;

import java.util.HashMap;
import java.util.Map;

public class EditDeleteAndApprovalNewsActivity extends BaseActivity implements VideoAndNewsListForActionAdapter.OnButtonClickListener, ProgressRequestBody.UploadCallbacks {
    public RecyclerView newsRecyclerView;
    public AppPreferences prefs;
    public MyProgressDialog progressDialog;
    /**
     * Used when the intent has no extras; sent as Is_Full_Access and also given to
     * VideoNewsListListener.
     */
    public String userAction="Y";
    public static final int DEFAULT_MODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout contentLayout = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_edit_delete_and_approval_news, contentLayout);
        prefs = new AppPreferences(EditDeleteAndApprovalNewsActivity.this);
        TextView tv_title = findViewById(R.id.tv_title);
        // A language id of "1" selects the Hindi title; any other id selects the English one.
        tv_title.setText(prefs.getLanguageId().equals("1")?"वीडियो और समाचार":"Videos And News");
        // An access mode passed by the caller replaces the "Y" default.
        if (getIntent().getExtras()!=null){
            userAction = getIntent().getExtras().getString("User_Action_Access");
        }
        newsRecyclerView = findViewById(R.id.recycler_news_video);
        newsRecyclerView.setHasFixedSize(true);
        newsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        newsRecyclerView.setNestedScrollingEnabled(false);
        // The list is requested only when a network is available; otherwise a toast is shown and
        // nothing here retries the load.
        if (NetworkCheckActivity.isNetworkAvailable(EditDeleteAndApprovalNewsActivity.this)) {
            loadVideoAndNewsList(prefs.getFarmerId(),userAction,prefs.getLanguageId());
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows the shimmer and hides the empty view, then posts the three arguments as form fields.
     * Success goes to VideoNewsListListener with isFullAccess, the empty view and the shimmer, and
     * errors go to CallbackDispatcher with the shimmer and the value 1, so those handlers are left
     * to stop the shimmer.
     */
    public final void loadVideoAndNewsList(String farmerId,String isFullAccess,String languageId) {
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_view_video);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();
        TextView emptyView = findViewById(R.id.tv_no_record);
        // Hiding the empty view first keeps an earlier "no record" message from showing while the
        // new request is in flight.
        emptyView.setVisibility(View.GONE);

        String url = "https://service.example/DSSNew/webservices/CropDoctor2.asmx/getVideoAndNewsList";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new VideoNewsListListener(EditDeleteAndApprovalNewsActivity.this,isFullAccess, emptyView, shimmerFrameLayout), new CallbackDispatcher(shimmerFrameLayout, 1)) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the POST body, so the values captured from
                // the method arguments are the ones sent.
                Map<String, String> params = new HashMap<>();
                params.put("created_by", farmerId);
                params.put("Is_Full_Access", isFullAccess);
                params.put("language_id", languageId);
                return params;
            }
        };
        // Uses an 8000 ms timeout with one retry and a multiplier of 1.0, so in Volley the retry
        // waits 8000 + 8000 × 1.0 = 16000 ms before the request fails.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(8000, 1, 1.0f));
        // The request runs asynchronously on the shared application queue, so this method returns
        // before any response arrives.
        MyApplication.getInstance(EditDeleteAndApprovalNewsActivity.this).addToRequestQueue(stringRequest);
    }


    /**
     * Static and taking the activity, so code outside this instance can show a non-cancelable
     * alert whose single OK button is handled by EditNewsDismissListener.
     */
    public static void showAlertDialog(EditDeleteAndApprovalNewsActivity context, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new EditNewsDismissListener(context));
        alertDialog.show();
    }
    @Override
    public void onClickDeleteRowItem(VideosAndNews news) {

        AlertDialog alertDialog = new AlertDialog.Builder(EditDeleteAndApprovalNewsActivity.this).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("Are you sure you want to delete this one ..?  \nIf you delete this you can not recover ...");
        alertDialog.setCancelable(false);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DeleteNewsClickListener(EditDeleteAndApprovalNewsActivity.this,news));

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                new DeleteNewsDismissListener(EditDeleteAndApprovalNewsActivity.this));
        alertDialog.show();
    }

    @Override
    public void onClickApprovedRejectRowItem(VideosAndNews news) {
        if (NetworkCheckActivity.isNetworkAvailable(EditDeleteAndApprovalNewsActivity.this)) {
            String newsId = news.getNewsId();
            // Toggles the flag. "Y" becomes "N", and any other stored value, such as "N", becomes
            // "Y".
            String status = news.getIs_Publish().equals("Y")?"N":"Y";
            // A new dialog is created on each call and kept in the field so the upload callbacks
            // below update this one.
            progressDialog = new MyProgressDialog(EditDeleteAndApprovalNewsActivity.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setIndeterminate(true);
            // Starts as an indeterminate horizontal bar until uploadStart switches it to
            // determinate progress.
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Sends the configured credentials, the current farmer id, the item's id and the new
            // status. The response is handled by DeleteNewsResponseCallback with this activity.
            AllApiActivity.getInstance().getApi()
                    .ApprovedRejectNews(config.getUserName(),config.getUserPass(),
                            prefs.getFarmerId(), newsId,status)
                    .enqueue(new DeleteNewsResponseCallback(EditDeleteAndApprovalNewsActivity.this));
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onProgressUpdate(int percentage) {
        // Forwards the reported percentage to the dialog's bar.
        progressDialog.setProgress(percentage);
    }

    @Override
    public void onError() {
        Log.d("EditDeleteAndApprovalNe", "onError: Upload failed");
        // Reports the failure only as a log entry and a short toast.
        Toast.makeText(EditDeleteAndApprovalNewsActivity.this, "Upload failed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Switches to determinate mode and fills the bar to 100 before dismissing, so the bar is
        // full when the dialog closes.
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(100);
        progressDialog.dismiss();
    }

    @Override
    public void uploadStart() {
        // Leaves indeterminate mode and resets to 0 so that the values from onProgressUpdate that
        // follow are shown from the start.
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(0);
    }

}
