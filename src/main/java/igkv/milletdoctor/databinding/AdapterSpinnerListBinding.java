/*
 * Wraps one inflated layout whose root is a RelativeLayout and keeps a reference to its single
 * text view. Both inflate methods pass the root to bind, which fails with a named exception if
 * that view is missing.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

/**
 * A view binding object for the {@code adapter_spinner_list.xml} layout.
 *
 * <p>Instances can be obtained by {@code AdapterSpinnerListBinding.bind()} or {@code
 * AdapterSpinnerListBinding.inflate()}.</p>
 */
public final class AdapterSpinnerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textSpinnerText;

  private AdapterSpinnerListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textSpinnerText) {
    this.rootView = rootView;
    this.textSpinnerText = textSpinnerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still gives the root LayoutParams from it, and the call
    // returns the root itself, not the parent.
    View root = inflater.inflate(R.layout.adapter_spinner_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpinnerListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.text_spinner_text;
      // The search covers views at any depth below the root. A view of another class under this id
      // fails with ClassCastException here.
      TextView textSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (textSpinnerText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new AdapterSpinnerListBinding((RelativeLayout) rootView, textSpinnerText);
    }
    // Only one lookup exists, so any failure names text_spinner_text in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
