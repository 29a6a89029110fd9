/*
 * Click listener for the add-news alert's OK button; a click only dismisses the dialog that owns
 * the button.
 */
package app.news.callbacks;

import android.content.DialogInterface;

import igkv.milletdoctor.activities.admin.activity.AddYouTubeVideoActivity;

public class AddNewsDismissListener implements DialogInterface.OnClickListener {

    public AddNewsDismissListener(AddYouTubeVideoActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
