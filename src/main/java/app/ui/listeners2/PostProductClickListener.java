/*
 * Guards the post-new-sale screen behind login. If the home fragment's preferences report no
 * login, CommonFunctions asks the user to log in; otherwise PostNewAddSaleActivity is started from
 * the fragment.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import igkv.ehaat.Activity.Farmer.PostNewAddSaleActivity;
import igkv.ehaat.Fragments.Fragment_Home;
import igkv.ehaat.Utils.CommonFunctions;

public class PostProductClickListener implements View.OnClickListener {
    public final Fragment_Home home;

    public PostProductClickListener(Fragment_Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        if(!home.preferences.isLoggedIn()){
            new CommonFunctions().askToLogin(home.getActivity());
        } else {
            home.startActivity(new Intent(home.getActivity(), PostNewAddSaleActivity.class));
        }
    }
}
