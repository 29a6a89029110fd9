/*
 * Holds one date-wise nakshatra entry with four int ids (its own, a language_id, a
 * date_wise_main_id and a nakshatra_id), a detail text, an insert timestamp and a deleted marker.
 * The date_wise_main_id shares its name with the id field of DB_PanchangMain, and nakshatra_id
 * with that of DB_Nakshatra; the class stores these ints without looking either one up. Values
 * arrive through the seven-argument constructor or through the empty constructor and setters.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_NakshatraDetail {
    public int date_wise_nakshatra_id;
    public String nakshatra_detail;
    public int language_id;
    public int nakshatra_id;
    public String last_insert_datetime;
    public String deleted;
    public int date_wise_main_id;

    /**
     * Parameter order is id, language_id, date_wise_main_id, nakshatra_id, then the detail text,
     * which differs from field order. For example, new DB_NakshatraDetail(5, 1, 20, 3, ...) sets
     * date_wise_main_id to 20 and nakshatra_id to 3.
     */
    public DB_NakshatraDetail(int date_wise_nakshatra_id, int language_id, int date_wise_main_id, int nakshatra_id, String nakshatra_detail, String last_insert_datetime, String deleted) {
        this.date_wise_nakshatra_id = date_wise_nakshatra_id;
        this.nakshatra_detail = nakshatra_detail;
        this.language_id = language_id;
        this.nakshatra_id = nakshatra_id;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
        this.date_wise_main_id = date_wise_main_id;
    }

    public DB_NakshatraDetail()
    {

    }
    /**
     * These two accessors use a lower-case d after get and set, unlike the other accessors.
     */
    public int getdate_wise_nakshatra_id() {
        return date_wise_nakshatra_id;
    }

    public void setdate_wise_nakshatra_id(int date_wise_nakshatra_id) {
        this.date_wise_nakshatra_id = date_wise_nakshatra_id;
    }

    public String getNakshatra_detail() {
        return nakshatra_detail;
    }

    public void setNakshatra_detail(String nakshatra_detail) {
        this.nakshatra_detail = nakshatra_detail;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public int getNakshatra_id() {
        return nakshatra_id;
    }

    public void setNakshatra_id(int nakshatra_id) {
        this.nakshatra_id = nakshatra_id;
    }

    public String getLast_Insert_Datetime() {
        return last_insert_datetime;
    }

    public void setLast_Insert_Datetime(String last_insert_datetime) {
        this.last_insert_datetime = last_insert_datetime;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public int getDate_wise_main_id() {
        return date_wise_main_id;
    }

    public void setDate_wise_main_id(int date_wise_main_id) {
        this.date_wise_main_id = date_wise_main_id;
    }
}
