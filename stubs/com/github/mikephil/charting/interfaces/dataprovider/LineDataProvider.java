// Stand-in for MPAndroidChart's LineDataProvider (library not served here): a chart whose lines a LineChartRenderer draws.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    // May be null, e.g. for a combined chart holding only bar data.
    LineData getLineData();
}
