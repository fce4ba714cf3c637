package com.elrenor.socialguardian.fragments;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.icu.text.DecimalFormat;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.AddedAppAdapter;
import com.elrenor.socialguardian.adapter.Apps_use_Adapter;
import com.elrenor.socialguardian.adapter.Block_Adapter;
import com.elrenor.socialguardian.adapter.ScreenTimeUsageListAdapter;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.model.SetDateTimeLimitModel;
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
import java.util.stream.Collectors;

/**
 * Handles clicks for every button and tab through one onClick that switches on the view id, and
 * registers itself as the value-selection listener of each chart; both selection callbacks are
 * empty, so tapping a chart value changes nothing.
 */
public class StatsDataFragment extends Fragment implements View.OnClickListener, OnChartValueSelectedListener {
    TextView tv_percentage_is, tv_percentage, tv_difference, tv_date, tv_month, tv_today, tv_previous, tv_last_week, tv_today_screenTime, tv_month_screenTime, tv_last_week_screenTime;
    /**
     * Refilled from Utils.Selected_App by the day-comparison and install-time methods before their
     * loops; the chart methods read Utils.Selected_App into their own locals instead.
     */
    List<Appdata> appdata_list = new ArrayList<>();
    LinearLayout layout_spinner, layout_last_spinner, layout_month_spinner, layout_spinner_screenTime, layout_last_spinner_screenTime, layout_month_spinner_screenTime;
    LinearLayout ll_set_daily_limit_screenTime, ll_apps_show_screenTime, llScreenTimeMain, llTopUsage, llInterventionMain, lv_main_layout;
    /**
     * usedTime, usageTime_total_socond and the two usageTime_WeeklyTotal fields are sums that the
     * methods only add to. onCreateView resets usedTime and the two weekly totals for each new
     * view; otherwise running a method again on the same fragment instance adds its total a
     * second time.
     */
    Integer usedTime = 0;
    Integer usageTime_total_socond = 0;
    View item_view;
    Long p_date;
    Long second_p_date;
    /**
     * Set by useAppTime to usage since install minus the total held in app_list at that moment;
     * its range picks which message compared_limit_text shows.
     */
    long finalSavedTime;
    private LineChart chart, month_chart, spinner_chart, today_chart;
    RecyclerView rv_applist, rvDataUsage, rvScreenTime, r_app_list;
    ImageView iv_addapp, closeScreenTimeIv, percentageArrowId;
    ArrayList<String> selectionDay = new ArrayList<>();
    String[] users = {"Today", "Week", "Year"};
    /**
     * Refreshed from the selected-app count at the start of each chart method and used only to
     * size the per-app float arrays, so those arrays hold one slot per selected app.
     */
    int app_size = 0;
    int totale_use = 0;
    long dateMillis = System.currentTimeMillis();
    long dateMillis_end = 0;
    /**
     * Rows of the last chart method that ran: every chart method replaces this list and adds one
     * Home_App per selected app. top_chart sorts it in place, and dailyAvgCountToday,
     * weeklyAvgCount, monthlyAvgCount and total_use_count_saved sum its total_time values, so
     * their output depends on which method filled it before them.
     */
    List<Home_App> app_list;
    List<SetDateTimeLimitModel> setDateTimeLimitModelList;
    LinearLayoutManager linearLayoutManager;
    Spinner date_spinner, last_week_spinner, month_spinner;
    BarChart screenTimeWeek_chart, screenTimeToday_chart, screenTimeMonth_chart, screenTimeSpinner_chart, top_chart;
    /**
     * Five Sunday-to-Saturday weeks from getPreviousFourWeeks, index 0 being the week that holds
     * today. The two weekly chart methods read the start Date at the spinner position, so the
     * labels in weekdates_sting must stay in the same order as this list.
     */
    List<Date[]> weekDates = new ArrayList<>();
    Spinner last_week_spinner_screenTime, month_spinner_screenTime, date_spinner_screenTime;
    TextView screenTimeTextCount, compared_usage_count_text, compared_limit_text, noDataFound, showMoreData, daily_avg_count_text;
    AppCompatButton btn_topUsage, btn_screenTime, btn_avoid_intervention;
    FragmentContainerView interventionFragment;
    LinearLayout lv_discover;

    /**
     * date_numbers and month_numbers run parallel to the daily spinner labels. Index 0 is today
     * and index 6 is six days ago; month holds Calendar's 0-based value.
     */
    List<Integer> date_numbers = new ArrayList<>();
    List<Integer> month_numbers = new ArrayList<>();
    /**
     * Last choices of the screen-time weekly and monthly spinners, stored by their listeners so
     * the week and month tabs redraw the chosen period; both stay 0 until a listener runs.
     */
    int last_week_position_screen_time = 0;
    int month_position_screen_time = 0;

    /**
     * Returns true only when the package's APK path begins with one of the two system app folders.
     * An app stored under any other path gives false, and so does a package name the
     * PackageManager cannot find, because the lookup exception is caught and ignored.
     */
    public static boolean isSystemPackage(Context ctx, String packageName) {
        PackageManager packageManager = ctx.getPackageManager();
        boolean isSystemPackage = false;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);

            if (applicationInfo.sourceDir.startsWith("/system/app")
                    || applicationInfo.sourceDir.startsWith("/system/priv-app")) {
                isSystemPackage = true;
            }
        } catch (PackageManager.NameNotFoundException e1) {
        }

        return isSystemPackage;
    }

    /**
     * Splits the month of day into Sunday-to-Saturday pairs. Each pass moves to the Sunday of the
     * calendar's current week, records that Sunday and the Saturday six days later, then steps one
     * day to the next Sunday; the loop stops once that Sunday lies outside the month. The first
     * pair can begin in the previous month and the last can end in the next one: for a month whose
     * 1st is a Wednesday, the first pair starts three days before the 1st.
     */
    public static List<Date[]> getAllWeekDatesInMonth(Date day) {
        List<Date[]> weekDates = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.setTime(day);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Date.getMonth is 0-based like Calendar.MONTH, so the loop test compares values on the
        // same scale.
        int month = day.getMonth();

        while (cal.get(Calendar.MONTH) == month) {
            cal.setFirstDayOfWeek(Calendar.SUNDAY);
            cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            Date start = cal.getTime();
            cal.add(Calendar.DAY_OF_WEEK, 6);
            Date end = cal.getTime();
            weekDates.add(new Date[]{start, end});
            // Adding one day after the Saturday lands on the next Sunday, which is what the while
            // test checks; without this step the next pass would move back to the same Sunday and
            // record the same week forever.
            cal.add(Calendar.DAY_OF_WEEK, 1);
        }

        return weekDates;
    }

    /**
     * Returns first-day and last-day pairs in the given year for January through the current
     * month, so in April it returns four pairs. initUI calls it with 1 and formats only the month
     * of each Date, so for that caller just the month of each pair matters.
     */
    public static List<Date[]> getStartAndEndDatesForYear(int year) {
        List<Date[]> startAndEndDates = new ArrayList<>();
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        // Get the current month
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);

        // The bound is today's month, not the last month of year, so the list never reaches past
        // the current month.
        for (int month = 0; month <= currentMonth; month++) {
            // Set the start date to the first day of the month
            startCal.set(year, month, 1);
            // set(year, month, 1) leaves the hour, minute and second from the moment getInstance
            // ran, so start and end carry the current time of day rather than midnight.
            Date start = startCal.getTime();
            // Set the end date to the last day of the month
            endCal.set(year, month, 1);
            // Day 1 is set before adding a month so the add never clips; from the 1st, plus one
            // month minus one day is the last day, e.g. month 1 in a non-leap year goes 1
            // February, 1 March, 28 February.
            endCal.add(Calendar.MONTH, 1);
            endCal.add(Calendar.DAY_OF_MONTH, -1);
            Date end = endCal.getTime();
            startAndEndDates.add(new Date[]{start, end});
        }

        return startAndEndDates;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initUI must run right after inflation. Every method below writes into views it looks up,
        // and reads the lists it fills: weekDates, date_numbers, month_numbers and month_int.
        item_view = inflater.inflate(R.layout.layout_stats_data_fragment, container, false);
        usedTime = 0;
        usageTime_WeeklyTotal1 = 0;
        usageTime_WeeklyTotal2 = 0;
        initUI();
        /**
         * previous dates
         */
        p_date = Utils.privius_date();
        second_p_date = Utils.Second_privius_date();
        /**
         * usage time of the previous day
         */
        getAppUsageStatsWeekly1();
        /**
         * usage time of the day before the previous day, compared with the previous day
         */
        getAppUsageStatsWeekly2();
        // Queries the last Utils.DAY_IN_MILLIS of daily usage into a map that lives only inside
        // loadStatistics_today; no view or field is touched by it.
        loadStatistics_today();
        // Must run before useAppTime: it fills app_list with today's per-app totals, which
        // total_use_count_saved sums when useAppTime compares them with usage since install.
        get_24hourse_convert();
        /**
         * usage time since the app was installed
         */
        useAppTime();

        TimeZone tz = TimeZone.getDefault();
        String timeZoneId = tz.getID();
        String timeZoneDisplayName = tz.getDisplayName();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(tz);
        return item_view;
    }

    /**
     * Builds the labels for the seven-day spinners, newest first. It refills date_numbers and
     * month_numbers with the matching day of month and 0-based month at the same index. On 3 March
     * of a non-leap year, the last entry is 25 February with month 1.
     */
    private List<String> fetchDataFromLastSevenDays() {
        List<String> dateList = new ArrayList<>();
        // New lists replace the old ones rather than being appended to, so the second call from
        // initUI leaves seven entries in each.
        date_numbers = new ArrayList<>();
        month_numbers = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
// Get data from the last seven days
        for (int day = 0; day < 7; day++) {
            String formattedDate = dateFormat.format(calendar.getTime());
            dateList.add(formattedDate);
            int dateInt = calendar.get(Calendar.DAY_OF_MONTH);
            date_numbers.add(dateInt);
            int month = calendar.get(Calendar.MONTH);
            month_numbers.add(month);
            // Stepping back with add lets Calendar cross month and year edges, so on 1 January the
            // next label is 31 December with month 11.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return dateList;
    }

    /**
     * Draws today's usage on today_chart and fills both app lists. It takes one window from
     * 00:00:00.000 to 23:59:59.999 of the current day, asks Utils.getTimeSpent about each selected
     * app, configures the axes, and ends by calling top_chart on the rows it built.
     */
    public void Today_bar_chart() {
        app_size = Utils.Selected_App(getActivity()).size();
        float[] colorslist = new float[app_size];
        app_list = new ArrayList<>();
        ArrayList<Entry> entries = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startOfDay = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        long endOfDay = calendar.getTimeInMillis();
        // The loop writes colorslist[j], so this list must be as long as the one that sized the
        // array through app_size a few lines up.
        List<Appdata> appdataList = Utils.Selected_App(getActivity());
        for (int j = 0; j < appdataList.size(); j++) {
            Home_App home_app = new Home_App();
            home_app.setApp_name(appdataList.get(j).getAppName());
            home_app.setPakage_name(appdataList.get(j).getPackageName());
            Drawable appIcon = getAppIconByPackageName(appdataList.get(j).getPackageName());
            home_app.setAppIcon(appIcon);
            // getTimeSpent returns a map keyed by package; only the entry for the package asked
            // about is read, and a missing entry counts as zero.
            Map<String, Integer> UsageStats_list = Utils.getTimeSpent(getActivity(), appdataList.get(j).getPackageName(), startOfDay, endOfDay);
            Integer roundedTimeSpent = UsageStats_list.get(appdataList.get(j).getPackageName());
            if (roundedTimeSpent == null) {
                roundedTimeSpent = 0;
            }
            // The value is scaled by 1000 and then handled as milliseconds by millisecondsToTime
            // and the axis formatter, so getTimeSpent's number is treated as seconds: 90 becomes
            // 90000, shown as 00h 01m.
            roundedTimeSpent = roundedTimeSpent * 1000;
            int totaluse_convt = roundedTimeSpent;
            colorslist[j] = roundedTimeSpent;
            // A BarEntry built from a float array takes the array's sum as its y value when it is
            // created. colorslist is shared and filled one app at a time, so the entry added for
            // app j sits at x 0 with y equal to the total of apps 0 to j.
            entries.add(new BarEntry(0, colorslist, getResources().getDrawable(R.drawable.chart_bg)));
            String convert_useTime = millisecondsToTime(totaluse_convt);
            home_app.setTotal_user(convert_useTime);
            home_app.setTotal_time(totaluse_convt);
            home_app.setKminiseconds(roundedTimeSpent);
            app_list.add(home_app);
            // Both adapters are rebuilt on each pass, so each list shows the apps gathered so far
            // and the last pass leaves all of them.
            Apps_use_Adapter chart_adapter = new Apps_use_Adapter(getActivity(), app_list);
            r_app_list.setAdapter(chart_adapter);

            // The row was just added, so inside the loop this test always takes the first branch;
            // with no selected apps the loop never runs and the list, placeholder and more-data
            // views keep their earlier visibility.
            if (app_list.size() > 0) {
                AddedAppAdapter chart_adapterAddedAppUsage = new AddedAppAdapter(getActivity(), app_list);
                rvDataUsage.setAdapter(chart_adapterAddedAppUsage);
                chart_adapterAddedAppUsage.notifyDataSetChanged();
                showMoreData.setVisibility(View.GONE);
                rvDataUsage.setVisibility(View.VISIBLE);
                noDataFound.setVisibility(View.GONE);
            } else {
                showMoreData.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);
                rvDataUsage.setVisibility(View.GONE);
            }
        }
        // Shows the average of app_list's totals per app in daily_avg_count_text.
        dailyAvgCountToday();
        // calendar still holds 23:59:59.999 of today from the window above, so the only label is
        // today's date in dd MMM form.
        ArrayList<String> dateList = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");
        Date formattedDate = calendar.getTime();
        String formattedDate1 = dateFormat.format(formattedDate);
        dateList.add(formattedDate1);
// Create a dataset for the line graph
        today_chart.setOnChartValueSelectedListener(this);
        today_chart.getDescription().setEnabled(false);
        today_chart.setPinchZoom(false);
        today_chart.setDrawGridBackground(false);
        today_chart.setPinchZoom(false);
// set an alternative background color
        today_chart.setDrawGridBackground(false);

        // Turns a y value in milliseconds into hours and minutes for the left axis; hours are not
        // wrapped at 24 and seconds are dropped, so 5,430,000 gives 01h 30m.
        ValueFormatter lineytCustom = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                long time = (long) value;
                // An exact zero prints as 0s rather than 00h 00m, so the axis base line reads 0s.
                if (value == 0) {
                    return "0s";
                }
                long seconds = (time / 1000) % 60;
                long minutes = (time / (1000 * 60)) % 60;
                long hours = (time / (1000 * 60 * 60));
                return String.format("%02dh %02dm", hours, minutes);
            }
        };
        YAxis yAxis = today_chart.getAxisLeft();
        yAxis.setValueFormatter(lineytCustom);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
        yAxis.setGridColor(getActivity().getColor(R.color.line_color));
        yAxis.setGridLineWidth(1.2f);
        yAxis.setTextSize(10);
        yAxis.setTextColor(getActivity().getColor(R.color.chart_text));

        YAxis rightAxis = today_chart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = today_chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
        xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
        xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
        // The axis spans 0 to 7 in steps of 1, room for seven daily points; with a single label,
        // IndexAxisValueFormatter names only x 0 and gives the other positions an empty label.
        xAxis.setGranularity(1f);  // Set granularity to 1 day
        xAxis.setLabelCount(7);
        Collections.reverse(dateList);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateList));
        xAxis.setTextSize(10);
        xAxis.setAxisMinimum(0); // Start X-axis at 0
        xAxis.setAxisMaximum(7);
        today_chart.setDragEnabled(true);
        today_chart.setScaleEnabled(true);
        today_chart.getDescription().setEnabled(false);
        // Labels are hidden when there is no entry, which is the case when no app is selected.
        xAxis.setDrawLabels(entries.size() == 0 ? false : true);
        Legend l = today_chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setTextColor(getActivity().getColor(R.color.black));
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        // The empty label leaves the data set without legend text.
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawIcons(false);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleColor(getActivity().getColor(R.color.chart_line_color));
        dataSet.setCircleSize(7f);
        dataSet.setColors(getActivity().getColor(R.color.chart_line_color));
        dataSet.setLineWidth(4);
        LineData lineData = new LineData(dataSet);
        lineData.setValueTextColor(getActivity().getColor(R.color.trans_color));
        today_chart.setData(lineData);
        today_chart.getXAxis().setLabelRotationAngle(-45);
        today_chart.animateY(200);
        today_chart.invalidate();
        // top_chart runs last because it reads and sorts the app_list built above.
        top_chart();
    }

    /**
     * Same as Today_bar_chart for the day picked in the seven-day spinner. poisotton indexes
     * date_numbers and month_numbers, so it must be 0–6, and fetchDataFromLastSevenDays must have
     * run first.
     */
    public void Today_bar_chart_Spinner(int poisotton) {
        app_size = Utils.Selected_App(getActivity()).size();
        float[] colorslist = new float[app_size];
        app_list = new ArrayList<>();
        ArrayList<Entry> entries = new ArrayList<>();
        UsageStatsManager usageStatsManager = (UsageStatsManager) getActivity().getSystemService(Context.USAGE_STATS_SERVICE);

        Calendar calendar = Calendar.getInstance();
        // Only day and month come from the spinner lists; a month later than the current one
        // belongs to the previous year.
        if (month_numbers.get(poisotton) > calendar.get(Calendar.MONTH)) {
            // For example, on 3 January position 5 holds 29 December with month 11; 11 is greater
            // than 0, so the year goes back one and the window falls on 29 December of last year.
            calendar.add(Calendar.YEAR, -1);
        }
        // set only records the day and month; Calendar resolves them together with the year when
        // getTimeInMillis runs, so setting the day before the month cannot spill into another
        // month, e.g. day 31 is checked against the chosen month, not the current one.
        calendar.set(Calendar.DAY_OF_MONTH, date_numbers.get(poisotton)); // Set the desired day of the month
        calendar.set(Calendar.MONTH, month_numbers.get(poisotton)); // Set the desired month (Note: January is 0, December is 11)

        // Set the time to the start of the day
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Month, day and the cleared time fields are all resolved here, giving midnight at the
        // start of the chosen day.
        long startOfDay = calendar.getTimeInMillis();

        // Set the time to the end of the day
        calendar.set(Calendar.DAY_OF_MONTH, date_numbers.get(poisotton)); // Set the desired day of the month
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        long endOfDay = calendar.getTimeInMillis();
        List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startOfDay, endOfDay);
        List<Appdata> appdataList = Utils.Selected_App(getActivity());
        for (int j = 0; j < appdataList.size(); j++) {
            Home_App home_app = new Home_App();
            home_app.setApp_name(appdataList.get(j).getAppName());
            home_app.setPakage_name(appdataList.get(j).getPackageName());
            Drawable appIcon = getAppIconByPackageName(appdataList.get(j).getPackageName());
            home_app.setAppIcon(appIcon);
            Map<String, Integer> UsageStats_list = Utils.getTimeSpent(getActivity(), appdataList.get(j).getPackageName(), startOfDay, endOfDay);
            Integer roundedTimeSpent = UsageStats_list.get(appdataList.get(j).getPackageName());
            if (roundedTimeSpent == null) {
                roundedTimeSpent = 0;
            }
            roundedTimeSpent = roundedTimeSpent * 1000;
            int totaluse_convt = roundedTimeSpent;
            colorslist[j] = roundedTimeSpent;
            entries.add(new BarEntry(0, colorslist, getResources().getDrawable(R.drawable.chart_bg)));
            String convert_useTime = millisecondsToTime(totaluse_convt);
            home_app.setTotal_user(convert_useTime);
            home_app.setTotal_time(totaluse_convt);
            home_app.setKminiseconds(totaluse_convt);
            app_list.add(home_app);
            Apps_use_Adapter chart_adapter = new Apps_use_Adapter(getActivity(), app_list);
            r_app_list.setAdapter(chart_adapter);

            if (app_list.size() > 0) {
                AddedAppAdapter chart_adapterAddedAppUsage = new AddedAppAdapter(getActivity(), app_list);
                rvDataUsage.setAdapter(chart_adapterAddedAppUsage);
                chart_adapterAddedAppUsage.notifyDataSetChanged();
                noDataFound.setVisibility(View.GONE);
                rvDataUsage.setVisibility(View.VISIBLE);
            } else {
                rvDataUsage.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);
            }
        }
        // Averages the chosen day's rows just placed in app_list.
        dailyAvgCountToday();
        ArrayList<String> dateList = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");
        // The label is the chosen day, because calendar still holds that day's 23:59:59.999 end.
        Date formattedDate = calendar.getTime();
        String formattedDate1 = dateFormat.format(formattedDate);
        dateList.add(formattedDate1);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
