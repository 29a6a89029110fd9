/*
 * Shows advisory headers, each with its date, and expands a row to list the details that belong to
 * it. Every detail is passed in up front as listDetails; on expansion the click listener filters
 * that list by matching advHeaderCheckId, and setAdapter shows the matches through
 * NICApiAdvisoryDetailsListAdapter in the row's nested RecyclerView. Headers and details are
 * linked only by that check id, so a header with no matching detail adds nothing to the nested
 * list.
 */
package igkv.milletdoctor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import display.DisplayUtils;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.model.NICAdvisoryModel;

import inflater.ViewInflater;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class NICApiAdvisoryListAdapter extends RecyclerView.Adapter {

    private static final String TAG = "MuseumLocationListAdapt";
    private final List<NICAdvisoryModel> list;
    /**
     * Holds the details for all headers; it is read on every expansion, so changes the caller
     * makes to this list are seen by the next click.
     */
    private List<NICAdvisoryModel> listDetails;
    private final Context mContext;
    private final AppPreferences appPreferences;
    private int selectedPos = 0;
    private int pager_position = 0;
    private final Activity activity;

    /**
     * The context must be an Activity, as it is cast below.
     */
    public NICApiAdvisoryListAdapter(Context context,
                                     List<NICAdvisoryModel> list,
                                     List<NICAdvisoryModel> listDetails,
                                     AppPreferences appPreferences) {
        this.list = list;
        this.listDetails = listDetails;
        this.mContext = context;
        activity = (Activity) mContext;
        this.appPreferences = appPreferences;
    }


    /**
     * Caches the row's views, including a date view that each bind makes visible and fills.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView tvCurrentDate;
        private final RecyclerView recycler_advisory_detail_list;
        private final ExpandableLayout expandable_Detail;
        private final TextView tvNoRecord;
        private final TextView location;
        private final ProgressBar progressBar;

        private ItemHolder(View view) {
            super(view);

            this.title = (TextView) view.findViewById(R.id.title);
            this.recycler_advisory_detail_list = (RecyclerView) view.findViewById(R.id.recycler_advisory_detail_list);
            this.expandable_Detail = (ExpandableLayout) view.findViewById(R.id.expandable_Detail);
            this.tvNoRecord = (TextView) view.findViewById(R.id.tvNoRecord);
            this.location = (TextView) view.findViewById(R.id.location);
            this.tvCurrentDate = (TextView) view.findViewById(R.id.tvCurrentDate);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        }
    }

    @Override
    public int getItemCount() {
        // A null header list is reported as zero rows.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ItemHolder) {
            NICAdvisoryModel nicAdvisoryModel = list.get(holder.getAdapterPosition());
            ItemHolder myHolder = (ItemHolder) holder;
            myHolder.title.setText(nicAdvisoryModel.getAdvHeaderName());
            myHolder.tvCurrentDate.setVisibility(View.VISIBLE);
            myHolder.tvCurrentDate.setText(nicAdvisoryModel.getAdvDate());
            DisplayMetrics dm = new DisplayMetrics();
            DisplayUtils.getMetrics(activity, dm);
            // A new listener per bind captures this header, and listDetail is rebuilt on each
            // click so repeated expansions do not pile up earlier matches.
            myHolder.itemView.setOnClickListener(v->{
                List<NICAdvisoryModel> listDetail=new ArrayList<>();
                myHolder.expandable_Detail.toggle();
                // Only expansion filters; collapsing just closes the area. Each detail's header
                // check id must be non-null, since equals is called on it.
                if (myHolder.expandable_Detail.isExpanded()) {
                    String advheaderCheckId=nicAdvisoryModel.getAdvHeaderCheckId();
                    for (int j=0;j<listDetails.size();j++){
                        String advheaderCheckIds=listDetails.get(j).getAdvHeaderCheckId();
                        // Each match adds a reduced model with only the detail id and text, and
                        // setAdapter runs again, so with three matches the nested adapter is
                        // rebuilt three times and the last one shows all three. With no match
                        // setAdapter is not called and the nested list keeps its current content.
                        if (advheaderCheckIds.equals(advheaderCheckId)){
                            listDetail.add(new NICAdvisoryModel(listDetails.get(j).getAdvDetailsId(), listDetails.get(j).getAdvDetails()));
                            setAdapter(holder, listDetail);
                        Log.d("CHECKED_HEADER",listDetails.get(j).getAdvDetails());
                        Log.d("CHECKED_HEADER",new Gson().toJson(listDetail));}
                    }
                }
            });
            myHolder.location.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_advisory_list_item, parent, false);
        return new ItemHolder(view);
    }


    @SuppressLint("NotifyDataSetChanged")
    private void setAdapter(RecyclerView.ViewHolder holder, List<NICAdvisoryModel> listDetail) {
        ItemHolder myHolder = (ItemHolder) holder;
        myHolder.recycler_advisory_detail_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        myHolder.recycler_advisory_detail_list.setHasFixedSize(true);
        myHolder.recycler_advisory_detail_list.setVisibility(View.VISIBLE);
        RecyclerView.Adapter recyclerViewAdapter = new NICApiAdvisoryDetailsListAdapter(mContext, listDetail, appPreferences);
        myHolder.recycler_advisory_detail_list.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.notifyDataSetChanged();
    }

}
