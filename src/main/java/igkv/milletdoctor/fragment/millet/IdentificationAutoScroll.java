/*
 * Moves the identification fragment's pager forward one page per tick and reposts itself on the
 * fragment's handler after its delay. It loops until onPause removes it or the adapter is null,
 * and it leaves the page transformer as it is.
 */
package igkv.milletdoctor.fragment.millet;

public class IdentificationAutoScroll implements Runnable {

    public final MilletIdentificationProblemFragment fragment;

    public IdentificationAutoScroll(MilletIdentificationProblemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.pagerAdapter != null) {
            if (fragment.pagerAdapter.getCount() == fragment.currentPage) {
                fragment.currentPage = 0;
            } else {
                fragment.currentPage = fragment.viewPager.getCurrentItem();
                fragment.currentPage = fragment.currentPage + 1;
            }
            fragment.viewPager.setCurrentItem(fragment.currentPage, true);
            fragment.handler.postDelayed(this, fragment.delay);
        }
    }
}
