/*
 * Handles the server's reply to posting a news comment. Both outcomes dismiss the progress dialog
 * first. A body with entries shows a toast for each entry, then reloads the adapter's comments for
 * the same news id, re-enables the send label and clears the input. An empty entry list shows one
 * failure toast and leaves the label and input as they were.
 */
package app.click;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import igkv.milletdoctor.activities.admin.adapter.VideoForYoutubeLisAdapter;
import igkv.milletdoctor.response_model.add_comment_res.AddCommentRes;
import igkv.milletdoctor.response_model.add_comment_res.AddNewsComment;
import igkv.milletdoctor.response_model.get_news_res.News;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCommentCallback
  implements Callback<AddCommentRes>
{
  public final VideoForYoutubeLisAdapter adapter;
  public final ProgressDialog dialog;
  public final News news;

  public AddCommentCallback(VideoForYoutubeLisAdapter paramVideoForYoutubeLisAdapter, ProgressDialog paramProgressDialog, News paramNews)
  {
    this.adapter = paramVideoForYoutubeLisAdapter;
    this.dialog = paramProgressDialog;
    this.news = paramNews;
  }

  @Override
  public void onFailure(Call<AddCommentRes> paramCall, Throwable paramThrowable)
  {
    // The sender made the dialog non-cancelable, so dismissing it here frees the screen; the error
    // is only logged.
    this.dialog.dismiss();
    Log.d("JSON_error", "" + paramThrowable.getMessage());
  }

  @Override
  public void onResponse(Call<AddCommentRes> paramCall, Response<AddCommentRes> paramResponse)
  {
    Log.d("response_login", "" + paramResponse);
    // An unsuccessful response with no body only closes the progress dialog.
    this.dialog.dismiss();
    if (paramResponse.body() == null)
      return;
    List<AddNewsComment> localList = paramResponse.body().getIGKVDSSAddNewsComment();
    if (localList.size() > 0)
    {
      // An entry id of "0" is read as a failed insert; a reply with two entries shows two toasts.
      for (int i = 0; i < localList.size(); i++)
        if (localList.get(i).getId().equals("0"))
          Toast.makeText(this.adapter.context, "Sorry something went wrong", 1).show();
        else
          Toast.makeText(this.adapter.context, "Commented successfully", 1).show();
      // The reload uses the id of the news item captured when the request was sent, so the new
      // comment shows in that item's list.
      this.adapter.loadComments(String.valueOf(this.news.getNewsId()));
      this.adapter.commentLabel.setEnabled(true);
      this.adapter.commentInput.setText("");
    }
    else
    {
      Toast.makeText(this.adapter.context, "Sorry Something went wrong", 1).show();
    }
  }
}
