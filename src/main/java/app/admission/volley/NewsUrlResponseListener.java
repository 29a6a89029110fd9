/*
 * Fills the news screen from a NewsResponse reply. Each NewsDetail entry must also carry newsURL,
 * which becomes the last AdmissionNews field, and the adapter receives 0 as its third argument. A
 * list is built only when Success is the string "1"; otherwise the no-news image is shown.
 * Malformed JSON or a missing key is caught and logged before any view changes.
 */
package app.admission.volley;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import igkv.milletdoctor.admission.adapter.AdmissionNewsListAdapter;
import igkv.milletdoctor.admission.fragment.FragmentNewsNotification;
import igkv.milletdoctor.admission.model.AdmissionNews;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsUrlResponseListener implements Response.Listener<String> {
    public final FragmentNewsNotification fragment;

    public NewsUrlResponseListener(final FragmentNewsNotification fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final String response) {
        if (response != null) {
            try {
                Log.d("FragmentNewsNotificatio", "onResponse1: "+ response);
                final JSONObject jsonObj = new JSONObject(response).getJSONObject("NewsResponse");
                // This only checks that Message exists: the value is dropped, but getString throws
                // when the key is absent.
                jsonObj.getString("Message");
                final String success = jsonObj.getString("Success");
                final ArrayList<AdmissionNews> admissionNewsArrayList = new ArrayList<>();

                if (success.equals("1")) {
                    final JSONArray newsDetails = jsonObj.getJSONArray("NewsDetail");
                    // An empty array under success "1" stops the shimmer and shows the placeholder
                    // image.
                    if (newsDetails.length() > 0) {
                        // Each entry needs five keys. If an entry lacks newsURL, getString throws
                        // and the whole list is abandoned, because the adapter is set only after
                        // the loop.
                        for (int i = 0; i < newsDetails.length(); i++) {
                            final JSONObject newsDetail = newsDetails.getJSONObject(i);
                            final String linkName = newsDetail.getString("linkname");
                            final String bLink = newsDetail.getString("blink");
                            final String subMsg = newsDetail.getString("custom_sub_msg");
                            final String newsDate = newsDetail.getString("newsdate");
                            final String newsUrl = newsDetail.getString("newsURL");
                            admissionNewsArrayList.add(new AdmissionNews("", linkName, bLink, subMsg, newsDate, newsUrl));
                        }
                        // The adapter is attached first, and only then is the shimmer stopped and
                        // hidden, so the placeholder goes away once the list is in place.
                        final RecyclerView.Adapter newsListAdapter = new AdmissionNewsListAdapter(fragment.getActivity(), admissionNewsArrayList, 0);
                        fragment.newsRecycler.setAdapter(newsListAdapter);
                        newsListAdapter.notifyDataSetChanged();
                        fragment.shimmerLayout.stopShimmerAnimation();
                        fragment.shimmerLayout.setVisibility(View.GONE);
                    } else {
                        fragment.shimmerLayout.stopShimmerAnimation();
                        fragment.shimmerLayout.setVisibility(View.GONE);
                        fragment.noNewsImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.noNewsImage.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");
            }
        } else {
            Log.e("JSON Data", "JSON data error!");
        }
    }
}
