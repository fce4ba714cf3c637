/*
 * Shows phone pickup counts under three toggle buttons (today, last week, month), each of which
 * reveals its own ViewPager2 of bar-chart pages and hides the other two. onCreateView inflates the
 * layout and binds the views through initUI, and onResume builds the today pager on every resume.
 * A button tap rebuilds only the pager it reveals: the today builder computes the last seven
 * dates, while the weekly and monthly builders take date ranges from Utils. All three pagers share
 * one swipeCount and one click timestamp, and each keeps its page-change callback in a field so
 * that a rebuild replaces the callback rather than adding another.
 */
package com.elrenor.socialguardian.fragments;

import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.Today_ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Pickup_Count_Fragment extends Fragment implements View.OnClickListener {
    View item_view;
    TextView tv_last_week_pikup_count, tv_today_pikup_count, tv_month_pikup_count;
    ViewPager2 today_viewPager;
    ViewPager2 weekly_viewPager, monthly_viewPager;
    TextView pikupcountTextCount;
    /**
     * Day-of-month and zero-based month for each today page, with index 0 being today.
     * fetchDataFromLastSevenDays replaces both lists on every call rather than clearing them.
     */
    List<Integer> date_numbers = new ArrayList<>();
    List<Integer> month_numbers = new ArrayList<>();
    /**
     * Shared by all three pagers' page-change callbacks; it only ever moves from 0 to 1 and
     * straight back to 0.
     */
    int swipeCount = 0;
    /**
     * Each element holds a week's start date at index 0 and its end date at index 1, as read in
     * weekly_setupViewPager.
     */
    List<Date[]> weekDates = new ArrayList<>();
    List<String> weekdates_sting = new ArrayList<>();
    List<String> month_sting = new ArrayList<>();
    List<Integer> month_int = new ArrayList<>();
    /**
     * One timestamp for all three buttons, so a tap on a different button inside the delay window
     * is ignored as well.
     */
    private long mLastClickTime = 0L;
    /**
     * Kept so each setup method can unregister its previous callback before registering a new one
     * on the same pager.
     */
    private ViewPager2.OnPageChangeCallback todayCallback, weeklyCallback, monthlyCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        item_view = inflater.inflate(R.layout.fragment_pickup__count_, container, false);
        initUI();
        return item_view;
    }

    /**
     * Must run before any click or setup method, since those use these view fields without null
     * checks; it also makes this fragment the click handler for all three buttons.
     */
    private void initUI() {
        pikupcountTextCount = item_view.findViewById(R.id.pikupcountTextCount);
        tv_last_week_pikup_count = item_view.findViewById(R.id.tv_last_week_pikup_count);
        tv_today_pikup_count = item_view.findViewById(R.id.tv_today_pikup_count);
        tv_month_pikup_count = item_view.findViewById(R.id.tv_month_pikup_count);
        tv_last_week_pikup_count.setOnClickListener(this);
        tv_today_pikup_count.setOnClickListener(this);
        tv_month_pikup_count.setOnClickListener(this);
        today_viewPager = item_view.findViewById(R.id.today_viewPager);
        weekly_viewPager = item_view.findViewById(R.id.weekly_viewPager);
        monthly_viewPager = item_view.findViewById(R.id.monthly_viewPager);
    }

    @Override
    public void onClick(View view) {
        // Every branch follows the same steps: debounce, give the tapped button select_button_bg
        // and k_white text and the other two button_bg and last_week text, show only the matching
        // pager, then rebuild it.
        if (view.getId() == R.id.tv_today_pikup_count) {
            // getActivity is null when the fragment is detached, and the drawable and color
            // lookups below need it.
            if (getActivity() != null) {
                // Prevent multiple clicks within CLICK_EVENT_DELAY
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY.intValue()) {
                    return;
                }
                // Recorded only after the check passes, so a run of rapid taps is measured from
                // the first accepted tap. For example, a tap 100 ms later is dropped if
                // CLICK_EVENT_DELAY is more than 100.
                mLastClickTime = SystemClock.elapsedRealtime();

                tv_last_week_pikup_count.setBackground(getActivity().getDrawable(R.drawable.button_bg));
                tv_today_pikup_count.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
                tv_month_pikup_count.setBackground(getActivity().getDrawable(R.drawable.button_bg));

                tv_last_week_pikup_count.setTextColor(getActivity().getColor(R.color.last_week));
                tv_today_pikup_count.setTextColor(getActivity().getColor(R.color.k_white));
                tv_month_pikup_count.setTextColor(getActivity().getColor(R.color.last_week));

                today_viewPager.setVisibility(View.VISIBLE);
                weekly_viewPager.setVisibility(View.GONE);
                monthly_viewPager.setVisibility(View.GONE);

                // Rebuilds the pager on each accepted tap, which also recomputes the seven dates.
                setupViewPager(today_viewPager);
            }

        } else if (view.getId() == R.id.tv_month_pikup_count) {

            if (getActivity() != null) {

                // Prevent multiple clicks within CLICK_EVENT_DELAY
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY.intValue()) {
                    return;
                }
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

                // Builds the month pages from Utils.getStartAndEndDatesForYear each time the month
                // view is shown.
                monthly_setupViewPager(monthly_viewPager);
            }

        } else if (view.getId() == R.id.tv_last_week_pikup_count) {

            if (getActivity() != null) {

                // Prevent multiple clicks within CLICK_EVENT_DELAY
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY.intValue()) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                tv_last_week_pikup_count.setBackground(getActivity().getDrawable(R.drawable.select_button_bg));
                tv_today_pikup_count.setBackground(getActivity().getDrawable(R.drawable.button_bg));
                tv_month_pikup_count.setBackground(getActivity().getDrawable(R.drawable.button_bg));

                tv_last_week_pikup_count.setTextColor(getActivity().getColor(R.color.k_white));
                tv_today_pikup_count.setTextColor(getActivity().getColor(R.color.last_week));
                tv_month_pikup_count.setTextColor(getActivity().getColor(R.color.last_week));

                today_viewPager.setVisibility(View.GONE);
                weekly_viewPager.setVisibility(View.VISIBLE);
                monthly_viewPager.setVisibility(View.GONE);

                // Builds one page per week returned by Utils.getPreviousFourWeeks.
                weekly_setupViewPager(weekly_viewPager);
            }

        }

    }


    private void setupViewPager(ViewPager2 viewPager) {
        try {
            // This must run before the fragments are built. It replaces date_numbers and
            // month_numbers, and each page receives those lists.
            List<String> list = fetchDataFromLastSevenDays();

            List<Fragment> fragments = new ArrayList<>();
            // One page per date string, so seven pages. Each page gets the same two list objects
            // and its own index i to pick its day.
            for (int i = 0; i < list.size(); i++) {
                fragments.add(new Pickup_Today_BarChartFragment(month_numbers, date_numbers, i));
            }

            // Right-to-left layout reverses the swipe direction, so the user swipes toward older
            // pages from page 0.
            viewPager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            viewPager.setAdapter(new Today_ViewPagerAdapter(getActivity(), fragments));

            // Without this, every rebuild (each onResume or today tap) would add one more
            // callback, and a single page selection would post several refreshes.
            if (todayCallback != null) viewPager.unregisterOnPageChangeCallback(todayCallback);
            viewPager.registerOnPageChangeCallback(todayCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Posting defers the refresh to a later message on the UI thread instead of
                    // notifying the adapter inside the pager's own selection dispatch.
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            // Trace: 0 becomes 1, the refresh runs, and the counter returns to 0.
                            // Posted runnables run one at a time on the UI thread, so each
                            // selection leads to one refresh.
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

    private List<String> fetchDataFromLastSevenDays() {
        List<String> dateStrings = new ArrayList<>();
        // Locale-dependent short month and two-digit day, such as "Mar 02" in English.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Fresh lists are created here, so pages built earlier keep the lists they were given.
        date_numbers = new ArrayList<>();
        month_numbers = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            String dateString = dateFormat.format(calendar.getTime());
            dateStrings.add(dateString);
            date_numbers.add(calendar.get(Calendar.DAY_OF_MONTH));
            month_numbers.add(calendar.get(Calendar.MONTH));
            // Steps back one day, with Calendar rolling over month and year borders. Starting on
            // March 2 gives days 2, 1, 28 or 29, … with months 2, 2, 1, … (Calendar.MONTH is
            // zero-based).
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return dateStrings;
    }

    private void refreshData(ViewPager2 viewPager) {
        try {
            // Null until a setup method has called setAdapter on this pager.
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged(); // Refresh all pages with new data
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Rebuilt on each resume, so the seven dates follow the current day after the app
            // returns from the background.
            setupViewPager(today_viewPager);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Pickup_Today_Fargment(long hourlyDurations) {
        // Writes the given number into the count label. It relies on onCreateView having run
        // first, since pikupcountTextCount is set only in initUI.
        pikupcountTextCount.setText(String.valueOf(hourlyDurations));
    }

    private void weekly_setupViewPager(ViewPager2 viewPager) {
        try {
            List<Fragment> fragments = new ArrayList<>();

            weekDates = Utils.getPreviousFourWeeks();
            int count = 0;

            // Refilled on each call; labels are added while the pages are created, and every page
            // receives this same list object.
            weekdates_sting = new ArrayList<>();
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", Locale.getDefault());

            for (Date[] weekDate : weekDates) {
                // Format the start and end dates
                String start = sdf.format(weekDate[0]);
                String end = sdf.format(weekDate[1]);
                // Label such as "Mar 03 to Mar 09", built from the week's start and end dates.
                weekdates_sting.add(sdf.format(weekDate[0]) + " to " + sdf.format(weekDate[1]));
                // count is the page's position in weekDates, so page 0 matches the first week that
                // Utils returns.
                fragments.add(new Pickup_Weekly_BarChartFragment(weekDates, weekdates_sting, count));
                count++;
            }

            viewPager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            viewPager.setAdapter(new Today_ViewPagerAdapter(getActivity(), fragments));
            if (weeklyCallback != null) viewPager.unregisterOnPageChangeCallback(weeklyCallback);
            viewPager.registerOnPageChangeCallback(weeklyCallback = new ViewPager2.OnPageChangeCallback() {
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

    private void monthly_setupViewPager(ViewPager2 monthly_viewPager) {
        try {
            List<Fragment> fragments = new ArrayList<>();

            // Each element is read as a start and end date pair, and only the start date names the
            // page.
            List<Date[]> dates = Utils.getStartAndEndDatesForYear();

            int count = 0;
            month_sting = new ArrayList<>();
            month_int = new ArrayList<>();
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM", Locale.getDefault());
            // Two-digit month number, parsed below into a one-based int, for example "03" to 3.
            // This differs from the zero-based month_numbers used by the today pages, where March
            // is 2.
            SimpleDateFormat sdf_int = new SimpleDateFormat("MM", Locale.getDefault());
            for (Date[] weekDate : dates) {
                // Format the start and end dates
                String start = sdf.format(weekDate[0]);
                String end = sdf.format(weekDate[1]);
                month_sting.add(start);
                month_int.add(Integer.parseInt(sdf_int.format(weekDate[0])));
                // Like the weekly pages, every month page receives the same two lists plus its own
                // index.
                fragments.add(new Pickup_Monthly_BarChartFragment(month_int, month_sting, count));
                count++;
            }
            // Same right-to-left ordering and callback replacement as the other two pagers, so
            // swiping behaves the same way in all three.
            monthly_viewPager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            monthly_viewPager.setAdapter(new Today_ViewPagerAdapter(getActivity(), fragments));
            if (monthlyCallback != null) monthly_viewPager.unregisterOnPageChangeCallback(monthlyCallback);
            monthly_viewPager.registerOnPageChangeCallback(monthlyCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    monthly_viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeCount++;
                            if (swipeCount == 1) {
                                refreshData(monthly_viewPager);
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


}
