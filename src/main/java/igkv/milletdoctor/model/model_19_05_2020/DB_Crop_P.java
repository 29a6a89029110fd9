/*
 * Holds one crop row: crop id, language id, crop name, a timestamp string and a deleted marker.
 * The five-argument constructor sets every field in declaration order. The getters and setters
 * read or assign the public fields one to one.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Crop_P {

    public int cropId;
    public int languageId;
    public String cropName;
    public String lastInsertDatetime;
    /**
     * deleted is a String rather than a boolean, so whatever marker the data source supplies is
     * stored unchanged.
     */
    public String deleted;

    public DB_Crop_P() {
    }

    public DB_Crop_P(int cropId, int languageId, String cropName, String lastInsertDatetime, String deleted) {
        this.cropId = cropId;
        this.languageId = languageId;
        this.cropName = cropName;
        this.lastInsertDatetime = lastInsertDatetime;
        this.deleted = deleted;
    }

    /**
     * The id accessors are spelled getCrop_ID and setCrop_ID, with a capitalised suffix.
     */
    public int getCrop_ID() {
        return this.cropId;
    }

    public String getCrop_name() {
        return this.cropName;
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

    public void setCrop_ID(int i) {
        this.cropId = i;
    }

    public void setCrop_name(String str) {
        this.cropName = str;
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
