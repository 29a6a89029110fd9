/*
 * Holds one advisory tag row that pairs an advisory detail id with a tag id, plus a timestamp
 * string and a deleted marker. The fields are public, and the getters and setters only read or
 * assign them. The empty constructor leaves the ids at 0 and the strings null.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_AdvisoryTag {

    public int advisoryDetailId;
    public int tagId;
    public String lastInsertDatetime;
    public String deleted;

    public DB_AdvisoryTag() {
    }

    /**
     * The first argument is the detail id and the second is the tag id; both are int, so swapping
     * them still compiles.
     */
    public DB_AdvisoryTag(int advisoryDetailId, int tagId, String lastInsertDatetime, String deleted) {
        this.advisoryDetailId = advisoryDetailId;
        this.tagId = tagId;
        this.lastInsertDatetime = lastInsertDatetime;
        this.deleted = deleted;
    }

    public int getAdvisory_detail_id() {
        return this.advisoryDetailId;
    }

    public String getDeleted() {
        return this.deleted;
    }

    public String getLast_Insert_Datetime() {
        return this.lastInsertDatetime;
    }

    public int getTag_id() {
        return this.tagId;
    }

    public void setAdvisory_detail_id(int i) {
        this.advisoryDetailId = i;
    }

    public void setDeleted(String str) {
        this.deleted = str;
    }

    public void setLast_Insert_Datetime(String str) {
        this.lastInsertDatetime = str;
    }

    public void setTag_id(int i) {
        this.tagId = i;
    }
}
