/*
 * Shows an image, passed in as an encoded byte array, in a TouchImageView, with a button that
 * closes the screen.
 */
package igkv.obtetix.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import igkv.obtetix.R;
import igkv.obtetix.Utils.TouchImageView;

public class FullScreenImageActivity extends AppCompatActivity {
    public TouchImageView img;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_full_screen_image);
        img = (TouchImageView) findViewById(R.id.imgDisplay);
        // The caller must supply the IMAGE_BYTE extra: a missing one gives null, and reading its
        // length throws. Bytes that BitmapFactory cannot decode give a null bitmap.
        byte[] byteArray = getIntent().getByteArrayExtra("IMAGE_BYTE");
        Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        img.setImageBitmap(bmp);
        Button btnClose = (Button) findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
