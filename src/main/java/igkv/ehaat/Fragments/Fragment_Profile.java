/*
 * Shows the signed-in user's profile from the FarmerProfile web service, lets the user replace the
 * profile photo from the camera or gallery and upload it, and lets them change the password
 * through a dialog. Three AsyncTask inner classes each post form parameters to an operation under
 * serviceUrl through JSonParser.makeServiceCall. They share the fragment's progressDialog, userId,
 * preferences and operationSucceeded. onCreateView must run before anything else, because it binds
 * the views and loads the preferences that the tasks and onViewCreated read. Picked or captured
 * photos arrive in onActivityResult, which previews them and stores the encoded image in photoData
 * for UpdateProfilePhotoTask to send.
 */
package igkv.ehaat.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.listeners2.PhotoSourceChoiceListener;

import igkv.ehaat.Activity.HomeActivity;
import igkv.obtetix.Activity.NoInternetConnectionActivity;
import igkv.ehaat.Activity.RegistrationActivity;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckInternetConnection;
import igkv.ehaat.Utils.CommonFunctions;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;
import igkv.milletdoctor.activities.PrescriptionErrorListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_Profile extends Fragment {

    /**
     * Base endpoint for all three tasks; each appends "/" and an operation name, giving for
     * example ".../MasterService.asmx/FarmerProfile".
     */
    public String serviceUrl;
    public AppPreferences preferences;
    public CircleImageView profileImage;
    public TextView farmerNameText, emailText, mobileText, aadhaarText, stateText, districtText, blockText, villageText;
    public LinearLayout serviceDetailsLayout;
    public TextView serviceAreaText, serviceRateText;
    public String userId;

    public ImageView selectPhotoButton;
    /**
     * Being static, this is shared by every instance of the fragment and keeps its value after one
     * is destroyed, so a photo picked earlier is still present for a later instance. It is null
     * until a photo is picked or captured.
     */
    public static String photoData;
    /**
     * Shared by all three tasks: each onPreExecute replaces it with a new dialog, and each
     * onPostExecute dismisses whichever dialog the field holds at that moment.
     */
    public ProgressDialog progressDialog;
    /**
     * Set to true by either upload or password change on success; it is cleared before each
     * upload or password change is sent, so that result reflects only its own reply.
     */
    public boolean operationSucceeded = false;
    public Button saveImageButton;
    public ImageView editButton;
    /**
     * The two photo request codes are matched in onActivityResult; the registration edit screen
     * uses the literal 111 instead of a field.
     */
    public int pickImageRequestCode = 1;
    public int cameraRequestCode = 2;
    /**
     * Decoded when a camera result arrives; this class only reads it, so it must hold the captured
     * file's path before that result comes back.
     */
    public String cameraImagePath = "";
    public TextView changePasswordText;
    public Dialog passwordDialog;
    /**
     * Copied out of the dialog's fields before ChangePasswordTask starts, because doInBackground
     * reads these fields rather than the views.
     */
    public String oldPassword = "", newPassword = "";

    /**
     * Builds the service URL once per instance from the shared base address.
     */
    public Fragment_Profile() {
        serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    }

    /**
     * Opens the system image picker; the chosen image comes back to onActivityResult under
     * pickImageRequestCode.
     */
    public void choosePhotoFromGallary() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(galleryIntent, pickImageRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, capture or edit returns here, so photoData, the preview and the save
        // button stay as they were.
        if (resultCode == Activity.RESULT_CANCELED)
            return;

        // Gallery branch: reads the bitmap from the returned content URI, scales it with a limit
        // of 300, encodes it into photoData and shows it. On IOException the earlier photoData is
        // kept.
        if (requestCode == pickImageRequestCode) {
            if (data != null) {
                Uri contentURI = data.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), contentURI);
                    bitmap = new CommonFunctions().scaleDown(bitmap, 300, true);
                    photoData = new CommonFunctions().imageToString(bitmap);

                    profileImage.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == cameraRequestCode) {
            // Camera branch: decodes the file at cameraImagePath and applies the same scale,
            // preview and encode steps as the gallery branch.
            Bitmap bitmap = BitmapFactory.decodeFile(new File(cameraImagePath).getAbsolutePath());
            bitmap = new CommonFunctions().scaleDown(bitmap, 300, true);
            profileImage.setImageBitmap(bitmap);

            photoData = new CommonFunctions().imageToString(bitmap);
        } else if (requestCode == 111) {
            new ProfileLoadTask().execute();
        }

        // Shows the save button whenever a photo is held, including one kept in the static field
        // from an earlier instance. Nothing here hides it again.
        if (photoData != null)
            saveImageButton.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a connection this opens the no-internet screen, but execution continues and the
        // view is still built.
        if (!CheckInternetConnection.isConnected(getActivity())) {
            startActivity(new Intent(getActivity(), NoInternetConnectionActivity.class));
        }
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);

        setHasOptionsMenu(true);
        // Installs a VM policy with no checks enabled, which replaces whatever VM policy the
        // process had before.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);

        preferences = new AppPreferences(getActivity());
        userId = preferences.getUserid();

        saveImageButton = (Button) rootView.findViewById(R.id.btnSaveImage);
        selectPhotoButton = (ImageView) rootView.findViewById(R.id.imgSelectPhoto);
        profileImage = (CircleImageView) rootView.findViewById(R.id.imgProfilePhoto);

        farmerNameText = (TextView) rootView.findViewById(R.id.tvFarmerName);
        emailText = (TextView) rootView.findViewById(R.id.tvEmailAddress);
        mobileText = (TextView) rootView.findViewById(R.id.tvMobileNumber);
        aadhaarText = (TextView) rootView.findViewById(R.id.tvAadharNumber);
        stateText = (TextView) rootView.findViewById(R.id.tvStateName);
        districtText = (TextView) rootView.findViewById(R.id.tvDistrictName);
        blockText = (TextView) rootView.findViewById(R.id.tvBlockName);
        villageText = (TextView) rootView.findViewById(R.id.tvVillageName);

        serviceDetailsLayout = (LinearLayout) rootView.findViewById(R.id.linearServiceDetails);
        serviceAreaText = (TextView) rootView.findViewById(R.id.tvServiceArea);
        serviceRateText = (TextView) rootView.findViewById(R.id.tvServiceRate);

        selectPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CharSequence attachments[] = new CharSequence[]{"Take Photo", "Choose From gallery", "Cancel"};

                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setTitle("Select");
                // The three choices, at indices 0 to 2, are handled by PhotoSourceChoiceListener,
                // which is given this fragment.
                dialog.setItems(attachments, new PhotoSourceChoiceListener(Fragment_Profile.this));
                dialog.show();
            }
        });

        saveImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoData != null) {
                    // The flag is cleared before sending so that only this upload's reply can set
                    // it.
                    operationSucceeded = false;
                    new UpdateProfilePhotoTask().execute();
                } else {
                    Toast.makeText(getActivity(), "select an image to upload!", Toast.LENGTH_LONG).show();
                }
            }
        });

        editButton = (ImageView) rootView.findViewById(R.id.imgEdit);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the registration screen in update mode for the current user. The result
                // code 111 triggers a profile reload in onActivityResult unless the edit was
                // cancelled.
                Intent intent = new Intent(getActivity(), RegistrationActivity.class);
                intent.putExtra("action", "update");
                intent.putExtra("farmer_id", preferences.getUserid());
                startActivityForResult(intent, 111);
            }
        });

        changePasswordText = (TextView) rootView.findViewById(R.id.tvChangePassword);
        changePasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each click. The field keeps the latest one so that
                // ChangePasswordTask can dismiss it on success.
                passwordDialog = new Dialog(getActivity());
                passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                passwordDialog.setCancelable(false);
                PrescriptionErrorListener.setWindowBackground(Color.TRANSPARENT, passwordDialog.getWindow());
                passwordDialog.setContentView(R.layout.dialog_change_password);

                TextView cancelTextView = (TextView) passwordDialog.findViewById(R.id.tvCancel);
                cancelTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        passwordDialog.dismiss();
                    }
                });

                final EditText currentPasswordEdit = (EditText) passwordDialog.findViewById(R.id.etCurrentPassword);
                final EditText newPasswordEdit = (EditText) passwordDialog.findViewById(R.id.etNewPassword);
                final EditText confirmPasswordEdit = (EditText) passwordDialog.findViewById(R.id.etConfirmPassword);

                // Language "1" switches the hints to Hindi; any other value keeps the layout's own
                // hints.
                if (preferences.getLanguage().equals("1")) {
                    currentPasswordEdit.setHint("वर्तमान पासवर्ड डालें");
                    newPasswordEdit.setHint("नया पासवर्ड डालें");
                    confirmPasswordEdit.setHint("नया पासवर्ड पुनः डालें");
                }

                Button submitButton = (Button) passwordDialog.findViewById(R.id.btnSubmit);
                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checks run from the bottom field up, and each failing check requests
                        // focus, so focus ends on the topmost failing field. Example: with all
                        // three fields empty, the mismatch check passes because the two empty
                        // strings are equal, then confirm, new and current each get an error, and
                        // focus lands on current.
                        boolean inputDataFine = true;

                        if (!newPasswordEdit.getText().toString().equals(confirmPasswordEdit.getText().toString())) {
                            inputDataFine = false;
                            confirmPasswordEdit.requestFocus();
                            confirmPasswordEdit.setError("Passwords do not match!");
                        }

                        if (TextUtils.isEmpty(confirmPasswordEdit.getText())) {
                            inputDataFine = false;
                            confirmPasswordEdit.requestFocus();
                            confirmPasswordEdit.setError("Enter confirm password!");
                        }

                        if (TextUtils.isEmpty(newPasswordEdit.getText())) {
                            inputDataFine = false;
                            newPasswordEdit.requestFocus();
                            newPasswordEdit.setError("Enter new password!");
                        }

                        if (TextUtils.isEmpty(currentPasswordEdit.getText())) {
                            inputDataFine = false;
                            currentPasswordEdit.requestFocus();
                            currentPasswordEdit.setError("Enter current password!");
                        }

                        if (inputDataFine) {
                            oldPassword = currentPasswordEdit.getText().toString();
                            // The confirm field is taken as the new password; by this point it
                            // equals the new-password field.
                            newPassword = confirmPasswordEdit.getText().toString();

                            operationSucceeded = false;
                            new ChangePasswordTask().execute();
                        }
                    }
                });

                passwordDialog.show();
            }
        });

        // The profile is fetched only for a logged-in user; otherwise the views keep their layout
        // defaults.
        if (preferences.isLoggedIn()) {
            new ProfileLoadTask().execute();
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on preferences having been set in onCreateView, which the framework calls before
        // this method.
        if (preferences.getLanguage().equals("1")) {
            getActivity().setTitle("आपके बारे में");
        } else {
            getActivity().setTitle("Profile");
        }
    }

    /**
     * Fetches the profile for userId in the current language and fills the views. The loop writes
     * every element into the same views, so when several are returned the last one is what stays
     * on screen.
     */
    public class ProfileLoadTask extends AsyncTask<String, Void, String> {

        JSonParser jsonParser = new JSonParser();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... args) {
            ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
            // The farmer id and language id are posted as form parameters; the language id also
            // selects which label set onPostExecute uses.
            params.add(new BasicNameValuePair("farmer_id", userId));
            params.add(new BasicNameValuePair("language_id", preferences.getLanguage()));

            String url = serviceUrl + "/" + "FarmerProfile";
            String result = jsonParser.makeServiceCall(url, 2, params);

            return result;
        }

        @Override
        public void onPostExecute(String result) {
            // Expects a JSON object holding a "Profile" array. A null or malformed reply, or any
            // missing key, throws and is caught below, and the exception text is shown as a toast.
            String productsResponse = result;
            try {
                JSONObject jsonObject = new JSONObject(productsResponse);
                JSONArray jsonArray = jsonObject.getJSONArray("Profile");

                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject eachObject = jsonArray.getJSONObject(i);
                        // Service area and rate are shown only when is_delivery_men is "1"; any
                        // other value hides them.
                        if (eachObject.getString("is_delivery_men").toString().equals("1")) {
                            serviceDetailsLayout.setVisibility(View.VISIBLE);
                        } else {
                            serviceDetailsLayout.setVisibility(View.GONE);
                        }

                        String aadhaar = eachObject.getString("aadhaar_no").toString();
                        String email = eachObject.getString("email_id").toString();

                        farmerNameText.setText(eachObject.getString("farmerName").toString().toUpperCase());

                        if (preferences.getLanguage().equals("1")) {
                            changePasswordText.setText("पासवर्ड परिवर्तित करें");

                            // An empty Aadhaar or email hides its row. Nothing here makes a row
                            // visible again, so once hidden it stays hidden for the life of this
                            // view.
                            if (aadhaar.length() > 0) {
                                aadhaarText.setText("आधार नं॰: " + aadhaar);
                            } else {
                                aadhaarText.setVisibility(View.GONE);
                            }

                            if (email.length() > 0) {
                                emailText.setText("ईमेल : " + email);
                            } else {
                                emailText.setVisibility(View.GONE);
                            }

                            mobileText.setText("मोबाइल : " + eachObject.getString("mobile_number").toString());
                            stateText.setText("राज्य : " + eachObject.getString("stateName").toString());
                            districtText.setText("जिला : " + eachObject.getString("districtName").toString());
                            blockText.setText("तहसील : " + eachObject.getString("blockName").toString());
                            villageText.setText("पता : " + eachObject.getString("village").toString());

                            // Example: service_area_km "5" gives "सेवा क्षेत्र : 5 किमी अपने
                            // क्षेत्र से".
                            serviceAreaText.setText("सेवा क्षेत्र : " + eachObject.getString("service_area_km").toString() + " किमी अपने क्षेत्र से");

                            String rateText = "सेवा दर : " + eachObject.getString("service_price_per_km").toString() + " per KM";
                            if (eachObject.getString("include_transport_charge").toString().equals("1")) {
                                rateText += " (भाड़ा शुल्क सहित)";
                            } else {
                                rateText += " (भाड़ा शुल्क के अतिरिक्त)";
                            }
                            serviceRateText.setText(rateText);
                        } else {
                            if (aadhaar.length() > 0) {
                                aadhaarText.setText("Aadhaar : " + aadhaar);
                            } else {
                                aadhaarText.setVisibility(View.GONE);
                            }

                            if (email.length() > 0) {
                                emailText.setText("Email : " + email);
                            } else {
                                emailText.setVisibility(View.GONE);
                            }

                            mobileText.setText("Mobile : " + eachObject.getString("mobile_number").toString());
                            stateText.setText("State : " + eachObject.getString("stateName").toString());
                            districtText.setText("District : " + eachObject.getString("districtName").toString());
                            blockText.setText("Block : " + eachObject.getString("blockName").toString());
                            villageText.setText("Village : " + eachObject.getString("village").toString());

                            // Example: service_area_km "5" gives "Service Area : 5 KM from your
                            // location".
                            serviceAreaText.setText("Service Area : " + eachObject.getString("service_area_km").toString() + " KM from your location");

                            String rateText = "Service Rate : " + eachObject.getString("service_price_per_km").toString() + " per KM";
                            // Only "1" counts as including transport. Example: price "12" with
                            // flag "0" gives "Service Rate : 12 per KM (Excluding Transport
                            // Charges)".
                            if (eachObject.getString("include_transport_charge").toString().equals("1")) {
                                rateText += " (Including Transport Charges)";
                            } else {
                                rateText += " (Excluding Transport Charges)";
                            }
                            serviceRateText.setText(rateText);
                        }

                        // Picasso loads the photo URL into the round image view, and shows the
                        // placeholder drawable while it loads and if loading fails.
                        String photoPath = eachObject.getString("profile_photo").toString();
                        Picasso.with(getActivity()).load(photoPath)
                                .placeholder(R.drawable.post_ad_person)
                                .noFade()
                                .error(R.drawable.post_ad_person)
                                .into(profileImage);
                    }
                }
            } catch (Exception ex) {
                Log.e("Error", "Error post", ex);
                Toast.makeText(getActivity(), ex.toString(), Toast.LENGTH_SHORT).show();
            }
            // Placed after the try/catch so that the dialog closes on both success and failure.
            progressDialog.dismiss();
        }
    }

    /**
     * Uploads photoData for userId and reports whether the server accepted it through the shared
     * operationSucceeded flag.
     */
    public class UpdateProfilePhotoTask extends AsyncTask<String, Void, String> {

        JSonParser jsonParser = new JSonParser();
        public String serverResponse;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Saving\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... args) {
            ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("farmer_id", userId));
            params.add(new BasicNameValuePair("photo_data", photoData));

            String url = serviceUrl + "/" + "UpdateProfilePhoto";
            serverResponse = jsonParser.makeServiceCall(url, 2, params);

            // Stays null if the reply cannot be parsed or its "Response" array is empty.
            String operationStatus = null;
            try {
                JSONObject jResponse = new JSONObject(serverResponse);

                JSONArray jArray = jResponse.getJSONArray("Response");

                // Each element's message overwrites the previous one, so the last one is returned.
                // A "success" of "1" in any element marks the upload as succeeded.
                if (jArray.length() > 0) {
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jObject = jArray.getJSONObject(i);
                        String responseMessage = jObject.getString("message").toString();
                        String operationSuccess = jObject.getString("success").toString();

                        operationStatus = responseMessage;
                        if (operationSuccess.equals("1")) {
                            // Written on the background thread; onPostExecute, which runs after
                            // doInBackground returns, reads it on the main thread.
                            operationSucceeded = true;
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("Error", "Error post", e);
            }

            return operationStatus;
        }

        @Override
        public void onPostExecute(String operationStatus) {
            progressDialog.dismiss();

            // On success the user is sent to HomeActivity; otherwise a generic error toast is
            // shown.
            if (operationSucceeded) {
                Toast.makeText(getActivity(), "Profile photo updated!", Toast.LENGTH_SHORT).show();

                startActivity(new Intent(getActivity(), HomeActivity.class));
            } else {
                Toast.makeText(getActivity(), "An error occurred. Try again!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the old and new passwords for userId and closes the password dialog only if the server
     * reports success.
     */
    public class ChangePasswordTask extends AsyncTask<String, Void, String> {

        JSonParser jsonParser = new JSonParser();
        public String serverResponse;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Saving\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... args) {
            ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("farmer_id", userId));
            // The server's parameter names are case-sensitive as written: New_Password and
            // Old_Password.
            params.add(new BasicNameValuePair("New_Password", newPassword));
            params.add(new BasicNameValuePair("Old_Password", oldPassword));

            String url = serviceUrl + "/" + "ChangePassword";
            serverResponse = jsonParser.makeServiceCall(url, 2, params);

            String message = null;
            try {
                JSONObject jsonObject = new JSONObject(serverResponse);

                JSONArray jsonArray = jsonObject.getJSONArray("Response");

                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject eachObject = jsonArray.getJSONObject(i);
                        // As with the photo upload, the last element's message wins, and any
                        // element with a "success" of "1" sets the flag.
                        message = eachObject.getString("message").toString();

                        String operationSuccess = eachObject.getString("success").toString();
                        if (operationSuccess.equals("1")) {
                            operationSucceeded = true;
                        }
                    }
                }
            } catch (Exception ex) {
                Log.e("Error", "Error post", ex);
            }
            return message;
        }

        @Override
        public void onPostExecute(String message) {
            progressDialog.dismiss();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

            if (operationSucceeded) {
                // Cleared after it is used, as well as before each send.
                operationSucceeded = false;

                // The dialog is closed only on success, so after a failure it stays open with the
                // entered values for another try.
                if (passwordDialog.isShowing()) {
                    passwordDialog.dismiss();
                }

                Toast.makeText(getActivity(), "Password Changed!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
