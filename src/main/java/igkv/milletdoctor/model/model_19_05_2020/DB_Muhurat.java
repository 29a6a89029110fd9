/*
 * Holds one muhurat record in five public fields: muhurat id, language id, the name, an insert
 * timestamp as text and a deleted marker as text. It is filled through the five-argument
 * constructor, whose parameters follow field order, or through the empty constructor and setters.
 * It has no logic beyond storing and returning these values.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Muhurat {
    public int muhurat_id;
    public int language_id;
    public String muhurat_name;
    public String last_insert_datetime;
    public String deleted;

    public DB_Muhurat(int muhurat_id, int language_id, String muhurat_name, String last_insert_datetime, String deleted) {
        this.muhurat_id = muhurat_id;
        this.language_id = language_id;
        this.muhurat_name = muhurat_name;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
    }
    /**
     * Ids default to 0 and strings to null until assigned.
     */
    public DB_Muhurat()
    {

    }

    public int getMuhurat_id() {
        return muhurat_id;
    }

    public void setMuhurat_id(int muhurat_id) {
        this.muhurat_id = muhurat_id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public String getMuhurat_name() {
        return muhurat_name;
    }

    public void setMuhurat_name(String muhurat_name) {
        this.muhurat_name = muhurat_name;
    }

    /**
     * The timestamp stays a String; no parsing or format check happens here.
     */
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
