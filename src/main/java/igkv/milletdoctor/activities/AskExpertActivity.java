/*
 * Lets a user choose a query type and a district, lists the experts the server returns for that
 * pair, and books an appointment with one expert through a dialog. onCreate inflates the screen
 * into the base content frame, registers a receiver that reruns initView when the language
 * changes, and initView loads the query and district lists over Volley. Choosing a spinner entry
 * past the placeholder calls getExpertList with the stored queryType_id and districtId. The
 * adapter's book callback opens a dialog in which the date picker sets bookDate, the camera fills
 * pic1, and confirm validates the input before sending the booking through the Retrofit Api with
 * the photo as Base64 JPEG.
 */
package igkv.milletdoctor.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import helpers.TextFieldReader;

import igkv.milletdoctor.R;
import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.adapter.DistrictSpinnerListAdapter;
import igkv.milletdoctor.adapter.ExpertListAdapter;
import igkv.milletdoctor.adapter.QueryTypeListAdapter;
import igkv.milletdoctor.api.Api;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AllApiActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.DbContract;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.model.DB_District;
import igkv.milletdoctor.model.Experts;
import igkv.milletdoctor.model.QueryModel;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;
import igkv.milletdoctor.response_model.addBookAppointmentRes.AddBookAppointmentRes;
import igkv.milletdoctor.response_model.addBookAppointmentRes.BookAppointment;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's click listener so ExpertListAdapter can call onClickBookAppointment on
 * this activity for the expert that was tapped.
 */
public class AskExpertActivity extends BaseActivity implements ExpertListAdapter.OnButtonClickListener {
    private Button button_retry;
    private Bitmap image;
    private ImageButton pic1;
    private TextView btn_confirm;
    /**
     * Holds the elapsedRealtime of the last accepted confirm tap. It starts at 0, so the first tap
     * passes the 1000 ms check once the device has been up for more than a second.
     */
    private long mLastClickTime = 0;
    private RadioButton rb_english, rb_hindi;
    private Spinner spinner_district;
    private MyProgressbar progressDialog;
    public String POST_TIME = null;
    private List<QueryModel> queryModelList;
    /**
     * Holds the selected query type id as a string. It stays "" until a spinner selection happens,
     * and the placeholder entry stores "0".
     */
    private String queryType_id = "";
    private Spinner query_type_spinner;
    /**
     * Same scheme as queryType_id but for districts. Both listeners read it when they request
     * experts.
     */
    private String districtId = "";
    /**
     * Holds the chosen date in yyyy-MM-dd form for the server. It is set in the same callback that
     * fills tv_appointment_date, so the date check in validateField also covers it.
     */
    private String bookDate = "";
    private String Language_Id;
    private TextView tv_appointment_date;
    private EditText et_query_problem;
    private static final String TAG = "AskExpertActivity";
    /**
     * Set to 1 by the camera button. onActivityResult only applies a photo to pic1 when it is 1.
     */
    private int selection_pic = 0;
    private List<DB_District> districtList;
    private List<Experts> expertsList;
    private RecyclerView recycler_expert;
    private AppPreferences appPreferences;
    private LinearLayout include_no_internet, layout_no_expert_list;
    private Dialog alertDialog;
    private String radioLanguageId;
    /**
     * Request code used both to start the camera and to recognise its result.
     */
    private static final int IMAGE_CAPTURE = 3;

