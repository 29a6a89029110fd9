/*
 * Holds one row of three int ids: its own id, a panchang_production_detail_id and a month_id. It
 * has no text, timestamp or deleted field. The second id shares its name with DB_Production_Tech's
 * id field, and month_id shares its name with DB_Month's; nothing here checks either link.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Production_Month {
    public int panchang_production_month_detail_id;
    public int panchang_production_detail_id;
    public int month_id;

    public DB_Production_Month(int panchang_production_month_detail_id, int panchang_production_detail_id, int month_id) {
        this.panchang_production_month_detail_id = panchang_production_month_detail_id;
        this.panchang_production_detail_id = panchang_production_detail_id;
        this.month_id = month_id;
    }
    /**
     * All three ids stay 0 until they are set.
     */
    public DB_Production_Month()
    {

    }
    /**
     * The accessor names spell ID in capitals, unlike the field names.
     */
    public int getPanchang_Production_Month_Detail_ID() {
        return panchang_production_month_detail_id;
    }

    public void setPanchang_Production_Month_Detail_ID(int panchang_production_month_detail_id) {
        this.panchang_production_month_detail_id = panchang_production_month_detail_id;
    }

    public int getPanchang_Production_Detail_ID() {
        return panchang_production_detail_id;
    }

    public void setPanchang_Production_Detail_ID(int panchang_production_detail_id) {
        this.panchang_production_detail_id = panchang_production_detail_id;
    }

    public int getMonth_ID() {
        return month_id;
    }

    public void setMonth_ID(int month_id) {
        this.month_id = month_id;
    }
}
