/*
 * Edits the operator or driver details attached to one product and saves them to the web service.
 * onCreate fills the form from the product_id, driver_name, driver_contact and driver_photo intent
 * extras, wires the yes/no radio group and the photo chooser, and localizes the labels.
 * onActivityResult turns a gallery or camera image into a scaled preview and a Base64 string.
 * SaveDriverDetailsTask posts the form together with that string, or the marker "old" while
 * photoUnchanged holds. On success it returns RESULT_OK to the caller and finishes.
 */
package igkv.obtetix.Activity.Farmer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.media.j_2;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import logging.ErrorLogger;

import app.obtetix.listeners.DriverPhotoChooserClickListener;
import app.obtetix.listeners.DriverYesNoVisibilityListener;

import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckPermission;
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

public class UpdateDriverDetailsActivity extends AppCompatActivity{

    public Button saveButton;
    public CheckPermission permissionChecker;
    public EditText driverNameInput,driverContactInput;
    public RadioButton yesRadioButton;
    public ImageView driverPhotoView,selectPhotoView;
    public LinearLayout driverDetailsLayout;
    public AppPreferences preferences;
    public ProgressDialog progressDialog;
    public String serviceUrl = Constants.WEB_SERVICE_URL;
    /**
     * photoUnchanged stays true while the server's existing photo should be kept, and picking a
     * new image clears it. saveSucceeded is written by the background task, then read and reset in
     * onPostExecute.
     */
    public boolean photoUnchanged = false,saveSucceeded = false;
    public String productId = "",languageCode = "1";

    /**
     * Path of the camera capture file read back in onActivityResult; this class only reads it, so
     * whoever launches the camera must set it first.
     */
    public String tempPathAll = "";
    /**
     * onActivityResult uses galleryRequestCode (21) and cameraRequestCode (22) to tell gallery
     * results from camera results.
     */
    public int permissionRequestCode = 2,galleryRequestCode = 21, cameraRequestCode = 22;
    /**
     * Base64 of the last picked image after scaling; it is sent only when photoUnchanged is false.
     */
    public String selectedPhotoBase64 = "";

