/*
 * Wraps the news-comment list reply, with Gson filling the list from the array under
 * IGKVDSS_getNewsCommentList.
 */
package igkv.milletdoctor.response_model.get_news_comment_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsCommentListRes implements Serializable {

    @SerializedName("IGKVDSS_getNewsCommentList")
    @Expose
    private List<NewsCommentModel> newsComments = null;

    public List<NewsCommentModel> getIGKVDSSGetNewsCommentList() {
        return newsComments;
    }

    public void setIGKVDSSGetNewsCommentList(List<NewsCommentModel> newsComments) {
        this.newsComments = newsComments;
    }

}
