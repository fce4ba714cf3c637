/*
 * Binds the activity_goal layout: it inflates the layout or takes an existing root, finds 20 child
 * views by id and exposes them, together with the FrameLayout root, as public final fields. Both
 * inflate overloads call bind, which is the only caller of the private constructor. Each lookup
 * records its id before searching, so the first view that is absent is the one reported. That
 * report is a NullPointerException carrying the id's full resource name. The main field needs no
 * lookup because it is the root view itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivityGoalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSchedule;

  @NonNull
  public final EditText edtGoaleName;

  @NonNull
  public final ImageView ivAddapp;

  @NonNull
  public final ImageView ivAppBlock;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlockRemove;

  @NonNull
  public final ImageView ivBlockRemove1;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivSingleApp;

  @NonNull
  public final ImageView ivTimeRemove;

  @NonNull
  public final ImageView ivUsageRemove;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUsage;

  @NonNull
  public final LinearLayout llapplist;

  @NonNull
  public final LinearLayout llapplist1;

  @NonNull
  public final LinearLayout llgoal;

  /**
   * This is the same object as rootView, so main and getRoot() always return the identical
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RecyclerView rvAppList;

  @NonNull
  public final TextView tvScheduleName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsage;

  /**
   * Only bind reaches this constructor, and only after every lookup returned a view, so none of
   * the fields can end up null.
   */
  private ActivityGoalBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnSchedule,
      @NonNull EditText edtGoaleName, @NonNull ImageView ivAddapp, @NonNull ImageView ivAppBlock,
      @NonNull ImageView ivBack, @NonNull ImageView ivBlockRemove,
      @NonNull ImageView ivBlockRemove1, @NonNull ImageView ivName, @NonNull ImageView ivSingleApp,
      @NonNull ImageView ivTimeRemove, @NonNull ImageView ivUsageRemove,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llUsage, @NonNull LinearLayout llapplist,
      @NonNull LinearLayout llapplist1, @NonNull LinearLayout llgoal, @NonNull FrameLayout main,
      @NonNull RecyclerView rvAppList, @NonNull TextView tvScheduleName,
      @NonNull TextView tvTime, @NonNull TextView tvUsage) {
    this.rootView = rootView;
    this.btnSchedule = btnSchedule;
    this.edtGoaleName = edtGoaleName;
    this.ivAddapp = ivAddapp;
    this.ivAppBlock = ivAppBlock;
    this.ivBack = ivBack;
    this.ivBlockRemove = ivBlockRemove;
    this.ivBlockRemove1 = ivBlockRemove1;
    this.ivName = ivName;
    this.ivSingleApp = ivSingleApp;
    this.ivTimeRemove = ivTimeRemove;
    this.ivUsageRemove = ivUsageRemove;
    this.llTime = llTime;
    this.llUsage = llUsage;
    this.llapplist = llapplist;
    this.llapplist1 = llapplist1;
    this.llgoal = llgoal;
    this.main = main;
    this.rvAppList = rvAppList;
    this.tvScheduleName = tvScheduleName;
    this.tvTime = tvTime;
    this.tvUsage = tvUsage;
  }

  /**
   * Returns the root that bind received, cast to FrameLayout; for a view made by inflate this is
   * the root of activity_goal.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here. The attaching happens in the
    // addView below, so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. For example, if btnSchedule is found
    // but edtGoaleName is not, id still holds R.id.edtGoaleName when the break jumps past the
    // block, and only that view is named even if later ones are missing too.
    missingId: {
      id = R.id.btnSchedule;
      AppCompatButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.edtGoaleName;
      EditText edtGoaleName = ViewBindings.findChildViewById(rootView, id);
      if (edtGoaleName == null) {
        break missingId;
      }

      // Snake-case layout ids such as iv_addapp map to camel-case fields such as ivAddapp, so
      // renaming an id in the layout means changing the matching constant here.
      id = R.id.iv_addapp;
      ImageView ivAddapp = ViewBindings.findChildViewById(rootView, id);
      if (ivAddapp == null) {
        break missingId;
      }

      id = R.id.iv_app_block;
      ImageView ivAppBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivAppBlock == null) {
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

      id = R.id.iv_block_remove1;
      ImageView ivBlockRemove1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockRemove1 == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_single_app;
      ImageView ivSingleApp = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleApp == null) {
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

      id = R.id.llapplist;
      LinearLayout llapplist = ViewBindings.findChildViewById(rootView, id);
      if (llapplist == null) {
        break missingId;
      }

      id = R.id.llapplist1;
      LinearLayout llapplist1 = ViewBindings.findChildViewById(rootView, id);
      if (llapplist1 == null) {
        break missingId;
      }

      id = R.id.llgoal;
      LinearLayout llgoal = ViewBindings.findChildViewById(rootView, id);
      if (llgoal == null) {
        break missingId;
      }

      // The root carries no lookup because it is the view itself. This cast throws
      // ClassCastException if the layout root is not a FrameLayout, before the remaining lookups
      // run.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.rv_app_list;
      RecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppList == null) {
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

      // This is reached only when all 20 lookups succeeded. rootView is cast again here and ends
      // up as the same object as main.
      return new ActivityGoalBinding((FrameLayout) rootView, btnSchedule, edtGoaleName, ivAddapp,
          ivAppBlock, ivBack, ivBlockRemove, ivBlockRemove1, ivName, ivSingleApp, ivTimeRemove,
          ivUsageRemove, llTime, llUsage, llapplist, llapplist1, llgoal, main, rvAppList,
          tvScheduleName, tvTime, tvUsage);
    }
    // This runs only after a break. getResourceName expands the failing id into package:type/entry
    // form, so the message names the exact layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
