/*
 * Spinner listener that stores, as a string on the fragment, the id of the chosen variety-detail
 * option, looked up by position in varietyDetailOptions.
 */
package app.crop.network;

import android.view.View;
import android.widget.AdapterView;

import igkv.milletdoctor.fragment.crop_variety_related.AddVarietyDetailFragment;

public class VarietyDetailSpinnerListener implements AdapterView.OnItemSelectedListener{

    public final AddVarietyDetailFragment fragment;

    public VarietyDetailSpinnerListener(AddVarietyDetailFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View view, int i, long id) {

        // Relies on varietyDetailOptions being in the spinner's item order, so position i,
        // including 0, maps to the matching entry.
        fragment.setVariety_Detail_Value_Id(String.valueOf(fragment.varietyDetailOptions.get(i).getId()));

    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }

}
