/*
 * Wraps a Bitmap and replaces it with downscaled or hue-shifted versions, so getBitmap returns the
 * latest result. The three-argument constructor only resizes. The four-argument one resizes first
 * and then shifts the hue of the smaller image.
 */
package igkv.obtetix.Utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapProcessor {

    public Bitmap bitmap;

    public BitmapProcessor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public BitmapProcessor(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        resizeIfBiggerThan(width, height);
    }

    public BitmapProcessor(Bitmap bitmap, int width, int height, int hue) {
        this.bitmap = bitmap;
        resizeIfBiggerThan(width, height);
        adjustHue(hue);
    }

    public Bitmap adjustHue(int hue) {
        // The copy is mutable and ARGB_8888, so setPixel works whatever the source config was; the
        // source bitmap itself is not modified.
        Bitmap outputBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        for (int x = 0; x < outputBitmap.getWidth(); x++) {
            for (int y = 0; y < outputBitmap.getHeight(); y++) {
                int pixel = outputBitmap.getPixel(x, y);

                float[] hsv = new float[3];
                Color.colorToHSV(pixel, hsv);

                // Hue is in degrees, 0 to 360. For example 300 + 90 = 390, and 390 % 360 gives 30.
                // A negative sum stays negative after %, so 360 is added and % applied again.
                hsv[0] = hsv[0] + hue;

                hsv[0] = (hsv[0] % 360 + 360) % 360;

                // Alpha is taken from the original pixel, so transparency survives the hue shift.
                outputBitmap.setPixel(x, y, Color.HSVToColor(Color.alpha(pixel), hsv));
            }
        }

        bitmap = outputBitmap;

        return bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap resizeIfBiggerThan(int width, int height) {
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();

        // The image is scaled when either side reaches its bound. For 1000x2000 into 500x500, the
        // width check gives a ratio of 2.0 and 500x1000. The height check then gives a ratio of
        // 2.0 and 250x500, which fits.
        if (imageWidth >= width || imageHeight >= height) {
            if (imageWidth >= width) {
                float aspectRatio = (float) imageWidth / width;
                imageHeight = (int) (imageHeight / aspectRatio);
                imageWidth = width;
            }

            if (imageHeight >= height) {
                float aspectRatio = (float) imageHeight / height;
                imageWidth = (int) (imageWidth / aspectRatio);
                imageHeight = height;

                if (imageWidth >= width) {
                    aspectRatio = (float) imageWidth / width;
                    imageHeight = (int) (imageHeight / aspectRatio);
                    imageWidth = width;
                }
            }

            // With filter set to true, scaling uses bilinear filtering for a smoother result.
            bitmap = Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, true);
        }

        return bitmap;
    }
}
