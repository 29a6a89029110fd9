/*
 * Renders a header's team members as rows showing name, designation and photo. layoutType is fixed
 * per adapter. With the value 1 a row shows the name, a separate designation and a photo that
 * Picasso loads. Any other value puts the designation into the name line and hides the designation
 * and photo views. bindMemberList fills layoutType with the header's id, so which headers show
 * photos depends on those ids.
 */
package igkv.ehaat.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import igkv.ehaat.R;
import igkv.milletdoctor.model.Team_Member;
import igkv.obtetix.Utils.Constants;

import java.util.List;

public class Team_Member_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public final List<Team_Member> members;
    /**
     * The value 1 selects the photo layout, and any other value selects the single-line layout.
     */
    public final int layoutType;

    public Team_Member_List_Adapter(Context context, List<Team_Member> members, int layoutType) {
        this.context = context;
        this.members = members;
        this.layoutType = layoutType;
    }

    /**
     * This method is called when binding the data to the views being created in RecyclerView
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Team_Member data = members.get(position);
        // Each branch sets the text and visibility of every view explicitly, so a row's look never
        // depends on the layout's defaults.
        if (layoutType == 1) {

            ((ItemlListHolder) holder).nameView.setText(data.getTeam_Member_Name());
            ((ItemlListHolder) holder).designationView.setText(data.getDesignation());
            ((ItemlListHolder) holder).designationView.setVisibility(View.VISIBLE);
            // The photo URL is Constants.URLS followed by Profile_Image_Path, so the path must be
            // relative to that base. noFade shows the image without a fade-in.
            Picasso.with(context).load(Constants.URLS + data.getProfile_Image_Path()).noFade().into(((ItemlListHolder) holder).thumbnailView);
            ((ItemlListHolder) holder).thumbnailView.setVisibility(View.VISIBLE);
        } else {
            ((ItemlListHolder) holder).nameView.setText(data.getTeam_Member_Name() + " (" + data.getDesignation() + ")");
            ((ItemlListHolder) holder).designationView.setText("");
            ((ItemlListHolder) holder).designationView.setVisibility(View.GONE);
            ((ItemlListHolder) holder).thumbnailView.setVisibility(View.GONE);
        }
    }

    /**
     * This method returns the number of items present in the list
     */
    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * This method is for inflating the item views in the RecyclerView present on the screen
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout must contain the thumbnail, name and desg views that the holder
        // looks up.
        View transactionView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_team_membe_list, parent, false);

        return new ItemlListHolder(transactionView);
    }


    /**
     * Static inner class to initialize the views of rows
     */
    public static class ItemlListHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnailView;
        public final TextView nameView;
        public final TextView designationView;

        public ItemlListHolder(View itemView) {
            super(itemView);


            thumbnailView = itemView.findViewById(R.id.thumbnail);
            nameView = itemView.findViewById(R.id.name);
            designationView = itemView.findViewById(R.id.desg);
        }
    }
}
