/*
 * Click handler for one attachment row. The owning adapter's viewType decides what happens. Type 2
 * opens DetailsActivity with a Videos model built from the attachment. Type 3 closes the hosting
 * dialog through the adapter's listener and shows MusicPlayerViewFragment in the activity's frame
 * container with the whole attachment list. Other types do nothing.
 */
package crop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.adapter.CropActivityAttachmentListAdapter;
import igkv.milletdoctor.activities.crop_variety_related.model.Crop_Activity_Attachment;
import igkv.milletdoctor.fragment.crop_variety_related.MusicPlayerViewFragment;
import igkv.milletdoctor.model.Videos;
import igkv.milletdoctor.youtube_video.DetailsActivity;

import java.util.ArrayList;

public final class AttachmentItemClickListener implements View.OnClickListener {
    public final CropActivityAttachmentListAdapter adapter;
    public final Crop_Activity_Attachment attachment;
    public final RecyclerView.ViewHolder holder;

    public AttachmentItemClickListener(CropActivityAttachmentListAdapter adapter, Crop_Activity_Attachment attachment, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.attachment = attachment;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CropActivityAttachmentListAdapter adapter = this.adapter;
        Crop_Activity_Attachment attachment = this.attachment;
        RecyclerView.ViewHolder holder = this.holder;
        // The two checks are independent ifs, not an else chain, but viewType can equal only one
        // of 2 and 3, so at most one branch runs.
        if (adapter.viewType == 2) {
            Intent intent = new Intent(adapter.context, DetailsActivity.class);
            // The attachment's id, path, title and description are copied into a new Videos object
            // in that order and sent under the key "model_obj".
            intent.putExtra("model_obj", new Videos(attachment.getAttachmentId(), attachment.getAttachmentPath(), attachment.getAttachmentTitle(), attachment.getAttachmentDescription()));
            adapter.context.startActivity(intent);
        }
        if (adapter.viewType == 3) {
            // The listener is optional. When it is null the fragment is still shown, but the
            // dialog is not dismissed through it.
            CropActivityAttachmentListAdapter.OnButtonClickListener onButtonClickListener = adapter.mListener;
            if (onButtonClickListener != null) {
                onButtonClickListener.onClickDismissDialog();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("Crop_Activity_Attachment_obj", attachment);
            // The adapter's list is cast to ArrayList so it can be stored as Serializable. Any
            // other List implementation would throw ClassCastException here.
            bundle.putSerializable("Attachment_Array_List", (ArrayList) adapter.attachments);
            // The position is read at click time, so it reflects the current adapter position
            // rather than the position at bind time.
            bundle.putInt("position", holder.getAdapterPosition());
            MusicPlayerViewFragment musicPlayerViewFragment = new MusicPlayerViewFragment();
            musicPlayerViewFragment.setArguments(bundle);
            // Requires the adapter's context to be a FragmentActivity. A plain Context would fail
            // the cast.
            FragmentManager fragmentManager = ((FragmentActivity) adapter.context).getSupportFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            // Adding to the back stack lets the Back key return to the previous fragment instead
            // of leaving the activity.
            beginTransaction.replace(R.id.frameContainer, musicPlayerViewFragment).addToBackStack(null);
            beginTransaction.commit();
        }
    }
}
