/*
 * Shows usage statistics for the apps returned by Utils.Selected_App, split into a top-usage tab,
 * a screen-time tab and three intervention tabs. onCreateView binds every view and spinner in
 * initUI, compares yesterday's foreground time with the day before's, may write a saved-time
 * message from usage since installation, and builds the seven-day top-usage pager. Each period tab
 * rebuilds a ViewPager2 of chart pages for days, weeks or months, and the public receive methods
 * fill the lists, totals and averages from the Home_App lists they are given. The methods share
 * fields such as swipeCount, mLastClickTime, the date lists and the usage totals, so
 * getAppUsageStatsWeekly1 must run before getAppUsageStatsWeekly2. The intervention tabs put a
 * child fragment into interventionFragment, and the *_avoided, Pickup_Today and Notification_Today
 * methods pass data on to whichever fragment is there.
 */
package com.elrenor.socialguardian.fragments;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.icu.text.DecimalFormat;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.AddedAppAdapter;
import com.elrenor.socialguardian.adapter.Apps_use_Adapter;
import com.elrenor.socialguardian.adapter.Block_Adapter;
import com.elrenor.socialguardian.adapter.ScreenTimeUsageListAdapter;
import com.elrenor.socialguardian.adapter.Today_ViewPagerAdapter;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Avoided_data;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.model.SetDateTimeLimitModel;
import com.elrenor.socialguardian.mvvm.Screen_time.Screen_Monthly_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Screen_time.Screen_Today_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Screen_time.Screen_Weekly_BarChartFragment;
import com.elrenor.socialguardian.otherClass.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * A simple {@link Fragment} subclass.
 */
public class StatsDataBarFragment extends Fragment implements View.OnClickListener, OnChartValueSelectedListener {


    ImageView imagePlaceHolder;
    /**
     * llPlaceHolder and llDataView are shown one at a time. onCreateView shows the placeholder
     * when no app is selected and the data view otherwise.
     */
    LinearLayout llPlaceHolder;
    LinearLayout llDataView;
    /**
     * Set by getAppUsageStatsWeekly2 to the green down arrow or the red up arrow, depending on the
     * sign of the day-to-day change.
     */
    ImageView percentageArrowId;

    /**
     * Bar charts of the top-usage tab. Every top-usage period tab hides all four of them, and the
     * matching ViewPager2 shows the chart pages instead.
     */
    private BarChart chart, today_chart, month_chart, spinner_chart;
    ImageView iv_right_chart, iv_left_chart, iv_addapp;
    ImageView iv_left_chart_screenTime, iv_right_chart_screenTime, closeScreenTimeIv;
    /**
     * rvDataUsage and rvScreenTime are vertical lists filled by the receive methods. r_app_list
     * scrolls horizontally, and rv_applist lists the selected apps through Block_Adapter.
     */
    RecyclerView rv_applist, rvDataUsage, r_app_list, rvScreenTime;
    /**
     * Each spinner opens when its surrounding layout_* row is tapped. The top-usage spinners and
     * the *_screenTime spinners are separate widgets with separate adapters.
     */
    Spinner date_spinner, last_week_spinner, month_spinner, last_week_spinner_screenTime, month_spinner_screenTime, date_spinner_screenTime;
    TextView tv_today, tv_month, tv_last_week, noDataFound, tv_date, daily_avg_count_text, compared_usage_count_text, compared_limit_text;
    TextView tv_today_screenTime, tv_month_screenTime, tv_last_week_screenTime, screenTimeTextCount;
    LinearLayout layout_spinner, layout_last_spinner, layout_month_spinner, compare_usage_week_ll;
    LinearLayout layout_spinner_screenTime, layout_last_spinner_screenTime, layout_month_spinner_screenTime, achievement_ll;
    /**
     * Screen-time charts. Every screen-time tab hides all four of them and shows one of the
     * screen_* pagers instead.
     */
    BarChart top_chart, screenTimeMonth_chart, screenTimeWeek_chart,screenTimeToday_chart, screenTimeSpinner_chart;
    LinearLayout lv_discover, lv_main_layout, llScreenTimeMain, llTopUsage, llInterventionMain, ll_set_daily_limit_screenTime, ll_apps_show_screenTime;
    LinearLayoutManager linearLayoutManager;
    /**
     * Only total_use_count_saved reads this list. If it is null at that point, the
     * NullPointerException is caught there and the sum comes back as 0.
     */
    List<Home_App> app_list;
    View item_view;
    TextView showMoreData, showMoreScreenTime;
    /**
     * Shared by all six pagers' page-selected callbacks. It is reset to 0 as soon as it reaches 1,
     * so every page selection causes exactly one refreshData call.
     */
    int swipeCount = 0;

    /**
     * Each usage method below replaces this list with a fresh Utils.Selected_App result before
     * looping over it.
     */
    List<Appdata> appdata_list = new ArrayList<>();
    ViewPager2 today_viewPager;
    ViewPager2 screen_today_viewPager;
    ViewPager2 screen_monthly_viewPager;
    ViewPager2 screen_weekly_viewPager;
    ViewPager2 weekly_viewPager;
    ViewPager2 monthly_viewPager;
    String timeString = "";
    /**
     * usedTime accumulates foreground milliseconds since installation in useAppTime. onCreateView
     * resets it to 0 so a recreated view does not add onto an old total.
     */
    Integer usedTime = 0, usageTime_total_socond = 0;
    ArrayList<String> selectionDay = new ArrayList<>();
    /**
     * Last accepted tap time from SystemClock.elapsedRealtime. One value is shared by the
     * debounced buttons in onClick, so a tap on any of them within Utils.CLICK_EVENT_DELAY of
     * another accepted tap is ignored.
     */
    private long mLastClickTime;

    /**
     * Five tab buttons. onClick gives the selected one poppins_medium, selected_top_usage_btn and
     * k_black, and gives the others the regular font, the border background and white_50.
     */
    AppCompatButton btn_topUsage, btn_screenTime, btn_avoid_intervention, btn_pickup_count, btn_notification_count;

    String[] users = {"Today", "Week", "Year"};
    /**
     * Number of selected apps when the view is created. Zero switches the screen to the
     * placeholder.
     */
    int app_size = 0;

    int totale_use = 0;
    long dateMillis = System.currentTimeMillis(), dateMillis_end = 0;


    /**
     * Parallel lists of day-of-month and zero-based month for the last seven days.
     * fetchDataFromLastSevenDays assigns new lists on each call instead of clearing these, so
     * pages built earlier keep the lists they were given.
     */
    List<Integer> date_numbers = new ArrayList<>();
    List<Integer> month_numbers = new ArrayList<>();
    /**
     * Container that openFragment replaces. The forwarding methods look up their target fragment
     * by this id.
     */
    FragmentContainerView interventionFragment;
    /**
     * Milliseconds of foreground time since installation minus total_use_count_saved. useAppTime
     * sets it and picks a message tier from it.
     */
    long finalSavedTime;

    int last_week_position_screen_time = 0;
    int month_position_screen_time = 0;
    List<SetDateTimeLimitModel> setDateTimeLimitModelList;

    /**
     * Filled from Utils in onCreateView. The receive methods take their own p_date and
     * second_p_date parameters, which shadow these fields.
     */
    Long p_date, second_p_date;


    /**
     * Yesterday's and the day before's summed foreground milliseconds for the selected apps.
     * getAppUsageStatsWeekly2 compares them, so Weekly1 must fill the first one beforehand.
     */
    Integer usageTime_WeeklyTotal1 = 0, usageTime_WeeklyTotal2 = 0;

    /**
     * Month numbers from 1 to 12, parsed from the "MM" pattern. Unlike month_numbers, which keeps
     * Calendar.MONTH's zero-based values, March is stored here as 3.
     */
    List<Integer> month_int = new ArrayList<>();

    int move_count = 2;


    public StatsDataBarFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        item_view = inflater.inflate(R.layout.fragment_stats_data_bar, container, false);
        // These fields outlive the view when the same fragment instance builds a new one, for
        // example after coming back from the back stack. They are zeroed so the sums below start
        // from scratch.
        usedTime = 0;
        usageTime_WeeklyTotal1 = 0;
        usageTime_WeeklyTotal2 = 0;
        // Must run first, because every later step here writes to views that initUI binds.
        initUI();

        // Utils.Selected_App is called again here and in several methods below. Each call gives
        // the current selection.
        app_size = Utils.Selected_App(getActivity()).size();
        if ((app_size != 0)) {
            llDataView.setVisibility(View.VISIBLE);
            llPlaceHolder.setVisibility(View.GONE);
        } else {
            llDataView.setVisibility(View.GONE);
            llPlaceHolder.setVisibility(View.VISIBLE);
        }

        // Stored for later use. The receive methods get these values through their own parameters.
        p_date = Utils.privius_date();
        second_p_date = Utils.Second_privius_date();

        // Order matters: Weekly1 fills usageTime_WeeklyTotal1, which Weekly2 then subtracts from
        // when it sets the comparison row.
        getAppUsageStatsWeekly1();
        getAppUsageStatsWeekly2();
        loadStatistics_today();

        // The saved-time message is computed only while the TWO_DAY_FREE preference is false.
        // Otherwise the achievement row is hidden and useAppTime is skipped.
        if (!Utils.getPrefrenc_boolean(getContext(), Utils.TWO_DAY_FREE)) {
            useAppTime();
        }else {
            achievement_ll.setVisibility(View.GONE);
        }

        TimeZone tz = TimeZone.getDefault();
        String name = tz.getID();
        String Name = tz.getDisplayName();
        Calendar objCalendar = Calendar.getInstance();
        objCalendar.setTimeZone(tz);

