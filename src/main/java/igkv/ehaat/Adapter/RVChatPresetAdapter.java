/*
 * Lists preset chat texts and lets a long press hand one to the chat screen. Each row shows the
 * text's id, its send text and its show text; a long press passes the send text to
 * ChatActivity.setPresetText.
 */
package igkv.ehaat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Chat.ChatActivity;
import igkv.ehaat.Chat.Model.PresetText;
import igkv.ehaat.R;

import java.util.List;

public class RVChatPresetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PresetText> presetTexts;

    public Context context;

    /**
     * context must be a ChatActivity, or the cast in the long-press handler throws.
     */
    public RVChatPresetAdapter(Activity context, List<PresetText> presetTexts) {
        this.presetTexts = presetTexts;
        this.context = context;
        LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getItemCount() {
        return presetTexts.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final PresetText presetText = presetTexts.get(position);

        ProductListHolder productListHolder = (ProductListHolder) holder;
        // Values are converted with +""; if a getter returns null, the row shows the word null.
        productListHolder.idText.setText(presetText.getText_id()+"");
        productListHolder.sendText.setText(presetText.getText_send()+"");
        productListHolder.showText.setText(presetText.getText_show()+"");

        // Only a long press is handled; returning true consumes it, so no click follows it.
        productListHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                ((ChatActivity)context).setPresetText(presetText.getText_send());
                return true;
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_preset_text, parent, false);
        return new ProductListHolder(view);
    }

    /**
     * Holds the three text views, looked up once when the row is created.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView idText;
        public TextView sendText;
        public TextView showText;

        public ProductListHolder(View itemView) {
            super(itemView);

            idText = (TextView) itemView.findViewById(R.id.tvTextID);
            sendText = (TextView) itemView.findViewById(R.id.tvTextSend);
            showText = (TextView) itemView.findViewById(R.id.tvTextShow);
        }
    }



}
