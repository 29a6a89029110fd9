/*
 * Volley string request for team member data that sends a language id and an app id as form
 * parameters.
 */
package listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.obtetix.Activity.TeamMembersActivity;

import java.util.HashMap;
import java.util.Map;

public class TeamMembersRequest extends StringRequest {
    public final String languageId;
    public final String appId;

    /**
     * The int is the HTTP method and the string the URL; both go straight to StringRequest, and
     * the activity argument is not kept.
     */
    public TeamMembersRequest(TeamMembersActivity activity, int post, String getTeamMemberDataByAppIdAndLangId, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String languageId, String appId) {
       super(post, getTeamMemberDataByAppIdAndLangId, responseListener, errorListener);
       this.languageId = languageId;
       this.appId = appId;
    }

    @Override
    public Map<String,String> getParams(){
        HashMap<String,String> req_param =new HashMap<String, String>();
        req_param.put("language_id",languageId);
        req_param.put("App_Id",appId);
        return req_param;
    }
}
