/*
 * Binds the fragment_identification_of_crop layout to typed fields: a Button, a CardView, a
 * justified text view, a ViewPager, a NestedScrollView and a header TextView, all under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind searches for
 * the six children in a fixed order and throws a NullPointerException naming the first id not
 * found; otherwise it returns a holder whose fields never change. coordinatorRoot is the root
 * itself.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.codesgood.views.JustifiedTextView;

import igkv.milletdoctor.R;

public final class FragmentIdentificationOfCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Found through the id card_view_new_query, which the dashboard query binding also uses; here it
   * is resolved only within this layout's own tree.
   */
  @NonNull
  public final CardView cardViewNewQuery;

  @NonNull
  public final ConstraintLayout coordinatorRoot;

  /**
   * Its class comes from an outside library. A view of another class under this id fails with
   * ClassCastException at the lookup, not at the null check.
   */
  @NonNull
  public final JustifiedTextView identificationText;

  @NonNull
  public final ViewPager identificationViewpager;

  @NonNull
  public final NestedScrollView scrollViewHome;

  @NonNull
  public final TextView tvHeaderTitle;

  private FragmentIdentificationOfCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull CardView cardViewNewQuery,
      @NonNull ConstraintLayout coordinatorRoot, @NonNull JustifiedTextView identificationText,
      @NonNull ViewPager identificationViewpager, @NonNull NestedScrollView scrollViewHome,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardViewNewQuery = cardViewNewQuery;
    this.coordinatorRoot = coordinatorRoot;
    this.identificationText = identificationText;
    this.identificationViewpager = identificationViewpager;
    this.scrollViewHome = scrollViewHome;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentificationOfCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentificationOfCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root. addView then
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_identification_of_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentificationOfCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is saved before its search so the failure path can name it. For example, without
    // scrollView_home the first four lookups pass and the root cast succeeds, then the exception
    // reports scrollView_home.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_view_new_query;
      CardView cardViewNewQuery = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNewQuery == null) {
        break missingId;
      }

      // The root is taken as-is, so no id is recorded for it; a root of another type throws
      // ClassCastException here.
      ConstraintLayout coordinatorRoot = (ConstraintLayout) rootView;

      id = R.id.identification_text;
      JustifiedTextView identificationText = ViewBindings.findChildViewById(rootView, id);
      if (identificationText == null) {
        break missingId;
      }

      id = R.id.identification_viewpager;
      ViewPager identificationViewpager = ViewBindings.findChildViewById(rootView, id);
      if (identificationViewpager == null) {
        break missingId;
      }

      id = R.id.scrollView_home;
      NestedScrollView scrollViewHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHome == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new FragmentIdentificationOfCropBinding((ConstraintLayout) rootView, btnNext,
          cardViewNewQuery, coordinatorRoot, identificationText, identificationViewpager,
          scrollViewHome, tvHeaderTitle);
    }
    // Reached only via break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
