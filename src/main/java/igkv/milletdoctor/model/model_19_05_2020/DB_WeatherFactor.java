/*
 * Carries one weather factor entry: a numeric id, the id of the language its text is written in,
 * the text itself, a last-insert timestamp and a deleted marker. Both constructors and all
 * accessors copy values into or out of the public fields without checks or conversion.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_WeatherFactor {
   public int weather_factor_id;
   public int language_id;
   public String weather_factor;
   public String last_Insert_Datetime;
   public String deleted;

    /**
     * Both id fields start at 0 and all String fields at null.
     */
    public DB_WeatherFactor()
    {
    }
    /**
     * The two leading ints are positional, so passing the language id first would store it as the
     * factor id with no compile error.
     */
    public DB_WeatherFactor(int weather_factor_id,int language_id,String weather_factor,String last_Insert_Datetime,String deleted)
    {

        this.weather_factor_id= weather_factor_id;
        this.language_id = language_id;
        this.weather_factor = weather_factor;
        this.last_Insert_Datetime  =last_Insert_Datetime;
        this.deleted = deleted;

    }

    public int getWeather_factor_id(){
       return  this.weather_factor_id;

    }

    public void setWeather_factor_id(int weather_factor_id)
    {
        this.weather_factor_id = weather_factor_id;
    }

    public int getLanguage_id()
    {
        return  this.language_id;
    }
    public void setLanguage_id(int language_id)
    {
        this.language_id = language_id;
    }

    public String getWeather_factor(){
        return this.weather_factor;
    }
    public void setWeather_factor(String weather_factor)
    {
        this.weather_factor = weather_factor;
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
        this.deleted=deleted;
    }
}
