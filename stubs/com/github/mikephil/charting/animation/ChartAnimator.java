// Stand-in for MPAndroidChart's ChartAnimator (library not served here): passed from chart to renderer; animations are not played, charts draw their data at once.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
