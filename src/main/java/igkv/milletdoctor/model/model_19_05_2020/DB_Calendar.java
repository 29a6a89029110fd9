/*
 * Holds one calendar row with its id, language id, name, a timestamp string and a deleted marker.
 * The accessors read and assign the public fields without checks. The empty constructor leaves ids
 * at 0 and strings null, so callers can fill the fields one by one.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Calendar {

    public int calendarId;
    public int languageId;
    /**
     * The name field and its accessors are spelled calender (calenderName, getCalender_name),
     * while the id uses calendar (calendarId); use each spelling as written.
     */
    public String calenderName;
    public String lastInsertDatetime;
    public String deleted;

    public DB_Calendar() {
    }

    public DB_Calendar(int calendarId, int languageId, String calenderName, String lastInsertDatetime, String deleted) {
        this.calendarId = calendarId;
        this.languageId = languageId;
        this.calenderName = calenderName;
        this.lastInsertDatetime = lastInsertDatetime;
        this.deleted = deleted;
    }

    public int getCalendar_id() {
        return this.calendarId;
    }

    public String getCalender_name() {
        return this.calenderName;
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

    public void setCalendar_id(int i) {
        this.calendarId = i;
    }

    public void setCalender_name(String str) {
        this.calenderName = str;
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
