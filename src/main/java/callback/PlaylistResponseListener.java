package callback;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import igkv.milletdoctor.adapter.MainDashboardadapter;

/** Hands the home tab's YouTube video list reply to the video row it was asked for. */
public class PlaylistResponseListener implements Response.Listener<String> {
    private final MainDashboardadapter adapter;
    private final RecyclerView.ViewHolder holder;

    /**
     * Keeps the row that was current when the request was made, so the reply goes to that row.
     */
    public PlaylistResponseListener(MainDashboardadapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResponse(String response) {
        MainDashboardadapter.dispatchYouTubePlaylistResponse(adapter, holder, response);
    }
}
