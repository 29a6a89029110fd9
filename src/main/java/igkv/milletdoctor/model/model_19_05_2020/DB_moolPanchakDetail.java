/*
 * Holds one mool panchak period: its description, type text, start and end date-times, an owning
 * language id, a last-insert timestamp and a deleted marker. The start and end values stay as raw
 * Strings, so nothing here parses them or checks that the start comes before the end; any such
 * comparison has to happen where the strings are read. Fields are public and the accessors add no
 * logic, so both routes read and write the same state.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_moolPanchakDetail {
    public int detail_id;
    public int language_id ;
    public String description ;
    public String mool_panchak_type ;
    public String start_date_time ;
    public String end_date_time ;
    public String last_Insert_Datetime ;
    public String deleted ;
    /**
     * Leaves both ids at 0 and all String fields null, so callers using this constructor must set
     * each field before the object carries meaningful data.
     */
    public DB_moolPanchakDetail() {
        //constructor

    }
    /**
     * language_id is the second parameter but is assigned last; since each statement writes a
     * different field, the assignment order has no effect and can be changed freely.
     */
    public DB_moolPanchakDetail(int detail_id, int language_id, String description, String mool_panchak_type, String start_date_time, String end_date_time, String last_Insert_Datetime, String deleted) {
        this.detail_id = detail_id;
        this.description = description;
        this.mool_panchak_type = mool_panchak_type;
        this.start_date_time = start_date_time;
        this.end_date_time = end_date_time;
        this.last_Insert_Datetime = last_Insert_Datetime;
        this.deleted = deleted;
        this.language_id = language_id;
    }

    public int getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    public int getLanguage_id() {
        return language_id;
    }
    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getMool_panchak_type() {
        return mool_panchak_type;
    }
    public void setMool_panchak_type(String mool_panchak_type) {
        this.mool_panchak_type = mool_panchak_type;
    }
    public String getStart_date_time() {
        return start_date_time;
    }
    /**
     * Accepts any String, including null or a value later than the end date-time, without
     * checking.
     */
    public void setStart_date_time(String start_date_time) {
        this.start_date_time = start_date_time;
    }
    public String getEnd_date_time() {
        return end_date_time;
    }
    public void setEnd_date_time(String end_date_time) {
        this.end_date_time = end_date_time;
    }

    public String getLast_Insert_Datetime() {
        return last_Insert_Datetime;
    }
    public void setLast_Insert_Datetime(String last_Insert_Datetime) {
        this.last_Insert_Datetime = last_Insert_Datetime;
    }
    public String getDeleted() {
        return deleted;
    }
    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }
}
