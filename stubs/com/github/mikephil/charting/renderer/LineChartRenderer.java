// Stand-in for MPAndroidChart's LineChartRenderer (library not served here): draws each line data set as straight segments with a dot at each point, filled below if asked.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChartRenderer extends DataRenderer {
    private final LineDataProvider mChart;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The animator is ignored here, so drawing never follows an animation phase, unlike
     * MPAndroidChart, which scales drawn values by that phase.
     */
    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        float density = Resources.getSystem().getDisplayMetrics().density;
        for (int i = 0; i < lineData.getDataSetCount(); i++) {
            ILineDataSet dataSet = lineData.getDataSetByIndex(i);
            List<? extends Entry> entries = dataSet.getValues();
            if (entries.isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (int j = 0; j < entries.size(); j++) {
                float x = mViewPortHandler.toPixelX(entries.get(j).getX());
                float y = mViewPortHandler.toPixelY(entries.get(j).getY());
                if (j == 0) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            if (dataSet.isDrawFilledEnabled()) {
                float bottom = mViewPortHandler.getContentRect().bottom;
                Path fill = new Path(line);
                fill.lineTo(mViewPortHandler.toPixelX(entries.get(entries.size() - 1).getX()), bottom);
                fill.lineTo(mViewPortHandler.toPixelX(entries.get(0).getX()), bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(dataSet.getFillColor());
                c.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dataSet.getLineWidth() * density);
            mPaint.setColor(dataSet.getColor(0));
            c.drawPath(line, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            // Every set gets dots and straight segments here, unlike MPAndroidChart, which skips
            // circles when they are disabled and honours cubic and stepped line modes.
            for (Entry e : entries) {
                c.drawCircle(mViewPortHandler.toPixelX(e.getX()), mViewPortHandler.toPixelY(e.getY()), dataSet.getCircleRadius() * density, mPaint);
            }
        }
    }
}
