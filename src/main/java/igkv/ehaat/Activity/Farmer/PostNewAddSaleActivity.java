/*
 * Collects a farmer's product listing on one screen and posts it to the master web service.
 * onCreate asks for runtime permissions, builds the views in initView, wires the sale type
 * checkboxes and the save button, then starts a chain of background loads: categories, then units,
 * then the farmer profile, each started from the previous task's onPostExecute. Gallery picks,
 * camera captures and the map picker return through onActivityResult into shared fields such as
 * productPhotoData, tempPhotoPath, latitude and longitude, which the upload button and the save
 * path read later. Saving validates the form on the main thread, and only if it passes does
 * SubmitSaleTask build one long list of name-value pairs from the views and those fields and post
 * it.
 */
package igkv.ehaat.Activity.Farmer;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.SpinnerValueParser;
import helpers.TextFieldReader;

import igkv.ehaat.Activity.HomeActivity;
import igkv.obtetix.Activity.MapActivity;
import igkv.ehaat.Adapter.RVUploadedProductPhotoAdapter;
import igkv.ehaat.Adapter.SpinnerSimpleAdapter;
import igkv.ehaat.Adapter.SpinnerWithImageAdapter;
import igkv.ehaat.Model.SpinnerModel;
import igkv.ehaat.Model.SpinnerWithImageModel;
import igkv.ehaat.Model.UploadedProductPhoto;
import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckPermission;
import igkv.ehaat.Utils.CommonFunctions;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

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

import app.farmer.ui.SalePhotoSourceDialogListener;

public class PostNewAddSaleActivity extends AppCompatActivity {
    /**
     * Every permission checkPermissions tests on each start. Any that is not yet granted is asked
     * for in a single system request with code 1, which onRequestPermissionsResult handles.
     */
    public static final String[] requiredPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Static, so one flag is shared by every instance of this activity. SubmitSaleTask sets it in
     * the background from the server's Response array, and onPostExecute resets it to false after
     * acting on a true value.
     */
    public static boolean success = false;
    /**
     * Source of the user id and the language. Several labels and messages read the language from
     * it directly instead of from the language field.
     */
    public AppPreferences appPreferences;
    /**
     * Each service call appends a method name to this base, for example serviceUrl +
     * "/GetUnitList". baseUrl on its own is only used to build the placeholder arrow image path
     * for the spinners.
     */
    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    public String baseUrl = Constants.WEB_SERVICE_URL;
    /**
     * Replaced in onCreate by the stored preference. The value "1" selects the Hindi texts across
     * this screen, and this field is sent as language_id to the category and sub category calls.
     */
    public String language = "1";
    public CheckPermission permissionChecker;
    /**
     * One dialog field is reused by all tasks that show progress: each onPreExecute replaces it
     * and the matching onPostExecute dismisses it. The category and unit loads run one after the
     * other, so their dialogs never overlap. FetchFarmerProfileTask shows none.
     */
    public ProgressDialog progressDialog;
    // Global Inputs
    public EditText productTitleInput;
    public Spinner categorySpinner;
    public Spinner subCategorySpinner;
    public EditText productDescriptionInput;
    // Sale Type Layout
    public CheckBox retailSaleCheckBox;
    public CheckBox wholeSaleCheckBox;
    /**
     * Validation and SubmitSaleTask test the visibility of the retail and wholesale layouts, not
     * the checkbox state, to decide which rate, unit and discount inputs count.
     */
    public LinearLayout retailSaleLayout;
    public LinearLayout wholeSaleLayout;
    // Retail Layout Views
    public Spinner retailUnitSpinner;
    public EditText retailRateInput;
    public EditText retailDiscountInput;
    // Whole Sale Layout Views
    public Spinner wholeSaleUnitSpinner;
    public EditText wholeSaleRateInput;
    public EditText wholeSaleDiscountInput;
    // Product Photo Layout
    public LinearLayout uploadedPhotoLayout;
    public ImageView selectProductPhotoButton;
    public ImageView productPhotoView;
    public Button uploadPhotoButton;
    public RecyclerView uploadedPhotoRecycler;
    /**
     * Photos the user has confirmed with the upload button, in upload order. Saving needs at least
     * two of them, and SubmitSaleTask joins their data with '~'.
     */
    public List<UploadedProductPhoto> uploadedPhotos;
    // Other Photo Layout
    public LinearLayout complementaryLayout;
    public ImageView complementaryPhotoView;
    public ImageView complementaryPhotoButton;
    public EditText complementaryDescription;
    /**
     * The checked button in this group decides both whether complementaryLayout is visible and the
     * Complementary_YN value that is posted.
     */
    public RadioGroup complementaryChoiceGroup;
    // Product Location Layout
    public TextView productLocationText;
    // Submit Btn
    public Button saveButton;
    // Supportive Vars
    public EditText availableStockInput;
    /**
     * Must have a checked button when saving, because SubmitSaleTask looks up the checked button
     * by id and reads its label.
     */
    public RadioGroup negotiableGroup;
    public Spinner availableUnitSpinner;
    /**
     * Path of the last photo file. saveImage sets it after a gallery pick, and the camera branch
     * of onActivityResult reads it as the capture file. The upload button copies it into each
     * UploadedProductPhoto and then clears it to "".
     */
    public String tempPhotoPath = "";
    /**
     * The photo type code and its two result codes follow one pattern: type 1 maps to gallery 11
     * and camera 12, and type 2 maps to 21 and 22. choosePhotoFromGallary takes the type code, and
     * onActivityResult tells product results from complementary results by the result code.
     */
    public int productPhotoRequestCode = 1;
    public int productGalleryRequestCode = 11, productCameraRequestCode = 12;
    /**
     * Encoded form of the current product preview, produced by CommonFunctions.imageToString. An
     * empty value means no photo is waiting, and the upload button checks for that before adding
     * to uploadedPhotos.
     */
    public String productPhotoData = "";
    public int complementaryPhotoRequestCode = 2;
    public int complementaryGalleryRequestCode = 21, complementaryCameraRequestCode = 22;
    /**
     * Encoded complementary photo. It is sent as Complementary_Image whether or not the
     * complementary layout is shown, and stays "" if no photo was picked.
     */
    public String complementaryImageData = "";
    // Owner Details
    public String ownerName = "";
    /**
     * The owner name, the contact and the four location fields below are filled only by
     * FetchFarmerProfileTask.onPostExecute. If that call has not finished or fails, SubmitSaleTask
     * sends them as empty strings.
     */
    public String ownerContact = "";
    public String stateId = "";
    public String districtId = "";
    public String blockId = "";
    public String village = "";
    // Spinner Vars
    public List<SpinnerWithImageModel> categoryItems, subCategoryItems;
    /**
     * Selected category and sub category ids. Validation treats 0 or less as no choice, and 0 is
     * the value of each spinner's placeholder entry. This class assigns only their initial 0; the
     * selection listeners attached in the fetch tasks are handed those tasks, whose activity field
     * points back here.
     */
    public int categoryId = 0, subCategoryId = 0;
    /**
     * Joined with the product title into Search_Tag. This class assigns them only their initial
     * empty strings.
     */
    public String categoryName = "", subCategoryName = "";
    /**
     * A single list backs the available, wholesale and retail unit spinners from initView.
     * FetchUnitsTask later replaces it with a new list holding a placeholder plus the server's
     * units.
     */
    public List<SpinnerModel> unitItems;
    /**
     * The unit spinners' selection listeners set these from the chosen row's value text, and reset
     * them to 0 when nothing is selected. The unit names on the next line come from the row's
     * title text and are sent as Display_Unit.
     */
    public int availableUnitId = 0, wholeSaleUnitId = 0, retailUnitId = 0;
    public String retailUnitName = "", wholeSaleUnitName = "";
    // LatLong
    public String latitude = "", longitude = "";
    // Profile Data
    public String userId = "";

