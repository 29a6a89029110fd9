/*
 * Commits the previewed photo on the sale owner screen. It needs non-empty productPhotoData, then
 * appends an UploadedProductPhoto with the next 1-based id, photoFilePath and that data to
 * uploadedPhotos. It then rebuilds the two-column grid and resets the preview and both fields.
 */
package app.farmer.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import igkv.ehaat.Activity.Farmer.PostNewAddSalePriceOwnerActivity;
import igkv.ehaat.Adapter.RVUploadedProductPhotoAdapter;
import igkv.ehaat.Model.UploadedProductPhoto;
import igkv.ehaat.R;

/**
 * Submits selected sale photo and refreshes uploaded list.
 */
public class SubmitSalePhotoClickListener implements View.OnClickListener {
    public final PostNewAddSalePriceOwnerActivity activity;

    public SubmitSalePhotoClickListener(PostNewAddSalePriceOwnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty productPhotoData means nothing has been picked since the last submit, because
        // each successful submit clears this field.
        if (activity.productPhotoData.isEmpty()) {
            activity.productPhoto.requestFocus();
            Toast.makeText(activity, "Select photo to upload!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The id is the list size plus one: an empty list gives 1, and after two submits the next
        // photo gets 3.
        activity.uploadedPhotos.add(new UploadedProductPhoto(activity.uploadedPhotos.size() + 1, activity.photoFilePath, activity.productPhotoData));
        RVUploadedProductPhotoAdapter cropItemAdapter = new RVUploadedProductPhotoAdapter(activity, activity.uploadedPhotos);
        activity.uploadedPhotosView.setLayoutManager(new GridLayoutManager(activity, 2));

        activity.uploadedPhotosView.setAdapter(cropItemAdapter);

        activity.productPhoto.setImageResource(R.drawable.product_preview);
        // Resetting both fields makes a repeated tap stop at the empty check instead of adding the
        // same photo again.
        activity.photoFilePath = "";
        activity.productPhotoData = "";
    }
}
