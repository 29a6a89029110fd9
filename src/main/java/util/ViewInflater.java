package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a layout with the inflater of a view's context. */
public class ViewInflater {
    public static View inflate(ViewGroup context, int layout, ViewGroup root, boolean attach) {
        // Only the group's context is used. Attachment depends on root and attach.
        return LayoutInflater.from(context.getContext()).inflate(layout, root, attach);
    }
}
