/*
 * Search handler for the video screen. With a non-empty query and a network connection, it builds
 * a YouTube Data API search URL. It shows the shimmer placeholder, hides the video list and queues
 * a YouTubeVideoRequest. Success goes to YouTubeSearchResponseListener and errors go to
 * VolleyErrorHandler in mode 0, and both hide the same shimmer.
 */
package app.news.callbacks;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.facebook.shimmer.ShimmerFrameLayout;

import helpers.TextFieldReader;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.InputUtils;
import igkv.milletdoctor.activities.admin.activity.AddYouTubeVideoActivity;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.NetworkCheckActivity;

public final class YouTubeSearchClickListener implements View.OnClickListener {
    public final AddYouTubeVideoActivity activity;

    public YouTubeSearchClickListener(AddYouTubeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (InputUtils.isTextEmpty(activity.searchEdit)) {
            getTost("Please enter search value");
            return;
        }
        if (!NetworkCheckActivity.isNetworkAvailable(activity)) {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }

        // Uri.encode escapes the query so spaces and symbols cannot break the parameters;
        // maxResults=10 limits a page to ten results, and type=video returns only videos.
        String url = "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=10&q=" +
                Uri.encode(TextFieldReader.readText(activity.searchEdit)) +
                "&type=video&key=" +
                AddYouTubeVideoActivity.API_KEY;

        ShimmerFrameLayout shimmerLayout = activity.findViewById(R.id.shimmer_view_video);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmerAnimation();

        // The list is hidden while loading; neither listener passed below sets it visible itself.
        activity.videoRecycler.setVisibility(View.GONE);

        YouTubeVideoRequest request = new YouTubeVideoRequest(activity, Request.Method.GET, url,
                new YouTubeSearchResponseListener(activity, shimmerLayout),
                new VolleyErrorHandler(shimmerLayout, 0));
        // The request is added to the shared MyApplication queue and sent asynchronously, so
        // onClick returns before any result.
        MyApplication.getInstance(activity).addToRequestQueue(request);
    }

    private void getTost(String message) {
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
