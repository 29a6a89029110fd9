/*
 * Holds typed references to the child views of the adapter_nearest_kvks_list layout, so callers
 * can reach its text, image and layout children without repeated lookups. Both inflate overloads
 * build the layout and pass its root to bind. bind finds each required child by id and is the only
 * caller of the private constructor. Because bind either returns a fully populated object or
 * throws, every public field is non-null once a caller holds an instance. The layout root must be
 * a CoordinatorLayout, since bind casts it to that type.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the views found
 * when it was created.
 */
public final class AdapterNearestKvksListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView Category;

  @NonNull
  public final TextView ContactNo;

  @NonNull
  public final TextView Crop;

  @NonNull
  public final TextView EmailId;

  @NonNull
  public final TextView Employee;

  /**
   * Filled from id News_Date; the field name drops the underscore, so searching layouts for
   * "NewsDate" will not find this view.
   */
  @NonNull
  public final TextView NewsDate;

  @NonNull
  public final TextView Zone;

  @NonNull
  public final ImageView imgDistance;

  @NonNull
  public final ImageView imgMail;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView kvkDistance;

  /**
   * A separate view with its own id kvkDistance1, not another name for kvkDistance; bind looks up
   * each one on its own.
   */
  @NonNull
  public final TextView kvkDistance1;

  @NonNull
  public final TextView kvksAddress;

  @NonNull
  public final TextView kvksName;

  /**
   * Filled from id news_id.
   */
  @NonNull
  public final TextView newsId;

  @NonNull
  public final RelativeLayout r2Contact;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final LinearLayout thumbnail;

  /**
   * Private, so objects come only from bind, which has already rejected null for every argument;
   * the constructor stores them without further checks.
   */
  private AdapterNearestKvksListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView Category, @NonNull TextView ContactNo, @NonNull TextView Crop,
      @NonNull TextView EmailId, @NonNull TextView Employee, @NonNull TextView NewsDate,
      @NonNull TextView Zone, @NonNull ImageView imgDistance, @NonNull ImageView imgMail,
      @NonNull ImageView imgPhone, @NonNull TextView kvkDistance, @NonNull TextView kvkDistance1,
      @NonNull TextView kvksAddress, @NonNull TextView kvksName, @NonNull TextView newsId,
      @NonNull RelativeLayout r2Contact, @NonNull RelativeLayout rlContact,
      @NonNull LinearLayout thumbnail) {
    this.rootView = rootView;
    this.Category = Category;
    this.ContactNo = ContactNo;
    this.Crop = Crop;
    this.EmailId = EmailId;
    this.Employee = Employee;
    this.NewsDate = NewsDate;
    this.Zone = Zone;
    this.imgDistance = imgDistance;
    this.imgMail = imgMail;
    this.imgPhone = imgPhone;
    this.kvkDistance = kvkDistance;
    this.kvkDistance1 = kvkDistance1;
    this.kvksAddress = kvksAddress;
    this.kvksName = kvksName;
    this.newsId = newsId;
    this.r2Contact = r2Contact;
    this.rlContact = rlContact;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNearestKvksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is left detached and the root's layout_ attributes
    // have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNearestKvksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted: with true, LayoutInflater returns the parent
    // rather than the inflated root, and bind would then search the wrong view; the parent here
    // only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_nearest_kvks_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNearestKvksListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before every lookup, so a break leaves the id that just failed in it and skips all
    // later lookups. For example, if both Crop and Zone are absent, only Crop is reported because
    // its check runs first.
    missingId: {
      id = R.id.Category;
      // ViewBindings.findChildViewById returns null when no view under rootView has this id, which
      // is what triggers the break.
      TextView Category = ViewBindings.findChildViewById(rootView, id);
      if (Category == null) {
        break missingId;
      }

      id = R.id.ContactNo;
      TextView ContactNo = ViewBindings.findChildViewById(rootView, id);
      if (ContactNo == null) {
        break missingId;
      }

      id = R.id.Crop;
      TextView Crop = ViewBindings.findChildViewById(rootView, id);
      if (Crop == null) {
        break missingId;
      }

      id = R.id.EmailId;
      TextView EmailId = ViewBindings.findChildViewById(rootView, id);
      if (EmailId == null) {
        break missingId;
      }

      id = R.id.Employee;
      TextView Employee = ViewBindings.findChildViewById(rootView, id);
      if (Employee == null) {
        break missingId;
      }

      id = R.id.News_Date;
      TextView NewsDate = ViewBindings.findChildViewById(rootView, id);
      if (NewsDate == null) {
        break missingId;
      }

      id = R.id.Zone;
      TextView Zone = ViewBindings.findChildViewById(rootView, id);
      if (Zone == null) {
        break missingId;
      }

      id = R.id.img_distance;
      ImageView imgDistance = ViewBindings.findChildViewById(rootView, id);
      if (imgDistance == null) {
        break missingId;
      }

      id = R.id.img_mail;
      ImageView imgMail = ViewBindings.findChildViewById(rootView, id);
      if (imgMail == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.kvkDistance;
      TextView kvkDistance = ViewBindings.findChildViewById(rootView, id);
      if (kvkDistance == null) {
        break missingId;
      }

      id = R.id.kvkDistance1;
      TextView kvkDistance1 = ViewBindings.findChildViewById(rootView, id);
      if (kvkDistance1 == null) {
        break missingId;
      }

      id = R.id.kvksAddress;
      TextView kvksAddress = ViewBindings.findChildViewById(rootView, id);
      if (kvksAddress == null) {
        break missingId;
      }

      id = R.id.kvksName;
      TextView kvksName = ViewBindings.findChildViewById(rootView, id);
      if (kvksName == null) {
        break missingId;
      }

      id = R.id.news_id;
      TextView newsId = ViewBindings.findChildViewById(rootView, id);
      if (newsId == null) {
        break missingId;
      }

      id = R.id.r2_contact;
      RelativeLayout r2Contact = ViewBindings.findChildViewById(rootView, id);
      if (r2Contact == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new AdapterNearestKvksListBinding((CoordinatorLayout) rootView, Category, ContactNo,
          Crop, EmailId, Employee, NewsDate, Zone, imgDistance, imgMail, imgPhone, kvkDistance,
          kvkDistance1, kvksAddress, kvksName, newsId, r2Contact, rlContact, thumbnail);
    }
    // getResourceName gives the full "package:id/entry" form, so a missing Zone view yields a
    // message ending in ":id/Zone".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an exception instead of a null return, which keeps the @NonNull
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
