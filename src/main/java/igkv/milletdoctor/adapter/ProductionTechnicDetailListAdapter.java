/*
 * Shows CommonSpinner entries in one layout that holds both a plain list section and a table
 * section, switching per item on whether other_id is empty. An empty other_id shows the name as a
 * description beside an icon tinted for night or day mode. Any other value shows a serial number
 * from the id, other_id as the activity and the name as the details. Holders are recycled, so each
 * bind sets the visibility of both sections to leave exactly one of them showing.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.config;
import igkv.milletdoctor.model.CommonSpinner;

import java.util.List;

import inflater.ViewInflater;

public class ProductionTechnicDetailListAdapter extends RecyclerView.Adapter {
	private static final String TAG = "MuseumLocationListAdapt";
	private final Context mContext;
	private final Activity activity;
	private final List<CommonSpinner> list;
	private int selectedPos = 0;
	private int pager_position = 0;
	/**
	 * Supplied by the caller rather than created here.
	 */
	private final AppPreferences appPreferences;

	public ProductionTechnicDetailListAdapter(Context mContext, List<CommonSpinner> list, AppPreferences appPreferences) {
		this.list = list;
		this.mContext = mContext;
		activity = (Activity) mContext;
		this.appPreferences = appPreferences;
	}

	@Override
	public int getItemCount() {
		if (list != null) {
			return list.size();
		}
		return 0;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Every holder comes from onCreateViewHolder as an ItemHolder, so this check passes for
		// all rows.
		if (holder instanceof ProductionTechnicDetailListAdapter.ItemHolder) {
			final CommonSpinner cmodel = list.get(holder.getAdapterPosition());
			// other_id must be non-null. An empty string selects the list section, whose icon is
			// tinted white in night mode and gray900 otherwise; any other value selects the table
			// section, where an id of 3 is shown as "3.".
			if(cmodel.getOther_id().equals("")){
				((ItemHolder) holder).linear_list_view.setVisibility(View.VISIBLE);
				((ItemHolder) holder).linear_table_view.setVisibility(View.GONE);
				((ItemHolder) holder).tv_description.setText(cmodel.getName());
				((ItemHolder) holder).image_view.setColorFilter(config.isNightMode(mContext)?mContext.getResources().getColor(R.color.white):mContext.getResources().getColor(R.color.gray900));

				((ItemHolder) holder).tv_description.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

					}
				});
			}else{
				((ItemHolder) holder).linear_list_view.setVisibility(View.GONE);
				((ItemHolder) holder).linear_table_view.setVisibility(View.VISIBLE);
				((ItemHolder) holder).tv_sno.setText(String.valueOf(cmodel.getId()+"."));
				((ItemHolder) holder).tv_activity.setText(cmodel.getOther_id());
				((ItemHolder) holder).tv_details.setText(cmodel.getName());
				((ItemHolder) holder).tv_activity.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

					}
				});
				((ItemHolder) holder).tv_details.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

					}
				});
			}

		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// One layout serves every row, and the visible section is chosen at bind time.
		View view = ViewInflater.inflate(parent, R.layout.adapter_variety_with_table_list_layout,parent,false);
            return  new ItemHolder(view);
	}

	/**
	 * Static, so it keeps no reference to the adapter. It looks up the views of both sections, and
	 * all of them must exist in the inflated layout for the binds above to work.
	 */
	public static class ItemHolder extends RecyclerView.ViewHolder {
		private TextView tv_description,tv_sno,tv_activity,tv_details;
		private ImageView image_view;
		private LinearLayout linear_list_view,linear_table_view;

		private ItemHolder(View itemView) {
			super(itemView);
			this.tv_description = (TextView) itemView.findViewById(R.id.tv_description);
			this.tv_sno = (TextView) itemView.findViewById(R.id.tv_sno);
			this.tv_activity = (TextView) itemView.findViewById(R.id.tv_activity);
			this.tv_details = (TextView) itemView.findViewById(R.id.tv_details);
			this.image_view = (ImageView) itemView.findViewById(R.id.image_view);
			this.linear_list_view = (LinearLayout) itemView.findViewById(R.id.linear_list_view);
			this.linear_table_view = (LinearLayout) itemView.findViewById(R.id.linear_table_view);
		}
	}
}
