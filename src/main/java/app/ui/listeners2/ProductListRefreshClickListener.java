/*
 * Passes each click on its view straight to the product list fragment's toggleFilterPanel; the
 * clicked view itself is not used.
 */
package app.ui.listeners2;

import android.view.View;

import igkv.ehaat.Fragments.Fragment_Product_List;

public class ProductListRefreshClickListener implements View.OnClickListener {
    public final Fragment_Product_List fragment;

    public ProductListRefreshClickListener(Fragment_Product_List fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.toggleFilterPanel();

    }
}
