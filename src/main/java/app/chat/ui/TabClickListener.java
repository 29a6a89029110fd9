/*
 * Moves the tab strip's pager to a fixed page when clicked. The index is set at construction, so
 * each tab position needs its own instance.
 */
package app.chat.ui;

import android.view.View;

import igkv.ehaat.Chat.PagerSlidingTabStrip;

public class TabClickListener implements View.OnClickListener {
    public final int index;
    public final PagerSlidingTabStrip tabStrip;

    @Override
    public void onClick(View view) {
        tabStrip.pager.setCurrentItem(index);
    }

    public TabClickListener(PagerSlidingTabStrip tabStrip, int index) {
        this.tabStrip = tabStrip;
        this.index = index;
    }
}
