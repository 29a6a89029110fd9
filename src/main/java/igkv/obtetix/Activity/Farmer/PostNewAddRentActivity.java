/*
 * Lets a farmer post an item for rent. The screen fills the category and sub category spinners
 * from web-service lists and collects rates per day, hour or kilometre, stock, driver details, a
 * location and photos, then sends everything in one web-service request. onCreate wires views and
 * listeners and starts CategoryListTask, whose completion starts FarmerProfileTask to fill the
 * state, district, block and village that the save sends later. Photo picks return through
 * onActivityResult, which scales the image and stores it as text in fields. The save button
 * validates the form and runs SaveProductTask, which reads those shared fields and widgets and, on
 * success, opens HomeActivity.
 */
package igkv.obtetix.Activity.Farmer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.obtetix.listeners.MapLocationClickListener;
import app.obtetix.listeners.PostAdImageClickListener;
import app.obtetix.listeners.PostAdPhotoSourceDialogListener;
import app.obtetix.listeners.PostAdSecondImageClickListener;
import app.obtetix.listeners.PostAdUploadListener;
import app.obtetix.listeners.ToggleSectionVisibilityListener;
import app.obtetix.listeners.ToggleSectionVisibilityListener2;
import app.obtetix.listeners.ToggleSectionVisibilityListener3;
import app.obtetix.listeners.YesNoVisibilityListener;

import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Adapter.SpinnerWithImageAdapter;
import igkv.obtetix.Model.SpinnerWithImageModel;
import igkv.obtetix.Model.UploadedProductPhoto;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckPermission;
import igkv.obtetix.Utils.CommonFunctions;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.GPSTracker;
import igkv.obtetix.Utils.JSonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds all form state in public fields, so the inner AsyncTask classes and the listener classes
 * that are handed this activity work on one shared set of values. The inner tasks are non-static
 * and read and write these fields directly.
 */
public class PostNewAddRentActivity extends AppCompatActivity {

    public Spinner categorySpinner;
    public Spinner subCategorySpinner;
    public Button saveButton;

    /**
     * Base address for every web-service call; each task appends a method path such as
     * /GetCategoryList.
     */
    public String serviceUrl = Constants.WEB_SERVICE_URL;
    /**
     * Prefix for the arrow image shown beside the placeholder spinner entries.
     */
    public String webBaseUrl = Constants.WEB_BASE_URL;
    /**
     * Set in SaveProductTask's background step from the server's success flag. It is read in
     * onPostExecute and reset to false there, so the next save starts from false.
     */
    public boolean success = false;
    /**
     * Shared by all four inner tasks: each onPreExecute replaces it with a new dialog and each
     * onPostExecute dismisses whatever it holds at that moment, so the most recently shown dialog
     * is the one that gets closed.
     */
    public ProgressDialog progressDialog;
    public String farmerId = "";
    /**
     * The value '1' selects Hindi labels, hints and messages throughout; any other value keeps the
     * English text. onCreate overwrites the default from AppPreferences.
     */
    public String languageId = "1";
    public AppPreferences appPreferences;
    /**
     * Path handoff for photos: createImageFile stores the camera target path here and the camera
     * branch of onActivityResult reads it back. Afterwards it holds the saved copy's path, or the
     * Uri text after a gallery pick.
     */
    public String tempPathAll = "";
    /**
     * Zero means nothing is chosen, and the save check rejects any value at or below zero.
     * SubCategoryListTask sends the category id as Category_Id. This class's own methods only read
     * these two ids.
     */
    public int selectedCategoryId = 0;
    public int selectedSubCategoryId = 0;
    public EditText productTitleInput, productDescriptionInput;
    /**
     * productTitle is filled just before sending. Together with categoryName it forms the start of
     * the search tag.
     */
    public String categoryName = "", productTitle = "";
    /**
     * Spinner rows, always with a placeholder whose id is '0' in first place. The tasks replace
     * the whole list rather than changing its contents.
     */
    public List<SpinnerWithImageModel> categoryItems, subCategoryItems;
    public int defaultRequestCode = 1;

    //product photo upload vars
    public ImageView selectProductPhotoView, productPhotoView;
    /**
     * Request codes come in one gallery/camera pair per photo target: 11/12 for the product, 21/22
     * for the driver and 31/32 for the owner. onActivityResult branches on these codes to decide
     * where the image goes.
     */
    public int galleryRequestProductPhoto = 11;
    public int cameraRequestProductPhoto = 12;
    /**
     * Latest single product photo as text from CommonFunctions.imageToString, filled in
     * onActivityResult.
     */
    public String productImageBase64 = "";

    //owner photo upload vars
    public int galleryRequestOwnerPhoto = 31;
    public int cameraRequestOwnerPhoto = 32;
    /**
     * Sent as Owner_Image_Path. Only the 31/32 request codes fill it, and there is no owner
     * preview view.
     */
    public String ownerImageBase64 = "";

    //driver
    public RadioGroup driverYesNoGroup;
    public ImageView selectDriverPhotoView, driverPhotoView;
    public EditText driverNameInput, driverContactInput;
    //rate vars
    public EditText ratePerKmInput, ratePerHourInput, ratePerDayInput;
    public int driverRequestCode = 2;
    public int galleryRequestDriverPhoto = 21;
    public int cameraRequestDriverPhoto = 22;
    /**
     * Sent as Driver_Image_Path; it stays empty when no driver photo has been picked.
     */
    public String driverImageBase64 = "";

    /**
     * Kept as text because they go straight into request parameters. They stay empty until a GPS
     * read, the permission callback or the map picker (request code 555) fills them.
     */
    public String latitude = "", longitude = "";
    /**
     * Filled from the farmer's profile by FarmerProfileTask and posted unchanged by
     * SaveProductTask. They stay empty if the profile call fails.
     */
    public String stateId = "", districtId = "", blockId = "", village = "";
    public String specificationId = "", specificationValue = "";

