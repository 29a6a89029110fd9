/*
 * Drives a complaint screen with two layouts: a form for a new complaint with linked problem and
 * sub-problem spinners, and a searchable list of earlier complaints. Three AsyncTask inner classes
 * each post form parameters to a web service in doInBackground. Each parses a JSON reply whose
 * "Has_Rows" flag must be "1", stores the result in a fragment field, and binds that field to a
 * view in onPostExecute. They share one progressDialog. Listeners in separate classes write
 * selected ids and searchQuery into these public fields and start the next loader.
 */
package igkv.milletdoctor.admission.fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admission.volley.ComplaintTypeChangeListener;
import app.admission.volley.ComplaintSubmitListener;

import igkv.obtetix.Adapter.SpinnerSimpleAdapter;
import igkv.obtetix.Model.SpinnerModel;
import igkv.obtetix.Utils.CheckPermission;
import igkv.obtetix.Utils.JSonParser;
import igkv.milletdoctor.R;
import igkv.milletdoctor.admission.adapter.RVMyComplaintListAdapter;
import igkv.milletdoctor.admission.model.Complaint;
import igkv.milletdoctor.common.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentOnlineComplaint extends Fragment {
    /**
     * subProblemTypes gets its placeholder on every load. problemTypes stays the empty list from
     * onCreateView if the server sends no rows or parsing fails.
     */
    public List<SpinnerModel> problemTypes, subProblemTypes;
    /**
     * Shared by all three loaders: each onPreExecute creates and shows a new dialog, and the
     * matching onPostExecute dismisses the one this field holds at that moment.
     */
    public ProgressDialog progressDialog;
    public Spinner problemTypeSpinner, subProblemSpinner;
    /**
     * ConfirmDialogClickListener toggles these two after a save, showing the list and hiding the
     * form.
     */
    public LinearLayout newComplaintLayout, complaintListLayout;
    public RecyclerView complaintRecyclerView;
    public TextView noRecordText;
    /**
     * Replaced by a new list on each ComplaintListLoader run, so the adapter built afterwards
     * holds only the latest query's results.
     */
    public List<Complaint> complaints;
    /**
     * Written by the spinner listeners and reset to 0 by their onNothingSelected. SubProblemLoader
     * sends selectedProblemId to the server as PROBLEM_ID.
     */
    public int selectedProblemId = 0, selectedSubProblemId = 0;
    public EditText mobileNoInput, regNoInput, problemInput, searchInput;
    public ImageView searchButton;
    /**
     * Sent as mobile_or_regno. Starts empty, and the search and dialog listeners copy searchInput
     * into it just before starting ComplaintListLoader.
     */
    public String searchQuery = "";
    public AppPreferences appPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online_complaint, container, false);
        // Must be set before ProblemTypeLoader starts, because that task's background step reads
        // the farmer id from it.
        appPreferences = new AppPreferences(getActivity());
        Log.d("FragmentOnlineComplaint", "Initializing");
        problemTypes = new ArrayList<>();
        subProblemTypes = new ArrayList<>();
        problemTypeSpinner = view.findViewById(R.id.spnrProblemType);
        subProblemSpinner = view.findViewById(R.id.spnrSubProblemType);
        newComplaintLayout = view.findViewById(R.id.linearNewComplaint);
        complaintListLayout = view.findViewById(R.id.linearComplaintList);
        complaintRecyclerView = view.findViewById(R.id.recyclerComplaintList);
        noRecordText = view.findViewById(R.id.tvNoRecord);
        complaints = new ArrayList<>();
        RadioGroup radioGroup = view.findViewById(R.id.radioGroupActivity);
        // The radio group and submit button receive the fragment itself, and their listeners work
        // on its public fields.
        radioGroup.setOnCheckedChangeListener(new ComplaintTypeChangeListener(this));
        Button submitButton = view.findViewById(R.id.btnSubmit);
        submitButton.setOnClickListener(new ComplaintSubmitListener(this));
        mobileNoInput = view.findViewById(R.id.etMobileNo);
        regNoInput = view.findViewById(R.id.etRegNo);
        problemInput = view.findViewById(R.id.etProblem);
        searchButton = view.findViewById(R.id.image_view_search_btn);
        searchInput = view.findViewById(R.id.et_search_product);
        searchButton.setOnClickListener(new SearchClickListener(this));
        // The problem spinner gets its adapter and selection listener only when this task
        // finishes, so the problem/sub-problem chain starts from its onPostExecute.
        new ProblemTypeLoader().execute(new String[0]);
        CheckPermission checkPermission = new CheckPermission(getActivity());
        checkPermission.getAllCameraPermissions();
        return view;
    }

    /**
     * Fetches problem types for USER_TYPE_ID "1" and the stored farmer id, then installs fresh
     * adapters on both spinners.
     */
    public class ProblemTypeLoader extends AsyncTask {
        public String response;
        // outer fragment, read by the spinner listeners
        public final FragmentOnlineComplaint fragment = FragmentOnlineComplaint.this;

        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> param = new ArrayList<>();
            param.add(new BasicNameValuePair("USER_TYPE_ID", "1"));
            param.add(new BasicNameValuePair("Student_ID", appPreferences.getFarmerId()));
            response = jsonParser.makeServiceCall(
                    "https://crop-service.example/DSSNew/webservices/CropDoctor2.asmx//GetComplainProblemList",
                    2, param);
            Log.d("FragmentOnlineComplaint", "doInBackground: problem type list : " + response);
            // If the reply is not the expected JSON, the error is logged and problemTypes keeps
            // its old contents, and onPostExecute still binds that list.
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Expected shape: ComplainProblemList_Has_Row holds [{"Has_Rows":"1"}] and
                // ComplainProblemList holds objects with Problem_Id and Problem_Name. Two such
                // objects give a three-item list: the placeholder plus two rows.
                JSONArray hasRowsArray = jsonObject.getJSONArray("ComplainProblemList_Has_Row");
                if (hasRowsArray.length() > 0) {
                    JSONObject hasRows = hasRowsArray.getJSONObject(0);
                    String hasRowsValue = hasRows.getString("Has_Rows");
                    if (hasRowsValue.equals("1")) {
                        Log.d("FragmentOnlineComplaint", "problem type has row");
                        JSONArray getAllProblemTypeArray = jsonObject.getJSONArray("ComplainProblemList");
                        if (getAllProblemTypeArray.length() > 0) {
                            // Rebuilt only when rows arrived, putting "Select Problem Type" with
                            // value "0" at index 0 ahead of the server rows.
                            problemTypes = new ArrayList<>();
                            problemTypes.add(new SpinnerModel("Select Problem Type", "0"));
                            for (int i = 0; i < getAllProblemTypeArray.length(); i++) {
                                JSONObject problemTypesObject = getAllProblemTypeArray.getJSONObject(i);
                                String problemTypeId = problemTypesObject.getString("Problem_Id");
                                String problemTypeName = problemTypesObject.getString("Problem_Name");
                                problemTypes.add(new SpinnerModel(problemTypeName, problemTypeId));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("FragmentOnlineComplaint", "Error getting details : " + e.toString());
            }
            return response;
        }

        @Override
        public void onPostExecute(Object o) {
            String jsonResponse = (String) o;
            progressDialog.dismiss();
            SpinnerSimpleAdapter problemTypeAdapter = new SpinnerSimpleAdapter(getActivity(), R.layout.spinner_layout,
                    problemTypes);
            problemTypeSpinner.setAdapter(problemTypeAdapter);
            // Resets the sub-problem spinner to just its placeholder, so no sub types from an
            // earlier problem remain until a new problem is picked.
            subProblemTypes = new ArrayList<>();
            subProblemTypes.add(new SpinnerModel("Select Problem Sub Type", "0"));
            SpinnerSimpleAdapter subProblemTypeAdapter = new SpinnerSimpleAdapter(getActivity(), R.layout.spinner_layout,
                    subProblemTypes);
            subProblemSpinner.setAdapter(subProblemTypeAdapter);
            // Attached after the adapter is set. The listener gets this loader so it can reach the
            // fragment through the fragment field.
            problemTypeSpinner.setOnItemSelectedListener(new ProblemTypeSelectedListener(this));
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Fetches the sub types for selectedProblemId, read when the background step runs, and rebinds
     * the sub-problem spinner.
     */
    public class SubProblemLoader extends AsyncTask {
        public String response;
        // outer fragment, read by the spinner listener
        public final FragmentOnlineComplaint fragment = FragmentOnlineComplaint.this;

        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> param = new ArrayList<>();
            param.add(new BasicNameValuePair("PROBLEM_ID", selectedProblemId + ""));
            response = jsonParser.makeServiceCall(
                    "https://crop-service.example/DSSNew/webservices/CropDoctor2.asmx//GetComplainSubProblemList",
                    2, param);
            // Built before the try, so an exception while parsing also leaves the spinner with
            // only its placeholder.
            subProblemTypes = new ArrayList<>();
            subProblemTypes.add(new SpinnerModel("Select Problem Sub Type", "0"));
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Expected keys: ComplainSubProblemList_Has_Row for the flag and
                // ComplainSubProblemList for objects with Sub_Problem_Id and Sub_Problem_Name.
                JSONArray hasRowsArray = jsonObject.getJSONArray("ComplainSubProblemList_Has_Row");
                if (hasRowsArray.length() > 0) {
                    JSONObject hasRows = hasRowsArray.getJSONObject(0);
                    String hasRowsValue = hasRows.getString("Has_Rows");
                    if (hasRowsValue.equals("1")) {
                        Log.d("FragmentOnlineComplaint", "sub problem type has row");
                        JSONArray getAllProblemTypeArray = jsonObject.getJSONArray("ComplainSubProblemList");
                        if (getAllProblemTypeArray.length() > 0) {
                            // When the server reports no rows, subProblemTypes holds only the
                            // placeholder set above.
                            subProblemTypes = new ArrayList<>();
                            subProblemTypes.add(new SpinnerModel("Select Problem Sub Type", "0"));
                            for (int i = 0; i < getAllProblemTypeArray.length(); i++) {
                                JSONObject problemTypesObject = getAllProblemTypeArray.getJSONObject(i);
                                String problemTypeId = problemTypesObject.getString("Sub_Problem_Id");
                                String problemTypeName = problemTypesObject.getString("Sub_Problem_Name");
                                subProblemTypes.add(new SpinnerModel(problemTypeName, problemTypeId));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("FragmentOnlineComplaint", "Error getting details : " + e.toString());
            }
            return response;
        }

        @Override
        public void onPostExecute(Object o) {
            String jsonResponse = (String) o;
            progressDialog.dismiss();
            SpinnerSimpleAdapter subProblemTypeAdapter = new SpinnerSimpleAdapter(getActivity(), R.layout.spinner_layout,
                    subProblemTypes);
            subProblemSpinner.setAdapter(subProblemTypeAdapter);
            // A new listener is attached on each load. It stores the chosen row's value in
            // selectedSubProblemId.
            subProblemSpinner.setOnItemSelectedListener(new SubProblemSelectedListener(this));
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Looks up complaints by the mobile number or registration number in searchQuery and shows
     * them in the recycler view, with noRecordText shown when none came back.
     */
    public class ComplaintListLoader extends AsyncTask {
        public String response;

        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> param = new ArrayList<>();
            param.add(new BasicNameValuePair("mobile_or_regno", searchQuery));
            response = jsonParser.makeServiceCall(
                    "https://crop-service.example/DSSNew/webservices/CropDoctor2.asmx//GetMyComplainList",
                    2, param);
            Log.d("FragmentOnlineComplaint", "Response : " + response);
            // Cleared before parsing, so a failed request or an unparsable reply ends with an
            // empty list and the no-record text visible.
            complaints = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray hasRowsArray = jsonObject.getJSONArray("ComplainList_Has_Row");
                if (hasRowsArray.length() > 0) {
                    JSONObject hasRows = hasRowsArray.getJSONObject(0);
                    String hasRowsValue = hasRows.getString("Has_Rows");
                    if (hasRowsValue.equals("1")) {
                        Log.d("FragmentOnlineComplaint", "Complaint list has row");
                        // The list was cleared above, so a query with no rows shows an empty
                        // list.
                        complaints = new ArrayList<>();
                        JSONArray complaintArray = jsonObject.getJSONArray("ComplainList");
                        if (complaintArray.length() > 0) {
                            for (int i = 0; i < complaintArray.length(); i++) {
                                JSONObject complaintObject = complaintArray.getJSONObject(i);
                                String complaintId = complaintObject.getString("complain_id");
                                String problemType = complaintObject.getString("Problem_Name");
                                String problem = complaintObject.getString("problem");
                                String subProblemType = complaintObject.getString("Sub_Problem_Name");
                                String dateTime = complaintObject.getString("problem_date");
                                // "N" becomes "Pending". Any other value, including an empty one,
                                // reads ResolveDate and becomes "Resolved on : " followed by it.
                                // If a key is missing, the exception ends the loop: earlier rows
                                // are kept and the rest are dropped.
                                String status = complaintObject.getString("resolve_yn");
                                if (status.equals("N")) {
                                    status = "Pending";
                                } else {
                                    status = "Resolved on : " + complaintObject.getString("ResolveDate");
                                }
                                // The constructor order differs from the JSON order: id, sub
                                // problem name, date, status, problem name, then problem text.
                                complaints.add(new Complaint(complaintId, subProblemType, dateTime, status,
                                        problemType, problem));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("FragmentOnlineComplaint", "Error getting status details : " + e.toString());
            }
            return response;
        }

        @Override
        public void onPostExecute(Object o) {
            String jsonResponse = (String) o;
            progressDialog.dismiss();
            // A new layout manager and adapter are set on every load, so the new results replace
            // the old ones instead of being appended.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            complaintRecyclerView.setLayoutManager(linearLayoutManager);
            RVMyComplaintListAdapter rvMyComplaintListAdapter = new RVMyComplaintListAdapter(getActivity()
                    , complaints);
            complaintRecyclerView.setAdapter(rvMyComplaintListAdapter);
            complaintRecyclerView.setItemAnimator(new DefaultItemAnimator());
            complaintRecyclerView.setNestedScrollingEnabled(false);
            // For example, zero complaints shows the no-record text, while one or more hides it.
            noRecordText.setVisibility(complaints.size() > 0 ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Getting your complaint list\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
