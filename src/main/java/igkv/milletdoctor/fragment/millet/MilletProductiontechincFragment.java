/*
 * Shows millet crops as horizontal tabs and, for the selected crop, a vertical list of
 * production-technique entries. onCreateView inflates the layout once and queues the crop-list
 * request, whose response handler is given this fragment. showCropTabs installs a tab adapter with
 * this fragment as the click listener, onClickTab turns the chosen tab's id into a second POST
 * through loadCropProblems, and showProductionTechniques displays the returned entries.
 */
package igkv.milletdoctor.fragment.millet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import callbacks.CropListErrorListener;

import support.MilletInfoRequest;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.VolleyResponseHandler;
import igkv.milletdoctor.adapter.CommonTabListAdapter;
import igkv.milletdoctor.adapter.MilletCropResponseHandler;
import igkv.milletdoctor.adapter.VarietyProductionTechnicListAdapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.model.CommonSpinner;
import igkv.milletdoctor.model.DB_CD__Common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MilletProductiontechincFragment extends Fragment implements CommonTabListAdapter.OnButtonClickListener {
    public View rootView;
    public AppPreferences pref;
    public RecyclerView cropRecycler;
    public RecyclerView varietyRecycler;

    public static int tab_position = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no attached activity nothing is built, and the cached view, possibly null, is
        // returned.
        if (getActivity() == null) return rootView;

        // The view is inflated and the crop request sent only once per fragment instance. Later
        // calls, such as on return from the back stack, reuse the same view without fetching
        // again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_millet_productiontechinc, container, false);
            pref = new AppPreferences(getActivity());

            cropRecycler = rootView.findViewById(R.id.recycler_crop_list);
            varietyRecycler = rootView.findViewById(R.id.recycler_variety_list);

            Log.d("Millet-CropFrmGroup","Crop From Group");
            // load crops list
            MilletInfoRequest volleyMultiPartRequest=new MilletInfoRequest(
                    this,
                    Request.Method.POST,
                    "https://crop-service.example/DSSNew/webservices/service_LittleMillet.asmx/getMillietInfo",
                    new MilletCropResponseHandler(this),
                    CropListErrorListener.INSTANCE,
                    "10");
            // Only queued here; the tabs appear only when the response handler acts on the reply.
            MyApplication.getInstance(getContext()).addToRequestQueue(volleyMultiPartRequest);
        }
        return rootView;
    }

    // request the details of the selected crop
    public final void loadCropProblems(String cropId) {
        Log.d("Millet_Crop-Problem","Crop Problem Type From Crop");
        // Volley calls getParams when it builds the request body, so the language id is read at
        // send time, not when this method runs.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://crop-service.example/DSSNew/webservices/service_LittleMillet.asmx/getMillietInfo",
                new VolleyResponseHandler(this, cropId, 3),
                androidx.recyclerview.widget.b.a) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("crop_Id", cropId);
                params.put("language_Id", pref.getLanguageId());
                params.put("callingfor", "PROT");
                return params;
            }
        };
        MyApplication.getInstance(getContext()).addToRequestQueue(stringRequest);
    }

    // show varieties for selected tab position
    @SuppressLint("NotifyDataSetChanged")
    public final void showProductionTechniques(List<DB_CD__Common> varieties) {
        // Each call replaces the layout manager and adapter, so the list holds only the latest
        // response. setHasFixedSize tells RecyclerView that item changes will not resize it.
        varietyRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        varietyRecycler.setHasFixedSize(true);
        varietyRecycler.setVisibility(View.VISIBLE);

        VarietyProductionTechnicListAdapter adapter = new VarietyProductionTechnicListAdapter(getContext(), varieties, pref);
        varietyRecycler.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    // show crop tabs
    @SuppressLint("NotifyDataSetChanged")
    public final void showCropTabs(List<CommonSpinner> tabs, int position) {
        // Uses the same rebuild pattern as the technique list. position goes to the adapter, and
        // this fragment becomes its tab-click listener.
        cropRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        cropRecycler.setHasFixedSize(true);
        cropRecycler.setVisibility(View.VISIBLE);

        CommonTabListAdapter adapter = new CommonTabListAdapter(getContext(), tabs, pref,this, position);
        cropRecycler.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickTab(CommonSpinner common, int position) {
        // Tab ids are numeric and are sent as strings in the crop_Id field.
        loadCropProblems(String.valueOf(common.getId()));
    }
}
