/*
 * Collects the remaining details of a sale ad for a product that already exists: product photos,
 * an optional complementary item with description and photo, the owner's name, contact and photo,
 * and a location. Setup runs through checkPermissions. Once every permission is held,
 * onRequestPermissionsResult looks up the views, attaches their listeners and applies Hindi
 * labels. FetchProfileTask pre-fills the owner fields and the state, district, block and village
 * values from the farmer's profile. onActivityResult turns picked or captured images into scaled
 * bitmaps and string data kept in fields. The save button validates the form, and SaveProductTask
 * then posts everything to the web service; the two tasks share progressDialog and the activity's
 * public fields.
 */
package igkv.ehaat.Activity.Farmer;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Activity.HomeActivity;
import igkv.ehaat.Model.UploadedProductPhoto;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckPermission;
import igkv.ehaat.Utils.CommonFunctions;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import app.farmer.ui.OwnerFirstPickClickListener;
import app.farmer.ui.SubmitSalePhotoClickListener;
import app.farmer.ui.OwnerSecondPickClickListener;
import app.farmer.ui.YesNoVisibilityListener;
import app.farmer.ui.OwnerThirdPickClickListener;
import app.farmer.ui.OpenMapClickListener;
import app.farmer.ui.SalePriceOwnerPhotoDialogListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class PostNewAddSalePriceOwnerActivity extends AppCompatActivity {

    /**
     * Modes 1, 2 and 3 name the image slots: product, complementary and owner. Each slot's gallery
     * request code is ten times the mode plus 1, and its camera code is ten times the mode plus 2,
     * so the owner slot uses 31 and 32. choosePhotoFromGallary compares against the literals 1, 2
     * and 3 rather than these fields, so changing a mode value means updating both places.
     */
    public int productSourceMode = 1;
    public int productPickRequest = 11;
    public int productCameraRequest = 12;

    public int complementarySourceMode = 2;
    public int complementaryPickRequest = 21;
    public int complementaryCameraRequest = 22;

    public int ownerSourceMode = 3;
    public int ownerPickRequest = 31;
    public int ownerCameraRequest = 32;

    /**
     * onCreate checks this value for the action bar title before it reads the stored language from
     * preferences, so the title sees this initial "1".
     */
    public String language = "1";
    /**
     * The camera branch of onActivityResult decodes the file at this path. Within this class it is
     * assigned only from saveImage, after a gallery product pick.
     */
    public String photoFilePath = "";
    public String userId = "";
    public String productId = "";
    /**
     * Base address for both service calls; "/PostNewAdOtherDetails" and "/FarmerProfile" are
     * appended to it.
     */
    public String masterServiceUrl = Constants.WEB_SERVICE_URL+"MasterService.asmx";

    /**
     * Written on the background thread by SaveProductTask from the parsed response, then read and
     * reset to false in its onPostExecute.
     */
    public boolean saveSucceeded = false;
    /**
     * Created when the views are wired. A save needs at least two entries, and each entry's photo
     * data is joined with "~" into Product_Photos.
     */
    public List<UploadedProductPhoto> uploadedPhotos;
    public ImageView productPhoto;
    /**
     * Sent unchanged as Latitude and Longitude; they stay empty unless something assigns them.
     */
    public String latitude = "";
    public String longitude = "";

    /**
     * Filled from the FarmerProfile response and sent as State_Id, District_Id, Block_Id and Area.
     * If the profile call fails, they are posted as empty strings.
     */
    public String stateId = "";
    public String districtId = "";
    public String blockId = "";
    public String village = "";
    /**
     * Holds the string form of the latest product image from either the gallery or the camera
     * branch.
     */
    public String productPhotoData = "";

    /**
     * checkPermissions checks these one by one and requests only the ones not yet granted, under
     * request code 1.
     */
    public static final String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public CheckPermission permissionChecker;
    public RecyclerView uploadedPhotosView;
    public ImageView selectProductPhotoButton;
    public Button uploadPhotoButton;
    public ImageView complementaryPhoto;
    public ImageView selectComplementaryPhotoButton;
    public EditText complementaryDescription;
    /**
     * Sent as Complementary_Image; it stays empty when no complementary photo was chosen.
     */
    public String complementaryPhotoData = "";
    public ImageView ownerPhoto;
    /**
     * Sent as Owner_Image_Path; it stays empty when no owner photo was chosen.
     */
    public String ownerPhotoData = "";
    public ImageView selectOwnerPhotoButton;
    public EditText ownerName;
    public EditText ownerContact;
    public TextView locationText;
    public Button saveButton;
    public RadioGroup complementaryRadioGroup;
    public LinearLayout complementaryLayout;
    public AppPreferences prefs;
    /**
     * Both tasks assign a new dialog here in onPreExecute, so each onPostExecute dismisses
     * whichever dialog was shown last.
     */
    public ProgressDialog progressDialog;

    /**
     * Static and takes the activity explicitly. It offers three choices and passes the tapped
     * index, together with source_name (a mode value 1 to 3), to
     * SalePriceOwnerPhotoDialogListener.
     */
    public static void showPhotoSourceDialog(
            PostNewAddSalePriceOwnerActivity activity, int source_name) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Select");
        final CharSequence[] choiceList = {"Take Photo", "Choose From gallery", "Cancel"};
        alertDialog.setItems(choiceList, new SalePriceOwnerPhotoDialogListener(activity, source_name));
        alertDialog.show();

    }

    //Check the Permission Granted
    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {

        // Code 1 is the only code checkPermissions uses, both for the real request and for its
        // direct call when nothing is missing.
        if (requestCode == 1) {

            // The scan runs from the last permission to the first and stops at the first denial,
            // so only one dialog appears however many were denied. "Yes" asks again through
            // checkPermissions; "No" finishes the activity. If the request was interrupted and the
            // arrays are empty, allGranted stays true.
            boolean allGranted = true;
            for (int i = permissions.length - 1; i >= 0; i--) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle("Permission required");
                    alert
                            .setMessage(
                                    "Some permissions are required to run this app. Give Permission now?")
                            .setCancelable(false)
                            .setPositiveButton(
                                    "Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            checkPermissions();
                                        }
                                    })
                            .setNegativeButton(
                                    "No", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });

                    AlertDialog alertDialog = alert.create();
                    alertDialog.show();
                    break;
                }
            }

            if (allGranted) {
                // All view wiring lives in this branch and not in onCreate. Until every permission
                // is granted, fields such as productPhoto, uploadedPhotos, complementaryLayout and
                // uploadPhotoButton stay null.
                RelativeLayout linearLayout =
                        (RelativeLayout) findViewById(R.id.item_wrapper_layout);
                linearLayout.setBackgroundResource(new CommonFunctions().getBackground());

                productPhoto = (ImageView) findViewById(R.id.imgProductPhoto);

                uploadedPhotosView = (RecyclerView) findViewById(R.id.recyclerUploadedPhoto);
                uploadedPhotosView.setHasFixedSize(true);

                selectProductPhotoButton = (ImageView) findViewById(R.id.imgSelectProductPhoto);

                selectProductPhotoButton.setOnClickListener(
                        new OwnerFirstPickClickListener(this));

                // Each pass through this branch, for example after a permission granted late,
                // replaces the list with a new empty one.
                uploadedPhotos = new ArrayList<>();
                uploadPhotoButton = (Button) findViewById(R.id.btnUploadProductPhoto);

                uploadPhotoButton.setOnClickListener(
                        new SubmitSalePhotoClickListener(this));

                complementaryLayout = (LinearLayout) findViewById(R.id.linearComplementory);
                complementaryPhoto = (ImageView) findViewById(R.id.imgComplementaryPhoto);
                selectComplementaryPhotoButton =
                        (ImageView) findViewById(R.id.imgSelectComplementaryPhoto);

                selectComplementaryPhotoButton.setOnClickListener(
                        new OwnerSecondPickClickListener(this));

                complementaryDescription =
                        (EditText) findViewById(R.id.etComplementaryDescription);

                complementaryRadioGroup =
                        (RadioGroup) findViewById(R.id.radioGroupComplementoryYesNo);

                complementaryRadioGroup.setOnCheckedChangeListener(
                        new YesNoVisibilityListener(this));

                ownerPhoto = (ImageView) findViewById(R.id.imgOwnerPhoto);
                selectOwnerPhotoButton = (ImageView) findViewById(R.id.imgSelectOwnerPhoto);
                selectOwnerPhotoButton.setOnClickListener(
                        new OwnerThirdPickClickListener(this));

                ownerName = (EditText) findViewById(R.id.etOwnerName);
                ownerContact = (EditText) findViewById(R.id.etOwnerContact);

                locationText = (TextView) findViewById(R.id.tvSelectProductLocation);
                Button selectLocationButton =
                        (Button) findViewById(R.id.btnSelectLocation);
                selectLocationButton.setOnClickListener(new OpenMapClickListener(this));
                saveButton = (Button) findViewById(R.id.btnSave);

                // The Hindi labels apply only when the stored language is "1"; otherwise the
                // layout's own text is kept.
                if (prefs.getLanguage().equals("1")) {

                    ((TextView) findViewById(R.id.tvProductPhotoHeader)).setText(
                            "सामग्री की फोटो");
                    ((TextView) findViewById(R.id.tvUploadedPhotosHeader)).setText(
                            "अपलोड किए गए फोटो");

                    ((TextView) findViewById(R.id.tvComplementHeader)).setText("मुफ्त सामग्री");
                    ((TextView) findViewById(R.id.tvComplementAskText)).setText(
                            "क्या कोई अन्य सामग्री मुफ्त दे रहे हैं");
                    ((TextView) findViewById(R.id.tvComplementaryDescHeader)).setText(
                            "मुफ्त सामग्री के बारे में");

                    ((TextView) findViewById(R.id.tvOwnerDetailsHeader)).setText(
                            "मालिक की जानकारी");
                    ((TextView) findViewById(R.id.tvOwnerNameHeader)).setText("नाम");
                    ((TextView) findViewById(R.id.tvOwnerContactHeader)).setText(
                            "\u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u0970");

                    ((TextView) findViewById(R.id.tvProductLocationHeader)).setText(
                            "सामग्री जहां उपलब्ध है");

                    // Placeholder shown in the location field until a location is chosen.
                    locationText.setText("पता चुनिये");

                    saveButton.setText("सुरक्षित करें");
                }
            }
        }
    }

    /**
     * The order matters: preferences are read before checkPermissions, because the permission
     * branch reads prefs.getLanguage(). The owner fields and save button are looked up before
     * FetchProfileTask fills them and before the save listener uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_new_add_sale_price_owner);

        if(language.equals("1")){
            getSupportActionBar().setTitle("अपनी सामग्री बेचें");
        }else{
            getSupportActionBar().setTitle("Post New Ad");
        }

        // Installs a VM policy with no checks enabled, which replaces any VM detection configured
        // earlier in the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        prefs = new AppPreferences(this);
        userId = prefs.getUserid();

        // Replaces the initial "1" with the stored language. From here on, the Hindi labels and
        // the profile request use this stored value.
        language = prefs.getLanguage();

        permissionChecker = new CheckPermission(this);
        // When every permission is already held, this call wires the views before returning.
        // saveButton and the owner fields are looked up here as well, since the request may still
        // be pending when FetchProfileTask answers.
        checkPermissions();
        saveButton = (Button) findViewById(R.id.btnSave);
        ownerName = (EditText) findViewById(R.id.etOwnerName);
        ownerContact = (EditText) findViewById(R.id.etOwnerContact);

        // Runs in parallel with any pending permission request; its result writes into the
        // ownerName and ownerContact views looked up just above.
        new FetchProfileTask().execute();
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // Every check runs without returning early, so each empty field gets its error and
                // focus ends on the last failing check. For example, with the name and contact
                // empty and only one photo, both fields show errors and focus moves to the upload
                // button.
                boolean isFieldValidated = true;
                // The description is required only while the complementary section is visible.
                if (complementaryLayout.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(complementaryDescription.getText())) {

                        complementaryDescription.requestFocus();
                        complementaryDescription.setError("Enter description!");

                        isFieldValidated = false;
                    }
                }

                if (TextUtils.isEmpty(ownerName.getText())) {
                    ownerName.requestFocus();
                    ownerName.setError("Enter owner name!");

                    isFieldValidated = false;
                }

                if (TextUtils.isEmpty(ownerContact.getText())) {
                    ownerContact.requestFocus();
                    ownerContact.setError("Enter owner contact!");
                    isFieldValidated = false;

                }

                if (uploadedPhotos.size() < 2) {

                    uploadPhotoButton.requestFocus();
                    Toast.makeText(PostNewAddSalePriceOwnerActivity.this,
                            "Upload minimum 2 photos of the product", Toast.LENGTH_SHORT)
                            .show();
                    isFieldValidated = false;
                }

                if (isFieldValidated) {
                    // Disabled so a second tap cannot start another upload;
                    // SaveProductTask.onPostExecute enables it again.
                    saveButton.setEnabled(false);
                    new SaveProductTask().execute();
                } else {
                    Toast.makeText(PostNewAddSalePriceOwnerActivity.this,
                            "Fill all required fields", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A product_id extra is required. Without it, the user is sent to PostNewAddSaleActivity;
        // this activity is not finished, and productId stays empty.
        Intent intent = getIntent();
        if (intent.hasExtra("product_id")) {
            productId = intent.getExtras().getString("product_id");
        } else {
            Toast.makeText(this, "Please add any product first!",
                    Toast.LENGTH_SHORT).show();

            Intent productAdIntent = new Intent(this, PostNewAddSaleActivity.class);
            startActivity(productAdIntent, ActivityOptions
                    .makeCustomAnimation(this, R.anim.fade_out, R.anim.fade_in)
                    .toBundle());
        }
    }

    /**
     * Called when need permission(s)
     */
    public void checkPermissions() {
        // Collects the permissions in requiredPermissions that are not yet granted.
        final List<String> missingPermissions = new ArrayList<>();

        for (final String permission : requiredPermissions) {
            final int result = ContextCompat.checkSelfPermission(this, permission);

            if (result != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }

        // If any are missing, the system dialog is shown, and its answer arrives later in
        // onRequestPermissionsResult.
        if (!missingPermissions.isEmpty()) {
            final String[] permissions = missingPermissions.toArray(new String[missingPermissions.size()]);
            ActivityCompat.requestPermissions(this, permissions, 1);
        } else {
            // With everything already granted, onRequestPermissionsResult is called directly with
            // an all-granted array, so view setup runs synchronously through the same path.
            int[] grantResults = new int[PostNewAddSalePriceOwnerActivity.requiredPermissions.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(1, PostNewAddSalePriceOwnerActivity.requiredPermissions, grantResults);
        }
    }

    /**
     * Opens the external image picker. The slot's request code tells onActivityResult where the
     * chosen image goes; a sourceName other than 1, 2 or 3 starts nothing.
     */
    public void choosePhotoFromGallary(int sourceName) {
        Intent photoPickerIntent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // These are separate ifs rather than an else chain, but the values are distinct, so at
        // most one picker starts.
        if (sourceName == 1) {
            startActivityForResult(photoPickerIntent,
                    productPickRequest);
        }

        if (sourceName == 2) {
            startActivityForResult(photoPickerIntent,
                    complementaryPickRequest);
        }

        if (sourceName == 3) {
            startActivityForResult(photoPickerIntent,
                    ownerPickRequest);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 0 is the framework's cancelled result, so a backed-out picker or camera leaves every
        // slot unchanged.
        if (resultCode == 0) {
            return;
        }

        // Gallery branch: the image is loaded from the returned content URI and scaled with a 300
        // limit. An IOException leaves the slot unchanged and shows the exception message.
        if (requestCode == productPickRequest ||
                requestCode == complementaryPickRequest ||
                requestCode == ownerPickRequest) {

            if (data == null) {
                return;
            }

            Uri selectedImage = data.getData();

            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                        getContentResolver(), selectedImage);

                Bitmap scaledBm = CommonFunctions.scaleDown(bitmap, 300f, true);
                String productPhotoBase64 = new CommonFunctions().imageToString(scaledBm);

                // Only a product pick also writes the scaled image to disk through saveImage,
                // which updates photoFilePath.
                if (requestCode == productPickRequest) {
                    productPhoto.setImageBitmap(scaledBm);

                    productPhotoData = new CommonFunctions().imageToString(scaledBm);

                    photoFilePath = saveImage(scaledBm);
                } else if (requestCode == complementaryPickRequest) {
                    complementaryPhoto.setImageBitmap(scaledBm);
                    complementaryPhotoData = new CommonFunctions().imageToString(scaledBm);
                } else if (requestCode == ownerPickRequest) {
                    ownerPhoto.setImageBitmap(scaledBm);
                    ownerPhotoData = new CommonFunctions().imageToString(scaledBm);
                }


            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == productCameraRequest
                || requestCode == complementaryCameraRequest
                || requestCode == ownerCameraRequest) {

            // Camera branch: the image is read from photoFilePath and scaled with a 400 limit
            // rather than 300. If the file is absent, no slot changes.
            File file = new File(photoFilePath);

            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                Bitmap scaledBm = new CommonFunctions().scaleDown(bitmap, 400f, true);

                // The request code chooses the slot in the same way as in the gallery branch.
                if (requestCode == productCameraRequest) {
                    productPhoto.setImageBitmap(scaledBm);
                    productPhotoData = new CommonFunctions().imageToString(scaledBm);
                } else if (requestCode == complementaryCameraRequest) {
                    complementaryPhoto.setImageBitmap(scaledBm);
                    complementaryPhotoData = new CommonFunctions().imageToString(scaledBm);
                } else if (requestCode == ownerCameraRequest) {
                    ownerPhoto.setImageBitmap(scaledBm);
                    ownerPhotoData = new CommonFunctions().imageToString(scaledBm);
                }

                String imageBase64 = new CommonFunctions().imageToString(scaledBm);

            } else {
                Toast.makeText(this, "does not exist", Toast.LENGTH_SHORT).show();
            }

        }
    }

    //Confirm Discard
    @Override
    public void onBackPressed() {
        // Back always asks for confirmation; only "Yes" finishes the activity, and "No" just
        // closes the dialog.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Discard").setMessage("Sure to exit and discard changes?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }

                }).setNegativeButton("No", null).show();
    }

    /**
     * Posts the collected ad details. onPreExecute shows a blocking dialog, doInBackground builds
     * the parameters and parses the reply, and onPostExecute routes to HomeActivity on success or
     * shows the raw reply otherwise.
     */
    public class SaveProductTask extends AsyncTask<String, String, String> {

        public String responseBody;


        /**
         * The dialog is not cancelable, so the screen stays blocked until onPostExecute dismisses
         * it.
         */
        @Override
        public void onPreExecute() {

            super.onPreExecute();
            progressDialog = new ProgressDialog(PostNewAddSalePriceOwnerActivity.this);
            progressDialog.setMessage("Saving\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(
                String... args) {

            JSonParser jParser = new JSonParser();

            // Photo data is joined with "~" and no trailing separator. Three photos A, B and C
            // give "A~B~C", one photo gives "A", and an empty list gives "". If an exception
            // occurs mid-loop, it is logged and the partial string is sent.
            String productPhotos = "";
            try {
                if (uploadedPhotos.size() > 0) {
                    int photoCount = uploadedPhotos.size();
                    for (int i = 0; i < photoCount; i++) {
                        UploadedProductPhoto photoAtRow = uploadedPhotos.get(i);

                        productPhotos = productPhotos +
                                photoAtRow.getPhotoDataFromAddapter();

                        // The separator is skipped after the final item: with photoCount 3, index
                        // 2 is last.
                        boolean isLastItem = (i == photoCount - 1);
                        if (!isLastItem) {
                            productPhotos = productPhotos + "~";
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The views are read from this background thread while the parameters are built.
            // PIN_Number is always sent empty.
            List<NameValuePair> params = new ArrayList<>();
            // Building Parameters
            params.add(new BasicNameValuePair("Action", "insert_sale_other"));

            params.add(new BasicNameValuePair("Product_ID", productId));
            params.add(new BasicNameValuePair("Product_Photos", productPhotos));

            params.add(new BasicNameValuePair("State_Id", stateId));
            params.add(new BasicNameValuePair("District_Id", districtId));
            params.add(new BasicNameValuePair("Block_Id", blockId));
            // Area carries the village taken from the profile.
            params.add(new BasicNameValuePair("PIN_Number", ""));
            params.add(new BasicNameValuePair("Area", village));

            params.add(new BasicNameValuePair("Owner_Name", ownerName
                    .getText().toString()));
            params.add(new BasicNameValuePair("Owner_ContactNo",
                    ownerContact.getText().toString()));
            params.add(new BasicNameValuePair("Owner_Image_Path",
                    ownerPhotoData));

            int selectedId = complementaryRadioGroup
                    .getCheckedRadioButtonId();

            // find the radiobutton by returned id
            RadioButton radioYesNo = (RadioButton) findViewById(selectedId);

            // The Y/N flag comes from the checked button's label, "Yes" or the Hindi "हाँ".
            if (radioYesNo.getText().equals("Yes") || radioYesNo.getText().equals("हाँ")) {
                params.add(new BasicNameValuePair("Complementary_YN",
                        "Y"));
            } else {
                params.add(new BasicNameValuePair("Complementary_YN",
                        "N"));
            }

            params.add(new BasicNameValuePair(
                    "Complementary_Description", complementaryDescription
                    .getText().toString()));
            params.add(new BasicNameValuePair("Complementary_Image",
                    complementaryPhotoData));
            params.add(new BasicNameValuePair("Longitude",
                    longitude));
            params.add(new BasicNameValuePair("Latitude",
                    latitude));

            // The reply body is stored, parsed below, and also returned, so onPostExecute receives
            // it as msg.
            responseBody = jParser.makeServiceCall(masterServiceUrl + "/PostNewAdOtherDetails", 2, params);

            //JSON Parsing
            try {
                JSONArray addProductResponse;
                addProductResponse = new JSONObject(responseBody).getJSONArray("Response");

                // Each element overwrites saveSucceeded, so only the last element's "success"
                // value counts. For example, [{"success":"1"},{"success":"0"}] gives false. An
                // empty array or a parse error leaves the flag as it was.
                if (addProductResponse.length() > 0) {
                    for (int listItem = 0; listItem < addProductResponse.length(); listItem++) {
                        JSONObject postResponse = addProductResponse.getJSONObject(listItem);

                        if (postResponse.getString("success").toString().equals("1")) saveSucceeded = true;
                        else saveSucceeded = false;
                    }
                }
            } catch (Exception ex){
                Log.e("Error post", ex.toString());
            }

            return responseBody;
        }

        /**
         * After completing background task * *
         */
        @Override
        public void onPostExecute(
                String msg) {
            // The dialog is dismissed and the button re-enabled on both outcomes, so a failed save
            // can be retried.
            progressDialog.dismiss();
            saveButton.setEnabled(true);

            if (saveSucceeded) {
                // The flag is reset here so the next save starts from false even if its reply
                // cannot be parsed.
                saveSucceeded = false;

                Toast.makeText(PostNewAddSalePriceOwnerActivity.this, "Product Saved!", Toast.LENGTH_SHORT)
                        .show();

                Intent intent = new Intent(PostNewAddSalePriceOwnerActivity.this, HomeActivity.class);
                intent.putExtra("show_my_product", "1");
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(PostNewAddSalePriceOwnerActivity.this, msg,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Fetch profile
    public class FetchProfileTask extends AsyncTask<String, String, String> {

        /**
         * Shows its own blocking dialog. Because this task starts from onCreate, its dialog covers
         * the form while the profile loads.
         */
        @Override
        public void onPreExecute() {

            super.onPreExecute();
            progressDialog = new ProgressDialog(PostNewAddSalePriceOwnerActivity.this);
            progressDialog.setMessage("Loading\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(
                String... args) {
            JSonParser jParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<>();
            // Building Parameters
            params.add(new BasicNameValuePair("farmer_id", userId));
            // The profile is requested for the stored user id, in the stored language.
            params.add(new BasicNameValuePair("language_id", prefs.getLanguage()));

            return jParser.makeServiceCall(masterServiceUrl + "/FarmerProfile", 2, params);
        }

        /**
         * After completing background task *
         */
        @Override
        public void onPostExecute(
                String msg) {
            // The dialog is dismissed first inside the try, so it closes even when the reply is
            // missing or malformed. In that case the error is logged and the fields keep their
            // current values.
            try {
                progressDialog.dismiss();

                JSONArray addProductResponse;
                addProductResponse = new JSONObject(msg)
                        .getJSONArray("Profile");

                if (addProductResponse.length() > 0) {
                    for (int listItem = 0; listItem < addProductResponse.length(); listItem++) {
                        JSONObject postResponse = addProductResponse.getJSONObject(listItem);

                        // Each element overwrites the owner fields and location ids, so the last
                        // profile entry wins. The owner fields stay editable, so the user can
                        // change them before saving.
                        ownerName.setText(postResponse.getString("farmerName").toString());
                        ownerContact.setText(postResponse.getString("mobile_number").toString());

                        stateId = postResponse.getString("state_id").toString();
                        districtId = postResponse.getString("district_id").toString();
                        blockId = postResponse.getString("block_id").toString();
                        village = postResponse.getString("village").toString();
                    }
                }
            } catch (Exception e) {
                Log.e("Error post", e.toString());
            }
        }

    }

    /*
     * Use to handle Back buttons
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // The Up button finishes directly, without the discard confirmation that back shows.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    //Save sale photos to Local Folder
    public String saveImage(Bitmap finalBitmap) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // mkdirs creates any missing parent folders as well.
        File myDir = new File(Constants.getRoot(PostNewAddSalePriceOwnerActivity.this)
                + "/upload_photos");

        if (!myDir.exists()) {
            myDir.mkdirs();

        }
        try {

            // The file name is the current time in milliseconds, so two saves in the same
            // millisecond use the same name. createNewFile leaves an existing file in place, and
            // the stream then overwrites it.
            File file = new File(myDir, Calendar
                    .getInstance().getTimeInMillis() + ".jpg");

            file.createNewFile();

            FileOutputStream fo = new FileOutputStream(file);
            fo.write(bytes.toByteArray());

            String[] files = {file.getPath()};
            String[] mimeTypes = {"image/jpeg"};
            MediaScannerConnection.OnScanCompletedListener scannerClient = null;
            // No completion listener is passed; scanning is asynchronous and may finish after this
            // method returns.
            MediaScannerConnection.scanFile(this, files, mimeTypes, scannerClient);

            fo.close();
            Log.d("TAG", "File Saved::--->" + file.getAbsolutePath());

            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An empty path here becomes photoFilePath, so a later camera result finds no file and
        // shows the "does not exist" toast.
        return "";
    }
}
