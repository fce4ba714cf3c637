/*
 * Drives the dashboard to the Stats tab with three recorded sessions, taps the second row of the
 * top-usage list and checks that the per-app screen shows only Video's usage for today, the week
 * and the month. Chat's hour is recorded to show that it stays out of Video's charts. Each chart
 * is read only after tapping its period tab, so the checks depend on that order.
 */
package com.elrenor.socialguardian.fragments;

import static com.elrenor.socialguardian.fragments.StatsHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** Job 5: one app's statistics, opened from its row in the Stats tab's top-usage list. */
@RunWith(RobolectricTestRunner.class)
public class AppFullStatisticsTest {
    /**
     * Each test builds its usage and dashboard through this host, and tearDown calls its restore
     * after each test.
     */
    private final StatsHost host = new StatsHost();

    @After
    public void tearDown() {
        host.restore();
    }

    @Test
    public void tappingAnAppInTheStatsListShowsOnlyThatAppsUsage() {
        host.use(CHAT, today(8, 30), today(9, 30));
        host.use(VIDEO, today(9, 40), today(9, 50));
        host.use(VIDEO, today(10, 30), today(10, 50));
        DashboardActivity dashboard = host.dashboard();
        tap(dashboard.findViewById(R.id.llStatics));
        RecyclerView list = dashboard.findViewById(R.id.rvDataUsage);
        // Waits until both recorded apps have rows, since the list fills after the tab opens.
        await(() -> list.getChildCount() == 2 ? list : null);
        View videoRow = list.getChildAt(1);
        assertEquals("Video", rows(list, R.id.tvAppName).get(1));
        tap(videoRow);

        assertEquals("Video", text(dashboard, R.id.title_app_name));
        BarChart chart = barChart(dashboard.findViewById(R.id.today_viewPager));
        // Twelve two-hour bars: 09:40-09:50 gives bar 4 (08:00-10:00) 10 minutes and 10:30-10:50
        // gives bar 5 20 minutes, so the daily total is 10 + 20 = 00h 30m.
        float[] today = new float[12];
        today[4] = 10 * MINUTE;
        today[5] = 20 * MINUTE;
        assertArrayEquals(today, ys(bars(chart)), 0);
        assertEquals("00h 30m", text(dashboard, R.id.daily_avg_count));

        tap(dashboard.findViewById(R.id.tv_last_week));
        chart = barChart(dashboard.findViewById(R.id.weekly_viewPager));
        // DAY_OF_WEEK is 1 on Sunday, so today's bar is index DAY_OF_WEEK - 1; on a Wednesday that
        // is 3.
        assertArrayEquals(only(bars(chart), now(Calendar.DAY_OF_WEEK) - 1, 30 * MINUTE), ys(bars(chart)), 0);

        tap(dashboard.findViewById(R.id.tv_month));
        chart = barChart(dashboard.findViewById(R.id.monthly_viewPager));
        // Month bars are seven days each from the 1st, so on the 15th the index is (15 - 1) / 7 =
        // 2.
        assertArrayEquals(only(bars(chart), (now(Calendar.DAY_OF_MONTH) - 1) / 7, 30 * MINUTE), ys(bars(chart)), 0);
    }
}
