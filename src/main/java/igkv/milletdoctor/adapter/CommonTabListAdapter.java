/*
 * Shows a row of tabs, one per CommonSpinner, each with a round image and a caption, and
 * highlights the tab at the pager position. For each bound row the image URL from getOther_id is
 * mapped to a file in a local cache folder. A cached file is shown from disk; otherwise the remote
 * URL is shown and DownloadFileFromURL is started when the network is up, so later binds find the
 * file. A tap reports the tab to OnButtonClickListener, stores it in
 * AdvisoryListFragmentOld30122022.tab_position and redraws the old and new selected rows.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;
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

import displayutil.DisplayUtils;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.DownloadFileFromURL;
import igkv.milletdoctor.db_config.config;
import igkv.milletdoctor.fragment.AdvisoryListFragmentOld30122022;
import igkv.milletdoctor.model.CommonSpinner;
import viewutil.ViewInflater;

import java.io.File;
import java.util.List;

public class CommonTabListAdapter extends RecyclerView.Adapter {

    /**
     * Shared display options: logoblur while loading, memory and disk caching, RGB_565 bitmaps,
     * and a post-processor that scales every decoded bitmap to a square.
     */
    public final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.logoblur)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .postProcessor(new BitmapProcessor() {
                @Override
                public Bitmap process(Bitmap bitmap) {
                    // Both sides come from widthPixels, so a 1080-pixel-wide screen gives 540 by
                    // 540 whatever the source aspect. mContext is read here at decode time, after
                    // the constructor has set it, even though this field initializer runs before
                    // the constructor body.
                    int WidthRate = mContext.getResources().getDisplayMetrics().widthPixels / 2;
                    int HeightRate = mContext.getResources().getDisplayMetrics().widthPixels / 2;
                    return Bitmap.createScaledBitmap(bitmap, WidthRate, HeightRate, false);
                }
            }).build();
    public OnButtonClickListener mListener;
    private List<CommonSpinner> list;
    private Context mContext;
    /**
     * Row drawn as selected; reset to pager_position on every bind and moved by a tap.
     */
    private int selectedPos = 0;
    private Activity activity;
    private AppPreferences appPreferences;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    private int pager_position;

    /**
     * mContext must be an Activity, since it is cast for display metrics. The shared ImageLoader
     * singleton is initialized here with a default configuration before any bind uses it.
     */
    public CommonTabListAdapter(Context mContext, List<CommonSpinner> list, AppPreferences appPreferences, OnButtonClickListener mOnButtonClickListener, int pager_position) {
        this.list = list;
        this.mListener = mOnButtonClickListener;
        this.mContext = mContext;
        this.activity = (Activity) mContext;
        this.appPreferences = appPreferences;
        this.pager_position = pager_position;
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(mContext));
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            final int item = holder.getAdapterPosition();

            CommonSpinner model = list.get(item);
            String url = model.getOther_id();
            // The URL must be non-null and contain '/', because substring runs outside the try.
            // Example: "a/b/crop a.jpg" gives lastpath "/crop a.jpg" and photo_name
            // "crop%20a.jpg", the name the cached file is saved and looked up under.
            String lastpath = url.substring(url.lastIndexOf("/"), url.length());
            String photo_name;
            photo_name = lastpath.replace("/", "").replace(" ", "%20");
            String root;
            try {
                // The cache folder is a File under the app's files directory whose child path is
                // the external storage path plus "/app_tempimages/"; mkdirs creates it on the
                // first bind.
                File wallpaperDirectory = new File(mContext.getApplicationContext().getFilesDir(), android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_" + "tempimages" + "/");
                if (!wallpaperDirectory.exists()) {
                    wallpaperDirectory.mkdirs();
                }

                String path = wallpaperDirectory.getCanonicalFile() + "/" + photo_name;
                File f = new File(path);

                if (f.exists()) {
                    // Uri.fromFile escapes the '%' of "%20", so "crop%20a.jpg" appears as
                    // "crop%2520a.jpg" in the URI string; the replace turns it back to
                    // "crop%20a.jpg" before it reaches the loader.
                    root = Uri.fromFile(new File(path)).toString().replace("%2520", "%20");
                } else {
                    // not cached yet: show the remote image while it is downloaded
                    root = url;
                    // Download and network-check errors are swallowed so the row still binds with
                    // the remote URL.
                    try {
                        if (NetworkCheckActivity.isNetworkAvailable(mContext)) {
                            new DownloadFileFromURL().execute(url.replace(" ", "%20"), path);
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
                // Any failure while building the cache path leaves an empty URI for the loader.
                root = "";
            }
            Log.d("root", root);
            // The listener shows the progress bar at 0 when loading starts and hides it on failure
            // or completion. The progress listener sets a percentage, e.g. 512 of 2048 bytes gives
            // 25.
            ImageLoader.getInstance().displayImage(root, ((ItemHolder) holder).cropImage, options, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    ((ItemHolder) holder).progressBar.setProgress(0);
                    ((ItemHolder) holder).progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    ((ItemHolder) holder).progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    ((ItemHolder) holder).progressBar.setVisibility(View.GONE);
                }
            }, new ImageLoadingProgressListener() {
                @Override
                public void onProgressUpdate(String imageUri, View view, int current, int total) {
                    ((ItemHolder) holder).progressBar.setProgress(Math.round(100.0f * current / total));
                }
            });


            DisplayMetrics displaymetrics = new DisplayMetrics();
            DisplayUtils.getDisplayMetrics(activity, displaymetrics);
            int wdth = displaymetrics.widthPixels;
            ((ItemHolder) holder).tv_holiday_type.setTextSize(18);

            // With more than two tabs each caption is a quarter of the screen width, otherwise a
            // third: 270 or 360 pixels on a 1080-pixel screen.
            if (list.size() > 2) {
                ((ItemHolder) holder).tv_holiday_type.getLayoutParams().width = (int) (wdth * .25);
            } else {
                ((ItemHolder) holder).tv_holiday_type.getLayoutParams().width = (int) (wdth * .33);
            }

            ((ItemHolder) holder).tv_holiday_type.setText(model.getName().trim());
            // The selection is re-read from pager_position on every bind, so the highlight follows
            // the initial or last tapped position.
            selectedPos = pager_position;
            ((ItemHolder) holder).tv_holiday_type.setOnClickListener(view -> {
                // The listener and the static tab_position receive the position before the -1
                // check, so they can see -1 when the holder is no longer bound.
                if (mListener != null) {
                    mListener.onClickTab(model, holder.getAdapterPosition());
                }

                AdvisoryListFragmentOld30122022.tab_position = holder.getAdapterPosition();
                if (holder.getAdapterPosition() == -1)
                    return;

                // The previous row is refreshed before selectedPos and pager_position move, then
                // the new row, so both redraw with the new highlight.
                notifyItemChanged(selectedPos);
                selectedPos = holder.getAdapterPosition();
                pager_position = holder.getAdapterPosition();

                notifyItemChanged(selectedPos);

            });

            ((ItemHolder) holder).tv_holiday_type.setTextColor(selectedPos == position ? mContext.getResources().getColor(R.color.orange_dark) : (config.isNightMode(mContext) ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.black)));
            ((ItemHolder) holder).tv_holiday_type.requestFocus();

            ((ItemHolder) holder).bottom_view.setBackgroundColor(selectedPos == position ? mContext.getResources().getColor(R.color.orange_dark) : mContext.getResources().getColor(R.color.transparent));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_crop_type_list_item, parent, false);
        return new ItemHolder(view);
    }

    public interface OnButtonClickListener {
        void onClickTab(CommonSpinner spinner, int position);
    }

    /**
     * Holds the caption, underline, round image, root layout and progress bar of
     * adapter_crop_type_list_item.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tv_holiday_type;
        private final View bottom_view;
        private CircleImageView cropImage;
        private LinearLayout layout_root;
        private ProgressBar progressBar;

        private ItemHolder(View itemView) {
            super(itemView);
            tv_holiday_type = (TextView) itemView.findViewById(R.id.tv_holiday_type);
            bottom_view = (View) itemView.findViewById(R.id.bottom_view);
            cropImage = (CircleImageView) itemView.findViewById(R.id.cropImage);
            layout_root = (LinearLayout) itemView.findViewById(R.id.layout_root);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }

    }
}
