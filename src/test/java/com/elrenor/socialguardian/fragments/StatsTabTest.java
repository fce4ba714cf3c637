/*
 * Checks the Stats tab against usage events placed at fixed local times of today. For each test,
 * the StatsHost field moves the zone so it is about 11:00, grants usage access and watches Chat
 * and Video, and setUp records 20 minutes of Video and 60 of Chat before 11:00, then opens the
 * dashboard on the Stats tab. Each test then moves between the today, week and month pages of the
 * top usage, screen time or pickup views. It reads charts, list rows and totals, waiting through
 * StatsHost for the loader threads. tearDown puts the zone back even when an assert fails.
 */
package com.elrenor.socialguardian.fragments;

import static com.elrenor.socialguardian.fragments.StatsHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.widget.ImageView;

import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.Arrays;
import java.util.Calendar;

/** Job 5: the Stats tab's top usage and screen time of the watched apps, today, week and month. */
@RunWith(RobolectricTestRunner.class)
public class StatsTabTest {
    /**
     * Built anew for each test method, as JUnit makes a new instance per test; its constructor
     * shifts the default zone, so it must be paired with restore in tearDown.
     */
    private final StatsHost host = new StatsHost();
    private DashboardActivity dashboard;

    @Before
    public void setUp() {
        // With the clock near 11:00 these ranges fall in two-hour slots: index 4 (8:00-10:00) gets
        // Video 20 minutes and Chat 40, and index 5 (10:00-12:00) gets Chat 20, 80 minutes in all.
        host.use(VIDEO, today(8, 30), today(8, 50));
        host.use(CHAT, today(9, 0), today(9, 40));
        host.use(CHAT, today(10, 20), today(10, 40));
        // The events must be in place before this, since the dashboard is built and idled here and
        // its pages load from what the usage service holds at that point.
        dashboard = host.dashboard();
        // tap waits out the click delay first, so this first tap is not dropped as a double tap.
        tap(dashboard.findViewById(R.id.llStatics));
    }

    @After
    public void tearDown() {
        host.restore();
    }

    @Test
    public void topUsageChartsAndListRankTheWatchedApps() {
        CombinedChart chart = combinedChart(dashboard.findViewById(R.id.today_viewPager));
        // Bar 4 is stacked with one value per watched app, in the order they were saved: Chat's 40
        // minutes before Video's 20.
        assertArrayEquals(new float[]{40 * MINUTE, 20 * MINUTE}, bars(chart).get(4).getYVals(), 0);
        float[] today = new float[12];
        today[4] = 60 * MINUTE;
        today[5] = 20 * MINUTE;
        // A stacked bar's y is its total, so slot 4 reads 60 minutes and slot 5 the later 20
        // minutes of Chat; the other ten slots stay zero.
        assertArrayEquals(today, ys(bars(chart)), 0);
        // Rows are ranked by time: Chat's 60 minutes, shown as 01h, above Video's 20m.
        assertEquals(Arrays.asList("Chat", "Video"), rows(dashboard.findViewById(R.id.rvDataUsage), R.id.tvAppName));
        assertEquals(Arrays.asList("01h", "20m"), rows(dashboard.findViewById(R.id.rvDataUsage), R.id.tvTime));
        // The daily average is per watched app: 80 minutes over two apps.
        assertEquals("00h 40m", text(dashboard, R.id.daily_avg_count_text));

        tap(dashboard.findViewById(R.id.tv_last_week));
        chart = combinedChart(dashboard.findViewById(R.id.weekly_viewPager));
        // Week bars run Sunday to Saturday, so DAY_OF_WEEK minus one is today's index (Sunday 1
        // gives 0, Wednesday 4 gives 3); all 80 minutes land there.
        assertArrayEquals(only(bars(chart), now(Calendar.DAY_OF_WEEK) - 1, 80 * MINUTE), ys(bars(chart)), 0);
        // 00h 11m matches 80 minutes over seven days, 11.4, with the fraction dropped.
        assertEquals("00h 11m", text(dashboard, R.id.daily_avg_count_text));

        tap(dashboard.findViewById(R.id.tv_month));
        chart = combinedChart(dashboard.findViewById(R.id.monthly_viewPager));
        // Month bars are seven-day blocks from the 1st, so (day of month - 1) / 7 picks today's
        // block; the 15th gives 14 / 7 = 2, the third bar.
        assertArrayEquals(only(bars(chart), (now(Calendar.DAY_OF_MONTH) - 1) / 7, 80 * MINUTE), ys(bars(chart)), 0);
        assertEquals(Arrays.asList("Chat", "Video"), rows(dashboard.findViewById(R.id.rvDataUsage), R.id.tvAppName));
    }

