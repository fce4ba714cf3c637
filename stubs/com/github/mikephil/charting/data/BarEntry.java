// Stand-in for MPAndroidChart's BarEntry (library not served here): a bar, plain or stacked; a stacked bar's y is the sum of its values. Icons are not drawn.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {
    private final float[] mYVals;

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y);
        mYVals = null;
    }

    public BarEntry(float x, float[] vals, Drawable icon) {
        super(x, sum(vals));
        mYVals = vals;
    }

    // The stack's values, or null for a plain bar.
    public float[] getYVals() {
        return mYVals;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        for (float v : vals) {
            sum += v;
        }
        return sum;
    }
}
