/*
 * Supplies two pager pages, templates at index 0 and the user's schedules at index 1, with a
 * matching tab title for each.
 */
package com.elrenor.socialguardian.Schedule_2.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrenor.socialguardian.Schedule_2.ScheduleListFragment1;
import com.elrenor.socialguardian.Schedule_2.ScheduleTempFragment1;

public class Schedule_ViewPagerAdapter1 extends FragmentPagerAdapter {
    public Schedule_ViewPagerAdapter1(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ScheduleTempFragment1();
            case 1:
                return new ScheduleListFragment1();
        }

        // Any index other than 0 or 1 falls back to the templates page; getCount returns 2, so the
        // pager normally asks only for those two.
        return new ScheduleTempFragment1();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        switch (position) {
            case 0:
                return "Templates";
            case 1:
                return "My schedules";
            default:
                // Indexes outside 0 and 1 get no title.
                return null;
        }
    }
}
