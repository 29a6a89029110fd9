/*
 * Shows the detail screen for one farm machine, built from the local database. The language id
 * comes from preferences and the machine id from the launching intent, and both are used as keys
 * into two database queries. The first query fills the name, category and image. The second fills
 * a list of detail lines. Tapping the name, the category or a list row passes that text to
 * speakNow. A broadcast receiver reruns initView when a language-refresh intent arrives, so the
 * screen is rebuilt in the new language.
 */
package igkv.milletdoctor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import logging.ErrorLogger;
import igkv.milletdoctor.R;
import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.adapter._CurrentMonthDetail;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.model.DB_Common;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;

import java.io.File;
import java.util.List;

public class Machine_Detail_Activity extends BaseActivity {



    public String[] web;
    private static final String TAG = "MachineDetail";
    public DB_DatabaseHandler db;
    private MyProgressbar progressDialog;
    /**
     * machine_id is set from the intent extra, and Language_Id is read again from preferences on
     * every initView call.
     */
    private String machine_id,Language_Id;
    private AppPreferences appPreferences;
    private MyBroadCastReceiver autoRefreshLanguage;
    private IntentFilter intentFilter;



    /**
     * Rebuilds the whole screen and is called from onCreate and from the language receiver, so
     * appPreferences must already exist. It also creates a new database handler and a new adapter
     * on each call.
     */
    private void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        Language_Id = appPreferences.getLanguageId();
        // The title is a fixed string and does not change with Language_Id.
        tv_title.setText("कृषि मशीन");

        // Without extras, machine_id keeps whatever value it held before, which is null on the
        // first call.
        if (getIntent().getExtras() != null) {
            machine_id = getIntent().getExtras().getString("machine_id");
        }

        db = new DB_DatabaseHandler(this);


        TextView tv_machine_category = (TextView) findViewById(R.id.lbl_machine_category);
        tv_machine_category.setBackgroundResource(R.drawable.style3);

        // Both ids must be numeric strings, since Integer.parseInt throws NumberFormatException on
        // null or non-numeric text, and this call sits outside any try.
        List<DB_Common> commonList = db.getOneMachineInfo(Integer.parseInt(Language_Id), Integer.parseInt(machine_id));
        // Every row writes to the same views, so the last row wins. An empty result leaves the
        // layout's default text.
        for (DB_Common common : commonList) {

            TextView tv_mahcine_name = (TextView) findViewById(R.id.lbl_mahcine_name);
            tv_mahcine_name.setText(common.getValue1());
            tv_machine_category.setText(common.getValue5());


            // The listener reads the view's text at click time, so it speaks whatever a later
            // refresh put there.
            tv_mahcine_name.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    TextView textview = (TextView) findViewById(R.id.lbl_mahcine_name);
                    String text = String.valueOf(textview.getText());
                    speakNow(text);

                }
            });

            tv_machine_category.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    TextView textview = (TextView) findViewById(R.id.lbl_machine_category);
                    String text = String.valueOf(textview.getText());
                    speakNow(text);
                }
            });


            try {

                String temp = "";
                Log.d(TAG, "initView: path 1 " + common.getValue4());
                Log.d(TAG, "initView: path 2 " + common.getValue2());
                // value4 holds a local file path and value2 a remote address. The local file is
                // used only if it exists on disk.
                temp = String.valueOf(common.getValue4());
                File f = new File(temp);
                // Prefer the locally stored image, otherwise fall back to the remote path
                if(f.exists())
                {
                    // Uri.fromFile percent-encodes the path, so a stored name that already held
                    // "%20" comes out as "%2520", which Glide decodes back to the stored name.
                    temp = Uri.fromFile(new File(temp)).toString();
                }
                else
                {
                    temp = String.valueOf(common.getValue2());
                }

                ImageView imgMachine = (ImageView) findViewById(R.id.img_machine);
                Glide.with(Machine_Detail_Activity.this).load(temp).placeholder(getResources().getDrawable(R.drawable.logoblur)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform().into(imgMachine);

            } catch (Exception e) {
                // Image failures are logged and swallowed here, so the detail list below is still
                // built.
                ErrorLogger.logError(e, android.support.v4.media.j_2.a(" 123 "), "sasa1");
            }
        }


        // Each row's value0 becomes one list item, in query order.
        List<DB_Common> commonList10 = db.getOneMachineFullDetail(Integer.parseInt(Language_Id), Integer.parseInt(machine_id));

        // A new adapter is built on every call, so a language refresh replaces the list instead of
        // appending to it.
        _CurrentMonthDetail _currentMonthDetail10 = new _CurrentMonthDetail(getBaseContext());
        for (DB_Common common : commonList10) {
            _currentMonthDetail10.addItem(common.getValue0());
        }
        ListView lv_machine_detail = (ListView)  findViewById(R.id.lv_machine_detail);

        lv_machine_detail.setAdapter(_currentMonthDetail10);

        lv_machine_detail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row view may hold either a text or a textSeparator view. A missing one throws
                // and is ignored silently, so both lookups are tried.
                try {
                    String text =String.valueOf((((TextView)view.findViewById(R.id.text)).getText()));
                    speakNow(text);
                }
                catch (Exception ex){}

                try {
                    String text =String.valueOf((((TextView)view.findViewById(R.id.textSeparator)).getText()));
                    speakNow(text);
                }
                catch (Exception ex){}

            }

        });

    }



    /**
     * Builds the receiver that redraws the screen when a language-refresh intent is broadcast.
     */
    private void setAutoRefreshLanguage() {
        autoRefreshLanguage = new MyBroadCastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is checked again even though the filter only matches
                // INTENT_REFRESH_LANGUAGE.
                if (intent.getAction().equals(INTENT_REFRESH_LANGUAGE)) {
                    initView();
                }
            }
        };
        intentFilter = new IntentFilter(INTENT_REFRESH_LANGUAGE);
        registerReceiver(autoRefreshLanguage, intentFilter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout _View = (FrameLayout) findViewById(R.id.content_frame);
        // add this screen's layout to the base activity's content frame
        getLayoutInflater().inflate(R.layout.activity_machine_detail, _View);
        progressDialog = new MyProgressbar(this);
        // Created before initView, which reads the language id from it.
        appPreferences = new AppPreferences(this);
        setAutoRefreshLanguage();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the receiver when the activity is destroyed.
        unregisterReceiver(autoRefreshLanguage);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(autoRefreshLanguage, intentFilter);
    }
}
