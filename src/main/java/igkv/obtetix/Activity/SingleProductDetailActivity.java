/*
 * Shows the full detail screen for one product and lets the signed-in user like it, wishlist it,
 * contact its owner and post a rated comment. onCreate reads the user id, language and location
 * from AppPreferences and binds the views. When the intent carries product_id, it starts
 * ProductDetailTask; when language is "1", it swaps the static labels for Hindi text.
 * ProductDetailTask fills the screen and the photo pager, then chains LoadCommentsTask. Each
 * action in onClick runs its own AsyncTask against the same web service. The tasks share activity
 * fields such as productId, farmerId, ownerId, liked, success and progressDialog. The photo
 * slideshow is a self-rescheduling Runnable that onResume posts and onPause removes.
 */
package igkv.obtetix.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import igkv.obtetix.Activity.Farmer.ViewAllCommentRatingActivity;
import igkv.obtetix.Adapter.RVFarmerCommentsForProductAdapter;
import igkv.ehaat.Adapter.ViewPagerAdapter;
import igkv.obtetix.Chat.ChatActivity;
import igkv.obtetix.Model.CommentsForProduct;
import igkv.ehaat.Model.ProductImage;
import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;
import igkv.obtetix.Utils.CommonFunctions;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import listeners.OpenScheduleClickListener;
import net.cachapa.expandablelayout.ExpandableLayout;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that a single onClick method serves the like, wishlist, chat,
 * comment and section-header views, choosing its branch by the tapped view's id.
 */
