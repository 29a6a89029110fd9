/*
 * Routes one Volley string response either to AdvisoryListAdapter's detail-list handler or to the
 * advisory fragment's current-record handler, picked by an int fixed at construction. The target
 * and payload are untyped and cast only when the response arrives, so their types must match the
 * chosen kind.
 */
package igkv.milletdoctor.adapter;

import android.app.ProgressDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import igkv.milletdoctor.fragment.AdvisoryListFragmentOld30122022;

/**
 * Volley response listener that forwards to an adapter (kind 0) or to a fragment (any other kind).
 */
public final class SwitchingResponseListener implements Response.Listener {
    /**
     * 0 selects the adapter path; every other value selects the fragment path.
     */
    public final int kind;
    public final Object target;
    /**
     * The row's view holder when kind is 0, otherwise the ProgressDialog handed to the fragment.
     */
    public final Object payload;

    public SwitchingResponseListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 0:
                AdvisoryListAdapter.handleDetailListResponse((AdvisoryListAdapter) target, (RecyclerView.ViewHolder) payload, (String) response);
                return;
            default:
                ((AdvisoryListFragmentOld30122022) target).onUserCurrentRecordResponse((ProgressDialog) payload, (String) response);
                return;
        }
    }
}
