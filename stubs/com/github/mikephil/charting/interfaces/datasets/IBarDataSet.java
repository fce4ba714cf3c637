// Stand-in for MPAndroidChart's IBarDataSet (library not served here): a data set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet extends IDataSet {
    @Override
    List<BarEntry> getValues();
}
