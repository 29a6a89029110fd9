/*
 * Holds one machine-detail record: its own id, a language id, the id of the machine it belongs to,
 * the detail text, an insert timestamp as text and a deleted marker as text. Instances are built
 * with the six-argument constructor or with the empty one plus setters. Every field is public, so
 * getters, setters and direct writes all reach the same storage, and nothing is validated.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Machine_Detail {
    public int machine_detail_id;
    public int language_id;
    public String machine_details;
    public String last_insert_datetime;
    public String deleted;
    public int machine_id;

    /**
     * Argument order differs from field order: machine_id comes third, before machine_details, and
     * is assigned last, so positional callers must pass the int id before the text.
     */
    public DB_Machine_Detail(int machine_detail_id, int language_id, int machine_id, String machine_details, String last_insert_datetime, String deleted) {
        this.machine_detail_id = machine_detail_id;
        this.language_id = language_id;
        this.machine_details = machine_details;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
        this.machine_id = machine_id;
    }
    /**
     * Leaves every int at 0 and every string at null.
     */
    public DB_Machine_Detail()
    {

    }

    /**
     * The accessors for machine_detail_id are spelled with a capital Id, unlike the field.
     */
    public int getMachine_detail_Id() {
        return machine_detail_id;
    }

    public void setMachine_detail_Id(int machine_detail_id) {
        this.machine_detail_id = machine_detail_id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public String getMachine_details() {
        return machine_details;
    }

    public void setMachine_details(String machine_details) {
        this.machine_details = machine_details;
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

    public int getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(int machine_id) {
        this.machine_id = machine_id;
    }
}
