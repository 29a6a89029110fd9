/*
 * On each tap, builds and shows a bottom-sheet sort dialog over the home fragment's product list.
 * Each of the four options sorts fragment.products in place by price or distance and refreshes
 * productGridAdapter. It then closes the dialog and records its choice in fragment.pageIndex as a
 * value from 1 to 4. When the dialog opens, pageIndex picks the option to paint red, so the last
 * chosen order stays highlighted.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import igkv.obtetix.Fragments.Fragment_Home;
import igkv.obtetix.Model.ProductDetailHome;
import igkv.obtetix.R;

import java.util.Collections;
import java.util.Comparator;

public class SortDialogClickListener implements View.OnClickListener {

    public final Fragment_Home fragment;

    
    public SortDialogClickListener(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A new dialog and new option views are created on every tap, so the fragment's tv fields
        // point at the most recently opened dialog.
        final BottomSheetDialog dialog = new BottomSheetDialog(this.fragment.getActivity(), R.style.AlertDialogStyle);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView,
        // otherwise the dialog throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.ch_dialog_sort_by);
        // The layout must contain these four ids and tvCloseDialog, because listeners are attached
        // to the results without null checks.
        this.fragment.tvPriceLowToHigh = dialog.findViewById(R.id.tvPriceLowToHigh);
        this.fragment.tvPriceHighToLow = dialog.findViewById(R.id.tvPriceHighToLow);
        this.fragment.tvDistanceLowToHigh = dialog.findViewById(R.id.tvDistanceLowToHigh);
        this.fragment.tvDistanceHighToLow = dialog.findViewById(R.id.tvDistanceHighToLow);

        TextView tvClearDialog = dialog.findViewById(R.id.tvCloseDialog);
        this.fragment.tvPriceLowToHigh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Prices are compared as full doubles, so 10.2 sorts before 10.9. A non-numeric
                // price throws NumberFormatException partway through the sort.
                Collections.sort(SortDialogClickListener.this.fragment.products, new Comparator() {
                    public int compare(Object lhs, Object rhs) {
                        // Both prices are parsed again on every comparison. A null price makes
                        // Double.parseDouble throw NullPointerException.
                        double first = Double.parseDouble(((ProductDetailHome) lhs).getProductPrice());
                        double second = Double.parseDouble(((ProductDetailHome) rhs).getProductPrice());
                        if (first > second) {
                            return 1;
                        }
                        // Example: comparing 12.5 with 5.0 returns 1 above, so 5.0 sorts first.
                        // Equal prices return 0.
                        return first < second ? -1 : 0;
                    }
                });
                // The list is reordered in place, so the adapter must be notified before the grid
                // redraws in the new order.
                SortDialogClickListener.this.fragment.productGridAdapter.notifyDataSetChanged();
                dialog.dismiss();
                // The switch at the end of onClick reads this value the next time the dialog
                // opens, to highlight this option.
                SortDialogClickListener.this.fragment.pageIndex = 1;
            }
        });
        this.fragment.tvPriceHighToLow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // This is the first comparator with its signs swapped. Items with equal prices
                // keep their relative order, because Collections.sort is stable.
                Collections.sort(SortDialogClickListener.this.fragment.products, new Comparator() {
                    public int compare(Object lhs, Object rhs) {
                        double first = Double.parseDouble(((ProductDetailHome) lhs).getProductPrice());
                        double second = Double.parseDouble(((ProductDetailHome) rhs).getProductPrice());
                        if (first > second) {
                            return -1;
                        }
                        // Comparing 12.5 with 5.0 returns -1 here, so the dearer item comes first.
                        return first < second ? 1 : 0;
                    }
                });
                SortDialogClickListener.this.fragment.productGridAdapter.notifyDataSetChanged();
                dialog.dismiss();
                SortDialogClickListener.this.fragment.pageIndex = 2;
            }
        });
        this.fragment.tvDistanceLowToHigh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Distance strings are compared as full doubles, so 2.1 sorts before 2.9.
                Collections.sort(SortDialogClickListener.this.fragment.products, new Comparator() {
                    public int compare(Object lhs, Object rhs) {
                        double first = Double.parseDouble(((ProductDetailHome) lhs).getDistance());
                        double second = Double.parseDouble(((ProductDetailHome) rhs).getDistance());
                        if (first > second) {
                            return 1;
                        }
                        // Distances 7.5 and 3.0 return 1 above, so 3.0 sorts first.
                        return first < second ? -1 : 0;
                    }
                });
                SortDialogClickListener.this.fragment.productGridAdapter.notifyDataSetChanged();
                dialog.dismiss();
                SortDialogClickListener.this.fragment.pageIndex = 3;
            }
        });
        this.fragment.tvDistanceHighToLow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Descending distance. Equal distances keep their existing order.
                Collections.sort(SortDialogClickListener.this.fragment.products, new Comparator() {
                    public int compare(Object lhs, Object rhs) {
                        double first = Double.parseDouble(((ProductDetailHome) lhs).getDistance());
                        double second = Double.parseDouble(((ProductDetailHome) rhs).getDistance());
                        if (first > second) {
                            return -1;
                        }
                        // With the signs reversed, 7.5 against 3.0 returns -1, so the farther item
                        // comes first.
                        return first < second ? 1 : 0;
                    }
                });
                SortDialogClickListener.this.fragment.productGridAdapter.notifyDataSetChanged();
                dialog.dismiss();
                SortDialogClickListener.this.fragment.pageIndex = 4;
            }
        });
        tvClearDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Closing leaves the list order and pageIndex unchanged.
                dialog.dismiss();
            }
        });
        // Highlight the currently chosen sort option
        switch (this.fragment.pageIndex) {
            // Only the current option is recoloured, and the others keep the layout's colour. A
            // pageIndex outside 1 to 4 highlights nothing.
            case 1:
                this.fragment.tvPriceLowToHigh.setTextColor(Color.parseColor("#cb0212"));
                break;
            case 2:
                this.fragment.tvPriceHighToLow.setTextColor(Color.parseColor("#cb0212"));
                break;
            case 3:
                this.fragment.tvDistanceLowToHigh.setTextColor(Color.parseColor("#cb0212"));
                break;
            case 4:
                this.fragment.tvDistanceHighToLow.setTextColor(Color.parseColor("#cb0212"));
                break;
        }
        // Shown last, so the listeners and the highlight are in place before the user sees the
        // dialog.
        dialog.show();
    }
}
