/*
 * Click handler on the product detail screen that opens the rent schedule screen and passes the
 * activity's product and owner ids as intent extras.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import igkv.obtetix.Activity.Rent_Schedule_Activity;
import igkv.obtetix.Activity.SingleProductDetailActivity;

public class OpenScheduleClickListener implements View.OnClickListener {

    public final SingleProductDetailActivity activity;

    public OpenScheduleClickListener(SingleProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Rent_Schedule_Activity.class);
        // The ids are read when the click happens, not when the listener is built; the receiving
        // screen must use these exact keys.
        intent.putExtra("product_id", activity.productId);
        intent.putExtra("owner_id", activity.ownerId);
        activity.startActivity(intent);
    }
}
