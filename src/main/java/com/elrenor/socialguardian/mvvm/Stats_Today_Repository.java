/*
 * Builds bar-chart data for the usage time of the apps returned by Utils.Selected_App: one day in
 * twelve two-hour slots, one week by day, or one month in seven-day blocks. Each builder makes its
 * own Calendar and walks the time windows. For each window it asks Utils.getTimeSpent for the
 * package's value and multiplies it by 1000. It then packs MPAndroidChart BarEntry objects, x-axis
 * labels, Home_App summaries and a grand total into a new BarModel. Stats builders stack one
 * segment per app in each bar, Screen builders sum all apps into one value per bar, and Single
 * builders read one given package. Calls share no state.
 */
package com.elrenor.socialguardian.mvvm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.icu.text.SimpleDateFormat;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Home_App;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds no fields, so every call starts from scratch and its result depends only on the arguments,
 * the selected-app list and the clock. In each builder month_count is an index into the passed
 * lists, so it must be within their size or List.get throws IndexOutOfBoundsException.
 */
public class Stats_Today_Repository  {



    /**
     * Builds a stacked chart of one day: twelve bars, each split into one segment per selected
     * app. The day comes from List_month and List_day at the same index month_count. Every app
     * gets a Home_App with name, package, icon and its own day total, and the grand total covers
     * all apps and all slots.
     */
    public BarModel get_Stats_Today_chart_data( int month_count , List<Integer> List_month  , List<Integer> List_day, Context context) {

        BarModel barModel=new BarModel();

        Context   mContext = context;
        // The arrays, the loop bound and the bar build all rely on this list's size. An empty list
        // skips the loop, so the model returns with no bars, no labels and a total of 0.
        List<Appdata> appdata_ls = Utils.Selected_App( mContext);

        // Both counts take the same value, the number of selected apps.
        barModel.setApp_count(appdata_ls.size());
        barModel.setApp_size(appdata_ls.size());


        List<BarDataSet> list = new ArrayList<>();



        ArrayList<BarEntry> values = new ArrayList<>();

        int appcount = appdata_ls.size();
        int futtr = Utils.Selected_App( mContext).size();
        List<Home_App> home_app_list = new ArrayList<>();
        // One array per two-hour slot, indexed by the app's position in appdata_ls: a_TT is slot 0
        // (00:00 to 02:00) through l_TT for slot 11 (22:00 to midnight). Each array becomes the
        // stacked values of one bar, so its length must equal the app count.
        float [] a_TT = new float [appcount];
        float [] b_TT= new float [appcount];
        float [] c_TT= new float [appcount];
        float [] d_TT= new float [appcount];
        float [] e_TT= new float [appcount];
        float [] f_TT= new float [appcount];
        float [] g_TT= new float [appcount];
        float [] h_TT= new float [appcount];
        float [] i_TT= new float [appcount];
        float [] j_TT= new float [appcount];
        float [] k_TT= new float [appcount];
        float [] l_TT= new float [appcount];
        // Formats only the hour of day with two digits, so a slot starting at 04:00 gives 04.
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("HH", Locale.getDefault());

        ArrayList<String> pd = new ArrayList<String>();
        // Grand total in milliseconds over every app and slot, kept as an int and handed to
        // setAll_app_count at the end.
        int all_app_count = 0;

//---------------------------------------------------------------------------------------------------------------------------------------------------
//-------------Today--------------------------

        for (int i = 0; i < appdata_ls.size(); i++) {
            Home_App appStats = new Home_App();

            appStats.setApp_name(appdata_ls.get(i).getAppName());
            appStats.setPakage_name(appdata_ls.get(i).getPackageName());
            Drawable appicon = getAppIconByPackageName(appdata_ls.get(i).getPackageName(), mContext);
            appStats.setAppIcon(appicon);

            Calendar calendar = Calendar.getInstance();
            // Example: in March the current month reads 2, so a value of 11 moves the year back
            // one and the date lands in last December. A value of 2 or lower keeps the current
            // year.
            if (List_month.get(month_count) > calendar.get(Calendar.MONTH)) {
                calendar.add(Calendar.YEAR, -1);
            }
            calendar.set(Calendar.DAY_OF_MONTH, List_day.get(month_count));
            // The List_month value goes into Calendar.MONTH unchanged, so in the today builders it
            // is taken as zero-based. A month later than the current one belongs to the previous
            // year, and day and month are resolved together when the time is first read.
            calendar.set(Calendar.MONTH, List_month.get(month_count));

            pd = new ArrayList<String>();


            int tt = 0;
            // twelve two-hour slots of the day
            for (int k =0; k < 12; k++) {

                // Slot k runs from hour 2k to hour 2k+2 of the chosen day, so k = 3 gives 06:00 to
                // 08:00. For k = 11 the end hour is 24, which the default lenient Calendar rolls
                // to 00:00 of the next day, so the last slot still ends at midnight. The next pass
                // sets the hour back to 2k, so each slot starts where the previous one ended.
                calendar.set(Calendar.HOUR_OF_DAY, k * 2);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                long startTime = calendar.getTimeInMillis();

                calendar.set(Calendar.HOUR_OF_DAY, (k + 1) * 2);

                long endTime = calendar.getTimeInMillis();
                // One query per app per slot, so a day costs twelve calls for each selected app.
                // The returned map is read back by the same package name.
                Map<String, Integer> usageStatsMap = Utils.getTimeSpent(mContext, appdata_ls.get(i).getPackageName(), startTime, endTime);

                Integer timeSpent = usageStatsMap.get(appdata_ls.get(i).getPackageName());
                // A package missing from the map counts as no use in that slot, and the null check
                // keeps unboxing from throwing.
                if (timeSpent == null) {
                    timeSpent = 0;
                }

                int time = timeSpent * 1000; // Convert to milliseconds

                // Sums all apps over all twelve slots. Example: two apps with 60 s and 30 s in one
                // slot add 90000 to it.
                all_app_count = all_app_count+time ;


                // Even slots get an hour label and odd slots get a dash, so the twelve labels read
                // 00, -, 04, -, 08 and so on, one per bar.
                int remainder = k % 2;

                if (remainder != 0) {

                    pd.add("-");

                } else  {
                    long timestamp = startTime;
                    Date date1 = new Date(timestamp);
                    String des_date = dateFormat1.format(date1);
                    pd.add(des_date);

                }

                // tt is this app's running day total. The Home_App fields are rewritten on every
                // slot, so after slot 11 they hold the full-day value. Example: 120 s in slot 0
                // and 60 s in slot 5 leave tt at 180000 and the formatted total at 03m.
                tt=tt+time ;

                long millliseconds = tt;
                appStats.setTotal_user(millisecondsToTime1(millliseconds));



                appStats.setTotal_time(tt);
                appStats.setKminiseconds(millliseconds);

                // The value goes into slot k's array at this app's index i, so after the last app
                // each array holds one value per app, in appdata_ls order.
                if(k ==0) {
                    a_TT[i] = time;
                }   else if(k ==1) {
                    b_TT[i] = time;
                }   else if(k ==2) {
                    c_TT[i] = time;
                }   else if(k ==3) {
                    d_TT[i] = time;
                }   else if(k ==4) {
                    e_TT[i] = time;
                }   else if(k ==5) {
                    f_TT[i] = time;
                }  else if(k ==6) {
                    g_TT[i] = time;
                }  else if(k ==7) {
                    h_TT[i] = time;

                }  else if(k ==8) {
                    i_TT[i] = time;
                }  else if(k ==9) {
                    j_TT[i] =  time;
                }   else if (k == 10) {
                    k_TT [i] = time;
                }   else if (k == 11) {

                    l_TT [i] = time;
                }




            } // calendar loop


            home_app_list.add(appStats);

            // Bars are built once, on the last app, because only then does every slot array hold
            // every app's value. With no apps this block never runs.
            if(i ==appdata_ls.size()-1) {
                for (int k =0; k < 12; k++) {

                    if(k==0) {
                        // The float[] constructor makes a stacked entry. Bar k shows one segment
                        // per app, in appdata_ls order, with chart_bg as its drawable.
                        values.add(new BarEntry(k, a_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    }else if(k==1) {
                        values.add(new BarEntry(k, b_TT,context.getResources().getDrawable(R.drawable.chart_bg)));

                    }else if(k==2) {
                        values.add(new BarEntry(k, c_TT,context.getResources().getDrawable(R.drawable.chart_bg)));

                    }else if(k==3) {
                        values.add(new BarEntry(k, d_TT,context.getResources().getDrawable(R.drawable.chart_bg)));

                    }else if(k==4) {
                        values.add(new BarEntry(k, e_TT,context.getResources().getDrawable(R.drawable.chart_bg)));

                    }else if(k==5) {
                        values.add(new BarEntry(k, f_TT,context.getResources().getDrawable(R.drawable.chart_bg)));

                    }else if(k==6) {
                        values.add(new BarEntry(k, g_TT,context.getResources().getDrawable(R.drawable.chart_bg)));

                    }else if(k==7) {
                        values.add(new BarEntry(k, h_TT,context.getResources().getDrawable(R.drawable.chart_bg)));

                    }else if(k==8) {
                        values.add(new BarEntry(k, i_TT,context.getResources().getDrawable(R.drawable.chart_bg)));

                    }else if(k==9) {
                        values.add(new BarEntry(k, j_TT,context.getResources().getDrawable(R.drawable.chart_bg)));

                    }else if(k==10) {
                        values.add(new BarEntry(k, k_TT,context.getResources().getDrawable(R.drawable.chart_bg)));

                    }else if(k==11) {
                        values.add(new BarEntry(k, l_TT,context.getResources().getDrawable(R.drawable.chart_bg)));

                    }

                }

            }


        }  // Today App loop







// ============================================ Complete Task For Today ================================================

        barModel.setApp_list(home_app_list);

        // pd is rebuilt for each app, so the labels set here come from the last app. Every app
        // produces the same twelve labels. With no apps, pd stays the empty list it was declared
        // as.
        barModel.setLabels(pd);

        barModel.setBarEntries(values);

        barModel.setAll_app_count(all_app_count);
        return barModel;


    }


    /**
     * Builds a stacked weekly chart: seven daily bars from the start date
     * weeks_list.get(month_count)[0], each with one segment per selected app. Each day window runs
     * from local midnight to 23:59:59.999, and per-app week totals go into Home_App entries as in
     * the daily builder.
     */
    public BarModel get_Stats_Weak_chart_data( int month_count , List<Date[]> weeks_list  , Context context) {
        ArrayList<String> pd = new ArrayList<String>();
        BarModel barModel=new BarModel();

        Context   mContext = context;
        List<Appdata> appdata_ls = Utils.Selected_App( mContext);
        int appcount = appdata_ls.size();

        barModel.setApp_count(appcount);
        // The value set here is replaced by the call near the end, so the model always leaves with
        // 0.
        barModel.setAvoided_count(appcount);

        float [] a_TT = new float [appcount];
        float [] b_TT= new float [appcount];
        float [] c_TT= new float [appcount];
        float [] d_TT= new float [appcount];
        float [] e_TT= new float [appcount];
        float [] f_TT= new float [appcount];
        float [] g_TT= new float [appcount];


        List<Home_App> home_app_list = new ArrayList<>();
        ArrayList<BarEntry> values = new ArrayList<>();

        long all_app_count = 0;
//---------------------------------------------------------------------------------------------------------------------------------------------------
//-------------week--------------------------

        for (int i = 0; i < appcount; i++) {
            Home_App appStats = new Home_App();


                appStats.setApp_name(appdata_ls.get(i).getAppName());
                appStats.setPakage_name(appdata_ls.get(i).getPackageName());
                Drawable appicon = getAppIconByPackageName(appdata_ls.get(i).getPackageName(), mContext);
                appStats.setAppIcon(appicon);
                Calendar calendar = Calendar.getInstance();
                // Only the first date of the chosen pair is read. Its time of day is cleared so
                // the first window starts at local midnight of that date.
                calendar.setTime(weeks_list.get(month_count)[0]);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long startTime = calendar.getTimeInMillis();
                // The first window ends one millisecond before the next midnight, covering
                // 00:00:00.000 to 23:59:59.999 on the start date.
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 999);
                long endTime = calendar.getTimeInMillis();

            int tt = 0;
                for (int k =0; k < 7; k++) {

                    Date time = new Date(startTime);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    String formattedTime = sdf.format(time);
                    // Queried with the current day window, seven calls per app.
                    Map<String, Integer> usageStatsMap = Utils.getTimeSpent(mContext, appdata_ls.get(i).getPackageName(), startTime, endTime);

                    Integer timeSpent = usageStatsMap.get(appdata_ls.get(i).getPackageName());
                    if (timeSpent == null) {
                        timeSpent = 0;
                    }
                    int time1 = timeSpent * 1000; // Convert to milliseconds

                    tt=tt+time1 ;
                    all_app_count = all_app_count+time1;

                    if(k ==0) {
                        a_TT[i] = time1;
                    }   else if(k ==1) {
                        b_TT[i] = time1;
                    }   else if(k ==2) {
                        c_TT[i] = time1;
                    }   else if(k ==3) {
                        d_TT[i] = time1;
                    }   else if(k ==4) {
                        e_TT[i] = time1;
                    }   else if(k ==5) {
                        f_TT[i] = time1;
                    }  else if(k ==6) {
                        g_TT[i] = time1;
                    }


                    // pd is declared once for the method and not reset per app, so labels
                    // accumulate across apps. With three selected apps it holds 21 entries: the
                    // same seven day and short-month strings, repeated in app order.
                    pd.add(new SimpleDateFormat("dd MMM").format(startTime));


                    // Both window edges move forward through the Calendar, so each following
                    // day's window keeps its local midnight bounds.
                    startTime = endTime + 1;
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    endTime = calendar.getTimeInMillis();
                    // The Home_App fields are rewritten after each day, so the last pass leaves
                    // the full-week total, formatted by millisecondsToTime1.
                    long millliseconds = tt;
                    appStats.setTotal_user(millisecondsToTime1(millliseconds));
                    appStats.setTotal_time(tt);
                    appStats.setKminiseconds(millliseconds);
                }


            // As in the daily builder, bars wait for the last app so that each of the seven arrays
            // is complete. Bar k is day k counted from the start date.
            if(i ==appdata_ls.size()-1) {
                for (int k =0; k < 7; k++) {
                    if(k==0) {
                        values.add(new BarEntry(k, a_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    }else if(k==1) {
                        values.add(new BarEntry(k, b_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    }else if(k==2) {
                        values.add(new BarEntry(k, c_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    }else if(k==3) {
                        values.add(new BarEntry(k, d_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    }else if(k==4) {
                        values.add(new BarEntry(k, e_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    }else if(k==5) {
                        values.add(new BarEntry(k, f_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    }else if(k==6) {
                        values.add(new BarEntry(k, g_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    }
                }

            }

            home_app_list.add(appStats);
        }

// ============================================ Complete Task For Weak List ================================================

        barModel.setLabels(pd);

        barModel.setAvoided_count(0);
        barModel.setApp_list(home_app_list);

        barModel.setBarEntries(values);



        barModel.setAll_app_count(all_app_count);
        return barModel;


    }



    /**
     * Builds a stacked chart of the selected month split into seven-day blocks from the first of
     * the month, with one segment per app in each block. Here List_month holds one-based months,
     * unlike the daily builders, and the year is always the current one.
     */
    public BarModel get_stats_month_chart_data( int month_count , List<Integer> List_month  , Context context) {
        BarModel barModel=new BarModel();
        Context   mContext = context;
        List<Appdata> appdata_ls = Utils.Selected_App( mContext);

        barModel.setApp_count(appdata_ls.size());
        barModel.setApp_size(appdata_ls.size());

        int appcount = appdata_ls.size();

            float [] a_TT = new float [appcount];
            float [] b_TT= new float [appcount];
            float [] c_TT= new float [appcount];
            float [] d_TT= new float [appcount];
            float [] e_TT= new float [appcount];
            List<Home_App> home_app_list = new ArrayList<>();
            ArrayList<BarEntry> values = new ArrayList<>();

            ArrayList<String> pd= new ArrayList<String>();
            long all_app_count = 0;


            for (int i = 0; i < appdata_ls.size(); i++) {
                Calendar calendar = Calendar.getInstance();
                // The day is set to 1 before the month so the date resolves to the first of the
                // selected month. Left at, say, the 31st, a switch to a 30-day month would roll
                // into the following month when the time is computed.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // Subtracting 1 turns the one-based value into Calendar's zero-based month, so 3
                // becomes 2, which is March.
                int selectedMonth = List_month.get(month_count) - 1;
                calendar.set(Calendar.MONTH, selectedMonth);
                Home_App appStats = new Home_App();
                appStats.setApp_name(appdata_ls.get(i).getAppName());
                appStats.setPakage_name(appdata_ls.get(i).getPackageName());
                Drawable appicon = getAppIconByPackageName(appdata_ls.get(i).getPackageName(), mContext);
                appStats.setAppIcon(appicon);
         pd = new ArrayList<String>();
                int a_tt = 0;
                int k = 0;
                // seven-day blocks starting on the first of the month
                while (calendar.get(Calendar.MONTH) == selectedMonth) {
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    long startTime = calendar.getTimeInMillis();
                    // A block covers day d through d+6 and ends at 23:59:59.999. Blocks start on
                    // days 1, 8, 15, 22 and 29, and the last one can run past the month end: in a
                    // 30-day month the fifth block ends on the 5th of the next month. A 28-day
                    // month yields four blocks.
                    calendar.add(Calendar.DAY_OF_MONTH, 6);
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    calendar.set(Calendar.MILLISECOND, 999);
                    long endTime = calendar.getTimeInMillis();
                    Date startDate = new Date(startTime);
                      SimpleDateFormat startDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
                      String formattedStartDate = startDateFormat.format(startDate);

                    Date endDate = new Date(endTime);
                     SimpleDateFormat endDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
                    String formattedEndDate = endDateFormat.format(endDate);
                    // The label joins the two two-digit day numbers: 01-07 for the first block,
                    // and 29-05 for the fifth block of a 30-day month, because that end date lies
                    // in the next month.
                    String Custom_date = formattedStartDate + "-" + formattedEndDate;
                    pd.add(Custom_date);
                    Map<String, Integer> usageStatsMap = Utils.getTimeSpent(mContext, appdata_ls.get(i).getPackageName(), startTime, endTime);

                    Integer timeSpent = usageStatsMap.get(appdata_ls.get(i).getPackageName());
                    if (timeSpent == null) {
                        timeSpent = 0;
                    }
                    int time = timeSpent * 1000; // Convert to milliseconds

                    a_tt=a_tt+time ;

                    long millliseconds = a_tt;
                    // k is raised before the branch, so block 1 writes a_TT and block 5 writes
                    // e_TT. After the loop k equals the number of blocks, four or five.
                    k++;
                    all_app_count = all_app_count+time;
                    if(k ==1) {
                        a_TT[i] = time;
                    }   else if(k ==2) {
                        b_TT[i] = time;
                    }   else if(k ==3) {
                        c_TT[i] = time;
                    }   else if(k ==4) {
                        d_TT[i] = time;
                    }   else if(k ==5) {
                        e_TT[i] = time;
                    }
                    appStats.setTotal_user(millisecondsToTime1(millliseconds));
                    appStats.setTotal_time(a_tt);
                    appStats.setKminiseconds(millliseconds);
                    // Moves from the block's last day to the next block's first day. When that day
                    // falls in another month, the while test ends the loop.
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }





                if(i ==appdata_ls.size()-1) {
                    // The bar count is the number of blocks built above for the selected month.
                    // Indices past 4 match no branch and add no bar.
                    for (int j = 0; j < k; j++) {
                        if (j == 0) {
                            values.add(new BarEntry(j, a_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                        } else if (j == 1) {
                            values.add(new BarEntry(j, b_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                        } else if (j == 2) {
                            values.add(new BarEntry(j, c_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                        } else if (j == 3) {
                            values.add(new BarEntry(j, d_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                        } else if (j == 4) {
                            values.add(new BarEntry(j, e_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                        }

                    }

                }

                home_app_list.add(appStats);
            }

            // The labels come from the last app. Every app's blocks match, since all use the same
            // month.
            barModel.setLabels(pd);
            barModel.setBarEntries(values);

            barModel.setAvoided_count(0);
            barModel.setApp_list(home_app_list);

            barModel.setAll_app_count(all_app_count);


        return barModel;



    }

    /**
     * Lists the current month's weeks as day ranges such as 1-4. Each week runs Sunday to
     * Saturday, and the first and last weeks are cut at the month's edges. The result is printed
     * to standard output and returned; none of the chart builders here call it.
     */
    public List<String> getWeeksInCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);

        // Set the calendar to the first day of the current month
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        List<String> weeks = new ArrayList<>();

        // Each pass records the week that starts at the calendar's current day, then jumps (7 -
        // dayOfWeek) + 1 days to the next Sunday. From Wednesday the 1st, 4 days on is Sunday the
        // 5th, and from any Sunday the jump is a full week. The loop ends once a jump leaves the
        // month.
        while (calendar.get(Calendar.MONTH) == currentMonth) {
            int weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH);
            int year = calendar.get(Calendar.YEAR);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 7 - dayOfWeek is the number
            // of days left until Saturday.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            if (calendar.get(Calendar.MONTH) == currentMonth && calendar.get(Calendar.YEAR) == currentYear) {
                int start_day = calendar.get(Calendar.DAY_OF_MONTH);
                // Example: a month starting on a Wednesday (4) gives 1 + 3 = 4, so the first range
                // is 1-4.
                int end_day = start_day + (7 - dayOfWeek);

                // Handle the last week of the month
                if (end_day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    // Caps the final week at the month's last day. A 30-day month whose last
                    // Sunday is the 26th gives 26-30 rather than 26-32.
                    end_day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }

                String weekRange = String.format("%d-%d", start_day, end_day);
                weeks.add(weekRange);
            }

            // Move to the first day of the next week
            calendar.add(Calendar.DATE, (7 - dayOfWeek) + 1);
        }

        System.out.println(weeks);
        return weeks;
    }


    /**
     * Builds a daily chart with one plain bar per two-hour slot, whose height is the sum of that
     * slot's time over all selected apps. Date choice, slot bounds and labels follow the stacked
     * daily builder, and the Home_App entries carry each app's own day total.
     */
    public BarModel get_Screen_Today_chart_data( int month_count , List<Integer> List_month  , List<Integer> List_day, Context context) {

        BarModel barModel=new BarModel();

        Context   mContext = context;

        int appcount = Utils.Selected_App( mContext).size();
        List<Home_App> home_app_list = new ArrayList<>();
        ArrayList<BarEntry> values = new ArrayList<>();

        // One running total per slot across all apps. Example: 300 s for one app and 120 s for
        // another in slot 0 leave a_TT at 420000.
        Float a_TT = 0.0f;
Float b_TT= 0.0f;
Float c_TT= 0.0f;
Float d_TT= 0.0f;
Float e_TT= 0.0f;
Float f_TT= 0.0f;
Float g_TT= 0.0f;
Float h_TT= 0.0f;
Float i_TT= 0.0f;
Float j_TT= 0.0f;
Float k_TT= 0.0f;
Float l_TT= 0.0f;
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("HH", Locale.getDefault());
        ArrayList<String> pd = new ArrayList<String>();
        List<Appdata> appdata_ls = Utils.Selected_App( mContext);
        int all_app_count = 0;


        for (int i = 0; i < appdata_ls.size(); i++) {
            Home_App appStats = new Home_App();


            appStats.setApp_name(appdata_ls.get(i).getAppName());
            appStats.setPakage_name(appdata_ls.get(i).getPackageName());

            Drawable appicon = getAppIconByPackageName(appdata_ls.get(i).getPackageName(), mContext);
            appStats.setAppIcon(appicon);

            Calendar calendar = Calendar.getInstance();
            if (List_month.get(month_count) > calendar.get(Calendar.MONTH)) {
                calendar.add(Calendar.YEAR, -1);
            }
            calendar.set(Calendar.DAY_OF_MONTH,List_day.get(month_count ));
            calendar.set(Calendar.MONTH, List_month.get(month_count));


            pd = new ArrayList<String>();

            int tt = 0;
for(int k =0; k < 12; k++) {

    calendar.set(Calendar.HOUR_OF_DAY, k*2);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);

    long startTime = calendar.getTimeInMillis();

    calendar.set(Calendar.HOUR_OF_DAY, (k+1)*2);

    long endTime = calendar.getTimeInMillis();
    Map<String, Integer> usageStatsMap = Utils.getTimeSpent(mContext, appdata_ls.get(i).getPackageName(), startTime, endTime);

    Integer timeSpent = usageStatsMap.get(appdata_ls.get(i).getPackageName());
    if (timeSpent == null) {
        timeSpent = 0;
    }

    int time = timeSpent * 1000; // Convert to milliseconds

    int remainder = k % 2;

if (remainder != 0) {

    pd.add("-");

} else {
    long timestamp = startTime;
    Date date1 = new Date(timestamp);
    String des_date = dateFormat1.format(date1);
    pd.add(des_date);
}

    tt=tt+time ;
    all_app_count = all_app_count+time;
    appStats.setTotal_user(millisecondsToTime1(tt));
    appStats.setTotal_time(tt);

    if(k ==0) {
        // The slot value is added, not stored, so each slot total grows with every app processed.
        a_TT = a_TT +  time;
    }   else if(k ==1) {
        b_TT = b_TT + time;
    }   else if(k ==2) {
        c_TT = c_TT + time;
    }   else if(k ==3) {
        d_TT = d_TT + time;
    }   else if(k ==4) {
        e_TT = e_TT + time;
    }   else if(k ==5) {
        f_TT = f_TT +  time;
    }  else if(k ==6) {
        g_TT = g_TT +  time;
    }  else if(k ==7) {
        h_TT = h_TT + time;

    }  else if(k ==8) {
        i_TT = i_TT + time;
    }  else if(k ==9) {
        j_TT = j_TT + time;
    }   else if (k == 10) {
        k_TT = k_TT +  time;
    }   else if (k == 11) {

        l_TT = l_TT +  time;
    }

} // Today Time 12 hrs loop





            home_app_list.add(appStats);
            // Built on the last app, once every app has added to the slot totals. A single float
            // makes an unstacked entry.
            if (i == appdata_ls.size() - 1){
                for(int k =0; k < 12; k++) {

                    if (k == 0) {
                        values.add(new BarEntry(k, a_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 1) {
                        values.add(new BarEntry(k, b_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 2) {
                        values.add(new BarEntry(k, c_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 3) {
                        values.add(new BarEntry(k, d_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 4) {
                        values.add(new BarEntry(k, e_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 5) {
                        values.add(new BarEntry(k, f_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 6) {
                        values.add(new BarEntry(k, g_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 7) {
                        values.add(new BarEntry(k, h_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 8) {
                        values.add(new BarEntry(k, i_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 9) {
                        values.add(new BarEntry(k, j_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 10) {
                        values.add(new BarEntry(k, k_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    } else if (k == 11) {
                        values.add(new BarEntry(k, l_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                    }



                }

            }
        }  // Today App loop






        barModel.setApp_list(home_app_list);
        barModel.setLabels(pd);

        barModel.setBarEntries(values);
        barModel.setAll_app_count(all_app_count);

        return barModel;


    }


    /**
     * Builds a weekly chart with seven plain bars, each holding one day's time summed over all
     * selected apps, starting at weeks_list.get(month_count)[0]. The day windows step forward
     * exactly as in the stacked weekly builder.
     */
    public BarModel get_Screen_Weak_chart_data( int month_count , List<Date[]> weeks_list  , Context context) {

        BarModel barModel=new BarModel();
        Context   mContext = context;
        List<Appdata> appdata_ls = Utils.Selected_App( mContext);
        int appcount = appdata_ls.size();

        float [] a_TT = new float [appcount];
        float [] b_TT= new float [appcount];
        float [] c_TT= new float [appcount];
        float [] d_TT= new float [appcount];
        float [] e_TT= new float [appcount];
        float [] f_TT= new float [appcount];
        float [] g_TT= new float [appcount];


        List<Home_App> home_app_list = new ArrayList<>();
        ArrayList<BarEntry> values = new ArrayList<>();


        // Day totals over all apps, one per bar. They start at 0.0f and only grow by addition.
        Float a_TT_T = 0.0f;
        Float b_TT_T= 0.0f;
        Float c_TT_T= 0.0f;
        Float d_TT_T= 0.0f;
        Float e_TT_T= 0.0f;
        Float f_TT_T= 0.0f;
        Float g_TT_T= 0.0f;
        int all_app_count = 0;




//---------------------------------------------------------------------------------------------------------------------------------------------------
//-------------week--------------------------

        for (int i = 0; i < appcount; i++) {
            Home_App appStats = new Home_App();


            appStats.setApp_name(appdata_ls.get(i).getAppName());
            appStats.setPakage_name(appdata_ls.get(i).getPackageName());
            Drawable appicon = getAppIconByPackageName(appdata_ls.get(i).getPackageName(), mContext);
            appStats.setAppIcon(appicon);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(weeks_list.get(month_count)[0]);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long startTime = calendar.getTimeInMillis();
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            long endTime = calendar.getTimeInMillis();

            int tt = 0;

            for (int k =0; k < 7; k++) {

                Date time = new Date(startTime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String formattedTime = sdf.format(time);

                Map<String, Integer> usageStatsMap = Utils.getTimeSpent(mContext, appdata_ls.get(i).getPackageName(), startTime, endTime);

                Integer timeSpent = usageStatsMap.get(appdata_ls.get(i).getPackageName());
                if (timeSpent == null) {
                    timeSpent = 0;
                }
                int time1 = timeSpent * 1000; // Convert to milliseconds

                tt=tt+time1 ;
                all_app_count = all_app_count+time1;


                if(k ==0) {
                    a_TT[i] = time1;
                    a_TT_T = a_TT_T + time1;
                }   else if(k ==1) {
                    b_TT[i] = time1;
                    b_TT_T = b_TT_T + time1;
                }   else if(k ==2) {
                    c_TT[i] = time1;
                    c_TT_T = c_TT_T + time1;
                }   else if(k ==3) {
                    d_TT[i] = time1;
                    d_TT_T = d_TT_T + time1;
                }   else if(k ==4) {
                    e_TT[i] = time1;
                    e_TT_T = e_TT_T + time1;
                }   else if(k ==5) {
                    f_TT[i] = time1;
                    f_TT_T = f_TT_T + time1;
                }  else if(k ==6) {
                    g_TT[i] = time1;
                    g_TT_T = g_TT_T + time1;
                }


                startTime = endTime + 1;
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                endTime = calendar.getTimeInMillis();
                long millliseconds = tt;
                appStats.setTotal_user(millisecondsToTime1(millliseconds));
                appStats.setTotal_time(tt);
            }

            home_app_list.add(appStats);
        } // Week app loop



        // Each total starts non-null and only receives sums, so all seven bars are added, with
        // zero heights when no apps are selected.
        if(a_TT_T !=null) {
            values.add(new BarEntry(0, a_TT_T, context.getResources().getDrawable(R.drawable.chart_bg)));
        }
        if(b_TT_T !=null) {
            values.add(new BarEntry(1, b_TT_T, context.getResources().getDrawable(R.drawable.chart_bg)));
        }if(c_TT_T !=null) {
            values.add(new BarEntry(2, c_TT_T, context.getResources().getDrawable(R.drawable.chart_bg)));
        }if(d_TT_T !=null) {


            values.add(new BarEntry(3, d_TT_T, context.getResources().getDrawable(R.drawable.chart_bg)));
        }if(e_TT_T !=null) {

            values.add(new BarEntry(4, e_TT_T, context.getResources().getDrawable(R.drawable.chart_bg)));
        }if(f_TT_T !=null) {

            values.add(new BarEntry(5, f_TT_T, context.getResources().getDrawable(R.drawable.chart_bg)));
        }if(g_TT_T !=null) {

            values.add(new BarEntry(6, g_TT_T, context.getResources().getDrawable(R.drawable.chart_bg)));
        }

// ============================================ Complete Task For Weak List ================================================

        ArrayList<String> t_Time;


        // Labels are built once, after the app loop: seven consecutive dates from the week's
        // start, such as 05 Mar to 11 Mar. Their count stays seven whatever the number of apps.
        t_Time = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");
        Calendar calendar3;

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.DAY_OF_MONTH, -6);

        calendar3 = Calendar.getInstance();
        calendar3.setTime(weeks_list.get(month_count)[0]);
        calendar3.set(Calendar.HOUR_OF_DAY, 0);
        calendar3.set(Calendar.MINUTE, 0);
        calendar3.set(Calendar.SECOND, 0);
        calendar3.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 7; i++) {
            String formattedDate = dateFormat.format(calendar3.getTime());
            t_Time.add(formattedDate);
            calendar3.add(Calendar.DAY_OF_MONTH, 1);
        }



        barModel.setAvoided_count(0);
        barModel.setApp_list(home_app_list);

        barModel.setBarEntries(values);

        barModel.setLabels(t_Time);


        barModel.setAll_app_count(all_app_count);
        return barModel;




    }



    /**
     * Builds a monthly chart of seven-day blocks with one plain bar per block, each summing all
     * selected apps. The month and block rules match the stacked monthly builder.
     */
    public BarModel get_Screen_month_chart_data( int month_count , List<Integer> List_month  , Context context) {
        BarModel barModel=new BarModel();
        Context   mContext = context;
        List<Appdata> appdata_ls = Utils.Selected_App( mContext);

        int appcount = appdata_ls.size();


            float [] a_TT = new float [appcount];
            float [] b_TT= new float [appcount];
            float [] c_TT= new float [appcount];
            float [] d_TT= new float [appcount];
            float [] e_TT= new float [appcount];
            List<Home_App> home_app_list = new ArrayList<>();
            ArrayList<BarEntry> values = new ArrayList<>();


        ArrayList<String> pd= new ArrayList<String>();
        // Block totals over all apps, one per bar, five at most.
        Float a_TT_T = 0.0f;
        Float b_TT_T= 0.0f;
        Float c_TT_T= 0.0f;
        Float d_TT_T= 0.0f;
        Float e_TT_T= 0.0f;

            int all_app_count = 0;


        for (int i = 0; i < appdata_ls.size(); i++) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                int selectedMonth = List_month.get(month_count) - 1;
                calendar.set(Calendar.MONTH, selectedMonth);
                Home_App appStats = new Home_App();
                appStats.setApp_name(appdata_ls.get(i).getAppName());
                appStats.setPakage_name(appdata_ls.get(i).getPackageName());
                Drawable appicon = getAppIconByPackageName(appdata_ls.get(i).getPackageName(), mContext);
                appStats.setAppIcon(appicon);
            pd = new ArrayList<String>();
                int a_tt = 0;
                int k = 0;
                while (calendar.get(Calendar.MONTH) == selectedMonth) {
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    long startTime = calendar.getTimeInMillis();
                    calendar.add(Calendar.DAY_OF_MONTH, 6);
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    calendar.set(Calendar.MILLISECOND, 999);
                    long endTime = calendar.getTimeInMillis();
                    Date startDate = new Date(startTime);
                    SimpleDateFormat startDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
                    String formattedStartDate = startDateFormat.format(startDate);
                    Date endDate = new Date(endTime);
                    SimpleDateFormat endDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
                    String formattedEndDate = endDateFormat.format(endDate);
                    String Custom_date = formattedStartDate + "-" + formattedEndDate;
                    pd.add(Custom_date);
                    Map<String, Integer> usageStatsMap = Utils.getTimeSpent(mContext, appdata_ls.get(i).getPackageName(), startTime, endTime);

                    Integer timeSpent = usageStatsMap.get(appdata_ls.get(i).getPackageName());
                    if (timeSpent == null) {
                        timeSpent = 0;
                    }
                    int time = timeSpent * 1000; // Convert to milliseconds

                    a_tt=a_tt+time ;
                    all_app_count = all_app_count+time;

                    // Here k starts at 0 and is raised after the branch, so block 1 still maps to
                    // a_TT and block 5 to e_TT.
                    if(k ==0) {
                        a_TT[i] = time;
                        a_TT_T = a_TT_T + time;
                    }   else if(k ==1) {
                        b_TT[i] = time;
                        b_TT_T = b_TT_T + time;
                    }   else if(k ==2) {
                        c_TT[i] = time;
                        c_TT_T = c_TT_T + time;
                    }   else if(k ==3) {
                        d_TT[i] = time;
                        d_TT_T = d_TT_T + time;
                    }   else if(k ==4) {
                        e_TT[i] = time;
                        e_TT_T = e_TT_T + time;
                    }

                    k++;

                    long millliseconds = a_tt;

                    appStats.setTotal_user(millisecondsToTime1(millliseconds));
                    appStats.setTotal_time(a_tt);

                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }





            home_app_list.add(appStats);
            }

            // Run once after all apps, since each bar is a sum over apps. The bar count follows
            // the number of block labels built above and is capped at five by the branches.
            for (int k =0; k < pd.size(); k++) {
                if (k == 0) {
                    values.add(new BarEntry(k, a_TT_T,context.getResources().getDrawable(R.drawable.chart_bg)));
                } else if (k == 1) {
                    values.add(new BarEntry(k, b_TT_T,context.getResources().getDrawable(R.drawable.chart_bg)));
                } else if (k == 2) {
                    values.add(new BarEntry(k, c_TT_T,context.getResources().getDrawable(R.drawable.chart_bg)));
                } else if (k == 3) {
                    values.add(new BarEntry(k, d_TT_T,context.getResources().getDrawable(R.drawable.chart_bg)));
                } else if (k == 4) {
                    values.add(new BarEntry(k, e_TT_T,context.getResources().getDrawable(R.drawable.chart_bg)));
                }
            }



        // The labels come from the last app. With no apps, pd stays empty, so no bars are built
        // and the totals remain 0.
        barModel.setLabels(pd);
        barModel.setBarEntries(values);

        barModel.setAvoided_count(0);
        barModel.setApp_list(home_app_list);

        barModel.setAll_app_count(all_app_count);


        return barModel;

    }


    /**
     * Formats a duration with only its largest non-zero unit, padded to two digits. 3725000 ms
     * gives 01h, 125000 ms gives 02m, 45000 ms gives 45s, and 0 gives 00s. Smaller units are
     * dropped, so 5400000 ms, which is 90 minutes, shows as 01h.
     */
    public String millisecondsToTime1(long milliseconds) {
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        // Minutes and seconds are taken modulo 60, so they are the remainders within the hour and
        // within the minute.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;



        if(hours > 0){
            return String.format("%02dh", hours);
        }else if(minutes > 0) {
            return String.format("%02dm", minutes);
        }else
        {
            return String.format("%02ds", seconds);
        }
    }


    /**
     * Loads an installed package's application icon through PackageManager. Every Home_App entry
     * gets its icon from here.
     */
    public Drawable getAppIconByPackageName(String packageName,Context m) {
        try {
            PackageManager packageManager = m.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            Drawable appIcon = applicationInfo.loadIcon(packageManager);
            return appIcon;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Builds the daily two-hour chart for the one package given, with plain bars holding that
     * package's time per slot. Date choice, slot bounds and labels match the other daily builders,
     * and the grand total is the package's day total.
     */
    public BarModel get_Single_Screen_Today_chart_data( int month_count , List<Integer> List_month  , List<Integer> List_day, Context context,String PackageName) {
        BarModel barModel=new BarModel();
        Context   mContext = context;
        ArrayList<BarEntry> values = new ArrayList<>();
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("HH", Locale.getDefault());
        ArrayList<String> pd = new ArrayList<String>();



        List<Appdata> appdata_ls = Utils.Selected_App( mContext);



            Home_App appStats = new Home_App();
            // The name field receives the package name as well; no label lookup is done here.
            appStats.setApp_name(PackageName);
        appStats.setPakage_name(PackageName);

            Calendar calendar = Calendar.getInstance();
            // Same year rule as the other daily builders: a month value above the current
            // zero-based month means the previous year.
            if (List_month.get(month_count) > calendar.get(Calendar.MONTH)) {
                calendar.add(Calendar.YEAR, -1);
            }
            calendar.set(Calendar.DAY_OF_MONTH,List_day.get(month_count ));
            calendar.set(Calendar.MONTH, List_month.get(month_count));


            int tt = 0;
            for(int k =0; k < 12; k++) {

                calendar.set(Calendar.HOUR_OF_DAY, k*2);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                long startTime = calendar.getTimeInMillis();

                calendar.set(Calendar.HOUR_OF_DAY, (k+1)*2);

                long endTime = calendar.getTimeInMillis();
                Map<String, Integer> usageStatsMap = Utils.getTimeSpent(mContext, PackageName, startTime, endTime);

                Integer timeSpent = usageStatsMap.get(PackageName);
                if (timeSpent == null) {
                    timeSpent = 0;
                }

                int time = timeSpent * 1000; // Convert to milliseconds


                int remainder = k % 2;

                if (remainder != 0) {

                    pd.add("-");

                } else {
                    long timestamp = startTime;
                    Date date1 = new Date(timestamp);
                    String des_date = dateFormat1.format(date1);
                    pd.add(des_date);
                }


                tt=tt+time ;

                long millliseconds = tt;
                appStats.setTotal_user(millisecondsToTime1(millliseconds));



                appStats.setTotal_time(tt);

                // Every branch adds the same kind of entry, so bar k is simply slot k's time. One
                // bar is added on each pass, twelve in all.
                if(k ==0) {
                    values.add(new BarEntry(k, time,context.getResources().getDrawable(R.drawable.chart_bg)));
                }   else if(k ==1) {
                    values.add(new BarEntry(k, time,context.getResources().getDrawable(R.drawable.chart_bg)));
                }   else if(k ==2) {
                    values.add(new BarEntry(k, time,context.getResources().getDrawable(R.drawable.chart_bg)));
                }   else if(k ==3) {
                    values.add(new BarEntry(k, time,context.getResources().getDrawable(R.drawable.chart_bg)));
                }   else if(k ==4) {
                    values.add(new BarEntry(k, time,context.getResources().getDrawable(R.drawable.chart_bg)));
                }   else if(k ==5) {
                    values.add(new BarEntry(k, time,context.getResources().getDrawable(R.drawable.chart_bg)));
                }  else if(k ==6) {
                    values.add(new BarEntry(k, time,context.getResources().getDrawable(R.drawable.chart_bg)));
                }  else if(k ==7) {
                    values.add(new BarEntry(k, time,context.getResources().getDrawable(R.drawable.chart_bg)));

                }  else if(k ==8) {
                    values.add(new BarEntry(k, time,context.getResources().getDrawable(R.drawable.chart_bg)));
                }  else if(k ==9) {
                    values.add(new BarEntry(k, time,context.getResources().getDrawable(R.drawable.chart_bg)));
                }   else if (k == 10) {
                    values.add(new BarEntry(k, time,context.getResources().getDrawable(R.drawable.chart_bg)));
                }   else if (k == 11) {
                    values.add(new BarEntry(k, time,context.getResources().getDrawable(R.drawable.chart_bg)));
                }





            } // calendar loop





        barModel.setLabels(pd);
        barModel.setBarEntries(values);
        // After slot 11, tt is the whole-day total for this package.
        barModel.setAll_app_count(tt);

        return barModel;


    }


    /**
     * Builds the weekly chart for one package: seven plain bars, one per day from
     * weeks_list.get(month_count)[0]. Each day window runs from local midnight to 23:59:59.999.
     */
    public BarModel get_Single_Screen_Weak_chart_data( int month_count , List<Date[]> weeks_list  , Context context,String PackageName) {

        BarModel barModel=new BarModel();
        ArrayList<String> tTT_Time= new ArrayList<>();
        Context   mContext = context;

        ArrayList<BarEntry> values = new ArrayList<>();

        // One Calendar drives all seven windows. Each pass moves the end on by a day and sets the
        // next start one millisecond past the previous end.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(weeks_list.get(month_count)[0]);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        long endTime = calendar.getTimeInMillis();

        Float a_TT_T = 0.0f;
        Float b_TT_T= 0.0f;
        Float c_TT_T= 0.0f;
        Float d_TT_T= 0.0f;
        Float e_TT_T= 0.0f;
        Float f_TT_T= 0.0f;
        Float g_TT_T= 0.0f;

        int all_app_count = 0;
        //---------------------------------------------------------------------------------------------------------------------------------------------------
//-------------week--------------------------
        for (int k =0; k < 7; k++) {

            Date time = new Date(startTime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String formattedTime = sdf.format(time);

            Map<String, Integer> usageStatsMap = Utils.getTimeSpent(mContext, PackageName, startTime, endTime);

            Integer timeSpent = usageStatsMap.get(PackageName);
            if (timeSpent == null) {
                timeSpent = 0;
            }
            int time1 = timeSpent * 1000; // Convert to milliseconds

            all_app_count = all_app_count+time1;

                if (k == 0) {
                    a_TT_T = a_TT_T + time1;
                } else if (k == 1) {
                    b_TT_T = b_TT_T + time1;
                } else if (k == 2) {
                    c_TT_T = c_TT_T + time1;
                } else if (k == 3) {
                    d_TT_T = d_TT_T + time1;
                } else if (k == 4) {
                    e_TT_T = e_TT_T + time1;
                } else if (k == 5) {
                    f_TT_T = f_TT_T + time1;
                } else if (k == 6) {
                    g_TT_T = g_TT_T + time1;
                }



        // The label is built from the start millis of the day just measured, so labels and bars
        // pair up one to one.
        tTT_Time.add(new SimpleDateFormat("dd MMM").format(startTime));



                startTime = endTime + 1;
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                endTime = calendar.getTimeInMillis();



        }

        // The seven day totals become the bar heights in day order. A day with no use gives a bar
        // of 0.
        for(int k =0; k < 7; k++) {
            if (k == 0) {
            values.add(new BarEntry(k, a_TT_T,context.getResources().getDrawable(R.drawable.chart_bg)));
        } else if (k == 1) {
            values.add(new BarEntry(k, b_TT_T,context.getResources().getDrawable(R.drawable.chart_bg)));
        } else if (k == 2) {
            values.add(new BarEntry(k, c_TT_T,context.getResources().getDrawable(R.drawable.chart_bg)));
        } else if (k == 3) {
            values.add(new BarEntry(k, d_TT_T,context.getResources().getDrawable(R.drawable.chart_bg)));
        } else if (k == 4) {
            values.add(new BarEntry(k, e_TT_T,context.getResources().getDrawable(R.drawable.chart_bg)));
        } else if (k == 5) {
            values.add(new BarEntry(k, f_TT_T,context.getResources().getDrawable(R.drawable.chart_bg)));
        } else if (k == 6) {
            values.add(new BarEntry(k, g_TT_T,context.getResources().getDrawable(R.drawable.chart_bg)));
        }
    }

// ============================================ Complete Task For Weak List ================================================

        ArrayList<String> t_Time;

        t_Time = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");


        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.DAY_OF_MONTH, -6);

        for (int i = 0; i < 7; i++) {
            String formattedDate = dateFormat.format(calendar.getTime());
            t_Time.add(formattedDate);
            calendar.add(Calendar.DAY_OF_MONTH, 1);


        }

        barModel.setAvoided_count(0);
        barModel.setBarEntries(values);

        // These are the labels built inside the day loop, one per bar.
        barModel.setLabels(tTT_Time);





        // Sum of the seven days for this package.
        barModel.setAll_app_count(all_app_count);
        return barModel;




    }


    /**
     * Month chart for one package in seven-day blocks of the selected month. The per-app arrays
     * are sized by the selected-app count, at least one, but carry this package's time only.
     */
    public BarModel get_Single_Screen_month_chart_data( int month_count , List<Integer> List_month  , Context context,String packageName) {
        BarModel barModel=new BarModel();
        Context   mContext = context;
        ArrayList<BarEntry> values = new ArrayList<>();

        int a_tt = 0;
        List<Appdata> appdata_ls = Utils.Selected_App( mContext);
        // Math.max keeps at least one slot even when no apps are selected, because index 0 is
        // written below.
        int appcount = Math.max(appdata_ls.size(), 1);
            float [] a_TT = new float [appcount];
            float [] b_TT= new float [appcount];
            float [] c_TT= new float [appcount];
            float [] d_TT= new float [appcount];
            float [] e_TT= new float [appcount];

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // One-based month, as in the other monthly builders. The day was fixed to 1 first,
                // so the date resolves to the first of that month.
                int selectedMonth = List_month.get(month_count) - 1;
                calendar.set(Calendar.MONTH, selectedMonth);

            ArrayList<String> pd= new ArrayList<String>();
            int k = 0;
            // Same block walk as the other monthly builders: blocks start on days 1, 8, 15, 22 and
            // 29 and stop once a start leaves the month, so k ends at four or five.
            while (calendar.get(Calendar.MONTH) == selectedMonth) {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long startTime = calendar.getTimeInMillis();
                calendar.add(Calendar.DAY_OF_MONTH, 6);
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 999);
                long endTime = calendar.getTimeInMillis();
                Date startDate = new Date(startTime);
                SimpleDateFormat startDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
                String formattedStartDate = startDateFormat.format(startDate);
                // End date
                Date endDate = new Date(endTime);
                SimpleDateFormat endDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
                String formattedEndDate = endDateFormat.format(endDate);
                String Custom_date = formattedStartDate + "-" + formattedEndDate;
                pd.add(Custom_date);
                Map<String, Integer> usageStatsMap = Utils.getTimeSpent(mContext,  packageName, startTime, endTime);
                Integer timeSpent = usageStatsMap.get(packageName);
                if (timeSpent == null) {
                    timeSpent = 0;
                }
                int time = timeSpent * 1000; // Convert to milliseconds
                k++;
                //----------- add graph data -----------------
                if(k ==1) {
                    // Only index 0 is written, and the arrays always hold at least one slot. The
                    // other slots stay 0 and form empty stack segments.
                    a_TT[0] = time;
                }   else if(k ==2) {
                    b_TT[0] = time;
                }   else if(k ==3) {
                    c_TT[0] = time;
                }   else if(k ==4) {
                    d_TT[0] = time;
                }   else if(k ==5) {
                    e_TT[0] = time;
                }

                calendar.add(Calendar.DAY_OF_MONTH, 1);
                a_tt=a_tt+time ;
            }

            // One stacked entry per block counted above, each built from that block's array.
            for (int j = 0; j < k; j++) {
                if (j == 0) {
                    values.add(new BarEntry(j, a_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                } else if (j == 1) {
                    values.add(new BarEntry(j, b_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                } else if (j == 2) {
                    values.add(new BarEntry(j, c_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                } else if (j == 3) {
                    values.add(new BarEntry(j, d_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                } else if (j == 4) {
                    values.add(new BarEntry(j, e_TT,context.getResources().getDrawable(R.drawable.chart_bg)));
                }
            }




        barModel.setLabels(pd);
        barModel.setBarEntries(values);

        barModel.setAvoided_count(0);
        // a_tt sums every block, including any days of the next month that the last block spans.
        barModel.setAll_app_count(a_tt);


        return barModel;

    }



}
