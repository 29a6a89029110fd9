/*
 * Builds the millet home screen once its layout is inflated: it queues a farmer-count web request
 * when a network is available, picks one of two label sets from the stored language id, attaches
 * click handling and a shared entrance animation to ten cards, fills a fixed seven-row dashboard
 * list, and sets up a four-image slider. Card clicks either speak a label through text-to-speech,
 * store a tab index in the shared static DbContract.TAB_POSITION and broadcast an intent for a
 * receiver elsewhere, or start an activity. The slider advances from a self-reposting runnable
 * that onResume posts and onPause removes. handleVisitorCountResponse counts a number up from zero
 * into the tv_count view.
 */
package igkv.milletdoctor.fragment.millet;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;

import app.response.ErrorResponseResolver;

import helpers.FarmerCountRequest;
import helpers.SpeechInitListener;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.CD_Crop;
import igkv.milletdoctor.activities.ModelFormActivity;
import igkv.milletdoctor.activities.MilletHomeFarmerCountListener;
import igkv.milletdoctor.activities.PanchangActivity;
import igkv.milletdoctor.adapter.MainDashboardadapter;
import igkv.milletdoctor.app.MyApplication;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.DbContract;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.fragment.DashboardViewFragment;
import igkv.milletdoctor.model.DashboardViewModel;
import igkv.milletdoctor.model.MainDashboardModel;

import java.util.ArrayList;
import java.util.List;

public class MilletHomeFragment extends Fragment implements View.OnClickListener {

    public TextView farmersDashboardView, registerFarmerView, registerFramersView, obteTixView, obteTixProductView, registerProductView, registerProductHeadingView;
    /**
     * Start value of the count-up in setAnimation.
     */
    public static final int NO_VALUE = 0;
    public View rootView;
    public AppPreferences prefs;
    public ViewPager pager;
    /**
     * Gap between slider advances, and also the wait before the first advance after each resume.
     */
    public int sliderDelayMillis = 3000;
    /**
     * Index the next slider tick will show; the runnable wraps it to zero once it equals the page
     * count.
     */
    public int currentPage = 0;
    public Handler sliderHandler;
    public Runnable sliderRunnable;
    /**
     * Created anew in each onViewCreated and shut down in onDestroyView.
     */
    public TextToSpeech speechEngine;
    /**
     * Filled in onViewCreated from the language choice; onClick later speaks milletVarietyLabel
     * and productionTechnicLabel, so they must be set before any card is tapped.
     */
    public String queryLabel, videoLabel,
            farmersDashboardLabel, registerFarmersLabel,
            obteTixLabel, registerProductLabel;
    public CustomPageAdapter pageAdapter;
    public String milletVarietyLabel, problemIdentificationLabel, productionTechnicLabel;

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is kept because handleVisitorCountResponse looks up tv_count through it, and it
        // is assigned before the request below is queued.
        rootView = view;
        prefs = new AppPreferences(getActivity());
        farmersDashboardView = rootView.findViewById(R.id.tv_farmers_dashboard);
        registerFarmerView = rootView.findViewById(R.id.tv_regFarmer);
        registerFramersView = rootView.findViewById(R.id.tv_register_framers);
        obteTixView = rootView.findViewById(R.id.tv_cusHiring);
        obteTixProductView = rootView.findViewById(R.id.tv_custom_hiring_product);
        registerProductView = rootView.findViewById(R.id.tv_regProduct);
        registerProductHeadingView = rootView.findViewById(R.id.tv_register_product);
        LinearLayout ll_millet_video = (LinearLayout) rootView.findViewById(R.id.ll_millet_video);
        LinearLayout ll_millet_query = (LinearLayout) rootView.findViewById(R.id.ll_millet_query);
        LinearLayout ll_millet_technic = (LinearLayout) rootView.findViewById(R.id.ll_millet_technic);
        LinearLayout ll_millet_variety = (LinearLayout) rootView.findViewById(R.id.ll_millet_variety);
        LinearLayout ll_millet_identification = (LinearLayout) rootView.findViewById(R.id.ll_millet_identification);

