/*
 * Binds the fragment_add_variety_detail layout, rooted at a NestedScrollView, to a text input, two
 * spinners and a submit text view. inflate creates the view tree and calls bind, which resolves
 * all four children by id in field order and passes them to the private constructor, so a binding
 * never holds a null field. When a child is absent, bind throws a NullPointerException carrying
 * that child's resource name instead of returning.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import igkv.milletdoctor.R;

public final class FragmentAddVarietyDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText etVarietyDetailValue;

  @NonNull
  public final Spinner spinnerCropVariety;

  @NonNull
  public final Spinner spinnerVarietyDetailValue;

  @NonNull
  public final TextView tvSubmit;

  private FragmentAddVarietyDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText etVarietyDetailValue, @NonNull Spinner spinnerCropVariety,
      @NonNull Spinner spinnerVarietyDetailValue, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etVarietyDetailValue = etVarietyDetailValue;
    this.spinnerCropVariety = spinnerCropVariety;
    this.spinnerVarietyDetailValue = spinnerVarietyDetailValue;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVarietyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: no layout parameters from a parent
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVarietyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The flag is applied below, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_add_variety_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVarietyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below. For example, if only tv_submit is missing, the
    // three earlier lookups succeed and the message names tv_submit.
    missingId: {
      id = R.id.et_variety_detail_value;
      TextInputEditText etVarietyDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (etVarietyDetailValue == null) {
        break missingId;
      }

      id = R.id.spinner_crop_variety;
      Spinner spinnerCropVariety = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCropVariety == null) {
        break missingId;
      }

      id = R.id.spinner_variety_detail_value;
      Spinner spinnerVarietyDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVarietyDetailValue == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new FragmentAddVarietyDetailBinding((NestedScrollView) rootView, etVarietyDetailValue,
          spinnerCropVariety, spinnerVarietyDetailValue, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
