/*
 * Binds the activity_add_time layout to typed fields: a FrameLayout root with three
 * AppCompatButtons, the EditTexts edtHour and edtMinute, two ImageViews, the LinearLayouts llDay
 * and llHour, a TextView bound from the tv_date ID, and ten TextViews tvNum0 to tvNum9. The
 * inflate overloads build the tree and hand its root to bind. bind resolves all twenty children in
 * a fixed order before calling the private constructor, so a returned instance has every field
 * set. The first absent ID stops the lookups and is reported in a NullPointerException.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivityAddTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnDay;

  @NonNull
  public final AppCompatButton btnHour;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Exposed as plain EditText views; nothing here reads, checks or parses their text.
   */
  @NonNull
  public final EditText edtHour;

  @NonNull
  public final EditText edtMinute;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llHour;

  /**
   * Bound from the layout ID tv_date rather than an ID spelled like the field.
   */
  @NonNull
  public final TextView tvDate;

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
   * Private, so instances come only from bind, which supplies a found view for each of the
   * twenty-one parameters.
   */
  private ActivityAddTimeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnDay,
      @NonNull AppCompatButton btnHour, @NonNull AppCompatButton btnSave, @NonNull EditText edtHour,
      @NonNull EditText edtMinute, @NonNull ImageView ivBack, @NonNull ImageView ivPrevious,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llHour, @NonNull TextView tvDate,
      @NonNull TextView tvNum0, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvNum4, @NonNull TextView tvNum5,
      @NonNull TextView tvNum6, @NonNull TextView tvNum7, @NonNull TextView tvNum8,
      @NonNull TextView tvNum9) {
    this.rootView = rootView;
    this.btnDay = btnDay;
    this.btnHour = btnHour;
    this.btnSave = btnSave;
    this.edtHour = edtHour;
    this.edtMinute = edtMinute;
    this.ivBack = ivBack;
    this.ivPrevious = ivPrevious;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, yielding a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only provides layout params; passing false makes the inflater return the layout
    // root, which bind then casts to FrameLayout.
    View root = inflater.inflate(R.layout.activity_add_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, else a NullPointerException is
      // thrown before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookup order is the three buttons, the two EditTexts, the ImageViews, the LinearLayouts,
    // tv_date, then digits 0 to 9; the earliest missing ID in that order is the one reported.
    missingId: {
      id = R.id.btnDay;
      AppCompatButton btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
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

      // The only snake_case ID in this block, so a failure here reports tv_date rather than a name
      // matching tvDate; renaming the ID in the layout requires updating this R.id reference.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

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

      // Reached only when all twenty lookups found a view; throws ClassCastException if the root
      // is not a FrameLayout.
      return new ActivityAddTimeBinding((FrameLayout) rootView, btnDay, btnHour, btnSave, edtHour,
          edtMinute, ivBack, ivPrevious, llDay, llHour, tvDate, tvNum0, tvNum1, tvNum2, tvNum3,
          tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With edtMinute and tvNum5 both absent, lookups stop at edtMinute, so only that ID appears in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
