/*
 * Lists the people who chatted about a product, one row per AllChatPersonList entry.
 * onCreateViewHolder inflates a row, and PersonHolder looks up its views once. onBindViewHolder
 * fills in name, mobile number, date and photo, and sets a click that opens ChatActivity. The list
 * is held by reference, so changes to it show only after the caller notifies the adapter.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import igkv.obtetix.Chat.ChatActivity;
import igkv.obtetix.Model.AllChatPersonList;
import igkv.obtetix.R;

import java.util.List;

/**
 * People who chatted about one product. Tapping one opens the conversation, passing the chat as
 * "IncidentNo" in the form "chatId|productId" that ChatActivity reads.
 */
public class RVAllChatPersonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AllChatPersonList> persons;
    public Context context;

    /**
     * The activity serves as the context for both Glide and starting ChatActivity.
     */
    public RVAllChatPersonListAdapter(Activity activity, List<AllChatPersonList> persons) {
        this.context = activity;
        this.persons = persons;
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AllChatPersonList person = persons.get(position);
        // The cast holds because onCreateViewHolder creates only PersonHolder rows.
        PersonHolder hold = (PersonHolder) holder;
        hold.personName.setText(person.getFarmerName());
        hold.mobileNumber.setText(person.getMobileNumber());
        hold.messageDate.setText(person.getMessageDate());

        // The placeholder shows while loading and when the photo is missing. DiskCacheStrategy.ALL
        // caches both the original and decoded images, and dontTransform and dontAnimate show the
        // picture as loaded, without a fade.
        Glide.with(context)
                .load(person.getProfilePhoto())
                .placeholder(R.drawable.post_ad_person)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(hold.personPhoto);

        // A new listener on each bind captures this row's person, so a recycled view opens the
        // chat of the item it now shows.
        hold.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChatActivity.class);
                // For example, chat id 12 and product id 7 give "12|7".
                intent.putExtra("IncidentNo", person.getChatId() + "|" + person.getProductId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_all_chat_person, parent, false);
        return new PersonHolder(row);
    }

    public static class PersonHolder extends RecyclerView.ViewHolder {

        public TextView personName, mobileNumber, messageDate;
        public CircleImageView personPhoto;

        public PersonHolder(View v) {
            super(v);
            personName = v.findViewById(R.id.tvChatPersonName);
            mobileNumber = v.findViewById(R.id.tvChatPersonMobile);
            messageDate = v.findViewById(R.id.tvChatMessageDate);
            personPhoto = v.findViewById(R.id.imgChatPerson);
        }
    }
}
