/*
 * Shows the options under one date as rows with a checkbox, one row per SpinnerModel. It reuses a
 * filter-option row layout: the model's item text becomes the checkbox label, and its value goes
 * into a separate id text view. The category icon is hidden and the row is given a fixed
 * background color. Only these texts are bound; checkbox state is not read or written here.
 */
package igkv.obtetix.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.obtetix.Model.SpinnerModel;
import igkv.obtetix.R;

import java.util.ArrayList;

public class RVScheduleTimeSlotsInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public ArrayList<SpinnerModel> items;


    public RVScheduleTimeSlotsInnerAdapter(Context context, ArrayList<SpinnerModel> items) {
        this.items = items;
        LayoutInflater mInflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // getValue goes into the id view and getItem goes into the checkbox label.
        final SpinnerModel spinnerModel = items.get(position);

        ProductListHolder mHolder = (ProductListHolder) holder;
        mHolder.categoryId.setText(spinnerModel.getValue());
        mHolder.optionCheckBox.setText(spinnerModel.getItem());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_filter_inner, parent, false);
        return new ProductListHolder(view);
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder  {

        public TextView categoryId;
        public ImageView categoryIcon;
        public CheckBox optionCheckBox;

        public ProductListHolder(View v) {
            super(v);
            categoryId = (TextView) v.findViewById(R.id.tvCategoryID);
            categoryIcon = (ImageView) v.findViewById(R.id.categoryIcon);
            // The category icon is hidden once when the holder is created. Every row made by this
            // adapter therefore has no icon.
            categoryIcon.setVisibility(View.GONE);
            optionCheckBox = (CheckBox) v.findViewById(R.id.chkInnerOptions);
            ((RelativeLayout) v.findViewById(R.id.relativeWraper)).setBackgroundColor(Color.parseColor("#d8ffe9"));
            // The checkbox gets the same fixed color as the wrapper layout, so the whole row
            // shares one background.
            optionCheckBox.setBackgroundColor(Color.parseColor("#d8ffe9"));

        }

    }


}
