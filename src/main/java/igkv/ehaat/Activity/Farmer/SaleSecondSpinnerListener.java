/*
 * Copies the picked sub-category row's title and hidden numeric id into the sale post activity. It
 * reaches the activity through the FetchSubCategoriesTask that filled the spinner.
 */
package igkv.ehaat.Activity.Farmer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;
import igkv.ehaat.R;

/** Sale post sub-category spinner: keeps the picked sub-category. */
public class SaleSecondSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PostNewAddSaleActivity.FetchSubCategoriesTask task;

    public SaleSecondSpinnerListener(PostNewAddSaleActivity.FetchSubCategoriesTask task) {
        this.task = task;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both views are looked up inside the selected row's own layout.
        task.activity.subCategoryName = ((TextView) view.findViewById(R.id.tvTitle)).getText().toString();
        // SpinnerValueParser trims and parses, so " 7 " gives 7; non-numeric text throws
        // NumberFormatException out of this callback.
        task.activity.subCategoryId = SpinnerValueParser.parseValue((TextView) view.findViewById(R.id.tvValue));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // With no selection, the id falls back to 0 and the name to empty text.
        task.activity.subCategoryId = 0;
        task.activity.subCategoryName = "";
    }
}
