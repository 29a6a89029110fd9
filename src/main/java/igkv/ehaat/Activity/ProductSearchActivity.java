/*
 * Loads the sale product list once in a background task, then filters it locally as the user
 * types. onCreate finds the views and attaches a TextWatcher, then starts ProductSearchTask. The
 * task replaces products on its worker thread, and onPostExecute builds the adapter over them and
 * applies the current text. orderEmpty and orderAvaiable switch between the list and the not-found
 * text, and setTextForNotFound words that text.
 */
package igkv.ehaat.Activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Adapter.RVSearchProductAdapter;
import igkv.ehaat.Model.ProductSearch;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Search box over the sale product list. The list is loaded once from ProductListWithSomeDetails
 * (show_key "From_Search") and RVSearchProductAdapter filters it as the user types; the adapter
 * calls back setTextForNotFound, orderEmpty and orderAvaiable.
 */
public class ProductSearchActivity extends AppCompatActivity {

    public EditText searchInput;
    public RecyclerView recyclerView;
    public TextView notFoundText;
    public ProgressBar progressBar;
    /**
     * Null until onPostExecute creates it, which is why the TextWatcher checks it before
     * filtering.
     */
    public RVSearchProductAdapter adapter;
    /**
     * Replaced in doInBackground and read in onPostExecute; AsyncTask runs these two steps in that
     * order.
     */
    public List<ProductSearch> products = new ArrayList<>();
    /**
     * Read on the main thread for the texts and also by the background task for location and
     * language.
     */
    public AppPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_product_search);
        preferences = new AppPreferences(this);

        // Language "1" gives the Hindi title, and every other value gives the English one; the
        // same test picks the not-found texts.
        setTitle(preferences.getLanguage().equals("1") ? "सामग्री खोजें" : "Search products");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        searchInput = findViewById(R.id.etProductSearch);
        notFoundText = findViewById(R.id.tvProductNotFound);
        progressBar = findViewById(R.id.progressProductSearch);
        recyclerView = findViewById(R.id.recyclerProductSearch);
        // The layout manager is set before any adapter exists, so the list can lay out as soon as
        // the task attaches one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Until the list has loaded there is nothing to filter; the text is applied then.
                if (adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });

        // Started last, after every view that onPreExecute and onPostExecute touch has been found.
        new ProductSearchTask().execute();
    }

    /**
     * Blank or whitespace-only text gives the general message; otherwise the text is quoted in it,
     * for example "rice" in English gives No product found for "rice".
     */
    public void setTextForNotFound(String text) {
        if (text.trim().length() == 0)
            notFoundText.setText(preferences.getLanguage().equals("1") ? "कोई सामग्री नहीं मिली" : getString(R.string.ch_scr_no_product));
        else if (preferences.getLanguage().equals("1"))
            notFoundText.setText("\"" + text + "\" के लिए कोई सामग्री नहीं मिली");
        else
            notFoundText.setText("No product found for \"" + text + "\"");
    }

    /**
     * Together with orderAvaiable, this keeps just one of the list and the not-found text visible.
     */
    public void orderEmpty() {
        recyclerView.setVisibility(View.GONE);
        notFoundText.setVisibility(View.VISIBLE);
    }

    public void orderAvaiable() {
        notFoundText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; every item then still goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads every sale product near the saved location. The search tag of each row is its
     * Search_Tag (when the server sends one) plus title, category and sub-category.
     */
    public class ProductSearchTask extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the request, so the spinner shows while the reply is
            // awaited.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... args) {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("show_key", "From_Search"));
            // category_id is sent as empty text.
            params.add(new BasicNameValuePair("category_id", ""));
            params.add(new BasicNameValuePair("for_rent_sale", "S"));
            params.add(new BasicNameValuePair("lattitute", preferences.getLattitude()));
            params.add(new BasicNameValuePair("longitute", preferences.getLongitude()));
            params.add(new BasicNameValuePair("language_id", preferences.getLanguage()));
            // makeServiceCall blocks this worker thread until the reply arrives.
            String response = new JSonParser().makeServiceCall(Constants.WEB_SERVICE_URL + "MasterService.asmx/ProductListWithSomeDetails", 2, params);
            List<ProductSearch> list = new ArrayList<>();
            try {
                // A null or non-JSON reply, or a missing ProductList, throws here and is logged
                // below, leaving list empty.
                JSONArray array = new JSONObject(response).getJSONArray("ProductList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // Product_Title and Live_Ad_Id use getString, so a row missing either throws
                    // and ends the loop with the earlier rows kept; the other fields use optString
                    // and fall back to empty text.
                    String title = obj.getString("Product_Title");
                    // For example Search_Tag "grain", title "Rice", category "Cereal" and
                    // subCategory "Paddy" give "grain Rice Cereal Paddy"; a missing Search_Tag
                    // leaves a leading space.
                    String searchTag = obj.optString("Search_Tag") + " " + title + " "
                            + obj.optString("category") + " " + obj.optString("subCategory");
                    list.add(new ProductSearch(obj.getString("Live_Ad_Id"), title, obj.optString("Image_Path"),
                            obj.optString("category"), 0, "S", searchTag));
                }
            } catch (Exception e) {
                Log.e("ProductSearchActivity", "Error loading products : " + e);
            }
            // Assigned after a failure as well, so products holds the rows parsed before it,
            // possibly none.
            products = list;
            // The raw reply is handed to onPostExecute, which does not use it and reads products
            // instead.
            return response;
        }

        @Override
        public void onPostExecute(String result) {
            progressBar.setVisibility(View.GONE);
            // Built on the main thread over the list just loaded; each run of the task creates a
            // new adapter.
            adapter = new RVSearchProductAdapter(ProductSearchActivity.this, products);
            recyclerView.setAdapter(adapter);
            // Applies whatever was typed while loading, and shows the not-found text for an empty
            // list.
            adapter.filter(searchInput.getText().toString());
        }
    }
}
