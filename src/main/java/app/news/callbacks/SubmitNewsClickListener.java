/*
 * Submit handler for the add-news screen. It checks that files were picked and that both Hindi and
 * English titles and descriptions are filled, showing a snackbar for the first gap found. When
 * every check passes, it shows a non-cancelable progress dialog. It builds one multipart file part
 * per picked entry that is not flagged isAddMore and wraps each text value as a request body
 * through the activity. It then enqueues the Retrofit upload with an AddNewsUploadCallback, which
 * cancels that dialog when the call ends.
 */
package app.news.callbacks;

import android.app.ProgressDialog;
import android.net.Uri;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import helpers.TextFieldReader;
import igkv.milletdoctor.activities.InputUtils;
import igkv.milletdoctor.activities.admin.activity.AddNewsActivity;
import igkv.milletdoctor.activities.admin.common.FileUtils;
import igkv.milletdoctor.activities.admin.common.MyProgressDialog;
import igkv.milletdoctor.activities.admin.common.ProgressRequestBody;
import igkv.milletdoctor.activities.admin.model.add_news_res.AddNewsRes;
import igkv.milletdoctor.api.Api;
import igkv.milletdoctor.common.AllApiActivity;
import igkv.milletdoctor.db_config.config;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public final class SubmitNewsClickListener implements View.OnClickListener {
    public final AddNewsActivity activity;

    public SubmitNewsClickListener(AddNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean response = true;

        // A list of one entry counts as no file chosen; entries flagged isAddMore are skipped
        // below but still counted by this size check.
        if (activity.imageFiles.size() > 1) {
            // The else-if chain reports only the first empty field, in the order Hindi title,
            // English title, Hindi description, English description.
            if (InputUtils.isTextEmpty(activity.newsTitleHi)) {
                response = false;
                Snackbar.make(activity.rootLayout, "Please enter news hindi title", Snackbar.LENGTH_SHORT).show();
            } else if (InputUtils.isTextEmpty(activity.newsTitleEn)) {
                response = false;
                Snackbar.make(activity.rootLayout, "Please enter news english title", Snackbar.LENGTH_SHORT).show();
            } else if (InputUtils.isTextEmpty(activity.newsDescHi)) {
                response = false;
                Snackbar.make(activity.rootLayout, "Please enter hindi news ", Snackbar.LENGTH_SHORT).show();
            } else if (InputUtils.isTextEmpty(activity.newsDescEn)) {
                response = false;
                Snackbar.make(activity.rootLayout, "Please enter english news ", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            response = false;
            Snackbar.make(activity.rootLayout, "Please select file", Snackbar.LENGTH_SHORT).show();
        }

        if (response) {
            String newsTitleHi = TextFieldReader.readText(activity.newsTitleHi);
            String newsTitleEn = TextFieldReader.readText(activity.newsTitleEn);
            String newsDescHi = TextFieldReader.readText(activity.newsDescHi);
            String newsDescEn = TextFieldReader.readText(activity.newsDescEn);
            String farmerId = activity.preferences.getFarmerId();

            // A fresh dialog is stored on the activity because AddNewsUploadCallback cancels
            // activity.progressDialog when the upload succeeds or fails.
            activity.progressDialog = new MyProgressDialog(activity);
            activity.progressDialog.setMessage("Please wait...");
            activity.progressDialog.setIndeterminate(true);
            activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();

            //creating a call and calling the upload image method
            Api api = AllApiActivity.getInstance().getApi();

            ArrayList<MultipartBody.Part> ListImage = new ArrayList<>();

            if (activity.imageFiles != null) {
                // Part names use the list index, so a skipped isAddMore entry leaves a gap; for
                // example, entries [image, add-more, image] give parts file0 and file2.
                for (int i = 0; i < activity.imageFiles.size(); i++) {
                    if (!activity.imageFiles.get(i).isAddMore()) {
                        Uri fileUri = Uri.parse(activity.imageFiles.get(i).getImageUri());
                        String image_name = activity.imageFiles.get(i).getFile_name();
                        File file = FileUtils.getFile(activity, fileUri);
                        // Each file is wrapped in a ProgressRequestBody built with the activity
                        // instead of a plain request body.
                        ProgressRequestBody requestFile = new ProgressRequestBody(file, activity);
                        ListImage.add(MultipartBody.Part.createFormData("file" + i, image_name, requestFile));
                    }
                }
            }

            RequestBody newsTitleHiRequest = activity.createTextPart(newsTitleHi);
            RequestBody newsTitleEnRequest = activity.createTextPart(newsTitleEn);
            RequestBody newsDescHiRequest = activity.createTextPart(newsDescHi);
            RequestBody newsDescEnRequest = activity.createTextPart(newsDescEn);

            // The count is of parts actually added, so isAddMore entries are left out; in the
            // example above it is "2".
            RequestBody mediaCount = activity.createTextPart(ListImage.size() + "");

            // Argument order must match the parameters of Api.AddNewNews, because every value here
            // is a RequestBody of the same type and a swapped pair would still compile.
            Call<AddNewsRes> call = api.AddNewNews(
                    activity.createTextPart(config.getUserName()),
                    activity.createTextPart(config.getUserPass()),
                    activity.createTextPart(farmerId),
                    newsTitleHiRequest, newsTitleEnRequest,
                    newsDescHiRequest, newsDescEnRequest,
                    mediaCount,
                    activity.createTextPart("device_id"),
                    activity.createTextPart(android.os.Build.BRAND),
                    activity.createTextPart(android.os.Build.MODEL),
                    ListImage
            );
            // The request runs asynchronously and reports to AddNewsUploadCallback, so onClick
            // returns before any result arrives.
            call.enqueue(new AddNewsUploadCallback(activity));
        }
    }

}
