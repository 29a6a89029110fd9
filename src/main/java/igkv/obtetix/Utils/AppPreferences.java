/*
 * Stores login state, user settings and product-filter selections in one private SharedPreferences
 * file named "AppPreferences". Simple values are written as strings or booleans through the editor
 * made in the constructor and saved with commit. Filter categories, filter options and filtered
 * products are serialized to JSON with Gson and stored as single strings. The filter methods
 * reopen the file from the Context they are given and replace the shared sharedPreferences and
 * editor fields, which later setters then reuse. The filter readers return null when their key was
 * never written, and the add, remove and clear helpers go through the matching get and save
 * methods.
 */
package igkv.obtetix.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import igkv.obtetix.Model.FilterOption;
import igkv.obtetix.Model.ProductBasicDetails;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppPreferences {

    public static final String KEY_USERID = "farmer_id";
    public static final String KEY_USERTYPE = "user_type";
    public static final String KEY_LANGUAGEID = "language_id";
    public static final String FILTER_CATEGORY = "Filter_Category";
    public static final String INNER_FILTER_OPTIONS = "Inner_Filter_Options";
    public static final String FILTERED_PRODUCT = "Filtered_Product";
    /**
     * Both fields are reassigned by the filter methods; every call opens the same file name, so
     * reads and writes still reach the same data.
     */
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public static final String KEY_DELIVERYPERSON = "is_delivery_person";
    public static final String KEY_LATTITUTE = "lattitute";
    public static final String KEY_LONGITUTE = "longitute";

    public AppPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app; every other method reopens it
        // under this same name.
        this.sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
    }

    //Add Filter Options..
    public void addFilterOptions(Context context, FilterOption filterOptions) {
        // Starts from an empty list when nothing is stored yet. The option is appended even if an
        // equal one is already present, and then the whole list is rewritten.
        List<FilterOption> innerFilters = getFilterOptions(context);
        if (innerFilters == null) {
            innerFilters = new ArrayList<FilterOption>();
        }
        innerFilters.add(filterOptions);
        saveFilterOptions(context, innerFilters);
    }

    public void clearFilterCategory(Context context) {
        this.sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();

        // Storing null through putString acts like removing the key, so contains() turns false and
        // getFilterCategory returns null afterwards.
        this.editor.putString(FILTER_CATEGORY, null);
        this.editor.commit();

    }

    //Clear Filter Option
    public void clearFilterOptions(Context context) {
        List<FilterOption> filterOptions = getFilterOptions(context);
        // An empty list is saved rather than the key being removed, so later reads of the options
        // return an empty list instead of null.
        filterOptions = new ArrayList<>();
        saveFilterOptions(context, filterOptions);
    }

    //Clear Filter Product
    public void clearFilteredProduct(Context context) {
        List<ProductBasicDetails> filteredProducts = getFilteredProduct(context);
        // As with the options, saving an empty list makes getFilteredProduct return an empty list
        // rather than null.
        filteredProducts = new ArrayList<>();
        saveFilteredProduct(context, filteredProducts);
    }

    public void clearSession() {
        // Wipes every key in the file, not only the login ones: the user id, language, location,
        // launch flags and all stored filters go. commit writes before returning.
        this.editor.clear();
        this.editor.clear();
        this.editor.commit();
    }

    public void createLogin(String userid) {
        // The id is stored only after CryptUtil_Custom_Hiring.encrypt, and getUserid decrypts it
        // on the way out, so the two calls must stay paired.
        this.editor.putString(KEY_USERID, CryptUtil_Custom_Hiring.encrypt(userid));
        this.editor.putBoolean("isLoggedIn", true);
        this.editor.commit();
    }

    public ArrayList<String> getArrayList(String key) {
        Gson gson = new Gson();
        // With no entry the JSON string is null, and Gson returns null for it, so callers get null
        // instead of an empty list.
        String json = this.sharedPreferences.getString(key, null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    //get filter category
    public List getFilterCategory(Context context) {
        Gson gson = new Gson();
        this.sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        // Returns null when the key is absent, which includes the state right after
        // clearFilterCategory.
        if (this.sharedPreferences.contains(FILTER_CATEGORY)) {
            String category = this.sharedPreferences.getString(FILTER_CATEGORY, null);
            // The stored JSON array of category ids comes back as a list of those id strings.
            return new ArrayList<String>(gson.fromJson(category, List.class));
        } else
            return null;
    }


    //get filter option
    public ArrayList<FilterOption> getFilterOptions(Context context) {
        Gson gson = new Gson();
        this.sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        if (this.sharedPreferences.contains(INNER_FILTER_OPTIONS)) {
            String category = this.sharedPreferences.getString(INNER_FILTER_OPTIONS, null);
            // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList.
            // addFilterOptions and removeFilterOptions rely on adding to and removing from the
            // result.
            List<FilterOption> filterOptions = Arrays.asList(gson.fromJson(category, FilterOption[].class));
            return new ArrayList<FilterOption>(filterOptions);
        } else
            return null;
    }

    public ArrayList<ProductBasicDetails> getFilteredProduct(Context context) {
        Gson gson = new Gson();
        List<ProductBasicDetails> favorites = new ArrayList<ProductBasicDetails>();
        this.sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        if (this.sharedPreferences.contains(FILTERED_PRODUCT)) {
            String jsonFavorites = this.sharedPreferences.getString(FILTERED_PRODUCT, null);
            // Deserialized the same way as the options: into an array first, then copied into a
            // resizable list.
            ProductBasicDetails[] favoriteItems = gson.fromJson(jsonFavorites, ProductBasicDetails[].class);
            favorites = Arrays.asList(favoriteItems);
            return new ArrayList<ProductBasicDetails>(favorites);
        } else
            return null;
    }

    public String getLanguage() {
        // Falls back to "2" when no language has been saved.
        return this.sharedPreferences.getString(KEY_LANGUAGEID, "2");
    }

    public String getLattitude() {
        // Coordinates are kept as text, and an empty string means none has been saved.
        return this.sharedPreferences.getString(KEY_LATTITUTE, "");
    }

    public String getLongitude() {
        return this.sharedPreferences.getString(KEY_LONGITUTE, "");
    }

    public boolean getShowWelcomeUser() {
        return this.sharedPreferences.getBoolean("ShowWelcomeUser", true);
    }

    public String getUserType() {
        return this.sharedPreferences.getString(KEY_USERTYPE, "");
    }

    public String getUserid() {
        return CryptUtil_Custom_Hiring.decrypt(this.sharedPreferences.getString(KEY_USERID, ""));
    }

    public boolean isDeliveryPerson() {
        return this.sharedPreferences.getBoolean(KEY_DELIVERYPERSON, false);
    }

    public boolean isFirstTimeLaunch() {
        return this.sharedPreferences.getBoolean("IsFirstTimeLaunch", true);
    }

    public boolean isLoggedIn() {
        return this.sharedPreferences.getBoolean("isLoggedIn", false);
    }

    //Remove filter options..
    public void removeFilterOptions(Context context, FilterOption filterOptions) {
        List<FilterOption> innerFilters = getFilterOptions(context);

        if (innerFilters != null) {
            // First removes an entry that is equal by FilterOption.equals. The loop then also
            // drops entries whose option ID and option text both match, so copies that are not
            // equal objects are still removed. When no options were stored, nothing is saved.
            innerFilters.remove(filterOptions);
            for (int i = 0; i < innerFilters.size(); i++) {
                FilterOption filterOption = innerFilters.get(i);
                if (filterOption.getOptionID().equals(filterOptions.getOptionID()) && filterOption.getOptionText().equals(filterOptions.getOptionText())) {
                    innerFilters.remove(i);
                }
            }
            saveFilterOptions(context, innerFilters);

        }

    }

    public void saveArrayList(Context context, ArrayList<String> list, String key) {
        this.sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        this.editor.putString(key, json);
        // Unlike the other writers this uses apply, which writes to disk in the background; a read
        // through getArrayList straight afterwards still sees the new value in memory.
        this.editor.apply();
    }


    //save filter category
    public void saveFilterCategory(Context context, List favorites) {
        this.sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
        Gson gson = new Gson();
        // The raw List is serialized as is. getFilterCategory reads it back with List.class, so
        // Gson rebuilds JSON numbers as Double and only string elements come back as strings.
        String jsonFavorites = gson.toJson(favorites);
        this.editor.putString(FILTER_CATEGORY, jsonFavorites);
        this.editor.commit();
    }

    //save filter option
    public void saveFilterOptions(Context context, List<FilterOption> favorites) {
        this.sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);
        this.editor.putString(INNER_FILTER_OPTIONS, jsonFavorites);
        this.editor.commit();
    }

    public void saveFilteredProduct(Context context, List<ProductBasicDetails> favorites) {
        this.sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);
        this.editor.putString(FILTERED_PRODUCT, jsonFavorites);
        this.editor.commit();
    }

    public void setFirstTimeLaunch(boolean z) {
        this.editor.putBoolean("IsFirstTimeLaunch", z);
        this.editor.commit();
    }

    public void setIsDeliveryPerson(boolean value) {
        this.editor.putBoolean(KEY_DELIVERYPERSON, value);
        this.editor.commit();
    }

    public void setLanguage(String languageID) {
        this.editor.putString(KEY_LANGUAGEID, languageID);
        this.editor.commit();
    }

    public void setLattitude(String lattitude) {
        this.editor.putString(KEY_LATTITUTE, lattitude);
        this.editor.commit();
    }

    public void setLongitude(String longitude) {
        this.editor.putString(KEY_LONGITUTE, longitude);
        this.editor.commit();
    }

    public void setShowWelcomeUser(boolean z) {
        this.editor.putBoolean("ShowWelcomeUser", z);
        this.editor.commit();
    }

    public void setUserType(String UserType) {
        this.editor.putString(KEY_USERTYPE, UserType);
        this.editor.commit();
    }

    public void setUserid(String str) {
        // An empty id also marks the user as logged out, yet the empty value is still encrypted
        // and stored. A non-empty id does not set isLoggedIn; only createLogin does that.
        if (str.equals("")) {
            this.editor.putBoolean("isLoggedIn", false);
        }
        this.editor.putString(KEY_USERID, CryptUtil_Custom_Hiring.encrypt(str));
        this.editor.commit();
    }
}
