/*
 * Holds one fertilizer row: fertilizer id, language id, name and a timestamp string, with no
 * deleted field. The public fields can be used directly or through accessors that mix get_ and
 * getLast_ naming, each a plain read or write.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_CD__fertilizer {

    public int fertilizerId;
    public int languageId;
    public String name;
    public String lastInsertDatetime;

    public DB_CD__fertilizer() {
    }

    /**
     * All four fields are set in declaration order, so the int arguments run fertilizer id first,
     * then language id.
     */
    public DB_CD__fertilizer(int fertilizerId, int languageId, String name, String lastInsertDatetime) {
        this.fertilizerId = fertilizerId;
        this.languageId = languageId;
        this.name = name;
        this.lastInsertDatetime = lastInsertDatetime;
    }

    public String getLast_Insert_Datetime() {
        return this.lastInsertDatetime;
    }

    public int get_Language_id() {
        return this.languageId;
    }

    public int get_fertilizer_id() {
        return this.fertilizerId;
    }

    public String get_name() {
        return this.name;
    }

    public void setLast_Insert_Datetime(String str) {
        this.lastInsertDatetime = str;
    }

    public void set_Language_id(int i) {
        this.languageId = i;
    }

    public void set_fertilizer_id(int i) {
        this.fertilizerId = i;
    }

    public void set_name(String str) {
        this.name = str;
    }
}
