package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a layout with the inflater of the parent's context. */
public final class ViewInflater {
    private ViewInflater() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // The parent only supplies the context. Whether the view is attached depends on root and
        // attach.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
