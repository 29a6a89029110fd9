/*
 * Holds one date-wise main entry: its id, a year id, a week id, a date_of_month string, an insert
 * timestamp and a deleted marker, the last two as text. Its date_wise_main_id shares its name with
 * fields in DB_NakshatraDetail and DB_PakshaDetail. Values go in through the six-argument
 * constructor or through the empty one plus setters, and come out unchanged.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_PanchangMain {
    public int date_wise_main_id;
    public int year_id;
    public int week_id;
    /**
     * The date is a String, so no date format or range is enforced.
     */
    public String date_of_month;
    public String last_insert_datetime;
    public String deleted;

    public DB_PanchangMain(int date_wise_main_id, int year_id, int week_id, String date_of_month, String last_insert_datetime, String deleted) {
        this.date_wise_main_id = date_wise_main_id;
        this.year_id = year_id;
        this.week_id = week_id;
        this.date_of_month = date_of_month;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
    }

    public DB_PanchangMain() {

    }

    public int getDate_wise_main_id() {
        return date_wise_main_id;
    }

    public void setDate_wise_main_id(int date_wise_main_id) {
        this.date_wise_main_id = date_wise_main_id;
    }

    public int getYear_id() {
        return year_id;
    }

    public void setYear_id(int year_id) {
        this.year_id = year_id;
    }

    public String getDate_of_month() {
        return date_of_month;
    }

    public void setDate_of_month(String date_of_month) {
        this.date_of_month = date_of_month;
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

    /**
     * The week_id accessors come after the others and are spelled Week_Id.
     */
    public int getWeek_Id() {
        return week_id;
    }

    public void setWeek_Id(int week_id) {
        this.week_id = week_id;
    }
}
