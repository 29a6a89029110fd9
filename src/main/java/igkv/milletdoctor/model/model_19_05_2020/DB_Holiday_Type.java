/*
 * Holds one holiday type row: type id, language id, type name, a timestamp string and a deleted
 * marker. The five-argument constructor sets each field in declaration order, while the empty one
 * leaves ints at 0 and strings null. The getters and setters read or assign the public fields with
 * no checks.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Holiday_Type {

    public int holidayTypeId;
    public int languageId;
    /**
     * The type name is kept as given; nothing here trims it or rejects null or empty text.
     */
    public String holidayTypeName;
    public String lastInsertDatetime;
    public String deleted;

    public DB_Holiday_Type() {
    }

    public DB_Holiday_Type(int holidayTypeId, int languageId, String holidayTypeName, String lastInsertDatetime, String deleted) {
        this.holidayTypeId = holidayTypeId;
        this.languageId = languageId;
        this.holidayTypeName = holidayTypeName;
        this.lastInsertDatetime = lastInsertDatetime;
        this.deleted = deleted;
    }

    public String getDeleted() {
        return this.deleted;
    }

    public int getHoliday_type_id() {
        return this.holidayTypeId;
    }

    public String getHoliday_type_name() {
        return this.holidayTypeName;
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

    public void setHoliday_type_id(int i) {
        this.holidayTypeId = i;
    }

    public void setHoliday_type_name(String str) {
        this.holidayTypeName = str;
    }

    public void setLanguage_id(int i) {
        this.languageId = i;
    }

    public void setLast_Insert_Datetime(String str) {
        this.lastInsertDatetime = str;
    }
}
