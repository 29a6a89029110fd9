/*
 * Binds one news-notification row: a CardView root holding a content LinearLayout and three text
 * views for the news text, date and id. inflate builds the tree from the row layout and passes it
 * to bind. bind looks up each child by id and throws if any is absent, and the references it
 * stores never change afterwards.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class RowNewsNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root; bind casts the root rather than searching for it.
   */
  @NonNull
  public final CardView cardProfile;

  @NonNull
  public final LinearLayout linearChildContent;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsID;

  private RowNewsNotificationBinding(@NonNull CardView rootView, @NonNull CardView cardProfile,
      @NonNull LinearLayout linearChildContent, @NonNull TextView tvNews,
      @NonNull TextView tvNewsDate, @NonNull TextView tvNewsID) {
    this.rootView = rootView;
    this.cardProfile = cardProfile;
    this.linearChildContent = linearChildContent;
    this.tvNews = tvNews;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsID = tvNewsID;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, so passing true with a null parent throws a
   * NullPointerException.
   */
  @NonNull
  public static RowNewsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_news_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the view that was not found. Lookups
    // run in field order, so a missing linearChildContent is reported ahead of any missing text
    // view.
    missingId: {
      // This cast comes before any id is assigned, so a root that is not a CardView fails with
      // ClassCastException, never with the missing-view message.
      CardView cardProfile = (CardView) rootView;

      id = R.id.linearChildContent;
      LinearLayout linearChildContent = ViewBindings.findChildViewById(rootView, id);
      if (linearChildContent == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvNewsDate;
      TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tvNewsID;
      TextView tvNewsID = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsID == null) {
        break missingId;
      }

      return new RowNewsNotificationBinding((CardView) rootView, cardProfile, linearChildContent,
          tvNews, tvNewsDate, tvNewsID);
    }
    // Converts the stored numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
