/*
 * Shows one scheme's name, department and attribute details from the local database, with
 * tap-to-speak on each text. initView takes the scheme id from the launching intent, fills the two
 * header labels, then builds a sectioned adapter: a header per attribute, followed by the values
 * stored for that attribute. Tapping the name, the department or any list row passes its text to
 * speakNow.
 */
package igkv.milletdoctor.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter._CurrentMonthDetail;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.model.DB_Common;

import java.util.List;

public class Scheme_Detail_Activity extends BaseActivity {

    private AppPreferences appPreferences;
    private String Language_id;
    private String scheme_id;

    private void initView() {

        TextView titleText = (TextView) findViewById(R.id.tv_title);
        appPreferences = new AppPreferences(this);
        Language_id = appPreferences.getLanguageId();

        String title;


        // Language id "1" selects the Hindi title; any other id uses English.
        if (Language_id.equals("1")) {
            title = "योजना";
        } else {
            title = "Scheme";
        }
        titleText.setText(title);

        final DB_DatabaseHandler obj_db = new DB_DatabaseHandler(this);
        // scheme_id comes from the extra set by Scheme_Activity; without it, the parseInt below
        // throws out of onCreate.
        if (getIntent().getExtras() != null) {
            scheme_id = getIntent().getExtras().getString("scheme_id");
        }
        List<DB_Common> schemeMainList = obj_db.getSchemeInfoFromId(Integer.parseInt(Language_id), Integer.parseInt(scheme_id));
        // Every row rewrites the same two labels, so when several rows come back the last one is
        // shown.
        for (DB_Common item : schemeMainList) {
            final TextView tv_name = (TextView) findViewById(R.id.lbl_schemeName);
            tv_name.setText(item.getValue1());
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is read at click time, so the spoken text matches what is
                    // currently displayed.
                    TextView tv = (TextView) findViewById(R.id.lbl_schemeName);
                    speakNow(String.valueOf(tv.getText()));
                }
            });

            final TextView tv_dept = (TextView) findViewById(R.id.lbl_department);
            tv_dept.setText(item.getValue5());
            tv_dept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView tv = (TextView) findViewById(R.id.lbl_department);
                    speakNow(String.valueOf(tv.getText()));
                }
            });
        }

        List<DB_Common> attributeList = obj_db.getSchemeAttributeListFromId(Integer.parseInt(Language_id), Integer.parseInt(scheme_id));
        _CurrentMonthDetail adapter = new _CurrentMonthDetail(getBaseContext());

        String attributeId = "";

        for (DB_Common attributeListItem : attributeList) {
            // A header is added only when the attribute id differs from the previous row's, so
            // rows must arrive grouped by attribute; for example, ids 4, 4, 9 give one header
            // before the first 4 and another before 9.
            if (!attributeId.equals(attributeListItem.getValue0())) {
                adapter.addSectionHeaderItem(attributeListItem.getValue1());
                attributeId = attributeListItem.getValue0();
            }

            // Values are fetched for each attribute row and added as plain items under the header
            // most recently written.
            List<DB_Common> schemeAttributeValueList = obj_db.getSchemeAttributeValueFromIdAndAttributeId(Integer.parseInt(Language_id), Integer.parseInt(scheme_id), Integer.parseInt(attributeListItem.getValue0()));
            for (DB_Common item : schemeAttributeValueList) {
                adapter.addItem(item.getValue0());
            }
        }

        ListView lv_sch_dtl = (ListView) findViewById(R.id.lv_schemeDetail);
        lv_sch_dtl.setAdapter(adapter);
        lv_sch_dtl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Item rows and header rows hold different views; findViewById returns null for
                // the view a row lacks and the resulting exception is swallowed, so only the text
                // that is present is spoken.
                try {
                    TextView textView = (TextView) view.findViewById(R.id.text);
                    String itemValue = textView.getText().toString();
                    speakNow(itemValue);
                } catch (Exception e) {
                }

                try {
                    TextView text = (TextView) view.findViewById(R.id.textSeparator);
                    String itemValues = text.getText().toString();
                    speakNow(itemValues);
                } catch (Exception e) {
                }


            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content_frame = (FrameLayout) findViewById(R.id.content_frame);
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.activity_scheme_detail, content_frame);

        initView();

    }


}
