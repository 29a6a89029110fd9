/*
 * Shows crop problems as a grid of images and runs a layout animation on the RecyclerView as rows
 * are bound. The image address is the part of the record's image path after its first '|'. The
 * local copy's name is built from the last segment of that address. When no local copy exists and
 * the network is available, a background download to that name starts. The image is displayed from
 * the remote address through the shared ImageLoader singleton and the options field. A tap on a
 * tile or its image passes the record to OnButtonClickListener.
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
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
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
import igkv.milletdoctor.model.DB_CD__Problem;

import java.io.File;
import java.util.List;

import ui.ViewInflater;

public class CD_Crop_Problem_Adapter extends RecyclerView.Adapter {
    private List<DB_CD__Problem> db_cd__problems;
    private Context mContext;
    private Activity activity;
    /**
     * The RecyclerView to animate, supplied by the caller through the constructor.
     */
    private RecyclerView recyclerView;
    private LayoutInflater inflater;
    public OnButtonClickListener mListener;
    private ImageLoader imageLoader;
    /**
     * With -1 as the mark, every bound position from 0 upward passes the check in setAnimation.
     */
    private int lastPosition = -1;

    public CD_Crop_Problem_Adapter(Context mContext, List<DB_CD__Problem> db_cd__problems, OnButtonClickListener mListener, RecyclerView recyclerView) {
        this.db_cd__problems = db_cd__problems;
        this.mContext = mContext;
        this.mListener = mListener;
        // The cast requires an Activity. Any other Context throws ClassCastException.
        this.activity = (Activity) mContext;
        this.recyclerView = recyclerView;
        this.inflater = LayoutInflater.from(mContext);
        imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(mContext);
        // Universal Image Loader keeps the first configuration given to its singleton and ignores
        // later init calls.
        imageLoader.init(config);
    }

    /**
     * Sets and schedules the animation on the whole RecyclerView. The next layout animates all
     * visible children, not only the bound row.
     */
    private void setAnimation(RecyclerView recyclerView, int position) {
        if (position > lastPosition) {
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mContext, R.anim.layout_animation);
            recyclerView.setLayoutAnimation(controller);
            recyclerView.scheduleLayoutAnimation();
        }
    }

    @Override
    public int getItemCount() {
        if (db_cd__problems != null)
            return db_cd__problems.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The record comes from the holder's current adapter position. The parameter i goes only
        // into the file name.
        final DB_CD__Problem db_cd__problem = db_cd__problems.get(holder.getAdapterPosition());
        if (db_cd__problem != null) {

            setAnimation(recyclerView, holder.getAdapterPosition());
            String test_url = db_cd__problem.get_Image_Path_URL();
            String image_path = db_cd__problem.get_Image_Path();
            String FILEURL = image_path.substring(image_path.indexOf("|") + 1);
            // The address is downloaded and displayed with its scheme as given.
            String upload_url = FILEURL;
            // The address must contain a '/'. Otherwise lastIndexOf returns -1 and substring
            // throws outside the try block. The steps below remove the slash and encode spaces, so
            // the example above yields leaf%20spot.jpg.
            String FILENAME = upload_url.substring(upload_url.lastIndexOf("/"), upload_url.length());
            FILENAME = FILENAME.replace("/", "");
            FILENAME = FILENAME.replace(" ", "%20");

            String severity_image_url = "";
            try {
                File cacheDir = new File(mContext.getApplicationContext().getFilesDir(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }

                // Joins position, problem id, problem type id and file name. For example, 0, 12
                // and 3 give 0_12_3_leaf%20spot.jpg.
                String pathname = cacheDir.getCanonicalFile() + "/" + i + "_" + db_cd__problem.get_Problem_Id() + "_" + db_cd__problem.get_Problem_type_Id() + "_" + FILENAME;
                Log.d("path", "" + pathname);

                File mFile = new File(pathname);
                // An existing file means an earlier bind already saved it, so no new download
                // starts.
                if (mFile.exists()) {
                    severity_image_url = Uri.fromFile(mFile).toString().replace("%2520", "%20");
                } else {
                    if (NetworkCheckActivity.isNetworkAvailable(mContext)) {
                        // The download runs in the background with spaces encoded. A failure
                        // inside this try block is ignored and the bind goes on.
                        new DownloadFileFromURL().execute(upload_url.replace(" ", "%20"), pathname);
                    }

                }
            } catch (Exception e) {
            }

            Log.d("TestImagePath", "url" + upload_url);
            Log.d("TestImagePath1", "image_path" + image_path);
            Log.d("TestImagePath2", "test_url" + test_url);
            ImageLoader imageLoader = ImageLoader.getInstance();
            // Whether or not a local copy exists, upload_url is what gets displayed. The progress
            // bar is shown and reset when loading starts, and hidden when loading succeeds or
            // fails.
            imageLoader.displayImage(upload_url, ((CropProblemHolder) holder).cropImage, options, new SimpleImageLoadingListener() {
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


            // Reports the record captured at bind time. It is not re-read from the holder's
            // position when clicked.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onClickCropProblem(db_cd__problem);
                }
            };
            (((CropProblemHolder) holder).itemView).setOnClickListener(onClickListener);
            (((CropProblemHolder) holder).cropImage).setOnClickListener(onClickListener);

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_crop_problem_image_grid_items, parent, false);
        return new CropProblemHolder(view);
    }

    /**
     * Holds a grid cell's image and progress bar.
     */
    public class CropProblemHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView cropImage;
        private ProgressBar progressBar;

        private CropProblemHolder(View itemView) {
            super(itemView);
            cropImage = (AppCompatImageView) itemView.findViewById(R.id.cropImage);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            // Hidden until onLoadingStarted shows it for a load.
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Receives the full record of the tapped problem.
     */
    public interface OnButtonClickListener {
        void onClickCropProblem(DB_CD__Problem db_cd__problem);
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
                    // The side is half the screen width, e.g. 720 px gives 360 px squares. The
                    // image is stretched to a square without filtering.
                    int coulmn = (mContext.getResources().getDisplayMetrics().widthPixels) / 2;
                    return Bitmap.createScaledBitmap(bmp, coulmn, coulmn, false);
                }
            })
            .build();


}
