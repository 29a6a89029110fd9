/*
 * Forwards a tap to the home fragment and asks it to display the screen identified by code 110.
 */
package app.ui.listeners;

import android.view.View;

import igkv.obtetix.Fragments.Fragment_Home;

public class HomeScreen110ClickListener  implements View.OnClickListener {

    public final Fragment_Home fragment;

    public HomeScreen110ClickListener(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.displaySelectedScreen(110);
    }
}