        // No request is made offline; the user only gets a short toast.
        if (NetworkCheckActivity.isNetworkAvailable(getActivity())) {
            // POST request whose outcome goes to the given listener or to the shared error
            // resolver; the fragment itself is also passed in.
            FarmerCountRequest stringRequest = new FarmerCountRequest(MilletHomeFragment.this, Request.Method.POST,
                    "https://api.example/DSSNew/webservices/CropDoctor2.asmx/getRgisterFarmerObteTixRegisterProduct",
                    new MilletHomeFarmerCountListener(MilletHomeFragment.this, 1), ErrorResponseResolver.instance);
            // The request runs on the application-wide queue, so its reply arrives asynchronously
            // after this method returns.
            MyApplication.getInstance(getContext()).addToRequestQueue(stringRequest);
        } else {
            Toast.makeText(getContext(), "Please check internet connection!", Toast.LENGTH_SHORT).show();
        }
        AnimationUtils.loadAnimation(getContext(), R.anim.anim_top);
        // One Animation instance is started on all ten cards below, so they play it together.
        Animation mt = AnimationUtils.loadAnimation(getContext(), R.anim.anim_meddle);
        AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom);
        CardView cv_variety = rootView.findViewById(R.id.card_view_variety);
        CardView cv_variety2 = rootView.findViewById(R.id.card_view_variety2);
        CardView cv_technic = rootView.findViewById(R.id.card_view_technic);
        CardView cv_technic2 = rootView.findViewById(R.id.card_view_technic2);
        CardView cv_identification = rootView.findViewById(R.id.card_view_identification);
        CardView cv_identification2 = rootView.findViewById(R.id.card_view_identification2);
        CardView cv_query = rootView.findViewById(R.id.card_view_query);
        CardView cv_query2 = rootView.findViewById(R.id.card_view_query2);
        CardView cv_video = rootView.findViewById(R.id.card_view_video);
        CardView cv_video2 = rootView.findViewById(R.id.card_view_video2);

        TextView weatherTextView = rootView.findViewById(R.id.tv_weather);
        TextView problemIdentTextView = rootView.findViewById(R.id.tv_identification);
        TextView expertAdviseTextView = rootView.findViewById(R.id.tv_expert_advice);
        TextView zQueryTextView = rootView.findViewById(R.id.tv_query);
        TextView videoTextView = rootView.findViewById(R.id.tv_video);

        // Engine start-up is asynchronous; the listener is told when it is ready.
        speechEngine = new TextToSpeech(getActivity(), new SpeechInitListener(MilletHomeFragment.this));

        // A language id of "1" selects the Devanagari labels and any other value the English ones;
        // getLanguageId must not return null, since equals is called on it.
        if (prefs.getLanguageId().equals("1")) {
            milletVarietyLabel = "किस्म";
            problemIdentificationLabel = "समस्या की पहचान";
            productionTechnicLabel = "उत्पादन कला";
            queryLabel = "सवाल";
            videoLabel = "वीडियो";
            farmersDashboardLabel = "किसान डैशबोर्ड";
            registerFarmersLabel = "पंजीकृत किसान";
            obteTixLabel = "कस्टम हायरिंग";
            registerProductLabel = "पंजीकृत उत्पाद ";
        } else {
            milletVarietyLabel = "Millet Variety";
            problemIdentificationLabel = "Problem Identification";
            productionTechnicLabel = "Production Technic";
            queryLabel = "Query";
            videoLabel = "Video";
            farmersDashboardLabel = "Farmers Dashboard";
            registerFarmersLabel = "Register Farmers";
            obteTixLabel = "Custom Hiring";
            registerProductLabel = "Register Product";
        }

        // The view ids do not follow the text: tv_weather shows the variety label and
        // tv_expert_advice the production-technic label.
        weatherTextView.setText(milletVarietyLabel);
        problemIdentTextView.setText(problemIdentificationLabel);
        expertAdviseTextView.setText(productionTechnicLabel);
        zQueryTextView.setText(queryLabel);
        videoTextView.setText(videoLabel);
        farmersDashboardView.setText(farmersDashboardLabel);
        registerFarmerView.setText(registerFarmersLabel);
        obteTixView.setText(obteTixLabel);
        registerProductView.setText(registerProductLabel);


        // Each pair of cards routes to onClick, where both ids of a pair share one case.
        cv_variety.setOnClickListener(this);
        cv_variety2.setOnClickListener(this);
        cv_technic.setOnClickListener(this);
        cv_technic2.setOnClickListener(this);
        cv_identification.setOnClickListener(this);
        cv_identification2.setOnClickListener(this);
        cv_query.setOnClickListener(this);
        cv_query2.setOnClickListener(this);
        cv_video.setOnClickListener(this);
        cv_video2.setOnClickListener(this);


        cv_variety.startAnimation(mt);
        cv_variety2.startAnimation(mt);
        cv_technic.startAnimation(mt);
        cv_technic2.startAnimation(mt);
        cv_identification.startAnimation(mt);
        cv_identification2.startAnimation(mt);
        cv_query.startAnimation(mt);
        cv_query2.startAnimation(mt);
        cv_video.startAnimation(mt);
        cv_video2.startAnimation(mt);

        String links_label_end, video_label, expert_advice, news_label, ehaat_label, hiring_label, apps_label;
        if (prefs.getLanguageId().equals("1")) {
            links_label_end = "उपयोगी लिंक";
            video_label = "यूट्यूब वीडियो";
            expert_advice = "विशेषज्ञ की सलाह लें";
            news_label = "समाचार";
            ehaat_label = "ई-हाट ऑफर";
            hiring_label = "कस्टम हायरिंग ऑफर";
            apps_label = "संबंधित ऐप";
        } else {
            links_label_end = "Useful Links";
            video_label = "You Tube Video";
            expert_advice = "Expert advice";
            news_label = "News";
            ehaat_label = "E-Haat Offers";
            hiring_label = "Custom Hiring Offers";
            apps_label = "Related Apps";
        }

        // Dashboard

        final RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.recycler_dashboard_list);
        // The list has a fixed set of seven entries, and nested scrolling is off so that the outer
        // layout scrolls it together with the rest of the screen.
        rv.setHasFixedSize(true);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rv.setLayoutManager(mLayoutManager);
        ViewCompat.setNestedScrollingEnabled(rv, false);
        rv.setNestedScrollingEnabled(false);
        // Every entry gets id 0; the row's kind comes from its DbContract constant, which is what
        // the adapter branches on.
        ArrayList<MainDashboardModel> s = new ArrayList<>();
        // The order of these entries is the order they appear in the dashboard list; the news,
        // offer and related-app rows are the adapter's other branches.
        s.add(new MainDashboardModel(0, DbContract.ASK_EXPERT, expert_advice, R.drawable.expert_advice));
        s.add(new MainDashboardModel(0, DbContract.VIDEO, video_label, R.drawable.ic_video));
        s.add(new MainDashboardModel(0, DbContract.NEWS, news_label, R.drawable.news_image1));
        s.add(new MainDashboardModel(0, DbContract.E_HAT, ehaat_label, R.drawable.e_haat));
        s.add(new MainDashboardModel(0, DbContract.CUSTOM_HIRING, hiring_label, R.drawable.cd_custom_hiring));
        s.add(new MainDashboardModel(0, DbContract.USEFUL_LINKS, links_label_end, R.drawable.ic_related_ink));
        s.add(new MainDashboardModel(0, DbContract.RELATED_APP, apps_label, R.drawable.ic_app_store));

        // notifyDataSetChanged right after setAdapter only asks for a full redraw of the list just
        // given.
        MainDashboardadapter msadapter = new MainDashboardadapter(getActivity(), s);
        rv.setAdapter(msadapter);
        msadapter.notifyDataSetChanged();
        prefs.getLanguageId();

        /* Slider implementation */
        sliderHandler = new Handler();

        pager = (ViewPager) rootView.findViewById(R.id.viewpager);

        List<DashboardViewModel> models = new ArrayList<>();
        // All four slides carry id 0, so a tap opens an activity only if one of the ids compared
        // in CustomPageAdapter's click handler also equals 0.
        models.add(new DashboardViewModel(0, R.drawable.intenationa_millet_, false));
        models.add(new DashboardViewModel(0, R.drawable.ic_slider_finger_1, false));
        models.add(new DashboardViewModel(0, R.drawable.ic_slider_kodo_2, false));
        models.add(new DashboardViewModel(0, R.drawable.ic_slider_kodo_3, false));

        pageAdapter = new CustomPageAdapter(getActivity(), models, null);
        pager.setAdapter(pageAdapter);
        // With four pages the ticks show pages 0, 1, 2, 3; after page 3 currentPage is 4, equal to
        // getCount, so it resets and page 0 is shown next. Each tick reposts itself, so the chain
        // runs until onPause removes it.
        sliderRunnable = new Runnable() {
            @Override
            public void run() {
                if (pageAdapter.getCount() == currentPage) {
                    currentPage = 0;
                }
                pager.setCurrentItem(currentPage++, true);
                sliderHandler.postDelayed(sliderRunnable, sliderDelayMillis);
            }
        };

        // Display height in pixels, including any effects of the current window configuration,
        // used to size the slider.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;

        CoordinatorLayout relativeLayout = (CoordinatorLayout) rootView.findViewById(R.id.slider_home);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // Slider container is made 35% of screen height, truncated by the int cast; a 2000 px
        // display gives 700 px. The params object is changed in place before the first layout
        // pass.
        layoutParams.height = (int) (height * 0.35);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_millet_home, container, false);
    }

    @Override
    public void onClick(View v) {
        // Variety and technic taps speak their label first; query and video taps only switch tabs;
        // identification opens an activity and changes no tab.
        int id_view = v.getId();
        switch (id_view) {
            case R.id.card_view_variety:
            case R.id.card_view_variety2:
                String text = milletVarietyLabel;
                // QUEUE_FLUSH drops any utterance still pending, so quick repeated taps speak only
                // the latest label.
                speechEngine.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                // The static tab index is written before the broadcast so the receiver reads the
                // new value when it handles the intent.
                DbContract.TAB_POSITION = 1;
                getActivity().sendBroadcast(new Intent(DashboardViewFragment.INTENT_CALL_FRAGMENT));
                break;
            case R.id.card_view_technic:
            case R.id.card_view_technic2:
                text = productionTechnicLabel;
                speechEngine.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                DbContract.TAB_POSITION = 3;
                getActivity().sendBroadcast(new Intent(DashboardViewFragment.INTENT_CALL_FRAGMENT));
                break;
            case R.id.card_view_query:
            case R.id.card_view_query2:
                DbContract.TAB_POSITION = 4;
                getActivity().sendBroadcast(new Intent(DashboardViewFragment.INTENT_CALL_FRAGMENT));
                break;
            case R.id.card_view_video:
            case R.id.card_view_video2:
                DbContract.TAB_POSITION = 5;
                getActivity().sendBroadcast(new Intent(DashboardViewFragment.INTENT_CALL_FRAGMENT));
                break;
            case R.id.card_view_identification:
            case R.id.card_view_identification2:
            case R.id.ll_millet_identification:
                // Opens the activity directly instead of going through the tab broadcast.
                getActivity().startActivity(new Intent(getContext(), CD_Millet.class));
                break;
            case R.id.ll_millet_video:
                DbContract.TAB_POSITION = 5;
                getActivity().sendBroadcast(new Intent(DashboardViewFragment.INTENT_CALL_FRAGMENT));
                break;
            case R.id.ll_millet_query:
                DbContract.TAB_POSITION = 4;
                getActivity().sendBroadcast(new Intent(DashboardViewFragment.INTENT_CALL_FRAGMENT));
                break;
            case R.id.ll_millet_technic:
                text = productionTechnicLabel;
                speechEngine.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                DbContract.TAB_POSITION = 3;
                getActivity().sendBroadcast(new Intent(DashboardViewFragment.INTENT_CALL_FRAGMENT));
                break;
            case R.id.ll_millet_variety:
                text = milletVarietyLabel;
                speechEngine.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                DbContract.TAB_POSITION = 1;
                getActivity().sendBroadcast(new Intent(DashboardViewFragment.INTENT_CALL_FRAGMENT));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes any pending tick so the slider stops while the fragment is not in front.
        sliderHandler.removeCallbacks(sliderRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pause and resume alternate, so this and the removal in onPause keep at most one tick
        // chain alive.
        sliderHandler.postDelayed(sliderRunnable, sliderDelayMillis);
    }

    @Override
    public void onDestroyView() {
        // The speech engine is created with each view in onViewCreated, so it is released here.
        if (speechEngine != null) {
            // Releases the engine's resources; a new one is made the next time the view is
            // created.
            speechEngine.shutdown();
        }
        super.onDestroyView();
    }

    /**
     * Slider adapter: instantiateItem inflates one page per position, adds it to the container and
     * returns the page view itself as the key, which isViewFromObject then matches by identity and
     * destroyItem removes.
     */
    public class CustomPageAdapter extends PagerAdapter {

        public List<DashboardViewModel> models;
        public LayoutInflater inflater;

        public CustomPageAdapter(Context context, List<DashboardViewModel> models, SpeechInitListener speechInitListener) {
            // Only the inflater is taken from the context; the models list is held by reference,
            // so changes to it affect getCount.
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.models = models;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return models.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {

            // Inflated unattached and then added by hand below, because PagerAdapter expects
            // instantiateItem to add the page to the container itself.
            final View myImageLayout = inflater.inflate(R.layout.pager_crop_proble_detail_image_list_items, container, false);
            final AppCompatImageView myImage = (AppCompatImageView) myImageLayout.findViewById(R.id.large_image);
            RelativeLayout rl = (RelativeLayout) myImageLayout.findViewById(R.id.layout_root);
            myImage.setVisibility(View.VISIBLE);
            // The picture is set as the view's background rather than its image source.
            myImage.setBackgroundResource(models.get(position).getImage());
            myImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent i;
                    // The three checks are separate ifs, not else-ifs, so a slide whose id matched
                    // several constants would start several activities.
                    if (models.get(position).getId() == DbContract.PANCHANG) {
                        i = new Intent(getActivity(), PanchangActivity.class);
                        getActivity().startActivity(i);
                    }
                    if (models.get(position).getId() == DbContract.IDENTIFICATION_PROBLEM) {
                        i = new Intent(getActivity(), CD_Crop.class);
                        getActivity().startActivity(i);
                    }
                    if (models.get(position).getId() == DbContract.MODEL_FORM) {
                        i = new Intent(getActivity(), ModelFormActivity.class);
                        getActivity().startActivity(i);
                    }
                }
            });

            container.addView(myImageLayout);
            return myImageLayout;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, Object object) {
            return (view == object);
        }
    }

    /**
     * Page transformer: position is 0 for the centred page, -1 for one page to the left and 1 for
     * one page to the right. Pages moving left stay as they are, while the page coming in from the
     * right fades and shrinks in place.
     */
    public class DepthPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();

            // Pages beyond one width to the left are hidden.
            if (position < -1) {

                page.setAlpha(0);

            } else if (position <= 0) {

                // Pages from one width to the left up to the centre are shown at full size with no
                // offset.
                page.setAlpha(1);
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);

            } else if (position <= 1) {
                // Fade the page out.
                page.setAlpha(1 - position);

                // Counteract the default slide transition
                page.setTranslationX(pageWidth * -position);

                // Scale the page down (between 0.75 and 1)
                float scaleFactor = 0.75F + (1 - Math.abs(position)) * 0.25F;
                // At position 0.5 the page has alpha 0.5, is shifted left by half its width and is
                // scaled by 0.75 + 0.5 × 0.25 = 0.875.
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);

            } else {
                // Pages beyond one width to the right are hidden.
                page.setAlpha(0);
            }
        }
    }

    /**
     * Counts the text of v up from NO_VALUE to the target over one second; for to = 250 the view
     * shows rising whole numbers and ends on "250", and a negative target counts downward.
     */
    public void setAnimation(final TextView v, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(NO_VALUE, to);
        animator.setDuration(1000); //1 second

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animator's current integer as text, so the last update
                // leaves exactly the target value.
                v.setText(animation.getAnimatedValue().toString());
            }
        });
        animator.start();
    }

    /** Shows the app's visitor count, the reply's number, under its label. */
    public static void handleVisitorCountResponse(MilletHomeFragment fragment, String response) {
        // Surrounding whitespace is trimmed before parsing; a reply that is not a whole number
        // makes parseInt throw NumberFormatException, which is not caught here. rootView must
        // already be set, so onViewCreated has to have run first.
        fragment.setAnimation((TextView) fragment.rootView.findViewById(R.id.tv_count), Integer.parseInt(response.trim()));
    }

}