    @Test
    @Config(qualifiers = "en-rGB") // weeks start on Monday here; the charts' weeks still start on Sunday
    public void screenTimeChartsAddUpTheWatchedApps() {
        // Screen time adds the watched apps together, so its today chart has the same slot totals
        // as the top usage chart.
        tap(dashboard.findViewById(R.id.btn_screenTime));
        BarChart chart = barChart(dashboard.findViewById(R.id.screen_today_viewPager));
        float[] today = new float[12];
        today[4] = 60 * MINUTE;
        today[5] = 20 * MINUTE;
        assertArrayEquals(today, ys(bars(chart)), 0);
        // 01h 20m is the sum of Chat's 60 and Video's 20 minutes.
        assertEquals("01h 20m", text(dashboard, R.id.screenTimeTextCount));
        tap(dashboard.findViewById(R.id.closeScreenTimeIv));
        // The rows are read only after the close icon is tapped, and keep the top usage ranking.
        assertEquals(Arrays.asList("Chat", "Video"), rows(dashboard.findViewById(R.id.rvScreenTime), R.id.tvAppName));

        tap(dashboard.findViewById(R.id.tv_last_week_screenTime));
        chart = barChart(dashboard.findViewById(R.id.screen_weekly_viewPager));
        // DAY_OF_WEEK numbers Sunday 1 whatever the locale, so under en-GB this index only holds
        // if the chart ignores the locale's Monday start.
        assertArrayEquals(only(bars(chart), now(Calendar.DAY_OF_WEEK) - 1, 80 * MINUTE), ys(bars(chart)), 0);

        tap(dashboard.findViewById(R.id.tv_month_screenTime));
        chart = barChart(dashboard.findViewById(R.id.screen_monthly_viewPager));
        assertArrayEquals(only(bars(chart), (now(Calendar.DAY_OF_MONTH) - 1) / 7, 80 * MINUTE), ys(bars(chart)), 0);
        assertEquals("01h 20m", text(dashboard, R.id.screenTimeTextCount));
    }

    @Test
    public void lessUseYesterdayThanTheDayBeforeShowsTheGreenDownArrow() {
        ShadowUsageStatsManager usm = shadowOf(host.context.getSystemService(UsageStatsManager.class));
        long midnight = today(0, 0);
        // Daily stats for yesterday (60 minutes) and the day before (120 minutes), each ending one
        // millisecond before the next midnight; setUp's events remain as well.
        usm.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(CHAT)
                .setFirstTimeStamp(midnight - 24 * HOUR).setLastTimeStamp(midnight - 1).setTotalTimeInForeground(60 * MINUTE).build());
        usm.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(CHAT)
                .setFirstTimeStamp(midnight - 48 * HOUR).setLastTimeStamp(midnight - 24 * HOUR - 1).setTotalTimeInForeground(120 * MINUTE).build());
        // Leaving for the home tab and coming back reloads the Stats tab, so the stats added after
        // setUp are read.
        tap(dashboard.findViewById(R.id.llHome));
        tap(dashboard.findViewById(R.id.llStatics));

        assertEquals("-4.17 %", text(dashboard, R.id.compared_usage_count_text));
        // The arrow is identified by the drawable resource it was created from.
        assertEquals(R.drawable.compared_green_down_arrow, shadowOf(((ImageView) dashboard.findViewById(R.id.percentageArrowId)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theStatsPagesComeBackAfterTheSystemRecreatesTheScreen() {
        // The controller kept by StatsHost.dashboard; after recreate, controller.get() returns the
        // new activity, so views are looked up through it each time rather than held.
        ActivityController<DashboardActivity> controller = host.controller;
        tap(controller.get().findViewById(R.id.btn_pickup_count));
        // Leaves the pickup view on its month page before the screen is recreated.
        tap(controller.get().findViewById(R.id.tv_month_pikup_count));
        controller.recreate(); // as after a rotation, or the process coming back
        idle();
        tap(controller.get().findViewById(R.id.llStatics));
        // Twelve bars, one per two-hour slot, show the today chart was built again on the
        // recreated activity.
        assertEquals(12, bars(combinedChart(controller.get().findViewById(R.id.today_viewPager))).size());
    }
}
