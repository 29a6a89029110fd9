/*
 * Binds a list of Crop_Practice items into rows that show the activity name, a background colour
 * cycled by position, and audio or video icons only for items flagged "Y". Row taps and icon taps
 * go to listener objects that are given this adapter and the item. The public setAdapter fills a
 * row's nested detail list, and showAttachmentDialog builds a bottom sheet and posts a request
 * whose response listener receives that sheet's list. The dialog field keeps the latest sheet so
 * that onClickDismissDialog, the callback from CropActivityAttachmentListAdapter, can close it.
 * The context passed in must be an Activity.
 */
package igkv.milletdoctor.activities.crop_variety_related.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import crop.activity.ActivityItemClickListener;
import crop.activity.AttachmentResponseListener;
import crop.activity.CropActivityAttachmentRequest;
import crop.activity.CropPracticeClickListener;
import crop.activity.PracticeItemClickListener;
import crop.activity.ProgressCancelErrorListener;

import com.android.volley.Request;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import display.DisplayUtils;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.model.Crop_Practice;
import igkv.milletdoctor.activities.crop_variety_related.model.Crop_Practice_Detail;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import views.ViewInflater;

import java.security.SecureRandom;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.jetbrains.annotations.NotNull;

public class CropActivityListAdapter extends RecyclerView.Adapter implements CropActivityAttachmentListAdapter.OnButtonClickListener {


    /**
     * Seven colour resources picked by row position modulo 7, so row 9 gets c3 (9 % 7 = 2).
     */
    public final int[] backgroundColorResIds = {R.color.c1, R.color.c2, R.color.c3, R.color.c4, R.color.c5, R.color.c6, R.color.c7};
    public final List<Crop_Practice> practices;
    public final Context context;
    public final Activity activity;
    public final AppPreferences preferences;
    /**
     * Latest bottom sheet built by showAttachmentDialog: null until the first call, replaced on
     * every call, and read by onClickDismissDialog.
     */
    public BottomSheetDialog dialog;
    /**
     * Colour index written by every bind and shared by all rows, so it only holds the value for
     * the row bound last.
     */
    public int selected_Position;

