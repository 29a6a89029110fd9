/*
 * Shows a four-slide introduction pager on the first launch, with a language choice on the first
 * slide, and otherwise forwards straight to the login screen. Page changes redraw the dot
 * indicator and, on the last slide, turn the next button into a start button and hide skip. The
 * next button, the skip button and the language radio group each either advance the pager or call
 * launchLogin, which records that the first launch is done. Both the language and the first-launch
 * flag live in AppPreferences.
 */
package igkv.obtetix.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import igkv.obtetix.R;
import igkv.obtetix.Utils.AppPreferences;

public class IntroActivity extends AppCompatActivity{
    public AppPreferences prefs;
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    public int[] layouts;
    public Button btn_skip, btn_next;
    public static final int START_PAGE = 0;

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
            // on the last page the next button reads "start" and skip is hidden
            if (position == layouts.length - 1) {
                btn_next.setText(getString(R.string.start));
                btn_skip.setVisibility(View.GONE);
            } else {
                btn_next.setText(getString(R.string.next));
                btn_skip.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int pos, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int pos) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new AppPreferences(this);
        // Language defaults to "1" on a first launch of this screen, before any choice is made on
        // the first slide.
        if (prefs.isFirstTimeLaunch()) {
            prefs.setLanguage("1");
        }
        // Once a first launch has been recorded, the login screen is started and this activity
        // finishes; finish() does not return from onCreate, so the setup below still runs.
        if (!prefs.isFirstTimeLaunch()) {
            prefs.setFirstTimeLaunch(false);
            startActivity(new Intent(IntroActivity.this, LoginActivity.class));
            finish();
            finish();
        }
        // These flags let content draw behind the status bar, which is made transparent further
        // down.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.ch_activity_intro);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        btn_skip = (Button) findViewById(R.id.btn_skip);
        btn_next = (Button) findViewById(R.id.btn_next);
        // layouts of all welcome sliders
        layouts = new int[]{
                R.layout.ch_intro_slide1,
                R.layout.ch_intro_slide2,
                R.layout.ch_intro_slide3,
                R.layout.ch_intro_slide4};

        // adding bottom dots
        addBottomDots(0);

        // making notification bar transparent
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        MyViewPagerAdapter adapter = new MyViewPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchLogin(IntroActivity.this);
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checking for last page
                // if last page login screen will be launched
                int current = getCurrentItem(+1);
                // current equals layouts.length (4) only when the pager was already on the last
                // slide, and that case opens login.
                if (current < layouts.length) {
                    // move to next screen
                    viewPager.setCurrentItem(current);
                } else {
                    launchLogin(IntroActivity.this);
                }
            }
        });
    }

    /**
     * Returns the pager index plus an offset, e.g. page 2 with +1 gives 3.
     */
    private int getCurrentItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * Clears the first-launch flag before starting login, so the next launch of this activity goes
     * straight to login.
     */
    public static void launchLogin(IntroActivity welcomeActivity) {
        welcomeActivity.prefs.setFirstTimeLaunch(false);
        welcomeActivity.startActivity(new Intent(welcomeActivity, LoginActivity.class));
        welcomeActivity.finish();
    }

    public final void addBottomDots(int currentPage) {
        // The array and views are rebuilt on each call, with one dot per slide.
        dots = new TextView[layouts.length];

        // Colours are picked by the current page index, so both arrays need at least as many
        // entries as there are slides.
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        // Old dots are removed first so repeated calls do not stack them.
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            // Every dot first takes the current page's inactive colour, and then the current dot
            // is recoloured active.
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }
    public class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Each page's view serves as its own key.
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            // Only the first slide gets the language listener.
            if(position == 0){
                final RadioGroup radioGroup = (RadioGroup)view.findViewById(R.id.radioLanguageSwitch);
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup myFilterRadioGroup, int i) {
                        RadioButton checkedRadio = (RadioButton) myFilterRadioGroup.findViewById(i);
                        // The button's label text decides the language: "English" stores "2" and
                        // any other label stores "1".
                        if(checkedRadio.getText().toString().equals("English")){
                            prefs.setLanguage("2");
                        }
                        else {
                            prefs.setLanguage("1");
                        }
                        // Picking a language moves straight to the next slide, just as the next
                        // button does.
                        int current = getCurrentItem(+1);
                        if (current < layouts.length) {
                            // move to next screen
                            viewPager.setCurrentItem(current);
                        } else {
                            launchLogin(IntroActivity.this);
                        }
                    }
                });
            }
            // The inflated view is added to the pager and also returned as its key.
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // The view is removed when the pager drops the page.
            container.removeView(view);
        }
    }

}
