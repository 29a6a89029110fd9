/*
 * Shows ImagesFile entries as thumbnail rows. An "add more" entry shows an add icon with no remove
 * control, a PDF shows a PDF icon, and any other file is loaded by Picasso from its image URI.
 * Every row's tap goes to ImageFileViewClickListener, and the remove control on non-add rows goes
 * to ImageFileDeleteClickListener, both given this adapter and the file. files and mListener are
 * public so that helpers such as RemoveClickListener can drop a file and report it through
 * OnButtonClickListener.
 */
package igkv.milletdoctor.activities.admin.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.admin.common.FileUtils;
import igkv.milletdoctor.activities.admin.model.ImagesFile;

import java.util.List;

import ui.ViewInflater;

import app.click.ImageFileDeleteClickListener;
import app.click.ImageFileViewClickListener;

public class ImageFileListAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount then reports zero, so no row is ever bound against a null list.
     */
    public List<ImagesFile> files = null;
    public Context context;
    public OnButtonClickListener mListener;

    public ImageFileListAdapter(Context context, List<ImagesFile> files, OnButtonClickListener mListener) {
        this.files = files;
        this.mListener = mListener;
        this.context = context;
        Activity activity = (Activity) context;
    }


    @Override
    public int getItemCount() {
        // Treating a null list as empty lets the RecyclerView draw nothing instead of failing.
        return files != null ? files.size() : 0;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflate(parent, R.layout.adapter_images_file_list, parent, false);
        RecyclerView.ViewHolder holder;
        // The holder receives null for its listener argument, and its constructor does not use
        // that argument.
        holder = new ImageViewHolder(itemView, null);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder this adapter creates passes this check.
        if (holder instanceof ImageViewHolder) {
            // Reads the holder's current adapter position instead of the position argument.
            final ImagesFile file = files.get(holder.getAdapterPosition());
            ImageFileViewClickListener listener = new ImageFileViewClickListener(ImageFileListAdapter.this,file);
            ((ImageViewHolder) holder).itemView.setOnClickListener(listener);

            // Holders are recycled, so remove visibility is set in both branches: hidden for the
            // add entry and made visible again for file rows.
            if (file.isAddMore()) {
                ((ImageViewHolder) holder).imageView.setImageResource(R.drawable.ic_add_circle_24dp);
                ((ImageViewHolder) holder).removeView.setVisibility(View.GONE);

            } else {
                // Exact, case-sensitive match with the string ".pdf"; any other returned extension
                // falls through to Picasso.
                if (FileUtils.getExtension(file.getFile_path()).equals(".pdf")){
                    ((ImageViewHolder) holder).imageView.setImageResource(R.drawable.ic_pdf_24dp);
                }else {
                    // No placeholder is shown, and fit with centerCrop scales the image to fill
                    // the ImageView bounds.
                    Picasso.with(context)
                            .load(file.getImageUri())
                            .noPlaceholder()
                            .centerCrop()
                            .fit()
                            .into(((ImageViewHolder) holder).imageView);
                }
                ((ImageViewHolder) holder).removeView.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).removeView.setOnClickListener(
                        new ImageFileDeleteClickListener(ImageFileListAdapter.this,file)
                );
            }
            // Row 0 is titled with its file name and later rows with their position, so the row at
            // position 3 reads "3".
            if (holder.getAdapterPosition()==0){
                ((ImageViewHolder) holder).titleView.setText(file.getFile_name());
            }else {
                ((ImageViewHolder) holder).titleView.setText(holder.getAdapterPosition()+"");
            }
        }
    }


    /**
     * onClickDeleteRowItem is called by RemoveClickListener only after the file has already been
     * removed from files.
     */
    public interface OnButtonClickListener {
        void onClickRowItem(ImagesFile file);
        void onClickDeleteRowItem(ImagesFile file);
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView removeView;
        public TextView titleView;

        public ImageViewHolder(View itemView, final RemoveClickListener listener) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            titleView = itemView.findViewById(R.id.title);
            removeView = itemView.findViewById(R.id.tv_remove);
        }

    }

}
