/*
 * Shows the problem-identification intro screen: an auto-advancing image slider, a header, a
 * description and a start button, in Hindi or English according to the saved language id.
 * onViewCreated wires the views, fills the pager through CustomPageAdapter, sizes it and creates
 * the text-to-speech engine. onResume posts the auto-scroll runnable on the handler and onPause
 * removes it, while that runnable reads and updates currentPage and pagerAdapter. Tapping the
 * button opens the next screen and speaks the header title.
 */
package igkv.milletdoctor.fragment.millet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.codesgood.views.JustifiedTextView;

import support.TtsInitListener;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.CD_Crop;
import igkv.milletdoctor.activities.ModelFormActivity;
import igkv.milletdoctor.activities.PanchangActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.DbContract;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.model.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;

public class MilletIdentificationProblemFragment extends Fragment implements View.OnClickListener
{
    public View rootView;
    public Button nextButton;
    public TextView headerTitle;
    public com.codesgood.views.JustifiedTextView identificationText;
    public String languageId;
    public AppPreferences pref;
    public ViewPager viewPager;
    public Handler handler;
    public Runnable slideRunnable;
    /**
     * Milliseconds between auto-scroll ticks, and also the wait before the first tick after
     * onResume.
     */
    public int delay = 3000; // Slide delay in ms
    /**
     * Only the auto-scroll runnables read and write this counter. It can briefly equal the page
     * count, which they treat as the signal to wrap to 0.
     */
    public int currentPage = 0;
    public CustomPageAdapter pagerAdapter;
    /**
     * Created in onViewCreated and shut down in onDestroyView, so it lives only as long as the
     * view.
     */
    public TextToSpeech tts;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_millet_identification_problem, container, false);
        return view;
    }

    @Override
    public void onClick(View view)
    {
       // Starts the next screen, then reads the header title aloud. QUEUE_FLUSH drops anything
       // still queued, so only this title is spoken.
       Intent intent = new Intent(getActivity(), CD_Millet.class);
       startActivity(intent);
        String textToSpeak = headerTitle.getText().toString().trim();
        tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        new DB_DatabaseHandler(getContext());
        pref = new AppPreferences(getActivity());
        languageId = pref.getLanguageId();
        handler = new Handler();
        nextButton=(Button)rootView.findViewById(R.id.btn_next);
        viewPager=(ViewPager)rootView.findViewById(R.id.identification_viewpager);
        headerTitle = rootView.findViewById(R.id.tv_header_title);
        identificationText=(JustifiedTextView)rootView.findViewById(R.id.identification_text);

        // Four image slides, each with id 0, so a tap opens a screen only if one of the DbContract
        // ids checked in the adapter equals 0.
        List<DashboardViewModel> models = new ArrayList<>();
        models.add(new DashboardViewModel(0, R.drawable.millet_bg_slider, false));
        models.add(new DashboardViewModel(0, R.drawable.ic_slider_finger_1, false));
        models.add(new DashboardViewModel(0, R.drawable.ic_slider_kodo_2, false));
        models.add(new DashboardViewModel(0, R.drawable.ic_slider_kodo_3, false));

        pagerAdapter = new CustomPageAdapter(getActivity(), models ,null);
        viewPager.setAdapter(pagerAdapter);

        slideRunnable = new IdentificationAutoScrollWithTransform(this);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // The pager is 45% of the display height, truncated: a 2000-pixel-high display gives 900
        // pixels.
        viewPager.getLayoutParams().height = (int) (height*0.45);

        tts = new TextToSpeech(getActivity(), new TtsInitListener(this));
        // Language id "1" selects the Hindi texts and any other value selects English. languageId
        // must be non-null here, or equals throws.
        if (languageId.equals("1"))
        {
            headerTitle.setText("समस्या की पहचान");
            identificationText.setText("समस्या की पहचान समस्या समाधान का तरीका है, यह समस्या को ठीक करता है और संबंधित समस्या को हल करता है");
            nextButton.setText("प्रारंभ करें");
        }
        else
        {
            headerTitle.setText("Identification of problem");
            identificationText.setText("Identification of problem is method of problem solution in this it rectify the problem and solve the related problem");
            nextButton.setText("Start");
        }
        // onResume posts and onPause removes whatever runnable this field holds, so the slider
        // advances without changing its page transformer.
        slideRunnable = new IdentificationAutoScroll(this);

        nextButton.setOnClickListener(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // The runnable reposts itself on every tick, so removing it here is what stops the slider
        // while the fragment is paused.
        handler.removeCallbacks(slideRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first tick comes after one delay. Paired with onPause, each resume starts one chain
        // of ticks.
        handler.postDelayed(slideRunnable, delay);
    }

    @Override
    public void onDestroyView() {
        // Releases the speech engine created in onViewCreated; a new one is built when the view is
        // recreated.
        tts.shutdown();
        super.onDestroyView();
    }


    /**
     * Builds one image page per model. The page view itself is the key ViewPager tracks, which is
     * why isViewFromObject compares by identity.
     */
    public class CustomPageAdapter extends PagerAdapter
    {
        public List<DashboardViewModel> items;
        public LayoutInflater inflater;

        public CustomPageAdapter(Context context, List<DashboardViewModel> items, TtsInitListener ttsInitListener) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.items = items;

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
            // The key returned by instantiateItem is the page view, so it is removed from the
            // container directly.
            View view = (View)object;
            container.removeView(view);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, @SuppressLint("RecyclerView") int position)
        {
            View view = inflater.inflate(R.layout.pager_crop_proble_detail_image_list_items, container, false);
            AppCompatImageView imageView =view.findViewById(R.id.large_image);
            RelativeLayout root = view.findViewById(R.id.layout_root);


            imageView.setVisibility(View.VISIBLE);
            // The image is set as the background, so it is drawn stretched to the view's bounds.
            imageView.setBackgroundResource(items.get(position).getImage());

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // Routes the tap by the item's id; an id that matches none of the three
                    // constants does nothing.
                    if (items.get(position).getId() == DbContract.PANCHANG)
                    {
                        Intent intent = new Intent(getActivity(), PanchangActivity.class);
                        getActivity().startActivity(intent);
                    }
                    if (items.get(position).getId() == DbContract.IDENTIFICATION_PROBLEM)
                    {
                        Intent intent = new Intent(getActivity(), CD_Crop.class);
                        getActivity().startActivity(intent);
                    }
                    if (items.get(position).getId() == DbContract.MODEL_FORM)
                    {
                        Intent intent = new Intent(getActivity(), ModelFormActivity.class);
                        getActivity().startActivity(intent);
                    }
                }
            });
            // The page must be inside the container before it is returned, because ViewPager lays
            // out only its child views.
            container.addView(view);

            return view;
        }


        @Override
        public boolean isViewFromObject(@NonNull View view, Object object) {
            return view==(View)object;
        }
    }
    /**
     * Depth effect: a page leaving to the left stays unchanged, while the page entering from the
     * right fades in and grows from 75% scale, held in place behind it.
     */
    public class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();

            if (position < -1) {
                view.setAlpha(0);

            }
            else if (position <= 0){
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);

            }
            else if (position <= 1) {
                // At position 0.5: alpha 0.5, translation of minus half the page width so the page
                // stays in place, and scale 0.75 + 0.25 × 0.5 = 0.875.
                view.setAlpha(1 - position);
                view.setTranslationX(pageWidth * -position);
                float scaleFactor = MIN_SCALE
                        + (1 - MIN_SCALE) * (1 - Math.abs(position));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            }
            else {
                // More than one page to the right: hidden.
                view.setAlpha(0);
            }
        }
    }

}
