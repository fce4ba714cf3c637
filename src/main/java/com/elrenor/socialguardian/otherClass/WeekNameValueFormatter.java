package com.elrenor.socialguardian.otherClass;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Calendar;
import java.util.Locale;

/**
 * Maps x values 0 to 6 to the weekdays of the last seven days ending in "Today". Fractions truncate toward zero, and
 * anything out of range gets an empty label.
 */
public class WeekNameValueFormatter extends ValueFormatter {
    private final String[] weekNames = {"Thu", "Fri", "Sat", "Sun", "Mon", "Tue", "Today"};

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        // Ensure index is within bounds
        if (index >= 0 && index < weekNames.length) {
            if (index < weekNames.length - 1) {
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_YEAR, index - (weekNames.length - 1));
                return day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.ENGLISH);
            }
            return weekNames[index];
        } else {
            return "";
        }
    }
}
