/*
 * Lists the farm machines stored in the local database for the current language, starts image
 * downloads for rows whose local file is missing, and opens a detail screen on tap. initView reads
 * the rows, builds one map per row plus the parallel web array of machine IDs, and binds both to
 * the custom list adapter. The click handler passes the tapped row's text to speakNow and sends
 * web[position] as the machine_id extra to Machine_Detail_Activity. A language-refresh broadcast
 * runs initView again, which rebuilds the list and starts any downloads still needed.
 */
package igkv.milletdoctor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.adapter._CustomeListViewForMachine;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.db_config.DownloadFileFromURL;
import igkv.milletdoctor.model.DB_Common;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachineListActivity extends BaseActivity {

    private MyProgressbar progressDialog;
    private AppPreferences appPreferences;
    private String Language_Id;

    /**
     * Machine IDs in list order; a list position indexes straight into this array.
     */
    public String web[];

    private void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        Language_Id = appPreferences.getLanguageId();

        // The title is this fixed string whatever Language_Id holds.
        String data = "कृषि मशीन";
        tv_title.setText(data);

        DB_DatabaseHandler dbDatabaseHandler = new DB_DatabaseHandler(MachineListActivity.this);
        // Language_Id must be an integer string, since parseInt throws NumberFormatException on
        // anything else.
        List<DB_Common> machineList = dbDatabaseHandler.getAllMachineList(Integer.parseInt(Language_Id));
        ArrayList<HashMap<String, String>> myList = new ArrayList<>();
        // One slot per database row; count only advances after a map is added, so web[i] stays
        // aligned with the i-th map, and rows that fail leave null slots at the end.
        web = new String[machineList.size()];
        int count = 0;
        for (DB_Common machine : machineList) {
            // preparing list of all machines
            try {
                // Column mapping used below: value0 is the ID, value1 the name, value5 the
                // category name, value2 the live image URL, value3 the category ID and value4 the
                // local image path.
                web[count] = String.valueOf(machine.getValue0());
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("machineName", String.valueOf(machine.getValue1()));
                map.put("machineCategoryName", String.valueOf(machine.getValue5()));
                map.put("machineDetail", "");
                map.put("machineImageLiveURL", String.valueOf(machine.getValue2()));
                map.put("machineId", String.valueOf(machine.getValue0()));
                map.put("machineCategoryId", String.valueOf(machine.getValue3()));
                map.put("machineLocalImageURL", String.valueOf(machine.getValue4()));

                // check whether the machine image file exists locally
                File machineFile = new File(String.valueOf(machine.getValue4()));
                // ImageStatus tells the adapter which source to use: "0" means the file at value4
                // is absent and a download to that path has begun, and "1" means the local file is
                // there.
                if (!machineFile.exists()) {
                    // file not yet downloaded from server
                    map.put("machineImageLiveURL", machine.getValue2());
                    map.put("ImageStatus", "0");
                    // calling download file from server task
                    DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL();
                    // Only spaces are escaped in the URL, so "tractor 1.jpg" is requested as
                    // "tractor%201.jpg"; the second argument is the local path to save to.
                    downloadFileFromURL.execute(machine.getValue2().replace(" ", "%20"), String.valueOf(machine.getValue4()));
                } else {
                    // file exists and display image on UI
                    map.put("machineLocalImageURL", machine.getValue4());
                    map.put("ImageStatus", "1");
                }
                // adding HashList to ArrayList
                myList.add(map);
                count++;
            } catch (Exception er) {

            }
        }

        // list adapter
        _CustomeListViewForMachine adapter = new _CustomeListViewForMachine(this, myList, web);

        // selecting single ListView
        ListView lv = (ListView) findViewById(R.id.lv_machine_list);

        // Binding data with ListView
        lv.setAdapter(adapter);

        // listening to single ListView item click
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // getting values from selected ListItem
                TextView text = (TextView) v.findViewById(R.id.lbl_scheme_name);
                // Reads the label from the tapped row's view, not from myList.
                String data = text.getText().toString();
                speakNow(data);
                // Starting single machine details activity
                Intent in = new Intent(
                        MachineListActivity.this,
                        Machine_Detail_Activity.class);

                // sending machine id to next activity
                in.putExtra("machine_id", web[position]);
                // The extra is web[position], the ID at the same index as the tapped row, passed
                // as a String.
                startActivity(in);
            }
        });
    }

    private MyBroadCastReceiver autoRefreshLanguage;
    private IntentFilter intentFilter;

    private void setAutoRefreshLanguage() {
        autoRefreshLanguage = new MyBroadCastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The rebuild re-reads Language_Id, queries the rows again and sets a new adapter
                // and click listener.
                if (intent.getAction().equals(INTENT_REFRESH_LANGUAGE)) {
                    initView();
                }
            }
        };
        intentFilter = new IntentFilter(INTENT_REFRESH_LANGUAGE);
        registerReceiver(autoRefreshLanguage, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver created in setAutoRefreshLanguage.
        unregisterReceiver(autoRefreshLanguage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_machine_list, frameLayout);
        progressDialog = new MyProgressbar(this);
        appPreferences = new AppPreferences(this);
        setAutoRefreshLanguage();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(autoRefreshLanguage, intentFilter);
    }
}
