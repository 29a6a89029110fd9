/*
 * Runs on the activity's handler, reads and writes its pageAdapter, viewPager and slideIndex, and
 * keeps looping until onPause removes it.
 */
package igkv.milletdoctor.admission.activities;

// Moves the dashboard slider to the next page and schedules itself again.
public class SliderRunnable implements Runnable {


    public final DashboardAdmissionActivity activity;

    public SliderRunnable(DashboardAdmissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        if(activity.pageAdapter != null) {

            // Example with five pages: page 4 gives index 5, which ViewPager clamps to the last
            // page; on the next run 5 equals the count, so the index wraps to 0.
            if(activity.pageAdapter.getCount() == activity.slideIndex) {
                activity.slideIndex = 0;

            } else {
                activity.slideIndex = activity.viewPager.getCurrentItem();
                activity.slideIndex++;
            }
            activity.viewPager.setCurrentItem(activity.slideIndex, true);
            activity.viewPager.setPageTransformer(true, activity.new  DepthPageTransformer());
            activity.handler.postDelayed(this, activity.slideInterval);
        }
    }
}