// Create a dataset for the line graph
        spinner_chart.setOnChartValueSelectedListener(this);
        spinner_chart.getDescription().setEnabled(false);
        spinner_chart.setPinchZoom(false);
        spinner_chart.setDrawGridBackground(false);
        spinner_chart.setPinchZoom(false);
// set an alternative background color
        spinner_chart.setDrawGridBackground(false);

        ValueFormatter lineytCustom = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                long time = (long) value;
                if (value == 0) {
                    return "0s";
                }
                long seconds = (time / 1000) % 60;
                long minutes = (time / (1000 * 60)) % 60;
                long hours = (time / (1000 * 60 * 60));
                return String.format("%02dh %02dm", hours, minutes);
            }
        };
        YAxis yAxis = spinner_chart.getAxisLeft();
        yAxis.setValueFormatter(lineytCustom);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
        yAxis.setGridColor(getActivity().getColor(R.color.line_color));
        yAxis.setGridLineWidth(1.2f);
        yAxis.setTextSize(10);
        yAxis.setTextColor(getActivity().getColor(R.color.chart_text));

        YAxis rightAxis = spinner_chart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = spinner_chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
        xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
        xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
        xAxis.setGranularity(1f);  // Set granularity to 1 day
        xAxis.setLabelCount(7);
        Collections.reverse(dateList);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateList));
        xAxis.setTextSize(10);
        xAxis.setAxisMinimum(0); // Start X-axis at 0
        xAxis.setAxisMaximum(7);
        spinner_chart.setDragEnabled(true);
        spinner_chart.setScaleEnabled(true);
        spinner_chart.getDescription().setEnabled(false);
        xAxis.setDrawLabels(entries.size() == 0 ? false : true);
        Legend l = spinner_chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setTextColor(getActivity().getColor(R.color.black));
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawIcons(false);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleColor(getActivity().getColor(R.color.chart_line_color));
        dataSet.setCircleSize(7f);
        dataSet.setColors(getActivity().getColor(R.color.chart_line_color));
        dataSet.setLineWidth(4);
        LineData lineData = new LineData(dataSet);
        lineData.setValueTextColor(getActivity().getColor(R.color.trans_color));
        spinner_chart.setData(lineData);
        spinner_chart.getXAxis().setLabelRotationAngle(-45);
        spinner_chart.animateY(200);
        spinner_chart.invalidate();
        top_chart();
    }

    /**
     * Splits today into six four-hour periods and draws the total of all selected apps per period
     * on today_chart, while each app's row carries its sum over the six periods. onCreateView, the
     * today tab and the top-usage button call it, and it ends with top_chart.
     */
    public void get_24hourse_convert() {
        app_size = Utils.Selected_App(getActivity()).size();
        app_list = new ArrayList<>();
        ArrayList<Entry> entries = new ArrayList<>();
        // One running total per period, summed over every selected app; they become the six points
        // once the last app is done.
        Float colorslist0 = 0f;
        Float colorslist1 = 0f;
        Float colorslist2 = 0f;
        Float colorslist3 = 0f;
        Float colorslist4 = 0f;
        Float colorslist5 = 0f;
        // hh:mm a names the start of each period, giving 12:00 AM, 04:00 AM and so on to 08:00 PM
        // in an English locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        ArrayList<String> dateList = new ArrayList<>();
        List<Appdata> appdataList = Utils.Selected_App(getActivity());
        for (int i = 0; i < appdataList.size(); i++) {
            Home_App home_app = new Home_App();
            home_app.setApp_name(appdataList.get(i).getAppName());
            home_app.setPakage_name(appdataList.get(i).getPackageName());
            Drawable appIcon = getAppIconByPackageName(appdataList.get(i).getPackageName());
            home_app.setAppIcon(appIcon);
            // A fresh Calendar per app restarts from today; the period loop carries it past
            // midnight on its last step.
            Calendar calendar = Calendar.getInstance();
            int totalUseTime = 0; // Initialize total use time for this app
            // Six 4-hour periods of the day
            for (int j = 0; j < 6; j++) {
                // MINUTE and SECOND are cleared but MILLISECOND is not, so each boundary keeps the
                // millisecond part of the current time.
                calendar.set(Calendar.HOUR_OF_DAY, j * 4);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                long startOfPeriod = calendar.getTimeInMillis();
                // For the last period (j = 5) this sets hour 24, which the lenient Calendar turns
                // into 00:00 of the next day, so the final window runs from 20:00 to midnight.
                calendar.set(Calendar.HOUR_OF_DAY, (j + 1) * 4);
                long endOfPeriod = calendar.getTimeInMillis();
                Map<String, Integer> UsageStats_list = Utils.getTimeSpent(getActivity(), appdataList.get(i).getPackageName(), startOfPeriod, endOfPeriod);
                Integer roundedTimeSpent = UsageStats_list.get(appdataList.get(i).getPackageName());
                if (roundedTimeSpent == null) {
                    roundedTimeSpent = 0;
                }
                roundedTimeSpent = roundedTimeSpent * 1000;
                // A label is added for every period of every app, so dateList holds six labels per
                // app; x values 0 to 5 read only the first six, which are the period starts in
                // order.
                dateList.add(dateFormat.format(startOfPeriod));
                // totalUseTime grows across the six periods, so after the last one the row holds
                // the app's whole-day total, e.g. 600,000 in period 2 and 1,200,000 in period 5
                // give 1,800,000, shown as 00h 30m.
                totalUseTime += roundedTimeSpent;
                String convert_useTime = millisecondsToTime(totalUseTime);
                home_app.setTotal_user(convert_useTime);
                home_app.setTotal_time(totalUseTime);
                // The period index j picks which running total gets this app's share.
                if (j == 0) {
                    colorslist0 = colorslist0 + roundedTimeSpent;
                } else if (j == 1) {
                    colorslist1 = colorslist1 + roundedTimeSpent;
                } else if (j == 2) {
                    colorslist2 = colorslist2 + roundedTimeSpent;
                } else if (j == 3) {
                    colorslist3 = colorslist3 + roundedTimeSpent;
                } else if (j == 4) {
                    colorslist4 = colorslist4 + roundedTimeSpent;
                } else if (j == 5) {
                    colorslist5 = colorslist5 + roundedTimeSpent;
                }
            }
            app_list.add(home_app);
            // Update RecyclerView
            Apps_use_Adapter chart_adapter = new Apps_use_Adapter(getActivity(), app_list);
            r_app_list.setAdapter(chart_adapter);
            // Entries are built once, after the last app, when all six totals are complete; with
            // no selected apps the list stays empty.
            if (i == appdataList.size() - 1) {
                for (int k = 0; k < 6; k++) {
                    if (k == 0) {
                        entries.add(new BarEntry(k, colorslist0, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 1) {
                        entries.add(new BarEntry(k, colorslist1, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 2) {
                        entries.add(new BarEntry(k, colorslist2, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 3) {
                        entries.add(new BarEntry(k, colorslist3, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 4) {
                        entries.add(new BarEntry(k, colorslist4, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 5) {
                        entries.add(new BarEntry(k, colorslist5, getResources().getDrawable(R.drawable.chart_bg)));
                    }
                }
            }
            if (app_list.size() > 0) {
                AddedAppAdapter chart_adapterAddedAppUsage = new AddedAppAdapter(getActivity(), app_list);
                rvDataUsage.setAdapter(chart_adapterAddedAppUsage);
                chart_adapterAddedAppUsage.notifyDataSetChanged();
                showMoreData.setVisibility(View.GONE);
                rvDataUsage.setVisibility(View.VISIBLE);
                noDataFound.setVisibility(View.GONE);
            } else {
                showMoreData.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);
                rvDataUsage.setVisibility(View.GONE);
            }
        }
        dailyAvgCountToday();
        today_chart.setOnChartValueSelectedListener(this);
        today_chart.getDescription().setEnabled(false);
        today_chart.setPinchZoom(false);
        today_chart.setDrawGridBackground(false);
        today_chart.setPinchZoom(false);
// set an alternative background color
        today_chart.setDrawGridBackground(false);

        ValueFormatter lineytCustom = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                long time = (long) value;
                if (value == 0) {
                    return "0s";
                }
                long seconds = (time / 1000) % 60;
                long minutes = (time / (1000 * 60)) % 60;
                long hours = (time / (1000 * 60 * 60));
                return String.format("%02dh %02dm ", hours, minutes);
            }
        };
        YAxis yAxis = today_chart.getAxisLeft();
        yAxis.setValueFormatter(lineytCustom);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
        yAxis.setGridColor(getActivity().getColor(R.color.line_color));
        yAxis.setGridLineWidth(1.2f);
        yAxis.setTextSize(10);
        yAxis.setTextColor(getActivity().getColor(R.color.chart_text));

        YAxis rightAxis = today_chart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = today_chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
        xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
        xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
        xAxis.setGranularity(1f);
        // With six labels per app in dateList, index k names the start of period k for k from 0 to
        // 5.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateList));
        xAxis.setTextSize(10);
        xAxis.setAxisMinimum(0); // Start X-axis at 0
        today_chart.setDragEnabled(true);
        today_chart.setScaleEnabled(true);
        today_chart.getDescription().setEnabled(false);
        xAxis.setDrawLabels(entries.size() == 0 ? false : true);
        Legend l = today_chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setTextColor(getActivity().getColor(R.color.black));
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawIcons(false);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleColor(getActivity().getColor(R.color.chart_line_color));
        dataSet.setCircleSize(7f);
        dataSet.setColors(getActivity().getColor(R.color.trans_color));
        dataSet.setLineWidth(4);
        LineData lineData = new LineData(dataSet);
        lineData.setValueTextColor(getActivity().getColor(R.color.trans_color));
        // Touch is off, so the drag and scale settings above take no effect on this chart.
        today_chart.setTouchEnabled(false);
        today_chart.setData(lineData);
        today_chart.getXAxis().setLabelRotationAngle(-45);
        today_chart.animateY(200);
        today_chart.invalidate();
        // Reads app_list as rebuilt above, with each app's whole-day total as its bar height.
        top_chart();
    }

    /**
     * Same six-period split as get_24hourse_convert, for the day chosen in the seven-day spinner.
     * poisotton must be a valid index into date_numbers and month_numbers (0–6).
     */
    public void get_24hourse_convert_Spinner(final int poisotton) {
        app_size = Utils.Selected_App(getActivity()).size();
        app_list = new ArrayList<>();
        ArrayList<Entry> entries = new ArrayList<>();
        Float colorslist0 = 0f;
        Float colorslist1 = 0f;
        Float colorslist2 = 0f;
        Float colorslist3 = 0f;
        Float colorslist4 = 0f;
        Float colorslist5 = 0f;
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        ArrayList<String> dateList = new ArrayList<>();
        List<Appdata> appdataList = Utils.Selected_App(getActivity());
        for (int i = 0; i < appdataList.size(); i++) {
            Home_App home_app = new Home_App();
            home_app.setApp_name(appdataList.get(i).getAppName());
            home_app.setPakage_name(appdataList.get(i).getPackageName());
            Drawable appIcon = getAppIconByPackageName(appdataList.get(i).getPackageName());
            home_app.setAppIcon(appIcon);
            Calendar calendar = Calendar.getInstance();
            // Only day and month come from the spinner lists; a month later than the current one
            // belongs to the previous year.
            if (month_numbers.get(poisotton) > calendar.get(Calendar.MONTH)) {
                calendar.add(Calendar.YEAR, -1);
            }
            calendar.set(Calendar.DAY_OF_MONTH, date_numbers.get(poisotton)); // Set the desired day of the month
            calendar.set(Calendar.MONTH, month_numbers.get(poisotton)); // Set the desired month (Note: January is 0, December is 11)
            int totalUseTime = 0; // Initialize total use time for this app
            // Six 4-hour periods of the day
            for (int j = 0; j < 6; j++) {
                // As in get_24hourse_convert, j = 5 sets hour 24, so the last window ends at
                // midnight after the chosen day; the day and month set above are resolved together
                // with this hour at getTimeInMillis.
                calendar.set(Calendar.HOUR_OF_DAY, j * 4);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                long startOfPeriod = calendar.getTimeInMillis();
                calendar.set(Calendar.HOUR_OF_DAY, (j + 1) * 4);
                long endOfPeriod = calendar.getTimeInMillis();
                Map<String, Integer> UsageStats_list = Utils.getTimeSpent(getActivity(), appdataList.get(i).getPackageName(), startOfPeriod, endOfPeriod);
                Integer roundedTimeSpent = UsageStats_list.get(appdataList.get(i).getPackageName());
                if (roundedTimeSpent == null) {
                    roundedTimeSpent = 0;
                }
                roundedTimeSpent = roundedTimeSpent * 1000;
                dateList.add(dateFormat.format(startOfPeriod));
                totalUseTime += roundedTimeSpent;
                String convert_useTime = millisecondsToTime(totalUseTime);
                home_app.setTotal_user(convert_useTime);
                home_app.setTotal_time(totalUseTime);
                if (j == 0) {
                    colorslist0 = colorslist0 + roundedTimeSpent;
                } else if (j == 1) {
                    colorslist1 = colorslist1 + roundedTimeSpent;
                } else if (j == 2) {
                    colorslist2 = colorslist2 + roundedTimeSpent;
                } else if (j == 3) {
                    colorslist3 = colorslist3 + roundedTimeSpent;
                } else if (j == 4) {
                    colorslist4 = colorslist4 + roundedTimeSpent;
                } else if (j == 5) {
                    colorslist5 = colorslist5 + roundedTimeSpent;
                }
            }
            app_list.add(home_app);
            // Update RecyclerView
            Apps_use_Adapter chart_adapter = new Apps_use_Adapter(getActivity(), app_list);
            r_app_list.setAdapter(chart_adapter);

            // Entries are added only after the last app, when each period's total covers every app
            // for the chosen day.
            if (i == appdataList.size() - 1) {
                for (int k = 0; k < 6; k++) {
                    if (k == 0) {
                        entries.add(new BarEntry(k, colorslist0, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 1) {
                        entries.add(new BarEntry(k, colorslist1, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 2) {
                        entries.add(new BarEntry(k, colorslist2, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 3) {
                        entries.add(new BarEntry(k, colorslist3, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 4) {
                        entries.add(new BarEntry(k, colorslist4, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 5) {
                        entries.add(new BarEntry(k, colorslist5, getResources().getDrawable(R.drawable.chart_bg)));
                    }
                }
            }
            if (app_list.size() > 0) {
                AddedAppAdapter chart_adapterAddedAppUsage = new AddedAppAdapter(getActivity(), app_list);
                rvDataUsage.setAdapter(chart_adapterAddedAppUsage);
                chart_adapterAddedAppUsage.notifyDataSetChanged();
                noDataFound.setVisibility(View.GONE);
                rvDataUsage.setVisibility(View.VISIBLE);
            } else {
                rvDataUsage.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);
            }
        }
        // Averages the chosen day's per-app totals from the rows just built.
        dailyAvgCountToday();
        spinner_chart.setOnChartValueSelectedListener(this);
        spinner_chart.getDescription().setEnabled(false);
        spinner_chart.setPinchZoom(false);
        spinner_chart.setDrawGridBackground(false);
        spinner_chart.setPinchZoom(false);
// set an alternative background color
        spinner_chart.setDrawGridBackground(false);
        ValueFormatter lineytCustom = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                long time = (long) value;
                if (value == 0) {
                    return "0s";
                }
                long seconds = (time / 1000) % 60;
                long minutes = (time / (1000 * 60)) % 60;
                long hours = (time / (1000 * 60 * 60));
                return String.format("%02dh %02dm ", hours, minutes);
            }
        };

        YAxis yAxis = spinner_chart.getAxisLeft();
        yAxis.setValueFormatter(lineytCustom);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
        yAxis.setGridColor(getActivity().getColor(R.color.line_color));
        yAxis.setGridLineWidth(1.2f);
        yAxis.setTextSize(10);
        yAxis.setTextColor(getActivity().getColor(R.color.chart_text));

        YAxis rightAxis = spinner_chart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = spinner_chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
        xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
        xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateList));
        xAxis.setTextSize(10);
        xAxis.setAxisMinimum(0); // Start X-axis at 0
        spinner_chart.setDragEnabled(true);
        spinner_chart.setScaleEnabled(true);
        spinner_chart.getDescription().setEnabled(false);
        // Touch is turned off here as well as in initUI, so the chart ignores taps and drags.
        spinner_chart.setTouchEnabled(false);
        xAxis.setDrawLabels(entries.size() == 0 ? false : true);
        Legend l = spinner_chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setTextColor(getActivity().getColor(R.color.black));
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawIcons(false);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleColor(getActivity().getColor(R.color.chart_line_color));
        dataSet.setCircleSize(7f);
        dataSet.setColors(getActivity().getColor(R.color.trans_color));
        dataSet.setLineWidth(4);
        LineData lineData = new LineData(dataSet);
        lineData.setValueTextColor(getActivity().getColor(R.color.trans_color));
        spinner_chart.setData(lineData);
        spinner_chart.getXAxis().setLabelRotationAngle(-45);
        spinner_chart.animateY(200);
        spinner_chart.invalidate();
        // Ranks the apps by their totals for the chosen day.
        top_chart();
    }

    /**
     * Looks up every view, sets up the RecyclerViews and charts, and fills the spinners. Several
     * lists built here are what later chart methods index by spinner position: weekDates,
     * weekdates_sting, date_numbers, month_numbers and month_int.
     */
    private void initUI() {
        ll_set_daily_limit_screenTime = item_view.findViewById(R.id.ll_set_daily_limit_screenTime);
        ll_apps_show_screenTime = item_view.findViewById(R.id.ll_apps_show_screenTime);
        closeScreenTimeIv = item_view.findViewById(R.id.closeScreenTimeIv);
        // The close icon writes the DAILY_SCREEN_TIME_CANCEL preference in onClick; the check at
        // the end of initUI reads it back when the view is built again.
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
        // Each RecyclerView gets its own LinearLayoutManager; a layout manager can be attached to
        // only one RecyclerView, which is why a second one is made for rvScreenTime.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvDataUsage.setHasFixedSize(true);
        rvDataUsage.setItemAnimator(new DefaultItemAnimator());
        rvDataUsage.setLayoutManager(linearLayoutManager);
        // Keeps up to 500 off-screen rows as bound views before they go back to the shared pool.
        rvDataUsage.setItemViewCacheSize(500);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvScreenTime.setHasFixedSize(true);
        rvScreenTime.setItemAnimator(new DefaultItemAnimator());
        rvScreenTime.setLayoutManager(linearLayoutManager);
        rvScreenTime.setItemViewCacheSize(500);
        btn_topUsage = item_view.findViewById(R.id.btn_topUsage);
        btn_screenTime = item_view.findViewById(R.id.btn_screenTime);
        btn_avoid_intervention = item_view.findViewById(R.id.btn_avoid_intervention);
        btn_screenTime.setOnClickListener(this);
        btn_topUsage.setOnClickListener(this);
        btn_avoid_intervention.setOnClickListener(this);
        tv_previous = item_view.findViewById(R.id.tv_previous);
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
        percentageArrowId = item_view.findViewById(R.id.percentageArrowId);
        compared_limit_text = item_view.findViewById(R.id.compared_limit_text);
        tv_percentage = item_view.findViewById(R.id.tv_percentage);
        tv_difference = item_view.findViewById(R.id.tv_difference);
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
        tv_percentage_is = item_view.findViewById(R.id.tv_percentage_is);
        showMoreData = item_view.findViewById(R.id.showMoreData);
        daily_avg_count_text = item_view.findViewById(R.id.daily_avg_count_text);
        layout_last_spinner = item_view.findViewById(R.id.layout_last_spinner);
        layout_month_spinner = item_view.findViewById(R.id.layout_month_spinner);
        month_spinner = item_view.findViewById(R.id.month_spinner);
        lv_discover = item_view.findViewById(R.id.lv_discover);
        lv_main_layout = item_view.findViewById(R.id.lv_main_layout);
        // The discover row opens ScheduleTabFragment through onClick.
        lv_discover.setOnClickListener(this);
        // The four screen-time charts ignore touch; the screen-time chart methods later fill them
        // with bar data.
        screenTimeWeek_chart.getDescription().setEnabled(false);
        screenTimeWeek_chart.setTouchEnabled(false);
        screenTimeWeek_chart.setDragEnabled(true);
        screenTimeWeek_chart.setScaleEnabled(true);
        screenTimeWeek_chart.setPinchZoom(true);
        screenTimeToday_chart.setOnChartValueSelectedListener(this);
        screenTimeToday_chart.setDrawGridBackground(false);
        screenTimeToday_chart.getDescription().setEnabled(false);
        screenTimeToday_chart.setTouchEnabled(false);
        screenTimeToday_chart.setDragEnabled(true);
        screenTimeToday_chart.setScaleEnabled(true);
        screenTimeToday_chart.setPinchZoom(true);
        screenTimeMonth_chart.setOnChartValueSelectedListener(this);
        screenTimeMonth_chart.setDrawGridBackground(false);
        screenTimeMonth_chart.getDescription().setEnabled(false);
        screenTimeMonth_chart.setTouchEnabled(false);
        screenTimeMonth_chart.setDragEnabled(true);
        screenTimeMonth_chart.setScaleEnabled(true);
        screenTimeMonth_chart.setPinchZoom(true);
        screenTimeSpinner_chart.setOnChartValueSelectedListener(this);
        screenTimeSpinner_chart.setDrawGridBackground(false);
        screenTimeSpinner_chart.getDescription().setEnabled(false);
        screenTimeSpinner_chart.setTouchEnabled(false);
        screenTimeSpinner_chart.setDragEnabled(true);
        screenTimeSpinner_chart.setScaleEnabled(true);
        screenTimeSpinner_chart.setPinchZoom(true);
        tv_last_week_screenTime.setOnClickListener(this);
        tv_today_screenTime.setOnClickListener(this);
        tv_month_screenTime.setOnClickListener(this);
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager listLayouManagert
                = new LinearLayoutManager(getActivity());
        rv_applist.setLayoutManager(listLayouManagert);
        r_app_list.setLayoutManager(horizontalLayoutManager);
        // The line chart used by the week tab; Last_week_bar_chart_spinner fills it.
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);
        // Block_Adapter receives the selected apps plus one extra Appdata with an empty name
        // appended at the end, so it gets one row more than there are selected apps.
        List<Appdata> selectedList_Size = Utils.Selected_App(getActivity());
        Appdata home_app = new Appdata();
        home_app.setAppName("");
        selectedList_Size.add(home_app);
        Block_Adapter apps_use_adapter = new Block_Adapter(getActivity(), selectedList_Size);
        rv_applist.setAdapter(apps_use_adapter);

// no description text
        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(false);

// enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(true);

        today_chart.setOnChartValueSelectedListener(this);
        today_chart.setDrawGridBackground(false);
        today_chart.getDescription().setEnabled(false);
        today_chart.setTouchEnabled(false);
        // enable scaling and dragging
        today_chart.setDragEnabled(true);
        today_chart.setScaleEnabled(true);
        today_chart.setPinchZoom(true);

        month_chart.setOnChartValueSelectedListener(this);
        month_chart.setDrawGridBackground(false);
        month_chart.getDescription().setEnabled(false);
        month_chart.setTouchEnabled(false);
        // enable scaling and dragging
        month_chart.setDragEnabled(true);
        month_chart.setScaleEnabled(true);
        month_chart.setPinchZoom(true);

        spinner_chart.setOnChartValueSelectedListener(this);
        spinner_chart.setDrawGridBackground(false);
        spinner_chart.getDescription().setEnabled(false);
        spinner_chart.setTouchEnabled(false);
        // enable scaling and dragging
        spinner_chart.setDragEnabled(true);
        spinner_chart.setScaleEnabled(true);
        spinner_chart.setPinchZoom(true);
        tv_last_week.setOnClickListener(this);
        tv_today.setOnClickListener(this);
        tv_month.setOnClickListener(this);
        // Must run before the daily spinners get their adapters, because their callbacks read
        // date_numbers and month_numbers by position.
        List<String> data = fetchDataFromLastSevenDays();
        // custom_dialog_layout draws the closed spinner; the drop-down rows use the platform's
        // simple item layout.
        ArrayAdapter<String> dateLastSevenDayAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_dialog_layout, data);
        dateLastSevenDayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        date_spinner.setAdapter(dateLastSevenDayAdapter);
        date_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedDate = data.get(position);
                // A Spinner reports its first selection once it is laid out, so this can run for
                // position 0 without a tap, and then spinner_chart takes the place of today_chart.
                get_24hourse_convert_Spinner(position);
                spinner_chart.setVisibility(View.VISIBLE);
                today_chart.setVisibility(View.GONE);
                chart.setVisibility(View.GONE);
                month_chart.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Each row around a spinner opens that spinner's list, so a tap anywhere on the row works.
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
        Date date = new Date();
        // weekDates and weekdates_sting are built in the same order, so a spinner position picks
        // the matching start Date in the weekly chart methods.
        weekDates = getPreviousFourWeeks();
        weekdates_sting = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd", Locale.getDefault());

// Labels with the start and end dates of each week
        for (Date[] week : weekDates) {
            Date weekStart = week[0];
            Date weekEnd = week[1];
            String formattedWeekStart = formatter.format(weekStart);
            String formattedWeekEnd = formatter.format(weekEnd);
            // A label reads like Mar 10 to Mar 16 in an English locale: the starting Sunday and
            // ending Saturday in MMM dd form.
            weekdates_sting.add(formatter.format(weekStart) + " to " + formatter.format(weekEnd));
        }
        ArrayAdapter<String> lastWeekDateAdaptrer = new ArrayAdapter<>(getActivity(), R.layout.custom_dialog_layout, weekdates_sting);
        lastWeekDateAdaptrer.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        last_week_spinner.setAdapter(lastWeekDateAdaptrer);
        // Position 1 is the week before the current one, so the weekly view opens on the last full
        // week.
        last_week_spinner.setSelection(1);
        last_week_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedDate = weekdates_sting.get(position);
                Last_week_bar_chart_spinner(position);
                // Saved so the week tab in onClick redraws the week picked here.
                last_week_position_spinner = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // This month list comes from Utils, not from the static method of the same name in this
        // class; each label is the month name of a start Date.
        List<Date[]> monthdate = Utils.getStartAndEndDatesForYear();
        month_sting = new ArrayList<>();
        month_int = new ArrayList<>();
        SimpleDateFormat monthFormatter = new SimpleDateFormat("MMM", Locale.getDefault());
        SimpleDateFormat monthXXX = new SimpleDateFormat("MM", Locale.getDefault());
        for (Date[] week : monthdate) {
            Date weekStart = week[0];
            Date weekEnd = week[1];
            String formattedWeekStart = monthFormatter.format(weekStart);
            String formattedWeekEnd = monthFormatter.format(weekEnd);
            month_sting.add(formattedWeekStart);
            String monthss = monthXXX.format(weekStart);
            // MM is parsed as a number, so month_int holds 1-based months, e.g. 03 becomes 3, and
            // This_month_Sinner subtracts one for Calendar.
            month_int.add(Integer.parseInt(monthss));
        }

        ArrayAdapter<String> montAdapt = new ArrayAdapter<>(getActivity(), R.layout.custom_dialog_layout, month_sting);
        montAdapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        month_spinner.setAdapter(montAdapt);
        month_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String mdate = month_sting.get(position);
                This_month_Sinner(position);
                // Saved so the month tab in onClick redraws the month picked here.
                this_month_position_spinner = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Gives January through the current month; only the month of each Date is formatted below,
        // so the year argument shows in neither the labels nor the numbers.
        List<Date[]> piviusone = getStartAndEndDatesForYear(1);
        // month_sting now refers to a new list; the month_spinner adapter made above keeps the
        // list it was built with.
        month_sting = new ArrayList<>();
        month_int_screenTime = new ArrayList<>();
        SimpleDateFormat piviusFormatter = new SimpleDateFormat("MMM", Locale.getDefault());
        SimpleDateFormat piviusXXX = new SimpleDateFormat("MM", Locale.getDefault());
        for (Date[] week : piviusone) {
            Date weekStart = week[0];
            Date weekEnd = week[1];
            String formattedWeekStart = piviusFormatter.format(weekStart);
            String formattedWeekEnd = piviusFormatter.format(weekEnd);
            month_sting.add(formattedWeekStart);
            String monthss = piviusXXX.format(weekStart);
            month_int_screenTime.add(Integer.parseInt(monthss));
        }
        // Both lists are reversed together so the current month is position 0 and labels and
        // numbers stay aligned, e.g. in April: Apr, Mar, Feb, Jan with 4, 3, 2, 1.
        Collections.reverse(month_sting);
        Collections.reverse(month_int_screenTime);
        ArrayAdapter<String> month_screenTime = new ArrayAdapter<>(getActivity(), R.layout.custom_dialog_layout, month_sting);
        month_screenTime.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        month_spinner_screenTime.setAdapter(month_screenTime);
        month_spinner_screenTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String mdate = month_sting.get(position);
                This_month_Sinner_screenTime(position);
                // Saved so the screen-time month tab redraws the month picked here.
                month_position_screen_time = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Weekly spinner of the screen-time tab
        Date date_whole = new Date();
        // Built by the same method, so weekDates and weekdates_sting hold the same five weeks in
        // the same order as before.
        weekDates = getPreviousFourWeeks();
        weekdates_sting = new ArrayList<>();
        SimpleDateFormat weekdateformatter = new SimpleDateFormat("MMM dd", Locale.getDefault());
        // Labels with the start and end dates of each week
        for (Date[] week : weekDates) {
            Date weekStart = week[0];
            Date weekEnd = week[1];
            String formattedWeekStart = weekdateformatter.format(weekStart);
            String formattedWeekEnd = weekdateformatter.format(weekEnd);
            weekdates_sting.add(weekdateformatter.format(weekStart) + " to " + weekdateformatter.format(weekEnd));
        }
        ArrayAdapter<String> weekday_strings = new ArrayAdapter<>(getActivity(), R.layout.custom_dialog_layout, weekdates_sting);
        weekday_strings.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Shares the weekly adapter of the top-usage panel, so both weekly spinners show the same
        // labels; position 1 again selects the previous week.
        last_week_spinner_screenTime.setAdapter(lastWeekDateAdaptrer);
        last_week_spinner_screenTime.setSelection(1);
        last_week_spinner_screenTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedDate = weekdates_sting.get(position);
                // Draws the summed daily bars for the week at this position.
                Last_week_bar_chart_spinner_screenTime(position);
                last_week_position_screen_time = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Daily spinner of the screen-time tab
        List<String> lastSevenDaysScreenTime = fetchDataFromLastSevenDays();
        ArrayAdapter<String> ll_lastSevenDaysScreenTime = new ArrayAdapter<>(getActivity(), R.layout.custom_dialog_layout, data);
        ll_lastSevenDaysScreenTime.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Shares the adapter of the top-usage daily spinner, so both show the seven labels in
        // data.
        date_spinner_screenTime.setAdapter(dateLastSevenDayAdapter);
        date_spinner_screenTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedDate = lastSevenDaysScreenTime.get(position);
                // Like the top-usage daily spinner, this also runs for the first selection after
                // layout and then leaves only screenTimeSpinner_chart visible.
                Today_bar_chart_Spinner_screenTime(position);
                screenTimeSpinner_chart.setVisibility(View.VISIBLE);
                screenTimeToday_chart.setVisibility(View.GONE);
                screenTimeWeek_chart.setVisibility(View.GONE);
                screenTimeMonth_chart.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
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

        // The three count texts get the same two-color gradient through
        // Utils.setGradientTextColor.
        Utils.setGradientTextColor(compared_usage_count_text, Color.parseColor("#00CAD7"), Color.parseColor("#FFFFFF"));
        Utils.setGradientTextColor(daily_avg_count_text, Color.parseColor("#00CAD7"), Color.parseColor("#FFFFFF"));
        Utils.setGradientTextColor(screenTimeTextCount, Color.parseColor("#00CAD7"), Color.parseColor("#FFFFFF"));

        // The daily-limit prompt stays hidden once the close icon has stored true; any other
        // stored string shows the prompt and hides the app row.
        if (Utils.getPrefrence(getContext(), Utils.DAILY_SCREEN_TIME_CANCEL).equalsIgnoreCase("true")) {
            ll_set_daily_limit_screenTime.setVisibility(View.GONE);
            ll_apps_show_screenTime.setVisibility(View.VISIBLE);
        } else {
            ll_set_daily_limit_screenTime.setVisibility(View.VISIBLE);
            ll_apps_show_screenTime.setVisibility(View.GONE);
        }

    }

    /**
     * Labels of the weekly spinners, one per entry of weekDates and in the same order.
     */
    List<String> weekdates_sting = new ArrayList<>();
    /**
     * Last positions of the top-usage weekly and monthly spinners, read by the week and month tabs
     * in onClick; 0 until a listener stores a choice.
     */
    int last_week_position_spinner = 0;
    int this_month_position_spinner = 0;
    /**
     * Month labels; once initUI finishes, this field holds the screen-time list, newest first.
     */
    List<String> month_sting = new ArrayList<>();
    /**
     * 1-based month numbers for the top-usage month spinner, in the order of the Utils list.
     */
    List<Integer> month_int = new ArrayList<>();
    /**
     * The same 1-based months for the screen-time month spinner, newest first.
     */
    List<Integer> month_int_screenTime = new ArrayList<>();

    /**
     * Returns five weeks, not four: index 0 is the Sunday-to-Saturday week holding today and each
     * later index is one week earlier. The Dates keep the current time of day, so callers set the
     * hours to zero themselves.
     */
    public List<Date[]> getPreviousFourWeeks() {
        List<Date[]> weeks = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        // For a Wednesday the 13th, index 0 runs from Sunday the 10th to Saturday the 16th and
        // index 1 from the 3rd to the 9th.
        for (int i = 0; i < 5; i++) {
            calendar.setTime(currentDate);
            calendar.add(Calendar.WEEK_OF_YEAR, -i);
            // set(DAY_OF_WEEK, SUNDAY) stays within the calendar's week. With Sunday as the first
            // day of week, it goes back to the Sunday on or before the date whatever the locale.
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY); // Starting the weeks from Sunday
            Date startDate = calendar.getTime();
            calendar.setTime(startDate);
            calendar.add(Calendar.DAY_OF_WEEK, 6); // Ending the weeks on Saturday
            Date endDate = calendar.getTime();
            weeks.add(new Date[]{startDate, endDate});

        }
        return weeks;
    }


    /**
     * Formats milliseconds as hours and minutes with at least two digits each; hours are not
     * capped at 24 and seconds are dropped. Division truncates toward zero, so a negative value
     * keeps its sign in both parts: -5,400,000 gives -1h -30m, since %02d counts the minus sign in
     * its width.
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = (milliseconds / (1000 * 60 * 60));

        return String.format("%02dh %02dm", hours, minutes);
    }

    /**
     * Sums each selected app's foreground time for the day two days back and shows it as a
     * negative difference in tv_difference and tv_percentage. The sum goes into
     * usageTime_total_socond, which this method only adds to.
     */
    public void calculate_priveusApp_second() {
        appdata_list = Utils.Selected_App(getActivity());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // add moves back across month edges, so on the 2nd the window is the last day of the
        // previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -2);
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
            String pname = appdata_list.get(i).getPackageName();
            UsageStatsManager mUsageStatsManager = (UsageStatsManager) getActivity().getSystemService(Context.USAGE_STATS_SERVICE);
            // The same daily query runs once per selected app; for each app only the first entry
            // whose package matches is added before the inner loop breaks.
            List<UsageStats> stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime);
            for (UsageStats stat : stats) {
                if (stat.getPackageName().equals(pname)) {
                    int totalTimeUsed = (int) stat.getTotalTimeInForeground();
                    if (totalTimeUsed == 0) {
                        if (stat != null) {
                            totalTimeUsed = 0;
                        } else {
                            continue;
                        }
                    }
                    usageTime_total_socond = usageTime_total_socond + totalTimeUsed;
                    break;
                }
            }
        }
        // Starting from 0, the result is the negated sum, so it is zero or below: two hours of use
        // gives -7,200,000.
        long Final_calculation = 0 - usageTime_total_socond;
        // Milliseconds over 3,600,000 and over 24 give a fraction of a day, and times 100 a
        // percent, so -7,200,000 becomes -8.33.
        double totalminute = Final_calculation / 3600000.0 / 24.00;
        double total_perthantage = totalminute * 100.00;
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String mystring = decimalFormat.format(total_perthantage);
        String syncDate = millisecondsToTime(Final_calculation);
        tv_difference.setText("You managed your usage up to " + syncDate + " last day \uD83E\uDD73");
        // Any use makes the percent negative and takes the red branch; only a zero sum, shown as
        // 0.00, is green.
        if (total_perthantage < 0) {
            tv_percentage.setText(String.valueOf(mystring));
            tv_percentage.setTextColor(Color.RED);
            tv_percentage_is.setTextColor(Color.RED);
        } else {
            tv_percentage.setText(String.valueOf(mystring));
            tv_percentage.setTextColor(Color.GREEN);
            tv_percentage_is.setTextColor(Color.GREEN);
        }
    }

    /**
     * Collects the daily usage buckets of the last Utils.DAY_IN_MILLIS, keeping only apps with
     * foreground time above zero, into a TreeMap keyed by package; a package with several buckets
     * keeps the last one put, and the map is local to this method.
     */
    public void loadStatistics_lastweek() {
        UsageStatsManager usageStatsManager = (UsageStatsManager) getActivity().getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> appList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, System.currentTimeMillis() - Utils.DAY_IN_MILLIS, System.currentTimeMillis()).stream().filter((app) -> app.getTotalTimeInForeground() > 0).collect(Collectors.toList());
        if (appList.size() > 0) {
            Map<String, UsageStats> mySortedMap = new TreeMap<>();
            for (UsageStats usageStat : appList) {
                mySortedMap.put(usageStat.getPackageName(), usageStat);
            }
        }
    }

    /**
     * Same query and map as loadStatistics_lastweek; onCreateView, the today tab and the top-usage
     * button call it before get_24hourse_convert.
     */
    public void loadStatistics_today() {
        UsageStatsManager usageStatsManager = (UsageStatsManager) getActivity().getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> appList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, System.currentTimeMillis() - Utils.DAY_IN_MILLIS, System.currentTimeMillis()).stream().filter((app) -> app.getTotalTimeInForeground() > 0).collect(Collectors.toList());
        if (appList.size() > 0) {
            Map<String, UsageStats> mySortedMap = new TreeMap<>();
            for (UsageStats usageStat : appList) {
                mySortedMap.put(usageStat.getPackageName(), usageStat);
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. The today, week and month tabs of each panel swap which
     * chart and which spinner row is visible, then redraw that chart; the three top buttons switch
     * panels; the discover row and the intervention button open other fragments; the close icon
     * dismisses the daily-limit prompt for good.
     */
    @Override
    public void onClick(View view) {
        // Today tab: gives it the selected background, shows today_chart with the daily spinner
        // row and redraws today's four-hour periods.
        if (view.getId() == R.id.tv_today) {
            tv_last_week.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_today.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_month.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_last_week.setTextColor(getActivity().getColor(R.color.last_week));
            tv_today.setTextColor(getActivity().getColor(R.color.black));
            tv_month.setTextColor(getActivity().getColor(R.color.last_week));
            spinner_chart.setVisibility(View.GONE);
            today_chart.setVisibility(View.VISIBLE);
            chart.setVisibility(View.GONE);
            month_chart.setVisibility(View.GONE);
            loadStatistics_today();
            get_24hourse_convert();
            layout_spinner.setVisibility(View.VISIBLE);
            layout_last_spinner.setVisibility(View.GONE);
            layout_month_spinner.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_month) {
            tv_last_week.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_today.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_month.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_last_week.setTextColor(getActivity().getColor(R.color.last_week));
            tv_today.setTextColor(getActivity().getColor(R.color.last_week));
            tv_month.setTextColor(getActivity().getColor(R.color.black));
            spinner_chart.setVisibility(View.GONE);
            today_chart.setVisibility(View.GONE);
            chart.setVisibility(View.GONE);
            month_chart.setVisibility(View.VISIBLE);
            This_month_Sinner(this_month_position_spinner);
            layout_spinner.setVisibility(View.GONE);
            layout_last_spinner.setVisibility(View.GONE);
            layout_month_spinner.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_last_week) {
            tv_last_week.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_today.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_month.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_last_week.setTextColor(getActivity().getColor(R.color.black));
            tv_today.setTextColor(getActivity().getColor(R.color.last_week));
            tv_month.setTextColor(getActivity().getColor(R.color.last_week));

            spinner_chart.setVisibility(View.GONE);
            today_chart.setVisibility(View.GONE);
            chart.setVisibility(View.VISIBLE);
            month_chart.setVisibility(View.GONE);
            Last_week_bar_chart_spinner(last_week_position_spinner);
            layout_spinner.setVisibility(View.GONE);
            layout_last_spinner.setVisibility(View.VISIBLE);
            layout_month_spinner.setVisibility(View.GONE);
        } else if (view.getId() == R.id.lv_discover) {
            if (getActivity() != null) {
                ScheduleTabFragment scheduleTabFragment = new ScheduleTabFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, scheduleTabFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } else if (view.getId() == R.id.btn_topUsage) {
            if (getActivity() != null) {
                llScreenTimeMain.setVisibility(View.GONE);
                llInterventionMain.setVisibility(View.GONE);
                llTopUsage.setVisibility(View.VISIBLE);
                btn_topUsage.setTextColor(getResources().getColor(R.color.k_black));
                btn_screenTime.setTextColor(getResources().getColor(R.color.de_select_top_usage));
                btn_avoid_intervention.setTextColor(getResources().getColor(R.color.de_select_top_usage));
                btn_topUsage.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_top_usage_btn));
                btn_screenTime.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
                btn_avoid_intervention.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
                loadStatistics_today();
                get_24hourse_convert();
            }
        } else if (view.getId() == R.id.btn_screenTime) {
            btn_screenTime.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_top_usage_btn));
            btn_topUsage.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_avoid_intervention.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_topUsage.setTextColor(getResources().getColor(R.color.de_select_top_usage));
            btn_screenTime.setTextColor(getResources().getColor(R.color.k_black));
            btn_avoid_intervention.setTextColor(getResources().getColor(R.color.de_select_top_usage));
            llTopUsage.setVisibility(View.GONE);
            llScreenTimeMain.setVisibility(View.VISIBLE);
            llInterventionMain.setVisibility(View.GONE);
            screenTimeToday_chart.setVisibility(View.VISIBLE);
            screenTimeWeek_chart.setVisibility(View.GONE);
            screenTimeMonth_chart.setVisibility(View.GONE);
            screenTimeSpinner_chart.setVisibility(View.GONE);
            tv_today_screenTime.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_last_week_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_month_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            layout_spinner_screenTime.setVisibility(View.VISIBLE);
            layout_last_spinner_screenTime.setVisibility(View.GONE);
            layout_month_spinner_screenTime.setVisibility(View.GONE);
            tv_month_screenTime.setTextColor(getResources().getColor(R.color.last_week));
            tv_last_week_screenTime.setTextColor(getResources().getColor(R.color.last_week));
            tv_today_screenTime.setTextColor(getResources().getColor(R.color.black));
            Today_bar_chart_screenTime();
        } else if (view.getId() == R.id.tv_today_screenTime) {
            screenTimeToday_chart.setVisibility(View.VISIBLE);
            screenTimeWeek_chart.setVisibility(View.GONE);
            screenTimeMonth_chart.setVisibility(View.GONE);
            screenTimeSpinner_chart.setVisibility(View.GONE);
            tv_today_screenTime.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_last_week_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_month_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_month_screenTime.setTextColor(getResources().getColor(R.color.last_week));
            tv_last_week_screenTime.setTextColor(getResources().getColor(R.color.last_week));
            tv_today_screenTime.setTextColor(getResources().getColor(R.color.black));
            layout_spinner_screenTime.setVisibility(View.VISIBLE);
            layout_last_spinner_screenTime.setVisibility(View.GONE);
            layout_month_spinner_screenTime.setVisibility(View.GONE);
            Today_bar_chart_screenTime();
        } else if (view.getId() == R.id.btn_avoid_intervention) {
            btn_avoid_intervention.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_top_usage_btn));
            btn_screenTime.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_topUsage.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_usage_border_bg));
            btn_screenTime.setTextColor(getResources().getColor(R.color.de_select_top_usage));
            btn_topUsage.setTextColor(getResources().getColor(R.color.de_select_top_usage));
            btn_avoid_intervention.setTextColor(getResources().getColor(R.color.k_black));
            llTopUsage.setVisibility(View.GONE);
            llScreenTimeMain.setVisibility(View.GONE);
            llInterventionMain.setVisibility(View.VISIBLE);
            openFragment(new DummyShirishFragment());
        } else if (view.getId() == R.id.tv_last_week_screenTime) {
            tv_month_screenTime.setTextColor(getResources().getColor(R.color.last_week));
            tv_last_week_screenTime.setTextColor(getResources().getColor(R.color.black));
            tv_today_screenTime.setTextColor(getResources().getColor(R.color.last_week));
            tv_last_week_screenTime.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_today_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_month_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            screenTimeWeek_chart.setVisibility(View.VISIBLE);
            screenTimeMonth_chart.setVisibility(View.GONE);
            screenTimeToday_chart.setVisibility(View.GONE);
            screenTimeSpinner_chart.setVisibility(View.GONE);
            layout_spinner_screenTime.setVisibility(View.GONE);
            layout_last_spinner_screenTime.setVisibility(View.VISIBLE);
            layout_month_spinner_screenTime.setVisibility(View.GONE);
            Last_week_bar_chart_spinner_screenTime(last_week_position_screen_time);
        } else if (view.getId() == R.id.tv_month_screenTime) {
            tv_month_screenTime.setTextColor(getResources().getColor(R.color.black));
            tv_last_week_screenTime.setTextColor(getResources().getColor(R.color.last_week));
            tv_today_screenTime.setTextColor(getResources().getColor(R.color.last_week));
            screenTimeMonth_chart.setVisibility(View.VISIBLE);
            screenTimeWeek_chart.setVisibility(View.GONE);
            screenTimeToday_chart.setVisibility(View.GONE);
            screenTimeSpinner_chart.setVisibility(View.GONE);
            layout_spinner_screenTime.setVisibility(View.GONE);
            tv_month_screenTime.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_last_week_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_today_screenTime.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            layout_spinner_screenTime.setVisibility(View.GONE);
            layout_last_spinner_screenTime.setVisibility(View.GONE);
            layout_month_spinner_screenTime.setVisibility(View.VISIBLE);
            This_month_Sinner_screenTime(month_position_screen_time);
        } else if (view.getId() == R.id.closeScreenTimeIv) {
            Utils.setPrefrence(getContext(), Utils.DAILY_SCREEN_TIME_CANCEL, "true");
            closeScreenTimeIv.setVisibility(View.GONE);
            ll_set_daily_limit_screenTime.setVisibility(View.GONE);
            ll_apps_show_screenTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Places fragment in the interventionFragment container through the activity's fragment
     * manager; replace removes what the container held, and the back-stack entry lets Back undo
     * it. commit only schedules the change, which runs later on the main thread. Nothing happens
     * once the fragment has no activity.
     */
    private void openFragment(Fragment fragment) {
        if (getActivity() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.interventionFragment, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Draws seven daily points for the week at weekDates[poisotton] on chart, each the total of
     * all selected apps for that day, and fills the app rows with each app's week total. poisotton
     * must be 0 to 4, the index range of weekDates.
     */
    public void Last_week_bar_chart_spinner(int poisotton) {
        app_size = Utils.Selected_App(getActivity()).size();
        float[] day0 = new float[app_size];
        float[] day1 = new float[app_size];
        float[] day2 = new float[app_size];
        float[] day3 = new float[app_size];
        float[] day4 = new float[app_size];
        float[] day5 = new float[app_size];
        float[] day6 = new float[app_size];
        app_list = new ArrayList<>();
        ArrayList<Entry> entries = new ArrayList<>();
        List<Appdata> appdataList = Utils.Selected_App(getActivity());
        for (int i = 0; i < appdataList.size(); i++) {
            Home_App home_app = new Home_App();
            home_app.setApp_name(appdataList.get(i).getAppName());
            home_app.setPakage_name(appdataList.get(i).getPackageName());
            Drawable appIcon = getAppIconByPackageName(appdataList.get(i).getPackageName());
            home_app.setAppIcon(appIcon);
            Calendar calendar = Calendar.getInstance();
            // The week start keeps the current time of day, so the hours are cleared before taking
            // the first day's window.
            calendar.setTime(weekDates.get(poisotton)[0]); // Set the calendar to the start date of the week
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long startOfWeek = calendar.getTimeInMillis();
            // Set the time to the end of the first day of the week
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            long endOfWeek = calendar.getTimeInMillis();
            // Reset per app, so each row's total covers only its own seven days.
            int totalUseTime = 0; // Initialize total use time for this app
            for (int j = 0; j < 7; j++) {
                // startOfWeek and endOfWeek hold the current day's window and both move forward by
                // Utils.DAY_IN_MILLIS at the end of each pass.
                long startOfDay = startOfWeek;
                long endOfDay = endOfWeek;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String startDateString = sdf.format(new Date(startOfDay));
                Map<String, Integer> UsageStats_list = Utils.getTimeSpent(getActivity(), appdataList.get(i).getPackageName(), startOfDay, endOfDay);
                Integer roundedTimeSpent = UsageStats_list.get(appdataList.get(i).getPackageName());
                if (roundedTimeSpent == null) {
                    roundedTimeSpent = 0;
                }
                roundedTimeSpent = roundedTimeSpent * 1000;
                totalUseTime += roundedTimeSpent;
                // day0 to day6 hold one slot per app for each weekday, filled at the app's index.
                if (j == 0) {
                    day0[i] = roundedTimeSpent;
                } else if (j == 1) {
                    day1[i] = roundedTimeSpent;
                } else if (j == 2) {
                    day2[i] = roundedTimeSpent;
                } else if (j == 3) {
                    day3[i] = roundedTimeSpent;
                } else if (j == 4) {
                    day4[i] = roundedTimeSpent;
                } else if (j == 5) {
                    day5[i] = roundedTimeSpent;
                } else if (j == 6) {
                    day6[i] = roundedTimeSpent;
                }
                startOfWeek = startOfWeek + Utils.DAY_IN_MILLIS;
                endOfWeek = endOfWeek + Utils.DAY_IN_MILLIS;
                String convert_useTime = millisecondsToTime(totalUseTime);
                home_app.setTotal_user(convert_useTime);
                home_app.setTotal_time(totalUseTime);
                home_app.setKminiseconds(totalUseTime);
            }
            // After the last app every day array is full, so each stacked entry's y is that day's
            // total over all apps, at x 0 for Sunday through 6 for Saturday.
            if (i == appdataList.size() - 1) {
                for (int k = 0; k < 7; k++) {
                    if (k == 0) {
                        entries.add(new BarEntry(k, day0, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 1) {
                        entries.add(new BarEntry(k, day1, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 2) {
                        entries.add(new BarEntry(k, day2, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 3) {
                        entries.add(new BarEntry(k, day3, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 4) {
                        entries.add(new BarEntry(k, day4, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 5) {
                        entries.add(new BarEntry(k, day5, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 6) {
                        entries.add(new BarEntry(k, day6, getResources().getDrawable(R.drawable.chart_bg)));
                    }
                }
            }
            app_list.add(home_app);
            // Update RecyclerView
            Apps_use_Adapter chart_adapter = new Apps_use_Adapter(getActivity(), app_list);
            r_app_list.setAdapter(chart_adapter);

            if (app_list.size() > 0) {
                AddedAppAdapter chart_adapterAddedAppUsage = new AddedAppAdapter(getActivity(), app_list);
                rvDataUsage.setAdapter(chart_adapterAddedAppUsage);
                chart_adapterAddedAppUsage.notifyDataSetChanged();
                noDataFound.setVisibility(View.GONE);
                rvDataUsage.setVisibility(View.VISIBLE);
            } else {
                noDataFound.setVisibility(View.VISIBLE);
                rvDataUsage.setVisibility(View.GONE);
            }
        }
        // weeklyAvgCount divides the sum of the week totals by 7, giving a per-day figure.
        weeklyAvgCount();
        ArrayList<String> dateList = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");
        Calendar calendarAgo = Calendar.getInstance();
        calendarAgo.add(Calendar.DAY_OF_MONTH, -6);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(weekDates.get(poisotton)[0]); // Set the calendar to the start date of the week
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Seven dd MMM labels from the week's Sunday, one per x value of the points above.
        for (int i = 0; i < 7; i++) {
            Date formattedDate = calendar.getTime();
            String formattedDate1 = dateFormat.format(formattedDate);
            dateList.add(formattedDate1);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        chart.setOnChartValueSelectedListener(this);
        // Customize the chart appearance
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setPinchZoom(false);
        // set an alternative background color
        chart.setDrawGridBackground(false);

        ValueFormatter lineytCustom = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                long time = (long) value; // Assuming value is in milliseconds
                if (value == 0) {
                    return "0s";
                }
                long seconds = (time / 1000) % 60;
                long minutes = (time / (1000 * 60)) % 60;
                long hours = (time / (1000 * 60 * 60));

                return String.format("%02dh %02dm", hours, minutes, seconds);
            }
        };
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setValueFormatter(lineytCustom);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
        yAxis.setGridColor(getActivity().getColor(R.color.line_color));
        yAxis.setGridLineWidth(1.2f);
        yAxis.setTextSize(10);
        yAxis.setTextColor(getActivity().getColor(R.color.chart_text));

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
        xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
        xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
        xAxis.setGranularity(1f);  // Set granularity to 1 day
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateList));
        xAxis.setTextSize(10);
        xAxis.setAxisMinimum(0); // Start X-axis at 0
        // The axis runs 0 to 7, leaving room after the Saturday point at 6.
        xAxis.setAxisMaximum(7);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.getDescription().setEnabled(false);
        xAxis.setDrawLabels(entries.size() == 0 ? false : true);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setTextColor(getActivity().getColor(R.color.black));
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawIcons(false);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleColor(getActivity().getColor(R.color.chart_line_color));
        dataSet.setCircleSize(7f);
        dataSet.setColors(getActivity().getColor(R.color.chart_line_color));
        dataSet.setLineWidth(4);
        LineData lineData = new LineData(dataSet);
        lineData.setValueTextColor(getActivity().getColor(R.color.trans_color));
        chart.setData(lineData);
        chart.getXAxis().setLabelRotationAngle(-45);
        chart.animateY(200);
        chart.invalidate();
        top_chart();
    }

    /**
     * Draws the month at month_int[position] on month_chart in seven-day chunks starting on the
     * 1st, each point being the total of all selected apps for that chunk, and fills the app rows
     * with each app's month total. The year is always the current one.
     */
    public void This_month_Sinner(int position) {
        app_size = Utils.Selected_App(getActivity()).size();
        float[] weeol0 = new float[app_size];
        float[] weeol1 = new float[app_size];
        float[] weeol2 = new float[app_size];
        float[] weeol3 = new float[app_size];
        float[] weeol4 = new float[app_size];
        app_list = new ArrayList<>();
        ArrayList<Entry> entries = new ArrayList<>();
        List<Appdata> appdataList = Utils.Selected_App(getActivity());
        List<String> weekds = new ArrayList<>();
        for (int i = 0; i < appdataList.size(); i++) {
            Calendar calendar = Calendar.getInstance();
            // Day 1 and the midnight fields are set before the month; all of them are resolved
            // together when the loop test reads MONTH.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // month_int is 1-based and Calendar months are 0-based, hence the minus one.
            int date_ssc = month_int.get(position);
            calendar.set(Calendar.MONTH, date_ssc - 1); // Set the desired month (Note: January is 0, December is 11)
            Home_App home_app = new Home_App();
            home_app.setApp_name(appdataList.get(i).getAppName());
            home_app.setPakage_name(appdataList.get(i).getPackageName());
            Drawable appIcon = getAppIconByPackageName(appdataList.get(i).getPackageName());
            home_app.setAppIcon(appIcon);
            int weekindex = 0;
            int totalUseTime = 0;
            // Chunks start on the 1st, 8th, 15th, 22nd and 29th. A 31-day month gives five, the
            // last running into the next month (labelled 29-04); a 28-day February gives four,
            // since the step after the 22–28 chunk lands on 1 March and ends the loop.
            while (calendar.get(Calendar.MONTH) == date_ssc - 1) {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long startOfWeek = calendar.getTimeInMillis();
                // Six days on, then the end-of-day fields, make each chunk's window seven full
                // days.
                calendar.add(Calendar.DAY_OF_MONTH, 6); // Move to the end of the week
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 999);
                long endOfWeek = calendar.getTimeInMillis();
                SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.getDefault());
                Date startDate = new Date(startOfWeek);
                String startDateString = sdf.format(startDate);
                sdf.applyPattern("dd");
                Date endDate = new Date(endOfWeek);
                String endDateString = sdf.format(endDate);
                // Labels are added for every app, so weekds repeats once per app; the chart reads
                // its first entries, which are the chunks in order.
                weekds.add(startDateString + "-" + endDateString);
                Map<String, Integer> UsageStats_list = Utils.getTimeSpent(getActivity(), appdataList.get(i).getPackageName(), startOfWeek, endOfWeek);
                Integer roundedTimeSpent = UsageStats_list.get(appdataList.get(i).getPackageName());
                if (roundedTimeSpent == null) {
                    roundedTimeSpent = 0;
                }
                roundedTimeSpent = roundedTimeSpent * 1000;
                totalUseTime += roundedTimeSpent;
                // At most five chunks fit in a month, since the fifth starts on the 29th, so
                // weeol0 to weeol4 cover every chunk.
                if (weekindex == 0) {
                    weeol0[i] = roundedTimeSpent;
                } else if (weekindex == 1) {
                    weeol1[i] = roundedTimeSpent;
                } else if (weekindex == 2) {
                    weeol2[i] = roundedTimeSpent;
                } else if (weekindex == 3) {
                    weeol3[i] = roundedTimeSpent;
                } else if (weekindex == 4) {
                    weeol4[i] = roundedTimeSpent;
                }
                weekindex++;
                String convert_useTime = millisecondsToTime(totalUseTime);
                home_app.setTotal_user(convert_useTime);
                home_app.setTotal_time(totalUseTime);
                home_app.setKminiseconds(totalUseTime);
                // One day after the chunk's last day is the next chunk's start.
                calendar.add(Calendar.DAY_OF_MONTH, 1); // Move to the next day
            }
            app_list.add(home_app);
            // Update RecyclerView
            Apps_use_Adapter chart_adapter = new Apps_use_Adapter(getActivity(), app_list);
            r_app_list.setAdapter(chart_adapter);

            if (app_list.size() > 0) {
                AddedAppAdapter chart_adapterAddedAppUsage = new AddedAppAdapter(getActivity(), app_list);
                rvDataUsage.setAdapter(chart_adapterAddedAppUsage);
                chart_adapterAddedAppUsage.notifyDataSetChanged();
                rvDataUsage.setVisibility(View.VISIBLE);
                noDataFound.setVisibility(View.GONE);
            } else {
                noDataFound.setVisibility(View.VISIBLE);
                rvDataUsage.setVisibility(View.GONE);
            }

            if (i == appdataList.size() - 1) {
                // The number of points comes from getWeeksInCurrentMonth, which counts the
                // Sunday-to-Saturday rows of today's month whatever month is chosen; indexes above
                // 4 add nothing, so at most five points appear.
                for (int k = 0; k < getWeeksInCurrentMonth().size(); k++) {
                    if (k == 0) {
                        entries.add(new BarEntry(k, weeol0, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 1) {
                        entries.add(new BarEntry(k, weeol1, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 2) {
                        entries.add(new BarEntry(k, weeol2, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 3) {
                        entries.add(new BarEntry(k, weeol3, getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 4) {
                        entries.add(new BarEntry(k, weeol4, getResources().getDrawable(R.drawable.chart_bg)));
                    }
                }
            }
        }
        // monthlyAvgCount divides by the length of today's month.
        monthlyAvgCount();
        month_chart.setOnChartValueSelectedListener(this);
        month_chart.getDescription().setEnabled(false);
        month_chart.setPinchZoom(false);
        month_chart.setDrawGridBackground(false);
        month_chart.setPinchZoom(false);
        // set an alternative background color
        month_chart.setDrawGridBackground(false);
        ValueFormatter lineytCustom = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                long time = (long) value; // Assuming value is in milliseconds
                if (value == 0) {
                    return "0s";
                }
                long seconds = (time / 1000) % 60;
                long minutes = (time / (1000 * 60)) % 60;
                long hours = (time / (1000 * 60 * 60));

                return String.format("%02dh %02dm", hours, minutes);
            }
        };
        YAxis yAxis = month_chart.getAxisLeft();
        yAxis.setValueFormatter(lineytCustom);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
        yAxis.setGridColor(getActivity().getColor(R.color.line_color));
        yAxis.setGridLineWidth(1.2f);
        yAxis.setTextSize(10);
        yAxis.setTextColor(getActivity().getColor(R.color.chart_text));

        YAxis rightAxis = month_chart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = month_chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
        xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
        xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
        xAxis.setGranularity(1f);  // One label per week
        xAxis.setLabelCount(7);
        // weekds names x values 0 to 4 with the chunk day ranges.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(weekds));
        xAxis.setTextSize(10);
        xAxis.setAxisMinimum(0); // Start X-axis at 0
        xAxis.setAxisMaximum(7);
        month_chart.setDragEnabled(true);
        month_chart.setScaleEnabled(true);
        month_chart.getDescription().setEnabled(false);
        xAxis.setDrawLabels(entries.size() == 0 ? false : true);
        Legend l = month_chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setTextColor(getActivity().getColor(R.color.black));
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawIcons(false);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleColor(getActivity().getColor(R.color.chart_line_color));
        dataSet.setCircleSize(7f);
        dataSet.setColors(getActivity().getColor(R.color.chart_line_color));
        dataSet.setLineWidth(4);
        LineData lineData = new LineData(dataSet);
        lineData.setValueTextColor(getActivity().getColor(R.color.trans_color));
        month_chart.setData(lineData);
        month_chart.getXAxis().setLabelRotationAngle(-45);
        month_chart.animateY(200);
        month_chart.invalidate();
        top_chart();
    }

    /**
     * Lists today's month as Sunday-to-Saturday rows, each as start-end day numbers, with the
     * first and last rows clipped to the month. A 30-day month starting on a Wednesday gives 1-4,
     * 5-11, 12-18, 19-25, 26-30; a 31-day month starting on a Saturday gives six rows, beginning
     * 1-1. It also prints the list to standard output.
     */
    public List<String> getWeeksInCurrentMonth() {
        List<String> weeks = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();

        // Set the calendar to the first day of the current month
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // Each pass ends by adding 7 - dayOfWeek + 1 days, landing on the next Sunday; the loop
        // stops once that Sunday is in the next month.
        while (calendar.get(Calendar.MONTH) == currentMonth) {
            int weekNumber = calendar.get(Calendar.WEEK_OF_MONTH);
            int year = calendar.get(Calendar.YEAR);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // Check if the week falls within the current month
            if (calendar.get(Calendar.MONTH) == currentMonth && calendar.get(Calendar.YEAR) == currentYear) {
                int startDate = calendar.get(Calendar.DAY_OF_MONTH);
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so adding 7 minus it
                // reaches the Saturday, e.g. a Wednesday (4) on the 1st ends the row on the 4th.
                int endDate = startDate + (7 - dayOfWeek); // Calculate the end date of the week
                // Ensure the end date doesn't go beyond the last day of the month
                if (endDate > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    // Clips the last row to the month's final day.
                    endDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }
                String weekInfo = String.format("%d-%d", startDate, endDate);
                weeks.add(weekInfo);
            }

            // Move the calendar to the next week
            calendar.add(Calendar.DAY_OF_MONTH, 7 - dayOfWeek + 1);
        }

        System.out.println(weeks);
        return weeks;
    }

    /**
     * Builds a compact text from Utils.reverseProcessTime, reading hours, minutes and seconds from
     * indexes 0, 1 and 2 and leaving out parts that are zero; zero input returns 0s. The result
     * ends in two spaces, so {1, 0, 5} gives 1h 5s followed by them.
     */
    private String getDurationBreakdown(long millis) {
        if (millis == 0) {
            return "0s";
        }
        String answer = "";
        // millis is cast to int before the split, so only values in the int range come through
        // unchanged.
        int[] reverse_processTime = Utils.reverseProcessTime((int) millis);

        String hour_int = String.valueOf(reverse_processTime[0]);
        String minute_int = String.valueOf(reverse_processTime[1]);
        String seconds_int = String.valueOf(reverse_processTime[2]);
        if (reverse_processTime[0] > 0) {
            answer = answer + hour_int + "h ";
        }

        if (reverse_processTime[1] > 0) {
            answer = answer + minute_int + "m ";
        }

        if (reverse_processTime[2] > 0) {
            answer = answer + seconds_int + "s";
        }
        answer = answer + "  ";

        return answer;
    }

    /**
     * Returns the launcher icon for pname through the activity's PackageManager, or null when no
     * app with that package is installed; top_chart falls back to its own icon when it gets null.
     */
    public Drawable getAppIconByPackageName(String pname) {
        Drawable icon;
        PackageManager packageManager = getActivity().getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(pname, 0);
            icon = applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            icon = null;
        }
        return icon;
    }

    /**
     * Draws one bar per app with non-zero use on top_chart, tallest first, each topped by the
     * app's icon scaled to 35 by 35 pixels. It sorts the shared app_list in place, so rows read
     * from it afterwards come in that order.
     */
    public void top_chart() {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<Home_App> sorted_list = new ArrayList<>();
        // Sorts by total_time, largest first; equal totals keep their order because
        // Collections.sort is stable.
        Collections.sort(app_list, new Comparator<Home_App>() {
            @Override
            public int compare(Home_App userDevice1, Home_App userDevice2) {
                return Integer.compare(userDevice2.getTotal_time(), userDevice1.getTotal_time());
            }
        });
        for (Home_App userDevice : app_list) {
            sorted_list.add(userDevice);
        }
        // Since the list is in descending order, apps with zero time sit at the end, so the bars
        // drawn take x values 0, 1, 2 and so on without gaps.
        for (int i = 0; i < sorted_list.size(); i++) {
            Integer useTime = sorted_list.get(i).getTotal_time();
            if (useTime == null) {
                useTime = 0;
            }
            // Apps with zero time get no bar.
            if (useTime != 0) {
                try {
                    // app_list and sorted_list hold the same items in the same order, so index i
                    // gives the icon of the app whose time fills this bar.
                    Drawable drawable = app_list.get(i).getAppIcon();
                    // The icon is drawn into a bitmap at its intrinsic size; a null icon, or one
                    // with no intrinsic size, makes this step throw.
                    Bitmap bitmap = Bitmap.createBitmap(
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888
                    );
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                    int desiredWidth = 35;
                    int desiredHeight = 35;
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, true);
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), scaledBitmap);
                    barEntries.add(new BarEntry(i, useTime, bitmapDrawable));
                } catch (Exception e) {
                    e.printStackTrace();
                    barEntries.add(new BarEntry(i, useTime, getResources().getDrawable(R.drawable.deposit_icon)));
                }
            }
        }
        top_chart.setOnChartValueSelectedListener(this);
        top_chart.getDescription().setEnabled(false);
        top_chart.setPinchZoom(false);
        top_chart.setDrawGridBackground(false);
        top_chart.setDrawBarShadow(false);
        top_chart.setDrawValueAboveBar(false);
        top_chart.setHighlightFullBarEnabled(false);
        YAxis leftAxis = top_chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        XAxis xAxis1 = top_chart.getXAxis();
        xAxis1.setDrawGridLines(false);
        YAxis leftAxis1 = top_chart.getAxisLeft();
        leftAxis1.setDrawAxisLine(false);
        XAxis xAxis = top_chart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(getResources().getColor(R.color.trans_color));
        leftAxis1.setTextColor(getResources().getColor(R.color.trans_color));
        ValueFormatter lineytCustom = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "0s";
                }
                String answer = "";
                // Axis values are milliseconds cast to int before Utils.reverseProcessTime splits
                // them; zero parts are left out, so a label may show only minutes or only seconds.
                int[] reverse_processTime = Utils.reverseProcessTime((int) value);
                String hour_int = String.valueOf(reverse_processTime[0]);
                String minute_int = String.valueOf(reverse_processTime[1]);
                String seconds_int = String.valueOf(reverse_processTime[2]);
                if (reverse_processTime[0] > 0) {
                    answer = answer + hour_int + "h ";
                }
                if (reverse_processTime[1] > 0) {
                    answer = answer + minute_int + "m ";
                }
                if (reverse_processTime[2] > 0) {
                    answer = answer + seconds_int + "s";
                }
                return answer;
            }
        };
        YAxis rightAxis = top_chart.getAxisLeft();
        rightAxis.setValueFormatter(lineytCustom);
        YAxis rightAxisRIGH = top_chart.getAxisRight();
        rightAxisRIGH.setEnabled(false);
        XAxis xAxisfe = top_chart.getXAxis();
        xAxisfe.setPosition(XAxis.XAxisPosition.BOTTOM);
        Legend l = top_chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        xAxisfe.setDrawLabels(barEntries.size() == 0 ? false : true);
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        List<IBarDataSet> dataSets = new ArrayList<>();
        // Shifts each bar's icon 25 up from the spot the library gives it.
        barDataSet.setIconsOffset(new MPPointF(0, -25));
        dataSets.add(barDataSet);
        BarData barData = new BarData(dataSets);
        barData.setValueTextColor(getResources().getColor(R.color.trans_color)); // Set text color
        barData.setDrawValues(true); // Show values above bars
        // Bars take a fifth of each x step, so neighbouring apps stay apart.
        barData.setBarWidth(0.2f);
        top_chart.setData(barData);
        top_chart.getXAxis().setLabelRotationAngle(-45);
        top_chart.animateY(200);
        top_chart.setFitBars(true);
        top_chart.invalidate();
    }

    /**
     * Applies the settings initUI already gives screenTimeToday_chart: this fragment as selection
     * listener, no grid background or description, touch off.
     */
    public void screenTimeToday_chart() {
        screenTimeToday_chart.setOnChartValueSelectedListener(this);
        screenTimeToday_chart.setDrawGridBackground(false);
        screenTimeToday_chart.getDescription().setEnabled(false);
        screenTimeToday_chart.setTouchEnabled(false);
        screenTimeToday_chart.setDragEnabled(true);
        screenTimeToday_chart.setScaleEnabled(true);
        screenTimeToday_chart.setPinchZoom(true);
    }

    /**
     * Both selection callbacks are empty, so selecting or clearing a point changes nothing.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Copies the first number colors from a ColorTemplate array picked by count, 1 to 7, or from
     * MATERIAL_COLORS_9 for any other count. If number exceeds the chosen array's length,
     * System.arraycopy throws IndexOutOfBoundsException, and a negative number fails at the array
     * creation; every caller in this class passes 1.
     */
    private int[] getColors(int number) {
        int[] COLORS = new int[number];
        if (number == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, COLORS, 0, number);
        } else if (number == 2) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, COLORS, 0, number);
        } else if (number == 3) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, COLORS, 0, number);
        } else if (number == 4) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, COLORS, 0, number);
        } else if (number == 5) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, COLORS, 0, number);
        } else if (number == 6) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, COLORS, 0, number);
        } else if (number == 7) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, COLORS, 0, number);
        } else {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, COLORS, 0, number);
        }
        return COLORS;
    }


    /**
     * Screen-time version of This_month_Sinner. It uses the same 7-day chunks of the month at
     * month_int_screenTime[position], but each bar is the sum of all selected apps for the chunk, and
     * screenTimeTextCount shows the month's total.
     */
    public void This_month_Sinner_screenTime(int position) {
        app_size = Utils.Selected_App(getActivity()).size();
        float[] weeol0 = new float[app_size];
        float[] weeol1 = new float[app_size];
        float[] weeol2 = new float[app_size];
        float[] weeol3 = new float[app_size];
        float[] weeol4 = new float[app_size];
        app_list = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        List<Appdata> appdataList = Utils.Selected_App(getActivity());
        List<String> weekds = new ArrayList<>();
        // sales0 to sales4 hold each chunk's total over all apps; they, not the per-app arrays,
        // become the bars.
        float sales0 = 0;
        float sales1 = 0;
        float sales2 = 0;
        float sales3 = 0;
        float sales4 = 0;
        // Running total over all apps and chunks; after the last chunk of the last app it is the
        // month's total.
        int total_monthly = 0;
        for (int i = 0; i < appdataList.size(); i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            int date_ssc = month_int_screenTime.get(position);
            // month_int_screenTime is 1-based; Calendar months are 0-based.
            calendar.set(Calendar.MONTH, date_ssc - 1); // Set the desired month (Note: January is 0, December is 11)
            Home_App home_app = new Home_App();
            home_app.setApp_name(appdataList.get(i).getAppName());
            home_app.setPakage_name(appdataList.get(i).getPackageName());
            Drawable appIcon = getAppIconByPackageName(appdataList.get(i).getPackageName());
            home_app.setAppIcon(appIcon);

            int weekindex = 0;
            int totalUseTime = 0;
            while (calendar.get(Calendar.MONTH) == date_ssc - 1) {

                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long startOfWeek = calendar.getTimeInMillis();
                calendar.add(Calendar.DAY_OF_MONTH, 6); // Move to the end of the week
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 999);
                long endOfWeek = calendar.getTimeInMillis();
                SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.getDefault());
                Date startDate = new Date(startOfWeek);
                String startDateString = sdf.format(startDate);
                sdf.applyPattern("dd");
                Date endDate = new Date(endOfWeek);
                String endDateString = sdf.format(endDate);
                weekds.add(startDateString + "-" + endDateString);
                Map<String, Integer> UsageStats_list = Utils.getTimeSpent(getActivity(), appdataList.get(i).getPackageName(), startOfWeek, endOfWeek);
                Integer roundedTimeSpent = UsageStats_list.get(appdataList.get(i).getPackageName());
                if (roundedTimeSpent == null) {
                    roundedTimeSpent = 0;
                }
                roundedTimeSpent = roundedTimeSpent * 1000;
                totalUseTime += roundedTimeSpent;
                total_monthly = total_monthly + roundedTimeSpent;
                if (weekindex == 0) {
                    weeol0[i] = roundedTimeSpent;
                    sales0 = sales0 + roundedTimeSpent;
                } else if (weekindex == 1) {
                    weeol1[i] = roundedTimeSpent;
                    sales1 = sales1 + roundedTimeSpent;
                } else if (weekindex == 2) {
                    weeol2[i] = roundedTimeSpent;
                    sales2 = sales2 + roundedTimeSpent;
                } else if (weekindex == 3) {
                    weeol3[i] = roundedTimeSpent;
                    sales3 = sales3 + roundedTimeSpent;
                } else if (weekindex == 4) {
                    weeol4[i] = roundedTimeSpent;
                    sales4 = sales4 + roundedTimeSpent;
                }
                weekindex++;
                String convert_useTime = millisecondsToTime(totalUseTime);
                home_app.setTotal_user(convert_useTime);
                home_app.setTotal_time(totalUseTime);
                // Called on each chunk, so screenTimeTextCount ends showing the full total after
                // the last pass.
                monthlyScreenTime(total_monthly);
                calendar.add(Calendar.DAY_OF_MONTH, 1); // Move to the next day
            }
            app_list.add(home_app);
            // Update RecyclerView
            ScreenTimeUsageListAdapter chart_adapter = new ScreenTimeUsageListAdapter(getActivity(), app_list);
            // Rebuilt after each app, so the final adapter lists every app with its month total.
            rvScreenTime.setAdapter(chart_adapter);
        }

        // Chunks with a zero total get no bar, and the bars keep the chunk index as x, so gaps can
        // appear. As in This_month_Sinner, how many chunk indexes are tried comes from
        // getWeeksInCurrentMonth for today's month.
        for (int k = 0; k < getWeeksInCurrentMonth().size(); k++) {
            if (k == 0) {
                if (sales0 != 0) {
                    entries.add(new BarEntry(k, sales0, getResources().getDrawable(R.drawable.chart_bg)));
                }
            } else if (k == 1) {
                if (sales1 != 0) {
                    entries.add(new BarEntry(k, sales1, getResources().getDrawable(R.drawable.chart_bg)));
                }
            } else if (k == 2) {
                if (sales2 != 0) {
                    entries.add(new BarEntry(k, sales2, getResources().getDrawable(R.drawable.chart_bg)));
                }
            } else if (k == 3) {
                if (sales3 != 0) {
                    entries.add(new BarEntry(k, sales3, getResources().getDrawable(R.drawable.chart_bg)));
                }
            } else if (k == 4) {
                if (sales4 != 0) {
                    entries.add(new BarEntry(k, sales4, getResources().getDrawable(R.drawable.chart_bg)));
                }
            }
        }
        screenTimeMonth_chart.setOnChartValueSelectedListener(this);
        screenTimeMonth_chart.getDescription().setEnabled(false);

        screenTimeMonth_chart.setPinchZoom(false);
        screenTimeMonth_chart.setDrawGridBackground(false);
        screenTimeMonth_chart.setPinchZoom(false);
        // set an alternative background color
        screenTimeMonth_chart.setDrawGridBackground(false);
        ValueFormatter lineytCustom = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                long time = (long) value; // Assuming value is in milliseconds
                if (value == 0) {
                    return "0s";
                }
                long seconds = (time / 1000) % 60;
                long minutes = (time / (1000 * 60)) % 60;
                long hours = (time / (1000 * 60 * 60));

                return String.format("%02dh %02dm", hours, minutes);
            }
        };
        YAxis yAxis = screenTimeMonth_chart.getAxisLeft();
        yAxis.setValueFormatter(lineytCustom);
        yAxis.setAxisLineColor(getResources().getColor(R.color.trans_color));
        yAxis.setGridColor(getResources().getColor(R.color.line_color));
        yAxis.setTextColor(getResources().getColor(R.color.trans_color));
        YAxis rightAxis = screenTimeMonth_chart.getAxisRight();
        rightAxis.setEnabled(false);
        XAxis xAxis = screenTimeMonth_chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getResources().getColor(R.color.line_color));
        xAxis.setGridColor(getResources().getColor(R.color.trans_color));
        xAxis.setTextColor(getResources().getColor(R.color.chart_text));
        xAxis.setGranularity(1f);  // One label per week
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(weekds));
        xAxis.setAxisMinimum(0); // Start X-axis at 0
        xAxis.setAxisMaximum(7);
        xAxis.setDrawLabels(entries.size() == 0 ? false : true);
        Legend l = screenTimeMonth_chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setTextColor(getResources().getColor(R.color.black));
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        // On later calls the existing first data set gets the new entries and the chart is told
        // its data changed; the styling in the other branch, such as the value formatter and
        // colors, is applied only on the first call and kept afterwards.
        if (screenTimeMonth_chart.getData() != null && screenTimeMonth_chart.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) screenTimeMonth_chart.getData().getDataSetByIndex(0);
            barDataSet.setValues(entries);
            screenTimeMonth_chart.getData().notifyDataChanged();
            screenTimeMonth_chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(entries, "");
            set1.setDrawIcons(false);
            screenTimeMonth_chart.setFitBars(true);
            set1.setValueFormatter(lineytCustom);
            set1.setDrawValues(true);
            set1.setColors(getColors(1));
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData screenTimedata = new BarData(dataSets);
            screenTimeMonth_chart.setDrawValueAboveBar(true);
            screenTimedata.setValueTextColor(getResources().getColor(R.color.white)); // Set text color
            screenTimedata.setBarWidth(0.8f);
            screenTimeMonth_chart.setData(screenTimedata);
            screenTimeMonth_chart.getXAxis().setLabelRotationAngle(-45);
            screenTimeMonth_chart.animateY(200);
        }
        // Finally, refresh the chart
        screenTimeMonth_chart.setFitBars(true);
        screenTimeMonth_chart.invalidate();
    }

    /**
     * Screen-time version of Last_week_bar_chart_spinner: the same seven day windows from the week
     * at weekDates[poisotton], but each bar is the sum over all selected apps for that day, and
     * screenTimeTextCount shows the week's total. poisotton must be 0 to 4.
     */
    public void Last_week_bar_chart_spinner_screenTime(int poisotton) {
        app_size = Utils.Selected_App(getActivity()).size();
        float[] day0 = new float[app_size];
        float[] day1 = new float[app_size];
        float[] day2 = new float[app_size];
        float[] day3 = new float[app_size];
        float[] day4 = new float[app_size];
        float[] day5 = new float[app_size];
        float[] day6 = new float[app_size];
        app_list = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        List<Appdata> appdataList = Utils.Selected_App(getActivity());
        // sales0 to sales6 are the per-day totals that become the bars; total_weekly sums all days
        // and apps.
        float sales0 = 0;
        float sales1 = 0;
        float sales2 = 0;
        int total_weekly = 0;
        float sales3 = 0;
        float sales4 = 0;
        float sales5 = 0;
        float sales6 = 0;
        for (int i = 0; i < appdataList.size(); i++) {
            Home_App home_app = new Home_App();
            home_app.setApp_name(appdataList.get(i).getAppName());
            home_app.setPakage_name(appdataList.get(i).getPackageName());
            Drawable appIcon = getAppIconByPackageName(appdataList.get(i).getPackageName());
            home_app.setAppIcon(appIcon);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(weekDates.get(poisotton)[0]); // Set the calendar to the start date of the week
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long startOfWeek = calendar.getTimeInMillis();
            // Set the time to the end of the first day of the week
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            long endOfWeek = calendar.getTimeInMillis();

            int totalUseTime = 0; // Initialize total use time for this app
            for (int j = 0; j < 7; j++) {
                long startOfDay = startOfWeek;
                long endOfDay = endOfWeek;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String startDateString = sdf.format(new Date(startOfDay));
                Map<String, Integer> UsageStats_list = Utils.getTimeSpent(getActivity(), appdataList.get(i).getPackageName(), startOfDay, endOfDay);
                Integer roundedTimeSpent = UsageStats_list.get(appdataList.get(i).getPackageName());
                if (roundedTimeSpent == null) {
                    roundedTimeSpent = 0;
                }
                roundedTimeSpent = roundedTimeSpent * 1000;
                totalUseTime += roundedTimeSpent;
                total_weekly = total_weekly + roundedTimeSpent;
                if (j == 0) {
                    day0[i] = roundedTimeSpent;
                    sales0 = sales0 + roundedTimeSpent;
                } else if (j == 1) {
                    day1[i] = roundedTimeSpent;
                    sales1 = sales1 + roundedTimeSpent;
                } else if (j == 2) {
                    day2[i] = roundedTimeSpent;
                    sales2 = sales2 + roundedTimeSpent;
                } else if (j == 3) {
                    day3[i] = roundedTimeSpent;
                    sales3 = sales3 + roundedTimeSpent;
                } else if (j == 4) {
                    day4[i] = roundedTimeSpent;
                    sales4 = sales4 + roundedTimeSpent;
                } else if (j == 5) {
                    day5[i] = roundedTimeSpent;
                    sales5 = sales5 + roundedTimeSpent;
                } else if (j == 6) {
                    day6[i] = roundedTimeSpent;
                    sales6 = sales6 + roundedTimeSpent;
                }
                startOfWeek = startOfWeek + Utils.DAY_IN_MILLIS;
                endOfWeek = endOfWeek + Utils.DAY_IN_MILLIS;
                String convert_useTime = millisecondsToTime(totalUseTime);
                home_app.setTotal_user(convert_useTime);
                home_app.setTotal_time(totalUseTime);
                // Called on every day of every app, so the text ends with the week's total after
                // the last pass.
                weeklyScreenTime(total_weekly);
            }
            app_list.add(home_app);
            // Update RecyclerView
            ScreenTimeUsageListAdapter chart_adapter = new ScreenTimeUsageListAdapter(getActivity(), app_list);
            // Rebuilt after each app, so the final adapter lists every app with its week total.
            rvScreenTime.setAdapter(chart_adapter);
        }

        // Days with zero use get no bar; the rest keep their weekday as x, Sunday at 0 through
        // Saturday at 6.
        for (int k = 0; k < 7; k++) {
            if (k == 0) {
                if (sales0 != 0) {
                    entries.add(new BarEntry(k, sales0, getResources().getDrawable(R.drawable.chart_bg)));
                }
            } else if (k == 1) {
                if (sales1 != 0) {
                    entries.add(new BarEntry(k, sales1, getResources().getDrawable(R.drawable.chart_bg)));
                }
            } else if (k == 2) {
                if (sales2 != 0) {
                    entries.add(new BarEntry(k, sales2, getResources().getDrawable(R.drawable.chart_bg)));
                }
            } else if (k == 3) {
                if (sales3 != 0) {
                    entries.add(new BarEntry(k, sales3, getResources().getDrawable(R.drawable.chart_bg)));
                }
            } else if (k == 4) {
                if (sales4 != 0) {
                    entries.add(new BarEntry(k, sales4, getResources().getDrawable(R.drawable.chart_bg)));
                }
            } else if (k == 5) {
                if (sales5 != 0) {
                    entries.add(new BarEntry(k, sales5, getResources().getDrawable(R.drawable.chart_bg)));
                }
            } else if (k == 6) {
                if (sales6 != 0) {
                    entries.add(new BarEntry(k, sales6, getResources().getDrawable(R.drawable.chart_bg)));
                }
            }
        }
        ArrayList<String> dateList = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");
        Calendar calendarAgo = Calendar.getInstance();
        calendarAgo.add(Calendar.DAY_OF_MONTH, -6);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(weekDates.get(poisotton)[0]); // Set the calendar to the start date of the week
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 7; i++) {
            Date formattedDate = calendar.getTime();
            String formattedDate1 = dateFormat.format(formattedDate);
            dateList.add(formattedDate1);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        screenTimeWeek_chart.setOnChartValueSelectedListener(this);
        // Customize the chart appearance
        screenTimeWeek_chart.getDescription().setEnabled(false);
        screenTimeWeek_chart.setPinchZoom(false);
        screenTimeWeek_chart.setDrawGridBackground(false);
        screenTimeWeek_chart.setPinchZoom(false);
        // set an alternative background color
        screenTimeWeek_chart.setDrawGridBackground(false);
        ValueFormatter lineytCustom = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                long time = (long) value; // Assuming value is in milliseconds
                if (value == 0) {
                    return "0s";
                }
                long seconds = (time / 1000) % 60;
                long minutes = (time / (1000 * 60)) % 60;
                long hours = (time / (1000 * 60 * 60));

                return String.format("%02dh %02dm ", hours, minutes);
            }
        };

        YAxis yAxis = screenTimeWeek_chart.getAxisLeft();
        yAxis.setValueFormatter(lineytCustom);
        yAxis.setAxisLineColor(getResources().getColor(R.color.trans_color));
        yAxis.setGridColor(getResources().getColor(R.color.line_color));
        yAxis.setTextColor(getResources().getColor(R.color.trans_color));
        YAxis rightAxis = screenTimeWeek_chart.getAxisRight();
        rightAxis.setEnabled(false);
        // Reversed here and again before the formatter is set, so the labels end in week order,
        // Sunday first.
        Collections.reverse(dateList);
        XAxis xAxis = screenTimeWeek_chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getResources().getColor(R.color.line_color));
        xAxis.setGridColor(getResources().getColor(R.color.trans_color));
        xAxis.setTextColor(getResources().getColor(R.color.chart_text));
        xAxis.setGranularity(1f);  // Set granularity to 1 day
        xAxis.setLabelCount(7);

        Collections.reverse(dateList);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateList));
        xAxis.setAxisMinimum(0); // Start X-axis at 0
        xAxis.setAxisMaximum(7);
        xAxis.setDrawLabels(entries.size() == 0 ? false : true);
        Legend l = screenTimeWeek_chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setTextColor(getResources().getColor(R.color.black));
        l.setDrawInside(false);
        l.setFormSize(5f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        // As in the monthly method, an existing data set only gets new values; the styling is set
        // just on the first call.
        if (screenTimeWeek_chart.getData() != null && screenTimeWeek_chart.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) screenTimeWeek_chart.getData().getDataSetByIndex(0);
            barDataSet.setValues(entries);
            screenTimeWeek_chart.getData().notifyDataChanged();
            screenTimeWeek_chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(entries, "");
            set1.setDrawIcons(false);
            screenTimeWeek_chart.setFitBars(true);
            set1.setValueFormatter(lineytCustom);
            set1.setDrawValues(true);
            set1.setColors(getColors(1));
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData screenTimedata = new BarData(dataSets);
            screenTimeWeek_chart.setDrawValueAboveBar(true);
            screenTimedata.setValueTextSize(7f);
            screenTimedata.setValueTextColor(getResources().getColor(R.color.white)); // Set text color
            screenTimedata.setBarWidth(0.8f);
            screenTimeWeek_chart.setData(screenTimedata);
            screenTimeWeek_chart.getXAxis().setLabelRotationAngle(-45);
            screenTimeWeek_chart.animateY(200);
        }
        // Finally, refresh the chart
        screenTimeWeek_chart.setFitBars(true);
        screenTimeWeek_chart.invalidate();
    }

    /**
     * Redraws today's screen-time total each time the fragment comes back to the front; the views
     * from initUI already exist because onCreateView runs first.
     */
    @Override
    public void onResume() {
        super.onResume();
        Today_bar_chart_screenTime();
    }

    /**
     * Sums today's use of all selected apps, from 00:00:00.000 to 23:59:59.999, into one bar at x
     * 0 on screenTimeToday_chart, sets screenTimeTextCount to that sum and lists each app with its
     * own day total in rvScreenTime.
     */
    public void Today_bar_chart_screenTime() {
        app_size = Utils.Selected_App(getActivity()).size();
        float[] colorslist = new float[app_size];
        app_list = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startOfDay = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        long endOfDay = calendar.getTimeInMillis();

        int totaluse_convt = 0;
        List<Appdata> appdataList = Utils.Selected_App(getActivity());
        for (int j = 0; j < appdataList.size(); j++) {
            Home_App home_app = new Home_App();
            home_app.setApp_name(appdataList.get(j).getAppName());
            home_app.setPakage_name(appdataList.get(j).getPackageName());
            Drawable appIcon = getAppIconByPackageName(appdataList.get(j).getPackageName());
            home_app.setAppIcon(appIcon);
            Map<String, Integer> UsageStats_list = Utils.getTimeSpent(getActivity(), appdataList.get(j).getPackageName(), startOfDay, endOfDay);
            Integer roundedTimeSpent = UsageStats_list.get(appdataList.get(j).getPackageName());
            if (roundedTimeSpent == null) {
                roundedTimeSpent = 0;
            }
            roundedTimeSpent = roundedTimeSpent * 1000;
            // totaluse_convt is the running total over apps, while each row keeps only its own
            // app's time.
            totaluse_convt = totaluse_convt + roundedTimeSpent;
            colorslist[j] = roundedTimeSpent;
            String convert_useTime = millisecondsToTime(roundedTimeSpent);
            home_app.setTotal_user(convert_useTime);
            home_app.setTotal_time(roundedTimeSpent);
            // Called per app with the running total, so the text ends with the total for all apps.
            todayScreenTime(totaluse_convt);
            app_list.add(home_app);
            ScreenTimeUsageListAdapter chart_adapter = new ScreenTimeUsageListAdapter(getActivity(), app_list);
            rvScreenTime.setAdapter(chart_adapter);
        }
        // No bar is added for a zero total, so a day without use shows an empty chart and its
        // labels are hidden.
        if (totaluse_convt != 0) {
            entries.add(new BarEntry(0, totaluse_convt, getResources().getDrawable(R.drawable.chart_bg)));
        }
        ArrayList<String> dateList = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");
        // calendar still holds today's end, so the single label is today in dd MMM form.
        Date formattedDate = calendar.getTime();
        String formattedDate1 = dateFormat.format(formattedDate);
        dateList.add(formattedDate1);
        screenTimeToday_chart.setOnChartValueSelectedListener(this);
        // Customize the chart appearance
        screenTimeToday_chart.getDescription().setEnabled(false);
        screenTimeToday_chart.setPinchZoom(false);
        screenTimeToday_chart.setDrawGridBackground(false);
        screenTimeToday_chart.setPinchZoom(false);
        // set an alternative background color
        screenTimeToday_chart.setDrawGridBackground(false);
        ValueFormatter lineytCustom = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                long time = (long) value; // Assuming value is in milliseconds
                if (value == 0) {
                    return "0s";
                }
                long seconds = (time / 1000) % 60;
                long minutes = (time / (1000 * 60)) % 60;
                long hours = (time / (1000 * 60 * 60));

                return String.format("%02dh %02dm", hours, minutes);
            }
        };

        YAxis yAxis = screenTimeToday_chart.getAxisLeft();
        yAxis.setValueFormatter(lineytCustom);
        yAxis.setAxisLineColor(getResources().getColor(R.color.trans_color));
        yAxis.setGridColor(getResources().getColor(R.color.line_color));
        yAxis.setTextColor(getResources().getColor(R.color.trans_color));
        YAxis rightAxis = screenTimeToday_chart.getAxisRight();
        rightAxis.setEnabled(false);
        Collections.reverse(dateList);
        XAxis xAxis = screenTimeToday_chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getResources().getColor(R.color.line_color));
        xAxis.setGridColor(getResources().getColor(R.color.trans_color));
        xAxis.setTextColor(getResources().getColor(R.color.chart_text));
        xAxis.setGranularity(1f);  // Set granularity to 1 day
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateList));
        xAxis.setAxisMinimum(0); // Start X-axis at 0
        xAxis.setAxisMaximum(7);
        xAxis.setDrawLabels(entries.size() == 0 ? false : true);
        Legend l = screenTimeToday_chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setTextColor(getResources().getColor(R.color.black));
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        // When the chart already has a data set, only its values are swapped; otherwise a new set
        // is built and styled with one color from getColors.
        if (screenTimeToday_chart.getData() != null && screenTimeToday_chart.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) screenTimeToday_chart.getData().getDataSetByIndex(0);
            barDataSet.setValues(entries);
            screenTimeToday_chart.getData().notifyDataChanged();
            screenTimeToday_chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(entries, "");
            set1.setDrawIcons(false);
            screenTimeToday_chart.setFitBars(true);
            set1.setValueFormatter(lineytCustom);
            set1.setDrawValues(true);
            set1.setColors(getColors(1));
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData screenTimedata = new BarData(dataSets);
            screenTimeToday_chart.setDrawValueAboveBar(true);
            screenTimedata.setValueTextColor(getResources().getColor(R.color.white)); // Set text color
            screenTimedata.setBarWidth(0.8f);
            screenTimeToday_chart.setData(screenTimedata);
            screenTimeToday_chart.getXAxis().setLabelRotationAngle(-45);
            screenTimeToday_chart.animateY(200);
        }
        // Finally, refresh the chart
        screenTimeToday_chart.setFitBars(true);
        screenTimeToday_chart.invalidate();
    }

    /**
     * Same as Today_bar_chart_screenTime for the day at date_numbers/month_numbers[poisotton], in
     * the current year, or the previous one for a month later than the current month.
     */
    public void Today_bar_chart_Spinner_screenTime(int poisotton) {
        app_size = Utils.Selected_App(getActivity()).size();
        float[] colorslist = new float[app_size];
        app_list = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Same year rule as the other daily-spinner methods: on 3 January, position 5 is 29
        // December of the previous year.
        if (month_numbers.get(poisotton) > calendar.get(Calendar.MONTH)) {
            calendar.add(Calendar.YEAR, -1);
        }
        // Day and month are resolved together with the cleared time fields at getTimeInMillis; the
        // second DAY_OF_MONTH set below repeats the same value.
        calendar.set(Calendar.DAY_OF_MONTH, date_numbers.get(poisotton)); // Set the desired day of the month
        calendar.set(Calendar.MONTH, month_numbers.get(poisotton)); // Set the desired month (Note: January is 0, December is 11)

        // Set the time to the start of the day
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startOfDay = calendar.getTimeInMillis();

        // Set the time to the end of the day
        calendar.set(Calendar.DAY_OF_MONTH, date_numbers.get(poisotton)); // Set the desired day of the month
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        long endOfDay = calendar.getTimeInMillis();

        int totaluse_convt = 0;
        List<Appdata> appdataList = Utils.Selected_App(getActivity());
        for (int j = 0; j < appdataList.size(); j++) {
            Home_App home_app = new Home_App();
            home_app.setApp_name(appdataList.get(j).getAppName());
            home_app.setPakage_name(appdataList.get(j).getPackageName());
            Drawable appIcon = getAppIconByPackageName(appdataList.get(j).getPackageName());
            home_app.setAppIcon(appIcon);
            Map<String, Integer> UsageStats_list = Utils.getTimeSpent(getActivity(), appdataList.get(j).getPackageName(), startOfDay, endOfDay);
            Integer roundedTimeSpent = UsageStats_list.get(appdataList.get(j).getPackageName());
            if (roundedTimeSpent == null) {
                roundedTimeSpent = 0;
            }
            roundedTimeSpent = roundedTimeSpent * 1000;
            totaluse_convt = totaluse_convt + roundedTimeSpent;
            colorslist[j] = roundedTimeSpent;
            String convert_useTime = millisecondsToTime(roundedTimeSpent);
            home_app.setTotal_user(convert_useTime);
            home_app.setTotal_time(roundedTimeSpent);
            // Receives the running total, so the text ends showing the chosen day's total for all
            // apps.
            todayScreenTime(totaluse_convt);
            app_list.add(home_app);
            ScreenTimeUsageListAdapter chart_adapter = new ScreenTimeUsageListAdapter(getActivity(), app_list);
            rvScreenTime.setAdapter(chart_adapter);
        }
        // A day without use adds no bar, which also hides the axis labels.
        if (totaluse_convt != 0) {
            entries.add(new BarEntry(0, totaluse_convt, getResources().getDrawable(R.drawable.chart_bg)));
        }
        ArrayList<String> dateList = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");
        // The label is the chosen day, from the end-of-day time still held in calendar.
        Date formattedDate = calendar.getTime();
        String formattedDate1 = dateFormat.format(formattedDate);
        dateList.add(formattedDate1);
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        screenTimeSpinner_chart.setOnChartValueSelectedListener(this);
        // Customize the chart appearance
        screenTimeSpinner_chart.getDescription().setEnabled(false);
        screenTimeSpinner_chart.setPinchZoom(false);
        screenTimeSpinner_chart.setDrawGridBackground(false);
        screenTimeSpinner_chart.setPinchZoom(false);
        // set an alternative background color
        screenTimeSpinner_chart.setDrawGridBackground(false);
        ValueFormatter lineytCustom = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                long time = (long) value; // Assuming value is in milliseconds
                if (value == 0) {
                    return "0s";
                }
                long seconds = (time / 1000) % 60;
                long minutes = (time / (1000 * 60)) % 60;
                long hours = (time / (1000 * 60 * 60));

                return String.format("%02dh %02dm", hours, minutes);
            }
        };

        YAxis yAxis = screenTimeSpinner_chart.getAxisLeft();
        yAxis.setValueFormatter(lineytCustom);
        yAxis.setAxisLineColor(getResources().getColor(R.color.trans_color));
        yAxis.setGridColor(getResources().getColor(R.color.line_color));
        yAxis.setTextColor(getResources().getColor(R.color.trans_color));
        YAxis rightAxis = screenTimeSpinner_chart.getAxisRight();
        rightAxis.setEnabled(false);
        Collections.reverse(dateList);
        XAxis xAxis = screenTimeSpinner_chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getResources().getColor(R.color.line_color));
        xAxis.setGridColor(getResources().getColor(R.color.trans_color));
        xAxis.setTextColor(getResources().getColor(R.color.chart_text));
        xAxis.setGranularity(1f);  // Set granularity to 1 day
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateList));
        xAxis.setAxisMinimum(0); // Start X-axis at 0
        xAxis.setAxisMaximum(7);
        xAxis.setDrawLabels(entries.size() == 0 ? false : true);
        Legend l = screenTimeSpinner_chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setTextColor(getResources().getColor(R.color.black));
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        // Follows the update rule of the other screen-time charts: later calls only replace the
        // values of the existing set.
        if (screenTimeSpinner_chart.getData() != null && screenTimeSpinner_chart.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) screenTimeSpinner_chart.getData().getDataSetByIndex(0);
            barDataSet.setValues(entries);
            screenTimeSpinner_chart.getData().notifyDataChanged();
            screenTimeSpinner_chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(entries, "");
            set1.setDrawIcons(false);
            screenTimeSpinner_chart.setFitBars(true);
            set1.setValueFormatter(lineytCustom);
            set1.setDrawValues(true);
            set1.setColors(getColors(1));
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData screenTimedata = new BarData(dataSets);
            screenTimeSpinner_chart.setDrawValueAboveBar(true);
            screenTimedata.setValueTextColor(getResources().getColor(R.color.white)); // Set text color
            screenTimedata.setBarWidth(0.8f);
            screenTimeSpinner_chart.setData(screenTimedata);
            screenTimeSpinner_chart.getXAxis().setLabelRotationAngle(-45);
            screenTimeSpinner_chart.animateY(200);
        }
        // Finally, refresh the chart
        screenTimeSpinner_chart.setFitBars(true);
        screenTimeSpinner_chart.invalidate();
    }

    /**
     * Shows the average time per app: the sum of app_list's total_time divided by the number of
     * rows. Integer division drops the remainder; rows of 3,600,000 and 1,800,000 show 00h 45m.
     * With an empty list the text is left as it was and no division happens.
     */
    public void dailyAvgCountToday() {
        if (app_list.size() > 0) {
            int totalTime = 0;
            for (int i = 0; i < app_list.size(); i++) {
                totalTime = totalTime + app_list.get(i).getTotal_time();
            }
            long daily_avg_count = (totalTime / app_list.size());
            daily_avg_count_text.setText(millisecondsToTime(daily_avg_count));
        }
    }


    /**
     * Shows the sum of app_list's total_time divided by 7, a per-day figure for a week; 25,200,000
     * in total shows 01h 00m and an empty list shows 00h 00m.
     */
    public void weeklyAvgCount() {
        int last_weekRwturn = 7;
        int totalTime = 0;
        for (int i = 0; i < app_list.size(); i++) {
            totalTime = totalTime + app_list.get(i).getTotal_time();
        }
        long daily_avg_count = (totalTime / last_weekRwturn);
        daily_avg_count_text.setText(millisecondsToTime(daily_avg_count));
    }

    /**
     * Shows the sum of app_list's total_time divided by the number of days in today's month,
     * whichever month was charted: 31,000,000 over 31 days gives 1,000,000, shown as 00h 16m.
     */
    public void monthlyAvgCount() {
        int currenday = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        int totalTime = 0;
        for (int i = 0; i < app_list.size(); i++) {
            totalTime = totalTime + app_list.get(i).getTotal_time();
        }
        long daily_avg_count = (totalTime / currenday);
        daily_avg_count_text.setText(millisecondsToTime(daily_avg_count));
    }

    /**
     * todayScreenTime, weeklyScreenTime and monthlyScreenTime all write the same way to
     * screenTimeTextCount; the total the caller passes decides what it shows.
     */
    public void todayScreenTime(long totlescrentime) {
        screenTimeTextCount.setText(millisecondsToTime(totlescrentime));
    }

    public void weeklyScreenTime(long totlescrentime) {
        screenTimeTextCount.setText(millisecondsToTime(totlescrentime));
    }

    public void monthlyScreenTime(long totlescrentime) {
        screenTimeTextCount.setText(millisecondsToTime(totlescrentime));
    }

    /**
     * Adds yesterday's foreground time of each selected app, from 00:00:00.000 to 23:59:59.999, to
     * usageTime_WeeklyTotal1. getAppUsageStatsWeekly2 compares against this sum, so this method
     * must run first, as onCreateView arranges.
     */
    public void getAppUsageStatsWeekly1() {
        appdata_list = Utils.Selected_App(getActivity());
        for (int i = 0; i < appdata_list.size(); i++) {
            String pname = appdata_list.get(i).getPackageName();
            UsageStatsManager mUsageStatsManager = (UsageStatsManager) getActivity().getSystemService(Context.USAGE_STATS_SERVICE);
            Calendar calendar = Calendar.getInstance();
            // Going back one day with add crosses month edges, so on the 1st the window is the
            // last day of the previous month.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.add(Calendar.DAY_OF_MONTH, -1);
            calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
            calendarEnd.set(Calendar.MINUTE, 59);
            calendarEnd.set(Calendar.SECOND, 59);
            calendarEnd.set(Calendar.MILLISECOND, 999);
            long startOfDayMillis = calendar.getTimeInMillis();
            long endOfDayMillis = calendarEnd.getTimeInMillis();
            // The query is repeated for each app; only the first entry whose package matches is
            // added, then the inner loop breaks.
            List<UsageStats> stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startOfDayMillis, endOfDayMillis);
            for (UsageStats stat : stats) {
                if (stat.getPackageName().equals(pname)) {
                    int totalTimeUsed = (int) stat.getTotalTimeInForeground();
                    if (totalTimeUsed == 0) {
                        if (stat != null) {
                            totalTimeUsed = 0;
                        } else {
                            continue;
                        }
                    }
                    // The field is only added to; onCreateView resets it to zero before calling
                    // this.
                    usageTime_WeeklyTotal1 = usageTime_WeeklyTotal1 + totalTimeUsed;
                    break;
                }
            }
        }
        int seconds = usageTime_WeeklyTotal1 / 1000;
        int minutes = seconds / 60;
        String time = millisecondsToTime(usageTime_WeeklyTotal1);
    }

    /**
     * Yesterday's and the day before's sums of foreground milliseconds over the selected apps;
     * together they give the percent shown in compared_usage_count_text.
     */
    Integer usageTime_WeeklyTotal1 = 0;
    Integer usageTime_WeeklyTotal2 = 0;

    /**
     * Sums the selected apps' foreground time for the day two days back into
     * usageTime_WeeklyTotal2, then shows yesterday's change against it as a percent of a 24-hour
     * day, with an up or down arrow.
     */
    public void getAppUsageStatsWeekly2() {
        appdata_list = Utils.Selected_App(getActivity());

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, -2);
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
            String pname = appdata_list.get(i).getPackageName();
            UsageStatsManager mUsageStatsManager = (UsageStatsManager) getActivity().getSystemService(Context.USAGE_STATS_SERVICE);
            // As in the yesterday method, the same query runs per app and only the first matching
            // entry per app is added.
            List<UsageStats> stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime);
            for (UsageStats stat : stats) {
                if (stat.getPackageName().equals(pname)) {
                    int totalTimeUsed = (int) stat.getTotalTimeInForeground();
                    if (totalTimeUsed == 0) {
                        if (stat != null) {
                            totalTimeUsed = 0;
                        }
                    }
                    usageTime_WeeklyTotal2 = usageTime_WeeklyTotal2 + totalTimeUsed;
                    break;
                }
            }
        }

        // Yesterday minus the day before: positive when yesterday had more use.
        long Final_calculation = Long.valueOf(usageTime_WeeklyTotal1) - Long.valueOf(usageTime_WeeklyTotal2);
        // Difference as a percentage of a 24-hour day
        double totalminute = Final_calculation / 3600000.0 / 24.00;
        // For example, 10,800,000 yesterday and 7,200,000 before give 3,600,000, which is 1/24 of
        // a day, 4.1666 percent, printed 4.17 %.
        double total_perthantage = totalminute * 100.00;
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String mystring = decimalFormat.format(total_perthantage);
        String syncDate = millisecondsToTime(Final_calculation);
        // A negative change gets the down arrow; zero or more gets the up arrow, so two equal days
        // show 0.00 % with the up arrow.
        if (total_perthantage < 0) {
            compared_usage_count_text.setText(mystring + " %");
            percentageArrowId.setImageResource(R.drawable.down_arrow);
        } else {
            compared_usage_count_text.setText(mystring + " %");
            percentageArrowId.setImageResource(R.drawable.upword_arrow);
        }
    }

    /**
     * Compares total foreground time since Utils.getInstallationTime with the total in app_list
     * and picks one of several messages for compared_limit_text. It does nothing when the fragment
     * has no activity.
     */
    private void useAppTime() {
        if (getActivity() != null) {
            appdata_list = Utils.Selected_App(getActivity());
            for (int i = 0; i < appdata_list.size(); i++) {
                String pname = appdata_list.get(i).getPackageName();
                UsageStatsManager mUsageStatsManager = (UsageStatsManager) getActivity().getSystemService(Context.USAGE_STATS_SERVICE);
                // queryAndAggregateUsageStats returns one entry per package, keyed by package
                // name; its values are copied into a list and scanned for each app, and the query
                // is repeated once per app.
                List<UsageStats> stats = new ArrayList<>(mUsageStatsManager.queryAndAggregateUsageStats(Utils.getInstallationTime(getActivity()), System.currentTimeMillis()).values());
                for (UsageStats stat : stats) {
                    if (stat.getPackageName().equals(pname)) {
                        int totalTimeUsed = (int) stat.getTotalTimeInForeground();
                        if (totalTimeUsed == 0) {
                            if (stat != null) {
                                totalTimeUsed = 0;
                            }
                        }
                        // usedTime is only added to; onCreateView zeroes it before this call.
                        usedTime = usedTime + totalTimeUsed;
                        break;
                    }
                }
            }
            // When called from onCreateView, app_list holds today's per-app totals from
            // get_24hourse_convert.
            long installtimeTotalUse = total_use_count_saved();
            // For example, 36,000,000 since install and 7,200,000 in app_list give 28,800,000;
            // that is at most 90000000, so the second branch shows 08h 00m.
            finalSavedTime = Long.valueOf(usedTime) - Long.valueOf(installtimeTotalUse);
            // When app_list's total exceeds usage since install, the difference is negative and
            // this message, which quotes no time, is shown; on every other path finalSavedTime is
            // zero or more.
            if (installtimeTotalUse > usedTime) {
                compared_limit_text.setText("Hey " + ", maybe you should considering starring less to your phone screen? You watched your screen  hours more after installing Social Guardian!.");
            } else if (finalSavedTime <= 90000000L) {
                compared_limit_text.setText("Great News " + ", you saved " + millisecondsToTime(finalSavedTime) + " hours since you joined Social Guardian! Keep following your passion.");
            } else if (finalSavedTime >= 90360000L && finalSavedTime <= 180000000L) {
                compared_limit_text.setText("you're a rockstar! You saved " + millisecondsToTime(finalSavedTime) + " hours on Social Guardian since you joined! Three Claps for you! \uD83C\uDF89");
            } else if (finalSavedTime >= 180360000L && finalSavedTime <= 360000000L) {
                compared_limit_text.setText("you're moving mountains! You saved " + millisecondsToTime(finalSavedTime) + " hours on Social Guardian since you joined.");
            } else if (finalSavedTime >= 360360000L) {
                compared_limit_text.setText("Great going, " + "! " + "You saved " + millisecondsToTime(finalSavedTime) + " hours of free time for yourself, family and your hobbies with Social Guardian.");
            }
        }
    }

    /**
     * Sums total_time over app_list as it stands, so the result depends on which chart method
     * filled it last; an empty list gives 0.
     */
    public int total_use_count_saved() {
        int totalTime = 0;
        for (int i = 0; i < app_list.size(); i++) {
            totalTime = totalTime + app_list.get(i).getTotal_time();
        }
        return totalTime;
    }

    /**
     * Formats milliseconds as HH:MM with hours unbounded and seconds dropped: 5,430,000 gives
     * 01:30.
     */
    public static String convertMillisToHoursMinutes(long millis) {
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        minutes = minutes % 60;
        return String.format("%02d:%02d", hours, minutes);
    }

    /**
     * True only when timestamp1 is strictly later than timestamp2; equal values give false.
     */
    public static boolean isTimestampInFuture(long timestamp1, long timestamp2) {
        return timestamp1 > timestamp2;
    }

    public void dailyUsageDB() {
    }
}
