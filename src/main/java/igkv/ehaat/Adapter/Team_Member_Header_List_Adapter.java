/*
 * Shows a list of team headers, each row holding a title and a nested RecyclerView of members.
 * Binding a row posts a request for that header's members through the shared request queue, shows
 * a progress dialog, and stores the request and dialog as the row view's tag.
 * TeamMemberResponseListener later fills the nested list through bindMemberList. Rebinding a row
 * cancels the request and dismisses the dialog left in its tag, so a reply for an earlier header
 * does not reach the row.
 */
package igkv.ehaat.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;

import igkv.ehaat.Model.TeamMemberHeader;
import igkv.ehaat.Model.Team_Member;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckInternetConnection;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.MyApplication_Common;

import java.util.List;

import v4.TeamMemberErrorListener;
import v4.TeamMemberListRequest;

public class Team_Member_Header_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;



    /**
     * TeamMemberResponseListener reads this list to check that a holder still shows the header it
     * asked for. Changing its contents without notifying the adapter makes that position check
     * compare against the wrong entry.
     */
    public final List<TeamMemberHeader> headers;
    /**
     * This supplies the language sent with each member request.
     */
    public final AppPreferences preferences;

    public Team_Member_Header_List_Adapter(Context context, List<TeamMemberHeader> headers, AppPreferences preferences) {
        this.context = context;


        this.headers = headers;
        this.preferences = preferences;
    }

    /**
     * This method is called when binding the data to the views being created in RecyclerView
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TeamMemberHeader data = headers.get(position);

        ((ItemlListHolder) holder).headerText.setText(data.getHeader_Name());

        // A request still pending for the header this row showed before is dropped, with its dialog.
        if (holder.itemView.getTag() instanceof Object[]) {
            // The tag holds {request, dialog}, set further down on each online bind. A null tag,
            // which is what a row has on its first bind, fails the instanceof test and is skipped.
            // The tag is cleared so that an offline rebind leaves no stale entry.
            Object[] pending = (Object[]) holder.itemView.getTag();
            ((Request<?>) pending[0]).cancel();
            ((ProgressDialog) pending[1]).dismiss();
            holder.itemView.setTag(null);
        }


        // Offline, no request is sent and a toast appears for each row bound, so scrolling through
        // several rows shows several toasts.
        if (CheckInternetConnection.isConnected(context)) {
            String language = preferences.getLanguage();
            ((ItemlListHolder) holder).noRecordText.setVisibility(View.GONE);
            // One dialog is created per online bind. It is closed by the response listener, by the
            // error listener, or by the next bind of the same row.
            final ProgressDialog dialog = new ProgressDialog(context);
            dialog.show();
            dialog.setMessage("Please wait..");

            final String getTeamMemberListUrl = Constants.URLS + "DSSNew/webservices/CropDoctor2.asmx/getTeamMemberList";
            // The request carries this adapter, the language, the fixed value "7" and the header.
            // Its two listeners close the dialog, and the response listener also checks the holder
            // against the header.
            TeamMemberListRequest gettranSactionhistory = new TeamMemberListRequest(this,
                    Request.Method.POST,
                    getTeamMemberListUrl,
                    new TeamMemberResponseListener(this, holder, data, dialog)
                    , new TeamMemberErrorListener(this, dialog),
                    language,
                    "7",
                    data);
            // The tag is set before queueing, so a rebind that happens while the request is in
            // flight can still find and cancel it.
            holder.itemView.setTag(new Object[]{gettranSactionhistory, dialog});
            MyApplication_Common.getInstance(context)
                    .addToRequestQueue(gettranSactionhistory);
        } else {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This method returns the number of items present in the list
     */
    @Override
    public int getItemCount() {
        return headers.size();
    }


    /**
     * Sets a new layout manager and a new Team_Member_List_Adapter on each call, so a recycled row
     * never keeps the previous header's members. The header_id is passed on as that adapter's
     * layoutType.
     */
    public static void bindMemberList(Team_Member_Header_List_Adapter adapter, List<Team_Member> members, RecyclerView.ViewHolder holder, int header_id) {
        ((ItemlListHolder) holder).memberList.setLayoutManager(new LinearLayoutManager(adapter.context, RecyclerView.VERTICAL, false));
        ((ItemlListHolder) holder).memberList.setHasFixedSize(true);
        ((ItemlListHolder) holder).memberList.setVisibility(View.VISIBLE);

        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter_memeber = new Team_Member_List_Adapter(adapter.context, members, header_id);
        ((ItemlListHolder) holder).memberList.setAdapter(adapter_memeber);
        adapter_memeber.notifyDataSetChanged();
    }

    /**
     * This method is for inflating the item views in the RecyclerView present on the screen
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View transactionView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_team_member_header_list, parent, false);

        return new ItemlListHolder(transactionView);
    }


    /**
     * Static inner class to initialize the views of rows
     */
    public static class ItemlListHolder extends RecyclerView.ViewHolder {


        public final RecyclerView memberList;

        public final TextView headerText, noRecordText;

        public ItemlListHolder(View itemView) {
            super(itemView);


            headerText = itemView.findViewById(R.id.tv_header);
            noRecordText = itemView.findViewById(R.id.tvNoRecord);
            memberList = itemView.findViewById(R.id.recycler_team_member_list);
            // The inner list does not take nested scroll events, so scrolling moves the outer
            // list.
            memberList.setNestedScrollingEnabled(false);

        }
    }



}
