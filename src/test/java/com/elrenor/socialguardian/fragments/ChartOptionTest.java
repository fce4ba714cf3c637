/*
 * Switches the chart style through the Settings dialog, returns to Home and inspects today's
 * chart, first as a line and then as rounded bars. One hour of Chat from 08:30 to 09:30 puts all
 * usage in index 4, the 08:00-10:00 slot of twelve two-hour slots. The chart is looked up again
 * after each switch and return to Home, and the style label in Settings is checked each time.
 */
package com.elrenor.socialguardian.fragments;

import static com.elrenor.socialguardian.fragments.StatsHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.RoundedBarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Job 5: the chart style chosen in Settings, a line or rounded bars, is what the charts draw. */
@RunWith(RobolectricTestRunner.class)
public class ChartOptionTest {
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
    public void settingsChoiceSwitchesTheChartsBetweenLineAndRoundedBars() {
        host.use(CHAT, today(8, 30), today(9, 30));
        DashboardActivity dashboard = host.dashboard();

        choose(dashboard, R.id.rb_linechart);
        assertEquals("Line Chart", text(dashboard, R.id.tv_chart));
        tap(dashboard.findViewById(R.id.llHome));
        CombinedChart chart = combinedChart(dashboard.findViewById(R.id.today_viewPager));
        // In line mode the combined data holds no bar data, and the hour sits in the first line
        // data set.
        assertNull(chart.getData().getBarData());
        List<? extends Entry> line = chart.getData().getLineData().getDataSetByIndex(0).getValues();
        assertArrayEquals(only(line, 4, HOUR), ys(line), 0);
        // mRenderer is the chart's private renderer field, read by reflection; a RoundedBarChart
        // renderer there marks the rounded-bar style.
        assertFalse(ReflectionHelpers.getField(chart, "mRenderer") instanceof RoundedBarChart);

        choose(dashboard, R.id.rb_barchart);
        assertEquals("Bar Chart", text(dashboard, R.id.tv_chart));
        tap(dashboard.findViewById(R.id.llHome));
        chart = combinedChart(dashboard.findViewById(R.id.today_viewPager));
        // In bar mode the line data is gone and the same hour moves to bar index 4.
        assertNull(chart.getData().getLineData());
        assertArrayEquals(only(bars(chart), 4, HOUR), ys(bars(chart)), 0);
        assertTrue(ReflectionHelpers.getField(chart, "mRenderer") instanceof RoundedBarChart);
    }

    /**
     * Opens Settings, taps the chart-style row and then taps the given radio option in the latest
     * dialog, the one that row opened.
     */
    private static void choose(DashboardActivity dashboard, int option) {
        tap(dashboard.findViewById(R.id.llSetting));
        tap(dashboard.findViewById(R.id.llselect_bar_line_chart));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(option));
    }
}
