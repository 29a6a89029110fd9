/*
 * Volley listener for the YouTube search request. It parses the response's items into a new video
 * list on the activity. From each item it takes id.videoId, the medium thumbnail url, title,
 * description and publishedAt, then refreshes the adapter and hides the shimmer placeholder. A
 * parse error still refreshes the adapter and hides the shimmer, while a null response is only
 * logged.
 */
package app.news.callbacks;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.activities.admin.activity.AddYouTubeVideoActivity;
import igkv.milletdoctor.model.Videos;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class YouTubeSearchResponseListener implements Response.Listener {
    public final AddYouTubeVideoActivity activity;
    public final ShimmerFrameLayout shimmerLayout;

    public YouTubeSearchResponseListener(AddYouTubeVideoActivity activity, ShimmerFrameLayout shimmerLayout) {
        this.activity = activity;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onResponse(Object response) {
        String TAG = "UploadVideoYoutubeToOur";
        String json = (String) response;
        // These locals are overwritten for each item and are read only to build that item's Videos
        // object.
        String video_id = "";
        String video_url = "";
        String video_name = "";
        String video_description = "";
        String publish_date = "";

        if (json != null) {

            try {

                // The list is replaced before parsing, so results from an earlier search are
                // dropped even when this response fails to parse.
                activity.videoList = new ArrayList<>();

                JSONObject jObject = new JSONObject(json);
                JSONArray jsonArray = jObject.getJSONArray("items");

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    JSONObject snippetObj = jsonObject.getJSONObject("snippet");
                    // Search results carry the video id under id, unlike the layout read in
                    // VideoListResponseListener, which takes it from snippet.resourceId.
                    JSONObject id = jsonObject.getJSONObject("id");
                    JSONObject thumbnails = snippetObj.getJSONObject("thumbnails");
                    // The medium thumbnail is used; a result without it throws JSONException, and
                    // the items already added are kept.
                    JSONObject thumbnailsObj = thumbnails.getJSONObject("medium");

                    video_id = id.getString("videoId");
                    video_url = thumbnailsObj.getString("url");
                    video_name = snippetObj.getString("title");
                    video_description = snippetObj.getString("description");
                    publish_date = snippetObj.getString("publishedAt");

                    Videos videos = new Videos(video_id, video_name, video_description, video_url, publish_date, false);
                    activity.videoList.add(videos);
                }

                activity.setAdapter();

                // Reached only after every item parses; a JSON error hides the shimmer in the catch.
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmerAnimation();

            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");
                activity.setAdapter();
                shimmerLayout.setVisibility(View.GONE);
                shimmerLayout.stopShimmerAnimation();
            }
        } else {
            // A null response leaves the shimmer showing and the previous list in place.
            Log.e(TAG, "JSON data error!");
        }
    }
}
