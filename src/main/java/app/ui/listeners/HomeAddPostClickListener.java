/*
 * Routes the home fragment's add-post tap to a login prompt or to the screen for posting a new
 * rental, depending on the fragment's stored login state.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import igkv.obtetix.Activity.Farmer.PostNewAddRentActivity;
import igkv.obtetix.Fragments.Fragment_Home;
import igkv.obtetix.Utils.CommonFunctions;

public class HomeAddPostClickListener implements View.OnClickListener {

    public final Fragment_Home fragment;

    public HomeAddPostClickListener(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Checked on every tap, so a later login takes effect at once.
        if(! this.fragment.appPreferences.isLoggedIn()){
            new CommonFunctions().askToLogin(this.fragment.getActivity());
        }else {
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), PostNewAddRentActivity.class));
        }
    }
}
