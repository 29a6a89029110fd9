/*
 * Builds the drawer list from NavViewModel entries and uses each entry's type as its RecyclerView
 * view type. Type 2 inflates the header layout and any other type inflates the item layout.
 * Binding then fills the matching views, and only item rows get a click listener that passes their
 * model to the OnButtonClickListener.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.model.NavViewModel;

import java.util.List;

/**
 * Drawer list: items (type 1) with icon and title that report a tap to the listener, and section
 * headers (type 2) with only a title.
 */
public class Navigation_View_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<NavViewModel> navViewModels;
    public OnButtonClickListener mListener;

    public Navigation_View_Adapter(Activity activity, List<NavViewModel> navViewModels,
                                   OnButtonClickListener mListener, RecyclerView recyclerView) {
        this.navViewModels = navViewModels;
        this.mListener = mListener;
    }

    public interface OnButtonClickListener {
        void onClickNavItem(NavViewModel navViewModel);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so none of the other methods run against it.
        return navViewModels != null ? navViewModels.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return navViewModels.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only 2 picks the header layout; any other type, not just 1, gets the item layout.
        if (viewType == 2) {
            // This is an empty anonymous subclass because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.adapter_nav_header_list_item, parent, false)) {
            };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.adapter_nav_view_items, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final NavViewModel item = navViewModels.get(position);
        // Headers return before any listener is set. View types never share holders, so header
        // rows never react to taps.
        if (item.getType() == 2) {
            ((TextView) holder.itemView.findViewById(R.id.tv_header_text_nav)).setText(item.getTitle());
            return;
        }
        ((ImageView) holder.itemView.findViewById(R.id.image_nav)).setImageResource(item.getIcon());
        ((TextView) holder.itemView.findViewById(R.id.tv_text_nav)).setText(item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read at tap time, so assigning the public field later redirects
                // taps from rows that are already bound.
                mListener.onClickNavItem(item);
            }
        });
    }
}
