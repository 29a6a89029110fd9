/*
 * Lists dates as rows that can be expanded, one per "yyyy-MM-dd" string, and shows each date in
 * "dd MMM yyyy" form. Tapping a date expands or collapses its ExpandableLayout. On every bind, a
 * new FilterHelper is given this adapter's filter, the raw date and the row's inner RecyclerView.
 * The list it returns is stored in availableSlots.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Adapter.FilterHelper;
import igkv.obtetix.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class RVScheduleTimeSlotsOuterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    public ArrayList<String> dates;
    public Context context;
    /**
     * The filter is fixed when the adapter is built and is passed unchanged to FilterHelper for
     * every row.
     */
    public String filter = "";
    /**
     * This field is overwritten on every bind, so it holds only the result for the row bound most
     * recently.
     */
    public List availableSlots;



    public RVScheduleTimeSlotsOuterAdapter(Activity activity, ArrayList<String> dates, String filter) {
        this.dates = dates;
        this.filter = filter;
        this.context = activity;
        LayoutInflater mInflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return this.dates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        String date = dates.get(position);

        // A new formatter is created on each bind. Input must follow the "yyyy-MM-dd" pattern to
        // be reformatted.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date myDate;
        String outputDate = "";

        try {
            myDate = format.parse(date);
            SimpleDateFormat timeFormat = new SimpleDateFormat( "dd MMM yyyy");
            outputDate = timeFormat.format(myDate);


        } catch (ParseException e) {
            // If the date does not parse, the stack trace is printed and the row shows an empty
            // date, because outputDate stays "".
            e.printStackTrace();
        }

        ProductListHolder mHolder = (ProductListHolder) holder;
        mHolder.dateView.setText(outputDate);

        // Only the date text toggles the expandable section; taps elsewhere in the row do not.
        mHolder.dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHolder.expandableLayout.toggle();

            }
        });

        // The raw "yyyy-MM-dd" date is passed, not the reformatted one. The row's inner
        // RecyclerView is passed so FilterHelper can work with that row's slot list.
        FilterHelper mFilterHelper = new FilterHelper(this.context);
        availableSlots = mFilterHelper.getAvailableTimeSlots(this.filter, date, mHolder.innerSlots);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_schedule_time_slot, parent, false);
        return new ProductListHolder(view);
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder  {

        public TextView dateView;
        public ExpandableLayout expandableLayout;
        public RecyclerView innerSlots;

        public ProductListHolder(View v) {
            super(v);

            dateView = (TextView) v.findViewById(R.id.tvDate);
            expandableLayout = (ExpandableLayout) v.findViewById(R.id.expandable_layout);
            innerSlots = (RecyclerView) v.findViewById(R.id.recyclerInnerSlots);
            // The inner list is marked as fixed in size once, when the holder is created.
            innerSlots.setHasFixedSize(true);

        }

    }

}
