/*
 * Holds one monthly rashifal entry: its own id, a zodiac sign id, a language id, a year id, a
 * month id, the rashifal text, an insert timestamp and a deleted marker. The five ints record
 * which sign, language, year and month the text is stored under, but nothing ties them to other
 * records. Values go in through the eight-argument constructor or through the empty constructor
 * and setters.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_Rashifal_Month_Wise {
    public int rashifal_id;
    public int zodiac_sign_id;
    public int language_id;
    public String rashifal;
    public String last_insert_datetime;
    public String deleted;
    public int year_id;
    public int month_id;

    /**
     * This parameter order puts year_id and month_id fourth and fifth, before the text, unlike the
     * field order. For example, new DB_Rashifal_Month_Wise(1, 4, 2, 7, 9, text, time, flag) sets
     * year_id to 7 and month_id to 9.
     */
    public DB_Rashifal_Month_Wise(int rashifal_id, int zodiac_sign_id, int language_id, int year_id, int month_id, String rashifal, String last_insert_datetime, String deleted) {
        this.rashifal_id = rashifal_id;
        this.zodiac_sign_id = zodiac_sign_id;
        this.language_id = language_id;
        this.rashifal = rashifal;
        this.last_insert_datetime = last_insert_datetime;
        this.deleted = deleted;
        this.year_id = year_id;
        this.month_id = month_id;
    }

    /**
     * All five ids stay 0 and the three strings stay null until set.
     */
    public DB_Rashifal_Month_Wise() {
    }

    public int getRashifal_Id() {
        return rashifal_id;
    }

    public void setRashifal_Id(int rashifal_id) {
        this.rashifal_id = rashifal_id;
    }

    public int getZodiac_Sign_id() {
        return zodiac_sign_id;
    }

    public void setZodiac_Sign_id(int zodiac_sign_id) {
        this.zodiac_sign_id = zodiac_sign_id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public String getRashifal() {
        return rashifal;
    }

    public void setRashifal(String rashifal) {
        this.rashifal = rashifal;
    }

    public String getLast_Insert_Datetime() {
        return last_insert_datetime;
    }

    public void setLast_Insert_Datetime(String last_insert_datetime) {
        this.last_insert_datetime = last_insert_datetime;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public int getYear_id()
    {
        return year_id;
    }
    public void setYear_id(int year_id)
    {
        this.year_id = year_id;
    }

    public int getMonth_id()
    {
        return month_id;
    }
    public void setMonth_id(int month_id)
    {
        this.month_id = month_id;
    }

}
