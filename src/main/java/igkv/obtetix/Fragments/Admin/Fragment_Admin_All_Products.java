/*
 * Inflates the product-list layout for the admin screen and titles the activity by the stored
 * language. The preferences object built while the view is created is what the title step reads
 * later, so the fragment lifecycle's order, view creation before onViewCreated, is relied on here.
 */
package igkv.obtetix.Fragments.Admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Admin_All_Products extends Fragment  {

    private String serviceUrl = Constants.WEB_SERVICE_URL;
    public AppPreferences preferences;
    private List<Object> products = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstancesState) {


        View view = inflater.inflate(R.layout.ch_fragment_product_list,container,false);


        // Kept in a field because onViewCreated reads it to pick the title.
        preferences = new AppPreferences(getActivity());

        ShimmerFrameLayout shimmerLayout = view.findViewById(R.id.shimmer_view_container);

        products = new ArrayList<>();


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Language "1" selects the Devanagari title; any other stored value falls back to the
        // English one.
        if(preferences.getLanguage().equals("1")) {
            getActivity().setTitle("सामग्री");
        }
        else{
            getActivity().setTitle("Products");
        }

    }


    }
