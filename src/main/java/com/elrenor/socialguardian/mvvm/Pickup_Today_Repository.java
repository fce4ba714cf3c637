/*
 * Turns the timestamps of the screen-count records from Utils.getScreen_Count into BarModel chart
 * data by counting how many fall inside each time window: twelve two-hour windows of one day,
 * seven whole days of a week, or seven-day blocks across a month. Each chart method loads the
 * records afresh, steps a Calendar from window to window, scans every record for each window, and
 * stores the per-bar counts, the grand total and, for day and month, axis labels. The class holds
 * no fields, so calls do not affect each other. It also lists week ranges of the current month,
 * formats a duration by its largest unit and looks up an app icon.
 */
package com.elrenor.socialguardian.mvvm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.icu.text.SimpleDateFormat;

import com.github.mikephil.charting.data.BarEntry;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.ScreenCountModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Pickup_Today_Repository {
    
    /**
     * Twelve two-hour bars for the day chosen by selectedAppIndex in days and months. The year is
     * the current one, or the previous one for a month later than the current month.
     */
    public BarModel get_Pickup_Today_chart_data(int selectedAppIndex, List<Integer> months, List<Integer> days,Context context) {
        BarModel barModel = new BarModel();
        int statistics = 0;
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Drawable> colors = new ArrayList<Drawable>();

        // Formats each bar's start as a two-digit 24-hour value, e.g. "06".
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH", Locale.getDefault());

        // The whole record list is scanned once per bar, so work grows as bars times records.
        List<ScreenCountModel> screenCountModels= Utils.getScreen_Count(context);
        Calendar calendar = Calendar.getInstance();
        // Months here are compared with the 0-based Calendar.MONTH: in March (2) a selected 10
        // means November of last year, while a value equal to the current month stays in this
        // year.
        if (months.get(selectedAppIndex) > calendar.get(Calendar.MONTH)) {
            calendar.add(Calendar.YEAR, -1);
        }
        calendar.set(Calendar.DAY_OF_MONTH, days.get(selectedAppIndex));
        calendar.set(Calendar.MONTH, months.get(selectedAppIndex));
        int y=0;
        ArrayList<String> labels = new ArrayList<>();
        // Bar i spans hour 2i to hour 2i+2; for i = 11 the end hour 24 rolls over to the next
        // day's midnight under the lenient Calendar.
        for (int i = 0; i < 12; i++) {
            int by=0;
            calendar.set(Calendar.HOUR_OF_DAY, i * 2);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long startOfTimeInterval = calendar.getTimeInMillis();
            calendar.set(Calendar.HOUR_OF_DAY, (i + 1) * 2);
            long endOfTimeInterval = calendar.getTimeInMillis();
            for(int j=0;j<screenCountModels.size();j++){
                long current_timestamp=screenCountModels.get(j).getCurrent_timestamp();
                // Both ends are inclusive, so a record exactly on an even hour is counted in two
                // neighbouring bars and twice in y.
                if (current_timestamp >= startOfTimeInterval && current_timestamp<= endOfTimeInterval) {
                    by++;
                    y++;
                }
            }
            // Only even bars get an hour label, giving 00, -, 04, -, 08 and so on.
            if (i % 2 != 0) {
                labels.add("-");
            } else {
                labels.add(dateFormat.format(startOfTimeInterval));
            }

            statistics = by;
            barEntries.add(new BarEntry(i, statistics, context.getResources().getDrawable(R.drawable.chart_bg)));
        }
        
        barModel.setLabels(labels);
        barModel.setBarEntries(barEntries);
        // y is the sum of all twelve bar counts.
        barModel.setAll_app_count(y);

        return barModel;
    }

    /**
     * Seven daily bars starting on element [0] of the chosen week's Date array; the array's other
     * entries are not read and no labels are set.
     */
    public BarModel get_Pickup_Weak_chart_data(int selectedAppIndex, List<Date[]> week,Context context) {
        BarModel barModel = new BarModel();
        int y=0;
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<ScreenCountModel> screenCountModels= Utils.getScreen_Count(context);

        Calendar calendar = Calendar.getInstance();

        // Start and end of the selected week's first day; both move forward one day per bar
        calendar.setTime(week.get(selectedAppIndex)[0]);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long Time = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        long Time_end = calendar.getTimeInMillis();

        for (int i = 0; i < 7; i++) {
            int by=0;

            for(int j=0;j<screenCountModels.size();j++){
                long current_timestamp=screenCountModels.get(j).getCurrent_timestamp();
                if (current_timestamp >= Time && current_timestamp<= Time_end) {
                    by++;
                    y++;
                }
            }

            barEntries.add(new BarEntry(i, by, context.getResources().getDrawable(R.drawable.chart_bg)));
            // Time_end + 1 is the next midnight, and adding a day keeps the 23:59:59.999
            // wall-clock time, so each bar covers exactly one calendar day even across a
            // daylight-saving change.
            Time = Time_end + 1;
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            Time_end = calendar.getTimeInMillis();

        }

        barModel.setBarEntries(barEntries);
        barModel.setAll_app_count(y);


        return barModel;
    }

    /**
     * Month bars always use the current year; unlike the day chart, the year is never moved back.
     */
    public BarModel get_Pickup_month_chart_data(int selectedAppIndex, List<Integer> months,Context context) {

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        int y=0;
        BarModel barModel = new BarModel();
        List<ScreenCountModel> screenCountModels= Utils.getScreen_Count(context);

        ArrayList<String> labels = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Setting day 1 means a current date of the 31st cannot spill a 30-day selected month into
        // the following month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A value of 0 gives month -1, which the lenient Calendar reads as December of last year;
        // get(MONTH) then returns 11, the loop never runs and the chart is empty.
        int selectedMonth = months.get(selectedAppIndex) - 1; // Adjust for 0-based index
        calendar.set(Calendar.MONTH, selectedMonth);
        // Bars start on days 1, 8, 15, 22 and 29 until a start falls in the next month. In a
        // 31-day month the last bar runs from the 29th to the 4th of the next month (label 29-04)
        // and counts those days too; a 28-day February gives exactly four bars.
        int weekCount = 0;

        // Loop through each week in the month
        while (calendar.get(Calendar.MONTH) == selectedMonth) {
            int by=0;

            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long Time = calendar.getTimeInMillis();
            calendar.add(Calendar.DAY_OF_MONTH, 6);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            long Time_end = calendar.getTimeInMillis();

            Date dateStart = new Date(Time);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd", Locale.getDefault());
            String startDate = dateFormat.format(dateStart);
            Date dateEnd = new Date(Time_end);
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd", Locale.getDefault());
            String endDate = dateFormat1.format(dateEnd);

            String week = startDate + "-" + endDate;
            labels.add(week);

            for(int j=0;j<screenCountModels.size();j++){
                long current_timestamp=screenCountModels.get(j).getCurrent_timestamp();
                if (current_timestamp >= Time && current_timestamp<= Time_end) {
                    by++;
                    y++;

                }
            }

            // Add data for the entire week
            barEntries.add(new BarEntry(weekCount, by, context.getResources().getDrawable( R.drawable.chart_bg)));
            // Moves from 23:59:59.999 of the block's last day into the next day; the next pass
            // resets the time to midnight.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            weekCount++;
        }

        barModel.setBarEntries(barEntries);
        barModel.setAll_app_count(y);
        barModel.setLabels(labels);

        return barModel;
    }

    /**
     * Weeks end on Saturday, following java.util.Calendar numbering where Sunday is 1 and Saturday
     * 7, whatever the locale's first weekday is.
     */
    public List<String> getWeeksInCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);

        // Start with the first day of the month
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        List<String> weeksInCurrentMonth = new ArrayList<>();


        while (calendar.get(Calendar.MONTH) == currentMonth) {
            int weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH);
            int yearOfWeek = calendar.get(Calendar.YEAR);

            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            if (calendar.get(Calendar.MONTH) == currentMonth && calendar.get(Calendar.YEAR) == currentYear) {
                int startOfWeekDay = calendar.get(Calendar.DAY_OF_MONTH);
                // For a month starting on Wednesday (4) the first range is 1-4, and later ranges
                // start on each Sunday, e.g. 5-11 and 12-18.
                int endOfWeekDay = startOfWeekDay + (7 - dayOfWeek);

                // Cuts the last week at the month's end, e.g. 26-32 becomes 26-30 in a 30-day
                // month.
                if (endOfWeekDay > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    endOfWeekDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }

                String weekRange = String.format("%d-%d", startOfWeekDay, endOfWeekDay);
                weeksInCurrentMonth.add(weekRange);
            }

            // Jumps 8 - dayOfWeek days to reach the next Sunday, e.g. 4 days from Wednesday the
            // 1st to Sunday the 5th.
            calendar.add(Calendar.DAY_OF_MONTH, 7 - dayOfWeek + 1);
        }

        System.out.println(weeksInCurrentMonth);
        return weeksInCurrentMonth;
    }

    /**
     * Shows only the largest non-zero unit, truncated and zero-padded: 5,400,000 ms gives 01h,
     * 90,000 ms gives 01m and 500 ms gives 00s. Hours are not wrapped, so 30 hours gives 30h.
     */
    public String millisecondsToTime1(long timeFlag) {
        long hours = TimeUnit.MILLISECONDS.toHours(timeFlag);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeFlag) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeFlag) % 60;

        if (hours > 0) {
            return String.format("%02dh", hours);
        } else if (minutes > 0) {
            return String.format("%02dm", minutes);
        } else {
            return String.format("%02ds", seconds);
        }
    }

    /**
     * Returns null when the package is not installed, so callers must handle a missing icon.
     */
    public Drawable getAppIconByPackageName(String packageName,Context context) {
        PackageManager packageManager = context.getPackageManager();
        Drawable appIcon = null;

        try {
            // Get the app's package info
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            // Get the app's icon
            appIcon = applicationInfo.loadIcon(packageManager);

        } catch (PackageManager.NameNotFoundException e) {
            // Package not installed: no icon
        }
        return appIcon;
    }
}
