/*
 * Lets an admin write a news item with Hindi and English titles and descriptions plus an image
 * picked from files or taken with the camera. onCreate wires the views and listeners and seeds the
 * image grid with a single "Add" tile. Tapping a tile opens a dialog whose cards call
 * openFileChooser or captureImage, and onActivityResult feeds each returned URI into addImage,
 * which rebuilds the grid adapter. captureImage relies on createImageFile recording
 * currentImagePath before the camera result comes back. The upload callbacks drive progressDialog,
 * which must be assigned before an upload reports progress.
 */
package igkv.milletdoctor.activities.admin.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.BaseActivity;
import igkv.milletdoctor.activities.admin.adapter.ImageFileListAdapter;
import igkv.milletdoctor.activities.admin.common.FileUtils;
import igkv.milletdoctor.activities.admin.common.MyProgressDialog;
import igkv.milletdoctor.activities.admin.common.ProgressRequestBody;
import igkv.milletdoctor.activities.admin.model.ImagesFile;
import igkv.milletdoctor.activities.PrescriptionErrorListener;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.config;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.news.callbacks.AddNewsClickListener;
import app.news.callbacks.CaptureImageClickListener;
import app.news.callbacks.DatePickerClickListener;
import app.news.callbacks.SubmitNewsClickListener;

public class AddNewsActivity extends BaseActivity implements ImageFileListAdapter.OnButtonClickListener, ProgressRequestBody.UploadCallbacks {
    private static final String TAG = "AddNewsActivity";
    /**
     * File created for the next camera capture; it keeps its last value if a later creation fails.
     */
    public File tempImageFile = null;
    /**
     * Absolute path of the last file made by createImageFile; the camera branch of
     * onActivityResult reads it to build the image URI.
     */
    public String currentImagePath = null;
    /**
     * Grid contents, starting with the "Add" tile, so its size counts that tile as well as the
     * picked images.
     */
    public List<ImagesFile> imageFiles;
    /**
     * Image limit; addImage allows one extra entry to account for the "Add" tile.
     */
    public int maxImages = 1;
    /**
     * Zero, used as the cancelled result code, the starting progress and the window background
     * argument.
     */
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView answerSheetRecycler;
    public Dialog selectFileDialog;
    public CoordinatorLayout rootLayout;
    public Button submitButton;
    public EditText newsTitleHi;
    public EditText newsTitleEn;
    public EditText newsDescHi;
    public EditText newsDescEn;
    public MyProgressDialog progressDialog;
    public AppPreferences preferences;


    public AddNewsActivity() {
    }

