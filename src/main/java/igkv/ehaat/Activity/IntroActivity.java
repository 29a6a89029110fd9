package igkv.ehaat.Activity;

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

import igkv.ehaat.R;
import igkv.obtetix.Utils.AppPreferences;

public class IntroActivity extends AppCompatActivity {

    // Variables
    // for ViewPager Instances
    public ViewPager viewPager;
    // for Dots
    public LinearLayout dotsLayout;
    //For Dots Count
    public TextView[] dots;
    //For Skip Button
    public Button skipButton;
    //For Next Button
    public Button nextButton;
    //For Pages Layout
    public int[] layouts;
    // For Intro Start Index
    public final static int START_INDEX = 0;
    // For Session Handler
    public AppPreferences pref;

    /**
     * Layout Design for Slide Pages
     */
    public final void addDots(int currentPosition) {
        // One dot per page, so layouts must be assigned before the first call; onCreate sets it
        // just before addDots(START_INDEX).
        dots = new TextView[layouts.length];

        //Set Active and Inactive Dot for Pages
        int[] colorActive = getResources().getIntArray(R.array.array_dot_active);
        // Both colour arrays are indexed by the page position, so each needs at least
        // layouts.length entries (4 here). All inactive dots take the colour of the current page.
        int[] colorInactive = getResources().getIntArray(R.array.array_dot_inactive);

        // The dots are rebuilt on every page change, so the old ones are removed first or they
        // would pile up.
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorInactive[currentPosition]);
            dotsLayout.addView(dots[i]);
        }
        // This guard keeps an empty layouts array from indexing dots[currentPosition].
        if (dots.length > 0)
            dots[currentPosition].setTextColor(colorActive[currentPosition]);
    }

    /**
     * Page Change Listener
     */
    public ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            addDots(position);
            /*Set Next Button and Skip Button Visibility*/
            int current = position;
            // On the last page (index 3 of 4), Next reads as Start and Skip is hidden.
            if (current == layouts.length - 1) {
                /*for Last Page*/
                nextButton.setText(getString(R.string.start));
                skipButton.setVisibility(View.GONE);
            } else {
                /*for other Pages*/
                nextButton.setText(getString(R.string.next));
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // session handler
        pref = new AppPreferences(IntroActivity.this);
        // A first launch defaults the language to "1", which LoginActivity shows with Hindi
        // labels.
        if (pref.isFirstTimeLaunch()) pref.setLanguage("1");
        // Checking for first time launch
        if (!pref.isFirstTimeLaunch()) {
            pref.setFirstTimeLaunch(false);
            // Returning users go straight to login, and finishing removes the intro from the back
            // stack.
            Intent j = new Intent(IntroActivity.this, LoginActivity.class);
            startActivity(j);
            finish();
            finish();
        }

        // Making notification bar transparent
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );

        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_intro);

        // Widget Bindings
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);

        /*Set all Pages Layout*/
        layouts = new int[]{
                R.layout.intro_slide1,
                R.layout.intro_slide2,
                R.layout.intro_slide3,
                R.layout.intro_slide4};

        /* add dots indicator*/
        addDots(START_INDEX);

        /*Making notification bar transparent*/
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        // onPageSelected does not fire for the initial page, which is why addDots(START_INDEX) is
        // called earlier.
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        /* button click event listener for navigation */
        skipButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openLoginAndFinish(IntroActivity.this);
            }
        });

        /* button click event listener for navigation */
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /*move to the next page, or open login after the last page*/
                int current = viewPager.getCurrentItem() + 1;
                // This is the next index. From the last page, 3 + 1 = 4 is not below 4, so login
                // opens instead.
                if (current < layouts.length) {
                    /*relocate user to next page*/
                    viewPager.setCurrentItem(current);
                } else {
                    /*Open login activity */
                    openLoginAndFinish(IntroActivity.this);
                }
            }
        });
    }

    /**
     * Inflates each slide on demand. Only slide 0 gets the language switch wired up.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        public MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            //Layout Inflate for Pages
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // The view is not attached here because container.addView below does it. The returned
            // view is the key that isViewFromObject compares.
            View view = layoutInflater.inflate(layouts[position], container, false);
            //the first page lets the user select the language
            if (position == 0) {
                //Language switch listener
                RadioGroup radioSwitch = view.findViewById(R.id.radioLanguageSwitch);
                radioSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // checkedId is the RadioButton selected
                        RadioButton rb = group.findViewById(checkedId);
                        // This matches the button's visible label exactly. Any label other than
                        // "English" stores "1".
                        if (rb.getText().toString().equals("English")) {
                            pref.setLanguage("2");                  //English value : 2, Hindi value : 1
                        } else {
                            pref.setLanguage("1");
                        }
                        /* check current page, when user completed select language for this app, user redirect to next page */
                        int current = viewPager.getCurrentItem() + 1;
                        if (current < layouts.length) {
                            /*relocate user to next page*/
                            viewPager.setCurrentItem(current);
                        } else {
                            /*Open login activity */
                            openLoginAndFinish(IntroActivity.this);
                        }
                    }
                });
            }

            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            // instantiateItem returns the page view itself, so identity is enough.
            return v == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    /**
     * Finishes Intro Activity with starting Login Activity
     */
    public static void openLoginAndFinish(IntroActivity introActivity) {
        // This clears the first-launch flag before leaving, so the next start skips the intro
        // through the check in onCreate.
        introActivity.pref.setFirstTimeLaunch(false);
        introActivity.startActivity(new Intent(introActivity, LoginActivity.class));
        introActivity.finish();
    }
}
