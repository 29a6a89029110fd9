/*
 * Holds one agricultural function row: an id, a month id, the date of the function and its
 * description as strings, a timestamp and a deleted marker. All fields are public, and the getters
 * and setters read and assign them one to one. The empty constructor leaves ints at 0 and strings
 * null; the six-argument constructor sets every field in declaration order.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Agri_Main_Function {

    public int id;
    public int monthId;
    /**
     * dateOfFunction is a String and monthId is a separate int; nothing here keeps the two
     * consistent with each other.
     */
    public String dateOfFunction;
    public String agriculturalFunction;
    public String lastInsertDatetime;
    public String deleted;

    public DB_Agri_Main_Function() {
    }

    public DB_Agri_Main_Function(int id, int monthId, String dateOfFunction, String agriculturalFunction, String lastInsertDatetime, String deleted) {
        this.id = id;
        this.monthId = monthId;
        this.dateOfFunction = dateOfFunction;
        this.agriculturalFunction = agriculturalFunction;
        this.lastInsertDatetime = lastInsertDatetime;
        this.deleted = deleted;
    }

    public String getAgricultural_function() {
        return this.agriculturalFunction;
    }

    public String getDate_Of_function() {
        return this.dateOfFunction;
    }

    public String getDeleted() {
        return this.deleted;
    }

    public int getId() {
        return this.id;
    }

    public String getLast_Insert_Datetime() {
        return this.lastInsertDatetime;
    }

    /**
     * The getter and setter for monthId use the capitalised suffix Month_ID, unlike the other
     * accessors.
     */
    public int getMonth_ID() {
        return this.monthId;
    }

    public void setAgricultural_function(String str) {
        this.agriculturalFunction = str;
    }

    public void setDate_Of_function(String str) {
        this.dateOfFunction = str;
    }

    public void setDeleted(String str) {
        this.deleted = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setLast_Insert_Datetime(String str) {
        this.lastInsertDatetime = str;
    }

    public void setMonth_ID(int i) {
        this.monthId = i;
    }
}
