/*
 * Shows crop groups as a list of circular images with titles, reports the tapped group to an
 * OnButtonClickListener and highlights one selected row. Image handling matches the crop grid: a
 * file name taken from the image URL selects a cached copy under the app's files directory.
 * Otherwise a download to that path starts and the remote URL is shown, with the shared Universal
 * Image Loader filling the row and updating its progress bar. pager_position, passed in and moved
 * on click, decides which row gets the highlighted border, and selectedPos is reset from it on
 * every bind.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import igkv.milletdoctor.model.DB_CD__Crop_Group;

import java.io.File;
import java.util.List;

import views.ViewInflater;

public class CD_Crop_Group_Adapter extends RecyclerView.Adapter{

    private List<DB_CD__Crop_Group> db_cd__crop_groups;
    private Context mContext;
    private Activity activity;
    public OnButtonClickListener mListener;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * selectedPos is the row highlighted during the current bind pass; pager_position keeps the
     * chosen row across binds and clicks.
     */
    private int selectedPos = 0,pager_position=0;

    /**
     * pager_position picks the row highlighted at first display; the context must be an Activity
     * because it is cast to one.
     */
    public CD_Crop_Group_Adapter(Context context, List<DB_CD__Crop_Group> db_cd__crop_groups, OnButtonClickListener mListener,int pager_position) {
        this.db_cd__crop_groups = db_cd__crop_groups;
        this.mContext = context;
        this.mListener = mListener;
        activity = (Activity) context;
        this.pager_position=pager_position;

        //download and display image from url
        inflater = (LayoutInflater.from(context));
        imageLoader = ImageLoader.getInstance();
        // Configures the shared ImageLoader singleton with default settings for the displayImage
        // call in onBindViewHolder.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
    }

    @Override
    public int getItemCount() {
        return db_cd__crop_groups != null ? db_cd__crop_groups.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        // The item is read by the holder's current adapter position, while the highlight test
        // further down uses the index argument i.
        final DB_CD__Crop_Group nmodel = db_cd__crop_groups.get(holder.getAdapterPosition());

        if (nmodel != null) {


            String url = "", urlFile = "";
            url = nmodel.get_Image_Path_URL();
            urlFile = url.substring(url.lastIndexOf("/"), url.length());
            urlFile = urlFile.replace("/", "");
            urlFile = urlFile.replace(" ", "%20");

            String localFilePath = "";
            try {
                // The external-storage absolute path is nested under the app's files directory;
                // mkdirs creates it, with any missing parents, the first time.
                File outputDir = new File(mContext.getApplicationContext().getFilesDir(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }

                localFilePath = outputDir.getCanonicalFile() + "/" + urlFile;
                if (new File(localFilePath).exists()) {
                    // Uri.fromFile turns each '%' into '%25', so 'small%20millets.jpg' reads as
                    // 'small%2520millets.jpg' until this replace restores '%20'.
                    url = Uri.fromFile(new File(localFilePath)).toString();
                    url = url.replace("%2520", "%20");
                } else {
                    // a failed download start keeps the remote url
                    try {
                        if (NetworkCheckActivity.isNetworkAvailable(mContext)) {
                            new DownloadFileFromURL().execute(url.replace(" ", "%20"), localFilePath);
                        }
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception ex) {
                // Any exception while resolving the cache path leaves the loader an empty URL.
                url = "";
            }
            Log.d("root", url);


            //Download image using displayImage method
            ImageLoader imageLoader = ImageLoader.getInstance();
            // The progress bar is reset and shown when loading starts, then hidden once the image
            // loads or fails.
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
                // Reports loaded bytes as a percentage; for example, 300 of 1200 gives 25.
                @Override
                public void onProgressUpdate(String imageUri, View view, int current, int total) {
                    ((CropGropsHolder) holder).progressBar.setProgress(Math.round(100.0f * current / total));
                }
            });

            ((CropGropsHolder) holder).tv_title.setText(nmodel.getCrop_Group_Name());
            // Re-read on every bind so the highlight follows pager_position, which the click
            // handler moves.
            selectedPos = pager_position;
/******************On Item Click Events*****************/
            final View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The listener runs before the position check, so it still fires when the row
                    // no longer has an adapter position.
                    if (mListener != null) {
                        mListener.onClickCropGroup(nmodel);
                    }

                    //Changing the selected item color
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;

                    // Redraws the previous row first, then the new one. With pager_position 0,
                    // tapping row 2 rebinds row 0, which compares 0 with 2 and gets the
                    // transparent border, and rebinds row 2, which gets border_top_circle.
                    notifyItemChanged(selectedPos);
                    selectedPos = holder.getAdapterPosition();
                    pager_position=holder.getAdapterPosition();
                    //Color change for selected item.
                    notifyItemChanged(selectedPos);
                }
            };
            ((CropGropsHolder) holder).itemView.setOnClickListener(onClickListener);
            ((CropGropsHolder) holder).tv_title.setOnClickListener(onClickListener);
            ((CropGropsHolder) holder).cropImage.setOnClickListener(onClickListener);
            // Only the row whose bind index equals selectedPos gets the solid border; every other
            // row is reset to the transparent one, so recycled rows lose a stale highlight.
            if (selectedPos == i) {
                ((CropGropsHolder) holder).layout_root.setBackground(mContext.getResources().getDrawable(R.drawable.border_top_circle));
            } else
                ((CropGropsHolder) holder).layout_root.setBackground(mContext.getResources().getDrawable(R.drawable.border_top_circle_transparent));
        }
    }
    /**
     * A field initialiser, so it runs before the constructor body; mContext is only read when
     * process is called during image decoding, after construction.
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
                    // Squares each image to half the screen width, ignoring aspect ratio; for a
                    // 720 px wide display this gives 360 x 360.
                    int size = mContext.getResources().getDisplayMetrics().widthPixels / 2;
                    return Bitmap.createScaledBitmap(bmp, size, size, false);
                }
            })
            .build();

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses CropGropsHolder, which the casts in onBindViewHolder depend on.
        View view = ViewInflater.inflate(viewGroup, R.layout.adapter_crop_list_items, viewGroup, false);
        return new CropGropsHolder(view);
    }

    /**
     * Receives the model of the tapped crop group row.
     */
    public interface OnButtonClickListener {
        void onClickCropGroup(DB_CD__Crop_Group crop_group);
    }

    /**
     * Caches the title, image, root layout and progress bar of one row; layout_root carries the
     * selection border.
     */
    public class CropGropsHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private CircleImageView cropImage;
        private LinearLayout layout_root;
        private ProgressBar progressBar;

        private CropGropsHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            cropImage = (CircleImageView) itemView.findViewById(R.id.cropImage);
            layout_root = (LinearLayout) itemView.findViewById(R.id.layout_root);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }
}
