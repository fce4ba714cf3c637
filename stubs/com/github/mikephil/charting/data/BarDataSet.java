// Stand-in for MPAndroidChart's BarDataSet (library not served here): the bars of a bar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    // Stack labels only name legend entries, and the legend is not drawn.
    public void setStackLabels(String[] labels) {
    }
}
