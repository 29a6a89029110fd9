/*
 * Lists weather advisory entries, binding each AdvisoryWeatherDetail's title and date into two
 * text views of the adapter_advisory_weather_detail_list_item layout. Only the list reference is
 * kept, so later changes to that list appear once the caller notifies the adapter.
 */
package igkv.milletdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.model.AdvisoryWeatherDetail;

import java.util.List;

import n2.ViewInflater;

public class AdvisoryWeatherDetailListAdapter extends RecyclerView.Adapter {

    private final static String TAG = "MuseumLocationListAdapt";
    private final List<AdvisoryWeatherDetail> list;

    public AdvisoryWeatherDetailListAdapter(Context mContext, List<AdvisoryWeatherDetail> list, AppPreferences appPreferences) {
        this.list = list;
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView tv_description, tv_date;

        private ItemHolder(View itemView) {
            super(itemView);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows instead of a NullPointerException.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // The item is read through getAdapterPosition. Both text views are set on every bind
            // because recycled rows still hold the previous item's text.
            final AdvisoryWeatherDetail advisoryWeatherDetail = list.get(holder.getAdapterPosition());

            ItemHolder holder1 = (ItemHolder) holder;
            holder1.tv_description.setText(advisoryWeatherDetail.getTitle());

            holder1.tv_date.setText(advisoryWeatherDetail.getDate());



        }



    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(ViewInflater.inflate(parent,R.layout.adapter_advisory_weather_detail_list_item, parent, false));
    }
}
