/*
 * Renders a list of ButtonsForAction as tappable text rows, one row per list entry, each titled
 * with the button's name. A tap goes to an ActionButtonClickListener built with this adapter and
 * the bound button, and that listener can read context and actionType through the adapter's public
 * fields.
 */
package igkv.milletdoctor.activities.admin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.admin.model.ButtonsForAction;

import java.util.List;

import app.click.ActionButtonClickListener;
import ui.ViewInflater;

public class ActionButtonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ButtonsForAction> buttons;
    public Context context;
    /**
     * Not read during binding; it is kept for code that receives this adapter.
     */
    public String actionType;

    public ActionButtonListAdapter(Context context, List<ButtonsForAction> buttons, String actionType) {
        this.context = context;
        this.buttons = buttons;
        this.actionType = actionType;

    }


    @Override
    public int getItemCount() {
        // Reads the list size directly, so the list must not be null, and changes to it need a
        // notify call to show.
        return buttons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast in the next lines holds because onCreateViewHolder only creates
        // VideoListHolder.
        final ButtonsForAction button = buttons.get(position);
        ((VideoListHolder) holder).titleView.setText(button.getName());

        ((VideoListHolder) holder).titleView.setOnClickListener(
                new ActionButtonClickListener(ActionButtonListAdapter.this,button)
        );

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = ViewInflater.inflate(parent, R.layout.adapter_action_button_list, parent, false);
        return new VideoListHolder(view);
    }


    /**
     * Keeps only the title text view of the adapter_action_button_list row.
     */
    public static class VideoListHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public VideoListHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);

        }
    }
}
