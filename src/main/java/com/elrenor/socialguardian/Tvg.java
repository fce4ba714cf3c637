/*
 * Static helpers that paint TextView text with a linear gradient. Each overload first sets the
 * plain text color to the first color, then puts a LinearGradient shader on the view's Paint. The
 * gradient runs from (0,0) to (measured text width, text size) and is clamped past its ends. The
 * list overloads repeat this for each view, and the three overloads other than the first swallow
 * any exception.
 */
package com.elrenor.socialguardian;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import java.util.List;

public class Tvg {

    /**
     * The gradient's span is fixed from the text as measured now, so later changes to the text or
     * size keep the old span. Positions {0,1} put s at the start and e at the end.
     */
    public static void change(TextView view, int s, int e) {
        view.setTextColor(s);
        int[] cols = new int[2];
        cols[0] = s;
        cols[1] = e;
        LinearGradient linearGradient = new LinearGradient(0, 0,
                view.getPaint().measureText(view.getText().toString()),
                view.getTextSize(), cols, new float[]{0, 1}, Shader.TileMode.CLAMP);
        view.getPaint().setShader(linearGradient);
    }


    /**
     * Null positions spread the colors evenly, e.g. three colors sit at 0, 0.5 and 1. An empty
     * array fails at cols[0], and a single color fails in the LinearGradient constructor. Both
     * errors are swallowed.
     */
    public static void change(TextView view, int[] cols) {
        try {
            view.setTextColor(cols[0]);
            LinearGradient linearGradient = new LinearGradient(0, 0,
                    view.getPaint().measureText(view.getText().toString()),
                    view.getTextSize(), cols, null, Shader.TileMode.CLAMP);
            view.getPaint().setShader(linearGradient);
        } catch (Exception ignored) {
        }
    }

    /**
     * An exception on one view stops the loop, so the views after it keep their previous paint.
     */
    public static void change(List<TextView> v, int[] cols) {
        try {
            for (TextView t : v) {
                t.setTextColor(cols[0]);
                LinearGradient linearGradient = new LinearGradient(0, 0,
                        t.getPaint().measureText(t.getText().toString()),
                        t.getTextSize(), cols, null, Shader.TileMode.CLAMP);
                t.getPaint().setShader(linearGradient);
            }
        } catch (Exception ignored) {
        }
    }

    public static void change(List<TextView> v, int s, int e) {
        try {
            for (TextView t : v) {
                t.setTextColor(s);
                int[] cols = new int[2];
                cols[0] = s;
                cols[1] = e;
                LinearGradient linearGradient = new LinearGradient(0, 0,
                        t.getPaint().measureText(t.getText().toString()),
                        t.getTextSize(), cols, new float[]{0, 1}, Shader.TileMode.CLAMP);
                t.getPaint().setShader(linearGradient);
            }
        } catch (Exception ignored) {
        }
    }

}