    public CheckPermission permissionChecker;

    /**
     * Validation and saving never read these checkboxes' checked state. They test whether
     * perDayLayout, perHourLayout and perKmLayout are VISIBLE instead.
     */
    public CheckBox perKmCheckBox, perHourCheckBox, perDayCheckBox;

    /**
     * A layout's visibility is the only signal for which rates apply: a VISIBLE layout makes its
     * rate required and sent, while a hidden one sends '0'.
     */
    public LinearLayout perKmLayout, perHourLayout, perDayLayout;

    //stock
    public EditText availableStockInput, maxSupplyInput;

    //product location
    public TextView locationText;
    public Button selectLocationButton;

    public RecyclerView productPhotoRecycler;
    /**
     * At least two entries are needed before a save is allowed. SaveProductTask joins each entry's
     * photo data with '~'.
     */
    public List<UploadedProductPhoto> uploadedPhotos;
    public Button uploadProductPhotoButton;

    //rent negotiable
    public RadioGroup rentNegotiableGroup;

    public File tempFile = null;


    /**
     * Shows a three-item list of take photo, gallery and cancel. The type code goes unchanged to
     * PostAdPhotoSourceDialogListener, so the same dialog serves every photo target.
     */
    public static void showPhotoSourceDialog(PostNewAddRentActivity context, int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Select");

        String[] options = {"Take Photo", "Choose From gallery", "Cancel"};
        builder.setItems(options, new PostAdPhotoSourceDialogListener(context, type));

        builder.show();
    }

