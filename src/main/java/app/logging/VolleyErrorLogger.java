/*
 * Shared, stateless Volley error listener that passes each error to the fragment's static
 * onAdvisoryFlagError. It comes with two helpers: a plain two-string concatenation, and one that
 * appends a class's qualified name, a separator, a package name and a suffix to the caller's
 * builder.
 */
package app.logging;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import igkv.milletdoctor.fragment.AdvisoryListFragmentOld30122022;

import org.apache.xmlbeans.impl.jam.JClass;

public final class VolleyErrorLogger implements Response.ErrorListener {

    public static final VolleyErrorLogger INSTANCE = new VolleyErrorLogger();

    @Override
    public void onErrorResponse(VolleyError error) {
        AdvisoryListFragmentOld30122022.onAdvisoryFlagError(error);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static void appendQualifiedName(JClass clazz, StringBuilder fqName, String separator, String packageName, String suffix) {
        fqName.append(clazz.getQualifiedName());
        fqName.append(separator);
        fqName.append(packageName);
        fqName.append(suffix);
    }
}
