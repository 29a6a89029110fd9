/*
 * Holds one advisory detail row that ties a title to an advisory main id and an advisory category
 * id, along with a language id, a timestamp string and a deleted marker. All fields are public,
 * and the getters and setters simply read or assign them. The empty constructor leaves every int
 * at 0 and every string null, so fields can be filled one at a time afterwards.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_AdvisoryDetail {

    public int advisoryDetailId;
    public int languageId;
    public String title;
    public String lastInsertDatetime;
    public String deleted;
    public int advisoryMainId;
    public int advisoryCategoryId;

    public DB_AdvisoryDetail() {
    }

    /**
     * The parameter order is detail id, language id, main id, category id, then title, timestamp
     * and deleted. This differs from the field declaration order, and because the four leading
     * arguments are all int, a swapped pair still compiles but lands in the wrong fields.
     */
    public DB_AdvisoryDetail(int advisoryDetailId, int languageId, int advisoryMainId, int advisoryCategoryId, String title, String lastInsertDatetime, String deleted) {
        this.advisoryDetailId = advisoryDetailId;
        this.languageId = languageId;
        this.title = title;
        this.lastInsertDatetime = lastInsertDatetime;
        this.deleted = deleted;
        this.advisoryMainId = advisoryMainId;
        this.advisoryCategoryId = advisoryCategoryId;
    }

    public int getAdvisory_category_id() {
        return this.advisoryCategoryId;
    }

    public int getAdvisory_detail_id() {
        return this.advisoryDetailId;
    }

    public int getAdvisory_main_id() {
        return this.advisoryMainId;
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

    public String getTitle() {
        return this.title;
    }

    public void setAdvisory_category_id(int i) {
        this.advisoryCategoryId = i;
    }

    public void setAdvisory_detail_id(int i) {
        this.advisoryDetailId = i;
    }

    public void setAdvisory_main_id(int i) {
        this.advisoryMainId = i;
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

    public void setTitle(String str) {
        this.title = str;
    }
}
