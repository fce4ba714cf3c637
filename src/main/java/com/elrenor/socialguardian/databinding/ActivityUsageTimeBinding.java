/*
 * Holds typed references to the views of the activity_usage_time layout, so callers can reach them
 * without looking each one up again. A caller either uses inflate, which builds the layout and
 * passes its root to bind, or calls bind directly on a view tree it already has. bind looks up all
 * 23 required child views by id in a fixed order. It throws at the first view it cannot find, and
 * only builds an instance once every lookup has succeeded. The fields are final, so an instance
 * keeps pointing at the same views for its whole lifetime.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivityUsageTimeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed as FrameLayout because bind casts the root it
   * receives to that type, and callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnDay;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final AppCompatButton btnHour;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText edtHour;

  @NonNull
  public final EditText edtMinute;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final TimePicker ivTimepikkerDaily;

  @NonNull
  public final TimePicker ivTimepikkerHourly;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final TextView tvDate;

  /**
   * tvNum0 through tvNum9 are ten separate TextViews, each bound from its own id. All ten are
   * required, so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null. The constructor itself only stores the references.
   */
  private ActivityUsageTimeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnDay,
      @NonNull TextView btnDelete, @NonNull AppCompatButton btnHour, @NonNull AppCompatButton btnSave,
      @NonNull EditText edtHour, @NonNull EditText edtMinute, @NonNull ImageView ivBack,
      @NonNull ImageView ivPrevious, @NonNull TimePicker ivTimepikkerDaily,
      @NonNull TimePicker ivTimepikkerHourly, @NonNull LinearLayout llDay,
      @NonNull LinearLayout llHour, @NonNull TextView tvDate, @NonNull TextView tvNum0,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvNum5, @NonNull TextView tvNum6,
      @NonNull TextView tvNum7, @NonNull TextView tvNum8, @NonNull TextView tvNum9) {
    this.rootView = rootView;
    this.btnDay = btnDay;
    this.btnDelete = btnDelete;
    this.btnHour = btnHour;
    this.btnSave = btnSave;
    this.edtHour = edtHour;
    this.edtMinute = edtMinute;
    this.ivBack = ivBack;
    this.ivPrevious = ivPrevious;
    this.ivTimepikkerDaily = ivTimepikkerDaily;
    this.ivTimepikkerHourly = ivTimepikkerHourly;
    this.llDay = llDay;
    this.llHour = llHour;
    this.tvDate = tvDate;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
  }

  /**
   * Returns the view that bind received, cast to FrameLayout. The public fields point at views
   * inside this root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is attached
   * nowhere. The caller decides where it goes.
   */
  @NonNull
  public static ActivityUsageTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsageTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. LayoutInflater then returns the inflated view rather
    // than the parent, and bind needs that inflated root. A non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_usage_time, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used directly for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsageTimeBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Labeled block used as a jump target. Any failed lookup breaks out to the error path below
    // and skips construction, so the return inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.btnDay;
      // findChildViewById returns null when no view under rootView has this id. If a view with
      // this id exists but is of another class, the assignment fails with ClassCastException
      // instead of the missing-view error.
      AppCompatButton btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnHour;
      AppCompatButton btnHour = ViewBindings.findChildViewById(rootView, id);
      if (btnHour == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtHour;
      EditText edtHour = ViewBindings.findChildViewById(rootView, id);
      if (edtHour == null) {
        break missingId;
      }

      id = R.id.edtMinute;
      EditText edtMinute = ViewBindings.findChildViewById(rootView, id);
      if (edtMinute == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.iv_timepikker_hourly;
      TimePicker ivTimepikkerHourly = ViewBindings.findChildViewById(rootView, id);
      if (ivTimepikkerHourly == null) {
        break missingId;
      }

      id = R.id.llDay;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.llHour;
      LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported. For example, if tvNum3 and tvNum7 are both absent, the message names
      // tvNum3's id.
      id = R.id.tvNum0;
      TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvNum2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tvNum3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tvNum4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tvNum5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tvNum6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tvNum7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tvNum8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tvNum9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout. A root of any other type throws
      // ClassCastException here, even after every child lookup has passed.
      return new ActivityUsageTimeBinding((FrameLayout) rootView, btnDay, btnDelete, btnHour,
          btnSave, edtHour, edtMinute, ivBack, ivPrevious, ivTimepikkerDaily, ivTimepikkerHourly,
          llDay, llHour, tvDate, tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7,
          tvNum8, tvNum9);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
