/*
 * Loads three kinds of list from the master web service and shows each in a RecyclerView the
 * caller passes in: inner filter options, sub-categories and hiring time slots. Each public getter
 * stores its arguments in fields, starts an AsyncTask and returns at once. The task's
 * doInBackground posts parameters, parses the JSON reply into a fresh list held in a field, and
 * onPostExecute, on the main thread, attaches a new adapter built from that list. The tasks read
 * the shared fields only when they run, so one helper should not start a second request before the
 * first has finished.
 */
package igkv.ehaat.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import igkv.ehaat.Model.CategoryHome;
import igkv.obtetix.Adapter.RVScheduleTimeSlotsInnerAdapter;
import igkv.obtetix.Model.FilterOption;
import igkv.obtetix.Model.SpinnerModel;
import igkv.obtetix.Utils.AppPreferences;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class FilterHelper {

    public ProgressDialog progressDialog;
    public Context context;
    public AppPreferences appPreferences;
    /**
     * Base endpoint; each task appends its operation name, e.g. "/FilterOptionsListInner".
     */
    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    /**
     * Result lists; a task replaces its list with a new one once the reply parses and holds the
     * expected array.
     */
    public List<FilterOption> innerFilterOptions;
    public List<CategoryHome> subCategories;
    public ArrayList<SpinnerModel> timeSlots;
    public String saleOrRent;
    public int fieldId;
    public int categoryId;
    /**
     * Target view of the latest request, read when a task finishes; a later request overwrites it.
     */
    public RecyclerView recyclerView;
    public BottomSheetDialog bottomSheet;

    public FilterHelper(Context context) {
        this.context = context;
        this.saleOrRent = "";
        this.fieldId = 0;
        this.categoryId = 0;
        this.subCategories = new ArrayList<>();
        this.timeSlots = new ArrayList<>();
        innerFilterOptions = new ArrayList<>();
    }

    /**
     * Starts InnerOptionsTask for the given sale/rent value and field. The list returned is the
     * one held at call time, and the task assigns a new list later, so the loaded options reach
     * the screen through the adapter set in onPostExecute, not through this return value.
     */
    public List getInnerFilterOption(String saleOrRent, int fieldId, RecyclerView recyclerView){

        this.saleOrRent =saleOrRent;
        this.fieldId = fieldId;
        this.recyclerView = recyclerView;
        new InnerOptionsTask().execute();

        return  innerFilterOptions;
    }
    /**
     * Starts SubCategoryTask for the category and keeps the bottom sheet so the sub-category
     * adapter can close it on a row tap. As above, the returned list is the one held at call time.
     */
    public List getSubCategoryList(int categoryId, RecyclerView recyclerView, BottomSheetDialog bottomSheet) {

        this.categoryId = categoryId;
        this.recyclerView = recyclerView;
        this.bottomSheet = bottomSheet;
        new SubCategoryTask().execute();

        return  subCategories;
    }
    /**
     * Same asynchronous pattern, filling the date's list with the hiring time slots; the list is
     * the same for every date, as filter and date are not sent.
     */
    public List getAvailableTimeSlots(String filter, String date, RecyclerView recyclerView) {

        this.recyclerView = recyclerView;
        new TimeSlotTask().execute();

        return  timeSlots;
    }

    public class InnerOptionsTask extends AsyncTask<String, String, String> {

        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A new dialog is made for each request and stored in the shared field; onPostExecute
            // dismisses whatever that field holds at that point.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... args) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("for_sale_rent", saleOrRent));
            // Numeric ids are sent as strings by concatenating with an empty string, e.g. 12
            // becomes "12".
            params.add(new BasicNameValuePair("field_id", fieldId+""));

            response = jsonParser.makeServiceCall(serviceUrl+"/FilterOptionsListInner", 2, params);
            JSONArray jsonArray;

            // If the reply is not JSON or lacks InnerOptionsList, the exception is logged and the
            // previous list stays in place; otherwise the list is replaced, even when the array is
            // empty.
            try {
                JSONObject jsonObject = new JSONObject(response);
                jsonArray = jsonObject.getJSONArray("InnerOptionsList");
                innerFilterOptions = new ArrayList<>();
                if (jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject zoneObject = jsonArray.getJSONObject(i);


                        String fieldValue = zoneObject.getString("Ad_Field_Value").toString();
                        // Each option is tagged with the field id it was requested for, paired
                        // with its value text.
                        innerFilterOptions.add(new FilterOption(fieldId+"",fieldValue));


                    }
                }
            } catch (Exception e) {
                Log.e("Error post", e.toString());

            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {

            // Runs on the main thread after doInBackground, so the dialog closes even when parsing
            // failed, and the adapter then shows whatever list is current.
            progressDialog.dismiss();
            // Initialize the adapter
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            RVFilterOptionsInnerAdapter adapter = new RVFilterOptionsInnerAdapter(context, innerFilterOptions);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }

    public class SubCategoryTask extends AsyncTask<String, String, String> {

        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... args) {
            JSonParser jsonParser = new JSonParser();

            // Preferences are read on the background thread to supply the language id sent with
            // the request.
            appPreferences = new AppPreferences(context);

            ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("Category_Id", categoryId+""));
            params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));

            response = jsonParser.makeServiceCall(serviceUrl+"/GetSubCategoryListForBottom", 2, params);
            JSONArray jsonArray;

            try {
                JSONObject jsonObject = new JSONObject(response);
                jsonArray = jsonObject.getJSONArray("SubCategoryList");
                subCategories = new ArrayList<>();
                if (jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject zoneObject = jsonArray.getJSONObject(i);

                        String subCatName = zoneObject.getString("Name").toString();
                        // A non-numeric id throws NumberFormatException, which ends the loop;
                        // items added before it stay in the list.
                        int subCatId = Integer.parseInt(zoneObject.getString("ad_Subcategory_Id"));
                        String image_path = zoneObject.getString("image_path").toString();
                        // CategoryHome takes the image path, then the id, then the name.
                        subCategories.add(new CategoryHome(image_path, subCatId, subCatName));


                    }
                }
            } catch (Exception e) {
                Log.e("Error post", e.toString());

            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {

            // Initialize the adapter
            LinearLayoutManager lManager2 = new LinearLayoutManager(context);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(lManager2);
            // The bottom sheet goes to the sub-category adapter so tapping a row can close it.
            RVBottomSubCategoryAdapter adapter = new RVBottomSubCategoryAdapter(context, subCategories, bottomSheet);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }

    /**
     * Unlike InnerOptionsTask, this task shows no progress dialog while the slots load.
     */
    public class TimeSlotTask extends AsyncTask<String, String, String> {

        public String response;

        @Override
        public String doInBackground(String... args) {
            JSonParser jsonParser = new JSonParser();

            appPreferences = new AppPreferences(context);

            ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));

            response = jsonParser.makeServiceCall(serviceUrl+"/getHiringPurposeTimeSlot", 2, params);
            JSONArray jsonArray;

            try {
                JSONObject jsonObject = new JSONObject(response);
                jsonArray = jsonObject.getJSONArray("TimeSlot");
                timeSlots = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject zoneObject = jsonArray.getJSONObject(i);
                    // Each SpinnerModel receives the slot text first and its id second.
                    timeSlots.add(new SpinnerModel(zoneObject.getString("Rent_Time_Slot"), zoneObject.getString("Rent_Time_Slot_Id")));
                }
            } catch (Exception e) {
                Log.e("Error post", e.toString());

            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            RVScheduleTimeSlotsInnerAdapter adapter = new RVScheduleTimeSlotsInnerAdapter(context, timeSlots);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }

}