    /**
     * Appends the image to the list and replaces the grid's adapter with a new one over the same
     * list, so the grid redraws from scratch each time.
     */
    public final void addImage(Uri uri) {
        List<ImagesFile> imageFile = imageFiles;
        // With maxImages 1 the list starts at size 1 (the Add tile), so 1 < 2 accepts the first
        // image and makes the size 2; the next call fails 2 < 2 and shows the toast.
        if (imageFile.size() < maxImages + 1) {
            imageFile.add(new ImagesFile("", FileUtils.getFileName(this, uri),
                    uri.toString(), false));
            this.imageFiles = imageFile;
            ImageFileListAdapter rowListAdapter = new ImageFileListAdapter(this, imageFile, this);
            answerSheetRecycler.setAdapter(rowListAdapter);
            rowListAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, "You can not add more than " + maxImages + " Pages", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the list with just the "Add" tile (null URI, flag true) and a fresh adapter; called
     * at startup and when the list becomes empty.
     */
    public final void resetImageList() {
        imageFiles = new ArrayList<>();
        imageFiles.add(new ImagesFile("", "Add", null, true));
        List<ImagesFile> imageFile = imageFiles;
        ImageFileListAdapter rowListAdapter = new ImageFileListAdapter(this, imageFile, this);
        answerSheetRecycler.setAdapter(rowListAdapter);
        rowListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickRowItem(ImagesFile item) {
        LayoutInflater li = LayoutInflater.from(this);
        View dialogView = li.inflate(R.layout.dialog_select_file, null);
        selectFileDialog = new Dialog(this);
        selectFileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PrescriptionErrorListener.setWindowBackground(DEFAULT_VALUE, selectFileDialog.getWindow());
        selectFileDialog.setContentView(dialogView);
        selectFileDialog.getWindow().getAttributes().windowAnimations = R.style.MyAlertDialogStyle;
        CardView cardViewFile = (CardView) selectFileDialog.findViewById(R.id.card_view_from_file);
        CardView cardViewCamera = (CardView) selectFileDialog.findViewById(R.id.card_view_from_camera);
        selectFileDialog.show();
        cardViewFile.setOnClickListener(new AddNewsClickListener(this));
        cardViewCamera.setOnClickListener(new CaptureImageClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_add_news, container);
        preferences = new AppPreferences(this);

        TextView tvTitle = findViewById(R.id.tv_title);
        String language = preferences.getLanguageId();
        if (language.equals("1")) {
            tvTitle.setText("\u0928\u0908 \u0916\u092c\u0930\u0947\u0902 \u091c\u094b\u0921\u093c\u0947\u0902");
        } else {
            tvTitle.setText("Add New News");
        }

        findViewById(R.id.tv_news_date).setOnClickListener(new DatePickerClickListener(this));
        submitButton = findViewById(R.id.btn_submit_news);
        rootLayout = findViewById(R.id.coordinator_root);
        answerSheetRecycler = findViewById(R.id.recycler_answer_sheet);
        answerSheetRecycler.setVisibility(View.VISIBLE);
        answerSheetRecycler.setHasFixedSize(true);
        answerSheetRecycler.setNestedScrollingEnabled(false);
        answerSheetRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        answerSheetRecycler.setItemAnimator(new DefaultItemAnimator());
        submitButton.setOnClickListener(new SubmitNewsClickListener(this));
        newsTitleHi = findViewById(R.id.et_news_title_hi);
        newsTitleEn = findViewById(R.id.et_news_title_en);
        newsDescHi = findViewById(R.id.et_news_hi);
        newsDescEn = findViewById(R.id.et_news_en);
        resetImageList();
    }

    /**
     * Starts the camera writing into a new temp file; on IOException tempImageFile keeps its
     * previous value, and when that is null no camera is launched, while the dialog is dismissed
     * in every case.
     */
    public void captureImage() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            tempImageFile = createImageFile();
        } catch (IOException e) {
            Log.d(TAG, "captureImage: " + e.toString());
        }
        if (tempImageFile != null) {
            // FileProvider.getUriForFile needs a provider declared with the authority packageName
            // + ".fileprovider" whose paths cover the file, otherwise it throws.
            Uri photoURI = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", tempImageFile);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // On API 21 and below the URI is also attached as ClipData with read and write grant
            // flags so the camera app gets permission to write to it.
            if (Build.VERSION.SDK_INT <= 21) {
                captureIntent.setClipData(ClipData.newRawUri("", photoURI));
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // Request code 100 selects the camera branch in onActivityResult.
            startActivityForResult(captureIntent, 100);
        }
        if (selectFileDialog != null) {
            selectFileDialog.dismiss();
        }
    }

    @NonNull
    public final RequestBody createTextPart(String text) {
        return RequestBody.create(MediaType.parse("text/*"), text);
    }

    public final File createImageFile() throws IOException {
        // Name prefix follows the "yyyyMMdd_HHmmss" pattern plus an underscore.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = timeStamp + "_";
        File storageDir = new File(config.getRoot(this));
        // createTempFile adds a unique suffix and the ".jpg" extension; it throws IOException if
        // the directory from config.getRoot cannot hold the file.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        currentImagePath = image.getAbsolutePath();
        return image;
    }

    public final void openFileChooser() {
        // Builds an image content-picker intent via FileUtils and wraps it in a system chooser.
        Intent target = FileUtils.createGetContentIntent("image/*", true);
        Intent intent = Intent.createChooser(
                target, "Select File");
        try {
            // Request code 6384 selects the file branch in onActivityResult; with no app to handle
            // the intent the exception is swallowed and only the dialog closes.
            startActivityForResult(intent, 6384);
        } catch (ActivityNotFoundException ignored) {
        }
        if (selectFileDialog != null) {
            selectFileDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult: requestCode" + requestCode);
        Log.d(TAG, "onActivityResult: resultCode" + resultCode);
        // Zero is Activity.RESULT_CANCELED, so a cancelled picker or camera returns here without
        // reaching super.onActivityResult.
        if (resultCode == DEFAULT_VALUE) {
            return;
        }
        switch (requestCode) {
            // file chooser result
            case 6384:
                if (resultCode == RESULT_OK) {
                    Log.d(TAG, "onActivityResult: getData " + data.getData());
                    Log.d(TAG, "onActivityResult: getClipData " + data.getClipData());
                    // A multi-select result arrives as ClipData; each URI goes through addImage
                    // separately, so with the limit of one, picking three adds the first and shows
                    // the toast twice.
                    if (data.getClipData() != null) {
                        ClipData mClipData = data.getClipData();
                        for (int i = 0; i < mClipData.getItemCount(); i++) {
                            ClipData.Item item = mClipData.getItemAt(i);
                            Uri uri = item.getUri();
                            addImage(uri);
                        }
                    } else {
                        // Neither ClipData nor a data URI came back, so the user is asked to pick
                        // from phone storage instead.
                        if (data.getData() == null) {
                            Snackbar.make(rootLayout, "SD card storage can not access please select file from phone store ", Snackbar.LENGTH_SHORT).show();
                        } else {
                            try {
                                addImage(data.getData());
                            } catch (Exception e) {
                                Log.d(TAG, "onActivityResult: Exception " + e.toString());
                            }
                        }
                    }
                }
                break;
            // camera capture result
            case 100:
                if (resultCode == RESULT_OK) {
                    try {
                        // If currentImagePath is null or adding fails, the exception is caught and
                        // the camera is started again with a new file.
                        Uri file = Uri.fromFile(new File(currentImagePath));
                        addImage(file);
                    } catch (Exception e) {
                        captureImage();
                        Log.d(TAG, "onActivityResult: " + e.toString());
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickDeleteRowItem(ImagesFile item) {
        // Does nothing unless the list is already empty, in which case the "Add" tile is restored.
        if (imageFiles.size() == 0) {
            resetImageList();
        }
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Forwards the upload percentage to progressDialog, which must already be set.
        progressDialog.setProgress(percentage);
    }

    @Override
    public void onError() {
        Log.d(TAG, "onError: upload failed");
        Toast.makeText(this, "File upload failed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Switches to determinate mode and shows 100 before closing the dialog.
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(100);
        progressDialog.dismiss();
    }

    @Override
    public void uploadStart() {
        // Switches the dialog to determinate mode starting from zero so later percentage updates
        // display.
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(DEFAULT_VALUE);
    }
}
