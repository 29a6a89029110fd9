/*
 * Volley string request for the news feed; its method, URL and both listeners are passed straight
 * to StringRequest.
 */
package app.admission.volley;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.admission.fragment.FragmentNewsNotification;

import java.util.HashMap;
import java.util.Map;

public class NewsUrlRequest extends StringRequest {

    public NewsUrlRequest(FragmentNewsNotification fragment, int request_type, String get_news_url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(request_type, get_news_url, listener, errorListener);
    }
    /**
     * Returning an empty map adds no form fields, so Volley sends no parameter body.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String,String> params = new HashMap<>();
        return params;
    }
}
