/*
 * Holds typed references to the views of a dialog that takes a video title: a title label, a text
 * box and a submit button under a RelativeLayout root. The inflate overloads build the layout and
 * pass its root to bind. bind looks up three ids in order and returns an instance only when all
 * three are found; otherwise it throws a NullPointerException naming the first one missing. The
 * root is exposed only through getRoot.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class DialogMapYoutubeVideoToDatabaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etVideoTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, and only with all three views found.
   */
  private DialogMapYoutubeVideoToDatabaseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etVideoTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etVideoTitle = etVideoTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapYoutubeVideoToDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapYoutubeVideoToDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; the addView below does the attaching when requested and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_map_youtube_video_to_database, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapYoutubeVideoToDatabaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // A Button is required under btn_submit; a view of another class there fails with
      // ClassCastException at this assignment.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_video_title;
      EditText etVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (etVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed.
      return new DialogMapYoutubeVideoToDatabaseBinding((RelativeLayout) rootView, btnSubmit,
          etVideoTitle, tvTitle);
    }
    // id names the lookup that failed. For example, with et_video_title missing, the message names
    // et_video_title and tv_title is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
