/*
 * Holds one row that links a crop id to a fertilizer id under its own crop-fertilizer id, with a
 * duration string and a timestamp string. It has no deleted field. The accessors use a leading
 * underscore, as in get_crop_id, and only read or assign the public fields.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_CD__Fertilizer_Crop {

    public int cropFertilizerId;
    public int cropId;
    public int fertilizerId;
    /**
     * duration is free text; nothing here checks its unit or format.
     */
    public String duration;
    public String lastInsertDatetime;

    public DB_CD__Fertilizer_Crop() {
    }

    /**
     * The arguments follow field order: link id, crop id, fertilizer id, duration, timestamp.
     */
    public DB_CD__Fertilizer_Crop(int cropFertilizerId, int cropId, int fertilizerId, String duration, String lastInsertDatetime) {
        this.cropFertilizerId = cropFertilizerId;
        this.cropId = cropId;
        this.fertilizerId = fertilizerId;
        this.duration = duration;
        this.lastInsertDatetime = lastInsertDatetime;
    }

    public int get_crop_fertilizer_id() {
        return this.cropFertilizerId;
    }

    public int get_crop_id() {
        return this.cropId;
    }

    public String get_duration() {
        return this.duration;
    }

    public int get_fertilizer_id() {
        return this.fertilizerId;
    }

    public String get_last_insert_datetime() {
        return this.lastInsertDatetime;
    }

    public void set_crop_fertilizer_id(int i) {
        this.cropFertilizerId = i;
    }

    public void set_crop_id(int i) {
        this.cropId = i;
    }

    public void set_duration(String str) {
        this.duration = str;
    }

    public void set_fertilizer_id(int i) {
        this.fertilizerId = i;
    }

    public void set_last_insert_datetime(String str) {
        this.lastInsertDatetime = str;
    }
}
