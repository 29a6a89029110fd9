/*
 * Lists delivery persons with their photo, address, distance, rates and charges. Select asks for
 * confirmation and then returns the chosen person to the calling activity as a result, closing the
 * current screen. Chat only shows a toast. The context is kept for image loading, dialogs and the
 * final result, so it has to be the activity that was started for a result.
 */
package igkv.ehaat.Adapter;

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

import igkv.ehaat.R;
import igkv.obtetix.Model.CH_DeliveryPerson;

import java.util.List;

public class RVDeliveryPersonsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Always an Activity, because the constructor only accepts one and the Yes handler casts it
     * back.
     */
    public Context context;
    public List<CH_DeliveryPerson> personList;

    public RVDeliveryPersonsListAdapter(Activity context, List<CH_DeliveryPerson> productList) {
        this.context = context;
        this.personList = productList;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getItemCount() {
        // The list must not be null. Each entry becomes one row.
        return personList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CH_DeliveryPerson person = personList.get(position);

        // This cast holds because onCreateViewHolder only ever creates ProductListHolder.
        ProductListHolder productListHolder = (ProductListHolder) holder;
        productListHolder.personName.setText(person.getPersonName());
        productListHolder.distance.setText(person.getDistanceFromYourLocation());
        productListHolder.personAddress.setText(person.getPersonAddress());
        productListHolder.serviceRate.setText(person.getServiceRate());
        productListHolder.transportCharges.setText(person.getTransportCharge());

        // Shows the placeholder until the photo loads. ALL caches both the original and the
        // resized image on disk.
        Glide
                .with(context)
                .load(person.getPersonPhotoUrl())
                .dontAnimate()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.product_preview)
                .into(productListHolder.personPhoto);

        // The click handler is set again on every bind, so a recycled row acts on the person it
        // currently shows.
        productListHolder.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context)
                        .setMessage("Assign task to this person?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The caller reads these extra keys from the result, so they must
                                // stay in step with whatever code consumes them.
                                Intent intent = new Intent();
                                intent.putExtra("personName",person.getPersonName());
                                intent.putExtra("personMobile",person.getMobileNumber());
                                intent.putExtra("personAddress",person.getPersonAddress());
                                intent.putExtra("personPhoto",person.getPersonPhotoUrl());
                                // These extras are all the caller receives about the chosen
                                // person. The rate, charge and distance values are not passed
                                // back.
                                intent.putExtra("personID",person.getPersonID());
                                ((Activity)context).setResult(Activity.RESULT_OK,intent);
                                ((Activity)context).finish();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            // Nothing to do here, because the dialog closes by itself after any
                            // button.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }
        });

        productListHolder.chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "Start Chat", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent gives the row correct layout params, and attachToRoot false leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivery_persons_list, parent, false);
        return new ProductListHolder(view);
    }


    /**
     * Looks up each row view once, so binding does not search the view tree again.
     */
    public static class ProductListHolder extends RecyclerView.ViewHolder {
        public TextView personName, serviceRate, transportCharges, personAddress, distance;
        public ImageView personPhoto;
        public Button selectButton, chatButton;

        public ProductListHolder(View itemView) {
            super(itemView);
            personName = itemView.findViewById(R.id.tvDeliveryPersonName);
            serviceRate = itemView.findViewById(R.id.tvServiceRate);
            transportCharges = itemView.findViewById(R.id.tvTransportCharges);
            personAddress = itemView.findViewById(R.id.tvPersonAddress);
            distance = itemView.findViewById(R.id.tvDistanceFromYourLocation);
            personPhoto = itemView.findViewById(R.id.imgPersonPhoto);
            selectButton = itemView.findViewById(R.id.btnSelectThisPerson);
            chatButton = itemView.findViewById(R.id.btnStartChat);
        }
    }
}
