/*
 * Lists home-screen categories as rows with a name, an ID kept in a TextView and a round icon
 * loaded by Glide. Tapping a row reads the ID back from that row's TextView and packs it into a
 * Bundle with show_key "Cat". It then swaps a Fragment_Product_List into frameContainer and adds
 * the change to the back stack. The adapter's context must be a FragmentActivity, because the
 * click handler casts it to reach the support FragmentManager.
 */
package igkv.ehaat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import helpers.SpinnerValueParser;

import igkv.ehaat.Fragments.Fragment_Product_List;
import igkv.ehaat.Model.CategoryHome;
import igkv.ehaat.R;

import java.util.List;

public class RVHomeCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CategoryHome> categories;
    public Context context;

    public RVHomeCategoryAdapter(Activity activity, List<CategoryHome> categories) {
        this.categories = categories;
        this.context = activity;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CategoryHome category = (CategoryHome) categories.get(position);

        ProductListHolder productListHolder = (ProductListHolder) holder;
        productListHolder.categoryNameText.setText(category.getCategoryName());
        // The ID is written into the row as text so the click handler can recover it from the view
        // itself instead of from the list position.
        productListHolder.categoryIdText.setText(category.getCategoryID() + "");

        // DiskCacheStrategy.ALL keeps both the source image and the resized image on disk.
        // dontTransform and dontAnimate show the picture as loaded, and the placeholder stays
        // until it arrives.
        Glide.with(context)
                .load(category.getCategoryPhoto())
                .placeholder(R.drawable.product_preview)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(productListHolder.categoryIcon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is the clicked itemView, so this lookup finds the ID TextView of the row that
                // was tapped.
                TextView tvCategoryID = (TextView) v.findViewById(R.id.tvCategoryID);
                // Turns the displayed ID back into an int, which is then turned into a string
                // again for the Bundle.
                int catId = SpinnerValueParser.parseValue(tvCategoryID);

                Bundle bundle = new Bundle();
                // show_key "Cat" together with category_id is the argument pair handed to the
                // product list fragment.
                bundle.putString("show_key", "Cat");
                bundle.putString("category_id", catId + "");

                Fragment fragment = new Fragment_Product_List();
                fragment.setArguments(bundle);
                // This cast throws ClassCastException if the adapter was built with an Activity
                // that is not a FragmentActivity.
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                // addToBackStack lets Back undo this replacement and restore the fragment that was
                // showing before.
                FragmentTransaction ft = fm.beginTransaction().replace(R.id.frameContainer, fragment).addToBackStack(null);
                ft.commit();

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_horizontal_category, parent, false);
        return new ProductListHolder(v);
    }

    public static class ProductListHolder extends RecyclerView.ViewHolder {

        public TextView categoryNameText;
        public TextView categoryIdText;

        public CircleImageView categoryIcon;

        public ProductListHolder(View itemView) {
            super(itemView);

            categoryNameText = (TextView) itemView.findViewById(R.id.tvCategoryName);
            categoryIdText = (TextView) itemView.findViewById(R.id.tvCategoryID);

            categoryIcon = (CircleImageView) itemView.findViewById(R.id.imgCategoryIcon);
        }
    }
}
