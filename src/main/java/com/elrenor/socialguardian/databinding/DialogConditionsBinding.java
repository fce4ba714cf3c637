/*
 * Binds the dialog_conditions layout to thirteen child views: eight ImageViews (ivCharge, ivPin,
 * ivPlay, ivSPlay and ivTick1 to ivTick4) and five LinearLayouts. bind resolves them in
 * declaration order, images first and layouts last. It either returns a binding whose fields are
 * all non-null or throws a NullPointerException naming the first absent ID. Both inflate overloads
 * only create the layout and delegate to bind, so the same check applies however an instance is
 * obtained.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class DialogConditionsBinding implements ViewBinding {
  /**
   * Not looked up by ID: bind receives this view as its argument and casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSPlay;

  /**
   * There are four ivTick fields against five LinearLayout fields. The binding itself ties no
   * image to any layout.
   */
  @NonNull
  public final ImageView ivTick1;

  @NonNull
  public final ImageView ivTick2;

  @NonNull
  public final ImageView ivTick3;

  @NonNull
  public final ImageView ivTick4;

  /**
   * These containers are typed LinearLayout, so the matching XML elements must be LinearLayouts or
   * subclasses. Otherwise the assignment from findChildViewById in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final LinearLayout llScheduleStric;

  @NonNull
  public final LinearLayout llTimer;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private DialogConditionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCharge,
      @NonNull ImageView ivPin, @NonNull ImageView ivPlay, @NonNull ImageView ivSPlay,
      @NonNull ImageView ivTick1, @NonNull ImageView ivTick2, @NonNull ImageView ivTick3,
      @NonNull ImageView ivTick4, @NonNull LinearLayout llCharge, @NonNull LinearLayout llPin,
      @NonNull LinearLayout llSchedule, @NonNull LinearLayout llScheduleStric,
      @NonNull LinearLayout llTimer) {
    this.rootView = rootView;
    this.ivCharge = ivCharge;
    this.ivPin = ivPin;
    this.ivPlay = ivPlay;
    this.ivSPlay = ivSPlay;
    this.ivTick1 = ivTick1;
    this.ivTick2 = ivTick2;
    this.ivTick3 = ivTick3;
    this.ivTick4 = ivTick4;
    this.llCharge = llCharge;
    this.llPin = llPin;
    this.llSchedule = llSchedule;
    this.llScheduleStric = llScheduleStric;
    this.llTimer = llTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's LinearLayout root rather
    // than parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup. If, say, llSchedule is missing, the eight image lookups
      // succeed and llPin passes, then the break leaves id equal to R.id.llSchedule, and
      // llScheduleStric and llTimer are never searched.
      id = R.id.ivCharge;
      ImageView ivCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivCharge == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSPlay;
      ImageView ivSPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSPlay == null) {
        break missingId;
      }

      id = R.id.ivTick1;
      ImageView ivTick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick1 == null) {
        break missingId;
      }

      id = R.id.ivTick2;
      ImageView ivTick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick2 == null) {
        break missingId;
      }

      id = R.id.ivTick3;
      ImageView ivTick3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick3 == null) {
        break missingId;
      }

      id = R.id.ivTick4;
      ImageView ivTick4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick4 == null) {
        break missingId;
      }

      id = R.id.llCharge;
      LinearLayout llCharge = ViewBindings.findChildViewById(rootView, id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.llPin;
      LinearLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.llSchedule;
      LinearLayout llSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
        break missingId;
      }

      id = R.id.llScheduleStric;
      LinearLayout llScheduleStric = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleStric == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      // All thirteen children are present. The cast requires the root to be a LinearLayout.
      return new DialogConditionsBinding((LinearLayout) rootView, ivCharge, ivPin, ivPlay, ivSPlay,
          ivTick1, ivTick2, ivTick3, ivTick4, llCharge, llPin, llSchedule, llScheduleStric, llTimer);
    }
    // Reached only via a break. The exception text names the single missing ID, not every missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
