/*
 * Sets a Hindi or English title from the stored language id, then, when a network is available,
 * shows a progress dialog and POSTs language_id and App_Id to getTeamMemberHeaderList through the
 * app's shared Volley queue. onMemberHeaderResponse is static and receives the activity, dialog
 * and raw reply, so it reaches the views and preferences through that activity. It closes the
 * dialog, parses the header rows and ends by installing a vertical list adapter, which is empty
 * when the server reports no success or the top-level JSON cannot be read. The same AppPreferences
 * object is handed on to the adapter.
 */
package igkv.milletdoctor.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.R;
import igkv.milletdoctor.adapter.Team_Member_Header_List_Adapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.model.TeamMemberHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The project team: the header rows of this app (App_Id 13) from the server; each header row loads
 * and lists its own members with their photos.
 */
public class Team_Member_Activity extends BaseActivity {
    private RecyclerView recyclerView;
    private TextView noRecordText;
    private AppPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member);
        preferences = new AppPreferences(this);
        ((TextView) findViewById(R.id.tv_title)).setText(preferences.getLanguageId().equals("1") ? "हमारी टीम" : "Team Members");
        recyclerView = findViewById(R.id.recycler_team_member_header_list);
        noRecordText = findViewById(R.id.tvNoRecord);
        // Hidden until a reply without success fills it with the server's message.
        noRecordText.setVisibility(View.GONE);
        // Without a connection the method returns before any request or adapter is set up, so the
        // list stays empty and only the toast tells the user why.
        if (!NetworkCheckActivity.isNetworkAvailable(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, "https://agri-portal.example/DSSNew/webservices/CropDoctor2.asmx/getTeamMemberHeaderList",
                new VolleyResponseHandler(this, progressDialog, 0), error -> progressDialog.cancel()) {
            @Override
            public Map<String, String> getParams() {
                // Volley calls getParams when it builds the form body, so the language id is read
                // at send time.
                Map<String, String> params = new HashMap<>();
                params.put("language_id", preferences.getLanguageId());
                params.put("App_Id", "13");
                return params;
            }
        };
        MyApplication.getInstance(this).addToRequestQueue(request);
    }

    /** Header list reply: {TeamMemberResponse:{Message,Success,TeamMemberHeader:[{Header_Main_Id,Header_Name_E}]}}. */
    public static void onMemberHeaderResponse(Team_Member_Activity activity, ProgressDialog progressDialog, String response) {
        // The dialog is closed first so that it goes away on every path, including a parse
        // failure.
        progressDialog.cancel();
        ArrayList<TeamMemberHeader> headers = new ArrayList<>();
        try {
            JSONObject reply = new JSONObject(response).getJSONObject("TeamMemberResponse");
            // Success is compared as the string "1"; any other value shows the server's Message
            // and leaves the header list empty.
            if (reply.getString("Success").equals("1")) {
                JSONArray rows = reply.getJSONArray("TeamMemberHeader");
                for (int i = 0; i < rows.length(); i++) {
                    headers.add(new TeamMemberHeader(rows.getJSONObject(i).getInt("Header_Main_Id"), rows.getJSONObject(i).getString("Header_Name_E")));
                }
            } else {
                activity.noRecordText.setText(reply.getString("Message"));
                activity.noRecordText.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // If parsing fails partway through the array, the rows read before the failure are
            // kept and shown as a partial list.
            e.printStackTrace();
        }
        // Both the layout manager and the adapter are set on every reply, so a later reply
        // replaces the list shown.
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        activity.recyclerView.setAdapter(new Team_Member_Header_List_Adapter(activity, headers, activity.preferences));
    }
}
