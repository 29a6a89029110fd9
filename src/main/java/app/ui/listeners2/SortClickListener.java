/*
 * Opens a bottom sheet of four sort options for the home fragment's saleProducts: price ascending,
 * price descending, distance ascending and distance descending. Each option sorts the list in
 * place by parsing the price or distance text as a double, asks productGridAdapter to refresh,
 * closes the sheet and stores its number, 1 to 4, in home.counterOne. That field is the state kept
 * between clicks: each time the sheet opens, the option it names is shown in the colour #cb0212.
 * The four option views are also written onto the fragment, replacing those of any earlier sheet.
 */
package app.ui.listeners2;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import igkv.ehaat.Fragments.Fragment_Home;
import igkv.ehaat.Model.ProductDetailHome;
import igkv.ehaat.R;

import java.util.Collections;
import java.util.Comparator;

public class SortClickListener implements View.OnClickListener {
    public final Fragment_Home home;

    public SortClickListener(Fragment_Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        // A new sheet and new listeners are made on every click, so only the fragment fields carry
        // over from an earlier sheet.
        final BottomSheetDialog dialog = new BottomSheetDialog(home.getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must be set before the findViewById calls below, or they would find no views.
        dialog.setContentView( R.layout.dialog_sort_by);

        home.labelOne = dialog.findViewById(R.id.tvPriceLowToHigh);
        home.labelTwo = dialog.findViewById(R.id.tvPriceHighToLow);
        home.labelThree = dialog.findViewById(R.id.tvDistanceLowToHigh);
        home.labelFour = dialog.findViewById(R.id.tvDistanceHighToLow);
        TextView labelClose = dialog.findViewById(R.id.tvCloseDialog);

        home.labelOne.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Collections.sort reorders the fragment's own list in place; no new list is
                // created.
                Collections.sort(home.saleProducts, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        ProductDetailHome p1 = (ProductDetailHome) first;
                        ProductDetailHome p2 = (ProductDetailHome) second;
                        // Prices are compared as full doubles, so 10.2 sorts before 10.9.
                        // Collections.sort is stable, so ties keep their previous order. A null or
                        // non-numeric price throws and aborts the sort.
                        double a = Double.parseDouble(p1.getProductPrice());
                        double b = Double.parseDouble(p2.getProductPrice());
                        // Comparing with > and < avoids turning a double difference into an int,
                        // where 10.9 minus 10.2 would truncate to 0.
                        if(a > b){
                            return 1;
                        } else if (a < b){
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
                home.productGridAdapter.notifyDataSetChanged();
                dialog.dismiss();
                // This line is reached only if the sort succeeded. A parse failure throws before
                // it, leaving the sheet open and counterOne unchanged.
                home.counterOne = 1;
            }
        });
        home.labelTwo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Collections.sort(home.saleProducts, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        ProductDetailHome p1 = (ProductDetailHome) first;
                        ProductDetailHome p2 = (ProductDetailHome) second;
                        // The same comparison, with the order reversed to highest first.
                        double a = Double.parseDouble(p1.getProductPrice());
                        double b = Double.parseDouble(p2.getProductPrice());
                        // Returning -1 for the larger value puts it first, so 30.0 comes ahead of
                        // 12.5.
                        if(a > b){
                            return -1;
                        } else if (a < b){
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
                home.productGridAdapter.notifyDataSetChanged();
                dialog.dismiss();
                home.counterOne = 2;
            }
        });
        home.labelThree.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Collections.sort(home.saleProducts, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        ProductDetailHome p1 = (ProductDetailHome) first;
                        ProductDetailHome p2 = (ProductDetailHome) second;
                        // Distances are compared the same way, so 2.1 sorts before 2.8.
                        double a = Double.parseDouble(p1.getDistance());
                        double b = Double.parseDouble(p2.getDistance());
                        // A distance of 2.5 against 2.50 parses to equal doubles and returns 0,
                        // while a text comparison would treat them as different.
                        if(a > b){
                            return 1;
                        } else if (a < b){
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
                home.productGridAdapter.notifyDataSetChanged();
                dialog.dismiss();
                home.counterOne = 3;
            }
        });
        home.labelFour.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Collections.sort(home.saleProducts, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        ProductDetailHome p1 = (ProductDetailHome) first;
                        ProductDetailHome p2 = (ProductDetailHome) second;
                        // Distance is compared likewise, with the order reversed to farthest first.
                        double a = Double.parseDouble(p1.getDistance());
                        double b = Double.parseDouble(p2.getDistance());
                        // Farthest first: comparing 7.25 with 3.0 returns -1, so 7.25 comes
                        // earlier.
                        if(a > b){
                            return -1;
                        } else if (a < b){
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
                home.productGridAdapter.notifyDataSetChanged();
                dialog.dismiss();
                home.counterOne = 4;
            }
        });

        // Closing neither sorts nor changes counterOne, so the earlier highlight stays for the
        // next time the sheet opens.
        labelClose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Any counterOne other than 1 to 4 leaves all four labels in their layout colour.
        switch(home.counterOne){
            case 1:
                home.labelOne.setTextColor(Color.parseColor("#cb0212"));
                break;
            case 2:
                home.labelTwo.setTextColor(Color.parseColor("#cb0212"));
                break;
            case 3:
                home.labelThree.setTextColor(Color.parseColor("#cb0212"));
                break;
            case 4:
                home.labelFour.setTextColor(Color.parseColor("#cb0212"));
                break;
        }

        // Showing comes last, after every listener and the highlight colour are in place.
        dialog.show();
    }
}
