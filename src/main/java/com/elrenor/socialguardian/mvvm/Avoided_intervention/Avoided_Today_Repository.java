/*
 * Builds BarModel summaries of per-app counts for the apps returned by Utils.Selected_App, over
 * one day, one week or one month. Each method computes a millisecond range and asks
 * Utils.getLuanchCount_home_day_month for each app's count in it. Every app goes into the
 * Avoided_data list, zeros included, while a bar entry and a label go in only for apps with a
 * count. The bar x index grows only when an entry is added, so labels and bars stay aligned by
 * index. The grand total goes into all_app_count, and each call re-reads the app list and keeps no
 * state between calls.
 */
package com.elrenor.socialguardian.mvvm.Avoided_intervention;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.icu.text.SimpleDateFormat;

import com.github.mikephil.charting.data.BarEntry;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Avoided_data;
import com.elrenor.socialguardian.mvvm.BarModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Avoided_Today_Repository {

    public Avoided_Today_Repository() {

    }
    /**
     * Day view: the range runs from 00:00:00.000 to 23:59:59.999 of the selected day. The
     * avoided-app list keeps the order of the selected apps and is not sorted.
     */
    public BarModel get_Today_chart_data(int selectedParentIndex, List<Integer> monthNumbers, List<Integer> dateNumbers, Context context) {
        ArrayList<String> labels1 = new ArrayList<>();
        BarModel model = new BarModel();
        // Raw list; each element is cast to Appdata where it is read.
        List app_list = Utils.Selected_App(context);
        List<Avoided_data> avoided_App_listnew = new ArrayList<>();
        float[] arrayforAll = new float[app_list.size() ];
        ArrayList<BarEntry> entries = new ArrayList<>();
        Calendar calendar1 = Calendar.getInstance();
        // A month later than the current one belongs to the previous year. The month value is
        // used as a zero-based Calendar.MONTH.
        if (monthNumbers.get(selectedParentIndex) > calendar1.get(Calendar.MONTH)) {
            calendar1.add(Calendar.YEAR, -1);
        }
        calendar1.set(Calendar.DAY_OF_MONTH, dateNumbers.get(selectedParentIndex));
        calendar1.set(Calendar.MONTH, monthNumbers.get(selectedParentIndex));
        // Clearing the time fields makes onTime the first millisecond of the day; the next block
        // moves the same calendar to the day's last millisecond.
        calendar1.set(Calendar.HOUR_OF_DAY, 00);
        calendar1.set(Calendar.MINUTE, 00);
        calendar1.set(Calendar.SECOND, 00);
        calendar1.set(Calendar.MILLISECOND, 00);
        long onTime = calendar1.getTimeInMillis();
        calendar1.set(Calendar.DAY_OF_MONTH, dateNumbers.get(selectedParentIndex));
        calendar1.set(Calendar.HOUR_OF_DAY, 23);
        calendar1.set(Calendar.MINUTE, 59);
        calendar1.set(Calendar.SECOND, 59);
        calendar1.set(Calendar.MILLISECOND, 999);

        long offTime = calendar1.getTimeInMillis();
        avoided_App_listnew.clear();
        long avoided_count = 0;
        int j = 0;
        int allappcount=0;
        for (int i = 0; i < app_list.size(); i++) {
            // Counts are cast to int as they are summed, so all_app_count is the sum of the
            // truncated values.
            avoided_count= Utils.getLuanchCount_home_day_month(context,onTime,offTime, (Appdata) app_list.get(i));
            allappcount+= (int) avoided_count;
            Avoided_data avoidedData = new Avoided_data();
            avoidedData.setAppName(((Appdata)app_list.get(i)).getAppName());
            avoidedData.setPackageName(((Appdata)app_list.get(i)).getPackageName());
            avoidedData.setApp_open_count((int) avoided_count);
            avoided_App_listnew.add(avoidedData);
            // Here any nonzero count adds a bar, whereas the week and month methods require a
            // positive count.
            if (avoided_count != 0) {
                // Names longer than 10 characters are cut to their first 10 plus "...", so a
                // 12-character name becomes a 13-character label.
                if (((Appdata)app_list.get(i)).getAppName().length() > 10) {
                    labels1.add(((Appdata)app_list.get(i)).getAppName().substring(0, 10) + "...");
                } else {
                    labels1.add(((Appdata)app_list.get(i)).getAppName());
                }
                // j advances only for apps that get a bar, packing x values as 0..n-1 to match the
                // labels' indices.
                entries.add(new BarEntry(j, avoided_count, context.getResources().getDrawable(R.drawable.chart_bg)));
                j++;
            }
        }
        model.setAvoided_app_list(avoided_App_listnew);
        model.setBarEntries(entries);
        model.setAll_app_count(allappcount);
        model.setLabels(labels1);
        return model;
    }

    /**
     * Week view: only the first Date of the selected range is read. The range runs from its
     * 00:00:00.000 to 23:59:59.999 six days later, so seven whole days.
     */
    public BarModel get_Weak_chart_data(int selectedParentIndex, List<Date[]> weekDateRanges, Context context) {
        BarModel model = new BarModel();
        List app_list = Utils.Selected_App(context);
        List<Avoided_data> avoided_App_listnew = new ArrayList<>();

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<String> labels1 = new ArrayList<>();
        avoided_App_listnew.clear();
        long avoided_count = 0;


        int j = 0;
        int allappcount=0;

        // The calendar is rebuilt for each app, so every app is queried over the same range.
        for (int k = 0; k < app_list.size(); k++) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(weekDateRanges.get(selectedParentIndex)[0]);
            calendar1.set(Calendar.HOUR_OF_DAY, 00);
            calendar1.set(Calendar.MINUTE, 00);
            calendar1.set(Calendar.SECOND, 00);
            calendar1.set(Calendar.MILLISECOND, 00);
            Avoided_data avoidedData = new Avoided_data();
            avoidedData.setAppName(((Appdata) app_list.get(k)).getAppName());
            avoidedData.setPackageName(((Appdata) app_list.get(k)).getPackageName());
            long onTime = calendar1.getTimeInMillis();

            calendar1.set(Calendar.HOUR_OF_DAY, 23);
            calendar1.set(Calendar.MINUTE, 59);
            calendar1.set(Calendar.SECOND, 59);
            calendar1.set(Calendar.MILLISECOND, 999);
            // Calculate the date for the end of the week
            calendar1.add(Calendar.DAY_OF_MONTH, 6);
            long offTime = calendar1.getTimeInMillis();
            Date date = new Date(onTime);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String formattedDate = simpleDateFormat.format(date);
            avoided_count = Utils.getLuanchCount_home_day_month(context, onTime, offTime, (Appdata) app_list.get(k));
            int open_count = (int) avoided_count;
            allappcount+= open_count;
            if (open_count > 0) {
                if (((Appdata) app_list.get(k)).getAppName().length() > 10) {
                    labels1.add(((Appdata) app_list.get(k)).getAppName().substring(0, 10) + "...");
                } else {
                    labels1.add(((Appdata) app_list.get(k)).getAppName());
                }
                entries.add(new BarEntry(j, open_count, context.getResources().getDrawable(R.drawable.chart_bg)));
                j++;
            }
            avoidedData.setApp_open_count(open_count);
            avoided_App_listnew.add(avoidedData);
            // Sorts by count, highest first, after each append. Collections.sort is stable, so
            // apps with equal counts keep their selection order.
            Collections.sort(avoided_App_listnew, new Comparator<Avoided_data>() {
                @Override
                public int compare(Avoided_data model, Avoided_data t1) {
                    int s1 = model.getApp_open_count();
                    int s2 = t1.getApp_open_count();
                    return Integer.compare(s2, s1);
                }
            });
        }

        model.setLabels(labels1);
        // Holds only the count of the last app in the loop (0 with no apps); the total is in
        // all_app_count.
        model.setAvoided_count(avoided_count);
        model.setAvoided_app_list(avoided_App_listnew);
        model.setBarEntries(entries);
        model.setAll_app_count(allappcount);
        return model;
    }

    /**
     * Month view: unlike the day method, the month value here is one-based. Example: 3 becomes
     * Calendar.MONTH 2, March. The year is always the current one.
     */
    public BarModel get_month_chart_data(int selectedParentIndex, List<Integer> monthNumbers, Context context) {
        BarModel model = new BarModel();
        ArrayList labels = new ArrayList();
        List app_list = Utils.Selected_App(context);

        List<Avoided_data> avoided_App_listnew = new ArrayList<>();

        ArrayList<BarEntry> entries = new ArrayList<>();
        avoided_App_listnew.clear();
        long milliseconds = 0;
        int j = 0;
        int allappcount=0;

        for (int k = 0; k < app_list.size(); k++) {
            Calendar calendar1 = Calendar.getInstance();
            // The day is fixed at 1 so the range starts on the first of the month whatever today's
            // date is.
            calendar1.set(Calendar.DAY_OF_MONTH, 1);

            calendar1.set(Calendar.HOUR_OF_DAY, 00);
            calendar1.set(Calendar.MINUTE, 00);
            calendar1.set(Calendar.SECOND, 00);
            calendar1.set(Calendar.MILLISECOND, 00);
            // Get the first day
            calendar1.set(Calendar.MONTH, monthNumbers.get(selectedParentIndex) - 1);
            long onTime = calendar1.getTimeInMillis();
            calendar1.add(Calendar.MONTH, 1);
            // From the 1st at 00:00, +1 month then -1 millisecond lands on the month's last day at
            // 23:59:59.999.
            calendar1.add(Calendar.MILLISECOND, -1);
            long offTime = calendar1.getTimeInMillis();
            Avoided_data avoidedData = new Avoided_data();
            avoidedData.setAppName(((Appdata) app_list.get(k)).getAppName());
            avoidedData.setPackageName(((Appdata) app_list.get(k)).getPackageName());
            milliseconds = Utils.getLuanchCount_home_day_month(context, onTime, offTime, (Appdata) app_list.get(k));
            int open_count = (int) milliseconds;
            allappcount+= open_count;
            if (open_count > 0) {
                if (((Appdata) app_list.get(k)).getAppName().length() > 10) {
                    labels.add(((Appdata) app_list.get(k)).getAppName().substring(0, 10) + "...");
                } else {
                    labels.add(((Appdata) app_list.get(k)).getAppName());
                }

                entries.add(new BarEntry(j, open_count, context.getResources().getDrawable(R.drawable.chart_bg)));
                j++;
            }
            avoidedData.setApp_open_count(open_count);
            avoided_App_listnew.add(avoidedData);

        }
        model.setBarEntries(entries);
        // Like the week method, this is the last app's count, not the total.
        model.setAvoided_count(milliseconds);
        model.setAvoided_app_list(avoided_App_listnew);
        model.setAll_app_count(allappcount);
        model.setLabels(labels);
        return model;
    }

