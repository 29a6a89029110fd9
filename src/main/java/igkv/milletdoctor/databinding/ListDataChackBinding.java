/*
 * Wraps the list_data_chack layout, a LinearLayout with three TextViews: tableName, totalValue and
 * totalValueInLive. inflate builds the view tree and hands it to bind, which resolves the three
 * ids in that order. The first one not found stops the lookups and is named in a
 * NullPointerException. Otherwise the views go to the private constructor and stay fixed in final
 * fields.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class ListDataChackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tableName;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView totalValueInLive;

  private ListDataChackBinding(@NonNull LinearLayout rootView, @NonNull TextView tableName,
      @NonNull TextView totalValue, @NonNull TextView totalValueInLive) {
    this.rootView = rootView;
    this.tableName = tableName;
    this.totalValue = totalValue;
    this.totalValueInLive = totalValueInLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDataChackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDataChackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps one path for both cases; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_data_chack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDataChackBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The layout id is table_Name, with a capital N, while the field is tableName; the lookup
      // must use the id exactly as the layout spells it.
      id = R.id.table_Name;
      TextView tableName = ViewBindings.findChildViewById(rootView, id);
      if (tableName == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // Runs only after tableName and totalValue were found; if totalValue is absent, this lookup
      // is skipped and the message names totalValue.
      id = R.id.totalValueInLive;
      TextView totalValueInLive = ViewBindings.findChildViewById(rootView, id);
      if (totalValueInLive == null) {
        break missingId;
      }

      return new ListDataChackBinding((LinearLayout) rootView, tableName, totalValue,
          totalValueInLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
