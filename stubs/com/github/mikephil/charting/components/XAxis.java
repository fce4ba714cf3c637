// Stand-in for MPAndroidChart's XAxis (library not served here): the x axis, labelled at the bottom.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    // Labels are always at the bottom.
    public void setPosition(XAxisPosition pos) {
    }

    // Labels are drawn unrotated.
    public void setLabelRotationAngle(float angle) {
    }
}
