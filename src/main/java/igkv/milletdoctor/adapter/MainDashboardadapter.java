/*
 * Builds the home dashboard list, where each row is a colored card with a header, an icon and a
 * horizontal inner RecyclerView. Binding a row reads the row model's view type and either fills
 * the inner list locally (link tiles and related-app tiles) or starts a Volley POST whose callback
 * parses JSON and attaches an inner adapter to the holder it captured. Offer rows show a
 * SharedPreferences cache first, then refresh it from the server and start an auto-scroll loop on
 * the shared Handler. Expert, offer and video requests show a shimmer placeholder until they
 * answer or fail. Language ID "1" picks Hindi labels, and the language ID is also sent to the
 * server.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import callback.PlaylistResponseListener;

import igkv.ehaat.Activity.HomeActivity;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.admin.adapter.VideoForYoutubeLisAdapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.DbContract;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.model.Experts;
import igkv.milletdoctor.model.MainDashboardModel;
import igkv.milletdoctor.model.SliderOfferModel;
import igkv.milletdoctor.model.SubDashboardModel;
import igkv.milletdoctor.model.Videos;
import igkv.milletdoctor.response_model.get_news_res.News;
import igkv.milletdoctor.youtube_video.DetailsActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.ViewInflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dashboard adapter whose every row is the same card layout with a horizontal inner list. The
 * row's view type picks what fills that inner list: cached and fetched E-Haat or custom-hiring
 * posts, experts, news, videos, or fixed link tiles. Several fields (handler, mAdapter,
 * sliderOfferModels) are shared by all rows, so the last row bound or the last response
 * received decides their value.
 */