    /**
     * Builds the form in a fixed order: views and listeners, placeholder-only spinners,
     * CategoryListTask, localized texts, an attempt to read the current position, and finally the
     * save handler. The spinners get a placeholder adapter before the task runs, so they are never
     * empty while the list loads.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_post_new_add_rent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        // Preferences are loaded before anything that depends on the user id or the language.
        this.appPreferences = new AppPreferences(this);

        this.farmerId = this.appPreferences.getUserid();
        this.languageId = this.appPreferences.getLanguage();

        permissionChecker = new CheckPermission(this);
        permissionChecker.getAllCameraPermissions();

        //for background
        RelativeLayout wrapperLayout = findViewById(R.id.item_wrapper_layout);
        CommonFunctions functions = new CommonFunctions();
        wrapperLayout.setBackgroundResource(functions.getBackground());

        this.categoryItems = new ArrayList<>();
        this.subCategoryItems = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        this.categorySpinner = findViewById(R.id.spnrCategory);
        this.subCategorySpinner = findViewById(R.id.spnrSubCategory);
        this.saveButton = findViewById(R.id.btnSave);
        this.productTitleInput = findViewById(R.id.etProductTitle);
        this.productDescriptionInput = findViewById(R.id.etProductDescription);

        this.productPhotoView = findViewById(R.id.imgProductPhoto);
        productPhotoRecycler = findViewById(R.id.recyclerUploadedPhoto);
        productPhotoRecycler.setHasFixedSize(true);
        this.selectProductPhotoView = findViewById(R.id.imgSelectProductPhoto);
        // Picking a photo and uploading it are each handled by a listener class that is given this
        // activity.
        selectProductPhotoView.setOnClickListener(new PostAdImageClickListener(this));

        uploadedPhotos = new ArrayList<>();

        uploadProductPhotoButton = findViewById(R.id.btnUploadProductPhoto);
        uploadProductPhotoButton.setOnClickListener(new PostAdUploadListener(this));


        perDayCheckBox = findViewById(R.id.chkPerDay);
        perDayCheckBox.setOnClickListener(new ToggleSectionVisibilityListener(this));

        perHourCheckBox = findViewById(R.id.chkPerHour);
        perHourCheckBox.setOnClickListener(new ToggleSectionVisibilityListener2(this));

        perKmCheckBox = findViewById(R.id.chkPerKM);
        perKmCheckBox.setOnClickListener(new ToggleSectionVisibilityListener3(this));

        perDayLayout = findViewById(R.id.linearPerDay);
        perHourLayout = findViewById(R.id.linearPerHour);
        perKmLayout = findViewById(R.id.linearPerKM);

//        stock
        availableStockInput = findViewById(R.id.etAvailStock);
        maxSupplyInput = findViewById(R.id.etMaxSupplyLimit);


        //driver
        driverPhotoView = findViewById(R.id.imgDriverPhoto);
        selectDriverPhotoView = findViewById(R.id.imgSelectDriverPhoto);
        selectDriverPhotoView.setOnClickListener(new PostAdSecondImageClickListener(this));

        driverNameInput = findViewById(R.id.etDriverName);
        driverContactInput = findViewById(R.id.etDriverContact);

        ratePerKmInput = findViewById(R.id.etRatePerKM);
        ratePerHourInput = findViewById(R.id.etRatePerHour);
        ratePerDayInput = findViewById(R.id.etRatePerDay);

        rentNegotiableGroup = findViewById(R.id.radioGroupRentNegotiable);
        driverYesNoGroup = findViewById(R.id.radioGroupDriverYesNo);


        LinearLayout linear = findViewById(R.id.linearDriverDetails);
        // The listener receives the driver-details layout directly and shows or hides it from the
        // Yes/No choice.
        driverYesNoGroup.setOnCheckedChangeListener(new YesNoVisibilityListener(this,linear));

        LinearLayout linearSpecification = findViewById(R.id.linearSpecification);
        RecyclerView specificationRecycler = findViewById(R.id.recyclerProductSpecifications);

        locationText = findViewById(R.id.tvSelectProductLocation);
        selectLocationButton = findViewById(R.id.btnSelectLocation);
        // A location picked here comes back in onActivityResult under request code 555.
        selectLocationButton.setOnClickListener(new MapLocationClickListener(this));

        // The placeholder carries id '0', which the save check treats as no choice.
        this.categoryItems = new ArrayList<>();
        SpinnerWithImageModel defCategory = null;
        if (this.languageId.equals("1")) {
            defCategory = new SpinnerWithImageModel("वर्ग चुनिये", "0", this.webBaseUrl + "images/eMandiOthers/right_arrow.png");
        } else {
            defCategory = new SpinnerWithImageModel("Select Category", "0", this.webBaseUrl + "images/eMandiOthers/right_arrow.png");
        }

        this.categoryItems.add(defCategory);
        SpinnerWithImageAdapter cropListAdapter = new SpinnerWithImageAdapter(PostNewAddRentActivity.this, R.layout.ch_spinner_with_image_layout, this.categoryItems);
        cropListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.categorySpinner.setAdapter(cropListAdapter);

        this.subCategoryItems = new ArrayList<>();
        SpinnerWithImageModel defSubCategory = null;
        if (this.languageId.equals("1")) {
            defSubCategory = new SpinnerWithImageModel("उप वर्ग चुनिये", "0", this.webBaseUrl + "images/eMandiOthers/right_arrow.png");
        } else {
            defSubCategory = new SpinnerWithImageModel("Select Sub Category", "0", this.webBaseUrl + "images/eMandiOthers/right_arrow.png");
        }

        this.subCategoryItems.add(defSubCategory);
        SpinnerWithImageAdapter subCatAdapter = new SpinnerWithImageAdapter(PostNewAddRentActivity.this, R.layout.ch_spinner_with_image_layout, this.subCategoryItems);
        subCatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.subCategorySpinner.setAdapter(subCatAdapter);

        // Starts the category load. Its onPostExecute also starts FarmerProfileTask, so both
        // lookups follow from this one call.
        PostNewAddRentActivity.CategoryListTask task = new PostNewAddRentActivity.CategoryListTask();
        task.execute();

        // Only language '1' relabels the form. In any other language just the title changes and
        // the layout's own texts remain.
        if (this.appPreferences.getLanguage().equals("1")) {
            ((TextView) findViewById(R.id.tvTitle)).setText("अपनी सामग्री डालें");

            ((TextView) findViewById(R.id.tvDriverYesNo)).setText("सामग्री के साथ ऑपरेटर/ड्राईवर है?");

            ((TextView) findViewById(R.id.tvProductDetailsHeader)).setText("सामग्री की जानकारी");

            ((TextView) findViewById(R.id.tvCategoryHeader)).setText("सामग्री का वर्ग");
            ((TextView) findViewById(R.id.tvSubCategoryHeader)).setText("सामग्री का उप वर्ग");
            ((TextView) findViewById(R.id.tvProductTitleHeader)).setText("सामग्री का नाम");
            ((TextView) findViewById(R.id.tvProductDescriptionHeader)).setText("सामग्री के बारे में");
            ((TextView) findViewById(R.id.tvProductSpecificationHeader)).setText("सामग्री की विशेषताएँ");


//            Price details
            ((TextView) findViewById(R.id.tvPriceDetailHeader)).setText("मूल्य की जानकारी");
            ((TextView) findViewById(R.id.tvRatePerDayHeader)).setText("दर प्रति दिन");
            ((TextView) findViewById(R.id.tvRatePerHourHeader)).setText("दर प्रति घंटा");
            ((TextView) findViewById(R.id.tvRatePerKMHeader)).setText("दर प्रति कि॰मी॰");

            perKmCheckBox.setText("प्रति कि॰मी॰");
            perHourCheckBox.setText("प्रति घंटा");
            perDayCheckBox.setText("प्रति दिन");

            //stock details
            ((TextView) findViewById(R.id.tvStockDetailsHeader)).setText("सामग्री की उपलब्धता");
            ((TextView) findViewById(R.id.tvAvailableStockHeader)).setText("सामग्री की उपलब्ध मात्रा");
            ((TextView) findViewById(R.id.tvMaxSupplyHeader)).setText("प्रति व्यक्ति अधिकतम वितरण");

            ((TextView) findViewById(R.id.tvProductLocationHeader)).setText("सामग्री जहां उपलब्ध है");
            this.selectLocationButton.setText("स्थान बदलें");
            this.locationText.setText("सामग्री का पता चुनिये");

            ((TextView) findViewById(R.id.tvProductPhotoHeader)).setText("सामग्री की फोटो");
            this.uploadProductPhotoButton.setText("अपलोड करें");
            ((TextView) findViewById(R.id.tvUploadedPhotosHeader)).setText("अपलोड किए गए फोटो");

            //driver details
            ((TextView) findViewById(R.id.tvDriverDetailsHeader)).setText("ड्राईवर की जानकारी");
            ((TextView) findViewById(R.id.tvDriverNameHeader)).setText("नाम");
            driverContactInput.setHint("ड्राईवर का मोबाइल नं॰");
            driverNameInput.setHint("ड्राईवर का नाम");
            ((TextView) findViewById(R.id.tvDriverContactHeader)).setText("मोबाइल नं॰");


            this.saveButton.setText("सामग्री सुरक्षित करें");
            this.productTitleInput.setHint("सामग्री का नाम");
            this.productDescriptionInput.setHint("सामग्री के बारे में");

            //price values
            ratePerDayInput.setHint("दर प्रति दिन");
            ratePerHourInput.setHint("दर प्रति घंटा");
            ratePerKmInput.setHint("दर प्रति कि॰मी॰");

            //stock values
            availableStockInput.setHint("उपलब्ध सामग्री");
            maxSupplyInput.setHint("अधिकतम वितरण");
        } else {
            ((TextView) findViewById(R.id.tvTitle)).setText("Post your product");
        }

        //current location
        GPSTracker getLocation = new GPSTracker(this);
        // Permission is requested when checkLocationPermission returns true, and the grant is
        // checked right away. Because requestPermissions is asynchronous, on a first run this
        // check sees the state before the user answers. The later answer arrives in
        // onRequestPermissionsResult under the same request code 1.
        if (getLocation.checkLocationPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            } else {
                result = this.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            // With the grant already in place, the position is read and reverse-geocoded into the
            // first address line shown to the user. The map picker can replace both later.
            if (result == PackageManager.PERMISSION_GRANTED) {
                latitude = String.valueOf(getLocation.getLatitude());
                longitude = String.valueOf(getLocation.getLongitude());
                GPSTracker gpsTracker = new GPSTracker(this);
                Address address = gpsTracker.getAddressFromLatLong(this, Double.parseDouble(latitude), Double.parseDouble(longitude));
                locationText.setText(address.getAddressLine(0));
            } else {
                // Without the location grant, the broader runtime permission set is requested
                // through CheckPermission.
                permissionChecker.getAllRuntimePermissions();
            }

        }
        // Disables the button first so a second tap cannot start a second save. Every failure path
        // below turns it back on, and a save that starts turns it back on in
        // SaveProductTask.onPostExecute.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveButton.setEnabled(false);

                boolean result = true;


                //category
                if (selectedCategoryId <= 0) {
                    result = false;
                    categorySpinner.requestFocus();
                    String errorMesg = "";
                    if (languageId.equals("1")) {
                        errorMesg = "सामग्री का वर्ग चुनें";
                    } else {
                        errorMesg = "Select product category";
                    }
                    CommonFunctions commonFunctions = new CommonFunctions();
                    commonFunctions.setSpinnerError(categorySpinner, errorMesg);
                }

                //sub category
                if (selectedSubCategoryId <= 0) {
                    result = false;
                    subCategorySpinner.requestFocus();
                    String errorMesg = "";
                    if (languageId.equals("1")) {
                        errorMesg = "उप वर्ग चुनें";
                    } else {
                        errorMesg = "Select sub category";
                    }
                    CommonFunctions commonFunctions = new CommonFunctions();
                    commonFunctions.setSpinnerError(subCategorySpinner, errorMesg);
                }

                //product description
                if (TextUtils.isEmpty(productDescriptionInput.getText())) {
                    result = false;
                    productDescriptionInput.requestFocus();
                    String errorMesg = "";
                    if (languageId.equals("1")) {
                        errorMesg = "सामग्री का विवरण डालें";
                    } else {
                        errorMesg = "Enter product discription!";
                    }
                    productDescriptionInput.setError(errorMesg);
                }

                //prices
                if (perKmLayout.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(ratePerKmInput.getText())) {
                        result = false;
                        ratePerKmInput.requestFocus();
                        ratePerKmInput.setError("Enter rate!");
                    }
                }
                if (perHourLayout.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(ratePerHourInput.getText())) {
                        result = false;
                        ratePerHourInput.requestFocus();
                        ratePerHourInput.setError("Enter rate!");
                    }
                }
                if (perDayLayout.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(ratePerDayInput.getText())) {
                        result = false;
                        ratePerDayInput.requestFocus();
                        ratePerDayInput.setError("Enter rate!");
                    }
                }

                // Having no rate section visible at all counts as an error in itself.
                if (perKmLayout.getVisibility() != View.VISIBLE && perHourLayout.getVisibility() != View.VISIBLE && perDayLayout.getVisibility() != View.VISIBLE) {
                    result = false;
                    String errorMesg = "";
                    if (languageId.equals("1")) {
                        errorMesg = "मूल्य की जानकारी डालें";
                    } else {
                        errorMesg = "Enter price details";
                    }

                    Toast.makeText(PostNewAddRentActivity.this, errorMesg, Toast.LENGTH_SHORT).show();
                }


                // The contact number is optional, but when given it needs at least ten characters:
                // '98765' fails while an empty field passes. Only the length is checked.
                if (!TextUtils.isEmpty(driverContactInput.getText())) {
                    if (driverContactInput.getText().toString().length() < 10) {
                        result = false;
                        driverContactInput.setError("Enter valid mobile number!");
                    }
                }
                // The photo-count check ends the handler early with its own message and re-enabled
                // button. The summary 'fill all fields' toast does not appear in that case, even
                // if other fields also failed.
                if (uploadedPhotos.size() < 2) {
                    uploadProductPhotoButton.requestFocus();
                    String errorMesg = "";
                    if (languageId.equals("1")) {
                        errorMesg = "सामग्री की न्यूनतम 2 फोटो डालिए";
                    } else {
                        errorMesg = "Select minimum two photos of product";
                    }
                    Toast.makeText(PostNewAddRentActivity.this, errorMesg, Toast.LENGTH_SHORT).show();
                    saveButton.setEnabled(true);
                    return;
                }

                // Only a fully valid form starts SaveProductTask; otherwise one summary toast is
                // shown.
                if (result == true) {
                    PostNewAddRentActivity.SaveProductTask task = new PostNewAddRentActivity.SaveProductTask();
                    task.execute();
                } else {
                    String errorMesg = "";
                    if (languageId.equals("1")) {
                        errorMesg = "सभी जानकारी भरें.";
                    } else {
                        errorMesg = "Please fill all required fields.";
                    }
                    Toast.makeText(PostNewAddRentActivity.this, errorMesg, Toast.LENGTH_SHORT).show();
                    saveButton.setEnabled(true);
                }

            }
        });

        //end of on create
    }

// start class CategoryListTask

    public class CategoryListTask extends AsyncTask {

        public String response;
        public final PostNewAddRentActivity activity = PostNewAddRentActivity.this;

        /**
         * Fetches the category list on a worker thread and rebuilds categoryItems: the placeholder
         * first, then one row per entry from name, ad_category_id and image_path. When the array
         * is empty or parsing fails, categoryItems keeps its previous list, which after onCreate
         * is the placeholder alone.
         */
        @Override
        public Object doInBackground(Object[] params) {

            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> urlParams = new ArrayList<>();

            urlParams.add(new BasicNameValuePair("AppNameId", "1003"));
            urlParams.add(new BasicNameValuePair("language_id", languageId));


            this.response = jsonParser.makeServiceCall(serviceUrl + "/GetCategoryList", 2, urlParams);

            JSONObject jsonResponse = null;
            try {
                jsonResponse = new JSONObject(this.response);
                JSONArray jsonArray = jsonResponse.getJSONArray("CategoryList");
                if (jsonArray.length() > 0) {
                    categoryItems = new ArrayList<>();
                    SpinnerWithImageModel defCategory = null;
                    if (languageId.equals("1")) {
                        defCategory = new SpinnerWithImageModel("वर्ग चुनिये", "0", webBaseUrl + "images/eMandiOthers/right_arrow.png");
                    } else {
                        defCategory = new SpinnerWithImageModel("Select Category", "0", webBaseUrl + "images/eMandiOthers/right_arrow.png");
                    }

                    categoryItems.add(defCategory);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String categoryName = jsonObject.getString("name");
                        String categoryId = jsonObject.getString("ad_category_id");
                        String imageUrl = jsonObject.getString("image_path");
                        SpinnerWithImageModel spinnerWithImageModel = new SpinnerWithImageModel(categoryName, categoryId, imageUrl);
                        categoryItems.add(spinnerWithImageModel);

                    }
                }
            } catch (Exception e) {
                Log.e("PostNewAddRentActivity", "doInBackground: error : " + e.getMessage());
            }

