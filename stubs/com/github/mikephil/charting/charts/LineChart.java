// Stand-in for MPAndroidChart's LineChart (library not served here): keeps its line data and draws plain lines through its renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class LineChart extends Chart<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
        mRenderer = new LineChartRenderer(this, getAnimator(), getViewPortHandler());
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new LineChartRenderer(this, getAnimator(), getViewPortHandler());
    }

    @Override
    public LineData getLineData() {
        return mData;
    }
}
