/*
 * Reads the complaint id from the intent, POSTs it to the GetComplainDetails method of the
 * config.CROP_DOCTOR service, and renders the reply in showDetails. showDetails fills the header
 * fields from the first ComplainDetails entry, then lists the ComplainChannelList rows through
 * RVProblemChannelAdapter. A network error shows only a toast; any JSON problem shows "No record
 * found" instead.
 */
package igkv.milletdoctor.admission.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.R;
import igkv.milletdoctor.admission.adapter.RVProblemChannelAdapter;
import igkv.milletdoctor.admission.model.ChannelList;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.db_config.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one complaint (extra "COMPLAIN_ID") as the service reports it: problem, date, status and
 * the offices it has passed through.
 */
public class ComplainDetailsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_details);
        ((TextView) findViewById(R.id.tv_title)).setText("Complain Details");
        final String complainId = getIntent().getStringExtra("COMPLAIN_ID");
        StringRequest request = new StringRequest(Request.Method.POST, config.CROP_DOCTOR + "GetComplainDetails",
                this::showDetails, error -> Toast.makeText(this, "Sorry Something went wrong", Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("complain_id", complainId);
                return params;
            }
        };
        MyApplication.getInstance(this).addToRequestQueue(request);
    }

    private void showDetails(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Only the first entry is used. An empty array throws here and takes the "No record
            // found" path.
            JSONObject complaint = json.getJSONArray("ComplainDetails").getJSONObject(0);
            // Fields are filled in order, so a missing key stops midway and the fields already set
            // keep their text.
            setText(R.id.tvComplaintID, "Complain ID " + complaint.getString("complain_id"));
            setText(R.id.tvComplaintDate, complaint.getString("problem_date"));
            setText(R.id.tvProblemType, complaint.getString("Problem_Name") + " / " + complaint.getString("Sub_Problem_Name"));
            setText(R.id.tvProblem, complaint.getString("problem"));
            // Only "N" reads Pending; any other value shows the ResolveDate.
            setText(R.id.tvStatus, complaint.getString("resolve_yn").equals("N") ? "Pending"
                    : "Resolved on : " + complaint.getString("ResolveDate"));
            JSONArray rows = json.getJSONArray("ComplainChannelList");
            List<ChannelList> channels = new ArrayList<>();
            // All channel rows are collected before the adapter is set, so a single malformed row
            // means no list is shown at all.
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                channels.add(new ChannelList(row.getString("From_Emp_Name"), row.getString("To_Emp_Name"),
                        row.getString("Action_Name"), row.getString("Action_Date"), row.getString("Reply_Remark"),
                        row.getString("Complain_Channel_Id")));
            }
            RecyclerView recyclerView = findViewById(R.id.recyclerComplaintDetails);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new RVProblemChannelAdapter(this, channels));
        } catch (JSONException e) {
            Log.e("ComplainDetailsActivity", "Error getting details : " + e);
            Toast.makeText(this, "No record found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each id passed here must belong to a TextView, or the cast fails.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
