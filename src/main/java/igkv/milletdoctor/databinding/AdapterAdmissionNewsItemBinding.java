/*
 * Binds the adapter_admission_news_item layout, a CardView holding several TextViews, a Button,
 * two RelativeLayout containers and a CircularProgressBar. The inflate overloads produce the view
 * tree, and bind resolves each child by ID into public final fields, creating the binding only
 * after every lookup succeeds. The card itself is exposed twice, through getRoot and through
 * cardViewWeather. A missing child makes bind throw with the name of the first absent ID instead
 * of returning a partly filled binding.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import igkv.milletdoctor.R;

public final class AdapterAdmissionNewsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonCancelOne;

  @NonNull
  public final TextView buttonOne;

  /**
   * Same object as the root. bind fills it by casting rootView rather than looking up an ID.
   */
  @NonNull
  public final CardView cardViewWeather;

  @NonNull
  public final RelativeLayout layoutAfterStart;

  @NonNull
  public final RelativeLayout layoutButton;

  @NonNull
  public final CircularProgressBar progressBarOne;

  @NonNull
  public final TextView textViewProgressOne;

  @NonNull
  public final TextView tvBtnDownload;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, which guarantees every argument is non-null.
   */
  private AdapterAdmissionNewsItemBinding(@NonNull CardView rootView,
      @NonNull Button buttonCancelOne, @NonNull TextView buttonOne,
      @NonNull CardView cardViewWeather, @NonNull RelativeLayout layoutAfterStart,
      @NonNull RelativeLayout layoutButton, @NonNull CircularProgressBar progressBarOne,
      @NonNull TextView textViewProgressOne, @NonNull TextView tvBtnDownload,
      @NonNull TextView tvDate, @NonNull TextView tvSn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCancelOne = buttonCancelOne;
    this.buttonOne = buttonOne;
    this.cardViewWeather = cardViewWeather;
    this.layoutAfterStart = layoutAfterStart;
    this.layoutButton = layoutButton;
    this.progressBarOne = progressBarOne;
    this.textViewProgressOne = textViewProgressOne;
    this.tvBtnDownload = tvBtnDownload;
    this.tvDate = tvDate;
    this.tvSn = tvSn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdmissionNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdmissionNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the parent only lends layout params. Attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_admission_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdmissionNewsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and each sets id first, so on a break id names the first
      // missing child. For example, if tv_date and tv_title were both absent, the exception would
      // cite tv_date.
      id = R.id.buttonCancelOne;
      // The lookup is generic, so if the view with this ID is not a Button, the assignment throws
      // ClassCastException rather than returning null.
      Button buttonCancelOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOne == null) {
        break missingId;
      }

      id = R.id.buttonOne;
      TextView buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      // Taken from the root itself, so this step cannot fail on a missing view and leaves id
      // untouched.
      CardView cardViewWeather = (CardView) rootView;

      id = R.id.layout_after_start;
      RelativeLayout layoutAfterStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterStart == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      RelativeLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.progressBarOne;
      CircularProgressBar progressBarOne = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOne == null) {
        break missingId;
      }

      id = R.id.textViewProgressOne;
      TextView textViewProgressOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressOne == null) {
        break missingId;
      }

      id = R.id.tv_btn_download;
      TextView tvBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDownload == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes rootView twice, once as the private root and once as cardViewWeather.
      return new AdapterAdmissionNewsItemBinding((CardView) rootView, buttonCancelOne, buttonOne,
          cardViewWeather, layoutAfterStart, layoutButton, progressBarOne, textViewProgressOne,
          tvBtnDownload, tvDate, tvSn, tvTitle);
    }
    // id holds whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks one of the ten looked-up children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
