package com.elrenor.socialguardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/** The bar style of the charts: RoundedBarChart rounds the corners of each bar it draws. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedBarChartTest {

    @Test
    public void barsAreDrawnWithRoundedCorners() {
        CombinedChart chart = new CombinedChart(RuntimeEnvironment.getApplication());
        BarDataSet dataSet = new BarDataSet(Collections.singletonList(new BarEntry(0, 10f, null)), "");
        dataSet.setColors(Color.RED);
        dataSet.setDrawValues(false);
        BarData barData = new BarData(dataSet);
        barData.setBarWidth(0.6f);
        CombinedData data = new CombinedData();
        data.setData(barData);
        chart.setData(data);
        RoundedBarChart renderer = new RoundedBarChart(chart, chart.getAnimator(), chart.getViewPortHandler());
        renderer.setmRadius(Utils.BAR_CHART_RADIUS);
        chart.setRenderer(renderer);

        chart.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        chart.draw(canvas);

        // The bar is where the bar colour is; its top-left corner is cut by the radius.
        int left = 300, top = 300, right = -1, bottom = -1;
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                if (bitmap.getPixel(x, y) == Color.RED) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        assertTrue("no bar drawn", right - left > 2 * Utils.BAR_CHART_RADIUS && bottom - top > 2 * Utils.BAR_CHART_RADIUS);
        assertEquals(Color.RED, bitmap.getPixel((left + right) / 2, (top + bottom) / 2));
        assertEquals(Color.WHITE, bitmap.getPixel(left, top));
        assertEquals(Color.WHITE, bitmap.getPixel(right, top));
    }
}
