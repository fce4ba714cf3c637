// Stand-in for MPAndroidChart's MPPointF (library not served here): an icon offset, unused as icons are not drawn.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public MPPointF(float x, float y) {
    }
}
