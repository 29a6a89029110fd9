/*
 * Builds one emoji page bitmap and hands it to the UI thread through EmojiBitmapSetter. It picks a
 * scale from the screen density, copies the page's colour image and its separate mask image from
 * assets into app files on first use, and decodes both subsampled. It then merges the two into one
 * ARGB bitmap, using the mask as transparency. The loading flag for the page is cleared on both
 * the success and the failure path.
 */
package app.chat.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import igkv.ehaat.Chat.AndroidUtilities;
import igkv.ehaat.Chat.Emoji;
import igkv.ehaat.Chat.MyApplication;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;

public class EmojiLoader implements Runnable {
    public final int index;

    @Override
    public void run() {
        int page = index;
        HashMap<Long, Emoji.EmojiInfo> hashMap = Emoji.emojiInfoMap;
        try {
            float density = AndroidUtilities.density;
            // Asset scale and bitmap downscale factor depend on the screen density
            int emojiSize = 1;
            float imageResize = 3.0f;
            // Density 1.0 gives emojiSize 2 and resize 2.0, 1.5 gives 2 and 3.0, 2.0 gives 1 and
            // 2.0, and anything higher keeps 1 and 3.0.
            if (density <= 1.0f) {
                emojiSize = 2;
                imageResize = 2.0f;
            } else if (density <= 1.5f) {
                emojiSize = 2;
            } else if (density <= 2.0f) {
                emojiSize = 1;
                imageResize = 2.0f;
            }
            // With resize 2.0 and page 3 this yields emoji2.0x_3.jpg. Locale.US keeps the decimal
            // separator a dot in every locale, so the name matches the asset.
            String name = String.format(Locale.US, "emoji%.01fx_%d.jpg", imageResize, page);
            File file = MyApplication.getInstance().getFileStreamPath(name);
            // Each asset is copied into private app storage only when no copy exists yet. Later
            // runs decode the stored copy directly.
            if (!file.exists()) {
                InputStream is = MyApplication.getInstance().getAssets().open("emoji/" + name);
                AndroidUtilities.copyFile(is, file);
                is.close();
            }
            final BitmapFactory.Options opts = new BitmapFactory.Options();
            // This first decode reads only the dimensions, so the target can be sized without
            // loading pixels. For example, a 1000x800 image with emojiSize 2 gives a 500x400
            // bitmap.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            Bitmap bitmap = Bitmap.createBitmap(opts.outWidth / emojiSize, opts.outHeight / emojiSize, Bitmap.Config.ARGB_8888);

            String bitmapName = String.format(Locale.US, "emoji%.01fx_a_%d.jpg", imageResize, page);
            File bmFile = MyApplication.getInstance().getFileStreamPath(bitmapName);
            if (!bmFile.exists()) {
                InputStream inputStream = MyApplication.getInstance().getAssets().open("emoji/" + bitmapName);
                AndroidUtilities.copyFile(inputStream, bmFile);
                inputStream.close();
            }
            opts.inJustDecodeBounds = false;
            // The real decode subsamples by the same factor. createScaledBitmap then forces both
            // images to exactly w by h, so their pixel arrays line up index for index.
            opts.inSampleSize = emojiSize;
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            Bitmap image = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), opts), w, h, true);
            Bitmap alpha = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(bmFile.getAbsolutePath(), opts), w, h, true);
            int[] pixels = new int[w * h];
            int[] mask = new int[w * h];
            image.getPixels(pixels, 0, w, 0, 0, w, h);
            alpha.getPixels(mask, 0, w, 0, 0, w, h);
            for (int i = 0; i < pixels.length; i++) {
                // Keeps the colour pixel's RGB and takes the mask's low (blue) byte as alpha. For
                // example, 0xFF336699 with mask 0xFF808080 becomes 0x80336699.
                pixels[i] = (pixels[i] & 0x00ffffff) | ((mask[i] & 0xff) << 24);
            }
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            // Only the merged bitmap survives; the two decoded intermediates are released here.
            image.recycle();
            alpha.recycle();
            AndroidUtilities.runOnUIThread(new EmojiBitmapSetter(page, bitmap));
        } catch (Throwable x) {
            Log.e("TAG", "Error loading image");
        }
        Emoji.loadingEmoji[index] = false;
    }

    public EmojiLoader(int index) {
        this.index = index;
    }
}
