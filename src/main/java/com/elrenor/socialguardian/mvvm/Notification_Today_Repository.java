/*
 * Builds bar-chart data on blocked notifications for the selected apps, covering one day, seven
 * days or one month. Each chart method gets the stored notification list and the selected apps
 * from Utils. For every selected app it walks the time buckets and counts the notifications whose
 * timestamp falls inside the bucket and whose package name matches, ignoring case. Each count goes
 * both to a per-bucket float total and to that app's own total. After the last app the bucket
 * totals become BarEntry values with the chart_bg drawable, the Home_App rows are left sorted by
 * their totals with the highest first, and everything is returned in a new BarModel.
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
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.BlockedNotification_s;
import com.elrenor.socialguardian.model.Home_App;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Notification_Today_Repository {



    /**
     * index picks the same position in months_int_list and days_int_list, and the chart covers
     * that day in twelve two-hour slots. The result holds twelve bars, each summing every selected
     * app, twelve labels, one row per app with its day count, and the overall total. With no
     * selected apps the loop never runs, so bars, labels and rows all come back empty and the
     * total is 0.
     */
    public BarModel get_Notification_Today_chart_data(int index, List<Integer> months_int_list, List<Integer> days_int_list, Context context) {
        List<BlockedNotification_s> transfered_itemList = Utils.getchart_notification_List(context);
        BarModel barModel = new BarModel();
        List<Appdata> appdata_list = Utils.Selected_App(context);
        int appSIze = appdata_list.size();
        // App_count and app_size both receive the number of selected apps.
        barModel.setApp_count(appSIze);
        barModel.setApp_size(appSIze);
        List<Home_App> avoided_App_list = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        int size = appdata_list.size();
        List<Home_App> all_app_list = new ArrayList<>();
        // The "HH" pattern formats a slot start as a two-digit hour, for example 06:00 becomes
        // "06".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH", Locale.getDefault());
        ArrayList<String> Labels_list = new ArrayList<>();

        // One accumulator per two-hour slot, with zero covering 00:00 to 02:00 and eleven covering
        // 22:00 to 24:00. They live outside the app loop, so each ends up holding the sum over all
        // selected apps.
        float zero = 0;
        float one = 0;
        float two = 0;
        float three = 0;
        float four = 0;
        float five = 0;
        float six = 0;
        float seven = 0;
        float eight = 0;
        float nine = 0;
        float ten = 0;
        float eleven = 0;

        // Counts every matching notification across all apps and slots, and becomes all_app_count.
        int app_count = 0;

        for (int u = 0; u < appdata_list.size(); u++) {
            Home_App homeApp = new Home_App();
            homeApp.setApp_name(appdata_list.get(u).getAppName());
            homeApp.setPakage_name(appdata_list.get(u).getPackageName());
            homeApp.setAppIcon(getAppIconByPackageName(appdata_list.get(u).getPackageName(), context));
            // This app's running count for the whole day, reset for each app.
            int total_app_counts = 0;
            Calendar calendar = Calendar.getInstance();
            if (months_int_list.get(index) > calendar.get(Calendar.MONTH)) {
                calendar.add(Calendar.YEAR, -1);
            }
            calendar.set(Calendar.DATE, days_int_list.get(index));
            // Month values go straight into Calendar.MONTH, so they are 0-based here. Only the
            // date and month change; a month later than the current one belongs to the previous
            // year.
            calendar.set(Calendar.MONTH, months_int_list.get(index));
            // The labels are rebuilt for each app, so the returned list is the one from the last
            // app. Every app formats the same day, so the labels are the same either way.
            Labels_list = new ArrayList<>();
            // Each slot covers two hours of the day
            for (int hour = 0; hour < 12; hour++) {
                // The slot start is hour * 2 at :00:00.000. For example, slot 3 starts at 06:00.
                calendar.set(Calendar.HOUR_OF_DAY, hour * 2);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long startDayTimestamp = calendar.getTimeInMillis();
                // The end is the next even hour. For slot 11 this sets HOUR_OF_DAY to 24, which
                // the lenient default Calendar turns into 00:00 of the following day. Slot 11 is
                // the last pass, so the rolled date is never used as a start.
                calendar.set(Calendar.HOUR_OF_DAY, (hour + 1) * 2);
                long endDayTimestamp = calendar.getTimeInMillis();
                int app_notificaiton_count_day = 0;
                // Scans the whole notification list once per slot per app. The work grows as apps
                // × 12 × notifications.
                for (int i = 0; i < transfered_itemList.size(); i++) {
                    long timeStamp = transfered_itemList.get(i).getTimeStamp();
                    // The range test includes both the start and the end timestamp.
                    if (timeStamp >= startDayTimestamp && timeStamp <= endDayTimestamp) {
                        // A hit raises three counters at once: the total for all apps, this app's
                        // day total, and this app's count for this slot.
                        if (appdata_list.get(u).getPackageName().equalsIgnoreCase(transfered_itemList.get(i).getPackage_name())) {
                            app_count++;
                            total_app_counts++;
                            app_notificaiton_count_day++;
                        }
                    }
                }
                // Odd slots get "-" and even slots get their start hour. The labels therefore read
                // "00", "-", "04", "-", "08", "-", "12", "-", "16", "-", "20", "-".
                if (hour % 2 != 0) {
                    Labels_list.add("-");
                } else {
                    Labels_list.add(simpleDateFormat.format(startDayTimestamp));
                }

                // This is set after every slot with the running count, so after slot 11 it holds
                // the app's full-day count that the sort uses.
                homeApp.setTotal_time(total_app_counts);

                // The slot index maps one to one onto the accumulators declared above.
                if (hour == 0) {
                    zero += app_notificaiton_count_day;
                } else if (hour == 1) {
                    one += app_notificaiton_count_day;
                } else if (hour == 2) {
                    two += app_notificaiton_count_day;
                } else if (hour == 3) {
                    three += app_notificaiton_count_day;
                } else if (hour == 4) {
                    four += app_notificaiton_count_day;
                } else if (hour == 5) {
                    five += app_notificaiton_count_day;
                } else if (hour == 6) {
                    six += app_notificaiton_count_day;
                } else if (hour == 7) {
                    seven += app_notificaiton_count_day;
                } else if (hour == 8) {
                    eight += app_notificaiton_count_day;
                } else if (hour == 9) {
                    nine += app_notificaiton_count_day;
                } else if (hour == 10) {
                    ten += app_notificaiton_count_day;
                } else if (hour == 11) {
                    eleven += app_notificaiton_count_day;
                }

            }


            // The row is added before the sort below, so the new app takes part in the ordering.
            all_app_list.add(homeApp);
            // Bars are built only once, after the last app's counts are in, so each bar holds the
            // total for every selected app. The x values run 0 to 11 in slot order.
            if (u + 1 == appdata_list.size()) {

                for (int j = 0; j < 12; j++) {
                    if (j == 0) {
                        barEntries.add(new BarEntry(j, zero, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 1) {
                        barEntries.add(new BarEntry(j, one, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 2) {
                        barEntries.add(new BarEntry(j, two, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 3) {
                        barEntries.add(new BarEntry(j, three, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 4) {
                        barEntries.add(new BarEntry(j, four, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 5) {
                        barEntries.add(new BarEntry(j, five, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 6) {
                        barEntries.add(new BarEntry(j, six, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 7) {
                        barEntries.add(new BarEntry(j, seven, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 8) {
                        barEntries.add(new BarEntry(j, eight, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 9) {
                        barEntries.add(new BarEntry(j, nine, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 10) {
                        barEntries.add(new BarEntry(j, ten, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 11) {
                        barEntries.add(new BarEntry(j, eleven, context.getResources().getDrawable(R.drawable.chart_bg)));
                    }
                }
            }
            // Sort apps by notification count, highest first
            Collections.sort(all_app_list, new Comparator<Home_App>() {
                @Override
                public int compare(Home_App app1, Home_App app2) {
                    // Swapping the arguments to Long.compare gives descending order without
                    // subtracting the totals.
                    return Long.compare(app2.getTotal_time(), app1.getTotal_time());
                }
            });
        }
        barModel.setApp_list(all_app_list);
        barModel.setLabels(Labels_list);
        barModel.setBarEntries(barEntries);
        // The sum over every app and slot. avoided_count stays at its default of 0 in this chart.
        barModel.setAll_app_count(app_count);

        return barModel;


    }

    /**
     * Only weeks.get(index)[0] is read, and it is treated as the first of seven consecutive days,
     * each becoming one bar. The bars sum every selected app per day, each app row carries its
     * seven-day count, and all_app_count is the grand total.
     */
    public BarModel get_Notification_Weak_chart_data(int index, List<Date[]> weeks, Context context) {
        BarModel barModel = new BarModel();
        ArrayList<String> labels = new ArrayList<>();
        int identified_App = Utils.Selected_App(context).size();
        barModel.setApp_count(identified_App);
        barModel.setAvoided_count(identified_App);
        List<Home_App> avoided_Appdata = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<Appdata> seleted_app_list = Utils.Selected_App(context);
        List<BlockedNotification_s> transfered_itemList = Utils.getchart_notification_List(context);

        // Grand total over all apps and days, stored as all_app_count.
        int total_app_coutns =0 ;

        // One accumulator per day, zero for the first day through six for the seventh, summed
        // across apps.
        float zero = 0;
        float one = 0;
        float two = 0;
        float three = 0;
        float four = 0;
        float five = 0;
        float six = 0;

        for (int u = 0; u < seleted_app_list.size(); u++) {
            Home_App homeApp = new Home_App();
            homeApp.setApp_name(seleted_app_list.get(u).getAppName());
            homeApp.setPakage_name(seleted_app_list.get(u).getPackageName());
            homeApp.setAppIcon(getAppIconByPackageName(seleted_app_list.get(u).getPackageName(), context));

            // A new Calendar is used for each app, so every app starts again from the first day.
            Calendar cal = Calendar.getInstance(); // creates calendar
            cal.setTime(weeks.get(index)[0]); // sets calendar time/date
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            // The first window runs from 00:00:00.000 to 23:59:59.999 of the first day, and both
            // ends are included in the test below.
            long startDayTimestamp = cal.getTimeInMillis();
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
            long endDayTimestamp = cal.getTimeInMillis();

            // This app's running count over the week. After the seventh day it holds the weekly
            // total that goes into Kminiseconds and Total_time.
            int bb = 0 ;

            for (int i = 0; i < 7; i++) {

                Date fristingDate = new Date(startDayTimestamp);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String formattedDate = sdf.format(fristingDate);
                int app_notification_count = 0;
                for (int j = 0; j < transfered_itemList.size(); j++) {
                    long timeStamp = transfered_itemList.get(j).getTimeStamp();
                    // A notification counts only when it falls inside the day's window and belongs
                    // to the current app by package name, ignoring case.
                    if (timeStamp >= startDayTimestamp && timeStamp <= endDayTimestamp) {
                        if (seleted_app_list.get(u).getPackageName().equalsIgnoreCase(transfered_itemList.get(j).getPackage_name())) {
                            app_notification_count++;
                            total_app_coutns++;
                            bb ++;
                        }
                    }
                }

                // Day index i selects the accumulator, so the bar order follows the day order.
                if (i == 0) {
                    zero += app_notification_count;
                } else if (i == 1) {
                    one += app_notification_count;
                } else if (i == 2) {
                    two += app_notification_count;
                } else if (i == 3) {
                    three += app_notification_count;
                } else if (i == 4) {
                    four += app_notification_count;
                } else if (i == 5) {
                    five += app_notification_count;
                } else if (i == 6) {
                    six += app_notification_count;
                }
                //Add Labels of weak
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM");
                // Labels each day as a two-digit day of month plus the month abbreviation in the
                // default locale, for example "05 Mar".
                String weakend_labels = simpleDateFormat.format(startDayTimestamp);
                labels.add(weakend_labels);
                // Both bounds move by one calendar day, so the next pass covers the following
                // day.
                startDayTimestamp = endDayTimestamp + 1;
                // cal still holds 23:59:59.999, so adding one day keeps that time. The start is
                // the old end plus 1 ms, which is midnight, so consecutive windows neither overlap
                // nor leave a gap.
                cal.add(Calendar.DATE, 1);
                endDayTimestamp = cal.getTimeInMillis();
                homeApp.setKminiseconds(bb);
                homeApp.setTotal_time(bb);
            }

            // Seven bars with x values 0 to 6 are built after the last app, when the daily totals
            // are complete.
            if(u+1==seleted_app_list.size()){

                for (int j = 0; j < 7; j++) {
                    if (j == 0) {
                        barEntries.add(new BarEntry(j, zero, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 1) {
                        barEntries.add(new BarEntry(j, one, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 2) {
                        barEntries.add(new BarEntry(j, two, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 3) {
                        barEntries.add(new BarEntry(j, three, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 4) {
                        barEntries.add(new BarEntry(j, four, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 5) {
                        barEntries.add(new BarEntry(j, five, context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (j == 6) {
                        barEntries.add(new BarEntry(j, six, context.getResources().getDrawable(R.drawable.chart_bg)));
                    }
                }
            }

            // Each row is added and the list is then re-sorted, so the returned order is
            // descending by weekly count.
            avoided_Appdata.add(homeApp);
            // Sort apps by notification count, highest first
            Collections.sort(avoided_Appdata, new Comparator<Home_App>() {
                @Override
                public int compare(Home_App app1, Home_App app2) {
                    return Long.compare(app2.getTotal_time(), app1.getTotal_time());
                }
            });

        }

        barModel.setAvoided_count(0);
        barModel.setApp_list(avoided_Appdata);
        barModel.setBarEntries(barEntries);
        barModel.setLabels(labels);
        barModel.setAll_app_count(total_app_coutns);
        return barModel;
    }

    /**
     * Here month_list values are 1-based, since 1 is subtracted before Calendar.MONTH is set, and
     * the year is the current one. The month is split into seven-day runs starting on the 1st
     * rather than into calendar weeks. Each run gives one label and one bar summed over all apps.
     */
    public BarModel get_Notification_month_chart_data(int index,List<Integer> month_list,Context context) {

        List<BlockedNotification_s> transfered_itemList = Utils.getchart_notification_List(context);

        BarModel barModel = new BarModel();
        ArrayList<String> labels = new ArrayList<>();
        List<Appdata> seleted_app_list = Utils.Selected_App(context);

        int app_count = seleted_app_list.size();
        barModel.setApp_size(app_count);
        barModel.setApp_count(app_count);

        List<Home_App> appdata = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();

        float one = 0 ;
        float two = 0 ;
        float three = 0 ;
        float four = 0 ;
        float five = 0 ;

        int total_app_counts = 0 ;

        for (int u = 0; u < seleted_app_list.size(); u++) {

            Calendar startOfMonthCalendar = Calendar.getInstance();
            startOfMonthCalendar.set(Calendar.DATE, 1);
            startOfMonthCalendar.set(Calendar.HOUR_OF_DAY, 0);
            startOfMonthCalendar.set(Calendar.MINUTE, 0);
            startOfMonthCalendar.set(Calendar.SECOND, 0);
            startOfMonthCalendar.set(Calendar.MILLISECOND, 0);
            startOfMonthCalendar.set(Calendar.MONTH, month_list.get(index) - 1);
            // month_st is midnight on the 1st of the requested month. month_end below is set to
            // 23:59:59.999 on day 30, and both go to Utils together with the current app.
            long month_st = startOfMonthCalendar.getTime().getTime();

            startOfMonthCalendar.set(Calendar.DATE, 30);
            startOfMonthCalendar.set(Calendar.HOUR_OF_DAY, 23);
            startOfMonthCalendar.set(Calendar.MINUTE, 59);
            startOfMonthCalendar.set(Calendar.SECOND, 59);
            startOfMonthCalendar.set(Calendar.MILLISECOND, 999);
            long month_end = startOfMonthCalendar.getTime().getTime();
            Utils.getLuanchCount_home_day_month(context, month_st, month_end, seleted_app_list.get(u));


            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DATE, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // This calendar starts at 00:00 on the 1st of the requested month and steps through
            // the seven-day runs.
            calendar.set(Calendar.MONTH, month_list.get(index) - 1);
            Home_App homeApp = new Home_App();
            homeApp.setApp_name(seleted_app_list.get(u).getAppName());
            homeApp.setPakage_name(seleted_app_list.get(u).getPackageName());
            homeApp.setAppIcon(getAppIconByPackageName(seleted_app_list.get(u).getPackageName(), context));
            // The labels are rebuilt for each app, so the last app's list is the one returned.
            // Every app walks the same runs, so the labels match.
            labels = new ArrayList<>();
            // This app's running total for all runs.
            int app_count_month = 0 ;
            // Counts the runs completed. After the loop it equals the number of labels and bars.
            int counter = 0 ;
            // The loop continues while the next run still starts inside the requested month. For a
            // 31-day month the runs are 1-7, 8-14, 15-21, 22-28 and 29-4, where the last run
            // reaches into the next month and counter ends at 5. For a 28-day February the loop
            // stops after 22-28 with counter at 4.
            while (calendar.get(Calendar.MONTH) == month_list.get(index) - 1) {
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    long startOfWeek = calendar.getTimeInMillis();
                    // Moves to the run's last day, for example from the 1st to the 7th.
                    calendar.add(Calendar.DATE, 6);
                    // Set the time to 23:59:59.999 (end of the week)
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    calendar.set(Calendar.MILLISECOND, 999);
                    long endOfWeek = calendar.getTimeInMillis();


                Date fristingDate = new Date(startOfWeek);
                // The "dd" pattern gives a two-digit day, so labels look like "01-07".
                SimpleDateFormat fristingFormat = new SimpleDateFormat("dd", Locale.getDefault());
                String fristingDay = fristingFormat.format(fristingDate);

                Date ithWeek = new Date(endOfWeek);
                SimpleDateFormat ithFormat = new SimpleDateFormat("dd", Locale.getDefault());
                String ithWeekDay = ithFormat.format(ithWeek);

                    labels.add(fristingDay + "-" + ithWeekDay);
                    int app_count_days = 0;

                    // Count this app's notifications in the week
                    for (int i = 0; i < transfered_itemList.size(); i++) {
                        long timeStamp = transfered_itemList.get(i).getTimeStamp();
                        // Both week bounds are included, so notifications at 23:59:59.999 on the
                        // run's last day still count.
                        if (timeStamp >= startOfWeek && timeStamp <= endOfWeek) {
                            if (seleted_app_list.get(u).getPackageName().equalsIgnoreCase(transfered_itemList.get(i).getPackage_name())) {
                                app_count_days++;
                                total_app_counts++;
                                app_count_month++;

                            }
                        }
                    }

                    // Runs can only start on the 1st, 8th, 15th, 22nd or 29th, so counter never
                    // passes 4 here and all five accumulators are enough.
                    if(counter==0){
                        one += app_count_days;
                    }else if(counter==1){
                        two +=app_count_days;
                    }else if(counter==2){
                        three +=app_count_days;
                    }else if(counter==3){
                        four +=app_count_days;
                    }else if(counter==4){
                        five +=app_count_days;
                    }

                    counter++;
                    // This is set after each run, so after the last run it holds the app's month
                    // total used for sorting.
                    homeApp.setTotal_time(app_count_month);
                    // Move to the first day of the next week
                    calendar.add(Calendar.DATE, 1);

            }

            appdata.add(homeApp);
            // Sort apps by notification count, highest first
            Collections.sort(appdata, new Comparator<Home_App>() {
                @Override
                public int compare(Home_App app1, Home_App app2) {
                    return Long.compare(app2.getTotal_time(), app1.getTotal_time());
                }
            });

            // After the last app, the loop builds one bar per completed run with x values from 0,
            // reading the totals summed across all apps.
            if(u+1 == seleted_app_list.size()){
                // The bar count follows the seven-day runs of the requested month, one bar per
                // label, and only indices 0 to 4 produce a bar.
                for(int i = 0 ; i <counter; i++){


                    if(i==0){
                        barEntries.add(new BarEntry(i, one,context.getResources().getDrawable(R.drawable.chart_bg)));
                    }else if(i==1){
                        barEntries.add(new BarEntry(i,two,context.getResources().getDrawable(R.drawable.chart_bg)));
                    }else if(i==2){
                        barEntries.add(new BarEntry(i, three,context.getResources().getDrawable(R.drawable.chart_bg)));
                    }else if(i==3){
                        barEntries.add(new BarEntry(i, four,context.getResources().getDrawable(R.drawable.chart_bg)));
                    }else if(i==4){
                        barEntries.add(new BarEntry(i, five,context.getResources().getDrawable(R.drawable.chart_bg)));
                    }

                }
            }

        }

        barModel.setLabels(labels);
        barModel.setBarEntries(barEntries);
        barModel.setApp_list(appdata);
        barModel.setAll_app_count(total_app_counts);
        return barModel;
    }

    /**
     * Splits the current month into calendar weeks that end on Calendar.SATURDAY (DAY_OF_WEEK 7)
     * and returns them as "first-last" day strings. If the 1st falls on a Wednesday (DAY_OF_WEEK
     * 4), the first range is "1-4". The next week starts on the 5th, a Sunday, and gives "5-11". A
     * week that would pass the month end is cut short there, so in a 31-day month a week starting
     * on the 26th gives "26-31".
     */
    public List<String> getWeeksInCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.set(Calendar.DAY_OF_MONTH, 1); // Set to the first day of the month

        List<String> weeks = new ArrayList<>();

        while (calendar.get(Calendar.MONTH) == currentMonth) {
            int weekNumber = calendar.get(Calendar.WEEK_OF_MONTH);
            int year = calendar.get(Calendar.YEAR);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            // Only count weeks of the current month and year
            if (calendar.get(Calendar.MONTH) == currentMonth && calendar.get(Calendar.YEAR) == currentYear) {
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                // Days left until Saturday are added to today, for example day 5 on a Sunday (1)
                // gives 5 + 6 = 11.
                int weekEndDay = dayOfMonth + (7 - dayOfWeek);

                // Check if the week end day is within the same month
                if (weekEndDay > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    weekEndDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }

                String weekRange = String.format("%d-%d", dayOfMonth, weekEndDay);
                // The ranges are collected in order from the start of the month.
                weeks.add(weekRange);
            }

            // Move to the first day of the next week
            calendar.add(Calendar.DAY_OF_MONTH, 7 - dayOfWeek + 1);
        }

        // Debug output
        System.out.println(weeks);
        return weeks;
    }

    /**
     * Shows only the largest non-zero unit, zero-padded to two digits. For example, 5,400,000 ms
     * is 1 h 30 m and gives "01h", dropping the minutes. 90,000 ms gives "01m", 4,000 ms gives
     * "04s" and 0 gives "00s". Hours are not reduced modulo 24, so 100 hours gives "100h".
     */
    public String millisecondsToTime1(long milliSec) {
        long hours = TimeUnit.MILLISECONDS.toHours(milliSec);
        // Taking % 60 keeps only the minutes left over after whole hours, and the same is done for
        // seconds after whole minutes.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliSec) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliSec) % 60;

        if (hours > 0) {
            return String.format("%02dh", hours);
        } else if (minutes > 0) {
            return String.format("%02dm", minutes);
        } else {
            return String.format("%02ds", seconds);
        }
    }

    /**
     * Looks up the installed package with flags 0 and returns its icon as loaded by the
     * PackageManager. The chart methods store the result in Home_App, which can receive null.
     */
    public Drawable getAppIconByPackageName(String packageName, Context context) {
        PackageManager packageManager = context.getPackageManager();
        Drawable icon = null;

        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
            icon = appInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown package: no icon
        }

        // Null when the package is not installed, because NameNotFoundException leaves icon at its
        // initial value.
        return icon;
    }
}
