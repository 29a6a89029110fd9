/*
 * Shows booked appointments in a RecyclerView, with one card per BookAppointmentViewModel,
 * inflated from adapter_booked_appointment_items and held in an ExpertListHolder.
 * onCreateViewHolder builds the holder and caches its child views. onBindViewHolder then copies
 * the expert's photo, name, designation, speciality, created date and problem text into those
 * views. The list is kept by reference and read at bind time, so its size and contents at that
 * moment decide what each row shows.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.model.BookAppointmentViewModel;
import igkv.milletdoctor.model.Experts;

import java.util.List;

import views.ViewInflater;

public class AppointmentListAdapter extends RecyclerView.Adapter {

    /**
     * Read by position at bind time; a null list counts as zero rows in getItemCount.
     */
    private List<BookAppointmentViewModel> bookAppointmentViewModelList;
    private Activity activity;
    private Context mContext;
    /**
     * Public, so callers assign the callback directly on the field; the constructor takes no
     * listener argument.
     */
    public OnButtonClickListener mListener;
    private AppPreferences appPreferences;

    /**
     * Callback contract taking an Experts value, for an owner that wants to react to a booking
     * action on a row.
     */
    public interface OnButtonClickListener {
        void onClickBookAppointment(Experts expertDetail);
    }

    /**
     * The context must be an Activity because it is cast to one; passing an application or service
     * context throws ClassCastException here.
     */
    public AppointmentListAdapter(Context context, List<BookAppointmentViewModel> bookAppointmentViewModelList) {
        this.bookAppointmentViewModelList = bookAppointmentViewModelList;
        this.mListener = mListener;
        this.mContext = context;
        activity = (Activity) context;
        appPreferences = new AppPreferences(context);
    }

    @Override
    public int getItemCount() {
        return bookAppointmentViewModelList != null ? bookAppointmentViewModelList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        // The item is fetched by the holder's current adapter position rather than the index
        // argument. A null entry skips all binding, so a recycled card keeps whatever it showed
        // before.
        final BookAppointmentViewModel bookAppointmentViewModel = bookAppointmentViewModelList.get(holder.getAdapterPosition());
        if (bookAppointmentViewModel != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            final View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            };

            String photoID = "";
            // getPhotoString yields a Bitmap that goes straight into the ImageView; when it is
            // null, the logoblur resource is shown in its place.
            if (bookAppointmentViewModel.getPhotoString() != null) {
                ((AppointmentListAdapter.ExpertListHolder) holder).image_expert_photo.setImageBitmap(bookAppointmentViewModel.getPhotoString());
            } else {
                Drawable myDrawable = mContext.getResources().getDrawable(
                        R.drawable.logoblur);
                // This cast requires logoblur to be a bitmap resource; a vector or shape drawable
                // would throw ClassCastException at this point.
                Bitmap bitmap = ((BitmapDrawable) myDrawable).getBitmap();
                ((AppointmentListAdapter.ExpertListHolder) holder).image_expert_photo.setImageBitmap(bitmap);
            }
            Log.d("eimage", photoID + bookAppointmentViewModel.getPhotoString());

            ((AppointmentListAdapter.ExpertListHolder) holder).expert_name.setText(bookAppointmentViewModel.getEmployee_Name());
            ((AppointmentListAdapter.ExpertListHolder) holder).expert_designation.setText(bookAppointmentViewModel.getDesignation());
            ((AppointmentListAdapter.ExpertListHolder) holder).expert_speciality.setText(bookAppointmentViewModel.getSpeciality());
            ((AppointmentListAdapter.ExpertListHolder) holder).tv_sent_appointment_date.setText(bookAppointmentViewModel.getCreated_Date());
            ((AppointmentListAdapter.ExpertListHolder) holder).tv_message.setText(bookAppointmentViewModel.getProblem_Online());

        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.adapter_booked_appointment_items, viewGroup, false);
        // onCreateViewHolder only ever creates this holder type, which is what lets
        // onBindViewHolder cast every holder to ExpertListHolder.
        return new ExpertListHolder(view);
    }

    /**
     * Looks up each child view once per inflated card, so rebinding a recycled card reuses these
     * references instead of searching the view tree again.
     */
    public class ExpertListHolder extends RecyclerView.ViewHolder {
        private ImageView image_expert_photo;
        private TextView expert_name, expert_designation, expert_speciality, tv_sent_appointment_date, tv_message;
        private CardView layout_root;

        /**
         * Private, so only this adapter creates holders; the view ids must exist in
         * adapter_booked_appointment_items or the fields stay null.
         */
        private ExpertListHolder(View itemView) {
            super(itemView);
            image_expert_photo=(ImageView)itemView.findViewById(R.id.image_expert_photo);
            expert_name = (TextView) itemView.findViewById(R.id.expert_name);
            expert_designation = (TextView) itemView.findViewById(R.id.expert_designation);
            expert_speciality = (TextView) itemView.findViewById(R.id.expert_speciality);
            tv_sent_appointment_date = (TextView) itemView.findViewById(R.id.tv_sent_appointment_date);
            tv_message = (TextView) itemView.findViewById(R.id.tv_message);
            layout_root = (CardView) itemView.findViewById(R.id.layout_root);
        }
    }
}
