/*
 * Splits one Volley request's outcome between two receivers held in a single untyped owner: an
 * error closes the owner as a progress dialog through Team_Member_Header_List_Adapter, and a
 * string body goes to the advisory fragment's flag handler.
 */
package igkv.milletdoctor.adapter;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import igkv.milletdoctor.fragment.AdvisoryListFragmentOld30122022;

/**
 * Volley listener: errors close the owner progress dialog, responses go to AdvisoryListFragmentOld30122022.
 */
public final class AdvisoryResponseHandler implements Response.ErrorListener, Response.Listener {
    /**
     * Cast differently in each callback, so it must be a ProgressDialog when an error arrives and
     * the advisory fragment when a response arrives, or a ClassCastException follows.
     */
    public final Object owner;

    public AdvisoryResponseHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Team_Member_Header_List_Adapter.cancelProgressDialog((ProgressDialog) owner, error);
    }

    @Override
    public void onResponse(Object response) {
        ((AdvisoryListFragmentOld30122022) owner).onAdvisoryFlagResponse((String) response);
    }
}
