/*
 * Binds the agreement screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_agree. bind then looks up nine children in a fixed order: scroll body, two
 * buttons, checkbox, a TextView, two JustifiedTextViews, a footer and a plain View. It passes them
 * with the root RelativeLayout to the private constructor. No public field aliases the root, so
 * the root is reachable only through getRoot. A missing child stops binding with an exception
 * naming it.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.codesgood.views.JustifiedTextView;

import igkv.milletdoctor.R;

public final class ActivityAgreeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView body;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final CheckBox chkAgree;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final JustifiedTextView disclaimertext;

  @NonNull
  public final JustifiedTextView disclaimertexthindi;

  @NonNull
  public final LinearLayout footer;

  /**
   * Bound as a plain View, so only View members are available on it through this field.
   */
  @NonNull
  public final View mainline;

  private ActivityAgreeBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView body,
      @NonNull Button btnAgree, @NonNull Button btnCancel, @NonNull CheckBox chkAgree,
      @NonNull TextView disclaimer, @NonNull JustifiedTextView disclaimertext,
      @NonNull JustifiedTextView disclaimertexthindi, @NonNull LinearLayout footer,
      @NonNull View mainline) {
    this.rootView = rootView;
    this.body = body;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.chkAgree = chkAgree;
    this.disclaimer = disclaimer;
    this.disclaimertext = disclaimertext;
    this.disclaimertexthindi = disclaimertexthindi;
    this.footer = footer;
    this.mainline = mainline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.body;
      ScrollView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The lookup uses the resource id chk_Agree exactly as declared, capital A included, while
      // the field is named chkAgree.
      id = R.id.chk_Agree;
      CheckBox chkAgree = ViewBindings.findChildViewById(rootView, id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.disclaimertext;
      JustifiedTextView disclaimertext = ViewBindings.findChildViewById(rootView, id);
      if (disclaimertext == null) {
        break missingId;
      }

      id = R.id.disclaimertexthindi;
      JustifiedTextView disclaimertexthindi = ViewBindings.findChildViewById(rootView, id);
      if (disclaimertexthindi == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Last lookup: if only mainline is missing, all eight earlier children have been found and
      // are discarded when the exception is thrown.
      id = R.id.mainline;
      View mainline = ViewBindings.findChildViewById(rootView, id);
      if (mainline == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, only after
      // every child lookup has passed.
      return new ActivityAgreeBinding((RelativeLayout) rootView, body, btnAgree, btnCancel,
          chkAgree, disclaimer, disclaimertext, disclaimertexthindi, footer, mainline);
    }
    // getResourceName turns the failing id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
