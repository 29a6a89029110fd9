/*
 * Records the picked category row's title and id in the sale post activity. For a positive id it
 * starts a new FetchSubCategoriesTask bound to that activity, so the sub-category spinner follows
 * each category choice.
 */
package igkv.ehaat.Activity.Farmer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import helpers.SpinnerValueParser;
import igkv.ehaat.R;

/** Sale post category spinner: keeps the picked category and loads its sub-categories. */
public class SaleSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PostNewAddSaleActivity.FetchCategoriesTask task;

    public SaleSpinnerSelectionListener(PostNewAddSaleActivity.FetchCategoriesTask task) {
        this.task = task;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        task.activity.categoryName = ((TextView) view.findViewById(R.id.tvTitle)).getText().toString();
        // Parsing trims the hidden text, so " 4 " gives 4; non-numeric text throws
        // NumberFormatException.
        task.activity.categoryId = SpinnerValueParser.parseValue((TextView) view.findViewById(R.id.tvValue));
        // Ids of 0 or below start no fetch and leave the sub-category values as they were; each
        // positive selection starts a fresh task.
        if (task.activity.categoryId > 0) task.activity.new FetchSubCategoriesTask().execute();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Only the category values are reset; the sub-category values stay as they were.
        task.activity.categoryId = 0;
        task.activity.categoryName = "";
    }
}
