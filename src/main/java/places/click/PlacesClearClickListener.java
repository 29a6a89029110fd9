/*
 * Click handler that empties the search text of the PlaceAutocompleteFragment it was built with,
 * whichever view was clicked.
 */
package places.click;

import android.view.View;

import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;

public final class PlacesClearClickListener implements View.OnClickListener {
    public final PlaceAutocompleteFragment fragment;

    public PlacesClearClickListener(PlaceAutocompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.setText("");
    }
}