    /**
     * Kept in fields so onResume and onDestroy work on the same receiver and filter objects.
     */
    private MyBroadCastReceiver autoRefreshLanguage;
    private IntentFilter intentFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // content_frame comes from the BaseActivity layout, and this screen's layout is inflated
        // into it.
        FrameLayout contentFrameLayout = (FrameLayout) findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_ask_expert, contentFrameLayout);

        progressDialog = new MyProgressbar(this);

        // Must be created before initView, which reads the language id from it straight away.
        appPreferences = new AppPreferences(this);
        setAutoRefreshLanguage();
        initView();
    }

    private void setAutoRefreshLanguage() {
        autoRefreshLanguage = new MyBroadCastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A language change reruns initView. This redraws the title, rebinds the listeners
                // and fetches the lists again.
                if (intent.getAction().equals(BaseActivity.INTENT_REFRESH_LANGUAGE)) {
                    initView();
                }
            }
        };

        intentFilter = new IntentFilter(INTENT_REFRESH_LANGUAGE);
        registerReceiver(autoRefreshLanguage, intentFilter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the same receiver instance again on every resume. Only onDestroy unregisters
        // it.
        registerReceiver(autoRefreshLanguage, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(autoRefreshLanguage);
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(((Language_Id = appPreferences.getLanguageId()).equals("1") ? "विशेषज्ञो कि सलाह" : "Expert Advice"));
        query_type_spinner = (Spinner) findViewById(R.id.query_type_spinner);
        spinner_district = (Spinner) findViewById(R.id.spinner_district);
        recycler_expert = (RecyclerView) findViewById(R.id.recycler_expert);
        layout_no_expert_list = (LinearLayout) findViewById(R.id.layout_no_expert_list);
        include_no_internet = (LinearLayout) findViewById(R.id.include_no_internet);
        button_retry = (Button) findViewById(R.id.button_retry);
        recycler_expert.setHasFixedSize(true);
        recycler_expert.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Listeners are attached before the adapters exist. When a spinner reports the placeholder
        // at position 0 it stores id "0" but skips the fetch.
        itemSelectedListner();
        // Lists are fetched only when a network is available. Otherwise the no-internet panel is
        // shown, and the retry button repeats the same check.
        if (NetworkCheckActivity.isNetworkAvailable(this)) {
            getDistrictQueryList();
            include_no_internet.setVisibility(View.GONE);
        } else {
            include_no_internet.setVisibility(View.VISIBLE);
        }
        button_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkCheckActivity.isNetworkAvailable(AskExpertActivity.this)) {
                    getDistrictQueryList();
                    include_no_internet.setVisibility(View.GONE);
                } else {
                    include_no_internet.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    private void itemSelectedListner() {
        query_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner position i indexes straight into queryModelList, because the adapter is
                // built on that same list with the placeholder at index 0. For example, position 2
                // stores the id of the second query returned by the server.
                setQueryTypeId(String.valueOf(queryModelList.get(i).getQuery_id()));
                // Experts are fetched only for a real query type. The call passes whatever
                // district id is stored, which may already be the preselected district.
                if (query_type_spinner.getSelectedItemPosition() > 0) {
                    getExpertList(getQueryTypeId(), getDistrictId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // setDistrictListName preselects a district through setSelection, which also leads
                // here. At that point queryType_id is still "" or "0" if no query type has been
                // picked.
                setDistrictId(String.valueOf(districtList.get(i).get_District_Id()));
                if (spinner_district.getSelectedItemPosition() > 0) {
                    getExpertList(getQueryTypeId(), getDistrictId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Shows the progress bar, hides the current list, and POSTs query_id and location as form
     * fields. It then rebuilds expertsList from the response and shows either the list or the
     * no-experts panel.
     */
    private void getExpertList(final String query_id, final String location) {
        progressDialog.show();
        // Hidden while loading so the previous results are not shown. The error path leaves it
        // hidden.
        recycler_expert.setVisibility(View.GONE);
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, "https://api.example/DSSNew/webservices/CropDoctor2.asmx/getExpertList", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d(TAG, response);
                        // A fresh list is built for each response, so experts from an earlier
                        // query never carry over.
                        expertsList = new ArrayList<>();
                        // Each record is read with getInt or getString. A missing key throws
                        // JSONException, which abandons the whole parse, so every record must
                        // carry all these keys.
                        JSONArray dataArray = jsonObject.getJSONArray("IGKVDSS_getExpertList");
                        Log.d("sasa--", "" + dataArray.length());
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataObj = dataArray.getJSONObject(i);
                            Experts model_experts;
                            int expert_id = dataObj.getInt("Emp_ID");
                            // Records whose Emp_ID is 0 are skipped and never reach the list.
                            if (expert_id != 0) {
                                String expert_name = dataObj.getString("Employee_Name");
                                String expert_speciality = dataObj.getString("Speciality");
                                String expert_joiningDate = dataObj.getString("DOJ");
                                String expert_workingStatus = dataObj.getString("Column1");
                                String expert_experience = dataObj.getString("Experience");
                                String expert_department = dataObj.getString("Department");
                                String expert_district = dataObj.getString("District_Name");
                                String expert_language = dataObj.getString("Language");
                                String subjectId = dataObj.getString("Subject_Code");
                                String expert_photo = dataObj.getString("PhotoString");
                                String emp_photo_appoint = dataObj.getString("Emp_Photo_Appoint");
                                String expert_designation = dataObj.getString("Designation");
                                String distNo = dataObj.getString("DistrictNo");
                                String displayOdrNo = dataObj.getString("dispaly_order_no");

                                String expert_contact = dataObj.getString("Contact_No_1");

                                // Department and contact are joined with a comma into the
                                // department slot, so "Dept" and "123" become "Dept,123". The
                                // photo string is decoded to a Bitmap at this point.
                                model_experts = new Experts(
                                        expert_id,
                                        expert_name,
                                        stringToImage(expert_photo),
                                        expert_designation,
                                        expert_speciality,
                                        expert_experience,
                                        expert_department + "," + expert_contact,
                                        expert_district,
                                        expert_language
                                );
                                expertsList.add(model_experts);
                            }
                        }
                        // A new adapter is created for each non-empty result, with this activity
                        // as the book-button listener and DbContract.ASK_EXPERT passed as its
                        // mode.
                        if (expertsList.size() > 0) {
                            RecyclerView.Adapter recyclerViewAdapter = new ExpertListAdapter(AskExpertActivity.this, expertsList, AskExpertActivity.this, DbContract.ASK_EXPERT);
                            recycler_expert.setAdapter(recyclerViewAdapter);
                            recyclerViewAdapter.notifyDataSetChanged();
                            recycler_expert.setVisibility(View.VISIBLE);
                            layout_no_expert_list.setVisibility(View.GONE);
                        } else {
                            recycler_expert.setVisibility(View.GONE);
                            layout_no_expert_list.setVisibility(View.VISIBLE);
                        }
                        // The progress bar is dismissed here, after the list has been shown or the
                        // empty panel made visible.
                        progressDialog.dismiss();
                    } catch (JSONException e) {

                        e.printStackTrace();
                        System.out.println("    catch  JSONException   ");
                    }
                } else {
                    Log.e("JSON Data", "JSON data error!");
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only logs the error and dismisses the progress bar. No message
                // is shown to the user.
                Log.e(TAG, "" + error);
                progressDialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("query_id", query_id);
                params.put("location", location);
                return params;
            }
        };
        // Requests go through the queue held by the MyApplication singleton.
        MyApplication.getInstance(this).addToRequestQueue(MyStringRequest);
    }

    private void getDistrictQueryList() {
        // Replaces the progressDialog field, so later getExpertList calls show and dismiss this
        // instance.
        progressDialog = new MyProgressbar(this);
        progressDialog.show();
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, "https://api.example/DSSNew/webservices/CropDoctor2.asmx/getDistrictQueryList", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Log.d("getDistrictQueryList", response);
                        // Dismissed as soon as the response parses as JSON, before the lists are
                        // built.
                        progressDialog.dismiss();
                        districtList = new ArrayList<>();
                        queryModelList = new ArrayList<>();
                        // Both lists start with a placeholder of id 0 at index 0. This keeps list
                        // indexes equal to spinner positions and lets the listeners treat position
                        // 0 as no choice.
                        queryModelList.add(new QueryModel(0, "--Select Any/ चुने --"));
                        districtList.add(new DB_District(0, "--Select Any/ चुने --"));
                        QueryModel model_queryModel;
                        // Query types are read from IGKVDSS_getQueryList using query_Code and
                        // query.
                        JSONArray dataArray = jsonObject.getJSONArray("IGKVDSS_getQueryList");
                        Log.d("IGKVDSS_QueryList", "" + dataArray.length());
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataobj = dataArray.getJSONObject(i);
                            int query_id = dataobj.getInt("query_Code");
                            String query_name = dataobj.getString("query");
                            model_queryModel = new QueryModel(query_id, query_name);
                            queryModelList.add(model_queryModel);
                        }

                        DB_District model_district;
                        // Districts are read from IGKVDSS_getDistrictList using District_Code and
                        // District_Name.
                        JSONArray dataArray1 = jsonObject.getJSONArray("IGKVDSS_getDistrictList");
                        Log.d("IGKVDSS_District", "" + dataArray1.length());
                        for (int i = 0; i < dataArray1.length(); i++) {
                            JSONObject dataobj = dataArray1.getJSONObject(i);
                            int district_id = dataobj.getInt("District_Code");
                            String district_name = dataobj.getString("District_Name");
                            model_district = new DB_District(district_id, district_name);
                            districtList.add(model_district);
                        }
                        // Both adapters are set only after both lists are fully built. The
                        // district adapter also applies the default selection.
                        setQueryAdapter();
                        setDistrictAdapter();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        System.out.println("    catch  JSONException   ");
                    }
                } else {
                    Log.e("JSON Data", "JSON data error!");
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("JSON Data", "" + error);
                progressDialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                // The request body carries no form fields.
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }
        };
        MyApplication.getInstance(this).addToRequestQueue(MyStringRequest);
    }

    private void setQueryAdapter() {
        // The adapter wraps the same queryModelList that the listener indexes, so positions line
        // up.
        BaseAdapter sectionAdapter = new QueryTypeListAdapter(AskExpertActivity.this, queryModelList);
        query_type_spinner.setAdapter(sectionAdapter);
        sectionAdapter.notifyDataSetChanged();
    }

    private void setDistrictAdapter() {
        BaseAdapter sectionAdapter = new DistrictSpinnerListAdapter(AskExpertActivity.this, districtList);
        spinner_district.setAdapter(sectionAdapter);
        sectionAdapter.notifyDataSetChanged();
        // Must run after setAdapter, because setSelection needs the adapter's items to exist.
        setDistrictListName();
    }

    // Preselects the district with code 15
    private void setDistrictListName() {
        // The loop does not stop at a match, so if several entries have code 15 the last one is
        // selected. If there is no match, the spinner stays on the placeholder.
        for (int i = 0; i < districtList.size(); i++) {
            if(districtList.get(i).get_District_Id()==15)
            {
                spinner_district.setSelection(i);
            }
        }
    }

    public String getQueryTypeId() {
        return queryType_id;
    }

    public void setQueryTypeId(String queryType_id) {
        this.queryType_id = queryType_id;
    }


    @Override
    public void onClickBookAppointment(Experts experts) {
        // Called by ExpertListAdapter with the expert whose book button was tapped.
        displayBookAppointmentDialog(experts);
    }

    /**
     * Builds a new dialog on each call and reassigns btn_confirm, tv_appointment_date,
     * et_query_problem and pic1. Validation and booking therefore always work on the views of the
     * most recent dialog.
     */
    private void displayBookAppointmentDialog(final Experts experts) {
        final View view = View.inflate(AskExpertActivity.this, R.layout.dialog_book_appointment, null);
        alertDialog = new Dialog(AskExpertActivity.this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PrescriptionErrorListener.setWindowBackground(0, alertDialog.getWindow());
        alertDialog.setContentView(view);
        // The window animation style is set on the dialog window's attributes after the content
        // view is set.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.MyAlertDialogStyle;

        TextView expert_name = (TextView) alertDialog.findViewById(R.id.expert_name);
        TextView expert_designation = (TextView) alertDialog.findViewById(R.id.expert_designation);
        TextView expert_speciality = (TextView) alertDialog.findViewById(R.id.expert_speciality);
        TextView expert_experience = (TextView) alertDialog.findViewById(R.id.expert_experience);
        TextView expert_department = (TextView) alertDialog.findViewById(R.id.tv_expert_department);
        TextView tv_expert_location = (TextView) alertDialog.findViewById(R.id.tv_expert_location);
        btn_confirm = (TextView) alertDialog.findViewById(R.id.btn_confirm);
        tv_appointment_date = (TextView) alertDialog.findViewById(R.id.tv_date);
        et_query_problem = (EditText) alertDialog.findViewById(R.id.et_query_problem);

        expert_name.setText(experts.getExpert_name());
        expert_designation.setText(experts.getDesignation());
        expert_speciality.setText(experts.getSpeciality());
        expert_experience.setText(experts.getExperience());
        expert_department.setText(experts.getDepartment());
        tv_expert_location.setText(experts.getLocation());

        // addBookAppointment casts pic1's drawable to BitmapDrawable. Whatever pic1 shows, whether
        // the layout's image or a camera photo, must be a bitmap drawable.
        pic1 = (ImageButton) alertDialog.findViewById(R.id.pic1);
        //Camera button
        Button picOne = (Button) alertDialog.findViewById(R.id.picOne);
        picOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the camera starts so that onActivityResult sends the
                // photo to pic1.
                selection_pic = 1;
                captureImage();
            }
        });
        tv_appointment_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDateInTextView();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The expert comes from the enclosing call, so confirm books the expert whose
                // dialog is open.
                validateField(experts);
            }
        });
        alertDialog.show();
    }

    /**
     * Checks the date text first, then the problem text, and flags only the first empty field.
     * With both filled and a network available, it debounces taps, disables confirm and sends the
     * booking.
     */
    private void validateField(Experts experts) {
        if (tv_appointment_date.getText().toString().trim().isEmpty()) {
            tv_appointment_date.setError("Please Fill field...");
            tv_appointment_date.requestFocus();

        } else if (InputUtils.isTextEmpty(et_query_problem)) {
            et_query_problem.setError("Please Fill field...");
            et_query_problem.requestFocus();
        } else {
            if (NetworkCheckActivity.isNetworkAvailable(AskExpertActivity.this)) {
                // mis click prevention using time threshold
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Stays disabled until the Retrofit callback re-enables it on response or failure,
                // which blocks duplicate submissions in the meantime.
                btn_confirm.setEnabled(false);
                // The expert id is sent as a string, and the problem text is read through
                // TextFieldReader.
                addBookAppointment(String.valueOf(experts.getExpert_id()), TextFieldReader.readText(et_query_problem));
            } else {
                Toast toast = Toast.makeText(AskExpertActivity.this, "No internet connection", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }


    private void addBookAppointment(String expert_id, String query_problem) {
        // The image currently shown in pic1 is sent, compressed as JPEG at quality 70 and Base64
        // encoded.
        Bitmap image = ((BitmapDrawable) pic1.getDrawable()).getBitmap();
        String imgStr = imageToString(image);

        Api api = AllApiActivity.getInstance().getApi();
        // A local, non-cancelable progress bar is used so the user cannot dismiss it while the
        // booking is in flight.
        final MyProgressbar progressbar = new MyProgressbar(AskExpertActivity.this);
        progressbar.show();
        progressbar.setCancelable(false);
        // Sends the farmer id from preferences, the expert id, the problem text, bookDate in
        // yyyy-MM-dd form, and the image string.
        api.addBookAppointment(appPreferences.getFarmerId(), expert_id, query_problem, bookDate, imgStr).enqueue(new Callback<AddBookAppointmentRes>() {
            @Override
            public void onResponse(Call<AddBookAppointmentRes> call, Response<AddBookAppointmentRes> response) {
                // Confirm is re-enabled before the body is inspected, so the user can try again
                // after any outcome.
                btn_confirm.setEnabled(true);
                progressbar.dismiss();
                // Retrofit gives a null body for non-success HTTP codes or an empty response, and
                // both lead to the generic message.
                if (response.body() == null) {
                    Toast.makeText(AskExpertActivity.this, "Sorry Something went wrong", Toast.LENGTH_LONG).show();
                    return;
                }
                List<BookAppointment> list_addBookAppointment = response.body().getIGKVDSSBookAppointment();
                Log.d(TAG, "" + response);
                // Every returned entry is shown. An AppId other than "0" closes the dialog and
                // reports that number, so AppId "57" shows '57'. An AppId of "0" reports a failed
                // save and leaves the dialog open.
                if (list_addBookAppointment.size() > 0) {
                    for (int i = 0; i < list_addBookAppointment.size(); i++) {
                        if (!list_addBookAppointment.get(i).getAppId().equals("0")) {
                            alertDialog.dismiss();
                            Toast.makeText(AskExpertActivity.this, "Your Appointment has been Booked Successfully, Please note System Generated Appointment No. - '" + list_addBookAppointment.get(i).getAppId() + "' for future reference.", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(AskExpertActivity.this, "Couldn't Saved Successfully,Please Try Again.", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    Toast.makeText(AskExpertActivity.this, "Sorry Something went wrong", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AddBookAppointmentRes> call, Throwable t) {
                // A transport failure only restores the button and the progress bar, with no
                // message to the user.
                btn_confirm.setEnabled(true);
                progressbar.dismiss();
            }
        });
    }


    /**
     * Opens a date picker that starts on today's date and writes both the display text and
     * bookDate.
     */
    private void setDateInTextView() {
        final Calendar cal = Calendar.getInstance();

        final int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, and the picker returns the same zero-based value to
        // GregorianCalendar, so no adjustment is needed. For example, selectedmonth 2 is formatted
        // as MM "03".
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePicker = new DatePickerDialog(AskExpertActivity.this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int selectedyear,
                                  int selectedmonth, int selectedday) {
                Calendar mcurrentDate = new GregorianCalendar(selectedyear, selectedmonth, selectedday);
                // The same date is formatted twice: dd-MM-yyyy for the text view and yyyy-MM-dd
                // for bookDate sent to the server.
                SimpleDateFormat mSDF = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                String selectedDate = mSDF.format(mcurrentDate.getTime());

                SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                String selectedDateNeft = spf.format(mcurrentDate.getTime());
                tv_appointment_date.setText(selectedDate);
                bookDate = selectedDateNeft;

            }
        }, year, month, day);
        datePicker.setTitle("Select Date");

        // Setting the minimum to one second before now keeps today selectable while earlier days
        // are disabled.
        datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePicker.show();
    }

    /**
     * Compresses to JPEG at quality 70 and encodes with Base64.DEFAULT, which inserts line breaks
     * into the output string.
     */
    public String imageToString(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
        byte[] imageBytes = outputStream.toByteArray();
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    private void captureImage() {
        // No output URI is supplied, so the camera returns only a small thumbnail bitmap in the
        // "data" extra.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, IMAGE_CAPTURE);
    }

    private void imageFromCamera(int resultCode, Intent data, ImageButton imageView) {
        // Shows the thumbnail from the "data" extra on the given button, which is where
        // addBookAppointment later reads it from.
        imageView.setImageBitmap((Bitmap) data.getExtras().get("data"));
    }

    /**
     * Decodes the Base64 photo from the expert list into a Bitmap. BitmapFactory returns null when
     * the bytes are not a decodable image.
     */
    public Bitmap stringToImage(String image) {
        byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        return decodedByte;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted results are applied. A cancelled capture leaves the previous preview in
        // place.
        if (resultCode == RESULT_OK) {
            // Both the request code and the selection flag must match before pic1 is updated.
            if (requestCode == IMAGE_CAPTURE && selection_pic == 1) {
                imageFromCamera(resultCode, data, pic1);
            }
        }
    }

    public String getRadioLanguageId() {
        return radioLanguageId;
    }

    public void setRadioLanguageId(String radioLanguageId) {
        this.radioLanguageId = radioLanguageId;
    }

    /**
     * Read by both spinner listeners when they build the getExpertList call.
     */
    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }
}
