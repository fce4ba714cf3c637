/*
 * Turns device app-usage statistics into chart and list models, and seeds schedule templates. The
 * chart builders read the tracked app list from Utils and query each app's foreground seconds
 * through Utils.getTimeSpent for each bar's time window. Each bar gets one float per app, so every
 * BarEntry becomes a stack with one segment per app, in app-list order. The list builders query
 * UsageStatsManager for candidate packages, keep one UsageStats per package in a TreeMap, drop
 * uninstalled, system-listed and own packages, then rank the rest by foreground time and attach
 * flags from a stored list. SetTemplate builds five weekly time-window templates and appends each
 * to the stored schedule list; all persistent state is reached through Utils, since the class
 * keeps no fields.
 */
package com.elrenor.socialguardian.mvvm;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.icu.text.SimpleDateFormat;

import com.github.mikephil.charting.data.BarEntry;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Active.Friday;
import com.elrenor.socialguardian.model.Active.Monday;
import com.elrenor.socialguardian.model.Active.Saturday;
import com.elrenor.socialguardian.model.Active.Sunday;
import com.elrenor.socialguardian.model.Active.Thursday;
import com.elrenor.socialguardian.model.Active.Tuesday;
import com.elrenor.socialguardian.model.Active.Wednesday;
import com.elrenor.socialguardian.model.Active_Time_Model;
import com.elrenor.socialguardian.model.App;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.ApplistModel;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.model.MapModel;
import com.elrenor.socialguardian.model.Schedule_Model;
import com.elrenor.socialguardian.model.Time_model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Holds no fields, so every result depends only on the Context and arguments passed in, the clock,
 * and what Utils and the system services return.
 */
public class Today_Repository {

