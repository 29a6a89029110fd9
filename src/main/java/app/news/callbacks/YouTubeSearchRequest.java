/*
 * Volley string request that sends with the method and URL given and passes the raw reply text to
 * the listener. getParams returns an empty map, so no form parameters are added.
 */
package app.news.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.activities.admin.activity.AddYouTubeVideoActivity;

import java.util.HashMap;
import java.util.Map;

public class YouTubeSearchRequest extends StringRequest {

    public YouTubeSearchRequest(AddYouTubeVideoActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }
}
