/*
 * Shows a cancelable confirmation dialog when a photo's delete button is tapped. The Yes and No
 * labels arrive already localized from the adapter, and the message is picked here from the
 * language setting, where "1" selects Hindi. Yes hands the captured photo and position to
 * ConfirmDeleteListener, while No only closes the dialog and leaves the list untouched.
 */
package igkv.ehaat.Adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import igkv.ehaat.Model.UploadedProductPhoto;

public class DeleteClickListener implements View.OnClickListener {
    public final RVFarmerProductPhotoAdapter adapter;
    public final String positiveText;
    public final UploadedProductPhoto photo;
    /**
     * This is the adapter index at bind time. It stays correct only until the list changes and the
     * rows rebind.
     */
    public final int position;
    public final String negativeText;

    public DeleteClickListener(RVFarmerProductPhotoAdapter adapter, String positiveText, UploadedProductPhoto photo, int position, String negativeText) {
        this.adapter = adapter;
        this.positiveText = positiveText;
        this.photo = photo;
        this.position = position;
        this.negativeText = negativeText;
    }

    @Override
    public void onClick(View v) {
        // Uses the adapter's shared static context, so the dialog appears over the last activity
        // that built an adapter.
        AlertDialog.Builder builder = new AlertDialog.Builder(RVFarmerProductPhotoAdapter.context);
        builder.setMessage(adapter.preferences.getLanguage().equals("1") ? "इस फोटो को हटाएँ?" : "Delete this photo?");
        builder.setCancelable(true);
        builder.setPositiveButton(
                positiveText,
                new ConfirmDeleteListener(this));

        builder.setNegativeButton(
                negativeText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
