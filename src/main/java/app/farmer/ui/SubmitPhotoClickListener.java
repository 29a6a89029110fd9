/*
 * Commits the currently previewed photo. It needs a non-empty encoded image, then appends an
 * UploadedProductPhoto built from tempPathAll and encodedImage to uploadedPhotos. It then rebuilds
 * the two-column grid over the whole list and resets the preview and both fields, so the next pick
 * starts empty.
 */
package app.farmer.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import igkv.ehaat.Activity.Farmer.AddMoreProductPhotoActivity;
import igkv.ehaat.Adapter.RVUploadedProductPhotoAdapter;
import igkv.ehaat.Model.UploadedProductPhoto;
import igkv.ehaat.R;

/**
 * Adds selected photo to uploaded list and refreshes recycler.
 */
public class SubmitPhotoClickListener implements View.OnClickListener {
    public final AddMoreProductPhotoActivity activity;

    public SubmitPhotoClickListener(AddMoreProductPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty encodedImage means no photo has been chosen since the last submit, because a
        // successful submit clears this field at the end.
        if (activity.encodedImage.isEmpty()) {
            activity.productPhotoView.requestFocus();
            // A language value of "1" shows the Hindi message, and any other value shows the
            // English one.
            String message = activity.language.equals("1") ? "फोटो का चयन कीजिये!" : "Select photo to upload!";
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return;
        }
        // Ids run from 1 and follow the list size: with two photos already listed, the new one
        // gets id 3.
        activity.uploadedPhotos.add(new UploadedProductPhoto(activity.uploadedPhotos.size() + 1, activity.tempPathAll, activity.encodedImage));
        // Each submit sets a fresh adapter and layout manager rather than updating an existing
        // adapter, so the grid is redrawn from the full list every time.
        RVUploadedProductPhotoAdapter cropItemAdapter = new RVUploadedProductPhotoAdapter(activity, activity.uploadedPhotos);
        activity.uploadedPhotoList.setLayoutManager(new GridLayoutManager(activity, 2));
        activity.uploadedPhotoList.setAdapter(cropItemAdapter);

        for (int i = 0; i < activity.uploadedPhotos.size(); i++) {
            UploadedProductPhoto photo = activity.uploadedPhotos.get(i);
            Log.i("photo path", "path : " + photo.getPhotoUrl());
        }

        activity.productPhotoView.setImageResource(R.drawable.product_preview);
        // Clearing both fields makes a second tap hit the empty check above, so the same photo is
        // not added twice.
        activity.tempPathAll = "";
        activity.encodedImage = "";
    }
}
