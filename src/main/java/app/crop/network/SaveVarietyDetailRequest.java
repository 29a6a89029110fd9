/*
 * Volley string request that sends the language id together with a user name and password as form
 * parameters. The constructor's fragment argument is not stored.
 */
package app.crop.network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.fragment.crop_variety_related.AddVarietyDetailFragment;

import java.util.HashMap;
import java.util.Map;

public class SaveVarietyDetailRequest extends StringRequest {

    /**
     * Sent under the form key "username", not under this field's name.
     */
    public final String rpt_username;
    /**
     * Sent under the form key "password".
     */
    public final String rpt_password;
    public final String language_id;



    public SaveVarietyDetailRequest(AddVarietyDetailFragment fragment,int method, String url, Response.Listener stringListener, Response.ErrorListener errorListener, String language_id,String rpt_username,String rpt_password) {
        super(method, url, stringListener,errorListener);
        this.rpt_username = rpt_username;
        this.rpt_password = rpt_password;
        this.language_id = language_id;
    }

    @Override
    public Map<String, String> getParams() {
        // Built anew on each call; Volley encodes these three pairs as the request body for POST
        // or PUT.
        Map<String, String> parameters  = new HashMap<String, String>();
        parameters.put("language_id", this.language_id);
        parameters.put("username", this.rpt_username);
        parameters.put("password", this.rpt_password);

        return parameters;
    }
}
