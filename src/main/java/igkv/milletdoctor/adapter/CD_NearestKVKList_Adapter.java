/*
 * Shows a list of nearby KVK records in a RecyclerView. The constructor keeps the caller's list
 * and getItemCount reports its size, or zero when the list is null. onCreateViewHolder inflates
 * one row layout into an ExpertListHolder, and onBindViewHolder fills that holder's text views
 * from the record at the holder's position. Contact number and email pass through
 * CryptUtil.decrypt before display, and a zero distance is replaced by a message.
 */
package igkv.milletdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.CryptUtil;
import igkv.milletdoctor.model.DB_CD__Temp_Kvks;

import java.util.List;

import util.ViewInflater;

public class CD_NearestKVKList_Adapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so later changes to the caller's list appear once the adapter
     * is notified.
     */
    private List<DB_CD__Temp_Kvks> db_cd__temp_kvks;

    public CD_NearestKVKList_Adapter(Context context, List<DB_CD__Temp_Kvks> dataList) {
        db_cd__temp_kvks = dataList;
    }

    @Override
    public int getItemCount() {
        if (db_cd__temp_kvks != null) {
            return db_cd__temp_kvks.size();
        }
        else{
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The record is read by the holder's current adapter position rather than by the position
        // argument.
        final DB_CD__Temp_Kvks kvksList = db_cd__temp_kvks.get(holder.getAdapterPosition());

        if (kvksList != null) {
            ExpertListHolder expertHolder = (ExpertListHolder) holder;

            expertHolder.KVKsName.setText(kvksList.get_kvk_name());
            // Example: employee "A" with post "B" shows "A(B)"; the post is also set on its own in
            // Post.
            expertHolder.Employee.setText(kvksList.get_Employee_name()+"("+kvksList.get_Post()+")");
            expertHolder.Post.setText(kvksList.get_Post());
            // A blank address is replaced by the KVK name so the address line is not left empty.
            if (kvksList.get_Address().equals("")){
                expertHolder.Address.setText(kvksList.get_kvk_name());
            }
            else {
                expertHolder.Address.setText(kvksList.get_Address());
            }
            // The record keeps the stored form; decryption happens only for display.
            expertHolder.ContactNo.setText(CryptUtil.decrypt(kvksList.get_Contact_no()));
            expertHolder.EmailId.setText(CryptUtil.decrypt(kvksList.get_Email_id()));

            // A distance of exactly 0.0 is taken to mean no location fix; in that branch only
            // Distance is set and kvkDistance1 is not touched.
            if(kvksList.get_Distance() == 0.0){
                expertHolder.Distance.setText("your location not found plase on GPS service and refresh");
            }else{
                expertHolder.Distance.setText(kvksList.get_Distance()+" KM");
                // Example: 12.5 gives "12.5 KM" in Distance, and "12.5" and "KM" on two lines in
                // kvkDistance1.
                expertHolder.kvkDistance1.setText(kvksList.get_Distance()+" \nKM");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = ViewInflater.inflate(parent, R.layout.adapter_nearest_kvks_list, parent, false);
        return new ExpertListHolder(view);
    }

    /**
     * Looks up the row's text views once per inflated row, so binding does not search the view
     * tree again.
     */
    public class ExpertListHolder extends RecyclerView.ViewHolder {

        public TextView KVKsName;
        public TextView Post;
        public TextView Employee;
        public TextView Address;
        public TextView ContactNo;
        public TextView EmailId;
        public TextView Distance;
        public TextView kvkDistance1;

        private ExpertListHolder(View view) {
            super(view);

            KVKsName = (TextView) view.findViewById(R.id.kvksName);
            // In this layout the Post field is found under the news_id view id.
            Post = (TextView) view.findViewById(R.id.news_id);
            Employee = (TextView) view.findViewById(R.id.Employee);
            Address = (TextView) view.findViewById(R.id.kvksAddress);
            ContactNo = (TextView) view.findViewById(R.id.ContactNo);
            EmailId = (TextView) view.findViewById(R.id.EmailId);
            Distance = (TextView) view.findViewById(R.id.kvkDistance);
            kvkDistance1 = (TextView) view.findViewById(R.id.kvkDistance1);

        }
    }
}
