/*
 * Binds the R.layout.fragment_secure layout to public final fields: a RelativeLayout root holding
 * a button, two ImageViews, eight LinearLayouts and three TextViews. inflate builds the view tree
 * and hands its root to bind. bind checks the fourteen ids one after another and constructs the
 * binding only when every one resolves, so callers may use each field without a null check. A
 * missing id ends in an exception naming that id instead of a partly filled binding.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

/**
 * Instances are made only through bind, since the constructor is private; the references are fixed
 * at bind time and stay tied to that one view tree.
 */
public final class FragmentSecureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to RelativeLayout so
   * callers get the layout type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnActivate;

  @NonNull
  public final ImageView ivSPlay;

  @NonNull
  public final ImageView ivTick3;

  @NonNull
  public final LinearLayout llChargeDevice;

  @NonNull
  public final LinearLayout llLevels1;

  @NonNull
  public final LinearLayout llLevels2;

  @NonNull
  public final LinearLayout llLevels3;

  @NonNull
  public final LinearLayout llLevels4;

  @NonNull
  public final LinearLayout llPinChange;

  @NonNull
  public final LinearLayout llScheduleStric;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tvEditDeactivate;

  @NonNull
  public final TextView tvEditStrict;

  @NonNull
  public final TextView tvPin;

  /**
   * Takes the views positionally in the same order bind passes them; eight parameters share the
   * LinearLayout type, so swapping two compiles but binds the wrong views.
   */
  private FragmentSecureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnActivate, @NonNull ImageView ivSPlay, @NonNull ImageView ivTick3,
      @NonNull LinearLayout llChargeDevice, @NonNull LinearLayout llLevels1,
      @NonNull LinearLayout llLevels2, @NonNull LinearLayout llLevels3,
      @NonNull LinearLayout llLevels4, @NonNull LinearLayout llPinChange,
      @NonNull LinearLayout llScheduleStric, @NonNull LinearLayout llTimer,
      @NonNull TextView tvEditDeactivate, @NonNull TextView tvEditStrict, @NonNull TextView tvPin) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.ivSPlay = ivSPlay;
    this.ivTick3 = ivTick3;
    this.llChargeDevice = llChargeDevice;
    this.llLevels1 = llLevels1;
    this.llLevels2 = llLevels2;
    this.llLevels3 = llLevels3;
    this.llLevels4 = llLevels4;
    this.llPinChange = llPinChange;
    this.llScheduleStric = llScheduleStric;
    this.llTimer = llTimer;
    this.tvEditDeactivate = tvEditDeactivate;
    this.tvEditStrict = tvEditStrict;
    this.tvPin = tvPin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_width and layout_height are not applied until some caller adds it with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true returns parent
    // instead of the inflated root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_secure, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // The checks run in field order, so when several views are absent only the first in that order
    // is reported; for example, if both llLevels2 and tvPin are missing, the message names
    // llLevels2.
    missingId: {
      id = R.id.btnActivate;
      AppCompatButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.ivSPlay;
      ImageView ivSPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSPlay == null) {
        break missingId;
      }

      id = R.id.ivTick3;
      ImageView ivTick3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick3 == null) {
        break missingId;
      }

      id = R.id.llChargeDevice;
      LinearLayout llChargeDevice = ViewBindings.findChildViewById(rootView, id);
      if (llChargeDevice == null) {
        break missingId;
      }

      id = R.id.llLevels1;
      LinearLayout llLevels1 = ViewBindings.findChildViewById(rootView, id);
      if (llLevels1 == null) {
        break missingId;
      }

      id = R.id.llLevels2;
      LinearLayout llLevels2 = ViewBindings.findChildViewById(rootView, id);
      if (llLevels2 == null) {
        break missingId;
      }

      id = R.id.llLevels3;
      LinearLayout llLevels3 = ViewBindings.findChildViewById(rootView, id);
      if (llLevels3 == null) {
        break missingId;
      }

      id = R.id.llLevels4;
      LinearLayout llLevels4 = ViewBindings.findChildViewById(rootView, id);
      if (llLevels4 == null) {
        break missingId;
      }

      id = R.id.llPinChange;
      LinearLayout llPinChange = ViewBindings.findChildViewById(rootView, id);
      if (llPinChange == null) {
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

      id = R.id.tvEditDeactivate;
      TextView tvEditDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDeactivate == null) {
        break missingId;
      }

      id = R.id.tvEditStrict;
      TextView tvEditStrict = ViewBindings.findChildViewById(rootView, id);
      if (tvEditStrict == null) {
        break missingId;
      }

      id = R.id.tvPin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentSecureBinding((RelativeLayout) rootView, btnActivate, ivSPlay, ivTick3,
          llChargeDevice, llLevels1, llLevels2, llLevels3, llLevels4, llPinChange, llScheduleStric,
          llTimer, tvEditDeactivate, tvEditStrict, tvPin);
    }
    // getResourceName returns "package:type/entry". For example, a missing tvPin gives "Missing
    // required view with ID: com.elrenor.socialguardian:id/tvPin". The name must resolve, or
    // getResourceName throws before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
