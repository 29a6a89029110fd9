/*
 * Full-screen image pager that takes the image list and start index from the launching intent,
 * shows the images through FullScreenImageAdapter and opens on the chosen one.
 */
package igkv.milletdoctor.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter.FullScreenImageAdapter;
import igkv.milletdoctor.model.DB_CD__Problem_Detail_Image;

import java.util.List;

public class FullScreenImageActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private FullScreenImageAdapter adapter;
    public List<DB_CD__Problem_Detail_Image> _imagePaths;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);

        viewPager = (ViewPager) findViewById(R.id.pager);
        Intent i = getIntent();
        // "position" defaults to 0, the first image; the list arrives as a Serializable extra
        // under "ImageList1" and is cast without a check.
        int position = i.getIntExtra("position", 0);
        _imagePaths = (List<DB_CD__Problem_Detail_Image>) i.getSerializableExtra("ImageList1");

        adapter = new FullScreenImageAdapter(FullScreenImageActivity.this,_imagePaths);

        viewPager.setAdapter(adapter);

        // displaying selected image first
        viewPager.setCurrentItem(position);
    }
}
