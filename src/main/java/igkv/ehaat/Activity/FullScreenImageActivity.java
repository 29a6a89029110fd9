package igkv.ehaat.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import igkv.ehaat.Adapter.FullScreenImageAdapter;
import igkv.ehaat.Model.ProductImage;
import igkv.ehaat.R;

import java.util.ArrayList;

public class FullScreenImageActivity extends AppCompatActivity {
    public ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        pager = findViewById(R.id.pager);
        // get intent data
        Intent i = getIntent();
        // Selected image position
        int position = i.getIntExtra("position", 0);
        // The caller must put a Bundle under "BUNDLE" holding an ArrayList<ProductImage> under
        // "ImageList". Without the bundle, the next line throws.
        Bundle bundle = i.getBundleExtra("BUNDLE");
        ArrayList<ProductImage> filePaths = (ArrayList<ProductImage>) bundle.getSerializable("ImageList");

        // Pages follow the order of filePaths.
        FullScreenImageAdapter adapter = new FullScreenImageAdapter(FullScreenImageActivity.this,filePaths);
        pager.setAdapter(adapter);
        pager.setCurrentItem(position);

    }
}
