/*
 * Shows a farmer's chats in a two-column list and picks one of two server lookups depending on
 * whether a "ProductID" argument was passed. With no product id, ChatProductListTask fetches one
 * entry per product that has chats. With an id, ChatPersonListTask fetches the people who chatted
 * about that product. Each task sends the user id and language from AppPreferences in the
 * background, parses the JSON into the shared list fields, then on the main thread hides the
 * shimmer placeholder and binds a new adapter. The isProductIdEmpty flag, set in onCreateView,
 * also decides whether onResume reloads, so only the product overview refreshes when the screen
 * returns.
 */
package igkv.obtetix.Fragments.Farmer;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.obtetix.Adapter.RVAllChatPersonListAdapter;
import igkv.obtetix.Adapter.RVAllChatProductListAdapter;
import igkv.obtetix.Model.AllChatPersonList;
import igkv.obtetix.Model.AllChatProductList;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class Fragment_All_Chat_List extends Fragment {

    public RecyclerView chatRecyclerView;
    public AppPreferences appPreferences;
    public String webServiceUrl = Constants.WEB_SERVICE_URL;
    /**
     * Starts true and is recomputed in onCreateView; onResume reads it, so it must be set before
     * the first resume.
     */
    public boolean isProductIdEmpty = true;
    public String farmerId = "";
    public String productId = "";
    public LinearLayoutManager layoutManager;
    /**
     * Both lists are filled on the background thread by the tasks and read by their onPostExecute
     * to build adapters.
     */
    public List<AllChatProductList> productChatList = new ArrayList<>();
    public List<AllChatPersonList> personChatList = new ArrayList<>();
    public ShimmerFrameLayout shimmerContainer;

    public Fragment_All_Chat_List() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.ch_fragment_all_chat_list, container, false);
        appPreferences = new AppPreferences(getActivity());
        String language_id = appPreferences.getLanguage();
        // Language id "1" picks the Devanagari title; any other value gets the English one.
        if (language_id.equals("1")) {
            getActivity().setTitle("चैट");
        } else {
            getActivity().setTitle("Chats");
        }
        // Read here before any task starts, because both tasks send it as farmer_id.
        farmerId = appPreferences.getUserid();
        shimmerContainer = view.findViewById(R.id.shimmer_view_container);
        personChatList = new ArrayList<>();
        productChatList = new ArrayList<>();
        chatRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerChatList);
        chatRecyclerView.setHasFixedSize(true);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The "" default makes a bundle without the key behave the same as no bundle at all.
            productId = bundle.getString("ProductID", "");
        }
        // An empty id, whether the key was absent or blank, chooses the product overview; any
        // other value chooses the person list for that product.
        isProductIdEmpty = productId.equals("");
        if (isProductIdEmpty) {
            // onResume follows onCreateView and also starts this task when the flag is set, so the
            // first display runs the product request twice and the later onPostExecute sets the
            // final adapter.
            new ChatProductListTask().execute();
        } else {
            new ChatPersonListTask().execute();
        }

        Log.d("Fragment_All_Chat_List", "Product ID : " + productId);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the start in onResume so the placeholder does not animate while the fragment
        // is paused.
        shimmerContainer.stopShimmerAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the product task never starts the animation itself, so its loading
        // effect comes from this call.
        shimmerContainer.startShimmerAnimation();
        // Only the product overview refreshes on return; the person list loads once per view
        // creation.
        if (isProductIdEmpty) {
            new ChatProductListTask().execute();
        }
    }

    /**
     * Loads the people who chatted about productId. Arguments passed to execute are ignored,
     * because every input comes from the fragment's fields.
     */
    public class ChatPersonListTask extends AsyncTask<String, String, String> {

        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            shimmerContainer.startShimmerAnimation();
            shimmerContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... params) {
            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> nameValuePairList2 = new ArrayList<NameValuePair>();
            nameValuePairList2.add(new BasicNameValuePair("farmer_id", farmerId));
            nameValuePairList2.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));
            // Unlike the product request, this one also sends product_id and calls a different
            // endpoint.
            nameValuePairList2.add(new BasicNameValuePair("product_id", productId));
            String url = webServiceUrl + "/getAllChatPersonList";
            // Any failure in the parse below, such as a response that is not a JSON object or a
            // missing key, is caught and logged. onPostExecute still runs and binds whatever the
            // list holds.
            response = jsonParser.makeServiceCall(url, 2, nameValuePairList2);
            Log.d("Fragment_All_Chat_List", "getChatPersonsListAsync response : " + response);
            try {
                final JSONObject jsonObject = new JSONObject(response);
                // For a response like {"Has_Rows":[{"Has_Rows":"1"}],"AllChatList":[{...},{...}]},
                // the outer loop sees one flag of "1" and adds two entries. A flag with any other
                // value skips the chat list and leaves it as it was.
                final JSONArray DashboardCount_Has_Rows = jsonObject.getJSONArray("Has_Rows");
                String Has_Rows = "";
                if (DashboardCount_Has_Rows.length() > 0) {
                    for (int groundItem = 0; groundItem < DashboardCount_Has_Rows.length(); groundItem++) {
                        JSONObject c = DashboardCount_Has_Rows.getJSONObject(groundItem);
                        Has_Rows = c.getString("Has_Rows");
                        if (Has_Rows.equals("1")) {
                            // AllChatList is read once for each Has_Rows entry whose flag is "1".
                            // personChatList is appended to and never cleared in this method, so
                            // every such pass adds its entries again.
                            final JSONArray chatList = jsonObject.getJSONArray("AllChatList");
                            if (chatList.length() > 0) {
                                productChatList = new ArrayList<>();
                                for (int groundItem1 = 0; groundItem1 < chatList.length(); groundItem1++) {
                                    JSONObject c2 = chatList.getJSONObject(groundItem1);
                                    String Farmer1_ID = c2.getString("Farmer1_ID");
                                    String Farmer2_ID = c2.getString("Farmer2_ID");
                                    String farmer_name = c2.getString("farmer_name");
                                    String Chat_ID = c2.getString("Chat_ID");
                                    String profile_photo = c2.getString("profile_photo");
                                    String Message_Date = c2.getString("Message_Date");
                                    String mobile_number = c2.getString("mobile_number");
                                    // productId is copied from the fragment into each entry rather
                                    // than read from the JSON.
                                    personChatList.add(new AllChatPersonList(Farmer1_ID, Farmer2_ID,
                                            farmer_name, Chat_ID, profile_photo, Message_Date, productId, mobile_number));
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.i("All chat person list", "Error post" + e.toString());
            }
            // onPostExecute does not use the returned string; it reads the list fields instead.
            return response;
        }

        @Override
        public void onPostExecute(String result) {

            try {
                // Runs on the main thread after the background work and always binds
                // personChatList, which is empty if nothing was parsed.
                shimmerContainer.stopShimmerAnimation();
                shimmerContainer.setVisibility(View.GONE);
                layoutManager = new LinearLayoutManager(getActivity());
                chatRecyclerView.setLayoutManager(layoutManager);
                RVAllChatPersonListAdapter rvAllChatPersonListAdapter = new RVAllChatPersonListAdapter(getActivity(), personChatList);
                // This grid replaces the linear manager set two lines earlier, so rows show two
                // items per line.
                chatRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                chatRecyclerView.setAdapter(rvAllChatPersonListAdapter);
                chatRecyclerView.setItemAnimator(new DefaultItemAnimator());
                chatRecyclerView.setNestedScrollingEnabled(false);
            } catch (Exception e) {
                // Any exception while binding is reported with a short toast.
                Toast.makeText(getActivity(), "An error occured!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Loads the per-product chat summary shown when no product id was passed; it sends no
     * product_id.
     */
    public class ChatProductListTask extends AsyncTask<String, String, String> {

        public String response;

        @Override
        public void onPreExecute() {
            // Does nothing beyond the superclass; the placeholder animation for this task is
            // started by onResume.
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> nameValuePairList2 = new ArrayList<NameValuePair>();
            nameValuePairList2.add(new BasicNameValuePair("farmer_id", farmerId));
            nameValuePairList2.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));
            // The fixed value "R" for For_Sale_or_Rent travels in the URL query, while the other
            // values go in the name-value list.
            String url = webServiceUrl + "/getAllChatProductList"
                    + "?For_Sale_or_Rent=" + "R";
            response = jsonParser.makeServiceCall(url, 2, nameValuePairList2);
            try {
                final JSONObject jsonObject = new JSONObject(response);
                final JSONArray DashboardCount_Has_Rows = jsonObject.getJSONArray("Has_Rows");
                String Has_Rows = "";
                if (DashboardCount_Has_Rows.length() > 0) {
                    for (int groundItem = 0; groundItem < DashboardCount_Has_Rows.length(); groundItem++) {
                        JSONObject c = DashboardCount_Has_Rows.getJSONObject(groundItem);
                        Has_Rows = c.getString("Has_Rows");
                        if (Has_Rows.equals("1")) {
                            final JSONArray chatList = jsonObject.getJSONArray("AllChatList");
                            if (chatList.length() > 0) {
                                // A fresh list is assigned only when AllChatList has entries, so
                                // an empty result keeps whatever list an earlier load left.
                                productChatList = new ArrayList<>();
                                for (int groundItem1 = 0; groundItem1 < chatList.length(); groundItem1++) {
                                    JSONObject c2 = chatList.getJSONObject(groundItem1);
                                    String chat_count = c2.getString("chat_count");
                                    String live_ad_id = c2.getString("live_ad_id");
                                    String name = c2.getString("name");
                                    String image_path = c2.getString("image_path");
                                    // Maps chat_count, live_ad_id, name and image_path into the
                                    // constructor in that order. A missing key throws and stops
                                    // parsing, and the entries added before it stay in the list.
                                    productChatList.add(new AllChatProductList(chat_count, live_ad_id, name, image_path));
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.i("All chat list", "Error post" + e.toString());
            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {

            try {
                // Skips all UI work if the fragment is no longer attached when the request
                // returns.
                if (getActivity() == null)
                    return;
                shimmerContainer.stopShimmerAnimation();
                shimmerContainer.setVisibility(View.GONE);
                layoutManager = new LinearLayoutManager(getActivity());
                chatRecyclerView.setLayoutManager(layoutManager);
                RVAllChatProductListAdapter rvAllChatProductListAdapter = new RVAllChatProductListAdapter(getActivity(), productChatList);
                chatRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                chatRecyclerView.setAdapter(rvAllChatProductListAdapter);
                chatRecyclerView.setItemAnimator(new DefaultItemAnimator());
                DividerItemDecoration itemDecorator = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                itemDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.recycler_divider_overlay));
                // onResume reloads the list; add the divider only once.
                if (chatRecyclerView.getItemDecorationCount() == 0) {
                    chatRecyclerView.addItemDecoration(itemDecorator);
                }
                chatRecyclerView.setNestedScrollingEnabled(false);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "An error occured!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
