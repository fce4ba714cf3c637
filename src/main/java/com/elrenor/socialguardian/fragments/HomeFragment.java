/*
 * Drives the home dashboard: it inflates the layout, wires click handlers, shows icons of the
 * selected apps, compares yesterday's total foreground time with the day before through
 * UsageStatsManager, and swaps three ViewPager2 chart carousels (daily, weekly, monthly) when one
 * of three tab labels is tapped. onCreateView runs initUI, which already builds the daily
 * carousel, then the two usage calculations in order, because the second reads the total stored by
 * the first. bundleDataget then selects a tab from the fragment arguments through performClick,
 * and showTutor starts the guided tour. receiveData takes a caption and a per-app list and fills
 * the app strip and the top-usage list.
 */
package com.elrenor.socialguardian.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.elrenor.socialguardian.Break.Break_UsageTimeActivity;
import com.elrenor.socialguardian.ManageKeywordActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Schedule_2.Schedulelist_Activity;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.Web_Block_Activity;
import com.elrenor.socialguardian.adapter.Apps_use_Adapter;
import com.elrenor.socialguardian.adapter.Today_ViewPagerAdapter;
import com.elrenor.socialguardian.adapter.Top_Apps_use_Adapter;
import com.elrenor.socialguardian.goal_base.Goal_List_Activity;
import com.elrenor.socialguardian.interfaces.FragmentIconSetter;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.otherClass.CustomProgressDialog;
import com.elrenor.socialguardian.receivers.Block_Web_Service;
import com.elrenor.socialguardian.self_block.Self_App_Activity;
import com.elrenor.socialguardian.self_block.Self_Model;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class HomeFragment extends Fragment implements View.OnClickListener, OnChartValueSelectedListener {


    /**
     * Root view inflated in onCreateView; initUI and receiveData look up child views from it, so
     * it must be set before either runs.
     */
    View item_view;
    TextView iv_addapp;
    ViewPager2 today_viewPager;
    ViewPager2 weekly_viewPager;
    ViewPager2 monthly_viewPager;
    Long p_date;
    Long second_p_date;
    TextView tv_difference, tv_percentage, tv_month, tv_today, tv_last_week, tv_topuse, compared_usage_count_text, tv_previous, tv_goal, tv_break, daily_avg_count_text, tv_scheduleadd, tv_self_block;
    RecyclerView r_app_list, rv_applist, rv_top_use;
    CircleImageView ivApp1, ivApp2, ivApp3;
    TextView ivApp4;
    LinearLayout lv_percentage, lv_goal, ll_manage_keyword, ll_break, lv_web_block, lv_discover, llDiscoverScheduling, ll_self_block;
    LinearLayout lv_statistics, lv_main_layout;
    ImageView iv_left, iv_right, iv_dummy;
    ImageView iv_dash_full;
    CustomProgressDialog progressDialog;
    /**
     * Set true on the first weekly or monthly tab tap so that iv_dummy is hidden on that first
     * tap; later taps skip the step.
     */
    boolean weak_falg = false;
    boolean month_falg = false;
    BarChart top_chart;
    List<Appdata> appdata_list = new ArrayList<>();
    FragmentIconSetter fragmentIconSetter;
    /**
     * Yesterday's summed foreground time in milliseconds, narrowed from long to int;
     * calculate_priveusApp_second reads it, so calculate_priveusApp must run first.
     */
    Integer usageTime_total = 0;
    /**
     * Same sum for the day before yesterday, written by calculate_priveusApp_second.
     */
    Integer usageTime_total_socond = 0;
    int app_size = 0;
    int totale_use = 0;
    NestedScrollView nested_scroll;
    /**
     * Day of month and zero-based month for today and the six days before, replaced by
     * fetchDataFromLastSevenDays and handed to each daily chart page.
     */
    List<Integer> date_numbers = new ArrayList<>();
    List<Integer> month_numbers = new ArrayList<>();
    /**
     * Week range labels built as start plus " to " plus end, both in MMM dd form, one per range
     * from Utils.getPreviousFourWeeks.
     */
    List<String> weekdates_sting = new ArrayList<>();
    List<String> month_sting = new ArrayList<>();
    /**
     * Month numbers parsed from the MM pattern, so January is 1, unlike month_numbers, which is
     * zero-based.
     */
    List<Integer> month_int = new ArrayList<>();
    TextView tv_percentage_is;
    /**
     * Each entry is a start and end Date pair, index 0 the start and index 1 the end, from
     * Utils.getPreviousFourWeeks.
     */
    List<Date[]> weekDates = new ArrayList<>();
    int last_week_position = 0;
    int month_postion = 0;
    List<Appdata> pakage_list = new ArrayList<>();
    /**
     * Shared by the page callbacks of all three carousels; each posted callback raises it to 1 and
     * resets it to 0, so every page selection refreshes that carousel's adapter.
     */
    int swipeCount = 0;
    /**
     * Time of the last accepted tab tap from SystemClock.elapsedRealtime. One value serves the
     * daily, weekly and monthly tabs, so a tap on any of them within Utils.CLICK_EVENT_DELAY of
     * the previous accepted one is dropped; starting at 0 lets the first tap through.
     */
    private long mLastClickTime = 0;


    public HomeFragment() {
    }

    /**
     * Integer division drops the remainder: 119,999 ms gives 1 minute, and negative input
     * truncates toward zero.
     */
    public static long millisecondsToMinutes(long milliseconds) {
        long minutes = milliseconds / (1000 * 60);
        return minutes;
    }

    /**
     * Hours and minutes keep the sign of the input: 125 gives "02h 05m", while -125 gives "-2h
     * -5m" because the minus sign fills the two-digit width; the caller strips the sign with
     * replace.
     */
    public static String convertMinutesToTime(int minutes) {
        int hours = minutes / 60;
        int remainingMinutes = minutes % 60;

        return String.format("%02dh %02dm", hours, remainingMinutes);
    }



    /**
     * Casts the host activity once, at creation, so a host that does not implement
     * FragmentIconSetter fails here with a ClassCastException that names the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            fragmentIconSetter = (FragmentIconSetter) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement myCallBack");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        item_view = inflater.inflate(R.layout.fragment_home, container, false);
        // initUI must run first: it finds every view the later steps write to and builds the daily
        // carousel.
        initUI();
        progressDialog = new CustomProgressDialog(getActivity());
        p_date = Utils.privius_date();
        second_p_date = Utils.Second_privius_date();
        pakage_list = Utils.getHome_Addapplist(getActivity());
        // Order matters: calculate_priveusApp stores the total for yesterday that
        // calculate_priveusApp_second compares against.
        calculate_priveusApp();
        calculate_priveusApp_second();
        hideImageIcon();
        TimeZone timeZone = TimeZone.getDefault();
        Calendar currentCal = Calendar.getInstance();
        currentCal.setTimeZone(timeZone);
        // Stores true under Utils.ON_BACK_EVENT in preferences each time the view is created.
        Utils.setPrefrence_boolean(getActivity(), Utils.ON_BACK_EVENT, true);
        // Runs after initUI has set the tab click listeners, because it selects a tab through
        // performClick.
        bundleDataget();
        showTutor();
        return item_view;
    }



    /**
     * Rebinds every page of the given carousel; a carousel with no adapter yet is left alone.
     */
    private void refreshData(ViewPager2 viewpager) {
        if (viewpager.getAdapter() != null) {
            viewpager.getAdapter().notifyDataSetChanged();
        }
    }


    /**
     * Builds a five-step guided tour that highlights the dashboard icon, the three tabs and the
     * schedule entry, each dismissed with GOT IT.
     */
    private void showTutor() {

        // The id is the key the library uses to record this tour's progress.
        MaterialShowcaseSequence sequence2 = new MaterialShowcaseSequence(getActivity(), "sequenceId2");
        MaterialShowcaseView.Builder iv_dash_full_view = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(iv_dash_full)
                .setDismissText("GOT IT")
                .setContentText("Select the apps that are distracting you from achieving your goals. Social Guardian will help you minimize the usage.")
                .setDismissTextColor(getActivity().getColor(R.color.tb_select_txt));

        MaterialShowcaseView.Builder tv_today_view = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(tv_today)
                .setDismissText("GOT IT")
                .setContentText("This is your daily usage stats. Try to get lower numbers for better focus and quality of life.")
                .setDismissTextColor(getActivity().getColor(R.color.tb_select_txt));

        MaterialShowcaseView.Builder ll_last_week_view = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(tv_last_week)
                .setDismissText("GOT IT")
                .setContentText("These are your weekly usage numbers. Try to get lower them for better focus and quality of life.")
                .setDismissTextColor(getActivity().getColor(R.color.tb_select_txt));

        MaterialShowcaseView.Builder tv_month_view = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(tv_month)
                .setDismissText("GOT IT")
                .setContentText("These are your monthly statistics. Block distracting apps with Social Guardian for improved life!")
                .setDismissTextColor(getActivity().getColor(R.color.tb_select_txt));

        MaterialShowcaseView.Builder ll_scheduleadd_view = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(tv_scheduleadd)
                .setDismissText("GOT IT")
                .setContentText("Schedules will help you build focus schedules for custom times, days and block app accesses that might distract you. Also block website. Modify them on the go as per your needs.")
                .setDismissTextColor(getActivity().getColor(R.color.tb_select_txt));



        // Items are shown in the order added, so position 0 is the dashboard icon, 1 to 3 are the
        // daily, weekly and monthly tabs, and 4 is the schedule entry; the dismiss listener below
        // depends on these positions.
        sequence2.addSequenceItem(iv_dash_full_view.build());
        sequence2.addSequenceItem(tv_today_view.build());
        sequence2.addSequenceItem(ll_last_week_view.build());
        sequence2.addSequenceItem(tv_month_view.build());
        sequence2.addSequenceItem(ll_scheduleadd_view.build());



        sequence2.setOnItemDismissedListener(new MaterialShowcaseSequence.OnSequenceItemDismissedListener() {
            @Override
            public void onDismiss(MaterialShowcaseView itemView, int position) {
                if (position == 3) { // scroll down so the schedule item becomes visible
                    nested_scroll.fullScroll(View.FOCUS_DOWN);
                }else if(position==4){
                    if (getActivity() != null) {
                        fragmentIconSetter.setFragmentIcon1();
                    }
                }
            }
        });
        sequence2.start();
    }


    /**
     * Rebuilt on every weekly tab tap: one Weekly_BarChartFragment per week range, each given the
     * full date list, the label list and its own index.
     */
    private void weekly_setupViewPager(ViewPager2 viewpager) {


        List<Fragment> fragmentList = new ArrayList<>();
        weekDates = Utils.getPreviousFourWeeks();
        weekdates_sting = new ArrayList<>();
        SimpleDateFormat weekfmt = new SimpleDateFormat("MMM dd", Locale.getDefault());
        int i = 0;
        for (Date[] dateRange : weekDates) {
            String startDate = weekfmt.format(dateRange[0]);
            String endDate = weekfmt.format(dateRange[1]);
            weekdates_sting.add(weekfmt.format(dateRange[0]) + " to " + weekfmt.format(dateRange[1]));
            // Every page receives the same weekdates_sting object, which is still being filled
            // while this loop runs.
            Weekly_BarChartFragment weekly_barChartFragment = new Weekly_BarChartFragment(weekDates, weekdates_sting, i);
            fragmentList.add(weekly_barChartFragment);
            i++;
        }

        // With right-to-left direction, page 0 sits on the right and later pages are reached by
        // swiping toward the right.
        viewpager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        Today_ViewPagerAdapter adapter = new Today_ViewPagerAdapter(getActivity(), fragmentList);
        // Checked before setAdapter replaces the adapter, so the page callback is registered only
        // on the first build of this carousel; repeated tab taps would otherwise stack callbacks
        // and run the posted work once per registration.
        boolean firstSetup = viewpager.getAdapter() == null;
        viewpager.setAdapter(adapter);

        if (firstSetup) viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Posted so it runs after the current layout pass. The app strip is hidden on each
                // page change and is shown again only by receiveData.
                viewpager.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeCount++;
                        r_app_list.setVisibility(View.GONE);
                        if (swipeCount == 1) {
                            refreshData(viewpager);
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
     * Rebuilt on every monthly tab tap from the month ranges of Utils.getStartAndEndDatesForYear;
     * labels use the full month name (MMMM) here, while initUI builds the short form (MMM).
     */
    private void monthly_setupViewPager(ViewPager2 viewpager) {

        List<Fragment> fragmentList = new ArrayList<>();
        List<Date[]> monthDates = Utils.getStartAndEndDatesForYear();
        month_sting = new ArrayList<>();
        month_int = new ArrayList<>();
        SimpleDateFormat monthfmt = new SimpleDateFormat("MMMM", Locale.getDefault());
        SimpleDateFormat monthfmt_int = new SimpleDateFormat("MM", Locale.getDefault());
        int i = 0;
        for (Date[] dateRange : monthDates) {

            String monthYear = monthfmt.format(dateRange[0]);
            String monthYear1 = monthfmt.format(dateRange[1]);

            String monthYear_int = monthfmt_int.format(dateRange[0]);


            month_sting.add(monthYear);
            // MM is zero-padded, so "03" parses to 3.
            month_int.add(Integer.parseInt(monthYear_int));
            // Each page receives the shared month_int and month_sting lists plus its own index.
            Monthly_BarChartFragment weekly_barChartFragment = new Monthly_BarChartFragment(month_int, month_sting, i);
            fragmentList.add(weekly_barChartFragment);
            i++;

        }

        viewpager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        Today_ViewPagerAdapter adapter = new Today_ViewPagerAdapter(getActivity(), fragmentList);
        boolean firstSetup = viewpager.getAdapter() == null;
        viewpager.setAdapter(adapter);

        if (firstSetup) viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                viewpager.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeCount++;
                        r_app_list.setVisibility(View.GONE);
                        if (swipeCount == 1) {
                            refreshData(viewpager);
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
     * Rebuilt on each daily tab tap. fetchDataFromLastSevenDays must run first because it replaces
     * date_numbers and month_numbers, and the seven pages built here take those new lists; index i
     * matches the list entry for i days before today.
     */
    private void setupViewPager(ViewPager2 viewpager) {

        List<String> dataList = fetchDataFromLastSevenDays();

        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            Today_BarChartFragment today_barChartFragment = new Today_BarChartFragment(month_numbers, date_numbers, i);
            fragmentList.add(today_barChartFragment);
        }
        viewpager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        Today_ViewPagerAdapter adapter = new Today_ViewPagerAdapter(getActivity(), fragmentList);
        boolean firstSetup = viewpager.getAdapter() == null;
        viewpager.setAdapter(adapter);
        if (firstSetup) viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                viewpager.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeCount++;
                        r_app_list.setVisibility(View.GONE);
                        if (swipeCount == 1) {
                            refreshData(viewpager);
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
     * Maps the WeeklyChartNotification argument to a tab, ignoring case: weekData selects weekly,
     * MonthData selects monthly, and any other value selects daily.
     */
    private void bundleDataget() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String value = bundle.getString("WeeklyChartNotification");
            if (value.equalsIgnoreCase("weekData")) {
                // performClick goes through onClick, including its debounce check, which the first
                // tap passes because mLastClickTime starts at 0.
                tv_last_week.performClick();
            } else if (value.equalsIgnoreCase("yesterdayData")) {
                tv_today.performClick();
            } else if (value.equalsIgnoreCase("MonthData")) {
                tv_month.performClick();
            } else if (value.equalsIgnoreCase("yesterdayDataImage")) {
                tv_today.performClick();
            } else {
                tv_today.performClick();
            }
        }
    }


    /**
     * Any scroll state change on the app strip hides both arrow images; nothing in this class
     * makes them visible again.
     */
    public void hideImageIcon() {
        r_app_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                iv_left.setVisibility(View.GONE);
                iv_right.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown when the web block entry is tapped while Block_Web_Service is off. Back and outside
     * taps cannot dismiss it, so the user must pick a button; the transparent window background
     * lets the layout's own background show.
     */
    public void accessibilityDialog() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.accessibility_dialog_redirect, null);

        TextView tvButton1 = dialogView.findViewById(R.id.tvButton1);
        TextView tvButton2 = dialogView.findViewById(R.id.tvButton2);

        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        tvButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 111 routes the return to onActivityResult, which opens
                // Web_Block_Activity only if the service is now on.
                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                startActivityForResult(intent, 111);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Same dialog flow for the keyword entry, with its own layout and request code 112, which
     * onActivityResult maps to ManageKeywordActivity.
     */
    public void accessibilityDialog_keyword() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.accessibility_dialog_redirect_keyword, null);

        TextView tvButton1 = dialogView.findViewById(R.id.tvButton1);
        TextView tvButton2 = dialogView.findViewById(R.id.tvButton2);

        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        tvButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                startActivityForResult(intent, 112);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Index 0 is today and index 6 is six days ago. date_numbers gets the day of month.
     * month_numbers gets the zero-based Calendar month, so January is 0. Both lists are new on
     * each call, so fragments from an earlier call keep their own.
     */
    private List<String> fetchDataFromLastSevenDays() {
        List<String> dataList = new ArrayList<>();
        date_numbers = new ArrayList<>();
        month_numbers = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();

        for (int i = 0; i < 7; i++) {
            Date date = calendar.getTime();
            String formattedDate = sdf.format(date);
            dataList.add(formattedDate);
            date_numbers.add(calendar.get(Calendar.DATE));
            month_numbers.add(calendar.get(Calendar.MONTH));
            // Calendar rolls month and year as needed: one day back from the 1st of March gives
            // the last day of February, so the month value changes within the list.
            calendar.add(Calendar.DATE, -1); // Go back one day
        }

        return dataList;
    }

    /**
     * Writes Utils.getMobileScreenTime, formatted by millisecondsToTime, to the screen time label;
     * skipped when the fragment is detached.
     */
    public void total_use_count1() {
        if (getActivity() != null) {
            daily_avg_count_text.setText(millisecondsToTime(Utils.getMobileScreenTime(getActivity())));
        }
    }

    /**
     * Finds views and attaches listeners, most of them routed to onClick. It also builds the daily
     * carousel, the selected-app icons and the first week and month label lists.
     */
    private void initUI() {
        tv_scheduleadd = item_view.findViewById(R.id.tv_mainscheduleadd);
        nested_scroll = item_view.findViewById(R.id.nested_scroll);
        lv_statistics = item_view.findViewById(R.id.lv_statistics);
        ll_manage_keyword = item_view.findViewById(R.id.ll_manage_keyword);
        ll_break = item_view.findViewById(R.id.ll_break);
        ll_manage_keyword.setOnClickListener(this);
        ll_break.setOnClickListener(this);
        lv_goal = item_view.findViewById(R.id.lv_goal);
        tv_goal = item_view.findViewById(R.id.tv_goal);
        tv_break = item_view.findViewById(R.id.tv_break);
        tv_break.setOnClickListener(this);
        iv_dummy = item_view.findViewById(R.id.iv_dummy);
        lv_web_block = item_view.findViewById(R.id.lv_web_block);
        lv_web_block.setOnClickListener(this);
        today_viewPager = item_view.findViewById(R.id.today_viewPager);
        if (getActivity() != null) {
            // The daily carousel is built here so it exists before any tab is tapped; its page
            // callback touches r_app_list only later, after that field is found below.
            setupViewPager(today_viewPager);
        }
        weekly_viewPager = item_view.findViewById(R.id.weekly_viewPager);
        monthly_viewPager = item_view.findViewById(R.id.monthly_viewPager);
        lv_percentage = item_view.findViewById(R.id.lv_percentage);
        rv_top_use = item_view.findViewById(R.id.rv_top_use);
        LinearLayoutManager horizontalLayoutManagaer_top_use = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_top_use.setLayoutManager(horizontalLayoutManagaer_top_use);
        ivApp1 = item_view.findViewById(R.id.ivApp1);
        ivApp2 = item_view.findViewById(R.id.ivApp2);
        ivApp3 = item_view.findViewById(R.id.ivApp3);
        ivApp4 = item_view.findViewById(R.id.ivApp4);
        iv_left = item_view.findViewById(R.id.iv_left);
        iv_right = item_view.findViewById(R.id.iv_right);
        tv_topuse = item_view.findViewById(R.id.tv_topuse);
        tv_previous = item_view.findViewById(R.id.tv_previous);
        tv_percentage = item_view.findViewById(R.id.tv_percentage);
        tv_difference = item_view.findViewById(R.id.tv_difference);
        tv_month = item_view.findViewById(R.id.tv_month);
        tv_today = item_view.findViewById(R.id.tv_today);
        tv_last_week = item_view.findViewById(R.id.tv_last_week);
        r_app_list = item_view.findViewById(R.id.app_list);
        rv_applist = item_view.findViewById(R.id.rv_applist);
        iv_addapp = item_view.findViewById(R.id.iv_addapp);
        iv_dash_full = item_view.findViewById(R.id.iv_dash_full);
        iv_dash_full.setOnClickListener(this);

        top_chart = item_view.findViewById(R.id.top_chart);
        tv_percentage_is = item_view.findViewById(R.id.tv_percentage_is);
        daily_avg_count_text = item_view.findViewById(R.id.daily_avg_count_text);
        lv_discover = item_view.findViewById(R.id.lv_discover);
        llDiscoverScheduling = item_view.findViewById(R.id.llDiscoverScheduling);
        llDiscoverScheduling.setOnClickListener(this);
        compared_usage_count_text = item_view.findViewById(R.id.compared_usage_count_text);
        lv_main_layout = item_view.findViewById(R.id.lv_main_layout);
        ll_self_block = item_view.findViewById(R.id.ll_self_block);
        tv_self_block = item_view.findViewById(R.id.tv_self_block);
        tv_self_block.setOnClickListener(this);
        ll_self_block.setOnClickListener(this);
        lv_discover.setOnClickListener(this);
        LinearLayoutManager lin2_pakage = new LinearLayoutManager(getActivity());
        rv_applist.setLayoutManager(lin2_pakage);
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        r_app_list.setLayoutManager(horizontalLayoutManagaer);
        // Keeps up to 500 off-screen item views cached so that scrolling back does not rebind
        // them.
        r_app_list.setItemViewCacheSize(500);
        List<Appdata> selectedApp = Utils.Selected_App(getActivity());
        // Shows up to three app icons, falling back to the bundled android drawable when
        // getAppIconByPackageName returns null; with four or more apps ivApp4 shows the remainder,
        // so five apps give "+2". The last branch runs once for each extra app but writes the same
        // text.
        if (Utils.IsNotNull(selectedApp)) {
            try {
                for (int i = 0; i < selectedApp.size(); i++) {
                    if (i == 0) {
                        ivApp1.setVisibility(View.VISIBLE);
                        Drawable drawable = getAppIconByPackageName(selectedApp.get(0).getPackageName());
                        if (drawable != null) {
                            ivApp1.setImageDrawable(drawable);
                        } else {
                            ivApp1.setImageResource(R.drawable.android);
                        }
                    } else if (i == 1) {
                        ivApp2.setVisibility(View.VISIBLE);
                        Drawable drawable = getAppIconByPackageName(selectedApp.get(1).getPackageName());
                        if (drawable != null) {
                            ivApp2.setImageDrawable(drawable);
                        } else {
                            ivApp2.setImageResource(R.drawable.android);
                        }
                    } else if (i == 2) {
                        ivApp3.setVisibility(View.VISIBLE);
                        Drawable drawable = getAppIconByPackageName(selectedApp.get(2).getPackageName());
                        if (drawable != null) {
                            ivApp3.setImageDrawable(drawable);
                        } else {
                            ivApp3.setImageResource(R.drawable.android);
                        }
                    } else {
                        ivApp4.setVisibility(View.VISIBLE);
                        int count = selectedApp.size() - 3;
                        ivApp4.setText("+" + count);
                    }
                }
            } catch (Exception e) {
                // A package that cannot be found gets the default icon above, so the loop goes on.
                e.printStackTrace();
            }
        }
        tv_last_week.setOnClickListener(this);
        tv_today.setOnClickListener(this);
        tv_month.setOnClickListener(this);


        // The label list is rebuilt here with the same MMM dd format that weekly_setupViewPager
        // uses.
        weekDates = Utils.getPreviousFourWeeks();
        weekdates_sting = new ArrayList<>();
        SimpleDateFormat weekfmt = new SimpleDateFormat("MMM dd", Locale.getDefault());
        for (Date[] dateRange : weekDates) {
            String sdate = weekfmt.format(dateRange[0]);
            String edate = weekfmt.format(dateRange[1]);
            weekdates_sting.add(weekfmt.format(dateRange[0]) + " to " + weekfmt.format(dateRange[1]));
        }


        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_dialog_layout, weekdates_sting);
        stringArrayAdapter.setDropDownViewResource(R.layout.custom_spinner);

        // Delegates to the host activity through FragmentIconSetter; skipped when the fragment is
        // detached.
        iv_addapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    fragmentIconSetter.setFragmentIcon();
                }
            }
        });


        // monthly_setupViewPager later replaces month_sting and month_int with fresh lists that
        // use full month names.
        List<Date[]> monthDates = Utils.getStartAndEndDatesForYear();
        month_sting = new ArrayList<>();
        SimpleDateFormat monthfmt = new SimpleDateFormat("MMM", Locale.getDefault());
        SimpleDateFormat monthfmt_int = new SimpleDateFormat("MM", Locale.getDefault());
        for (Date[] dateRange : monthDates) {
            String monthYear = monthfmt.format(dateRange[0]);
            String monthYear1 = monthfmt.format(dateRange[1]);

            String monthYear_int = monthfmt_int.format(dateRange[0]);
            month_sting.add(monthYear);
            month_int.add(Integer.parseInt(monthYear_int));

        }

        lv_goal.setOnClickListener(this);
        tv_goal.setOnClickListener(this);
    }

    /**
     * Measures yesterday from 00:00:00.000 to 23:59:59.999 in the device time zone, stores the sum
     * in usageTime_total and shows it formatted in tv_previous.
     */
    public void calculate_priveusApp() {
        appdata_list = Utils.Selected_App(getActivity());
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.DAY_OF_MONTH, -1);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DAY_OF_MONTH, -1);
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);
        // The long sum is cast to int; an int holds up to about 596 hours' worth of milliseconds.
        usageTime_total = (int) Screen_Time(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis());
        long millis = usageTime_total / 1000;
        long minut = millis / 60;
        long mintutes = (long) usageTime_total * appdata_list.size();
        String totalTime1 = millisecondsToTime(usageTime_total);
        tv_previous.setText(totalTime1);
    }

    /**
     * Sums getTotalTimeInForeground over every UsageStats entry returned, across all packages
     * rather than only the selected ones. With INTERVAL_DAILY the query returns the daily buckets
     * that overlap the range; a missing service or an empty result, as when usage access is not
     * granted, yields 0.
     */
    public long Screen_Time(long start, long end) {
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) getActivity().getSystemService(Context.USAGE_STATS_SERVICE);
        long totalTime = 0;
        if (mUsageStatsManager == null) {
            return totalTime;
        }
        List<UsageStats> queryUsageStats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, start, end);
        if (queryUsageStats != null && !queryUsageStats.isEmpty()) {
            for (UsageStats usageStats : queryUsageStats) {
                totalTime += usageStats.getTotalTimeInForeground();
            }
        }
        return totalTime;
    }

    /**
     * Hours are not wrapped at 24 and seconds are left out of the output: 5,400,000 ms gives "01h
     * 30m", and 360,000,000 ms gives "100h 00m".
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = (milliseconds / (1000 * 60 * 60));
        return String.format("%02dh %02dm", hours, minutes);
    }

    /**
     * Measures the day before yesterday the same way and compares it with usageTime_total, so
     * calculate_priveusApp must already have run.
     */
    public void calculate_priveusApp_second() {
        appdata_list = Utils.Selected_App(getActivity());
        Calendar previousDateCalendar = Calendar.getInstance();
        previousDateCalendar.setTime(new Date());
        previousDateCalendar.add(Calendar.DAY_OF_MONTH, -2);
        Date previousDate = previousDateCalendar.getTime();
        Calendar prevDateStartCalendar = Calendar.getInstance();
        prevDateStartCalendar.setTime(previousDate);
        prevDateStartCalendar.set(Calendar.HOUR_OF_DAY, 0);
        prevDateStartCalendar.set(Calendar.MINUTE, 0);
        prevDateStartCalendar.set(Calendar.SECOND, 0);
        prevDateStartCalendar.set(Calendar.MILLISECOND, 0);
        Calendar prevDateEndCalendar = Calendar.getInstance();
        prevDateEndCalendar.setTime(previousDate);
        prevDateEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
        prevDateEndCalendar.set(Calendar.MINUTE, 59);
        prevDateEndCalendar.set(Calendar.SECOND, 59);
        prevDateEndCalendar.set(Calendar.MILLISECOND, 999);

        usageTime_total_socond = (int) Screen_Time(prevDateStartCalendar.getTimeInMillis(), prevDateEndCalendar.getTimeInMillis());
        // Positive when yesterday was longer. For 90 minutes yesterday and 120 the day before,
        // this is -30, convertMinutesToTime returns "00h -30m", and the less message strips the
        // sign.
        long dif_min = millisecondsToMinutes(usageTime_total) - millisecondsToMinutes(usageTime_total_socond);
        String average_time1 = convertMinutesToTime((int) dif_min);
        if (dif_min < 0) {
            tv_difference.setText("You managed your usage up to " + average_time1.replace("-", "") + " less compared to last day.");
        } else {
            tv_difference.setText("You managed your usage up to " + average_time1 + " more compared to last day.");
        }
        long percentage = 0;
        // The percentage is relative to the day before and uses integer division, which truncates
        // toward zero; a zero-minute day before leaves it at 0, and the row is hidden.
        if (millisecondsToMinutes(usageTime_total_socond) != 0) {
            percentage = (dif_min * 100) / millisecondsToMinutes(usageTime_total_socond);

        } else {
            lv_percentage.setVisibility(View.GONE);
        }
        // A drop shows the absolute value in red, so -3000 / 120 = -25 shows 25. A rise shows in
        // green, but a rise of 100 percent or more, such as 240 minutes against 120, hides the
        // row.
        if (percentage <= 0) {
            if (percentage != 0) {
                String percentage_string = String.valueOf(percentage);
                percentage_string = percentage_string.replace("-", "");
                tv_percentage.setText(percentage_string);
                tv_percentage.setTextColor(Color.RED);
                tv_percentage_is.setTextColor(Color.RED);
                lv_percentage.setVisibility(View.VISIBLE);
            } else {
                lv_percentage.setVisibility(View.GONE);
            }
        } else {
            if (percentage < 100) {
                tv_percentage.setText(String.valueOf(percentage));
                lv_percentage.setVisibility(View.VISIBLE);
            } else {
                lv_percentage.setVisibility(View.GONE);
            }

            tv_percentage.setTextColor(Color.GREEN);
            tv_percentage_is.setTextColor(Color.GREEN);
        }

    }

    /**
     * The three tab branches share one debounce; each restyles all three tabs, shows only the
     * chosen carousel, hides the app strip and rebuilds that carousel's adapter. The other
     * branches open activities.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_today) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < (long) Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            tv_last_week.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_today.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_month.setBackground(getActivity().getDrawable(R.drawable.button_bg));

            tv_last_week.setTextColor(getActivity().getColor(R.color.last_week));
            tv_today.setTextColor(getActivity().getColor(R.color.k_white));
            tv_month.setTextColor(getActivity().getColor(R.color.last_week));


            // Only one of the three carousels is visible at a time.
            today_viewPager.setVisibility(View.VISIBLE);
            weekly_viewPager.setVisibility(View.GONE);
            monthly_viewPager.setVisibility(View.GONE);

            r_app_list.setVisibility(View.GONE);

            if (getActivity() != null) {
                setupViewPager(today_viewPager);
            }


        } else if (view.getId() == R.id.tv_month) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < (long) Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The first monthly tap hides the iv_dummy placeholder; the weekly tab uses its own
            // flag for the same step.
            if (!month_falg) {
                month_falg = true;
                iv_dummy.setVisibility(View.GONE);
            }
            tv_last_week.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_today.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_month.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));

            tv_last_week.setTextColor(getActivity().getColor(R.color.last_week));
            tv_today.setTextColor(getActivity().getColor(R.color.last_week));
            tv_month.setTextColor(getActivity().getColor(R.color.k_white));


            today_viewPager.setVisibility(View.GONE);
            weekly_viewPager.setVisibility(View.GONE);
            monthly_viewPager.setVisibility(View.VISIBLE);
            r_app_list.setVisibility(View.GONE);
            if (getActivity() != null) {
                monthly_setupViewPager(monthly_viewPager);
            }

        } else if (view.getId() == R.id.tv_last_week) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < (long) Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (!weak_falg) {
                weak_falg = true;
                iv_dummy.setVisibility(View.GONE);
            }
            tv_last_week.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_today.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_month.setBackground(getActivity().getDrawable(R.drawable.button_bg));

            tv_last_week.setTextColor(getActivity().getColor(R.color.k_white));
            tv_today.setTextColor(getActivity().getColor(R.color.last_week));
            tv_month.setTextColor(getActivity().getColor(R.color.last_week));


            today_viewPager.setVisibility(View.GONE);
            weekly_viewPager.setVisibility(View.VISIBLE);
            monthly_viewPager.setVisibility(View.GONE);
            r_app_list.setVisibility(View.GONE);
            if (getActivity() != null) {
                weekly_setupViewPager(weekly_viewPager);
            }
        } else if (view.getId() == R.id.lv_discover) {
            if (getActivity() != null) {
                startActivity(new Intent(getActivity(), Schedulelist_Activity.class));
            }

        } else if (view.getId() == R.id.iv_dash_full) {
            if (getActivity() != null) {
                fragmentIconSetter.setFragmentIcon1();
            }

        } else if (view.getId() == R.id.lv_web_block) {
            // Web blocking needs the Block_Web_Service accessibility service; when it is off, the
            // user goes through accessibilityDialog instead of opening the screen.
            if (!Utils.isAccessibilityServiceEnabled(getActivity(), Block_Web_Service.class)) {
                accessibilityDialog();
            } else {
                startActivity(new Intent(getActivity(), Web_Block_Activity.class));
            }
        } else if (view.getId() == R.id.tv_goal) {
            startActivity(new Intent(getActivity(), Goal_List_Activity.class));
        } else if (view.getId() == R.id.lv_goal) {
            startActivity(new Intent(getActivity(), Goal_List_Activity.class));
        } else if (view.getId() == R.id.ll_manage_keyword) {
            if (!Utils.isAccessibilityServiceEnabled(getActivity(), Block_Web_Service.class)) {
                accessibilityDialog_keyword();
            } else {
                startActivity(new Intent(getActivity(), ManageKeywordActivity.class));
            }

        } else if (view.getId() == R.id.ll_break) {
            startActivity(new Intent(getActivity(), Break_UsageTimeActivity.class));

        } else if (view.getId() == R.id.tv_break) {
            startActivity(new Intent(getActivity(), Break_UsageTimeActivity.class));

        } else if (view.getId() == R.id.ll_self_block) {
            // When a stored Self_Model exists, its app list is passed to
            // Utils.setBlockedAppList_self before Self_App_Activity opens; otherwise the activity
            // opens without that step.
            if (Utils.IsNotNull(Utils.getSelf_Break(getActivity()))) {
                Self_Model singleTones = Utils.getSelf_Break(getActivity());
                Utils.setBlockedAppList_self(getActivity(), singleTones.getSelf_applist());
            }
            startActivity(new Intent(getActivity(), Self_App_Activity.class));

        } else if (view.getId() == R.id.tv_self_block) {
            if (Utils.IsNotNull(Utils.getSelf_Break(getActivity()))) {
                Self_Model singleTones = Utils.getSelf_Break(getActivity());
                Utils.setBlockedAppList_self(getActivity(), singleTones.getSelf_applist());
            }
            startActivity(new Intent(getActivity(), Self_App_Activity.class));

        }

    }

    /**
     * Handles only request codes 111 and 112 from the two accessibility dialogs. resultCode is not
     * read; the destination opens only if the service check now passes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 111) {
            if (Utils.isAccessibilityServiceEnabled(getActivity(), Block_Web_Service.class)) {
                startActivity(new Intent(getActivity(), Web_Block_Activity.class));
            }
        } else if (requestCode == 112) {
            if (Utils.isAccessibilityServiceEnabled(getActivity(), Block_Web_Service.class)) {
                startActivity(new Intent(getActivity(), ManageKeywordActivity.class));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Splits the current month into Sunday-to-Saturday ranges as "start-end" strings; Calendar's
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
     */
    public List<String> getWeeksInCurrentMonth() {
        List<String> out = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.set(Calendar.DAY_OF_MONTH, 1); // Start from the first day of the month
        while (calendar.get(Calendar.MONTH) == currentMonth) {
            int weekNumber = calendar.get(Calendar.WEEK_OF_MONTH);
            int year = calendar.get(Calendar.YEAR);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            // Ensure that the calculated dates are within the current month
            if (calendar.get(Calendar.MONTH) == currentMonth && calendar.get(Calendar.YEAR) == currentYear) {
                int startDay = calendar.get(Calendar.DAY_OF_MONTH);
                // For a month that starts on a Wednesday (4), the first range is 1 to 1 + 3 = 4.
                // The end is clipped to the month's last day, so a Sunday the 26th in a 30-day
                // month gives 26-30.
                int endDay = startDay + (7 - dayOfWeek);
                if (endDay > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }
                String weekString = String.format("%d-%d", startDay, endDay);
                out.add(weekString);
            }
            // Jumps to the next Sunday: from a Wednesday (4) that is 4 days ahead, landing on day
            // 5, and from a Sunday it is 7 days. The loop stops once the month changes.
            calendar.add(Calendar.DAY_OF_MONTH, 8 - dayOfWeek); // Move to the next week
        }
        System.out.println(out);
        return out;
    }


    /**
     * Any failure, such as a package that is not installed, returns null, and the icon strip then
     * uses a default image.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
            return appInfo.loadIcon(packageManager);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Hides the placeholder and shows the caption. When Utils.IsNotNull accepts the list, it fills
     * the horizontal app strip and the top-usage list and refreshes the screen time label; the
     * views and layout manager are looked up and created again on every call.
     */
    public void receiveData(String data, List<Home_App> home_appList) {
        iv_dummy.setVisibility(View.GONE);
        compared_usage_count_text = item_view.findViewById(R.id.compared_usage_count_text);
        compared_usage_count_text.setText(data);


        r_app_list = item_view.findViewById(R.id.app_list);
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        r_app_list.setLayoutManager(horizontalLayoutManagaer);
        r_app_list.setItemViewCacheSize(500);
        if (Utils.IsNotNull(home_appList)) {
            r_app_list.setVisibility(View.VISIBLE);
            // The strip's adapter gets a copy made before top_chart1 sorts home_appList in place,
            // so the strip keeps the caller's order while the top list is sorted.
            List<Home_App> home_apps = new ArrayList<>();
            home_apps.addAll(home_appList);
            Apps_use_Adapter blockAppListAdapter = new Apps_use_Adapter(getActivity(), home_apps);
            r_app_list.setAdapter(blockAppListAdapter);
            top_chart1(home_appList);
            total_use_count1();
        }


    }

    /**
     * Required by OnChartValueSelectedListener; selecting a chart value has no effect here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Sorts the caller's list in place by getTotal_time, largest first, so times 40, 10, 25 become
     * 40, 25, 10. It then passes a copy of every entry to Top_Apps_use_Adapter. The title reads
     * "Top usage (3)" for three or more entries and "Top usage" otherwise.
     */
    public void top_chart1(List<Home_App> home_appList) {
        List<BarEntry> data_list = new ArrayList<>();
        List<Home_App> home_apps = new ArrayList<>();
        Collections.sort(home_appList, new Comparator<Home_App>() {
            @Override
            public int compare(Home_App t1, Home_App t2) {
                return Integer.compare(t2.getTotal_time(), t1.getTotal_time()); // For descending order
            }
        });
        for (Home_App home_appdata : home_appList) {
            home_apps.add(home_appdata);
        }
        if (home_apps.size() < 3) {
            tv_topuse.setText("Top usage");
        } else {
            tv_topuse.setText("Top usage (3)");
        }
        Top_Apps_use_Adapter top_apps_adapter = new Top_Apps_use_Adapter(getActivity(), home_apps);
        rv_top_use.setAdapter(top_apps_adapter);

    }

}
