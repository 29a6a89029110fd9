/*
 * Shows the crops of the fixed crop group "3" in a two-column grid, over a gradient of three
 * random light, partly transparent colours. On the first inflation, it posts the language id and
 * group id to getCropList through CropGroupRequest2. CropListListener gets the reply with the
 * group id and the progress dialog, and ErrorDismissListener handles failures. showCrops fills the
 * grid using CropListAdapter in mode 2.
 */
package igkv.milletdoctor.fragment.crop_variety_related;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;

import app.news.callbacks.ErrorDismissListener;

import app.crop.network.CropGroupRequest2;
import app.crop.network.CropListListener;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.CropVarietyDetailMainActivity;
import igkv.milletdoctor.activities.crop_variety_related.adapter.CropListAdapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.milletdoctor.model.DB_CD__Crop_Group;

import java.security.SecureRandom;
import java.util.List;

public class CropPackage_ofPracticeFragment extends Fragment {

    public CropPackage_ofPracticeFragment() {
        // Required empty public constructor
    }

    public View rootView;
    public AppPreferences preferences;
    /**
     * The default "2" is replaced from preferences on the first inflation, so it only holds until
     * then.
     */
    public String languageId = "2";
    public final static int NO_SELECTION = 0;
    public RecyclerView recyclerView;
    public TextView noRecordView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        preferences = new AppPreferences(getContext());
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_crop_packageof_practice, container, false);
            languageId = preferences.getLanguageId();

            // The colours are drawn once per fragment instance, so the background stays the same
            // when the cached view is reused.
            SecureRandom rd = new SecureRandom();
            // nextInt(75) returns 0 to 74, so alpha falls between 100 and 174 and each of red,
            // green and blue between 150 and 224. For example, draws of 0, 74, 10 and 40 give
            // argb(100, 224, 160, 190).
            int color1 = Color.argb(100+rd.nextInt(75), 150+rd.nextInt(75), 150+rd.nextInt(75), 150+rd.nextInt(75));
            int color2 = Color.argb(100+rd.nextInt(75), 150+rd.nextInt(75), 150+rd.nextInt(75), 150+rd.nextInt(75));
            int color3 = Color.argb(100+rd.nextInt(75), 150+rd.nextInt(75), 150+rd.nextInt(75), 150+rd.nextInt(75));

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColors(new int[]{color1, color2, color3});
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            // The colours run from bottom-left to top-right in the order color1, color2, color3.
            gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);

            LinearLayout linearLayout = rootView.findViewById(R.id.layout_root);
            linearLayout.setBackground(gradientDrawable);

            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_crops_list);
            recyclerView.setNestedScrollingEnabled(false);

            noRecordView = (TextView) rootView.findViewById(R.id.tvNoRecord);

            if (getArguments() != null) {
                DB_CD__Crop_Group cropGroup = (DB_CD__Crop_Group) getArguments().getSerializable("crop_group_Obj");
            }

            if (NetworkCheckActivity.isNetworkAvailable(getContext())) {
                String lang_id = languageId;
                String url = "https://agri-services.example/DSSNew/webservices/CropDoctor2.asmx/getCropList";
                // The group id is always "3", whatever arguments were passed. This is the same
                // group used for the variety list in AddVarietyDetailFragment.
                String cropGroupId = "3";
                noRecordView.setVisibility(View.GONE);
                final ProgressDialog progressDialog = new ProgressDialog(getContext());
                progressDialog.show();
                progressDialog.setMessage("Please wait..");

                CropGroupRequest2 cropGroupRequest = new CropGroupRequest2(this, Request.Method.POST,
                        url, new CropListListener(this, cropGroupId, progressDialog),
                        new ErrorDismissListener(progressDialog,1),
                        lang_id, cropGroupId);

                MyApplication.getInstance(getContext()).addToRequestQueue(cropGroupRequest);

            } else {
                Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }

        // The title and up button are set on every call because the toolbar belongs to the shared
        // host activity, which must be a CropVarietyDetailMainActivity.
        String menuName = "Crops For Package of Practice";
        ((TextView) getActivity().findViewById(R.id.tv_title)).setText(menuName);
        ((CropVarietyDetailMainActivity) getActivity()).showUpButton();

        return rootView;
    }

    /**
     * Replaces the grid's layout manager and adapter on each call. recyclerView must already have
     * been set by onCreateView.
     */
    public final void showCrops(List<DB_CD__Crop> list) {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setVisibility(View.VISIBLE);

        // Mode 2 sets this screen's adapter apart from the mode 1 used in CropListFragment.
        CropListAdapter adapter = new CropListAdapter(getActivity(), list, 2);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

}
