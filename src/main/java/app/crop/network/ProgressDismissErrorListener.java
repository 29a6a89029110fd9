/*
 * Volley error listener whose only action is to cancel the progress dialog it was given, so the
 * dialog closes when the request fails.
 */
package app.crop.network;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProgressDismissErrorListener implements Response.ErrorListener {

    public final ProgressDialog dialog;
    public ProgressDismissErrorListener(ProgressDialog dialog) {
            this.dialog = dialog;
            }
        @Override
    public final void onErrorResponse(VolleyError error) {
        dialog.cancel();
    }
}
