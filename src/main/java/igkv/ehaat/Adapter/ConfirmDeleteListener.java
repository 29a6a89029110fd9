/*
 * Handles the Yes button of the photo-delete dialog. It has the hosting product-detail activity
 * delete the photo by id, then drops that row from the adapter's list and redraws the list.
 */
package igkv.ehaat.Adapter;

import android.content.DialogInterface;

import igkv.obtetix.Activity.Farmer.FarmerSingleProductDetailActivity;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener deleteClickListener;

    public ConfirmDeleteListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The static adapter context must be this exact activity, or the cast throws.
        FarmerSingleProductDetailActivity activity = (FarmerSingleProductDetailActivity) RVFarmerProductPhotoAdapter.context;
        activity.DeleteProductPhoto(String.valueOf(deleteClickListener.photo.getPhotoId()));

        // Remove by index, not by object
        deleteClickListener.adapter.photos.remove(deleteClickListener.position);

        // Rebinding every row gives each later delete button a fresh position after the shift.
        deleteClickListener.adapter.notifyDataSetChanged();
        dialog.cancel();
    }
}
