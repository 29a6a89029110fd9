/*
 * Keeps direct references to the views of the activity_book_appointment_list layout. Either
 * inflate overload builds the view tree and hands its root to bind, which looks up each required
 * child by id in a fixed order and throws on the first one not found. The root must be a
 * ConstraintLayout and is stored twice, as rootView for getRoot and as coordinatorRoot. Every
 * field of a built instance is non-null, since the private constructor runs only after all lookups
 * succeed.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ActivityBookAppointmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final AppCompatTextView btnNewQuery;

  @NonNull
  public final ConstraintLayout coordinatorRoot;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final LinearLayout layoutNoAnyQuery;

  @NonNull
  public final RecyclerView rvAppointmentList;

  @NonNull
  public final TextView textView4;

  private ActivityBookAppointmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLogin, @NonNull AppCompatTextView btnNewQuery,
      @NonNull ConstraintLayout coordinatorRoot, @NonNull AppCompatImageView imageView3,
      @NonNull LinearLayout layoutNoAnyQuery, @NonNull RecyclerView rvAppointmentList,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnNewQuery = btnNewQuery;
    this.coordinatorRoot = coordinatorRoot;
    this.imageView3 = imageView3;
    this.layoutNoAnyQuery = layoutNoAnyQuery;
    this.rvAppointmentList = rvAppointmentList;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets it supply layout parameters for the root without
   * adding it, and addView then attaches it. With attachToParent true, parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBookAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookAppointmentListBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so a break out of the labeled block leaves id naming the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.btnLogin;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_new_query;
      AppCompatTextView btnNewQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnNewQuery == null) {
        break missingId;
      }

      // The root itself is cast here, not looked up. A root of another type throws
      // ClassCastException, but only after btnLogin and btn_new_query have passed.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layout_no_any_query;
      LinearLayout layoutNoAnyQuery = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAnyQuery == null) {
        break missingId;
      }

      id = R.id.rv_appointment_list;
      RecyclerView rvAppointmentList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointmentList == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ActivityBookAppointmentListBinding((ConstraintLayout) rootView, btnLogin,
          btnNewQuery, coordinatorRoot, imageView3, layoutNoAnyQuery, rvAppointmentList, textView4);
    }
    // getResourceName gives the full name in package:type/entry form. If textView4 were missing,
    // the message would be the fixed prefix followed by a name ending in id/textView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
