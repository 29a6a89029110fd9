/*
 * Shows tabs bound to a ViewPager whose pages come from DashboardFragmentPageAdapter, opening on
 * DbContract.TAB_POSITION. Between onStart and onStop it listens for the INTENT_CALL_FRAGMENT
 * broadcast and, on each one, reads TAB_POSITION again and moves the pager there. The intent
 * carries no position, so a sender must set the static field before broadcasting.
 */
package igkv.milletdoctor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import igkv.milletdoctor.adapter.DashboardFragmentPageAdapter;
import igkv.milletdoctor.common.DbContract;
import igkv.milletdoctor.databinding.FragmentDashboardTabBinding;

/**
 * The dashboard's tabs over DashboardFragmentPageAdapter's pages. The home cards set
 * DbContract.TAB_POSITION and broadcast INTENT_CALL_FRAGMENT to switch to a page.
 */
public class DashboardViewFragment extends Fragment {
    /**
     * Action string shared with senders; it must match the filter registered in onStart.
     */
    public static final String INTENT_CALL_FRAGMENT = "igkv.milletdoctor.CALL_FRAGMENT";

    private FragmentDashboardTabBinding binding;
    /**
     * The intent itself is not read; the target page comes only from the shared static field.
     */
    private final BroadcastReceiver tabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.viewPager.setCurrentItem(DbContract.TAB_POSITION);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDashboardTabBinding.inflate(inflater, container, false);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        binding.viewPager.setAdapter(new DashboardFragmentPageAdapter(getChildFragmentManager(), getContext()));
        // setupWithViewPager makes one tab per adapter page and keeps tab and page selection in
        // step both ways.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(DbContract.TAB_POSITION);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on the activity only while started, so broadcasts sent while this fragment is
        // stopped are not received.
        requireActivity().registerReceiver(tabReceiver, new IntentFilter(INTENT_CALL_FRAGMENT));
    }

    @Override
    public void onStop() {
        // Pairs with the registration in onStart; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay matched.
        requireActivity().unregisterReceiver(tabReceiver);
        super.onStop();
    }
}
