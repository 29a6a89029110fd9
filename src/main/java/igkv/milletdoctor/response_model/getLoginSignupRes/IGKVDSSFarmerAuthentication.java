/*
 * Carries one farmer's account record from a login or sign-up reply. Gson maps each JSON key to a
 * string field, and the app reads and writes the fields through plain getters and setters. Every
 * value is kept as a String, numeric identifiers included, so callers parse numbers themselves.
 * There is no validation, so any key absent from the JSON leaves its field null.
 */
package igkv.milletdoctor.response_model.getLoginSignupRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IGKVDSSFarmerAuthentication {
    /**
     * Gson's string adapter also accepts a JSON number and stores its text, so an id sent as 12
     * reads back as "12"; a JSON null leaves the field null.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    /**
     * Kept as the raw string received; this class neither transforms nor clears it.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("village")
    @Expose
    private String village;
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("district_id")
    @Expose
    private String districtId;
    @SerializedName("block_id")
    @Expose
    private String blockId;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * Mapped from farmer_id, a key separate from id; nothing here ties one value to the other.
     */
    @SerializedName("farmer_id")
    @Expose
    private String farmerId;
    @SerializedName("App_Name_id")
    @Expose
    private String appNameId;
    @SerializedName("profession_type_id")
    @Expose
    private String professionTypeId;
    /**
     * Copied verbatim from login_token; setLoginToken replaces it without any check, so a later
     * call overwrites the earlier token.
     */
    @SerializedName("login_token")
    @Expose
    private String loginToken;
    /**
     * Its JSON key district_code_mis differs from district_id, so the two can hold different
     * values for one record.
     */
    @SerializedName("district_code_mis")
    @Expose
    private String districtCodeMis;


    /**
     * Accessors follow alphabetical field order rather than declaration order; each reads or
     * writes only its own field.
     */
    public String getAppNameId() {
        return appNameId;
    }

    public void setAppNameId(String appNameId) {
        this.appNameId = appNameId;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getDistrictCodeMis() {
        return districtCodeMis;
    }

    public void setDistrictCodeMis(String districtCodeMis) {
        this.districtCodeMis = districtCodeMis;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProfessionTypeId() {
        return professionTypeId;
    }

    public void setProfessionTypeId(String professionTypeId) {
        this.professionTypeId = professionTypeId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }
}
