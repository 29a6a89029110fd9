/*
 * Activity that shows millet crop groups in a horizontal list and, after a group is tapped, that
 * group's crops in a three-column grid; tapping a crop opens the problem-type screen. onCreate
 * puts the millet layout inside the base activity's content frame and then calls initView.
 * initView settles the language id, registers the language-refresh receiver, sets up both lists
 * and queues the group request. Both requests go through the application's Volley queue, and their
 * response listeners are given this activity.
 */
package igkv.milletdoctor.fragment.millet;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;

import milletdata.CropGroupRequest;
import milletdata.CropRequest;
import milletdata.CropResponseListener;
import milletdata.RefreshLanguageReceiver;
import igkv.milletdoctor.R;
import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.activities.BaseActivity;
import igkv.milletdoctor.activities.CD_Crop_Problem_Type;
import igkv.milletdoctor.activities.MilletDataErrorListener;
import igkv.milletdoctor.activities.MilletDataFallbackErrorListener;
import igkv.milletdoctor.adapter.CD_Crop_Adapter;
import igkv.milletdoctor.adapter.CD_Crop_Group_Adapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.fragment.CropGroupResponseListener;
import igkv.milletdoctor.languages.LanguageConfig;
import igkv.milletdoctor.model.DB_CD__Crop;
import igkv.milletdoctor.model.DB_CD__Crop_Group;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;

/**
 * Serves as the click listener for both the group adapter and the crop adapter.
 */
public class CD_Millet extends BaseActivity implements CD_Crop_Group_Adapter.OnButtonClickListener, CD_Crop_Adapter.OnButtonClickListener {

    public static final int DEFAULT_POSITION=0;

    public AppPreferences appPreferences;
    /**
     * Stays 0 unless the launching intent carries extras; Bundle.getInt also returns 0 when
     * "pager_position" is absent.
     */
    public int pagerPosition=DEFAULT_POSITION;
    public RecyclerView horizontalCropsRecycler;
    public RecyclerView gridRecycler;

    public MyBroadCastReceiver broadcastReceiver;
    public IntentFilter intentFilter;
    /**
     * A snapshot taken in initView: "1" means Hindi and any other value means English. getCrop
     * reads this copy, not the preferences.
     */
    public String languageId;
    public TextView titleCropsView;

