/*
 * Copies a seek bar's position into the product list's distance text while it moves, and when the
 * user releases it starts that fragment's FilteredProductTask to refresh the products.
 */
package igkv.ehaat.Fragments;

import android.widget.SeekBar;

public class ProductQuantitySeekListener implements SeekBar.OnSeekBarChangeListener {

        public final Fragment_Product_List productList;

        public ProductQuantitySeekListener(Fragment_Product_List productList) {
            this.productList = productList;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            productList.distanceText.setText(progress + "");
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Runs once per release rather than once per step, so dragging starts a single
            // refresh.
            productList.new FilteredProductTask().execute();
        }
    }
