package com.elrenor.socialguardian;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer that draws every bar and every stack segment as a rectangle with corners rounded
 * by mRadius pixels, in its data set's colours. Value labels are drawn as the base renderer draws
 * them. It reads the chart's bar data at each draw, so it can be set before or after setData.
 */
public class RoundedBarChart extends BarChartRenderer {
    private float mRadius;

    public RoundedBarChart(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setmRadius(float mRadius) {
        this.mRadius = mRadius;
    }

    @Override
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRoundRect(bar, mRadius, mRadius, paint);
    }
}
