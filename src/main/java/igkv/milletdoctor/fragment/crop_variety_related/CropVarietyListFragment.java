/*
 * On first view creation, reads the DB_CD__Crop argument and, if online, shows a ProgressDialog
 * and queues a CropVarietyListRequest2 with the language id, crop group id and crop id. The same
 * ids and the dialog go to CropVarietyListListener. showVarieties puts the varieties into a
 * CropVarietyListAdapter. rootView is cached, so a returning view is reused without requesting
 * again; the title and up button are set on every call.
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

import app.crop.network.CropVarietyListListener;
import app.crop.network.CropVarietyListRequest2;
import crop.activity.DialogCancelListener;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.CropVarietyDetailMainActivity;
import igkv.milletdoctor.activities.crop_variety_related.adapter.CropVarietyListAdapter;
import igkv.milletdoctor.activities.crop_variety_related.model.CropVariety;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.model.DB_CD__Crop;

import java.util.List;

/**
 * Lists the varieties of the crop passed as "crop_Obj".
 */
public class CropVarietyListFragment extends Fragment {
    public static int defaultCode = 0;
    /**
     * Non-null after the first build; later onCreateView calls skip the request and return it.
     */
    public View rootView;
    public RecyclerView recyclerView;
    public TextView noRecordText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_variety_list, container, false);
            recyclerView = rootView.findViewById(R.id.recycler_crops_variety_list);
            noRecordText = rootView.findViewById(R.id.tvNoRecord);
            // The no-record text starts hidden, and no code here shows it again.
            noRecordText.setVisibility(View.GONE);
            // The arguments must hold a DB_CD__Crop under "crop_Obj"; unlike the practice list,
            // this screen does not show the crop name.
            DB_CD__Crop crop = (DB_CD__Crop) getArguments().getSerializable("crop_Obj");
            if (NetworkCheckActivity.isNetworkAvailable(getContext())) {
                // The group id and crop id are sent as strings, and the listener gets the same
                // pair.
                String groupId = String.valueOf(crop.getCrop_Group_id());
                String cropId = String.valueOf(crop.getCrop_id());
                ProgressDialog progressDialog = new ProgressDialog(getContext());
                progressDialog.show();
                progressDialog.setMessage("Please wait..");
                // The last three arguments are language id, group id and crop id, in that order.
                MyApplication.getInstance(getContext()).addToRequestQueue(new CropVarietyListRequest2(this, Request.Method.POST,
                        "https://agri-services.example/DSSNew/webservices/CropDoctor2.asmx/getCropVarietyList",
                        new CropVarietyListListener(this, groupId, cropId, progressDialog), new DialogCancelListener(progressDialog, 0),
                        new AppPreferences(getContext()).getLanguageId(), groupId, cropId));
            } else {
                // Offline, no dialog or request is made and the list stays empty.
                Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }
        ((TextView) getActivity().findViewById(R.id.tv_title)).setText("Crop Varieties");
        ((CropVarietyDetailMainActivity) getActivity()).showUpButton();
        return rootView;
    }

    public final void showVarieties(List<CropVariety> list) {
        // The layout manager is set on each call together with the new adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        CropVarietyListAdapter adapter = new CropVarietyListAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
    }
}
