/*
 * Shows either admission news or admission notifications, chosen by the "is_news" argument. "Y"
 * sends a POST NewsRequest to the news URL with a 10 s timeout; any other value sends a
 * NewsUrlRequest to the notification URL with a 20 s timeout. Both requests go on the
 * application-wide Volley queue and receive this fragment and its listeners, and a shimmer
 * placeholder runs while they are pending. Pull-to-refresh calls initViews again, which finds the
 * views again and sends a new request.
 */
package igkv.milletdoctor.admission.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.admission.volley.NewsErrorListener;
import app.admission.volley.NewsRequest;
import app.admission.volley.NewsResponseListener;
import app.admission.volley.NewsUrlErrorListener;
import app.admission.volley.NewsUrlRequest;
import app.admission.volley.NewsUrlResponseListener;

import igkv.obtetix.Utils.CheckInternetConnection;
import igkv.milletdoctor.R;
import igkv.milletdoctor.admission.model.AdmissionNews;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AllApiActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentNewsNotification extends Fragment implements SwipeRefreshLayout.OnRefreshListener
{
    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView newsRecycler;
    public ImageView noNewsImage;
    public TextView pageHeader;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * "Y" selects news and any other value selects notifications; if the argument is missing,
     * getString returns null and equals throws.
     */
    public String newsType;

    public FragmentNewsNotification() {}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_fragment_news_notification, container, false);
        initViews();
        return rootView;
    }
    /**
     * Initialises the views and requests the news or notification list.
     */
    public final void initViews()
    {
        // Swipe layout initialisation
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.layout_swipe_refresh);
        // The fragment is its own refresh listener, so a swipe leads to onRefresh.
        swipeRefresh.setOnRefreshListener(this);
        shimmerLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container);
        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.linearMainContent);

        newsRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_news_list);
        noNewsImage = (ImageView) rootView.findViewById(R.id.imgNoNews);
        pageHeader = (TextView) rootView.findViewById(R.id.tvPageHeader);

        // With no arguments, no request is sent, but the list is still set up below.
        if (getArguments() != null)
        {
            newsType = getArguments().getString("is_news");

            // When offline, only a toast appears: the shimmer is not started and the old header
            // text stays.
            if (CheckInternetConnection.isConnected(getActivity()))
            {
                if (newsType.equals("Y"))
                {
                    pageHeader.setText("News");
                    noNewsImage.setVisibility(View.GONE);
                    shimmerLayout.setVisibility(View.VISIBLE);
                    shimmerLayout.startShimmerAnimation();
                    // The request and both listeners are given this fragment.
                    Request<String> request = new NewsRequest(this, Request.Method.POST,
                            AllApiActivity.GET_ADMISSION_NEWS_URL,
                            new NewsResponseListener(this), new NewsErrorListener(this));
                    // DefaultRetryPolicy takes a 10000 ms initial timeout, Volley's default retry
                    // count and its default backoff multiplier.
                    request.setRetryPolicy(new DefaultRetryPolicy(10000,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    // The request goes on the queue held by MyApplication rather than one owned by
                    // the fragment.
                    MyApplication.getInstance(getActivity()).addToRequestQueue(request);
                }
                else
                {
                    noNewsImage.setVisibility(View.GONE);
                    shimmerLayout.setVisibility(View.VISIBLE);
                    shimmerLayout.startShimmerAnimation();
                    Request<String> newsUrlRequest = new NewsUrlRequest(this, Request.Method.POST,
                            AllApiActivity.GET_ADMISSION_NOTIFICATION_URL,
                            new NewsUrlResponseListener(this), new NewsUrlErrorListener(this));
                    // Notifications get double the news timeout: 20000 ms.
                    newsUrlRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    MyApplication.getInstance(getActivity()).addToRequestQueue(newsUrlRequest);
                    // The header is set after the request is queued; the news branch sets its
                    // header first.
                    pageHeader.setText("Notification");
                 }
            }
            else
            {
                Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }

        // Fixed size lets the RecyclerView skip relayout when its contents change; nested
        // scrolling is turned off both directly and through ViewCompat.
        newsRecycler.setHasFixedSize(true);
        newsRecycler.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(newsRecycler, false);

        // set layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // A new vertical layout manager is attached on every call, refreshes included.
        newsRecycler.setLayoutManager(layoutManager);
        List<AdmissionNews> newsList = new ArrayList<>();
    }


    @Override
    public void onRefresh()
    {
        // The spinner is stopped at once instead of waiting for the response; the shimmer started
        // by initViews shows the load instead.
        swipeRefresh.setRefreshing(false);
        initViews();
    }

}
