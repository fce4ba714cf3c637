// Stand-in for MPAndroidChart's Description (library not served here): the chart description, which holds no text here and is not drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
