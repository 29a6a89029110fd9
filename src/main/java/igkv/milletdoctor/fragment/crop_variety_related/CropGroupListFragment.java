/*
 * Shows crop groups in a two-column grid. The first onCreateView inflates the layout. If a network
 * is available, it also posts a getCropGroupList request with the saved language id.
 * VideoListResponseListener, built with this fragment, a progress dialog and type 1, receives the
 * reply. ProgressCancelErrorListener handles failures. showCropGroups fills the grid and needs
 * recyclerView, which onCreateView sets.
 */
package igkv.milletdoctor.fragment.crop_variety_related;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;

import crop.activity.ProgressCancelErrorListener;

import app.crop.network.CropGroupRequest;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.CropVarietyDetailMainActivity;
import igkv.milletdoctor.activities.crop_variety_related.adapter.CropGroupListAdapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.model.DB_CD__Crop_Group;

import java.util.List;

import app.news.callbacks.VideoListResponseListener;

public class CropGroupListFragment extends Fragment {

    public CropGroupListFragment() {
        // Required empty public constructor
    }

    public View rootView;
    public AppPreferences preferences;
    public final static int NO_SELECTION = 0;
    public RecyclerView recyclerView;
    public TextView noRecordView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        preferences = new AppPreferences(getContext());
        // The view is cached in rootView, so the request is sent only once per fragment instance.
        // Later calls skip the network check entirely.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_crop_grop_list, container, false);
            recyclerView = (RecyclerView)rootView.findViewById(R.id.recycler_crops_group_list);
            recyclerView.setNestedScrollingEnabled(false);

            noRecordView = (TextView) rootView.findViewById(R.id.tvNoRecord);

            if (NetworkCheckActivity.isNetworkAvailable(getContext())) {
                String language_id = preferences.getLanguageId();
                String url = "https://agri-services.example/DSSNew/webservices/CropDoctor2.asmx/getCropGroupList";
                // The no-record text is hidden before the request is sent, and nothing in this
                // class shows it again.
                noRecordView.setVisibility(View.GONE);
                final ProgressDialog progressDialog = new ProgressDialog(getContext());
                progressDialog.show();
                progressDialog.setMessage("Please wait..");

                CropGroupRequest cropGroupRequest = new CropGroupRequest(this, Request.Method.POST,
                        url, new VideoListResponseListener(this, progressDialog, 1),
                        new ProgressCancelErrorListener(progressDialog,1),
                        language_id);

                MyApplication.getInstance(getContext()).addToRequestQueue(cropGroupRequest);

            } else {
                // Offline, only a toast appears. The grid stays empty, and no retry is scheduled
                // here.
                Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }

        // The title and up button are reset on every call because they belong to the shared
        // activity. This top-level screen hides the up button.
        String menuName = "Crop Group";
        ((TextView) getActivity().findViewById(R.id.tv_title)).setText(menuName);
        ((CropVarietyDetailMainActivity) getActivity()).hideUpButton();

        TextView tv_heading = (TextView) rootView.findViewById(R.id.tv_lbl);
        // Language id "1" selects the Devanagari label; any other value selects the English one.
        String label = preferences.getLanguageId().equals("1") ? "फसल समूह कि सूची" : "Crop Group List";
        tv_heading.setText(label);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[]{Color.parseColor("#FF6200EE"),Color.parseColor("#FF3700B3")});
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        tv_heading.setBackground(gradientDrawable);
        tv_heading.setVisibility(View.GONE);

        return rootView;
    }

    /**
     * Each call creates a new layout manager and adapter, replacing whatever the grid showed
     * before. recyclerView is null until onCreateView has inflated the view.
     */
    public final void showCropGroups(List<DB_CD__Crop_Group> list) {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // relayout of the container.
        recyclerView.setHasFixedSize(true);
        recyclerView.setVisibility(View.VISIBLE);

        CropGroupListAdapter adapter = new CropGroupListAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
