/*
 * Spinner listener that stores, as a string on the fragment, the id of the chosen crop variety,
 * looked up by position in cropVarietyOptions.
 */
package app.crop.network;

import android.view.View;
import android.widget.AdapterView;

import igkv.milletdoctor.fragment.crop_variety_related.AddVarietyDetailFragment;

public class VarietyIdSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final AddVarietyDetailFragment fragment;

    public VarietyIdSpinnerListener(AddVarietyDetailFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View view, int i, long id) {

        // Relies on cropVarietyOptions matching the spinner's item order; an index past the list's
        // end throws IndexOutOfBoundsException.
        fragment.setVariety_Id(String.valueOf(fragment.cropVarietyOptions.get(i).getId()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}
