/*
 * Turns a list of ChatMessage objects into two kinds of rows. getItemViewType maps each message to
 * SELF or OTHER, onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills
 * the text, the time and, where the layout has one, the status view. The list is held by
 * reference, so the owner adds messages to it and then notifies the adapter. Creating the adapter
 * also records the application context for MyApplication.
 */
package igkv.obtetix.Chat;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.obtetix.Chat.Model.ChatMessage;
import igkv.obtetix.R;

import java.util.ArrayList;

/**
 * Conversation rows: own messages (isSelf SELF) right-aligned with a delivery tick, the other
 * party's left-aligned. Each row shows the text, the time as the server sent it, and for own
 * messages the status.
 */
public class ChatMessageListAdapter extends RecyclerView.Adapter<ChatMessageListAdapter.MessageHolder> {

    public Context context;
    public ArrayList<ChatMessage> messages;
    public RecyclerView recyclerView;

    public ChatMessageListAdapter(Context context, ArrayList<ChatMessage> messages, RecyclerView recyclerView) {
        this.context = context;
        this.messages = messages;
        this.recyclerView = recyclerView;
        MyApplication.record(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Any isSelf value other than SELF is shown as the other party's message. This gives
        // exactly two view types, and RecyclerView only recycles rows between messages on the same
        // side.
        return messages.get(position).getIsSelf() == ChatMessage.SELF ? ChatMessage.SELF : ChatMessage.OTHER;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == ChatMessage.SELF ? R.layout.ch_row_chat_message_self : R.layout.ch_row_chat_message_other;
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        ChatMessage message = messages.get(position);
        // A null text is bound as an empty string, so a recycled row does not keep an earlier
        // message. The text passes through replaceEmoji along with the font metrics and a 16 dp
        // size.
        holder.messageText.setText(Emoji.replaceEmoji(message.getMessageText() == null ? "" : message.getMessageText(),
                holder.messageText.getPaint().getFontMetricsInt(), AndroidUtilities.dp(16)));
        holder.messageTime.setText(message.getMessageTime());

        // messageStatus is null when the inflated layout has no tvChatMessageStatus view, so this
        // block runs only for layouts that contain one.
        if (holder.messageStatus != null) {
            Chat_Status status = message.getMessageStatus();
            // A message without a status hides the tick view, so it does not keep the tick from
            // the message a recycled row showed before.
            if (status == null) {
                holder.messageStatus.setVisibility(View.GONE);
            } else {
                holder.messageStatus.setVisibility(View.VISIBLE);
                // One tick when sent, two when delivered, two blue ticks when seen.
                holder.messageStatus.setText(status == Chat_Status.SENT ? "\u2713" : "\u2713\u2713");
                holder.messageStatus.setTextColor(status == Chat_Status.SEEN ? Color.parseColor("#2196F3") : Color.GRAY);
            }
        }
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {

        public TextView messageText, messageTime, messageStatus;

        public MessageHolder(View v) {
            super(v);
            messageText = v.findViewById(R.id.tvChatMessageText);
            messageTime = v.findViewById(R.id.tvChatMessageTime);
            messageStatus = v.findViewById(R.id.tvChatMessageStatus);
        }
    }
}
