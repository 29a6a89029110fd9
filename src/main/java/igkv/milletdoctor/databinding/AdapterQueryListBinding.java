/*
 * Wraps one inflated layout with a LinearLayout root and keeps 33 public references to views
 * inside it, including labels, values, three image buttons, two containers and an expandable
 * section. Either inflate method creates the root and passes it to bind. bind looks up every id
 * below the root in alphabetical field order and calls the private constructor only after all of
 * them are found. The first id that is absent or of the wrong class stops binding, so a finished
 * instance holds a non-null reference for every field.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * A view binding object for the {@code adapter_query_list.xml} layout.
 *
 * <p>Instances can be obtained by {@code AdapterQueryListBinding.bind()} or {@code
 * AdapterQueryListBinding.inflate()}.</p>
 */
public final class AdapterQueryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  /**
   * This type comes from the net.cachapa expandablelayout library, so that library must be present
   * for this layout to inflate and bind.
   */
  @NonNull
  public final ExpandableLayout expandableLayoutQueryDetail;

  /**
   * hr1 and hr2 are typed as plain View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View hr1;

  @NonNull
  public final View hr2;

  @NonNull
  public final TextView imageTitle;

  /**
   * All three picture buttons are required, and bind checks them in the order pic1, pic2, pic3.
   */
  @NonNull
  public final ImageButton pic1;

  @NonNull
  public final ImageButton pic2;

  @NonNull
  public final ImageButton pic3;

  @NonNull
  public final TextView queryDate;

  @NonNull
  public final TextView queryDateLabel;

  @NonNull
  public final TextView queryId;

  @NonNull
  public final ImageView queryImage;

  @NonNull
  public final RelativeLayout queryInfo;

  @NonNull
  public final TextView queryInfoDate;

  @NonNull
  public final TextView queryInfoDateValue;

  @NonNull
  public final TextView queryInfoReply;

  @NonNull
  public final TextView queryInfoReplyTitle;

  /**
   * Holds an ImageView, as queryInfoStatusValue does, so text setters are not available on either
   * field.
   */
  @NonNull
  public final ImageView queryInfoReplyValue;

  @NonNull
  public final TextView queryInfoReplyValue2;

  @NonNull
  public final ImageView queryInfoReplyValueImage;

  @NonNull
  public final TextView queryInfoStatus;

  @NonNull
  public final ImageView queryInfoStatusValue;

  @NonNull
  public final TextView queryInfoTitle;

  @NonNull
  public final TextView queryName;

  @NonNull
  public final TextView queryReply;

  @NonNull
  public final TextView queryReplyLabel;

  @NonNull
  public final TextView queryStatus;

  @NonNull
  public final ImageView queryStatusImage;

  @NonNull
  public final TextView queryStatusLabel;

  @NonNull
  public final TextView queryText;

  /**
   * Typed as plain View, unlike queryText, so only View methods are available without a cast.
   */
  @NonNull
  public final View queryText1;

  @NonNull
  public final RelativeLayout replyPart;

  @NonNull
  public final LinearLayout thumbnail;

  /**
   * bind is the only caller, and it calls this only after all 33 lookups succeed, so every field
   * is set once and stays non-null for the life of the instance.
   */
  private AdapterQueryListBinding(@NonNull LinearLayout rootView, @NonNull TextView duration,
      @NonNull ExpandableLayout expandableLayoutQueryDetail, @NonNull View hr1, @NonNull View hr2,
      @NonNull TextView imageTitle, @NonNull ImageButton pic1, @NonNull ImageButton pic2,
      @NonNull ImageButton pic3, @NonNull TextView queryDate, @NonNull TextView queryDateLabel,
      @NonNull TextView queryId, @NonNull ImageView queryImage, @NonNull RelativeLayout queryInfo,
      @NonNull TextView queryInfoDate, @NonNull TextView queryInfoDateValue,
      @NonNull TextView queryInfoReply, @NonNull TextView queryInfoReplyTitle,
      @NonNull ImageView queryInfoReplyValue, @NonNull TextView queryInfoReplyValue2,
      @NonNull ImageView queryInfoReplyValueImage, @NonNull TextView queryInfoStatus,
      @NonNull ImageView queryInfoStatusValue, @NonNull TextView queryInfoTitle,
      @NonNull TextView queryName, @NonNull TextView queryReply, @NonNull TextView queryReplyLabel,
      @NonNull TextView queryStatus, @NonNull ImageView queryStatusImage,
      @NonNull TextView queryStatusLabel, @NonNull TextView queryText, @NonNull View queryText1,
      @NonNull RelativeLayout replyPart, @NonNull LinearLayout thumbnail) {
    this.rootView = rootView;
    this.duration = duration;
    this.expandableLayoutQueryDetail = expandableLayoutQueryDetail;
    this.hr1 = hr1;
    this.hr2 = hr2;
    this.imageTitle = imageTitle;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.queryDate = queryDate;
    this.queryDateLabel = queryDateLabel;
    this.queryId = queryId;
    this.queryImage = queryImage;
    this.queryInfo = queryInfo;
    this.queryInfoDate = queryInfoDate;
    this.queryInfoDateValue = queryInfoDateValue;
    this.queryInfoReply = queryInfoReply;
    this.queryInfoReplyTitle = queryInfoReplyTitle;
    this.queryInfoReplyValue = queryInfoReplyValue;
    this.queryInfoReplyValue2 = queryInfoReplyValue2;
    this.queryInfoReplyValueImage = queryInfoReplyValueImage;
    this.queryInfoStatus = queryInfoStatus;
    this.queryInfoStatusValue = queryInfoStatusValue;
    this.queryInfoTitle = queryInfoTitle;
    this.queryName = queryName;
    this.queryReply = queryReply;
    this.queryReplyLabel = queryReplyLabel;
    this.queryStatus = queryStatus;
    this.queryStatusImage = queryStatusImage;
    this.queryStatusLabel = queryStatusLabel;
    this.queryText = queryText;
    this.queryText1 = queryText1;
    this.replyPart = replyPart;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, already typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AdapterQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it build LayoutParams from the root's layout attributes,
    // while the call returns the inflated root itself rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.adapter_query_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQueryListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // The first missing view in this sequence decides the message: if both pic2 and thumbnail are
    // absent, only pic2 is reported, because the block exits at the first null.
    missingId: {
      id = R.id.duration;
      // findChildViewById searches the views below the root at any depth. The variable's type sets
      // the expected class, so a view of another class under this id fails with ClassCastException
      // here instead of producing null.
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.expandable_layout_query_detail;
      ExpandableLayout expandableLayoutQueryDetail = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutQueryDetail == null) {
        break missingId;
      }

      id = R.id.hr_1;
      // Because the target type is View, any view class with this id passes this check; only its
      // absence stops binding.
      View hr1 = ViewBindings.findChildViewById(rootView, id);
      if (hr1 == null) {
        break missingId;
      }

      id = R.id.hr_2;
      View hr2 = ViewBindings.findChildViewById(rootView, id);
      if (hr2 == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.pic1;
      ImageButton pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic2;
      ImageButton pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.pic3;
      ImageButton pic3 = ViewBindings.findChildViewById(rootView, id);
      if (pic3 == null) {
        break missingId;
      }

      id = R.id.query_date;
      TextView queryDate = ViewBindings.findChildViewById(rootView, id);
      if (queryDate == null) {
        break missingId;
      }

      id = R.id.query_date_label;
      TextView queryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (queryDateLabel == null) {
        break missingId;
      }

      id = R.id.query_id;
      TextView queryId = ViewBindings.findChildViewById(rootView, id);
      if (queryId == null) {
        break missingId;
      }

      id = R.id.query_image;
      ImageView queryImage = ViewBindings.findChildViewById(rootView, id);
      if (queryImage == null) {
        break missingId;
      }

      id = R.id.query_info;
      // queryInfo and replyPart are containers, but the views inside them are still looked up from
      // rootView, not through these references.
      RelativeLayout queryInfo = ViewBindings.findChildViewById(rootView, id);
      if (queryInfo == null) {
        break missingId;
      }

      id = R.id.query_info_date;
      TextView queryInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (queryInfoDate == null) {
        break missingId;
      }

      id = R.id.query_info_date_value;
      TextView queryInfoDateValue = ViewBindings.findChildViewById(rootView, id);
      if (queryInfoDateValue == null) {
        break missingId;
      }

      id = R.id.query_info_reply;
      TextView queryInfoReply = ViewBindings.findChildViewById(rootView, id);
      if (queryInfoReply == null) {
        break missingId;
      }

      id = R.id.query_info_reply_title;
      TextView queryInfoReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (queryInfoReplyTitle == null) {
        break missingId;
      }

      id = R.id.query_info_reply_value;
      ImageView queryInfoReplyValue = ViewBindings.findChildViewById(rootView, id);
      if (queryInfoReplyValue == null) {
        break missingId;
      }

      id = R.id.query_info_reply_value2;
      TextView queryInfoReplyValue2 = ViewBindings.findChildViewById(rootView, id);
      if (queryInfoReplyValue2 == null) {
        break missingId;
      }

      id = R.id.query_info_reply_value_image;
      ImageView queryInfoReplyValueImage = ViewBindings.findChildViewById(rootView, id);
      if (queryInfoReplyValueImage == null) {
        break missingId;
      }

      id = R.id.query_info_status;
      TextView queryInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (queryInfoStatus == null) {
        break missingId;
      }

      id = R.id.query_info_status_value;
      ImageView queryInfoStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (queryInfoStatusValue == null) {
        break missingId;
      }

      id = R.id.query_info_title;
      TextView queryInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (queryInfoTitle == null) {
        break missingId;
      }

      id = R.id.query_name;
      TextView queryName = ViewBindings.findChildViewById(rootView, id);
      if (queryName == null) {
        break missingId;
      }

      id = R.id.query_reply;
      TextView queryReply = ViewBindings.findChildViewById(rootView, id);
      if (queryReply == null) {
        break missingId;
      }

      id = R.id.query_reply_label;
      TextView queryReplyLabel = ViewBindings.findChildViewById(rootView, id);
      if (queryReplyLabel == null) {
        break missingId;
      }

      id = R.id.query_status;
      TextView queryStatus = ViewBindings.findChildViewById(rootView, id);
      if (queryStatus == null) {
        break missingId;
      }

      id = R.id.query_status_image;
      ImageView queryStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (queryStatusImage == null) {
        break missingId;
      }

      id = R.id.query_status_label;
      TextView queryStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (queryStatusLabel == null) {
        break missingId;
      }

      id = R.id.query_text;
      TextView queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }

      id = R.id.query_text1;
      // Declared as View, so any widget class carrying this id is accepted.
      View queryText1 = ViewBindings.findChildViewById(rootView, id);
      if (queryText1 == null) {
        break missingId;
      }

      id = R.id.reply_part;
      RelativeLayout replyPart = ViewBindings.findChildViewById(rootView, id);
      if (replyPart == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // This is the last lookup; once it passes, every field is known to be non-null.
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout. Any other root class fails here
      // with ClassCastException, even though all child lookups have passed.
      return new AdapterQueryListBinding((LinearLayout) rootView, duration,
          expandableLayoutQueryDetail, hr1, hr2, imageTitle, pic1, pic2, pic3, queryDate,
          queryDateLabel, queryId, queryImage, queryInfo, queryInfoDate, queryInfoDateValue,
          queryInfoReply, queryInfoReplyTitle, queryInfoReplyValue, queryInfoReplyValue2,
          queryInfoReplyValueImage, queryInfoStatus, queryInfoStatusValue, queryInfoTitle,
          queryName, queryReply, queryReplyLabel, queryStatus, queryStatusImage, queryStatusLabel,
          queryText, queryText1, replyPart, thumbnail);
    }
    // id still holds the failed lookup, so the message ends with its resource name in
    // package:type/entry form, for example ending in id/query_status when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
