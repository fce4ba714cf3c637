// Stand-in for MPAndroidChart's YAxis (library not served here): a y axis, with room kept above the highest value.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float mSpaceTop = 10f;

    // In percent of the highest value.
    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }
}
