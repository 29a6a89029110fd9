/*
 * On click, opens the post-ad activity's photo source dialog and passes defaultRequestCode as the
 * value the dialog receives.
 */
package app.obtetix.listeners;

import android.view.View;

import igkv.obtetix.Activity.Farmer.PostNewAddRentActivity;

public class PostAdImageClickListener implements View.OnClickListener {

  public final PostNewAddRentActivity activity;

  public PostAdImageClickListener(PostNewAddRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    PostNewAddRentActivity.showPhotoSourceDialog(activity, activity.defaultRequestCode);
  }
}
