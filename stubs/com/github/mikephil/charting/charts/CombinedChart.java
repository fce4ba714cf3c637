// Stand-in for MPAndroidChart's CombinedChart (library not served here): keeps bar and line data together and draws plain bars and
// lines through its renderer; a bar renderer set in its place draws the bars only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;

/**
 * Draws only bar data and then line data, in that fixed order; MPAndroidChart's CombinedChart also
 * renders bubble, candle and scatter data and lets the draw order be changed.
 */
public class CombinedChart extends Chart<CombinedData> implements BarDataProvider, LineDataProvider {
    private boolean mDrawValueAboveBar = true;

    public CombinedChart(Context context) {
        super(context);
        init();
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        BarChartRenderer bars = new BarChartRenderer(this, getAnimator(), getViewPortHandler());
        LineChartRenderer lines = new LineChartRenderer(this, getAnimator(), getViewPortHandler());
        mRenderer = new DataRenderer(getViewPortHandler()) {
            @Override
            public void drawData(Canvas c) {
                bars.drawData(c);
                lines.drawData(c);
            }
        };
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }
}
