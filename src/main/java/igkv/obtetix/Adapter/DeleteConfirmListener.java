/*
 * Runs a confirmed photo deletion: it asks the shared activity to delete the photo by id, removes
 * that row from the adapter's list and closes the dialog.
 */
package igkv.obtetix.Adapter;

import android.content.DialogInterface;

import igkv.obtetix.Activity.Farmer.FarmerSingleProductDetailActivity;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final PhotoClickListener clickListener;

    public DeleteConfirmListener(PhotoClickListener photoClickListener) {
        this.clickListener=photoClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Delete the photo, drop it from the list and close the dialog

        ((FarmerSingleProductDetailActivity)RVFarmerProductPhotoAdapter.activityContext).DeleteProductPhoto(clickListener.photo.getPhotoId()+"");

        clickListener.adapter.photos.remove(clickListener.position);
        // Rebinding every row gives each remaining row a listener with its new position.
        clickListener.adapter.notifyDataSetChanged();


        dialog.cancel();
    }
}
