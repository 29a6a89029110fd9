/*
 * Forwards a tap to the home fragment and asks it to display the screen identified by code 2.
 */
package app.ui.listeners;

import android.view.View;

import igkv.obtetix.Fragments.Fragment_Home;

public class HomeScreen2ClickListener implements View.OnClickListener {

    public final Fragment_Home fragment;

    public HomeScreen2ClickListener(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.displaySelectedScreen(2);
    }
}
