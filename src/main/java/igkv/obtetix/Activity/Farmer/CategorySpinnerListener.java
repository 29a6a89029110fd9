/*
 * Handles category spinner selections for the PostNewAddRentActivity reached through a
 * CategoryListTask. Each selected row's tvTitle text becomes categoryName, and its tvValue, parsed
 * by SpinnerValueParser, becomes selectedCategoryId. A positive id then starts a
 * SubCategoryListTask on the same activity. When nothing is selected, the id is reset to 0 and the
 * name to empty.
 */
package igkv.obtetix.Activity.Farmer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;

import igkv.obtetix.R;

public class CategorySpinnerListener implements AdapterView.OnItemSelectedListener{
    public final PostNewAddRentActivity.CategoryListTask ctask;
    public CategorySpinnerListener(PostNewAddRentActivity.CategoryListTask task){
        ctask = task;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TextView spinnerValueGetter = (TextView) view.findViewById(R.id.tvValue);
        TextView spinnerTextGetter = (TextView) view.findViewById(R.id.tvTitle);

        ctask.activity.categoryName = spinnerTextGetter.getText().toString();

        ctask.activity.selectedCategoryId = SpinnerValueParser.parseValue(spinnerValueGetter);

        // An id of 0 or below starts no sub-category load, so the sub-category spinner keeps
        // whatever it showed before.
        if(ctask.activity.selectedCategoryId > 0){
            PostNewAddRentActivity.SubCategoryListTask subCategoryListTask = ctask.activity.new SubCategoryListTask();
            subCategoryListTask.execute();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        ctask.activity.selectedCategoryId = 0;
        ctask.activity.categoryName = "";
    }
}
