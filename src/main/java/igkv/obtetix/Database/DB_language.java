/*
 * Mutable holder for one tbl_language row, built whole by the five-argument constructor in
 * getLanuage and InsertAllValue, or field by field through setters in getAllLanguage.
 */
package igkv.obtetix.Database;

public class DB_language {
    public int languageId;
    public String languageName;
    /**
     * Maps to the table column navite_name, while the server JSON read in InsertAllValue uses the
     * key native_name.
     */
    public String naviteName;
    public String lastInsertDatetime;
    /**
     * Stored as text exactly as received; no method here reads it as a flag.
     */
    public String deleted;

    public DB_language(int languageId, String langName, String naviteName, String lastInsertDatetime, String deleted) {
        this.languageId = languageId;
        this.languageName = langName;
        this.naviteName = naviteName;
        this.lastInsertDatetime = lastInsertDatetime;
        this.deleted = deleted;
    }

    public DB_language() {
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getLanguage_Name() {
        return languageName;
    }

    public int getLanguage_id() {
        return languageId;
    }

    public String getLast_Insert_Datetime() {
        return lastInsertDatetime;
    }

    public String getNavite_name() {
        return naviteName;
    }

    public void setLanguage_Name(String language_Name) {
        this.languageName = language_Name;
    }

    public void setLanguage_id(int language_id) {
        this.languageId = language_id;
    }

    public void setLast_Insert_Datetime(String last_Insert_Datetime) {
        this.lastInsertDatetime = last_Insert_Datetime;
    }

    public void setNavite_name(String navite_name) {
        this.naviteName = navite_name;
    }
}
