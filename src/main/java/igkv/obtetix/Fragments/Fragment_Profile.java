/*
 * Shows the logged-in user's profile and lets them change their photo or password. onCreateView
 * wires the views and click handlers and, if preferences report a login, starts ProfileLoadTask;
 * that task posts the user id and language to the FarmerProfile service and fills the views from
 * the "Profile" array. A photo taken from the gallery or camera is scaled and encoded into the
 * static photoData, which UpdatePhotoTask later uploads. The password dialog stores its fields in
 * oldPassword and newPassword before ChangePasswordTask sends them. All three tasks share the one
 * progressDialog field, and the two update tasks share updateSuccess.
 */
package igkv.obtetix.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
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

import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Activity.RegistrationActivity;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CommonFunctions;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.listeners.ProfilePhotoDialogListener;

public class Fragment_Profile extends Fragment {
	/**
	 * Each task's onPreExecute assigns a new dialog here, and its onPostExecute dismisses whatever
	 * this field holds at that moment.
	 */
	public ProgressDialog progressDialog;
	public TextView farmerNameView, emailView, mobileView, aadhaarView, addressView, serviceAreaView, serviceRateView;
	public TextView changePasswordView;
	public Dialog changePasswordDialog;
	public LinearLayout serviceDetails;
	public CircleImageView profileImage;
	/**
	 * Each task appends its endpoint name to serverUrl, such as "/FarmerProfile". userId is read
	 * from preferences in onCreateView and sent as farmer_id by every task.
	 */
	public String serverUrl = Constants.WEB_SERVICE_URL, userId;
	/**
	 * Set by ChangePasswordTask and UpdatePhotoTask on a "success" of "1". Both tasks reset it
	 * after reporting success, so a later task does not inherit a stale true.
	 */
	public boolean updateSuccess = false;
	public ImageView selectPhotoButton, editButton;
	public Button saveImageButton;
	/**
	 * Static, so it outlives this fragment instance. It stays null until onActivityResult encodes
	 * a chosen photo, and the save button checks it for null.
	 */
	public static String photoData;
	/**
	 * These codes tell gallery results from camera results in onActivityResult; the profile edit
	 * screen uses the literal 256.
	 */
	public int pickRequestCode = 1, cameraRequestCode = 2;
	/**
	 * The camera branch decodes the file at imagePath, so imagePath must name the written photo
	 * before the camera result arrives. The submit handler fills both passwords before
	 * ChangePasswordTask reads them on its background thread.
	 */
	public String imagePath = "", oldPassword = "", newPassword = "";
	public AppPreferences preferences;

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.ch_fragment_profile, container, false);
		setHasOptionsMenu(true);
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		preferences = new AppPreferences(getActivity());
		userId = preferences.getUserid();
		
		saveImageButton = (Button) view.findViewById(R.id.btnSaveImage);
		selectPhotoButton = (ImageView) view.findViewById(R.id.imgSelectPhoto);
		profileImage = (CircleImageView) view.findViewById(R.id.imgProfilePhoto);
		
		farmerNameView = (TextView) view.findViewById(R.id.tvFarmerName);
		emailView = (TextView) view.findViewById(R.id.tvEmailAddress);
		mobileView = (TextView) view.findViewById(R.id.tvMobileNumber);
		aadhaarView = (TextView) view.findViewById(R.id.tvAadharNumber);
		addressView = (TextView) view.findViewById(R.id.tvFarmerAddress);
		serviceDetails = (LinearLayout) view.findViewById(R.id.linearServiceDetails);
		serviceAreaView = (TextView) view.findViewById(R.id.tvServiceArea);
		serviceRateView = (TextView) view.findViewById(R.id.tvServiceRate);
		
		selectPhotoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The index of the chosen item goes to ProfilePhotoDialogListener, which is given
				// this fragment to act on.
				final CharSequence[] choiceItems = {"Take Photo", "Choose From gallery", "Cancel"};
				new AlertDialog.Builder(getActivity())
						.setTitle("Select")
						.setItems(choiceItems, new ProfilePhotoDialogListener(Fragment_Profile.this)).show();
			}
		});
		
		saveImageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Because photoData is static, a photo chosen in an earlier instance of this
				// fragment also passes this check.
				if(photoData != null) {
					new UpdatePhotoTask().execute();
				} else {
					Toast.makeText(getActivity(), "select an image to upload!", Toast.LENGTH_LONG).show();
				}
			}
		});
		
		editButton = (ImageView) view.findViewById(R.id.imgEdit);
		editButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity(), RegistrationActivity.class);
				intent.putExtra("action", "update");
				// Opens registration in "update" mode. When it returns without being canceled,
				// onActivityResult reloads the profile.
				startActivityForResult(intent, 256);
			}
		});
		
		changePasswordView = (TextView) view.findViewById(R.id.tvChangePassword);
		changePasswordView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				changePasswordDialog = new Dialog(getActivity());
				changePasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				changePasswordDialog.setCancelable(false);
				// A transparent window background means only the layout's own drawing is visible.
				changePasswordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				changePasswordDialog.setContentView(R.layout.ch_dialog_change_password);

				TextView tvCancel = changePasswordDialog.findViewById(R.id.tvCancel);
				tvCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						changePasswordDialog.dismiss();
					}
				});
				final EditText currentPasswordEdit = changePasswordDialog.findViewById(R.id.etCurrentPassword);
				final EditText newPasswordEdit = changePasswordDialog.findViewById(R.id.etNewPassword);
				final EditText confirmPasswordEdit = changePasswordDialog.findViewById(R.id.etConfirmPassword);
				// With language "1" the three hints switch to Hindi; otherwise the layout's own
				// hints stay.
				if(preferences.getLanguage().equals("1")) {
					currentPasswordEdit.setHint("वर्तमान पासवर्ड डालें");
					newPasswordEdit.setHint("नया पासवर्ड डालें");
					confirmPasswordEdit.setHint("नया पासवर्ड पुनः डालें");
				}
				Button btnSubmit = changePasswordDialog.findViewById(R.id.btnSubmit);
				btnSubmit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Later checks overwrite the focus and error set by earlier ones, so the
						// topmost failing field ends up focused. For example, new "abc" with an
						// empty confirm first gets "Passwords do not match!", which is then
						// replaced by "Enter confirm password!".
						boolean formValid = true;
						if(!newPasswordEdit.getText().toString().equals(confirmPasswordEdit.getText().toString())) {
							formValid = false;
							confirmPasswordEdit.requestFocus();
							confirmPasswordEdit.setError("Passwords do not match!");
						}
						if (TextUtils.isEmpty(confirmPasswordEdit.getText())) {
							formValid = false;
							confirmPasswordEdit.requestFocus();
							confirmPasswordEdit.setError("Enter confirm password!");
						}
						if (TextUtils.isEmpty(newPasswordEdit.getText())) {
							formValid = false;
							newPasswordEdit.requestFocus();
							newPasswordEdit.setError("Enter new password!");
						}
						if (TextUtils.isEmpty(currentPasswordEdit.getText())) {
							formValid = false;
							currentPasswordEdit.requestFocus();
							currentPasswordEdit.setError("Enter current password!");
						}
						if(formValid) {
							oldPassword = currentPasswordEdit.getText().toString();
							// At this point the confirm field equals the new one, so reading
							// either gives the same value.
							newPassword = confirmPasswordEdit.getText().toString();
							new ChangePasswordTask().execute();
						}
					}
				});
				
				changePasswordDialog.show();
			}
		});
		
		// When not logged in, no load runs and the views keep their layout defaults.
		if(preferences.isLoggedIn()) {
			new ProfileLoadTask().execute();
		}
		
		return view;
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
		// preferences is assigned in onCreateView, which runs before onViewCreated, so it is set
		// here.
		if(preferences.getLanguage().equals("1")) {
			getActivity().setTitle("आपके बारे में");
		} else {
			getActivity().setTitle("Profile");
		}
	}
	
	public void choosePhotoFromGallary() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// The picked image comes back in onActivityResult under pickRequestCode.
		startActivityForResult(intent, pickRequestCode);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancel ends the method for every request code, so a canceled profile edit (256) does
		// not reload the profile.
		if (resultCode == Activity.RESULT_CANCELED) {
			return;
		} else if (requestCode == pickRequestCode) {
			if (data != null) {
				// The button is shown before decoding, so it stays visible even if getBitmap
				// throws an IOException and photoData is left unchanged.
				saveImageButton.setVisibility(View.VISIBLE);
				Uri pickFileUri = data.getData();
				try {
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), pickFileUri);
					// The bitmap is scaled with CommonFunctions.scaleDown(…, 300, true) and
					// encoded by imageToString. The encoded text is what UpdatePhotoTask posts as
					// photo_data.
					bitmap = new CommonFunctions().scaleDown(bitmap, 300, true);
					photoData = new CommonFunctions().imageToString(bitmap);
					profileImage.setImageBitmap(bitmap);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else if (requestCode == cameraRequestCode) {
			saveImageButton.setVisibility(View.VISIBLE);
			// This branch ignores the returned Intent and reads the photo from imagePath instead.
			File imageFile = new File(imagePath);
			Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
			bitmap = new CommonFunctions().scaleDown(bitmap, 300, true);
			profileImage.setImageBitmap(bitmap);
			photoData = new CommonFunctions().imageToString(bitmap);
		} else if(requestCode == 256) {
			new ProfileLoadTask().execute();
		}
	}
	
	/**
	 * A raw AsyncTask: doInBackground returns the response string, and onPostExecute parses it on
	 * the UI thread.
	 */
	public class ProfileLoadTask extends AsyncTask {
		String response;
		String AadhaarNo, EmailId, FarmerAddress, StateName, DistrictName, BlockName, farmerProfilePhoto;
		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage("Please wait...");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
		
		@Override
		public Object doInBackground(Object[] objects) {
			JSonParser jsonParser = new JSonParser();
			String url = serverUrl + "/FarmerProfile";
			ArrayList<NameValuePair> parameters = new ArrayList<>();
			parameters.add(new BasicNameValuePair("farmer_id", userId));
			parameters.add(new BasicNameValuePair("language_id", preferences.getLanguage()));
			response = jsonParser.makeServiceCall(url, 2, parameters);
			return response;
		}
		
		@Override
		public void onPostExecute(Object o) {
			try {
				// Any parse or missing-key error is logged and ends the loop. The dismiss sits
				// after the try, so the dialog closes in every case.
				JSONObject jsonObject = new JSONObject((String) o);
				JSONArray jsonArray = jsonObject.getJSONArray("Profile");
				// Each array entry writes to the same views, so when there are several entries the
				// last one wins.
				if (jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jObj = jsonArray.getJSONObject(i);
						// A value of "1" for is_delivery_men shows the service area and rate
						// block.
						if(jObj.getString("is_delivery_men").equals("1")) {
							serviceDetails.setVisibility(View.VISIBLE);
						} else {
							serviceDetails.setVisibility(View.GONE);
						}
						AadhaarNo = jObj.getString("aadhaar_no");
						EmailId = jObj.getString("email_id");
						FarmerAddress = jObj.getString("village");
						StateName = jObj.getString("stateName");
						DistrictName = jObj.getString("districtName");
						BlockName = jObj.getString("blockName");
						
						farmerNameView.setText(jObj.getString("farmerName").toUpperCase());
						if(preferences.getLanguage().equals("1")) {
							changePasswordView.setText("पासवर्ड परिवर्तित करें");
							// An empty Aadhaar or email hides its view. Nothing here sets the view
							// back to VISIBLE, so it stays hidden on later reloads in the same
							// view.
							if(AadhaarNo.length() > 0) {
								aadhaarView.setText("आधार नं॰: " + AadhaarNo);
							} else {
								aadhaarView.setVisibility(View.GONE);
							}
							if(EmailId.length() > 0) {
								emailView.setText("ईमेल : " + EmailId);
							} else {
								emailView.setVisibility(View.GONE);
							}
							mobileView.setText("मोबाइल : " + jObj.getString("mobile_number"));
							addressView.setText("पता : " + FarmerAddress + ", " + BlockName + ", " + DistrictName + ", " + StateName);
							serviceAreaView.setText("सेवा क्षेत्र : " + jObj.getString("service_area_km") + " किमी अपने क्षेत्र से");
							String serviceRate = "सेवा दर : " + jObj.getString("service_price_per_km") + " प्रति किमी";
							// The value of include_transport_charge picks between the "included"
							// and "excluded" suffix; "1" means included.
							if(jObj.getString("include_transport_charge").equals("1")) {
								serviceRate += " (भा\u095cा शुल्क सहित)";
							} else {
								serviceRate += " (भा\u095cा शुल्क के अतिरिक्त)";
							}
							serviceRateView.setText(serviceRate);
						} else {
							if(AadhaarNo.length() > 0) {
								aadhaarView.setText("Aadhaar : " + AadhaarNo);
							} else {
								aadhaarView.setVisibility(View.GONE);
							}
							if(EmailId.length() > 0) {
								emailView.setText("Email : " + EmailId);
							} else {
								emailView.setVisibility(View.GONE);
							}
							mobileView.setText("Mobile : " + jObj.getString("mobile_number"));
							addressView.setText("Address : " + FarmerAddress + ", " + BlockName + ", " + DistrictName + ", " + StateName);
							serviceAreaView.setText("Service Area : " + jObj.getString("service_area_km") + " KM from your location");
							String serviceRate = "Service Rate : " + jObj.getString("service_price_per_km") + " per KM";
							if(jObj.getString("include_transport_charge").equals("1")) {
								serviceRate += " (Including Transport Charges)";
							} else {
								serviceRate += " (Excluding Transport Charges)";
							}
							serviceRateView.setText(serviceRate);
						}
						
						farmerProfilePhoto = jObj.getString("profile_photo").toString();
						// Picasso shows post_ad_person while the URL loads and also if the load
						// fails.
						Picasso.with(getActivity())
								.load(farmerProfilePhoto)
								.placeholder(R.drawable.post_ad_person)
								.noFade()
								.error(R.drawable.post_ad_person)
								.into(profileImage);
					}
				}
			} catch (Exception e) {
				Log.e("Error post", e.toString());
			}
			progressDialog.dismiss();
		}
	}
	
	/**
	 * Parses the server reply in doInBackground and returns only the message text; success is
	 * passed back through the shared updateSuccess flag.
	 */
	public class ChangePasswordTask extends AsyncTask {
		public String response;
		String message;
		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage("Saving\nPlease wait...");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
		
		@Override
		public Object doInBackground(Object[] objects) {
			JSonParser jsonParser = new JSonParser();
			String url = serverUrl + "/ChangePassword";
			ArrayList<NameValuePair> parameters = new ArrayList<>();
			parameters.add(new BasicNameValuePair("farmer_id", userId));
			parameters.add(new BasicNameValuePair("New_Password", newPassword));
			parameters.add(new BasicNameValuePair("Old_Password", oldPassword));
			response = jsonParser.makeServiceCall(url, 2, parameters);
			try {
				JSONObject jsonObject = new JSONObject(response);
				JSONArray jsonArray = jsonObject.getJSONArray("Response");
				if (jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jObj = jsonArray.getJSONObject(i);
						// With several entries, message keeps the last entry's text. Any entry
						// whose success is "1" sets the flag.
						message = jObj.getString("message").toString();
						if(jObj.getString("success").toString().equals("1")) {
							updateSuccess = true;
						}
					}
				}
			} catch (Exception e) {
				Log.e("Error post", e.toString());
			}
			return message;
		}
		
		@Override
		public void onPostExecute(Object o) {
			progressDialog.dismiss();
			// On success the flag is cleared and the dialog closed. On failure the dialog stays
			// open so the user can retry, and the server's message is shown.
			if(updateSuccess) {
				updateSuccess = false;
				if(changePasswordDialog.isShowing()) {
					changePasswordDialog.dismiss();
				}
				Toast.makeText(getActivity(), "Password Changed!", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Posts the static photoData for this user to the UpdateProfilePhoto service, and reports the
	 * result the same way ChangePasswordTask does.
	 */
	public class UpdatePhotoTask extends AsyncTask {
		public String response;
		String message;
		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage("Saving\nPlease wait...");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
		
		@Override
		public Object doInBackground(Object[] objects) {
			JSonParser jsonParser = new JSonParser();
			String url = serverUrl + "/UpdateProfilePhoto";
			ArrayList<NameValuePair> parameters = new ArrayList<>();
			parameters.add(new BasicNameValuePair("farmer_id", userId));
			// Sends whatever photoData holds when the background work runs, which includes a photo
			// chosen in an earlier fragment instance.
			parameters.add(new BasicNameValuePair("photo_data", photoData));
			response = jsonParser.makeServiceCall(url, 2, parameters);
			try {
				JSONObject jsonObject = new JSONObject(response);
				JSONArray jsonArray = jsonObject.getJSONArray("Response");
				if (jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jObj = jsonArray.getJSONObject(i);
						message = jObj.getString("message").toString();
						if(jObj.getString("success").toString().equals("1")) {
							// Reset in onPostExecute once the success has been reported.
							updateSuccess = true;
						}
					}
				}
			} catch (Exception e) {
				Log.e("Error post", e.toString());
			}
			return message;
		}
		
		@Override
		public void onPostExecute(Object o) {
			progressDialog.dismiss();
			// On success the flag is cleared and HomeActivity is started. Failure shows fixed text
			// rather than the server message.
			if(updateSuccess) {
				updateSuccess = false;
				Toast.makeText(getActivity(), "Profile photo updated!", Toast.LENGTH_SHORT).show();
				startActivity(new Intent(getActivity(), HomeActivity.class));
			} else {
				Toast.makeText(getActivity(), "An error occurred. Try again!", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
