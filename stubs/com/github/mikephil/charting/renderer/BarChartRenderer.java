// Stand-in for MPAndroidChart's BarChartRenderer (library not served here): draws each bar, or each segment of a stacked bar, as a plain rectangle in its data set's colours, with the bar's value as a label.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBarRect = new RectF();

    /**
     * The animator is ignored, so bars show no animation phase.
     */
    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        mChart = chart;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        mValuePaint.setTextSize(barData.getValueTextSize() * Resources.getSystem().getDisplayMetrics().density);
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            drawDataSet(c, barData.getDataSetByIndex(i), barData.getBarWidth());
        }
    }

    // Plain bars take the data set's colours in turn; segment j of a stack takes colour j.
    private void drawDataSet(Canvas c, IBarDataSet dataSet, float barWidth) {
        List<BarEntry> entries = dataSet.getValues();
        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float left = mViewPortHandler.toPixelX(e.getX() - barWidth / 2f);
            float right = mViewPortHandler.toPixelX(e.getX() + barWidth / 2f);
            float[] vals = e.getYVals();
            if (vals == null) {
                mRenderPaint.setColor(dataSet.getColor(i));
                drawSegment(c, left, right, 0f, e.getY());
            } else {
                // Segments stack in order from zero, so a negative one lowers the base;
                // MPAndroidChart stacks negatives downward apart from positives.
                float base = 0f;
                for (int j = 0; j < vals.length; j++) {
                    mRenderPaint.setColor(dataSet.getColor(j));
                    drawSegment(c, left, right, base, base + vals[j]);
                    base += vals[j];
                }
            }
            // Labels are drawn with the bars here, not in a separate value pass.
            if (dataSet.isDrawValuesEnabled()) {
                drawValue(c, dataSet, e, (left + right) / 2f);
            }
        }
    }

    private void drawSegment(Canvas c, float left, float right, float from, float to) {
        mBarRect.set(left, mViewPortHandler.toPixelY(to), right, mViewPortHandler.toPixelY(from));
        mBarRect.sort();
        drawBar(c, mBarRect, mRenderPaint);
    }

    // One bar or stack segment; a subclass may draw it in another shape.
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    private void drawValue(Canvas c, IBarDataSet dataSet, BarEntry e, float x) {
        float offset = 4.5f * Resources.getSystem().getDisplayMetrics().density;
        float top = mViewPortHandler.toPixelY(Math.max(e.getY(), 0f));
        float y = mChart.isDrawValueAboveBarEnabled() ? top - offset : top + offset + mValuePaint.getTextSize();
        mValuePaint.setColor(dataSet.getValueTextColor());
        // A stack gets one label showing its total; MPAndroidChart labels each segment.
        c.drawText(dataSet.getValueFormatter().getFormattedValue(e.getY()), x, y, mValuePaint);
    }
}
