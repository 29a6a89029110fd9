/*
 * Volley error callback for the team members request that only closes the progress dialog, leaving
 * the list and message untouched; the activity argument is not kept.
 */
package listeners;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import igkv.obtetix.Activity.TeamMembersActivity;

public class TeamMembersErrorListener implements Response.ErrorListener {
    public final ProgressDialog progressDialog;

    public TeamMembersErrorListener(TeamMembersActivity activity, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.cancel();
    }
}
