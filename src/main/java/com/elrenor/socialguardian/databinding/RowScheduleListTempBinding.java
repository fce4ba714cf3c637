/*
 * Binds the row_schedule_list_temp layout to typed fields for its icon, switch and two text views.
 * An inflate method builds the layout and hands the root to bind, or a caller passes an existing
 * root straight to bind. bind checks the views in a fixed order and stops at the first missing one
 * with an error that names it. Only a complete set of views reaches the private constructor.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class RowScheduleListTempBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SwitchCompat swOnOff;

  @NonNull
  public final TextView tvApplyCondition;

  @NonNull
  public final TextView tvScheduleName;

  private RowScheduleListTempBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull SwitchCompat swOnOff, @NonNull TextView tvApplyCondition,
      @NonNull TextView tvScheduleName) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.swOnOff = swOnOff;
    this.tvApplyCondition = tvApplyCondition;
    this.tvScheduleName = tvScheduleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScheduleListTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither uses nor attaches to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScheduleListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attaching happens in the next
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_schedule_list_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScheduleListTempBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in 'id' for the error below.
    int id;
    missingId: {
      // The lookups run in the order ivMore, swOnOff, tvApplyCondition, tvScheduleName, and that
      // order decides which id is reported when several views are absent.
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.swOnOff;
      SwitchCompat swOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swOnOff == null) {
        break missingId;
      }

      id = R.id.tvApplyCondition;
      TextView tvApplyCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCondition == null) {
        break missingId;
      }

      id = R.id.tvScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new RowScheduleListTempBinding((LinearLayout) rootView, ivMore, swOnOff,
          tvApplyCondition, tvScheduleName);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
