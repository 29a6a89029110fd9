/*
 * Asks the user to confirm before one image file is removed from the list. The YES button hands
 * the adapter and the tapped file to RemoveClickListener, and No hands only the adapter to
 * DismissClickListener. Nothing is changed in this class itself.
 */
package app.click;

import android.app.AlertDialog;
import android.view.View;

import igkv.milletdoctor.activities.admin.adapter.DismissClickListener;
import igkv.milletdoctor.activities.admin.adapter.ImageFileListAdapter;
import igkv.milletdoctor.activities.admin.adapter.RemoveClickListener;
import igkv.milletdoctor.activities.admin.model.ImagesFile;

public final class ImageFileDeleteClickListener
  implements View.OnClickListener
{
  public final ImageFileListAdapter adapter;
  public final ImagesFile imageFile;

  public ImageFileDeleteClickListener(ImageFileListAdapter paramImageFileListAdapter, ImagesFile paramImagesFile)
  {
    this.adapter = paramImageFileListAdapter;
    this.imageFile = paramImagesFile;
  }

  @Override
  public final void onClick(View paramView)
  {
    ImageFileListAdapter localImageFileListAdapter = this.adapter;
    ImagesFile localImagesFile = this.imageFile;
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(localImageFileListAdapter.context);
    localBuilder.setTitle("Delete Confirmation");
    localBuilder.setMessage("Are you sure you want to delete");
    // The file is captured when the prompt is built, so YES acts on the entry that was tapped.
    localBuilder.setPositiveButton("YES", new RemoveClickListener(localImageFileListAdapter, localImagesFile));
    localBuilder.setNegativeButton("No", new DismissClickListener(localImageFileListAdapter));
    localBuilder.show();
  }
}
