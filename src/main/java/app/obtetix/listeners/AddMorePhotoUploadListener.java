/*
 * Moves the currently previewed photo into the activity's uploaded-photos list when clicked,
 * rebuilds the two-column grid that shows the list, and resets the preview. The activity's
 * imageData field marks whether a photo is pending. When it is empty, the click only focuses the
 * preview and shows a toast, in Hindi when languageCode is "1" and in English otherwise.
 */
package app.obtetix.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import igkv.obtetix.Activity.Farmer.AddMoreProductPhotoActivity;
import igkv.obtetix.Adapter.RVUploadedProductPhotoAdapter;
import igkv.obtetix.Model.UploadedProductPhoto;
import igkv.obtetix.R;

public class AddMorePhotoUploadListener implements View.OnClickListener {

    public final AddMoreProductPhotoActivity activity;

    public AddMorePhotoUploadListener(AddMoreProductPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.imageData.isEmpty()) {
            activity.productPhotoView.requestFocus();
            if (activity.languageCode.equals("1")) {
                Toast.makeText(activity, "फोटो का चयन कीजिये!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "Select photo to upload!", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // Each entry is numbered as the list size plus one, so the first upload gets 1 and the
        // second gets 2.
        activity.uploadedPhotos.add(new UploadedProductPhoto(activity.uploadedPhotos.size()+1, activity.tempPathAll,activity.imageData));
        RVUploadedProductPhotoAdapter rvUploadedPhotosAdapter = new RVUploadedProductPhotoAdapter(activity,activity.uploadedPhotos);
        activity.uploadedPhotosView.setLayoutManager(new GridLayoutManager(activity, 2));
        activity.uploadedPhotosView.setAdapter(rvUploadedPhotosAdapter);

        for(int i=0;i<activity.uploadedPhotos.size();i++)
        {
            UploadedProductPhoto addPhoto=activity.uploadedPhotos.get(i);
            Log.i("photo path","path : "+addPhoto.getPhotoUrl());
        }

        // clear variables
        activity.productPhotoView.setImageResource(R.drawable.product_preview);
        // Emptying imageData means a second click without picking a new photo stops at the empty
        // check above.
        activity.tempPathAll = "";
        activity.imageData = "";
    }
}
