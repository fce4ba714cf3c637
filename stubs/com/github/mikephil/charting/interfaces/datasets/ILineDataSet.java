// Stand-in for MPAndroidChart's ILineDataSet (library not served here): a data set of line points.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
    float getLineWidth();

    float getCircleRadius();

    boolean isDrawFilledEnabled();

    int getFillColor();
}
