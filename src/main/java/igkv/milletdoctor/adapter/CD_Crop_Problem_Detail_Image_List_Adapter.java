/*
 * Shows a crop problem's detail images as grid tiles and reports a tap by position. For each row
 * it looks for a local copy named from bind position, crop id, problem id and image path. If the
 * copy exists, its file URI is displayed. Otherwise the remote URL is displayed, and a background
 * download to that name starts when the network is available. Display goes through the shared
 * ImageLoader singleton with the options field. A tap passes the holder's current position to
 * OnButtonClickListener, not the record.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.DownloadFileFromURL;
import igkv.milletdoctor.model.DB_CD__Problem_Detail_Image;

import java.io.File;
import java.util.List;

import ui.ViewInflater;

public class CD_Crop_Problem_Detail_Image_List_Adapter extends RecyclerView.Adapter {

    /**
     * addMore appends here in place, so the list must be mutable. A null list gives a count of
     * zero.
     */
    private List<DB_CD__Problem_Detail_Image> db_cd__problem_detail_images;
    private Context mContext;
    private Activity activity;
    private LayoutInflater inflater;
    public OnButtonClickListener mListener;
    private ImageLoader imageLoader;


    public CD_Crop_Problem_Detail_Image_List_Adapter(Context mContext, List<DB_CD__Problem_Detail_Image> db_cd__problem_detail_images, OnButtonClickListener mListener) {
        this.db_cd__problem_detail_images = db_cd__problem_detail_images;
        this.mContext = mContext;
        this.mListener = mListener;
        // The cast requires an Activity. Any other Context throws ClassCastException.
        this.activity = (Activity) mContext;
        this.inflater = LayoutInflater.from(mContext);
        imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(mContext);
        // Only the first init of the ImageLoader singleton takes effect. Later calls leave the
        // existing configuration in place.
        imageLoader.init(config);
    }

    /**
     * Appends the given records and redraws every row.
     */
    public void addMore(List<DB_CD__Problem_Detail_Image> db_cd__crop_groups) {
        this.db_cd__problem_detail_images.addAll(db_cd__crop_groups);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (db_cd__problem_detail_images != null)
            return db_cd__problem_detail_images.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Read by current adapter position. The parameter i goes into the file name, so one image
        // can be stored under several names.
        final DB_CD__Problem_Detail_Image DB_CD__problem_detail_image = db_cd__problem_detail_images.get(holder.getAdapterPosition());
        if (DB_CD__problem_detail_image != null) {

            String url = DB_CD__problem_detail_image.get_Image_Path_URL();
            String image_path = DB_CD__problem_detail_image.get_Image_Path();

            String severity_image_url = "";
            try {
                File cacheDir = new File(mContext.getApplicationContext().getFilesDir(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                // Joins position, crop id, problem id and image path. For example, 1, 4, 9 and
                // rust.png give .../1_4_9_rust.png.
                String pathname = cacheDir.getCanonicalFile() + "/" + i + "_" + DB_CD__problem_detail_image.get_Crop_id() + "_" + DB_CD__problem_detail_image.get_Problem_Id() + "_" + image_path;
                Log.d("path", "" + pathname);

                File mFile = new File(pathname);

                if (mFile.exists()) {
                    // Shows the local copy, with a doubly encoded space (%2520) turned back into
                    // %20.
                    severity_image_url = Uri.fromFile(mFile).toString().replace("%2520", "%20");
                } else {
                    if (NetworkCheckActivity.isNetworkAvailable(mContext)) {
                        // Spaces are encoded as %20 before the background download.
                        new DownloadFileFromURL().execute(url.replace(" ", "%20"), pathname);

                    }
                    // This bind shows the remote URL while the file downloads. Later binds find
                    // the saved file. If an exception is thrown before this line,
                    // severity_image_url stays empty.
                    severity_image_url = url;
                }
            } catch (Exception e) {
            }
            ImageLoader imageLoader = ImageLoader.getInstance();
            // The progress bar is shown and reset when loading starts, and hidden when loading
            // succeeds or fails.
            imageLoader.displayImage(severity_image_url, ((CropProblemHolder) holder).cropImage, options, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    ((CropProblemHolder) holder).progressBar.setProgress(0);
                    ((CropProblemHolder) holder).progressBar.setVisibility(View.VISIBLE);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    ((CropProblemHolder) holder).progressBar.setVisibility(View.GONE);

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    ((CropProblemHolder) holder).progressBar.setVisibility(View.GONE);

                }
            }, new ImageLoadingProgressListener() {
                @Override
                public void onProgressUpdate(String imageUri, View view, int current, int total) {
                    ((CropProblemHolder) holder).progressBar.setProgress(Math.round(100.0f * current / total));
                }
            });


            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onClickCropProblemDetailImage(holder.getAdapterPosition());
                }
            };
            (((CropProblemHolder) holder).itemView).setOnClickListener(onClickListener);
            (((CropProblemHolder) holder).cropImage).setOnClickListener(onClickListener);

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_crop_problem_image_grid_dialog, parent, false);
        return new CropProblemHolder(view);
    }

    /**
     * Holds a tile's image and progress bar. Unlike the grid item holder, it leaves the progress
     * bar's visibility as the layout sets it.
     */
    public class CropProblemHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView cropImage;
        private ProgressBar progressBar;

        private CropProblemHolder(View itemView) {
            super(itemView);
            cropImage = (AppCompatImageView) itemView.findViewById(R.id.cropImage);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }


    /**
     * Receives only the tapped position. The caller maps it back to its own list.
     */
    public interface OnButtonClickListener {
        void onClickCropProblemDetailImage(int pos);
    }


    /**
     * Shows logoblur while loading, caches in memory and on disk, applies EXIF orientation, and
     * decodes to RGB_565.
     */
    public final DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.logoblur)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .postProcessor(new BitmapProcessor() {
                @Override
                public Bitmap process(Bitmap bmp) {
                    // The side is half the screen width, e.g. 1440 px gives 720 px squares. Every
                    // bitmap becomes a square without filtering.
                    int coulmn = (mContext.getResources().getDisplayMetrics().widthPixels) / 2;
                    return Bitmap.createScaledBitmap(bmp, coulmn, coulmn, false);
                }
            })
            .build();


}
