/*
 * Fills the news screen from the server's reply. The reply must hold a NewsResponse object with
 * Message and Success, plus a NewsDetail array on success. Each entry becomes an AdmissionNews
 * with empty first and last fields and no news URL. The list goes to a new
 * AdmissionNewsListAdapter with 1 as its third argument, and then the shimmer placeholder is
 * stopped and hidden. Malformed JSON or a missing key is caught and logged before any view
 * changes.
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

public class NewsResponseListener implements Response.Listener<String> {

    public final FragmentNewsNotification fragment;

    public NewsResponseListener(final FragmentNewsNotification fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final String response) {
        if (response != null) {
            try {
                Log.d("FragmentNewsNotificatio", "onResponse: "+ response);
                final JSONObject jsonObj = new JSONObject(response).getJSONObject("NewsResponse");
                // The value is discarded, but the call still throws JSONException when Message is
                // missing, so the key is required.
                jsonObj.getString("Message");
                final String success = jsonObj.getString("Success");
                final ArrayList<AdmissionNews> admissionNewsArrayList = new ArrayList<>();

                if (success.equals("1")) {
                    final JSONArray newsDetails = jsonObj.getJSONArray("NewsDetail");
                    // With success "1" but an empty array, the shimmer is stopped and the no-news
                    // image is shown.
                    if (newsDetails.length() > 0) {
                        // All four keys are read with getString, so one entry that lacks any of
                        // them aborts the whole list, and no adapter is set.
                        for (int i = 0; i < newsDetails.length(); i++) {
                            final JSONObject newsDetail = newsDetails.getJSONObject(i);
                            final String linkName = newsDetail.getString("linkname");
                            final String bLink = newsDetail.getString("blink");
                            final String subMsg = newsDetail.getString("custom_sub_msg");
                            final String newsDate = newsDetail.getString("newsdate");
                            admissionNewsArrayList.add(new AdmissionNews("", linkName, bLink, subMsg, newsDate, ""));
                        }
                        final RecyclerView.Adapter newsListAdapter = new AdmissionNewsListAdapter(fragment.getActivity(), admissionNewsArrayList, 1);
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
                    // A Success other than the string "1" shows the no-news image without building
                    // a list.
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
