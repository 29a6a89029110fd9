/*
 * Shows crop problem types as circular image tiles with titles, with one tile highlighted as
 * selected. For each row, onBindViewHolder looks for a stored copy of the row's image under a
 * per-row file name. If the copy exists, that file is shown. Otherwise the remote URL is shown,
 * and a background download to that name starts when the network is available. Images go through
 * the shared ImageLoader singleton using the options field. A click passes the record to
 * OnButtonClickListener and moves selectedPos, which decides each row's background drawable when
 * rows are rebound.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import de.hdodenhof.circleimageview.CircleImageView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.DownloadFileFromURL;
import igkv.milletdoctor.model.DB_CD__Crop_Problem_Type;

import java.io.File;
import java.util.List;

import ui.ViewInflater;

/**
 * Extends the raw RecyclerView.Adapter type, so each bind casts the holder to CropGropsHolder, the
 * type onCreateViewHolder returns.
 */
public class  CD_Crop_ProblemType_Adapter extends RecyclerView.Adapter {

    /**
     * addMore appends to this list in place, so the constructor must be given a mutable list. A
     * null list gives a count of zero.
     */
    private List<DB_CD__Crop_Problem_Type> db_cd__crop_problem_types;
    private Context mContext;
    private Activity activity;
    private LayoutInflater inflater;
    public OnButtonClickListener mListener;
    private ImageLoader imageLoader;
    /**
     * Adapter position of the highlighted tile. It starts at 0, so the first tile is highlighted
     * before any click.
     */
    private int selectedPos = 0;

    public CD_Crop_ProblemType_Adapter(Context mContext, List<DB_CD__Crop_Problem_Type> db_cd__crop_problem_types, OnButtonClickListener mListener) {
        this.db_cd__crop_problem_types = db_cd__crop_problem_types;
        this.mContext = mContext;
        this.mListener = mListener;
        // The cast requires an Activity. Any other Context throws ClassCastException when the
        // adapter is built.
        this.activity = (Activity) mContext;
        this.inflater = LayoutInflater.from(mContext);
        imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(mContext);
        // Universal Image Loader configures its singleton only once and ignores later init calls.
        // The first adapter built therefore fixes the configuration.
        imageLoader.init(config);
    }