/**
 * Returns "first-last" day strings for each Sunday-to-Saturday span of the current month. Example:
 * a 30-day month starting on a Wednesday (DAY_OF_WEEK 4) gives "1-4" (1 + 7 - 4 = 4), then "5-11",
 * "12-18", "19-25", and "26-30" with 32 capped to 30.
 */
public List<String> getWeeksInCurrentMonth() {
    Calendar calendar = Calendar.getInstance();
    int currentMonth = calendar.get(Calendar.MONTH);
    int currentYear = calendar.get(Calendar.YEAR);
    calendar.set(Calendar.DAY_OF_MONTH, 1);

    List<String> weeks = new ArrayList<>();

    while (calendar.get(Calendar.MONTH) == currentMonth) {
        int weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);

        // Get the actual day of the week (1=Sunday, 2=Monday, ..., 7=Saturday)
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        if (calendar.get(Calendar.MONTH) == currentMonth && calendar.get(Calendar.YEAR) == currentYear) {
            int firstDayOfWeek = calendar.get(Calendar.DAY_OF_MONTH);
            int lastDayOfWeek = firstDayOfWeek + (Calendar.SATURDAY - dayOfWeek);
            // Caps the last span at the month's final day.
            if (lastDayOfWeek > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                lastDayOfWeek = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            }

            weeks.add(String.format("%d-%d", firstDayOfWeek, lastDayOfWeek));
        }
        // Move to the next Sunday
        calendar.add(Calendar.DAY_OF_MONTH, 7 - dayOfWeek + 1);
    }
    System.out.println(weeks);
    return weeks;
}


    /**
     * Shows only the largest nonzero unit, e.g. 5,400,000 ms gives "01h" and 0 gives "00s".
     */
    public String millisecondsToTime1(long milliseconds) {
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;

        String formattedTime;

        if (hours > 0) {
            formattedTime = String.format("%02dh", hours);
        } else if (minutes > 0) {
            formattedTime = String.format("%02dm", minutes);
        } else {
            formattedTime = String.format("%02ds", seconds);
        }

        return formattedTime;
    }

    public Drawable getAppIconByPackageName(String packageName, Context context) {
        Drawable appIcon = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
            appIcon = appInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            // Package not found: no icon
        }
        // Null when the package is not installed.
        return appIcon;
    }


}
