/*
 * Shows one farmer product and lets the user edit its rates, add or delete photos, edit driver
 * details, send an upload request and delete the product. onCreate reads the product_id extra,
 * starts LoadProductDetailsTask and then looks up and labels the views. Each server call runs in
 * an inner AsyncTask: doInBackground posts parameters read from activity fields, and onPostExecute
 * updates the views on the main thread. The tasks share the progressDialog, isSuccess and input
 * fields, so callers set the inputs before execute() and every success branch resets isSuccess to
 * false. Editors started with request codes 111 and 222 trigger a reload through onActivityResult.
 */
package igkv.obtetix.Activity.Farmer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import igkv.ehaat.Activity.Farmer.AddMoreProductPhotoActivity;
import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Adapter.RVFarmerProductPhotoAdapter;
import igkv.obtetix.Model.UploadedProductPhoto;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckPermission;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself, so the three edit links registered in onCreate all route
 * to onClick, which switches on the clicked view's id.
 */
public class FarmerSingleProductDetailActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Filled by LoadProductDetailsTask; the three rate views also prefill the price dialog, and
     * the driver views feed the driver editor intent.
     */
    public TextView productNameText, categoryText, descriptionText, approveStatusText, ratePerKmText, ratePerHourText, ratePerDayText, negotiableText;
    public TextView editPriceText, addPhotoText, editDriverText, driverNameText, driverContactText, adminRemarkText;
    /**
     * Collapsible sections, each opened or closed by toggle() when its header id reaches onClick.
     */
    public ExpandableLayout rentPriceLayout, driverDetailsLayout, reviewLayout;
    public AppPreferences preferences;
    public RecyclerView photosRecycler;
    /**
     * Replaced by a new list on every photo load, and the new adapter is built from the list made
     * in that same load.
     */
    public List<UploadedProductPhoto> productPhotos;
    /**
     * Holds only the dialog shown by the latest onPreExecute; each onPostExecute dismisses
     * whatever this field holds at that moment.
     */
    public ProgressDialog progressDialog;
    public ImageView driverImage;
    public String serviceUrl = Constants.WEB_SERVICE_URL;
    /**
     * Values handed from the UI thread to the tasks' background work: selectedImageId for photo
     * deletion, the three rate inputs and newNegotiable for the price update. negotiableYn keeps
     * the loaded Y/N value to preselect the dialog, and driverPhotoPath is passed to the driver
     * editor.
     */
    public String selectedImageId = "", ratePerDayInput = "", ratePerHourInput = "", ratePerKmInput = "", negotiableYn = "", newNegotiable = "", driverPhotoPath = "";
    /**
     * isSuccess is written by a task's doInBackground and read by its onPostExecute; every task
     * shares it, so each success path sets it back to false. isUploaded mirrors the loaded
     * Is_Uploaded flag.
     */
    public boolean isSuccess = false, isUploaded = false;

    //For Uploading & Deleting
    public String productId = null, farmerId = null;
    public Button uploadButton, deleteButton;
    /**
     * Sent as Is_Uploaded by UploadProductTask and switched between 0 and 1 after each successful
     * upload request.
     */
    public int uploadState = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_farmer_single_product_detail);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        preferences = new AppPreferences(this);
        try {
            // Any exception while reading the stored user id leaves farmerId as an empty string,
            // which the delete and upload requests then send.
            farmerId = preferences.getUserid();
        } catch(Exception e){
            farmerId = "";
        }

        CheckPermission cp = new CheckPermission(this);
        cp.getAllCameraPermissions();

        //Get Live Ad ID from intent
        Intent i = getIntent();
        // Without a product_id extra the HomeActivity is started instead; this activity is not
        // finished, so the rest of onCreate still runs with productId null.
        if(i.hasExtra("product_id")){
            productId = i.getExtras().getString("product_id");
            // execute() runs onPreExecute at once, but onPostExecute arrives later through the
            // main thread's message queue, after onCreate returns, so the views looked up below
            // are assigned before the task writes to them.
            new LoadProductDetailsTask().execute();
        } else {
            Intent toMyProducts = new Intent(FarmerSingleProductDetailActivity.this, HomeActivity.class);
            startActivity(toMyProducts);
        }

        // Starts empty; the load tasks replace it and attach an adapter only when photos arrive.
        productPhotos = new ArrayList<>();
        photosRecycler = findViewById(R.id.recyclerUploadedPhoto);
        // Tells the RecyclerView its own size doesn't depend on the adapter's contents, so content
        // changes don't force it to measure itself again.
        photosRecycler.setHasFixedSize(true);

        //Initialise Upload & Delete Functionality
        uploadButton = findViewById(R.id.btnUploadProduct);
        deleteButton = findViewById(R.id.btnDeleteProduct);

        // Confirmation labels for both button listeners; switched to Hindi when the stored
        // language id is "1", the same test used for every label in this class.
        String uploadButtonMessage = "Yes";
        String cancelButtonMessage = "No";
        if(preferences.getLanguage().equals("1")){
            uploadButtonMessage = "हाँ";
            cancelButtonMessage = "नहीं";

        }

        // Both listeners are built with this activity and the same Yes/No label pair chosen above.
        uploadButton.setOnClickListener(new ToggleVisibilityListener(this, uploadButtonMessage, cancelButtonMessage));
        deleteButton.setOnClickListener(new DeleteProductListener(this, uploadButtonMessage, cancelButtonMessage));

        driverDetailsLayout = findViewById(R.id.expandable_DriverDetails);
        reviewLayout = findViewById(R.id.expandable_PostReview);
        rentPriceLayout = findViewById(R.id.expandable_RentPrice);

        productNameText = findViewById(R.id.tvProductName);

        categoryText = findViewById(R.id.tvProductCategory);
        descriptionText = findViewById(R.id.tvProductDescription);
        approveStatusText = findViewById(R.id.tvApproveStatus);
        adminRemarkText = findViewById(R.id.tvApprovalRemark);
        driverImage = findViewById(R.id.imgDriver);

        ratePerKmText = findViewById(R.id.tvRatePerKM);
        ratePerHourText = findViewById(R.id.tvRatePerHour);
        ratePerDayText = findViewById(R.id.tvRatePerDay);
        negotiableText = findViewById(R.id.tvRentPriceNegotiable);
        TextView discountText = findViewById(R.id.tvDiscountRent);

        driverNameText = findViewById(R.id.tvDriverName);
        driverContactText = findViewById(R.id.tvDriverContact);

        RecyclerView specRecycler = findViewById(R.id.recyclerProductSpecifications);

        new ArrayList<>();

        editPriceText = findViewById(R.id.tvEditProductPrice);
        addPhotoText = findViewById(R.id.tvAddMoreProductPhoto);
        editDriverText = findViewById(R.id.tvEditDriverDetails);

        // Only these three views are registered here; their ids pick the matching branches of
        // onClick.
        editPriceText.setOnClickListener(this);
        addPhotoText.setOnClickListener(this);
        editDriverText.setOnClickListener(this);

        // Hindi texts replace the layout's labels when the language id is "1"; any other language
        // keeps the labels from the layout.
        if(preferences.getLanguage().equals("1")) {
            editPriceText.setText("जानकारी सुधारें");
            addPhotoText.setText("फोटो जो\u095Cें");
            editDriverText.setText("जानकारी सुधारें");

            TextView uploadedPhotosHeader = findViewById(R.id.tvUploadedPhotosHeader);
            uploadedPhotosHeader.setText("यंत्र के फोटो");

            TextView rentPriceHeader = findViewById(R.id.tvSecRentPrice);
            rentPriceHeader.setText("किराए की दर");

            TextView ratePerDayHeader = findViewById(R.id.tvRatePerDayHeader);
            ratePerDayHeader.setText("दर प्रति दिन ");

            TextView ratePerHourHeader = findViewById(R.id.tvRatePerHourHeader);
            ratePerHourHeader.setText("दर प्रति घंटा");

            TextView ratePerKMHeader = findViewById(R.id.tvRatePerKMHeader);
            ratePerKMHeader.setText("दर प्रति कि\u0970मी\u0970");

            TextView driverDetailsHeader = findViewById(R.id.tvSecDriveDetails);
            driverDetailsHeader.setText("चालक की जानकारी");

            TextView driverNameHeader = findViewById(R.id.tvDriverNameHeader);
            driverNameHeader.setText("नाम");

            TextView driverContactHeader = findViewById(R.id.tvDriverContactHeader);
            driverContactHeader.setText("मोबाइल");


            deleteButton.setText("डिलीट करें");

        }
    }

    /**
     * Stores the id in selectedImageId before starting DeleteProductPhotoTask, because its
     * doInBackground reads that field rather than a parameter. The log line runs at once, not
     * after the deletion finishes.
     */
    public void DeleteProductPhoto(String imgId){
        selectedImageId = imgId;
        new DeleteProductPhotoTask().execute();

        Log.d("FarmerSingleProductDeta", "DeleteProductPhoto: Image ID : "+selectedImageId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_CANCELED){
            return;
        }
        if(requestCode == 111){  //When new photo is added
            new LoadProductPhotosTask().execute();
        } else if(requestCode == 222){  //When driver details are edited
            new LoadProductDetailsTask().execute();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        int secRentPrice = view.getId();
        if (secRentPrice == R.id.tvSecRentPrice) {
            rentPriceLayout.toggle();
        } else if (secRentPrice == R.id.tvSecDriveDetails) {
            driverDetailsLayout.toggle();
        } else if (secRentPrice == R.id.tvSecReviewPost) {
            reviewLayout.toggle();
        } else if (secRentPrice== R.id.tvAddMoreProductPhoto) {
            intent = new Intent(FarmerSingleProductDetailActivity.this, AddMoreProductPhotoActivity.class);
            intent.putExtra("product_id", productId);

            // Request code 111 is matched in onActivityResult to reload the photos once the
            // add-photo screen returns.
            startActivityForResult(intent, 111);
        } else if (secRentPrice== R.id.tvEditDriverDetails) {
            intent = new Intent(FarmerSingleProductDetailActivity.this, UpdateDriverDetailsActivity.class);
            intent.putExtra("product_id", productId);
            // Driver fields are passed as currently displayed, so a missing name or contact
            // reaches the editor as the text "NA".
            intent.putExtra("driver_name", driverNameText.getText().toString());
            intent.putExtra("driver_contact", driverContactText.getText().toString());
            intent.putExtra("driver_photo", driverPhotoPath);

            // Request code 222 is matched in onActivityResult to reload the full details.
            startActivityForResult(intent, 222);
        } else if (secRentPrice == R.id.tvEditProductPrice) {
            final Dialog dialog = new Dialog(FarmerSingleProductDetailActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ch_dialog_update_price_details);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            TextView header = dialog.findViewById(R.id.tvHeader);
            TextView ratePerDayHeader = dialog.findViewById(R.id.tvRatePerDayHeader);
            TextView ratePerHourHeader = dialog.findViewById(R.id.tvRatePerHourHeader);
            TextView ratePerKMHeader = dialog.findViewById(R.id.tvRatePerKMHeader);
            TextView priceNegotiableHeader = dialog.findViewById(R.id.tvPriceNegotiableHeader);

            final EditText ratePerDayEdit = dialog.findViewById(R.id.etRatePerDay);
            final EditText ratePerHrEdit = dialog.findViewById(R.id.etRatePerHour);
            final EditText ratePerKMEdit = dialog.findViewById(R.id.etRatePerKM);

            RadioGroup negotiableGroup = dialog.findViewById(R.id.radioGroupRentNegotiable);
            // Preselects Yes only when the last loaded Negotiable_YN was exactly "Y"; any other
            // value, including the empty initial value before a load finishes, selects No.
            negotiableGroup.check(!negotiableYn.equals("Y") ? R.id.radioNegotiableNoRent : R.id.radioNegotiableYesRent);

            // Rates shown as "NA" are prefilled as "0": a loaded Rate_Per_Hour of "0.00" is
            // displayed as "NA" and appears here as "0". The loader never turns the daily rate
            // into "NA", so its raw value is prefilled.
            ratePerDayEdit.setText(ratePerDayText.getText().toString().equals("NA") ? "0" : ratePerDayText.getText().toString());
            ratePerHrEdit.setText(ratePerHourText.getText().toString().equals("NA") ? "0" : ratePerHourText.getText().toString());
            ratePerKMEdit.setText(ratePerKmText.getText().toString().equals("NA") ? "0" : ratePerKmText.getText().toString());

            TextView closeDialog = dialog.findViewById(R.id.tvCloseDialog);
            closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            final RadioButton radioYes = dialog.findViewById(R.id.radioNegotiableYesRent);
            final RadioButton radioNo = dialog.findViewById(R.id.radioNegotiableNoRent);

            final Button submitButton = dialog.findViewById(R.id.btnSubmit);

            // Same language test as onCreate, applied to the dialog's own labels.
            if(preferences.getLanguage().equals("1")){
                header.setText("मूल्य की जानकारी परिवर्तित करें");
                ratePerDayHeader.setText("दर प्रति दिन");
                ratePerHourHeader.setText("दर प्रति घंटा");
                ratePerKMHeader.setText("दर प्रति कि\u0970मी\u0970");
                priceNegotiableHeader.setText("मोलभाव");
                radioYes.setText("हाँ");
                radioNo.setText("नहीं");

                submitButton.setText("सुरक्षित करें");
            }

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Inputs are copied into activity fields because UpdatePriceTask reads them
                    // from there on its background thread.
                    ratePerDayInput = ratePerDayEdit.getText().toString();
                    ratePerHourInput = ratePerHrEdit.getText().toString();
                    ratePerKmInput = ratePerKMEdit.getText().toString();

                    // An empty field is sent as "0"; other text is sent exactly as typed.
                    ratePerDayInput = ratePerDayInput.isEmpty() ? "0" : ratePerDayInput;
                    ratePerHourInput = ratePerHourInput.isEmpty() ? "0" : ratePerHourInput;
                    ratePerKmInput = ratePerKmInput.isEmpty() ? "0" : ratePerKmInput;
                    newNegotiable = radioYes.isChecked()  ? "Y" : "N";

                    // The dialog closes right after the task starts; the task's own progress
                    // dialog and toast report the result.
                    new UpdatePriceTask().execute();
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen instead of opening a parent screen; every item
        // still reaches the default handler afterwards.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Fetches the product's details and photos in one call and fills the whole screen. It also
     * runs after a successful price update and after the driver editor returns.
     */
    public class LoadProductDetailsTask extends AsyncTask{
        public String response;
        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jSonParser = new JSonParser();
            ArrayList<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("product_id", productId));
            params.add(new BasicNameValuePair("language_id", preferences.getLanguage()));

            response = jSonParser.makeServiceCall(serviceUrl+"/FarmerSingleProductDetails", 2, params);
            Log.d("FarmerSingleProductDeta", "Response on BG: "+ response);

            return response;
        }

        @Override
        public void onPostExecute(Object o) {
            // A response that doesn't parse throws inside the outer try and is only logged, while
            // the progress dialog is still dismissed at the end.
            String result = (String) o;
            try{
                JSONObject obj = new JSONObject(result);
                Log.d("FarmerSingleProductDeta", "Response on Post : "+result);

                // This inner try isolates the details block, so a missing key here is logged and
                // the photos below are still parsed.
                try{
                    JSONArray array = obj.getJSONArray("ProductDetails");
                    if(array.length() > 0){
                        // Each row writes the same views, so if the server sends several rows, the
                        // last one is what stays on screen.
                        for(int i = 0; i < array.length(); i++){
                            JSONObject c = array.getJSONObject(i);

                            String isNegotiable = c.getString("Negotiable_YN");
                            // Kept so the price dialog can preselect its radio button.
                            negotiableYn = c.getString("Negotiable_YN");

                            if(preferences.getLanguage().equals("1")) {
                                negotiableText.setText(isNegotiable.equals("Y") ? "मोलभाव किया जा सकता है" : "मोलभाव नहीं");
                            } else {
                                negotiableText.setText(isNegotiable.equals("Y") ? "Negotiable" : "Not Negotiable");
                            }

                            String ratePerDay = c.getString("Rate_Per_Day");
                            // The daily rate is shown as received, with no "NA" substitution.
                            ratePerDayText.setText(ratePerDay);

                            String ratePerHour = c.getString("Rate_Per_Hour");
                            // Only the exact text "0.00" becomes "NA"; another zero form such as
                            // "0" is shown as is.
                            ratePerHourText.setText(ratePerHour.equals("0.00") ? "NA" : ratePerHour);

                            String ratePerKM = c.getString("Rate_Per_KM");
                            ratePerKmText.setText(ratePerKM.equals("0.00") ? "NA" : ratePerKM);

                            String driverName = c.getString("Driver_Name");
                            // An empty driver name or contact becomes "NA", and onClick later
                            // passes that text to the driver editor.
                            driverNameText.setText(driverName.equals("") ? "NA" : driverName);

                            String driverContact = c.getString("Driver_ContactNo");
                            driverContactText.setText(driverContact.equals("") ? "NA" : driverContact);

                            String driverImgPath = c.getString("Driver_Image_Path");

                            // Stored for the driver editor; the local copy above is what Glide
                            // loads.
                            driverPhotoPath = c.getString("Driver_Image_Path");

                            Log.d("FarmerSingleProductDeta", "onPostExecute: Driver Image Path : "+driverPhotoPath);

                            // getInt accepts a number or a numeric string; a missing or
                            // non-numeric value throws into the inner catch and leaves the rest of
                            // this row unapplied.
                            int uploadedStatus = c.getInt("Is_Uploaded");
                            String approvalStatus = c.getString("Is_Approved_by_admin");

                            if(preferences.getLanguage().equals("1")) {
                                // The approval value is compared as a string: "1" means approved,
                                // "0" means rejected and also reveals the admin remark, and
                                // anything else reads as awaiting approval.
                                switch(approvalStatus){
                                    case "1":
                                        approveStatusText.setText("यह यंत्र स्वीकार कर लिया गया है");
                                        break;
                                    case "0":
                                        approveStatusText.setText("यह यंत्र निम्नांकित कारणों से अस्वीकार किया गया है");
                                        adminRemarkText.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        approveStatusText.setText("इस यंत्र की स्वीकृति की प्रतीक्षा करें");
                                }
                            } else {
                                switch(approvalStatus){
                                    case "1":
                                        approveStatusText.setText("This product has been approved for listing");
                                        break;
                                    case "0":
                                        approveStatusText.setText("This product is rejected with the remark below");
                                        adminRemarkText.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        approveStatusText.setText("Approval of this product is awaited");
                                }
                            }

                            // The remark text is set on every load, but only the rejected branch
                            // above makes it visible.
                            String adminRemark = c.getString("Admin_Remark");
                            adminRemarkText.setText(adminRemark);

                            // The button offers the opposite of the current state: an uploaded
                            // product (1) shows Remove and any other value shows Upload;
                            // isUploaded records which one applies.
                            if (uploadedStatus == 1){
                                if (preferences.getLanguage().equals("1")) {
                                    uploadButton.setText("अनुपलब्ध करें");
                                } else {
                                    uploadButton.setText("Remove");
                                }
                                isUploaded = true;
                            } else {
                                if(preferences.getLanguage().equals("1")){
                                    uploadButton.setText("उपलब्ध करें");
                                } else {
                                    uploadButton.setText("Upload");
                                }
                                isUploaded = false;
                            }

                            // Loads the driver photo from the path in the response, showing the
                            // driver_photo drawable until the image is available; RESULT stores
                            // the decoded result in Glide's disk cache.
                            Glide.with(FarmerSingleProductDetailActivity.this)
                                    .load(driverImgPath)
                                    .dontAnimate()
                                    .dontTransform()
                                    .placeholder(R.drawable.driver_photo)
                                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                    .into(driverImage);

                            // The displayed product name comes from the subCategory key and is
                            // also copied into the action bar title below.
                            productNameText.setText(c.getString("subCategory"));

                            categoryText.setText(c.getString("categaory"));
                            descriptionText.setText(c.getString("Product_Description"));

                            getSupportActionBar().setTitle(productNameText.getText().toString());
                        }
                    }
                } catch (Exception e){
                    Log.e("FarmerSingleProductDeta", "Error getting basic details : "+e.getMessage());
                }

                //Getting Product Photos
                JSONArray rentPriceArray = obj.getJSONArray("ProductPhotos");
                // A new list on each load, so photos from a previous load are not carried over.
                productPhotos = new ArrayList<>();
                // An empty array leaves the recycler's current adapter and layout untouched.
                if(rentPriceArray.length() > 0){
                    for(int i = 0; i < rentPriceArray.length(); i++){
                        JSONObject c = rentPriceArray.getJSONObject(i);

                        String imgPath = c.getString("Image_Path");
                        // The image id arrives as a string and is parsed to int; a non-numeric id
                        // throws to the outer catch, and the grid is not updated for this load.
                        int imgId = Integer.parseInt(c.getString("Rent_Ad_Image_Detail_Id"));

                        productPhotos.add(new UploadedProductPhoto(imgId, imgPath, ""));
                    }

                    // A new adapter and a two-column grid are attached on each load rather than
                    // refreshing the existing adapter.
                    RVFarmerProductPhotoAdapter adapter = new RVFarmerProductPhotoAdapter(FarmerSingleProductDetailActivity.this, productPhotos);
                    photosRecycler.setLayoutManager(new GridLayoutManager(FarmerSingleProductDetailActivity.this, 2));
                    photosRecycler.setAdapter(adapter);
                }
            } catch(Exception e){
                Log.e("FarmerSingleProductDeta", "Error post : "+e.getMessage());
            }

            // Runs after both try blocks, so the dialog closes whether parsing succeeded or
            // failed.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(FarmerSingleProductDetailActivity.this);
            progressDialog.setMessage("Loading Product Details\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Reloads only the photo grid after the add-photo screen returns; its parsing matches the
     * photo part of LoadProductDetailsTask.
     */
    public class LoadProductPhotosTask extends AsyncTask{
        public String response;
        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jSonParser = new JSonParser();
            ArrayList<NameValuePair> params = new ArrayList<>();
            // Unlike the details request, no language id is sent here.
            params.add(new BasicNameValuePair("product_id", productId));

            response = jSonParser.makeServiceCall(serviceUrl+"/ProductPhotos", 2, params);
            Log.d("FarmerSingleProductDeta", "Response on BG: "+ response);

            return response;
        }

        @Override
        public void onPostExecute(Object o) {
            String result = (String) o;
            try{
                JSONObject obj = new JSONObject(result);
                Log.d("FarmerSingleProductDeta", "Response on Post : "+result);

                //Getting Product Photos
                JSONArray rentPriceArray = obj.getJSONArray("ProductPhotos");
                productPhotos = new ArrayList<>();
                // As in the details load, an empty photo array leaves the grid as it was.
                if(rentPriceArray.length() > 0){
                    for(int i = 0; i < rentPriceArray.length(); i++){
                        JSONObject c = rentPriceArray.getJSONObject(i);

                        String imgPath = c.getString("Image_Path");
                        int imgId = Integer.parseInt(c.getString("Rent_Ad_Image_Detail_Id"));

                        productPhotos.add(new UploadedProductPhoto(imgId, imgPath, ""));
                    }

                    RVFarmerProductPhotoAdapter adapter = new RVFarmerProductPhotoAdapter(FarmerSingleProductDetailActivity.this, productPhotos);
                    photosRecycler.setLayoutManager(new GridLayoutManager(FarmerSingleProductDetailActivity.this, 2));
                    photosRecycler.setAdapter(adapter);
                }
            } catch(Exception e){
                Log.e("FarmerSingleProductDeta", "Error post : "+e.getMessage());
            }

            // Dismissed after the try, so a failed parse still clears the loading dialog.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(FarmerSingleProductDetailActivity.this);
            progressDialog.setMessage("Loading photos\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Deletes the photo chosen through DeleteProductPhoto and reports the outcome with a toast.
     */
    public class DeleteProductPhotoTask extends AsyncTask{
        public String response;
        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jSonParser = new JSonParser();
            Log.d("FarmerSingleProductDeta", "doInBackground: ");
            ArrayList<NameValuePair> params = new ArrayList<>();

            // The product id goes under the Live_Ad_Id key and the chosen image under Image_ID;
            // selectedImageId must be set before execute.
            params.add(new BasicNameValuePair("Live_Ad_Id", productId));
            params.add(new BasicNameValuePair("Image_ID", selectedImageId));

            response = jSonParser.makeServiceCall(serviceUrl+"/DeleteFarmerProductPhoto", 2, params);
            Log.d("FarmerSingleProductDeta", "doInBackground: Response : "+response);

            // The response is parsed here on the background thread, and only isSuccess carries the
            // outcome to onPostExecute.
            try {
                JSONObject result = new JSONObject(response);
                JSONArray responseArray = result.getJSONArray("Response");

                if (responseArray.length() > 0) {
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject b = responseArray.getJSONObject(i);
                        // Each row overwrites isSuccess, so the last row of Response decides the
                        // outcome; a parse failure leaves the flag at its previous value.
                        isSuccess = b.getString("success").equals("1");
                    }
                }
            }catch (Exception e) {
                Log.e("FarmerSingleProductDeta", "doInBackground: Error : "+e.getMessage());
            }

            return response;
        }

        @Override
        public void onPostExecute(Object o) {
            progressDialog.dismiss();
            Log.d("FarmerSingleProductDeta", "onPostExecute: ");

            // On success, both the shared flag and selectedImageId are cleared so the next
            // deletion starts with no leftover id.
            if(isSuccess){
                isSuccess = false;
                Toast.makeText(FarmerSingleProductDetailActivity.this, "Product Uploaded!", Toast.LENGTH_SHORT).show();
                selectedImageId = "";
            } else {
                Toast.makeText(FarmerSingleProductDetailActivity.this, "An error occured!", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(FarmerSingleProductDetailActivity.this);
            progressDialog.setMessage("Deleting\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Log.d("FarmerSingleProductDeta", "onPreExecute: ");
        }
    }

    /**
     * Sends the rates and negotiable flag prepared by the dialog's submit handler, then reloads
     * the details on success.
     */
    public class UpdatePriceTask extends AsyncTask{
        public String response;
        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jSonParser = new JSonParser();
            ArrayList<NameValuePair> params = new ArrayList<>();

            params.add(new BasicNameValuePair("Rate_Per_Day", ratePerDayInput));
            params.add(new BasicNameValuePair("Rate_Per_Hour", ratePerHourInput));
            params.add(new BasicNameValuePair("Rate_Per_KM", ratePerKmInput));
            params.add(new BasicNameValuePair("Negotiable_YN", newNegotiable));
            // The product id is sent under the Live_Ad_Id key, as in the other update calls.
            params.add(new BasicNameValuePair("Live_Ad_Id", productId));

            Log.d("FarmerSingleProductDeta", "doInBackground: NEW_IS_PRICE_NEGOTIABLE :"+newNegotiable);

            response = jSonParser.makeServiceCall(serviceUrl+"/UpdatePriceDetailsRent", 2, params);

            String msg = null;

            try {
                JSONObject result = new JSONObject(response);
                JSONArray responseArray = result.getJSONArray("Response");

                if (responseArray.length() > 0) {
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject b = responseArray.getJSONObject(i);


                        msg = b.getString("message");
                        // A success of "1" in any row sets isSuccess; this task never sets it to
                        // false, so a failure shows only if every earlier success reset the flag.
                        if(b.getString("success").equals("1")){
                            isSuccess = true;
                        }
                    }
                }
            }catch (Exception e) {
                Log.e("FarmerSingleProductDeta", "doInBackground: Error : "+e.getMessage());
            }

            // Returns the server message; onPostExecute decides only from isSuccess, not from this
            // value.
            return msg;
        }

        @Override
        public void onPostExecute(Object o) {
            // Dismissed first because the reload started below replaces the shared progressDialog
            // field in its onPreExecute.
            progressDialog.dismiss();

            if(isSuccess){
                isSuccess = false;
                // A full reload shows the saved rates, including the "0.00" to "NA" display rule.
                new LoadProductDetailsTask().execute();
                Toast.makeText(FarmerSingleProductDetailActivity.this, "Details updated!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(FarmerSingleProductDetailActivity.this, "An error occurred. Try again!", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(FarmerSingleProductDetailActivity.this);
            progressDialog.setMessage("Saving\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Deletes the whole product for the stored farmer id and closes the screen on success.
     */
    public class DeleteProductTask extends AsyncTask{
        public String response;
        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jSonParser = new JSonParser();
            ArrayList<NameValuePair> params = new ArrayList<>();

            params.add(new BasicNameValuePair("Live_Ad_Id", productId));
            // farmerId is the empty string when reading the stored user id failed in onCreate.
            params.add(new BasicNameValuePair("Farmer_ID", farmerId));

            response = jSonParser.makeServiceCall(serviceUrl+"/DeleteFarmerProduct", 2, params);

            try {
                JSONObject result = new JSONObject(response);
                JSONArray responseArray = result.getJSONArray("Response");

                if (responseArray.length() > 0) {
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject b = responseArray.getJSONObject(i);
                        // As in the photo deletion, the last Response row decides isSuccess.
                        isSuccess = b.getString("success").equals("1");
                    }
                }
            }catch (Exception e) {
                Log.e("Error post", e.getMessage());
            }

            return response;
        }

        @Override
        public void onPostExecute(Object o) {
            progressDialog.dismiss();

            if(isSuccess){
                isSuccess = false;
                Toast.makeText(FarmerSingleProductDetailActivity.this, "Product Deleted!", Toast.LENGTH_SHORT).show();
                // Closes this screen after the toast, returning to whatever started it.
                finish();
            } else {
                Toast.makeText(FarmerSingleProductDetailActivity.this, "An error occured!", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(FarmerSingleProductDetailActivity.this);
            progressDialog.setMessage("Deleting\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Sends uploadState as the product's Is_Uploaded value and closes the screen on success.
     */
    public class UploadProductTask extends AsyncTask{
        public String response;
        @Override
        public Object doInBackground(Object[] objects) {
            JSonParser jSonParser = new JSonParser();
            ArrayList<NameValuePair> params = new ArrayList<>();

            params.add(new BasicNameValuePair("Live_Ad_Id", productId));
            params.add(new BasicNameValuePair("Farmer_ID", farmerId));
            // The int is turned into its decimal text, so the server receives "0" or "1".
            params.add(new BasicNameValuePair("Is_Uploaded", uploadState+""));

            response = jSonParser.makeServiceCall(serviceUrl+"/UploadFarmerProduct", 2, params);

            try {
                JSONObject result = new JSONObject(response);
                JSONArray responseArray = result.getJSONArray("Response");

                if (responseArray.length() > 0) {
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject b = responseArray.getJSONObject(i);
                        // The last Response row decides isSuccess, as in the other update tasks.
                        isSuccess = b.getString("success").equals("1");
                    }
                }
            }catch (Exception e) {
                Log.e("FarmerSingleProductDeta", "doInBackground: Error : "+e.getMessage());
            }

            return response;
        }

        @Override
        public void onPostExecute(Object o) {
            progressDialog.dismiss();

            if(isSuccess){
                isSuccess = false;
                // The toast is picked before uploadState flips: 1 shows Product Uploaded, 0 shows
                // Product Removed.
                Toast.makeText(FarmerSingleProductDetailActivity.this, uploadState == 1 ? "Product Uploaded!" : "Product Removed!", Toast.LENGTH_SHORT).show();
                // Flips 1 to 0 and 0 to 1 after a successful request.
                uploadState = uploadState == 1 ? 0 : 1;
                finish();
            } else {
                Toast.makeText(FarmerSingleProductDetailActivity.this, "An error occured!", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(FarmerSingleProductDetailActivity.this);
            progressDialog.setMessage("Saving\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
