/*
 * Holds one news entry as six strings: an id, the news text, a waitingForConnection value, a
 * custom_sub_msg, a date and a URL. Every field is public and also has a getter and setter, so
 * direct field access and the accessors read and write the same value. Nothing checks the values,
 * so any field may be null or empty.
 */
package igkv.milletdoctor.admission.model;

public class AdmissionNews {
    public String id;
    public String news;
    public String waitingForConnection;
    /**
     * Argument order matters here: all six parameters are Strings, so swapping newsdate and
     * newsURL at a call site still compiles but stores each in the other's field.
     */
    public AdmissionNews(String id, String news, String waitingForConnection, String custom_sub_msg, String newsdate, String newsURL) {
        this.id = id;
        this.news = news;
        this.waitingForConnection = waitingForConnection;
        this.custom_sub_msg = custom_sub_msg;
        this.newsdate = newsdate;
        this.newsURL = newsURL;
    }

    /**
     * Declared after the constructor yet still assigned by it; field order in Java only affects
     * initializers, and these have none.
     */
    public String custom_sub_msg;
    public String newsdate;
    public String newsURL;

    public String getCustom_sub_msg() {
        return custom_sub_msg;
    }

    public String getId() {
        return id;
    }

    public String getNews() {
        return news;
    }

    public String getNewsURL() {
        return newsURL;
    }

    public String getNewsdate() {
        return newsdate;
    }

    public String getWaitingForConnection() {
        return waitingForConnection;
    }



    public void setCustom_sub_msg(String custom_sub_msg) {
        this.custom_sub_msg = custom_sub_msg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public void setNewsURL(String newsURL) {
        this.newsURL = newsURL;
    }

    public void setNewsdate(String newsdate) {
        this.newsdate = newsdate;
    }

    public void setWaitingForConnection(String waitingForConnection) {
        this.waitingForConnection = waitingForConnection;
    }
}
