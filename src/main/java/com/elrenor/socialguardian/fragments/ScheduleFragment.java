/*
 * Provides the form for creating or editing one app-blocking schedule, built from blocked apps
 * plus time, location, Wi-Fi, usage and launch-count conditions. Each condition is edited in its
 * own activity and held in Utils' cached preferences. onResume reads that cache to show summaries,
 * and a save copies the cache into a Schedule_Model and writes the whole schedule list back. In
 * edit mode, onCreateView first copies the stored schedule into the same cache keys, so the
 * editors and summaries start from it. Saving or going back replaces the fragment with
 * ScheduleTabFragment, first showing a rewarded ad when neither PAYMENT_CONFIRMATION nor
 * TWO_DAY_FREE is set.
 */
package com.elrenor.socialguardian.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.Schedule_Block_Adapter;
import com.elrenor.socialguardian.model.Active_Time_Model;
import com.elrenor.socialguardian.model.MapModel;
import com.elrenor.socialguardian.model.Schedule_Model;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;
import com.elrenor.socialguardian.strickmode.AppBlockActivity;
import com.elrenor.socialguardian.strickmode.LaunchCountActivity;
import com.elrenor.socialguardian.strickmode.MapsActivity;
import com.elrenor.socialguardian.strickmode.TimeBlockActivity;
import com.elrenor.socialguardian.strickmode.UsageTimeActivity;
import com.elrenor.socialguardian.strickmode.WifiListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * All clicks, from rows, remove icons, the save button and back, go through the single onClick
 * below, which dispatches on the view id.
 */
public class ScheduleFragment extends Fragment implements View.OnClickListener, RewardedAdManager.RewardedAdCallback {
    /**
     * Tappable rows; each one except llSchedule opens the activity that edits one condition.
     */
    LinearLayout llSchedule, llTime, llLocation, llWiFi, llUsage, llLaunchCount, llapplist;
    TextView tvTime, tvLocation, tvWiFi, tvUsage, tvLaunchCount;
    AppCompatButton btnSchedule;
    EditText edtScheduleName;
    RecyclerView rv_app_list;
    RecyclerView.LayoutManager layoutManager;
    List<Schedule_Model> schedule_models;
    /**
     * Remove icons. Each is shown only while its condition is set in the cache, and tapping one
     * asks for confirmation through setdilogbox.
     */
    ImageView iv_block_remove, iv_time_remove, iv_location_remove, iv_wifi_remove, iv_usage_remove, iv_lunch_remove, ivBack;
    Schedule_Model schedule_model;
    /**
     * Replaced in onCreateView by the SCHEDULE_FLAG preference. Only the value "edit" changes
     * behaviour; any other value means a new schedule is added.
     */
    String flag = "add";
    /**
     * Index of the schedule being edited in schedule_models. It is read from preferences only in
     * edit mode.
     */
    int position = 0;

    /**
     * Elapsed-realtime stamp of the last accepted save. A save tap within 1000 ms of it is
     * dropped; for example, taps at 5000 ms and 5600 ms give 600 < 1000, so the second returns
     * early.
     */
    private long mLastClickTime = 0;


