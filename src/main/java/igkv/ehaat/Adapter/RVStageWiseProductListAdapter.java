/*
 * Lists delivery stages from DeliveryStageProductCount records in row_delivery_stage rows, showing
 * a serial number, the stage name and ID, an order count in Hindi or English, and a stage icon.
 * Tapping a stage that has orders replaces the content of R.id.frameContainer with
 * Fragment_Request_For_Product_List, passes the stage ID, and adds the change to the back stack. A
 * stage with no orders shows a short toast instead. The context must be a FragmentActivity whose
 * layout contains frameContainer.
 */
package igkv.ehaat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Fragments.Farmer.Fragment_Request_For_Product_List;
import igkv.ehaat.Model.DeliveryStageProductCount;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVStageWiseProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<DeliveryStageProductCount> stageCounts;
    public Context context;

    /**
     * Read on every bind and click, so the language chosen at that moment decides the count label
     * and the toast text.
     */
    public AppPreferences preferences;

    public RVStageWiseProductListAdapter(Activity activity, List<DeliveryStageProductCount> stageCounts) {
        context = activity;
        this.stageCounts = stageCounts;

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        preferences = new AppPreferences(activity);
    }

    @Override
    public int getItemCount() {
        return stageCounts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DeliveryStageProductCount stageCount = stageCounts.get(position);
        final ProductListHolder productListHolder = (ProductListHolder) holder;

        productListHolder.stageTitleView.setText(stageCount.getStageName());
        productListHolder.stageIdView.setText("" + stageCount.getStageID());
        // Serial numbers start at 1 and follow the adapter position, so the first row shows 1.
        productListHolder.snView.setText("" + (position + 1));

        // For a count of 3, language "1" shows "3 ऑर्डर" and any other language shows "3 Orders".
        if (preferences.getLanguage().equals("1")) {
            productListHolder.productCountView.setText(stageCount.getProductCount() + " ऑर्डर");
        } else {
            productListHolder.productCountView.setText(stageCount.getProductCount() + " Orders");
        }

        // Only stage IDs 1, 2, 3, 5 and 6 pick an icon. For any other ID, such as 4, the image
        // view keeps whatever it already shows.
        switch (stageCount.getStageID()) {
            case 1:
                productListHolder.iconView.setImageResource(R.drawable.ic_request);
                break;
            case 2:
                productListHolder.iconView.setImageResource(R.drawable.ic_accept_thumb);
                break;
            case 3:
                productListHolder.iconView.setImageResource(R.drawable.ic_dispatch);
                break;
            case 5:
                productListHolder.iconView.setImageResource(R.drawable.ic_gift_pack);
                break;
            case 6:
                productListHolder.iconView.setImageResource(R.drawable.ic_completed);
                break;
        }

        productListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A count of zero or below shows a toast in the current language instead of
                // opening the list.
                if (stageCount.getProductCount() > 0) {
                    Log.d("RVStageWise", "ItemView Clicked");

                    Bundle bundle = new Bundle();
                    // The stage ID is passed as a string under delivery_stage_id, so stage 3
                    // arrives as "3".
                    bundle.putString("delivery_stage_id", "" + stageCount.getStageID());

                    Fragment fragment = new Fragment_Request_For_Product_List();
                    fragment.setArguments(bundle);

                    // This cast throws ClassCastException unless the activity given to the
                    // constructor is a FragmentActivity.
                    FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                    // replace removes the fragments already in frameContainer, and
                    // addToBackStack(null) lets Back return to this stage list.
                    ft.replace(R.id.frameContainer, fragment).addToBackStack(null);
                    ft.commit();
                } else {
                    if (preferences.getLanguage().equals("1")) {
                        Toast.makeText(context, "इस स्थिति में कोई सामग्री नहीं है", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "No product in this stage!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself, while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_delivery_stage, parent, false);
        return new ProductListHolder(view);
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView stageIdView;
        public TextView snView;
        public TextView stageTitleView;
        public TextView productCountView;

        public ImageView iconView;

        public ProductListHolder(View view) {
            super(view);

            stageIdView = (TextView) view.findViewById(R.id.tvStageID);
            snView = (TextView) view.findViewById(R.id.tvSN);
            stageTitleView = (TextView) view.findViewById(R.id.tvStageTitle);
            productCountView = (TextView) view.findViewById(R.id.tvProductCount);

            iconView = (ImageView) view.findViewById(R.id.imgIcon);
        }
    }
}
