package com.elrenor.socialguardian.otherClass;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Maps x values 0 to 6 to fixed labels ending in "Today". Fractions truncate toward zero, and
 * anything out of range gets an empty label.
 */
public class WeekNameValueFormatter extends ValueFormatter {
    private final String[] weekNames = {"Thu", "Fri", "Sat", "Sun", "Mon", "Tue", "Today"};

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        // Ensure index is within bounds
        if (index >= 0 && index < weekNames.length) {
            return weekNames[index];
        } else {
            return "";
        }
    }
}