        // Writes the ON_BACK_EVENT flag as true each time this view is created.
        Utils.setPrefrence_boolean(getActivity(), Utils.ON_BACK_EVENT, true);
        try {
            // Builds the seven-day top-usage pager for the initial view. Any exception is printed
            // so the view is still returned.
            setupViewPager(today_viewPager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return item_view;
    }



    /**
     * Binds every view from item_view, sets click and chart listeners, and fills the six spinners
     * with day, week and month labels. It needs item_view to be inflated already.
     */
    private void initUI() {

        // The six pagers: today, weekly and monthly for top usage, and the same three for screen
        // time. The period tabs in onClick switch which one is visible.
        today_viewPager = item_view.findViewById(R.id.today_viewPager);
        weekly_viewPager = item_view.findViewById(R.id.weekly_viewPager);
        monthly_viewPager = item_view.findViewById(R.id.monthly_viewPager);
        screen_today_viewPager = item_view.findViewById(R.id.screen_today_viewPager);
        screen_weekly_viewPager = item_view.findViewById(R.id.screen_weekly_viewPager);
        screen_monthly_viewPager = item_view.findViewById(R.id.screen_monthly_viewPager);

        imagePlaceHolder = item_view.findViewById(R.id.imagePlaceHolder);
        llPlaceHolder = item_view.findViewById(R.id.llPlaceHolder);
        llDataView = item_view.findViewById(R.id.llDataView);

        iv_right_chart= item_view.findViewById(R.id.iv_right_chart);
        iv_left_chart= item_view.findViewById(R.id.iv_left_chart);
        iv_left_chart_screenTime= item_view.findViewById(R.id.iv_left_chart_screenTime);
        iv_right_chart_screenTime= item_view.findViewById(R.id.iv_right_chart_screenTime);

        ll_set_daily_limit_screenTime = item_view.findViewById(R.id.ll_set_daily_limit_screenTime);
        ll_apps_show_screenTime = item_view.findViewById(R.id.ll_apps_show_screenTime);
        closeScreenTimeIv = item_view.findViewById(R.id.closeScreenTimeIv);
        // A tap goes to onClick, which stores DAILY_SCREEN_TIME_CANCEL as "true" and shows the app
        // list instead of the daily-limit row.
        closeScreenTimeIv.setOnClickListener(this);
        screenTimeTextCount = item_view.findViewById(R.id.screenTimeTextCount);

        screenTimeMonth_chart = item_view.findViewById(R.id.screenTimeMonth_chart);
        screenTimeWeek_chart = item_view.findViewById(R.id.screenTimeWeek_chart);
        screenTimeToday_chart = item_view.findViewById(R.id.screenTimeToday_chart);
        screenTimeSpinner_chart = item_view.findViewById(R.id.screenTimeSpinner_chart);
        llScreenTimeMain = item_view.findViewById(R.id.llScreenTimeMain);
        llTopUsage = item_view.findViewById(R.id.llTopUsage);
        llInterventionMain = item_view.findViewById(R.id.llInterventionMain);
        interventionFragment = item_view.findViewById(R.id.interventionFragment);

        rvDataUsage = item_view.findViewById(R.id.rvDataUsage);
        rvScreenTime = item_view.findViewById(R.id.rvScreenTime);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // setHasFixedSize tells the RecyclerView that adapter changes do not resize it.
        // setItemViewCacheSize(500) keeps up to 500 off-screen rows bound before they are
        // recycled.
        rvDataUsage.setHasFixedSize(true);
        rvDataUsage.setItemAnimator(new DefaultItemAnimator());
        rvDataUsage.setLayoutManager(linearLayoutManager);
        rvDataUsage.setItemViewCacheSize(500);

        // A LinearLayoutManager can be attached to only one RecyclerView, so rvScreenTime gets its
        // own instance instead of reusing rvDataUsage's.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvScreenTime.setHasFixedSize(true);
        rvScreenTime.setItemAnimator(new DefaultItemAnimator());
        rvScreenTime.setLayoutManager(linearLayoutManager);
        rvScreenTime.setItemViewCacheSize(500);

        btn_topUsage = item_view.findViewById(R.id.btn_topUsage);
        btn_screenTime = item_view.findViewById(R.id.btn_screenTime);
        btn_avoid_intervention = item_view.findViewById(R.id.btn_avoid_intervention);
        btn_pickup_count = item_view.findViewById(R.id.btn_pickup_count);
        btn_notification_count = item_view.findViewById(R.id.btn_notification_count);
        // All five tab buttons are handled by this fragment's onClick, which branches on the view
        // id.
        btn_screenTime.setOnClickListener(this);
        btn_topUsage.setOnClickListener(this);
        btn_avoid_intervention.setOnClickListener(this);
        btn_pickup_count.setOnClickListener(this);
        btn_notification_count.setOnClickListener(this);

        tv_today_screenTime = item_view.findViewById(R.id.tv_today_screenTime);
        tv_month_screenTime = item_view.findViewById(R.id.tv_month_screenTime);
        tv_last_week_screenTime = item_view.findViewById(R.id.tv_last_week_screenTime);
        layout_spinner_screenTime = item_view.findViewById(R.id.layout_spinner_screenTime);
        layout_last_spinner_screenTime = item_view.findViewById(R.id.layout_last_spinner_screenTime);
        layout_month_spinner_screenTime = item_view.findViewById(R.id.layout_month_spinner_screenTime);

        date_spinner_screenTime = item_view.findViewById(R.id.date_spinner_screenTime);
        last_week_spinner_screenTime = item_view.findViewById(R.id.last_week_spinner_screenTime);
        month_spinner_screenTime = item_view.findViewById(R.id.month_spinner_screenTime);


        compared_usage_count_text = item_view.findViewById(R.id.compared_usage_count_text);
        compare_usage_week_ll = item_view.findViewById(R.id.compare_usage_week_ll);
        percentageArrowId=item_view.findViewById(R.id.percentageArrowId);
        compared_limit_text=item_view.findViewById(R.id.compared_limit_text);
        achievement_ll=item_view.findViewById(R.id.achievement_ll);
        tv_date = item_view.findViewById(R.id.tv_date);
        tv_month = item_view.findViewById(R.id.tv_month);
        tv_today = item_view.findViewById(R.id.tv_today);
        tv_last_week = item_view.findViewById(R.id.tv_last_week);
        chart = item_view.findViewById(R.id.chart1);
        today_chart = item_view.findViewById(R.id.today_chart);
        month_chart = item_view.findViewById(R.id.month_chart);
        r_app_list = item_view.findViewById(R.id.app_list);
        date_spinner = item_view.findViewById(R.id.date_spinner);
        last_week_spinner = item_view.findViewById(R.id.last_week_spinner);
        spinner_chart = item_view.findViewById(R.id.spinner_chart);
        layout_spinner = item_view.findViewById(R.id.layout_spinner);
        rv_applist = item_view.findViewById(R.id.rv_applist);
        iv_addapp = item_view.findViewById(R.id.iv_addapp);
        top_chart = item_view.findViewById(R.id.top_chart);
        noDataFound = item_view.findViewById(R.id.noDataFound);
        showMoreData = item_view.findViewById(R.id.showMoreData);
        // Both "show more" links start hidden. The receive methods hide them again when their list
        // is empty.
        showMoreData.setVisibility(View.GONE);
        showMoreScreenTime = item_view.findViewById(R.id.showMoreScreenTime);
        showMoreScreenTime.setVisibility(View.GONE);
        daily_avg_count_text= item_view.findViewById(R.id.daily_avg_count_text);
        layout_last_spinner= item_view.findViewById(R.id.layout_last_spinner);
        layout_month_spinner= item_view.findViewById(R.id.layout_month_spinner);
        month_spinner = item_view.findViewById(R.id.month_spinner);
        lv_discover = item_view.findViewById(R.id.lv_discover);
        lv_main_layout = item_view.findViewById(R.id.lv_main_layout);

        // Tapping lv_discover replaces the activity's R.id.container with ScheduleTabFragment.
        lv_discover.setOnClickListener(this);

        screenTimeWeek_chart.getDescription().setEnabled(false);
        // With touch disabled the chart ignores all gestures, so the drag, scale and pinch
        // settings below have no effect until touch is turned back on.
        screenTimeWeek_chart.setTouchEnabled(false);
        screenTimeWeek_chart.setDragEnabled(true);
        screenTimeWeek_chart.setScaleEnabled(true);
        screenTimeWeek_chart.setPinchZoom(false);

        // This fragment is the chart listener, but onValueSelected and onNothingSelected are
        // empty, so tapping a bar changes nothing.
        screenTimeToday_chart.setOnChartValueSelectedListener(this);
        screenTimeToday_chart.setDrawGridBackground(false);
        screenTimeToday_chart.getDescription().setEnabled(false);
        screenTimeToday_chart.setTouchEnabled(true);
        screenTimeToday_chart.setDragEnabled(true);
        screenTimeToday_chart.setScaleEnabled(true);
        screenTimeToday_chart.setPinchZoom(true);

        screenTimeMonth_chart.setOnChartValueSelectedListener(this);
        screenTimeMonth_chart.setDrawGridBackground(false);
        screenTimeMonth_chart.getDescription().setEnabled(false);
        // Touch is off for the month chart, as it is for the week chart above.
        screenTimeMonth_chart.setTouchEnabled(false);
        screenTimeMonth_chart.setDragEnabled(true);
        screenTimeMonth_chart.setScaleEnabled(true);
        screenTimeMonth_chart.setPinchZoom(true);

        screenTimeSpinner_chart.setOnChartValueSelectedListener(this);
        screenTimeSpinner_chart.setDrawGridBackground(false);
        screenTimeSpinner_chart.getDescription().setEnabled(false);
        screenTimeSpinner_chart.setTouchEnabled(true);
        screenTimeSpinner_chart.setDragEnabled(true);
        screenTimeSpinner_chart.setScaleEnabled(true);
        screenTimeSpinner_chart.setPinchZoom(true);

        tv_last_week_screenTime.setOnClickListener(this);
        tv_today_screenTime.setOnClickListener(this);
        tv_month_screenTime.setOnClickListener(this);

        // Horizontal manager for r_app_list. rv_applist scrolls vertically with its own manager.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager block_layout = new LinearLayoutManager(getActivity());
        rv_applist.setLayoutManager(block_layout);

        r_app_list.setLayoutManager(mLayoutManager);


        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);

        // An extra Appdata with an empty app name is appended, so Block_Adapter gets one more row
        // than there are selected apps.
        List<Appdata> list = Utils.Selected_App(getActivity());
        Appdata appdata = new Appdata();
        appdata.setAppName("");
        list.add(appdata);

        Block_Adapter block_adapter = new Block_Adapter(getActivity(), list);
        rv_applist.setAdapter(block_adapter);

        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);

        today_chart.setOnChartValueSelectedListener(this);
        today_chart.setDrawGridBackground(false);
        today_chart.getDescription().setEnabled(false);
        today_chart.setTouchEnabled(true);
        today_chart.setDragEnabled(true);
        today_chart.setScaleEnabled(true);
        today_chart.setPinchZoom(true);

        month_chart.setOnChartValueSelectedListener(this);
        month_chart.setDrawGridBackground(false);
        month_chart.getDescription().setEnabled(false);
        // Touch is off here too, so the month chart ignores taps and the value-selected listener
        // is never called from it.
        month_chart.setTouchEnabled(false);
        month_chart.setDragEnabled(true);
        month_chart.setScaleEnabled(true);
        month_chart.setPinchZoom(true);

        spinner_chart.setOnChartValueSelectedListener(this);
        spinner_chart.setDrawGridBackground(false);
        spinner_chart.getDescription().setEnabled(false);
        spinner_chart.setTouchEnabled(true);
        spinner_chart.setDragEnabled(true);
        spinner_chart.setScaleEnabled(true);
        spinner_chart.setPinchZoom(true);

