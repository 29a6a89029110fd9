/*
 * On first view creation, reads the DB_CD__Crop argument, shows its name and, if online, shows a
 * ProgressDialog and queues a CropPracticeListRequest with the language id and crop id. Its
 * listeners get this fragment, the crop id and the dialog. showPractices fills the list with a
 * CropActivityListAdapter. rootView is cached, so returning to this fragment reuses the loaded
 * view without requesting again; the activity title and up button are still set on every call.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;

import app.crop.network.CropPracticeListRequest;
import crop.activity.DialogCancelListener;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.CropVarietyDetailMainActivity;
import igkv.milletdoctor.activities.crop_variety_related.adapter.CropActivityListAdapter;
import igkv.milletdoctor.activities.crop_variety_related.model.Crop_Practice;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.fragment.CropPracticeResponseListener;
import igkv.milletdoctor.model.DB_CD__Crop;

import java.util.List;

/**
 * The package of practice of the crop passed as "crop_Obj": its practices (activities), each
 * expanding to its details.
 */
public class CropPracticeListFragment extends Fragment {
    public static int defaultCode = 0;
    /**
     * Non-null once the view is built and the request sent; onCreateView then returns it
     * unchanged.
     */
    public View rootView;
    public AppPreferences preferences;
    public RecyclerView recyclerView;
    public TextView noRecordText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated on every call; showPractices passes it to the adapter.
        preferences = new AppPreferences(getContext());
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_crop_practice_list, container, false);
            recyclerView = rootView.findViewById(R.id.recycler_crop_package_practice_list);
            noRecordText = rootView.findViewById(R.id.tvNoRecord);
            noRecordText.setVisibility(View.GONE);
            // The arguments must hold a DB_CD__Crop under "crop_Obj"; missing arguments or a
            // missing key end in a NullPointerException on the next line.
            DB_CD__Crop crop = (DB_CD__Crop) getArguments().getSerializable("crop_Obj");
            ((TextView) rootView.findViewById(R.id.tv_lbl)).setText(crop.getCrop_Name());
            if (NetworkCheckActivity.isNetworkAvailable(getContext())) {
                // The crop id is sent as a string, the form the request takes it in.
                String cropId = String.valueOf(crop.getCrop_id());
                ProgressDialog progressDialog = new ProgressDialog(getContext());
                progressDialog.show();
                progressDialog.setMessage("Please wait..");
                // The response listener gets this fragment, the crop id, the dialog and 1; the
                // error listener gets the dialog and 0. The language id and crop id go last as the
                // request's own values.
                MyApplication.getInstance(getContext()).addToRequestQueue(new CropPracticeListRequest(this, Request.Method.POST,
                        "https://agri-services.example/DSSNew/webservices/CropDoctor2.asmx/getCropActivityMainList",
                        new CropPracticeResponseListener(this, cropId, progressDialog, 1), new DialogCancelListener(progressDialog, 0),
                        preferences.getLanguageId(), cropId));
            } else {
                // Offline, no dialog or request is made, and the list and the no-record text both
                // stay empty.
                Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }
        ((TextView) getActivity().findViewById(R.id.tv_title)).setText("Package of Practice");
        ((CropVarietyDetailMainActivity) getActivity()).showUpButton();
        return rootView;
    }

    public final void showPractices(List<Crop_Practice> list) {
        // The layout manager and adapter are replaced together on each call.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new CropActivityListAdapter(getActivity(), list, preferences));
    }
}
