/*
 * Binds the dummy_layout: an image, four text views, and the root LinearLayout, which is also
 * exposed as llPurchase. The inflate overloads build the root and pass it to bind. bind resolves
 * five child views by id and reuses the root for the sixth field. An instance is built only when
 * every looked-up view exists; otherwise bind throws with the first missing id's resource name.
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

import com.elrenor.socialguardian.R;

public final class DummyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPremum;

  /**
   * Holds the same object as rootView, so getRoot() and llPurchase are interchangeable, and a
   * change made through one shows through the other.
   */
  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final TextView subscriptionDayText;

  @NonNull
  public final TextView subscriptionValue;

  @NonNull
  public final TextView tvPlanValue;

  @NonNull
  public final TextView typePlanText;

  private DummyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPremum,
      @NonNull LinearLayout llPurchase, @NonNull TextView subscriptionDayText,
      @NonNull TextView subscriptionValue, @NonNull TextView tvPlanValue,
      @NonNull TextView typePlanText) {
    this.rootView = rootView;
    this.ivPremum = ivPremum;
    this.llPurchase = llPurchase;
    this.subscriptionDayText = subscriptionDayText;
    this.subscriptionValue = subscriptionValue;
    this.tvPlanValue = tvPlanValue;
    this.typePlanText = typePlanText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dummy_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is ivPremum, subscription_day_text, subscription_value, tvPlanValue,
    // type_plan_text. If the last two are missing, the error names tvPlanValue.
    missingId: {
      id = R.id.ivPremum;
      ImageView ivPremum = ViewBindings.findChildViewById(rootView, id);
      if (ivPremum == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id lookup, so it can never trigger the missing-view
      // path. If the root is not a LinearLayout, the cast throws a ClassCastException before any
      // later lookup runs.
      LinearLayout llPurchase = (LinearLayout) rootView;

      // From here on, ids mix snake_case and camelCase names, and the fields are the camelCase
      // forms; subscription_day_text maps to subscriptionDayText.
      id = R.id.subscription_day_text;
      TextView subscriptionDayText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDayText == null) {
        break missingId;
      }

      id = R.id.subscription_value;
      TextView subscriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionValue == null) {
        break missingId;
      }

      id = R.id.tvPlanValue;
      TextView tvPlanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanValue == null) {
        break missingId;
      }

      id = R.id.type_plan_text;
      TextView typePlanText = ViewBindings.findChildViewById(rootView, id);
      if (typePlanText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, through llPurchase, as the purchase
      // container, so both fields point at one view.
      return new DummyLayoutBinding((LinearLayout) rootView, ivPremum, llPurchase,
          subscriptionDayText, subscriptionValue, tvPlanValue, typePlanText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing child's id; the llPurchase field can never appear in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
