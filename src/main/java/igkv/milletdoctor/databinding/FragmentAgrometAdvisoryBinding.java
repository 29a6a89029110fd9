/*
 * Wraps the fragment_agromet_advisory layout so callers reach its progress bar, header text, three
 * buttons and web view through typed final fields instead of repeated id lookups. The inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child once and
 * either throws a NullPointerException naming the first missing id or builds the instance. Fields
 * are set only in the private constructor, so an instance exists only after every lookup has
 * succeeded.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class FragmentAgrometAdvisoryBinding implements ViewBinding {
  /**
   * Same object as coordinatorRoot; kept separately so getRoot can return it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout coordinatorRoot;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final Button tvBastarPlateau;

  @NonNull
  public final Button tvChhattisgarhPlan;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final Button tvNorthernHills;

  @NonNull
  public final WebView webView;

  private FragmentAgrometAdvisoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coordinatorRoot, @NonNull ProgressBar progressView,
      @NonNull Button tvBastarPlateau, @NonNull Button tvChhattisgarhPlan,
      @NonNull TextView tvHeaderTitle, @NonNull Button tvNorthernHills,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.coordinatorRoot = coordinatorRoot;
    this.progressView = progressView;
    this.tvBastarPlateau = tvBastarPlateau;
    this.tvChhattisgarhPlan = tvChhattisgarhPlan;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNorthernHills = tvNorthernHills;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgrometAdvisoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgrometAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agromet_advisory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgrometAdvisoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path when a required child view is missing.
    int id;
    missingId: {
      // The root itself serves as coordinatorRoot, so this cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout coordinatorRoot = (RelativeLayout) rootView;

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_Bastar_Plateau;
      Button tvBastarPlateau = ViewBindings.findChildViewById(rootView, id);
      if (tvBastarPlateau == null) {
        break missingId;
      }

      id = R.id.tv_chhattisgarh_plan;
      Button tvChhattisgarhPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChhattisgarhPlan == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_Northern_Hills;
      Button tvNorthernHills = ViewBindings.findChildViewById(rootView, id);
      if (tvNorthernHills == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentAgrometAdvisoryBinding((RelativeLayout) rootView, coordinatorRoot,
          progressView, tvBastarPlateau, tvChhattisgarhPlan, tvHeaderTitle, tvNorthernHills,
          webView);
    }
    // id still holds the lookup that failed. For example, if progressView is found but
    // tv_Bastar_Plateau is absent, the name has the form package:id/tv_Bastar_Plateau and no later
    // lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
