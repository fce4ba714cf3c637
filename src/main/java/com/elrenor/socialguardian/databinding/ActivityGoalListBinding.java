/*
 * Binds the activity_goal_list layout into one object holding its LinearLayout root and six child
 * views found by id. These are two image buttons, an empty-state icon with its container and
 * label, and a RecyclerView. The inflate overloads both end in bind. bind checks each id in turn
 * and throws a NullPointerException naming the first one that is absent, so a caller gets either a
 * fully populated binding or an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivityGoalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagenoscheduleIcon;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNoScheduleIcon;

  /**
   * This is the root layout itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvWebsite;

  @NonNull
  public final TextView tvNoData;

  private ActivityGoalListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagenoscheduleIcon, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNoScheduleIcon, @NonNull LinearLayout main,
      @NonNull RecyclerView rvWebsite, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.imagenoscheduleIcon = imagenoscheduleIcon;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llNoScheduleIcon = llNoScheduleIcon;
    this.main = main;
    this.rvWebsite = rvWebsite;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching is done by the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the first missing
    // view. For example, if ivAdd is absent, the message names ivAdd even when tvNoData is missing
    // as well.
    missingId: {
      id = R.id.imagenoscheduleIcon;
      ImageView imagenoscheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagenoscheduleIcon == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llNoScheduleIcon;
      LinearLayout llNoScheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (llNoScheduleIcon == null) {
        break missingId;
      }

      // The root is not looked up but cast directly; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_website;
      RecyclerView rvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rvWebsite == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // This is reached only after all five lookups returned views, so every field of the new
      // binding is non-null.
      return new ActivityGoalListBinding((LinearLayout) rootView, imagenoscheduleIcon, ivAdd,
          ivBack, llNoScheduleIcon, main, rvWebsite, tvNoData);
    }
    // This runs only after a break, with id naming the failed lookup; getResourceName turns it
    // into the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
