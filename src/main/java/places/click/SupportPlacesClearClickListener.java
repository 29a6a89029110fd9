/*
 * Click handler that clears the search text of its SupportPlaceAutocompleteFragment by setting it
 * to the empty string, whatever view was clicked.
 */
package places.click;

import android.view.View;

import com.google.android.gms.location.places.ui.SupportPlaceAutocompleteFragment;

public final class SupportPlacesClearClickListener implements View.OnClickListener {
    public final SupportPlaceAutocompleteFragment fragment;

    public SupportPlacesClearClickListener(SupportPlaceAutocompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.setText("");
    }
}
