/*
 * Forwards each tap on the attached view to the product-list fragment's toggleFilter and holds no
 * state of its own.
 */
package app.ui.listeners;

import android.view.View;

import igkv.obtetix.Fragments.Fragment_Product_List;

public class ProductListRefreshClickListener implements View.OnClickListener {

    public final Fragment_Product_List fragment;

    public ProductListRefreshClickListener(Fragment_Product_List fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.toggleFilter();
    }
}
