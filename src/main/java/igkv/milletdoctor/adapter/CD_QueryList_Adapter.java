/*
 * Binds each DB_CD__Query in the given list to a row inflated from AdapterQueryListBinding,
 * keeping that binding in the holder so views are not looked up again on rebind. The list is held
 * by reference rather than copied, so the caller must notify the adapter after changing it.
 */
package igkv.milletdoctor.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import igkv.milletdoctor.databinding.AdapterQueryListBinding;
import igkv.milletdoctor.model.DB_CD__Query;

import java.util.List;

/**
 * The farmer's queries from tbl_query: text, date, whether it was sent and replied, and its first
 * photo (the server's copy for synced queries, else the local Base64 one). A tap shows the details.
 */
public class CD_QueryList_Adapter extends RecyclerView.Adapter<CD_QueryList_Adapter.Holder> {
    private final Context context;
    private final List<DB_CD__Query> list;

    public CD_QueryList_Adapter(Context context, List<DB_CD__Query> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(AdapterQueryListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DB_CD__Query q = list.get(position);
        AdapterQueryListBinding b = holder.binding;
        b.queryId.setText(String.valueOf(q.get_Query_id()));
        b.queryName.setText(q.get_Query());
        b.queryDate.setText(q.get_Create_date_time());
        // Only a status of 1 reads "Sent"; every other value, 0 included, reads "Not sent".
        b.queryStatus.setText(q.get_Status() == 1 ? "Sent" : "Not sent");
        b.queryReply.setText(q.get_reply());
        String url = q.get_live_image_url1();
        // Clearing first cancels any Glide load still pending from the row this recycled holder
        // showed before, so a late image cannot land on the new row.
        Glide.clear(b.queryImage);
        // The server URL takes precedence; a null or empty URL falls back to the local pic1.
        if (url != null && !url.isEmpty()) {
            Glide.with(context).load(url).into(b.queryImage);
        } else if (q.get_pic1() != null && !q.get_pic1().isEmpty()) {
            // The decode runs on the main thread during binding. android.util.Base64 throws
            // IllegalArgumentException on malformed input, and an undecodable image yields a null
            // bitmap, which leaves the view blank.
            byte[] bytes = Base64.decode(q.get_pic1(), Base64.DEFAULT);
            b.queryImage.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } else {
            // Without either source the image is cleared, so a recycled row cannot keep the
            // previous photo.
            b.queryImage.setImageDrawable(null);
        }
        // Each bind replaces the listener, so a tap toggles only the details of the row now shown.
        b.getRoot().setOnClickListener(v -> b.expandableLayoutQueryDetail.toggle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final AdapterQueryListBinding binding;

        Holder(AdapterQueryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
