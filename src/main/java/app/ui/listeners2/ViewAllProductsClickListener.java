/*
 * Each click on the attached view asks the home fragment to display screen number 111 through
 * displaySelectedScreen; the view itself is ignored.
 */
package app.ui.listeners2;

import android.view.View;

import igkv.ehaat.Fragments.Fragment_Home;

public class ViewAllProductsClickListener implements View.OnClickListener {
    public final Fragment_Home home;

    public ViewAllProductsClickListener(Fragment_Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.displaySelectedScreen(111);
    }
}
