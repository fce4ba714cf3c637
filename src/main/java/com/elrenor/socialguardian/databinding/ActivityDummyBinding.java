/*
 * Binds the activity_dummy layout to typed references: a CombinedChart from the imported charting
 * library, a TextView, an EditText, a Button and a Spinner, all under a LinearLayout root. inflate
 * builds the tree and may attach it; bind then requires all five children, found by ID, before the
 * private constructor runs, and throws NullPointerException naming the first absent one.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.elrenor.socialguardian.R;

public final class ActivityDummyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final TextView dataUsageTextView;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final Button getDataUsageButton;

  @NonNull
  public final Spinner spinnerUnit;

  /**
   * Only bind calls this, once every view has been found.
   */
  private ActivityDummyBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart combinedChart, @NonNull TextView dataUsageTextView,
      @NonNull EditText etEdit, @NonNull Button getDataUsageButton, @NonNull Spinner spinnerUnit) {
    this.rootView = rootView;
    this.combinedChart = combinedChart;
    this.dataUsageTextView = dataUsageTextView;
    this.etEdit = etEdit;
    this.getDataUsageButton = getDataUsageButton;
    this.spinnerUnit = spinnerUnit;
  }

  /**
   * The root returned is the view bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it on request and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.activity_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDummyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.combinedChart;
      // The chart is checked first, so a layout lacking both it and spinnerUnit reports
      // combinedChart.
      CombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.dataUsageTextView;
      TextView dataUsageTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataUsageTextView == null) {
        break missingId;
      }

      id = R.id.et_edit;
      EditText etEdit = ViewBindings.findChildViewById(rootView, id);
      if (etEdit == null) {
        break missingId;
      }

      // A view under this ID that is not a Button throws ClassCastException on assignment rather
      // than breaking out.
      id = R.id.getDataUsageButton;
      Button getDataUsageButton = ViewBindings.findChildViewById(rootView, id);
      if (getDataUsageButton == null) {
        break missingId;
      }

      id = R.id.spinnerUnit;
      Spinner spinnerUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityDummyBinding((LinearLayout) rootView, combinedChart, dataUsageTextView,
          etEdit, getDataUsageButton, spinnerUnit);
    }
    // id still holds the lookup that broke out, turned into package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
