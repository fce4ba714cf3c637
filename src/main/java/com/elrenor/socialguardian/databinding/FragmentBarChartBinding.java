/*
 * Binds the fragment_bar_chart resource to typed fields under a LinearLayout root. The fields hold
 * charts from two libraries, an AnyChartView plus a BarChart and a CombinedChart, together with an
 * ImageView and a TextView. inflate creates the view tree, and bind resolves all five children
 * before the private constructor runs, so a returned binding holds no null field.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anychart.AnyChartView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.elrenor.socialguardian.R;

public final class FragmentBarChartBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnyChartView anyChartView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final ImageView ivDummyScreen;

  @NonNull
  public final TextView tvDate;

  /**
   * Only bind calls this, once every chart and view has been found.
   */
  private FragmentBarChartBinding(@NonNull LinearLayout rootView,
      @NonNull AnyChartView anyChartView, @NonNull BarChart barChart,
      @NonNull CombinedChart combinedChart, @NonNull ImageView ivDummyScreen,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.anyChartView = anyChartView;
    this.barChart = barChart;
    this.combinedChart = combinedChart;
    this.ivDummyScreen = ivDummyScreen;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_bar_chart, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarChartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path when a required view is missing.
    int id;
    // Each found view is cast to its field's class, so a chart view of a different class at one of
    // these IDs throws ClassCastException here, not a missing-view error. If any_chart_view is
    // absent, id stays at R.id.any_chart_view and the later lookups never run.
    missingId: {
      id = R.id.any_chart_view;
      AnyChartView anyChartView = ViewBindings.findChildViewById(rootView, id);
      if (anyChartView == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.combinedChart;
      CombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.iv_dummy_screen;
      ImageView ivDummyScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivDummyScreen == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new FragmentBarChartBinding((LinearLayout) rootView, anyChartView, barChart,
          combinedChart, ivDummyScreen, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