public class MainDashboardadapter extends RecyclerView.Adapter implements
        VideoListAdapter.OnButtonClickListener, ExpertListAdapter.OnButtonClickListener {

    /**
     * Log tag for the expert and offer response bodies and for expert request errors.
     */
    private static final String TAG = "MainDashboardadapter";
    /**
     * Holds whichever offer list was loaded or parsed last. E-Haat and custom-hiring rows both
     * replace it, so a response for one row can be overwritten by a bind of the other before
     * setEhaatObteTixAdapter reads it.
     */
    private List<SliderOfferModel> sliderOfferModels;
    /**
     * Row backgrounds, picked by row position modulo the seven entries. Row 9 gives 9 % 7 = 2,
     * which selects d_color_1.
     */
    private final int[] colors = {R.color.d_color_3, R.color.d_color_4, R.color.d_color_1
            , R.color.d_color_5, R.color.d_color_6, R.color.d_color_2,
            R.color.d_color_7};
    /**
     * Kept by reference rather than copied, so outside changes to this list only show after a
     * notify call on this adapter.
     */
    private List<MainDashboardModel> mainDashboardModelList;
    /**
     * The same object as activity, because the constructor casts the context it receives.
     */
    private Context mContext;
    /**
     * Replaced as a whole by each expert response before it is handed to ExpertListAdapter.
     */
    private List<Experts> expertsList;
    /**
     * Filled either by the fixed sample items in preSetNewsAdapter or by a news response.
     * setAdapterPager reads it when it is called.
     */
    private List<News> newsList;
    /**
     * Reset to an empty list each time a video row binds.
     */
    private List<Videos> videosList;
    /**
     * Color index used by the most recent bind. Because it is shared, it only reflects the last
     * row bound.
     */
    public int count;
    /**
     * Used by the auto-scroll runnable to stop once the screen is finishing.
     */
    private Activity activity;
    /**
     * Read on every bind and in request parameters to get the current language ID.
     */
    private AppPreferences appPreferences;
    /**
     * The offer adapter built most recently. E-Haat rows and custom-hiring rows both overwrite it.
     */
    private SliderOfferListAdapter mAdapter;
    /**
     * Created on the first bind and reused, so the scroll runnable posted on it can be removed
     * before another one is posted.
     */
    private Handler handler;
    /**
     * Milliseconds between auto-scroll steps. It is also the wait before the first step after a
     * fetch.
     */
    private int delay = 3500;

    /**
     * The context must be an Activity. The cast in the body throws ClassCastException for any
     * other context, such as an application context.
     */
    public MainDashboardadapter(Context context, List<MainDashboardModel>
            mainDashboardModelList) {
        this.mainDashboardModelList = mainDashboardModelList;
        this.mContext = context;
        activity = (Activity) context;
        // Created once and reused for every language lookup in this adapter.
        appPreferences = new AppPreferences(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden here, so viewType is always the default 0 and every
        // row inflates the same card. The row model's own view type decides the content at bind
        // time.
        View mView = ViewInflater.inflate(parent, R.layout.adapter_dashboard_type_one_list_items, parent, false);
        return new ShoppingCartHolder(mView);
    }

    /**
     * Every bind sets the header and color, then chooses what to load from the model's view type.
     * The network branches return at once and fill the inner list later from their callbacks. A
     * recycled holder keeps its old inner adapter until the new one is set.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A null entry skips the whole bind, so a recycled holder keeps the header, color and
        // inner list of the row it showed before.
        MainDashboardModel mainDashboardModel = mainDashboardModelList.get(holder.getAdapterPosition());
        // Localized strings for this bind only. The link tiles and related-app tiles use them, and
        // so does the View More button.
        String lblView_More, lbl_Website, lbl_Tell_Your_Friends, lbl_like_fruit_ds,
                lbl_more_apps, lbl_ehaart, lbl_Custom_Hiring, lbl_twitter, lbl_facebook;
        if (mainDashboardModel != null) {
            // Created on the thread that binds rows, so runnables posted to it run on that same
            // thread, which is where they touch the views.
            if (handler == null) {
                handler = new Handler();
            }
            // A language ID of "1" gives Hindi labels. Any other value gives English. A null
            // language ID would throw here.
            if (appPreferences.getLanguageId().equals("1")) {

                lblView_More = "और देखें";
                lbl_Website = "वेबसाइट";
                lbl_Tell_Your_Friends = "अपने दोस्तों को बताएँ";
                lbl_like_fruit_ds = "मिलेट डॉक्टर पसंद है? रेटिंग दे !";
                lbl_more_apps = "और ऐप";
                lbl_ehaart = "ई-हाट";
                lbl_Custom_Hiring = "कस्टम हायरिंग";
                lbl_twitter="ट्विटर";
                lbl_facebook="फेसबुक";
            } else {
                lblView_More = "View More";
                lbl_Website = "Website";
                lbl_Tell_Your_Friends = "Tell your friends";
                lbl_like_fruit_ds = "Like Millet Doctor? Rate it!";
                lbl_more_apps = "More Apps";
                lbl_ehaart = "E-HAAT";
                lbl_Custom_Hiring = "Custom Hiring";
                lbl_twitter="Twitter";
                lbl_facebook="Facebook";
            }
            // Positions past the end of the color array wrap around. Position 8 gives 8 % 7 = 1,
            // which selects d_color_4. Positions 0 to 6 index the array directly.
            if (holder.getAdapterPosition() >= colors.length) {
                count = holder.getAdapterPosition() % colors.length;
                ((ShoppingCartHolder) holder).itemView.setBackgroundResource(colors[count]);
            } else {
                count = position;
                ((ShoppingCartHolder) holder).itemView.setBackgroundResource(colors[position]);
            }

            ((ShoppingCartHolder) holder).tv_header_text.setText(mainDashboardModel.getHeaderText());
            ((ShoppingCartHolder) holder).iv_header_text_image.setImageResource(mainDashboardModel.getHeaderImage());

            // Only the link-tile and related-app branches add to this list. The other branches
            // leave it empty.
            ArrayList<SubDashboardModel> list = new ArrayList<>();

            // Offer row with two stages: cached posts are shown at once, then a network fetch
            // replaces them, saves the new ones and starts auto-scrolling.
            if (mainDashboardModel.getViewType() == DbContract.E_HAT) {

                ((ShoppingCartHolder) holder).recycler_horizontal.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // A fresh list on each bind, so cached entries from an earlier bind are not added
                // twice.
                sliderOfferModels = new ArrayList<>();
                // The loader returns an empty list when nothing is cached, so the cached adapter
                // is attached only when there are stored posts. Otherwise the row stays blank
                // until the fetch answers.
                if (loadSharedPreferencesLogEHaatList(mContext) != null && loadSharedPreferencesLogEHaatList(mContext).size() != 0) {
                    sliderOfferModels.addAll(loadSharedPreferencesLogEHaatList(mContext));
                    // Source flag 0 marks E-Haat posts for SliderOfferListAdapter. Custom-hiring
                    // posts use 1.
                    setEhaatObteTixAdapter(holder, 0);
                }
                // With no network, the row shows only cached posts, with no shimmer and no
                // auto-scroll, because the scroll loop starts only inside a successful response.
                if (NetworkCheckActivity.isNetworkAvailable(mContext)) {
                    getEhaatCustomPostList(holder, 0);
                }
                ((ShoppingCartHolder) holder).tv_view_more.setVisibility(View.VISIBLE);
                ((ShoppingCartHolder) holder).tv_view_more.setText(lblView_More);
                ((ShoppingCartHolder) holder).tv_view_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // View More opens the E-Haat module's HomeActivity, from the igkv.ehaat
                        // package.
                        Intent intent = new Intent(mContext, HomeActivity.class);
                        mContext.startActivity(intent);

                    }
                });

            } else if (mainDashboardModel.getViewType() == DbContract.ASK_EXPERT) {

                ((ShoppingCartHolder) holder).recycler_horizontal.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // When offline, the expert row starts no request, so it keeps whatever inner
                // adapter the holder already had.
                if (NetworkCheckActivity.isNetworkAvailable(mContext)) {
                    // The query ID "2" and location "15" are sent unchanged as POST fields.
                    getExpertList("2", "15", holder);
                }

            } else if (mainDashboardModel.getViewType() == DbContract.NEWS) {
                ((ShoppingCartHolder) holder).recycler_horizontal.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // No network check and no shimmer for news. The request is always queued, and a
                // failure leaves the row as it was.
                getNewsList(holder);
            } else if (mainDashboardModel.getViewType() == DbContract.USEFUL_LINKS) {
                ((ShoppingCartHolder) holder).recycler_horizontal.setLayoutManager(new GridLayoutManager(mContext, 2));
                // The second argument is 1 for these link tiles and 2 for the related-app tiles.
                // Each tile also carries the parent view type, its label and an icon.
                list.add(new SubDashboardModel(DbContract.WEBSITE, 1, mainDashboardModel.getViewType(), lbl_Website, "", R.drawable.ic_website));
                list.add(new SubDashboardModel(DbContract.TELL_FRIEND, 1, mainDashboardModel.getViewType(), lbl_Tell_Your_Friends, "", R.drawable.ic_share));
                list.add(new SubDashboardModel(DbContract.LIKE_APP, 1, mainDashboardModel.getViewType(), lbl_like_fruit_ds, "", R.drawable.ic_heartbeat));
                list.add(new SubDashboardModel(DbContract.MORE_APP, 1, mainDashboardModel.getViewType(), lbl_more_apps, "", R.drawable.ic_app_store));
                list.add(new SubDashboardModel(DbContract.TWITTER_LINK, 1, mainDashboardModel.getViewType(), lbl_twitter, "", R.drawable.ic_twitter));
                list.add(new SubDashboardModel(DbContract.FACEBOOK_LINK, 1, mainDashboardModel.getViewType(), lbl_facebook, "", R.drawable.ic_facebook));
                // A new adapter on each bind replaces whatever the recycled holder showed before.
                SubDashboardadapter subDashboardadapter = new SubDashboardadapter(mContext, list);
                ((ShoppingCartHolder) holder).recycler_horizontal.setAdapter(subDashboardadapter);
                subDashboardadapter.notifyDataSetChanged();
            } else if (mainDashboardModel.getViewType() == DbContract.VIDEO) {
                ((ShoppingCartHolder) holder).recycler_horizontal.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                videosList = new ArrayList<>();
                // The language ID is read at bind time and captured by the request. The news and
                // offer requests read it only when their body is built.
                getYouTubePlayList(holder, appPreferences.getLanguageId());
            } else if (mainDashboardModel.getViewType() == DbContract.CUSTOM_HIRING) {
                ((ShoppingCartHolder) holder).recycler_horizontal.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // Mirrors the E-Haat branch, but with source flag 1 and the custom-hiring cache
                // key. It writes the same shared offer list field.
                sliderOfferModels = new ArrayList<>();
                if (loadSharedPreferencesLogCusHiringList(mContext) != null && loadSharedPreferencesLogCusHiringList(mContext).size() != 0) {
                    sliderOfferModels.addAll(loadSharedPreferencesLogCusHiringList(mContext));
                    setEhaatObteTixAdapter(holder, 1);
                }
                if (NetworkCheckActivity.isNetworkAvailable(mContext)) {
                    getEhaatCustomPostList(holder, 1);
                }
                ((ShoppingCartHolder) holder).tv_view_more.setVisibility(View.VISIBLE);
                ((ShoppingCartHolder) holder).tv_view_more.setText(lblView_More);
                ((ShoppingCartHolder) holder).tv_view_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the HomeActivity of the igkv.obtetix package, which is a different
                        // class from the E-Haat one even though the simple names match.
                        Intent intent = new Intent(mContext, igkv.obtetix.Activity.HomeActivity.class);
                        mContext.startActivity(intent);
                    }
                });
            } else if (mainDashboardModel.getViewType() == DbContract.RELATED_APP) {
                ((ShoppingCartHolder) holder).recycler_horizontal.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // Related-app tiles in a fixed order, custom hiring first and E-Haat second, each
                // with the literal "text" as its text field.
                list.add(new SubDashboardModel(DbContract.CUSTOM_HIRING, 2, mainDashboardModel.getViewType(), lbl_Custom_Hiring, "text", R.drawable.cd_custom_hiring));
                list.add(new SubDashboardModel(DbContract.E_HAT, 2, mainDashboardModel.getViewType(), lbl_ehaart, "text", R.drawable.e_haat));
                SubDashboardadapter subDashboardadapter = new SubDashboardadapter(mContext, list);
                ((ShoppingCartHolder) holder).recycler_horizontal.setAdapter(subDashboardadapter);
                subDashboardadapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * One holder type serves every row. Besides its views, it keeps that row's own auto-scroll
     * state, which stays with the holder when it is recycled.
     */
    public class ShoppingCartHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView iv_header_text_image;
        private RelativeLayout layout_product_image;
        private TextView tv_header_text, tv_view_more;
        private RecyclerView recycler_horizontal;
        private ShimmerFrameLayout shimmer_view_recycle;
        /**
         * This row's auto-scroll loop and its target index.
         */
        private Runnable runnable;
        /**
         * Index of the last auto-scroll target. It is not reset on rebind, so a recycled holder
         * resumes counting from where it stopped.
         */
        private int page = 0;

        /**
         * Looks up the views once per holder, so binds only set their content.
         */
        private ShoppingCartHolder(View view) {
            super(view);
            iv_header_text_image = view.findViewById(R.id.iv_header_text_image);
            tv_header_text = view.findViewById(R.id.tv_header_text);
            recycler_horizontal = view.findViewById(R.id.recycler_horizontal);
            shimmer_view_recycle = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_recycle);
            tv_view_more = view.findViewById(R.id.tv_view_more);
            layout_product_image = (RelativeLayout) view.findViewById(R.id.layout_product_image);
            // A fixed size stops adapter swaps from resizing the inner list. Turning off nested
            // scrolling keeps its horizontal scrolling from feeding the outer list.
            recycler_horizontal.setHasFixedSize(true);
            recycler_horizontal.setNestedScrollingEnabled(false);
            // Sets the same nested-scrolling flag again through the support library helper.
            ViewCompat.setNestedScrollingEnabled(recycler_horizontal, false);
        }
    }

    /**
     * A null model list gives zero rows, so the adapter can be attached before any data exists.
     */
    @Override
    public int getItemCount() {
        if (mainDashboardModelList != null) {
            return mainDashboardModelList.size();
        }
        return 0;
    }

    /**
     * Builds two fixed sample news items in the current language and shows them through
     * setAdapterPager. The image field holds a drawable resource ID turned into a string, not a
     * path or URL.
     */
    private void preSetNewsAdapter(RecyclerView.ViewHolder holder) {

        // Replaces the shared field, since setAdapterPager reads newsList rather than taking it as
        // an argument.
        newsList = new ArrayList<>();
        if (appPreferences.getLanguageId().equals("1")) {
            String title_news = "छत्तीसगढ़ में किसानों के लिए एक नई सुबह";
            String long_des = "मुझे उपनिषदों की एक कहानी याद है, जिसे मैं एक बच्चे के रूप में प्यार करता था। एक छोटे लड़के ने अपने पिता से पूछा, \"ब्रह्म क्या है?\" जवाब में, पिता ने पूछा, “क्या तुमने अपना भोजन किया है? यदि नहीं, तो कल तक कुछ भी मत खाओ। ” वह दिन बीत गया और अगले दिन भी, और लड़के को अभी भी भोजन के बिना रहने का निर्देश दिया गया था। तीसरे दिन, छोटा लड़का दौड़ता हुआ अपने पिता के पास गया और कहा, \"पिता, मैं समझ गया हूं - एनाब्राह्मेतजनामी (भोजन ब्रह्म है)\"।";
            String short_des = "कुछ सरकारी योजनाओं और किसानों के अथक परिश्रम की मदद से, छत्तीसगढ़ बहुत मात्रा में अमरूद पैदा कर रहा है।";

            // Uses the eleven-argument News constructor. Server news goes through the
            // nine-argument form.
            newsList.add(new News(0, title_news, short_des, long_des, String.valueOf(R.drawable.news_image1), "", "1", "2020-01-04", "2", "2020-01-04 00:00:00", "Ravi"));
            String title_news1 = "अटल नगर, रायपुर और बिलासपुर: छत्तीसगढ़ के स्मार्ट शहर भारत को पुनर्परिभाषित कर रहे हैं";

            String long_des1 = "जब आप किसी स्थान के बारे में जानते हैं तो बिखरी हुई और सनसनीखेज समाचार रिपोर्टों, या शायद फुसफुसाते हुए से धारणा बनाना आसान है। लेकिन जमीन पर एक सरसरी अध्ययन भी इस तरह के आसान दावों के खोखलेपन का खुलासा करता है।\n" +
                    "\n" +
                    "इसलिए जब हम कहते हैं कि \"भारत के आधुनिक शहर\" आपका मन कहाँ जाता है? मुंबई? हैदराबाद? शायद अहमदाबाद?\n" +
                    "\n" +
                    "लेकिन क्या आप जानते हैं कि छत्तीसगढ़ के तीन शहर भारत सरकार के 'स्मार्ट सिटीज मिशन' के तहत आते हैं। और इन शहरों ने अभिनव योजना पहल और नागरिक केंद्रित शासन में उल्लेखनीय प्रगति दिखाई है?\n" +
                    "\n" +
                    "शहर रायपुर, अटल नगर (पहले नया रायपुर के नाम से जाना जाता है) और बिलासपुर हैं। इन तीनों शहरों में से प्रत्येक ने अपने ’स्मार्ट सिटी’ टैग को अर्जित करने के लिए सावधानीपूर्वक काम किया है। बुद्धिमान अवधारणाओं के माध्यम से, प्रत्येक ने अपने लिए एक अलग पहचान बनाई है, जो कि हाल के वर्षों में सर्वश्रेष्ठ भारत के रूप में मान्यता प्राप्त प्रथाओं के साथ है।";
            String short_des1 = "ये तीन शहर, उनकी योजनाओं के साथ, निश्चित रूप से भविष्य के लिए एक रास्ता है - जहां भारत का हर शहर एक मानक हो सकता है, जिस पर हम सभी को गर्व है।";
            newsList.add(new News(0, title_news1, short_des1, long_des1, String.valueOf(R.drawable.news_image2), "", "1", "2020-01-04",

                    "2", "2020-01-04 00:00:00", "Ravi"));

        } else {

            String title_news = "A new dawn for farmers in Chhattisgarh";
            String long_des = "I remember a story from the Upanishads, which I used to love as a child. A small boy asked his father, “What is Brahma?” In response, the father asked, “have you had your meals? If not, don’t eat anything till tomorrow.” That day passed and the following day as well, and the boy was still instructed to stay without food. On the third day, the small boy went running to his father and said, “Father, I have understood — annabrahmetijanami (food is Brahma)”.";
            String short_des = "With the help of some government schemes and the tireless labour of the farmers, Chhattisgarh is producing guavas in sizeable quantities.";

            newsList.add(new News(0, title_news, short_des, long_des, String.valueOf(R.drawable.news_image1), "", "1", "2020-01-04", "2", "2020-01-04 00:00:00", "Ravi"));
            String title_news1 = "Atal Nagar, Raipur & Bilaspur: Chhattisgarh’s Smart Cities Are Redefining India";
            String short_des1 = "These three cities, with their plans, are surely a path to the future – where every city in India can be of a standard that we are all proud of.";
            String long_des1 = "It is easy to make assumptions when all you know about a place is from scattered and sensationalised news reports, or perhaps whispers. But even a cursory study on the ground reveals the hollowness of such easy claims.\n" +
                    "\n" +
                    "So when we say “modern cities of India” where does your mind go? Mumbai? Hyderabad? Perhaps Ahmedabad?\n" +
                    "\n" +
                    "But did you know that three cities of Chhattisgarh come under the Indian government’s ongoing ‘Smart Cities Mission’? And that these cities have showcased remarkable progress in innovative planning initiatives and citizen-centric governance?\n" +
                    "\n" +
                    "The cities are Raipur, Atal Nagar (formerly known as Naya Raipur) and Bilaspur. Each of these three cities have been meticulously working towards earning their ‘Smart City’ tag. Through intelligent conceptualisations, each has carved a distinct identity for itself, with practices accredited as the best India has seen in recent years.";
            newsList.add(new News(0, title_news1, short_des1, long_des1, String.valueOf(R.drawable.news_image2), "", "1", "2020-01-04", "2", "2020-01-04 00:00:00", "Ravi"));
        }
        // Must run after newsList is filled, because setAdapterPager reads the field when it is
        // called.
        setAdapterPager(holder);
    }

    /**
     * Posts the language ID, parses the IGKVDSS_getNewsList array into newsList and attaches a
     * NewsListAdapter to the captured holder. Nothing here checks whether that holder was rebound
     * to another row meanwhile.
     */
    private void getNewsList(final RecyclerView.ViewHolder holder) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://service.example/DSSNew/webservices/CropDoctor2.asmx/getNewsList", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        Log.d("response", response);
                        // Assigned before parsing, so a parse failure partway through leaves a
                        // partial list in the field with no adapter built from it.
                        newsList = new ArrayList<>();
                        // A missing key throws JSONException, which drops the whole response in
                        // the catch below.
                        JSONArray array = obj.getJSONArray("IGKVDSS_getNewsList");

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            // Values read and then discarded still have to exist: any missing key
                            // throws and drops every item.
                            object.getString("id");
                            int news_id = object.getInt("news_id");
                            String news_title = object.getString("news_title");
                            String news_des = object.getString("news_des");
                            String news_image = object.getString("news_image");
                            object.getString("Video_Path");
                            String language_id = object.getString("language_id");
                            object.getString("created_by");
                            String created_date = object.getString("created_date");
                            String comment_count = object.getString("comment_count");
                            String createdByName = object.getString("created_by_name");
                            // The description goes into the nine-argument constructor, the video
                            // path is left empty, and the created-by ID is not stored.
                            newsList.add(new News(news_id, news_title, news_des, news_image, "", language_id, comment_count, created_date, createdByName));
                        }
                        if (newsList != null) {
                            setAdapterPager(holder);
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
            // Errors are ignored. The row keeps its previous content, and there is no shimmer to
            // hide because the news request never starts one.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            // Volley form-encodes this map as the POST body when it builds the request, so the
            // language sent is the one current at send time.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("language_id", appPreferences.getLanguageId());
                return params;
            }
        };
        // Queued on the application-wide request queue. The response is delivered to the listener
        // above.
        MyApplication.getInstance(mContext).addToRequestQueue(stringRequest);
    }

    /**
     * Shows the shimmer, posts the fixed query and location, and keeps every expert whose Emp_ID
     * is not 0. Each Base64 photo is decoded to a Bitmap before the list goes to
     * setExpertsAdapter, which also hides the shimmer.
     */
    private void getExpertList(final String query_id, final String Location, final RecyclerView.ViewHolder holder) {
        ((ShoppingCartHolder) holder).shimmer_view_recycle.setVisibility(View.VISIBLE);
        ((ShoppingCartHolder) holder).shimmer_view_recycle.startShimmerAnimation();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://service.example/DSSNew/webservices/CropDoctor2.asmx/getExpertList", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        Log.d(TAG, response);
                        expertsList = new ArrayList<>();
                        JSONArray array = obj.getJSONArray("IGKVDSS_getExpertList");
                        // Logs the raw row count, including rows later skipped for an Emp_ID of 0.
                        Log.d("sasa--", "" + array.length());

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            int Emp_ID = object.getInt("Emp_ID");
                            // Only an Emp_ID of exactly 0 is skipped. Negative IDs are kept,
                            // unlike the offer parser, which drops every ID at or below 0.
                            if (Emp_ID != 0) {
                                String Employee_Name = object.getString("Employee_Name");
                                String Speciality = object.getString("Speciality");
                                object.getString("DOJ");
                                object.getString("Column1");
                                String Experience = object.getString("Experience");
                                String Department = object.getString("Department");
                                String District_Name = object.getString("District_Name");
                                String Language = object.getString("Language");
                                object.getString("Subject_Code");
                                String PhotoString = object.getString("PhotoString");
                                object.getString("Emp_Photo_Appoint");
                                String Designation = object.getString("Designation");
                                object.getString("DistrictNo");
                                object.getString("dispaly_order_no");
                                String Contact_No_1 = object.getString("Contact_No_1");
                                // Department and contact number are joined with a comma into one
                                // field, so "Agronomy" and "12" become "Agronomy,12". The photo is
                                // decoded here, on the thread that receives the response.
                                expertsList.add(new Experts(Emp_ID, Employee_Name, stringToImage(PhotoString), Designation, Speciality, Experience, Department + "," + Contact_No_1, District_Name, Language));
                            }
                        }

                        if (expertsList != null) {
                            setExpertsAdapter(holder, expertsList);
                        }
                    } catch (JSONException e) {
                        // A parse failure skips setExpertsAdapter, and the shimmer is hidden only
                        // there or in the error listener.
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
                // A network failure logs the error and hides the shimmer. The inner list keeps
                // whatever adapter it had.
                Log.e(TAG, "" + error);
                ((ShoppingCartHolder) holder).shimmer_view_recycle.setVisibility(View.GONE);
                ((ShoppingCartHolder) holder).shimmer_view_recycle.stopShimmerAnimation();
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // These two fields alone form the POST body. The expert request sends no language
                // ID.
                params.put("query_id", query_id);
                params.put("location", Location);
                return params;
            }
        };

        MyApplication.getInstance(mContext).addToRequestQueue(stringRequest);

    }


    /**
     * One response carries both the E-Haat and the custom-hiring sections. want_id 0 saves and
     * shows the first, want_id 1 the second. Both sections are always parsed before the
     * auto-scroll loop is restarted.
     */
    private void getEhaatCustomPostList(final RecyclerView.ViewHolder holder, int want_id) {
        ((ShoppingCartHolder) holder).shimmer_view_recycle.setVisibility(View.VISIBLE);
        ((ShoppingCartHolder) holder).shimmer_view_recycle.startShimmerAnimation();

        // Captured so the callback can spot a holder rebound to another row. A holder sent at row
        // 2 and rebound to row 5 before the answer drops the response and only hides the shimmer.
        final int boundPosition = holder.getAdapterPosition();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://service.example/DSSNew/webservices/CropDoctor2.asmx/getEHaatPostList", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The stale response is dropped before parsing, so neither the cache nor the
                // shared offer list is touched.
                if (holder.getAdapterPosition() != boundPosition) {
                    ((ShoppingCartHolder) holder).shimmer_view_recycle.setVisibility(View.GONE);
                    ((ShoppingCartHolder) holder).shimmer_view_recycle.stopShimmerAnimation();
                    return;
                }
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        Log.d(TAG, response);
                        sliderOfferModels = new ArrayList<>();
                        JSONArray array = obj.getJSONArray("IGKVDSS_getEHaatPostList");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            int ID = object.getInt("ID");
                            // Posts with an ID of 0 or below are skipped in both sections.
                            if (ID > 0) {
                                String Product_Title = object.getString("Product_Title");
                                String image_path = object.getString("image_path");
                                String Selling_Price_Retail = object.getString("Selling_Price_Retail");
                                String date_Time = object.getString("date_Time");
                                sliderOfferModels.add(new SliderOfferModel(ID, Product_Title, image_path, Selling_Price_Retail, date_Time));
                            }
                        }
                        // The E-Haat cache is overwritten even when the parsed list is empty, so
                        // an empty server section also clears what the next bind will show from
                        // cache.
                        if (want_id == 0) {
                            saveSharedPreferencesLogEHaatList(mContext, sliderOfferModels);
                            setEhaatObteTixAdapter(holder, want_id);
                        }


                        // The custom-hiring section is parsed whatever want_id is. If its key is
                        // missing, the throw comes after the E-Haat section was already saved and
                        // shown, and no scroll loop starts.
                        sliderOfferModels = new ArrayList<>();
                        JSONArray array1 = obj.getJSONArray("IGKVDSS_getCustomPostList");
                        for (int i = 0; i < array1.length(); i++) {
                            JSONObject object = array1.getJSONObject(i);
                            int ID = object.getInt("ID");
                            if (ID > 0) {
                                String Product_Title = object.getString("Product_Title");
                                String image_path = object.getString("image_path");
                                String Selling_Price_Retail = object.getString("Selling_Price_Retail");
                                String date_Time = object.getString("date_Time");
                                sliderOfferModels.add(new SliderOfferModel(ID, Product_Title, image_path, Selling_Price_Retail, date_Time));
                            }
                        }

                        // Same save-then-show step for the custom-hiring cache key, using source
                        // flag 1.
                        if (want_id == 1) {
                            saveSharedPreferencesLogCusHiringList(mContext, sliderOfferModels);
                            setEhaatObteTixAdapter(holder, want_id);
                        }

                        // Auto-scrolls the horizontal list one item every `delay` ms, wrapping back to the start.
                        final ShoppingCartHolder row = (ShoppingCartHolder) holder;
                        // handler is not null here, because every offer request is started from a
                        // bind that created it first.
                        if (row.runnable != null) {
                            handler.removeCallbacks(row.runnable);
                        }
                        row.runnable = new Runnable() {
                            @Override
                            public void run() {
                                // The loop stops for good when the row has no offer adapter or the
                                // activity is finishing, and is not restarted by later ticks. Each
                                // successful fetch removes the row's previous runnable before
                                // posting another, so one loop runs per row.
                                RecyclerView.Adapter offers = row.recycler_horizontal.getAdapter();
                                if (offers != null && !activity.isFinishing()) {
                                    // Moves one step per tick and returns to 0 once page equals
                                    // the item count. With three offers, the targets run 1, 2, 3,
                                    // then 0, 1, and so on.
                                    if (offers.getItemCount() == row.page) {
                                        row.page = 0;
                                    } else {
                                        row.page++;
                                    }
                                    // Animates toward the target, and each tick reads the
                                    // adapter's item count at that moment, so a swapped adapter
                                    // changes where the wrap happens.
                                    row.recycler_horizontal.smoothScrollToPosition(row.page);
                                    // Re-posts itself after the same delay, which keeps the loop
                                    // going as long as the check above passes.
                                    handler.postDelayed(this, delay);
                                }
                            }
                        };

                        // The first step comes one delay after a successful response. The shimmer
                        // is hidden only on this path, not when parsing fails.
                        handler.postDelayed(row.runnable, delay);
                        ((ShoppingCartHolder) holder).shimmer_view_recycle.setVisibility(View.GONE);
                        ((ShoppingCartHolder) holder).shimmer_view_recycle.stopShimmerAnimation();

                    } catch (JSONException e) {
                        // A parse failure after the E-Haat save leaves that section saved and
                        // shown, but starts no new scroll loop.
                        e.printStackTrace();
                        System.out.println("    catch  JSONException   ");
                    }
                } else {
                    Log.e("JSON Data", "JSON data error!");
                }
            }
        }, new Response.ErrorListener() {
            // A network failure hides the shimmer but keeps the cached posts and any loop already
            // running for this row.
            @Override
            public void onErrorResponse(VolleyError error) {
                ((ShoppingCartHolder) holder).shimmer_view_recycle.setVisibility(View.GONE);
                ((ShoppingCartHolder) holder).shimmer_view_recycle.stopShimmerAnimation();
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Only the language ID is sent. The server is expected to return both sections for
                // it.
                params.put("language_id", appPreferences.getLanguageId());
                return params;
            }
        };


        // Queued on the application-wide request queue. The listener above handles the reply.
        MyApplication.getInstance(mContext).addToRequestQueue(stringRequest);

    }

    /**
     * Serializes the whole list with Gson under the E-Haat key of the MainDashboardadapter
     * preferences file. apply() updates memory at once and writes to disk in the background.
     */
    public static void saveSharedPreferencesLogEHaatList(Context mContext, List<SliderOfferModel> sliderOfferModels) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("MainDashboardadapter", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(sliderOfferModels);
        editor.putString("myJsonEhaat", json);
        editor.apply();
    }

    /**
     * Returns an empty list when nothing is stored, and otherwise a list rebuilt by Gson. Stored
     * text that does not parse makes Gson throw an unchecked exception, which is not caught here.
     */
    public static List<SliderOfferModel> loadSharedPreferencesLogEHaatList(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("MainDashboardadapter", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("myJsonEhaat", "");
        List<SliderOfferModel> logs;
        if (json.isEmpty()) {
            logs = new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SliderOfferModel objects instead of generic maps.
            Type type = new TypeToken<List<SliderOfferModel>>() {
            }.getType();
            logs = gson.fromJson(json, type);
        }
        return logs;
    }

    /**
     * Same preferences file, different key, so the E-Haat cache and the custom-hiring cache are
     * replaced independently.
     */
    public static void saveSharedPreferencesLogCusHiringList(Context mContext, List<SliderOfferModel> sliderOfferModels) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("MainDashboardadapter", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(sliderOfferModels);
        editor.putString("myJsonCusHiring", json);
        editor.apply();
    }

    /**
     * Mirror of the E-Haat loader for the custom-hiring key, with the same empty-list default.
     */
    public static List<SliderOfferModel> loadSharedPreferencesLogCusHiringList(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("MainDashboardadapter", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("myJsonCusHiring", "");
        List<SliderOfferModel> logs;
        if (json.isEmpty()) {
            logs = new ArrayList<>();
        } else {
            Type type = new TypeToken<List<SliderOfferModel>>() {
            }.getType();
            logs = gson.fromJson(json, type);
        }
        return logs;
    }


    /**
     * Shows the shimmer and posts the language ID. Success is handled by a
     * PlaylistResponseListener built from this adapter and the holder, and failure only hides the
     * shimmer.
     */
    private void getYouTubePlayList(final RecyclerView.ViewHolder holder, final String language_id) {
        ((ShoppingCartHolder) holder).shimmer_view_recycle.setVisibility(View.VISIBLE);
        ((ShoppingCartHolder) holder).shimmer_view_recycle.startShimmerAnimation();

        // The lambda is Volley's error listener. It leaves the inner list as it was.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://service.example/DSSNew/webservices/CropDoctor2.asmx/getYouTubeVideoList", new PlaylistResponseListener(this, holder) ,
                error -> {
                    ((ShoppingCartHolder) holder).shimmer_view_recycle.setVisibility(View.GONE);
                    ((ShoppingCartHolder) holder).shimmer_view_recycle.stopShimmerAnimation();
                }
        )
        {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("language_id", language_id);
                return params;
            }
        };
        MyApplication.getInstance(mContext).addToRequestQueue(stringRequest);
    }

    /**
     * Static entry point that passes a playlist response and its holder to the private handler, so
     * code outside this class can deliver it.
     */
    public static void dispatchYouTubePlaylistResponse (MainDashboardadapter adapter, RecyclerView.ViewHolder holder, String response) {
        adapter.handleYouTubePlaylistResponse(holder, response);
    }

    /**
     * Expects a VideoListResponse object whose Success field equals "1" and which holds an array
     * with the same name. Any other Success value attaches no adapter, but still hides the
     * shimmer.
     */
    private void handleYouTubePlaylistResponse (final RecyclerView.ViewHolder holder, String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject videoListResponse = jsonObject.getJSONObject("VideoListResponse");
                // Read only to require the key. If it is absent, the JSONException skips
                // everything below, including hiding the shimmer.
                videoListResponse.getString("Message");
                String success = videoListResponse.getString("Success");
                // This local list hides the newsList field, so video items never change the news
                // row's data.
                ArrayList<News> newsList = new ArrayList<>();
                if (success.equals("1")) {
                    JSONArray array = videoListResponse.getJSONArray("VideoListResponse");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        object.getString("id");
                        int newsId = object.getInt("news_id");
                        String newsTitle = object.getString("title");
                        String videoPath = object.getString("Video_Path");
                        String languageId = object.getString("language_id");
                        object.getString("created_by");
                        String createdDate = object.getString("created_date");
                        String commentCount = object.getString("comment_count");
                        String createdByName = object.getString("created_by_name");
                        // The description and image fields get the literal placeholders "news_des"
                        // and "news_image". Only the video path and the metadata come from the
                        // server.
                        newsList.add(new News(newsId, newsTitle, "news_des", "news_image", videoPath, languageId, commentCount, createdDate, createdByName));
                    }
                    ((ShoppingCartHolder) holder).recycler_horizontal.setVisibility(View.VISIBLE);
                    RecyclerView.Adapter videoForYoutubeLisAdapter = new VideoForYoutubeLisAdapter(mContext, newsList);
                    ((ShoppingCartHolder) holder).recycler_horizontal.setAdapter(videoForYoutubeLisAdapter);
                    videoForYoutubeLisAdapter.notifyDataSetChanged();
                }
                ((ShoppingCartHolder) holder).shimmer_view_recycle.setVisibility(View.GONE);
                ((ShoppingCartHolder) holder).shimmer_view_recycle.stopShimmerAnimation();
            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");
            }
        } else {
            Log.e("JSON Data", "JSON data error!");
        }
    }

    /**
     * Builds the news adapter from the newsList field in dashboard mode at call time, so callers
     * must fill the field first.
     */
    private void setAdapterPager(final RecyclerView.ViewHolder holder) {
        RecyclerView.Adapter newsListAdapter = new NewsListAdapter(mContext, newsList, DbContract.DASHBOARD);
        ((ShoppingCartHolder) holder).recycler_horizontal.setAdapter(newsListAdapter);
        newsListAdapter.notifyDataSetChanged();
    }

    /**
     * Attaches a VideoListAdapter only when videosList exists. This adapter is passed as the click
     * listener, which sends taps to onClickVideoList.
     */
    private void setAdapter(final RecyclerView.ViewHolder holder) {
        if (videosList != null) {
            RecyclerView.Adapter videoListAdapter = new VideoListAdapter(mContext, videosList, this, DbContract.DASHBOARD);
            ((ShoppingCartHolder) holder).recycler_horizontal.setAdapter(videoListAdapter);
            videoListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Attaches a new offer adapter, which the row's auto-scroll runnable reads for its item count,
     * and records it in mAdapter. A null list keeps the previous adapter.
     */
    private void setEhaatObteTixAdapter(final RecyclerView.ViewHolder holder, int wantFrom) {
        if (sliderOfferModels != null) {
            mAdapter = new SliderOfferListAdapter(mContext, sliderOfferModels, wantFrom);
            ((ShoppingCartHolder) holder).recycler_horizontal.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Decodes Base64 text into image bytes. Android's decoder throws IllegalArgumentException on
     * bad input, and bytes that do not form a supported image give a null Bitmap.
     */
    public Bitmap stringToImage(String base64) {
        byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        return decodedByte;
    }

    /**
     * Only videos marked as coming from YouTube open DetailsActivity, with the Videos object under
     * "model_obj". Other taps do nothing.
     */
    @Override
    public void onClickVideoList(int pos, Videos videos) {
        if (videos.isFromYouTube()) {
            Intent startIntent = new Intent(mContext, DetailsActivity.class);
            startIntent.putExtra("model_obj", videos);
            mContext.startActivity(startIntent);
        }
    }

    /**
     * Looks up the package by name. A NameNotFoundException is taken to mean the app is not
     * installed.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager packageManager = mContext.getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Attaches the expert cards with this adapter as their click listener, then hides the shimmer
     * the expert request showed.
     */
    private void setExpertsAdapter(RecyclerView.ViewHolder holder, List<Experts> expertsList) {
        RecyclerView.Adapter expertListAdapter = new ExpertListAdapter(mContext, expertsList, this, DbContract.DASHBOARD);
        ((ShoppingCartHolder) holder).recycler_horizontal.setAdapter(expertListAdapter);
        expertListAdapter.notifyDataSetChanged();
        ((ShoppingCartHolder) holder).shimmer_view_recycle.setVisibility(View.GONE);
        ((ShoppingCartHolder) holder).shimmer_view_recycle.stopShimmerAnimation();
    }

    /**
     * Appointment taps from the dashboard's expert cards are received here and do nothing.
     */
    @Override
    public void onClickBookAppointment(Experts experts) {

    }
}
