// Stand-in for MPAndroidChart's DataSet/BaseDataSet (library not served here): a list of entries with their colours and value-label style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet {
    private static final int DEFAULT_COLOR = 0xFF8CEAFF;
    private List<T> mValues;
    private int[] mColors = {DEFAULT_COLOR};
    private boolean mDrawValues = true;
    private ValueFormatter mValueFormatter = new ValueFormatter();
    private int mValueTextColor = Color.BLACK;

    /**
     * Drops the label and keeps a null list, where MPAndroidChart keeps the label and uses an
     * empty list.
     */
    public DataSet(List<T> values, String label) {
        mValues = values;
    }

    public void setValues(List<T> values) {
        mValues = values;
    }

    @Override
    public List<T> getValues() {
        return mValues;
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    // Colours repeat when there are more bars or stack segments than colours.
    @Override
    public int getColor(int index) {
        // No colours yields the default here, not an exception.
        return mColors.length == 0 ? DEFAULT_COLOR : mColors[index % mColors.length];
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    // Entry icons are not drawn.
    public void setDrawIcons(boolean enabled) {
    }

    public void setIconsOffset(MPPointF offset) {
    }
}