    /**
     * Order matters here. checkPermissions runs first, and initView then finds and fills every
     * view, so saveButton and the checkboxes must exist before their listeners are set below. The
     * last step starts FetchCategoriesTask, whose onPostExecute starts FetchUnitsTask, whose
     * onPostExecute starts FetchFarmerProfileTask, so the three loads run strictly in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_new_add_sale);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        appPreferences = new AppPreferences(this);
        userId = appPreferences.getUserid();
        language = appPreferences.getLanguage();
        permissionChecker = new CheckPermission(this);
        checkPermissions();
        initView();
        // Every field check runs even after one fails, so all errors are marked at once and the
        // last requestFocus call gets the focus. The photo count and location checks return early
        // instead. For example, with one photo and no category chosen, the category spinner shows
        // its error, the photo toast appears, and the generic fill-all-fields toast is never
        // shown.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean inputIsValid = true;
                // check if any sale type selected
                if (!(wholeSaleCheckBox.isChecked() || retailSaleCheckBox.isChecked())) {
                    inputIsValid = false;
                    retailSaleCheckBox.requestFocus();
                    String msg = "Select sale type";
                    if (appPreferences.getLanguage().equals("1")) {
                        msg = "बिक्री का प्रकार चुनिये";
                    }
                    Toast.makeText(PostNewAddSaleActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
                // check category valid
                if (categoryId <= 0) {
                    inputIsValid = false;
                    categorySpinner.requestFocus();
                    String msg = "Select product category";
                    new CommonFunctions().setSpinnerError(categorySpinner, msg);
                }
                // check sub category valid
                if (subCategoryId <= 0) {
                    inputIsValid = false;
                    subCategorySpinner.requestFocus();
                    String msg = "Select sub category";
                    new CommonFunctions().setSpinnerError(subCategorySpinner, msg);
                }
                // check product description valid
                if (TextUtils.isEmpty(productDescriptionInput.getText())) {
                    inputIsValid = false;
                    productDescriptionInput.requestFocus();
                    productDescriptionInput.setError("Product Description is required!");
                }
                // check whole sell layout input valid
                if (wholeSaleLayout.getVisibility() == View.VISIBLE) {
                    // check Unit
                    if (wholeSaleUnitId <= 0) {
                        inputIsValid = false;
                        wholeSaleUnitSpinner.requestFocus();
                        String msg = "Select unit";
                        new CommonFunctions().setSpinnerError(wholeSaleUnitSpinner, msg);
                    }
                    // check Rate
                    if (TextUtils.isEmpty(wholeSaleRateInput.getText())) {
                        inputIsValid = false;
                        wholeSaleRateInput.requestFocus();
                        wholeSaleRateInput.setError("Enter rate!");
                    }
                    // check Discount
                    if (!new CommonFunctions().isValidDiscount(wholeSaleDiscountInput.getText().toString())) {
                        inputIsValid = false;
                        wholeSaleDiscountInput.requestFocus();
                        wholeSaleDiscountInput.setError("Enter valid discount!");
                    }
                }
                // check retail sale layout input validation
                if (retailSaleLayout.getVisibility() == View.VISIBLE) {
                    // check Unit
                    if (retailUnitId <= 0) {
                        inputIsValid = false;
                        retailUnitSpinner.requestFocus();
                        String msg = "Select unit";
                        new CommonFunctions().setSpinnerError(retailUnitSpinner, msg);
                    }
                    // check Rate
                    if (TextUtils.isEmpty(retailRateInput.getText())) {
                        inputIsValid = false;
                        retailRateInput.requestFocus();
                        retailRateInput.setError("Enter rate!");
                    }
                    // check Discount
                    if (!new CommonFunctions().isValidDiscount(retailDiscountInput.getText().toString())) {
                        inputIsValid = false;
                        retailDiscountInput.requestFocus();
                        retailDiscountInput.setError("Enter discount!");
                    }
                }
                // check complementary layout input validation
                if (complementaryLayout.getVisibility() == View.VISIBLE) {
                    // check Description
                    if (TextUtils.isEmpty(complementaryDescription.getText())) {
                        inputIsValid = false;
                        complementaryDescription.requestFocus();
                        complementaryDescription.setError("Enter description!");
                    }
                }
                // check uploaded photo list
                String msg = "Upload minimum 2 photos of the product";
                if (appPreferences.getLanguage().equals("1")) {
                    msg = "सामग्री की न्यूनतम 2 फोटो अपलोड करें";
                }
                // Needs two or more confirmed uploads. A photo that was picked but never confirmed
                // with the upload button does not count.
                if (uploadedPhotos.size() < 2) {
                    inputIsValid = false;
                    uploadPhotoButton.requestFocus();
                    Toast.makeText(PostNewAddSaleActivity.this, msg,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                msg = "Select product location";
                if (appPreferences.getLanguage().equals("1")) {
                    msg = "सामग्री का पता चुनिये";
                }
                // Both coordinates stay "" until the map picker returns with request code 555, so
                // saving is blocked until a location has been chosen. Focus goes to the upload
                // button in this case as well.
                if (latitude.equals("") || longitude.equals("")) {
                    inputIsValid = false;
                    uploadPhotoButton.requestFocus();
                    Toast.makeText(PostNewAddSaleActivity.this, msg,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (inputIsValid) {
                    // Disabled before the task starts so a second tap cannot post the same listing
                    // twice. SubmitSaleTask.onPostExecute enables it again for both outcomes.
                    saveButton.setEnabled(false);
                    // start background task
                    new SubmitSaleTask().execute();
                } else {
                    Toast.makeText(PostNewAddSaleActivity.this,
                            "Please fill all required fields.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // check sale type chooser
        retailSaleCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility follows the checkbox. Hiding a layout leaves its inputs filled, but
                // validation and submission skip a hidden layout and send zeros for it.
                if (retailSaleCheckBox.isChecked()) {
                    retailSaleLayout.setVisibility(View.VISIBLE);
                } else {
                    retailSaleLayout.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle for the wholesale layout. With both boxes checked, both layouts are
        // validated and sent, and the retail rate becomes Display_Price.
        wholeSaleCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wholeSaleCheckBox.isChecked()) {
                    wholeSaleLayout.setVisibility(View.VISIBLE);
                } else {
                    wholeSaleLayout.setVisibility(View.GONE);
                }
            }
        });
        // first load category
        new FetchCategoriesTask().execute();
    }

    /**
     * Finds every view and gives each spinner a one-item placeholder list, so it shows a prompt
     * before the network data arrives. It then wires the unit, photo, complementary and location
     * controls and, for Hindi, relabels the static texts. onRequestPermissionsResult treats a
     * non-null categorySpinner as the sign that this has already run.
     */
    public void initView() {
        // setting layout background
        RelativeLayout item_wrapper_layout = (RelativeLayout) findViewById(R.id.item_wrapper_layout);
        // The wrapper's background is whatever resource CommonFunctions.getBackground returns.
        item_wrapper_layout.setBackgroundResource(new CommonFunctions().getBackground());
        // create lists for spinner items
        categoryItems = new ArrayList<>();
        subCategoryItems = new ArrayList<>();
        unitItems = new ArrayList<>();
        // Spinners
        categorySpinner = (Spinner) findViewById(R.id.spnrCategory);
        subCategorySpinner = (Spinner) findViewById(R.id.spnrSubCategory);
        availableUnitSpinner = (Spinner) findViewById(R.id.spnrUnitAvailStock);
        wholeSaleUnitSpinner = (Spinner) findViewById(R.id.spnrUnitWhole);
        retailUnitSpinner = (Spinner) findViewById(R.id.spnrUnitRetail);
        // Save Button
        saveButton = (Button) findViewById(R.id.btnSave);
        // Layouts
        // Sale Type
        wholeSaleCheckBox = (CheckBox) findViewById(R.id.chkWholeSale);
        retailSaleCheckBox = (CheckBox) findViewById(R.id.chkRetailSale);
        // Sale Layouts
        retailSaleLayout = (LinearLayout) findViewById(R.id.linearRetailSale);
        wholeSaleLayout = (LinearLayout) findViewById(R.id.linearWholeSale);
        // Views
        // Product Details
        productTitleInput = (EditText) findViewById(R.id.etProductTitle);
        productDescriptionInput = (EditText) findViewById(R.id.etProductDescription);
        availableStockInput = (EditText) findViewById(R.id.etAvailStock);
        // Sale Types
        wholeSaleRateInput = (EditText) findViewById(R.id.etRateWhole);
        EditText wholeSaleSellingPriceInput = (EditText) findViewById(R.id.etSellingPriceWhole);
        EditText wholeSaleQuantityInput = (EditText) findViewById(R.id.etQuantityWhole);
        wholeSaleDiscountInput = (EditText) findViewById(R.id.etDiscountWhole);
        // Retail
        retailRateInput = (EditText) findViewById(R.id.etRateRetail);
        EditText retailSellingPriceInput = (EditText) findViewById(R.id.etSellingPriceRetail);
        EditText retailQuantityInput = (EditText) findViewById(R.id.etQuantityRetail);
        retailDiscountInput = (EditText) findViewById(R.id.etDiscountRetail);
        negotiableGroup = (RadioGroup) findViewById(R.id.radioGroupSaleNegotiable);
        // creating list and spinners to select category
        categoryItems = new ArrayList<>();
        // Placeholder with value "0", which matches the <= 0 test in save validation.
        // FetchCategoriesTask later replaces this list with a fresh one that starts with its own
        // placeholder, which is why its onPostExecute builds a new adapter instead of reusing this
        // one.
        categoryItems.add(new SpinnerWithImageModel("Select", "0", baseUrl + "images/eMandiOthers/right_arrow.png"));
        ArrayAdapter<String> adapter = new SpinnerWithImageAdapter(
                this, R.layout.spinner_with_image_layout, categoryItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(adapter);
        // creating list and spinners to select sub category
        subCategoryItems = new ArrayList<>();
        String placeHolder = "Select Sub Category";
        if (appPreferences.getLanguage().equals("1"))
            placeHolder = "उप वर्ग चुनिये";
        subCategoryItems.add(new SpinnerWithImageModel(placeHolder, "0", baseUrl + "images/eMandiOthers/right_arrow.png"));
        ArrayAdapter<String> langAdapter = new SpinnerWithImageAdapter(
                this, R.layout.spinner_with_image_layout, subCategoryItems);
        langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subCategorySpinner.setAdapter(langAdapter);
        // creating list and spinners to select unit
        unitItems = new ArrayList<>();
        placeHolder = "Select";
        if (appPreferences.getLanguage().equals("1"))
            placeHolder = "चुनिये";
        // This unitItems list feeds three separate adapters below, one per unit spinner.
        unitItems.add(new SpinnerModel(placeHolder, "0"));
        ArrayAdapter<String> cropListAdapter = new SpinnerSimpleAdapter(
                this, R.layout.spinner_layout, unitItems);
        cropListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        availableUnitSpinner.setAdapter(cropListAdapter);
        ArrayAdapter<String> cropListAdapter1 = new SpinnerSimpleAdapter(
                this, R.layout.spinner_layout, unitItems);
        cropListAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        wholeSaleUnitSpinner.setAdapter(cropListAdapter1);
        ArrayAdapter<String> cropListAdapter2 = new SpinnerSimpleAdapter(
                this, R.layout.spinner_layout, unitItems);
        cropListAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        retailUnitSpinner.setAdapter(cropListAdapter2);
        // Takes the id from the selected row's tvValue text rather than from the position, so the
        // stored id is the server's unit id carried by that row.
        availableUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                TextView keyValueText = (TextView) view.findViewById(R.id.tvValue);
                availableUnitId = SpinnerValueParser.parseValue(keyValueText);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                availableUnitId = 0;
            }
        });
        // Keeps both the id, used for Unit_WholeSale and validation, and the visible title, used
        // as Display_Unit when the retail layout is hidden.
        wholeSaleUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                TextView keyValueText = (TextView) view.findViewById(R.id.tvValue);
                TextView titleText = (TextView) view.findViewById(R.id.tvTitle);
                wholeSaleUnitName = titleText.getText().toString();
                wholeSaleUnitId = SpinnerValueParser.parseValue(keyValueText);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                wholeSaleUnitId = 0;
                wholeSaleUnitName = "";
            }
        });
        // Retail counterpart of the wholesale listener. Its name becomes Display_Unit whenever the
        // retail layout is visible.
        retailUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                TextView keyValueText = (TextView) view.findViewById(R.id.tvValue);
                TextView titleText = (TextView) view.findViewById(R.id.tvTitle);
                retailUnitName = titleText.getText().toString();
                retailUnitId = SpinnerValueParser.parseValue(keyValueText);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                retailUnitId = 0;
                retailUnitName = "";
            }
        });
        // Product Photo Layout
        uploadedPhotoLayout = (LinearLayout) findViewById(R.id.linearUploadedPhoto);
        productPhotoView = (ImageView) findViewById(R.id.imgProductPhoto);
        // Recycler view
        uploadedPhotoRecycler = (RecyclerView) findViewById(R.id.recyclerUploadedPhoto);
        // The recycler gets its layout manager and adapter only from the upload button below, not
        // here.
        uploadedPhotoRecycler.setHasFixedSize(true);
        // Photo chooser
        selectProductPhotoButton = (ImageView) findViewById(R.id.imgSelectProductPhoto);
        // Passes productPhotoRequestCode, which is 1, so the dialog listener can route the pick to
        // the product preview.
        selectProductPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoSourceDialog(PostNewAddSaleActivity.this, productPhotoRequestCode);
            }
        });
        // setting photo list
        uploadedPhotos = new ArrayList<>();
        // photo upload button
        uploadPhotoButton = (Button) findViewById(R.id.btnUploadProductPhoto);
        uploadPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a pending photo this only shows a toast. Because both temp fields are
                // cleared after each add, this check also stops a second tap from adding the same
                // photo again.
                if (productPhotoData.isEmpty()) {
                    productPhotoView.requestFocus();
                    Toast.makeText(PostNewAddSaleActivity.this, "Select photo to upload!",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.d("PostNewAddSaleActivity", "onClick101010: productPhotoTempData " + productPhotoData);
                Log.d("PostNewAddSaleActivity", "onClick101010: tempPhtoPathAll " + tempPhotoPath);
                // Ids count from 1 in upload order, so the first photo gets 1 and the second gets
                // 2. The saved file path and the encoded data travel together in the model, and
                // SubmitSaleTask later reads the data back through getPhotoDataFromAddapter.
                UploadedProductPhoto uploadedProductPhoto = new UploadedProductPhoto(
                        uploadedPhotos.size() + 1, tempPhotoPath, productPhotoData);
                uploadedPhotos.add(uploadedProductPhoto);
                RVUploadedProductPhotoAdapter rvUploadedProductPhotoAdapter = new RVUploadedProductPhotoAdapter(
                        PostNewAddSaleActivity.this, uploadedPhotos);
                // Every upload sets a new adapter and a two-column grid manager, so the grid
                // redraws the whole list each time.
                uploadedPhotoRecycler.setLayoutManager(new GridLayoutManager(PostNewAddSaleActivity.this, 2));
                uploadedPhotoRecycler.setAdapter(rvUploadedProductPhotoAdapter);
                // Resets the preview image and clears both temp fields so the next pick starts
                // from nothing.
                productPhotoView.setImageResource(R.drawable.product_preview);
                tempPhotoPath = "";
                productPhotoData = "";
                if (uploadedPhotos.size() > 0) {
                    uploadedPhotoLayout.setVisibility(View.VISIBLE);
                } else {
                    uploadedPhotoLayout.setVisibility(View.GONE);
                }
            }
        });
        // Complementary Layout
        complementaryLayout = (LinearLayout) findViewById(R.id.linearComplementory);
        complementaryPhotoView = (ImageView) findViewById(R.id.imgComplementaryPhoto);
        complementaryPhotoButton = (ImageView) findViewById(R.id.imgSelectComplementaryPhoto);
        // Request code 2 routes this pick to the complementary preview and to
        // complementaryImageData.
        complementaryPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoSourceDialog(PostNewAddSaleActivity.this, complementaryPhotoRequestCode);
            }
        });
        complementaryDescription = (EditText) findViewById(R.id.etComplementaryDescription);
        // create action to change layout based on Radio Button selection
        complementaryChoiceGroup = (RadioGroup) findViewById(R.id.radioGroupComplementoryYesNo);
        complementaryChoiceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Looks up the checked button by id on every change. The label test below relies
                // on the texts that initView assigns when the language is Hindi.
                RadioButton checkedRadioButton = (RadioButton) findViewById(checkedId);
                // The layout opens only when the checked button's text is "Yes" or the Hindi "हाँ".
                // Any other label hides it.
                if (checkedRadioButton.getText().equals("Yes") || checkedRadioButton.getText().equals("हाँ")) {
                    complementaryLayout.setVisibility(View.VISIBLE);
                } else {
                    complementaryLayout.setVisibility(View.GONE);
                }
            }
        });
        // location picker
        productLocationText = (TextView) findViewById(R.id.tvSelectProductLocation);
        Button locationPickerButton = (Button) findViewById(R.id.btnSelectLocation);
        locationPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current coordinates, which are "" on first use, under the keys
                // lattitude and longitude. The result comes back to onActivityResult under code
                // 555 and is read with the same key spellings.
                Intent intent = new Intent(PostNewAddSaleActivity.this,
                        MapActivity.class);
                intent.putExtra("lattitude", latitude);
                intent.putExtra("longitude", longitude);
                startActivityForResult(intent, 555);
            }
        });
        // change text for Hindi language
        if (language.equals("1")) {
            // This block sets only label and hint text. Layouts, ids and listeners stay the same,
            // so the same code paths run for both languages. The radio labels set here are the
            // ones the Yes checks in the complementary listener and in SubmitSaleTask compare
            // against.
            TextView pageTitle = (TextView) findViewById(R.id.tvTitle);
            String pageTitleText = "Post your product";
            if (appPreferences.getLanguage().equals("1")) {
                pageTitleText = "अपनी सामग्री बेचें";
            }
            pageTitle.setText(pageTitleText);

            saveButton.setText("सुरक्षित करें");

            TextView productDetailsHeaderText = (TextView) findViewById(R.id.tvProductDetailsHeader);
            productDetailsHeaderText.setText("सामग्री का विवरण");

            TextView categoryLabelText = (TextView) findViewById(R.id.tvCategoryLabel);
            categoryLabelText.setText("सामग्री का वर्ग");

            TextView subCategoryLabelText = (TextView) findViewById(R.id.tvSubCategoryLabel);
            subCategoryLabelText.setText("सामग्री का उप वर्ग");

            TextView productTitleLabelText = (TextView) findViewById(R.id.tvProductTitleLabel);
            productTitleLabelText.setText("सामग्री का नाम");
            productTitleInput.setHint("सामग्री का नाम");

            TextView productDescriptionLabelText = (TextView) findViewById(R.id.tvProductDescriptionLabel);
            productDescriptionLabelText.setText("सामग्री के बारे में");
            productDescriptionInput.setHint("सामग्री के बारे में");

            availableStockInput.setHint("उपलब्ध सामग्री");

            TextView saleTypeHeaderText = (TextView) findViewById(R.id.tvSaleTypeHeader);
            saleTypeHeaderText.setText("बिक्री का प्रकार");

            wholeSaleCheckBox.setText("थोक बिक्री");

            retailSaleCheckBox.setText("चिल्हर बिक्री");

            TextView wholeSaleDetailHeader = (TextView) findViewById(R.id.tvWholeSaleDetailHeader);
            wholeSaleDetailHeader.setText("थोक बिक्री की जानकारी");

            TextView retailDetailHeader = (TextView) findViewById(R.id.tvRetailDetailHeader);
            retailDetailHeader.setText("चिल्हर बिक्री की जानकारी");

            TextView panegotiational = (TextView) findViewById(R.id.tvPriceNegotiable);
            panegotiational.setText("मोलभाव किया जा सकता है?");

            RadioButton yesRadioButton = (RadioButton) findViewById(R.id.radioNegotiableYes);
            yesRadioButton.setText("हाँ");
            RadioButton noRadioButton = (RadioButton) findViewById(R.id.radioNegotiableNo);
            noRadioButton.setText("नहीं");

            TextView unitWholeHeader = (TextView) findViewById(R.id.tvUnitWholeHeader);
            unitWholeHeader.setText("यूनिट");

            TextView rateWholeHeader = (TextView) findViewById(R.id.tvRateWholeHeader);
            rateWholeHeader.setText("दर प्रति यूनिट");

            TextView sellingPriceWholeHeader = (TextView) findViewById(R.id.tvSellingPriceWholeHeader);
            sellingPriceWholeHeader.setText("बिक्री की दर प्रति यूनिट");

            TextView qtyWholeHeader = (TextView) findViewById(R.id.tvQuantityWholeHeader);
            qtyWholeHeader.setText("मात्रा");

            TextView discountWholeHeader = (TextView) findViewById(R.id.tvDiscountWholeHeader);
            discountWholeHeader.setText("छूट (प्रतिशत में)");

            TextView unitRetailHeader = (TextView) findViewById(R.id.tvUnitRetailHeader);
            unitRetailHeader.setText("यूनिट");

            TextView rateRetailHeader = (TextView) findViewById(R.id.tvRateRetailHeader);
            rateRetailHeader.setText("दर प्रति यूनिट");

            TextView sellingPriceRetailHeader = (TextView) findViewById(R.id.tvSellingPriceRetailHeader);
            sellingPriceRetailHeader.setText("बिक्री की दर प्रति यूनिट");

            TextView qtyRetailHeader = (TextView) findViewById(R.id.tvQuantityRetailHeader);
            qtyRetailHeader.setText("मात्रा");

            TextView discountRetailHeader = (TextView) findViewById(R.id.tvDiscountRetailHeader);
            discountRetailHeader.setText("छूट (प्रतिशत में)");

            TextView productPhotoHeader = (TextView) findViewById(R.id.tvProductPhotoHeader);
            productPhotoHeader.setText("सामग्री की फोटो");

            uploadPhotoButton.setText("अपलोड करें");

            TextView uploadProductPhotoInstruct = (TextView) findViewById(R.id.tvUploadProductPhotoInstruct);
            uploadProductPhotoInstruct.setText("सामग्री की न्यूनतम दो फोटो अपलोड करें");

            TextView uploadedPhotosHeader = (TextView) findViewById(R.id.tvUploadedPhotosHeader);
            uploadedPhotosHeader.setText("अपलोड किए गए फोटो");

            TextView complementHeader = (TextView) findViewById(R.id.tvComplementHeader);
            complementHeader.setText("मुफ्त सामग्री");

            TextView complementAskText = (TextView) findViewById(R.id.tvComplementAskText);
            complementAskText.setText("क्या कोई अन्य सामग्री मुफ्त दे रहे हैं");

            TextView complementaryDescHeader = (TextView) findViewById(R.id.tvComplementaryDescHeader);
            complementaryDescHeader.setText("मुफ्त सामग्री के बारे में");

            TextView OwnerDetailsHeader = (TextView) findViewById(R.id.tvOwnerDetailsHeader);
            OwnerDetailsHeader.setText("मालिक की जानकारी");

            yesRadioButton = (RadioButton) findViewById(R.id.radioComplementoryYes);
            yesRadioButton.setText("हाँ");
            noRadioButton = (RadioButton) findViewById(R.id.radioComplementoryNo);
            noRadioButton.setText("नहीं");

            TextView ownerNameHeader = (TextView) findViewById(R.id.tvOwnerNameHeader);
            ownerNameHeader.setText("नाम");

            TextView ownerContactHeader = (TextView) findViewById(R.id.tvOwnerContactHeader);
            ownerContactHeader.setText("मोबाइल नं\u0970");

            TextView productLocationHeader = (TextView) findViewById(R.id.tvProductLocationHeader);
            productLocationHeader.setText("सामग्री जहां उपलब्ध है");

            productLocationText.setText("पता चुनिये");
        }
        // change title text
        TextView pageTitle = (TextView) findViewById(R.id.tvTitle);
        // Sets the page title for either language: the English default, unless the stored language
        // is "1".
        String pageTitleText = "Post your product";
        if (appPreferences.getLanguage().equals("1")) {
            pageTitleText = "अपनी सामग्री बेचें";
        }
        pageTitle.setText(pageTitleText);
    }

    /**
     * Collects only the permissions not yet granted and asks for them in one request with code 1.
     * When every permission is granted, it builds an all-granted result array and calls
     * onRequestPermissionsResult itself, so both paths end in the same handler. It also runs again
     * from the Yes button of the permission dialog.
     */
    public void checkPermissions() {
        List<String> missingPermissions = new ArrayList<>();
        // check all required dynamic permissions
        for (String permission : requiredPermissions) {
            int result = ContextCompat.checkSelfPermission(this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            // request all missing permissions
            final String[] permissions = missingPermissions
                    .toArray(new String[missingPermissions.size()]);
            // The system answers later through onRequestPermissionsResult with code 1; this method
            // returns right away.
            ActivityCompat.requestPermissions(this, permissions, 1);
        } else {
            final int[] grantResults = new int[requiredPermissions.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(1, requiredPermissions,
                    grantResults);
        }
    }

    /**
     * Static, and given the activity explicitly. The three option labels are passed along with
     * SalePhotoSourceDialogListener, which is also given the photo type code so it can tell which
     * picker the choice is for.
     */
    public static void showPhotoSourceDialog(PostNewAddSaleActivity activity, int photoRequestCode) {
        // Alert dialog for browse options
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final String[] options = {"Take Photo",
                "Choose From gallery", "Cancel"};
        builder.setTitle("Select");
        builder.setItems(options, new SalePhotoSourceDialogListener(activity, photoRequestCode));
        builder.show();
    }

    /**
     * Opens the system picker on external image content. photoType 1 uses
     * productGalleryRequestCode (11) and photoType 2 uses complementaryGalleryRequestCode (21);
     * any other value starts nothing. The result arrives in onActivityResult.
     */
    public void choosePhotoFromGallary(int photoType) {
        Intent i = new Intent(
                Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // chose photo for product layout
        if (photoType == 1) {
            startActivityForResult(i, productGalleryRequestCode);
        }
        // chose photo for complimentary layout
        if (photoType == 2) {
            startActivityForResult(i, complementaryGalleryRequestCode);
        }
    }

    /**
     * Handles only request code 1; any other code falls through the switch and nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // At the first denied permission found, one dialog is shown and the method
                // returns. initView runs only when every entry is granted and the views are not
                // set up yet.
                for (int i = permissions.length - 1; i >= 0; --i) {
                    // The scan runs from the last index. So with camera and location both denied,
                    // the location entry at index 3 is reached first.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // user rejected the permission
                        AlertDialog.Builder builder;
                        builder = new AlertDialog.Builder(this);
                        builder.setTitle("Permission required");
                        // The dialog cannot be cancelled, so the user must pick: Yes runs the
                        // whole check and request again, and No closes the activity.
                        builder.setMessage("Some permissions are required to run" +
                                " this app. Give Permission now?")
                                .setCancelable(false)
                                .setPositiveButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {
                                                checkPermissions();
                                            }
                                        })
                                .setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {
                                                finish();
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                        return; // don't initialize anything in the UI yet
                    }
                }
                // initView is what assigns categorySpinner, so null here means the views have not
                // been built yet.
                if (categorySpinner == null) {
                    initView();
                }
            }
        }
    }

    /**
     * Used by both the back key and the toolbar up arrow. Yes finishes the activity and every
     * unsaved input is lost; No only dismisses the dialog.
     */
    public final void showExitConfirmDialog() {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Discard")
                .setMessage("Sure to exit and discard changes?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * One entry point for gallery, camera and map results, told apart by request code. Only
     * RESULT_CANCELED is filtered out; any other result code is treated as a result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Gallery branch: the picked image is loaded, scaled, shown in the matching preview and
        // encoded into the matching data field. A JPEG copy is then written so that tempPhotoPath
        // points at a real file.
        if ((requestCode == productGalleryRequestCode) ||
                requestCode == complementaryGalleryRequestCode) {
            // photo from gallery
            if (data == null) {
                return;
            }
            Uri selectedImage = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                // Gallery images are passed to scaleDown with 300, while camera images below use
                // 400.
                Bitmap scaledBitmap = new CommonFunctions().scaleDown(bitmap, 300, true);
                String photoTempData = new CommonFunctions().imageToString(scaledBitmap);
                // set photo data to respective photo layout
                if (requestCode == productGalleryRequestCode) {
                    // A product pick fills productPhotoData and a complementary pick fills
                    // complementaryImageData. The saved file path that follows replaces
                    // tempPhotoPath in both cases.
                    productPhotoView.setImageBitmap(scaledBitmap);
                    productPhotoData = new CommonFunctions().imageToString(scaledBitmap);
                } else if (requestCode == complementaryGalleryRequestCode) {
                    complementaryPhotoView.setImageBitmap(scaledBitmap);
                    complementaryImageData = new CommonFunctions().imageToString(scaledBitmap);
                }
                // save photo and keep its path
                this.tempPhotoPath = saveImage(scaledBitmap);
            } catch (IOException e) {
                // A failed image load leaves the previous preview and data fields as they were and
                // shows the exception message.
                e.printStackTrace();
                Toast.makeText(PostNewAddSaleActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == productCameraRequestCode ||
                requestCode == complementaryCameraRequestCode) {
            // photo from camera
            File imgFile = new File(this.tempPhotoPath);
            // Camera branch: tempPhotoPath must already name the capture file when the result
            // arrives. The file is decoded, scaled, shown and encoded, and saveImage is not called
            // because the file already exists. If no file exists at that path, only a toast
            // appears and no photo data changes.
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                // resize camera photo
                Bitmap scaledBitmap = new CommonFunctions().scaleDown(myBitmap, 400, true);
                // set photo data to respective photo layout
                if (requestCode == productCameraRequestCode) {
                    productPhotoView.setImageBitmap(scaledBitmap);
                    productPhotoData = new CommonFunctions().imageToString(scaledBitmap);
                } else if (requestCode == complementaryCameraRequestCode) {
                    complementaryPhotoView.setImageBitmap(scaledBitmap);
                    complementaryImageData = new CommonFunctions().imageToString(scaledBitmap);
                }
                String photoTempData = new CommonFunctions().imageToString(scaledBitmap);
            } else {
                Toast.makeText(PostNewAddSaleActivity.this, "does not exist", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 555) {
            // Reads the coordinates and address the map screen returned, using the key spellings
            // from the launch. The address text replaces the location prompt.
            latitude = data.getStringExtra("lattitude");
            longitude = data.getStringExtra("longitude");
            String address = data.getStringExtra("address");
            productLocationText.setText(address);
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 into memory, writes those bytes to a new file in
     * the upload_photos folder under Constants.getRoot, and asks the media scanner to index it.
     * The file name is the current time in milliseconds followed by .jpg. Returns the absolute
     * path, or "" when creating or writing the file throws.
     */
    public String saveImage(Bitmap photo) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File wallpaperDirectory = new File(Constants.getRoot(this) + "/upload_photos");
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }
        try {
            File f = new File(wallpaperDirectory, Calendar.getInstance()
                    .getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            MediaScannerConnection.scanFile(this,
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());
            return f.getAbsolutePath();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow, enabled in onCreate, goes through the same confirmation as the
        // back key. super is still called for every item.
        if (id == android.R.id.home) {
            showExitConfirmDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does not call super, so the back key never closes the screen directly; only Yes in the
     * confirmation dialog finishes it.
     */
    @Override
    public void onBackPressed() {
        // show alert dialog to ask for exit confirmation
        showExitConfirmDialog();
    }

    // FETCH ALL CATEGORIES TASK
    public class FetchCategoriesTask extends AsyncTask<String, Void, String> {
        /**
         * Gives whatever holds this task a reference to the enclosing activity, such as the
         * selection listener this task passes itself to in onPostExecute.
         */
        public final PostNewAddSaleActivity activity = PostNewAddSaleActivity.this;
        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A dialog that cannot be cancelled blocks the screen while categories load.
            progressDialog = new ProgressDialog(PostNewAddSaleActivity.this);
            progressDialog.setMessage("Loading category\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Posts AppNameId and language_id to GetCategoryList and parses the CategoryList array.
         * The list is replaced only when the array has entries: the new list starts with a
         * localized placeholder of value "0", followed by one item per entry built from name,
         * ad_category_id and image_path. An empty array, a missing key or an unparsable response
         * is logged, and the list from initView stays in place.
         */
        @Override
        public String doInBackground(String... strings) {
            JSonParser jsonParser = new JSonParser();
            Log.d("PostNewAddSaleActivity", "getting category list on Background");
            ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("AppNameId", "1002"));
            nameValuePairs.add(new
                    BasicNameValuePair("language_id", language));
            String URL = serviceUrl + "/GetCategoryList";
            response = jsonParser.makeServiceCall(URL,
                    2, nameValuePairs);
            Log.d("PostNewAddSaleActivity", "getting category list on Response : "
                    + response);
            try {
                JSONObject apiObj = new JSONObject(response);
                JSONArray jsonarr = apiObj.getJSONArray("CategoryList");
                if (jsonarr.length() > 0) {
                    Log.d("PostNewAddSaleActivity", "jsonarr.length()>0");
                    // A fresh list is assigned here on the background thread. The spinner does not
                    // see it until onPostExecute builds a new adapter over it.
                    categoryItems = new ArrayList<>();
                    if (language.equals("1")) {
                        Log.d("PostNewAddSaleActivity", "language Hindi");
                        categoryItems.add(new SpinnerWithImageModel("वर्ग का चयन कीजिये", "0",
                                baseUrl + "images/eMandiOthers/right_arrow.png"));
                    } else {
                        Log.d("PostNewAddSaleActivity", "language English");
                        categoryItems.add(new SpinnerWithImageModel("Select Category", "0",
                                baseUrl + "images/eMandiOthers/right_arrow.png"));
                    }
                    // Entries are added in server order after the placeholder, so the placeholder
                    // stays at position 0 of the list built here.
                    for (int a = 0; a < jsonarr.length(); a++) {
                        JSONObject jObjCart = jsonarr.getJSONObject(a);
                        String name = jObjCart.getString("name").toString();
                        String value = jObjCart.getString("ad_category_id").toString();
                        String image = jObjCart.getString("image_path");
                        categoryItems.add(new SpinnerWithImageModel(name, value, image));
                    }
                }
                Log.d("PostNewAddSaleActivity", "category list size : "
                        + categoryItems.size());
            } catch (Exception e) {
                Log.e("PostNewAddSaleActivity", "Error post getting category list : "
                        + e.getLocalizedMessage());
            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();
            Log.d("PostNewAddSaleActivity", "getting category list on Post");
            ArrayAdapter<String> langAdapter = new SpinnerWithImageAdapter(
                    PostNewAddSaleActivity.this, R.layout.spinner_with_image_layout,
                    categoryItems);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            categorySpinner.setAdapter(langAdapter);
            // The unit load starts here, so units are requested only after the category call has
            // finished, whether it succeeded or not.
            new FetchUnitsTask().execute();
            categorySpinner.setOnItemSelectedListener(new
                    SaleSpinnerSelectionListener(this));
        }
    }

    /**
     * Loads the sub categories for the current categoryId from GetSubCategorySpecificationList.
     * Its response keys differ in case from the category call: Name and ad_Subcategory_Id. As with
     * categories, the list is replaced only for a non-empty array; otherwise the list held before
     * the call is bound again.
     */
    public class FetchSubCategoriesTask extends AsyncTask<String, Void, String> {
        public final PostNewAddSaleActivity activity = PostNewAddSaleActivity.this;
        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PostNewAddSaleActivity.this);
            progressDialog.setMessage("Loading sub category\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... strings) {
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            // categoryId is read when the background work starts, so it must already hold the
            // chosen category's id by then.
            nameValuePairs.add(new
                    BasicNameValuePair("Category_Id", categoryId + ""));
            nameValuePairs.add(new
                    BasicNameValuePair("language_id", language));
            String URL = serviceUrl + "/GetSubCategorySpecificationList";
            response = jsonParser.makeServiceCall(URL,
                    2, nameValuePairs);
            try {
                JSONObject apiObj = new JSONObject(response);
                JSONArray jsonarr = apiObj.getJSONArray("SubCategoryList");
                if (jsonarr.length() > 0) {
                    subCategoryItems = new ArrayList<>();
                    if (language.equals("1")) {
                        subCategoryItems.add(new SpinnerWithImageModel("उप वर्ग का चयन कीजिये", "0",
                                baseUrl + "images/eMandiOthers/right_arrow.png"));
                    } else {
                        subCategoryItems.add(new SpinnerWithImageModel("Select Sub Category", "0",
                                baseUrl + "images/eMandiOthers/right_arrow.png"));
                    }
                    for (int a = 0; a < jsonarr.length(); a++) {
                        JSONObject jObjCart = jsonarr.getJSONObject(a);
                        String name = jObjCart.getString("Name").toString();
                        String value = jObjCart.getString("ad_Subcategory_Id").toString();
                        String image = jObjCart.getString("image_path").toString();
                        subCategoryItems.add(new SpinnerWithImageModel(name, value, image));
                    }
                }
            } catch (Exception e) {
                Log.e("PostNewAddSaleActivity", "Error post getting sub category list : "
                        + e.getLocalizedMessage());
            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();
            ArrayAdapter<String> langAdapter = new SpinnerWithImageAdapter(
                    PostNewAddSaleActivity.this, R.layout.spinner_with_image_layout,
                    subCategoryItems);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            subCategorySpinner.setAdapter(langAdapter);
            // Passes this task to SaleSecondSpinnerListener, which can reach the activity through
            // the task's activity field.
            subCategorySpinner.setOnItemSelectedListener(new
                    SaleSecondSpinnerListener(this));
        }
    }

    /**
     * Loads the units and refills the wholesale and retail unit spinners. FetchCategoriesTask
     * starts it, and it starts FetchFarmerProfileTask in turn.
     */
    public class FetchUnitsTask extends AsyncTask<String, Void, String> {
        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PostNewAddSaleActivity.this);
            progressDialog.setMessage("Loading unit\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... strings) {
            JSonParser jsonParser = new JSonParser();
            Log.d("PostNewAddSaleActivity", "getting unit list on Background");
            String URL = serviceUrl + "/GetUnitList";
            // No parameters are sent to GetUnitList, so the same unit list is requested whatever
            // the language.
            response = jsonParser.makeServiceCall(URL,
                    2, null);
            Log.d("PostNewAddSaleActivity", "getting unit list on Response : "
                    + response);
            try {
                JSONObject apiObj = new JSONObject(response);
                JSONArray jsonarr = apiObj.getJSONArray("UnitList");
                // Same rule as the category list, replacing it only when the array is non-empty: a
                // localized placeholder of value "0", then one item per entry from Unit_Name and
                // Unit_id.
                if (jsonarr.length() > 0) {
                    unitItems = new ArrayList<>();
                    if (language.equals("1")) {
                        unitItems.add(new SpinnerModel("यूनिट का चयन कीजिये", "0"));
                    } else {
                        unitItems.add(new SpinnerModel("Select Unit", "0"));
                    }
                    for (int a = 0; a < jsonarr.length(); a++) {
                        JSONObject jObjCart = jsonarr.getJSONObject(a);
                        String name = jObjCart.getString("Unit_Name").toString();
                        String value = jObjCart.getString("Unit_id").toString();
                        unitItems.add(new SpinnerModel(name, value));
                    }
                }
                Log.d("PostNewAddSaleActivity", "unit list size : "
                        + unitItems.size());
            } catch (Exception e) {
                Log.e("Error post", e.toString());
            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();
            Log.d("PostNewAddSaleActivity", "getting unit list on post");
            // The profile load starts before the unit adapters are bound. It runs in the
            // background and does not touch the spinners.
            new FetchFarmerProfileTask().execute();
            ArrayAdapter<String> langAdapter = new SpinnerSimpleAdapter(
                    PostNewAddSaleActivity.this, R.layout.spinner_layout,
                    unitItems);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Each spinner gets its own adapter over the new unitItems list, built the same way as
            // in initView.
            wholeSaleUnitSpinner.setAdapter(langAdapter);
            ArrayAdapter<String> langAdapter1 = new SpinnerSimpleAdapter(
                    PostNewAddSaleActivity.this, R.layout.spinner_layout,
                    unitItems);
            langAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            retailUnitSpinner.setAdapter(langAdapter1);
        }
    }

    /**
     * Fetches the logged-in farmer's profile using farmer_id and language_id, and copies the owner
     * and location fields that SubmitSaleTask sends. No dialog is shown, so the form stays usable
     * while it runs.
     */
    public class FetchFarmerProfileTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            Log.d("PostNewAddSaleActivity", "getting farmer details on Background");
            JSonParser sh = new JSonParser();
            ArrayList<NameValuePair> nameValuePairsUI = new ArrayList<NameValuePair>();
            nameValuePairsUI.add(new BasicNameValuePair("farmer_id", userId));
            nameValuePairsUI.add(new BasicNameValuePair("language_id", appPreferences.getLanguage()));
            String URL = serviceUrl + "/FarmerProfile";
            return sh.makeServiceCall(URL, 2, nameValuePairsUI);
        }

        @Override
        public void onPostExecute(String result) {
            try {
                Log.d("PostNewAddSaleActivity", "getting farmer details on post");
                // Unlike the other tasks, this one parses on the main thread. If several Profile
                // entries come back, the last one's values are kept. A missing key stops parsing
                // at that point, and whatever was assigned before it is kept.
                JSONObject apiObj = new JSONObject(result);
                JSONArray jsonarr = apiObj.getJSONArray("Profile");
                if (jsonarr.length() > 0) {
                    for (int i = 0; i < jsonarr.length(); i++) {
                        JSONObject jObjCart = jsonarr.getJSONObject(i);
                        ownerName = jObjCart.getString("farmerName");
                        ownerContact = jObjCart.getString("mobile_number");
                        // setting all location details
                        stateId = jObjCart.getString("state_id");
                        districtId = jObjCart.getString("district_id");
                        blockId = jObjCart.getString("block_id");
                        village = jObjCart.getString("village");
                    }
                }
            } catch (Exception e) {
                Log.e("PostNewAddSaleActivity", "Error getting farmer profile : " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * This AsyncTask posts all values present in the layouts.
     * On completion it checks if the response is success;
     * if success, then it opens HomeActivity with the 'My Product' extra,
     * otherwise, it shows the response.
     */
    public class SubmitSaleTask extends AsyncTask<String, Void, String> {
        /**
         * Raw server reply, returned to onPostExecute and shown as a toast when success is false.
         */
        public String response;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A dialog that cannot be cancelled stays up for the whole post.
            progressDialog = new ProgressDialog(PostNewAddSaleActivity.this);
            progressDialog.setMessage("Saving\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * The lint check is suppressed because this method reads EditTexts, RadioGroups and layout
         * visibility on the background thread while it builds the request.
         */
        @SuppressLint("WrongThread")
        @Override
        public String doInBackground(String... strings) {
            // join all uploaded photo data separated by '~'
            String product_Photo = "";
            try {
                // With photos A, B and C the result is A~B~C. The separator follows every item
                // except the last, so one photo gives just its data and no photos give "".
                int size = uploadedPhotos.size();
                if (uploadedPhotos.size() > 0) {
                    for (int i = 0; i < size; i++) {
                        product_Photo = product_Photo + uploadedPhotos.get(i).getPhotoDataFromAddapter();
                        if (i != size - 1) {
                            product_Photo = product_Photo + "~";
                        }
                        Log.d("PostNewAddSaleActivity", "doInBackground:101010  product_Photo" + product_Photo);
                    }
                }
            } catch (Exception e) {
                Log.e("PostNewAddSaleActivity", "doInBackground getting all photos : " + e.getMessage());
            }
            JSonParser jsonParser = new JSonParser();
            ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            // The fixed values below, such as Max_Supply_Limit 0, Is_Available Y, Ad_Status_Id 1
            // and Language_Id 1, are sent as these literals whatever the form holds or the app
            // language is.
            nameValuePairs.add(new
                    BasicNameValuePair("Action", "insert_sale"));
            nameValuePairs.add(new
                    BasicNameValuePair("Ad_Category_Id", categoryId + ""));
            nameValuePairs.add(new
                    BasicNameValuePair("Ad_Sub_Category_Id", subCategoryId + ""));
            nameValuePairs.add(new
                    BasicNameValuePair("Farmer_Reg_Id", userId));
            // TextFieldReader reads the title and the description, while the search tag further
            // down reads the title straight from the view.
            String productTitle = TextFieldReader.readText(productTitleInput);
            nameValuePairs.add(new
                    BasicNameValuePair("Product_Title", productTitle));
            String description = TextFieldReader.readText(productDescriptionInput);
            nameValuePairs.add(new
                    BasicNameValuePair("Product_Description", description));
            nameValuePairs.add(new
                    BasicNameValuePair("Max_Supply_Limit", "0"));
            nameValuePairs.add(new
                    BasicNameValuePair("Is_Available", "Y"));
            nameValuePairs.add(new
                    BasicNameValuePair("Language_Id", "1"));
            nameValuePairs.add(new
                    BasicNameValuePair("Ad_Status_Id", "1"));
            nameValuePairs.add(new
                    BasicNameValuePair("Ad_Status_Remark", "1"));
            // available stock
            String availStock = availableStockInput.getText().toString();
            nameValuePairs.add(new BasicNameValuePair(
                    "Available_Stock", availStock));
            // availableUnitId as text, which is 0 when the placeholder is selected.
            // Available_Stock is sent exactly as typed, even when empty.
            String availUnit = availableUnitId + "";
            nameValuePairs.add(new BasicNameValuePair("Available_Unit", availUnit));
            // adding negotiable choice from Radio group
            int selectedId = negotiableGroup.getCheckedRadioButtonId();
            // Decides by the checked button's label, so both the English Yes and the Hindi label
            // set in initView give Y. Any other label, including No in either language, gives N.
            RadioButton radioNegotiationButton = (RadioButton)
                    findViewById(selectedId);
            String negotiation = "N";
            if (radioNegotiationButton.getText().equals("Yes") || radioNegotiationButton.getText().equals("हाँ"))
                negotiation = "Y";
            nameValuePairs.add(new BasicNameValuePair(
                    "Negotiable_YN", negotiation));
            // Supply unit, quantities and selling prices are sent as fixed zeros, and the
            // specification fields as empty strings.
            nameValuePairs.add(new
                    BasicNameValuePair("Supply_Unit", 0 + ""));
            nameValuePairs.add(new
                    BasicNameValuePair("Specification_id", ""));
            nameValuePairs.add(new
                    BasicNameValuePair("Specification_value", ""));
            // The category and sub category names are joined with single spaces in front of the
            // raw title. With both names empty and the title Tomato, the tag is two spaces
            // followed by Tomato.
            String search_Tag = categoryName + " " + subCategoryName + " " + productTitleInput.getText().toString();
            nameValuePairs.add(new BasicNameValuePair(
                    "Search_Tag", search_Tag));
            // retail rate and unit is set as Display_Price, Display_Unit when retail is shown
            if (retailSaleLayout.getVisibility() == View.VISIBLE) {
                // retail sale
                nameValuePairs.add(new BasicNameValuePair(
                        "Display_Price", "" + Float.parseFloat(
                        retailRateInput.getText().toString().trim())));
                // When both sale types are shown, retail takes precedence: a retail rate of 20 and
                // a wholesale rate of 15 send Display_Price 20.0 with the retail unit name.
                // Float.parseFloat turns "20" into 20.0, so the server receives the text 20.0.
                nameValuePairs.add(new BasicNameValuePair(
                        "Display_Unit", retailUnitName));
            } else {
                // wholesale
                nameValuePairs.add(new BasicNameValuePair(
                        "Display_Price", "" + Float.parseFloat(
                        wholeSaleRateInput.getText().toString().trim())));
                nameValuePairs.add(new BasicNameValuePair(
                        "Display_Unit", wholeSaleUnitName));
            }
            // When the retail layout is shown, the unit id, rate and discount come from the inputs
            // and go through Float.parseFloat, so a discount of 5 is sent as 5.0. When it is
            // hidden, every retail field is sent as 0, even if its inputs still hold text.
            if (retailSaleLayout.getVisibility() == View.VISIBLE) {
                nameValuePairs.add(new BasicNameValuePair(
                        "Unit_Retail", retailUnitId + ""));
                String RetailQty = 0 + "";
                nameValuePairs.add(new BasicNameValuePair(
                        "Qty_Retail", RetailQty));
                String RetailRate = "" + Float.parseFloat(
                        retailRateInput.getText().toString().trim());
                nameValuePairs.add(new BasicNameValuePair(
                        "Rate_Retail", RetailRate));
                String RetailDiscount = "" + Float.parseFloat(
                        retailDiscountInput.getText().toString().trim());
                nameValuePairs.add(new BasicNameValuePair(
                        "Discount_Retail", RetailDiscount));
                String RetailSellingPrice = "0";
                nameValuePairs.add(new BasicNameValuePair(
                        "Selling_Price_Retail", RetailSellingPrice));
            } else {
                // if retail is not selected
                String RetailUnit = "0";
                nameValuePairs.add(new BasicNameValuePair(
                        "Unit_Retail", RetailUnit));
                String RetailQty = 0 + "";
                nameValuePairs.add(new BasicNameValuePair(
                        "Qty_Retail", RetailQty));
                String RetailRate = "0";
                nameValuePairs.add(new BasicNameValuePair(
                        "Rate_Retail", RetailRate));
                String RetailDiscount = "0";
                nameValuePairs.add(new BasicNameValuePair(
                        "Discount_Retail", RetailDiscount));
                String RetailSellingPrice = "0";
                nameValuePairs.add(new BasicNameValuePair(
                        "Selling_Price_Retail", RetailSellingPrice));
            }
            // Wholesale block, following the same rules as retail: real values when the layout is
            // shown, zeros when it is hidden.
            if (wholeSaleLayout.getVisibility() == View.VISIBLE) {
                nameValuePairs.add(new BasicNameValuePair(
                        "Unit_WholeSale", wholeSaleUnitId + ""));
                String WholeSaleQty = 0 + "";
                nameValuePairs.add(new BasicNameValuePair(
                        "Qty_WholeSale", WholeSaleQty));
                String WholeSaleRate = "" + Float.parseFloat(
                        wholeSaleRateInput.getText().toString().trim());
                nameValuePairs.add(new BasicNameValuePair(
                        "Rate_WholeSale", WholeSaleRate));
                String WholeSaleDiscount = "" + Float.parseFloat(
                        wholeSaleDiscountInput.getText().toString().trim());
                nameValuePairs.add(new BasicNameValuePair(
                        "Discount_WholeSale", WholeSaleDiscount));
                String WholeSaleSellingPrice = "0";
                nameValuePairs.add(new BasicNameValuePair(
                        "Selling_Price_WholeSale", WholeSaleSellingPrice));
            } else {
                // if wholesale is not selected
                String WholeSaleUnit = "0";
                nameValuePairs.add(new BasicNameValuePair(
                        "Unit_WholeSale", WholeSaleUnit));
                String WholeSaleQty = 0 + "";
                nameValuePairs.add(new BasicNameValuePair(
                        "Qty_WholeSale", WholeSaleQty));
                String WholeSaleRate = "0";
                nameValuePairs.add(new BasicNameValuePair(
                        "Rate_WholeSale", WholeSaleRate));
                String WholeSaleDiscount = "0";
                nameValuePairs.add(new BasicNameValuePair(
                        "Discount_WholeSale", WholeSaleDiscount));
                String WholeSaleSellingPrice = "0";
                nameValuePairs.add(new BasicNameValuePair(
                        "Selling_Price_WholeSale", WholeSaleSellingPrice));
            }
            // The '~'-joined photo data built at the top of this method.
            nameValuePairs.add(new BasicNameValuePair(
                    "Product_Photos", product_Photo));
            // setting owner details
            // setting owner name and contact number
            nameValuePairs.add(new BasicNameValuePair(
                    "Owner_Name", ownerName));
            // The owner and location values come from FetchFarmerProfileTask. PIN_Number is sent
            // as an empty literal, and the village is sent as Area.
            nameValuePairs.add(new BasicNameValuePair(
                    "Owner_ContactNo", ownerContact));
            nameValuePairs.add(new BasicNameValuePair(
                    "State_Id", stateId));
            nameValuePairs.add(new BasicNameValuePair(
                    "District_Id", districtId));
            nameValuePairs.add(new BasicNameValuePair(
                    "Block_Id", blockId));
            nameValuePairs.add(new BasicNameValuePair(
                    "PIN_Number", ""));
            nameValuePairs.add(new BasicNameValuePair(
                    "Area", village));
            // complementary section
            selectedId = complementaryChoiceGroup.getCheckedRadioButtonId();
            // The same label test as for the negotiable choice, applied to the complementary
            // group; the variable is reused, and this group must have a checked button too.
            radioNegotiationButton = (RadioButton)
                    findViewById(selectedId);
            String complementaryChoiceYesNo = "N";
            if (radioNegotiationButton.getText().equals("Yes") || radioNegotiationButton.getText().equals("हाँ"))
                complementaryChoiceYesNo = "Y";
            nameValuePairs.add(new BasicNameValuePair(
                    "Complementary_YN", complementaryChoiceYesNo));
            // The description and image are sent as they stand even when the answer is N, so text
            // typed before switching to No is still posted.
            String complementaryDescriptionText = complementaryDescription
                    .getText().toString();
            nameValuePairs.add(new BasicNameValuePair(
                    "Complementary_Description", complementaryDescriptionText));
            nameValuePairs.add(new BasicNameValuePair(
                    "Complementary_Image", complementaryImageData));
            nameValuePairs.add(new BasicNameValuePair(
                    "Longitude", longitude));
            nameValuePairs.add(new BasicNameValuePair(
                    "Latitude", latitude));
            String URL = serviceUrl + "/PostNewAdSale";
            response = jsonParser.makeServiceCall(URL,
                    2, nameValuePairs);
            // Sets success from each entry of the Response array, where only "1" counts and the
            // last entry decides. If parsing fails, success is left as it was.
            try {
                JSONObject apiObj = new JSONObject(response);
                JSONArray jsonarr = apiObj.getJSONArray("Response");
                if (jsonarr.length() > 0) {
                    for (int i = 0; i < jsonarr.length(); i++) {
                        JSONObject jObjCart = jsonarr.getJSONObject(i);
                        String LiveAdId = jObjCart.getString("live_ad_id");
                        String IsSuccess = jObjCart.getString("success");
                        if (IsSuccess.equals("1")) {
                            success = true;
                        } else {
                            success = false;
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("PostNewAddSaleActivity", "Error submitting product : "
                        + e.getLocalizedMessage());
            }
            return response;
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();
            // Enabled again whatever the outcome, so a failed post can be retried from the same
            // filled form.
            saveButton.setEnabled(true);
            if (success) {
                // Reset before leaving so the static flag does not carry over into the next
                // submission from any instance.
                success = false;
                String msg = "Product Saved!";
                if (appPreferences.getLanguage().equals("1")) {
                    msg = "सुरक्षित किया गया\u0970";
                }
                Toast.makeText(PostNewAddSaleActivity.this, msg, Toast.LENGTH_LONG).show();
                // Opens HomeActivity with show_my_product set to "1" and a fade animation, then
                // finishes so the back key does not return to the submitted form.
                Intent homeIntent = new Intent(PostNewAddSaleActivity.this, HomeActivity.class);
                // Intent will be used to open 'My Product' tab
                homeIntent.putExtra("show_my_product", "1");
                ActivityOptions options = ActivityOptions.makeCustomAnimation(
                        PostNewAddSaleActivity.this, R.anim.fade_in, R.anim.fade_out);
                startActivity(homeIntent, options.toBundle());
                finish();
            } else {
                // On failure the raw response text is shown, and the form stays as it was for
                // another try.
                Toast.makeText(PostNewAddSaleActivity.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
