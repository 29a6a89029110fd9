/*
 * Shows home-screen categories as a row of named circular icons and opens the product list for a
 * category when one is tapped. Binding fills in the name, an id text view and a Glide image. A tap
 * reads the id back from the row's view, builds arguments for Fragment_Product_List and swaps that
 * fragment into frameContainer on the hosting activity.
 */
package igkv.obtetix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import igkv.obtetix.Fragments.Fragment_Product_List;
import igkv.obtetix.Model.CategoryHome;
import igkv.obtetix.R;

import java.util.List;

public class RVHomeCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CategoryHome> categories;
    public Context context;

    public RVHomeCategoryAdapter(Activity context, List<CategoryHome> categoryHomes) {
        categories = categoryHomes;
        this.context = context;
        LayoutInflater layoutInflater
                = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ch_row_home_horizontal_category, parent, false);
        return new ProductListHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hld, int position) {
        CategoryHome category = categories.get(position);

        ((ProductListHolder) hld).nameView.setText(category.getCategoryName());
        ((ProductListHolder) hld).idView.setText(""+category.getCategoryID());

String photoPath = category.getCategoryPhoto();
        Glide.with(context).load(photoPath)
                .placeholder(R.drawable.product_preview)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(((ProductListHolder)hld).iconView);

        ((ProductListHolder) hld).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from the tapped row's text rather than the bound model, so it is
                // whatever the last bind wrote there.
                TextView catID = (TextView) v.findViewById(R.id.tvCategoryID);

                // The round trip through int turns a non-numeric id into a NumberFormatException;
                // a text of "07" becomes the argument "7".
                int id = Integer.parseInt(catID.getText().toString());

                Bundle bundle = new Bundle();
                // show_key "Cat" and category_id are the arguments Fragment_Product_List receives.
                bundle.putString("show_key", "Cat");
                bundle.putString("category_id", id+"");

                    Fragment fragment = new Fragment_Product_List();
                fragment.setArguments(bundle);
                    // This cast throws unless the context is a FragmentActivity, even though the
                    // constructor accepts any Activity.
                    FragmentTransaction fragmentTransaction = ((FragmentActivity)context).getSupportFragmentManager()
                            .beginTransaction();
                    // The transaction is added to the back stack, so Back returns to the screen
                    // that holds this list.
                    fragmentTransaction.replace(R.id.frameContainer, fragment).addToBackStack(null);
                    fragmentTransaction.commit();

            }
        });
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {
        public TextView nameView, idView;
        /**
         * The layout must hold a CircleImageView at imgCategoryIcon for this cast to succeed.
         */
        public CircleImageView iconView;

        public ProductListHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tvCategoryName);
            idView = (TextView) itemView.findViewById(R.id.tvCategoryID);
            iconView = (CircleImageView) itemView.findViewById(R.id.imgCategoryIcon);
        }
    }
}
