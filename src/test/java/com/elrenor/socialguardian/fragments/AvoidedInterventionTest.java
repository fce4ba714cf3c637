/*
 * Records two Video sessions and one Chat session today, opens the avoided-intervention view of
 * the Stats tab and checks that each session counts as one launch. The chart puts Chat with 1
 * before Video with 2, while the list below puts Video first. Week and month show the same counts
 * because all launches fall today.
 */
package com.elrenor.socialguardian.fragments;

import static com.elrenor.socialguardian.fragments.StatsHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.github.mikephil.charting.charts.CombinedChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job 5: avoided interventions, the launches of each watched app, today, week and month. */
@RunWith(RobolectricTestRunner.class)
public class AvoidedInterventionTest {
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
    public void launchesOfEachWatchedAppAreCountedAndRanked() {
        host.use(VIDEO, today(8, 5), today(8, 15));
        host.use(CHAT, today(8, 20), today(8, 30));
        host.use(VIDEO, today(9, 5), today(9, 15));
        DashboardActivity dashboard = host.dashboard();
        tap(dashboard.findViewById(R.id.llStatics));
        tap(dashboard.findViewById(R.id.btn_avoid_intervention));

        CombinedChart chart = combinedChart(dashboard.findViewById(R.id.interventionFragment).findViewById(R.id.today_viewPager));
        // Bar 0 is Chat's single launch and bar 1 Video's two; the x-axis formatter maps those
        // indexes back to app names.
        assertArrayEquals(new float[]{1, 2}, ys(bars(chart)), 0);
        assertEquals("Chat", chart.getXAxis().getValueFormatter().getFormattedValue(0));
        assertEquals("Video", chart.getXAxis().getValueFormatter().getFormattedValue(1));
        // The total 3 is Video's 2 launches plus Chat's 1, and the trailing space is part of the
        // shown text.
        assertEquals("3 unlocks ", text(dashboard, R.id.avoidInterventionTextCount));
        tap(dashboard.findViewById(R.id.closeScreenTimeIvAvoid));
        // The list is read after tapping the close icon; its rows give Video's 2 launches before
        // Chat's 1.
        assertEquals(Arrays.asList("Video", "Chat"), rows(dashboard.findViewById(R.id.rvAvoidIntervention), R.id.tvAppName));
        assertEquals(Arrays.asList("opened 2 times", "opened 1 times"), rows(dashboard.findViewById(R.id.rvAvoidIntervention), R.id.tvopen_time));

        tap(dashboard.findViewById(R.id.tv_last_week_avoidIntervention));
        chart = combinedChart(dashboard.findViewById(R.id.interventionFragment).findViewById(R.id.weekly_viewPager));
        assertArrayEquals(new float[]{1, 2}, ys(bars(chart)), 0);

        tap(dashboard.findViewById(R.id.tv_month_avoidIntervention));
        chart = combinedChart(dashboard.findViewById(R.id.interventionFragment).findViewById(R.id.monthly_viewPager));
        assertArrayEquals(new float[]{1, 2}, ys(bars(chart)), 0);
        // Switching to the month leaves the total unchanged at 3, as every launch is from today.
        assertEquals("3 unlocks ", text(dashboard, R.id.avoidInterventionTextCount));
    }
}
