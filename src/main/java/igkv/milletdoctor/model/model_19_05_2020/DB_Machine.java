/*
 * Holds one machine row: machine id, language id, machine category id, name, an image string, a
 * separate local image URL string, a timestamp and a deleted marker. The public fields can be used
 * directly or through accessors that read and assign them without checks. The eight-argument
 * constructor takes the three int ids first and then the strings, an order unlike the field
 * declarations. The empty constructor leaves every field at 0 or null.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Machine {

    public int machineId;
    public String machineName;
    public int languageId;
    public String machineImage;
    public int machineCategoryId;
    public String lastInsertDatetime;
    public String deleted;
    /**
     * localImageUrl is kept separate from machineImage. The constructor takes it as the sixth
     * argument, right after machineImage, and setLocalImageUrl changes only this field.
     */
    public String localImageUrl;

    public DB_Machine() {
    }

    /**
     * Argument order is machine id, language id, category id, name, image, local image URL,
     * timestamp, deleted. Because the three ids are all int, a swapped pair compiles but stores
     * values in the wrong fields.
     */
    public DB_Machine(int machineId, int languageId, int machineCategoryId, String machineName, String machineImage, String localImageUrl, String lastInsertDatetime, String deleted) {
        this.machineId = machineId;
        this.machineName = machineName;
        this.languageId = languageId;
        this.machineImage = machineImage;
        this.machineCategoryId = machineCategoryId;
        this.lastInsertDatetime = lastInsertDatetime;
        this.deleted = deleted;
        this.localImageUrl = localImageUrl;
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

    public String getLocalImageUrl() {
        return this.localImageUrl;
    }

    /**
     * The accessor names mix capitalised forms such as Machine_Id and Machine_Name with lowercase
     * ones such as Machine_category_id and Machine_image.
     */
    public int getMachine_Id() {
        return this.machineId;
    }

    public String getMachine_Name() {
        return this.machineName;
    }

    public int getMachine_category_id() {
        return this.machineCategoryId;
    }

    public String getMachine_image() {
        return this.machineImage;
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

    public void setLocalImageUrl(String str) {
        this.localImageUrl = str;
    }

    public void setMachine_Id(int i) {
        this.machineId = i;
    }

    public void setMachine_Name(String str) {
        this.machineName = str;
    }

    public void setMachine_category_id(int i) {
        this.machineCategoryId = i;
    }

    public void setMachine_image(String str) {
        this.machineImage = str;
    }
}
