/*
 * Reports a tap on a row's delete control to the adapter's listener, together with the row's video
 * or news item. No confirmation is asked and nothing is removed here; that is left to the
 * listener. The listener is read when the tap happens, and a null one makes the tap do nothing.
 */
package app.click;

import android.view.View;

import igkv.milletdoctor.activities.admin.adapter.VideoAndNewsListForActionAdapter;
import igkv.milletdoctor.activities.admin.model.VideosAndNews;

public final class VideoNewsDeleteClickListener
  implements View.OnClickListener
{
  public final VideoAndNewsListForActionAdapter adapter;
  public final VideosAndNews item;

  public VideoNewsDeleteClickListener(VideoAndNewsListForActionAdapter paramVideoAndNewsListForActionAdapter, VideosAndNews paramVideosAndNews)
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
      localOnButtonClickListener.onClickDeleteRowItem(localVideosAndNews);
    }
  }
}
