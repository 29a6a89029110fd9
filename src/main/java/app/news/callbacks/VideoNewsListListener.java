/*
 * Volley listener that fills the admin news list screen from a JSON reply. It reads Message and
 * Success from the VideoNewsListResponse object. When Success is "1", it builds one VideosAndNews
 * per entry of VideoNewsList, binds them through a new VideoAndNewsListForActionAdapter made with
 * the action string given at construction, and shows the recycler view. Otherwise, it hides the
 * recycler view and shows the server message in messageView. The shimmer placeholder is hidden and
 * stopped after either outcome and after a parse error, but not when the reply is null.
 */
package app.news.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.activities.admin.activity.EditDeleteAndApprovalNewsActivity;
import igkv.milletdoctor.activities.admin.adapter.VideoAndNewsListForActionAdapter;
import igkv.milletdoctor.activities.admin.model.VideosAndNews;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoNewsListListener implements Response.Listener {
    public final EditDeleteAndApprovalNewsActivity activity;
    /**
     * This is passed unchanged to the adapter each time the list is rebuilt.
     */
    public final String action;
    public final TextView messageView;
    public final ShimmerFrameLayout shimmerFrameLayout;

    public VideoNewsListListener(EditDeleteAndApprovalNewsActivity editDeleteAndApprovalNewsActivity, String str, TextView textView, ShimmerFrameLayout shimmerFrameLayout) {
        this.activity = editDeleteAndApprovalNewsActivity;
        this.action = str;
        this.messageView = textView;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        if (response != null) {
            try {
                // The reply must be wrapped in a "VideoNewsListResponse" object with string
                // "Message" and "Success" fields. If either is missing, the catch below stops
                // the shimmer.
                JSONObject listResponse = new JSONObject(response).getJSONObject("VideoNewsListResponse");
                String message = listResponse.getString("Message");
                String success = listResponse.getString("Success");
                // A new list and adapter are built on every reply. They replace whatever the
                // recycler view showed before rather than merging into it.
                ArrayList<VideosAndNews> list = new ArrayList<>();
                Log.d("EditDeleteAndApprovalNe", "getVideoAndNewsList: Success " + success);
                if (success.equals("1")) {
                    JSONArray items = listResponse.getJSONArray("VideoNewsList");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        // Every entry must carry all twelve string keys. One missing key throws
                        // JSONException, which skips the adapter, so the recycler view keeps its
                        // earlier content.
                        list.add(new VideosAndNews(item.getString("id"), item.getString("news_id"),
                                item.getString("title"), item.getString("news_des"),
                                item.getString("news_image"), item.getString("Video_Path"),
                                item.getString("created_by"), item.getString("created_date"),
                                item.getString("comment_count"), item.getString("publish_status"),
                                item.getString("Is_YouTube_Video"), item.getString("Is_Publish")));
                    }
                    VideoAndNewsListForActionAdapter adapter = new VideoAndNewsListForActionAdapter(activity,
                            list, action, activity);
                    activity.newsRecyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    activity.newsRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    // Example: Success "0" with Message "No data" hides the list and shows "No
                    // data" in messageView.
                    activity.newsRecyclerView.setVisibility(View.GONE);
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText(message);
                }
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmerAnimation();
            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmerAnimation();
            }
        } else {
            Log.e("JSON Data", "JSON data error!");
        }
    }
}
