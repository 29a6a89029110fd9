/*
 * One click listener serves two list adapters, and the constructor used sets a type tag. onClick
 * casts the stored owner and data back according to that tag. Type 0 sends the holder's current
 * position and the video to the video adapter's listener, if one is set. Any other type hands the
 * spinner item, holder and clicked view to the advisory zone adapter.
 */
package app.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.activities.admin.adapter.VideoListForMapOurDatabaseAdapter;
import igkv.milletdoctor.adapter.AdvisoryZoneListAdapter;
import igkv.milletdoctor.model.CommonSpinner;
import igkv.milletdoctor.model.Videos;

public final class ClickDispatchListener
  implements View.OnClickListener
{
  public final Object data;

  public final Object owner;

  public final RecyclerView.ViewHolder holder;

  // 0: video list item, 1: advisory zone item
  public final int type;

  public ClickDispatchListener(VideoListForMapOurDatabaseAdapter owner, RecyclerView.ViewHolder holder, Videos data) {
    this.type   = 0;
    this.owner  = owner;
    this.holder = holder;
    this.data   = data;
  }

  public ClickDispatchListener(AdvisoryZoneListAdapter owner, CommonSpinner data, RecyclerView.ViewHolder holder) {
    this.type   = 1;
    this.owner  = owner;
    this.data   = data;
    this.holder = holder;
  }

  @Override
  public final void onClick(View paramView) {
    switch (this.type) {
      case 0: {
        VideoListForMapOurDatabaseAdapter adapter = (VideoListForMapOurDatabaseAdapter) owner;
        RecyclerView.ViewHolder holder = this.holder;
        Videos video = (Videos) this.data;
        VideoListForMapOurDatabaseAdapter.OnButtonClickListener listener = adapter.mListener;
        if (listener != null) {
          // The position is read at click time, so it reflects moves since binding; RecyclerView
          // returns NO_POSITION (-1) while the item is being removed.
          listener.onClickVideoList(holder.getAdapterPosition(), video);
        }
        break;
      }

      // Only the second constructor sets a type other than 0, so these casts match what it stored.
      default:
        ((AdvisoryZoneListAdapter) owner).onItemClick((CommonSpinner) data, holder, paramView);
    }
  }
}
