/*
 * Keeps the state of a synthetic drag on a ViewPager2 and its RecyclerView, and feeds points of
 * that drag to a velocity tracker as motion events.
 */
package app.ui.helpers;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerFakeDragHelper {

  public final ViewPager2 viewPager;
  public final androidx.viewpager2.widget.c_2 callback;
  public final RecyclerView recyclerView;

  public long downTime;
  public int dragState;
  public int pointerId;
  public float lastPosition;
  public VelocityTracker velocityTracker;

  public ViewPagerFakeDragHelper(ViewPager2 viewPager, androidx.viewpager2.widget.c_2 callback, RecyclerView recyclerView) {
    this.viewPager = viewPager;
    this.callback = callback;
    this.recyclerView = recyclerView;
  }

  /** Feeds a synthetic motion event to the velocity tracker. */
  public final void addFakeMotionEvent(long time, int action, float offsetX, float offsetY) {
    // Every event uses downTime as its start, so the tracker sees a single gesture.
    // velocityTracker must be set before this call, and the event is recycled right after it is
    // added.
    MotionEvent ev = MotionEvent.obtain(downTime, time, action, offsetX, offsetY, 0);
    velocityTracker.addMovement(ev);
    ev.recycle();
  }

}