        tv_last_week.setOnClickListener(this);
        tv_today.setOnClickListener(this);
        tv_month.setOnClickListener(this);
        // Newest first: index 0 is today. This call also replaces date_numbers and month_numbers.
        List<String> dates = fetchDataFromLastSevenDays();

        // custom_dialog_layout draws the closed spinner and custom_spinner draws each dropdown
        // row.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.custom_dialog_layout, dates);
        adapter.setDropDownViewResource(R.layout.custom_spinner);
        date_spinner.setAdapter(adapter);
        // The listener is empty, so picking a date only changes the spinner text.
        date_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The whole row is clickable and forwards the tap, so users do not have to hit the small
        // spinner itself.
        layout_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date_spinner.performClick();
            }
        });


        layout_last_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                last_week_spinner.performClick();
            }
        });


        layout_month_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month_spinner.performClick();
            }
        });


        Date currentDate = new Date();
        // Uses this class's getPreviousFourWeeks, which returns five Sunday-to-Saturday ranges,
        // newest first. Each label reads "MMM dd to MMM dd".
        weekDates = getPreviousFourWeeks();
        weekdates_sting = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
        for (Date[] weekRange : weekDates) {
            Date startDate = weekRange[0];
            Date endDate = weekRange[1];

            String formattedStartDate = dateFormat.format(startDate);
            String formattedEndDate = dateFormat.format(endDate);

            weekdates_sting.add(dateFormat.format(startDate) + " to " + dateFormat.format(endDate));


        }

        ArrayAdapter<String> weekArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_dialog_layout, weekdates_sting);
        weekArrayAdapter.setDropDownViewResource(R.layout.custom_spinner);
        last_week_spinner.setAdapter(weekArrayAdapter);
        // Index 1 is the week before the current one, so the spinner opens on the previous week.
        last_week_spinner.setSelection(1);
        last_week_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Month start and end dates from Utils. Only the start date is used, for the "MMM" label
        // and the month number.
        List<Date[]> monthDates = Utils.getStartAndEndDatesForYear();
        month_sting = new ArrayList<>();
        SimpleDateFormat monthdateFormat = new SimpleDateFormat("MMM", Locale.getDefault());
        SimpleDateFormat orderFormat = new SimpleDateFormat("MM", Locale.getDefault());
        for (Date[] monthRange : monthDates) {
            Date startDate = monthRange[0];
            Date endDate = monthRange[1];

            String formattedStartDate = monthdateFormat.format(startDate);
            String formattedEndDate = monthdateFormat.format(endDate);

            month_sting.add(monthdateFormat.format(startDate));
            // "MM" gives a two-digit month such as "03", and parseInt turns it into 3.
            int order = Integer.parseInt(orderFormat.format(startDate));

            // month_int is appended to here and in the second loop below. Both monthly pager
            // setups start it afresh.
            month_int.add(order);


        }

        ArrayAdapter<String> monthArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_dialog_layout, month_sting);
        monthArrayAdapter.setDropDownViewResource(R.layout.custom_spinner);
        month_spinner.setAdapter(monthArrayAdapter);
        month_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        List<Date[]> monthDates_screen = Utils.getStartAndEndDatesForYear();
        // ArrayAdapter keeps the list object it was given, so assigning a new list here leaves
        // month_spinner's entries as they were.
        month_sting = new ArrayList<>();
        SimpleDateFormat monthdateFormat_screen = new SimpleDateFormat("MMM", Locale.getDefault());
        SimpleDateFormat orderFormat_screen = new SimpleDateFormat("MM", Locale.getDefault());
        for (Date[] monthRange : monthDates_screen) {
            Date startDate = monthRange[0];
            Date endDate = monthRange[1];

            String formattedStartDate = monthdateFormat_screen.format(startDate);
            String formattedEndDate = monthdateFormat_screen.format(endDate);

            month_sting.add(monthdateFormat_screen.format(startDate));
            int order = Integer.parseInt(orderFormat.format(startDate));

            month_int.add(order);


        }

        ArrayAdapter<String> monthArrayAdapter_screen = new ArrayAdapter<>(getActivity(), R.layout.custom_dialog_layout, month_sting);
        monthArrayAdapter_screen.setDropDownViewResource(R.layout.custom_spinner);
        month_spinner_screenTime.setAdapter(monthArrayAdapter);
        month_spinner_screenTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        Date currentDate_screen = new Date();
        // weekDates and weekdates_sting are replaced again. The ranges are the same five because
        // they come from the same method.
        weekDates = getPreviousFourWeeks();
        weekdates_sting = new ArrayList<>();
        SimpleDateFormat dateFormat_screen = new SimpleDateFormat("MMM dd", Locale.getDefault());
        for (Date[] weekRange : weekDates) {
            Date startDate = weekRange[0];
            Date endDate = weekRange[1];

            String formattedStartDate = dateFormat_screen.format(startDate);
            String formattedEndDate = dateFormat_screen.format(endDate);

            weekdates_sting.add(dateFormat_screen.format(startDate) + " to " + dateFormat_screen.format(endDate));


        }

        ArrayAdapter<String> weekArrayAdapter_screen = new ArrayAdapter<>(getActivity(), R.layout.custom_dialog_layout, weekdates_sting);
        weekArrayAdapter_screen.setDropDownViewResource(R.layout.custom_spinner);
        last_week_spinner_screenTime.setAdapter(weekArrayAdapter);
        last_week_spinner_screenTime.setSelection(1);
        last_week_spinner_screenTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // This second call replaces date_numbers and month_numbers once more, with the same seven
        // days.
        List<String> dates_screen = fetchDataFromLastSevenDays();

        ArrayAdapter<String> adapter_screen = new ArrayAdapter<>(getActivity(), R.layout.custom_dialog_layout, dates);
        adapter_screen.setDropDownViewResource(R.layout.custom_spinner);
        date_spinner_screenTime.setAdapter(adapter);
        date_spinner_screenTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedDate = dates_screen.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // These three rows open the screen-time spinners, just as the top-usage rows above do.
        layout_spinner_screenTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date_spinner_screenTime.performClick();
            }
        });


        layout_last_spinner_screenTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                last_week_spinner_screenTime.performClick();
            }
        });


        layout_month_spinner_screenTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month_spinner_screenTime.performClick();
            }
        });

        // daily screen time limit setup
        if(Utils.getPrefrence(getContext(),Utils.DAILY_SCREEN_TIME_CANCEL).equalsIgnoreCase("true")){
            // Reached when the stored flag equals "true", ignoring case. The closeScreenTimeIv
            // click writes that value, so after one dismissal every later view starts with the app
            // list instead of the limit row.
            ll_set_daily_limit_screenTime.setVisibility(View.GONE);
            ll_apps_show_screenTime.setVisibility(View.VISIBLE);
        }else {
            ll_set_daily_limit_screenTime.setVisibility(View.VISIBLE);
            ll_apps_show_screenTime.setVisibility(View.GONE);
        }


    }

    // Set up the ViewPager2
    private void setupViewPager(ViewPager2 viewPager) {
        // Builds one Stats_Today_BarChartFragment per day for the given pager and, the first time
        // only, registers a page callback. Exceptions are printed and the pager keeps whatever it
        // had before.
        try {
            // Called for its side effect as well: it assigns fresh date_numbers and month_numbers,
            // which the pages below receive.
            List<String> dates = fetchDataFromLastSevenDays();
            List<Fragment> fragments = new ArrayList<>();

            // One page per day, seven in all. Page i reads index i of date_numbers and
            // month_numbers, so page 0 is today. fetchDataFromLastSevenDays() has just replaced
            // those lists, so the pages are built from the current dates.
            for (int i = 0; i < dates.size(); i++) {

                // The constructor receives the current list objects. Later calls to
                // fetchDataFromLastSevenDays assign new lists, so pages built here keep these
                // values.
                Stats_Today_BarChartFragment Today_BarChartFragment = new Stats_Today_BarChartFragment(month_numbers, date_numbers, i);
                fragments.add(Today_BarChartFragment);
            }


            // With a right-to-left direction, page 0 (today) sits at the start on the right, and
            // older days are reached by swiping toward the left.
            viewPager.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
            // A pager with no adapter has never been set up. This flag is checked below so
            // repeated tab taps do not stack extra callbacks.
            boolean firstSetup = viewPager.getAdapter() == null;
            // A new adapter with new pages replaces the old one on every call, so each tap on the
            // tab rebuilds all seven pages.
            viewPager.setAdapter(new Today_ViewPagerAdapter(getActivity(), fragments));


            if (firstSetup) viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                }


                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // post runs the block on the pager's message queue after the current dispatch,
                    // so the adapter is not notified while the pager is still handling the
                    // selection.
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                swipeCount++;

                                // The horizontal app list is hidden on every page change in this
                                // pager. The receive methods show it again when their data
                                // arrives.
                                r_app_list.setVisibility(View.GONE);
                                if (swipeCount == 1) {
                                    refreshData(viewPager);
                                    swipeCount = 0;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }


                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Builds one Stats_Weekly_BarChartFragment per range from Utils.getPreviousFourWeeks. The page
     * index is passed as start_position, and the callback setup is the same as in setupViewPager.
     */
    private void weekly_setupViewPager(ViewPager2 viewPager) {
        try {

            List<Fragment> fragments = new ArrayList<>();

            // Top-usage weeks come from Utils.getPreviousFourWeeks, while the screen-time weeks
            // and the spinners use this class's method of the same name.
            weekDates = Utils.getPreviousFourWeeks();

            weekdates_sting = new ArrayList<>();
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
            int start_position = 0;
            for (Date[] weekRange : weekDates) {
                Date startDate = weekRange[0];
                Date endDate = weekRange[1];

                String formattedStartDate = dateFormat.format(startDate);
                String formattedEndDate = dateFormat.format(endDate);

                weekdates_sting.add(dateFormat.format(startDate) + " to " + dateFormat.format(endDate));

                // Every page gets the same weekDates and weekdates_sting objects. The labels list
                // is still growing during the loop, so once it finishes, each page's list holds
                // every label.
                Stats_Weekly_BarChartFragment Weekly_BarChartFragment = new Stats_Weekly_BarChartFragment(weekDates, weekdates_sting, start_position);
                // Page index: 0 is the newest range, which the right-to-left direction places at
                // the start.
                start_position = start_position + 1;
                fragments.add(Weekly_BarChartFragment);
            }


            viewPager.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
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
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                swipeCount++;

                                r_app_list.setVisibility(View.GONE);
                                if (swipeCount == 1) {
                                    refreshData(viewPager);
                                    swipeCount = 0;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }


                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Builds one Stats_Monthly_BarChartFragment per month from Utils.getStartAndEndDatesForYear.
     * It starts month_sting and month_int afresh so labels and numbers stay index-aligned.
     */
    private void monthly_setupViewPager(ViewPager2 viewPager) {
        try {


            List<Fragment> fragments = new ArrayList<>();

            List<Date[]> monthDates = Utils.getStartAndEndDatesForYear();
            month_sting = new ArrayList<>();
            month_int = new ArrayList<>();
            // "MMMM" gives full month names for these pages. The spinners and the screen-time
            // pages use the short "MMM" form.
            SimpleDateFormat monthdateFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
            SimpleDateFormat orderFormat = new SimpleDateFormat("MM", Locale.getDefault());
            int start_position = 0;

            for (Date[] monthRange : monthDates) {
                Date startDate = monthRange[0];
                Date endDate = monthRange[1];

                String formattedStartDate = monthdateFormat.format(startDate);
                String formattedEndDate = monthdateFormat.format(endDate);

                month_sting.add(monthdateFormat.format(startDate));
                int order = Integer.parseInt(orderFormat.format(startDate));

                month_int.add(order);


                // All pages share the month_int and month_sting objects, which are complete once
                // the loop ends. start_position tells each page which index is its own.
                Stats_Monthly_BarChartFragment Monthly_BarChartFragment = new Stats_Monthly_BarChartFragment(month_int, month_sting, start_position);
                start_position = start_position + 1;
                fragments.add(Monthly_BarChartFragment);
            }


            viewPager.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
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
                    // Unlike the today and weekly pagers, this callback leaves r_app_list's
                    // visibility alone.
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                swipeCount++;

                                if (swipeCount == 1) {
                                    refreshData(viewPager);
                                    swipeCount = 0;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }


                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Asks the pager's current adapter to rebind all pages. A pager without an adapter is skipped,
     * and exceptions are printed rather than thrown.
     */
    private void refreshData(ViewPager2 viewPager2) {

        try {
            if (viewPager2.getAdapter() != null) {
                viewPager2.getAdapter().notifyDataSetChanged();

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Screen-time version of setupViewPager: seven Screen_Today_BarChartFragment pages built from
     * the freshly assigned date_numbers and month_numbers.
     */
    private void setupViewPager_Screen(ViewPager2 viewPager) {
        try {
            List<String> dates = fetchDataFromLastSevenDays();
            List<Fragment> fragments = new ArrayList<>();

            for (int i = 0; i < dates.size(); i++) {

                Screen_Today_BarChartFragment Today_BarChartFragment = new Screen_Today_BarChartFragment(month_numbers, date_numbers, i);
                fragments.add(Today_BarChartFragment);
            }


            viewPager.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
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

                    // This callback runs inline without post. r_app_list is visible only while
                    // page 0 (today) is selected, and is hidden on any older day.
                    swipeCount++;
                    if (position == 0) {
                        r_app_list.setVisibility(View.VISIBLE);
                    } else {
                        r_app_list.setVisibility(View.GONE);
                    }
                    if (swipeCount == 1) {
                        refreshData(viewPager);
                        swipeCount = 0;
                    }


                }


                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Screen-time weekly pager. It uses this class's getPreviousFourWeeks, which gives five ranges
     * and so five pages, newest first.
     */
    private void weekly_setupViewPager_Screen(ViewPager2 viewPager) {
        try {

            List<Fragment> fragments = new ArrayList<>();

            weekDates = getPreviousFourWeeks();

            weekdates_sting = new ArrayList<>();
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
            int start_position = 0;
            for (Date[] weekRange : weekDates) {
                Date startDate = weekRange[0];
                Date endDate = weekRange[1];

                String formattedStartDate = dateFormat.format(startDate);
                String formattedEndDate = dateFormat.format(endDate);

                weekdates_sting.add(dateFormat.format(startDate) + " to " + dateFormat.format(endDate));

                // As in the top-usage version, every page shares weekDates and the growing
                // weekdates_sting, and start_position is the page's own index.
                Screen_Weekly_BarChartFragment Weekly_BarChartFragment = new Screen_Weekly_BarChartFragment(weekDates, weekdates_sting, start_position);
                start_position = start_position + 1;
                fragments.add(Weekly_BarChartFragment);
            }


            viewPager.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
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

                    swipeCount++;
                    if (position == 0) {
                        r_app_list.setVisibility(View.VISIBLE);
                    } else {
                        r_app_list.setVisibility(View.GONE);
                    }
                    if (swipeCount == 1) {
                        refreshData(viewPager);
                        swipeCount = 0;
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Screen-time monthly pager. It resets month_sting and month_int and uses short "MMM" labels
     * instead of the full names of the top-usage pager.
     */
    private void monthly_setupViewPager_Screen(ViewPager2 viewPager) {
        try {


            List<Fragment> fragments = new ArrayList<>();

            List<Date[]> monthDates = Utils.getStartAndEndDatesForYear();
            month_sting = new ArrayList<>();
            month_int = new ArrayList<>();
            SimpleDateFormat monthdateFormat = new SimpleDateFormat("MMM", Locale.getDefault());
            SimpleDateFormat orderFormat = new SimpleDateFormat("MM", Locale.getDefault());
            int start_position = 0;

            for (Date[] monthRange : monthDates) {
                Date startDate = monthRange[0];
                Date endDate = monthRange[1];

                String formattedStartDate = monthdateFormat.format(startDate);
                String formattedEndDate = monthdateFormat.format(endDate);

                month_sting.add(monthdateFormat.format(startDate));
                int order = Integer.parseInt(orderFormat.format(startDate));

                month_int.add(order);


                // All pages share the same two lists, and start_position picks each page's month
                // out of them.
                Screen_Monthly_BarChartFragment Monthly_BarChartFragment = new Screen_Monthly_BarChartFragment(month_int, month_sting, start_position);
                start_position = start_position + 1;
                fragments.add(Monthly_BarChartFragment);
            }


            viewPager.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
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

                    swipeCount++;
                    if (position == 0) {
                        r_app_list.setVisibility(View.VISIBLE);
                    } else {
                        r_app_list.setVisibility(View.GONE);
                    }

                    if (swipeCount == 1) {
                        refreshData(viewPager);
                        swipeCount = 0;
                    }


                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Returns labels for today and the six days before it, newest first. It also replaces
     * date_numbers and month_numbers with parallel lists of day-of-month and month. Calendar.MONTH
     * is zero-based, so March is 2. Example on 2 March of a leap year: labels "Mar 02", "Mar 01",
     * "Feb 29" and so on, with date_numbers [2, 1, 29, 28, 27, 26, 25] and month_numbers [2, 2, 1,
     * 1, 1, 1, 1].
     */
    private List<String> fetchDataFromLastSevenDays() {
        List<String> dateList = new ArrayList<>();
        date_numbers = new ArrayList<>();
        month_numbers = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();

        for (int i = 0; i < 7; i++) {
            // The label and the two numbers are read before the step back, so index 0 describes
            // today.
            dateList.add(dateFormat.format(calendar.getTime()));
            date_numbers.add(calendar.get(Calendar.DATE));
            month_numbers.add(calendar.get(Calendar.MONTH));
            // Calendar.add rolls across month and year boundaries, so a window that starts early
            // in January also lists late-December days.
            calendar.add(Calendar.DATE, -1);
        }

        return dateList;
    }



    /**
     * Returns five Sunday-to-Saturday ranges, newest first: index 0 is the current week and index
     * 4 is four weeks back. For example, on a Wednesday, range 0 starts three days earlier and
     * ends three days later.
     */
    public List<Date[]> getPreviousFourWeeks() {
        List<Date[]> weekDates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // The loop runs five times, for i from 0 to 4, so five ranges are returned.
        for (int i = 0; i < 5; i++) {
            // Set calendar to current date
            calendar.setTime(currentDate);
            // Move back by i weeks
            calendar.add(Calendar.WEEK_OF_YEAR, -i);
            // Set to the start of the week (Sunday). With Sunday as the first day of week,
            // set(DAY_OF_WEEK) goes back to the Sunday on or before the date whatever the locale.
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            // Setting DAY_OF_WEEK keeps the clock time, so both start and end carry the current
            // time of day, not midnight or end of day.
            Date startDate = calendar.getTime();
            // Set to the end of the week (Saturday)
            calendar.setTime(startDate);
            // Adding to DAY_OF_WEEK moves forward by days, so six days after Sunday is the
            // Saturday that ends the range.
            calendar.add(Calendar.DAY_OF_WEEK, 6);
            Date endDate = calendar.getTime();
            Date[] weekRange = new Date[]{startDate, endDate};
            weekDates.add(weekRange);

        }


        return weekDates;
    }


    /**
     * Week labels in "MMM dd to MMM dd" form. initUI and the weekly setups assign a new list each
     * time instead of clearing this one.
     */
    List<String> weekdates_sting = new ArrayList<>();
    int last_week_position_spinner = 0;


    int this_month_position_spinner = 0;
    List<String> month_sting = new ArrayList<>();
    /**
     * Date pairs of start and end, in the same order as weekdates_sting.
     */
    List<Date[]> weekDates = new ArrayList<>();

    /**
     * Formats a duration as whole hours and leftover minutes, dropping seconds. For example,
     * 5,430,000 ms is 1 hour and 90.5 minutes in total, so minutes become 90 % 60 = 30, giving
     * "01h 30m".
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = milliseconds / (1000 * 60 * 60);

        // %02d pads to at least two digits but does not cap the hours, so 360,000,000 ms prints
        // "100h 00m". String.format uses the default locale, so digits follow that locale.
        return String.format("%02dh %02dm", hours, minutes);

    }

    /**
     * Returns only the largest non-zero unit. 3,725,000 ms gives "01h", 125,000 ms gives "02m",
     * 45,000 ms gives "45s", and anything under a second gives "00s".
     */
    public String millisecondsToTimeConvertHMS(long milliseconds) {


        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;

        if (hours > 0) {
            return String.format("%02dh", hours);
        } else if (minutes > 0) {
            return String.format("%02dm", minutes);
        } else {
            return String.format("%02ds", seconds);
        }


    }

    /**
     * Reads the last 24 hours of daily usage buckets and keeps the apps with any foreground time,
     * keyed by package name in a TreeMap.
     */
    public void loadStatistics_today() {
        UsageStatsManager usageStatsManager = (UsageStatsManager) getActivity().getSystemService(Context.USAGE_STATS_SERVICE);
        // The window ends now and starts Utils.DAY_IN_MILLIS earlier. INTERVAL_DAILY buckets that
        // overlap it may come from two calendar days.
        List<UsageStats> stats_avoid = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, System.currentTimeMillis() - Utils.DAY_IN_MILLIS, System.currentTimeMillis());
        // Entries with zero foreground time are dropped before the map is built.
        List<UsageStats> uStats = stats_avoid.stream().filter(y -> y.getTotalTimeInForeground() > 0).collect(Collectors.toList());
        if (uStats.size() > 0) {
            // A TreeMap keeps package names sorted. A package with more than one bucket keeps only
            // the last one put, because later puts overwrite earlier ones.
            Map<String, UsageStats> sortedMap = new TreeMap<>();

            for (UsageStats usageStats : uStats) {
                sortedMap.put(usageStats.getPackageName(), usageStats);
            }
        }


    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Returns the first stacksize colors of the palette for that size. Sizes from 1 to 7 each have
     * their own palette and any other size uses MATERIAL_COLORS_9. Size 0 gives an empty array,
     * and a negative size throws when the array is created.
     */
    private int[] getColors(int stacksize) {

        // have as many colors as stack-values per entry
        int[] colors = new int[stacksize];

        if (stacksize == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, colors, 0, stacksize);
        } else if (stacksize == 2) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, colors, 0, stacksize);
        } else if (stacksize == 3) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, colors, 0, stacksize);
        } else if (stacksize == 4) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, colors, 0, stacksize);
        } else if (stacksize == 5) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, colors, 0, stacksize);
        } else if (stacksize == 6) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, colors, 0, stacksize);
        } else if (stacksize == 7) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, colors, 0, stacksize);
        } else {
            // For example, a size of 10 copies the first ten entries of MATERIAL_COLORS_9. If the
            // palette has fewer entries than requested, System.arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, colors, 0, stacksize);
        }
        return colors;
    }

    @Override
    public void onNothingSelected() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the average time per app, not per day. For apps of 3,600,000, 1,800,000 and 1,800,000
     * ms, the sum is 7,200,000 and dividing by 3 gives 2,400,000, shown as "00h 40m". An empty
     * list leaves the text unchanged.
     */
    public void dailyAvgCountToday(List<Home_App> app_list) {
        long averageTotalTime = 0;
        if (app_list.size() > 0) {
            int sum = 0;
            for (int i = 0; i < app_list.size(); i++) {
                // The running sum is an int, so it holds at most 2,147,483,647 ms, about 596
                // hours, before wrapping.
                sum = (int) (sum + app_list.get(i).getTotal_time());
            }

            // Integer division drops the remainder before the value is widened to long.
            averageTotalTime = (long) (sum / app_list.size());
            daily_avg_count_text.setText(millisecondsToTime(averageTotalTime));
        }

    }


    /**
     * Divides by 7 whatever the list size. A total of 14 hours (50,400,000 ms) shows "02h 00m",
     * and an empty list shows "00h 00m".
     */
    public void weeklyAvgCount(List<Home_App> app_list) {
        long averageTotalTime = 0;
        int sum = 0;
        for (int i = 0; i < app_list.size(); i++) {

            sum = (int) (sum + app_list.get(i).getTotal_time());
        }


        averageTotalTime = (long) (sum / 7);
        daily_avg_count_text.setText(millisecondsToTime(averageTotalTime));
    }


    /**
     * Divides by the number of days in the device's current month, taken from getActualMaximum,
     * not by the number of days in the data. In a 30-day month, 30 hours (108,000,000 ms) shows
     * "01h 00m".
     */
    public void monthlyAvgCount(List<Home_App> app_list) {
        long averageTotalTime = 0;
        Calendar cal = Calendar.getInstance();
        int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int sum = 0;
        for (int i = 0; i < app_list.size(); i++) {
            sum = (int) (sum + app_list.get(i).getTotal_time());
        }

        averageTotalTime = (long) (sum / daysInMonth);
        daily_avg_count_text.setText(millisecondsToTime(averageTotalTime));
    }


    /**
     * Same "00h 00m" format as the other totals. Month_receiveData_screen calls it.
     */
    public void monthlyScreenTime(long milliseconds) {
        screenTimeTextCount.setText(millisecondsToTime(milliseconds));
    }

    /**
     * Sums yesterday's foreground time over the apps returned by Utils.Selected_App, from
     * 00:00:00.000 to 23:59:59.999 local time. The result is added to usageTime_WeeklyTotal1,
     * which onCreateView resets to 0 for each new view.
     */
    public void getAppUsageStatsWeekly1() {
        appdata_list = Utils.Selected_App(getActivity());
        for (int i = 0; i < appdata_list.size(); i++) {
            // Each selected app makes its own query over the same window, and each query returns
            // buckets for every package, so the matching one is found by name.
            String packageName = appdata_list.get(i).getPackageName();
            UsageStatsManager usageStatsManager = (UsageStatsManager) getActivity().getSystemService(Context.USAGE_STATS_SERVICE);

            Calendar startTime = Calendar.getInstance();
            // Yesterday at 00:00:00.000 local time. The end below is the same day at 23:59:59.999.
            startTime.add(Calendar.DAY_OF_MONTH, -1);
            startTime.set(Calendar.HOUR_OF_DAY, 0);
            startTime.set(Calendar.MINUTE, 0);
            startTime.set(Calendar.SECOND, 0);
            startTime.set(Calendar.MILLISECOND, 0);

            Calendar endTime = Calendar.getInstance();
            endTime.add(Calendar.DAY_OF_MONTH, -1);
            endTime.set(Calendar.HOUR_OF_DAY, 23);
            endTime.set(Calendar.MINUTE, 59);
            endTime.set(Calendar.SECOND, 59);
            endTime.set(Calendar.MILLISECOND, 999);

            List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime.getTimeInMillis(), endTime.getTimeInMillis());

            // Only the first bucket whose package name matches is counted, and then the loop
            // breaks, so a second bucket for the same package is ignored.
            for (UsageStats usageStats : usageStatsList) {
                if (!usageStats.getPackageName().equals(packageName)) {
                    continue;
                }
                // A single day's foreground time is below 86,400,000 ms, which fits in an int.
                int usageTime = (int) usageStats.getTotalTimeInForeground();

                if (usageTime == 0 && usageStats == null) {
                    usageTime = 0;
                }

                // Adds onto the field. Running this method twice without the reset in onCreateView
                // would double the total.
                usageTime_WeeklyTotal1 = usageTime_WeeklyTotal1 + usageTime;
                break;
            }
        }
        long longValue_seconds = (long) usageTime_WeeklyTotal1 / 1000;
        int minutes = (int) longValue_seconds / 60;



        long minutes1 = usageTime_WeeklyTotal1;
        int size = appdata_list.size();
        String time_string = millisecondsToTime(minutes1);

    }

    /**
     * Same as getAppUsageStatsWeekly1 but for the day before yesterday. The time is accumulated
     * into usageTime_WeeklyTotal2, which onCreateView resets, and then the comparison row is
     * updated.
     */
    public void getAppUsageStatsWeekly2() {
        appdata_list = Utils.Selected_App(getActivity());
        Calendar calendar = Calendar.getInstance();
        Date currentDate = new Date();
        calendar.setTime(currentDate);
        // Two days back, with the clock set to the start and end of that day below. The window is
        // computed once, outside the app loop.
        calendar.add(Calendar.DATE, -2);
        Date twoDaysAgo = calendar.getTime();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(twoDaysAgo);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(twoDaysAgo);
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);
        long startTime = startCalendar.getTimeInMillis();
        long endTime = endCalendar.getTimeInMillis();

        for (int i = 0; i < appdata_list.size(); i++) {
            String packageName = appdata_list.get(i).getPackageName();
            UsageStatsManager usageStatsManager = (UsageStatsManager) getActivity().getSystemService(Context.USAGE_STATS_SERVICE);
            // Same per-app query and first-match rule as getAppUsageStatsWeekly1, over the
            // day-before-yesterday window.
            List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime);

            for (UsageStats usageStats : usageStatsList) {
                if (!usageStats.getPackageName().equals(packageName)) {
                    continue;
                }
                int usageTime = (int) usageStats.getTotalTimeInForeground();

                if (usageTime == 0 && usageStats == null) {
                    usageTime = 0;
                }

                usageTime_WeeklyTotal2 = usageTime_WeeklyTotal2 + usageTime;
                break;
            }
        }

        // Positive when yesterday used more time than the day before. usageTime_WeeklyTotal1 must
        // already be filled by getAppUsageStatsWeekly1.
        long diff = usageTime_WeeklyTotal1 - usageTime_WeeklyTotal2;
        double hours = diff / (1000.0 * 60 * 60);

        // The change is measured against a full 24-hour day, not against the earlier day's usage.
        // For 3 hours yesterday and 1 hour before, diff is 7,200,000 ms, which is 2 hours and 8.33
        // %, shown as "8.33 %" with the red up arrow.
        double percentage = (hours / 24.0) * 100;

        // The ICU DecimalFormat uses the default locale's symbols, so the decimal separator may be
        // a comma.
        DecimalFormat df = new DecimalFormat("#0.00");

        String roundedNumber = df.format(percentage);
        long minutes1 = diff / 1000;

        String time_string = millisecondsToTime(diff);


        // Differences under 1 % either way, that is less than 864,000 ms (14.4 minutes), hide the
        // comparison row. A negative percentage keeps its minus sign in roundedNumber, for example
        // "-8.33 %", and shows the green down arrow; more use shows the red up arrow.
        if (percentage < 0 ) {
            if (percentage <= -1) {
                compare_usage_week_ll.setVisibility(View.VISIBLE);
                compared_usage_count_text.setText(roundedNumber + " %");
                percentageArrowId.setImageResource(R.drawable.compared_green_down_arrow);
            }else {
                compare_usage_week_ll.setVisibility(View.GONE);
            }
        }
        else {
            if (percentage >= 1 ) {
                compare_usage_week_ll.setVisibility(View.VISIBLE);
                compared_usage_count_text.setText(roundedNumber + " %");
                percentageArrowId.setImageResource(R.drawable.compared_red_up_arrow);

            } else {

                compare_usage_week_ll.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Sums each selected app's foreground time since the installation time from Utils into
     * usedTime, subtracts total_use_count_saved, and writes one of several messages into
     * compared_limit_text. Without an activity nothing happens and the achievement row keeps its
     * current visibility.
     */
    private void useAppTime() {

        if (getActivity() != null) {
            achievement_ll.setVisibility(View.VISIBLE);
            appdata_list = Utils.Selected_App(getActivity());


            for (int i = 0; i < appdata_list.size(); i++) {

                String packageName = appdata_list.get(i).getPackageName();
                UsageStatsManager usageStatsManager = (UsageStatsManager) getActivity().getSystemService(Context.USAGE_STATS_SERVICE);

                long installStartTime = Utils.getInstallationTime(getActivity());

                // queryAndAggregateUsageStats returns one combined entry per package over the
                // whole span. Its values are copied into a list and searched for the app's
                // package.
                List<UsageStats> usageStatsList = new ArrayList<>(usageStatsManager.queryAndAggregateUsageStats(installStartTime, System.currentTimeMillis()).values());

                for (UsageStats usageStats : usageStatsList) {
                    if (!usageStats.getPackageName().equals(packageName)) {
                        continue;
                    }
                    // The cast keeps at most 2,147,483,647 ms, about 596 hours, per app.
                    int usageTime = (int) usageStats.getTotalTimeInForeground();

                    if (usageTime == 0 && usageStats == null) {
                        usageTime = 0;
                    }

                    // usedTime is a boxed Integer, so each addition unboxes it, adds and boxes the
                    // result again.
                    usedTime = usedTime + usageTime;
                    break;
                }
            }

            long totalum_saved =total_use_count_saved();


            // The subtraction is done in long arithmetic, because total_use_count_saved's result
            // is held as a long.
            finalSavedTime = usedTime - totalum_saved;

            // When the saved total exceeds the measured use, the fixed warning text is shown and
            // no tier is checked.
            if (totalum_saved > usedTime) {
                compared_limit_text.setText("Hey , maybe you should considering starring less to your phone screen? You watched your screen  hours more after installing Social Guardian!.");

            } else {
                // Here finalSavedTime is at least 0. Tiers are in milliseconds: 90,000,000 is 25
                // hours, 180,000,000 is 50 hours and 360,000,000 is 100 hours. For example,
                // 216,000,000 ms (60 hours) lands in the third tier and prints "60h 00m".
                if (finalSavedTime <= 90000000) {
                    // Build the message using StringBuilder
                    StringBuilder messageBuilder = new StringBuilder();
                    messageBuilder.append("Great News , ");
                    messageBuilder.append("you saved ");
                    messageBuilder.append(millisecondsToTime(finalSavedTime));
                    messageBuilder.append(" hours since you joined Social Guardian! Keep following your passion.");

                    // Convert the StringBuilder to a String
                    String message = messageBuilder.toString();
                    compared_limit_text.setText(message);
                } else if (finalSavedTime >= 90360000 && finalSavedTime <= 180000000) {
                    StringBuilder messageBuilder = new StringBuilder();
                    messageBuilder.append("you're a rockstar! ");
                    messageBuilder.append("You saved ");
                    messageBuilder.append(millisecondsToTime(finalSavedTime));
                    messageBuilder.append(" hours on Social Guardian since you joined! Three Claps for you! 🎉");

                    // Convert the StringBuilder to a String
                    String message = messageBuilder.toString();
                    compared_limit_text.setText(message);
                } else if (finalSavedTime >= 180360000 && finalSavedTime <= 360000000) {
                    StringBuilder messageBuilder = new StringBuilder();
                    messageBuilder.append("you're moving mountains! ");
                    messageBuilder.append("You saved ");
                    messageBuilder.append(millisecondsToTime(finalSavedTime));
                    messageBuilder.append(" hours on Social Guardian since you joined.");

                    // Convert the StringBuilder to a String
                    String message = messageBuilder.toString();
                    compared_limit_text.setText(message);
                } else if (finalSavedTime >= 360360000) {
                    StringBuilder messageBuilder = new StringBuilder();
                    messageBuilder.append("Great going, ! ");
                    messageBuilder.append("You saved ");
                    messageBuilder.append(millisecondsToTime(finalSavedTime));
                    messageBuilder.append(" hours of free time for yourself, family and your hobbies with Social Guardian.");

                    // Convert the StringBuilder to a String
                    String message = messageBuilder.toString();
                    compared_limit_text.setText(message);
                }
            }


        }

    }

    /**
     * Adds getTotal_time of every entry in the app_list field, truncated to int. Any exception
     * while summing is printed, and the partial sum reached so far is returned.
     */
    public int total_use_count_saved() {

        int sum = 0;
        try {


            for (int i = 0; i < app_list.size(); i++) {
                sum = (int) (sum + app_list.get(i).getTotal_time());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return sum;
    }



    /**
     * Shows the day's per-app usage. With data, r_app_list gets a copy in incoming order and
     * rvDataUsage gets the list sorted by total time, descending. With no data, only the empty
     * message shows. The per-app average is updated in both cases.
     */
    public void receiveData(String app_range, List<Home_App> app_list, long p_date, long second_p_date) {
        try {
            if (app_list.size()>0) {
                rvDataUsage.setVisibility(View.VISIBLE);
                noDataFound.setVisibility(View.GONE);
                r_app_list.setItemViewCacheSize(500);
                r_app_list.setVisibility(View.VISIBLE);
                // The copy is made before sorting, so the horizontal list keeps the order the
                // caller passed in.
                List<Home_App> list = new ArrayList<>();
                list.addAll(app_list);
                Apps_use_Adapter adapter = new Apps_use_Adapter(getActivity(), list);
                r_app_list.setAdapter(adapter);


                // Sorts the caller's list in place. For example, totals of 5, 20 and 10 minutes
                // become 20, 10 and 5.
                Collections.sort(app_list, new Comparator<Home_App>(){
                    public int compare(Home_App obj1, Home_App obj2) {
                        // ## Descending order
                        return  Long.compare(obj2.getTotal_time(), obj1.getTotal_time());
                    }
                });
                // This is the only receive method for the day that passes both date values to
                // AddedAppAdapter.
                AddedAppAdapter addedAppAdapter = new AddedAppAdapter(getActivity(), app_list,p_date,second_p_date);
                rvDataUsage.setAdapter(addedAppAdapter);
            }else {
                // An empty list hides rvDataUsage and shows noDataFound. The previous r_app_list
                // adapter stays in place.
                showMoreData.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);
                rvDataUsage.setVisibility(View.GONE);
            }
            // With an empty list, dailyAvgCountToday leaves the average text unchanged.
            dailyAvgCountToday(app_list);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Weekly version: it sorts first, so both lists show the descending order, and the average is
     * the total divided by 7.
     */
    public void weekly_receiveData(String app_range, List<Home_App> app_list, long p_date, long second_p_date) {
        try {


            Collections.sort(app_list, new Comparator<Home_App>(){
                public int compare(Home_App obj1, Home_App obj2) {
                    // ## Descending order
                    return  Long.compare(obj2.getTotal_time(), obj1.getTotal_time());
                }
            });

            if (app_list.size()>0) {
                // Uses the AddedAppAdapter constructor without the two date values. The monthly
                // and daily versions pass them.
                AddedAppAdapter addedAppAdapter = new AddedAppAdapter(getActivity(), app_list);
                rvDataUsage.setAdapter(addedAppAdapter);
                noDataFound.setVisibility(View.GONE);
                rvDataUsage.setVisibility(View.VISIBLE);
                r_app_list.setItemViewCacheSize(500);
                r_app_list.setVisibility(View.VISIBLE);
                List<Home_App> list = new ArrayList<>();
                list.addAll(app_list);
                Apps_use_Adapter adapter = new Apps_use_Adapter(getActivity(), list);
                r_app_list.setAdapter(adapter);
            }else {
                showMoreData.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);
                rvDataUsage.setVisibility(View.GONE);
            }
            weeklyAvgCount(app_list);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Monthly version: it sorts first, passes the date values to AddedAppAdapter, and then
     * averages over the days in the current month.
     */
    public void monthly_receiveData(String app_range, List<Home_App> app_list, long p_date, long second_p_date) {
        try {

            Collections.sort(app_list, new Comparator<Home_App>(){
                public int compare(Home_App obj1, Home_App obj2) {
                    // ## Descending order
                    return  Long.compare(obj2.getTotal_time(), obj1.getTotal_time());
                }
            });
           if (app_list.size()>0) {
               AddedAppAdapter addedAppAdapter = new AddedAppAdapter(getActivity(), app_list, p_date, second_p_date);
               rvDataUsage.setAdapter(addedAppAdapter);
                rvDataUsage.setVisibility(View.VISIBLE);
                noDataFound.setVisibility(View.GONE);

                   r_app_list.setItemViewCacheSize(500);
                   r_app_list.setVisibility(View.VISIBLE);
                   List<Home_App> list = new ArrayList<>();
                   list.addAll(app_list);
                   Apps_use_Adapter adapter = new Apps_use_Adapter(getActivity(), list);
                   r_app_list.setAdapter(adapter);

            } else {
                showMoreData.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);
                rvDataUsage.setVisibility(View.GONE);
            }

           monthlyAvgCount(app_list);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Shows the screen-time total and the per-app list, sorted by total time, descending. An empty
     * list leaves the total text and the previous adapter as they were.
     */
    public void Today_receiveData_screen(long total_count, List<Home_App> app_list) {
        try {


            if (app_list.size()>0) {

                // total_count is taken as a count of milliseconds, so 7,200,000 shows "02h 00m".
                screenTimeTextCount.setText(millisecondsToTime(total_count));
                Collections.sort(app_list, new Comparator<Home_App>(){
                    public int compare(Home_App obj1, Home_App obj2) {
                        // ## Descending order
                        return  Long.compare(obj2.getTotal_time(), obj1.getTotal_time());
                    }
                });


                ScreenTimeUsageListAdapter addedAppAdapter = new ScreenTimeUsageListAdapter(getActivity(), app_list);
                rvScreenTime.setAdapter(addedAppAdapter);
            }else {
                // Only the "show more" link changes when the list is empty.
                showMoreScreenTime.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Weekly screen-time version. It formats the total the same way and sorts the caller's list in
     * place, descending.
     */
    public void Weekly_receiveData_screen(long total_count, List<Home_App> app_list) {
        try {


            if (app_list.size()>0) {
                screenTimeTextCount.setText(millisecondsToTime(total_count));

                if (app_list.size()>0) {
                    Collections.sort(app_list, new Comparator<Home_App>() {
                        public int compare(Home_App obj1, Home_App obj2) {
                            // ## Descending order
                            return Long.compare(obj2.getTotal_time(), obj1.getTotal_time());
                        }
                    });


                    ScreenTimeUsageListAdapter addedAppAdapter = new ScreenTimeUsageListAdapter(getActivity(), app_list);
                    rvScreenTime.setAdapter(addedAppAdapter);
                }else {
                    showMoreScreenTime.setVisibility(View.GONE);
                }
            }else {
                showMoreScreenTime.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Monthly screen-time version. monthlyScreenTime writes the total, and the list is sorted in
     * place, descending.
     */
    public void Month_receiveData_screen(long total_count, List<Home_App> app_list) {
        try {

            if (app_list.size()>0) {

                monthlyScreenTime(total_count);
                Collections.sort(app_list, new Comparator<Home_App>(){
                    public int compare(Home_App obj1, Home_App obj2) {
                        // ## Descending order
                        return  Long.compare(obj2.getTotal_time(), obj1.getTotal_time());
                    }
                });


                ScreenTimeUsageListAdapter addedAppAdapter = new ScreenTimeUsageListAdapter(getActivity(), app_list);
                rvScreenTime.setAdapter(addedAppAdapter);
            }else {
                showMoreScreenTime.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Passes the data to the fragment that btn_avoid_intervention puts into interventionFragment.
     * If that container is empty nothing happens. If it holds another fragment type, the failed
     * cast is caught and printed.
     */
    public void today_receiveData_avoided(long total_count, List<Avoided_data> avoided_list) {
        try {
            // The lookup uses the activity's support FragmentManager, the same one openFragment
            // commits to, so the child placed there is found by id.
            DummyShirishFragment fragment = (DummyShirishFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.interventionFragment);
            if (fragment != null) {
                fragment.today_receiveData_screen(total_count, avoided_list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup and cast as today_receiveData_avoided, but it calls the weekly method.
     */
    public void Weekly_receiveData_avoided(long total_count, List<Avoided_data> avoided_list) {
        try {
            DummyShirishFragment fragment = (DummyShirishFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.interventionFragment);
            if (fragment != null) {
                fragment.Weekly_receiveData_screen(total_count, avoided_list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup and cast again, but it calls the monthly method.
     */
    public void month_receiveData_avoided(long total_count, List<Avoided_data> avoided_list) {
        try {
            DummyShirishFragment fragment = (DummyShirishFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.interventionFragment);
            if (fragment != null) {
                fragment.Month_receiveData_screen(total_count, avoided_list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the day's total to Pickup_Count_Fragment when that fragment is in
     * interventionFragment. If another fragment type is there, the ClassCastException is caught.
     */
    public void Pickup_Today(long total_count) {
        try {
            Pickup_Count_Fragment fragment = (Pickup_Count_Fragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.interventionFragment);
            if (fragment != null) {
                fragment.Pickup_Today_Fargment(total_count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the total and the app list to Notification_Count_Fragment when it occupies
     * interventionFragment. Other fragment types fail the cast, which is caught.
     */
    public void Notification_Today(long total_count, List<Home_App> app_list) {
        try {
            Notification_Count_Fragment fragment = (Notification_Count_Fragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.interventionFragment);
            if (fragment != null) {
                fragment.Notification_Today_Fargment(total_count, app_list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dailyUsageDB() {
    }


    /**
     * One handler for every tab, period button and close icon, chosen by view id. The top-usage
     * period tabs, btn_topUsage and the intervention tabs are debounced through mLastClickTime.
     * btn_screenTime, the screen-time period tabs, lv_discover and the close icon are not.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_today) {
            // A tap within Utils.CLICK_EVENT_DELAY ms of the last accepted one is dropped without
            // changing anything.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            } else {

                mLastClickTime = SystemClock.elapsedRealtime();

                // Styles the selected tab with select_button_bg and k_white, and resets the other
                // two to button_bg and last_week.
                tv_last_week.setBackground(getActivity().getDrawable(R.drawable.button_bg));
                tv_today.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
                tv_month.setBackground(getActivity().getDrawable(R.drawable.button_bg));

                tv_last_week.setTextColor(getActivity().getColor(R.color.last_week));
                tv_today.setTextColor(getActivity().getColor(R.color.k_white));
                tv_month.setTextColor(getActivity().getColor(R.color.last_week));

                // The static charts are hidden because the pager now shows the chart pages.
                spinner_chart.setVisibility(View.GONE);
                today_chart.setVisibility(View.GONE);
                chart.setVisibility(View.GONE);
                month_chart.setVisibility(View.GONE);

                loadStatistics_today();
                today_viewPager.setVisibility(View.VISIBLE);
                weekly_viewPager.setVisibility(View.GONE);
                monthly_viewPager.setVisibility(View.GONE);
                // Rebuilds the seven day pages. The page callback was registered at the first
                // setup, so it is not added again.
                setupViewPager(today_viewPager);
                layout_spinner.setVisibility(View.GONE);
                layout_last_spinner.setVisibility(View.GONE);
                layout_month_spinner.setVisibility(View.GONE);
                r_app_list.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.tv_month) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            } else {

                mLastClickTime = SystemClock.elapsedRealtime();
                tv_last_week.setBackground(getActivity().getDrawable(R.drawable.button_bg));
                tv_today.setBackground(getActivity().getDrawable(R.drawable.button_bg));
                tv_month.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));

                tv_last_week.setTextColor(getActivity().getColor(R.color.last_week));
                tv_today.setTextColor(getActivity().getColor(R.color.last_week));
                tv_month.setTextColor(getActivity().getColor(R.color.k_white));

                spinner_chart.setVisibility(View.GONE);
                today_chart.setVisibility(View.GONE);
                chart.setVisibility(View.GONE);
                month_chart.setVisibility(View.GONE);

                today_viewPager.setVisibility(View.GONE);
                weekly_viewPager.setVisibility(View.GONE);
                monthly_viewPager.setVisibility(View.VISIBLE);
                // Rebuilds the month pages, which also resets month_sting and month_int.
                monthly_setupViewPager(monthly_viewPager);
                layout_spinner.setVisibility(View.GONE);
                layout_last_spinner.setVisibility(View.GONE);
                layout_month_spinner.setVisibility(View.GONE);
                r_app_list.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.tv_last_week) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            } else {
                mLastClickTime = SystemClock.elapsedRealtime();

                tv_last_week.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
                tv_today.setBackground(getActivity().getDrawable(R.drawable.button_bg));
                tv_month.setBackground(getActivity().getDrawable(R.drawable.button_bg));

                tv_last_week.setTextColor(getActivity().getColor(R.color.k_white));
                tv_today.setTextColor(getActivity().getColor(R.color.last_week));
                tv_month.setTextColor(getActivity().getColor(R.color.last_week));

                spinner_chart.setVisibility(View.GONE);
                today_chart.setVisibility(View.GONE);
                chart.setVisibility(View.GONE);
                month_chart.setVisibility(View.GONE);

                today_viewPager.setVisibility(View.GONE);
                weekly_viewPager.setVisibility(View.VISIBLE);
                monthly_viewPager.setVisibility(View.GONE);
                // Rebuilds the week pages from Utils.getPreviousFourWeeks.
                weekly_setupViewPager(weekly_viewPager);
                layout_spinner.setVisibility(View.GONE);
                layout_last_spinner.setVisibility(View.GONE);
                layout_month_spinner.setVisibility(View.GONE);

                r_app_list.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.lv_discover) {
            if (getActivity() != null) {


                // Replaces the whole R.id.container content and adds the change to the back stack,
                // so Back returns to this screen.
                ScheduleTabFragment fragment2 = new ScheduleTabFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container, fragment2);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        } else if (v.getId() == R.id.btn_topUsage) {
            if (getActivity() != null) {
                // Debounce for the top-usage tab. It runs only when an activity is attached,
                // because of the check just above.
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                llScreenTimeMain.setVisibility(View.GONE);
                llInterventionMain.setVisibility(View.GONE);
                llTopUsage.setVisibility(View.VISIBLE);
                btn_topUsage.setTypeface(getResources().getFont(R.font.poppins_medium));
                btn_screenTime.setTypeface(getResources().getFont(R.font.poppins_regular));
                btn_pickup_count.setTypeface(getResources().getFont(R.font.poppins_regular));
                btn_notification_count.setTypeface(getResources().getFont(R.font.poppins_regular));
                btn_avoid_intervention.setTypeface(getResources().getFont(R.font.poppins_regular));
                btn_topUsage.setTextColor(getResources().getColor(R.color.k_black));//set the color here
                btn_screenTime.setTextColor(getResources().getColor(R.color.white_50));//set the color here
                btn_avoid_intervention.setTextColor(getResources().getColor(R.color.white_50));
                btn_pickup_count.setTextColor(getResources().getColor(R.color.white_50));
                btn_notification_count.setTextColor(getResources().getColor(R.color.white_50));
                btn_topUsage.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_top_usage_btn));
                btn_screenTime.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
                btn_avoid_intervention.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
                btn_pickup_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
                btn_notification_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));

                // Shows the top-usage section on the day view, re-reading today's stats and
                // rebuilding the seven day pages.
                loadStatistics_today();
                setupViewPager(today_viewPager);

            }
        } else if (v.getId() == R.id.btn_screenTime) {
            // Switches to the screen-time section on its day view: it restyles the tabs, hides the
            // screen-time charts and rebuilds the seven screen-time day pages.
            btn_topUsage.setTypeface(getResources().getFont(R.font.poppins_regular));
            btn_screenTime.setTypeface(getResources().getFont(R.font.poppins_medium));
            btn_avoid_intervention.setTypeface(getResources().getFont(R.font.poppins_regular));
            btn_screenTime.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_top_usage_btn));
            btn_topUsage.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_avoid_intervention.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_topUsage.setTextColor(getResources().getColor(R.color.white_50));//set the color here
            btn_screenTime.setTextColor(getResources().getColor(R.color.k_black));//set the color here
            btn_avoid_intervention.setTextColor(getResources().getColor(R.color.white_50));
            llTopUsage.setVisibility(View.GONE);
            llScreenTimeMain.setVisibility(View.VISIBLE);
            llInterventionMain.setVisibility(View.GONE);
            screenTimeToday_chart.setVisibility(View.GONE);
            screenTimeWeek_chart.setVisibility(View.GONE);
            screenTimeMonth_chart.setVisibility(View.GONE);
            screenTimeSpinner_chart.setVisibility(View.GONE);

            screen_today_viewPager.setVisibility(View.VISIBLE);
            screen_monthly_viewPager.setVisibility(View.GONE);
            screen_weekly_viewPager.setVisibility(View.GONE);


            tv_today_screenTime.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_last_week_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_month_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            layout_spinner_screenTime.setVisibility(View.GONE);
            layout_last_spinner_screenTime.setVisibility(View.GONE);
            layout_month_spinner_screenTime.setVisibility(View.GONE);
            tv_month_screenTime.setTextColor(getResources().getColor(R.color.last_week));
            tv_last_week_screenTime.setTextColor(getResources().getColor(R.color.last_week));
            tv_today_screenTime.setTextColor(getResources().getColor(R.color.k_white));

            // Rebuilds the screen-time day pager. r_app_list is then shown only while page 0 is
            // selected.
            setupViewPager_Screen(screen_today_viewPager);

        } else if (v.getId() == R.id.tv_today_screenTime) {
            screenTimeToday_chart.setVisibility(View.GONE);
            screenTimeWeek_chart.setVisibility(View.GONE);
            screenTimeMonth_chart.setVisibility(View.GONE);
            screenTimeSpinner_chart.setVisibility(View.GONE);
            screen_today_viewPager.setVisibility(View.VISIBLE);
            screen_monthly_viewPager.setVisibility(View.GONE);
            screen_weekly_viewPager.setVisibility(View.GONE);
            tv_today_screenTime.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_last_week_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_month_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            btn_notification_count.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_month_screenTime.setTextColor(getResources().getColor(R.color.last_week));
            tv_last_week_screenTime.setTextColor(getResources().getColor(R.color.last_week));
            btn_notification_count.setTextColor(getResources().getColor(R.color.last_week));
            tv_today_screenTime.setTextColor(getResources().getColor(R.color.k_white));
            layout_spinner_screenTime.setVisibility(View.GONE);
            layout_last_spinner_screenTime.setVisibility(View.GONE);
            layout_month_spinner_screenTime.setVisibility(View.GONE);

            // Rebuilds the same day pager as btn_screenTime does.
            setupViewPager_Screen(screen_today_viewPager);

        } else if (v.getId() == R.id.btn_avoid_intervention) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            // Each intervention tab restyles all five buttons, shows llInterventionMain and puts a
            // new fragment into interventionFragment.
            mLastClickTime = SystemClock.elapsedRealtime();
            btn_topUsage.setTypeface(getResources().getFont(R.font.poppins_regular));
            btn_screenTime.setTypeface(getResources().getFont(R.font.poppins_regular));
            btn_pickup_count.setTypeface(getResources().getFont(R.font.poppins_regular));
            btn_notification_count.setTypeface(getResources().getFont(R.font.poppins_regular));
            btn_avoid_intervention.setTypeface(getResources().getFont(R.font.poppins_medium));
            btn_avoid_intervention.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_top_usage_btn));
            btn_screenTime.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_topUsage.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_pickup_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_notification_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));

            btn_screenTime.setTextColor(getResources().getColor(R.color.white_50));//set the color here
            btn_topUsage.setTextColor(getResources().getColor(R.color.white_50));//set the color here
            btn_pickup_count.setTextColor(getResources().getColor(R.color.white_50));
            btn_notification_count.setTextColor(getResources().getColor(R.color.white_50));
            btn_avoid_intervention.setTextColor(getResources().getColor(R.color.k_black));//set the color here
            llTopUsage.setVisibility(View.GONE);
            llScreenTimeMain.setVisibility(View.GONE);
            llInterventionMain.setVisibility(View.VISIBLE);
            // A new instance is created on every accepted tap. Each commit adds a back-stack
            // entry.
            openFragment(new DummyShirishFragment());
        } else if (v.getId() == R.id.btn_pickup_count) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            btn_topUsage.setTypeface(getResources().getFont(R.font.poppins_regular));
            btn_screenTime.setTypeface(getResources().getFont(R.font.poppins_regular));
            btn_avoid_intervention.setTypeface(getResources().getFont(R.font.poppins_regular));
            btn_pickup_count.setTypeface(getResources().getFont(R.font.poppins_medium));
            btn_notification_count.setTypeface(getResources().getFont(R.font.poppins_regular));
            btn_pickup_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_top_usage_btn));
            btn_screenTime.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_topUsage.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_avoid_intervention.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_notification_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_screenTime.setTextColor(getResources().getColor(R.color.white_50));//set the color here
            btn_topUsage.setTextColor(getResources().getColor(R.color.white_50));//set the color here
            btn_avoid_intervention.setTextColor(getResources().getColor(R.color.white_50));
            btn_notification_count.setTextColor(getResources().getColor(R.color.white_50));
            btn_pickup_count.setTextColor(getResources().getColor(R.color.k_black));//set the color here
            llTopUsage.setVisibility(View.GONE);
            llScreenTimeMain.setVisibility(View.GONE);
            llInterventionMain.setVisibility(View.VISIBLE);
            // Pickup_Today can reach this fragment once the replace has been committed.
            openFragment(new Pickup_Count_Fragment());
        } else if (v.getId() == R.id.btn_notification_count) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            btn_topUsage.setTypeface(getResources().getFont(R.font.poppins_regular));
            btn_screenTime.setTypeface(getResources().getFont(R.font.poppins_regular));
            btn_avoid_intervention.setTypeface(getResources().getFont(R.font.poppins_regular));
            btn_pickup_count.setTypeface(getResources().getFont(R.font.poppins_regular));
            btn_notification_count.setTypeface(getResources().getFont(R.font.poppins_medium));
            btn_pickup_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_screenTime.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_topUsage.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_avoid_intervention.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_notification_count.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_top_usage_btn));
            btn_screenTime.setTextColor(getResources().getColor(R.color.white_50));//set the color here
            btn_topUsage.setTextColor(getResources().getColor(R.color.white_50));//set the color here
            btn_avoid_intervention.setTextColor(getResources().getColor(R.color.white_50));
            btn_pickup_count.setTextColor(getResources().getColor(R.color.white_50));
            btn_notification_count.setTextColor(getResources().getColor(R.color.k_black));//set the color here
            llTopUsage.setVisibility(View.GONE);
            llScreenTimeMain.setVisibility(View.GONE);
            llInterventionMain.setVisibility(View.VISIBLE);
            // Notification_Today can reach this fragment once the replace has been committed.
            openFragment(new Notification_Count_Fragment());
        } else if (v.getId() == R.id.tv_last_week_screenTime) {
            tv_month_screenTime.setTextColor(getResources().getColor(R.color.last_week));
            tv_last_week_screenTime.setTextColor(getResources().getColor(R.color.k_white));
            tv_today_screenTime.setTextColor(getResources().getColor(R.color.last_week));

            tv_last_week_screenTime.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_today_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_month_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));


            screenTimeWeek_chart.setVisibility(View.GONE);
            screenTimeMonth_chart.setVisibility(View.GONE);
            screenTimeToday_chart.setVisibility(View.GONE);
            screenTimeSpinner_chart.setVisibility(View.GONE);
            screen_today_viewPager.setVisibility(View.GONE);
            screen_monthly_viewPager.setVisibility(View.GONE);
            screen_weekly_viewPager.setVisibility(View.VISIBLE);
            layout_spinner_screenTime.setVisibility(View.GONE);
            layout_last_spinner_screenTime.setVisibility(View.GONE);
            layout_month_spinner_screenTime.setVisibility(View.GONE);

            // Builds five week pages from this class's getPreviousFourWeeks, newest first.
            weekly_setupViewPager_Screen(screen_weekly_viewPager);


        } else if (v.getId() == R.id.tv_month_screenTime) {
            tv_month_screenTime.setTextColor(getResources().getColor(R.color.k_white));
            tv_last_week_screenTime.setTextColor(getResources().getColor(R.color.last_week));
            tv_today_screenTime.setTextColor(getResources().getColor(R.color.last_week));

            screenTimeMonth_chart.setVisibility(View.GONE);
            screenTimeWeek_chart.setVisibility(View.GONE);
            screenTimeToday_chart.setVisibility(View.GONE);
            screenTimeSpinner_chart.setVisibility(View.GONE);
            layout_spinner_screenTime.setVisibility(View.GONE);
            screen_today_viewPager.setVisibility(View.GONE);
            screen_monthly_viewPager.setVisibility(View.VISIBLE);
            screen_weekly_viewPager.setVisibility(View.GONE);


            tv_month_screenTime.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_last_week_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_today_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            layout_spinner_screenTime.setVisibility(View.GONE);
            layout_last_spinner_screenTime.setVisibility(View.GONE);
            layout_month_spinner_screenTime.setVisibility(View.GONE);


            // Rebuilds the month pages with short labels and new month_sting and month_int lists.
            monthly_setupViewPager_Screen(screen_monthly_viewPager);


        } else if (v.getId() == R.id.closeScreenTimeIv) {
            // Stored as the string "true", which initUI compares without regard to case, so the
            // limit row stays hidden on later views.
            Utils.setPrefrence(getContext(), Utils.DAILY_SCREEN_TIME_CANCEL, "true");
            closeScreenTimeIv.setVisibility(View.GONE);
            ll_set_daily_limit_screenTime.setVisibility(View.GONE);
            ll_apps_show_screenTime.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Replaces whatever is in interventionFragment through the activity's support FragmentManager.
     * Without an activity nothing happens.
     */
    private void openFragment(Fragment fragment) {
        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The activity's manager is used, not getChildFragmentManager, so the forwarding
            // methods above find the new fragment with the same manager.
            transaction.replace(R.id.interventionFragment, fragment); // ID of the FragmentContainerView
            // Each switch adds a back-stack entry, so Back undoes the last replacement before it
            // leaves the screen.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }


    /**
     * Returns "start-end" day ranges for the current month, each ending on Saturday, since
     * Calendar numbers Sunday as 1 and Saturday as 7. For a 30-day month starting on a Wednesday
     * (4): 1-4, 5-11, 12-18, 19-25 and 26-30, where 32 is capped to 30.
     */
    public List<String> getWeeksInCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);

        // Set the calendar to the first day of the current month
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        List<String> weeksInMonth = new ArrayList<>();

        // Stops once a step lands in the next month. For example, after 26 the step of 7 reaches
        // day 33 of that month, which is in the following month.
        while (calendar.get(Calendar.MONTH) == currentMonth) {
            int week = calendar.get(Calendar.WEEK_OF_MONTH);
            int year = calendar.get(Calendar.YEAR);
            int startDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            if (calendar.get(Calendar.MONTH) == currentMonth && calendar.get(Calendar.YEAR) == currentYear) {
                int startDay = calendar.get(Calendar.DAY_OF_MONTH);
                // Days left up to Saturday: a Wednesday start (4) gives 1 + 7 - 4 = 4. A month
                // starting on Saturday (7) gives the one-day range "1-1".
                int endDay = startDay + 7 - startDayOfWeek;
                if (endDay > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }
                String weekRange = String.format("%d-%d", startDay, endDay);
                weeksInMonth.add(weekRange);
            }

            // Move to the next week
            calendar.add(Calendar.DAY_OF_MONTH, 7 - startDayOfWeek + 1);
        }

        // The list now contains week ranges for the current month and year
        System.out.println(weeksInMonth);

        return weeksInMonth;
    }

    /**
     * Loads the launcher icon of an installed package through the activity's PackageManager. It
     * returns null when the package is not found.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            Drawable appIcon = applicationInfo.loadIcon(packageManager);
            return appIcon;
        } catch (PackageManager.NameNotFoundException e) {
            return null; // Return null if the package is not found
        }
    }


}
