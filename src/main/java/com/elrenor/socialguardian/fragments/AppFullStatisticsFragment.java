/*
 * Shows usage statistics and controls for one app, whose package name and display name are read
 * from shared preferences when the view is created. Three ViewPager2 pagers hold chart fragments
 * for the last seven days, four weeks and the months of the year. Only one pager is visible at a
 * time, and each pager's adapter is rebuilt whenever its tab is tapped. The public receive methods
 * take a millisecond total and show it as a per-day average. The fragment also adds the app to or
 * removes it from the stored block list through a switch, opens the schedule and daily-limit
 * screens, and refreshes the daily-limit text in onResume.
 */
package com.elrenor.socialguardian.fragments;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Schedule_2.Schedulelist_Activity;
import com.elrenor.socialguardian.SetDailyTimeLimitDummyActivity;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.Today_ViewPagerAdapter;
import com.elrenor.socialguardian.model.BlockedNotification;
import com.elrenor.socialguardian.model.SetDateTimeLimitModel;
import com.elrenor.socialguardian.mvvm.Screen_time_Singale_App.OneApp_Screen_Today_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Screen_time_Singale_App.Singel_Screen_Monthly_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Screen_time_Singale_App.Single_Screen_Weekly_BarChartFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppFullStatisticsFragment extends Fragment implements View.OnClickListener, OnChartValueSelectedListener {

    View item_view;
    ViewPager2 today_viewPager, weekly_viewPager, monthly_viewPager;
    TextView daily_avg_count, title_app_name, time_spent_text_name, daily_avg_description, tv_daily_limit_desc;
    TextView tv_today, tv_last_week, tv_month;
    SwitchCompat blockedAppNameSwitch;
    ImageView iv_back;
    LinearLayout llBack, llScheduleToBreak, llSetDailyLimit;
    /**
     * Counter shared by the page-change callbacks of all three pagers; each posted run raises it
     * to 1, refreshes the pager and puts it back to 0.
     */
    int swipeCount = 0;
    int move_count = 2;
    String packageName;
    /**
     * Month numbers here are 1-based because they come from parsing the "MM" pattern. initUI
     * appends short "MMM" names, and monthly_setupViewPager replaces both lists with fresh ones
     * that hold full "MMMM" names.
     */
    List<Integer> month_int = new ArrayList<>();
    List<String> month_sting = new ArrayList<>();
    /**
     * Filled by fetchDataFromLastSevenDays and passed to every today chart fragment together with
     * that fragment's day index.
     */
    List<Integer> date_numbers = new ArrayList<>();
    List<Integer> month_numbers = new ArrayList<>();
    /**
     * Reloaded from Utils before each read or change, so the stored list is the source of truth
     * and this field only holds the latest copy.
     */
    List<BlockedNotification> blockedNotificationList = new ArrayList<>();
    int app_size = 0;
    String appName;
    List<Date[]> weekDates = new ArrayList<>();
    List<String> weekdates_sting = new ArrayList<>();
    List<SetDateTimeLimitModel> setDateTimeLimitModelList = new ArrayList<>();
    /**
     * Set in onResume when a stored daily limit matches appName; time_is_a keeps the formatted
     * limit text shown in tv_daily_limit_desc.
     */
    boolean edt_falg = false;
    String time_is_a = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        item_view = inflater.inflate(R.layout.fragment_appfullstatistics, container, false);
        // Both names must be read before initUI, which builds label text from appName and matches
        // it against the block list.
        packageName = Utils.getPrefrence(getContext(), Utils.PACKAGE_NAME);
        appName = Utils.getPrefrence(getContext(), Utils.APP_NAME_VALUE);
        initUI();
        title_app_name.setText(Utils.getPrefrence(getContext(), Utils.APP_NAME_VALUE));
        // Only the today pager is built here; the weekly and monthly pagers get adapters the first
        // time their tab is tapped.
        setupViewPager(today_viewPager);
        return item_view;
    }

    private void initUI() {
        today_viewPager = item_view.findViewById(R.id.today_viewPager);
        weekly_viewPager = item_view.findViewById(R.id.weekly_viewPager);
        monthly_viewPager = item_view.findViewById(R.id.monthly_viewPager);
        daily_avg_count = item_view.findViewById(R.id.daily_avg_count);
        title_app_name = item_view.findViewById(R.id.title_app_name);
        time_spent_text_name = item_view.findViewById(R.id.time_spent_text_name);
        daily_avg_description = item_view.findViewById(R.id.daily_avg_description);
        tv_daily_limit_desc = item_view.findViewById(R.id.tv_daily_limit_desc);
        blockedAppNameSwitch = item_view.findViewById(R.id.blockedAppNameSwitch);
        llScheduleToBreak = item_view.findViewById(R.id.llScheduleToBreak);
        llScheduleToBreak.setOnClickListener(this);
        tv_today = item_view.findViewById(R.id.tv_today);
        tv_last_week = item_view.findViewById(R.id.tv_last_week);
        tv_month = item_view.findViewById(R.id.tv_month);
        iv_back = item_view.findViewById(R.id.iv_back);
        llBack = item_view.findViewById(R.id.llBack);
        llSetDailyLimit = item_view.findViewById(R.id.llSetDailyLimit);
        time_spent_text_name.setText("Time spent on " + appName);
        daily_avg_description.setText("Average time you spent on " + appName + " app in this device");
        // Check the switch if this app is already in the blocked list
        blockedNotificationList = Utils.getBlockedAppNameList(getContext());

        // Matching is by display name and ignores case. The switch is checked here, before its
        // listener is attached below, so this initial state does not trigger an add to the block
        // list.
        for (int i = 0; i < blockedNotificationList.size(); i++) {
            if (blockedNotificationList.get(i).getBlockAppName().equalsIgnoreCase(appName)) {
                blockedAppNameSwitch.setChecked(true);
            }
        }

        // Each toggle re-reads both names from preferences instead of using the fields, then adds
        // or removes the stored block entry.
        blockedAppNameSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BlockedNotification blockedNotification = new BlockedNotification();

                if (isChecked) {
                    addPackageNameToBlock(Utils.getPrefrence(getContext(), Utils.PACKAGE_NAME), Utils.getPrefrence(getContext(), Utils.APP_NAME_VALUE));
                } else {
                    removePackageNameFromBlockList(Utils.getPrefrence(getContext(), Utils.PACKAGE_NAME), Utils.getPrefrence(getContext(), Utils.APP_NAME_VALUE));
                }
            }
        });

        llSetDailyLimit.setOnClickListener(this);

        tv_today.setOnClickListener(this);
        tv_month.setOnClickListener(this);
        tv_last_week.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        llBack.setOnClickListener(this);

        // Builds one label per week, made of the week's start and end dates in "MMM dd" format
        // joined by " to ".
        weekDates = Utils.getPreviousFourWeeks();
        weekdates_sting = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", Locale.getDefault());
        for (Date[] week : weekDates) {
            String startDate = sdf.format(week[0]);
            String endDate = sdf.format(week[1]);
            weekdates_sting.add(sdf.format(week[0]) + " to " + sdf.format(week[1]));
        }
        // Each month contributes its short name and its number parsed from the two-digit "MM"
        // text, so "03" becomes 3.
        List<Date[]> monthDates = Utils.getStartAndEndDatesForYear();
        month_sting = new ArrayList<>();
        SimpleDateFormat sdf_month = new SimpleDateFormat("MMM", Locale.getDefault());
        SimpleDateFormat sdf_month_int = new SimpleDateFormat("MM", Locale.getDefault());
        for (Date[] month : monthDates) {
            String startDate = sdf_month.format(month[0]);
            String endDate = sdf_month.format(month[1]);
            month_sting.add(startDate);
            month_int.add(Integer.parseInt(sdf_month_int.format(month[0])));
        }
    }


    /**
     * Integer division truncates, and hours are not wrapped at 24. Seconds are computed but not
     * printed. For example, 5,400,000 ms is 90 minutes in total: minutes = 90 % 60 = 30 and hours
     * = 1, giving "01h 30m".
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = (milliseconds / (1000 * 60 * 60));
        return String.format("%02dh %02dm", hours, minutes);
    }

    /**
     * Shared debounce timestamp for the three tab buttons. A tab click that comes within
     * Utils.CLICK_EVENT_DELAY of the last accepted one is ignored. elapsedRealtime is monotonic,
     * so changes to the wall clock do not affect the check.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View view) {

        // Highlights the today tab, shows only its pager and rebuilds that pager's adapter, so the
        // seven-day labels reflect the current date.
        if (view.getId() == R.id.tv_today) {
            if (getActivity() != null) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                tv_today.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
                tv_last_week.setBackground(getActivity().getDrawable(R.drawable.button_bg));
                tv_month.setBackground(getActivity().getDrawable(R.drawable.button_bg));

                today_viewPager.setVisibility(View.VISIBLE);
                weekly_viewPager.setVisibility(View.GONE);
                monthly_viewPager.setVisibility(View.GONE);

                tv_last_week.setTextColor(getActivity().getColor(R.color.last_week));
                tv_today.setTextColor(getActivity().getColor(R.color.k_white));
                tv_month.setTextColor(getActivity().getColor(R.color.last_week));

                setupViewPager(today_viewPager);
            }
        } else if (view.getId() == R.id.tv_last_week) {
            if (getActivity() != null) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                tv_last_week.setTextColor(getActivity().getColor(R.color.k_white));
                tv_today.setTextColor(getActivity().getColor(R.color.last_week));
                tv_month.setTextColor(getActivity().getColor(R.color.last_week));

                tv_last_week.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
                tv_today.setBackground(getActivity().getDrawable(R.drawable.button_bg));
                tv_month.setBackground(getActivity().getDrawable(R.drawable.button_bg));

                // The weekly adapter is rebuilt with a fresh four-week range before the pager is
                // made visible.
                weekly_setupViewPager(weekly_viewPager);

                today_viewPager.setVisibility(View.GONE);
                weekly_viewPager.setVisibility(View.VISIBLE);
                monthly_viewPager.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.tv_month) {
            if (getActivity() != null) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                tv_last_week.setTextColor(getActivity().getColor(R.color.last_week));
                tv_today.setTextColor(getActivity().getColor(R.color.last_week));
                tv_month.setTextColor(getActivity().getColor(R.color.k_white));

                tv_month.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
                tv_last_week.setBackground(getActivity().getDrawable(R.drawable.button_bg));
                tv_today.setBackground(getActivity().getDrawable(R.drawable.button_bg));

                // The monthly adapter and month lists are rebuilt on every tap of this tab.
                monthly_setupViewPager(monthly_viewPager);

                today_viewPager.setVisibility(View.GONE);
                weekly_viewPager.setVisibility(View.GONE);
                monthly_viewPager.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.llScheduleToBreak) {
            if (getActivity() != null) {
                startActivity(new Intent(getContext(), Schedulelist_Activity.class));
            }
        } else if (view.getId() == R.id.llSetDailyLimit) {
            // The limit screen receives the app's display name and package name as extras. Unlike
            // the other branches, this one does not check getActivity.
            Intent dialogIntent = new Intent(getContext(), SetDailyTimeLimitDummyActivity.class);
            dialogIntent.putExtra("daily_app_name", appName);
            dialogIntent.putExtra("daily_app_package_name", packageName);
            startActivity(dialogIntent);
        } else if (view.getId() == R.id.iv_back || view.getId() == R.id.llBack) {
            if (getActivity() != null) {
                // Goes back by replacing the container with a new StatsDataBarFragment through the
                // shared Utils.getfragment manager. Adding the transaction to the back stack lets
                // the system back button return here.
                Fragment statistics_Fragment = new StatsDataBarFragment();
                FragmentTransaction fragmentTransaction = Utils.getfragment.beginTransaction();
                fragmentTransaction.replace(R.id.container, statistics_Fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * The chart selection callbacks are required by OnChartValueSelectedListener and do nothing
     * here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Index 0 is today and index 6 is six days ago. The method also refills date_numbers with the
     * day of month and month_numbers with Calendar.MONTH. Calendar.MONTH is zero-based (January is
     * 0), unlike the 1-based month_int.
     */
    private List<String> fetchDataFromLastSevenDays() {
        List<String> dates = new ArrayList<>();
        // Fresh lists are assigned rather than cleared, so the list objects handed to chart
        // fragments built earlier are not changed.
        date_numbers = new ArrayList<>();
        month_numbers = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls across month and year bounds. Stepping back from day 1 of a month
        // yields the last day of the previous month, with month_numbers changing with it.
        for (int i = 0; i < 7; i++) {
            dates.add(sdf.format(calendar.getTime()));
            date_numbers.add(calendar.get(Calendar.DAY_OF_MONTH));
            month_numbers.add(calendar.get(Calendar.MONTH));
            calendar.add(Calendar.DATE, -1);
        }
        return dates;
    }

    /**
     * Reloads the stored list, appends a new entry and saves it. An entry is appended even if one
     * with the same name is already present.
     */
    public void addPackageNameToBlock(String packageNameStr, String appNameStr) {
        blockedNotificationList = Utils.getBlockedAppNameList(getContext());
        BlockedNotification blockedNotification = new BlockedNotification();
        blockedNotification.setPackage_name(packageNameStr);
        blockedNotification.setBlockAppName(appNameStr);
        blockedNotificationList.add(blockedNotification);
        Utils.setBlockedAppNameList(getContext(), blockedNotificationList);
    }

    /**
     * Removes every entry whose display name matches, ignoring case. The i-- keeps the loop on the
     * element that shifted into the removed slot, and the list is saved after each removal. If
     * nothing matches, nothing is saved.
     */
    public void removePackageNameFromBlockList(String packageNameStr, String appNameStr) {
        blockedNotificationList = Utils.getBlockedAppNameList(getContext());
        for (int i = 0; i < blockedNotificationList.size(); i++) {
            if (blockedNotificationList.get(i).getBlockAppName().equalsIgnoreCase(appNameStr)) {
                blockedNotificationList.remove(i);
                i--;
                Utils.setBlockedAppNameList(getContext(), blockedNotificationList);
            }
        }
    }

    /**
     * A single day's total is its own daily average, so the value is shown unchanged.
     */
    public void dailyAvgCountToday(long milli) {
        long calculated_time = milli / 1;
        daily_avg_count.setText(millisecondsToTime(calculated_time));
    }

    public void weeklyAvgCount(long milli) {
        // Divides a week's total by seven days. For example, 25,200,000 ms (7 h) becomes 3,600,000
        // ms, shown as "01h 00m".
        long calculated_time = milli / 7;
        daily_avg_count.setText(millisecondsToTime(calculated_time));
    }

    public void monthlyAvgCount(long milli) {
        // getActualMaximum on a calendar set to now gives the length of the current month, from 28
        // to 31 days. A 31-hour total in a 31-day month shows "01h 00m".
        Calendar calendar = Calendar.getInstance();
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        long calculated_time = milli / daysInMonth;
        daily_avg_count.setText(millisecondsToTime(calculated_time));
    }

    /**
     * Builds one chart fragment per day. Index 0 is today and index 6 is six days ago, and each
     * fragment receives the shared day and month lists plus its index.
     */
    private void setupViewPager(ViewPager2 viewPager) {
        List<String> dateData = fetchDataFromLastSevenDays();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < dateData.size(); i++) {
            fragments.add(new OneApp_Screen_Today_BarChartFragment(month_numbers, date_numbers, i, packageName));
        }
        // Right-to-left direction places page 0 (today) at the right edge, so older days lie to
        // the left.
        viewPager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // The adapter is replaced on every tab tap, but the page-change callback is registered
        // only on the first setup. Without this check, each tap would add another callback and
        // repeat the refresh.
        boolean firstSetup = viewPager.getAdapter() == null;
        viewPager.setAdapter(new Today_ViewPagerAdapter(getActivity(), fragments));
        if (firstSetup) viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Post the message to the viewPager to ensure it runs after the page change
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeCount++;
                        if (swipeCount == 1) {
                            refreshData(viewPager);
                            swipeCount = 0;
                        }
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

    }

    /**
     * Builds one weekly chart fragment per week from Utils.getPreviousFourWeeks. Each fragment
     * receives the week list, the label list and its own index i.
     */
    private void weekly_setupViewPager(ViewPager2 viewPager) {
        List<Fragment> fragments = new ArrayList<>();
        weekDates = Utils.getPreviousFourWeeks();
        int i = 0;
        weekdates_sting = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", Locale.getDefault());
        for (Date[] week : weekDates) {
            String startDate = sdf.format(week[0]);
            String endDate = sdf.format(week[1]);
            weekdates_sting.add(sdf.format(week[0]) + " to " + sdf.format(week[1]));
            fragments.add(new Single_Screen_Weekly_BarChartFragment(weekDates, weekdates_sting, i, packageName));
            i++;
        }

        viewPager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // As in setupViewPager, the callback is added only the first time this pager gets an
        // adapter.
        boolean firstSetup = viewPager.getAdapter() == null;
        viewPager.setAdapter(new Today_ViewPagerAdapter(getActivity(), fragments));
        if (firstSetup) viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Post the message to the viewPager to ensure it runs after the page change
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeCount++;
                        if (swipeCount == 1) {
                            refreshData(viewPager);
                            swipeCount = 0;
                        }
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Builds one monthly chart fragment per period from Utils.getStartAndEndDatesForYear. Month
     * names here use the full "MMMM" form, unlike the short names set up in initUI.
     */
    private void monthly_setupViewPager(ViewPager2 viewPager) {
        List<Fragment> fragments = new ArrayList<>();
        List<Date[]> monthDates = Utils.getStartAndEndDatesForYear();
        int i = 0;
        month_sting = new ArrayList<>();
        // Reset here so month_int holds exactly one 1-based number per month for this build,
        // instead of adding to the entries from initUI.
        month_int = new ArrayList<>();
        SimpleDateFormat sdf_month = new SimpleDateFormat("MMMM", Locale.getDefault());
        SimpleDateFormat sdf_month_int = new SimpleDateFormat("MM", Locale.getDefault());
        for (Date[] month : monthDates) {
            String startDate = sdf_month.format(month[0]);
            String endDate = sdf_month.format(month[1]);
            month_sting.add(startDate);
            month_int.add(Integer.parseInt(sdf_month_int.format(month[0])));
            fragments.add(new Singel_Screen_Monthly_BarChartFragment(month_int, month_sting, i, packageName));
            i++;
        }

        viewPager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // As with the other pagers, the page-change callback is registered only once per pager.
        boolean firstSetup = viewPager.getAdapter() == null;
        viewPager.setAdapter(new Today_ViewPagerAdapter(getActivity(), fragments));
        if (firstSetup) viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Post the message to the viewPager to ensure it runs after the page change
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeCount++;
                        if (swipeCount == 1) {
                            refreshData(viewPager);
                            swipeCount = 0;
                        }
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

    }

    /**
     * The null check covers a pager that has no adapter yet; otherwise the adapter is told that
     * its data has changed.
     */
    private void refreshData(ViewPager2 viewPager) {
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * These three entry points take a total in milliseconds for the shown period and hand it to
     * the matching average helper, which writes daily_avg_count.
     */
    public void Today_receiveData_screen(long milliInScreen) {
        dailyAvgCountToday(milliInScreen);
    }

    public void Weekly_receiveData_screen(long milliInScreen) {
        weeklyAvgCount(milliInScreen);
    }

    public void month_receiveData_screen(long milliInScreen) {
        monthlyAvgCount(milliInScreen);
    }

    /**
     * Converts to whole seconds first, then takes hours and the leftover minutes. For example,
     * 5,400,000 ms is 5,400 s: minutes = (5400 % 3600) / 60 = 30 and hours = 1, giving "01:30".
     */
    public static String convertMillisToHoursMinutes(long millis) {
        long seconds = millis / 1000;
        long minutes = (seconds % 3600) / 60;
        long hours = seconds / 3600;

        return String.format("%02d:%02d", hours, minutes);
    }

    /**
     * Runs on every resume, including the return from the daily-limit screen, so a limit set there
     * shows up straight away.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            edt_falg = false;
            setDateTimeLimitModelList = Utils.getDailyDateTimeList(getActivity());
            // Unlike the block-list check, the name match here is exact and case-sensitive. If
            // several entries match, the last one sets the text.
            for (int ii = 0; ii < setDateTimeLimitModelList.size(); ii++) {
                if (setDateTimeLimitModelList.get(ii).getAppName().equals(appName)) {

                    // The stored value is turned into text and parsed as a long; a value that does
                    // not parse throws and is handled by the catch below.
                    String time = convertMillisToHoursMinutes(Long.parseLong(String.valueOf(setDateTimeLimitModelList.get(ii).getMilliSecond())));
                    String[] parts = time.split(":");
                    // Zero hours drops the hour part, so 30 minutes shows as "30m", while 90
                    // minutes shows as "01h 30m".
                    if (parts[0].equalsIgnoreCase("00")) {
                        edt_falg = true;
                        time_is_a = parts[1] + "m";
                    } else {
                        edt_falg = true;
                        time_is_a = parts[0] + "h " + parts[1] + "m";
                    }
                }
            }

            if (edt_falg) {
                tv_daily_limit_desc.setText("Daily use limit : " + time_is_a);
            } else {
                tv_daily_limit_desc.setText("Limit your time you spend on " + appName + ".");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
