/*
 * Inflates or wraps the activity_self_usage_time layout and hands out its five required views,
 * including a TimePicker, as typed fields alongside the FrameLayout root from getRoot. Both
 * inflate overloads defer to bind, which checks the views one by one and either builds the binding
 * or throws a NullPointerException carrying the first missing id.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivitySelfUsageTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView; the generic lookup result is assigned to this type, so a view of an
   * unrelated class under this id would fail with ClassCastException.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final TimePicker ivTimepikkerDaily;

  @NonNull
  public final TextView selfDateMessageText;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivitySelfUsageTimeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnDelete,
      @NonNull AppCompatButton btnSave, @NonNull ImageView ivPrevious,
      @NonNull TimePicker ivTimepikkerDaily, @NonNull TextView selfDateMessageText) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.ivPrevious = ivPrevious;
    this.ivTimepikkerDaily = ivTimepikkerDaily;
    this.selfDateMessageText = selfDateMessageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfUsageTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfUsageTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attachment, when requested,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_self_usage_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfUsageTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // btn_delete is looked up first, so it is the id reported whenever it is missing, whatever the
    // state of the other four.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_timepikker_daily;
      TimePicker ivTimepikkerDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivTimepikkerDaily == null) {
        break missingId;
      }

      id = R.id.selfDateMessageText;
      TextView selfDateMessageText = ViewBindings.findChildViewById(rootView, id);
      if (selfDateMessageText == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ActivitySelfUsageTimeBinding((FrameLayout) rootView, btnDelete, btnSave,
          ivPrevious, ivTimepikkerDaily, selfDateMessageText);
    }
    // The message carries the full resource name, such as
    // "com.elrenor.socialguardian:id/btn_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
