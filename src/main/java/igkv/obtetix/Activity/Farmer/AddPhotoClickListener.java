/*
 * Starts the host AddMoreProductPhotoActivity's ProductPhotoSaveTask when clicked. It does so only
 * if that activity's uploadedPhotos list holds at least one entry, so a click with an empty list
 * does nothing.
 */
package igkv.obtetix.Activity.Farmer;

import android.view.View;

import igkv.ehaat.Activity.Farmer.AddMoreProductPhotoActivity;

public class AddPhotoClickListener implements View.OnClickListener{
    public final AddMoreProductPhotoActivity activity;

    public AddPhotoClickListener(AddMoreProductPhotoActivity activit){
        activity = activit;
    }

    @Override
    public void onClick(View v) {
        if(activity.uploadedPhotos.size() > 0){
            AddMoreProductPhotoActivity.ProductPhotoSaveTask uploadTask = activity.new ProductPhotoSaveTask();
            uploadTask.execute();
        }
    }
}
