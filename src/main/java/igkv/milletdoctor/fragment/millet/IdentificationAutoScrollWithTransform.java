/*
 * Runs the same page-stepping loop as the plain identification scroller, but each tick also
 * installs a new depth transformer on the pager.
 */
package igkv.milletdoctor.fragment.millet;

public class IdentificationAutoScrollWithTransform implements Runnable {

    public final MilletIdentificationProblemFragment fragment;

    public IdentificationAutoScrollWithTransform(MilletIdentificationProblemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.pagerAdapter != null) {
            // With four pages: from page 3 the counter becomes 4, which ViewPager clamps to page
            // 3. The next tick sees 4 equal to the count and wraps to 0.
            if (fragment.pagerAdapter.getCount() == fragment.currentPage) {
                fragment.currentPage = 0;
            } else {
                fragment.currentPage = fragment.viewPager.getCurrentItem();
                fragment.currentPage = fragment.currentPage + 1;
            }
            fragment.viewPager.setCurrentItem(fragment.currentPage, true);
            fragment.viewPager.setPageTransformer(true, fragment.new DepthPageTransformer());
            fragment.handler.postDelayed(this, fragment.delay);
        }
    }
}
