// Stand-in for MPAndroidChart's ViewPortHandler (library not served here): the chart's content area and the value ranges shown in it, to turn values into pixels.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContentRect = new RectF();
    private float mXMin;
    private float mXMax = 1f;
    private float mYMin;
    private float mYMax = 1f;

    public void refresh(RectF contentRect, float xMin, float xMax, float yMin, float yMax) {
        mContentRect.set(contentRect);
        mXMin = xMin;
        mXMax = xMax;
        mYMin = yMin;
        mYMax = yMax;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float toPixelX(float x) {
        return mContentRect.left + (x - mXMin) / (mXMax - mXMin) * mContentRect.width();
    }

    public float toPixelY(float y) {
        return mContentRect.bottom - (y - mYMin) / (mYMax - mYMin) * mContentRect.height();
    }
}
