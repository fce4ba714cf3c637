/*
 * Binds the pickup bar-chart layout, whose root must be a LinearLayout holding a bar chart, a
 * combined chart, an image and a date label. bind checks all four by id in order and throws on the
 * first missing one, and inflate feeds it a freshly inflated root.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.elrenor.socialguardian.R;

public final class FragmentPickupBarChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final ImageView ivDummyScreen;

  @NonNull
  public final TextView tvDate;

  private FragmentPickupBarChartBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull CombinedChart combinedChart,
      @NonNull ImageView ivDummyScreen, @NonNull TextView tvDate) {
    this.rootView = rootView;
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
  public static FragmentPickupBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, a non-null parent only supplies layout params; the root is added
    // by addView below when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_pickup_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupBarChartBinding bind(@NonNull View rootView) {
    // Look up every required child; on the first missing one, leave the block with its id.
    int id;
    // The only way out of this block without returning is a break, with id set to the id that was
    // not found.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.combinedChart;
      // CombinedChart and BarChart are separate classes in the charting library, so each id must
      // carry its exact chart type or the typed assignment throws ClassCastException.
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

      // The root cast happens only here, after all four lookups; a non-LinearLayout root throws
      // ClassCastException instead of the missing-view error.
      return new FragmentPickupBarChartBinding((LinearLayout) rootView, barChart, combinedChart,
          ivDummyScreen, tvDate);
    }
    // Names only the first missing view in lookup order. For example, it gives
    // "com.elrenor.socialguardian:id/tv_date" when tvDate is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
