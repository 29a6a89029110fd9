/*
 * Wraps the news list reply, with Gson filling the list of News from the array under
 * IGKVDSS_getNewsList; the list stays null if that key is absent.
 */
package igkv.milletdoctor.response_model.get_news_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsListRes {
    @SerializedName("IGKVDSS_getNewsList")
    @Expose
    private List<News> newsList = null;

    public List<News> getIGKVDSSGetNewsList() {
        return newsList;
    }

    public void setIGKVDSSGetNewsList(List<News> newsList) {
        this.newsList = newsList;
    }

}