    /**
     * Appends a further batch of records and redraws every row. selectedPos keeps its value.
     */
    public void addMore(List<DB_CD__Crop_Problem_Type> db_cd__crop_problem_types) {
        this.db_cd__crop_problem_types.addAll(db_cd__crop_problem_types);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (db_cd__crop_problem_types != null)
            return db_cd__crop_problem_types.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The record comes from the holder's current adapter position. The parameter i is still
        // used below, for the file name and the highlight check.
        final DB_CD__Crop_Problem_Type db_cd__crop_problem_type = db_cd__crop_problem_types.get(holder.getAdapterPosition());
        if (db_cd__crop_problem_type != null) {

            String url = db_cd__crop_problem_type.get_Image_Path_URL();
            String image_path = db_cd__crop_problem_type.get_Image_Path();

            String severity_image_url = "";
            Log.d("TAG", "onBindViewHolder: url " + url);
            try {
                // The external storage path string is treated as a child path of the app's files
                // directory. The directory is created on first use.
                File cacheDir = new File(mContext.getApplicationContext().getFilesDir(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                // Joins bind position, problem type id and image path. For example, position 2, id
                // 5 and path blast.jpg give .../2_5_blast.jpg. The same record bound at another
                // position looks for a different file.
                String pathname = cacheDir.getCanonicalFile() + "/" + i + "_" + db_cd__crop_problem_type.get_Problem_Type_Id() + "_" + image_path;
                Log.d("path", "" + pathname);

                File mFile = new File(pathname);
                if (mFile.exists()) {
                    // Shows the local file instead of the remote address. Any %2520 (a space
                    // encoded twice) is turned back into %20.
                    severity_image_url = Uri.fromFile(mFile).toString().replace("%2520", "%20");
                    url = severity_image_url;
                } else {
                    if (NetworkCheckActivity.isNetworkAvailable(mContext)) {
                        // Spaces are encoded as %20 before downloading to pathname. This bind
                        // still shows the remote url, and later binds find the file.
                        new DownloadFileFromURL().execute(url.replace(" ", "%20"), pathname);
                    } 
                }
            } catch (Exception e) {
                // After any exception, url takes severity_image_url. That value is still empty
                // unless the local file was found before the failure.
                url = severity_image_url;
            }
            ImageLoader imageLoader = ImageLoader.getInstance();
            // The progress bar is shown and reset when loading starts, and hidden when loading
            // succeeds or fails.
            imageLoader.displayImage(url, ((CropGropsHolder) holder).cropImage, options, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    ((CropGropsHolder) holder).progressBar.setProgress(0);
                    ((CropGropsHolder) holder).progressBar.setVisibility(View.VISIBLE);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    ((CropGropsHolder) holder).progressBar.setVisibility(View.GONE);

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    ((CropGropsHolder) holder).progressBar.setVisibility(View.GONE);

                }
            }, new ImageLoadingProgressListener() {
                @Override
                public void onProgressUpdate(String imageUri, View view, int current, int total) {
                    ((CropGropsHolder) holder).progressBar.setProgress(Math.round(100.0f * current / total));
                }
            });
            ((CropGropsHolder) holder).tv_title.setText(db_cd__crop_problem_type.get_Problem_Type_Name());
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onClickCropProblemType(db_cd__crop_problem_type);

                    // A detached holder has no position. The listener has already been told, but
                    // the highlight does not move.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;

                    // Updating old as well as new positions
                    notifyItemChanged(selectedPos);
                    // The old row is redrawn first so it loses the highlight, then the new row so
                    // it gains it.
                    selectedPos = holder.getAdapterPosition();
                    notifyItemChanged(selectedPos);


                }
            };
            (((CropGropsHolder) holder).itemView).setOnClickListener(onClickListener);
            (((CropGropsHolder) holder).tv_title).setOnClickListener(onClickListener);
            (((CropGropsHolder) holder).cropImage).setOnClickListener(onClickListener);

            ((CropGropsHolder) holder).itemView.setBackground((selectedPos == i) ? mContext.getResources().getDrawable(R.drawable.border_top_circle) : mContext.getResources().getDrawable(R.drawable.border_top_circle_transparent));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_crop_list_items, parent, false);
        return new CropGropsHolder(view);
    }

    /**
     * Holds the image, title and progress views of one tile, looked up once when the holder is
     * created.
     */
    public class CropGropsHolder extends RecyclerView.ViewHolder {
        private CircleImageView cropImage;
        private ProgressBar progressBar;
        private TextView tv_title;

        private CropGropsHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            cropImage = (CircleImageView) itemView.findViewById(R.id.cropImage);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }


    /**
     * Receives the full record of the tapped problem type.
     */
    public interface OnButtonClickListener {
        void onClickCropProblemType(DB_CD__Crop_Problem_Type db_cd__crop_problem_type);
    }


    /**
     * Shows logoblur while loading, caches in memory and on disk, applies EXIF orientation, and
     * decodes to RGB_565 at two bytes per pixel.
     */
    public final DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.logoblur)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .postProcessor(new BitmapProcessor() {
                @Override
                public Bitmap process(Bitmap bmp) {
                    // The side is half the screen width, e.g. 1080 px gives 540 px squares. Each
                    // bitmap is stretched to a square whatever its aspect ratio, without
                    // filtering.
                    int coulmn = (mContext.getResources().getDisplayMetrics().widthPixels) / 2;
                    return Bitmap.createScaledBitmap(bmp, coulmn, coulmn, false);
                }
            })
            .build();


}
