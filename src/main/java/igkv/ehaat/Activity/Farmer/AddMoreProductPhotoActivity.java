/*
 * Lets a farmer attach more photos to an existing product identified by the "product_id" extra.
 * onCreate reads the user and language from preferences, wires the save, photo-picker and upload
 * buttons to listener objects that are given this activity, and switches labels to Hindi when the
 * language is "1". A gallery pick or a camera file comes back through onActivityResult, which
 * scales it, previews it and keeps its encoded form in encodedImage and its location in
 * tempPathAll. ProductPhotoSaveTask joins the entries of uploadedPhotos, posts them with the
 * product and farmer ids to the AddMoreProductPhotos service, and closes the screen with RESULT_OK
 * on success.
 */
package igkv.ehaat.Activity.Farmer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.farmer.ui.ProductPhotoPickerClickListener;
import app.farmer.ui.SubmitPhotoClickListener;
import igkv.ehaat.Model.UploadedProductPhoto;
import igkv.ehaat.R;
import igkv.obtetix.Activity.Farmer.AddPhotoClickListener;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CheckPermission;
import igkv.obtetix.Utils.CommonFunctions;
import igkv.ehaat.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class AddMoreProductPhotoActivity extends AppCompatActivity {

    public AppPreferences preferences;
    public CheckPermission permission;
    public String serviceUrl = Constants.WEB_SERVICE_URL + "MasterService.asmx";
    public ProgressDialog progressDialog;
    /**
     * Set by ProductPhotoSaveTask.doInBackground and read in onPostExecute, which resets it to
     * false so that a later save does not see an earlier success.
     */
    public boolean saveSucceeded = false;

    //activity status variables
    public String userId = "", productId = "", language = "1";

    // Photo variables
    public String tempPathAll = "";
    /**
     * The request codes pick the branch in onActivityResult: galleryRequestCode for the gallery
     * picker, cameraRequestCode for the camera file.
     */
    public int photoSourceOption = 1, galleryRequestCode = 11, cameraRequestCode = 12;
    /**
     * Holds the string CommonFunctions.imageToString made from the most recently scaled photo;
     * each new pick replaces it.
     */
    public String encodedImage = "";
    public ImageView selectPhotoView;
    public ImageView productPhotoView;
    public RecyclerView uploadedPhotoList;
    /**
     * Created empty in onCreate; ProductPhotoSaveTask sends whatever entries it holds when it
     * runs, in list order.
     */
    public List<UploadedProductPhoto> uploadedPhotos;
    public Button uploadButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_more_product_photo);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        preferences = new AppPreferences(this);
        userId = preferences.getUserid();
        language = preferences.getLanguage();
        permission = new CheckPermission(this);
        permission.getAllCameraPermissions();

        // getting data coming from intent extras
        Intent intent = getIntent();
        // Without a product id there is nothing to attach photos to, so the screen closes. Calling
        // finish() inside onCreate makes the system skip the remaining start-up callbacks and go
        // to onDestroy, but the rest of this method still runs and sets up the views.
        if (intent.hasExtra("product_id")) {
            Bundle extras =  intent.getExtras();
            productId = extras.getString("product_id");
        } else {
            finish();
        }

        Button saveButton = (Button) findViewById(R.id.btnSave);
        // Each listener is given this activity, so it can reach public members such as
        // choosePhotoFromGallary, uploadedPhotos and encodedImage.
        saveButton.setOnClickListener(new AddPhotoClickListener(this));

        productPhotoView = (ImageView) findViewById(R.id.imgProductPhoto);
        uploadedPhotoList = (RecyclerView) findViewById(R.id.recyclerUploadedPhoto);
        uploadedPhotoList.setHasFixedSize(true);

        selectPhotoView = (ImageView) findViewById(R.id.imgSelectProductPhoto);
        selectPhotoView.setOnClickListener(new ProductPhotoPickerClickListener(this));

        uploadedPhotos = new ArrayList<>();

        uploadButton = (Button) findViewById(R.id.btnUploadProductPhoto);
        uploadButton.setOnClickListener(new SubmitPhotoClickListener(this));


        // Only language "1" gets Hindi labels; any other value keeps the texts from the layout.
        if (preferences.getLanguage().equals("1")) {
            getSupportActionBar().setTitle("यंत्र की फोटो");

            // changing text of buttons
            uploadButton.setText("अपलोड करें");

            // labels
            TextView tvUploadedPhoto = (TextView) findViewById(R.id.tvUploadedPhotosHeader);
            tvUploadedPhoto.setText("नए अपलोड किए गए फोटो");
        }

    }



