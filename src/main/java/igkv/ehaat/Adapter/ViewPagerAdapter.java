/*
 * Feeds product images to a ViewPager, one page per ProductImage, with Glide loading each page's
 * picture. Tapping a page opens FullScreenImageActivity with the whole list and the tapped
 * position. instantiateItem adds each page to the container and returns the page view itself as
 * its key. isViewFromObject matches that key by identity, and destroyItem removes the view.
 */
package igkv.ehaat.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.ehaat.Activity.FullScreenImageActivity;
import igkv.ehaat.Model.ProductImage;
import igkv.ehaat.R;

import java.io.Serializable;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<ProductImage> images;

    public ViewPagerAdapter(Context context, List<ProductImage> images) {
        this.context=context;
        // The inflater comes from the context's system service, so it inherits that context's
        // theme.
        this.inflater =
                (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works here because instantiateItem returns the page view itself as the key.
        return view == ((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.pager_list_items, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.imgSlider);

        // getImageName is handed straight to Glide as the load source.
        Glide.with(context)
                .load(images.get(position).getImageName())
                .crossFade()
                .placeholder(R.drawable.product_preview)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .dontTransform()
                .into(imageView);
        // position is captured per page, so each page opens the viewer at its own index.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open the full screen viewer at the tapped image
                Intent i = new Intent(context, FullScreenImageActivity.class);
                Bundle b = new Bundle();
                // The list is cast to Serializable when the tap happens. The list passed to the
                // constructor must therefore be a serializable implementation such as ArrayList,
                // or the cast throws.
                b.putSerializable("ImageList", (Serializable) images);
                i.putExtra("BUNDLE", b);
                i.putExtra("position", position);
                // No FLAG_ACTIVITY_NEW_TASK is set, so the context must be an Activity for this
                // start to succeed.
                context.startActivity(i);
            }
        });
        // PagerAdapter requires the page to be added to the container here, and the returned
        // object must be that view for isViewFromObject to match it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
