/*
 * Opens the comment dialog for one news item when the comment icon is tapped. It builds the dialog
 * and its comment list and stores both on the adapter, along with the comment input and send
 * label. This lets the adapter's loadComments, the send listener and the reply callback all work
 * on this dialog's views. Comments are fetched only when the network is up and the news item is
 * non-null with a non-zero id. The send label gets a caption chosen from the stored language id
 * and a send listener bound to the same news item.
 */
package app.click;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.PrescriptionErrorListener;
import igkv.milletdoctor.activities.admin.adapter.VideoForYoutubeLisAdapter;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.response_model.get_news_res.News;

public final class CommentDialogClickListener
  implements View.OnClickListener
{
  public final VideoForYoutubeLisAdapter adapter;
  public final News news;

  public CommentDialogClickListener(VideoForYoutubeLisAdapter paramVideoForYoutubeLisAdapter, News paramNews)
  {
    this.adapter = paramVideoForYoutubeLisAdapter;
    this.news = paramNews;
  }

  @Override
  public final void onClick(View paramView)
  {
    VideoForYoutubeLisAdapter localVideoForYoutubeLisAdapter = this.adapter;
    News localNews = this.news;
    // Clicks from any other view id do nothing.
    if (paramView.getId() == R.id.image_comment)
    {
      View localView = View.inflate(localVideoForYoutubeLisAdapter.context, R.layout.dialog_comment_list, null);
      // Each tap builds a new dialog and replaces the adapter's reference, so the send and reply
      // handlers act on the latest dialog.
      localVideoForYoutubeLisAdapter.dialog = new Dialog(localVideoForYoutubeLisAdapter.context);
      // Feature 1 is Window.FEATURE_NO_TITLE, which removes the title bar; it must be requested
      // before setContentView.
      localVideoForYoutubeLisAdapter.dialog.requestWindowFeature(1);
      PrescriptionErrorListener.setWindowBackground(0, localVideoForYoutubeLisAdapter.dialog.getWindow());
      localVideoForYoutubeLisAdapter.dialog.setContentView(localView);
      localVideoForYoutubeLisAdapter.dialog.getWindow().getAttributes().windowAnimations = R.style.MyAlertDialogStyle;
      localVideoForYoutubeLisAdapter.recyclerView = ((RecyclerView)localVideoForYoutubeLisAdapter.dialog.findViewById(R.id.recycler_comment_list));
      localVideoForYoutubeLisAdapter.recyclerView.setHasFixedSize(true);
      // Orientation 1 is vertical and the false keeps items in normal order, not reversed.
      localVideoForYoutubeLisAdapter.recyclerView.setLayoutManager(new LinearLayoutManager(localVideoForYoutubeLisAdapter.context, 1, false));
      localVideoForYoutubeLisAdapter.recyclerView.setItemAnimator(new DefaultItemAnimator());
      localVideoForYoutubeLisAdapter.recyclerView.setNestedScrollingEnabled(false);
      // With no network, a null news item or id 0, the dialog still opens with an empty list.
      if ((NetworkCheckActivity.isNetworkAvailable(localVideoForYoutubeLisAdapter.context)) && (localNews != null) && (localNews.getNewsId() != 0))
        localVideoForYoutubeLisAdapter.loadComments(String.valueOf(localNews.getNewsId()));
      localVideoForYoutubeLisAdapter.commentInput = ((EditText)localVideoForYoutubeLisAdapter.dialog.findViewById(R.id.et_comment));
      localVideoForYoutubeLisAdapter.commentLabel = ((TextView)localVideoForYoutubeLisAdapter.dialog.findViewById(R.id.actv_send_comment));
      // Language id "1" selects the Hindi caption; any other value gets the English one.
      if (localVideoForYoutubeLisAdapter.preferences.getLanguageId().equals("1"))
        localVideoForYoutubeLisAdapter.commentLabel.setText("टिप्पणी दें");
      else
        localVideoForYoutubeLisAdapter.commentLabel.setText("LEAVE A COMMENT");
      localVideoForYoutubeLisAdapter.commentLabel.setOnClickListener(new CommentSendClickListener(localVideoForYoutubeLisAdapter, localNews));
      localVideoForYoutubeLisAdapter.recyclerView.setNestedScrollingEnabled(false);
      localVideoForYoutubeLisAdapter.dialog.show();
    }
  }
}
