/*
 * Holds one month record: month id, language id, calendar id, the month's name, an insert
 * timestamp as text and a deleted marker as text. Values go in through the six-argument
 * constructor, whose parameters follow the field order, or through the empty constructor and
 * setters. The public fields and the getters return them unchanged.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Month {
    public int month_id;
    public int language_id;
    public int calendar_id;
    public String month_name;
    public String last_insert_datetime;
    public String deleted;

    public DB_Month(int month_id, int language_id, int calendar_id, String month_name, String last_insert_datetime, String deleted) {
        this.month_id = month_id;
        this.language_id = language_id;
        this.calendar_id = calendar_id;
        this.month_name = month_name;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
    }

    /**
     * Fields keep Java defaults here: 0 for the three ids and null for the three strings.
     */
    public DB_Month() {
    }

    public int getMonth_id() {
        return month_id;
    }

    public void setMonth_id(int month_id) {
        this.month_id = month_id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    /**
     * calendar_id is a bare int, and nothing ties it to any calendar record.
     */
    public int getCalendar_id() {
        return calendar_id;
    }

    public void setCalendar_id(int calendar_id) {
        this.calendar_id = calendar_id;
    }

    public String getMonth_name() {
        return month_name;
    }

    public void setMonth_name(String month_name) {
        this.month_name = month_name;
    }

    public String getLast_Insert_Datetime() {
        return last_insert_datetime;
    }

    public void setLast_Insert_Datetime(String last_insert_datetime) {
        this.last_insert_datetime = last_insert_datetime;
    }

    /**
     * deleted is returned as stored; the class gives the text no meaning.
     */
    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }
}
