/*
 * Click handler for a SupportPlaceAutocompleteFragment that starts the Places autocomplete
 * activity, seeded with the fragment's bounds bias, filter and current text. When Play services
 * throw while building the intent, the exception's error code is shown through
 * GoogleApiAvailability's error dialog instead.
 */
package places.click;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.location.places.ui.SupportPlaceAutocompleteFragment;

import java.util.Objects;

public final class SupportPlacesAutocompleteClickListener implements View.OnClickListener {
    public final SupportPlaceAutocompleteFragment fragment;

    @Override
    public final void onClick(View unused) {
        SupportPlaceAutocompleteFragment autocompleteFragment = fragment;
        // While the fragment's d flag is true the click is ignored; the flag is raised on a
        // successful launch, which stops a second autocomplete screen from opening.
        if (!autocompleteFragment.d) {
            Objects.requireNonNull(autocompleteFragment);
            // -1 means no error; each catch block overwrites it with the code to display.
            int errorCode = -1;
            try {
                Intent launcher = new PlaceAutocomplete.IntentBuilder(2)
                        .setBoundsBias(autocompleteFragment.e)
                        .setFilter(autocompleteFragment.f)
                        .zzh(autocompleteFragment.c.getText().toString())
                        .zzg(1)
                        .build(autocompleteFragment.getActivity());
                // Raised only after build() returns, so if building fails the next click may
                // retry.
                autocompleteFragment.d = true;
                // The result is delivered back to the fragment under request code 30421.
                autocompleteFragment.startActivityForResult(launcher, 30421);
            } catch (GooglePlayServicesRepairableException e) {
                errorCode = e.getConnectionStatusCode();
                Log.e("Places", "Could not open autocomplete activity", e);
            } catch (GooglePlayServicesNotAvailableException e) {
                errorCode = e.errorCode;
                Log.e("Places", "Could not open autocomplete activity", e);
            }
            if (errorCode != -1) {
                GoogleApiAvailability.getInstance()
                        .showErrorDialogFragment(
                                autocompleteFragment.getActivity(),
                                errorCode,
                                30422);
            }
        }
    }

    public SupportPlacesAutocompleteClickListener(SupportPlaceAutocompleteFragment fragment) {
        this.fragment = fragment;
    }
}
