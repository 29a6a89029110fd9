/*
 * Volley error callback bound to a progress dialog and an integer tag. Tag 0 passes both the
 * dialog and the error to the advisory list fragment's static record-error handler. Any other tag
 * just cancels the dialog and ignores the error.
 */
package igkv.milletdoctor.fragment;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProgressErrorListener implements Response.ErrorListener {

    public final ProgressDialog progressDialog;
    public final int recognizer;

    public ProgressErrorListener(
            final ProgressDialog progressDialog,
            final int recognizer
    ) {
        this.progressDialog = progressDialog;
        this.recognizer = recognizer;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {

        switch (recognizer) {
            case 0: {
                AdvisoryListFragmentOld30122022.onUserCurrentRecordError(progressDialog, error);
                break;
            }
            default: {
                progressDialog.cancel();
            }
        }
    }
}
