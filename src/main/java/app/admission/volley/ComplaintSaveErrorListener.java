/*
 * Handles a failed complaint save by logging the Volley error and closing the progress dialog that
 * the submit listener opened, so the screen can be used again.
 */
package app.admission.volley;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import igkv.milletdoctor.admission.fragment.FragmentOnlineComplaint;

public class ComplaintSaveErrorListener implements Response.ErrorListener {
    public final ProgressDialog dialog;

    public ComplaintSaveErrorListener(FragmentOnlineComplaint fragment, ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("FragmentOnlineComplaint", "onErrorResponse: "+ error.toString());
        dialog.dismiss();
    }
}
