/*
 * Holds one dated entry: its own monthly_muhurat_id, a muhurat_id, a date_of_month string, an
 * insert timestamp and a deleted marker, the last two as text. It is built either by the full
 * constructor or by the empty constructor plus setters, with no validation.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_MuhuratDetail {
    public int monthly_muhurat_id;
    public int muhurat_id;
    /**
     * The date is kept as a String, so no format or range is enforced; any text, null included, is
     * accepted.
     */
    public String date_of_month;
    public String last_insert_datetime;
    public String deleted;

    public DB_MuhuratDetail(int monthly_muhurat_id, int muhurat_id, String date_of_month, String last_insert_datetime, String deleted) {
        this.monthly_muhurat_id = monthly_muhurat_id;
        this.muhurat_id = muhurat_id;
        this.date_of_month = date_of_month;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
    }
    public DB_MuhuratDetail()
    {

    }

    public int getMonthly_muhurat_id() {
        return monthly_muhurat_id;
    }

    public void setMonthly_muhurat_id(int monthly_muhurat_id) {
        this.monthly_muhurat_id = monthly_muhurat_id;
    }

    public int getMuhurat_id() {
        return muhurat_id;
    }

    public void setMuhurat_id(int muhurat_id) {
        this.muhurat_id = muhurat_id;
    }

    /**
     * These accessors are spelled Date_Of_month, with a capital Of, unlike the field.
     */
    public String getDate_Of_month() {
        return date_of_month;
    }

    public void setDate_Of_month(String date_of_month) {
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
}
