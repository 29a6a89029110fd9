/*
 * Lets the user switch a product's public visibility from FarmerSingleProductDetailActivity after
 * confirming in a dialog. A click reads the activity's isUploaded flag and picks the opposite
 * target: uploadState 0 hides a visible product and 1 shows a hidden one. It also picks the
 * matching Hindi or English message, then shows the dialog with button labels supplied by the
 * caller.
 */
package igkv.obtetix.Activity.Farmer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public class ToggleVisibilityListener implements View.OnClickListener{
    public final FarmerSingleProductDetailActivity activity;
    public final String positiveText, negativeText;

    public ToggleVisibilityListener(FarmerSingleProductDetailActivity detailActivity, String positiveText, String negativeText){
        activity = detailActivity;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    @Override
    public void onClick(View v) {
        String toastText = "";

        if(activity.isUploaded){
            // The target state is stored on the activity at once, before the user answers, and
            // isUploaded itself is not changed by this listener.
            activity.uploadState = 0;
            if(activity.preferences.getLanguage().equals("1")){
                toastText = "अनुपलब्ध करने से आपकी सामग्री कोई देख नहीं पाएगा। आप इसे कभी भी पुनः उपलब्ध कर सकते हैं। क्या आप अनुपलब्ध करना चाहते हैं?";
            } else {
                toastText = "Product will not be visible public. Product can be uploaded anytime. Sure to REMOVE this product?";}
        }
        else{
            activity.uploadState = 1;
            // Same language rule as above: "1" picks the Hindi text, and anything else picks
            // English.
            if(activity.preferences.getLanguage().equals("1")){
                toastText = "उपलब्ध करने से आपकी सामग्री सभी देख पाएंगे। आप इसे कभी भी पुनः अनुपलब्ध कर सकते हैं। क्या आप उपलब्ध करना चाहते हैं?";
            } else {
                toastText = "Product will be visible public. Product can be removed anytime. Sure to UPLOAD this product?";}
        }

        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setMessage(toastText)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Only the positive button starts UploadProductTask, which runs with
                        // the uploadState set above.
                        activity.new UploadProductTask().execute();
                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    // Declining starts no task; the dialog simply closes.
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                }).show();
    }
}
