/*
 * Pages through problem-detail images at full screen, inflating one layout_fullscreen_image page
 * per image. Each page maps the image URL to a file in a local cache folder and loads it with
 * Glide: the cached file when it exists, otherwise the remote URL, starting DownloadFileFromURL
 * when the network is up. Pinch and pan come from PhotoViewAttacher, and each page's close button
 * finishes the hosting activity.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import igkv.obtetix.Utils.TouchImageView;
import igkv.milletdoctor.R;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.DownloadFileFromURL;
import igkv.milletdoctor.model.DB_CD__Problem_Detail_Image;

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class FullScreenImageAdapter extends PagerAdapter {

    private Activity _activity;
    private List<DB_CD__Problem_Detail_Image> _imagePaths;
    private LayoutInflater inflater;

    // constructor
    public FullScreenImageAdapter(Activity activity,
                                  List<DB_CD__Problem_Detail_Image> imagePaths) {
        this._activity = activity;
        this._imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is the page count.
        return this._imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the RelativeLayout roots returned by instantiateItem, so the page view is
        // itself the key object.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        DB_CD__Problem_Detail_Image DB_CD__Problem_Detail_Image = _imagePaths.get(position);
        inflater = (LayoutInflater) _activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
                false);
        TouchImageView imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);
        Button btnClose = (Button) viewLayout.findViewById(R.id.btnClose);
        // Stays empty if building the cache path throws, and Glide is then given an empty string.
        String root = "";
        String imgpath = DB_CD__Problem_Detail_Image.get_Image_Path_URL();
        // Example: "a/b/leaf spot.jpg" gives photo_name "leaf%20spot.jpg", the name the file is
        // cached under.
        String lastpath = imgpath.substring(imgpath.lastIndexOf("/"), imgpath.length());
        String photo_name = lastpath.replace("/", "").replace(" ", "%20");
        try {
            // The cache folder is built from the app files directory and the external storage path
            // plus "/app_tempimages/", and is created on first use.
            File wallpaperDirectory = new File(_activity.getApplicationContext().getFilesDir(), android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_" + "tempimages" + "/");
            if (!wallpaperDirectory.exists()) {
                wallpaperDirectory.mkdirs();
            }
            String path = wallpaperDirectory.getCanonicalFile() + "/" + photo_name;
            File f = new File(path);
            if (f.exists()) {
                // Uri.fromFile escapes the "%" in "%20", so the URI decodes back to the
                // stored name.
                root = Uri.fromFile(new File(path)).toString();
            } else {
                if (NetworkCheckActivity.isNetworkAvailable(_activity)) {
                    // When the file is missing the remote URL is shown; the download, if started,
                    // stores the file under path so later pages load it from disk.
                    new DownloadFileFromURL().execute(imgpath.replace(" ", "%20"), path);
                }
                root = imgpath;
            }
        } catch (Exception e) {
        }

        // dontTransform stops Glide applying its own fitting transformation, leaving sizing to the
        // zoomable view.
        Glide.with(_activity)
                .load(root)
                .dontAnimate()
                .dontTransform()
                .into(imgDisplay);

        // Adds PhotoView's zoom and pan handling to imgDisplay; update() refreshes that handling
        // for the view as it is now.
        PhotoViewAttacher attacher = new PhotoViewAttacher(imgDisplay);
        attacher.update();

        // close button click event
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing any page ends the whole activity, not just the pager.
                _activity.finish();
            }
        });

        ((ViewPager) container).addView(viewLayout);

        return viewLayout;
    }

    /**
     * Removes the RelativeLayout that instantiateItem added, matching the cast in
     * isViewFromObject.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);

    }
}
