/*
 * Lists delivery stages with their order counts and opens the order list for a stage when its row
 * is tapped. Each row shows a serial number, the stage name and ID, a count label in Hindi or
 * English, and an icon chosen by stage ID. Tapping a stage that has orders swaps
 * Fragment_Request_For_Product_List into the activity's frameContainer, with the stage ID as an
 * argument. Tapping a stage with no orders only shows a toast. The context must be a
 * FragmentActivity for that swap.
 */
package igkv.obtetix.Adapter;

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

import igkv.obtetix.Fragments.Farmer.Fragment_Request_For_Product_List;
import igkv.obtetix.Model.DeliveryStageProductCount;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

import java.util.List;

public class RVStageWiseProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<DeliveryStageProductCount> stageCounts;
    public Context context;
    /**
     * Read at every bind and every tap for the language code, where "1" means Hindi.
     */
    public AppPreferences preferences;

    public RVStageWiseProductListAdapter(Activity activity, List<DeliveryStageProductCount> stageCounts) {
        this.context = activity;
        this.stageCounts = stageCounts;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        preferences = new AppPreferences(activity);
    }


    @Override
    public int getItemCount() {
        return stageCounts.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final DeliveryStageProductCount stage = stageCounts.get(position);

        ProductListHolder productListHolder = (ProductListHolder) holder;
        productListHolder.stageTitle.setText(stage.getStageName());
        productListHolder.stageId.setText(stage.getStageID() + "");
        // Serial numbers follow list order and start at 1, so position 0 shows "1".
        productListHolder.serialNumber.setText((position + 1) + "");
        if (preferences.getLanguage().equals("1")){
            productListHolder.productCount.setText(stage.getProductCount() + " ऑर्डर");
        }else {
            productListHolder.productCount.setText(stage.getProductCount() + " Orders");
        }

        // Icons are set only for stage IDs 1, 2, 3, 5 and 6; any other ID sets no image during
        // this bind.
        switch (stage.getStageID()){
            case 1:
                productListHolder.stageIcon.setImageResource(R.drawable.ic_request);
                break;

            case 2:
                productListHolder.stageIcon.setImageResource(R.drawable.ic_accept_thumb);
                break;

            case 3:
                productListHolder.stageIcon.setImageResource(R.drawable.ic_dispatch);
                break;

            case 5:
                productListHolder.stageIcon.setImageResource(R.drawable.ic_gift_pack);
                break;

            case 6:
                productListHolder.stageIcon.setImageResource(R.drawable.ic_completed);
                break;

        }

        //      On Item Click
        productListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A count of zero or less does not open the list.
                if (stage.getProductCount() > 0){
                    Log.d("RVStageWise", "ItemView Clicked");
                    Bundle bundle = new Bundle();
                    // The ID is passed as a string under the key delivery_stage_id, so stage 3
                    // becomes "3".
                    bundle.putString("delivery_stage_id", stage.getStageID()+"");

                    Fragment fragment = new Fragment_Request_For_Product_List();
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                    // The replacement goes on the back stack, so Back returns to this stage list.
                    transaction.replace(R.id.frameContainer, fragment).addToBackStack(null);
                    transaction.commit();

                }else {
                    // The toast text follows the same language rule as the count label.
                    if (preferences.getLanguage().equals("1")){
                        Toast.makeText(context, "इस स्थिति में कोई सामग्री नहीं है", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(context, "No product in this stage!", Toast.LENGTH_SHORT).show();
                    }                }

            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ch_row_delivery_stage, parent, false);
        return new ProductListHolder(view);
    }

    //    Row Holder
    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView stageTitle, productCount;
        public TextView stageId, serialNumber;
        public ImageView stageIcon;

        public ProductListHolder(View view) {
            super(view);

            stageId = (TextView) view.findViewById(R.id.tvStageID);
            serialNumber = (TextView) view.findViewById(R.id.tvSN);
            stageTitle = (TextView) view.findViewById(R.id.tvStageTitle);
            productCount = (TextView) view.findViewById(R.id.tvProductCount);
            stageIcon = (ImageView) view.findViewById(R.id.imgIcon);

        }
    }
}
