// Stand-in for MPAndroidChart's BarDataProvider (library not served here): a chart whose bars a BarChartRenderer draws.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider {
    // May be null, e.g. for a combined chart holding only line data.
    BarData getBarData();

    boolean isDrawValueAboveBarEnabled();
}
