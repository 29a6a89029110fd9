/*
 * Binds a list of news comments, one row per NewsCommentModel showing who posted it, when, and the
 * comment text.
 */
package igkv.milletdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.response_model.get_news_comment_res.NewsCommentModel;

import inflater.ViewInflater;

import java.util.List;

public class NewReviewListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<NewsCommentModel>  newsCommentModelList;

    public NewReviewListAdapter(Context mContext, List<NewsCommentModel> newsCommentModelList) {
        this.newsCommentModelList = newsCommentModelList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        if (newsCommentModelList != null) {
            return newsCommentModelList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NewsCommentModel item = newsCommentModelList.get(holder.getAdapterPosition());
        // A null entry is skipped without binding any text.
        if (item != null) {
            // The cast holds because onCreateViewHolder creates only CommentListHolder.
            CommentListHolder myHolder = (CommentListHolder) holder;
            // The poster's name is upper-cased with the default locale, e.g. "farmer" becomes
            // "FARMER"; a null name throws NullPointerException.
            myHolder.tv_by_name.setText(item.getPostedByName().toUpperCase());
            myHolder.post_date.setText(item.getPostedDate());
            myHolder.tv_comments.setText(item.getComment());
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_news_review_list_items, parent, false);
        return new CommentListHolder(view);
    }

    /**
     * Caches the three text views, looked up once per inflated row.
     */
    public static class CommentListHolder extends RecyclerView.ViewHolder {

        private TextView tv_by_name, post_date, tv_comments;

        private CommentListHolder(View view) {
            super(view);
            this.tv_by_name = (TextView) view.findViewById(R.id.tv_by_name);
            this.post_date = (TextView) view.findViewById(R.id.post_date);
            this.tv_comments = (TextView) view.findViewById(R.id.tv_comments);
        }
    }
}
