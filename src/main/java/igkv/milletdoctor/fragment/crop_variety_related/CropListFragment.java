/*
 * Lists the crops of one crop group in a two-column grid. The group arrives as a serialized
 * DB_CD__Crop_Group under the "crop_group_Obj" argument. On the first inflation, its id and the
 * language id are posted to getCropList. CropListResponseListener receives the reply along with
 * the group id and the progress dialog, and DialogCancelListener handles failures. showCrops fills
 * the grid using CropListAdapter in mode 1.
 */
package igkv.milletdoctor.fragment.crop_variety_related;

import android.app.ProgressDialog;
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

import crop.activity.DialogCancelListener;

import app.crop.network.CropListRequest;
import app.crop.network.CropListResponseListener;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.CropVarietyDetailMainActivity;
import igkv.milletdoctor.activities.crop_variety_related.adapter.CropListAdapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.milletdoctor.model.DB_CD__Crop_Group;

import java.util.List;

public class CropListFragment extends Fragment {

    public CropListFragment() {
        // Required empty public constructor
    }

    public View rootView;
    public AppPreferences preferences;
    public DB_CD__Crop_Group cropGroup;
    public final static int NO_SELECTION = 0;
    public RecyclerView recyclerView;
    public TextView noRecordView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        preferences = new AppPreferences(getContext());
        // Setup, including the request, runs only while rootView is null, so returning to a cached
        // view does not fetch again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_crop_list, container, false);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_crops_list);
            recyclerView.setNestedScrollingEnabled(false);

            noRecordView = (TextView) rootView.findViewById(R.id.tvNoRecord);

            if (getArguments() != null) {
                // The request below reads cropGroup's id, so the fragment must be created with
                // this argument whenever the device is online.
                cropGroup = (DB_CD__Crop_Group) getArguments().getSerializable("crop_group_Obj");
            }

            if (NetworkCheckActivity.isNetworkAvailable(getContext())) {
                String language_id = preferences.getLanguageId();
                String url = "https://agri-services.example/DSSNew/webservices/CropDoctor2.asmx/getCropList";
                // The numeric group id is sent as a string; for example, 5 becomes "5".
                String cropGroupId = String.valueOf(cropGroup.getCrop_Group_id());
                noRecordView.setVisibility(View.GONE);
                final ProgressDialog progressDialog = new ProgressDialog(getContext());
                progressDialog.show();
                progressDialog.setMessage("Please wait..");

                // The same group id string goes to the response listener and into the request.
                CropListRequest cropListRequest = new CropListRequest(this, Request.Method.POST,
                        url, new CropListResponseListener(this, cropGroupId, progressDialog),
                        new DialogCancelListener(progressDialog,1),
                        language_id, cropGroupId);

                MyApplication.getInstance(getContext()).addToRequestQueue(cropListRequest);

            } else {
                Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }

        String menuName = "Crops";
        ((TextView) getActivity().findViewById(R.id.tv_title)).setText(menuName);
        // The up button depends only on whether arguments were supplied: it is shown when a group
        // was passed and hidden otherwise.
        if (getArguments() != null) {
            ((CropVarietyDetailMainActivity) getActivity()).showUpButton();
        } else {
            ((CropVarietyDetailMainActivity) getActivity()).hideUpButton();
        }

        return rootView;
    }

    /**
     * Builds a new layout manager and adapter on every call, replacing the previous contents. Call
     * it only after onCreateView has set recyclerView.
     */
    public final void showCrops(List<DB_CD__Crop> list) {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setVisibility(View.VISIBLE);

        // Mode 1 is passed to CropListAdapter, while CropPackage_ofPracticeFragment passes 2 to
        // the same adapter.
        CropListAdapter adapter = new CropListAdapter(getActivity(), list, 1);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
