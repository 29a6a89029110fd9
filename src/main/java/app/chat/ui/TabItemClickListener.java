/*
 * On click, selects the pager page whose index was fixed at construction. It acts the same way as
 * TabClickListener, one instance per tab position.
 */
package app.chat.ui;

import android.view.View;

import igkv.ehaat.Chat.PagerSlidingTabStrip;

public class TabItemClickListener implements View.OnClickListener {
    public final int index;
    public final PagerSlidingTabStrip tabStrip;

    @Override
    public void onClick(View view) {
        tabStrip.pager.setCurrentItem(index);
    }

    public TabItemClickListener(PagerSlidingTabStrip tabStrip, int index) {
        this.tabStrip = tabStrip;
        this.index = index;
    }
}
