/*
 * Item click listener for the file picker list that ignores clicks arriving too soon after the
 * previous one. Accepted clicks are forwarded to the directory fragment's file click callback with
 * the file at the clicked position.
 */
package filepicker.list;

import android.os.SystemClock;
import android.view.View;

import com.nbsp.materialfilepicker.ui.DirectoryFragment;
import com.nbsp.materialfilepicker.ui.OnItemClickListener;

public abstract class DebouncedItemClickListener implements OnItemClickListener {
    /**
     * Uptime in milliseconds of the most recent click, whether accepted or dropped. It starts at
     * 0, so the first gap is measured from boot.
     */
    public long lastClickTime;

    @Override
    public void onItemClick(View view, int position) {
        long clickTime = SystemClock.uptimeMillis();
        long timeDiff = clickTime - lastClickTime;
        // The time is stored even for dropped clicks, so a steady stream of taps stays blocked.
        // With taps at 1000, 1400 and 1900 ms, the last two are ignored because the gaps are 400
        // and 500.
        lastClickTime = clickTime;

        // A gap of exactly 600 ms is still dropped. Only gaps above it get through.
        if (timeDiff <= 600) {
            return;
        }

        // Requires every concrete subclass to be com.nbsp.materialfilepicker.ui.a_2. Any other
        // subclass throws ClassCastException here.
        DirectoryFragment fragment = ((com.nbsp.materialfilepicker.ui.a_2) this).b;
        DirectoryFragment.a_2 fileClickListener = fragment.f;
        if (fileClickListener != null) {
            fileClickListener.onFileClicked(fragment.e.files.get(position));
        }
    }

}
