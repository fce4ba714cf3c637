/*
 * Shows a notification-count screen with three tabs (today, weekly, monthly), each backed by a
 * ViewPager2 of bar-chart page fragments, plus a total count and a per-app list. onCreateView
 * inflates the layout and looks up every view. Clicking a tab restyles all three tabs, shows only
 * that tab's pager and rebuilds its adapter, while onResume rebuilds the today pager. The three
 * pagers share swipeCount and the click debounce timestamp, and the public
 * Notification_Today_Fargment method fills the count and list, so it can only work after
 * onCreateView has run.
 */
package com.elrenor.socialguardian.fragments;

import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.NotificationTimeUsageListAdapter;
import com.elrenor.socialguardian.adapter.Today_ViewPagerAdapter;
import com.elrenor.socialguardian.model.Home_App;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the click listener of the three tab TextViews, so onClick tells them apart
 * by view id.
 */
public class Notification_Count_Fragment extends Fragment implements View.OnClickListener{

    /**
     * Root view inflated in onCreateView; every findViewById in initUI goes through it, so it must
     * be set first.
     */
    View item_view;
    TextView pikupcountTextCount,tv_last_week_pikup_count ,tv_today_pikup_count ,tv_month_pikup_count;
    ViewPager2 today_viewPager,weekly_viewPager,monthly_viewPager;

    /**
     * Reassigned to a new list, not cleared, each time fetchDataFromLastSevenDays runs, and then
     * handed to the today pages.
     */
    List<Integer> date_numbers =new ArrayList<>();

    List<Integer> month_numbers =new ArrayList<>();

    /**
     * Shared by the runnables of all three pagers. It starts at 0, each run raises it to 1,
     * matches the check, refreshes and resets it to 0, so every posted run ends in a refresh.
     */
    int swipeCount = 0;
    /**
     * Filled from Utils.getPreviousFourWeeks, not from this class's method of the same name; each
     * entry is a {start, end} pair.
     */
    List<Date[]> weekDates = new ArrayList<>();

    /**
     * Labels of the form "MMM dd to MMM dd", one per week range, rebuilt on each weekly setup.
     */
    List<String> weekdates_sting = new ArrayList<>();

