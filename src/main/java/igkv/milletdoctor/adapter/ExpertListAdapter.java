/*
 * Lists experts as cards with photo and details, in one of two modes fixed at construction by
 * from_activity. In DASHBOARD mode each card is sized from the screen width, its booking button is
 * hidden and a tap anywhere opens AskExpertActivity. In any other mode only the booking button
 * reacts, handing the Experts object to OnButtonClickListener. The photo comes from the model as a
 * Bitmap, with the logoblur drawable used when it is null.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import displayutil.DisplayUtils;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.AskExpertActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.DbContract;
import igkv.milletdoctor.model.Experts;
import viewutil.ViewInflater;

import java.util.List;

public class ExpertListAdapter extends RecyclerView.Adapter {

  public OnButtonClickListener mListener;
  public int count;
  private final int[] colors = {R.color.orange, R.color.green, R.color.navy};
  private List<Experts> expertsList;
  private Context mContext;
  private Activity activity;
  private AppPreferences appPreferences;
  /**
   * Set once per adapter, so every holder of one adapter is bound in the same mode and the
   * dashboard-only layout changes never need undoing on recycled rows.
   */
  private int FROM_ACTIVITY;

  /**
   * mContext must be an Activity, since it is cast for display metrics.
   */
  public ExpertListAdapter(Context mContext, List<Experts> expertsList, OnButtonClickListener mOnButtonClickListener, int from_activity) {
    this.expertsList = expertsList;
    this.mListener = mOnButtonClickListener;
    this.mContext = mContext;
    this.activity = (Activity) mContext;
    appPreferences = new AppPreferences(mContext);
    this.FROM_ACTIVITY = from_activity;
  }

  @Override
  public int getItemCount() {
    return expertsList != null ? expertsList.size() : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The model is looked up by the holder's adapter position; a null entry leaves the row showing
    // whatever a recycled holder last held.
    Experts nmodel = expertsList.get(holder.getAdapterPosition());
    if (nmodel != null) {
      DisplayMetrics displaymetrics = new DisplayMetrics();
      DisplayUtils.getDisplayMetrics(activity, displaymetrics);
      int wdth = displaymetrics.widthPixels;
      // One listener serves both the booking button and, in dashboard mode, the whole card.
      View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (FROM_ACTIVITY == DbContract.DASHBOARD) {
            mContext.startActivity(new Intent(mContext, AskExpertActivity.class));
          } else {
            if (mListener != null) {
              // Outside dashboard mode a tap does nothing when no listener was given.
              mListener.onClickBookAppointment(nmodel);
            }
          }
        }
      };

      ((ExpertListHolder) holder).btn_book_appointment.setOnClickListener(onClickListener);

      // Card size scales with screen width: on a 1080-pixel screen it is 928 wide and 486 tall.
      if (FROM_ACTIVITY == DbContract.DASHBOARD) {
        ((ExpertListHolder) holder).layout_root.getLayoutParams().width = (int) (wdth * .86);
        ((ExpertListHolder) holder).layout_root.getLayoutParams().height = (int) (wdth * .45);
        ((ExpertListHolder) holder).btn_book_appointment.setVisibility(View.GONE);
        ((ExpertListHolder) holder).layout_root.setOnClickListener(onClickListener);
      }
      if (nmodel.getExpert_photo() != null) {
        ((ExpertListHolder) holder).image_expert_photo.setImageBitmap(nmodel.getExpert_photo());
      } else {
        // The cast needs logoblur to resolve to a BitmapDrawable, otherwise a ClassCastException
        // is thrown.
        Bitmap bm = ((BitmapDrawable) mContext.getResources().getDrawable(R.drawable.logoblur)).getBitmap();
        ((ExpertListHolder) holder).image_expert_photo.setImageBitmap(bm);
      }

      Log.d("eimage", "" + nmodel.getExpert_photo());
      ((ExpertListHolder) holder).expert_name.setText(nmodel.getExpert_name());
      ((ExpertListHolder) holder).expert_designation.setText(nmodel.getDesignation());
      ((ExpertListHolder) holder).expert_speciality.setText(nmodel.getSpeciality());
      ((ExpertListHolder) holder).expert_experience.setText(nmodel.getExperience());
      ((ExpertListHolder) holder).tv_expert_department.setText(nmodel.getDepartment());
      ((ExpertListHolder) holder).tv_expert_location.setText(nmodel.getLocation());
      ((ExpertListHolder) holder).tv_expert_language.setText(nmodel.getLanguage());

    }

  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.adapter_expert_list_items, parent, false);
    return new ExpertListHolder(view);
  }

  public interface OnButtonClickListener {
    void onClickBookAppointment(Experts nmodel);
  }

  /**
   * Holds the photo, seven text fields, the booking button and the card root of
   * adapter_expert_list_items.
   */
  public class ExpertListHolder extends RecyclerView.ViewHolder {
    private ImageView image_expert_photo;
    private TextView expert_name;
    private TextView expert_designation;
    private TextView expert_speciality;
    private TextView expert_experience;
    private TextView tv_expert_department;
    private TextView tv_expert_location;
    private TextView tv_expert_language;
    private TextView btn_book_appointment;
    private CardView layout_root;

    private ExpertListHolder(View itemView) {
      super(itemView);
      image_expert_photo = (ImageView) itemView.findViewById(R.id.image_expert_photo);
      expert_name = (TextView) itemView.findViewById(R.id.expert_name);
      expert_designation = (TextView) itemView.findViewById(R.id.expert_designation);
      expert_speciality = (TextView) itemView.findViewById(R.id.expert_speciality);
      expert_experience = (TextView) itemView.findViewById(R.id.expert_experience);
      tv_expert_department = (TextView) itemView.findViewById(R.id.tv_expert_department);
      tv_expert_location = (TextView) itemView.findViewById(R.id.tv_expert_location);
      tv_expert_language = (TextView) itemView.findViewById(R.id.tv_expert_language);

      btn_book_appointment = (TextView) itemView.findViewById(R.id.btn_book_appointment);

      layout_root = (CardView) itemView.findViewById(R.id.layout_root);
    }

  }

}
