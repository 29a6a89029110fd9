/*
 * Lists team-member header rows in a RecyclerView. On each bind with a connection, it shows a
 * progress dialog and posts a getTeamMemberList request for that header on the application-wide
 * queue; without a connection it shows a toast instead. The response listener gets the adapter,
 * holder, header and dialog. The static bindMemberList puts a loaded member list into a header
 * row's nested RecyclerView. The error listener casts the context to TeamMembersActivity, so the
 * adapter must be built with that activity whenever a request can be sent.
 */
package igkv.obtetix.Adapter;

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

import igkv.ehaat.Adapter.TeamMemberResponseListener;
import igkv.ehaat.Adapter.Team_Member_List_Adapter;
import igkv.obtetix.Activity.TeamMembersActivity;
import igkv.obtetix.Model.TeamMemberHeader;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckInternetConnection;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.MyApplication_Common;

import java.util.List;

import listeners.TeamMembersErrorListener;

import requests.TeamMemberListRequest;

public class Team_Member_Header_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public final List<TeamMemberHeader> headers;
    public final AppPreferences preferences;

    // Shows the loaded team members in the nested list of the given header row
    public static void bindMemberList(Team_Member_Header_List_Adapter adapter, List list,
                                      RecyclerView.ViewHolder holder, int index) {
        ItemlListHolder itemHolder = (ItemlListHolder) holder;
        // Each call sets a new vertical layout manager and a new member adapter on the nested
        // list, replacing any from an earlier load or an earlier header.
        itemHolder.recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context, LinearLayoutManager.VERTICAL, false));
        itemHolder.recyclerView.setHasFixedSize(true);
        itemHolder.recyclerView.setVisibility(View.VISIBLE);
        // The list and index are handed unchanged to Team_Member_List_Adapter, and the adapter's
        // context is shared with it.
        RecyclerView.Adapter<RecyclerView.ViewHolder> memberAdapter = new Team_Member_List_Adapter(adapter.context, list, index);
        itemHolder.recyclerView.setAdapter(memberAdapter);
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * The preferences are supplied by the caller and read for the language id on each bind.
     */
    public Team_Member_Header_List_Adapter(Context context, List<TeamMemberHeader> headers,
                                           AppPreferences preferences) {
        this.context = context;
        this.headers = headers;
        this.preferences= preferences;
    }

    @Override
    public int getItemCount() {
        return headers.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_team_member_header_list, parent, false);
        RecyclerView.ViewHolder vh = new ItemlListHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final TeamMemberHeader member = headers.get(position);
        final ItemlListHolder itemHolder = (ItemlListHolder) holder;
        itemHolder.headerText.setText(member.getHeader_Name());

        // Connectivity is checked on every bind, so each bind, including a rebind while scrolling,
        // sends a fresh request and opens another dialog.
        if (CheckInternetConnection.isConnected(context)) {

            String lang_id= preferences.getLanguage();
            // The no-record text is hidden before the load, so a recycled row never shows an
            // earlier header's empty state while the new request is running.
            itemHolder.noRecordText.setVisibility(View.GONE);
            final ProgressDialog dialog = new ProgressDialog(context);
            dialog.show();
            dialog.setMessage("Please wait..");
            String serviceName = "getTeamMemberList";
            // The endpoint is the Constants.URLS base plus a fixed service path ending in the
            // service name.
            String URL = Constants.URLS + "DSSNew/webservices/CropDoctor2.asmx/" + serviceName;

            // method 1 = POST
            TeamMemberListRequest bookingRequest = new TeamMemberListRequest(this, 1, URL,
                    new TeamMemberResponseListener(this, holder, member, dialog),
                    new TeamMembersErrorListener((TeamMembersActivity) context, dialog),
                    lang_id, "8", member);
            // The request runs on the application-wide queue, so it can outlive this bind;
            // TeamMemberResponseListener drops a reply whose holder now shows another header.
            MyApplication_Common.getInstance(context).addToRequestQueue(bookingRequest);
        } else {
            // When offline, the nested list and no-record text keep whatever an earlier bind of
            // this holder left.
            Toast.makeText(context, "No internet connection",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the header text, the no-record text and the nested member list for one header row.
     */
    public static class ItemlListHolder extends RecyclerView.ViewHolder {
        public final TextView headerText, noRecordText;
        public final RecyclerView recyclerView;

        public ItemlListHolder(View view) {
            super(view);
            headerText = view.findViewById(R.id.tv_header);
            noRecordText = view.findViewById(R.id.tvNoRecord);
            recyclerView = view.findViewById(R.id.recycler_team_member_list);
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer list.
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
