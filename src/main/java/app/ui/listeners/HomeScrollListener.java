/*
 * Logs a debug line under the home fragment's tag whenever the watched RecyclerView changes scroll
 * state or scrolls, after letting the base class run.
 */
package app.ui.listeners;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import igkv.obtetix.Fragments.Fragment_Home;

public class HomeScrollListener  extends RecyclerView.OnScrollListener {

    public HomeScrollListener(Fragment_Home fragment) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        Log.d("Fragment_Home", "Recyclerview scrollState Changed");
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // onScrolled fires for each scroll step, so one fling produces many log lines.
        Log.d("Fragment_Home", "Recyclerview scrolling Done");
    }
}