    public String driverName = "",driverContact = "",driverPhotoUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_update_driver_details);

        yesRadioButton = (RadioButton) findViewById(R.id.radioYes);

        Intent previousIntent = getIntent();
        if(previousIntent.hasExtra("product_id")){
            productId = previousIntent.getExtras().getString("product_id");
            driverName = previousIntent.getExtras().getString("driver_name");
            driverContact = previousIntent.getExtras().getString("driver_contact");
            driverPhotoUrl = previousIntent.getExtras().getString("driver_photo");

            // Example: a driver_name of "NA" or "" leaves Yes unchecked, while any other name
            // checks it.
            yesRadioButton.setChecked((!driverName.equals("NA") && !driverName.equals("")));
            // A non-empty driver_photo URL means a photo already exists, so the save sends "old"
            // until the user picks a different image.
            photoUnchanged = ! (driverPhotoUrl == null || driverPhotoUrl.equals(""));
        } else {
            finish();
        }

        preferences = new AppPreferences(this);
        permissionChecker = new CheckPermission(this);
        permissionChecker.getAllCameraPermissions();

        saveButton = (Button) findViewById(R.id.btnSave);
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A fresh task is created on each click, because one AsyncTask instance can run
                // only once.
                final SaveDriverDetailsTask driverDetailsTask = new SaveDriverDetailsTask();
                driverDetailsTask.execute();
            }
        });

        RadioGroup askDriverRadioGroup = (RadioGroup) findViewById(R.id.radioGroupIsDriver);
        askDriverRadioGroup.setOnCheckedChangeListener(new DriverYesNoVisibilityListener(this));

        driverDetailsLayout = (LinearLayout) findViewById(R.id.linearDriverDetails);

        driverPhotoView = (ImageView) findViewById(R.id.imgDriverPhoto);
        selectPhotoView = (ImageView) findViewById(R.id.imgSelectDriverPhoto);

        selectPhotoView.setOnClickListener(new DriverPhotoChooserClickListener(this));

        driverNameInput = (EditText) findViewById(R.id.etDriverName);
        driverNameInput.setText(driverName);

        driverContactInput = (EditText) findViewById(R.id.etDriverContact);
        driverContactInput.setText(driverContact);

        // The existing photo is loaded only when a URL was passed. Picasso shows the
        // post_ad_person drawable while loading and also on failure.
        if(!driverPhotoUrl.equals("")){
            Picasso.with(UpdateDriverDetailsActivity.this)
                    .load(driverPhotoUrl)
                    .placeholder(R.drawable.post_ad_person)
                    .noFade()
                    .error(R.drawable.post_ad_person)
                    .into(driverPhotoView);
        }

        // languageCode is recorded here for the save task's toast. Language "1" also switches the
        // title, labels and button to Hindi, while any other value keeps the layout's own text.
        if (preferences.getLanguage().equals("1")){
            languageCode = "1";

            getSupportActionBar().setTitle("चालक की जानकारी");
            ((TextView)findViewById(R.id.tvDriverYesNo)).setText("सामग्री के साथ ऑपरेटर/ड्राईवर है?");
            ((TextView)findViewById(R.id.tvDriverNameHeader)).setText("नाम");
            ((TextView)findViewById(R.id.tvDriverContactHeader)).setText("मोबाइल नं॰");
            saveButton.setText("सुरक्षित करें");
        } else {
            languageCode = "2";
        }
    }

    /**
     * Posts the driver form to SaveUpdateDriverDetails behind a progress dialog that cannot be
     * cancelled. The background step only sets saveSucceeded, and onPostExecute acts on that flag
     * on the UI thread.
     */
    public class SaveDriverDetailsTask extends AsyncTask<Object,Object,Object>{

        public String responseBody;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(UpdateDriverDetailsActivity.this);
            progressDialog.setMessage("Saving\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object... objects) {

            JSonParser jsonParser = new JSonParser();

            ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
            parameters.add(new BasicNameValuePair("Action", "insert_rent"));
            // Sends the name and contact as edited; the EditTexts start from the intent's values.
            parameters.add(new BasicNameValuePair("Driver_Name", driverNameInput.getText().toString().trim()));
            parameters.add(new BasicNameValuePair("Product_ID",productId));
            parameters.add(new BasicNameValuePair("Driver_ContactNo",driverContactInput.getText().toString().trim()));
            // Sends "old" to keep the stored photo; otherwise it sends the Base64 image, which is
            // empty if no photo existed and none was picked.
            if(photoUnchanged)
                parameters.add(new BasicNameValuePair("Driver_Image_Path","old"));
            else
                parameters.add(new BasicNameValuePair("Driver_Image_Path",selectedPhotoBase64));


            // The raw reply is kept in responseBody and returned, so onPostExecute can log it when
            // the save fails.
            responseBody = jsonParser.makeServiceCall(serviceUrl+"/SaveUpdateDriverDetails", 2,parameters );

            try{
                JSONObject jsonObject = new JSONObject(responseBody);

                JSONArray jsonArray = jsonObject.getJSONArray("Response");

                // Each entry's success field overwrites saveSucceeded, so the last entry decides:
                // [{"success":"0"},{"success":"1"}] counts as saved. An empty array leaves the
                // flag false.
                if(jsonArray.length() > 0){
                    for(int i = 0; i< jsonArray.length(); i++){
                        JSONObject responseObject = jsonArray.getJSONObject(i);

                        if (responseObject.getString("success").equals("1")){
                            saveSucceeded = true;
                        } else {
                            saveSucceeded = false;
                        }
                    }
                }

            } catch (Exception error){
                // A parse failure is logged and the raw body is still returned. Because
                // saveSucceeded stays false, onPostExecute shows the error toast.
                ErrorLogger.logError(error, j_2.a("doInBackground: error : "), "UpdateDriverDetailsActi" );
            }

            return responseBody;
        }

        @Override
        public void onPostExecute(Object o) {
            String result = (String)o;

            progressDialog.dismiss();

            if(saveSucceeded){
                // Reset here so the next save attempt starts from false.
                saveSucceeded = false;

                if(languageCode.equals("1")){
                    Toast.makeText(UpdateDriverDetailsActivity.this, "सुरक्षित किया गया!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(UpdateDriverDetailsActivity.this, "Product Saved!", Toast.LENGTH_SHORT).show();
                }

                // Success is reported to the caller as RESULT_OK with an empty intent, then the
                // screen closes.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);

                finish();
            } else {
                Log.d("UpdateDriverDetailsActi", "onPostExecute: "+ result);
                Toast.makeText(UpdateDriverDetailsActivity.this, "An error occured", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the image picker over external media; its result arrives in onActivityResult under
     * galleryRequestCode.
     */
    public void choosePhotoFromGallary(int source) {

        Intent takePictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(takePictureIntent,galleryRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // A cancelled pick or capture leaves the current preview, selectedPhotoBase64 and
        // photoUnchanged as they were.
        if(resultCode == RESULT_CANCELED){
            return;
        }

        String text = "";

        if(requestCode == galleryRequestCode){
            // A gallery result without an intent is ignored, because there is no image Uri to
            // read.
            if(null == imageReturnedIntent) return;

            Uri selectedImage = imageReturnedIntent.getData();

            try {
                Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                // The image is scaled through CommonFunctions.scaleDown with 400 before both
                // preview and encoding, so the preview matches what is uploaded.
                Bitmap scaledBitmap = new CommonFunctions().scaleDown(originalBitmap, 400, true);
                String base64Image = new CommonFunctions().imageToString(scaledBitmap);
                driverPhotoView.setImageBitmap(scaledBitmap);
                CommonFunctions commonFunctions = new CommonFunctions();
                selectedPhotoBase64 = commonFunctions.imageToString(scaledBitmap);
                // A newly picked image makes the save send selectedPhotoBase64 instead of "old".
                photoUnchanged = false;
            } catch (IOException e) {
                e.printStackTrace();
                text = e.getMessage();
                Toast.makeText(UpdateDriverDetailsActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        } else if(requestCode == cameraRequestCode) {

            // Camera results are read from the file at tempPathAll rather than from the returned
            // intent. A missing file shows "File not found" and keeps the old photo.
            File file = new File(tempPathAll);
            if(file.exists()){
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                Bitmap bitmap2 = new CommonFunctions().scaleDown(bitmap, 400, true);
                driverPhotoView.setImageBitmap(bitmap2);
                CommonFunctions commonFunctions = new CommonFunctions();
                selectedPhotoBase64 = commonFunctions.imageToString(bitmap2);
                selectPhotoView.requestFocus();
                photoUnchanged = false;
                String base64Image = new CommonFunctions().imageToString(bitmap2);
            } else {
                text = "File not found";
                Toast.makeText(UpdateDriverDetailsActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
