/*
 * makeServiceCall form-encodes the name/value pairs with encode. It then either appends them to
 * the URL for GET or writes them as the request body for POST, reads the whole response into
 * memory and returns it as a UTF-8 string. Each call opens and disconnects its own
 * HttpURLConnection, so no state is kept between calls. The call blocks, so on Android it must run
 * off the main thread.
 */
package igkv.obtetix.Utils;

import android.util.Log;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Calls a web service method and returns the raw response body; the callers parse the JSON.
 */
public class JSonParser {
    public static final int GET = 1;
    public static final int POST = 2;

    /**
     * Mode 1 sends the params as a query string (GET), mode 2 as a UTF-8 form body (POST).
     * Returns null when the call fails or the server answers with an error status.
     */
    public String makeServiceCall(String url, int mode, List<NameValuePair> params) {
        HttpURLConnection conn = null;
        try {
            String query = encode(params);
            // The params are joined with & when the URL already has a query: a?x=1 plus y=2 gives
            // a?x=1&y=2. Only GET appends them here, and only POST writes a body.
            if (mode == GET && !query.isEmpty()) url += (url.contains("?") ? "&" : "?") + query;
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(60000);
            if (mode == POST) {
                byte[] body = query.getBytes("UTF-8");
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                // Fixed-length streaming sends the exact byte count and writes the body without
                // buffering it. The count is of UTF-8 bytes, not characters.
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = conn.getResponseCode();
            // Any 4xx or 5xx status returns null, the same value as a network failure, so callers
            // cannot tell the two apart.
            if (code >= 400) {
                Log.e("JSonParser", "HTTP " + code + " from " + url);
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            // Reads 8 KB chunks until end of stream. The bytes are decoded only once complete, so
            // a multi-byte character split across two chunks stays intact.
            for (int n; (n = in.read(chunk)) != -1; ) buf.write(chunk, 0, n);
            in.close();
            return buf.toString("UTF-8");
        } catch (Exception e) {
            Log.e("JSonParser", "makeServiceCall " + url + " : " + e);
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static String encode(List<NameValuePair> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (NameValuePair p : params) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=');
                // A null value is sent as an empty one, e.g. name=.
                if (p.getValue() != null) sb.append(URLEncoder.encode(p.getValue(), "UTF-8"));
            }
        }
        return sb.toString();
    }
}
