package com.elrenor.socialguardian.otherClass;

import java.util.Arrays;

/**
 * ARGB chart palettes, one colour per app. MATERIAL_COLORS_ONE to MATERIAL_COLORS_EIGHT hold 1 to
 * 8 colours. MATERIAL_COLORS_9 serves any other count, so it holds 1000 colours, the base colours
 * repeated.
 */
public class ColorTemplate {
    private static final int[] BASE_COLORS = {
            0xFF2196F3, // blue
            0xFFFF9800, // orange
            0xFF4CAF50, // green
            0xFFF44336, // red
            0xFF9C27B0, // purple
            0xFF00BCD4, // cyan
            0xFFFFC107, // amber
            0xFFE91E63, // pink
            0xFF009688, // teal
            0xFF3F51B5, // indigo
            0xFFCDDC39, // lime
            0xFFFF5722, // deep orange
            0xFF03A9F4, // light blue
            0xFF673AB7, // deep purple
            0xFF8BC34A, // light green
            0xFFFFEB3B, // yellow
            0xFF795548, // brown
            0xFF607D8B, // blue grey
            0xFF9E9E9E  // grey
    };

    public static final int[] MATERIAL_COLORS_ONE = Arrays.copyOf(BASE_COLORS, 1);
    public static final int[] MATERIAL_COLORS_TWO = Arrays.copyOf(BASE_COLORS, 2);
    public static final int[] MATERIAL_COLORS_THAREE = Arrays.copyOf(BASE_COLORS, 3);
    public static final int[] MATERIAL_COLORS_FOUR = Arrays.copyOf(BASE_COLORS, 4);
    public static final int[] MATERIAL_COLORS_FIVE = Arrays.copyOf(BASE_COLORS, 5);
    public static final int[] MATERIAL_COLORS_SIX = Arrays.copyOf(BASE_COLORS, 6);
    public static final int[] MATERIAL_COLORS_SEVEN = Arrays.copyOf(BASE_COLORS, 7);
    public static final int[] MATERIAL_COLORS_EIGHT = Arrays.copyOf(BASE_COLORS, 8);
    public static final int[] MATERIAL_COLORS_9 = new int[1000];

    static {
        for (int i = 0; i < MATERIAL_COLORS_9.length; i++) {
            MATERIAL_COLORS_9[i] = BASE_COLORS[i % BASE_COLORS.length];
        }
    }
}
