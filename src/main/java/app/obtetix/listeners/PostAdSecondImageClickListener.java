package app.obtetix.listeners;

import android.view.View;

import igkv.obtetix.Activity.Farmer.PostNewAddRentActivity;

public class PostAdSecondImageClickListener implements View.OnClickListener {

  public final PostNewAddRentActivity activity;

  public PostAdSecondImageClickListener(PostNewAddRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Same dialog as the first image, with driverRequestCode as the photo index.
    PostNewAddRentActivity.showPhotoSourceDialog(activity, activity.driverRequestCode);
  }
}
