/*
 * Binds the dialog_chart_option layout to three typed fields: two RadioButtons and a TextView.
 * inflate builds the layout and hands its root to bind. bind looks up each child by ID and either
 * returns a binding with all fields set or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class DialogChartOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbBarchart;

  @NonNull
  public final RadioButton rbLinechart;

  @NonNull
  public final TextView tvWeekName;

  private DialogChartOptionBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbBarchart,
      @NonNull RadioButton rbLinechart, @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.rbBarchart = rbBarchart;
    this.rbLinechart = rbLinechart;
    this.tvWeekName = tvWeekName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChartOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChartOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the returned view is the LinearLayout root, not
    // parent. With attachToParent true and a null parent, addView is called on null.
    View root = inflater.inflate(R.layout.dialog_chart_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChartOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The lookup order is rb_barchart, rb_linechart, tvWeekName. If several are missing, only
      // the first in this order is reported.
      id = R.id.rb_barchart;
      RadioButton rbBarchart = ViewBindings.findChildViewById(rootView, id);
      if (rbBarchart == null) {
        break missingId;
      }

      id = R.id.rb_linechart;
      RadioButton rbLinechart = ViewBindings.findChildViewById(rootView, id);
      if (rbLinechart == null) {
        break missingId;
      }

      id = R.id.tvWeekName;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise a ClassCastException
      // is thrown after all three lookups succeeded.
      return new DialogChartOptionBinding((LinearLayout) rootView, rbBarchart, rbLinechart,
          tvWeekName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
