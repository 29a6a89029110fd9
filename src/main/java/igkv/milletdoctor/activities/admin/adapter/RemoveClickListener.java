/*
 * Handles the confirm button for removing one image file. It dismisses the dialog, drops the file
 * from the adapter's list, redraws the whole list, then tells the adapter's listener if one is
 * set.
 */
package igkv.milletdoctor.activities.admin.adapter;

import android.content.DialogInterface;

import igkv.milletdoctor.activities.admin.model.ImagesFile;

public class RemoveClickListener implements DialogInterface.OnClickListener {
    public final ImagesFile file;
    public final ImageFileListAdapter adapter;

    public RemoveClickListener(ImageFileListAdapter adapter, ImagesFile file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        dialog.dismiss();
        // Removes the first element equal to file; if none matches, the list is left as it was.
        // The full refresh is used because no position is tracked.
        adapter.files.remove(file);
        adapter.notifyDataSetChanged();

        // mListener may be null, in which case the removal stays local to the adapter.
        if (adapter.mListener!=null){
            adapter.mListener.onClickDeleteRowItem(file);
        }
    }
}
