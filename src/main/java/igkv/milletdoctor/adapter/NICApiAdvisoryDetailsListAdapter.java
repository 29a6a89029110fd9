/*
 * Renders the detail lines of one advisory as a nested list, each row showing a model's detail
 * text beside an icon tinted for the current theme. A parent adapter builds it with the matching
 * details and sets it on a row's inner RecyclerView; onCreateViewHolder inflates the detail row
 * layout and onBindViewHolder fills it.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.config;
import igkv.milletdoctor.model.NICAdvisoryModel;

import inflater.ViewInflater;

import java.util.List;

public class NICApiAdvisoryDetailsListAdapter extends RecyclerView.Adapter {

    private static final String TAG = "MuseumLocationListAdapt";
    private final List<NICAdvisoryModel> list;
    private final Context mContext;
    private final AppPreferences appPreferences;
    private int selectedPos = 0;
    private int pager_position = 0;
    private final Activity activity;

    /**
     * The context is cast to Activity, so it must be an Activity or construction throws
     * ClassCastException.
     */
    public NICApiAdvisoryDetailsListAdapter(Context context, List<NICAdvisoryModel> list, AppPreferences appPreferences) {
        this.list = list;
        this.mContext = context;
        activity = (Activity) mContext;
        this.appPreferences = appPreferences;
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tv_description;
        private final ImageView image_view;

        private ItemHolder(View view) {
            super(view);

            this.tv_description = (TextView) view.findViewById(R.id.tv_description);
            this.image_view = (ImageView) view.findViewById(R.id.image_view);

        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ItemHolder) {
            // Only getAdvDetails is read from the model, so models built with just an id and a
            // text are enough here.
            NICAdvisoryModel nicAdvisoryModel = list.get(holder.getAdapterPosition());
            ItemHolder myHolder = (ItemHolder) holder;
            myHolder.tv_description.setText(nicAdvisoryModel.getAdvDetails());
            // The tint is set on every bind, white when config.isNightMode reports night mode and
            // gray900 otherwise, so a recycled row picks up the current theme's colour.
            myHolder.image_view.setColorFilter(config.isNightMode(mContext) ?
                    mContext.getResources().getColor(R.color.white) :
                    mContext.getResources().getColor(R.color.gray900));

            myHolder.tv_description.setOnClickListener(v -> {
            });
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_advisory_detail_list_item, parent, false);

        return new ItemHolder(view);
    }

}
