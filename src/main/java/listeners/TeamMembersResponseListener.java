/*
 * Volley success callback that parses the team members reply and fills the activity's list. It
 * reads the TeamMemberResponse object, and when Success is "1" it turns each TeamMemberHeader
 * entry into a header model; otherwise it shows the reply's Message in the no-record text. Either
 * way it then binds a new vertical adapter over the collected list, which is empty on the failure
 * branch, and closes the progress dialog. It writes straight to the activity's recyclerView,
 * noRecordText and preferences fields, so those must be set up before the reply arrives.
 */
package listeners;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import igkv.obtetix.Activity.TeamMembersActivity;
import igkv.obtetix.Adapter.Team_Member_Header_List_Adapter;
import igkv.obtetix.Model.TeamMemberHeader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamMembersResponseListener implements Response.Listener<String> {
    public final TeamMembersActivity activity;
    public final ProgressDialog progressDialog;

    public TeamMembersResponseListener(TeamMembersActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        // Stays null unless parsing gets as far as the Message key.
        String message = null;
        Log.d("TeamMembersActivity", "getCropGroupList: ");

        if (response != null) {
            try {

                JSONObject jsonObject = new JSONObject(response);
                Log.d("TeamMembersActivity", "getCropGroupList: " + "response 100 " + response);
                // Missing keys throw JSONException, which skips the binding below; the catch
                // closes the progress dialog.
                JSONObject sys3 = jsonObject.getJSONObject("TeamMemberResponse");
                message = sys3.getString("Message");
                String success = sys3.getString("Success");
                ArrayList<TeamMemberHeader> arraylistCropGroup  = new ArrayList<>();
                // Any value other than exactly "1" shows the message instead of filling the list.
                if (success.equals("1")) {

                    JSONArray CropGroupArray = sys3.getJSONArray("TeamMemberHeader");
                    for (int i = 0; i < CropGroupArray.length(); i++) {
                        JSONObject CropObject = CropGroupArray.getJSONObject(i);
                        // Each entry needs an integer Header_Main_Id and a Header_Name_E; one bad
                        // entry throws and aborts the whole list, so nothing is bound.
                        int groupId = CropObject.getInt("Header_Main_Id");
                        String groupName = CropObject.getString("Header_Name_E");

                        TeamMemberHeader teamMemberHeader = new TeamMemberHeader(groupId,groupName);
                        arraylistCropGroup.add(teamMemberHeader);
                    }
                } else {
                    activity.noRecordText.setText(message);
                    activity.noRecordText.setVisibility(View.VISIBLE);
                }

                // Runs on both branches, so a failed reply still makes the list visible, with an
                // empty adapter under the message.
                activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                activity.recyclerView.setHasFixedSize(true);
                activity.recyclerView.setVisibility(View.VISIBLE);
                RecyclerView.Adapter adapter = new Team_Member_Header_List_Adapter(activity, arraylistCropGroup, activity.preferences);
                activity.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Only reached when parsing succeeds. The null-response branch does not dismiss
                // the dialog.
                progressDialog.cancel();
            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");
                progressDialog.cancel();
            }

        } else {
            Log.e("JSON Data", "JSON data error!");
        }
    }
}
