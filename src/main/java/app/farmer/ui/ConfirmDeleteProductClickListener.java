/*
 * Each click builds and shows a two-button AlertDialog on the owning activity. Both buttons only
 * raise a short Toast, so no product data is changed here. The dialog closes by itself once either
 * button's listener has run.
 */
package app.farmer.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import igkv.obtetix.Activity.Farmer.FarmerSingleProductDetailActivity;

/**
 * Shows delete confirmation dialog for a farmer product.
 */
public class ConfirmDeleteProductClickListener implements View.OnClickListener {
    /**
     * This is the Context for the dialog builder and for both Toasts, so the dialog belongs to
     * this activity's window.
     */
    public final FarmerSingleProductDetailActivity activity;

    public ConfirmDeleteProductClickListener(FarmerSingleProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on every click, and show() creates and displays it in one call, so
        // nothing is kept between clicks.
        new android.app.AlertDialog.Builder(activity)
                .setMessage("Sure to delete this product?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(activity, "Delete this product", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(activity, "Do nothing", Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }
}
