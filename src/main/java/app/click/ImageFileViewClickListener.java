/*
 * Handles a tap on an image list entry in one of two ways. An entry flagged add-more is passed to
 * the adapter's listener, if one is set. Any other entry has its stored URI string parsed,
 * resolved to a file and opened through a view intent built from that file.
 */
package app.click;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import igkv.milletdoctor.activities.admin.adapter.ImageFileListAdapter;
import igkv.milletdoctor.activities.admin.common.FileUtils;
import igkv.milletdoctor.activities.admin.model.ImagesFile;

public final class ImageFileViewClickListener
  implements View.OnClickListener
{
  public final ImageFileListAdapter adapter;
  public final ImagesFile imageFile;

  public ImageFileViewClickListener(ImageFileListAdapter paramImageFileListAdapter, ImagesFile paramImagesFile)
  {
    this.adapter = paramImageFileListAdapter;
    this.imageFile = paramImagesFile;
  }

  @Override
  public final void onClick(View paramView)
  {
    ImageFileListAdapter localImageFileListAdapter = this.adapter;
    ImagesFile localImagesFile = this.imageFile;
    Intent localIntent;
    if (localImagesFile.isAddMore())
    {
      // With no listener set, a tap on the add-more entry is ignored.
      if (localImageFileListAdapter.mListener != null)
      {
        ImageFileListAdapter.OnButtonClickListener localOnButtonClickListener = localImageFileListAdapter.mListener;
        localOnButtonClickListener.onClickRowItem(localImagesFile);
      }
    }
    else
    {
      try
      {
        Context localContext = localImageFileListAdapter.context;
        localIntent = FileUtils.getViewIntent(localContext, FileUtils.getFile(localContext, Uri.parse(localImagesFile.getImageUri())));
        localImageFileListAdapter.context.startActivity(localIntent);
      }
      catch (ActivityNotFoundException localActivityNotFoundException)
      {
        Toast.makeText(localImageFileListAdapter.context, "No application found which can open the file", 0).show();
      }
    }
  }
}
