/*
 * Seeds usage for two watched apps and one unwatched package, opens the dashboard on Home and
 * checks the stacked today, week and month charts, the top-use list and the total screen time. The
 * second test seeds two daily UsageStats records straight into the shadow UsageStatsManager and
 * checks the comparison of yesterday with the day before. Week and month charts are read only
 * after tapping their tabs.
 */
package com.elrenor.socialguardian.fragments;

import static com.elrenor.socialguardian.fragments.StatsHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.view.View;

import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.github.mikephil.charting.charts.CombinedChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/** Job 4: the Home tab's screen-time charts, top apps and comparison with the day before. */
@RunWith(RobolectricTestRunner.class)
public class HomeStatisticsTest {
    /**
     * Each test builds its usage and dashboard through this host; tearDown calls restore after
     * each test.
     */
    private final StatsHost host = new StatsHost();

    @After
    public void tearDown() {
        host.restore();
    }

    @Test
    public void todayWeekAndMonthChartsStackEachWatchedAppsUsage() {
        host.use(CHAT, today(8, 30), today(9, 30));
        host.use(VIDEO, today(9, 40), today(10, 0));
        // Not a watched app: it stays out of the charts and the top-use list but counts in the
        // total, 60 + 20 + 60 = 140 minutes, shown as 02h 20m.
        host.use("com.example.other", today(6, 0), today(7, 0));
        DashboardActivity dashboard = host.dashboard();

        // Today: twelve two-hour bars; 08:00-10:00 stacks an hour of Chat on 20 minutes of Video.
        CombinedChart chart = combinedChart(dashboard.findViewById(R.id.today_viewPager));
        // Bar 4 covers 08:00-10:00 and stacks Chat's 60 minutes under Video's 20 (09:40-10:00), 80
        // minutes in all.
        assertArrayEquals(new float[]{HOUR, 20 * MINUTE}, bars(chart).get(4).getYVals(), 0);
        assertArrayEquals(only(bars(chart), 4, 80 * MINUTE), ys(bars(chart)), 0);
        assertEquals("08", chart.getXAxis().getValueFormatter().getFormattedValue(4));
        assertEquals(Arrays.asList("Chat", "Video"), rows(dashboard.findViewById(R.id.rv_top_use), R.id.tvAppName));
        // Zero parts are dropped from each row's usage: Chat's 60 minutes shows as 01h and Video's
        // 20 as 20m.
        assertEquals(Arrays.asList("01h", "20m"), rows(dashboard.findViewById(R.id.rv_top_use), R.id.tv_app_use));
        // The screen time of the device, other apps included.
        assertEquals("02h 20m", text(dashboard, R.id.daily_avg_count_text));

        // This week: one bar a day from Sunday; this month: one bar a week from the 1st.
        tap(dashboard.findViewById(R.id.tv_last_week));
        chart = combinedChart(dashboard.findViewById(R.id.weekly_viewPager));
        // DAY_OF_WEEK is 1 on Sunday, so Sunday's bar is index 0 and, for example, Wednesday's is
        // 3.
        int day = now(Calendar.DAY_OF_WEEK) - 1;
        assertArrayEquals(only(bars(chart), day, 80 * MINUTE), ys(bars(chart)), 0);
        // Each week bar is labelled with its day as dd MMM in the default locale.
        assertEquals(new SimpleDateFormat("dd MMM").format(new Date()), chart.getXAxis().getValueFormatter().getFormattedValue(day));

        tap(dashboard.findViewById(R.id.tv_month));
        chart = combinedChart(dashboard.findViewById(R.id.monthly_viewPager));
        // Seven days a bar from the 1st: the 15th gives (15 - 1) / 7 = 2, whose label starts at
        // day 7 * 2 + 1 = 15, formatted 15-.
        int week = (now(Calendar.DAY_OF_MONTH) - 1) / 7;
        assertArrayEquals(new float[]{HOUR, 20 * MINUTE}, bars(chart).get(week).getYVals(), 0);
        assertEquals(80 * MINUTE, bars(chart).get(week).getY(), 0);
        assertEquals(String.format("%02d-", 7 * week + 1), chart.getXAxis().getValueFormatter().getFormattedValue(week).substring(0, 3));
        // Coming back to the screen draws the month again, with its one average line.
        host.controller.pause().resume();
        idle();
        // The chart object held from before the pause must still show exactly one limit line after
        // the resume.
        assertEquals(1, chart.getAxisLeft().getLimitLines().size());
    }

    @Test
    public void yesterdayIsComparedWithTheDayBefore() {
        ShadowUsageStatsManager usm = shadowOf(host.context.getSystemService(UsageStatsManager.class));
        // Yesterday runs from midnight - 24 h to midnight - 1 ms with 90 foreground minutes; the
        // day before runs from midnight - 48 h to midnight - 24 h - 1 ms with 120.
        long midnight = today(0, 0);
        usm.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(CHAT)
                .setFirstTimeStamp(midnight - 24 * HOUR).setLastTimeStamp(midnight - 1).setTotalTimeInForeground(90 * MINUTE).build());
        usm.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(CHAT)
                .setFirstTimeStamp(midnight - 48 * HOUR).setLastTimeStamp(midnight - 24 * HOUR - 1).setTotalTimeInForeground(120 * MINUTE).build());
        DashboardActivity dashboard = host.dashboard();

        assertEquals("01h 30m", text(dashboard, R.id.tv_previous));
        // 120 - 90 = 30 minutes less, and 30 / 120 = 25 percent, shown in the percentage view,
        // which must be visible.
        assertEquals("You managed your usage up to 00h 30m less compared to last day.", text(dashboard, R.id.tv_difference));
        assertEquals("25", text(dashboard, R.id.tv_percentage));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.lv_percentage).getVisibility());
    }
}
