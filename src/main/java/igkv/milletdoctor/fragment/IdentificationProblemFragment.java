/*
 * Shows an introductory screen for problem identification: a header, a description and a start
 * button in Hindi or English, chosen by the stored language id, above an auto-advancing ViewPager
 * of crop-group images. Crop groups are read from the local database. If none exist for the
 * current language, they are fetched with a Volley POST, stored, and the pager is rebuilt from the
 * database. Each page loads its image from a local file when one exists; otherwise it starts a
 * download to that file path and also fetches the bytes in the background for immediate display. A
 * Handler runnable moves the pager between onResume and onPause, and taps open CD_Crop while
 * TextToSpeech reads out a label.
 */
package igkv.milletdoctor.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v4.media.j_2;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.codesgood.views.JustifiedTextView;
import com.google.android.gms.common.util.IOUtils;

import logging.ErrorLogger;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.CD_Crop;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.db_config.DownloadFileFromURL;
import igkv.milletdoctor.model.DB_CD__Crop_Group;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IdentificationProblemFragment extends Fragment implements View.OnClickListener {
    /**
     * Tag passed to Log and ErrorLogger calls in this class.
     */
    private static final String TAG = "MainActivity";
    /**
     * Milliseconds between automatic page changes; used both for the first post in onResume and
     * for each re-post inside the runnable.
     */
    private int delay = 3000;
    /**
     * Index that the auto-scroll runnable last moved the pager to; it is reset to 0 once it equals
     * the adapter count.
     */
    private int page = 0;

    private View view;
    private Handler handler;
    private Runnable runnable;
    private AppPreferences appPreferences;
    private CustomPageAdapter customPageAdapter;

    private DB_DatabaseHandler db;
    private ViewPager viewPager;
    private Button btn_next;
    private TextView tv_header_title;
    /**
     * Language id string from AppPreferences; it is compared with "1" for Hindi text and parsed
     * with Integer.parseInt for database queries, so it must hold an integer.
     */
    private String Language_Id;
    private JustifiedTextView identification_text;
    /**
     * Created in initView and released in onDestroyView; speakNow uses it, so speech is only
     * available while the view exists.
     */
    private TextToSpeech tts;

    public IdentificationProblemFragment() {
    }

    /**
     * Restarts auto-scrolling after the first delay; handler and runnable are assigned in initView
     * during onViewCreated, which runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(runnable, delay);
    }

    /**
     * Cancels any pending auto-scroll post so the pager does not advance while the fragment is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);

    }

    /**
     * Releases the speech engine before the view is torn down; a later speakNow would need a new
     * instance from initView.
     */
    @Override
    public void onDestroyView() {
        tts.shutdown();
        super.onDestroyView();
    }

    /**
     * Posts to the crop-group web service, stores every returned group in the local database, and
     * then rebuilds the pager from the database rather than from the raw response.
     */
    private void getCropGroupFormServer() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://crop-service.example/DSSNew/webservices/GetAllCropGroupName.aspx",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {

                            try {
                                JSONObject jsonObj = new JSONObject(response);
                                Log.d("response", response);
                                // Getting JSON Array node
                                JSONArray files = jsonObj
                                        .getJSONArray("IGKVDSS_CropGroupList");

                                // looping through all crop groups
                                for (int i = 0; i < files.length(); i++) {
                                    JSONObject c = files.getJSONObject(i);
                                    String crop_group_id = (c.getString("crop_group_id"));
                                    String language_id = c.getString("language_id");
                                    String crop_group_name = c.getString("crop_group_name");
                                    String insertDate = c.getString("insertDateTime");
                                    String str_image_path = c.getString("image_path");

                                    File storageDir = null;
                                    String mFileName = "";
                                    try {
                                        storageDir = new File(getActivity().getFilesDir(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
                                        if (!storageDir.exists()) {
                                            storageDir.mkdirs();
                                        }
                                        // Takes the last path segment as the local file name, e.g.
                                        // "…/img/rice crop.jpg" gives "/rice crop.jpg", then "rice
                                        // crop.jpg", then "rice%20crop.jpg", joined to the
                                        // canonical temp directory path.
                                        mFileName = str_image_path.substring(str_image_path.lastIndexOf("/"), str_image_path.length());
                                        mFileName = mFileName.replace("/", "");
                                        mFileName = mFileName.replace(" ", "%20");
                                        mFileName = (storageDir.getCanonicalFile()) + "/" + mFileName;

                                    } catch (Exception e) {
                                    }

                                    // The response is written to the database here; the pager
                                    // is refreshed after the loop. language_id and crop_group_id must be
                                    // integer strings, or a NumberFormatException escapes the
                                    // JSONException handler. mFileName stays "" if building the
                                    // local path failed.
                                    db.AddCropGroup(new DB_CD__Crop_Group(Integer.parseInt(language_id), Integer.parseInt(crop_group_id), "" + crop_group_name, "" + mFileName, insertDate, "" + str_image_path));

                                }
                                // The response can arrive after the fragment has left its
                                // activity; the pager is only rebuilt while an activity is still
                                // attached.
                                if (getActivity() != null) {
                                    setPagerAdapter(db.getAllCropGroup(Integer.parseInt(Language_Id)));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                System.out.println("    catch  JSONException   ");
                            }

                        } else {
                            Log.e("JSON Data", "JSON data error!");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley failure only shows the error message as a toast; the pager keeps
                // whatever adapter it already has.
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            // The POST carries an empty parameter map, so the request sends no form fields.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();

                return params;
            }
        };
        MyApplication.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    /**
     * Reads the language, binds the views, sizes the pager, sets the localized text, loads the
     * crop groups and builds the auto-scroll runnable; onResume depends on handler and runnable
     * being set here.
     */
    private void initView() {
        Language_Id = appPreferences.getLanguageId();
        handler = new Handler();
        btn_next = view.findViewById(R.id.btn_next);
        viewPager = view.findViewById(R.id.identification_viewpager);
        tv_header_title = view.findViewById(R.id.tv_header_title);
        identification_text = view.findViewById(R.id.identification_text);
        // On successful initialisation the engine is switched to Hindi; if Hindi data is missing
        // or unsupported, only a toast is shown and pitch and rate stay unchanged.
        tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(new Locale("hi"));
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(getActivity(), "This language is not supported!", Toast.LENGTH_SHORT).show();
                    } else {
                        tts.setPitch(0.6f);
                        tts.setSpeechRate(1f);
                    }
                }
            }

        });

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        // The pager takes 60% of the screen height, e.g. 1920 px tall gives (int)(1920 * 0.6) =
        // 1152 px.
        viewPager.getLayoutParams().height = (int) (height * 0.6);

        // Language id "1" selects the Hindi header, description and button label; any other value
        // selects English.
        if (Language_Id.equals("1")) {
            tv_header_title.setText("समस्या की पहचान");
            identification_text.setText("समस्या की पहचान समस्या समाधान का तरीका है, यह समस्या को ठीक करता है और संबंधित समस्या को हल करता है");
            btn_next.setText("प्रारंभ करें");
        } else {
            tv_header_title.setText("Identification of problem");
            identification_text.setText("Identification of problem is method of problem solution in this it rectify the problem and solve the related problem");
            btn_next.setText("Start");
        }
        List<DB_CD__Crop_Group> cropGroupApis = db.getAllCropGroup(Integer.parseInt(Language_Id));
        // When the local table has no groups for this language, a server fetch is started. The
        // adapter below is first built from the empty list and is rebuilt once the server data is
        // stored.
        if (cropGroupApis.size() == 0) {
            getCropGroupFormServer();
        }
        setPagerAdapter(cropGroupApis);
        // Each tick moves to the item after the current one and re-posts itself. With 3 items,
        // page goes 1, 2, 3, and on the next tick getCount() equals page, so it is set back to 0.
        // With an empty list, page stays 0 on every tick.
        runnable = new Runnable() {
            @Override
            public void run() {
                // Before an adapter exists the runnable stops without re-posting, so auto-scroll
                // ends until the next onResume.
                if (customPageAdapter != null) {
                    if (customPageAdapter.getCount() == page) {
                        page = 0;
                    } else {
                        page = viewPager.getCurrentItem();
                        page++;
                    }
                    viewPager.setCurrentItem(page, true);
                    handler.postDelayed(this, delay);
                }
            }
        };
        clickListener();

    }

    private void clickListener() {
        btn_next.setOnClickListener(this);
    }

    /**
     * The database handler and preferences must be created before initView, which uses both
     * immediately.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        db = new DB_DatabaseHandler(getContext());
        appPreferences = new AppPreferences(getActivity());
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_identification_of_crop, container, false);
    }


    /**
     * Decodes the bytes into the image and hides the spinner. A null array, e.g. from a failed
     * fetch, throws on data.length and is caught, so the placeholder drawable is shown and the
     * error is logged.
     */
    private void setByteArrayInImage(byte[] data, ImageView image, ProgressBar progressBar) {
        try {
            Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
            image.setImageBitmap(bmp);
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            image.setImageResource(R.drawable.logoblur);
            ErrorLogger.logError(e, new StringBuilder().append("setByteArrayInImage: "), TAG);
        }
    }

    /**
     * Fetches an image URL into memory on a background thread and hands the bytes to
     * setByteArrayInImage on completion, reporting percentage progress to the given ProgressBar.
     */
    public class getPDFWithoutDownLoadUsingByteArray extends AsyncTask<String, Integer, byte[]> {

        public ImageView image;
        public ProgressBar progressBar;

        public getPDFWithoutDownLoadUsingByteArray(ImageView image, ProgressBar progressBar) {
            this.image = image;
            this.progressBar = progressBar;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Returns the body of the first connection's stream as bytes once the second stream has
         * been fully read; any exception in the connect or read phase returns null.
         */
        @Override
        protected byte[] doInBackground(String... arg0) {
            InputStream inputStream = null;
            try {
                URL url = new URL(arg0[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // The stream that supplies the result is only assigned on an HTTP 200 response.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK)
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());

                // A second stream is read only to report the download progress
                int lengthOfFile = urlConnection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream());
                byte buffer[] = new byte[8192];

                long total = 0;
                int count;
                while ((count = input.read(buffer)) != -1) {
                    total += count;
                    if (lengthOfFile > 0) {
                        // Progress is computed only when the server gives a length, e.g. 4096 of
                        // 8192 bytes gives (4096 * 100) / 8192 = 50.
                        int progress = (int) ((total * 100) / lengthOfFile);
                        Log.d(TAG, "doInBackground: size " + progress);
                        publishProgress(progress);
                    }
                }
                input.close();

            } catch (Exception e) {
                ErrorLogger.logError(e, j_2.a("doInBackground: "), TAG);
                return null;
            }
            try {
                return IOUtils.toByteArray(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }

        /**
         * Runs on the UI thread, so it can update the image directly, and it also receives null
         * results.
         */
        @Override
        protected void onPostExecute(byte[] result) {

            setByteArrayInImage(result, image, progressBar);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressBar.setProgress(values[0]);
        }
    }

    /**
     * A new adapter is created for every list instead of updating the old one; the runnable reads
     * customPageAdapter, so it follows the newest list.
     */
    private void setPagerAdapter(List<DB_CD__Crop_Group> cropGroupList) {
        customPageAdapter = new CustomPageAdapter(getActivity(), cropGroupList);
        viewPager.setAdapter(customPageAdapter);
    }

    /**
     * QUEUE_FLUSH drops any speech still playing or queued before this text is spoken.
     */
    private void speakNow(String mytext) {
        tts.speak(mytext, TextToSpeech.QUEUE_FLUSH, null);

    }

    /**
     * The start button opens CD_Crop without a pager position and reads out the current header
     * title.
     */
    @Override
    public void onClick(View v) {
        startActivity(new Intent(getActivity(), CD_Crop.class));
        speakNow(tv_header_title.getText().toString().trim());
    }

    /**
     * Inflates one image page per crop group. The list reference is kept as passed, so getCount
     * reflects that list's size.
     */
    public class CustomPageAdapter extends PagerAdapter {

        @NonNull
        private LayoutInflater layoutInflater;
        private Context context;
        private List<DB_CD__Crop_Group> identificationOfCropViewPagers;

        private CustomPageAdapter(Context context, List<DB_CD__Crop_Group> identificationOfCropViewPagers) {
            this.context = context;
            this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.identificationOfCropViewPagers = identificationOfCropViewPagers;
        }


        @Override
        public void destroyItem(@NonNull ViewGroup view, int position, Object object) {
            view.removeView((View) object);
        }

        @Override
        public int getCount() {
            return identificationOfCropViewPagers.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup view, final int i) {
            View mView = layoutInflater.inflate(R.layout.pager_crop_proble_detail_image_list_items, view, false);
            final ImageView image = mView.findViewById(R.id.large_image);
            final ProgressBar progressBar = mView.findViewById(R.id.progressBar);
            String str_image_path = identificationOfCropViewPagers.get(i).get_Image_Path_URL();
            // Builds the same local file name as getCropGroupFormServer, so a page finds a file
            // saved under the name that fetch derives.
            String mFileName = str_image_path.substring(str_image_path.lastIndexOf("/"), str_image_path.length());
            mFileName = mFileName.replace("/", "");
            mFileName = mFileName.replace(" ", "%20");
            try {
                File storageDir = new File(context.getApplicationContext().getFilesDir(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
                if (!storageDir.exists())
                    storageDir.mkdirs();

                String Path = (storageDir.getCanonicalFile()) + "/" + mFileName;
                // A stored file is decoded, re-encoded as PNG and passed through
                // setByteArrayInImage, so local and downloaded images take the same display path.
                if (new File(Path).exists()) {
                    Uri uri = Uri.fromFile(new File(Path));
                    String imgpath = uri.toString();
                    imgpath = imgpath.replace("%2520", "%20");
                    File file = new File(Path);
                    InputStream inputStream = null;
                    Bitmap bitmap;
                    try {
                        inputStream = new FileInputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    bitmap = BitmapFactory.decodeStream(inputStream);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] byteArray = baos.toByteArray();
                    setByteArrayInImage(byteArray, image, progressBar);

                } else {/*download*/
                    // Without a network only the in-memory fetch is started, so the image is not
                    // saved to Path and is fetched again the next time the page is created.
                    if (NetworkCheckActivity.isNetworkAvailable(context)) {
                        new DownloadFileFromURL().execute(str_image_path.replace(" ", "%20"), Path);
                    }
                    // Started even when a save to Path is also running, so the page shows the
                    // image without waiting for a local file to appear.
                    getPDFWithoutDownLoadUsingByteArray asyncTask = new getPDFWithoutDownLoadUsingByteArray(image, progressBar);
                    asyncTask.execute(str_image_path);
                }

            } catch (Exception e) {
            }

            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Tapping an image opens CD_Crop with its index as "pager_position" and speaks that
            // crop group's trimmed name.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), CD_Crop.class);
                    intent.putExtra("pager_position", i);
                    startActivity(intent);
                    speakNow(identificationOfCropViewPagers.get(i).getCrop_Group_Name().trim());
                }
            });
            view.addView(mView);
            return mView;
        }

        /**
         * Pages are identified by their root view, because instantiateItem returns the inflated
         * view itself as the key object.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, Object object) {
            return view == object;
        }
    }
}
