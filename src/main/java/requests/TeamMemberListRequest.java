package requests;

import com.android.volley.Response;

import igkv.obtetix.Activity.TeamMembersActivity;
import igkv.obtetix.Adapter.Team_Member_Header_List_Adapter;
import igkv.obtetix.Model.TeamMemberHeader;

import java.util.Map;

import listeners.TeamMembersRequest;

/**
 * Member list request of one header row: the header list request's form parameters plus the
 * header's main id, which selects the group of members the server returns.
 */
public class TeamMemberListRequest extends TeamMembersRequest {
    public final TeamMemberHeader header;

    public TeamMemberListRequest(Team_Member_Header_List_Adapter adapter, int post, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String languageId, String appId, TeamMemberHeader header) {
        // The adapter's context must be a TeamMembersActivity. Any other context throws
        // ClassCastException when the request is built.
        super((TeamMembersActivity) adapter.context, post, url, responseListener, errorListener, languageId, appId);
        this.header = header;
    }

    @Override
    public Map<String,String> getParams(){
        // The header id is added to the parent's form parameters and sent as a decimal string.
        Map<String,String> req_param = super.getParams();
        req_param.put("Header_Main_Id", String.valueOf(header.getHeader_Main_Id()));
        return req_param;
    }
}