    /**
     * Builds one day of usage as twelve stacked bars, one per two-hour slot, with one stack
     * segment per tracked app. pos indexes both month_list and day_list. Month values go straight
     * into Calendar.MONTH, so they are zero-based, and the year is the current one, or the
     * previous one for a month later than the current month. An empty app list yields no bars,
     * no labels and zero totals.
     */
    public BarModel get_Today_chart_data(int pos, List<Integer> month_list, List<Integer> day_list, Context context) {

        // The result collects the per-app rows, the twelve stacked bars, the slot labels, the
        // summed milliseconds and the summed launch count; all of them are set only after the app
        // loop ends.
        BarModel barModel = new BarModel();
        List<Home_App> home_apps = new ArrayList<>();
        new ArrayList<>();
        // The tracked apps decide both how many segments each bar holds and their order: app j
        // always fills index j of every slot array, so anything that maps segments back to apps
        // must follow this same list order.
        List<Appdata> app_list = Utils.getHome_Addapplist(context);
        int app_count = app_list.size();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        // Size and count get the same value here; both describe how many segments each stack
        // holds.
        barModel.setApp_size(app_list.size());
        barModel.setApp_count(app_count);
        // One array per two-hour slot, each sized to the app count: y1 belongs to 00:00–02:00, y2
        // to 02:00–04:00, and so on up to y12 for 22:00–24:00. The arrays themselves become the
        // stacked y values, so their length must match the app count.
        float y1[] = new float[app_count];
        float y2[] = new float[app_count];
        float y3[] = new float[app_count];
        float y4[] = new float[app_count];
        float y5[] = new float[app_count];
        float y6[] = new float[app_count];
        float y7[] = new float[app_count];
        float y8[] = new float[app_count];
        float y9[] = new float[app_count];
        float y10[] = new float[app_count];
        float y11[] = new float[app_count];
        float y12[] = new float[app_count];
        List<String> arrayList = new ArrayList<>();
        // Formats a slot start as a two-digit hour, so a slot starting at 04:00 is labelled "04".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH", Locale.getDefault());
        ArrayList<String> Labels = new ArrayList<>();
        // all_app_count sums milliseconds of foreground time across every app and slot, whatever
        // its name suggests. app_opend_count sums launch counts and is later stored as the avoided
        // count.
        long all_app_count = 0;
        long app_opend_count = 0;
        // Each pass handles one app: it fills a Home_App row, adds the app's launch count for the
        // whole day, then fills index j of all twelve slot arrays.
        for (int j = 0; j < app_list.size(); j++) {
            arrayList.add(app_list.get(j).getAppName());
            Home_App home_app = new Home_App();
            home_app.setApp_name(app_list.get(j).getAppName());
            home_app.setPakage_name(app_list.get(j).getPackageName());
            // The icon is null when the package can no longer be resolved, because
            // getAppIconByPackageName returns null on NameNotFoundException.
            home_app.setAppIcon(getAppIconByPackageName(app_list.get(j).getPackageName(), context));

            // calendar1 starts at the current moment and is moved to the selected day; the slot
            // loop later sets only its time fields. Months are zero-based Calendar values: a
            // selected month of 10 (November) seen in month 1 (February) is read as last year's
            // November, because the year is stepped back before the month is set.
            Calendar calendar1 = Calendar.getInstance();
            if (month_list.get(pos) > calendar1.get(Calendar.MONTH)) {
                calendar1.add(Calendar.YEAR, -1);
            }
            // Day and month are both set before any read, so Calendar resolves them together.
            // Under the lenient Calendar, a day past the month's length rolls into the next month.
            calendar1.set(Calendar.DAY_OF_MONTH, day_list.get(pos));
            calendar1.set(Calendar.MONTH, month_list.get(pos));
            // Labels is replaced for every app, so the list handed to the model is the one built
            // during the last app's pass; every pass builds the same twelve labels.
            Labels = new ArrayList<>();


            // A second calendar, with the same year rule, gives the whole-day window for the
            // launch count: start is 00:00:00.000 and end is 23:59:59.999 of the selected day.
            Calendar calendar = Calendar.getInstance();
            if (month_list.get(pos) > calendar.get(Calendar.MONTH)) {
                calendar.add(Calendar.YEAR, -1);
            }
            calendar.set(Calendar.DAY_OF_MONTH, day_list.get(pos));
            calendar.set(Calendar.MONTH, month_list.get(pos));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long start = calendar.getTimeInMillis();
            // Day and month are set again after start was read; they carry the same values, so
            // only the time fields change the end value.
            calendar.set(Calendar.DAY_OF_MONTH, day_list.get(pos));
            calendar.set(Calendar.MONTH, month_list.get(pos));
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            long end = calendar.getTimeInMillis();
            // The launch count for the whole day is added once per app, independent of the slot
            // values below.
            app_opend_count = app_opend_count + Utils.getLuanchCount_home_day_month(context, start, end, app_list.get(j));
            long startTime = 0;
            long endTime = 0;
            // total is this app's running sum in milliseconds; it is an int and starts from zero
            // for each app.
            int total = 0;
            // Twelve two-hour slots of the selected day
            for (int i = 0; i < 12; i++) {
                // calendar11 is the same object as calendar1, not a copy, so each set here moves
                // calendar1 too. Every slot sets all four time fields before reading, so no value
                // carries over between slots.
                Calendar calendar11 = calendar1;
                calendar11.set(Calendar.HOUR_OF_DAY, i * 2);
                calendar11.set(Calendar.MINUTE, 0);
                calendar11.set(Calendar.SECOND, 0);
                calendar11.set(Calendar.MILLISECOND, 0);
                startTime = calendar11.getTimeInMillis();
                int i2 = i + 1;
                // The slot ends at the next even hour: for i = 3 the window is 06:00 to 08:00. For
                // i = 11 the hour becomes 24, which the lenient Calendar turns into 00:00 of the
                // following day, so the last slot ends at midnight.
                calendar11.set(Calendar.HOUR_OF_DAY, i2 * 2);
                endTime = calendar11.getTimeInMillis();
                // Utils.getTimeSpent returns a map keyed by package name, and this package's value
                // is read as seconds. A slot's end instant is also the next slot's start, so
                // adjacent windows meet at that instant.
                Integer kk = Utils.getTimeSpent(context, app_list.get(j).getPackageName(), startTime, endTime).get(app_list.get(j).getPackageName());

                // A package with no entry for the window counts as zero, so every slot array still
                // gets a value at this app's index.
                if (kk == null) {
                    kk = 0;
                }
                // Seconds become milliseconds: 90 seconds of use gives 90,000, the unit used by
                // the bar values and by millisecondsToTime1.
                int counter = kk * 1000;

                // Only even slots carry an hour label and the others show "-", giving 00, -, 04,
                // -, 08, -, 12, -, 16, -, 20, -.
                if (i % 2 != 0) {
                    Labels.add("" + "-");
                } else {
                    Labels.add(simpleDateFormat.format(startTime));

                }


                // total and all_app_count grow by the same amount, so after the last app
                // all_app_count equals the sum of every app's total.
                total = total + counter;
                all_app_count = all_app_count + counter;
                // The row is overwritten after each slot, so after slot 11 it holds the whole day:
                // 5,400,000 ms shows as "01h".
                home_app.setTotal_user(millisecondsToTime1(total));
                home_app.setTotal_time(total);


                // The slot index picks which array receives this app's value; index j in that
                // array is this app's segment in that bar.
                if (i == 0) {


                    y1[j] = counter;
                } else if (i == 1) {
                    y2[j] = counter;

                } else if (i == 2) {

                    y3[j] = counter;
                } else if (i == 3) {

                    y4[j] = counter;
                } else if (i == 4) {

                    y5[j] = counter;
                } else if (i == 5) {


                    y6[j] = counter;
                } else if (i == 6) {

                    y7[j] = counter;
                } else if (i == 7) {
                    y8[j] = counter;
                } else if (i == 8) {
                    y9[j] = counter;
                } else if (i == 9) {
                    y10[j] = counter;
                } else if (i == 10) {
                    y11[j] = counter;
                } else if (i == 11) {
                    y12[j] = counter;
                }
            }
            // One row per app is added in list order, including apps with no use that day, which
            // show "00s".
            home_apps.add(home_app);

            // Build the stacked bars once the last app has been processed
            if (j == app_list.size() - 1) {
                // Runs once, after every app has filled its index in all twelve arrays. Bar x is
                // the slot index, 0 to 11; its stack is that slot's array, one segment per app,
                // and each bar also carries the chart_bg drawable.
                for (int l = 0; l < 12; l++) {

                    if (l == 0) {
                        barEntries.add(new BarEntry(l, y1, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 1) {
                        barEntries.add(new BarEntry(l, y2, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 2) {
                        barEntries.add(new BarEntry(l, y3, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 3) {
                        barEntries.add(new BarEntry(l, y4, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 4) {
                        barEntries.add(new BarEntry(l, y5, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 5) {
                        barEntries.add(new BarEntry(l, y6, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 6) {
                        barEntries.add(new BarEntry(l, y7, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 7) {
                        barEntries.add(new BarEntry(l, y8, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 8) {
                        barEntries.add(new BarEntry(l, y9, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 9) {
                        barEntries.add(new BarEntry(l, y10, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 10) {
                        barEntries.add(new BarEntry(l, y11, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 11) {
                        barEntries.add(new BarEntry(l, y12, context.getResources().getDrawable(R.drawable.chart_bg)));
                    }
                }
            }

        }
        barModel.setApp_list(home_apps);
        barModel.setBarEntries(barEntries);
        barModel.setLabels(Labels);
        barModel.setAll_app_count(all_app_count);
        barModel.setAvoided_count(app_opend_count);

        return barModel;

    }

    /**
     * Builds seven daily stacked bars for one week. date_list.get(pos) holds the first and last
     * day of the range. The daily windows start from the first day and advance by one calendar
     * day, so the seven bars follow the first date.
     */
    public BarModel get_Weak_chart_data(int pos, List<Date[]> date_list, Context ctx) {
        // Holds the "dd MMM" day labels; one label is added for each day window of each app, in
        // the order the windows are computed.
        ArrayList<String> finalDataset2 = new ArrayList<>();
        BarModel barModel = new BarModel();
        // As in the daily chart, index j of each day array is app j's segment, so stack order
        // follows the tracked app list.
        List<Appdata> app_list = Utils.getHome_Addapplist(ctx);
        List<String> arrayList = new ArrayList<>();
        int app_count = app_list.size();

        barModel.setApp_count(app_count);
        barModel.setApp_size(app_count);
        // y1 to y7 hold the seven day windows that start at the first date, one float per app.
        float y1[] = new float[app_count];
        float y2[] = new float[app_count];
        float y3[] = new float[app_count];
        float y4[] = new float[app_count];
        float y5[] = new float[app_count];
        float y6[] = new float[app_count];
        float y7[] = new float[app_count];
        List<Home_App> home_apps = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        // app_opened_count sums launch counts over the whole date range; all_app_count sums
        // milliseconds over all apps and days.
        long app_opened_count = 0;
        long all_app_count = 0;
        for (int j = 0; j < app_list.size(); j++) {
            Home_App home_app = new Home_App();
            home_app.setApp_name(app_list.get(j).getAppName());
            home_app.setPakage_name(app_list.get(j).getPackageName());
            home_app.setAppIcon(getAppIconByPackageName(app_list.get(j).getPackageName(), ctx));
            // calendar starts at the first date and gives the first day's window, 00:00:00.000 to
            // 23:59:59.999; it is then reused to step that window forward.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date_list.get(pos)[0]);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long start = calendar.getTimeInMillis();
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            long end = calendar.getTimeInMillis();
            // calendar2 marks 23:59:59.999 of the range's last day. The launch count therefore
            // covers the first day's midnight through the end of the last day, separate from the
            // seven bar windows.
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date_list.get(pos)[1]);
            calendar2.set(Calendar.HOUR_OF_DAY, 23);
            calendar2.set(Calendar.MINUTE, 59);
            calendar2.set(Calendar.SECOND, 59);
            calendar2.set(Calendar.MILLISECOND, 999);
            long end2 = calendar2.getTimeInMillis();
            app_opened_count = app_opened_count + Utils.getLuanchCount_home_day_month(ctx, start, end2, app_list.get(j));
            // total is this app's running sum of milliseconds across the seven days.
            int total = 0;
            // Each pass reads one day's seconds for this app, stores them at index j of that day's
            // array, then shifts the window one day on. For a first date of the 3rd, bar 0 covers
            // the 3rd, bar 1 the 4th and bar 6 the 9th, whatever the range's second date is.
            for (int i = 0; i < 7; i++) {
                Date date = new Date(start);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String strDate = simpleDateFormat.format(date);
                // Seconds for this package within [start, end]; an absent map entry counts as
                // zero.
                Integer totalTimeSeconds = Utils.getTimeSpent(ctx, app_list.get(j).getPackageName(), start, end).get(app_list.get(j).getPackageName());
                if (totalTimeSeconds == null) {
                    totalTimeSeconds = 0;
                }
                // 1,800 seconds become 1,800,000 ms, the unit of the bar values and of the row
                // totals.
                int totalTimeMillis = totalTimeSeconds * 1000;
                total = total + totalTimeMillis;
                all_app_count = all_app_count + totalTimeMillis;

                if (i == 0) {
                    y1[j] = totalTimeMillis;
                } else if (i == 1) {
                    y2[j] = totalTimeMillis;
                } else if (i == 2) {
                    y3[j] = totalTimeMillis;
                } else if (i == 3) {
                    y4[j] = totalTimeMillis;
                } else if (i == 4) {
                    y5[j] = totalTimeMillis;
                } else if (i == 5) {
                    y6[j] = totalTimeMillis;
                } else if (i == 6) {
                    y7[j] = totalTimeMillis;
                }
                // The label formats the window start in the default locale, so the 3rd of March
                // reads like "03 Mar".
                finalDataset2.add(new SimpleDateFormat("dd MMM").format(start));
                // Both bounds move one calendar day forward for the next bar.
                start = end + 1;
                // calendar still holds the previous end time, so adding one day lands directly on
                // the next 23:59:59.999; Calendar also handles crossing a month or year end.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                end = calendar.getTimeInMillis();
                // The row is rewritten after every day and ends with the seven-day total;
                // 4,500,000 ms shows "01h".
                home_app.setTotal_user(millisecondsToTime1(total));
                home_app.setTotal_time(total);
            }

            // Build the stacked bars once the last app has been processed
            if (j == app_list.size() - 1) {
                // Bar x runs 0 to 6 in day order from the first date, and each stacks that day's
                // array, one segment per app.
                barEntries.add(new BarEntry(0, y1, ctx.getResources().getDrawable(R.drawable.chart_bg)));
                barEntries.add(new BarEntry(1, y2, ctx.getResources().getDrawable(R.drawable.chart_bg)));
                barEntries.add(new BarEntry(2, y3, ctx.getResources().getDrawable(R.drawable.chart_bg)));
                barEntries.add(new BarEntry(3, y4, ctx.getResources().getDrawable(R.drawable.chart_bg)));
                barEntries.add(new BarEntry(4, y5, ctx.getResources().getDrawable(R.drawable.chart_bg)));
                barEntries.add(new BarEntry(5, y6, ctx.getResources().getDrawable(R.drawable.chart_bg)));
                barEntries.add(new BarEntry(6, y7, ctx.getResources().getDrawable(R.drawable.chart_bg)));

            }

            // The row is added after the bar check here, but rows still come out in app-list
            // order.
            home_apps.add(home_app);
        }
        // With an empty app list the loop never runs, so the model gets no rows, no bars, no
        // labels and zero for both totals.
        barModel.setAvoided_count(app_opened_count);
        barModel.setApp_list(home_apps);
        barModel.setBarEntries(barEntries);
        barModel.setLabels(finalDataset2);
        barModel.setAll_app_count(all_app_count);
        return barModel;
    }


    /**
     * Builds one month of usage as stacked bars over seven-day blocks that start on the 1st, with
     * one segment per tracked app. min_list.get(pos) is a one-based month, always taken in the
     * current year. A 31-day month gives five blocks and a 28-day February four. The launch count
     * covers exactly the month, while the last block's time window can reach a few days into the
     * next month.
     */
    public BarModel get_month_chart_data(int pos, List<Integer> min_list, Context context) {
        BarModel barModel = new BarModel();
        new ArrayList<>();
        List<Appdata> app_list = Utils.getHome_Addapplist(context);
        // Each y array is sized to the app count. y1 to y5 hold blocks 1 to 5, and no month has
        // more than five blocks starting on days 1, 8, 15, 22 and 29.
        int app_count = app_list.size();
        barModel.setApp_size(app_count);
        barModel.setApp_count(app_count);
        float y1[] = new float[app_count];
        float y2[] = new float[app_count];
        float y3[] = new float[app_count];
        float y4[] = new float[app_count];
        float y5[] = new float[app_count];
        List<Home_App> home_apps = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<String> Labels = new ArrayList<>();
        // app_opend_count sums launch counts for the month; all_app_count sums milliseconds over
        // all apps and blocks.
        long app_opend_count = 0;
        long all_app_count = 0;

        for (int j = 0; j < app_list.size(); j++) {

            // cal bounds the launch count only, from day 1 to the last day of that month.
            Calendar cal = Calendar.getInstance();
            // Day 1 is set before the month so the month change cannot overflow. Run on the 31st
            // with April as the target, a day of 31 would resolve to May 1 under the lenient
            // Calendar.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            // The list value is one-based, so 4 (April) becomes Calendar.MONTH 3. No year
            // adjustment is made.
            cal.set(Calendar.MONTH, min_list.get(pos) - 1);
            long start = cal.getTimeInMillis();
            // getActualMaximum resolves the month first, giving 30 for April or 28 or 29 for
            // February, so end is the month's last millisecond.
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
            long end = cal.getTimeInMillis();
            app_opend_count = app_opend_count + Utils.getLuanchCount_home_day_month(context, start, end, app_list.get(j));


            // c is a separate calendar that walks the blocks, starting at midnight on the first
            // day of the same month.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);

            int c_month = min_list.get(pos) - 1;
            c.set(Calendar.MONTH, c_month);
            Home_App home_app = new Home_App();
            home_app.setApp_name(app_list.get(j).getAppName());
            home_app.setPakage_name(app_list.get(j).getPackageName());
            home_app.setAppIcon(getAppIconByPackageName(app_list.get(j).getPackageName(), context));
            // Labels is rebuilt for every app, so the model keeps the labels from the last app's
            // pass; every pass builds the same list.
            Labels = new ArrayList<>();


            // pp counts the blocks walked and picks each block's array; tot is this app's running
            // sum of milliseconds.
            int pp = 0;
            int tot = 0;
            // Walk the month in seven-day blocks
            while (c.get(Calendar.MONTH) == c_month) {


                // Each pass resets c to midnight of the block's first day and reads s, moves six
                // days ahead and reads e at 23:59:59.999, so a block spans seven whole days. The
                // loop stops once c has left c_month. For April the blocks are 1-7, 8-14, 15-21,
                // 22-28 and 29-05, the last ending on the 5th of May.
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);

                long s = c.getTimeInMillis();
                c.add(Calendar.DAY_OF_MONTH, 6);

                c.set(Calendar.HOUR_OF_DAY, 23);
                c.set(Calendar.MINUTE, 59);
                c.set(Calendar.SECOND, 59);
                c.set(Calendar.MILLISECOND, 999);
                long e = c.getTimeInMillis();


                Date d = new Date(s);
                // Labels use day numbers only, so a block that crosses into the next month reads
                // like "29-05".
                String s1 = new SimpleDateFormat("dd", Locale.getDefault()).format(d);
                Date d1 = new Date(e);
                String e1 = new SimpleDateFormat("dd", Locale.getDefault()).format(d1);

                String week_date = s1 + "-" + e1;

                Labels.add(week_date);


                // Seconds for this package within [s, e]; an absent entry counts as zero.
                Integer totalTimeSeconds = Utils.getTimeSpent(context, app_list.get(j).getPackageName(), s, e).get(app_list.get(j).getPackageName());
                if (totalTimeSeconds == null) {
                    totalTimeSeconds = 0;
                }
                // 3,600 seconds give 3,600,000 ms.
                int totalTimeMillis = totalTimeSeconds * 1000;

                // pp picks the block's array. Only indices 0 to 4 store anything, which covers the
                // most blocks any month produces.
                if (pp == 0) {
                    y1[j] = totalTimeMillis;
                } else if (pp == 1) {
                    y2[j] = totalTimeMillis;
                } else if (pp == 2) {
                    y3[j] = totalTimeMillis;

                } else if (pp == 3) {
                    y4[j] = totalTimeMillis;
                } else if (pp == 4) {
                    y5[j] = totalTimeMillis;
                }

                // pp is advanced after each block, so it ends equal to the number of blocks, which
                // later sets the bar count.
                pp++;
                tot = tot + totalTimeMillis;
                all_app_count = all_app_count + totalTimeMillis;
                // The row is rewritten after each block and ends with the month total; 720,000 ms
                // gives "12m".
                home_app.setTotal_user(millisecondsToTime1(tot));
                home_app.setTotal_time(tot);
                // Moves c from the block's last day to the next block's first day. After the 28th
                // of a 28-day February this lands on March 1 and ends the loop.
                c.add(Calendar.DAY_OF_MONTH, 1);

            }

            // Rows are added in app-list order, one per tracked app.
            home_apps.add(home_app);

            // Build the stacked bars once the last app has been processed
            if (j == app_list.size() - 1) {
                // The bar count follows pp, the number of blocks walked for the selected month.
                // Only indices 0 to 4 have a series.
                for (int l = 0; l < pp; l++) {

                    if (l == 0) {
                        barEntries.add(new BarEntry(l, y1, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 1) {
                        barEntries.add(new BarEntry(l, y2, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 2) {
                        barEntries.add(new BarEntry(l, y3, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 3) {
                        barEntries.add(new BarEntry(l, y4, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (l == 4) {
                        barEntries.add(new BarEntry(l, y5, context.getResources().getDrawable(R.drawable.chart_bg)));
                    }
                }

            }
        }

        // With no tracked apps the label list stays empty, no bars are built and both totals are
        // zero.
        barModel.setLabels(Labels);
        barModel.setBarEntries(barEntries);
        barModel.setAvoided_count(app_opend_count);
        barModel.setApp_list(home_apps);
        barModel.setAll_app_count(all_app_count);
        return barModel;
    }


    /**
     * Lists the current month's calendar weeks as "start-end" day ranges, each week ending on
     * Saturday, since Calendar.DAY_OF_WEEK runs from Sunday (1) to Saturday (7). For a month that
     * starts on a Wednesday, the ranges are 1-4, 5-11, 12-18 and so on, with the last range cut at
     * the month's final day.
     */
    public List<String> getWeeksInCurrentMonth() {
        Calendar currentCalendar = Calendar.getInstance();

        int month = currentCalendar.get(Calendar.MONTH);
        int year = currentCalendar.get(Calendar.YEAR);
        // Starting at day 1 lets the first range begin in the middle of a week.
        currentCalendar.set(Calendar.DATE, 1);


        final List<String> weeks = new ArrayList<>();
        while (currentCalendar.get(Calendar.MONTH) == month) {
            // Build a week string.

            int week = currentCalendar.get(Calendar.WEEK_OF_MONTH);
            int weekYear = currentCalendar.get(Calendar.YEAR);
            int dayOfWeek = currentCalendar.get(Calendar.DAY_OF_WEEK);
            if (currentCalendar.get(Calendar.MONTH) == month && currentCalendar.get(Calendar.YEAR) == year) {
                int startDate = currentCalendar.get(Calendar.DATE);
                // The days left until Saturday are added to the start: Wednesday the 1st gives (7
                // - 4) + 1 = 4.
                int endDate = (7 - dayOfWeek) + startDate;
                // The last week is clipped: a Sunday the 29th in a 30-day month gives (7 - 1) + 29
                // = 35, cut to 30.
                if (endDate > currentCalendar.getActualMaximum(Calendar.DATE)) {
                    endDate = currentCalendar.getActualMaximum(Calendar.DATE);
                }
                String dateRange = String.format("%d-%d", startDate, endDate);
                weeks.add(dateRange);
            }

            // Move to the first day of the next week.
            currentCalendar.add(Calendar.DATE, (7 - dayOfWeek) + 1);
        }

        System.out.println(weeks);
        return weeks;
    }

    /**
     * Shows only the largest nonzero unit, zero-padded to two digits: 5,400,000 ms gives "01h"
     * with the extra 30 minutes dropped, 125,000 gives "02m", and 0 gives "00s". Hours above 99
     * print all their digits.
     */
    public String millisecondsToTime1(long milliseconds) {
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        // Minutes and seconds are taken modulo 60, so they hold only the remainder below the next
        // unit. The hour test runs first, so they are shown only for durations under one hour.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;

        if (hours > 0) {
            return String.format("%02dh", hours);
        }
        if (minutes > 0) {
            return String.format("%02dm", minutes);
        }
        return String.format("%02ds", seconds);
    }

    /**
     * Loads an installed app's icon through PackageManager. A package that cannot be resolved
     * yields null instead of an exception, so callers can receive a null icon.
     */
    public Drawable getAppIconByPackageName(String packageName, Context context) {
        Drawable icon;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);

            icon = applicationInfo.loadIcon(packageManager);

        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

        return icon;
    }


    /**
     * Seeds five schedule templates whose time windows come from string resources. For each
     * template it builds one Active_Time_Model, saves it through Utils.setActive_Time_Model_List
     * and reads it back into the schedule, then appends the schedule to the stored list and saves
     * that list. Templates 1 and 5 cover Monday to Friday with one window, template 2 every day
     * with one, template 3 Monday to Saturday with two, and template 4 every day with three.
     * Calling it again appends the templates again, since nothing looks for existing ones.
     */
    public List<Schedule_Model> SetTemplate(Context ctx) {

        List<Time_model> time_modelList1;
        List<Time_model> time_modelList2;
        List<Time_model> time_modelList3;
        List<Time_model> time_modelList4;
        List<Time_model> time_modelList5;
        List<Time_model> time_modelList6;
        List<Time_model> time_modelList7;
        Time_model time_model, time_model1, time_model2;
        List<Active_Time_Model> active_time_models;
        Active_Time_Model active_time_model;
        List<Schedule_Model> schedule_model_list = new ArrayList<>();
        // model is created once, before the loop, and each pass sets its fields again before
        // appending it.
        Schedule_Model model = new Schedule_Model();
        // Every template gets the same blocked list: the apps setapp_In_Schedule picks from the
        // last day's usage, computed once for all five.
        List<Appdata> appdata = setapp_In_Schedule(ctx);

        // Each value of pos builds one template; the branches differ only in the resource strings,
        // the days covered and how many windows each day holds.
        for (int pos = 0; pos < 5; pos++) {

            if (pos == 0) {

                time_modelList1 = new ArrayList<>();
                time_modelList2 = new ArrayList<>();
                time_modelList3 = new ArrayList<>();
                time_modelList4 = new ArrayList<>();
                time_modelList5 = new ArrayList<>();
                active_time_models = new ArrayList<>();
                active_time_model = new Active_Time_Model();
                active_time_model.setType("custom");
                // One Time_model instance is added to every day's list, so all days share the same
                // window object rather than separate copies.
                time_model = new Time_model();
                time_model.setStart_time(ctx.getResources().getString(R.string.temp1_stime));
                time_model.setEnd_time(ctx.getResources().getString(R.string.temp1_etime));
                time_modelList1.add(time_model);
                time_modelList2.add(time_model);
                time_modelList3.add(time_model);
                time_modelList4.add(time_model);
                time_modelList5.add(time_model);
                // Each day object wraps its list and the day is marked as not all-day, so the
                // windows in the list decide when that day applies.
                if (time_modelList1.size() != 0) {
                    Monday monday = new Monday();
                    monday.setTime_modelList(time_modelList1);
                    active_time_model.setMonday_all_day(false);
                    active_time_model.setMonday(monday);

                }
                if (time_modelList2.size() != 0) {
                    Tuesday tuesday = new Tuesday();
                    tuesday.setTime_modelList(time_modelList2);
                    active_time_model.setTuesday_all_day(false);
                    active_time_model.setTuesday(tuesday);

                }
                if (time_modelList3.size() != 0) {
                    Wednesday wednesday = new Wednesday();
                    wednesday.setTime_modelList(time_modelList3);
                    active_time_model.setWednesday_all_day(false);
                    active_time_model.setWednesday(wednesday);

                }
                if (time_modelList4.size() != 0) {
                    Thursday thursday = new Thursday();
                    thursday.setTime_modelList(time_modelList4);
                    active_time_model.setThursday_all_day(false);
                    active_time_model.setThursday(thursday);

                }
                if (time_modelList5.size() != 0) {
                    Friday friday = new Friday();
                    friday.setTime_modelList(time_modelList5);
                    active_time_model.setFriday_all_day(false);
                    active_time_model.setFriday(friday);

                }
                // The list holds a single model. Storing it and reading it back through
                // getActive_Time_Model_List is what gives the schedule its time windows, so the
                // store must come before the read.
                active_time_models.add(active_time_model);
                if (active_time_models.size() != 0) {
                    Utils.setActive_Time_Model_List(ctx, active_time_models);
                }

                // Launch and usage limits start at zero with empty strings, together with an empty
                // location and Wi-Fi list; template_flag marks the entry as a template.
                model.setMapModel(new MapModel());
                model.setWifiList(new ArrayList<>());
                model.setLaunch_time(0);
                model.setLaunch_time_string("");
                model.setUsage_time(0);
                model.setUsage_time_string("");
                model.setScheduleName(ctx.getResources().getString(R.string.temp1));
                model.setTemplate_flag(true);
                model.setTime_modelList(Utils.getActive_Time_Model_List(ctx));
                model.setLaunch_day(0);
                model.setUsage_day(0);
                model.setUsage_day_string("");
                model.setLaunch_day_string("");
                model.setUsage_time_day_hour("");
                model.setUpdate_time(System.currentTimeMillis());
                model.setBlockedList(appdata);


                // The stored list is read fresh in each pass, so it already holds the templates
                // appended in earlier passes. The list read in the last pass, with the last model
                // appended, is what the method returns.
                schedule_model_list = Utils.getSchedule_Model(ctx);
                schedule_model_list.add(model);
                Utils.setSchedule_Model(ctx, schedule_model_list);

            } else if (pos == 1) {
                // Template 2 gives all seven days the single temp2 window.
                time_modelList1 = new ArrayList<>();
                time_modelList2 = new ArrayList<>();
                time_modelList3 = new ArrayList<>();
                time_modelList4 = new ArrayList<>();
                time_modelList5 = new ArrayList<>();
                time_modelList6 = new ArrayList<>();
                time_modelList7 = new ArrayList<>();
                active_time_models = new ArrayList<>();
                active_time_model = new Active_Time_Model();
                active_time_model.setType("custom");
                time_model = new Time_model();
                time_model.setStart_time(ctx.getResources().getString(R.string.temp2_stime));
                time_model.setEnd_time(ctx.getResources().getString(R.string.temp2_etime));
                time_modelList1.add(time_model);
                time_modelList2.add(time_model);
                time_modelList3.add(time_model);
                time_modelList4.add(time_model);
                time_modelList5.add(time_model);
                time_modelList6.add(time_model);
                time_modelList7.add(time_model);
                if (time_modelList1.size() != 0) {
                    Monday monday = new Monday();
                    monday.setTime_modelList(time_modelList1);
                    active_time_model.setMonday_all_day(false);
                    active_time_model.setMonday(monday);

                }
                if (time_modelList2.size() != 0) {
                    Tuesday tuesday = new Tuesday();
                    tuesday.setTime_modelList(time_modelList2);
                    active_time_model.setTuesday_all_day(false);
                    active_time_model.setTuesday(tuesday);

                }
                if (time_modelList3.size() != 0) {
                    Wednesday wednesday = new Wednesday();
                    wednesday.setTime_modelList(time_modelList3);
                    active_time_model.setWednesday_all_day(false);
                    active_time_model.setWednesday(wednesday);

                }
                if (time_modelList4.size() != 0) {
                    Thursday thursday = new Thursday();
                    thursday.setTime_modelList(time_modelList4);
                    active_time_model.setThursday_all_day(false);
                    active_time_model.setThursday(thursday);

                }
                if (time_modelList5.size() != 0) {
                    Friday friday = new Friday();
                    friday.setTime_modelList(time_modelList5);
                    active_time_model.setFriday_all_day(false);
                    active_time_model.setFriday(friday);

                }
                if (time_modelList6.size() != 0) {
                    Saturday saturday = new Saturday();
                    saturday.setTime_modelList(time_modelList6);
                    active_time_model.setSaturday_all_day(false);
                    active_time_model.setSaturday(saturday);

                }
                if (time_modelList7.size() != 0) {
                    Sunday sunday = new Sunday();
                    sunday.setTime_modelList(time_modelList7);
                    active_time_model.setSunday(sunday);
                    active_time_model.setSunday_all_day(false);

                }

                active_time_models.add(active_time_model);
                if (active_time_models.size() != 0) {
                    Utils.setActive_Time_Model_List(ctx, active_time_models);
                }

                model.setMapModel(new MapModel());
                model.setWifiList(new ArrayList<>());
                model.setLaunch_time(0);
                model.setLaunch_time_string("");
                model.setUsage_time(0);
                model.setUsage_time_string("");
                model.setScheduleName(ctx.getResources().getString(R.string.temp2));
                model.setTemplate_flag(true);
                model.setTime_modelList(Utils.getActive_Time_Model_List(ctx));
                model.setLaunch_day(0);
                model.setUsage_day(0);
                model.setUsage_day_string("");
                model.setLaunch_day_string("");
                model.setUsage_time_day_hour("");
                model.setUpdate_time(System.currentTimeMillis());
                model.setBlockedList(appdata);

                schedule_model_list = Utils.getSchedule_Model(ctx);
                schedule_model_list.add(model);
                Utils.setSchedule_Model(ctx, schedule_model_list);

            } else if (pos == 2) {

                // Template 3 gives Monday to Saturday two windows each; both Time_model instances
                // are shared by all six lists, first window before second.
                time_modelList1 = new ArrayList<>();
                time_modelList2 = new ArrayList<>();
                time_modelList3 = new ArrayList<>();
                time_modelList4 = new ArrayList<>();
                time_modelList5 = new ArrayList<>();
                time_modelList6 = new ArrayList<>();
                active_time_models = new ArrayList<>();
                active_time_model = new Active_Time_Model();
                active_time_model.setType("custom");
                time_model = new Time_model();
                time_model.setStart_time(ctx.getResources().getString(R.string.temp3_stime));
                time_model.setEnd_time(ctx.getResources().getString(R.string.temp3_etime));
                time_modelList1.add(time_model);
                time_modelList2.add(time_model);
                time_modelList3.add(time_model);
                time_modelList4.add(time_model);
                time_modelList5.add(time_model);
                time_modelList6.add(time_model);
                time_model1 = new Time_model();
                time_model1.setStart_time(ctx.getResources().getString(R.string.temp3_stime1));
                time_model1.setEnd_time(ctx.getResources().getString(R.string.temp3_etime1));
                time_modelList1.add(time_model1);
                time_modelList2.add(time_model1);
                time_modelList3.add(time_model1);
                time_modelList4.add(time_model1);
                time_modelList5.add(time_model1);
                time_modelList6.add(time_model1);

                if (time_modelList1.size() != 0) {
                    Monday monday = new Monday();
                    monday.setTime_modelList(time_modelList1);
                    active_time_model.setMonday_all_day(false);
                    active_time_model.setMonday(monday);

                }
                if (time_modelList2.size() != 0) {
                    Tuesday tuesday = new Tuesday();
                    tuesday.setTime_modelList(time_modelList2);
                    active_time_model.setTuesday_all_day(false);
                    active_time_model.setTuesday(tuesday);

                }
                if (time_modelList3.size() != 0) {
                    Wednesday wednesday = new Wednesday();
                    wednesday.setTime_modelList(time_modelList3);
                    active_time_model.setWednesday_all_day(false);
                    active_time_model.setWednesday(wednesday);

                }
                if (time_modelList4.size() != 0) {
                    Thursday thursday = new Thursday();
                    thursday.setTime_modelList(time_modelList4);
                    active_time_model.setThursday_all_day(false);
                    active_time_model.setThursday(thursday);

                }
                if (time_modelList5.size() != 0) {
                    Friday friday = new Friday();
                    friday.setTime_modelList(time_modelList5);
                    active_time_model.setFriday_all_day(false);
                    active_time_model.setFriday(friday);

                }
                if (time_modelList6.size() != 0) {
                    Saturday saturday = new Saturday();
                    saturday.setTime_modelList(time_modelList6);
                    active_time_model.setSaturday_all_day(false);
                    active_time_model.setSaturday(saturday);

                }

                active_time_models.add(active_time_model);
                if (active_time_models.size() != 0) {
                    Utils.setActive_Time_Model_List(ctx, active_time_models);
                }

                model.setMapModel(new MapModel());
                model.setWifiList(new ArrayList<>());
                model.setLaunch_time(0);
                model.setLaunch_time_string("");
                model.setUsage_time(0);
                model.setUsage_time_string("");
                model.setScheduleName(ctx.getResources().getString(R.string.temp3));
                model.setTemplate_flag(true);
                model.setTime_modelList(Utils.getActive_Time_Model_List(ctx));
                model.setLaunch_day(0);
                model.setUsage_day(0);
                model.setUsage_day_string("");
                model.setLaunch_day_string("");
                model.setUsage_time_day_hour("");
                model.setUpdate_time(System.currentTimeMillis());
                model.setBlockedList(appdata);

                schedule_model_list = Utils.getSchedule_Model(ctx);
                schedule_model_list.add(model);
                Utils.setSchedule_Model(ctx, schedule_model_list);


            } else if (pos == 3) {
                // Template 4 adds three shared windows to all seven days, in the order of the
                // temp4 start and end pairs.
                time_modelList1 = new ArrayList<>();
                time_modelList2 = new ArrayList<>();
                time_modelList3 = new ArrayList<>();
                time_modelList4 = new ArrayList<>();
                time_modelList5 = new ArrayList<>();
                time_modelList6 = new ArrayList<>();
                time_modelList7 = new ArrayList<>();
                active_time_models = new ArrayList<>();
                active_time_model = new Active_Time_Model();
                active_time_model.setType("custom");
                time_model = new Time_model();
                time_model.setStart_time(ctx.getResources().getString(R.string.temp4_stime));
                time_model.setEnd_time(ctx.getResources().getString(R.string.temp4_etime));
                time_modelList1.add(time_model);
                time_modelList2.add(time_model);
                time_modelList3.add(time_model);
                time_modelList4.add(time_model);
                time_modelList5.add(time_model);
                time_modelList6.add(time_model);
                time_modelList7.add(time_model);
                time_model1 = new Time_model();
                time_model1.setStart_time(ctx.getResources().getString(R.string.temp4_stime1));
                time_model1.setEnd_time(ctx.getResources().getString(R.string.temp4_etime1));
                time_modelList1.add(time_model1);
                time_modelList2.add(time_model1);
                time_modelList3.add(time_model1);
                time_modelList4.add(time_model1);
                time_modelList5.add(time_model1);
                time_modelList6.add(time_model1);
                time_modelList7.add(time_model1);
                time_model2 = new Time_model();
                time_model2.setStart_time(ctx.getResources().getString(R.string.temp4_stime2));
                time_model2.setEnd_time(ctx.getResources().getString(R.string.temp4_etime2));
                time_modelList1.add(time_model2);
                time_modelList2.add(time_model2);
                time_modelList3.add(time_model2);
                time_modelList4.add(time_model2);
                time_modelList5.add(time_model2);
                time_modelList6.add(time_model2);
                time_modelList7.add(time_model2);

                if (time_modelList1.size() != 0) {
                    Monday monday = new Monday();
                    monday.setTime_modelList(time_modelList1);
                    active_time_model.setMonday_all_day(false);
                    active_time_model.setMonday(monday);

                }
                if (time_modelList2.size() != 0) {
                    Tuesday tuesday = new Tuesday();
                    tuesday.setTime_modelList(time_modelList2);
                    active_time_model.setTuesday_all_day(false);
                    active_time_model.setTuesday(tuesday);

                }
                if (time_modelList3.size() != 0) {
                    Wednesday wednesday = new Wednesday();
                    wednesday.setTime_modelList(time_modelList3);
                    active_time_model.setWednesday_all_day(false);
                    active_time_model.setWednesday(wednesday);

                }
                if (time_modelList4.size() != 0) {
                    Thursday thursday = new Thursday();
                    thursday.setTime_modelList(time_modelList4);
                    active_time_model.setThursday_all_day(false);
                    active_time_model.setThursday(thursday);

                }
                if (time_modelList5.size() != 0) {
                    Friday friday = new Friday();
                    friday.setTime_modelList(time_modelList5);
                    active_time_model.setFriday_all_day(false);
                    active_time_model.setFriday(friday);

                }
                if (time_modelList6.size() != 0) {
                    Saturday saturday = new Saturday();
                    saturday.setTime_modelList(time_modelList6);
                    active_time_model.setSaturday_all_day(false);
                    active_time_model.setSaturday(saturday);

                }
                if (time_modelList7.size() != 0) {
                    Sunday sunday = new Sunday();
                    sunday.setTime_modelList(time_modelList7);
                    active_time_model.setSunday(sunday);
                    active_time_model.setSunday_all_day(false);

                }

                active_time_models.add(active_time_model);
                if (active_time_models.size() != 0) {
                    Utils.setActive_Time_Model_List(ctx, active_time_models);
                }

                model.setMapModel(new MapModel());
                model.setWifiList(new ArrayList<>());
                model.setLaunch_time(0);
                model.setLaunch_time_string("");
                model.setUsage_time(0);
                model.setUsage_time_string("");
                model.setScheduleName(ctx.getResources().getString(R.string.temp4));
                model.setTemplate_flag(true);
                model.setTime_modelList(Utils.getActive_Time_Model_List(ctx));
                model.setLaunch_day(0);
                model.setUsage_day(0);
                model.setUsage_day_string("");
                model.setLaunch_day_string("");
                model.setUsage_time_day_hour("");
                model.setUpdate_time(System.currentTimeMillis());
                model.setBlockedList(appdata);

                schedule_model_list = Utils.getSchedule_Model(ctx);
                schedule_model_list.add(model);
                Utils.setSchedule_Model(ctx, schedule_model_list);


            } else if (pos == 4) {


                // Template 5 has the same shape as template 1: Monday to Friday with one window,
                // taken from the temp5 strings.
                time_modelList1 = new ArrayList<>();
                time_modelList2 = new ArrayList<>();
                time_modelList3 = new ArrayList<>();
                time_modelList4 = new ArrayList<>();
                time_modelList5 = new ArrayList<>();
                active_time_models = new ArrayList<>();
                active_time_model = new Active_Time_Model();
                active_time_model.setType("custom");
                time_model = new Time_model();
                time_model.setStart_time(ctx.getResources().getString(R.string.temp5_stime));
                time_model.setEnd_time(ctx.getResources().getString(R.string.temp5_etime));
                time_modelList1.add(time_model);
                time_modelList2.add(time_model);
                time_modelList3.add(time_model);
                time_modelList4.add(time_model);
                time_modelList5.add(time_model);

                if (time_modelList1.size() != 0) {
                    Monday monday = new Monday();
                    monday.setTime_modelList(time_modelList1);
                    active_time_model.setMonday_all_day(false);
                    active_time_model.setMonday(monday);

                }
                if (time_modelList2.size() != 0) {
                    Tuesday tuesday = new Tuesday();
                    tuesday.setTime_modelList(time_modelList2);
                    active_time_model.setTuesday_all_day(false);
                    active_time_model.setTuesday(tuesday);

                }
                if (time_modelList3.size() != 0) {
                    Wednesday wednesday = new Wednesday();
                    wednesday.setTime_modelList(time_modelList3);
                    active_time_model.setWednesday_all_day(false);
                    active_time_model.setWednesday(wednesday);

                }
                if (time_modelList4.size() != 0) {
                    Thursday thursday = new Thursday();
                    thursday.setTime_modelList(time_modelList4);
                    active_time_model.setThursday_all_day(false);
                    active_time_model.setThursday(thursday);

                }
                if (time_modelList5.size() != 0) {
                    Friday friday = new Friday();
                    friday.setTime_modelList(time_modelList5);
                    active_time_model.setFriday_all_day(false);
                    active_time_model.setFriday(friday);

                }

                active_time_models.add(active_time_model);
                if (active_time_models.size() != 0) {
                    Utils.setActive_Time_Model_List(ctx, active_time_models);
                }

                model.setMapModel(new MapModel());
                model.setWifiList(new ArrayList<>());
                model.setLaunch_time(0);
                model.setLaunch_time_string("");
                model.setUsage_time(0);
                model.setUsage_time_string("");
                model.setScheduleName(ctx.getResources().getString(R.string.temp5));
                model.setTemplate_flag(true);
                model.setTime_modelList(Utils.getActive_Time_Model_List(ctx));
                model.setLaunch_day(0);
                model.setUsage_day(0);
                model.setUsage_day_string("");
                model.setLaunch_day_string("");
                model.setUsage_time_day_hour("");
                model.setUpdate_time(System.currentTimeMillis());
                model.setBlockedList(appdata);

                schedule_model_list = Utils.getSchedule_Model(ctx);
                schedule_model_list.add(model);
                Utils.setSchedule_Model(ctx, schedule_model_list);


            }


        }
        return schedule_model_list;

    }

    /**
     * Picks, from the apps ranked by the last day's usage, those whose label contains any of a
     * fixed set of substrings or whose package name matches one listed name ignoring case. Label
     * matching is case-sensitive and partial, so a label with extra words still matches; an app
     * unused in that period never appears. Each pick is flagged true with an open count of zero.
     */
    public static List<Appdata> setapp_In_Schedule(Context ctx) {

        List<Appdata> appdata1 = new ArrayList<>();
        // loadStatistics1 has already dropped uninstalled, system-listed and own packages, so only
        // the remaining apps reach the name checks.
        ArrayList<App> appArrayList1 = loadStatistics1(ctx);
        for (int i = 0; i < appArrayList1.size(); i++) {
            if (appArrayList1.get(i).getAppName().contains("Instagram") || appArrayList1.get(i).getAppName().contains("Facebook") ||
                    appArrayList1.get(i).getAppName().contains("Snapchat") ||
                    appArrayList1.get(i).getAppName().contains("Twitter") ||
                    appArrayList1.get(i).getAppName().contains("Telegram") ||
                    appArrayList1.get(i).getAppName().contains("YouTube") ||
                    appArrayList1.get(i).getAppName().contains("WhatsApp") ||
                    appArrayList1.get(i).getAppName().contains("Disney+ Hotstar") ||
                    appArrayList1.get(i).getAppName().contains("Netflix") ||
                    appArrayList1.get(i).getPackageName().equalsIgnoreCase("com.twitter.android") ||
                    appArrayList1.get(i).getAppName().contains("LinkedIn") ||
                    appArrayList1.get(i).getAppName().contains("Clubhouse") ||
                    appArrayList1.get(i).getAppName().contains("Pinterest") ||
                    appArrayList1.get(i).getAppName().contains("ShareChat") ||
                    appArrayList1.get(i).getAppName().contains("Moj") ||
                    appArrayList1.get(i).getAppName().contains("Tinder") ||
                    appArrayList1.get(i).getAppName().contains("Bumble") ||
                    appArrayList1.get(i).getAppName().contains("Google TV") ||
                    appArrayList1.get(i).getAppName().contains("Amazon Prime Video") ||
                    appArrayList1.get(i).getAppName().contains("Sony Liv") ||
                    appArrayList1.get(i).getAppName().contains("JioCinema ") ||
                    appArrayList1.get(i).getAppName().contains("YouTube Kids") ||
                    appArrayList1.get(i).getAppName().contains("ZEE5 Movies, Web Series, Shows") ||
                    appArrayList1.get(i).getAppName().contains("BookMyShow | Movies & Events") ||
                    appArrayList1.get(i).getAppName().contains("Tata Sky is now Tata Play") ||
                    appArrayList1.get(i).getAppName().contains("Ullu") ||
                    appArrayList1.get(i).getAppName().contains("Khan Academy") ||
                    appArrayList1.get(i).getAppName().contains("BYJU'S") ||
                    appArrayList1.get(i).getAppName().contains("Udemy") ||
                    appArrayList1.get(i).getAppName().contains("Unacademy") ||
                    appArrayList1.get(i).getAppName().contains("Great Learning")) {
                // Each match becomes a new Appdata. Matches are taken in the ranking's order, so
                // the result runs from most to least foreground time.
                Appdata app_data = new Appdata();
                app_data.setFlag(true);
                app_data.setAppName(appArrayList1.get(i).getAppName());
                app_data.setPackageName(appArrayList1.get(i).getPackageName());
                app_data.setApp_open_count(0);
                appdata1.add(app_data);
            }
        }

        return appdata1;

    }


    /**
     * Lists apps with foreground time, ranked by that time, taken from daily usage buckets that
     * overlap the last 24 hours. Returns an empty list when no package has foreground time.
     */
    public static ArrayList<App> loadStatistics1(Context ctx) {

        ArrayList<App> appArrayList = new ArrayList<>();
        // Construct usage stats manager object
        UsageStatsManager usageStatsManager = (UsageStatsManager) ctx.getSystemService(Context.USAGE_STATS_SERVICE);
        // Queries device app usage statistics for a specific time interval
        List<UsageStats> stats;
        Map<String, UsageStats> statsUsageMap;
        // INTERVAL_DAILY returns the system's daily buckets that overlap the last 24 hours, so a
        // bucket can start before that window and its foreground total covers the whole bucket.
        stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY
                , System.currentTimeMillis() - Utils.DAY_IN_MILLIS
                , System.currentTimeMillis());


        // Packages with no foreground time in their bucket are dropped, which also keeps the
        // percentage divisor in showAppsUsage1 above zero.
        stats = stats.stream().filter((usageStats -> {
            return usageStats.getTotalTimeInForeground() > 0.0;

        })).collect(Collectors.toList());


        if (stats.size() > 0) {
            // A TreeMap keyed by package name keeps one UsageStats per package, ordered by name.
            // When two buckets carry the same package, the later one in stats replaces the
            // earlier.
            statsUsageMap = new TreeMap<>();
            for (UsageStats stats1 : stats) {
                statsUsageMap.put(stats1.getPackageName(), stats1);
            }

            appArrayList = showAppsUsage1(statsUsageMap, ctx);

        }
        // When no package has foreground time, the empty list is returned without calling
        // showAppsUsage1.
        return appArrayList;
    }

    /**
     * Treats a package as system when its name contains any listed fragment, such as "system",
     * "installer" or "launcher", or equals one of a few listed strings ignoring case. A package
     * that cannot be resolved logs the exception and counts as not system.
     */
    public static boolean isSystemPackage1(Context context, String pkgName) {
        try {
            final PackageManager pm = context.getPackageManager();
            // The name is first resolved through PackageManager, so an uninstalled name takes the
            // catch path instead of reaching the name checks.
            ApplicationInfo ai = pm.getApplicationInfo(pkgName, 0);
            if (ai.packageName.contains("system") ||
                    ai.packageName.contains("installer") ||
                    ai.packageName.contains("com.coloros.securitypermission") ||
                    ai.packageName.contains("com.coloros.wirelesssettings") ||
                    ai.packageName.contains("com.google.android.permissioncontroller") ||
                    ai.packageName.contains("launcher") ||
                    ai.packageName.contains("com.sec.android.app.launcher") ||
                    ai.packageName.contains("com.google.android.permissioncontroller") ||
                    ai.packageName.equalsIgnoreCase("play store") ||
                    ai.packageName.equalsIgnoreCase("playstore") ||
                    ai.packageName.equalsIgnoreCase("google play store") ||
                    ai.packageName.contains("packageinstaller")
                    || ai.packageName.contains("com.android.vending")
                    || ai.packageName.contains("de.androidpit.app")
                    || ai.packageName.contains("com.android.settings.intelligence")
            ) {
                return true;
            }

            return false;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Ranks the map's packages by total foreground time, highest first, and returns one App for
     * each package that resolves, is not system-listed and is not this app. Each share is the
     * package's part of the summed foreground time of every package in the map, counted before
     * filtering: 1,800,000 of 7,200,000 gives 25.
     */
    public static ArrayList<App> showAppsUsage1(Map<String, UsageStats> statsUsageMap, Context ctx) {
        ArrayList<App> appArrayList = new ArrayList<>();
        List<Appdata> appdata1 = new ArrayList<>();
        // Get the values from map.

        Collection<UsageStats> usageStats = statsUsageMap.values();


        // Convert Collection into List of units.
        List<UsageStats> usageStatsList = new ArrayList<>(usageStats);
        //noinspection ComparatorCombinators
        Collections.sort(usageStatsList, (item1, item2) -> Long.compare(item2.getTotalTimeInForeground(), item1.getTotalTimeInForeground()));


        // Here the total time counter for every app used.
        long milliseconds_total = usageStatsList.stream().map(UsageStats::getTotalTimeInForeground).mapToLong(Long::longValue).sum();

        // loop to iterate every object of units list.
        for (UsageStats usageStats_object : usageStatsList) {
            // A package removed between the query and this loop throws NameNotFoundException; that
            // package is logged and skipped, and the loop goes on.
            try {
                // extracting its landing application package name
                String packageName = usageStats_object.getPackageName();
                Drawable defaultApplicationIcon = ctx.getDrawable(R.drawable.ic_launcher_background);

                // Spliting it from . to get only bundle name from package or app.
                String[] strings_packageName = packageName.split("\\.");
                // Getting the last segment of it.
                String bundle_name = strings_packageName[strings_packageName.length - 1].trim();

                // Three checks run in turn: the package resolves, isSystemPackage1 does not list
                // it, and it is not this app's own package.
                if (isAppInfoAvailable(usageStats_object, ctx)) {

                    ApplicationInfo applicationInfo = ctx.getPackageManager().getApplicationInfo(packageName, 0);
                    boolean isSystemPackage = isSystemPackage1(ctx, applicationInfo.packageName);
                    if (!isSystemPackage) {


                        if (!packageName.equals(ctx.getPackageName())) {
                            final Drawable icon = ctx.getPackageManager().getApplicationIcon(applicationInfo);

                            final String AppName = ctx.getPackageManager().getApplicationLabel(applicationInfo).toString();


                            // The usage text uses the full hours, minutes and seconds breakdown,
                            // unlike the instance list methods, which show only the largest unit.
                            String usage_hour = getDurationBreakdown(usageStats_object.getTotalTimeInForeground());

                            // Integer division truncates, so the shares total 100 or less: 59,999
                            // of 120,000 gives 49.
                            int per = (int) (usageStats_object.getTotalTimeInForeground() * 100 / milliseconds_total);
                            long usage = usageStats_object.getTotalTimeInForeground();
                            appArrayList.add(new App(icon, AppName, per, usage_hour, packageName, usage));

                            Appdata appdata = new Appdata();
                            appdata.setAppName(AppName);
                            appdata.setPackageName(packageName);
                            List<Appdata> tempbloblist = Utils.getBlockedAppList(ctx);
                            for (int i = 0; i < tempbloblist.size(); i++) {
                                if (tempbloblist.get(i).getPackageName().equals(packageName)) {
                                    if (tempbloblist.get(i).isFlag()) {
                                        appdata.setFlag(true);
                                        break;
                                    }
                                }
                            }
                            appdata1.add(appdata);

                        }
                    }

                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appArrayList;


    }

    /**
     * Splits a duration into whole hours, minutes and seconds, subtracting each unit in turn.
     * 3,725,000 ms gives 1 hour, leaving 125,000, then 2 minutes, leaving 5,000, and returns "1 h
     * 2 m 5 s". Milliseconds below a second are dropped, and a negative duration throws
     * IllegalArgumentException.
     */
    private static String getDurationBreakdown(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("Duration must be greater than zero!");
        }
        // to calculate hours. 1 hour = 3600000 ms
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);

        // to calculate minutes. 1 minute = 60000 ms

        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);

        // to calculate seconds. 1 second = 1000 ms
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);

        return hours + " h " + minutes + " m " + seconds + " s";
    }


    /**
     * Reports whether PackageManager can resolve the package named in the usage record; false
     * means it cannot be found.
     */
    public static boolean isAppInfoAvailable(UsageStats usageStats1, Context ctx) {
        try {
            ctx.getPackageManager().getApplicationInfo(usageStats1.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds today's ranked app list together with flag rows. Candidates are packages with
     * foreground time in the yearly usage buckets that overlap the last 24 hours, and
     * showAppsUsage then measures each one's time for today. app_added picks the stored list that
     * supplies the flags, and a null value throws NullPointerException when that choice is made.
     * Returns an empty ApplistModel when no candidate has foreground time.
     */
    public ApplistModel loadStatistics(Context ctx, Boolean app_added) {

        ApplistModel applistModel = new ApplistModel();
        // Construct usage stats manager object
        UsageStatsManager usageStatsManager = (UsageStatsManager) ctx.getSystemService(Context.USAGE_STATS_SERVICE);
        // Queries device app usage statistics for a specific time interval
        List<UsageStats> stats;
        Map<String, UsageStats> statsUsageMap;
        // Yearly buckets are far wider than the window, so a package with any foreground time in
        // an overlapping yearly bucket becomes a candidate, even with no use today.
        stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY
                , System.currentTimeMillis() - Utils.DAY_IN_MILLIS
                , System.currentTimeMillis());


        stats = stats.stream().filter((usageStats -> {
            return usageStats.getTotalTimeInForeground() > 0.0;

        })).collect(Collectors.toList());


        if (stats.size() > 0) {
            // One entry per package, in package-name order; this is the order ties keep after the
            // later sort.
            statsUsageMap = new TreeMap<>();
            for (UsageStats stats1 : stats) {
                statsUsageMap.put(stats1.getPackageName(), stats1);
            }

            applistModel = showAppsUsage(statsUsageMap, ctx, app_added);

        }
        return applistModel;
    }

    /**
     * Returns two lists, both ranked by today's foreground time, highest first: App rows for
     * display and Appdata rows carrying the same time plus a flag. With apps_len true the flags
     * come from Utils.getAddapplist, otherwise from Utils.getBlockedAppList. A package is kept
     * when it resolves, Utils.isSystemApp does not report it, and it is not this app, even with
     * zero time today.
     */
    public ApplistModel showAppsUsage(Map<String, UsageStats> statsUsageMap, Context ctx, Boolean apps_len) {
        ArrayList<App> appArrayList = new ArrayList<>();
        List<Appdata> appdata1 = new ArrayList<>();

        // The values keep the TreeMap's package-name order. Collections.sort is stable, so that
        // order decides ties in the final sorts.
        List<UsageStats> usageStatsList = new ArrayList<>(statsUsageMap.values());

        // Here the total time counter for every app used today.
        long milliseconds_total = todayMillis(ctx, usageStatsList);
        // loop to iterate every object of units list.
        for (UsageStats usageStats_object : usageStatsList) {
            // A failed lookup for one package is logged and skips only that package.
            try {
                // extracting its landing application package name
                String packageName = usageStats_object.getPackageName();
                Drawable defaultApplicationIcon = ctx.getDrawable(R.drawable.ic_launcher_background);
                // Spliting it from . to get only bundle name from package or app.
                String[] strings_packageName = packageName.split("\\.");
                // Getting the last segment of it.
                String bundle_name = strings_packageName[strings_packageName.length - 1].trim();
                if (Utils.isAppInfoAvailable(usageStats_object, ctx)) {
                    ApplicationInfo applicationInfo = ctx.getPackageManager().getApplicationInfo(packageName, 0);
                    // These checks use the Utils helpers, not the static isAppInfoAvailable and
                    // isSystemPackage1 defined in this class.
                    boolean isSystemPackage = Utils.isSystemApp(ctx, applicationInfo.packageName);
                    if (!isSystemPackage) {
                        if (!packageName.equals(ctx.getPackageName())) {

                            final Drawable icon = ctx.getPackageManager().getApplicationIcon(applicationInfo);
                            final String AppName = ctx.getPackageManager().getApplicationLabel(applicationInfo).toString();
                            // Get current system time in milliseconds
                            long currentMillis = System.currentTimeMillis();

                            // The window runs from today's 00:00:00.000 to 23:59:59.999 in the
                            // device's time zone, the same bounds todayMillis uses, so each app
                            // and the total are measured over identical windows.
                            Calendar startCalendar = Calendar.getInstance();
                            startCalendar.setTimeInMillis(currentMillis);
                            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                            startCalendar.set(Calendar.MINUTE, 0);
                            startCalendar.set(Calendar.SECOND, 0);
                            startCalendar.set(Calendar.MILLISECOND, 0);
                            long startTimeMillis = startCalendar.getTimeInMillis();

                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTimeInMillis(currentMillis);
                            endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                            endCalendar.set(Calendar.MINUTE, 59);
                            endCalendar.set(Calendar.SECOND, 59);
                            endCalendar.set(Calendar.MILLISECOND, 999);
                            long endTimeMillis = endCalendar.getTimeInMillis();

                            // The map from Utils.getTimeSpent is keyed by package; its value is
                            // read as seconds, and an absent entry counts as zero.
                            Integer kminiseconds1 = Utils.getTimeSpent(ctx, packageName, startTimeMillis, endTimeMillis).get(packageName);
                            if (kminiseconds1 == null) {
                                kminiseconds1 = 0;
                            }
                            // 754 seconds give 754,000 ms.
                            int kminiseconds = kminiseconds1 * 1000;


                            long millis = Long.valueOf(kminiseconds);
                            // The display text shows only the largest unit, so 754,000 ms reads
                            // "12m".
                            String test1 = millisecondsToTime1(millis);
                            // Percent against milliseconds_total, the summed time of all
                            // candidates today: 600,000 of 2,400,000 gives 25.
                            int per = milliseconds_total > 0 ? (int) (millis * 100 / milliseconds_total) : 0;
                            // The divisor also counts packages skipped above, such as system ones,
                            // so the shares of the listed apps can total less than 100.
                            appArrayList.add(new App(icon, AppName, per, test1, packageName, millis));

                            Appdata appdata = new Appdata();
                            appdata.setAppName(AppName);
                            appdata.setPackageName(packageName);
                            // app_use holds the same milliseconds as the App row, so both lists
                            // sort on equal keys and end in the same order.
                            appdata.setApp_use(millis);


                            // The flag source is copied into a fresh list. The loop stops at the
                            // first entry with this package that is flagged, so an unflagged
                            // duplicate elsewhere has no effect.
                            List<Appdata> tempbloblist = new ArrayList<>();
                            if (apps_len) {
                                tempbloblist.addAll(Utils.getAddapplist(ctx));
                            } else {
                                tempbloblist.addAll(Utils.getBlockedAppList(ctx));
                            }
                            for (int i = 0; i < tempbloblist.size(); i++) {
                                if (tempbloblist.get(i).getPackageName().equals(packageName)) {
                                    if (tempbloblist.get(i).isFlag()) {
                                        appdata.setFlag(true);
                                        break;
                                    }
                                }
                            }
                            appdata1.add(appdata);

                        }

                    }
                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        //noinspection ComparatorCombinators
        Collections.sort(appArrayList, (item1, item2) -> Long.compare(item2.getKminiseconds(), item1.getKminiseconds()));
        // Both sorts are descending by milliseconds. Apps with no time today sort last and keep
        // package-name order among themselves.
        Collections.sort(appdata1, (item1, item2) -> Long.compare(item2.getApp_use(), item1.getApp_use()));
        ApplistModel applistModel = new ApplistModel();
        applistModel.setAppdata(appdata1);
        applistModel.setAppsList(appArrayList);
        return applistModel;
    }

    /**
     * Overloads the static loadStatistics1 by argument count. This one queries yearly buckets and
     * returns an ApplistModel built by the instance showAppsUsage1, with goal choosing the flag
     * source. The candidate rule and the empty result match loadStatistics, and a null goal throws
     * NullPointerException when the flag list is chosen.
     */
    public ApplistModel loadStatistics1(Context ctx, Boolean goal) {

        ApplistModel applistModel = new ApplistModel();
        // Construct usage stats manager object
        UsageStatsManager usageStatsManager = (UsageStatsManager) ctx.getSystemService(Context.USAGE_STATS_SERVICE);
        // Queries device app usage statistics for a specific time interval
        List<UsageStats> stats;
        Map<String, UsageStats> statsUsageMap;
        stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY
                , System.currentTimeMillis() - Utils.DAY_IN_MILLIS
                , System.currentTimeMillis());


        stats = stats.stream().filter((usageStats -> {
            return usageStats.getTotalTimeInForeground() > 0.0;

        })).collect(Collectors.toList());


        if (stats.size() > 0) {
            statsUsageMap = new TreeMap<>();
            for (UsageStats stats1 : stats) {
                statsUsageMap.put(stats1.getPackageName(), stats1);
            }

            // The three-argument showAppsUsage1 is the instance method; the two-argument static
            // one returns a plain App list instead.
            applistModel = showAppsUsage1(statsUsageMap, ctx, goal);

        }
        return applistModel;
    }

    /**
     * Runs the same candidate query and filtering as loadStatistics, but the flags come only from
     * Utils.getBlockedAppList_self, so no Boolean argument is needed. Returns an empty
     * ApplistModel when nothing had foreground time.
     */
    public ApplistModel loadStatistics_self(Context ctx) {

        ApplistModel applistModel = new ApplistModel();
        // Construct usage stats manager object
        UsageStatsManager usageStatsManager = (UsageStatsManager) ctx.getSystemService(Context.USAGE_STATS_SERVICE);
        // Queries device app usage statistics for a specific time interval
        List<UsageStats> stats;
        Map<String, UsageStats> statsUsageMap;
        stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY
                , System.currentTimeMillis() - Utils.DAY_IN_MILLIS
                , System.currentTimeMillis());


        stats = stats.stream().filter((usageStats -> {
            return usageStats.getTotalTimeInForeground() > 0.0;

        })).collect(Collectors.toList());


        if (stats.size() > 0) {
            statsUsageMap = new TreeMap<>();
            for (UsageStats stats1 : stats) {
                statsUsageMap.put(stats1.getPackageName(), stats1);
            }

            applistModel = showAppsUsage_self(statsUsageMap, ctx);

        }
        return applistModel;
    }

    /**
     * Ranks and filters the same way as showAppsUsage; only the flag source differs. goal true
     * reads Utils.getBlockedAppList_Goal and false reads Utils.getBlockedAppList_Goal_Increase.
     */
    public ApplistModel showAppsUsage1(Map<String, UsageStats> statsUsageMap, Context ctx, Boolean goal) {

        ArrayList<App> appArrayList = new ArrayList<>();
        List<Appdata> appdata1 = new ArrayList<>();

        List<UsageStats> usageStatsList = new ArrayList<>(statsUsageMap.values());


        // Here the total time counter for every app used today.
        long milliseconds_total = todayMillis(ctx, usageStatsList);
        // loop to iterate every object of units list.
        for (UsageStats usageStats_object : usageStatsList) {
            try {
                // extracting its landing application package name
                String packageName = usageStats_object.getPackageName();
                Drawable defaultApplicationIcon = ctx.getDrawable(R.drawable.ic_launcher_background);
                // Spliting it from . to get only bundle name from package or app.
                String[] strings_packageName = packageName.split("\\.");
                // Getting the last segment of it.
                String bundle_name = strings_packageName[strings_packageName.length - 1].trim();
                if (Utils.isAppInfoAvailable(usageStats_object, ctx)) {
                    ApplicationInfo applicationInfo = ctx.getPackageManager().getApplicationInfo(packageName, 0);
                    boolean isSystemPackage = Utils.isSystemApp(ctx, applicationInfo.packageName);
                    if (!isSystemPackage) {
                        if (!packageName.equals(ctx.getPackageName())) {

                            final Drawable icon = ctx.getPackageManager().getApplicationIcon(applicationInfo);
                            final String AppName = ctx.getPackageManager().getApplicationLabel(applicationInfo).toString();
                            // Get current system time in milliseconds
                            long currentMillis = System.currentTimeMillis();

                            Calendar startCalendar = Calendar.getInstance();
                            startCalendar.setTimeInMillis(currentMillis);
                            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                            startCalendar.set(Calendar.MINUTE, 0);
                            startCalendar.set(Calendar.SECOND, 0);
                            startCalendar.set(Calendar.MILLISECOND, 0);
                            long startTimeMillis = startCalendar.getTimeInMillis();

                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTimeInMillis(currentMillis);
                            endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                            endCalendar.set(Calendar.MINUTE, 59);
                            endCalendar.set(Calendar.SECOND, 59);
                            endCalendar.set(Calendar.MILLISECOND, 999);
                            long endTimeMillis = endCalendar.getTimeInMillis();

                            Integer kminiseconds1 = Utils.getTimeSpent(ctx, packageName, startTimeMillis, endTimeMillis).get(packageName);
                            if (kminiseconds1 == null) {
                                kminiseconds1 = 0;
                            }
                            int kminiseconds = kminiseconds1 * 1000;


                            long millis = Long.valueOf(kminiseconds);
                            String test1 = millisecondsToTime1(millis);
                            // A zero total gives a share of 0 instead of dividing by zero; this
                            // happens when no candidate has time today.
                            int per = milliseconds_total > 0 ? (int) (millis * 100 / milliseconds_total) : 0;
                            appArrayList.add(new App(icon, AppName, per, test1, packageName, millis));

                            Appdata appdata = new Appdata();
                            appdata.setAppName(AppName);
                            appdata.setPackageName(packageName);
                            appdata.setApp_use(millis);


                            List<Appdata> tempbloblist = new ArrayList<>();
                            // The flag source is chosen per package inside the loop, so the
                            // Boolean is unboxed only when at least one package reaches this step.
                            if (goal) {
                                tempbloblist.addAll(Utils.getBlockedAppList_Goal(ctx));
                            } else {
                                tempbloblist.addAll(Utils.getBlockedAppList_Goal_Increase(ctx));
                            }
                            for (int i = 0; i < tempbloblist.size(); i++) {
                                if (tempbloblist.get(i).getPackageName().equals(packageName)) {
                                    if (tempbloblist.get(i).isFlag()) {
                                        appdata.setFlag(true);
                                        break;
                                    }
                                }
                            }
                            appdata1.add(appdata);

                        }

                    }
                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        //noinspection ComparatorCombinators
        Collections.sort(appArrayList, (item1, item2) -> Long.compare(item2.getKminiseconds(), item1.getKminiseconds()));
        Collections.sort(appdata1, (item1, item2) -> Long.compare(item2.getApp_use(), item1.getApp_use()));
        ApplistModel applistModel = new ApplistModel();
        applistModel.setAppdata(appdata1);
        applistModel.setAppsList(appArrayList);
        return applistModel;
    }

    /**
     * Follows the same pipeline as showAppsUsage, with flags taken only from
     * Utils.getBlockedAppList_self: a row is flagged when a flagged entry in that list has its
     * package.
     */
    public ApplistModel showAppsUsage_self(Map<String, UsageStats> statsUsageMap, Context ctx) {
        ArrayList<App> appArrayList = new ArrayList<>();
        List<Appdata> appdata1 = new ArrayList<>();

        List<UsageStats> usageStatsList = new ArrayList<>(statsUsageMap.values());


        // Here the total time counter for every app used today.
        long milliseconds_total = todayMillis(ctx, usageStatsList);
        // loop to iterate every object of units list.
        for (UsageStats usageStats_object : usageStatsList) {
            try {
                // extracting its landing application package name
                String packageName = usageStats_object.getPackageName();
                Drawable defaultApplicationIcon = ctx.getDrawable(R.drawable.ic_launcher_background);
                // Spliting it from . to get only bundle name from package or app.
                String[] strings_packageName = packageName.split("\\.");
                // Getting the last segment of it.
                String bundle_name = strings_packageName[strings_packageName.length - 1].trim();
                if (Utils.isAppInfoAvailable(usageStats_object, ctx)) {
                    ApplicationInfo applicationInfo = ctx.getPackageManager().getApplicationInfo(packageName, 0);
                    boolean isSystemPackage = Utils.isSystemApp(ctx, applicationInfo.packageName);
                    if (!isSystemPackage) {
                        if (!packageName.equals(ctx.getPackageName())) {

                            final Drawable icon = ctx.getPackageManager().getApplicationIcon(applicationInfo);
                            final String AppName = ctx.getPackageManager().getApplicationLabel(applicationInfo).toString();
                            // Get current system time in milliseconds
                            long currentMillis = System.currentTimeMillis();

                            Calendar startCalendar = Calendar.getInstance();
                            startCalendar.setTimeInMillis(currentMillis);
                            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                            startCalendar.set(Calendar.MINUTE, 0);
                            startCalendar.set(Calendar.SECOND, 0);
                            startCalendar.set(Calendar.MILLISECOND, 0);
                            long startTimeMillis = startCalendar.getTimeInMillis();

                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTimeInMillis(currentMillis);
                            endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                            endCalendar.set(Calendar.MINUTE, 59);
                            endCalendar.set(Calendar.SECOND, 59);
                            endCalendar.set(Calendar.MILLISECOND, 999);
                            long endTimeMillis = endCalendar.getTimeInMillis();

                            Integer kminiseconds1 = Utils.getTimeSpent(ctx, packageName, startTimeMillis, endTimeMillis).get(packageName);
                            if (kminiseconds1 == null) {
                                kminiseconds1 = 0;
                            }
                            int kminiseconds = kminiseconds1 * 1000;


                            long millis = Long.valueOf(kminiseconds);
                            String test1 = millisecondsToTime1(millis);
                            // Each share is measured against the same today total as in the other
                            // list methods, with 0 when that total is zero.
                            int per = milliseconds_total > 0 ? (int) (millis * 100 / milliseconds_total) : 0;
                            appArrayList.add(new App(icon, AppName, per, test1, packageName, millis));

                            Appdata appdata = new Appdata();
                            appdata.setAppName(AppName);
                            appdata.setPackageName(packageName);
                            appdata.setApp_use(millis);


                            List<Appdata> tempbloblist = new ArrayList<>();
                            tempbloblist.addAll(Utils.getBlockedAppList_self(ctx));

                            for (int i = 0; i < tempbloblist.size(); i++) {
                                if (tempbloblist.get(i).getPackageName().equals(packageName)) {
                                    if (tempbloblist.get(i).isFlag()) {
                                        appdata.setFlag(true);
                                        break;
                                    }
                                }
                            }
                            appdata1.add(appdata);

                        }

                    }
                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        //noinspection ComparatorCombinators
        Collections.sort(appArrayList, (item1, item2) -> Long.compare(item2.getKminiseconds(), item1.getKminiseconds()));
        // Sorted the same way as the App list, so both lists come out in matching order.
        Collections.sort(appdata1, (item1, item2) -> Long.compare(item2.getApp_use(), item1.getApp_use()));
        ApplistModel applistModel = new ApplistModel();
        applistModel.setAppdata(appdata1);
        applistModel.setAppsList(appArrayList);
        return applistModel;
    }

    /**
     * Sums today's foreground time, 00:00:00.000 to 23:59:59.999, over the packages of
     * usageStatsList, in milliseconds.
     */
    private static long todayMillis(Context ctx, List<UsageStats> usageStatsList) {
        // The calendar is moved to today's midnight and read, then moved to 23:59:59.999 and read,
        // giving the window the per-app queries use.
        Calendar dayCalendar = Calendar.getInstance();
        dayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        dayCalendar.set(Calendar.MINUTE, 0);
        dayCalendar.set(Calendar.SECOND, 0);
        dayCalendar.set(Calendar.MILLISECOND, 0);
        long dayStart = dayCalendar.getTimeInMillis();
        dayCalendar.set(Calendar.HOUR_OF_DAY, 23);
        dayCalendar.set(Calendar.MINUTE, 59);
        dayCalendar.set(Calendar.SECOND, 59);
        dayCalendar.set(Calendar.MILLISECOND, 999);
        long dayEnd = dayCalendar.getTimeInMillis();
        long milliseconds_total = 0;
        for (UsageStats dayStats : usageStatsList) {
            // Every package in the list is counted, including ones the callers later drop as
            // system, unresolved or own.
            Integer daySeconds = Utils.getTimeSpent(ctx, dayStats.getPackageName(), dayStart, dayEnd).get(dayStats.getPackageName());
            if (daySeconds != null) {
                // Multiplying by 1000L makes the product a long before it is added: 300 seconds
                // add 300,000.
                milliseconds_total += daySeconds * 1000L;
            }
        }
        return milliseconds_total;
    }
}
