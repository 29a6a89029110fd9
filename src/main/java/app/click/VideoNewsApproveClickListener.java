/*
 * Passes a tap on a row's approve/reject control to the adapter's listener, together with that
 * row's video or news item; the decision is handled there. The listener is looked up on each
 * click, so it can be set or replaced after binding. If it is null, nothing happens.
 */
package app.click;

import android.view.View;

import igkv.milletdoctor.activities.admin.adapter.VideoAndNewsListForActionAdapter;
import igkv.milletdoctor.activities.admin.model.VideosAndNews;

public final class VideoNewsApproveClickListener
  implements View.OnClickListener
{
  public final VideoAndNewsListForActionAdapter adapter;
  public final VideosAndNews item;

  public VideoNewsApproveClickListener(VideoAndNewsListForActionAdapter paramVideoAndNewsListForActionAdapter, VideosAndNews paramVideosAndNews)
  {
    this.adapter = paramVideoAndNewsListForActionAdapter;
    this.item = paramVideosAndNews;
  }

  @Override
  public final void onClick(View paramView)
  {
    VideoAndNewsListForActionAdapter localVideoAndNewsListForActionAdapter = this.adapter;
    VideosAndNews localVideosAndNews = this.item;
    if (localVideoAndNewsListForActionAdapter.mListener != null)
    {
      VideoAndNewsListForActionAdapter.OnButtonClickListener localOnButtonClickListener = localVideoAndNewsListForActionAdapter.mListener;
      localOnButtonClickListener.onClickApprovedRejectRowItem(localVideosAndNews);
    }
  }
}