public class SingleProductDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Base address of the web service. Each task appends an endpoint path to it, such as
     * /SigleProductDetails or /SaveRatingComment.
     */
    private String serviceUrl = Constants.WEB_SERVICE_URL;

    /**
     * Result flag shared by SaveCommentTask and AddToWishlistTask. It is written in doInBackground
     * and read in onPostExecute. Both tasks reset it to false after a success, so the next request
     * starts from false.
     */
    boolean success = false;
    private AppPreferences preferences;
    LinearLayout perDayLayout, perKmLayout, perHourLayout;
    ImageView driverImage, complementaryImage;
    TextView productNameText, priceText, perUnitText, distanceText, descriptionText, farmerNameText, stateText,
            districtText, blockText, villageText, ratePerDayText, ratePerKmText, ratePerHourText, negotiableText,
            driverNameText, driverContactText, complementaryDescText, likeText, viewCountText,
            noCommentText, viewAllCommentsText;
    private String latitude = "", longitude = "";
    /**
     * farmerId is the signed-in user's id and ownerId is the product owner's id from the details
     * response; equal values block wishlist and chat. language "1" selects the Hindi texts.
     * mobileNumber comes from the details response and feeds the call and SMS options.
     */
    public String productId = null, farmerId = null, ownerId = null, language = "1", saleOrRent = "", mobileNumber = "";
    ExpandableLayout rentPriceLayout, ownerDetailsLayout, driverDetailsLayout, postReviewLayout, complementaryLayout;
    Button checkAvailabilityButton;
    CardView driverCard, complementaryCard;
    private EditText commentEdit;
    private RatingBar ratingBar;
    /**
     * Comment text and rating are copied here on the UI thread in SaveCommentTask.onPreExecute, so
     * doInBackground never reads the views.
     */
    private String commentText;
    private float reviewRating = 0;
    private ProgressDialog progressDialog;

    private ArrayList<CommentsForProduct> comments;
    /**
     * Whether the current user likes this product. It is set from FarmerLikeProduct, flipped by a
     * tap on tvLike, and sent as "1" or "0" by LikeProductTask.
     */
    private boolean liked = false;

    RecyclerView commentsRecycler;
    private ShimmerFrameLayout shimmerContainer;

    private ViewPager viewPager;
    /**
     * Runs slideshowTask. onResume and onPause use it without a null check, so onCreate must
     * assign it before either runs.
     */
    private Handler handler;
    private ViewPagerAdapter pagerAdapter;
    /**
     * Delay in milliseconds before the first slide advance after resume, and between advances
     * after that.
     */
    private int slideDelayMs = 2000;
    /**
     * Page index that slideshowTask moves the pager to; it wraps back to 0 as described in
     * slideshowTask.
     */
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_single_product_detail);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        preferences = new AppPreferences(this);
        // If reading the user id throws, farmerId falls back to an empty string, so every request
        // still sends a farmer_id value.
        try {
            farmerId = preferences.getUserid();

        } catch (Exception ex) {
            farmerId = "";
        }

        language = preferences.getLanguage();
        // The stored coordinates go out with the details request; the screen then shows the
        // response's distance field in kilometres.
        latitude = preferences.getLattitude();
        longitude = preferences.getLongitude();
        Log.i("SingleProductDetailActi", "Lattitute : " + latitude);
        Log.i("SingleProductDetailActi", "Longitute : " + longitude);
        shimmerContainer = findViewById(R.id.shimmer_view_container);
        // Starts non-null; ProductDetailTask replaces it once the photo paths arrive.
        productImages = new ArrayList<>();
        Intent intent = getIntent();
        if (intent.hasExtra("product_id")) {
            // getExtras() is non-null here because hasExtra just returned true.
            productId = intent.getExtras().getString("product_id");
            //We have product id, so display the detail
            new ProductDetailTask().execute();
        } else {
            //There is no product to display, redirect to home
            startActivity(new Intent(this, HomeActivity.class));
        }
        handler = new Handler();


        checkAvailabilityButton = findViewById(R.id.btnCheckAvailability);
        // The booking button is served by OpenScheduleClickListener, which gets this activity,
        // instead of by this class's onClick.
        checkAvailabilityButton.setOnClickListener(new OpenScheduleClickListener(this));
        CardView rentPriceCard = findViewById(R.id.cardRentPrice);
        driverCard = findViewById(R.id.cardRentDriver);
        CardView specificationCard = findViewById(R.id.cardSpecification);
        complementaryCard = findViewById(R.id.cardComplementary);
        perDayLayout = findViewById(R.id.linearPerDay);
        perHourLayout = findViewById(R.id.linearPerHour);
        perKmLayout = findViewById(R.id.linearPerKM);
        complementaryLayout = findViewById(R.id.expandable_Complementary);
        ownerDetailsLayout = findViewById(R.id.expandable_OwnerDetails);
        driverDetailsLayout = findViewById(R.id.expandable_DriverDetails);
        postReviewLayout = findViewById(R.id.expandable_PostReview);
        rentPriceLayout = findViewById(R.id.expandable_RentPrice);

        productNameText = findViewById(R.id.tvProductName);
        priceText = findViewById(R.id.tvPrice);
        perUnitText = findViewById(R.id.tvPerUnit);
        distanceText = findViewById(R.id.tvDistance);
        descriptionText = findViewById(R.id.tvProductDescription);
        farmerNameText = findViewById(R.id.tvFarmerName);
        stateText = findViewById(R.id.tvStateName);
        districtText = findViewById(R.id.tvDistrictName);
        blockText = findViewById(R.id.tvBlockName);
        villageText = findViewById(R.id.tvVillageName);

        driverImage = findViewById(R.id.imgDriver);
        ratePerKmText = findViewById(R.id.tvRatePerKM);
        ratePerHourText = findViewById(R.id.tvRatePerHour);
        ratePerDayText = findViewById(R.id.tvRatePerDay);
        negotiableText = findViewById(R.id.tvRentPriceNegotiable);
        driverNameText = findViewById(R.id.tvDriverName);
        driverContactText = findViewById(R.id.tvDriverContact);
        complementaryDescText = findViewById(R.id.tvComplementaryDesc);
        complementaryImage = findViewById(R.id.imgComplementaryPhoto);
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        likeText = findViewById(R.id.tvLike);
        viewCountText = findViewById(R.id.tvViewCount);

        ratingBar = findViewById(R.id.ratingBar);
        commentEdit = findViewById(R.id.etComment);
        noCommentText = findViewById(R.id.tvNoCommentFound);
        viewAllCommentsText = findViewById(R.id.tvViewAllComments);

        commentsRecycler = findViewById(R.id.recyclerComments);
        comments = new ArrayList<>();

        // Only language "1" overrides the layout's labels; any other language keeps the texts
        // defined in the layout.
        if (preferences.getLanguage().equals("1")) {
            ((TextView) findViewById(R.id.tvComment)).setText("टिप्पणी");
            ((Button) findViewById(R.id.btnCheckAvailability)).setText("बुक करें");
            ((TextView) findViewById(R.id.tvFarmerNameHeader)).setText("नाम");
            ((TextView) findViewById(R.id.tvStateHeader)).setText("राज्य");
            ((TextView) findViewById(R.id.tvDistrictHeader)).setText("जिला");
            ((TextView) findViewById(R.id.tvBlockHeader)).setText("तहसील");
            ((TextView) findViewById(R.id.tvVillageHeader)).setText("पता");
            ((TextView) findViewById(R.id.tvSecRentPrice)).setText("किराए की दर");
            ((TextView) findViewById(R.id.tvSecProductSpecification)).setText("सामग्री की विशेषताएँ");
            ((TextView) findViewById(R.id.tvSecOwnerDetails)).setText("मालिक की जानकारी");
            ((TextView) findViewById(R.id.tvSecReviewPost)).setText("टिप्पणी एवं मूल्यांकन");
            ((Button) findViewById(R.id.btnSaveCommentReview)).setText("टिप्पणी करें");
            commentEdit.setHint("अपनी टिप्पणी लिखें");
            ((TextView) findViewById(R.id.tvSecDriveDetails)).setText("चालक की जानकारी");
            ((TextView) findViewById(R.id.tvDriverNameHeader)).setText("नाम");
            ((TextView) findViewById(R.id.tvDriverContactHeader)).setText("मोबाइल नं॰");
            ((TextView) findViewById(R.id.tvRatePerDayHeader)).setText("दर प्रति दिन");
            ((TextView) findViewById(R.id.tvRatePerHourHeader)).setText("दर प्रति घंटा");
            ((TextView) findViewById(R.id.tvRatePerKMHeader)).setText("दर प्रति कि॰मी॰");
            ((Button) findViewById(R.id.btnChat)).setText("विक्रेता से बात करें");
            ((Button) findViewById(R.id.btnAddToWishlist)).setText(saleOrRent.equals("S") ? "बाद में खरीदें" : "बाद में देखें");
            ((TextView) findViewById(R.id.tvMoreReviewHeader)).setText("सामग्री के बारे में राय एवं मूल्यांकन");
            ((TextView) findViewById(R.id.tvViewAllComments)).setText("सभी राय एवं मूल्यांकन");
            ((TextView) findViewById(R.id.tvNoCommentFound)).setText("कोई राय एवं मूल्यांकन नहीं");
        }
    }

    private List<ProductImage> productImages;

    /**
     * Loads the product details. The request runs off the UI thread; onPostExecute then parses
     * four arrays, each in its own try block, so a missing or malformed array skips only its
     * section. It finally builds the photo pager and starts LoadCommentsTask.
     */
    class ProductDetailTask extends AsyncTask {
        String response;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Sends product, user, location and language as form parameters. The raw response is kept
         * in the response field, which onPostExecute reads instead of its argument.
         */
        protected Object doInBackground(Object[] objects) {
            JSonParser jParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<>();
            // Building Parameters
            params.add(new BasicNameValuePair("product_id", productId));
            params.add(new BasicNameValuePair("farmer_id", farmerId));
            params.add(new BasicNameValuePair("lattitute", latitude));
            params.add(new BasicNameValuePair("longitute", longitude));
            params.add(new BasicNameValuePair("language_id", preferences.getLanguage()));

            response = jParser.makeServiceCall(serviceUrl + "/SigleProductDetails", 2, params);
            Log.i("SingleProductDetailActi", "Response : " + response);
            return response;
        }

        @Override
        protected void onPostExecute(Object o) {

            try {
                // A null or non-JSON response throws here and lands in the outer catch. That skips
                // the pager and the comments, but the shimmer is still stopped below.
                JSONObject obj = new JSONObject(response);
                try {
                    JSONArray jsonArray = obj.getJSONArray("ProductDetails");

                    if (jsonArray.length() > 0) {
                        // Every element writes into the same views, so if the array has several
                        // elements, the last one is what remains on screen.
                        for (int k = 0; k < jsonArray.length(); k++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(k);
                            saleOrRent = jsonObject.getString("For_Sale_or_Rent");
                            driverCard.setVisibility(View.VISIBLE);
                            ownerId = jsonObject.getString("Farmer_Reg_Id");
                            String unit = jsonObject.getString("Display_Unit");
                            // In Hindi mode, the else-if chain replaces only the first unit phrase
                            // it finds. For example, "Per Hour" is localised, and a later "Per KM"
                            // in the same string would stay in English.
                            if (preferences.getLanguage().equals("1")) {
                                if (unit.contains("Per Day"))
                                    unit = unit.replace("Per Day", "प्रतिदिन");
                                else if (unit.contains("Per Hour"))
                                    unit = unit.replace("Per Hour", "प्रति घंटा");
                                else if (unit.contains("Per KM"))
                                    unit = unit.replace("Per KM", "प्रति किमी");
                            }
                            perUnitText.setText(unit);
                            // The pattern "0.#" keeps at most one decimal and drops a trailing
                            // zero: "150.00" shows "150" and "12.5" shows "12.5". An empty price
                            // is shown as empty text.
                            DecimalFormat decimalFormat = new DecimalFormat("0.#");
                            String priceStr = jsonObject.getString("Display_Price");
                            if (priceStr.length() > 0)
                                priceStr = decimalFormat.format(Double.valueOf(priceStr));
                            priceText.setText(priceStr);

                            // A missing rate is shown as "0.00", so the visibility check further
                            // down parses it as zero.
                            if (jsonObject.getString("Rate_Per_Day").length() > 0) {
                                ratePerDayText.setText(decimalFormat.format(Double.valueOf(jsonObject.getString("Rate_Per_Day"))));
                            } else
                                ratePerDayText.setText("0.00");

                            if (jsonObject.getString("Rate_Per_Hour").length() > 0) {
                                ratePerHourText.setText(decimalFormat.format(Double.valueOf(jsonObject.getString("Rate_Per_Hour"))));
                            } else
                                ratePerHourText.setText("0.00");

                            if (jsonObject.getString("Rate_Per_KM").length() > 0) {
                                ratePerKmText.setText(decimalFormat.format(Double.valueOf(jsonObject.getString("Rate_Per_KM"))));
                            } else
                                ratePerKmText.setText("0.00");


                            String driverName = jsonObject.getString("Driver_Name");
                            // An empty driver name hides the whole driver card. Otherwise the card
                            // shows the name, contact and photo, with driver_photo as a
                            // placeholder while Glide loads the image.
                            if (driverName == null || driverName.equals("") || driverName.length() == 0) {
                                driverCard.setVisibility(View.GONE);
                            } else {
                                driverCard.setVisibility(View.VISIBLE);
                                driverNameText.setText(driverName);
                                driverContactText.setText(jsonObject.getString("Driver_ContactNo"));
                                String imagePath = jsonObject.getString("Driver_Image_Path");
                                Glide.with(SingleProductDetailActivity.this)
                                        .load(imagePath).dontAnimate().dontTransform()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.driver_photo)
                                        .into(driverImage);
                            }

                            productNameText.setText(jsonObject.getString("Product_Title"));
                            descriptionText.setText(jsonObject.getString("Product_Description"));
                            farmerNameText.setText(jsonObject.getString("farmer_name"));
                            stateText.setText(jsonObject.getString("state"));
                            districtText.setText(jsonObject.getString("district"));
                            blockText.setText(jsonObject.getString("block"));
                            villageText.setText(jsonObject.getString("village"));

                            // The complementary card appears only when the flag is exactly "Y";
                            // any other value hides it.
                            if (jsonObject.getString("Complementary_YN").equals("Y")) {
                                complementaryCard.setVisibility(View.VISIBLE);
                                String imagePath = jsonObject.getString("Complementary_Image");
                                Glide.with(SingleProductDetailActivity.this)
                                        .load(imagePath)
                                        .dontAnimate()
                                        .dontTransform()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.product_preview)
                                        .into(complementaryImage);
                                complementaryDescText.setText(jsonObject.getString("Complementary_Description"));
                            } else
                                complementaryCard.setVisibility(View.GONE);

                            // The rates are read back from the text already displayed, not from
                            // the JSON. A row is made visible only for a positive rate; a zero
                            // rate leaves that row's visibility as it was.
                            float ratePerDay = Float.parseFloat(ratePerDayText.getText().toString()),
                                    ratePerKm = Float.parseFloat(ratePerKmText.getText().toString()),
                                    ratePerHour = Float.parseFloat(ratePerHourText.getText().toString());
                            if (ratePerDay > 0)
                                perDayLayout.setVisibility(View.VISIBLE);
                            if (ratePerKm > 0)
                                perKmLayout.setVisibility(View.VISIBLE);
                            if (ratePerHour > 0)
                                perHourLayout.setVisibility(View.VISIBLE);


                            // The distance text and the Negotiable_YN wording follow the language.
                            // For example, "4.2" becomes "Distance : 4.2 K.M." in English; any
                            // Negotiable_YN value other than "Y" reads as not negotiable.
                            String distance = jsonObject.getString("distance");
                            if (preferences.getLanguage().equals("1")) {
                                negotiableText.setText(jsonObject.getString("Negotiable_YN").equals("Y") ? "मोलभाव किया सकता है" : "मोलभाव नहीं");
                                distance = "दूरी : " + distance + " कि॰मी॰";
                            } else {
                                negotiableText.setText(jsonObject.getString("Negotiable_YN").equals("Y") ? "Negotiable" : "Not Negotiable");
                                distance = "Distance : " + distance + " K.M.";
                            }

                            distanceText.setText(distance);
                            getSupportActionBar().setTitle(productNameText.getText().toString());

                            // Kept for the call and SMS options in the talk-to-owner dialog.
                            mobileNumber = jsonObject.getString("mobile_number");
                        }
                    }
                } catch (Exception ex) {
                    // A failure here is only logged; the like counts, like state and photos below
                    // are still parsed.
                    Log.d("SingleProductDetailActi", "Error getting details : " + ex.getMessage());
                }
                try {
                    JSONArray jsonArray2 = obj.getJSONArray("ProductLikeViewCount");
                    if (jsonArray2.length() > 0)
                        for (int j = 0; j < jsonArray2.length(); j++) {
                            JSONObject jsonObject2 = jsonArray2.getJSONObject(j);
                            String likeCount = jsonObject2.getString("like_count"),
                                    viewCount = jsonObject2.getString("view_count"),
                                    reviewCount = jsonObject2.getString("review_count");
                            // The counts get a language-dependent suffix; for example, like_count
                            // "5" shows "5 Likes" in English mode.
                            likeText.setText(likeCount + (preferences.getLanguage().equals("1") ? " लाइक" : " Likes"));
                            viewCountText.setText(viewCount + (preferences.getLanguage().equals("1") ? " बार देखा गया" : " Views"));
                            // review_count is parsed as a float onto the rating bar. A non-numeric
                            // value throws into the catch below, after the like and view texts
                            // have already been set.
                            ratingBar.setRating(Float.parseFloat(reviewCount));
                        }

                } catch (Exception ex) {
                    Log.d("SingleProductDetailActi", "Error getting view count : " + ex.getMessage());
                }

                try {
                    JSONArray jsonArray1 = obj.getJSONArray("FarmerLikeProduct");
                    if (jsonArray1.length() > 0)
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            if (jsonArray1.getJSONObject(i).getString("liked").equals("1"))
                                liked = true;
                            else
                                liked = false;
                            // The thumb icon is drawn above the text; its filled or empty form
                            // mirrors the liked flag.
                            if (liked) {
                                likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_filled_thumb, 0, 0);
                            } else {
                                likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_thumb, 0, 0);
                            }
                        }

                } catch (Exception ex) {
                    Log.d("SingleProductDetailActi", "Error getting farmer likes this : " + ex.getMessage());
                }

                try {
                    JSONArray jsonArray3 = obj.getJSONArray("ProductPhotos");
                    // The list is recreated before filling, so it holds only this response's photo
                    // paths.
                    productImages = new ArrayList<>();
                    if (jsonArray3.length() > 0)
                        for (int i = 0; i < jsonArray3.length(); i++) {
                            String imagePath = jsonArray3.getJSONObject(i).getString("Image_Path");
                            productImages.add(new ProductImage(imagePath));
                        }

                } catch (Exception ex) {
                    // On any error, the pager gets a single image with an empty path.
                    productImages = new ArrayList<>();
                    productImages.add(new ProductImage(""));
                    Log.d("SingleProductDetailActi", "Error getting photos : " + ex.getMessage());
                }

                // Guarantees at least one pager page; an empty ProductPhotos array would otherwise
                // leave the pager with no pages.
                if (productImages.size() == 0)
                    productImages.add(new ProductImage(""));
                handler = new Handler();
                viewPager = findViewById(R.id.viewpager);
                // The adapter is built only now, once the paths are known. slideshowTask checks
                // pagerAdapter for null before touching the pager.
                pagerAdapter = new ViewPagerAdapter(SingleProductDetailActivity.this, productImages);
                viewPager.setAdapter(pagerAdapter);
                // Comments load only after the details response parses as JSON, so a failed
                // details call also leaves the comments unloaded.
                new LoadCommentsTask().execute();
            } catch (Exception ex) {
                Log.d("SingleProductDetailActi", "Error getting details post : " + ex.getMessage());
            }
            // Runs whether parsing succeeded or failed, so the loading placeholder always goes
            // away.
            shimmerContainer.stopShimmerAnimation();
            shimmerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the slideshow while the screen is not visible; onResume restarts it.
        handler.removeCallbacks(slideshowTask);
        shimmerContainer.stopShimmerAnimation();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first slide advance comes slideDelayMs after resume; each run of slideshowTask then
        // reschedules itself.
        handler.postDelayed(slideshowTask, slideDelayMs);
        shimmerContainer.startShimmerAnimation();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tvLike:
                if (preferences.isLoggedIn()) {
                    // The icon and the flag change before the request, so LikeProductTask sends
                    // the new state: a tap while liked is false sends "1".
                    if (liked) {
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_thumb, 0, 0);
                        liked = false;
                    } else {
                        likeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_filled_thumb, 0, 0);
                        liked = true;
                    }
                    new LikeProductTask().execute();
                } else {
                    // A user who is not signed in gets the login prompt and nothing is sent.
                    new CommonFunctions().askToLogin(this);
                }

                break;
            case R.id.btnAddToWishlist:
                if (preferences.isLoggedIn()) {
                    // The user cannot wishlist their own product; in that case a centred toast
                    // with an icon is shown instead of starting the task.
                    if (ownerId.equals(farmerId)) {
                        String message = "यह सामग्री आपकी है";

                        if (!language.equals("1"))
                            message = "Can't add to wishlist.\nYou are owner of this product";

                        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);

                        LinearLayout toastLayout = (LinearLayout) toast.getView();
                        ImageView imageView = new ImageView(getApplicationContext());
                        imageView.setImageResource(R.drawable.no_sale);
                        // The icon is added only when the toast returns a view layout; otherwise
                        // the toast shows just the message.
                        if (toastLayout != null) toastLayout.addView(imageView, 0);

                        toast.show();
                    } else
                        new AddToWishlistTask().execute();
                } else {
                    new CommonFunctions().askToLogin(this);
                }
                break;

            case R.id.btnChat:
                if (preferences.isLoggedIn()) {
                    if (ownerId.equals(farmerId)) {
                        String message = "यह सामग्री आपकी है";

                        if (!language.equals("1"))
                            message = "Can't start chat.\nYou are the owner of this product";

                        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);

                        LinearLayout toastLayout = (LinearLayout) toast.getView();
                        ImageView imageView = new ImageView(getApplicationContext());
                        imageView.setImageResource(R.drawable.no_chat);
                        if (toastLayout != null) toastLayout.addView(imageView, 0);

                        toast.show();
                    } else {
                        // For someone other than the owner, a bottom sheet offers three ways to
                        // reach the owner: chat, phone call or SMS.
                        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AlertDialogStyle);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.ch_dialog_talk_to_owner_options);

                        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                        wmlp.x = 100;   //x position
                        wmlp.x = 170;   //x position
                        dialog.getWindow().setAttributes(wmlp);

                        TextView chatText = dialog.findViewById(R.id.tvChat), callText = dialog.findViewById(R.id.tvCall), smsText = dialog.findViewById(R.id.tvSMS);
                        chatText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // ChatActivity receives the product id, the current user's id and
                                // From set to "Details".
                                Intent intent = new Intent(SingleProductDetailActivity.this, ChatActivity.class);
                                intent.putExtra("PRODUCT_ID", productId);
                                intent.putExtra("FARMER_ID", farmerId);
                                intent.putExtra("From", "Details");
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });

                        callText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel:" + mobileNumber));
                                // Placing a call needs the CALL_PHONE runtime permission. Without
                                // it, this tap only requests the permission with request code 1
                                // and closes the dialog; no call is placed.
                                if (ContextCompat.checkSelfPermission(SingleProductDetailActivity.this,
                                        Manifest.permission.CALL_PHONE) !=
                                        PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(SingleProductDetailActivity.this,
                                            new String[]{Manifest.permission.CALL_PHONE},
                                            1);
                                } else {
                                    startActivity(callIntent);

                                }
                                dialog.dismiss();
                            }
                        });

                        smsText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens a messaging app addressed to the owner's number with a
                                // prefilled body; the user sends the message there.
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("sms:" + mobileNumber));
                                intent.putExtra("sms_body", "Hi, I am interested in your product!");
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                    }
                } else {
                    new CommonFunctions().askToLogin(this);
                }
                break;

            case R.id.tvViewAllComments:
                // The all-comments screen receives the product id under the same "product_id" key
                // that this activity reads.
                Intent intent2 = new Intent(this, ViewAllCommentRatingActivity.class);
                intent2.putExtra("product_id", productId);
                startActivity(intent2);
                break;

            case R.id.btnSaveCommentReview:
                if (preferences.isLoggedIn()) {

                    // An empty comment only shows an error on the field; no request is made.
                    if (TextUtils.isEmpty(commentEdit.getText())) {
                        commentEdit.setError("Enter comment");
                    } else
                        new SaveCommentTask().execute();
                } else {
                    new CommonFunctions().askToLogin(this);
                }

                break;
            // Tapping a section header expands or collapses the matching ExpandableLayout.
            case R.id.tvSecRentPrice:
                rentPriceLayout.toggle();
                break;
            case R.id.tvSecComplementary:
                complementaryLayout.toggle();
                break;
            case R.id.tvSecOwnerDetails:
                ownerDetailsLayout.toggle();
                break;
            case R.id.tvSecDriveDetails:
                driverDetailsLayout.toggle();
                break;
            case R.id.tvSecReviewPost:
                postReviewLayout.toggle();
                break;
            default:
                break;

        }
    }

    /**
     * Posts the user's comment and rating. On success it shows the returned rating, clears the
     * input and reloads the comments list.
     */
    class SaveCommentTask extends AsyncTask {
        String response, message = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(SingleProductDetailActivity.this);
            progressDialog.setMessage("Saving\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // A rating of zero or less is sent as 1, so every saved comment carries a rating of at
            // least 1.
            reviewRating = ratingBar.getRating();
            if (reviewRating <= 0)
                reviewRating = 1;

            commentText = commentEdit.getText().toString();
        }

        protected Object doInBackground(Object[] objects) {
            JSonParser jParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("Live_Ad_Id", productId));
            params.add(new BasicNameValuePair("farmer_id", farmerId));
            params.add(new BasicNameValuePair("comment", commentText));
            // The float is sent as text, for example "4.0" or "3.5".
            params.add(new BasicNameValuePair("review", "" + reviewRating));

            response = jParser.makeServiceCall(serviceUrl + "/SaveRatingComment", 2, params);
            try {
                JSONObject obj = new JSONObject(response);
                JSONArray jsonArray = obj.getJSONArray("Response");
                if (jsonArray.length() > 0) {
                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(k);
                        // If the array has several elements, the last element's success and
                        // message are the ones kept.
                        success = jsonObject.getString("success").equals("1");
                        message = jsonObject.getString("message");
                    }
                }
            } catch (Exception ex) {
                Log.e("Error post", ex + "");
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object o) {
            progressDialog.dismiss();
            if (success) {

                try {
                    // The message is treated as the product's new rating. A non-numeric message
                    // throws, leaves the rating bar unchanged and is cleared.
                    ratingBar.setRating(Float.parseFloat(message));
                } catch (Exception ex) {
                    message = "";
                }
                // Resets the shared flag so the next task does not inherit this success.
                success = false;
                // Reloads the comments so the new one appears in the list.
                new LoadCommentsTask().execute();

                Toast.makeText(SingleProductDetailActivity.this, "Saved!", Toast.LENGTH_SHORT).show();
                commentEdit.setText("");
            } else {
                Toast.makeText(SingleProductDetailActivity.this, "An error occured!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Adds the product to the user's wishlist and closes the screen on success.
     */
    class AddToWishlistTask extends AsyncTask {
        String response;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(SingleProductDetailActivity.this);
            progressDialog.setMessage("Saving\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        protected Object doInBackground(Object[] objects) {
            JSonParser jParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("Live_Ad_Id", productId));
            // Quantity is always "1" and unit_id always "0" from this screen.
            params.add(new BasicNameValuePair("quantity", "1"));

            params.add(new BasicNameValuePair("farmer_id", farmerId));
            params.add(new BasicNameValuePair("unit_id", "0"));
            response = jParser.makeServiceCall(serviceUrl + "/AddToWishList", 2, params);

            try {
                JSONObject obj = new JSONObject(response);
                JSONArray jsonArray = obj.getJSONArray("Response");
                if (jsonArray.length() > 0) {
                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(k);
                        success = jsonObject.getString("success").toString().equals("1");
                    }
                }

            } catch (Exception ex) {
                Log.e("Error post", ex + "");
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object o) {
            progressDialog.dismiss();
            if (success) {
                success = false;
                if (preferences.getLanguage().equals("1"))
                    Toast.makeText(SingleProductDetailActivity.this, "आपकी सूची में जो\u095cा गया!", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(SingleProductDetailActivity.this, "Product added to wishlist!", Toast.LENGTH_SHORT).show();

                // After a successful add, the detail screen closes and returns to the previous
                // screen.
                finish();
            } else {
                Toast.makeText(SingleProductDetailActivity.this, "An error occured. Try again!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Saves the like or unlike chosen in onClick and shows the count the server returns.
     */
    class LikeProductTask extends AsyncTask {
        String response;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(SingleProductDetailActivity.this);
            progressDialog.setMessage("Saving\nPlease wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        protected Object doInBackground(Object[] objects) {
            JSonParser jParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("Live_Ad_Id", productId));
            params.add(new BasicNameValuePair("farmer_id", farmerId));
            // The server's message is returned as the task result; it stays empty if the call or
            // the parsing fails.
            String message = "";
            if (liked)
                params.add(new BasicNameValuePair("liked", "1"));
            else
                params.add(new BasicNameValuePair("liked", "0"));
            response = jParser.makeServiceCall(serviceUrl + "/SaveProductLikeUnlike",
                    2, params);

            try {
                JSONObject obj = new JSONObject(response);
                JSONArray jsonArray = obj.getJSONArray("Response");
                if (jsonArray.length() > 0) {
                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(k);
                        boolean success = jsonObject.getString("success").toString().equals("1");
                        message = jsonObject.getString("message");
                    }
                }
            } catch (Exception ex) {
                Log.e("Error post", ex + "");
            }
            return message;
        }

        @Override
        protected void onPostExecute(Object o) {
            String response = (String) o;
            progressDialog.dismiss();
            // The result is shown as a count, for example "13" becomes "13 Likes"; an empty result
            // leaves just " Likes".
            likeText.setText(response + " Likes");
        }
    }

    /**
     * Fetches the product's comments and binds them to the recycler. It runs after the details
     * load and again after each saved comment.
     */
    class LoadCommentsTask extends AsyncTask {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            JSonParser jParser = new JSonParser();
            List<NameValuePair> params = new ArrayList<>();

            // Building Parameters
            params.add(new BasicNameValuePair("product_id", productId));

            // The raw response is returned here and reaches onPostExecute as o.
            String response = jParser.makeServiceCall(serviceUrl + "/ViewAllCommentsForProduct", 2, params);
            return response;
        }

        @Override
        protected void onPostExecute(Object o) {
            String response = (String) o;
            try {
                JSONObject obj = new JSONObject(response);
                try {
                    JSONArray jsonArray = obj.getJSONArray("Comments");
                    // A fresh list on each run replaces the previous comments instead of appending
                    // to them.
                    comments = new ArrayList<CommentsForProduct>();
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Any field that fails to parse throws for the whole list and jumps to
                            // the inner catch. The "no comments" text then shows, even if earlier
                            // items parsed.
                            int comment_id = Integer.parseInt(jsonObject.getString("comment_id")),
                                    ad_live_post_id = Integer.parseInt(jsonObject.getString("ad_live_post_id"));
                            float review = Float.parseFloat(jsonObject.getString("review"));
                            String farmer = jsonObject.getString("farmer_id"),
                                    farmer_name = jsonObject.getString("name"),
                                    review_date = jsonObject.getString("review_date"),
                                    profile_photo = jsonObject.getString("profile_photo");
                            int liked = Integer.parseInt(jsonObject.getString("liked"));
                            String comment = jsonObject.getString("comment");
                            comments.add(new CommentsForProduct(comment_id, ad_live_post_id, review,
                                    farmer, farmer_name, review_date, profile_photo, liked, comment));

                        } // End Loop
                    }
                    // Each load installs a new layout manager and adapter built around the freshly
                    // parsed list.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(SingleProductDetailActivity.this);

                    commentsRecycler.setHasFixedSize(true);

                    commentsRecycler.setLayoutManager(layoutManager);

                    RVFarmerCommentsForProductAdapter farmerCommentsForProductAdapter = new
                            RVFarmerCommentsForProductAdapter(SingleProductDetailActivity.this, comments);

                    commentsRecycler.setAdapter(farmerCommentsForProductAdapter);
                    commentsRecycler.setItemAnimator(new
                            DefaultItemAnimator());

                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                            SingleProductDetailActivity.this, DividerItemDecoration.VERTICAL);

                    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(
                            SingleProductDetailActivity.this, R.drawable.recycler_divider_overlay));

                    commentsRecycler.
                            addItemDecoration(dividerItemDecoration);

                    // This is also reached for an empty Comments array, which hides the "no
                    // comments" text and shows the view-all link.
                    noCommentText.setVisibility(View.GONE);
                    viewAllCommentsText.setVisibility(View.VISIBLE);

                } catch (Exception ex) {
                    noCommentText.setVisibility(View.VISIBLE);
                    viewAllCommentsText.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                noCommentText.setVisibility(View.VISIBLE);
                viewAllCommentsText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Advances the photo pager one page per run and reposts itself after slideDelayMs.
     */
    private Runnable slideshowTask = new Runnable() {
        @Override
        public void run() {
            if (pagerAdapter != null) {

                // The index counts up to the page count and then wraps: with 3 pages, currentPage
                // runs 1, 2, 3 and then 0.
                if (pagerAdapter.getCount() == currentPage) {
                    currentPage = 0;
                } else {
                    currentPage++;
                }
            } else
                currentPage++;


            // The task reschedules only while an adapter exists, so a run that fires before the
            // pager is built ends the loop until the next onResume.
            if (pagerAdapter != null) {
                viewPager.setCurrentItem(currentPage, true);
                handler.postDelayed(this, slideDelayMs);
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
