/*
 * Displays one heading's members in a nested list, with a row style chosen by the Header_Main_Id
 * that Team_Member_Header_List_Adapter passes in. Heading id 1 shows name, designation and a
 * profile photo loaded with Picasso; any other id folds the designation into the name and hides
 * the designation and photo views.
 */
package igkv.milletdoctor.adapter;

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

import igkv.milletdoctor.R;
import igkv.milletdoctor.model.Team_Member;

import java.util.List;

public class Team_Member_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    private final List<Team_Member> list;
    /**
     * Fixed for the adapter's lifetime, so every row of one list uses the same style.
     */
    private final int Header_Main_Id;

    public Team_Member_List_Adapter(Context context, List<Team_Member> list, int header_Main_Id) {
        this.context = context;
        this.list = list;
        this.Header_Main_Id = header_Main_Id;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Team_Member cardData = list.get(position);

        // Both branches set the text and visibility of desg and thumbnail, so a recycled holder
        // never keeps the other style's state; in the second style a member named A with
        // designation B reads "A (B)".
        if (Header_Main_Id==1){
            ((ItemlListHolder) holder).name.setText(cardData.getTeam_Member_Name());
            ((ItemlListHolder) holder).desg.setText(cardData.getDesignation());
            ((ItemlListHolder) holder).desg.setVisibility(View.VISIBLE);
            // The image address is the portal base URL with the stored relative path appended
            // directly, so the path must not repeat the host or a leading portion of it.
            Picasso.with(context)
                    .load("https://agri-portal.example/" + cardData.getProfile_Image_Path())
                    .noFade()
                    .into(((ItemlListHolder) holder).thumbnail);
            ((ItemlListHolder) holder).thumbnail.setVisibility(View.VISIBLE);

        }else {
            ((ItemlListHolder) holder).name.setText(cardData.getTeam_Member_Name()+" ("+cardData.getDesignation()+")");
            ((ItemlListHolder) holder).desg.setText("");
            ((ItemlListHolder) holder).desg.setVisibility(View.GONE);
            ((ItemlListHolder) holder).thumbnail.setVisibility(View.GONE);
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_team_membe_list, parent, false);
        return new ItemlListHolder(view);
    }

    public static class ItemlListHolder extends RecyclerView.ViewHolder {

        private final TextView name, desg;
        private final ImageView thumbnail;
        public ItemlListHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.thumbnail);
            name = itemView.findViewById(R.id.name);
            desg = itemView.findViewById(R.id.desg);
        }

    }



}
