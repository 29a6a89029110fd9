/*
 * Binds the views of the fragment_millet_identification_problem layout to typed fields, among them
 * a Button, a CardView, a ViewPager and a JustifiedTextView from the codesgood views library.
 * inflate builds the tree and passes it to bind. bind looks up each id in order, stops at the
 * first missing one and throws with its resource name; otherwise it calls the private constructor.
 * coordinatorRoot is the root itself cast to ConstraintLayout, so it is the same object getRoot
 * returns.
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

public final class FragmentMilletIdentificationProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardViewNewQuery;

  @NonNull
  public final ConstraintLayout coordinatorRoot;

  /**
   * Typed as JustifiedTextView, so a plain TextView with id identification_text fails with
   * ClassCastException when bind assigns it, not with the missing-id error.
   */
  @NonNull
  public final JustifiedTextView identificationText;

  @NonNull
  public final ViewPager identificationViewpager;

  @NonNull
  public final NestedScrollView scrollViewHome;

  @NonNull
  public final TextView tvHeaderTitle;

  private FragmentMilletIdentificationProblemBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMilletIdentificationProblemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMilletIdentificationProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. Attaching is done next through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_millet_identification_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMilletIdentificationProblemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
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

      // This cast runs only after btn_next and card_view_new_query have been found, so a missing
      // one of those is reported before a wrong root type.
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

      // rootView and coordinatorRoot receive the same object. The arguments must stay in the
      // constructor's parameter order.
      return new FragmentMilletIdentificationProblemBinding((ConstraintLayout) rootView, btnNext,
          cardViewNewQuery, coordinatorRoot, identificationText, identificationViewpager,
          scrollViewHome, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