            return response;
        }

        /**
         * Dismisses the category dialog before starting FarmerProfileTask, because execute runs
         * that task's onPreExecute at once and replaces progressDialog. In the reverse order the
         * new dialog would be closed and this one would stay up. The spinner adapter is then
         * rebuilt, and the selection listener is attached once the loaded list is in place.
         */
        @Override
        public void onPostExecute(Object result) {
            PostNewAddRentActivity.this.progressDialog.dismiss();
            //load farmer profile
            FarmerProfileTask productTask = new FarmerProfileTask();
            productTask.execute();

            SpinnerWithImageAdapter cropListAdapter = new SpinnerWithImageAdapter(PostNewAddRentActivity.this, R.layout.ch_spinner_with_image_layout, categoryItems);
            cropListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            categorySpinner.setAdapter(cropListAdapter);

            categorySpinner.setOnItemSelectedListener(new CategorySpinnerListener(this));

        }

        /**
         * Runs on the UI thread before the request. The dialog cannot be cancelled, so the screen
         * stays blocked until onPostExecute dismisses it.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            PostNewAddRentActivity.this.progressDialog = new ProgressDialog(PostNewAddRentActivity.this);
            PostNewAddRentActivity.this.progressDialog.setMessage("Loading category\nPlease wait...");
            PostNewAddRentActivity.this.progressDialog.setCancelable(false);
            PostNewAddRentActivity.this.progressDialog.show();

        }
    }
// End class CategoryListTask


    // start class SubCategoryListTask
    public class SubCategoryListTask extends AsyncTask {

        public String response;
        public final PostNewAddRentActivity activity = PostNewAddRentActivity.this;

        /**
         * Sends the chosen category as Category_Id and rebuilds subCategoryItems: the placeholder
         * first, then rows from the capitalised keys Name and ad_Subcategory_Id plus image_path.
         * An empty array or a parse failure leaves subCategoryItems holding whatever list it had
         * before.
         */
        @Override
        public Object doInBackground(Object[] params) {

            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> urlParams = new ArrayList<>();
            urlParams.add(new BasicNameValuePair("Category_Id", selectedCategoryId + ""));
            urlParams.add(new BasicNameValuePair("language_id", languageId));

            this.response = jsonParser.makeServiceCall(serviceUrl + "/GetSubCategorySpecificationList", 2, urlParams);
            JSONObject jsonResponse = null;
            try {
                jsonResponse = new JSONObject(this.response);
                JSONArray jsonArray = jsonResponse.getJSONArray("SubCategoryList");
                if (jsonArray.length() > 0) {
                    subCategoryItems = new ArrayList<>();
                    SpinnerWithImageModel defCategory = null;
                    if (languageId.equals("1")) {
                        defCategory = new SpinnerWithImageModel("उप वर्ग चुनिये", "0", webBaseUrl + "images/eMandiOthers/right_arrow.png");
                    } else {
                        defCategory = new SpinnerWithImageModel("Select Sub Category", "0", webBaseUrl + "images/eMandiOthers/right_arrow.png");
                    }

                    subCategoryItems.add(defCategory);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String categoryName = jsonObject.getString("Name");
                        String categoryId = jsonObject.getString("ad_Subcategory_Id");
                        String imageUrl = jsonObject.getString("image_path");
                        SpinnerWithImageModel spinnerWithImageModel = new SpinnerWithImageModel(categoryName, categoryId, imageUrl);
                        subCategoryItems.add(spinnerWithImageModel);

                    }
                }
            } catch (Exception e) {
                Log.e("Error post", e.toString());
            }

            return response;
        }

        /**
         * Installs a new adapter over subCategoryItems and hands selection handling to
         * RentTypeSpinnerListener.
         */
        @Override
        public void onPostExecute(Object result) {
            PostNewAddRentActivity.this.progressDialog.dismiss();
            SpinnerWithImageAdapter cropListAdapter = new SpinnerWithImageAdapter(PostNewAddRentActivity.this, R.layout.ch_spinner_with_image_layout, subCategoryItems);
            cropListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            subCategorySpinner.setAdapter(cropListAdapter);
            subCategorySpinner.setOnItemSelectedListener(new RentTypeSpinnerListener(this));
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            PostNewAddRentActivity.this.progressDialog = new ProgressDialog(PostNewAddRentActivity.this);
            PostNewAddRentActivity.this.progressDialog.setMessage("Loading sub category\nPlease wait...");
            PostNewAddRentActivity.this.progressDialog.setCancelable(false);
            PostNewAddRentActivity.this.progressDialog.show();

        }
    }
