/*
 * Supplies the dashboard's ViewPager with seven pages and their tab titles. getItem builds a fresh
 * fragment for each position from 0 to 6 and returns null outside that range. getPageTitle picks a
 * label for the same positions in the language held by AppPreferences.
 */
package igkv.milletdoctor.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.fragment.QueryFragment;
import igkv.milletdoctor.fragment.VideoViewFragment;
import igkv.milletdoctor.fragment.millet.MilletHomeFragment;
import igkv.milletdoctor.fragment.millet.MilletIdentificationProblemFragment;
import igkv.milletdoctor.fragment.millet.MilletProductiontechincFragment;
import igkv.milletdoctor.fragment.millet.MilletVarietyFragment;

/**
 * Pager for the dashboard: positions 0 to 6 build fragments, and 6 repeats the home page.
 */
public class DashboardFragmentPageAdapter extends FragmentPagerAdapter {
    private final static String TAG = "DashboardFragmentPageAdapter";
    private Context context;

    /**
     * This count must stay in step with the cases in getItem and getPageTitle.
     */
    private final static int FRAGMENT_COUNT = 7;

    /**
     * The context is kept only to read AppPreferences when titles are requested.
     */
    public DashboardFragmentPageAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return FRAGMENT_COUNT;
    }

    @Override
    public Fragment getItem(int position) {

        // Positions 1 to 5 map in order to the variety, problem identification, production
        // technique, query and video pages.
        switch (position) {

            case 0:
                return new MilletHomeFragment();
            case 1:
                return new MilletVarietyFragment();
            case 2:
                return new MilletIdentificationProblemFragment();
            case 3:
                return new MilletProductiontechincFragment();
            case 4:
                return new QueryFragment();
            case 5:
                return new VideoViewFragment();
            case 6:
                return new MilletHomeFragment();


            default:
                return null;
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        String home;
        String variety;
        String problem_identification;
        String production_technic;
        String query;
        String video;

        // Preferences are read on every call, so titles follow the language setting current at
        // that moment; getLanguageId must not return null, since equals is called on it.
        AppPreferences appPreferences = new AppPreferences(context);
        // Language id "1" selects the Devanagari labels; any other id selects the English ones.
        if (appPreferences.getLanguageId().equals("1")) {
            home = "होम";
            variety = "किस्म";
            problem_identification = "समस्या की पहचान";
            production_technic = "उत्पादन कला";
            query = "सवाल";
            video = "वीडियो";
        } else {
            home = "Home";
            variety = "Variety";
            problem_identification = "Problem Identification";
            production_technic = "Production Technic";
            query = "Query";
            video = "Video";
        }

        switch (position) {

            case 0:
                return home;
            case 1:
                return variety;
            case 2:
                return problem_identification;
            case 3:
                return production_technic;
            case 4:
                return query;
            case 5:
                return video;
            // Position 6 gets a null title in either language.
            case 6:
                return null;
            default:
                return null;
        }

    }
}
