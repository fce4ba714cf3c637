// Stand-in for MPAndroidChart's Highlight (library not served here): passed with a selected value to OnChartValueSelectedListener; the app's listeners don't read it.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
