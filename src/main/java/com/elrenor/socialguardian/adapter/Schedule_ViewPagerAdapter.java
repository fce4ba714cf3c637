/*
 * Supplies the two schedule tabs to a pager: page 0 is "Templates" (ScheduleTempFragment) and page
 * 1 is "My schedules" (ScheduleListFragment). A new fragment instance is built each time getItem
 * is called.
 */
package com.elrenor.socialguardian.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrenor.socialguardian.fragments.ScheduleListFragment;
import com.elrenor.socialguardian.fragments.ScheduleTempFragment;

public class Schedule_ViewPagerAdapter extends FragmentPagerAdapter {




    public Schedule_ViewPagerAdapter(@NonNull FragmentManager fm) {

        super(fm);
    }





    @NonNull
    @Override
    public Fragment getItem(int i) {

        // Any index other than 1, including 0, gets the template fragment.
        switch (i) {

            case 1:
                return new ScheduleListFragment();


            default:

                return new ScheduleTempFragment();
        }
    }

    @Override
    public int getCount() {
        // Fixed at two so that it matches the two titles in getPageTitle.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int i) {
        switch (i) {

            case 0:
                return "Templates";

            case 1:
                return "My schedules";

            default:
                return null;
        }
    }
}
