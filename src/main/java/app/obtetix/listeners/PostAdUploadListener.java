/*
 * Adds the previewed product photo to the activity's uploaded list on click, redisplays the list
 * in a two-column grid, then resets the preview. productImageBase64 holds the pending image. While
 * it is empty, the click only focuses the preview and shows a toast, in Hindi when languageId is
 * "1" and in English otherwise.
 */
package app.obtetix.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import igkv.obtetix.Activity.Farmer.PostNewAddRentActivity;
import igkv.obtetix.Adapter.RVUploadedProductPhotoAdapter;
import igkv.obtetix.Model.UploadedProductPhoto;
import igkv.obtetix.R;

public class PostAdUploadListener implements View.OnClickListener {

  public final PostNewAddRentActivity activity;

  public PostAdUploadListener(PostNewAddRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.productImageBase64.isEmpty()) {
      activity.productPhotoView.requestFocus();
      if (activity.languageId.equals("1")) {
        Toast.makeText(activity, "फोटो का चयन कीजिये!", Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(activity, "Select photo to upload!", Toast.LENGTH_SHORT).show();
      }
      return;
    }

    // Numbers are the list size plus one, so entries run 1, 2, 3 in the order they are added.
    activity.uploadedPhotos.add(
        new UploadedProductPhoto(activity.uploadedPhotos.size() + 1, activity.tempPathAll,
            activity.productImageBase64));
    RVUploadedProductPhotoAdapter rvUploadedPhotosAdapter
        = new RVUploadedProductPhotoAdapter(activity, activity.uploadedPhotos);
    activity.productPhotoRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
    activity.productPhotoRecycler.setAdapter(rvUploadedPhotosAdapter);

    // clear variables
    activity.productPhotoView.setImageResource(R.drawable.product_preview);
    // Emptying productImageBase64 makes the next click stop at the check above until a new photo
    // is chosen.
    activity.tempPathAll = "";
    activity.productImageBase64 = "";
  }
}
