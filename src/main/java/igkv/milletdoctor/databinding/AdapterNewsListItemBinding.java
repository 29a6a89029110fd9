/*
 * Binds adapter_news_list_item, a RelativeLayout root with text views, one image and a thumbnail
 * container, to typed public fields. inflate creates the view tree and always hands it to bind.
 * bind checks ten child ids in a fixed order and either builds the object or throws naming the
 * first id not found. Callers then fill the row through the fields and read its root through
 * getRoot.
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

public final class AdapterNewsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Category;

  @NonNull
  public final TextView Crop;

  /**
   * Filled from id News_Date, and NewsLine from News_Line; NewsTitle is the only capitalised field
   * whose id matches its name exactly.
   */
  @NonNull
  public final TextView NewsDate;

  @NonNull
  public final TextView NewsLine;

  @NonNull
  public final TextView NewsTitle;

  @NonNull
  public final TextView Zone;

  @NonNull
  public final TextView newsId;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final TextView viewMore;

  /**
   * Private; bind has already confirmed that each argument is non-null.
   */
  private AdapterNewsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Category, @NonNull TextView Crop, @NonNull TextView NewsDate,
      @NonNull TextView NewsLine, @NonNull TextView NewsTitle, @NonNull TextView Zone,
      @NonNull TextView newsId, @NonNull ImageView newsImage, @NonNull LinearLayout thumbnail,
      @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.Category = Category;
    this.Crop = Crop;
    this.NewsDate = NewsDate;
    this.NewsLine = NewsLine;
    this.NewsTitle = NewsTitle;
    this.Zone = Zone;
    this.newsId = newsId;
    this.newsImage = newsImage;
    this.thumbnail = thumbnail;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with false: the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent, so bind searches the
    // right tree; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.adapter_news_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so a break leaves the failing id in it. If only view_more
    // is absent, nine lookups pass and the message names view_more.
    missingId: {
      id = R.id.Category;
      TextView Category = ViewBindings.findChildViewById(rootView, id);
      if (Category == null) {
        break missingId;
      }

      id = R.id.Crop;
      TextView Crop = ViewBindings.findChildViewById(rootView, id);
      if (Crop == null) {
        break missingId;
      }

      id = R.id.News_Date;
      TextView NewsDate = ViewBindings.findChildViewById(rootView, id);
      if (NewsDate == null) {
        break missingId;
      }

      id = R.id.News_Line;
      TextView NewsLine = ViewBindings.findChildViewById(rootView, id);
      if (NewsLine == null) {
        break missingId;
      }

      id = R.id.NewsTitle;
      TextView NewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (NewsTitle == null) {
        break missingId;
      }

      id = R.id.Zone;
      TextView Zone = ViewBindings.findChildViewById(rootView, id);
      if (Zone == null) {
        break missingId;
      }

      id = R.id.news_id;
      TextView newsId = ViewBindings.findChildViewById(rootView, id);
      if (newsId == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // All ten children were found; the cast still throws ClassCastException if the root is not a
      // RelativeLayout.
      return new AdapterNewsListItemBinding((RelativeLayout) rootView, Category, Crop, NewsDate,
          NewsLine, NewsTitle, Zone, newsId, newsImage, thumbnail, viewMore);
    }
    // The resource name carries package, type and entry, for example ending in ":id/view_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
