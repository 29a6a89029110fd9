/*
 * Holds one holiday row: holiday id, language id, holiday type id, the holiday name, a timestamp
 * string and a deleted marker. The fields are public, and the accessors read and assign them with
 * no validation. The empty constructor leaves every int at 0 and every string null.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Holiday {

    public int holidayId;
    public int languageId;
    public int holidayTypeId;
    public String holidayName;
    public String lastInsertDatetime;
    public String deleted;

    public DB_Holiday() {
    }

    /**
     * Three int ids come first, in the order holiday, language, type. Swapping them still
     * compiles, so callers must keep this order or the values land in the wrong fields.
     */
    public DB_Holiday(int holidayId, int languageId, int holidayTypeId, String holidayName, String lastInsertDatetime, String deleted) {
        this.holidayId = holidayId;
        this.languageId = languageId;
        this.holidayTypeId = holidayTypeId;
        this.holidayName = holidayName;
        this.lastInsertDatetime = lastInsertDatetime;
        this.deleted = deleted;
    }

    public String getDeleted() {
        return this.deleted;
    }

    public int getHoliday_id() {
        return this.holidayId;
    }

    public String getHoliday_name() {
        return this.holidayName;
    }

    public int getHoliday_type_id() {
        return this.holidayTypeId;
    }

    public int getLanguage_id() {
        return this.languageId;
    }

    public String getLast_Insert_Datetime() {
        return this.lastInsertDatetime;
    }

    public void setDeleted(String str) {
        this.deleted = str;
    }

    public void setHoliday_id(int i) {
        this.holidayId = i;
    }

    public void setHoliday_name(String str) {
        this.holidayName = str;
    }

    public void setHoliday_type_id(int i) {
        this.holidayTypeId = i;
    }

    public void setLanguage_id(int i) {
        this.languageId = i;
    }

    public void setLast_Insert_Datetime(String str) {
        this.lastInsertDatetime = str;
    }
}
