/*
 * Creates a fresh PanchangPage for each position and tells it which layout to inflate through its
 * arguments. The page itself holds no state besides that argument.
 */
package igkv.milletdoctor.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import igkv.milletdoctor.R;

/** Pages of the Panchang's two tabs: the agri (krishi) panchang, then the Hindi panchang. */
public class ePanchangPagerAdapter extends FragmentStatePagerAdapter {
    private final int numOfTabs;

    public ePanchangPagerAdapter(FragmentManager fm, int numOfTabs) {
        // With this behaviour only the visible page reaches the resumed state; neighbouring pages
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        PanchangPage page = new PanchangPage();
        Bundle args = new Bundle();
        // Position 0 gets the krishi layout; every other position gets the Hindi layout, including
        // any pages beyond the second.
        args.putInt("layout", position == 0 ? R.layout.fragment_krishi_panchang : R.layout.fragment_hindi_panchang);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        // The count comes from the caller and is not tied to the two layouts.
        return numOfTabs;
    }

    /** One tab's page, its layout given in the arguments. */
    public static class PanchangPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // requireArguments throws if the page has no arguments. Reading the layout from
            // arguments means a page the FragmentManager recreates after a state restore inflates
            // the same layout.
            return inflater.inflate(requireArguments().getInt("layout"), container, false);
        }
    }
}
