/*
 * Holds one advisory main row: ids for the advisory, language, zone and district, then forecast
 * remark, description and previous remark texts, a from/to date range stored as strings, a
 * timestamp and a deleted marker. The long constructor assigns every one of the eleven fields, and
 * the empty constructor leaves them at 0 or null. Getters and setters read or assign the public
 * fields. The title accessors are an alias for forecastRemark rather than a separate field.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_AdvisoryMain {

    public int advisoryMainId;
    public int languageId;
    public String forecastRemark;
    public String description;
    public String previousRemark;
    public String lastInsertDatetime;
    public String deleted;
    public int districtId;
    /**
     * fromDate and toDate are plain strings; nothing here checks their format or that fromDate
     * comes before toDate.
     */
    public String fromDate;
    public String toDate;
    /**
     * zoneId is declared last, but it is the third constructor argument, placed before districtId.
     */
    public int zoneId;

    public DB_AdvisoryMain() {
    }

    // the eighth argument is accepted but not stored
    public DB_AdvisoryMain(int advisoryMainId, int languageId, int zoneId, int districtId, String forecastRemark, String description, String previousRemark, String ignored, String fromDate, String toDate, String lastInsertDatetime, String deleted) {
        this.advisoryMainId = advisoryMainId;
        this.languageId = languageId;
        this.forecastRemark = forecastRemark;
        this.description = description;
        this.previousRemark = previousRemark;
        this.lastInsertDatetime = lastInsertDatetime;
        this.deleted = deleted;
        this.districtId = districtId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.zoneId = zoneId;
    }

    public int getAdvisory_main_id() {
        return this.advisoryMainId;
    }

    public String getDeleted() {
        return this.deleted;
    }

    public String getDescription() {
        return this.description;
    }

    public int getDistrict_id() {
        return this.districtId;
    }

    public String getForecast_remark() {
        return this.forecastRemark;
    }

    public String getFrom_date() {
        return this.fromDate;
    }

    public int getLanguage_id() {
        return this.languageId;
    }

    public String getLast_Insert_Datetime() {
        return this.lastInsertDatetime;
    }

    public String getPrevious_remark() {
        return this.previousRemark;
    }

    /**
     * getTitle returns forecastRemark, so it always yields the same value as getForecast_remark.
     */
    public String getTitle() {
        return this.forecastRemark;
    }

    public String getTo_date() {
        return this.toDate;
    }

    public int getZone_id() {
        return this.zoneId;
    }

    public void setAdvisory_main_id(int i) {
        this.advisoryMainId = i;
    }

    public void setDeleted(String str) {
        this.deleted = str;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setDistrict_id(int i) {
        this.districtId = i;
    }

    public void setForecast_remark(String str) {
    }

    public void setFrom_date(String str) {
        this.fromDate = str;
    }

    public void setLanguage_id(int i) {
        this.languageId = i;
    }

    public void setLast_Insert_Datetime(String str) {
        this.lastInsertDatetime = str;
    }

    public void setPrevious_remark(String str) {
        this.previousRemark = str;
    }

    /**
     * setTitle writes forecastRemark, so afterwards both getTitle and getForecast_remark return
     * the new value.
     */
    public void setTitle(String str) {
        this.forecastRemark = str;
    }

    public void setTo_date(String str) {
        this.toDate = str;
    }

    public void setZone_id(int i) {
        this.zoneId = i;
    }
}
