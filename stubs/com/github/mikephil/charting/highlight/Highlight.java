// Stand-in for MPAndroidChart's Highlight (library not served here): named by OnChartValueSelectedListener, which the app implements; nothing selects a value here.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
