package igkv.ehaat.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import igkv.ehaat.Activity.LoginActivity;
import igkv.ehaat.Model.LatLng;
import igkv.ehaat.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

public class CommonFunctions {


    /**
     * A random entry from this list is returned by getBackground.
     */
    public int bgImages[] = new int[]{
            R.drawable.bg_1,
            R.drawable.bg_2,
            R.drawable.bg_3,
            R.drawable.bg_4,
            R.drawable.bg_5,
            R.drawable.bg_7,
            R.drawable.bg_9,
            R.drawable.bg_10,
    };

    /**
     * Returns i decimal digits as a string. If SHA1PRNG is unavailable it logs the error and
     * returns an empty string.
     */
    public static String randomOTP(int i) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            SecureRandom instance = SecureRandom.getInstance("SHA1PRNG");
            for (int i2 = 0; i2 < i; i2++) {
                stringBuilder.append(instance.nextInt(10));
            }
        } catch (NoSuchAlgorithmException e) {
            Log.d("CommonFunctions", "randomOTP: error : " + e.getMessage());
        }
        return stringBuilder.toString();
    }

    /**
     * Fits the bitmap inside an f by f box, keeping its shape. For example 400x200 with f=100
     * gives a factor of 0.25 and a 100x50 result.
     */
    public static Bitmap scaleDown(Bitmap bitmap, float f, boolean z) {
        float min = Math.min(f / ((float) bitmap.getWidth()), f / ((float) bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, Math.round(((float) bitmap.getWidth()) * min), Math.round(min * ((float) bitmap.getHeight())), z);
    }

    public void askToLogin(final Context context) {
        try {
            new AlertDialog.Builder(context);
            // always fails, so the catch block opens the login screen
            throw null;
        } catch (Exception e) {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    public int getBackground() {
        int randomNo = new Random().nextInt(bgImages.length);
        return bgImages[randomNo];
    }

    public LatLng getLatLongFromAddress(Context context, String location) {
        Geocoder geocoder = new Geocoder(context);
        LatLng latLng = null;
        try {
            // Asks for at most one match; null is returned when nothing matches or the lookup
            // throws IOException.
            List<Address> address = geocoder.getFromLocationName(location, 1);
            if (address == null || address.isEmpty()) {
                return null;
            }
            Address address1 = address.get(0);
            latLng = new LatLng(address1.getLatitude(), address1.getLongitude());
            return latLng;
        } catch (IOException e) {
            e.printStackTrace();
            return latLng;
        }
    }

    public String imageToString(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // Flag 0 is Base64.DEFAULT, which adds line breaks; stringToImage decodes with the same
        // flag.
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
    }

    /**
     * An empty string is accepted. One trailing dot is removed, then the value must parse as an
     * integer below 100; any other text returns false.
     */
    public boolean isValidDiscount(String str) {
        try {
            if (str.length() == 0) {
                return true;
            }
            if (str.length() > 0 && str.charAt(str.length() - 1) == '.') {
                str = str.substring(0, str.length() - 1);
            }
            if (Integer.parseInt(str) < 100)
                return true;
            return false;
        } catch (Exception ex) {
        }
        return false;
    }

    public void setSpinnerError(Spinner spinner, String str) {
        View selectedView = spinner.getSelectedView();
        if (selectedView != null) {
            TextView textView = (TextView) selectedView.findViewById(R.id.tvTitle);
            spinner.requestFocus();
            textView.setError("error");
            // -65536 is the int value of opaque red (0xFFFF0000).
            textView.setTextColor(-65536);
            textView.setText(str + "  ");
        }
    }

    public Bitmap stringToImage(String s) {
        byte[] decode = Base64.decode(s, 0);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }
}
