package igkv.milletdoctor.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The app's private settings store: language, theme, the signed-in farmer and his state, district
 * and block. The farmer id written by setUserId and createLogin is the one getFarmerId reads.
 */
public class AppPreferences {

    private static final String KEY_FARMER_ID = "farmer_id";
    private static final String KEY_NAME = "name";
    private static final String KEY_MOBILE = "mobile";
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences("MilletDoctorPreferences", Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
    }

    /** Wipes every key, so the user is logged out and language and theme fall back to defaults. */
    public void clearSession() {
        this.editor.clear();
        this.editor.commit();
    }

    /** Marks the user logged in; isAdmission is true for a login through the admission desk. */
    public void createLogin(String farmerId, String name, String mobile, boolean isAdmission) {
        this.editor.putString(KEY_FARMER_ID, farmerId);
        this.editor.putString(KEY_NAME, name);
        this.editor.putString(KEY_MOBILE, mobile);
        this.editor.putBoolean("isAdmission", isAdmission);
        this.editor.putBoolean("isLoggedIn", true);
        this.editor.commit();
    }

    public String getDistrictId() {
        return this.sharedPreferences.getString("district_id", "");
    }

    public String getFarmerId() {
        return this.sharedPreferences.getString(KEY_FARMER_ID, "");
    }

    /** The stored farmer id, for debug logging. */
    public String getFarmerIdTest() {
        return getFarmerId();
    }

    /** "1" Hindi, "2" English (the default). */
    public String getLanguageId() {
        return this.sharedPreferences.getString("language_id", "2");
    }

    public String getStateId() {
        return this.sharedPreferences.getString("state_id", "");
    }

    /** "1" to "3"; empty until a theme has been chosen. */
    public String getThemeStyle() {
        return this.sharedPreferences.getString("theme_style", "");
    }

    /** The logged-in user's "name" and "mobile" as given to createLogin. */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_NAME, this.sharedPreferences.getString(KEY_NAME, null));
        user.put(KEY_MOBILE, this.sharedPreferences.getString(KEY_MOBILE, null));
        return user;
    }

    public boolean isLoggedIn() {
        return this.sharedPreferences.getBoolean("isLoggedIn", false);
    }

    public void setBlockId(String blockId) {
        this.editor.putString("block_id", blockId);
        this.editor.commit();
    }

    public void setDistrictId(String districtId) {
        this.editor.putString("district_id", districtId);
        this.editor.commit();
    }

    public void setLanguageId(String languageId) {
        this.editor.putString("language_id", languageId);
        this.editor.commit();
    }

    public void setLoginToken(String loginToken) {
        this.editor.putString("login_token", loginToken);
        this.editor.commit();
    }

    public void setStateId(String stateId) {
        this.editor.putString("state_id", stateId);
        this.editor.commit();
    }

    public void setThemeStyle(String themeStyle) {
        this.editor.putString("theme_style", themeStyle);
        this.editor.commit();
    }

    public void setUserId(String farmerId) {
        this.editor.putString(KEY_FARMER_ID, farmerId);
        this.editor.commit();
    }
}
