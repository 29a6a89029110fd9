/*
 * Shared, stateless Volley error listener that forwards every error to the fragment's static
 * onBlockListError. It also holds two string helpers: one appends an int to a prefix in a builder
 * created with the given initial capacity, and the other puts a name into a new StringBuffer.
 */
package app.auth;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import igkv.milletdoctor.fragment.AdvisoryListFragmentOld30122022;

public final class ApiErrorListener implements Response.ErrorListener {

    public static final ApiErrorListener INSTANCE = new ApiErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
        AdvisoryListFragmentOld30122022.onBlockListError(error);
    }

    public static String concatWithCapacity(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static StringBuffer wrapBuffer(String fullyQualifiedName) {
        return new StringBuffer().append(fullyQualifiedName);
    }
}
