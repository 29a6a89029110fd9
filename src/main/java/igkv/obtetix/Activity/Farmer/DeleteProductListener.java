/*
 * Asks for confirmation before deleting the product shown in a FarmerSingleProductDetailActivity.
 * A click builds an AlertDialog whose message language follows the activity's preferences and
 * whose button labels come from the caller. Only the positive button starts the activity's
 * DeleteProductTask; the negative button only writes a debug log.
 */
package igkv.obtetix.Activity.Farmer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

public class DeleteProductListener implements View.OnClickListener{
    public final FarmerSingleProductDetailActivity activity;
    public final String positiveText, negativeText;

    public DeleteProductListener(FarmerSingleProductDetailActivity detailActivity, String positiveText, String negativeText){
        activity = detailActivity;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    @Override
    public void onClick(View v) {

        String toastText = "";
        // Language "1" selects the Hindi message; any other value falls back to the English one.
        if(activity.preferences.getLanguage().equals("1")){
            toastText = "सामग्री को स्थायी रूप से हटा दिया जाएगा और वापस नहीं लौटाया जा सकता है। क्या आप इस सामग्री को हटाना चाहते हैं?";
        } else {
            toastText = "Prodcut will be permanently deleted and can not be reverted. Sure to delete this product?";}

        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setMessage(toastText)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // A new task instance is created on each confirmation, because an
                        // AsyncTask can be executed only once.
                        activity.new DeleteProductTask().execute();
                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Log.d("FarmerSingleProductDeta", "Clicked on delete NO");
                    }
                }).show();
    }
}
