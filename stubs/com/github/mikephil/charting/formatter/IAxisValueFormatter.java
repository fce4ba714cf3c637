// Stand-in for MPAndroidChart's IAxisValueFormatter (library not served here): the older axis formatter interface; the charts label axes through ValueFormatter.getAxisLabel.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
