/*
 * Holds one row that ties a holiday id to a date-wise main id under its own detail id, with a
 * timestamp string and a deleted marker. The fields are public, and the accessors are plain reads
 * and writes. The empty constructor leaves all ids at 0 and both strings null.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_HolidayDetail {

    public int dateWiseHolidayDetailId;
    public int dateWiseMainId;
    public int holidayId;
    public String lastInsertDatetime;
    public String deleted;

    public DB_HolidayDetail() {
    }

    /**
     * The arguments follow field order: detail id, main id, holiday id, timestamp, deleted.
     */
    public DB_HolidayDetail(int dateWiseHolidayDetailId, int dateWiseMainId, int holidayId, String lastInsertDatetime, String deleted) {
        this.dateWiseHolidayDetailId = dateWiseHolidayDetailId;
        this.dateWiseMainId = dateWiseMainId;
        this.holidayId = holidayId;
        this.lastInsertDatetime = lastInsertDatetime;
        this.deleted = deleted;
    }

    public int getDate_wise_holiday_detail_id() {
        return this.dateWiseHolidayDetailId;
    }

    public int getDate_wise_main_id() {
        return this.dateWiseMainId;
    }

    public String getDeleted() {
        return this.deleted;
    }

    /**
     * The holiday id accessors use a capital Id, as in getHoliday_Id, unlike the lowercase id in
     * the other accessors of this class.
     */
    public int getHoliday_Id() {
        return this.holidayId;
    }

    public String getLast_Insert_Datetime() {
        return this.lastInsertDatetime;
    }

    public void setDate_wise_holiday_detail_id(int i) {
        this.dateWiseHolidayDetailId = i;
    }

    public void setDate_wise_main_id(int i) {
        this.dateWiseMainId = i;
    }

    public void setDeleted(String str) {
        this.deleted = str;
    }

    public void setHoliday_Id(int i) {
        this.holidayId = i;
    }

    public void setLast_Insert_Datetime(String str) {
        this.lastInsertDatetime = str;
    }
}
