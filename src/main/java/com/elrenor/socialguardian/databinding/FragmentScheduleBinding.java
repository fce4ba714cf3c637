/*
 * Gives typed access to the views of the schedule layout: a LinearLayout root plus an
 * AppCompatButton, an EditText, nine ImageViews, seven LinearLayouts, a RecyclerView and six
 * TextViews. The inflate overloads build the layout and forward the tree to bind, which resolves
 * all twenty-five child ids in a fixed order and passes them to the private constructor. If any id
 * is absent, bind throws instead of returning a partly filled binding, so code using the public
 * fields can rely on each being non-null.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSchedule;

  /**
   * This is the one field here typed as EditText, so its text can be changed by the user after
   * binding, unlike the TextView fields.
   */
  @NonNull
  public final EditText edtScheduleName;

  @NonNull
  public final ImageView ivAddapp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlockRemove;

  @NonNull
  public final ImageView ivLocationRemove;

  @NonNull
  public final ImageView ivLunchRemove;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivTimeRemove;

  @NonNull
  public final ImageView ivUsageRemove;

  @NonNull
  public final ImageView ivWifiRemove;

  @NonNull
  public final LinearLayout llLaunchCount;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUsage;

  @NonNull
  public final LinearLayout llWiFi;

  @NonNull
  public final LinearLayout llapplist;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; the caller has to attach
   * them before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvAppList;

  @NonNull
  public final TextView tvLaunchCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvScheduleName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvWiFi;

  /**
   * Argument order matches the field order and the lookup order in bind. Many arguments share a
   * type, so swapping two of the same type would still compile but would wire the wrong views.
   */
  private FragmentScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSchedule, @NonNull EditText edtScheduleName,
      @NonNull ImageView ivAddapp, @NonNull ImageView ivBack, @NonNull ImageView ivBlockRemove,
      @NonNull ImageView ivLocationRemove, @NonNull ImageView ivLunchRemove,
      @NonNull ImageView ivName, @NonNull ImageView ivTimeRemove, @NonNull ImageView ivUsageRemove,
      @NonNull ImageView ivWifiRemove, @NonNull LinearLayout llLaunchCount,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llSchedule,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llUsage, @NonNull LinearLayout llWiFi,
      @NonNull LinearLayout llapplist, @NonNull RecyclerView rvAppList,
      @NonNull TextView tvLaunchCount, @NonNull TextView tvLocation,
      @NonNull TextView tvScheduleName, @NonNull TextView tvTime, @NonNull TextView tvUsage,
      @NonNull TextView tvWiFi) {
    this.rootView = rootView;
    this.btnSchedule = btnSchedule;
    this.edtScheduleName = edtScheduleName;
    this.ivAddapp = ivAddapp;
    this.ivBack = ivBack;
    this.ivBlockRemove = ivBlockRemove;
    this.ivLocationRemove = ivLocationRemove;
    this.ivLunchRemove = ivLunchRemove;
    this.ivName = ivName;
    this.ivTimeRemove = ivTimeRemove;
    this.ivUsageRemove = ivUsageRemove;
    this.ivWifiRemove = ivWifiRemove;
    this.llLaunchCount = llLaunchCount;
    this.llLocation = llLocation;
    this.llSchedule = llSchedule;
    this.llTime = llTime;
    this.llUsage = llUsage;
    this.llWiFi = llWiFi;
    this.llapplist = llapplist;
    this.rvAppList = rvAppList;
    this.tvLaunchCount = tvLaunchCount;
    this.tvLocation = tvLocation;
    this.tvScheduleName = tvScheduleName;
    this.tvTime = tvTime;
    this.tvUsage = tvUsage;
    this.tvWiFi = tvWiFi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, already typed as LinearLayout by the cast
    // there.
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root ignores its XML layout_ attributes, since there is no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching, if requested, is done by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that just failed.
    // For example, if btnSchedule through iv_lunch_remove are found but iv_name is not, the
    // exception names iv_name and the remaining seventeen ids are never searched.
    missingId: {
      id = R.id.btnSchedule;
      // findChildViewById is generic, so assigning its result to AppCompatButton performs a
      // checked cast. A view of an unrelated class under this id throws ClassCastException here
      // rather than breaking out to the missing-id message.
      AppCompatButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.edtScheduleName;
      EditText edtScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (edtScheduleName == null) {
        break missingId;
      }

      id = R.id.iv_addapp;
      ImageView ivAddapp = ViewBindings.findChildViewById(rootView, id);
      if (ivAddapp == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_block_remove;
      ImageView ivBlockRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockRemove == null) {
        break missingId;
      }

      id = R.id.iv_location_remove;
      ImageView ivLocationRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationRemove == null) {
        break missingId;
      }

      id = R.id.iv_lunch_remove;
      ImageView ivLunchRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivLunchRemove == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_time_remove;
      ImageView ivTimeRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeRemove == null) {
        break missingId;
      }

      id = R.id.iv_usage_remove;
      ImageView ivUsageRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivUsageRemove == null) {
        break missingId;
      }

      id = R.id.iv_wifi_remove;
      ImageView ivWifiRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiRemove == null) {
        break missingId;
      }

      id = R.id.llLaunchCount;
      LinearLayout llLaunchCount = ViewBindings.findChildViewById(rootView, id);
      if (llLaunchCount == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llSchedule;
      LinearLayout llSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llUsage;
      LinearLayout llUsage = ViewBindings.findChildViewById(rootView, id);
      if (llUsage == null) {
        break missingId;
      }

      id = R.id.llWiFi;
      LinearLayout llWiFi = ViewBindings.findChildViewById(rootView, id);
      if (llWiFi == null) {
        break missingId;
      }

      id = R.id.llapplist;
      // llapplist and rv_app_list are looked up independently. The search descends into nested
      // layouts, so the list may sit inside llapplist or anywhere else under the root.
      LinearLayout llapplist = ViewBindings.findChildViewById(rootView, id);
      if (llapplist == null) {
        break missingId;
      }

      id = R.id.rv_app_list;
      RecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppList == null) {
        break missingId;
      }

      id = R.id.tvLaunchCount;
      TextView tvLaunchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchCount == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_ScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.tvWiFi;
      TextView tvWiFi = ViewBindings.findChildViewById(rootView, id);
      if (tvWiFi == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast also requires the root to be
      // a LinearLayout; otherwise ClassCastException is thrown instead of the missing-view error.
      return new FragmentScheduleBinding((LinearLayout) rootView, btnSchedule, edtScheduleName,
          ivAddapp, ivBack, ivBlockRemove, ivLocationRemove, ivLunchRemove, ivName, ivTimeRemove,
          ivUsageRemove, ivWifiRemove, llLaunchCount, llLocation, llSchedule, llTime, llUsage,
          llWiFi, llapplist, rvAppList, tvLaunchCount, tvLocation, tvScheduleName, tvTime, tvUsage,
          tvWiFi);
    }
    // The name has the form package:type/entry, for example
    // "com.elrenor.socialguardian:id/btnSchedule", which makes the message point straight at the
    // absent id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps bind's @NonNull result; a tree missing any
    // required view cannot be bound at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