///////************************* PHOTO SELECTION ******************************//////////////
    //opens the gallery picker when the option is 1
    public void choosePhotoFromGallary(int photoSourceOption) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // Any other option value builds the intent but starts nothing, so no result comes back.
        if (photoSourceOption == 1) {
            startActivityForResult(galleryIntent, galleryRequestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancel is filtered out; any other result code goes on to the branches below.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        Bitmap bitmap = null;

        // code to run if photo coming from gallery
        if (requestCode == galleryRequestCode){
            if (data != null) {
                Uri contentURI = data.getData();
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), contentURI);
                    // The bitmap goes through CommonFunctions.scaleDown with a 400 bound before it
                    // is shown or encoded, so encodedImage always reflects the scaled image, not
                    // the original.
                    bitmap = CommonFunctions.scaleDown(bitmap, 400.0F, true);
                    String path = new CommonFunctions().imageToString(bitmap);
                    if (requestCode == galleryRequestCode) {
                        productPhotoView.setImageBitmap(bitmap);
                        encodedImage = new CommonFunctions().imageToString(bitmap);
                        // For a gallery pick tempPathAll holds the content URI as text, not a file
                        // path as in the camera branch.
                        tempPathAll = String.valueOf(contentURI);
                    }
                } catch (IOException e) {
                    Log.d("AddMoreProductPhotoActi", "onActivityResult: error : " + e.getMessage());
                }
            }
        }

        // code to run if photo coming from camera
        else if (requestCode == cameraRequestCode) {
            // This branch expects tempPathAll to already name the file the camera wrote; if no
            // file exists there, a "File not found" toast is shown and nothing else changes.
            File f = new File(tempPathAll);
            if (f.exists()) {
                bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
                bitmap = CommonFunctions.scaleDown(bitmap, 400.0F, true);
                if (requestCode == cameraRequestCode) {
                    productPhotoView.setImageBitmap(bitmap);
                    encodedImage = new CommonFunctions().imageToString(bitmap);
                    // After encoding, tempPathAll is replaced by the path of a JPEG copy written
                    // by saveImage, or by an empty string if that write fails.
                    tempPathAll = saveImage(bitmap);
                    selectPhotoView.requestFocus();
                }
                String encondedBitmap = new CommonFunctions().imageToString(bitmap);
            } else {
                Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //method to check back button pressed, prompt user if they tried discarding new images.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar home button is handled: the dialog asks before leaving, the activity
        // closes only on the positive answer, and the negative button just dismisses the dialog.
        if (item.getItemId() == android.R.id.home){
            String message = "", yes = "", no = "";
            if (preferences.getLanguage().equals("1")) {
                message = "सुरक्षित किए बिना वापस जाएँ?";
                yes = "हाँ";
                no = "नहीं";
            } else {
                message = "Return without saving new images?";
                yes = "Yes";
                no = "No";
            }

            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Close")
                    .setMessage(message)
                    .setPositiveButton(yes, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }

                    })
                    .setNegativeButton(no,null).show();
        }
        return super.onOptionsItemSelected(item);
    }

    //save image to storage
    public String saveImage(Bitmap bmp) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File wallpaperDirectory = new File(Constants.getRoot(this) + "/upload_photos");
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {
            // mkdirs also creates any missing parent folders of upload_photos.
            wallpaperDirectory.mkdirs();
        }
        try {
            File f = new File(wallpaperDirectory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            // Registers the new file with the media scanner as image/jpeg so other apps on the
            // device can list it.
            MediaScannerConnection.scanFile(this, new String[]{f.getPath()}, new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());
            return f.getAbsolutePath();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return "";
    }

///////////****************** SAVE TASK*********************/////////////
    public class ProductPhotoSaveTask extends AsyncTask {
        public String responseMessage;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(AddMoreProductPhotoActivity.this);
            progressDialog.setMessage("Saving\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object... objects) {
            JSonParser jsonParser = new JSonParser();

            // building a string from photo data, to send to server
            String productPhotos = "";
            try {
                // Entries are joined with "~" and no trailing separator: three photos with data a,
                // b and c give "a~b~c", one photo gives just "a", and an empty list sends an empty
                // string. If reading one entry throws, the string built so far is still sent.
                if (uploadedPhotos.size() > 0) {
                    int listSize = uploadedPhotos.size();
                    for (int i = 0; i < listSize; i++) {
                        productPhotos += uploadedPhotos.get(i).getPhotoDataFromAddapter();
                        if (i != listSize - 1) {
                            productPhotos += "~";
                        }
                    }
                }
            } catch (Exception e) {
                Log.d("AddMoreProductPhotoActi", "doInBackground: error getting product photos : " + e.getMessage());
            }

            // request params to send
            ArrayList<NameValuePair> paramList = new ArrayList<>();
            paramList.add(new BasicNameValuePair("Live_Ad_ID", productId));
            paramList.add(new BasicNameValuePair("Farmer_ID", userId));
            paramList.add(new BasicNameValuePair("Product_Photos", productPhotos));

            // raw response is returned if it cannot be parsed
            responseMessage = jsonParser.makeServiceCall(serviceUrl + "/AddMoreProductPhotos", 2, paramList);
            try {
                // Expects an object with a "Response" array whose items carry "message" and
                // "success". The loop overwrites both for each item, so the last item decides, and
                // "success" must be exactly "1" to count as saved.
                JSONArray jsonResponse = new JSONObject(responseMessage).getJSONArray("Response");
                if (jsonResponse.length() > 0) {
                    for (int i = 0; i < jsonResponse.length(); i++ )
                    {
                        JSONObject object = jsonResponse.getJSONObject(i);
                        responseMessage = object.getString("message");
                        saveSucceeded = object.getString("success").equals("1");
                    }
                }
            } catch (Exception e) {
                // If parsing fails partway, saveSucceeded keeps whatever value it had before.
                Log.d("AddMoreProductPhotoActi", "doInBackground: error : " + e.getMessage());
            }

            return responseMessage;
        }

        @Override
        public void onPostExecute(Object o) {
            String backString = (String) o;
            progressDialog.dismiss();
            // On success the activity returns RESULT_OK with an empty intent and closes. Otherwise
            // the server message, or the raw reply, is toasted and the screen stays open.
            if (saveSucceeded) {
                saveSucceeded = false;
                if (language.equals("1"))
                    Toast.makeText(AddMoreProductPhotoActivity.this, "सुरक्षित किया गया!", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(AddMoreProductPhotoActivity.this, "Product Saved!", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(AddMoreProductPhotoActivity.this, backString, Toast.LENGTH_SHORT).show();
            }
        }
    }


}