    /**
     * Adds nothing beyond the default; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Binds the views, registers this fragment as the click listener, loads the stored schedules,
     * and in edit mode seeds the condition cache from the schedule being edited.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_schedule, container, false);

        edtScheduleName = view.findViewById(R.id.edtScheduleName);
        llSchedule = view.findViewById(R.id.llSchedule);
        llTime = view.findViewById(R.id.llTime);
        tvTime = view.findViewById(R.id.tvTime);
        llLocation = view.findViewById(R.id.llLocation);
        tvLocation = view.findViewById(R.id.tvLocation);
        llWiFi = view.findViewById(R.id.llWiFi);
        tvWiFi = view.findViewById(R.id.tvWiFi);
        llUsage = view.findViewById(R.id.llUsage);
        tvUsage = view.findViewById(R.id.tvUsage);
        llapplist = view.findViewById(R.id.llapplist);
        llLaunchCount = view.findViewById(R.id.llLaunchCount);
        tvLaunchCount = view.findViewById(R.id.tvLaunchCount);
        btnSchedule = view.findViewById(R.id.btnSchedule);
        rv_app_list = view.findViewById(R.id.rv_app_list);
        // Horizontal list that shows the icons of the apps chosen for blocking.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        rv_app_list.setLayoutManager(layoutManager);

        btnSchedule.setOnClickListener(this);
        llTime.setOnClickListener(this);
        llLocation.setOnClickListener(this);
        llWiFi.setOnClickListener(this);
        llUsage.setOnClickListener(this);
        llLaunchCount.setOnClickListener(this);
        llapplist.setOnClickListener(this);
        // Loaded once per view. Every save path changes this in-memory list and writes all of it
        // back, so it must be filled before any save.
        schedule_models = Utils.getSchedule_Model(getActivity());
        // Blank model for the add path. Edit mode replaces it with the stored schedule, so fields
        // that a save does not set keep their stored values.
        schedule_model = new Schedule_Model();
        flag = Utils.getPrefrence(getActivity(), Utils.SCHEDULE_FLAG);

        iv_time_remove = view.findViewById(R.id.iv_time_remove);
        iv_time_remove.setOnClickListener(this);

        iv_block_remove = view.findViewById(R.id.iv_block_remove);
        iv_block_remove.setOnClickListener(this);

        iv_location_remove = view.findViewById(R.id.iv_location_remove);
        iv_location_remove.setOnClickListener(this);

        iv_wifi_remove = view.findViewById(R.id.iv_wifi_remove);
        iv_wifi_remove.setOnClickListener(this);

        iv_usage_remove = view.findViewById(R.id.iv_usage_remove);
        iv_usage_remove.setOnClickListener(this);

        iv_lunch_remove = view.findViewById(R.id.iv_lunch_remove);
        iv_lunch_remove.setOnClickListener(this);

        ivBack = view.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
       // Edit mode copies each field of the stored schedule into the cache keys that the editor
       // activities, onResume, Count_condition and the save all read.
       if(flag.equals("edit"))
        {
            position = Utils.getPrefrenc_int(getActivity(), Utils.SCHEDULE_POSTION);
            // The schedule to edit comes from its own stored entry, while position tells the save
            // which slot of schedule_models to overwrite.
            schedule_model = Utils.getSchedule_Model_only(getContext());

            // Schedules marked as templates keep their name, so the name field is locked for them.
            if (schedule_model.isTemplate_flag()){
                edtScheduleName.setEnabled(false);
            }else {
                edtScheduleName.setEnabled(true);
            }

            // Save in Cache
            Utils.setMapModel(getActivity(), schedule_model.getMapModel());
            // Save in Cache
            Utils.saveWifiData(getActivity(), schedule_model.getWifiList());
            // Save in Cache
            Utils.setPrefrence_long(getActivity(), Utils.LAUNCH_TIME, schedule_model.getLaunch_time());
            // Numeric values and their display strings go under separate keys. onResume and
            // Count_condition test only the string keys under OLD_*, so a condition counts as set
            // when its string is non-empty.
            Utils.setPrefrence(getActivity(), Utils.OLD_LAUNCH_TIME, schedule_model.getLaunch_time_string());
            // Save in Cache
            Utils.setPrefrence_long(getActivity(), Utils.USAGE_TIME, schedule_model.getUsage_time());
            Utils.setPrefrence(getActivity(), Utils.OLD_USAGE_DAY, schedule_model.getUsage_day_string());

            // Save in Cache
            Utils.setPrefrence_long(getActivity(), Utils.LAUNCH_DAY, schedule_model.getLaunch_day());


            // USAGE_DAY and LAUNCH_DAY get the day values here, beside the day strings that the
            // launch-count row displays.
            Utils.setPrefrence_long(getActivity(), Utils.USAGE_DAY, schedule_model.getUsage_day());
            Utils.setPrefrence(getActivity(), Utils.OLD_USAGE_DAY, schedule_model.getUsage_day_string());
            Utils.setPrefrence(getActivity(), Utils.OLD_LAUNCH_DAY, schedule_model.getLaunch_day_string());


            // Save in Cache
            Utils.setBlockList(getActivity(), schedule_model.getBlockedList());
            // Save in Cache
            Utils.setActive_Time_Model_List(getActivity(), schedule_model.getTime_modelList());
            // Holds the unit choice; onResume shows "h" when this is "day" and "m" for anything
            // else.
            Utils.setPrefrence(getActivity(), Utils.USAGE_TIME_DAY_HOUR, schedule_model.getUsage_time_day_hour());
            Utils.setPrefrence(getActivity(), Utils.OLD_USAGE_TIME, schedule_model.getUsage_time_string());

            // Fills the name field from the stored schedule, so a save without changes keeps the
            // same name.
            edtScheduleName.setText(schedule_model.getScheduleName());
            // The flag stays "edit", so the save button takes the replace-in-place branch of
            // onClick.
            btnSchedule.setText("Update Schedule");
        }


        return view;
    }

    /**
     * Runs each time the form becomes visible, including on return from an editor activity, so the
     * summaries show whatever those activities cached. Any exception is printed, and the rows
     * after it stay as they were.
     */
    @Override
    public void onResume() {

        try {
            // The blocked-app row shows the remove icon and rebuilds the adapter only when a
            // blocked list is cached.
            if (Utils.IsNotNull(Utils.getBlockedAppList(getActivity()))) {
                iv_block_remove.setVisibility(View.VISIBLE);
                // The adapter uses Utils.Selected_Block_App, the same list whose size the save
                // checks, so what is shown matches what is validated.
                Schedule_Block_Adapter adapter = new Schedule_Block_Adapter(getActivity(), Utils.Selected_Block_App(getActivity()));
                rv_app_list.setAdapter(adapter);
            } else {
                iv_block_remove.setVisibility(View.GONE);
            }

            // get map model from cache
            if (Utils.IsNotNull(Utils.getMapModel(getActivity()))) {
                // The address is shown as the location summary, and the remove icon appears only
                // when that address is non-empty.
                MapModel mapModel = Utils.getMapModel(getActivity());
                tvLocation.setText(mapModel.getAddress());
                if (Utils.IsNotNull(mapModel.getAddress())) {
                    iv_location_remove.setVisibility(View.VISIBLE);
                } else {
                    iv_location_remove.setVisibility(View.GONE);
                }
            } else {
                iv_location_remove.setVisibility(View.GONE);
            }


            // When no time list is cached, neither branch runs and the icon keeps its earlier
            // visibility.
            if (Utils.IsNotNull(Utils.getActive_Time_Model_List(getActivity()))) {
                List<Active_Time_Model> active_time_model = Utils.getActive_Time_Model_List(getActivity());
                // An empty list hides the icon but leaves tvTime's text as it was.
                if (active_time_model.size() != 0) {
                    iv_time_remove.setVisibility(View.VISIBLE);
                    // The summary is built by scanning each Active_Time_Model. A day is appended
                    // when its day object is non-null and has at least one time entry. Days repeat
                    // across models: two models that both have Monday entries give " Monday
                    // Monday ".
                    String a = "";
                    for (int i = 0; i < active_time_model.size(); i++) {
                        if (Utils.IsNotNull(active_time_model.get(i).getMonday()) && active_time_model.get(i).getMonday().getTime_modelList().size() != 0) {
                            a += " Monday ";
                        }
                        if (Utils.IsNotNull(active_time_model.get(i).getTuesday()) && active_time_model.get(i).getTuesday().getTime_modelList().size() != 0) {
                            a += " Tuesday ";
                        }
                        if (Utils.IsNotNull(active_time_model.get(i).getWednesday()) && active_time_model.get(i).getWednesday().getTime_modelList().size() != 0) {
                            a += " Wednesday ";
                        }
                        if (Utils.IsNotNull(active_time_model.get(i).getThursday()) && active_time_model.get(i).getThursday().getTime_modelList().size() != 0) {
                            a += " Thursday ";
                        }
                        if (Utils.IsNotNull(active_time_model.get(i).getFriday()) && active_time_model.get(i).getFriday().getTime_modelList().size() != 0) {
                            a += " Friday ";
                        }
                        if (Utils.IsNotNull(active_time_model.get(i).getSaturday()) && active_time_model.get(i).getSaturday().getTime_modelList().size() != 0) {
                            a += " Saturday ";
                        }
                        if (Utils.IsNotNull(active_time_model.get(i).getSunday()) && active_time_model.get(i).getSunday().getTime_modelList().size() != 0) {
                            a += " Sunday ";
                        }
                    }
                    tvTime.setText(a);
                } else {
                    iv_time_remove.setVisibility(View.GONE);
                }
            }

            if (Utils.IsNotNull(Utils.loadWifiList(getActivity()))) {
                // Network names are joined with commas, so ["Home", "Office"] is shown as
                // "Home,Office".
                String wifi_string = TextUtils.join(",", Utils.loadWifiList(getActivity()));
                tvWiFi.setText(wifi_string);
                if (Utils.IsNotNull(wifi_string)) {
                    iv_wifi_remove.setVisibility(View.VISIBLE);
                } else {
                    iv_wifi_remove.setVisibility(View.GONE);
                }
            } else {
                iv_wifi_remove.setVisibility(View.GONE);
            }

            // OLD_USAGE_TIME decides whether the usage row counts as set. For example, "2" with
            // unit "day" shows "2 h ", and "30" with any other unit shows "30 m ".
            if (Utils.IsNotNull(Utils.getPrefrence(getActivity(), Utils.OLD_USAGE_TIME))) {
                iv_usage_remove.setVisibility(View.VISIBLE);
                if (Utils.getPrefrence(getActivity(), Utils.USAGE_TIME_DAY_HOUR).equalsIgnoreCase("day")) {
                    tvUsage.setText(Utils.getPrefrence(getActivity(), Utils.OLD_USAGE_TIME) + " h ");
                } else {
                    tvUsage.setText(Utils.getPrefrence(getActivity(), Utils.OLD_USAGE_TIME) + " m ");

                }
            } else {
                iv_usage_remove.setVisibility(View.GONE);
            }

            // The launch-count row is driven by OLD_LAUNCH_DAY only; "5" is shown as "5 In DAY ".
            if (Utils.IsNotNull(Utils.getPrefrence(getActivity(), Utils.OLD_LAUNCH_DAY))) {
                tvLaunchCount.setText(Utils.getPrefrence(getActivity(), Utils.OLD_LAUNCH_DAY) + " In DAY ");
                iv_lunch_remove.setVisibility(View.VISIBLE);
            } else {
                iv_lunch_remove.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // The superclass call comes after the refresh, so the whole refresh runs before the
        // fragment's own resume handling.
        super.onResume();
    }

    /**
     * Compares the id against each handled view in turn; an id that matches none does nothing.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btnSchedule) {


            // Validation runs in order: name, then at least one blocked app, then at least one
            // condition from Count_condition. Only the first failure shows a toast, and nothing is
            // saved.
            if (edtScheduleName.getText().toString().trim().equals("")) {
                Toast.makeText(getActivity(), "Enter Schedule Name", Toast.LENGTH_SHORT).show();
            } else if (Utils.Selected_Block_App(getActivity()).size() == 0) {
                Toast.makeText(getActivity(), "Add block app", Toast.LENGTH_SHORT).show();
            } else if (Count_condition(schedule_model) == 0) {
                Toast.makeText(getActivity(), "Add Block Data ", Toast.LENGTH_SHORT).show();
            } else {
                // There are three save paths: edit replaces an entry, add for users with neither
                // flag is limited, and add for paying or trial users is unlimited.
                if (flag.equals("edit")) {

                    // Debounce against double taps; the stamp is updated only when a save goes
                    // ahead.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // Every condition is copied from the cache into the model, so edits made in
                    // the editor activities reach storage only at this point.
                    schedule_model.setMapModel(Utils.getMapModel(getActivity()));
                    schedule_model.setWifiList(Utils.loadWifiList(getActivity()));
                    schedule_model.setLaunch_time(Utils.getPrefrenc_long(getActivity(), Utils.LAUNCH_TIME));
                    schedule_model.setLaunch_time_string(Utils.getPrefrence(getActivity(), Utils.OLD_LAUNCH_TIME));
                    schedule_model.setUsage_time(Utils.getPrefrenc_long(getActivity(), Utils.USAGE_TIME));
                    schedule_model.setUsage_time_string(Utils.getPrefrence(getActivity(), Utils.OLD_USAGE_TIME));

                    schedule_model.setScheduleName(edtScheduleName.getText().toString());
                    schedule_model.setTime_modelList(Utils.getActive_Time_Model_List(getActivity()));
                    schedule_model.setLaunch_day(Utils.getPrefrenc_long(getActivity(), Utils.LAUNCH_DAY));
                    schedule_model.setUsage_day(Utils.getPrefrenc_long(getActivity(), Utils.USAGE_DAY));
                    schedule_model.setUsage_day_string(Utils.getPrefrence(getActivity(), Utils.OLD_USAGE_DAY));
                    schedule_model.setLaunch_day_string(Utils.getPrefrence(getActivity(), Utils.OLD_LAUNCH_DAY));

                    schedule_model.setUsage_time_day_hour(Utils.getPrefrence(getActivity(), Utils.USAGE_TIME_DAY_HOUR));
                    // Edit mode sets only the update time; the create time keeps the value loaded
                    // with the stored schedule.
                    long currentTimeMillis = System.currentTimeMillis();

                    schedule_model.setUpdate_time(currentTimeMillis);
                    schedule_model.setBlockedList(Utils.getBlockedAppList(getActivity()));

                    // The edited schedule replaces the entry at its stored index, so the saved list
                    // keeps its order. The index came from SCHEDULE_POSTION when the form opened
                    // and stays valid if the form is reopened and saved again.
                    schedule_models.set(position, schedule_model);
                    // Persists the entire list, not just the changed entry.
                    Utils.setSchedule_Model(getActivity(), schedule_models);
                    Toast.makeText(getActivity(), "Data Saved Successfully", Toast.LENGTH_SHORT).show();

                    if (getActivity() != null) {
                        // The rewarded ad is requested before navigating, only for users with
                        // neither PAYMENT_CONFIRMATION nor TWO_DAY_FREE; the same check guards the
                        // back button.
                        if(!Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(getActivity(),Utils.TWO_DAY_FREE)){
                            RewardedAdManager rewardedAdManager = new RewardedAdManager(getActivity());
                            rewardedAdManager.showRewardedVideoAd();
                        }
                        // Replaces this form in R.id.container and records the transaction on the
                        // back stack, so pressing back restores the form.
                        ScheduleTabFragment fragment = new ScheduleTabFragment();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.container, fragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                } else {

                    // Users with neither flag go through the one-schedule limit check below.
                    if (!Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(getActivity(),Utils.TWO_DAY_FREE)) {
                        // Users with neither PAYMENT_CONFIRMATION nor TWO_DAY_FREE may only add a
                        // schedule while none of their own is stored, so they get at most one. The
                        // count is re-read from storage, not from the in-memory list loaded in
                        // onCreateView.
                        if (Utils.get_schedule_Normal(getActivity()).size() < 1) {

                            // The debounce sits after the limit check, so the premium dialog
                            // appears on every tap once the limit is reached.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();

                            schedule_model.setMapModel(Utils.getMapModel(getActivity()));
                            schedule_model.setWifiList(Utils.loadWifiList(getActivity()));
                            schedule_model.setLaunch_time(Utils.getPrefrenc_long(getActivity(), Utils.LAUNCH_TIME));
                            schedule_model.setLaunch_time_string(Utils.getPrefrence(getActivity(), Utils.OLD_LAUNCH_TIME));
                            schedule_model.setUsage_time(Utils.getPrefrenc_long(getActivity(), Utils.USAGE_TIME));
                            schedule_model.setUsage_time_string(Utils.getPrefrence(getActivity(), Utils.OLD_USAGE_TIME));
                            schedule_model.setScheduleName(edtScheduleName.getText().toString());
                            schedule_model.setLaunch_day(Utils.getPrefrenc_long(getActivity(), Utils.LAUNCH_DAY));
                            schedule_model.setUsage_day(Utils.getPrefrenc_long(getActivity(), Utils.USAGE_DAY));
                            schedule_model.setUsage_day_string(Utils.getPrefrence(getActivity(), Utils.OLD_USAGE_DAY));
                            schedule_model.setLaunch_day_string(Utils.getPrefrence(getActivity(), Utils.OLD_LAUNCH_DAY));
                            schedule_model.setTime_modelList(Utils.getActive_Time_Model_List(getActivity()));
                            schedule_model.setUsage_time_day_hour(Utils.getPrefrence(getActivity(), Utils.USAGE_TIME_DAY_HOUR));
                            long currentTimeMillis = System.currentTimeMillis();
                            // A new schedule gets the same value as both its create time and its
                            // update time.
                            schedule_model.setCreate_time(currentTimeMillis);

                            schedule_model.setUpdate_time(currentTimeMillis);
                            schedule_model.setBlockedList(Utils.getBlockedAppList(getActivity()));
                            // New schedules are appended, so they go at the end of the stored
                            // order.
                            schedule_models.add(schedule_model);
                            Utils.setSchedule_Model(getActivity(), schedule_models);
                            Toast.makeText(getActivity(), "Data Saved Successfully", Toast.LENGTH_SHORT).show();
                            if (getActivity() != null) {
                                if(!Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(getActivity(),Utils.TWO_DAY_FREE)){
                                    RewardedAdManager rewardedAdManager = new RewardedAdManager(getActivity());
                                    rewardedAdManager.showRewardedVideoAd();
                                }
                                ScheduleTabFragment fragment = new ScheduleTabFragment();
                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.container, fragment);
                                transaction.addToBackStack(null);
                                transaction.commit();
                            }
                        } else {
                            if (getActivity() != null) {
                                // Limit reached: the premium dialog is shown and nothing is saved.
                                Utils.getDialogPremum(getActivity());
                            }
                        }
                    } else {

                        // Paying or trial users: the save is the same as the limited path, without
                        // the count check.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        schedule_model.setMapModel(Utils.getMapModel(getActivity()));
                        schedule_model.setWifiList(Utils.loadWifiList(getActivity()));
                        schedule_model.setLaunch_time(Utils.getPrefrenc_long(getActivity(), Utils.LAUNCH_TIME));
                        schedule_model.setLaunch_time_string(Utils.getPrefrence(getActivity(), Utils.OLD_LAUNCH_TIME));
                        schedule_model.setUsage_time(Utils.getPrefrenc_long(getActivity(), Utils.USAGE_TIME));
                        schedule_model.setUsage_time_string(Utils.getPrefrence(getActivity(), Utils.OLD_USAGE_TIME));
                        schedule_model.setScheduleName(edtScheduleName.getText().toString());
                        schedule_model.setLaunch_day(Utils.getPrefrenc_long(getActivity(), Utils.LAUNCH_DAY));
                        schedule_model.setUsage_day(Utils.getPrefrenc_long(getActivity(), Utils.USAGE_DAY));
                        schedule_model.setUsage_day_string(Utils.getPrefrence(getActivity(), Utils.OLD_USAGE_DAY));
                        schedule_model.setLaunch_day_string(Utils.getPrefrence(getActivity(), Utils.OLD_LAUNCH_DAY));
                        schedule_model.setTime_modelList(Utils.getActive_Time_Model_List(getActivity()));

                        schedule_model.setUsage_time_day_hour(Utils.getPrefrence(getActivity(), Utils.USAGE_TIME_DAY_HOUR));
                        long currentTimeMillis = System.currentTimeMillis();
                        schedule_model.setCreate_time(currentTimeMillis);

                        schedule_model.setUpdate_time(currentTimeMillis);
                        schedule_model.setBlockedList(Utils.getBlockedAppList(getActivity()));
                        // Adds the schedule to the shared list, and the next line writes the whole
                        // list to storage.
                        schedule_models.add(schedule_model);
                        Utils.setSchedule_Model(getActivity(), schedule_models);

                        Toast.makeText(getActivity(), "Data Saved Successfully", Toast.LENGTH_SHORT).show();

                        if (getActivity() != null) {
                            if(!Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(getActivity(),Utils.TWO_DAY_FREE)){
                                RewardedAdManager rewardedAdManager = new RewardedAdManager(getActivity());
                                rewardedAdManager.showRewardedVideoAd();
                            }
                            ScheduleTabFragment fragment = new ScheduleTabFragment();
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.container, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                    }
                }
                // Reached after any path that passes validation, including when the premium dialog
                // blocked the save. A debounced tap returns early and never reaches it.
                Utils.setPrefrence_boolean(getActivity(), Utils.FIRST_TIME_SCHEDULE_MODE, true);

            }
        } else if (view.getId() == R.id.llTime) {
            // The editor activities report back only through the cache, which onResume reads when
            // the form returns.
            Intent intent = new Intent(getActivity(), TimeBlockActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.llLocation) {
            // The map editor opens only when GPS is already on. Otherwise a request to enable it
            // is made and the user must tap again.
            if (checkAndRequestGps()) {
                Intent intentMettingsMap = new Intent(getActivity(), MapsActivity.class);
                startActivity(intentMettingsMap);
            }
        } else if (view.getId() == R.id.llWiFi) {
            Intent intent = new Intent(getActivity(), WifiListActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.llUsage) {
            Intent intent = new Intent(getActivity(), UsageTimeActivity.class);
            startActivity(intent);

        } else if (view.getId() == R.id.llLaunchCount) {
            Intent intent = new Intent(getActivity(), LaunchCountActivity.class);
            startActivity(intent);

        } else if (view.getId() == R.id.llapplist) {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), AppBlockActivity.class);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.iv_time_remove) {
            // Each remove icon passes a key string that setdilogbox matches to decide which cached
            // condition to clear.
            setdilogbox("iv_time_remove");
        } else if (view.getId() == R.id.iv_block_remove) {
            setdilogbox("iv_block_remove");
        } else if (view.getId() == R.id.iv_location_remove) {
            setdilogbox("iv_location_remove");
        } else if (view.getId() == R.id.iv_wifi_remove) {
            setdilogbox("iv_wifi_remove");
        } else if (view.getId() == R.id.iv_usage_remove) {
            setdilogbox("iv_usage_remove");
        } else if (view.getId() == R.id.iv_lunch_remove) {
            setdilogbox("iv_lunch_remove");
        } else if (view.getId() == R.id.ivBack) {

            // Back leaves without saving; cached conditions are left as they are until the next
            // time the form is seeded or cleared.
            if (getActivity() != null) {
                if(!Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(getActivity(),Utils.TWO_DAY_FREE)){
                    RewardedAdManager rewardedAdManager = new RewardedAdManager(getActivity());
                    rewardedAdManager.showRewardedVideoAd();
                }
                ScheduleTabFragment fragment = new ScheduleTabFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction   = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }

    /**
     * Returns true only when GPS is on; when it is off, it asks to enable GPS and returns false.
     */
    private boolean checkAndRequestGps() {
        if (!Utils.isGpsEnabled(getActivity())) {
            Utils.requestGpsEnabled(getActivity());
            return false;
        }
        return true;
    }

    /**
     * Counts set conditions from the cache, from 0 to 5; the argument is not read. Blocked apps
     * are not counted, because the save checks them separately. For example, a two-network Wi-Fi
     * list plus a usage string "30" gives 2.
     */
    public int Count_condition(Schedule_Model schedule_model) {
        int count = 0;
        if (Utils.loadWifiList(getActivity()).size() != 0) {
            count++;
        }
        // A location counts only when a MapModel is cached and its range passes IsNotNull, so an
        // address without a range is not counted.
        if (Utils.IsNotNull(Utils.getMapModel(getActivity()))) {
            if(Utils.IsNotNull(Utils.getMapModel(getActivity()).getRange())){

                count++;
            }
        }
        // A time list counts when it has any entry, even one whose days are all empty.
        if (Utils.getActive_Time_Model_List(getActivity()).size() != 0) {
            count++;
        }
        // Usage and launch limits count by their display strings, the same keys the remove actions
        // clear to "".
        if (Utils.IsNotNull(Utils.getPrefrence(getActivity(), Utils.OLD_USAGE_TIME))) {
            count++;
        }
        if (Utils.IsNotNull(Utils.getPrefrence(getActivity(), Utils.OLD_LAUNCH_DAY))) {
            count++;
        }

        return count;
    }

    /**
     * Shows a yes/cancel dialog. "Yes" clears the one cached condition named by idremove and
     * resets its row. Stored schedules change only on a later save.
     */
    public void setdilogbox(String idremove) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View layout = inflater.inflate(R.layout.save_time_dialog1, null);

        AlertDialog saveDialog1 = new AlertDialog.Builder(getActivity()).create();
        // The window background is made transparent, so only the inflated layout's own background
        // shows.
        Objects.requireNonNull(saveDialog1.getWindow()).setBackgroundDrawable (new ColorDrawable(Color.TRANSPARENT));
        saveDialog1.setView(layout);

        TextView tvSet = layout.findViewById(R.id.tvSet);
        TextView tvCancel = layout.findViewById(R.id.tvCancel);
        TextView at_title = layout.findViewById(R.id.at_title);
        at_title.setText("Are you sure you want to delete?");
        tvSet.setText("Yes");
        tvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first, then the matching branch clears the cache and updates
                // the row.
                saveDialog1.dismiss();


                // The match ignores case; a key that matches no branch only closes the dialog.
                if (idremove.equalsIgnoreCase("iv_time_remove")) {
                    Utils.setActive_Time_Model_List(getActivity(), new ArrayList<>());
                    tvTime.setText("");
                    tvTime.setHint("e.g. working hours, weekend");
                    iv_time_remove.setVisibility(View.GONE);
                } else if (idremove.equalsIgnoreCase("iv_block_remove")) {
                    // After the block list is cleared, the adapter is rebuilt from
                    // Selected_Block_App, so the app list redraws from the cleared cache.
                    iv_block_remove.setVisibility(View.GONE);
                    Utils.setBlockList(getActivity(), new ArrayList<>());

                    Schedule_Block_Adapter adapter = new Schedule_Block_Adapter(getActivity(), Utils.Selected_Block_App(getActivity()));
                    rv_app_list.setAdapter(adapter);
                } else if (idremove.equalsIgnoreCase("iv_location_remove")) {
                    iv_location_remove.setVisibility(View.GONE);
                    // The location is reset by storing an empty MapModel, not by removing the
                    // entry.
                    Utils.setMapModel(getActivity(), new MapModel());
                    tvLocation.setHint("e.g. workplace or campus");
                    tvLocation.setText("");
                } else if (idremove.equalsIgnoreCase("iv_wifi_remove")) {
                    Utils.saveWifiData(getActivity(), new ArrayList<>());
                    tvWiFi.setText("");
                    tvWiFi.setHint("e.g. workplace or campus");
                    iv_wifi_remove.setVisibility(View.GONE);
                } else if (idremove.equalsIgnoreCase("iv_usage_remove")) {
                    // Clearing OLD_USAGE_TIME is what makes onResume and Count_condition treat
                    // usage as unset; the value is zeroed and the unit is blanked as well.
                    Utils.setPrefrence(getActivity(), Utils.OLD_USAGE_TIME, "");
                    Utils.setPrefrence_long(getActivity(), Utils.USAGE_TIME, 0);
                    Utils.setPrefrence(getActivity(), Utils.USAGE_TIME_DAY_HOUR, "");

                    iv_usage_remove.setVisibility(View.GONE);
                    tvUsage.setText("");
                } else if (idremove.equalsIgnoreCase("iv_lunch_remove")) {
                    // Only the launch-day keys are cleared; LAUNCH_TIME and OLD_LAUNCH_TIME keep
                    // their values.
                    Utils.setPrefrence(getActivity(), Utils.OLD_LAUNCH_DAY, "");
                    Utils.setPrefrence_long(getActivity(), Utils.LAUNCH_DAY, 0);
                    tvLaunchCount.setText("");
                    iv_lunch_remove.setVisibility(View.GONE);

                }

            }
        });
        // Cancel only closes the dialog; the cache and the row stay unchanged.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog1.dismiss();
            }
        });
        saveDialog1.show();
    }

    /**
     * Empty: the save and the navigation in onClick do not wait for this callback.
     */
    @Override
    public void onRewardedAdCompleted() {

    }
}
