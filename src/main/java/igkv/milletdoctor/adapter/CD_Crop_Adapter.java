/*
 * Displays crops as a grid of circular images with titles, and reports a tapped crop to an
 * OnButtonClickListener. Binding derives a file name from each crop's image URL and uses a cached
 * copy under the app's files directory when one exists. Otherwise it starts a download into that
 * path while still loading the remote URL. Images load through the shared Universal Image Loader
 * singleton with the options field, and a per-row progress bar tracks each load. Each bind also
 * schedules the RecyclerView's layout animation.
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
import igkv.milletdoctor.model.DB_CD__Crop;

import java.io.File;
import java.util.List;

import views.ViewInflater;

public class CD_Crop_Adapter extends RecyclerView.Adapter {
    private List<DB_CD__Crop> db_cd__crops;
    private Context mContext;
    private Activity activity;
    public OnButtonClickListener mListener;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * The list this adapter feeds; setAnimation sets and schedules its layout animation.
     */
    private RecyclerView recyclerView;
    /**
     * Starts at -1 and is not changed in this class, so every bound position of 0 or more passes
     * the check in setAnimation.
     */
    private int lastPosition = -1;

    /**
     * The context must be an Activity (cast below); the passed RecyclerView is the one whose
     * layout animation is replayed on bind.
     */
    public CD_Crop_Adapter(Context context, List<DB_CD__Crop> db_cd__crops, OnButtonClickListener mListener, RecyclerView recyclerView) {
        this.db_cd__crops = db_cd__crops;
        this.mContext = context;
        this.mListener = mListener;
        activity = (Activity) context;

        this.recyclerView = recyclerView;
        //download and display image from url
        inflater = (LayoutInflater.from(context));
        imageLoader = ImageLoader.getInstance();
        // Configures the process-wide ImageLoader singleton with default settings, which the
        // displayImage call in onBindViewHolder then uses.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
    }

    @Override
    public int getItemCount() {
        return db_cd__crops != null ? db_cd__crops.size() : 0;
    }

    /**
     * Loads R.anim.layout_animation and schedules it on the whole RecyclerView, so it animates the
     * list's next layout pass, not just this row. A NO_POSITION value of -1 fails the comparison
     * and skips it.
     */
    private void setAnimation(RecyclerView recyclerView, int position) {
        if (position > lastPosition) {
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mContext, R.anim.layout_animation);
            recyclerView.setLayoutAnimation(controller);
            recyclerView.scheduleLayoutAnimation();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        // The item is read by the holder's current adapter position rather than the index
        // argument.
        final DB_CD__Crop nmodel = db_cd__crops.get(holder.getAdapterPosition());
        Log.d("TAG", "DB_CD__Crop: size " + db_cd__crops.size());
        if (nmodel != null) {

            setAnimation(recyclerView, holder.getAdapterPosition());
            String url = "", urlFile = "";
            url = nmodel.get_Image_Path_URL();
            urlFile = url.substring(url.lastIndexOf("/"), url.length());
            urlFile = urlFile.replace("/", "");
            urlFile = urlFile.replace(" ", "%20");
            Log.d("TAG", "DB_CD__Crop: url " + url);

            String localFilePath = "";
            try {
                // The child path is the external-storage absolute path nested under the app's
                // files directory; mkdirs creates the whole chain on first use.
                File outputDir = new File(mContext.getApplicationContext().getFilesDir(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }

                localFilePath = outputDir.getCanonicalFile() + "/" + urlFile;
                if (new File(localFilePath).exists()) {
                    // Uri.fromFile encodes '%' as '%25', turning 'red%20gram.png' into
                    // 'red%2520gram.png'; the replace restores the '%20' that the stored file name
                    // contains.
                    url = Uri.fromFile(new File(localFilePath)).toString();
                    url = url.replace("%2520", "%20");
                } else if (NetworkCheckActivity.isNetworkAvailable(mContext)) {
                    new DownloadFileFromURL().execute(url.replace(" ", "%20"), localFilePath);
                }
            } catch (Exception ex) {
                // Any exception while resolving the cache path hands the loader an empty URL.
                url = "";
            }

            ImageLoader imageLoader = ImageLoader.getInstance();
            // The listener drives the row's progress bar: reset to 0 and shown when loading
            // starts, then hidden on completion or failure.
            imageLoader.displayImage(url, ((CropGropsHolder) holder).cropImage, options, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    ((CropGropsHolder) holder).progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    ((CropGropsHolder) holder).progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    ((CropGropsHolder) holder).progressBar.setProgress(0);
                    ((CropGropsHolder) holder).progressBar.setVisibility(View.VISIBLE);
                }
            }, new ImageLoadingProgressListener() {
                // Turns the byte counts into a percentage; for example, 512 of 2048 gives
                // Math.round(25.0) = 25.
                @Override
                public void onProgressUpdate(String imageUri, View view, int current, int total) {
                    ((CropGropsHolder) holder).progressBar.setProgress(Math.round(100.0f * current / total));
                }
            });


            ((CropGropsHolder) holder).tv_title.setText(nmodel.getCrop_Name());

            /******************On Item Click Events*****************/
            final View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The tap is forwarded only when a listener was supplied. The same handler is
                    // attached to the row, the title and the image, so a tap on any of them
                    // reports this crop.
                    if (mListener != null) {
                        mListener.onClickCrop(nmodel);
                    }
                }
            };
            ((CropGropsHolder) holder).itemView.setOnClickListener(onClickListener);
            ((CropGropsHolder) holder).tv_title.setOnClickListener(onClickListener);
            ((CropGropsHolder) holder).cropImage.setOnClickListener(onClickListener);
        }
    }
    /**
     * Built as an instance field initialiser before the constructor body runs. mContext is read
     * only inside process, which runs when an image is decoded, by which point the constructor has
     * set it.
     */
    public final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.logoblur) // resource or drawable
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .postProcessor(new BitmapProcessor() {
                @Override
                public Bitmap process(Bitmap bmp) {
                    // Squares each image to half the screen width without keeping its aspect
                    // ratio; a 1080 px wide display gives 540 x 540.
                    int size = mContext.getResources().getDisplayMetrics().widthPixels / 2;
                    return Bitmap.createScaledBitmap(bmp, size, size, false);
                }
            })
            .build();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.adapter_crop_grid_items, viewGroup, false);
        // onCreateViewHolder only creates CropGropsHolder, and the casts in onBindViewHolder rely
        // on that.
        return new CropGropsHolder(view);
    }

    /**
     * Receives the model of the tapped crop row.
     */
    public interface OnButtonClickListener {
        void onClickCrop(DB_CD__Crop crop);
    }

    /**
     * Caches the title, circular image and progress bar of one grid cell so binds do not search
     * the view tree again.
     */
    public class CropGropsHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private CircleImageView cropImage;
        private ProgressBar progressBar;

        private CropGropsHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            cropImage = (CircleImageView) itemView.findViewById(R.id.cropImage);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }
}
