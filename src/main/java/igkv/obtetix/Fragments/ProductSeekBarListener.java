package igkv.obtetix.Fragments;

import android.widget.SeekBar;

/**
 * Shows the seek bar value as the distance filter and reloads products once the drag ends.
 */
public class ProductSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	public final Fragment_Product_List productList;

	public ProductSeekBarListener(Fragment_Product_List productList) {
		this.productList = productList;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
		// Updates on every step, so only the label changes while dragging.
		productList.distanceText.setText("" + position);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// One reload per release instead of one per step; each release starts a new
		// ProductListTask.
		productList.new ProductListTask().execute();
	}
}
