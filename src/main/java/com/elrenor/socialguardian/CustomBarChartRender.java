package com.elrenor.socialguardian;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The rounded bar renderer used by the plain bar charts. It draws as RoundedBarChart does; only the
 * radius setter is named differently.
 */
public class CustomBarChartRender extends RoundedBarChart {

    public CustomBarChartRender(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(float radius) {
        setmRadius(radius);
    }
}
