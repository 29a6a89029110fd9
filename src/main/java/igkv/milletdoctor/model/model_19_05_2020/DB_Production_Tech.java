/*
 * Holds one production entry: three int ids (its own panchang_production_detail_id, a
 * production_group_id and a crop_id) and six text fields for variety, sowing method, fertilizer,
 * disease, insects and expected production. It carries no timestamp or deleted marker. It is
 * filled by the nine-argument constructor, whose parameters follow field order, or by the empty
 * constructor and setters. Every text field is stored exactly as given.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Production_Tech {
    public int panchang_production_detail_id;
    public int production_group_id;
    public int crop_id;
    public String variety;
    public String sowing_method;
    public String fertilizer;
    public String disease;
    public String insects;
    /**
     * production_expected is a String, so any unit or format in it is kept as entered and nothing
     * numeric is computed from it.
     */
    public String production_expected;

    public DB_Production_Tech(int panchang_production_detail_id, int production_group_id, int crop_id, String variety, String sowing_method, String fertilizer, String disease, String insects, String production_expected) {
        this.panchang_production_detail_id = panchang_production_detail_id;
        this.production_group_id = production_group_id;
        this.crop_id = crop_id;
        this.variety = variety;
        this.sowing_method = sowing_method;
        this.fertilizer = fertilizer;
        this.disease = disease;
        this.insects = insects;
        this.production_expected = production_expected;
    }
    /**
     * All three ids start at 0 and all six texts at null.
     */
    public DB_Production_Tech()
    {

    }
    /**
     * Accessor names use casing such as Detail_ID, Crop_ID and Sowing_Method that differs from the
     * field names, so callers must use these exact spellings.
     */
    public int getPanchang_Production_Detail_ID() {
        return panchang_production_detail_id;
    }

    public void setPanchang_Production_Detail_ID(int panchang_production_detail_ID) {
        this.panchang_production_detail_id = panchang_production_detail_ID;
    }

    public int getProduction_group_id() {
        return production_group_id;
    }

    public void setProduction_group_id(int production_group_id) {
        this.production_group_id = production_group_id;
    }

    public int getCrop_ID() {
        return crop_id;
    }

    public void setCrop_ID(int crop_ID) {
        this.crop_id = crop_ID;
    }

    public String getVariety() {
        return variety;
    }

    public void setVariety(String variety) {
        this.variety = variety;
    }

    public String getSowing_Method() {
        return sowing_method;
    }

    public void setSowing_Method(String sowing_method) {
        this.sowing_method = sowing_method;
    }

    public String getFertilizer() {
        return fertilizer;
    }

    public void setFertilizer(String fertilizer) {
        this.fertilizer = fertilizer;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getInsects() {
        return insects;
    }

    public void setInsects(String insects) {
        this.insects = insects;
    }

    public String getProduction_Expected() {
        return production_expected;
    }

    public void setProduction_Expected(String production_expected) {
        this.production_expected = production_expected;
    }
}
