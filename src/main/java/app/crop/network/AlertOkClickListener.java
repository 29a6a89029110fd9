/*
 * Dialog button listener that only dismisses the dialog it is attached to; its constructor takes a
 * fragment but keeps nothing.
 */
package app.crop.network;

import android.content.DialogInterface;

import igkv.milletdoctor.fragment.crop_variety_related.AddVarietyDetailFragment;

public class AlertOkClickListener implements DialogInterface.OnClickListener{


    public AlertOkClickListener(AddVarietyDetailFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
