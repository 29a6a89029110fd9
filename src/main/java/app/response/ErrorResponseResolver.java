/*
 * Shared Volley error listener that passes every failed request's VolleyError to
 * DashboardActivity.onVolleyError, plus a static helper that resolves an XMLBeans schema component
 * by handle.
 */
package app.response;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import igkv.milletdoctor.activities.DashboardActivity;

import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.XmlBeans;

public final class ErrorResponseResolver implements Response.ErrorListener {

    public static final ErrorResponseResolver instance = new ErrorResponseResolver();

    /**
     * The type system is looked up by name through the class loader of cl, then the handle is
     * resolved inside it.
     */
    public static SchemaComponent resolveSchemaComponent(Class<?> cl, String typeSystemName, String handle) {
        return XmlBeans.typeSystemForClassLoader(cl.getClassLoader(),
                typeSystemName).resolveHandle(handle);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        DashboardActivity.onVolleyError(volleyError);
    }

}
