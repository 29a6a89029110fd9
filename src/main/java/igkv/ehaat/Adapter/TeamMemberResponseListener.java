/*
 * Handles the reply to one header row's team-member request. It first checks that the row still
 * shows the header the request was made for. It then parses the JSON into Team_Member objects, or
 * shows the server's message, and hands the list to
 * Team_Member_Header_List_Adapter.bindMemberList. The progress dialog is cancelled on every path.
 * The holder and dialog are the same objects that onBindViewHolder stored in the row's tag.
 */
package igkv.ehaat.Adapter;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import igkv.milletdoctor.model.Team_Member;
import igkv.obtetix.Adapter.Team_Member_Header_List_Adapter;
import igkv.obtetix.Model.TeamMemberHeader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamMemberResponseListener implements Response.Listener {
    public final Team_Member_Header_List_Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final TeamMemberHeader header;
    public final ProgressDialog dialog;

    /**
     * The holder is the row the request was started from, and data is the header that row was
     * bound to at that time.
     */
    public TeamMemberResponseListener(Team_Member_Header_List_Adapter team_member_header_List_adapter, RecyclerView.ViewHolder holder, TeamMemberHeader data, ProgressDialog dialog) {

        this.adapter = team_member_header_List_adapter;
        this.holder = holder;
        this.header = data;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Object response) {
        // Holders are recycled, so when the reply arrives the row may be unbound (NO_POSITION) or
        // may show another header. Suppose the request came from a row showing header A, and that
        // row now sits at position 5 showing header B. Then headers.get(5) is not the same object
        // as A, so the reply is dropped and its members never appear under B.
        int boundPosition = holder.getAdapterPosition();
        if (boundPosition == RecyclerView.NO_POSITION || adapter.headers.get(boundPosition) != header) {
            dialog.cancel();
            return;
        }
        // The request must deliver its body as a String, or this cast throws.
        String json = (String) response;
        Log.d("RVQuestionListAdapter", "getCropGroupList: ");
        if (json != null) {
            try {
                JSONObject jo = new JSONObject(json);
                Log.d("RVQuestionListAdapter", "getCropGroupList: response 100 " + json);
                // The reply must be a TeamMemberResponse object holding Message, Success and, on
                // success, the TeamMemeberList array, spelled as shown. Any missing key throws
                // JSONException, which goes to the catch below.
                JSONObject result = jo.getJSONObject("TeamMemberResponse");


                String string_result_msg = result.getString("Message");
                String success_code = result.getString("Success");


                List<Team_Member> members = new ArrayList<>();

                // Success is compared as the string "1". Any other value shows Message in
                // noRecordText, and an empty list is still bound below, so the nested list is
                // cleared.
                if (success_code.equals("1")) {

                    JSONArray ja_Grop_Data = result.getJSONArray("TeamMemeberList");
                    for (int j = 0; j < ja_Grop_Data.length(); j++) {
                        JSONObject c_j = ja_Grop_Data.getJSONObject(j);
                        // Every entry needs Team_Member_Id as an int plus the three string fields.
                        // One malformed entry aborts the whole parse, so nothing is bound for that
                        // row.
                        members.add(new Team_Member(c_j.getInt("Team_Member_Id"),
                                c_j.getString("Team_Member_Name_E"),
                                c_j.getString("Designation"),
                                c_j.getString("Profile_Image_Path")));
                    }

                } else {
                    ((Team_Member_Header_List_Adapter.ItemlListHolder) holder).noRecordText.setText(string_result_msg);
                    ((Team_Member_Header_List_Adapter.ItemlListHolder) holder).noRecordText.setVisibility(View.VISIBLE);
                }
                // The header's main id becomes the layoutType of Team_Member_List_Adapter, which
                // decides whether photos are shown.
                Team_Member_Header_List_Adapter.bindMemberList(adapter, members, holder, header.getHeader_Main_Id());
                // The dialog is also closed when the body is null or cannot be read.
                dialog.cancel();
            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");
                dialog.cancel();
            }
        } else {
            Log.e("JSON Data", "JSON data error!");
            dialog.cancel();
        }
    }
}
