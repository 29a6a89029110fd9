/*
 * Shows the header in Hindi or English and, when the network is up, posts the language id to the
 * video list service through the app's Volley queue. showVideos parses the reply into News objects
 * and puts them in a VideoForYoutubeLisAdapter. hideShimmers stops both loading shimmers on
 * success and on error. Offline, no request is made and the list stays empty with no message.
 */
package igkv.milletdoctor.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.activities.admin.adapter.VideoForYoutubeLisAdapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.databinding.FragmentVideoViewBinding;
import igkv.milletdoctor.response_model.get_news_res.News;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The dashboard's video page: the YouTube videos the app's server lists for the language, with
 * thumbnails, each opening its player and its comment dialog (VideoForYoutubeLisAdapter).
 */
public class VideoViewFragment extends Fragment {
    /** Key of the YouTube Data API and players: a setting of the build, not a real key. */
    public static String API_KEY = "YOUR_YOUTUBE_API_KEY";
    /**
     * Set in onCreateView and used by both request callbacks.
     */
    private FragmentVideoViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoViewBinding.inflate(inflater, container, false);
        String languageId = new AppPreferences(getContext()).getLanguageId();
        binding.tvHeaderTitle.setText("1".equals(languageId) ? "वीडियो" : "Videos");
        // The view pager is not used on this page.
        binding.identificationViewpager.setVisibility(View.GONE);
        // The default LinearLayoutManager orientation is vertical.
        binding.recyclerHorizontalVideo.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shimmers start hidden so nothing spins when offline; loadVideos turns them on only when
        // a request is sent.
        hideShimmers(binding.shimmerViewVideo, binding.shimmerNewsVideoPager, null);
        if (NetworkCheckActivity.isNetworkAvailable(getContext())) {
            loadVideos(languageId);
        }
        return binding.getRoot();
    }

    private void loadVideos(final String languageId) {
        // Both shimmers are shown before the request is queued; either callback hides them again.
        for (ShimmerFrameLayout shimmer : new ShimmerFrameLayout[]{binding.shimmerViewVideo, binding.shimmerNewsVideoPager}) {
            shimmer.setVisibility(View.VISIBLE);
            shimmer.startShimmerAnimation();
        }
        // Volley delivers both callbacks on the main thread, so showVideos and hideShimmers may
        // touch views directly.
        StringRequest request = new StringRequest(Request.Method.POST,
                "https://service.example/DSSNew/webservices/CropDoctor2.asmx/getYouTubeVideoList", this::showVideos,
                error -> hideShimmers(binding.shimmerViewVideo, binding.shimmerNewsVideoPager, error)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("language_id", languageId);
                return params;
            }
        };
        MyApplication.getInstance(getContext()).addToRequestQueue(request);
    }

    /** {"VideoListResponse":{Message,Success,"VideoListResponse":[{news_id,title,Video_Path,...}]}}, as the home tab reads it. */
    private void showVideos(String response) {
        // Shimmers are hidden before parsing so they stop even if the JSON turns out malformed.
        hideShimmers(binding.shimmerViewVideo, binding.shimmerNewsVideoPager, null);
        try {
            JSONObject videoListResponse = new JSONObject(response).getJSONObject("VideoListResponse");
            // Success is compared as the string "1"; any other value puts the server's Message in
            // the header and sets no adapter.
            if (!videoListResponse.getString("Success").equals("1")) {
                binding.tvHeaderTitle.setText(videoListResponse.getString("Message"));
                return;
            }
            // The inner array uses the same key as the outer object it sits in.
            JSONArray array = videoListResponse.getJSONArray("VideoListResponse");
            List<News> videos = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Only the listed keys are read from each entry; the description and image slots
                // get the literal strings "news_des" and "news_image". A missing key makes
                // getString or getInt throw, which drops the whole list.
                videos.add(new News(o.getInt("news_id"), o.getString("title"), "news_des", "news_image", o.getString("Video_Path"),
                        o.getString("language_id"), o.getString("comment_count"), o.getString("created_date"), o.getString("created_by_name")));
            }
            binding.recyclerHorizontalVideo.setAdapter(new VideoForYoutubeLisAdapter(getContext(), videos));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Hides and stops both loading shimmers (a failed request's error, if any, is logged). */
    public static void hideShimmers(ShimmerFrameLayout first, ShimmerFrameLayout second, VolleyError error) {
        // error is null on the success path, so only failures are logged.
        if (error != null) Log.d("VideoViewFragment", "" + error);
        for (ShimmerFrameLayout shimmer : new ShimmerFrameLayout[]{first, second}) {
            shimmer.setVisibility(View.GONE);
            shimmer.stopShimmerAnimation();
        }
    }
}
