/*
 * Click handler shared by two kinds of rows, told apart by the type field. For a crop practice
 * row, activity id 7 opens CropVarietyListFragment for the practice's crop. Any other activity
 * toggles the row's expandable detail, and when it opens, a detail request is queued with a
 * progress dialog and PracticeDetailResponseListener and DialogCancelListener as callbacks. For an
 * advisory row, the click is handed to the advisory adapter's handleItemClick.
 */
package crop.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.adapter.CropActivityListAdapter;
import igkv.milletdoctor.activities.crop_variety_related.model.Crop_Practice;
import igkv.milletdoctor.adapter.NICApiAdvisoryAdapterOld30122022;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.fragment.crop_variety_related.CropVarietyListFragment;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.milletdoctor.model.NICAdvisoryModel;

import java.util.Objects;

public final class CropPracticeClickListener implements View.OnClickListener {
    /**
     * 0 means owner is a CropActivityListAdapter and item a Crop_Practice. 1 means owner is a
     * NICApiAdvisoryAdapterOld30122022 and item a NICAdvisoryModel. onClick casts by this value,
     * so it must match the constructor that was used.
     */
    public final int type;
    public final Object owner;
    public final Object item;
    public final RecyclerView.ViewHolder viewHolder;

    /**
     * Sets type 0 for crop practice rows.
     */
    public CropPracticeClickListener(CropActivityListAdapter adapter, Crop_Practice crop_Practice2, RecyclerView.ViewHolder holder) {
        this.type = 0;
        this.owner = adapter;
        this.item = crop_Practice2;
        this.viewHolder = holder;
    }

    /**
     * Sets type 1 for advisory rows.
     */
    public CropPracticeClickListener(NICApiAdvisoryAdapterOld30122022 adapter, RecyclerView.ViewHolder holder, NICAdvisoryModel nICAdvisoryModel) {
        this.type = 1;
        this.owner = adapter;
        this.viewHolder = holder;
        this.item = nICAdvisoryModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 1, and any other value, takes the default branch.
        switch (this.type) {
            case 0:
                CropActivityListAdapter adapter = (CropActivityListAdapter) this.owner;
                Crop_Practice crop_Practice = (Crop_Practice) this.item;
                RecyclerView.ViewHolder holder = this.viewHolder;
                Objects.requireNonNull(adapter);
                // Activity id 7 navigates instead of expanding. For example, a practice with
                // activity 7 and crop 12 opens the variety list for crop 12.
                if (crop_Practice.getActivityId() == 7) {
                    DB_CD__Crop crop_Obj = new DB_CD__Crop(crop_Practice.getCropId());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("crop_Obj", crop_Obj);
                    CropVarietyListFragment cropVarietyListFragment = new CropVarietyListFragment();
                    cropVarietyListFragment.setArguments(bundle);
                    FragmentManager fragmentManager = ((FragmentActivity) adapter.context).getSupportFragmentManager();
                    FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                    beginTransaction.replace(R.id.frameContainer, cropVarietyListFragment).addToBackStack(null);
                    beginTransaction.commit();
                    return;
                }
                // The holder must be a CropActivityViewHolder, since its expandable and no-record
                // views are used below.
                CropActivityListAdapter.CropActivityViewHolder cropActivityViewHolder = (CropActivityListAdapter.CropActivityViewHolder) holder;
                // The row toggles first and is then tested, so the request runs only on the click
                // that opens the row. The click that closes it sends nothing.
                cropActivityViewHolder.detailExpandable.toggle();
                if (cropActivityViewHolder.detailExpandable.isExpanded()) {
                    String languageId = adapter.preferences.getLanguageId();
                    String activityId = String.valueOf(crop_Practice.getActivityId());
                    String cropId = String.valueOf(crop_Practice.getCropId());
                    // The old no-record text is hidden before loading, and
                    // PracticeDetailResponseListener shows it again if the server reports no data.
                    cropActivityViewHolder.noRecordText.setVisibility(8);
                    ProgressDialog progressDialog = new ProgressDialog(adapter.context);
                    // The dialog is shown before its message is set. It is closed either by the
                    // response listener or by DialogCancelListener with type 0 when the request
                    // fails.
                    progressDialog.show();
                    progressDialog.setMessage("Please wait..");
                    // The language, activity and crop ids travel as strings. The activity id is
                    // also given to the response listener, which passes it on to
                    // adapter.setAdapter.
                    ActivityDetailRequest request = new ActivityDetailRequest(adapter, 1,
                            "https://crop-service.example/DSSNew/webservices/CropDoctor2.asmx/getCropActivityDetailList",
                            new PracticeDetailResponseListener(adapter, holder, activityId, progressDialog),
                            new DialogCancelListener(progressDialog, 0), languageId, activityId, cropId);
                    // Queued on the application-wide request queue obtained from MyApplication, so
                    // the response arrives after onClick has returned.
                    MyApplication.getInstance(adapter.context).addToRequestQueue(request);
                    return;
                }
                return;
            // Advisory rows pass along the holder, the model and the clicked view.
            default:
                ((NICApiAdvisoryAdapterOld30122022) this.owner).handleItemClick(viewHolder, (NICAdvisoryModel) this.item, view);
                return;
        }
    }
}
