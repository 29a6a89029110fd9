/*
 * Holds one advisory category row: its id, language id, category text, a last-insert timestamp
 * string and a deleted marker string. The fields are public, so callers may read them directly or
 * through the underscore-named getters and setters, which touch the same fields with no checks.
 * The no-argument constructor leaves ints at 0 and strings null, while the five-argument
 * constructor sets every field.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_AdvisoryCategory {

    public int advisoryCategoryId;
    public int languageId;
    public String advisoryCategory;
    /**
     * The timestamp is kept as a raw String; nothing here parses it or checks its format.
     */
    public String lastInsertDatetime;
    public String deleted;

    public DB_AdvisoryCategory() {
    }

    public DB_AdvisoryCategory(int advisoryCategoryId, int languageId, String advisoryCategory, String lastInsertDatetime, String deleted) {
        this.advisoryCategoryId = advisoryCategoryId;
        this.languageId = languageId;
        this.advisoryCategory = advisoryCategory;
        this.lastInsertDatetime = lastInsertDatetime;
        this.deleted = deleted;
    }

    public String getAdvisory_Category() {
        return this.advisoryCategory;
    }

    public int getAdvisory_Category_id() {
        return this.advisoryCategoryId;
    }

    public String getDeleted() {
        return this.deleted;
    }

    public int getLanguage_id() {
        return this.languageId;
    }

    public String getLast_Insert_Datetime() {
        return this.lastInsertDatetime;
    }

    public void setAdvisory_Category(String str) {
        this.advisoryCategory = str;
    }

    public void setAdvisory_Category_id(int i) {
        this.advisoryCategoryId = i;
    }

    public void setDeleted(String str) {
        this.deleted = str;
    }

    public void setLanguage_id(int i) {
        this.languageId = i;
    }

    public void setLast_Insert_Datetime(String str) {
        this.lastInsertDatetime = str;
    }
}
