/*
 * Click handler that sends a tap on its view to the news activity's captureImage, using the
 * activity given to its constructor.
 */
package app.news.callbacks;

import android.view.View;

import igkv.milletdoctor.activities.admin.activity.AddNewsActivity;

public final class CaptureImageClickListener implements View.OnClickListener {
    public final AddNewsActivity activity;

    public CaptureImageClickListener(AddNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.captureImage();
    }
}
