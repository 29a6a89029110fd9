/*
 * Lists millet crops as horizontal tabs and the varieties of the tapped crop below them, with a
 * progress dialog and an offline message. onCreateView builds the view once, checks the network
 * and queues the crop-list request, whose listener is given this fragment. showCropTabs hides the
 * loader and installs the tabs with this fragment as the listener. onClickTab passes the crop id
 * to loadVarieties, which posts a request with callingfor V, and showVarieties fills the vertical
 * list.
 */
package igkv.milletdoctor.fragment.millet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.crop.network.VarietyResponseListener;

import support.MilletInfoRequest;

import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter.CommonTabListAdapter;
import igkv.milletdoctor.adapter.VarietyProductionTechnicListAdapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.fragment.DefaultErrorListener;
import igkv.milletdoctor.fragment.MilletVarietyResponseListener;
import igkv.milletdoctor.model.CommonSpinner;
import igkv.milletdoctor.model.DB_CD__Common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MilletVarietyFragment extends Fragment implements CommonTabListAdapter.OnButtonClickListener
{
    public View rootView;
    public AppPreferences pref;
    public RecyclerView cropRecycler;
    public RecyclerView varietyRecycler;
    /**
     * Id of a chosen variety, kept only through getVariety and setVariety; nothing in this class
     * sets it on its own.
     */
    public int selectedVariety;

    public static int tab_position = 0;
    public TextView noRecordText;
    public MyProgressbar progressBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Returns the cached view, possibly null, when no activity is attached.
        if (getActivity() == null) return rootView;
        // Building and the first fetch happen once per fragment instance; a recreated view reuses
        // this one.
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.fragment_millet_variety, container, false);
            pref = new AppPreferences(getActivity());
            progressBar = new MyProgressbar(getContext());
            cropRecycler = rootView.findViewById(R.id.recycler_crop_list);
            varietyRecycler = rootView.findViewById(R.id.recycler_variety_list);
            noRecordText = rootView.findViewById(R.id.tvNoRecord);
            progressBar.show();
            if (NetworkCheckActivity.isNetworkAvailable(getActivity()))
            {
                progressBar.show();
                // The online path hides the no-record text; showCropTabs dismisses the loader when
                // the tabs are drawn.
                noRecordText.setVisibility(View.GONE);
                Log.d("Millet-CropFrmGroup", "Crop From Group");
                MilletInfoRequest volleyMultiPartRequest = new MilletInfoRequest(
                        this,
                        Request.Method.POST,
                        "https://crop-service.example/DSSNew/webservices/service_LittleMillet.asmx/getMillietInfo",
                        new MilletVarietyResponseListener(this, 1),
                        DefaultErrorListener.MILLET_ERROR_LISTENER,
                        "10");
                MyApplication.getInstance(getContext()).addToRequestQueue(volleyMultiPartRequest);
            } else
            {
                // Offline: no request is sent. The loader is hidden and the message appears both
                // as a toast and in the no-record text.
                progressBar.dismiss();
                noRecordText.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), "Please check internet connection!", Toast.LENGTH_SHORT).show();
                noRecordText.setText("Please check internet connection!");
            }
        }
        return rootView;
    }

    public final void loadVarieties(String cropId) {
        progressBar.show();
        Log.d("Millet_Crop-Problem", "Crop Problem Type From Crop");
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://crop-service.example/DSSNew/webservices/service_LittleMillet.asmx/getMillietInfo",
                new VarietyResponseListener(this, cropId, 1),
                androidx.recyclerview.widget.k_2.a)
        {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("crop_Id", cropId);
                params.put("language_Id", pref.getLanguageId());
                params.put("callingfor", "V");
                return params;
            }
        };
        MyApplication.getInstance(getContext()).addToRequestQueue(stringRequest);
        progressBar.dismiss();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void showVarieties(List<DB_CD__Common> varieties)
    {
        // Each call rebuilds the layout manager and adapter, replacing any earlier crop's
        // varieties.
        varietyRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        varietyRecycler.setHasFixedSize(true);
        varietyRecycler.setVisibility(View.VISIBLE);
        VarietyProductionTechnicListAdapter adapter = new VarietyProductionTechnicListAdapter(getContext(), varieties, pref);
        varietyRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @SuppressLint("NotifyDataSetChanged")
    public final void showCropTabs(List<CommonSpinner> tabs, int position) {
        // Closes the loader opened in onCreateView before drawing the tabs.
        progressBar.dismiss();
        cropRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        cropRecycler.setHasFixedSize(true);
        cropRecycler.setVisibility(View.VISIBLE);

        // position goes to the adapter along with this fragment as its click listener.
        CommonTabListAdapter adapter = new CommonTabListAdapter(getContext(), tabs, pref, this, position);
        cropRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public int getVariety() {
        return selectedVariety;
    }

    @Override
    public void onClickTab(CommonSpinner common, int position) {
        // Each tab tap sends a new request; the list changes only when the variety response is
        // handled.
        loadVarieties(String.valueOf(common.getId()));
    }

    public void setVariety(int ID) {
        this.selectedVariety = ID;
    }
}
