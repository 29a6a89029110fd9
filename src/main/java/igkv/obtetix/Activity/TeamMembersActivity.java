/*
 * Screen that lists team members fetched over the network. When a connection is present, onCreate
 * builds a TeamMembersRequest for the getTeamMemberHeaderList service, gives the same progress
 * dialog to both its response and error listeners along with the activity, and adds the request to
 * the shared queue from MyApplication_Common. Without a connection only a toast is shown and no
 * request is made.
 */
package igkv.obtetix.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckInternetConnection;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.MyApplication_Common;

import listeners.TeamMembersErrorListener;
import listeners.TeamMembersRequest;
import listeners.TeamMembersResponseListener;

public class TeamMembersActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public TextView noRecordText;
    public AppPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_team_members);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        preferences = new AppPreferences(this);


        noRecordText = findViewById(R.id.tvNoRecord);

        // The list starts empty here; the request listeners receive the activity and fill it from
        // outside.
        recyclerView = findViewById(R.id.rerecycler_team_member_header_list);
        recyclerView.setNestedScrollingEnabled(false);

        if(CheckInternetConnection.isConnected(TeamMembersActivity.this)){
            String langId=preferences.getLanguage();

            // The no-record text is hidden before the request, and nothing in this method shows it
            // again.
            noRecordText.setVisibility(View.GONE);
            // One dialog instance goes to both listeners, so it reaches whichever path the request
            // ends on.
            ProgressDialog progressDialog = new ProgressDialog(TeamMembersActivity.this);
            progressDialog.show();
            progressDialog.setMessage("Please wait..");
            // The address is Constants.URLS plus a fixed path, and the language from preferences
            // goes with the request.
            TeamMembersRequest membersRequest = new TeamMembersRequest(TeamMembersActivity.this, 1, Constants.URLS+"DSSNew/webservices/CropDoctor2.asmx/getTeamMemberHeaderList", new TeamMembersResponseListener(TeamMembersActivity.this,progressDialog),
                    new TeamMembersErrorListener(TeamMembersActivity.this,progressDialog),langId,"8");
            MyApplication_Common.getInstance(TeamMembersActivity.this).addToRequestQueue(membersRequest);
        }
        else{
            Toast.makeText(TeamMembersActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the call still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