    List<String> month_sting = new ArrayList<>();
    /**
     * One-based month numbers parsed from "MM", index-aligned with month_sting.
     */
    List<Integer> month_int = new ArrayList<>();
    /**
     * Time of the last accepted tab click on the elapsedRealtime clock; one value shared by all
     * three tabs.
     */
    private long mLastClickTime = 0;
    /**
     * Kept so that a rebuild can unregister the previous callback; without that, each rebuild
     * would add another listener and one page change would post several refreshes.
     */
    private ViewPager2.OnPageChangeCallback todayPageCallback, weeklyPageCallback, monthlyPageCallback;
    LinearLayout llTopUsage;
    TextView noDataFound;
    /**
     * Vertical list of per-app rows, filled only by Notification_Today_Fargment.
     */
    RecyclerView rvDataUsage;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; this one
     * does nothing.
     */
    public Notification_Count_Fragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        item_view = inflater.inflate(R.layout.fragment_notification_count, container, false);
        initUI();
        return  item_view;
    }

    private void initUI() {
        pikupcountTextCount = item_view.findViewById(R.id.pikupcountTextCount);
        tv_last_week_pikup_count= item_view.findViewById(R.id.tv_last_week_pikup_count);
        tv_today_pikup_count= item_view.findViewById(R.id.tv_today_pikup_count);
        tv_month_pikup_count= item_view.findViewById(R.id.tv_month_pikup_count);
        tv_last_week_pikup_count.setOnClickListener(this);
        tv_today_pikup_count.setOnClickListener(this);
        tv_month_pikup_count.setOnClickListener(this);
        today_viewPager= item_view.findViewById(R.id.today_viewPager);
        weekly_viewPager= item_view.findViewById(R.id.weekly_viewPager);
        monthly_viewPager= item_view.findViewById(R.id.monthly_viewPager);
        llTopUsage = item_view.findViewById(R.id.llTopUsage);
        rvDataUsage = item_view.findViewById(R.id.rvDataUsage);
        noDataFound = item_view.findViewById(R.id.noDataFound);
        // Gives rvDataUsage a vertical linear layout; without a layout manager the RecyclerView
        // would show no rows.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvDataUsage.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onClick(View view) {
        // Each branch repeats the same steps for its tab: require an attached activity, drop
        // debounced clicks, restyle the tabs, show one pager and rebuild it.
        if (view.getId() == R.id.tv_today_pikup_count) {
            if (getActivity() != null) {
                // A click on any tab within Utils.CLICK_EVENT_DELAY milliseconds of the last
                // accepted click is ignored; rejected clicks do not move mLastClickTime.
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY)
                    return;

                mLastClickTime = SystemClock.elapsedRealtime();

                // The selected tab gets select_button_bg with k_white text, and the other two get
                // button_bg with last_week text.
                tv_last_week_pikup_count.setBackground(getActivity().getDrawable(R.drawable.button_bg));
                tv_today_pikup_count.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
                tv_month_pikup_count.setBackground(getActivity().getDrawable(R.drawable.button_bg));

                tv_last_week_pikup_count.setTextColor(getActivity().getColor(R.color.last_week));
                tv_today_pikup_count.setTextColor(getActivity().getColor(R.color.k_white));
                tv_month_pikup_count.setTextColor(getActivity().getColor(R.color.last_week));

                // GONE rather than INVISIBLE, so hidden pagers take no layout space.
                today_viewPager.setVisibility(View.VISIBLE);
                weekly_viewPager.setVisibility(View.GONE);
                monthly_viewPager.setVisibility(View.GONE);
                // The adapter is rebuilt even when the today tab is already selected.
                setupViewPager(today_viewPager);
            }
        } else if (view.getId() == R.id.tv_month_pikup_count) {
            if (getActivity() != null) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY)
                    return;

                mLastClickTime = SystemClock.elapsedRealtime();

                tv_last_week_pikup_count.setBackground(getActivity().getDrawable(R.drawable.button_bg));
                tv_today_pikup_count.setBackground(getActivity().getDrawable(R.drawable.button_bg));
                tv_month_pikup_count.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));

                tv_last_week_pikup_count.setTextColor(getActivity().getColor(R.color.last_week));
                tv_today_pikup_count.setTextColor(getActivity().getColor(R.color.last_week));
                tv_month_pikup_count.setTextColor(getActivity().getColor(R.color.k_white));

                today_viewPager.setVisibility(View.GONE);
                weekly_viewPager.setVisibility(View.GONE);
                monthly_viewPager.setVisibility(View.VISIBLE);
                monthly_setupViewPager(monthly_viewPager);
            }
        } else if (view.getId() == R.id.tv_last_week_pikup_count) {
            if (getActivity() != null) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY)
                    return;

                mLastClickTime = SystemClock.elapsedRealtime();

                // Same styling pattern as the other branches, with the weekly tab as the selected
                // one.
                tv_last_week_pikup_count.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
                tv_today_pikup_count.setBackground(getActivity().getDrawable(R.drawable.button_bg));
                tv_month_pikup_count.setBackground(getActivity().getDrawable(R.drawable.button_bg));

                tv_last_week_pikup_count.setTextColor(getActivity().getColor(R.color.k_white));
                tv_today_pikup_count.setTextColor(getActivity().getColor(R.color.last_week));
                tv_month_pikup_count.setTextColor(getActivity().getColor(R.color.last_week));
                today_viewPager.setVisibility(View.GONE);
                weekly_viewPager.setVisibility(View.VISIBLE);
                monthly_viewPager.setVisibility(View.GONE);
                weekly_setupViewPager(weekly_viewPager);
            }
        }
    }

    /**
     * Builds the today pager: seven pages, one per day from today back to six days ago, with a
     * fresh adapter and a single page-change callback.
     */
    private void setupViewPager(ViewPager2 viewPager) {
        try {
            // The fetch must run before the loop, because it swaps in fresh date_numbers and
            // month_numbers lists that the page fragments below receive. This local list only sets
            // the page count (seven) and shadows the field of the same name.
            List<String> month_sting = fetchDataFromLastSevenDays();
            List<Fragment> fragmentList = new ArrayList<>();

            for (int i = 0; i < month_sting.size(); i++) {
                // Every page gets the same two day and month lists plus its own index, where 0 is
                // today.
                fragmentList.add(new Notification_Today_BarChartFragment(month_numbers,date_numbers,i));
            }
            // 1 is View.LAYOUT_DIRECTION_RTL, so page 0 (the newest) sits at the start on the
            // right and older pages lie to its left.
            viewPager.setLayoutDirection(1);

            viewPager.setAdapter(new Today_ViewPagerAdapter(getActivity(), fragmentList));
            if (todayPageCallback != null) {
                viewPager.unregisterOnPageChangeCallback(todayPageCallback);
            }
            // The assignment stores the new callback so the next rebuild can unregister it.
            viewPager.registerOnPageChangeCallback(todayPageCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Posting defers the refresh to a later main-thread pass, outside the
                    // page-change dispatch that is running.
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

        } catch (Exception e) {
            // Any exception is only printed, so a failure leaves the pager in whatever state setup
            // had reached.
            e.printStackTrace();
        }
    }

    /**
     * Returns seven "MMM dd" labels, newest first: index 0 is today, index 6 is six days ago. It
     * also replaces date_numbers (day of month) and month_numbers (Calendar.MONTH, zero-based, so
     * January is 0), kept index-aligned with the labels. Example: on the 2nd of a month,
     * date_numbers starts 2, 1, then the last days of the previous month.
     */
    private List<String> fetchDataFromLastSevenDays() {
        List<String> dates = new ArrayList<>();
        date_numbers = new ArrayList<>();
        month_numbers = new ArrayList<>();
        // Uses android.icu SimpleDateFormat with the device locale, so labels follow the user's
        // language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", java.util.Locale.getDefault());
        Calendar calendar = Calendar.getInstance();

        for (int i = 0; i < 7; i++) {

            // The day is read before the calendar steps back, which puts today at index 0.
            dates.add(dateFormat.format(calendar.getTime()));
            int daydata = calendar.get(Calendar.DAY_OF_MONTH);
            date_numbers.add(daydata);
            int datamonth = calendar.get(Calendar.MONTH);
            month_numbers.add(datamonth);
            // Calendar.add rolls over month and year boundaries, so the seven days stay
            // consecutive across them.
            calendar.add(Calendar.DAY_OF_MONTH, -1);

        }
        return dates;
    }

    /**
     * Asks the pager's current adapter to rebind all pages; it does nothing when no adapter is
     * set.
     */
    private void refreshData(ViewPager2 viewPager) {
        try {
            if (viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            setupViewPager(today_viewPager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the weekly pager with one page per range from Utils.getPreviousFourWeeks, using
     * labels built from each range's start and end dates.
     */
    private void weekly_setupViewPager(ViewPager2 viewPager) {
        try {
            List<Fragment> fragmentList = new ArrayList<>();
            weekDates = Utils.getPreviousFourWeeks();
            weekdates_sting = new ArrayList<>();
            int i = 0;
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
            for (Date[] weekRange : weekDates) {
                String startDate = outputDateFormat.format(weekRange[0]);
                String endDate = outputDateFormat.format(weekRange[1]);
                weekdates_sting.add(outputDateFormat.format(weekRange[0]) + " to " + outputDateFormat.format(weekRange[1]));
                // Every page receives the whole range list, the whole label list and its own index
                // i.
                fragmentList.add(new Notification_Weekly_BarChartFragment(weekDates, weekdates_sting, i));
                i++;
            }

            // Same right-to-left layout as the today pager, so index 0 sits at the start.
            viewPager.setLayoutDirection(1);

            viewPager.setAdapter(new Today_ViewPagerAdapter(getActivity(), fragmentList));
            if (weeklyPageCallback != null) {
                viewPager.unregisterOnPageChangeCallback(weeklyPageCallback);
            }
            viewPager.registerOnPageChangeCallback(weeklyPageCallback = new ViewPager2.OnPageChangeCallback() {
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

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns five Sunday-to-Saturday ranges, for i from 0 to 4: the current week first, then one
     * week earlier each step.
     */
    public List<Date[]> getPreviousFourWeeks() {
        List<Date[]> weekDates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();

        Date currentDate = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        for (int i = 0; i < 5; i++) {
            // Move back `i` weeks
            calendar.setTime(currentDate);
            calendar.add(Calendar.WEEK_OF_YEAR, -i);

            // Set to Sunday (start of the week)
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            Date startDate = calendar.getTime();

            // Set to Saturday (end of the week)
            calendar.setTime(startDate);
            // Adding 6 days from that Sunday gives the Saturday, so each range spans seven days.
            calendar.add(Calendar.DAY_OF_WEEK, 6);
            Date endDate = calendar.getTime();

            weekDates.add(new Date[]{startDate, endDate});
        }

        return weekDates;
    }

    /**
     * Builds the monthly pager with one page per range from Utils.getStartAndEndDatesForYear,
     * labeled by the start date's month.
     */
    private void monthly_setupViewPager(ViewPager2 viewPager) {
        try {
            List<Fragment> fragmentList = new ArrayList<>();
            List<Date[]> monthDates = Utils.getStartAndEndDatesForYear();
            month_sting = new ArrayList<>();
            month_int = new ArrayList<>();
            int i = 0;
            // "MMMM" gives the full month name for the label. "MM" gives the month number from 01
            // to 12, so month_int is one-based, unlike the zero-based month_numbers. Example: a
            // range starting in March gives "March" and 3.
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
            SimpleDateFormat outputDateFormat1 = new SimpleDateFormat("MM", Locale.getDefault());
            for (Date[] monthRanges : monthDates) {
                String startDate = outputDateFormat.format(monthRanges[0]);
                String endDate = outputDateFormat.format(monthRanges[1]);
                month_sting.add(startDate);
                String st = outputDateFormat1.format(monthRanges[0]);
                // Only the start of each range sets the label and number; the end date plays no
                // part.
                month_int.add(Integer.parseInt(st));
                // As with the weekly pages, each page gets the shared lists and its own index.
                fragmentList.add(new Notification_Monthly_BarChartFragment(month_int, month_sting, i));
                i++;
            }

            viewPager.setLayoutDirection(1);

            viewPager.setAdapter(new Today_ViewPagerAdapter(getActivity(), fragmentList));
            if (monthlyPageCallback != null) {
                viewPager.unregisterOnPageChangeCallback(monthlyPageCallback);
            }
            viewPager.registerOnPageChangeCallback(monthlyPageCallback = new ViewPager2.OnPageChangeCallback() {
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

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows epoch as a plain number in pikupcountTextCount and lists pickupdata. It needs the
     * views from initUI, so it only works after onCreateView, and pickupdata must not be null.
     */
    public void Notification_Today_Fargment(long epoch, List<Home_App> pickupdata) {
        pikupcountTextCount.setText(String.valueOf(epoch));

        // An empty list hides the RecyclerView and shows noDataFound instead; the old adapter is
        // left in place.
        if (pickupdata.size() > 0) {
            // A new adapter is made on each call, replacing any earlier one.
            NotificationTimeUsageListAdapter notificationTimeUsageListAdapter = new NotificationTimeUsageListAdapter(getActivity(), pickupdata);
            rvDataUsage.setAdapter(notificationTimeUsageListAdapter);
            rvDataUsage.setVisibility(View.VISIBLE);
            noDataFound.setVisibility(View.GONE);
        } else {
            noDataFound.setVisibility(View.VISIBLE);
            rvDataUsage.setVisibility(View.GONE);
        }
    }
}
