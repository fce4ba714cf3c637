/*
 * Feeds ViewPager2 one page per entry of a caller-supplied list, returning the stored fragment for
 * each position.
 */
package com.elrenor.socialguardian.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages over the given chart fragments, in list order.
 */
public class Today_ViewPagerAdapter extends FragmentStateAdapter {
    List<Fragment> fragments;

    public Today_ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        // The list is kept by reference, so later changes the caller makes to it show in
        // getItemCount and createFragment.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
