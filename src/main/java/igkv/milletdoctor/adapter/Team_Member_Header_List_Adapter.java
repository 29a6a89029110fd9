/*
 * Renders a list of team headings, each with a nested vertical list of members fetched from the
 * web service whenever the heading row is bound. onBindViewHolder sets the heading text and, if a
 * network is available, calls getMemberList, which posts the language and the heading's
 * Header_Main_Id through the shared Volley queue in MyApplication. The reply handler parses
 * members into Team_Member objects and hands them to setAdapter, which installs a new
 * Team_Member_List_Adapter on the row's inner RecyclerView. Because fetching happens during
 * binding, each rebind of a row, including after scrolling it back into view, sends another
 * request and shows another progress dialog.
 */
package igkv.milletdoctor.adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.R;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.model.TeamMemberHeader;
import igkv.milletdoctor.model.Team_Member;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreateViewHolder is the only source of holders and always returns ItemlListHolder, which the
 * casts in binding, in the reply handler and in setAdapter rely on.
 */
public class Team_Member_Header_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "RVQuestionListAdapter";

    public Context context;
    /**
     * Held by reference; the reply handler indexes it by the holder's current position to confirm
     * the row still shows the heading it asked about.
     */
    private final List<TeamMemberHeader> list;
    /**
     * Supplies the language id sent with each member request.
     */
    private final AppPreferences appPreferences;

    public Team_Member_Header_List_Adapter(Context context, List<TeamMemberHeader> list, AppPreferences appPreferences) {
        this.context = context;
        this.list = list;
        this.appPreferences = appPreferences;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TeamMemberHeader cardData = list.get(position);
        ((ItemlListHolder) holder).tv_header.setText(cardData.getHeader_Name());

        // While offline no request is made and a toast is shown for each row bound.
        if (NetworkCheckActivity.isNetworkAvailable(context)) {
            getMemberList(appPreferences.getLanguageId(), "1", holder, cardData);
        } else {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_team_member_header_list, parent, false);
        return new ItemlListHolder(view);
    }

    public static class ItemlListHolder extends RecyclerView.ViewHolder {

        private final TextView tv_header, tvNoRecord;
        private final RecyclerView recycler_team_member_list;

        public ItemlListHolder(View itemView) {
            super(itemView);

            tv_header = itemView.findViewById(R.id.tv_header);
            tvNoRecord = itemView.findViewById(R.id.tvNoRecord);
            recycler_team_member_list = itemView.findViewById(R.id.recycler_team_member_list);
            // Nested scrolling is off so the inner member list moves with the outer list rather
            // than scrolling on its own.
            recycler_team_member_list.setNestedScrollingEnabled(false);
        }

    }

    /**
     * Shows a blocking progress dialog until a response arrives. The holder is captured, so if it
     * is recycled to another row before the reply, the reply is discarded.
     */
    private void getMemberList(String language_id, String district_id, RecyclerView.ViewHolder holder, TeamMemberHeader currentCard) {
        ((ItemlListHolder) holder).tvNoRecord.setVisibility(View.GONE);
        // The dialog is cancelled on success, on a JSON parse failure or on a network error.
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.show();
        pDialog.setMessage("Please wait..");
        String url = "https://agri-portal.example/DSSNew/webservices/CropDoctor2.asmx/getTeamMemberList";

        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    Log.d(TAG, "getCropGroupList: ");
                    if (response != null) {
                        JSONObject jsonObject = null;
                        try {

                            jsonObject = new JSONObject(response);
                            Log.d(TAG, "getCropGroupList: response 100 " + response);

                            JSONObject mySmartApp = jsonObject.getJSONObject("TeamMemberResponse");
                            String msg = mySmartApp.getString("Message");
                            String success = mySmartApp.getString("Success");
                            ArrayList<Team_Member> team_members_list = new ArrayList<>();
                            // Position is read when the reply arrives, after Message and Success
                            // are parsed; the heading comparison uses identity, so an equal but
                            // distinct TeamMemberHeader instance at that index also counts as a
                            // mismatch.
                            int boundPosition = holder.getAdapterPosition();
                            if (boundPosition == RecyclerView.NO_POSITION || list.get(boundPosition) != currentCard) {
                                pDialog.cancel();
                                return;
                            }

                            // Only the string "1" counts as success; any other value shows the
                            // server's Message in tvNoRecord and still installs an empty member
                            // list, which clears members left by an earlier binding of this
                            // holder.
                            if (success.equals("1")) {

                                JSONArray myArry = mySmartApp.getJSONArray("TeamMemeberList");
                                for (int index = 0; index < myArry.length(); index++) {

                                    // Each element must carry all four keys; a missing key throws
                                    // JSONException, which skips setAdapter and only closes the
                                    // dialog.
                                    JSONObject object = myArry.getJSONObject(index);
                                    team_members_list.add(new Team_Member(
                                            object.getInt("Team_Member_Id"),
                                            object.getString("Team_Member_Name_E"),
                                            object.getString("Designation"),
                                            object.getString("Profile_Image_Path")));

                                }
                            } else {
                                ((ItemlListHolder) holder).tvNoRecord.setText(msg);
                                ((ItemlListHolder) holder).tvNoRecord.setVisibility(View.VISIBLE);
                            }
                            // Header_Main_Id is passed on so the inner adapter can choose between
                            // its two row styles.
                            setAdapter(team_members_list, holder, currentCard.getHeader_Main_Id());
                            pDialog.cancel();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.println("    catch  JSONException   ");
                            pDialog.cancel();
                        }
                    } else {
                        Log.e("JSON Data", "JSON data error!");
                    }
                }, error -> pDialog.cancel()) {


            @Override
            public Map<String, String> getParams() {
                // The body is sent as form parameters: language, a fixed App_Id and the heading's
                // id.
                Map<String, String> data = new HashMap<>();
                data.put("language_id", language_id);
                data.put("App_Id", "13");
                data.put("Header_Main_Id", String.valueOf(currentCard.getHeader_Main_Id()));
                return data;
            }
        };
        // Volley delivers both handlers on the main thread, so they can update the holder's views
        // directly.
        MyApplication.getInstance(context).addToRequestQueue(postRequest);
    }

    public static void cancelProgressDialog(ProgressDialog progressDialog, VolleyError error) {
        progressDialog.cancel();
    }

    /**
     * Builds a new inner adapter on every call instead of updating an existing one, so each reply
     * replaces the row's member list wholesale.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setAdapter(List<Team_Member> team_members_list, RecyclerView.ViewHolder holder, int groupPosition) {
        ItemlListHolder itemlListHolder = ((ItemlListHolder) holder);
        itemlListHolder.recycler_team_member_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        itemlListHolder.recycler_team_member_list.setHasFixedSize(true);
        itemlListHolder.recycler_team_member_list.setVisibility(View.VISIBLE);
        Team_Member_List_Adapter adapter = new Team_Member_List_Adapter(context, team_members_list, groupPosition);
        itemlListHolder.recycler_team_member_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


}
