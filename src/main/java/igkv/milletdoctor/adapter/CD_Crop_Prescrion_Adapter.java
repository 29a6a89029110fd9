/*
 * Lists prescription lines as numbered rows. Each DB_CD__Common item is bound into a
 * list_cd__prescription_header row whose serial text is its position plus one and whose body is
 * get_String1.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.model.DB_CD__Common;

import java.util.List;

import views.ViewInflater;

public class CD_Crop_Prescrion_Adapter extends RecyclerView.Adapter {

    private static final String TAG = "TAG";
    private final List<DB_CD__Common> list;
    private final Context mContext;
    private final Activity activity;

    public CD_Crop_Prescrion_Adapter(Context context, List<DB_CD__Common> list) {
        this.list = list;
        this.mContext = context;
        activity = ((Activity) context);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are requested.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only ItemHolder, so this check passes for every row it
        // produced.
        if (holder instanceof ItemHolder) {
            final DB_CD__Common model = list.get(holder.getAdapterPosition());
            if (model.equals(null)) return;

            for (int i = 1; i <= list.size(); i++) {
                ItemHolder mHolder = (ItemHolder) holder;
                // Numbering is 1-based and follows the current adapter position, so position 0
                // shows '1.' and position 4 shows '5.'.
                mHolder.txtSno.setText((holder.getAdapterPosition() + 1) + ".");
                mHolder.text.setText(model.get_String1());
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = ViewInflater.inflate(viewGroup, R.layout.list_cd__prescription_header, viewGroup, false);
        return new ItemHolder(view);
    }

    /**
     * Static, so it holds no reference to the adapter; it only caches the serial and text views of
     * one row.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        private TextView txtSno, text;

        private ItemHolder(View view) {
            super(view);
            txtSno = view.findViewById(R.id.txtSno);
            text = view.findViewById(R.id.text);
        }
    }
}
