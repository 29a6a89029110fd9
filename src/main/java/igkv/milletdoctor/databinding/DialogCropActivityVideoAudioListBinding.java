/*
 * Holds typed references to the views of a dialog that lists crop-activity attachments: a holder
 * layout, a list, a header label and a no-record label. The inflate overloads build the layout and
 * pass its root to bind. bind checks four ids in order and returns an instance only when every one
 * is found; otherwise it throws a NullPointerException naming the first missing id. The root is a
 * NestedScrollView reached only through getRoot.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class DialogCropActivityVideoAudioListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutAttachmentHolder;

  @NonNull
  public final RecyclerView recyclerCropActivityAttachmentList;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Private, so every instance comes from bind with all four child references non-null.
   */
  private DialogCropActivityVideoAudioListBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutAttachmentHolder,
      @NonNull RecyclerView recyclerCropActivityAttachmentList, @NonNull TextView tvHeaderText,
      @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.layoutAttachmentHolder = layoutAttachmentHolder;
    this.recyclerCropActivityAttachmentList = recyclerCropActivityAttachmentList;
    this.tvHeaderText = tvHeaderText;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCropActivityVideoAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCropActivityVideoAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false; attachToParent is honoured only by the addView below, which needs
    // a non-null parent when it is true.
    View root = inflater.inflate(R.layout.dialog_crop_activity_video_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a layout missing a required id throws with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogCropActivityVideoAudioListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_attachment_holder;
      LinearLayout layoutAttachmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachmentHolder == null) {
        break missingId;
      }

      id = R.id.recycler_crop_activity_attachment_list;
      // The list is matched by id only. Its type is enforced by the assignment, which throws
      // ClassCastException if a view of another class holds this id.
      RecyclerView recyclerCropActivityAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCropActivityAttachmentList == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the other three; the lookup uses it exactly as
      // declared.
      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type fails
      // here with ClassCastException.
      return new DialogCropActivityVideoAudioListBinding((NestedScrollView) rootView,
          layoutAttachmentHolder, recyclerCropActivityAttachmentList, tvHeaderText, tvNoRecord);
    }
    // id still holds the failed lookup's id. For example, with tv_header_text absent, the message
    // names tv_header_text and tvNoRecord is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
