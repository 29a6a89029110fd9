/*
 * Pages through product images at full screen. The pager asks instantiateItem for each position;
 * it inflates a page, loads the image named by the ProductImage into a zoomable view with Glide
 * and adds the page to the pager, and destroyItem removes it again. The inflated root view also
 * serves as the page key.
 */
package igkv.ehaat.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import igkv.ehaat.Model.ProductImage;
import igkv.ehaat.R;
import igkv.obtetix.Utils.TouchImageView;

import java.util.ArrayList;

public class FullScreenImageAdapter extends PagerAdapter {

    public Activity _activity;
    public ArrayList<ProductImage> images;


    // constructor
    public FullScreenImageAdapter(Activity activity,ArrayList<ProductImage> images) {
        this._activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their root view, so the cast expects that root to be a
        // RelativeLayout; any other root type throws ClassCastException.
        return view == ((RelativeLayout)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ProductImage image = images.get(position);
        LayoutInflater inflater = (LayoutInflater) _activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);


        // attachToRoot is false so the view is not added twice; it is added to the pager
        // explicitly below.
        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image,
                container, false);

        TouchImageView imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);
        Button btnClose = (Button) viewLayout.findViewById(R.id.btnClose);

        Glide.with(_activity).load(image.getImageName()).dontAnimate().dontTransform().into(imgDisplay);
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The close button finishes the whole host activity, not just this page.
                _activity.finish();
            }
        });

        ((ViewPager) container).addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);

    }
}
