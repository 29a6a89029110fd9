/*
 * Lists schemes grouped by level on a tabbed screen, reading the local database in the language
 * chosen in preferences. initView builds one tab per scheme level and stores each level's id in
 * schemeListId at that tab's position. Selecting a tab passes its position to getSchemeList, which
 * loads that level's schemes into a ListView. Tapping a scheme opens Scheme_Detail_Activity with
 * the scheme id taken from the parallel web array.
 */
package igkv.milletdoctor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter._CurrentMonthDetail;
import igkv.milletdoctor.adapter._CustomeListViewForScheme;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.model.DB_Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Scheme_Activity extends BaseActivity {

    private AppPreferences appPreferences;
    public DB_DatabaseHandler db;
    private String Language_id;
    /**
     * Scheme ids of the list currently shown, indexed by list position; each getSchemeList call
     * rebuilds it.
     */
    public String[] web;
    /**
     * Level ids indexed by tab position, filled in the same order the tabs are added.
     */
    public String[] schemeListId;

    private void initView() {

        TextView titleText = (TextView) findViewById(R.id.tv_title);
        appPreferences = new AppPreferences(this);
        Language_id = appPreferences.getLanguageId();
        db = new DB_DatabaseHandler(getBaseContext());
        List<DB_Common> SchemeLevel;

        String title;

        // Language id "1" selects the Hindi title; any other id uses English.
        if (Language_id.equals("1")) {
            title = "योजना";
        } else {
            title = "Scheme";
        }
        titleText.setText(title);

        // Language_id must parse as an integer; the levels are turned into tabs in the order
        // returned here.
        SchemeLevel = db.getSchemeLevel(Integer.parseInt(Language_id));

        final TabLayout tabs = (TabLayout) findViewById(R.id.tabLavel);
        tabs.removeAllTabs();

        {
            schemeListId = new String[SchemeLevel.size()];
            int i = 0;
            for (DB_Common item : SchemeLevel) {
                tabs.addTab(tabs.newTab().setText(item.getValue1()));
                schemeListId[i] = String.valueOf(item.getValue0());

                i++;
            }

            tabs.setTabGravity(TabLayout.GRAVITY_FILL);


            // The listener is attached only after the tabs exist, so the first tab's automatic
            // selection during addTab never reaches it; the first list is therefore loaded
            // explicitly at the end.
            tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    try {
                        // Any exception from speakNow is ignored so that the tab's list still
                        // loads.
                        speakNow(String.valueOf(tab.getText()));
                    } catch (Exception e) {

                    }

                    getSchemeList(tab.getPosition());

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Theme values other than "1", "2" or "3" keep the layout's default tab background.
            switch (appPreferences.getThemeStyle()) {
                case "1":
                    tabs.setBackgroundResource(R.drawable.style1);
                    break;
                case "2":
                    tabs.setBackgroundResource(R.drawable.style2);
                    break;
                case "3":
                    tabs.setBackgroundResource(R.drawable.style3);
                    break;
            }

            // This assumes at least one level exists, since position 0 indexes schemeListId.
            getSchemeList(0);

        }
    }

    /**
     * Loads the schemes for the level id stored at the given tab position and rebinds the list;
     * LevelId must be a valid index into schemeListId.
     */
    public void getSchemeList(int LevelId) {
        db = new DB_DatabaseHandler(getBaseContext());
        List<DB_Common> schemeMainList = db.getSchemeList(Integer.parseInt(Language_id), Integer.parseInt(schemeListId[LevelId]));
        _CurrentMonthDetail obj_adapter = new _CurrentMonthDetail(getBaseContext());
        ArrayList<HashMap<String, String>> maplist = new ArrayList<HashMap<String, String>>();
        web = new String[schemeMainList.size()];

        int i = 0;
        // Each row becomes a map of six fields for the adapter, while web keeps its scheme id at
        // the same index for the click handler.
        for (DB_Common item : schemeMainList) {
            web[i] = String.valueOf(item.getValue0());
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("scheme_id", String.valueOf(item.getValue0()));
            map.put("scheme_name", String.valueOf(item.getValue1()));
            map.put("scheme_main_id", String.valueOf(item.getValue2()));
            map.put("scheme_level_id", String.valueOf(item.getValue3()));
            map.put("scheme_department_id", String.valueOf(item.getValue4()));
            map.put("scheme_department_name", String.valueOf(item.getValue5()));
            maplist.add(map);
            i++;
        }

        _CustomeListViewForScheme adapter = new _CustomeListViewForScheme(Scheme_Activity.this, maplist, web);
        ListView lv_sch_list = (ListView) findViewById(R.id.lv_shcemeList);
        lv_sch_list.setAdapter(adapter);

        lv_sch_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Puts the scheme id for the tapped position into the intent, speaks the scheme name
            // shown in the row, then opens the detail screen.
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                Intent intent = new Intent(getApplicationContext(), Scheme_Detail_Activity.class);
                intent.putExtra("scheme_id", String.valueOf(web[position]));
                TextView textView = (TextView) view.findViewById(R.id.lbl_scheme_name);
                String itemValue = textView.getText().toString();
                speakNow(itemValue);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content_frame = (FrameLayout) findViewById(R.id.content_frame);
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.activity_scheme, content_frame);

        initView();
    }
}
