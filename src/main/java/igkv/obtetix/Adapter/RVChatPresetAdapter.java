/*
 * Shows preset chat messages as rows with an ID, the text to send and the text to display. A long
 * press on a row hands that preset's send text to the chat screen through
 * ChatActivity.setPresetText. The adapter's context must be a ChatActivity, because the long-press
 * handler casts it without a check.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.obtetix.Chat.ChatActivity;
import igkv.obtetix.Chat.Model.PresetText;
import igkv.obtetix.R;

import java.util.List;

public class RVChatPresetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list reference is stored as given, and the row count follows its current size.
     */
    public List<PresetText> presetTexts;

    public Context context;

    public RVChatPresetAdapter(Activity activity, List<PresetText> presetTexts) {
        LayoutInflater inflater;
        this.presetTexts = presetTexts;
        context = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {

        /**
         * Three text views show the preset's ID, its send text and its display text.
         */
        public TextView textIdView, textSendView, textShowView;

        public ProductListHolder(View v) {
            super(v);
            textIdView = v.findViewById(R.id.tvTextID);
            textSendView = v.findViewById(R.id.tvTextSend);
            textShowView = v.findViewById(R.id.tvTextShow);
        }
    }

    @Override
    public int getItemCount() {
        return presetTexts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final PresetText preset = presetTexts.get(position);
        final ProductListHolder hold = (ProductListHolder) holder;
        // Appending "" makes each value a String before display. A null value would therefore show
        // as the text "null", and a number such as 3 shows as "3".
        hold.textIdView.setText(preset.getText_id()+"");
        hold.textSendView.setText(preset.getText_send()+"");
        hold.textShowView.setText(preset.getText_show() +"");

        // set preset text on long click
        hold.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                ((ChatActivity)context).setPresetText(preset.getText_send());

                // Returning true marks the long press as handled, so the view skips any default
                // long-click behaviour such as a context menu.
                return true;
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_chat_preset_text, parent, false);
        ProductListHolder viewHolder = new ProductListHolder(row);

        return viewHolder;
    }

}
