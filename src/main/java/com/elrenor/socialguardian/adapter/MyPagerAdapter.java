/*
 * Supplies ViewPager2 pages from two parallel lists that addFragment fills together, so a fragment
 * and its title share an index, and the page count is the number of fragments added.
 */
package com.elrenor.socialguardian.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of fragments, each with a tab title at the same index.
 */
public class MyPagerAdapter extends FragmentStateAdapter {
    /**
     * Parallel to fragmentTitleList; addFragment is the only writer of both, which keeps them the
     * same length.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> fragmentTitleList = new ArrayList<>();

    public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        fragmentTitleList.add(title);
    }

    public CharSequence getPageTitle(int position) {
        // A position past the last added title throws IndexOutOfBoundsException.
        return fragmentTitleList.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself for each position.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