    /**
     * The context is cast to Activity here, so a non-Activity context throws ClassCastException at
     * construction.
     */
    public CropActivityListAdapter(Context context, List<Crop_Practice> practices, AppPreferences preferences) {
        this.practices = practices;
        this.context = context;
        this.activity = (Activity) context;
        this.preferences = preferences;
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
        if (practices != null) {
            return practices.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Any other holder type is left as it is.
        if (!(holder instanceof CropActivityViewHolder)) {
            return;
        }

        // The item is looked up by the holder's adapter position, not by the position argument, so
        // the two must agree when binding.
        Crop_Practice item = practices.get(holder.getAdapterPosition());
        final CropActivityViewHolder holder1 = (CropActivityViewHolder) holder;

        holder1.titleView.setText(item.getActivityName());


        // Metrics are read on every bind. Row height and image height are 15% of screen height,
        // and image width is 15% of screen width, so on a 1080x2000 screen the row is 300 px tall
        // and the image is 162x300.
        DisplayMetrics d = new DisplayMetrics();
        DisplayUtils.getMetrics(activity, d);
        int height = d.heightPixels;
        int width = d.widthPixels;

        holder1.rootLayout.getLayoutParams().height = (int) (height * 0.15);
        holder1.imageView.getLayoutParams().width = (int) (width * 0.15);
        holder1.imageView.getLayoutParams().height = (int) (height * 0.15);

        // Cycle through the background colours by position
        if (holder.getAdapterPosition() >= backgroundColorResIds.length) {
            // Position 10 gives 10 % 7 = 3, so c4. Below 7 the else branch uses the position
            // directly, which gives the same index. Both branches paint the root and expanded
            // layouts the same colour.
            selected_Position = holder.getAdapterPosition() % backgroundColorResIds.length;
            holder1.rootLayout.setBackgroundResource(backgroundColorResIds[selected_Position]);
            holder1.expandedLayout.setBackgroundResource((backgroundColorResIds[selected_Position]));
        } else {
            selected_Position = holder.getAdapterPosition();
            holder1.rootLayout.setBackgroundResource((backgroundColorResIds[selected_Position]));
            holder1.expandedLayout.setBackgroundResource((backgroundColorResIds[selected_Position]));
        }

        // The holder is passed along so that the listener knows which row's views to change.
        holder1.itemView.setOnClickListener(new CropPracticeClickListener(this, item, holder));
        // Both icons are reset to GONE before the flag checks, because a recycled holder may still
        // show icons from its previous item.
        holder1.audioIcon.setVisibility(View.GONE);
        holder1.videoIcon.setVisibility(View.GONE);
        // The flag is compared with equals on the item's value, so a null flag throws
        // NullPointerException. Only the exact string "Y" makes the icon visible.
        if (item.getIsAudioAttachment().equals("Y")) {
            holder1.audioIcon.setVisibility(View.VISIBLE);
        }
        if (item.getIsVideoAttachment().equals("Y")) {
            holder1.videoIcon.setVisibility(View.VISIBLE);
        }

        holder1.videoIcon.setOnClickListener(new ActivityItemClickListener(this, item));

        holder1.audioIcon.setOnClickListener(new PracticeItemClickListener(this, item));
    }

    /**
     * Puts a new vertical CropActivityDetailListAdapter, built with the given details, activity
     * name and preferences, into the row's nested list and makes that list visible. The holder
     * must be a CropActivityViewHolder or the cast throws.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setAdapter(RecyclerView.ViewHolder holder, List<Crop_Practice_Detail> cropPracticeDetails, String activityName) {
        final CropActivityViewHolder holder1 = (CropActivityViewHolder) holder;

        holder1.detailList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder1.detailList.setHasFixedSize(true);
        holder1.detailList.setVisibility(View.VISIBLE);
        CropActivityDetailListAdapter adapter = new CropActivityDetailListAdapter(context, cropPracticeDetails, activityName, preferences);
        holder1.detailList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    // Shows a bottom sheet with the video (index 2) or audio attachments of a practice
    public final void showAttachmentDialog(int index, String activityId, String cropId, Crop_Practice item) {
        @SuppressLint("InflateParams")
        final View view = View.inflate(context, R.layout.dialog_crop_activity_video_audio_list, null);
        // Each call builds a new sheet and overwrites the dialog field, so only the latest sheet
        // can be reached through onClickDismissDialog.
        dialog = new BottomSheetDialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A transparent window background lets the inflated layout's own background and shape show
        // through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(view);

        dialog.getWindow().getAttributes().windowAnimations = R.style.MyAlertDialogStyle;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView title = dialog.findViewById(R.id.tv_header_text);
        // Index 2 gives "Video List (name)". Any other index gives "Audio List (name)".
        title.setText(index == 2 ? "Video List (" + item.getActivityName() + ")" : "Audio List (" + item.getActivityName() + ")");

        RecyclerView cropActivityAttachmentList = dialog.findViewById(R.id.recycler_crop_activity_attachment_list);

        cropActivityAttachmentList.setHasFixedSize(true);
        cropActivityAttachmentList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        cropActivityAttachmentList.setNestedScrollingEnabled(false);
        String languageId = preferences.getLanguageId();
        // The progress dialog is shown before the request is queued, and it is handed to both the
        // response listener and the error listener.
        ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.show();
        pDialog.setMessage("Please wait..");

        // The no-record label starts hidden.
        dialog.findViewById(R.id.tvNoRecord).setVisibility(View.GONE);

        // A POST request that carries the language id from preferences, the activity id, the crop
        // id and the index. The response listener is given this adapter, the index, the sheet's
        // RecyclerView and the progress dialog, so the results go into this sheet's list.
        CropActivityAttachmentRequest jsonReq = new CropActivityAttachmentRequest(this, Request.Method.POST,
                "https://cropapp.example/DSSNew/webservices/CropDoctor2.asmx/getCropActivityAttachmentList",
                new AttachmentResponseListener(CropActivityListAdapter.this, index, cropActivityAttachmentList, pDialog),
                new ProgressCancelErrorListener(pDialog, 0), languageId, activityId, cropId, index);

        // Volley delivers the response asynchronously after this method has returned.
        MyApplication.getInstance(context).addToRequestQueue(jsonReq);

        // Three random colours are built, each with alpha 100–174 and each RGB channel 150–224,
        // because nextInt(75) returns 0–74. They form a bottom-left to top-right gradient, so the
        // header differs each time the sheet opens.
        SecureRandom rgen = new SecureRandom();

        int color1 = Color.argb(rgen.nextInt(75) + 100, rgen.nextInt(75) + 150, rgen.nextInt(75) + 150, rgen.nextInt(75) + 150);
        int color2 = Color.argb(rgen.nextInt(75) + 100, rgen.nextInt(75) + 150, rgen.nextInt(75) + 150, rgen.nextInt(75) + 150);
        int color3 = Color.argb(rgen.nextInt(75) + 100, rgen.nextInt(75) + 150, rgen.nextInt(75) + 150, rgen.nextInt(75) + 150);

        int[] colors = {color1, color2, color3};
        GradientDrawable gd = new GradientDrawable();
        gd.setColors(colors);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gd.setOrientation(GradientDrawable.Orientation.BL_TR);

        View imageCard = dialog.findViewById(R.id.layout_attachment_holder);
        imageCard.setBackground(gd);
    }


    /**
     * Dismisses only when a sheet exists and is showing, so calling it before any sheet exists, or
     * calling it twice, does nothing.
     */
    @Override
    public void onClickDismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_crop_activity_list_item, parent, false);
        return new CropActivityViewHolder(view);
    }


    /**
     * Static holder that looks up the row's views once, so binds only set their values.
     */
    public static class CropActivityViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;
        public final RelativeLayout rootLayout;
        public final RecyclerView detailList;
        public final ExpandableLayout detailExpandable;
        public final TextView noRecordText;
        public final LinearLayout expandedLayout;
        public final ImageView audioIcon;
        public final ImageView videoIcon;

        CropActivityViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            titleView = itemView.findViewById(R.id.title);
            rootLayout = itemView.findViewById(R.id.layout_root);
            detailList = itemView.findViewById(R.id.recycler_crops_activity_detail_list);
            detailExpandable = itemView.findViewById(R.id.expandable_Detail);
            noRecordText = itemView.findViewById(R.id.tvNoRecord);
            expandedLayout = itemView.findViewById(R.id.layout_expanded);
            videoIcon = itemView.findViewById(R.id.image_video);
            audioIcon = itemView.findViewById(R.id.image_audio);

        }
    }

}
