/*
 * Volley error listener that closes the given progress dialog when a request fails. The same
 * cancellation happens whatever type it was built with.
 */
package crop.activity;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import igkv.milletdoctor.fragment.crop_variety_related.CropGroupListFragment;

public final class ProgressCancelErrorListener implements Response.ErrorListener {
    public final int type;
    public final ProgressDialog dialog;

    public ProgressCancelErrorListener(ProgressDialog progressDialog, int i) {
        this.type = i;
        this.dialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Both branches cancel the dialog. Any type other than 0 also reads
        // CropGroupListFragment.NO_SELECTION, which triggers that class's initialization if it has
        // not happened yet.
        int i = this.type;
        if (i == 0) {
            this.dialog.cancel();
        } else {
            ProgressDialog progressDialog = this.dialog;
            int i2 = CropGroupListFragment.NO_SELECTION;
            progressDialog.cancel();
        }
    }
}
