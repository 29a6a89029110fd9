/*
 * RecyclerView adapter that lists files in the file picker. Each row shows an icon and a
 * description chosen by FileTypeUtils from the file, plus the file's name. Clicks are wired once
 * per view holder through HolderClickListener, using whatever listener the adapter holds at the
 * moment the holder is created.
 */
package filepicker.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import click.HolderClickListener;

import com.nbsp.materialfilepicker.R;
import com.nbsp.materialfilepicker.ui.OnItemClickListener;
import com.nbsp.materialfilepicker.utils.FileTypeUtils;

import java.io.File;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter {
    public final List<File> files;

    /**
     * Must be assigned before RecyclerView creates holders. Each holder captures the value current
     * at its creation, so a later reassignment does not reach holders that already exist.
     */
    public OnItemClickListener listener;

    public FileListAdapter(List<File> files) {
        this.files = files;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast holds for all view types.
        FileListAdapter.FileViewHolder fileHolder = (FileListAdapter.FileViewHolder)holder;

        File file = this.files.get(position);
        // The row's icon and subtitle both come from the same FileType lookup, so a file always
        // shows a matching pair.
        FileTypeUtils.FileType fileType = FileTypeUtils.getFileType(file);
        fileHolder.icon.setImageResource(fileType.getIcon());
        fileHolder.subtitle.setText(fileType.getDescription());
        fileHolder.title.setText(file.getName());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        // The row layout is inflated with attachToRoot false, because RecyclerView attaches the
        // view itself.
        return (RecyclerView.ViewHolder)(new FileListAdapter.FileViewHolder(view, this.listener));
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {
        /**
         * Declared but unused in this file. getItemViewType is not overridden, so all rows use the
         * default type.
         */
        public static final int ITEM_TYPE = 0;
        public ImageView icon;
        public TextView title;
        public TextView subtitle;

        public FileViewHolder(View view, OnItemClickListener listener) {
            super(view);
            // The click listener is set once here, not in onBindViewHolder, so recycled rows keep
            // the same listener object. It receives this holder, the adapter's listener and the
            // value 1.
            view.setOnClickListener(new HolderClickListener(this, listener, 1));

            icon = (ImageView)view.findViewById(R.id.item_file_image);
            title = (TextView)view.findViewById(R.id.item_file_title);
            subtitle = (TextView)view.findViewById(R.id.item_file_subtitle);
        }

    }

}
