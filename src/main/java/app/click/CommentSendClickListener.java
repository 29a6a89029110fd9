/*
 * Validates and posts a new comment for one news item from the comment dialog's input. An empty
 * input sets an error on the field, and a news id of 0 shows a centered toast; either one stops
 * the send. With the network up and at least one second since the adapter's last post, it records
 * the post time, disables the send label and shows a non-cancelable progress dialog. It then
 * enqueues the add-comment request, and AddCommentCallback handles the reply.
 */
package app.click;

import android.app.ProgressDialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.b;

import igkv.milletdoctor.activities.admin.adapter.VideoForYoutubeLisAdapter;
import igkv.milletdoctor.common.AllApiActivity;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.response_model.get_news_res.News;

import java.text.SimpleDateFormat;
import java.util.Locale;

import helpers.TextFieldReader;

public class CommentSendClickListener
  implements View.OnClickListener
{
  public final VideoForYoutubeLisAdapter adapter;
  public final News news;

  public CommentSendClickListener(VideoForYoutubeLisAdapter paramVideoForYoutubeLisAdapter, News paramNews)
  {
    this.adapter = paramVideoForYoutubeLisAdapter;
    this.news = paramNews;
  }

  @Override
  public void onClick(View paramView)
  {
    VideoForYoutubeLisAdapter localVideoForYoutubeLisAdapter = this.adapter;
    News localNews = this.news;
    String str1 = TextFieldReader.readText(localVideoForYoutubeLisAdapter.commentInput);
    int i;
    if (str1.isEmpty())
    {
      localVideoForYoutubeLisAdapter.commentInput.setError("Please enter comment");
      localVideoForYoutubeLisAdapter.commentInput.requestFocus();
      i = 0;
    }
    else if (localNews.getNewsId() == 0)
    {
      Toast localToast1 = Toast.makeText(localVideoForYoutubeLisAdapter.context, "Something went wrong please try again.", 0);
      // Gravity 17 is Gravity.CENTER, so the toast appears in the middle of the screen.
      localToast1.setGravity(17, 0, 0);
      localToast1.show();
      i = 0;
    }
    else
    {
      i = 1;
    }
    if (i != 0)
    {
      if (NetworkCheckActivity.isNetworkAvailable(localVideoForYoutubeLisAdapter.context))
      {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - localVideoForYoutubeLisAdapter.postTime >= 1000L)
        {
          // The time is stored before the request goes out, so a second tap 999 ms later fails the
          // check and one at 1000 ms passes.
          localVideoForYoutubeLisAdapter.postTime = SystemClock.elapsedRealtime();
          localVideoForYoutubeLisAdapter.POST_TIME = b.c(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()));
          // The label stays disabled until the reply callback re-enables it.
          localVideoForYoutubeLisAdapter.commentLabel.setEnabled(false);
          String str2 = b.c(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
          String str3 = String.valueOf(localNews.getNewsId());
          String str4 = localVideoForYoutubeLisAdapter.preferences.getFarmerId();
          ProgressDialog localProgressDialog = new ProgressDialog(localVideoForYoutubeLisAdapter.context);
          localProgressDialog.show();
          localProgressDialog.setCancelable(false);
          // The arguments are the news id, comment text, farmer id and timestamp; the callback
          // gets the same progress dialog so it can dismiss it.
          AllApiActivity.getInstance().getApi().addCommentRes(str3, str1, str4, str2).enqueue(new AddCommentCallback(localVideoForYoutubeLisAdapter, localProgressDialog, localNews));
        }
      }
      else
      {
        // Without a connection nothing is posted and the typed comment stays in the field.
        Toast localToast2 = Toast.makeText(localVideoForYoutubeLisAdapter.context, "No internet connection", 0);
        localToast2.setGravity(17, 0, 0);
        localToast2.show();
      }
    }
  }
}
