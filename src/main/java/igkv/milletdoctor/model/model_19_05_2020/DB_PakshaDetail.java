/*
 * Holds one entry that links a date_wise_main_id, a month_id and a paksh_id, together with its own
 * id, a paksh_day text, an insert timestamp and a deleted marker. Those three link fields share
 * their names with the id fields of DB_PanchangMain, DB_Month and DB_Paksh. The class stores the
 * ints without checking that any such record exists. Construction is by the seven-argument
 * constructor in field order or by the empty constructor and setters.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_PakshaDetail {
    public int date_wise_month_paksha_id;
    public int date_wise_main_id;
    public int month_id;
    public int paksh_id;
    /**
     * paksh_day is text, so no numeric range is enforced on it.
     */
    public String paksh_day;
    public String last_insert_datetime;
    public String deleted;

    public DB_PakshaDetail(int date_wise_month_paksha_id, int date_wise_main_id, int month_id, int paksh_id, String paksh_day, String last_insert_datetime, String deleted) {
        this.date_wise_month_paksha_id = date_wise_month_paksha_id;
        this.date_wise_main_id = date_wise_main_id;
        this.month_id = month_id;
        this.paksh_id = paksh_id;
        this.paksh_day = paksh_day;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
    }
    /**
     * All four ids start at 0 and the three strings at null.
     */
    public DB_PakshaDetail()
    {

    }

    public int getDate_wise_month_paksha_id() {
        return date_wise_month_paksha_id;
    }

    public void setDate_wise_month_paksha_id(int date_wise_month_paksha_id) {
        this.date_wise_month_paksha_id = date_wise_month_paksha_id;
    }

    public int getDate_wise_main_id() {
        return date_wise_main_id;
    }

    public void setDate_wise_main_id(int date_wise_main_id) {
        this.date_wise_main_id = date_wise_main_id;
    }

    public int getMonth_id() {
        return month_id;
    }

    public void setMonth_id(int month_id) {
        this.month_id = month_id;
    }

    public int getPaksh_id() {
        return paksh_id;
    }

    public void setPaksh_id(int paksh_id) {
        this.paksh_id = paksh_id;
    }

    public String getPaksh_day() {
        return paksh_day;
    }

    public void setPaksh_day(String paksh_day) {
        this.paksh_day = paksh_day;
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
}
