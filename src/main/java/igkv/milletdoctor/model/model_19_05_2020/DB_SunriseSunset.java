/*
 * Holds one date's sunrise and sunset times as plain public fields, alongside an integer id, a
 * last-insert timestamp and a deleted marker. Every value except the id is kept as an unparsed
 * String, so no format or range is checked here. The getters and setters only read and write those
 * same public fields, so direct field access and accessor calls always see identical state.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_SunriseSunset {
    public int monthly_suntime_id;
    public String date_of_month;
    public String sunrise;
    public String sunset;
    public String last_Insert_Datetime;
    public String deleted;

    /**
     * Leaves the id at 0 and every String field null until each is set.
     */
    public  DB_SunriseSunset(){
    }

    /**
     * Arguments are positional and five of them are Strings, so swapping sunrise and sunset, or
     * the date and the timestamp, compiles without error and stores them in the wrong fields.
     */
    public DB_SunriseSunset(int monthly_suntime_id,String date_of_month,String sunrise,String sunset,String last_Insert_Datetime,String deleted){
    this.monthly_suntime_id = monthly_suntime_id;
    this.date_of_month = date_of_month;
    this.sunrise = sunrise;
    this.sunset =sunset;
    this.last_Insert_Datetime = last_Insert_Datetime;
    this.deleted = deleted;

    }

    public int getMonthly_suntime_id()
    {
        return this.monthly_suntime_id;

    }
   public void setMonthly_suntime_id(int monthly_suntime_id)
   {
       this.monthly_suntime_id = monthly_suntime_id;
   }

    public String getDate_of_month()
    {
        return this.date_of_month;
    }
    public void setDate_of_month(String date_of_month)
    {
        this.date_of_month =  date_of_month;
    }

    public String getSunrise(){
        return this.sunrise;
    }
    public void setSunrise(String sunrise){
        this.sunrise = sunrise;
    }

    public String getSunset(){
        return this.sunset;
    }
    public  void setSunset(String sunset)
    {
        this.sunset=sunset;

    }
    public String getLast_Insert_Datetime()
    {
        return this.last_Insert_Datetime;
    }
    public void setLast_Insert_Datetime(String last_Insert_Datetime)
    {
        this.last_Insert_Datetime = last_Insert_Datetime;
    }

    public String getDeleted()
    {
        return this.deleted;
    }
    public void setDeleted(String deleted)
    {
        this.deleted = deleted;

    }
}
