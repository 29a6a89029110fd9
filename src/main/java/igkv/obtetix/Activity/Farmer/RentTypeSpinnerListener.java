/*
 * Copies the selected sub-category spinner row into the PostNewAddRentActivity held by a
 * SubCategoryListTask. The tvTitle text becomes productTitle, and the SpinnerValueParser value of
 * tvValue becomes selectedSubCategoryId. Unlike CategorySpinnerListener, it starts no follow-up
 * task. When nothing is selected, the id is reset to 0 and the title to empty.
 */
package igkv.obtetix.Activity.Farmer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;

import igkv.obtetix.R;

public class RentTypeSpinnerListener implements AdapterView.OnItemSelectedListener{
    public final PostNewAddRentActivity.SubCategoryListTask stask;
    public RentTypeSpinnerListener(PostNewAddRentActivity.SubCategoryListTask task){
        stask = task;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TextView spinnerValueGetter = (TextView) view.findViewById(R.id.tvValue);
        TextView spinnerTextGetter = (TextView) view.findViewById(R.id.tvTitle);

        stask.activity.productTitle = spinnerTextGetter.getText().toString();

        stask.activity.selectedSubCategoryId = SpinnerValueParser.parseValue(spinnerValueGetter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        stask.activity.selectedSubCategoryId = 0;
        stask.activity.productTitle = "";
    }
}
