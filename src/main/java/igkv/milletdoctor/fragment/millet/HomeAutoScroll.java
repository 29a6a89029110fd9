/*
 * Runnable that moves the home fragment's pager forward one page per tick, reapplies its depth
 * transformer and reposts itself after the fragment's delay. The loop runs until its callbacks are
 * removed or the adapter is null.
 */
package igkv.milletdoctor.fragment.millet;

public class HomeAutoScroll implements Runnable
{
    public final MilletHomeFragment fragment;

    public HomeAutoScroll(MilletHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.pageAdapter != null)
        {
            // Once the counter reaches the page count, the pager wraps to page 0.
            if (fragment.pageAdapter.getCount() == fragment.currentPage)
            {
                fragment.currentPage = 0;
            }
            else
            {
                fragment.currentPage = fragment.pager.getCurrentItem();
                fragment.currentPage += 1;
            }
            fragment.pager.setCurrentItem(fragment.currentPage, true);
            fragment.pager.setPageTransformer(true, fragment.new DepthPageTransformer());
            fragment.sliderHandler.postDelayed(this, fragment.sliderDelayMillis);
        }
    }
}
