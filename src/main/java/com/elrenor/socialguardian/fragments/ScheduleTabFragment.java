/*
 * Hosts the schedule tabs in a ViewPager and starts the add-schedule flow from the add icon. The
 * pager's adapter gets the child fragment manager, so the tab pages are nested in this fragment
 * and live and die with it. Tapping add first checks entitlement: with the payment flag or the
 * two-day-free flag set it proceeds, and otherwise it proceeds only while no normal schedule
 * exists and shows the premium dialog instead. Proceeding clears every draft value in Utils, sets
 * the mode to add at position 0, and replaces the container with ScheduleFragment on the back
 * stack.
 */
package com.elrenor.socialguardian.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.Schedule_ViewPagerAdapter;
import com.elrenor.socialguardian.model.MapModel;
import com.elrenor.socialguardian.model.Schedule_Model;

import java.util.ArrayList;

public class ScheduleTabFragment extends Fragment implements View.OnClickListener {


    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView ivAdd;
    View rowView;
    Schedule_ViewPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rowView = inflater.inflate(R.layout.fragment_schedule_tab, container, false);
        initUI();
        adapter = new Schedule_ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so it has to run after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tb_select_txt));
        // Clears the ON_BACK_EVENT flag each time this view is created.
        Utils.setPrefrence_boolean(getActivity(), Utils.ON_BACK_EVENT, false);

        return rowView;
    }

    private void initUI() {
        ivAdd = rowView.findViewById(R.id.ivAdd);
        ivAdd.setOnClickListener(this);
        viewPager = rowView.findViewById(R.id.viewPager);
        tabLayout = rowView.findViewById(R.id.tabLayout);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivAdd) {
            if (getActivity() != null) {
                // Either flag lifts the limit. With neither flag, the else branch allows only one
                // normal schedule: with one already saved, size is 1, the check below fails and
                // the premium dialog opens.
                if (Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION) || Utils.getPrefrenc_boolean(getActivity(), Utils.TWO_DAY_FREE)) {
                    // Resets the shared draft so ScheduleFragment starts empty: the map model, the
                    // Wi-Fi data list, the block list, and all four limit pairs, where each OLD_
                    // string is cleared and its long counterpart set to 0.
                    Utils.setMapModel(getActivity(), new MapModel());
                    Utils.saveWifiData(getActivity(), new ArrayList<>());
                    Utils.setBlockList(getActivity(), new ArrayList<>());

                    Utils.setPrefrence(getActivity(), Utils.OLD_LAUNCH_TIME, "");
                    Utils.setPrefrence_long(getActivity(), Utils.LAUNCH_TIME, 0);

                    Utils.setPrefrence(getActivity(), Utils.OLD_USAGE_TIME, "");
                    Utils.setPrefrence_long(getActivity(), Utils.USAGE_TIME, 0);

                    Utils.setPrefrence(getActivity(), Utils.OLD_USAGE_DAY, "");
                    Utils.setPrefrence_long(getActivity(), Utils.USAGE_DAY, 0);

                    Utils.setPrefrence(getActivity(), Utils.OLD_LAUNCH_DAY, "");
                    Utils.setPrefrence_long(getActivity(), Utils.LAUNCH_DAY, 0);


                    // Stores the mode as "add" with position 0 and empties the active time list
                    // and schedule model, so no earlier schedule's values stay behind in these
                    // keys.
                    Utils.setPrefrence(getActivity(), Utils.SCHEDULE_FLAG, "add");
                    Utils.setPrefrence_int(getActivity(), Utils.SCHEDULE_POSTION, 0);
                    Utils.setActive_Time_Model_List(getActivity(), new ArrayList<>());
                    Utils.setSchedule_Model_only(getActivity(), new Schedule_Model());
                    FragmentTransaction ft = getActivity().getSupportFragmentManager()
                            .beginTransaction();
                    ScheduleFragment add_schedule_fragment = new ScheduleFragment();
                    ft.replace(R.id.container, add_schedule_fragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } else {
                    // Free path: a size below 1 means no normal schedule is saved yet. The block
                    // that follows repeats the paid branch's reset step for step, so a change to
                    // one must be copied to the other.
                    if (Utils.get_schedule_Normal(getActivity()).size() < 1) {
                        Utils.setMapModel(getActivity(), new MapModel());
                        Utils.saveWifiData(getActivity(), new ArrayList<>());
                        Utils.setBlockList(getActivity(), new ArrayList<>());
                        Utils.setPrefrence(getActivity(), Utils.OLD_LAUNCH_TIME, "");
                        Utils.setPrefrence_long(getActivity(), Utils.LAUNCH_TIME, 0);

                        Utils.setPrefrence(getActivity(), Utils.OLD_USAGE_TIME, "");
                        Utils.setPrefrence_long(getActivity(), Utils.USAGE_TIME, 0);

                        Utils.setPrefrence(getActivity(), Utils.OLD_USAGE_DAY, "");
                        Utils.setPrefrence_long(getActivity(), Utils.USAGE_DAY, 0);

                        Utils.setPrefrence(getActivity(), Utils.OLD_LAUNCH_DAY, "");
                        Utils.setPrefrence_long(getActivity(), Utils.LAUNCH_DAY, 0);


                        Utils.setPrefrence(getActivity(), Utils.SCHEDULE_FLAG, "add");
                        Utils.setPrefrence_int(getActivity(), Utils.SCHEDULE_POSTION, 0);
                        Utils.setActive_Time_Model_List(getActivity(), new ArrayList<>());
                        Utils.setSchedule_Model_only(getActivity(), new Schedule_Model());
                        FragmentTransaction ft = getActivity().getSupportFragmentManager()
                                .beginTransaction();
                        ScheduleFragment add_schedule_fragment = new ScheduleFragment();
                        ft.replace(R.id.container, add_schedule_fragment);
                        ft.addToBackStack(null);
                        ft.commit();
                    } else {
                        if (getActivity() != null) {
                            // Reached only by a user with neither flag who already has at least
                            // one normal schedule.
                            Utils.getDialogPremum(getActivity());
                        }
                    }
                }

            }


        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
