/*
 * Lets the user narrow a rental product listing by category, field options and a distance radius,
 * and shows how many products match. Category and option selections are stored in AppPreferences.
 * FilteredProductTask reads them together with the distance label and the stored location, posts
 * them to the getFilteredProductList service, parses the reply into ProductBasicDetails and saves
 * the resulting list back to preferences. CategoryListTask runs once from onCreate behind a
 * blocking progress dialog, loads the category list and clears the stored category and option
 * selections. The activity also acts as the adapter callback, so adapters can start a new product
 * query or clear the stored options.
 */
package igkv.obtetix.Activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Adapter.InterfaceAdapterCallActivityMethod;
import igkv.obtetix.Model.FilterOption;
import igkv.obtetix.Model.ProductBasicDetails;
import igkv.obtetix.Model.SpinnerWithImageModel;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckPermission;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class FilterActivityNoTab extends AppCompatActivity  implements InterfaceAdapterCallActivityMethod {
    public String baseUrl = Constants.WEB_SERVICE_URL;
    public AppPreferences prefs;
    /**
     * Replaced by the stored option list at the start of each product query; it can be null, which
     * the query checks for.
     */
    public List<FilterOption> filterOptions = new ArrayList<>();
    public ExpandableLayout cat_expandable;
    public RecyclerView recyclerCategory;
    /**
     * tvDistance shows the seek bar value as text and is the only source of the distance parameter
     * sent to the service.
     */
    public TextView tvCat_name, tvProductCount, tvDistance;
    /**
     * Filled from preferences at the end of onCreate and sent unchanged with every product query.
     */
    public String lattitude = "", longitude = "";
    public ProgressDialog pDialog;
    public List<SpinnerWithImageModel> categoryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_filter);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        prefs = new AppPreferences(this);
        CheckPermission permission = new CheckPermission(this);
        permission.getAllRuntimePermissions();
        LinearLayout linearFilterContainer = findViewById(R.id.linearFilterContainer);
        cat_expandable = (ExpandableLayout) findViewById(R.id.expandable_category);
        tvCat_name = (TextView) findViewById(R.id.tvCategoryHeader);
        categoryList = new ArrayList<>();
        recyclerCategory = (RecyclerView) findViewById(R.id.recyclerCategory);
        recyclerCategory.setHasFixedSize(true); //it boosts up the performance of recycler view.
        tvCat_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the category header expands or collapses the category section.
                cat_expandable.toggle();
            }
        });
        tvProductCount = (TextView) findViewById(R.id.tvProductCount);
        tvDistance = (TextView) findViewById(R.id.tvDistance);
        //Setting up seekBarDistance
        SeekBar seekBar = (SeekBar) findViewById(R.id.seekBarDistance);
        seekBar.setOnSeekBarChangeListener( new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Mirrors the progress into tvDistance, because the query reads the distance from
                // this label and not from the SeekBar.
                tvDistance.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Re-queries only when the drag ends, so one gesture sends one request instead of
                // one per progress step.
                getFilteredProductList();
            }
        });

        Button button = (Button) findViewById(R.id.btnFilter);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilteredProductTask filteredProductTask = new FilteredProductTask();
                filteredProductTask.execute();
                // finish() does not stop the task just started; its result is kept only through
                // the product list it saves in preferences.
                finish();
            }
        });
        Button btnClearFilter = (Button) findViewById(R.id.btnClearFilter);
        btnClearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the filter removes three stored values, the options, the filtered
                // product list and the category selection, before the screen closes.
                prefs.clearFilterOptions(FilterActivityNoTab.this);
                prefs.clearFilteredProduct(FilterActivityNoTab.this);
                prefs.clearFilterCategory(FilterActivityNoTab.this);
                finish();
            }
        });
        // Nested scrolling is turned off so the category list scrolls with its parent instead of
        // on its own.
        recyclerCategory.setNestedScrollingEnabled(false);
        CategoryListTask task = new CategoryListTask();
        task.execute();
        // Location is read after the category task has been started; only the product query uses
        // it.
        lattitude = prefs.getLattitude();
        longitude = prefs.getLongitude();
        // Language "1" switches the distance labels to Hindi text; any other value leaves the
        // layout's labels.
        if (prefs.getLanguage().equals("1")){
            TextView tvDistanceLable = (TextView)findViewById(R.id.tvDistanceLable);
            tvDistanceLable.setText("आपके स्थान से दूरी ");
            TextView tvKMLabel = (TextView)findViewById(R.id.tvKMLabel);
            tvKMLabel.setText("कि॰मी॰");
        }
    }

    @Override
    public void getFilteredProductList() {
        FilteredProductTask filteredProductTask = new FilteredProductTask();
        filteredProductTask.execute();
    }

    @Override
    public void getOuterFilterOption() {
        // Only the stored filter options are cleared; the category selection and the saved
        // products stay.
        prefs.clearFilterOptions(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow closes the screen; the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaced wholesale by each query and emptied on any network or parse failure, so it never
     * mixes the results of two runs.
     */
    public List<ProductBasicDetails> productList = new ArrayList<>();

    //get product list inside filter
    public class FilteredProductTask extends AsyncTask<String,String,String> {
        public String response;
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            JSonParser jObject = new JSonParser();
            String category_id = "";
            List<String> fieldIds = new ArrayList<>();
            List<String> fieldValues = new ArrayList<>();
            List<String> categoryID = prefs.getFilterCategory(FilterActivityNoTab.this);
            if(categoryID!=null){
                // Each category id is followed by a comma, e.g. ["3","7"] gives "3,7,", and the
                // next step trims it to "3,7".
                for(int i=0;i<categoryID.size();i++){
                    category_id = category_id + categoryID.get(i) + ",";
                }
            }

            // The trailing comma is removed only when the joined string is longer than two
            // characters.
            if(!category_id.equals("") && category_id.length()>2){
                category_id = category_id.substring(0,category_id.length()-1);
            }
            // Options are read fresh from preferences on every run, so selections made since the
            // last query take effect.
            filterOptions=prefs.getFilterOptions(FilterActivityNoTab.this);
            if(filterOptions!=null){
                for (int i=0;i<filterOptions.size();i++){
                    FilterOption fo = filterOptions.get(i);
                    fieldIds.add(fo.getOptionID());
                    fieldValues.add(fo.getOptionText());
                }
            }
            // LinkedHashSet drops duplicates and keeps first-seen order, but ids and values are
            // deduplicated separately, so the two lists can differ in length: ids [1,1,2] with
            // values [a,b,a] become "1,2" and "a,b".
            Set<String> uniqueIdSet = new LinkedHashSet<String>(fieldIds);
            Set<String> uniqueValueSet = new LinkedHashSet<String>(fieldValues);
            List<String> uniqueFieldID = new ArrayList<String>(uniqueIdSet);
            List<String> uniqueFieldValue = new ArrayList<String>(uniqueValueSet);
            String field_id = "", field_value = "", distance = "";
            for (int j=0;j<uniqueFieldID.size();j++){
                field_id = field_id + uniqueFieldID.get(j) + ",";
            }
            if(!field_id.equals("") && field_id.length()>2){
                field_id = field_id.substring(0,field_id.length()-1);
            }
            for (int x=0;x<uniqueFieldValue.size();x++){
                field_value = field_value + uniqueFieldValue.get(x) + ",";
            }
            if(!field_value.equals("") && field_value.length()>2){
                field_value = field_value.substring(0,field_value.length()-1);
            }
            // The distance sent is whatever text tvDistance holds at this moment.
            distance = tvDistance.getText().toString();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // for_sale_rent is always "R" here; only the other six parameters vary between
            // queries.
            params.add(new BasicNameValuePair("for_sale_rent", "R"));
            params.add(new BasicNameValuePair("category_id", category_id));
            params.add(new BasicNameValuePair("distance", distance));
            params.add(new BasicNameValuePair("field_id", field_id));
            params.add(new BasicNameValuePair("field_value", field_value));
            params.add(new BasicNameValuePair("latitude", lattitude));
            params.add(new BasicNameValuePair("longitude", longitude));
            Log.i("filter_for_sale_rent","R");
            Log.i("filter_category_id",category_id);
            Log.i("filter_distance",distance);
            Log.i("filter_field_id",field_id);
            Log.i("filter_field_value",field_value);
            Log.i("filter_latitude",lattitude);
            Log.i("filter_longitude",longitude);
            // If the reply is not a JSON object with a FilteredProductList array, the catch below
            // leaves an empty list.
            response = jObject.makeServiceCall(baseUrl + "/getFilteredProductList", 2, params);
            try {
                JSONArray all = new JSONObject(response).getJSONArray("FilteredProductList");
                // The list is reset before parsing so rows from an earlier run are not carried
                // over.
                productList = new ArrayList<>();
                if(all.length() > 0){
                    for(int i=0; i<all.length(); i++)
                    {
                        JSONObject c = all.getJSONObject(i);
                        String product_title = c.getString("Product_Title");
                        // Live_Ad_Id must be numeric; a parse failure on any row jumps to the
                        // catch and discards every row already parsed.
                        int product_id =Integer.parseInt(c.getString("Live_Ad_Id"));
                        String product_description = c.getString("Product_Description");
                        String product_category = c.getString("category");
                        String product_subCategory = c.getString("subCategory");
                        String district = c.getString("district");
                        String block = c.getString("block");
                        String negotiable = c.getString("Negotiable_YN");
                        // The value is discarded, but because getString throws on a missing key, a
                        // row without For_Sale_or_Rent still aborts parsing.
                        c.getString("For_Sale_or_Rent");
                        String image_url = c.getString("Image_Path");
                        String unit = c.getString("Display_Unit");
                        String price = c.getString("Display_Price");
                        String product_distance = c.getString("distance");
                        // In Hindi mode only the first matching unit phrase is translated; the
                        // order of the checks is Per Day, then Per Hour, then Per KM.
                        if(prefs.getLanguage().equals("1")){
                            if (unit.contains("Per Day")){
                                unit = unit.replace("Per Day","प्रतिदिन");
                            }
                            else if (unit.contains("Per Hour")){
                                unit = unit.replace("Per Hour","प्रति घंटा");
                            }
                            else if (unit.contains("Per KM")){
                                unit = unit.replace("Per KM","प्रति किमी");
                            }
                            product_distance = "दूरी : "+product_distance+" कि॰मी॰";
                        }
                        else{
                            // The raw distance gets a label and a unit, e.g. "2.5" becomes
                            // "Distance : 2.5 K.M.".
                            product_distance = "Distance : "+product_distance+" K.M.";
                        }
                        String is_available = c.getString("is_available");
                        if(prefs.getLanguage().equals("1")){
                            // Only the exact value "Y" counts as negotiable; any other value,
                            // including an empty one, gets the not-negotiable text.
                            if(negotiable.equals("Y")){
                                negotiable = "मोलभाव किया जा सकता है";
                            }
                            else {
                                negotiable = "मोलभाव नहीं";
                            }
                        }
                        else {
                            if(negotiable.equals("Y")){
                                negotiable = "Negotiable";
                            }
                            else {
                                negotiable = "Not Negotiable";
                            }
                        }
                        productList.add(new ProductBasicDetails(product_id, image_url, product_title, product_description,product_category,product_subCategory, district, block, negotiable, "", price, unit, is_available, product_distance));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the list is emptied so the count shows 0 and an empty list is saved.
                productList = new ArrayList<>();
                Log.i("Error post", e.toString());
            }
            return response;
        }

        public void onPostExecute(String result){
            // Runs on the UI thread after the query; the count text is English whatever language
            // is set.
            tvProductCount.setText(productList.size()+" Products Available");
            // The saved list replaces any earlier one, including with an empty list when the query
            // failed.
            prefs.saveFilteredProduct(FilterActivityNoTab.this,productList);
        }
    }

    public class CategoryListTask extends AsyncTask<String,String,String> {
        public String response;
        /**
         * Shows a dialog that cannot be cancelled and clears the stored category selection before
         * the request starts.
         */
        public void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(FilterActivityNoTab.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
            prefs.clearFilterCategory(FilterActivityNoTab.this);
        }

        @Override
        public String doInBackground(String... strings) {
            JSonParser jObject = new JSonParser();
            // Options are cleared here and again in onPostExecute, so options stored while the
            // categories load are discarded as well.
            prefs.clearFilterOptions(FilterActivityNoTab.this);
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // The fixed AppNameId is sent together with the current language id, so the category
            // names come back in the chosen language.
            params.add(new BasicNameValuePair("AppNameId", "1003"));
            params.add(new BasicNameValuePair("language_id", prefs.getLanguage()));
            response = jObject.makeServiceCall(baseUrl + "/GetCategoryList", 2, params);
            String name;
            String ad_category_id;
            String image_url;
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray all = jsonObject.getJSONArray("CategoryList");
                // categoryList is replaced only once the reply has parsed; if parsing fails
                // earlier, it keeps the empty list created in onCreate.
                categoryList = new ArrayList<>();
                if(all.length() > 0){
                    for(int i=0; i<all.length(); i++)
                    {
                        JSONObject c = all.getJSONObject(i);
                        name = c.getString("name");
                        ad_category_id = c.getString("ad_category_id");
                        image_url = c.getString("image_path");
                        categoryList.add(new SpinnerWithImageModel(name,ad_category_id,image_url));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("Error post", e.toString());
            }
            return response;
        }

        public void onPostExecute(String result){
            // The dialog is dismissed whether the load succeeded or failed.
            pDialog.dismiss();
            prefs.clearFilterOptions(FilterActivityNoTab.this);
            // The layout manager is attached only after the load has finished.
            recyclerCategory.setLayoutManager(new LinearLayoutManager(FilterActivityNoTab.this));
        }
    }
}