// end class SubCategoryListTask


    // start FarmerProfileTask
    public class FarmerProfileTask extends AsyncTask {

        /**
         * Only performs the request; parsing happens in onPostExecute on the UI thread. The
         * language is read from AppPreferences again, the same source onCreate used for
         * languageId.
         */
        @Override
        public Object doInBackground(Object[] objects) {

            JSonParser jsonParser = new JSonParser();
            List<NameValuePair> urlParams = new ArrayList<>();
            urlParams.add(new BasicNameValuePair("farmer_id", farmerId));

            urlParams.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));
            String response = jsonParser.makeServiceCall(serviceUrl + "/FarmerProfile", 2, urlParams);
            return response;

        }

        /**
         * Copies the location ids from each Profile entry, so with several entries the last one
         * wins. A null or malformed response throws inside the try and is only logged, which
         * leaves the fields empty. The dismiss sits after the try, so the dialog closes either
         * way.
         */
        @Override
        public void onPostExecute(Object result) {
            try {
                JSONObject jsonObject = new JSONObject((String) result);
                JSONArray jsonArray = jsonObject.getJSONArray("Profile");
                if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);

                            stateId = jsonObject.getString("state_id");
                            districtId = jsonObject.getString("district_id");
                            blockId = jsonObject.getString("block_id");
                            village = jsonObject.getString("village");

                    }
                }
            } catch (Exception e) {
                Log.e("Error post", e.toString());
            }

            PostNewAddRentActivity.this.progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            PostNewAddRentActivity.this.progressDialog = new ProgressDialog(PostNewAddRentActivity.this);
            PostNewAddRentActivity.this.progressDialog.setMessage("Loading\nPlease wait...");
            PostNewAddRentActivity.this.progressDialog.setCancelable(false);
            PostNewAddRentActivity.this.progressDialog.show();
        }
    }
    // end class FarmerProfileTask

    //    Pick a photo from the gallery
    public void choosePhotoFromGallary(int type) {
        // Opens the system image picker. Types 1, 2 and 3 map to the product, driver and owner
        // gallery request codes, and any other type starts nothing.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        if (type == 1) {
            startActivityForResult(galleryIntent, galleryRequestProductPhoto);
        }
        if (type==2){
            startActivityForResult(galleryIntent, galleryRequestDriverPhoto);
        }
        if (type==3){
            startActivityForResult(galleryIntent, galleryRequestOwnerPhoto);
        }

    }

    // camera image
    public final File createImageFile(int type) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        // The prefix joins 'rent_', the type code, farmerId and a yyyyMMdd_HHmmss stamp; for
        // example, type 2 with farmer id '45' gives 'rent_245' followed by the stamp and '.jpg'.
        // createTempFile then inserts its own random digits before the '.jpg' suffix, so two calls
        // in the same second still get distinct names.
        String imageFileName= "rent_" + type + farmerId + timeStamp + ".jpg";
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                new File(Constants.getRoot(PostNewAddRentActivity.this)));      /* directory */
        // The camera branch of onActivityResult finds the picture only through tempPathAll, so
        // this file must be created before the camera is launched.
        tempPathAll= image.getAbsolutePath();
        return image;

    }

    /**
     * Handles only request code 1, the location request made in onCreate; other codes just reach
     * the superclass. Here a null address is skipped, which leaves the previous location text in
     * place.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        // Reads the position once location is granted, unless the map picker already set one.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && TextUtils.isEmpty(latitude)) {
            GPSTracker gpsTracker = new GPSTracker(this);
            latitude = String.valueOf(gpsTracker.getLatitude());
            longitude = String.valueOf(gpsTracker.getLongitude());
            Address address = gpsTracker.getAddressFromLatLong(this, gpsTracker.getLatitude(), gpsTracker.getLongitude());
            if (address != null) locationText.setText(address.getAddressLine(0));
        }
    }

    /**
     * Routes results by request code: gallery codes decode the picked Uri, camera codes decode the
     * file at tempPathAll, and 555 reads a map location. A result code of 0 (RESULT_CANCELED)
     * returns at once, so a cancelled pick changes nothing.
     */
    @Override
    public void onActivityResult(int i, int j, Intent intent) {

        super.onActivityResult(i, j, intent);
        if (j == 0) {
            return;
        } else {
            String errorMesg = "";
            if (i == galleryRequestProductPhoto || i == galleryRequestDriverPhoto || i==galleryRequestOwnerPhoto) {
                // A gallery result without data carries no Uri, so nothing is loaded.
                if (intent == null) {
                    return;
                }
                Uri selectedImage = intent.getData();

                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);

                    CommonFunctions functions = new CommonFunctions();
                    //For optimized image
                    bitmap = CommonFunctions.scaleDown(bitmap, 400, true);
                    CommonFunctions commonFunctions = new CommonFunctions();
                    commonFunctions.imageToString(bitmap);

                    // The ifs are independent, but the request codes are all distinct, so exactly
                    // one target receives the image.
                    if (i == galleryRequestProductPhoto) {
                        productPhotoView.setImageBitmap(bitmap);
                        productImageBase64 = new CommonFunctions().imageToString(bitmap);
                    }
                    if (i == galleryRequestDriverPhoto) {

                        driverPhotoView.setImageBitmap(bitmap);
                        driverImageBase64 = new CommonFunctions().imageToString(bitmap);
                    }
                    if (i==galleryRequestOwnerPhoto){
                        ownerImageBase64 = new CommonFunctions().imageToString(bitmap);
                    }
                    // After a gallery pick, tempPathAll holds the Uri text rather than a file
                    // path.
                    this.tempPathAll=String.valueOf(selectedImage);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(PostNewAddRentActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                }
            }
            else if (i == cameraRequestProductPhoto || i == cameraRequestDriverPhoto || i==cameraRequestOwnerPhoto) {

                File imgFile = new File(this.tempPathAll);
                // If nothing exists at the expected path, only a 'File not found' toast appears
                // and no field changes.
                if (imgFile.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

                    //For optimized image
                    bitmap = CommonFunctions.scaleDown(bitmap, 400, true);
                    if (i == cameraRequestProductPhoto) {
                        productPhotoView.setImageBitmap(bitmap);
                        productImageBase64 = new CommonFunctions().imageToString(bitmap);
                    }
                    if (i == cameraRequestDriverPhoto) {

                        driverPhotoView.setImageBitmap(bitmap);
                        driverImageBase64 = new CommonFunctions().imageToString(bitmap);
                    }
                    if (i==cameraRequestOwnerPhoto){
                        ownerImageBase64 = new CommonFunctions().imageToString(bitmap);
                    }
                    // A compressed copy of the scaled bitmap is written out, and its path replaces
                    // tempPathAll. If the write fails, the field becomes ''.
                    this.tempPathAll = saveImage(bitmap);
                    CommonFunctions commonFunctions = new CommonFunctions();
                    commonFunctions.imageToString(bitmap);

                    bitmap = null;
                } else {
                    errorMesg = "File not found";
                    Toast.makeText(PostNewAddRentActivity.this, errorMesg, Toast.LENGTH_SHORT).show();
                }

            }
//            get location
            else if (i == 555) {
                // Reads the extras 'lattitude', 'longitude' and 'address' from the picker result.
                // They overwrite any GPS-derived values and the shown address.
                latitude=intent.getStringExtra("lattitude");
                longitude=intent.getStringExtra("longitude");
                String address=intent.getStringExtra("address");
                locationText.setText(address);
            }


        }

    }
    /**
     * Back asks for confirmation before leaving. Only the title follows the language; the message
     * is always the Hindi text. 'No' just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        String title = "";
        if (appPreferences.getLanguage().equals("1")) {
            title = "रद्द";
        } else {
            title = "Discard";
        }
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage("क्या आप बिना सुरक्षित किए पीछे जाना चाहते हैं?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PostNewAddRentActivity.this.finish();
                    }

                })
                .setNegativeButton("No", null)
                .show();
    }


    /**
     * The action-bar up arrow finishes the screen directly, with no discard prompt, unlike the
     * back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    // Save the image in folder
    public String saveImage(Bitmap finalBitmap) {

        // Compresses the bitmap to JPEG at quality 90 in memory first, so the file is written in a
        // single block.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        String root = Constants.getRoot(PostNewAddRentActivity.this);

        // Copies go into an upload_photos folder under Constants.getRoot, which is created on
        // demand. The file name is the current time in milliseconds plus '.jpg'.
        File myDir = new File(root + "/upload_photos");

        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        String fname = Calendar.getInstance().getTimeInMillis() + ".jpg";
        File file = new File(myDir, fname);
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bytes.toByteArray());

            // The media scanner is told about the new file so gallery apps can list it.
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()},
                    new String[]{"image/jpeg"}, null);

            fos.close();
            Log.d("TAG", "File Saved::--->" + file.getAbsolutePath());

            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // An empty string signals that writing failed.
        return "";
    }



    //Start Save product
    public class SaveProductTask extends AsyncTask {

        /**
         * Holds the raw reply at first and is replaced by the server's message once parsed.
         * onPostExecute shows this text when the save did not succeed.
         */
        public String response;

        /**
         * Gathers every form value into one parameter list and posts it to PostNewAdRent. Widget
         * text is read here on the worker thread, which the WrongThread suppression covers.
         */
        @SuppressLint("WrongThread")
        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jsonParser = new JSonParser();

            //product photos
            String productPhotosParam = "";

            try {
                // Photo data entries are joined with '~' and no trailing separator: entries A, B
                // and C become 'A~B~C'. An exception while collecting keeps whatever text was
                // built up to that point.
                if (uploadedPhotos.size() > 0) {
                    int size = uploadedPhotos.size();
                    for (int i = 0; i < size; i++) {
                        productPhotosParam += uploadedPhotos.get(i).getPhotoDataFromAddapter();
                        if (i != size - 1) {
                            productPhotosParam += "~";
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            List<NameValuePair> urlParams = new ArrayList<>();

            urlParams.add(new BasicNameValuePair("Action", "insert_rent"));
            urlParams.add(new BasicNameValuePair("Product_Photos", productPhotosParam));
            urlParams.add(new BasicNameValuePair("Ad_Category_Id", selectedCategoryId + ""));
            urlParams.add(new BasicNameValuePair("Ad_Sub_Category_Id", selectedSubCategoryId + ""));
            urlParams.add(new BasicNameValuePair("Farmer_Reg_Id", farmerId));
            // The title the user typed, as E-Haat's twin reads it; it also goes into the search tag.
            productTitle = helpers.TextFieldReader.readText(productTitleInput);
            urlParams.add(new BasicNameValuePair("Product_Title", productTitle));
            urlParams.add(new BasicNameValuePair("Product_Description", productDescriptionInput.getText().toString()));
            urlParams.add(new BasicNameValuePair("Max_Supply_Limit", maxSupplyInput.getText().toString()));
            urlParams.add(new BasicNameValuePair("Is_Available", "Y"));
            urlParams.add(new BasicNameValuePair("Language_Id", languageId));
            urlParams.add(new BasicNameValuePair("Ad_Status_Id", "1"));
            urlParams.add(new BasicNameValuePair("Ad_Status_Remark", "1"));
            //rate vars
            if (perKmLayout.getVisibility() == View.VISIBLE) {
                urlParams.add(new BasicNameValuePair("Rate_Per_KM", ratePerKmInput.getText().toString()));
            } else {
                urlParams.add(new BasicNameValuePair("Rate_Per_KM", "0"));
            }

            if (perHourLayout.getVisibility() == View.VISIBLE) {
                urlParams.add(new BasicNameValuePair("Rate_Per_Hour", ratePerHourInput.getText().toString()));
            } else {
                urlParams.add(new BasicNameValuePair("Rate_Per_Hour", "0"));
            }

            if (perDayLayout.getVisibility() == View.VISIBLE) {
                urlParams.add(new BasicNameValuePair("Rate_Per_Day", ratePerDayInput.getText().toString()));
            } else {
                urlParams.add(new BasicNameValuePair("Rate_Per_Day", "0"));
            }

            urlParams.add(new BasicNameValuePair("State_Id", stateId));
            urlParams.add(new BasicNameValuePair("District_Id", districtId));
            urlParams.add(new BasicNameValuePair("Block_Id", blockId));
            urlParams.add(new BasicNameValuePair("Area", village));

//            Owner details
            urlParams.add(new BasicNameValuePair("Owner_Name", ""));
            urlParams.add(new BasicNameValuePair("Owner_ContactNo", ""));
            urlParams.add(new BasicNameValuePair("Owner_Image_Path", ownerImageBase64));

//            Driver details
            urlParams.add(new BasicNameValuePair("Driver_Name", driverNameInput.getText().toString()));
            urlParams.add(new BasicNameValuePair("Driver_ContactNo", driverContactInput.getText().toString()));
            urlParams.add(new BasicNameValuePair("Driver_Image_Path", driverImageBase64));
            urlParams.add(new BasicNameValuePair("Longitude", longitude));
            urlParams.add(new BasicNameValuePair("Latitude", latitude));


            urlParams.add(new BasicNameValuePair("Supply_Unit", "1"));
            urlParams.add(new BasicNameValuePair("Available_Stock", availableStockInput.getText().toString()));
            urlParams.add(new BasicNameValuePair("Available_Unit", null));
//            rent Negotiable
            int selectedId = rentNegotiableGroup.getCheckedRadioButtonId();
            RadioButton selectedRadioButton = findViewById(selectedId);
            CharSequence selectedText = selectedRadioButton.getText();
            if (selectedText.equals("Yes")) {
                urlParams.add(new BasicNameValuePair("Negotiable_YN", "Y"));
            } else {
                urlParams.add(new BasicNameValuePair("Negotiable_YN", "N"));
            }
            //specification
            urlParams.add(new BasicNameValuePair("Specification_id", specificationId));
            urlParams.add(new BasicNameValuePair("Specification_value", specificationValue));
//            search tag
            String searchTag = categoryName + " " + productTitle + " " + productDescriptionInput.getText().toString();
            urlParams.add(new BasicNameValuePair("Search_Tag", searchTag));

            // The display price follows a fixed priority of day over hour over kilometre. With the
            // hour and km sections both visible, the hour rate is sent with unit 'per Hour'. When
            // neither day nor hour is visible, the km rate is used.
            if (perDayLayout.getVisibility() == View.VISIBLE) {
                urlParams.add(new BasicNameValuePair("Display_Price", ratePerDayInput.getText().toString()));
                urlParams.add(new BasicNameValuePair("Display_Unit", "per Day"));
            } else if (perHourLayout.getVisibility() == View.VISIBLE) {
                urlParams.add(new BasicNameValuePair("Display_Price", ratePerHourInput.getText().toString()));
                urlParams.add(new BasicNameValuePair("Display_Unit", "per Hour"));
            } else {
                urlParams.add(new BasicNameValuePair("Display_Price", ratePerKmInput.getText().toString()));
                urlParams.add(new BasicNameValuePair("Display_Unit", "per KM"));
            }

            this.response = jsonParser.makeServiceCall(serviceUrl + "/PostNewAdRent", 2, urlParams);

            JSONObject jsonObject = null;
            // Reads each Response entry's message and success flag, so with several entries the
            // last one decides. On a parse failure, success keeps its prior value, which is false
            // at the start of each save, and the raw reply is returned.
            try {
                jsonObject = new JSONObject(this.response);
                JSONArray jsonArray = jsonObject.getJSONArray("Response");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);
                        String product_id = jsonObject.getString("live_ad_id");
                        this.response = jsonObject.getString("message");
                        String successFlag = jsonObject.getString("success");

                        if (successFlag.equals("1")) {
                            PostNewAddRentActivity.this.success = true;

                        } else {
                            PostNewAddRentActivity.this.success = false;
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("Error post", e.toString());
            }

            return this.response;
        }

        /**
         * Re-enables the button in both outcomes. On success it clears the flag, shows a saved
         * toast, opens HomeActivity with show_my_product set to '1' and finishes this screen.
         * Otherwise it shows the returned text, which is either the server message or the raw
         * reply.
         */
        @Override
        public void onPostExecute(Object result) {

            PostNewAddRentActivity.this.progressDialog.dismiss();
            saveButton.setEnabled(true);
            if (success) {
                success = false;
                String successMesg = "";
                if (languageId.equals("1")) {
                    successMesg = "सुरक्षित किया गया!";
                } else {
                    successMesg = "Product Saved!";
                }
                Toast.makeText(PostNewAddRentActivity.this, successMesg, Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(PostNewAddRentActivity.this, HomeActivity.class);
                intent.putExtra("show_my_product", "1");
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(PostNewAddRentActivity.this, (String) result, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Opens the non-cancelable saving dialog, which onPostExecute dismisses.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            PostNewAddRentActivity.this.progressDialog = new ProgressDialog(PostNewAddRentActivity.this);
            PostNewAddRentActivity.this.progressDialog.setMessage("Saving\nPlease wait...");
            PostNewAddRentActivity.this.progressDialog.setCancelable(false);
            PostNewAddRentActivity.this.progressDialog.show();
        }
    }
    //    End Save product



}
