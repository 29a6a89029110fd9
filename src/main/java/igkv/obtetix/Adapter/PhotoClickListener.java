/*
 * Shows a confirmation dialog when a photo row's delete button is tapped. Each instance keeps the
 * adapter, the row's photo and position, and the two button labels. The Yes button gets a
 * DeleteConfirmListener built from this instance, and that listener does the actual deletion.
 */
package igkv.obtetix.Adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import igkv.obtetix.Model.UploadedProductPhoto;

public class PhotoClickListener implements  View.OnClickListener {
    public final RVFarmerProductPhotoAdapter adapter;
    public final String Yes;
    public final UploadedProductPhoto photo;
    public final int position;
    public final String No;

    public PhotoClickListener(RVFarmerProductPhotoAdapter rvFarmerProductPhotoAdapter, String yes, UploadedProductPhoto photo, int position, String no) {
        adapter=rvFarmerProductPhotoAdapter;
        this.Yes = yes;
        this.photo = photo;
        this.position = position;
        this.No = no;
    }

    @Override
    public void onClick(View view) {

        // Build the dialog
        AlertDialog.Builder builder1 = new AlertDialog.Builder(RVFarmerProductPhotoAdapter.activityContext);
        String delete = "Delete this photo?";
        // When the stored language is "1", the prompt switches to its Devanagari text; the button
        // labels arrive already chosen by the adapter.
        if(adapter.preferences.getLanguage().equals("1"))
            delete = "इस फोटो को हटाएँ?";
        builder1.setMessage(delete);
        // Back or a tap outside just dismisses the dialog, and no deletion happens.
        builder1.setCancelable(true);
        builder1.setPositiveButton(Yes, new DeleteConfirmListener(this));
        builder1.setNegativeButton(No, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        // Create the alert dialog using alert dialog builder
        android.app.AlertDialog alert = builder1.create();
        // Finally, display the alert dialog
        alert.show();

    }
}
