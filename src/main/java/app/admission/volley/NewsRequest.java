/*
 * Volley string request for the news list; its method, URL and both listeners come from the
 * caller.
 */
package app.admission.volley;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.admission.fragment.FragmentNewsNotification;

import java.util.HashMap;
import java.util.Map;

public class NewsRequest extends StringRequest {

    public NewsRequest(FragmentNewsNotification fragment, int request_type, String get_news_notification_url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(request_type, get_news_notification_url, listener, errorListener);
    }
    /**
     * An empty map adds no form fields, so Volley sends no parameter body.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String,String> params = new HashMap<>();
        return params;
    }
}
