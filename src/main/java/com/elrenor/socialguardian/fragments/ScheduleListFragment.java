/*
 * Lists the stored schedules and opens the schedule editor when the add button is tapped. onResume
 * re-reads the schedules through Utils each time it runs, so the list is refreshed after Back
 * returns from the editor. The empty-state text shows when the get_schedule_Normal list is empty.
 * onClick resets the draft values kept in Utils and replaces the container with ScheduleFragment.
 * It does this only when PAYMENT_CONFIRMATION or TWO_DAY_FREE is set, or when get_schedule_Normal
 * holds no schedule yet; otherwise it shows the premium dialog.
 */
package com.elrenor.socialguardian.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.ScheduleListAdapter;
import com.elrenor.socialguardian.model.MapModel;
import com.elrenor.socialguardian.model.Schedule_Model;

import java.util.ArrayList;
import java.util.List;

public class ScheduleListFragment extends Fragment implements View.OnClickListener {
    ImageView ivAdd;
    RecyclerView rvData;
    ScheduleListAdapter scheduleListAdapter;
    List<Schedule_Model> scheduleModelList;
    LinearLayoutManager linearLayoutManager;
    TextView tvNoData;

    /**
     * The framework needs this empty constructor to recreate the fragment.
     */
    public ScheduleListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_schedule_list, container, false);

        tvNoData = v.findViewById(R.id.tvNoData);
        ivAdd = v.findViewById(R.id.ivAdd);
        rvData = v.findViewById(R.id.rvData);
        // LinearLayoutManager lays items out in a vertical list by default.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setItemAnimator(new DefaultItemAnimator());

        // The fragment itself receives the click, and onClick filters on the ivAdd id.
        ivAdd.setOnClickListener(this);


        return v;
    }

    @Override
    public void onClick(View view) {
        // All three branches below run the same reset-and-open sequence and differ only in the
        // condition that allows it.
        if (view.getId() == R.id.ivAdd) {
                if (getActivity() != null) {
                    // With PAYMENT_CONFIRMATION set, a schedule can be added without checking how
                    // many already exist.
                    if(Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION)){
                        // Clears each draft value that Utils stores for the editor: the map model,
                        // the Wi-Fi list, the block list, and the launch and usage time and day
                        // values along with their OLD_ string forms. This keeps anything from an
                        // earlier schedule out of the new one.
                        Utils.setMapModel(getActivity(), new MapModel());
                        Utils.saveWifiData(getActivity(), new ArrayList<>());
                        Utils.setBlockList(getActivity(), new ArrayList<>());
                        Utils.setPrefrence(getActivity(), Utils.OLD_LAUNCH_TIME, "");
                        Utils.setPrefrence_long(getActivity(), Utils.LAUNCH_TIME, 0l);
                        Utils.setPrefrence(getActivity(), Utils.OLD_USAGE_TIME, "");
                        Utils.setPrefrence_long(getActivity(), Utils.USAGE_TIME, 0l);
                        Utils.setPrefrence(getActivity(), Utils.OLD_USAGE_DAY, "");
                        Utils.setPrefrence_long(getActivity(), Utils.USAGE_DAY, 0l);
                        Utils.setPrefrence(getActivity(), Utils.OLD_LAUNCH_DAY, "");
                        Utils.setPrefrence_long(getActivity(), Utils.LAUNCH_DAY, 0l);

                        // "add" under SCHEDULE_FLAG, 0 under SCHEDULE_POSTION, an empty
                        // active-time list and a blank Schedule_Model are stored as the editor's
                        // starting state.
                        Utils.setPrefrence(getActivity(), Utils.SCHEDULE_FLAG, "add");
                        Utils.setPrefrence_int(getActivity(), Utils.SCHEDULE_POSTION, 0);
                        Utils.setActive_Time_Model_List(getActivity(), new ArrayList<>());
                        Utils.setSchedule_Model_only(getActivity(), new Schedule_Model());
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, new ScheduleFragment());
                        // Adding the transaction to the back stack lets Back return to this list,
                        // whose onResume then reloads the schedules.
                        ft.addToBackStack(null);
                        ft.commit();
                    } else if(Utils.getPrefrenc_boolean(getActivity(), Utils.TWO_DAY_FREE)){
                        Utils.setMapModel(getActivity(), new MapModel());
                        Utils.saveWifiData(getActivity(), new ArrayList<>());
                        Utils.setBlockList(getActivity(), new ArrayList<>());
                        Utils.setPrefrence(getActivity(), Utils.OLD_LAUNCH_TIME, "");
                        Utils.setPrefrence_long(getActivity(), Utils.LAUNCH_TIME, 0l);
                        Utils.setPrefrence(getActivity(), Utils.OLD_USAGE_TIME, "");
                        Utils.setPrefrence_long(getActivity(), Utils.USAGE_TIME, 0l);
                        Utils.setPrefrence(getActivity(), Utils.OLD_USAGE_DAY, "");
                        Utils.setPrefrence_long(getActivity(), Utils.USAGE_DAY, 0l);
                        Utils.setPrefrence(getActivity(), Utils.OLD_LAUNCH_DAY, "");
                        Utils.setPrefrence_long(getActivity(), Utils.LAUNCH_DAY, 0l);

                        Utils.setPrefrence(getActivity(), Utils.SCHEDULE_FLAG, "add");
                        Utils.setPrefrence_int(getActivity(), Utils.SCHEDULE_POSTION, 0);
                        Utils.setActive_Time_Model_List(getActivity(), new ArrayList<>());
                        Utils.setSchedule_Model_only(getActivity(), new Schedule_Model());
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, new ScheduleFragment());
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                    else {
                        // Without either flag, a new schedule is allowed only when no own schedule
                        // is stored.
                        if (Utils.get_schedule_Normal(getActivity()).size() < 1) {
                            // Runs the same reset and navigation as the two branches above.
                            Utils.setMapModel(getActivity(), new MapModel());
                            Utils.saveWifiData(getActivity(), new ArrayList<>());
                            Utils.setBlockList(getActivity(), new ArrayList<>());
                            Utils.setPrefrence(getActivity(), Utils.OLD_LAUNCH_TIME, "");
                            Utils.setPrefrence_long(getActivity(), Utils.LAUNCH_TIME, 0l);
                            Utils.setPrefrence(getActivity(), Utils.OLD_USAGE_TIME, "");
                            Utils.setPrefrence_long(getActivity(), Utils.USAGE_TIME, 0l);
                            Utils.setPrefrence(getActivity(), Utils.OLD_USAGE_DAY, "");
                            Utils.setPrefrence_long(getActivity(), Utils.USAGE_DAY, 0l);
                            Utils.setPrefrence(getActivity(), Utils.OLD_LAUNCH_DAY, "");
                            Utils.setPrefrence_long(getActivity(), Utils.LAUNCH_DAY, 0l);

                            Utils.setPrefrence(getActivity(), Utils.SCHEDULE_FLAG, "add");
                            Utils.setPrefrence_int(getActivity(), Utils.SCHEDULE_POSTION, 0);
                            Utils.setActive_Time_Model_List(getActivity(), new ArrayList<>());
                            Utils.setSchedule_Model_only(getActivity(), new Schedule_Model());
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.container, new ScheduleFragment());
                            ft.addToBackStack(null);
                            ft.commit();
                        } else if (getActivity() != null) {
                            // Shown instead of the editor when neither flag is set and at least
                            // one schedule is already stored.
                            Utils.getDialogPremum(getActivity());
                        }

                    }
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // The adapter receives the full getSchedule_Model list, while visibility depends on
            // the size of the get_schedule_Normal list. Both are re-read on every resume.
            scheduleModelList = Utils.getSchedule_Model(getActivity());
            List<Schedule_Model> scheduleModelListActiveList = Utils.get_schedule_Normal(getActivity());
            if (scheduleModelListActiveList.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvData.setVisibility(View.VISIBLE);
                // A new adapter is built on each resume, so changes saved in the editor appear.
                // The activity is passed as both the first and the third argument.
                scheduleListAdapter = new ScheduleListAdapter(getActivity(), scheduleModelList, getActivity());

                rvData.setAdapter(scheduleListAdapter);

            } else {
                // With no schedules, the list is hidden and the no-data text is shown. An adapter
                // set on an earlier resume stays attached but out of sight.
                tvNoData.setVisibility(View.VISIBLE);
                rvData.setVisibility(View.GONE);
            }
        }
    }
}
