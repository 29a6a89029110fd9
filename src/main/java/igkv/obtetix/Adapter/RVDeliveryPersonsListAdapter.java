/*
 * Lists candidate delivery persons with their name, address, service rate, transport charge,
 * distance and photo, and lets the user choose one. The select button first asks for confirmation.
 * On Yes, the person's name, mobile number, address, photo URL and ID go into a result Intent, the
 * hosting activity's result is set to RESULT_OK, and the activity finishes. The caller then
 * receives those extras in its activity-result callback. The chat button only shows a toast. The
 * context must be an Activity for the result and finish calls to work.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.obtetix.Model.CH_DeliveryPerson;
import igkv.obtetix.R;

import java.util.List;

public class RVDeliveryPersonsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One row per element of persons. The list reference is stored as given.
     */
    public List<CH_DeliveryPerson> persons;

    public Context context;

    public RVDeliveryPersonsListAdapter(Activity activity, List<CH_DeliveryPerson> persons) {
        LayoutInflater inflater;
        context = activity;
        this.persons = persons;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Holds the views of one person row, including the select and chat buttons wired up in
     * onBindViewHolder.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView nameView, addressView, serviceRateView, distanceView, transportChargeView;
        public ImageView photoView;
        public Button selectButton, chatButton;

        public ProductListHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.tvDeliveryPersonName);
            serviceRateView = v.findViewById(R.id.tvServiceRate);
            transportChargeView = v.findViewById(R.id.tvTransportCharges);
            addressView = v.findViewById(R.id.tvPersonAddress);
            distanceView = v.findViewById(R.id.tvDistanceFromYourLocation);
            photoView = v.findViewById(R.id.imgPersonPhoto);
            selectButton = v.findViewById(R.id.btnSelectThisPerson);
            chatButton = v.findViewById(R.id.btnStartChat);

        }
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each person's values are written to the text views as returned by the getters, with no
        // labels or formatting added here.
        final CH_DeliveryPerson person = persons.get(position);
        final ProductListHolder hold = (ProductListHolder) holder;
        hold.nameView.setText(person.getPersonName());
        hold.distanceView.setText(person.getDistanceFromYourLocation());
        hold.addressView.setText(person.getPersonAddress());
        hold.serviceRateView.setText(person.getServiceRate());
        hold.transportChargeView.setText(person.getTransportCharge());

        // Glide to load image
        Glide.with(context)
                .load(person.getPersonPhotoUrl())
                .dontAnimate()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.product_preview)
                .into(hold.photoView);

        // Button to select this delivery person
        hold.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog is built on the list's own activity context, so it
                // appears over this screen.
                new AlertDialog.Builder(context)
                        .setMessage("Assign task to this person?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // finish and return data to activity
                                Intent i = new Intent();
                                // These extra keys must match the names the calling activity reads
                                // from the result Intent.
                                i.putExtra("personName",person.getPersonName());
                                i.putExtra("personMobile",person.getMobileNumber());
                                i.putExtra("personAddress",person.getPersonAddress());
                                i.putExtra("personPhoto",person.getPersonPhotoUrl());
                                i.putExtra("personID",person.getPersonID());

                                ((Activity)context).setResult(Activity.RESULT_OK,i);
                                ((Activity)context).finish();

                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            // No just closes the dialog. Nothing is returned and the list stays
                            // open.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }
        });

        // Button to start chat with this person
        hold.chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat button only shows a short toast. No chat screen is opened from here.
                Toast.makeText(context, "Start Chat", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.ch_row_delivery_persons_list, parent, false);
        ProductListHolder viewHolder = new ProductListHolder(row);

        return viewHolder;
    }

}
