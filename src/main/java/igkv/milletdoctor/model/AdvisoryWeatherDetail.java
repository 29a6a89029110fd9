package igkv.milletdoctor.model;

/** One value of a weather factor on one date (getAdvisoryWeatherFactorDetailList). */
public class AdvisoryWeatherDetail {
    private final String title;
    /**
     * The date is kept as the received text and is never parsed.
     */
    private final String date;

    public AdvisoryWeatherDetail(int id, String title, String date) {
        this.title = title;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
