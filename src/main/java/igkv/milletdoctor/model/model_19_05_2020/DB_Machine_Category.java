/*
 * Holds one machine-category record in five public fields: two int ids, a category name, an insert
 * timestamp kept as text and a deleted marker kept as text. A record is filled either by the
 * five-argument constructor or by the no-argument constructor followed by setters, and is read
 * through getters or directly through the public fields. No value is checked or converted on the
 * way in or out.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Machine_Category {
    public int machine_category_id;
    public int language_id;
    public String category_name;
    public String last_insert_datetime;
    public String deleted;

    public DB_Machine_Category(int machine_category_id, int language_id, String category_name, String last_insert_datetime, String deleted) {
        this.machine_category_id = machine_category_id;
        this.language_id = language_id;
        this.category_name = category_name;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
    }

    /**
     * With this constructor both ids stay 0 and all three strings stay null until they are set.
     */
    public DB_Machine_Category()
    {

    }

    public int getMachine_category_id() {
        return machine_category_id;
    }

    public void setMachine_category_id(int machine_category_id) {
        this.machine_category_id = machine_category_id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * The accessor names spell this field Last_Insert_Datetime, with capitals the field itself
     * does not have.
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
