/*
 * Holds one row that attaches a weather factor value to an advisory main record: the advisory main
 * id, the weather factor id, the value as a string, a timestamp and a deleted marker. The public
 * fields can be read directly or through the getters and setters, which add no checks. The empty
 * constructor leaves the ids at 0 and the strings null.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_AdvisoryWeatherF {

    public int advisoryMainId;
    public int weatherFactorId;
    /**
     * value is stored as text, so a caller that needs a number must parse it and handle input that
     * doesn't parse.
     */
    public String value;
    public String lastInsertDatetime;
    public String deleted;

    public DB_AdvisoryWeatherF() {
    }

    public DB_AdvisoryWeatherF(int advisoryMainId, int weatherFactorId, String value, String lastInsertDatetime, String deleted) {
        this.advisoryMainId = advisoryMainId;
        this.weatherFactorId = weatherFactorId;
        this.value = value;
        this.lastInsertDatetime = lastInsertDatetime;
        this.deleted = deleted;
    }

    public int getAdvisory_main_id() {
        return this.advisoryMainId;
    }

    public String getDeleted() {
        return this.deleted;
    }

    public String getLast_Insert_Datetime() {
        return this.lastInsertDatetime;
    }

    public String getValue() {
        return this.value;
    }

    public int getWeather_factor_id() {
        return this.weatherFactorId;
    }

    public void setAdvisory_main_id(int i) {
        this.advisoryMainId = i;
    }

    public void setDeleted(String str) {
        this.deleted = str;
    }

    public void setLast_Insert_Datetime(String str) {
        this.lastInsertDatetime = str;
    }

    public void setValue(String str) {
        this.value = str;
    }

    public void setWeather_factor_id(int i) {
        this.weatherFactorId = i;
    }
}
