/*
 * Shows a news section: an auto-advancing image pager with a circle indicator sits above a
 * horizontal list, and both are filled from one POST request that sends the saved language id.
 * onViewCreated builds the preferences object, then initView finds the views, starts the request
 * and prepares the auto-scroll Runnable. When the response arrives, the JSON is parsed into News
 * objects and setAdapterPager hands the same list to the RecyclerView adapter and to
 * CustomPageAdapter. onResume and onPause start and stop the Runnable through a shared Handler.
 * Tapping a pager image opens the detail screen with a shared-element transition, and the button
 * opens the full news screen.
 */
package igkv.milletdoctor.fragment;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.codesgood.views.JustifiedTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.NewsActivity;
import igkv.milletdoctor.activities.NewsDetailActivity;
import igkv.milletdoctor.adapter.NewsListAdapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.DbContract;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.DownloadFileFromURL;
import igkv.milletdoctor.response_model.get_news_res.News;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragment extends Fragment {
    private RecyclerView recycler_horizontal_news;
    /**
     * Replaced by a new list on each successful parse; the list adapter and the pager adapter are
     * both given this same reference.
     */
    private List<News> newsList;
    private Button btn_next;
    /**
     * Kept so the network callbacks and setPagerAdapter can look up child views after
     * onViewCreated has returned.
     */
    private View view;
    private AppPreferences appPreferences;
    private ImageLoader imageLoader;
    private ViewPager viewPager;
    /**
     * Stays null until a response reaches setPagerAdapter; the auto-scroll Runnable checks it to
     * decide whether to keep rescheduling itself.
     */
    private CustomPageAdapter customPageAdapter;
    /**
     * Used both as the wait before the first tick after onResume and as the gap between later
     * ticks.
     */
    private int delay = 3000; //milliseconds
    /**
     * Index of the page the auto-scroll last asked for; it can be one past the last page for a
     * single tick, which triggers the wrap to 0.
     */
    private int page = 0;
    /**
     * Created in initView, so onPause and onResume depend on onViewCreated having run first.
     */
    private Handler handler;
    private Runnable runnable;

    /**
     * Image options with a memory and disk cache and a blurred logo while loading; RGB_565 uses
     * two bytes per pixel instead of four.
     */
    public final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.logoblur)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .postProcessor(new BitmapProcessor() {
                @Override
                public Bitmap process(Bitmap bitmap) {
                    // Each bitmap is scaled to a square half the screen width, ignoring its aspect
                    // ratio: on a 1080-pixel-wide screen every image becomes 540 by 540.
                    int width = getContext().getResources().getDisplayMetrics().widthPixels / 2;
                    return Bitmap.createScaledBitmap(bitmap, width, width, false);
                }
            })
            .build();

    public NewsFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain every id looked up later (shimmers, pager, indicator,
        // list, header, button); a missing one ends in a NullPointerException.
        return inflater.inflate(R.layout.adapter_dashboard_list_news_items, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        // Must be built before initView, which reads the language id for the intro text and,
        // through getParams, for the request.
        appPreferences = new AppPreferences(getActivity());
        initView();
        // Runs after initView because btn_next is only assigned there.
        clickListener();
    }

    private void clickListener() {
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full news screen; this section shows only what the single request
                // returns.
                startActivity(new Intent(getActivity(), NewsActivity.class));
            }
        });
    }

    /**
     * Sends the language id by POST and parses the reply into newsList. On success it fills both
     * adapters; on a Volley error it only hides the placeholders and leaves the views empty.
     */
    private void getNewsList() {

        final ShimmerFrameLayout shimmer_view_news = view.findViewById(R.id.shimmer_view_news);
        final ShimmerFrameLayout shimmer_news_viewpager = view.findViewById(R.id.shimmer_news_viewpager);
        // Both shimmer placeholders run while the request is pending, one over the pager and one
        // over the list.
        shimmer_news_viewpager.setVisibility(View.VISIBLE);
        shimmer_news_viewpager.startShimmerAnimation();
        shimmer_view_news.setVisibility(View.VISIBLE);
        shimmer_view_news.startShimmerAnimation();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://webservice.example/DSSNew/webservices/CropDoctor2.asmx/getNewsList", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("response", response);
                        // The shimmers are hidden before the array is read, so a reply without
                        // "IGKVDSS_getNewsList" still clears the placeholders even though nothing
                        // is shown.
                        shimmer_view_news.setVisibility(View.GONE);
                        shimmer_view_news.stopShimmerAnimation();
                        shimmer_news_viewpager.setVisibility(View.GONE);
                        shimmer_news_viewpager.stopShimmerAnimation();
                        JSONArray jsonArray = jsonObject.getJSONArray("IGKVDSS_getNewsList");
                        Log.d("response_size", "" + jsonArray.length());
                        newsList = new ArrayList<>();
                        // Every key read here is required: getString and getInt throw
                        // JSONException on a missing key. One bad item aborts the whole loop, and
                        // the partly filled list is never given to an adapter.
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject json = jsonArray.getJSONObject(j);
                            String id = json.getString("id");
                            int newsId = json.getInt("news_id");
                            String newsTitle = json.getString("news_title");
                            String newsDes = json.getString("news_des");
                            String newsImage = json.getString("news_image");
                            String videoPath = json.getString("Video_Path");
                            String languageId = json.getString("language_id");
                            String createdBy = json.getString("created_by");
                            String createdDate = json.getString("created_date");
                            String commentCount = json.getString("comment_count");
                            String createdByName = json.getString("created_by_name");
                            // A nonzero news_id matters here: CustomPageAdapter treats id 0 as a
                            // drawable resource id rather than an image URL.
                            News notification = new News(newsId, newsTitle, newsDes, newsImage, "", languageId, commentCount, createdDate, createdByName);
                            newsList.add(notification);
                        }
                        if (newsList != null)
                            setAdapterPager();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        System.out.println("    catch  JSONException   ");
                    }
                } else {
                    Log.e("JSON Data", "JSON data error!");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the shimmers are cleared, but no adapter is set, so
                // customPageAdapter stays null and the auto-scroll does not run.
                shimmer_view_news.setVisibility(View.GONE);
                shimmer_view_news.stopShimmerAnimation();
                shimmer_news_viewpager.setVisibility(View.GONE);
                shimmer_news_viewpager.stopShimmerAnimation();
            }
        }) {

            @Override
            public Map<String, String> getParams() {
                // Volley calls this while building the request body, so the language id is read
                // when the request is sent, not when it is created.
                String languageId = appPreferences.getLanguageId();
                Map<String, String> params = new HashMap<>();
                params.put("language_id", languageId);
                return params;
            }

        };

        // Queued on the shared application request queue; the callbacks later run on the main
        // thread, which lets them touch views directly.
        MyApplication.getInstance(getActivity()).addToRequestQueue(stringRequest);


    }

    private void initView() {
        // Created on the main thread, so posted Runnables run there and may change the ViewPager.
        handler = new Handler();
        TextView tv_header_title = view.findViewById(R.id.tv_header_title);
        com.codesgood.views.JustifiedTextView tv_news_text = view.findViewById(R.id.tv_news_text);
        btn_next = view.findViewById(R.id.btn_next);
        tv_header_title.setText(getString(R.string.news));
        // A language id of "1" selects the first literal, and any other value selects the English
        // text.
        tv_news_text.setText(appPreferences.getLanguageId().equals("1") ?
                "\u0907\u0938 \u0928\u090f \u0916\u0902\u0921 \u092e\u0947\u0902 \u092e\u093e\u0939\u0935\u093e\u0930 \u0915\u093f\u0938\u093e\u0928 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u0938\u092e\u093e\u091a\u093e\u0930 \u0926\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948" :
                "In this new section the month wise give news about farmer");

        viewPager = view.findViewById(R.id.news_viewpager);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // The pager gets a quarter of the screen height: a 1920-pixel-tall display gives 480
        // pixels.
        int desiredHeight = (int) (height * 0.25);
        viewPager.getLayoutParams().height = desiredHeight;

        recycler_horizontal_news = view.findViewById(R.id.recycler_horizontal_news);
        // setHasFixedSize tells the RecyclerView that content changes will not alter its own size,
        // which lets it skip extra layout passes.
        recycler_horizontal_news.setHasFixedSize(true);
        recycler_horizontal_news.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Called only after viewPager and recycler_horizontal_news are assigned, because the
        // response callback uses both.
        getNewsList();

        // auto-scrolls the pager, wrapping back to the first page after the last one
        final Runnable Update = new Runnable() {
            @Override
            public void run() {
                // With no adapter yet, the Runnable returns without reposting, so the loop stays
                // stopped until the next onResume posts it again. If the reply takes longer than
                // the delay, the pager does not auto-scroll before then.
                if (customPageAdapter != null) {
                    // Trace with 3 pages: on page 2, page becomes 3 and ViewPager clamps
                    // setCurrentItem(3) to the last page; on the next tick page equals the count,
                    // so it resets to 0 and scrolls back to the first page.
                    if (customPageAdapter.getCount() == page) {
                        page = 0;
                    } else {
                        // Reading the current item means a manual swipe is respected, and the next
                        // tick advances from wherever the user left the pager.
                        page = viewPager.getCurrentItem();
                        page++;
                    }
                    viewPager.setCurrentItem(page, true);
                    // Reschedules itself, so there is one pending tick at a time while the
                    // fragment is resumed.
                    handler.postDelayed(this, delay);
                }
            }
        };
        // Stored in a field so onResume and onPause post and remove the same instance.
        runnable = Update;
    }

    private void preSetNewsAdapter() {
        newsList = new ArrayList<>();
        String title1 = "", detail1 = "", longDesc1 = "", title2 = "", detail2 = "", longDesc2 = "";
        if (appPreferences.getLanguageId().equals("1")) {
            title1 = "\u091b\u0924\u094d\u0924\u0940\u0938\u0917\u0922\u093c \u092e\u0947\u0902 \u0915\u093f\u0938\u093e\u0928\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u090f\u0915 \u0928\u0908 \u0938\u0941\u092c\u0939";
            title2 = "\u0905\u091f\u0932 \u0928\u0917\u0930, \u0930\u093e\u092f\u092a\u0941\u0930 \u0914\u0930 \u092c\u093f\u0932\u093e\u0938\u092a\u0941\u0930: \u091b\u0924\u094d\u0924\u0940\u0938\u0917\u0922\u093c \u0915\u0947 \u0938\u094d\u092e\u093e\u0930\u094d\u091f \u0936\u0939\u0930 \u092d\u093e\u0930\u0924 \u0915\u094b \u092a\u0941\u0928\u0930\u094d\u092a\u0930\u093f\u092d\u093e\u0937\u093f\u0924 \u0915\u0930 \u0930\u0939\u0947 \u0939\u0948\u0902";
            detail1 = "\u0915\u0941\u091b \u0938\u0930\u0915\u093e\u0930\u0940 \u092f\u094b\u091c\u0928\u093e\u0913\u0902 \u0914\u0930 \u0915\u093f\u0938\u093e\u0928\u094b\u0902 \u0915\u0947 \u0905\u0925\u0915 \u092a\u0930\u093f\u0936\u094d\u0930\u092e \u0915\u0940 \u092e\u0926\u0926 \u0938\u0947, \u091b\u0924\u094d\u0924\u0940\u0938\u0917\u0922\u093c \u092c\u0939\u0941\u0924 \u092e\u093e\u0924\u094d\u0930\u093e \u092e\u0947\u0902 \u0905\u092e\u0930\u0942\u0926 \u092a\u0948\u0926\u093e \u0915\u0930 \u0930\u0939\u093e \u0939\u0948\u0964";
            detail2 = "\u092f\u0947 \u0924\u0940\u0928 \u0936\u0939\u0930, \u0909\u0928\u0915\u0940 \u092f\u094b\u091c\u0928\u093e\u0913\u0902 \u0915\u0947 \u0938\u093e\u0925, \u0928\u093f\u0936\u094d\u091a\u093f\u0924 \u0930\u0942\u092a \u0938\u0947 \u092d\u0935\u093f\u0937\u094d\u092f \u0915\u0947 \u0932\u093f\u090f \u090f\u0915 \u0930\u093e\u0938\u094d\u0924\u093e \u0939\u0948 - \u091c\u0939\u093e\u0902 \u092d\u093e\u0930\u0924 \u0915\u093e \u0939\u0930 \u0936\u0939\u0930 \u090f\u0915 \u092e\u093e\u0928\u0915 \u0939\u094b \u0938\u0915\u0924\u093e \u0939\u0948, \u091c\u093f\u0938 \u092a\u0930 \u0939\u092e \u0938\u092d\u0940 \u0915\u094b \u0917\u0930\u094d\u0935 \u0939\u0948\u0964";
            longDesc1 = "\u092e\u0941\u091d\u0947 \u0909\u092a\u0928\u093f\u0937\u0926\u094b\u0902 \u0915\u0940 \u090f\u0915 \u0915\u0939\u093e\u0928\u0940 \u092f\u093e\u0926 \u0939\u0948, \u091c\u093f\u0938\u0947 \u092e\u0948\u0902 \u090f\u0915 \u092c\u091a\u094d\u091a\u0947 \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u092a\u094d\u092f\u093e\u0930 \u0915\u0930\u0924\u093e \u0925\u093e\u0964 \u090f\u0915 \u091b\u094b\u091f\u0947 \u0932\u0921\u093c\u0915\u0947 \u0928\u0947 \u0905\u092a\u0928\u0947 \u092a\u093f\u0924\u093e \u0938\u0947 \u092a\u0942\u091b\u093e, \"\u092c\u094d\u0930\u0939\u094d\u092e \u0915\u094d\u092f\u093e \u0939\u0948?\" \u091c\u0935\u093e\u092c \u092e\u0947\u0902, \u092a\u093f\u0924\u093e \u0928\u0947 \u092a\u0942\u091b\u093e, \u201c\u0915\u094d\u092f\u093e \u0924\u0941\u092e\u0928\u0947 \u0905\u092a\u0928\u093e \u092d\u094b\u091c\u0928 \u0915\u093f\u092f\u093e \u0939\u0948? \u092f\u0926\u093f \u0928\u0939\u0940\u0902, \u0924\u094b \u0915\u0932 \u0924\u0915 \u0915\u0941\u091b \u092d\u0940 \u092e\u0924 \u0916\u093e\u0913\u0964 \u201d \u0935\u0939 \u0926\u093f\u0928 \u092c\u0940\u0924 \u0917\u092f\u093e \u0914\u0930 \u0905\u0917\u0932\u0947 \u0926\u093f\u0928 \u092d\u0940, \u0914\u0930 \u0932\u0921\u093c\u0915\u0947 \u0915\u094b \u0905\u092d\u0940 \u092d\u0940 \u092d\u094b\u091c\u0928 \u0915\u0947 \u092c\u093f\u0928\u093e \u0930\u0939\u0928\u0947 \u0915\u093e \u0928\u093f\u0930\u094d\u0926\u0947\u0936 \u0926\u093f\u092f\u093e \u0917\u092f\u093e \u0925\u093e\u0964 \u0924\u0940\u0938\u0930\u0947 \u0926\u093f\u0928, \u091b\u094b\u091f\u093e \u0932\u0921\u093c\u0915\u093e \u0926\u094c\u0921\u093c\u0924\u093e \u0939\u0941\u0906 \u0905\u092a\u0928\u0947 \u092a\u093f\u0924\u093e \u0915\u0947 \u092a\u093e\u0938 \u0917\u092f\u093e \u0914\u0930 \u0915\u0939\u093e, \"\u092a\u093f\u0924\u093e, \u092e\u0948\u0902 \u0938\u092e\u091d \u0917\u092f\u093e \u0939\u0942\u0902 - \u090f\u0928\u093e\u092c\u094d\u0930\u093e\u0939\u094d\u092e\u0947\u0924\u091c\u0928\u093e\u092e\u0940 (\u092d\u094b\u091c\u0928 \u092c\u094d\u0930\u0939\u094d\u092e \u0939\u0948)\"\u0964";
            longDesc2 = "\u091c\u092c \u0906\u092a \u0915\u093f\u0938\u0940 \u0938\u094d\u0925\u093e\u0928 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092c\u093f\u0916\u0930\u0940 \u0939\u0941\u0908 \u0914\u0930 \u0938\u0928\u0938\u0928\u0940\u0916\u0947\u091c \u0938\u092e\u093e\u091a\u093e\u0930 \u0930\u093f\u092a\u094b\u0930\u094d\u091f\u094b\u0902, \u092f\u093e \u0936\u093e\u092f\u0926 \u092b\u0941\u0938\u092b\u0941\u0938\u093e\u0924\u0947 \u0939\u0941\u090f \u0938\u0947 \u0927\u093e\u0930\u0923\u093e \u092c\u0928\u093e\u0928\u093e \u0906\u0938\u093e\u0928 \u0939\u0948\u0964 \u0932\u0947\u0915\u093f\u0928 \u091c\u092e\u0940\u0928 \u092a\u0930 \u090f\u0915 \u0938\u0930\u0938\u0930\u0940 \u0905\u0927\u094d\u092f\u092f\u0928 \u092d\u0940 \u0907\u0938 \u0924\u0930\u0939 \u0915\u0947 \u0906\u0938\u093e\u0928 \u0926\u093e\u0935\u094b\u0902 \u0915\u0947 \u0916\u094b\u0916\u0932\u0947\u092a\u0928 \u0915\u093e \u0916\u0941\u0932\u093e\u0938\u093e \u0915\u0930\u0924\u093e \u0939\u0948\u0964\n\n\u0907\u0938\u0932\u093f\u090f \u091c\u092c \u0939\u092e \u0915\u0939\u0924\u0947 \u0939\u0948\u0902 \u0915\u093f \"\u092d\u093e\u0930\u0924 \u0915\u0947 \u0906\u0927\u0941\u0928\u093f\u0915 \u0936\u0939\u0930\" \u0906\u092a\u0915\u093e \u092e\u0928 \u0915\u0939\u093e\u0901 \u091c\u093e\u0924\u093e \u0939\u0948? \u092e\u0941\u0902\u092c\u0908? \u0939\u0948\u0926\u0930\u093e\u092c\u093e\u0926? \u0936\u093e\u092f\u0926 \u0905\u0939\u092e\u0926\u093e\u092c\u093e\u0926?\n\n\u0932\u0947\u0915\u093f\u0928 \u0915\u094d\u092f\u093e \u0906\u092a \u091c\u093e\u0928\u0924\u0947 \u0939\u0948\u0902 \u0915\u093f \u091b\u0924\u094d\u0924\u0940\u0938\u0917\u0922\u093c \u0915\u0947 \u0924\u0940\u0928 \u0936\u0939\u0930 \u092d\u093e\u0930\u0924 \u0938\u0930\u0915\u093e\u0930 \u0915\u0947 '\u0938\u094d\u092e\u093e\u0930\u094d\u091f \u0938\u093f\u091f\u0940\u091c \u092e\u093f\u0936\u0928' \u0915\u0947 \u0924\u0939\u0924 \u0906\u0924\u0947 \u0939\u0948\u0902\u0964 \u0914\u0930 \u0907\u0928 \u0936\u0939\u0930\u094b\u0902 \u0928\u0947 \u0905\u092d\u093f\u0928\u0935 \u092f\u094b\u091c\u0928\u093e \u092a\u0939\u0932 \u0914\u0930 \u0928\u093e\u0917\u0930\u093f\u0915 \u0915\u0947\u0902\u0926\u094d\u0930\u093f\u0924 \u0936\u093e\u0938\u0928 \u092e\u0947\u0902 \u0909\u0932\u094d\u0932\u0947\u0916\u0928\u0940\u092f \u092a\u094d\u0930\u0917\u0924\u093f \u0926\u093f\u0916\u093e\u0908 \u0939\u0948?\n\n\u0936\u0939\u0930 \u0930\u093e\u092f\u092a\u0941\u0930, \u0905\u091f\u0932 \u0928\u0917\u0930 (\u092a\u0939\u0932\u0947 \u0928\u092f\u093e \u0930\u093e\u092f\u092a\u0941\u0930 \u0915\u0947 \u0928\u093e\u092e \u0938\u0947 \u091c\u093e\u0928\u093e \u091c\u093e\u0924\u093e \u0939\u0948) \u0914\u0930 \u092c\u093f\u0932\u093e\u0938\u092a\u0941\u0930 \u0939\u0948\u0902\u0964 \u0907\u0928 \u0924\u0940\u0928\u094b\u0902 \u0936\u0939\u0930\u094b\u0902 \u092e\u0947\u0902 \u0938\u0947 \u092a\u094d\u0930\u0924\u094d\u092f\u0947\u0915 \u0928\u0947 \u0905\u092a\u0928\u0947 \u2019\u0938\u094d\u092e\u093e\u0930\u094d\u091f \u0938\u093f\u091f\u0940\u2019 \u091f\u0948\u0917 \u0915\u094b \u0905\u0930\u094d\u091c\u093f\u0924 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u093e\u0935\u0927\u093e\u0928\u0940\u092a\u0942\u0930\u094d\u0935\u0915 \u0915\u093e\u092e \u0915\u093f\u092f\u093e \u0939\u0948\u0964 \u092c\u0941\u0926\u094d\u0927\u093f\u092e\u093e\u0928 \u0905\u0935\u0927\u093e\u0930\u0923\u093e\u0913\u0902 \u0915\u0947 \u092e\u093e\u0927\u094d\u092f\u092e \u0938\u0947, \u092a\u094d\u0930\u0924\u094d\u092f\u0947\u0915 \u0928\u0947 \u0905\u092a\u0928\u0947 \u0932\u093f\u090f \u090f\u0915 \u0905\u0932\u0917 \u092a\u0939\u091a\u093e\u0928 \u092c\u0928\u093e\u0908 \u0939\u0948, \u091c\u094b \u0915\u093f \u0939\u093e\u0932 \u0915\u0947 \u0935\u0930\u094d\u0937\u094b\u0902 \u092e\u0947\u0902 \u0938\u0930\u094d\u0935\u0936\u094d\u0930\u0947\u0937\u094d\u0920 \u092d\u093e\u0930\u0924 \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u092e\u093e\u0928\u094d\u092f\u0924\u093e \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u092a\u094d\u0930\u0925\u093e\u0913\u0902 \u0915\u0947 \u0938\u093e\u0925 \u0939\u0948\u0964";

        } else {
            title1 = "A new dawn for farmers in Chhattisgarh";
            title2 = "Atal Nagar, Raipur & Bilaspur: Chhattisgarh’s Smart Cities Are Redefining India";
            detail1 = "With the help of some government schemes and the tireless labour of the farmers, Chhattisgarh is producing guavas in sizeable quantities.";
            detail2 = "These three cities, with their plans, are surely a path to the future – where every city in India can be of a standard that we are all proud of.";
            longDesc1 = "I remember a story from the Upanishads, which I used to love as a child. A small boy asked his father, “What is Brahma?” In response, the father asked, “have you had your meals? If not, don’t eat anything till tomorrow.” That day passed and the following day as well, and the boy was still instructed to stay without food. On the third day, the small boy went running to his father and said, “Father, I have understood — annabrahmetijanami (food is Brahma)”.";
            longDesc2 = "It is easy to make assumptions when all you know about a place is from scattered and sensationalised news reports, or perhaps whispers. But even a cursory study on the ground reveals the hollowness of such easy claims.\n" +
                    "\n" +
                    "So when we say “modern cities of India” where does your mind go? Mumbai? Hyderabad? Perhaps Ahmedabad?\n" +
                    "\n" +
                    "But did you know that three cities of Chhattisgarh come under the Indian government’s ongoing ‘Smart Cities Mission’? And that these cities have showcased remarkable progress in innovative planning initiatives and citizen-centric governance?\n" +
                    "\n" +
                    "The cities are Raipur, Atal Nagar (formerly known as Naya Raipur) and Bilaspur. Each of these three cities have been meticulously working towards earning their ‘Smart City’ tag. Through intelligent conceptualisations, each has carved a distinct identity for itself, with practices accredited as the best India has seen in recent years.";

        }


        newsList.add(new News(0, title1, detail1, longDesc1, String.valueOf(R.drawable.news_image1), "", "1", "2020-01-04", "2", "2020-01-04", "Demo Author"));
        newsList.add(new News(0, title2, detail2, longDesc2, String.valueOf(R.drawable.news_image2), "", "1", "2020-01-04", "2", "2020-01-04", "Demo Author"));
        if (newsList != null)
            setAdapterPager();
    }

    private void setAdapterPager() {
        // The reply can arrive after the fragment is detached; without an Activity the adapters
        // cannot be built, so nothing is shown.
        if (getActivity() == null)
            return;
        NewsListAdapter newsListAdapter = new NewsListAdapter(getActivity(), newsList, DbContract.NEWS);
        recycler_horizontal_news.setAdapter(newsListAdapter);
        // A newly set adapter already triggers a full layout, so this call adds nothing beyond the
        // setAdapter above.
        newsListAdapter.notifyDataSetChanged();
        setPagerAdapter(newsList);
    }

    private void setPagerAdapter(List<News> newsList) {
        // Each call creates a new pager adapter. Assigning it also enables the auto-scroll
        // Runnable the next time it is posted.
        customPageAdapter = new CustomPageAdapter(getActivity(), newsList);
        viewPager.setAdapter(customPageAdapter);
        CirclePageIndicator indicator = view.findViewById(R.id.indicator);
        // The indicator is attached only after the pager has its adapter, because
        // CirclePageIndicator reads the adapter when it is bound.
        indicator.setViewPager(viewPager);
    }


    /**
     * Builds one page per News item: a drawable for preset items, or a remote image served from a
     * local file copy once one has been downloaded. It also opens the detail screen on tap.
     */
    public class CustomPageAdapter extends PagerAdapter {

        private Context context;
        private LayoutInflater layoutInflater;
        private List<News> newsList;
        private Activity activity;

        private CustomPageAdapter(Context context, List<News> items) {
            this.context = context;
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.newsList = items;
            // The context is cast to Activity for the scene transition, so it must be an Activity;
            // getActivity satisfies this.
            activity = (Activity) context;
            imageLoader = ImageLoader.getInstance();
            // Sets up the Universal Image Loader singleton with a default configuration on each
            // adapter creation; the pages themselves load images with Picasso.
            imageLoader.init(ImageLoaderConfiguration.createDefault(context));

        }

        @Override
        public boolean isViewFromObject(@NonNull View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == ((View) object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
            // Removes the page that instantiateItem added, keeping the container limited to the
            // pages the ViewPager keeps alive.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The page count follows the list given at construction; the auto-scroll wrap compares
            // against this value.
            return newsList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are inflated fresh on every call, and each gets its own click listener bound
            // to its News item.
            View view = layoutInflater.inflate(R.layout.pager_crop_proble_detail_image_list_items, container, false);
            final AppCompatImageView displayImage = view.findViewById(R.id.large_image);
            final ProgressBar progressBar = view.findViewById(R.id.progressBar);
            final News nmodel = newsList.get(position);
            if (nmodel != null) {
                String imageUrl = "";
                if (nmodel.getNewsId() == 0) {
                    // preset items keep a drawable resource id as their image
                    displayImage.setBackgroundResource(Integer.parseInt(newsList.get(position).getNewsImage()));
                } else {
                    imageUrl = nmodel.getNewsImage();
                    // The file name is the text after the last slash, with the slash dropped and
                    // spaces encoded: ".../img/my pic.jpg" becomes "my%20pic.jpg", which is also
                    // the name used on disk.
                    String imageName = imageUrl.substring(imageUrl.lastIndexOf("/"), imageUrl.length());
                    String loadUrl = "";
                    imageName = imageName.replace("/", "");
                    imageName = imageName.replace(" ", "%20");
                    String Path = "";
                    try {
                        // The cache folder is created on first use, so the exists check and the
                        // download target below refer to an existing directory.
                        File mypath = new File(context.getApplicationContext().getFilesDir(),
                                Environment.getExternalStorageDirectory().getAbsolutePath()
                                        + "/" + "app_tempimages" + "/");
                        File directory = mypath;
                        if (!directory.exists()) {
                            mypath.mkdirs();
                        }
                        // getCanonicalFile resolves the folder path before the file name is
                        // appended; the same path is used to check for a cached copy and as the
                        // download target.
                        Path = directory.getCanonicalFile() + "/" + imageName;
                        // use the cached copy if present, otherwise start caching it in the background
                        if (new File(Path).exists()) {
                            File file = new File(Path);
                            Uri oldfile = Uri.fromFile(file);
                            String oldData = oldfile.toString();
                            // Uri.fromFile percent-encodes the '%' of a name that was already
                            // encoded (spaces became %20 above), producing %2520. The URI is
                            // kept as is, since it decodes back to the name on disk.
                            String newData = oldData;
                            imageUrl = newData;
                        } else {
                            // Without a network, nothing is cached and Picasso still tries the
                            // remote URL, falling back to the error drawable.
                            if (NetworkCheckActivity.isNetworkAvailable(context)) {
                                // The download runs in the background and does not update this
                                // page; the cached file is only used the next time this page is
                                // built.
                                new DownloadFileFromURL().execute(imageUrl.replace(" ", "%20"), Path);
                            }
                        }
                        // At this point the URL is either the file URI of the cached copy or the
                        // remote URL with its original spaces, which Picasso fetches directly.
                        loadUrl = imageUrl;

                    } catch (Exception e) {
                    }

                    // Any exception in the block above is swallowed, leaving loadUrl as whatever
                    // value it held when the exception was thrown.
                    Picasso.with(context)
                            .load(loadUrl)
                            .placeholder(context.getResources().getDrawable(R.drawable.logoblur))
                            .noFade()
                            .error(context.getResources().getDrawable(R.drawable.logoblur))
                            .into(displayImage);
                    // FIT_XY stretches the image to fill the page, so its aspect ratio is not
                    // preserved.
                    displayImage.setScaleType(ImageView.ScaleType.FIT_XY);

                }

                displayImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Pair[] pairs = new Pair[1];
                        // The name "transition_news_image" must match the transition name of the
                        // image in the detail screen for the shared-element animation to connect
                        // the two views.
                        pairs[0] = new Pair<View, String>(displayImage, "transition_news_image");
                        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                        Intent intent = new Intent(context, NewsDetailActivity.class);
                        // The whole News object travels in the Intent under "news_obj", so News
                        // must be Serializable or Parcelable for putExtra to accept it.
                        intent.putExtra("news_obj", nmodel);
                        context.startActivity(intent, activityOptions.toBundle());

                    }
                });
            }

            // The page must be added to the container here; the ViewPager expects instantiateItem
            // to attach the view it returns.
            container.addView(view);
            return view;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops pending ticks so the pager does not scroll while the fragment is not visible.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the loop after the normal delay. If no adapter exists yet, the first tick ends
        // the loop again.
        handler.postDelayed(runnable, delay);
    }
}
