/*
 * Shows avoided-intervention statistics as three switchable views (today, last week, month), each
 * a right-to-left ViewPager2 of bar-chart page fragments, plus a list of apps sorted by open count
 * and a total-count label. onCreateView inflates the layout, initUI binds every view and wires the
 * listeners, and only then is the today pager built, because the pager field is assigned in
 * initUI. Each tab tap hides the standalone charts and spinner rows, rebuilds the chosen pager
 * with fresh pages, and shows only that pager. The date and month lists are fields that each setup
 * method rebuilds and hands to the pages it creates. The three public receive methods replace the
 * count text and the list adapter whenever they are called.
 */
package com.elrenor.socialguardian.fragments;

import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.Avoided_Adapter;
import com.elrenor.socialguardian.adapter.Today_ViewPagerAdapter;
import com.elrenor.socialguardian.model.Avoided_data;
import com.elrenor.socialguardian.mvvm.Avoided_intervention.Avoided_Monthly_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Avoided_intervention.Avoided_Today_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Avoided_intervention.Avoided_Weekly_BarChartFragment;
import com.elrenor.socialguardian.otherClass.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DummyShirishFragment extends Fragment implements View.OnClickListener, OnChartValueSelectedListener {
    /**
     * Of the four charts, only the today chart gets any setup in initUI; every tab tap hides all
     * four so that only a pager is visible.
     */
    BarChart avoidInterventionWeek_chart, avoidInterventionToday_chart, avoidInterventionMonth_chart, avoidInterventionSpinner_chart;
    LinearLayout ll_apps_show_avoidIntervention, ll_set_daily_limit_avoidIntervention;
    Spinner date_spinner_avoidIntervention, month_spinner_avoidIntervention, last_week_spinner_avoi9dIntervention;
    TextView tv_today_avoidIntervention, tv_last_week_avoidIntervention, tv_month_avoidIntervention,showMoreScreenAvoid;
    Avoided_Adapter avoided_adapter;
    View item_view;
    /**
     * Shared by all three pager callbacks. Each posted runnable raises it from 0 to 1, refreshes
     * and sets it back to 0, so on the main thread every page selection leads to exactly one
     * refresh.
     */
    int swipeCount = 0;
    /**
     * Day-of-month values for the last seven days, rebuilt by fetchDataFromLastSevenDays and
     * passed to each today page together with month_numbers.
     */
    List<Integer> date_numbers = new ArrayList<>();
    /**
     * Start and end dates for each week: element 0 is the start and element 1 is the end.
     * weekly_setupViewPager replaces this on every call.
     */
    List<Date[]> weekDates = new ArrayList<>();
    List<String> weekdates_sting = new ArrayList<>();
    List<Integer> month_numbers = new ArrayList<>();
    List<Integer> month_int = new ArrayList<>();
    List<String> month_sting = new ArrayList<>();
    ViewPager2 today_viewPager, weekly_viewPager, monthly_viewPager;
    LinearLayout layout_spinner_avoidIntervention, layout_month_spinner_avoidIntervention,
            layout_last_spinner_avoidIntercvention;
    int app_size = 0;
    int last_week_position = 0, month_position = 0;
    RecyclerView rvAvoidIntervention;
    /**
     * A single timestamp shared by the three tabs, so a tap on any tab within
     * Utils.CLICK_EVENT_DELAY of the last accepted tab tap is ignored, even if it is a different
     * tab.
     */
    private long mLastClickTime = 0;
    List<Avoided_data> avoided_data = new ArrayList<>();



    /* To cancelling the  Daily Intervention */
    ImageView closeScreenTimeIvAvoid;

    /* Shows the total count of avoided interventions */
    TextView avoidInterventionTextCount;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * setup happens in onCreateView instead.
     */
    public DummyShirishFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        item_view = inflater.inflate(R.layout.dummy_shirish_fragment, container, false);
        // Must run before setupViewPager, since initUI is what assigns today_viewPager; swapping
        // the order would pass null.
        initUI();
        setupViewPager(today_viewPager);
        return item_view;
    }

    private void initUI() {

        today_viewPager = item_view.findViewById(R.id.today_viewPager);
        weekly_viewPager = item_view.findViewById(R.id.weekly_viewPager);
        monthly_viewPager = item_view.findViewById(R.id.monthly_viewPager);

        showMoreScreenAvoid = item_view.findViewById(R.id.showMoreScreenAvoid);
        // Hidden from the start, and nothing in this class makes it visible again.
        showMoreScreenAvoid.setVisibility(View.GONE);

        showMoreScreenAvoid = item_view.findViewById(R.id.showMoreScreenAvoid);


        ll_apps_show_avoidIntervention = item_view.findViewById(R.id.ll_apps_show_avoidIntervention);
        ll_set_daily_limit_avoidIntervention = item_view.findViewById(R.id.ll_set_daily_limit_avoidIntervention);


        /* To cancelling the  Daily Intervention */
        closeScreenTimeIvAvoid = item_view.findViewById(R.id.closeScreenTimeIvAvoid);
        // Unlike the tab texts, this icon has no double-tap guard; tapping it just writes the same
        // preference again.
        closeScreenTimeIvAvoid.setOnClickListener(this);

        /* Shows the total count of avoided interventions */
        avoidInterventionTextCount = item_view.findViewById(R.id.avoidInterventionTextCount);


        tv_last_week_avoidIntervention = item_view.findViewById(R.id.tv_last_week_avoidIntervention);
        tv_today_avoidIntervention = item_view.findViewById(R.id.tv_today_avoidIntervention);
        tv_month_avoidIntervention = item_view.findViewById(R.id.tv_month_avoidIntervention);

        layout_spinner_avoidIntervention = item_view.findViewById(R.id.layout_spinner_avoidIntervention);
        date_spinner_avoidIntervention = item_view.findViewById(R.id.date_spinner_avoidIntervention);

        layout_last_spinner_avoidIntercvention = item_view.findViewById(R.id.layout_last_spinner_avoidIntercvention);
        last_week_spinner_avoi9dIntervention = item_view.findViewById(R.id.last_week_spinner_avoi9dIntervention);

        layout_month_spinner_avoidIntervention = item_view.findViewById(R.id.layout_month_spinner_avoidIntervention);
        month_spinner_avoidIntervention = item_view.findViewById(R.id.month_spinner_avoidIntervention);

        avoidInterventionWeek_chart = item_view.findViewById(R.id.avoidInterventionWeek_chart);
        avoidInterventionToday_chart = item_view.findViewById(R.id.avoidInterventionToday_chart);
        avoidInterventionMonth_chart = item_view.findViewById(R.id.avoidInterventionMonth_chart);
        avoidInterventionSpinner_chart = item_view.findViewById(R.id.avoidInterventionSpinner_chart);

        rvAvoidIntervention = item_view.findViewById(R.id.rvAvoidIntervention);
        // LinearLayoutManager defaults to a vertical list, so the app rows stack top to bottom.
        LinearLayoutManager leftRightManager = new LinearLayoutManager(getActivity());
        rvAvoidIntervention.setLayoutManager(leftRightManager);

        // These wrapper rows forward their taps to the spinners inside them in onClick, which
        // enlarges the area that opens each dropdown.
        layout_spinner_avoidIntervention.setOnClickListener(this);
        layout_month_spinner_avoidIntervention.setOnClickListener(this);
        layout_last_spinner_avoidIntercvention.setOnClickListener(this);
        tv_today_avoidIntervention.setOnClickListener(this);
        tv_last_week_avoidIntervention.setOnClickListener(this);
        tv_month_avoidIntervention.setOnClickListener(this);

        // The selection callbacks are empty, so selecting a bar on this chart has no effect beyond
        // the chart's own highlight.
        avoidInterventionToday_chart.setOnChartValueSelectedListener(this);
        avoidInterventionToday_chart.setDrawGridBackground(false);
        avoidInterventionToday_chart.getDescription().setEnabled(false);
        avoidInterventionToday_chart.setTouchEnabled(true);
        avoidInterventionToday_chart.setDragEnabled(true);
        avoidInterventionToday_chart.setScaleEnabled(true);
        avoidInterventionToday_chart.setPinchZoom(true);

        // This is the same preference the close icon writes in onClick, so once the daily-limit
        // prompt is dismissed, every later view shows the apps panel straight away.
        if (Utils.getPrefrence(getContext(), Utils.DAILY_INTERVENTION_CANCEL).equalsIgnoreCase("true")) {
            ll_set_daily_limit_avoidIntervention.setVisibility(View.GONE);
            ll_apps_show_avoidIntervention.setVisibility(View.VISIBLE);
        } else {
            ll_set_daily_limit_avoidIntervention.setVisibility(View.VISIBLE);
            ll_apps_show_avoidIntervention.setVisibility(View.GONE);
        }


    }


    @Override
    public void onClick(View v) {
        // This chain handles only the spinner wrappers. The tab chain below is a separate if, but
        // because all ids differ, at most one branch in total runs for any tap.
        if (v.getId() == R.id.layout_spinner_avoidIntervention) {
            date_spinner_avoidIntervention.performClick();
        } else if (v.getId() == R.id.layout_month_spinner_avoidIntervention) {
            month_spinner_avoidIntervention.performClick();
        } else if (v.getId() == R.id.layout_last_spinner_avoidIntercvention) {
            last_week_spinner_avoi9dIntervention.performClick();
        }


        if (v.getId() == R.id.tv_today_avoidIntervention) {

            // mis-clicking prevention
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The chosen tab gets the selected background and white text and the other two get the
            // plain style; the weekly and monthly branches repeat this with the roles swapped.
            tv_last_week_avoidIntervention.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_today_avoidIntervention.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_month_avoidIntervention.setBackground(getActivity().getDrawable(R.drawable.button_bg));

            tv_last_week_avoidIntervention.setTextColor(getActivity().getColor(R.color.last_week));
            tv_today_avoidIntervention.setTextColor(getActivity().getColor(R.color.k_white));
            tv_month_avoidIntervention.setTextColor(getActivity().getColor(R.color.last_week));

            // Hides the standalone charts and all three spinner rows, so the data is shown only
            // through the pager that is made visible below.
            avoidInterventionSpinner_chart.setVisibility(View.GONE);
            avoidInterventionToday_chart.setVisibility(View.GONE);
            avoidInterventionWeek_chart.setVisibility(View.GONE);
            avoidInterventionMonth_chart.setVisibility(View.GONE);
            layout_spinner_avoidIntervention.setVisibility(View.GONE);
            layout_last_spinner_avoidIntercvention.setVisibility(View.GONE);
            layout_month_spinner_avoidIntervention.setVisibility(View.GONE);
            today_viewPager.setVisibility(View.VISIBLE);
            weekly_viewPager.setVisibility(View.GONE);
            monthly_viewPager.setVisibility(View.GONE);

            // Each tap builds a new adapter with fresh pages. The page-change callback is
            // registered only on the pager's first setup.
            setupViewPager(today_viewPager);


        } else if (v.getId() == R.id.tv_month_avoidIntervention) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            tv_last_week_avoidIntervention.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_today_avoidIntervention.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_month_avoidIntervention.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));

            tv_last_week_avoidIntervention.setTextColor(getActivity().getColor(R.color.last_week));
            tv_today_avoidIntervention.setTextColor(getActivity().getColor(R.color.last_week));
            tv_month_avoidIntervention.setTextColor(getActivity().getColor(R.color.k_white));


            avoidInterventionSpinner_chart.setVisibility(View.GONE);
            avoidInterventionToday_chart.setVisibility(View.GONE);
            avoidInterventionWeek_chart.setVisibility(View.GONE);
            avoidInterventionMonth_chart.setVisibility(View.GONE);
            layout_spinner_avoidIntervention.setVisibility(View.GONE);
            layout_last_spinner_avoidIntercvention.setVisibility(View.GONE);
            layout_month_spinner_avoidIntervention.setVisibility(View.GONE);


            // Unlike the today branch, the pager is rebuilt before it is made visible; either
            // order gives the same final state.
            monthly_setupViewPager(monthly_viewPager);

            today_viewPager.setVisibility(View.GONE);
            weekly_viewPager.setVisibility(View.GONE);
            monthly_viewPager.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_last_week_avoidIntervention) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            tv_last_week_avoidIntervention.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
            tv_today_avoidIntervention.setBackground(getActivity().getDrawable(R.drawable.button_bg));
            tv_month_avoidIntervention.setBackground(getActivity().getDrawable(R.drawable.button_bg));

            tv_last_week_avoidIntervention.setTextColor(getActivity().getColor(R.color.k_white));
            tv_today_avoidIntervention.setTextColor(getActivity().getColor(R.color.last_week));
            tv_month_avoidIntervention.setTextColor(getActivity().getColor(R.color.last_week));

            avoidInterventionSpinner_chart.setVisibility(View.GONE);
            avoidInterventionToday_chart.setVisibility(View.GONE);
            avoidInterventionWeek_chart.setVisibility(View.GONE);
            avoidInterventionMonth_chart.setVisibility(View.GONE);
            layout_spinner_avoidIntervention.setVisibility(View.GONE);
            layout_last_spinner_avoidIntercvention.setVisibility(View.GONE);
            layout_month_spinner_avoidIntervention.setVisibility(View.GONE);

            weekly_setupViewPager(weekly_viewPager);

            today_viewPager.setVisibility(View.GONE);
            weekly_viewPager.setVisibility(View.VISIBLE);
            monthly_viewPager.setVisibility(View.GONE);

        } else if (v.getId() == R.id.closeScreenTimeIvAvoid) {
            // Persisting "true" makes initUI start with the apps panel visible on later visits;
            // the icon and the prompt are hidden at once here as well.
            Utils.setPrefrence(getContext(), Utils.DAILY_INTERVENTION_CANCEL, "true");
            closeScreenTimeIvAvoid.setVisibility(View.GONE);
            ll_set_daily_limit_avoidIntervention.setVisibility(View.GONE);
            ll_apps_show_avoidIntervention.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Returns seven "MMM dd" labels, starting with today and going back one day per index. It also
     * rebuilds date_numbers (day of month) and month_numbers (Calendar.MONTH, 0 to 11) in the same
     * order. Calendar.add carries over month ends: if today is March 2 in a non-leap year,
     * date_numbers is [2,1,28,27,26,25,24] and month_numbers is [2,2,1,1,1,1,1]. The lists are
     * reassigned, not cleared, so lists already passed to earlier pages are not changed by this
     * call.
     */
    private List<String> fetchDataFromLastSevenDays() {
        List<String> data = new ArrayList<>();
        date_numbers = new ArrayList<>();
        month_numbers = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Fetch data for the last seven days
        for (int i = 0; i < 7; i++) {
            data.add(dateFormat.format(calendar.getTime()));
            date_numbers.add(calendar.get(Calendar.DAY_OF_MONTH));
            month_numbers.add(calendar.get(Calendar.MONTH));
            calendar.add(Calendar.DATE, -1);
        }
        return data;
    }

    /**
     * Returns s colours copied from the template array picked for that size, with sizes above 7
     * using MATERIAL_COLORS_9. An s of 0 falls to the last branch and returns an empty array, and
     * a negative s throws NegativeArraySizeException at the allocation.
     */
    private int[] getColors(int s) {

        int[] data = new int[s];

        if (s == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, data, 0, s);
        } else if (s == 2) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, data, 0, s);
        } else if (s == 3) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, data, 0, s);
        } else if (s == 4) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, data, 0, s);
        } else if (s == 5) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, data, 0, s);
        } else if (s == 6) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, data, 0, s);
        } else if (s == 7) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, data, 0, s);
        } else {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, data, 0, s);
        }
        return data;
    }


    /**
     * Splits the current month into Sunday-to-Saturday ranges as "start-end" strings. Calendar
     * numbers Sunday 1 to Saturday 7 in every locale, so endDay = startDay + (7 - dayOfWeek)
     * always stops on a Saturday, capped at the month's last day. For a 31-day month that starts
     * on a Wednesday (4): "1-4", then a step of 4 to Sunday the 5th, then "5-11", "12-18", "19-25"
     * and "26-31". The next step lands in the following month and ends the loop.
     */
    public List<String> getWeeksInCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);

        // Set the calendar to the first day of the current month
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        List<String> weeksInMonth = new ArrayList<>();

        while (calendar.get(Calendar.MONTH) == currentMonth) {
            int currentWeek = calendar.get(Calendar.WEEK_OF_MONTH);
            int currentYearFromCalendar = calendar.get(Calendar.YEAR);
            int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            // Check if the current week is in the current month
            if (calendar.get(Calendar.MONTH) == currentMonth && currentYearFromCalendar == currentYear) {
                int startDay = calendar.get(Calendar.DAY_OF_MONTH);
                int endDay = startDay + (7 - currentDayOfWeek);

                if (endDay > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }

                weeksInMonth.add(String.format("%d-%d", startDay, endDay));
            }

            // Move to the next week
            calendar.add(Calendar.DAY_OF_MONTH, 7 - currentDayOfWeek + 1);
        }
        // Writes the ranges to standard output before returning them.
        System.out.println(weeksInMonth);
        return weeksInMonth;
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Builds one today page per day label, so there are seven pages. Each page gets the shared
     * month and date lists plus its own index, with index 0 being today.
     */
    private void setupViewPager(ViewPager2 viewPager) {
        List<String> data = fetchDataFromLastSevenDays();
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            fragmentList.add(new Avoided_Today_BarChartFragment(month_numbers, date_numbers, i));
        }
        // 1 is View.LAYOUT_DIRECTION_RTL, so page 0 (today) sits at the start on the right and
        // older days lie to its left.
        viewPager.setLayoutDirection(1);
        // This check must happen before setAdapter. Afterwards the adapter is never null, and
        // without the check every tab tap would register another callback, each posting its own
        // refresh. The single callback captures this pager, and refreshData reads whatever adapter
        // the pager holds at that moment, so it still works for adapters installed later.
        boolean firstSetup = viewPager.getAdapter() == null;
        viewPager.setAdapter(new Today_ViewPagerAdapter(getActivity(), fragmentList));
        if (firstSetup) viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The refresh is posted to the pager's queue, so it runs after this selection
                // callback returns rather than in the middle of dispatching it.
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
    }

    /**
     * Builds one weekly page per entry from Utils.getPreviousFourWeeks, labelling each entry as
     * "start to end" in "MMM dd" form, for example "Mar 04 to Mar 10". Every page gets the same
     * weekDates list, the same label list and its own index. Because the label list is one object
     * that keeps growing in the loop, it holds every label once the loop is done.
     */
    private void weekly_setupViewPager(ViewPager2 viewPager) {
        List<Fragment> fragmentList = new ArrayList<>();
        // Get the start and end dates for the previous four weeks
        weekDates = Utils.getPreviousFourWeeks();
        weekdates_sting = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", Locale.getDefault());


        int call_even = 0;
        // Build a label and a chart page for each week
        for (int i = 0; i < weekDates.size(); i++) {
            Date[] weekDate = weekDates.get(i);
            String startDate = sdf.format(weekDate[0]);
            String endDate = sdf.format(weekDate[1]);
            weekdates_sting.add(sdf.format(weekDate[0]) + " to " + sdf.format(weekDate[1]));
            fragmentList.add(new Avoided_Weekly_BarChartFragment(weekDates, weekdates_sting, call_even));
            call_even++;
        }
        // Right-to-left layout and a single callback registration, for the same reasons as in
        // setupViewPager.
        viewPager.setLayoutDirection(1);
        boolean firstSetup = viewPager.getAdapter() == null;
        viewPager.setAdapter(new Today_ViewPagerAdapter(getActivity(), fragmentList));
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
    }

    /**
     * Builds one monthly page per date range from Utils.getStartAndEndDatesForYear, using the full
     * month name of each range's start date as the label. Every page gets the shared month_int and
     * month_sting lists plus its own index. Both lists are reassigned on each call, so pages from
     * an earlier call keep the lists they were given.
     */
    private void monthly_setupViewPager(ViewPager2 viewPager) {
        List<Fragment> fragmentList = new ArrayList<>();
        // Get the start and end dates of the months of the year
        List<Date[]> monthDates = Utils.getStartAndEndDatesForYear();
        month_sting = new ArrayList<>();
        month_int = new ArrayList<>();


        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
        SimpleDateFormat monthNumberFormat = new SimpleDateFormat("MM", Locale.getDefault());
        // Build a label and a chart page for each month
        int call_even = 0;
        for (int i = 0; i < monthDates.size(); i++) {
            Date[] monthDate = monthDates.get(i);
            String monthName = monthFormat.format(monthDate[0]);
            String endMonth = monthFormat.format(monthDate[1]);

            month_sting.add(monthName);
            // The "MM" pattern gives "01" to "12", so these values run from 1 to 12. The Today
            // lists hold Calendar.MONTH values from 0 to 11 instead: for March, this list gets 3
            // and month_numbers gets 2.
            month_int.add(Integer.parseInt(monthNumberFormat.format(monthDate[0])));
            fragmentList.add(new Avoided_Monthly_BarChartFragment(month_int, month_sting, call_even));
            call_even++;
        }


        // Right-to-left layout and a single callback registration, for the same reasons as in
        // setupViewPager.
        viewPager.setLayoutDirection(1);
        boolean firstSetup = viewPager.getAdapter() == null;
        viewPager.setAdapter(new Today_ViewPagerAdapter(getActivity(), fragmentList));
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
    }

    /**
     * Tells the pager's current adapter that all of its items have changed; if no adapter is set
     * yet, it does nothing.
     */
    private void refreshData(ViewPager2 viewPager) {
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }


    /**
     * Casting totalScreenOnTime to int keeps only its low 32 bits, so values above
     * Integer.MAX_VALUE show as wrong numbers in the "N unlocks " label. The caller's list is
     * sorted in place, highest getApp_open_count first; Collections.sort is stable, so apps with
     * equal counts keep their incoming order. Each call installs a new adapter that replaces the
     * previous list.
     */
    public void today_receiveData_screen(long totalScreenOnTime, List<Avoided_data> data) {
        avoidInterventionTextCount.setText((int) totalScreenOnTime + " unlocks ");

        Collections.sort(data, new Comparator<Avoided_data>() {
            @Override
            public int compare(Avoided_data item1, Avoided_data item2) {
                // Compare based on count in descending order
                return Integer.compare(item2.getApp_open_count(), item1.getApp_open_count());
            }
        });

        avoided_adapter = new Avoided_Adapter(getActivity(), data);
        rvAvoidIntervention.setAdapter(avoided_adapter);
    }

    /**
     * Same steps as today_receiveData_screen: sets the count label, sorts the caller's list in
     * place by descending open count, and installs a new adapter.
     */
    public void Weekly_receiveData_screen(long totalScreenOnTime, List<Avoided_data> data) {
        avoidInterventionTextCount.setText((int) totalScreenOnTime + " unlocks ");

        Collections.sort(data, new Comparator<Avoided_data>() {
            @Override
            public int compare(Avoided_data item1, Avoided_data item2) {
                // Compare based on count in descending order
                return Integer.compare(item2.getApp_open_count(), item1.getApp_open_count());
            }
        });

        avoided_adapter = new Avoided_Adapter(getActivity(), data);
        rvAvoidIntervention.setAdapter(avoided_adapter);

    }

    /**
     * Same steps as the today and weekly versions. Which period the count and rows belong to
     * depends only on the data the caller passes in, because all three methods write to the same
     * label and list.
     */
    public void Month_receiveData_screen(long totalScreenOnTime, List<Avoided_data> data) {
        avoidInterventionTextCount.setText((int) totalScreenOnTime + " unlocks ");

        Collections.sort(data, new Comparator<Avoided_data>() {
            @Override
            public int compare(Avoided_data item1, Avoided_data item2) {
                // Compare based on count in descending order
                return Integer.compare(item2.getApp_open_count(), item1.getApp_open_count());
            }
        });

        avoided_adapter = new Avoided_Adapter(getActivity(), data);
        rvAvoidIntervention.setAdapter(avoided_adapter);
    }

}