    public final void initView() {


        DB_DatabaseHandler db = new DB_DatabaseHandler(CD_Millet.this);
        MyProgressbar myProgressbar = new MyProgressbar(CD_Millet.this);

        appPreferences=new AppPreferences(CD_Millet.this);

        // The receiver from an earlier call is unregistered first. Registered here and again in
        // onResume, but unregistered only once in onDestroy.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        broadcastReceiver = new RefreshLanguageReceiver(CD_Millet.this);
        intentFilter = new IntentFilter(INTENT_REFRESH_LANGUAGE);
        registerReceiver(broadcastReceiver, intentFilter);

        TextView tvTittle = findViewById(R.id.tv_title);
        tvTittle.setText((appPreferences.getLanguageId().equals("1")) ? "मिलेट डॉक्टर" : "Millet Doctor");
        LanguageConfig languageConfig = new LanguageConfig(this);


        if (languageConfig.getLanguageValue() != null) {
            languageConfig.setLanguageValue(languageConfig.getLanguageValue());
            languageConfig.setCountryNameValue(languageConfig.getCountryNameValue());
        }

        // "hi".equals is null-safe, so a missing language value stores "2" (English). Only "hi"
        // stores "1".
        if ("hi".equals(languageConfig.getLanguageValue())) {
            appPreferences.setLanguageId("1");
        } else {

            appPreferences.setLanguageId("2");

        }

        if(getIntent().getExtras()!=null) {
            pagerPosition = (int) getIntent().getExtras().getInt("pager_position");
        }

        // Taken after the id has been recomputed from LanguageConfig, so it matches the header
        // title set below.
        languageId = appPreferences.getLanguageId();

        TextView titleHeaderV = (TextView)findViewById(R.id.tv_header_title);
        titleCropsView=(TextView)findViewById(R.id.tv_title_crops);

        horizontalCropsRecycler= (RecyclerView)findViewById(R.id.recycler_horizontal_crops);
        horizontalCropsRecycler.setHasFixedSize(true);
        LinearLayoutManager mLayoutManagerGroupHorizontal = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horizontalCropsRecycler.setLayoutManager(mLayoutManagerGroupHorizontal);

        gridRecycler= (RecyclerView)findViewById(R.id.grid_recycler_view_crop);
        gridRecycler.setHasFixedSize(true);
        // Crops are laid out three per row.
        RecyclerView.LayoutManager mLayoutManager=new GridLayoutManager(this, 3);
        gridRecycler.setLayoutManager(mLayoutManager);
        gridRecycler.setItemAnimator(new DefaultItemAnimator());

        //for displaying All Crops
        getCropGroup();
        horizontalCropsRecycler.setNestedScrollingEnabled(false);
        gridRecycler.setNestedScrollingEnabled(false);

        if (appPreferences.getLanguageId().equals("1")) {

            titleHeaderV.setText("मिलेट");

        }else
        {
            titleHeaderV.setText("Millet");
        }

    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just finishes this activity and does not build a new parent screen.
        finish();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is attached inside content_frame, so that frame must exist once
        // super.onCreate returns. initView looks up views from this layout, so it has to run after
        // the inflate.
        FrameLayout parent = (FrameLayout) findViewById(R.id.content_frame);

        getLayoutInflater().inflate(R.layout.fragment_c_d__millet, parent);

        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver stored by the most recent initView call.
        unregisterReceiver(broadcastReceiver);

    }
    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(broadcastReceiver, intentFilter);

    }

    public void getCropGroup() {
        Log.d("Millet-Group", "kihjjsdf");
        // POSTs the group request with the fixed argument "10". The response goes to
        // CropGroupResponseListener for this activity, and errors go to the fallback logging
        // listener.
        CropGroupRequest p = new CropGroupRequest(CD_Millet.this, Request.Method.POST, "https://millet-service.example/DSSNew/webservices/service_LittleMillet.asmx/getMillietInfo", new CropGroupResponseListener(CD_Millet.this), MilletDataFallbackErrorListener.LOG_INSTANCE, "10");
        // The request is asynchronous, so this method returns before any group data arrives.
        MyApplication.getInstance(CD_Millet.this).addToRequestQueue(p);
    }

    @Override
    public void onClickCropGroup(DB_CD__Crop_Group model) {
        // Passes the group's numeric id as a string, along with its name for the crops title.
        getCrop(String.valueOf(model.getCrop_Group_id()),model.getCrop_Group_Name());
    }
    public void getCrop(String cropGroupId,String cropGroupName) {

        Log.d("TAG", "getCrop: cropGroupId "+cropGroupId);
        Log.d("TAG", "getCrop: cropGroupName "+cropGroupName);
        // For example, a group named "Ragi" gives "Related to Ragi" in English or "Ragi से
        // संबंधित" in Hindi.
        titleCropsView.setText((languageId.equals("1")?(cropGroupName+" से संबंधित") :("Related to "+cropGroupName)));

        Log.d("Millet-CropFrmGroup", "Crop From Group");
        // Uses the same endpoint as the group request, but sends the group id as the argument. The
        // response listener also gets the group id, so it knows which group the crops belong to.
        CropRequest p = new CropRequest(CD_Millet.this, Request.Method.POST, "https://millet-service.example/DSSNew/webservices/service_LittleMillet.asmx/getMillietInfo", new CropResponseListener(CD_Millet.this,cropGroupId),MilletDataErrorListener.LOG_INSTANCE, cropGroupId);
        MyApplication.getInstance(CD_Millet.this).addToRequestQueue(p);
    }

    @Override
    public void onClickCrop(DB_CD__Crop model) {
        Intent intent = new Intent(CD_Millet.this, CD_Crop_Problem_Type.class);
        // This putExtra call compiles only because DB_CD__Crop is Serializable or Parcelable; the
        // next screen reads it back under "model_obj".
        intent.putExtra("model_obj", model);
        startActivity(intent);
        // Replaces the default window animation with a fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
