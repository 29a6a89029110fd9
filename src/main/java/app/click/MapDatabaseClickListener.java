/*
 * Forwards a tap on a video row to the adapter's listener as a map-to-database request for that
 * row's video. The listener is read at click time, so one set after the row was bound is still
 * used. A null listener turns the tap into a no-op.
 */
package app.click;

import android.view.View;

import igkv.milletdoctor.activities.admin.adapter.VideoListForMapOurDatabaseAdapter;
import igkv.milletdoctor.model.Videos;

public final class MapDatabaseClickListener
  implements View.OnClickListener
{
  public final VideoListForMapOurDatabaseAdapter adapter;
  public final Videos item;

  public MapDatabaseClickListener(VideoListForMapOurDatabaseAdapter paramVideoListForMapOurDatabaseAdapter, Videos paramVideos)
  {
    this.adapter = paramVideoListForMapOurDatabaseAdapter;
    this.item = paramVideos;
  }

  @Override
  public final void onClick(View paramView)
  {
    VideoListForMapOurDatabaseAdapter localVideoListForMapOurDatabaseAdapter = this.adapter;
    Videos localVideos = this.item;
    if (localVideoListForMapOurDatabaseAdapter.mListener != null)
    {
      VideoListForMapOurDatabaseAdapter.OnButtonClickListener localOnButtonClickListener = localVideoListForMapOurDatabaseAdapter.mListener;
      localOnButtonClickListener.onClickMapDataBase(localVideos);
    }
  }
}
