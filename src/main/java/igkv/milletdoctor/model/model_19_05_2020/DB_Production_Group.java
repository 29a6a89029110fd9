/*
 * Holds one production-group record in five public fields: group id, language id, group name, an
 * insert timestamp as text and a deleted marker as text. Its production_group_id shares its name
 * with a field of DB_Production_Tech. Values go in through the five-argument constructor in field
 * order or through the empty constructor and setters, and are returned unchanged.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Production_Group {
    public int production_group_id;
    public int language_id;
    public String production_group_name;
    public String last_insert_datetime;
    public String deleted;

    public DB_Production_Group(int production_group_id, int language_id, String production_group_name, String last_insert_datetime, String deleted) {
        this.production_group_id = production_group_id;
        this.language_id = language_id;
        this.production_group_name = production_group_name;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
    }
    /**
     * Ids default to 0 and strings to null.
     */
    public DB_Production_Group()
    {

    }

    public int getProduction_group_id() {
        return production_group_id;
    }

    public void setProduction_group_id(int production_group_id) {
        this.production_group_id = production_group_id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public String getProduction_group_name() {
        return production_group_name;
    }

    public void setProduction_group_name(String production_group_name) {
        this.production_group_name = production_group_name;
    }

    public String getLast_Insert_Datetime() {
        return last_insert_datetime;
    }

    public void setLast_Insert_Datetime(String last_insert_datetime) {
        this.last_insert_datetime = last_insert_datetime;
    }

    /**
     * deleted is plain text, and the class gives its values no meaning.
     */
    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }
}
