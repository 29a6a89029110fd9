/*
 * Binds the views of the dialog_news_list_detail layout to typed fields. inflate loads the layout
 * and delegates to bind. bind looks up fourteen children by ID in a fixed order, aborts with a
 * NullPointerException naming the first one not found, and otherwise builds the instance through
 * the private constructor. The labels and their value views are held separately, alongside two
 * LinearLayout blocks and a plain View for hr_1. The root RelativeLayout is exposed both as dialog
 * and through getRoot.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class DialogNewsListDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView NewsCategory;

  @NonNull
  public final TextView NewsCategoryLabel;

  @NonNull
  public final TextView NewsCrop;

  @NonNull
  public final TextView NewsCropLabel;

  @NonNull
  public final TextView NewsDate;

  @NonNull
  public final TextView NewsDateLabel;

  @NonNull
  public final TextView NewsZone;

  @NonNull
  public final TextView NewsZoneLabel;

  @NonNull
  public final RelativeLayout dialog;

  /**
   * hr1 is typed only as View, so any view class placed at hr_1 in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View hr1;

  @NonNull
  public final LinearLayout llCropBlock;

  @NonNull
  public final LinearLayout llDateBlock;

  @NonNull
  public final TextView newsBody;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newstitle;

  /**
   * Private so that instances come only from bind, after every child view was confirmed present.
   */
  private DialogNewsListDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView NewsCategory,
      @NonNull TextView NewsCategoryLabel, @NonNull TextView NewsCrop,
      @NonNull TextView NewsCropLabel, @NonNull TextView NewsDate, @NonNull TextView NewsDateLabel,
      @NonNull TextView NewsZone, @NonNull TextView NewsZoneLabel, @NonNull RelativeLayout dialog,
      @NonNull View hr1, @NonNull LinearLayout llCropBlock, @NonNull LinearLayout llDateBlock,
      @NonNull TextView newsBody, @NonNull ImageView newsImage, @NonNull TextView newstitle) {
    this.rootView = rootView;
    this.NewsCategory = NewsCategory;
    this.NewsCategoryLabel = NewsCategoryLabel;
    this.NewsCrop = NewsCrop;
    this.NewsCropLabel = NewsCropLabel;
    this.NewsDate = NewsDate;
    this.NewsDateLabel = NewsDateLabel;
    this.NewsZone = NewsZone;
    this.NewsZoneLabel = NewsZoneLabel;
    this.dialog = dialog;
    this.hr1 = hr1;
    this.llCropBlock = llCropBlock;
    this.llDateBlock = llDateBlock;
    this.newsBody = newsBody;
    this.newsImage = newsImage;
    this.newstitle = newstitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: there is no parent and nothing is added, so placing the
    // root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root, and because the inflated root is returned rather than the parent, bind's cast
    // to RelativeLayout stays valid.
    View root = inflater.inflate(R.layout.dialog_news_list_detail, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsListDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the code after it, which reports the last id
    // assigned.
    missingId: {
      // Example: if News_crop is absent, the first two lookups succeed, id is set to News_crop,
      // the null check breaks out, and the thrown message names News_crop.
      id = R.id.News_category;
      TextView NewsCategory = ViewBindings.findChildViewById(rootView, id);
      if (NewsCategory == null) {
        break missingId;
      }

      id = R.id.News_category_label;
      TextView NewsCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (NewsCategoryLabel == null) {
        break missingId;
      }

      id = R.id.News_crop;
      TextView NewsCrop = ViewBindings.findChildViewById(rootView, id);
      if (NewsCrop == null) {
        break missingId;
      }

      id = R.id.News_crop_label;
      TextView NewsCropLabel = ViewBindings.findChildViewById(rootView, id);
      if (NewsCropLabel == null) {
        break missingId;
      }

      id = R.id.News_Date;
      TextView NewsDate = ViewBindings.findChildViewById(rootView, id);
      if (NewsDate == null) {
        break missingId;
      }

      id = R.id.News_Date_label;
      TextView NewsDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (NewsDateLabel == null) {
        break missingId;
      }

      id = R.id.News_zone;
      TextView NewsZone = ViewBindings.findChildViewById(rootView, id);
      if (NewsZone == null) {
        break missingId;
      }

      id = R.id.News_zone_label;
      TextView NewsZoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (NewsZoneLabel == null) {
        break missingId;
      }

      // The cast happens after the eight label and value lookups, so a root that is not a
      // RelativeLayout only fails with ClassCastException once those are found.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.hr_1;
      View hr1 = ViewBindings.findChildViewById(rootView, id);
      if (hr1 == null) {
        break missingId;
      }

      id = R.id.ll_crop_block;
      LinearLayout llCropBlock = ViewBindings.findChildViewById(rootView, id);
      if (llCropBlock == null) {
        break missingId;
      }

      id = R.id.ll_date_block;
      LinearLayout llDateBlock = ViewBindings.findChildViewById(rootView, id);
      if (llDateBlock == null) {
        break missingId;
      }

      id = R.id.news_body;
      TextView newsBody = ViewBindings.findChildViewById(rootView, id);
      if (newsBody == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.newstitle;
      TextView newstitle = ViewBindings.findChildViewById(rootView, id);
      if (newstitle == null) {
        break missingId;
      }

      // All fourteen children were found; the root fills both rootView and dialog.
      return new DialogNewsListDetailBinding((RelativeLayout) rootView, NewsCategory,
          NewsCategoryLabel, NewsCrop, NewsCropLabel, NewsDate, NewsDateLabel, NewsZone,
          NewsZoneLabel, dialog, hr1, llCropBlock, llDateBlock, newsBody, newsImage, newstitle);
    }
    // Converting the id with getResourceName makes the message show the resource's name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
