/*
 * Maps one user record from the OTP login reply into thirteen string fields covering ids, name,
 * contact details, location ids, creation date, password, login token and village. Each field is
 * private and bound by @SerializedName to its JSON key, so renaming a Java field is harmless but
 * changing an annotation string breaks parsing of that value. Every value, numeric ids included,
 * is held as a String.
 */
package igkv.milletdoctor.admission.model.get_login_by_otp_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginUserDetail {

    /**
     * id and farmerId map to separate keys, so the record carries two distinct identifiers that
     * must not be confused.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("farmer_id")
    @Expose
    private String farmerId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    /**
     * State, district and block ids are independent strings; nothing here checks that they belong
     * together.
     */
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("district_id")
    @Expose
    private String districtId;
    @SerializedName("block_id")
    @Expose
    private String blockId;
    /**
     * JSON key matching is case-sensitive, so this mixed-case key must keep exactly this spelling.
     */
    @SerializedName("App_Name_id")
    @Expose
    private String appNameId;
    /**
     * Kept as raw text; parse it with the server's date format before comparing dates.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    /**
     * Deserialized like any other field and held on this object for as long as the object is
     * referenced.
     */
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Unlike the snake_case keys around it this key is lower camel case; the annotation has to
     * match it exactly.
     */
    @SerializedName("loginToken")
    @Expose
    private String loginToken;
    @SerializedName("village")
    @Expose
    private String village;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getAppNameId() {
        return appNameId;
    }

    public void setAppNameId(String appNameId) {
        this.appNameId = appNameId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

}
