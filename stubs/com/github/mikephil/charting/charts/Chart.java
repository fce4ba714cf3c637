// Stand-in for MPAndroidChart's Chart and BarLineChartBase (library not served here): the shared part of the chart views. It keeps
// data, axes, legend and description, fits the data into the view, draws axes and limit lines plainly and the data through its
// renderer. Touch selection, zoom, drag and animations are not played (the app's selection listeners are empty).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {
    protected T mData;
    protected DataRenderer mRenderer;
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mTouchEnabled = true;
    private float mVisibleXRangeMaximum = Float.NaN;
    private float mViewLeftX = Float.NaN;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        invalidate();
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Kept but never called here, since touches are not handled; MPAndroidChart calls it when a
     * value is tapped.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    // Puts the left edge of the visible range at xValue.
    public void moveViewToX(float xValue) {
        mViewLeftX = xValue;
        invalidate();
    }

    /**
     * Only redraws. MPAndroidChart plays the animation over the given durations, but here the data
     * appears at once.
     */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    /**
     * This and the next three setters are ignored here, though MPAndroidChart applies them.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, where MPAndroidChart draws its no-data text.
        if (mData == null || mRenderer == null || mData.getEntryCount() == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;

        // The x range is the axis limits where set, else the data with half a slot either side,
        // cut to the visible range (NaN, not set, never cuts).
        float xMin = Float.isNaN(mXAxis.getAxisMinimum()) ? mData.getXMin() - 0.5f : mXAxis.getAxisMinimum();
        float xMax = Float.isNaN(mXAxis.getAxisMaximum()) ? mData.getXMax() + 0.5f : mXAxis.getAxisMaximum();
        if (xMax - xMin > mVisibleXRangeMaximum) {
            xMin = Float.isNaN(mViewLeftX) ? xMin : Math.max(xMin, Math.min(mViewLeftX, xMax - mVisibleXRangeMaximum));
            xMax = xMin + mVisibleXRangeMaximum;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        float yMin = Float.isNaN(mAxisLeft.getAxisMinimum()) ? Math.min(0f, mData.getYMin()) : mAxisLeft.getAxisMinimum();
        float yMax = Float.isNaN(mAxisLeft.getAxisMaximum()) ? mData.getYMax() * (1f + mAxisLeft.getSpaceTop() / 100f) : mAxisLeft.getAxisMaximum();
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        boolean drawYLabels = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        boolean drawXLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        RectF content = new RectF(getPaddingLeft() + 4 * density, getPaddingTop() + 4 * density,
                getWidth() - getPaddingRight() - 4 * density, getHeight() - getPaddingBottom() - 4 * density);
        if (drawYLabels) {
            mPaint.setTextSize(mAxisLeft.getTextSize() * density);
            content.left += mPaint.measureText(mAxisLeft.getValueFormatter().getAxisLabel(yMax, mAxisLeft)) + 4 * density;
            content.top += mPaint.getTextSize() / 2f;
        }
        if (drawXLabels) {
            content.bottom -= mXAxis.getTextSize() * density + 4 * density;
        }
        mViewPortHandler.refresh(content, xMin, xMax, yMin, yMax);

        // Only the left axis, the x axis and the left axis's limit lines are drawn. The right
        // axis, legend and description that MPAndroidChart draws are left out here.
        drawYAxis(canvas, content, yMin, yMax, drawYLabels, density);
        drawXAxis(canvas, content, xMin, xMax, drawXLabels, density);
        canvas.save();
        canvas.clipRect(content);
        mRenderer.drawData(canvas);
        canvas.restore();
        drawLimitLines(canvas, content, density);
    }

    private void drawYAxis(Canvas canvas, RectF content, float yMin, float yMax, boolean drawLabels, float density) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        int count = Math.max(2, mAxisLeft.getLabelCount());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mAxisLeft.getTextSize() * density);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        mPaint.setStrokeWidth(mAxisLeft.getGridLineWidth() * density);
        for (int i = 0; i < count; i++) {
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float y = mViewPortHandler.toPixelY(value);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(mAxisLeft.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, mPaint);
            }
            if (drawLabels) {
                mPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisLeft.getValueFormatter().getAxisLabel(value, mAxisLeft), content.left - 4 * density, y + mPaint.getTextSize() / 3f, mPaint);
            }
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            mPaint.setStrokeWidth(density);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        }
    }

    // Labels and grid lines sit at whole x values, a granularity apart.
    private void drawXAxis(Canvas canvas, RectF content, float xMin, float xMax, boolean drawLabels, float density) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float step = Math.max(1f, (float) Math.ceil(mXAxis.getGranularity()));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mXAxis.getTextSize() * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStrokeWidth(mXAxis.getGridLineWidth() * density);
        for (float value = (float) Math.ceil(xMin); value <= xMax; value += step) {
            float x = mViewPortHandler.toPixelX(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, mPaint);
            }
            if (drawLabels) {
                mPaint.setColor(mXAxis.getTextColor());
                canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(value, mXAxis), x, content.bottom + 2 * density + mPaint.getTextSize(), mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(density);
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, mPaint);
        }
    }

    private void drawLimitLines(Canvas canvas, RectF content, float density) {
        for (LimitLine l : mAxisLeft.getLimitLines()) {
            float y = mViewPortHandler.toPixelY(l.getLimit());
            float[] dash = l.getDash();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(l.getLineColor());
            mPaint.setStrokeWidth(l.getLineWidth() * density);
            mPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0] * density, dash[1] * density}, 0f));
            canvas.drawLine(content.left, y, content.right, y, mPaint);
            mPaint.setPathEffect(null);
            if (l.getLabel() != null && !l.getLabel().isEmpty()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(l.getTextColor());
                mPaint.setTextSize(l.getTextSize() * density);
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(l.getLabel(), content.right, y - 4 * density, mPaint);
            }
        }
    }
}
