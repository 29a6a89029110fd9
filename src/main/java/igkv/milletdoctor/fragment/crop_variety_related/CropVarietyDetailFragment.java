/*
 * On first view creation, reads the CropVariety argument, shows its name and, if online, shows a
 * ProgressDialog and queues a CropVarietyDetailRequest with the language id, variety id and crop
 * id. Its listeners get this fragment and the dialog. showVarietyDetails fills the list with a
 * CropVarietyDetailListAdapter. rootView is cached, so a returning view is reused without a new
 * request. DownloadImageTask fetches a picture off the main thread and hides its progress bar
 * whether or not the fetch works.
 */
package igkv.milletdoctor.fragment.crop_variety_related;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;

import app.crop.network.CropVarietyDetailListener;
import app.crop.network.CropVarietyDetailRequest;
import crop.activity.DialogCancelListener;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.CropVarietyDetailMainActivity;
import igkv.milletdoctor.activities.crop_variety_related.adapter.CropVarietyDetailListAdapter;
import igkv.milletdoctor.activities.crop_variety_related.model.CropVariety;
import igkv.milletdoctor.activities.crop_variety_related.model.CropVarietyDetail;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * The details (name/value rows) of the variety passed as "crop_variety_Obj", with its picture.
 */
public class CropVarietyDetailFragment extends Fragment {
    public static int defaultCode = 0;
    /**
     * Non-null once built; later onCreateView calls return it without sending another request.
     */
    public View rootView;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_crop_variety_detail, container, false);
            recyclerView = rootView.findViewById(R.id.recycler_crops_variety_detail_list);
            // The arguments must hold a CropVariety under "crop_variety_Obj", or the next line
            // fails with a NullPointerException.
            CropVariety variety = (CropVariety) getArguments().getSerializable("crop_variety_Obj");
            ((TextView) rootView.findViewById(R.id.tv_crop_variety_name)).setText(variety.getCropVarietyName());
            if (NetworkCheckActivity.isNetworkAvailable(getContext())) {
                // Both ids are sent as strings: the variety picks the details and the crop id goes
                // along with it.
                String varietyId = String.valueOf(variety.getVarietyId());
                String cropId = String.valueOf(variety.getCropId());
                ProgressDialog progressDialog = new ProgressDialog(getContext());
                progressDialog.show();
                progressDialog.setMessage("Please wait..");
                // The response listener gets this fragment, the crop id and the dialog; the error
                // listener gets the dialog and 0. The last three arguments are language id,
                // variety id and crop id, in that order.
                MyApplication.getInstance(getContext()).addToRequestQueue(new CropVarietyDetailRequest(this, Request.Method.POST,
                        "https://agri-services.example/DSSNew/webservices/CropDoctor2.asmx/getCropVarietyDetailList",
                        new CropVarietyDetailListener(this, cropId, progressDialog), new DialogCancelListener(progressDialog, 0),
                        new AppPreferences(getContext()).getLanguageId(), varietyId, cropId));
            } else {
                // Offline, no request is sent and the detail list stays empty.
                Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }
        ((TextView) getActivity().findViewById(R.id.tv_title)).setText("Variety Detail");
        ((CropVarietyDetailMainActivity) getActivity()).showUpButton();
        return rootView;
    }

    public final void showVarietyDetails(List<CropVarietyDetail> list) {
        // The layout manager and adapter are set together each time details arrive.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new CropVarietyDetailListAdapter(getActivity(), list));
    }

    /** Loads a picture from its URL off the main thread into the image view. */
    public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Receives the decoded bitmap in onPostExecute.
         */
        public final ImageView imageView;
        /**
         * Hidden when the task ends, whatever the result.
         */
        public final ProgressBar progressBar;

        public DownloadImageTask(ImageView imageView, ProgressBar progressBar) {
            this.imageView = imageView;
            this.progressBar = progressBar;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // try-with-resources closes the stream after decoding or on failure.
            try (InputStream in = new URL(urls[0]).openStream()) {
                // decodeStream returns null when the bytes are not a decodable image;
                // onPostExecute handles that like a failure.
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("CropVarietyDetail", "image: " + e);
                // Any network or decode exception becomes null, which leaves the image view
                // unchanged.
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // onPostExecute runs on the main thread, so the views can be changed here.
            progressBar.setVisibility(View.GONE);
            if (bitmap != null) imageView.setImageBitmap(bitmap);
        }
    }
}
