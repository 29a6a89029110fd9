/*
 * Binds the activity_policy layout: inflate builds the view tree and bind looks up its three text
 * views by id, in order. It returns a binding only if all three exist and otherwise throws, naming
 * the first id that is missing. The root LinearLayout is used for both getRoot and mainCalender.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView disclaimertext;

  @NonNull
  public final TextView disclaimertexthindi;

  /**
   * Not looked up by id: it is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mainCalender;

  private ActivityPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView copyright,
      @NonNull TextView disclaimertext, @NonNull TextView disclaimertexthindi,
      @NonNull LinearLayout mainCalender) {
    this.rootView = rootView;
    this.copyright = copyright;
    this.disclaimertext = disclaimertext;
    this.disclaimertexthindi = disclaimertexthindi;
    this.mainCalender = mainCalender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Only a failed check leaves this block; the success path returns inside it, so the code after
    // it always reports the last id assigned.
    missingId: {
      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.disclaimertext;
      TextView disclaimertext = ViewBindings.findChildViewById(rootView, id);
      if (disclaimertext == null) {
        break missingId;
      }

      id = R.id.disclaimertexthindi;
      TextView disclaimertexthindi = ViewBindings.findChildViewById(rootView, id);
      if (disclaimertexthindi == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three text
      // views have been found.
      LinearLayout mainCalender = (LinearLayout) rootView;

      return new ActivityPolicyBinding((LinearLayout) rootView, copyright, disclaimertext,
          disclaimertexthindi, mainCalender);
    }
    // For example, a missing disclaimertext leaves id as R.id.disclaimertext, so the message ends
    // in ":id/disclaimertext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
