/*
 * Holds typed references to the twenty-two child views of the activity_usage_time1 layout, whose
 * root is a FrameLayout. The inflate overloads build the tree from R.layout.activity_usage_time1
 * and pass its root to bind, and callers that already hold a tree call bind directly. bind checks
 * each view in a fixed order and builds the binding only when none is missing, so every public
 * field is non-null once an instance exists. Nothing is cached or shared between instances; each
 * call to bind or inflate does its own lookups.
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

/**
 * Fields are final and public and are set once by the private constructor, so a caller reads views
 * such as edtHour or tvNum5 directly rather than searching the tree.
 */
public final class ActivityUsageTime1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnDay;

  /**
   * Typed as TextView, so code using it gets only TextView methods without a cast.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final AppCompatButton btnHour;

  @NonNull
  public final EditText edtHour;

  @NonNull
  public final EditText edtMinute;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * Both TimePicker fields must be present in the layout, and bind fails if either one is absent.
   */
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
   * tvNum0 through tvNum9 are ten separate fields rather than an array, so code that treats them
   * as a group has to list them one by one.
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
   * Takes the views that bind has already checked and only assigns them; it adds no validation of
   * its own.
   */
  private ActivityUsageTime1Binding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnDay,
      @NonNull TextView btnDelete, @NonNull AppCompatButton btnHour, @NonNull EditText edtHour,
      @NonNull EditText edtMinute, @NonNull ImageView ivBack, @NonNull ImageView ivPrevious,
      @NonNull TimePicker ivTimepikkerDaily, @NonNull TimePicker ivTimepikkerHourly,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llHour, @NonNull TextView tvDate,
      @NonNull TextView tvNum0, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvNum4, @NonNull TextView tvNum5,
      @NonNull TextView tvNum6, @NonNull TextView tvNum7, @NonNull TextView tvNum8,
      @NonNull TextView tvNum9) {
    this.rootView = rootView;
    this.btnDay = btnDay;
    this.btnDelete = btnDelete;
    this.btnHour = btnHour;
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
   * Returns the root with its concrete FrameLayout type, which is narrower than the View type the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and receives no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityUsageTime1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsageTime1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout's root itself; with true the inflater would return
    // parent instead, and bind would then search under the wrong view and cast it to FrameLayout.
    View root = inflater.inflate(R.layout.activity_usage_time1, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation; a null parent combined with attachToParent true
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the FrameLayout root of this layout; the lookups run beneath it, and the
   * final cast throws ClassCastException otherwise. Lookups follow field order, from btnDay first
   * to tvNum9 last.
   */
  @NonNull
  public static ActivityUsageTime1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break out of this block bypasses the return and falls through to the exception, with id
    // left at the value of the failed lookup.
    missingId: {
      // id is set before every lookup; if btnDay exists but btn_delete does not, id holds
      // R.id.btn_delete when the break happens, and that name appears in the message.
      id = R.id.btnDay;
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

      // The ten tvNum lookups go in ascending order, so if tvNum3 and tvNum7 were both absent,
      // only tvNum3 would be reported.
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

      return new ActivityUsageTime1Binding((FrameLayout) rootView, btnDay, btnDelete, btnHour,
          edtHour, edtMinute, ivBack, ivPrevious, ivTimepikkerDaily, ivTimepikkerHourly, llDay,
          llHour, tvDate, tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8,
          tvNum9);
    }
    // Converts the stored int id to its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
