/*
 * Holds typed references to the eight required children of the activity_app_block_goal layout plus
 * its LinearLayout root. Control runs from inflate to bind to the private constructor: inflate
 * creates the tree from the resource and may attach it, bind resolves each child by ID in a fixed
 * order, and construction happens only once all eight are found. A missing child surfaces at bind
 * time as a NullPointerException naming the resource, never as a null field later.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivityAppBlockGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lvMainLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView titleAppName;

  @NonNull
  public final TextView tvAppCount;

  @NonNull
  public final TextView tvNotext;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private ActivityAppBlockGoalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ImageView ivBack,
      @NonNull LinearLayout lvMainLayout, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvData, @NonNull TextView titleAppName, @NonNull TextView tvAppCount,
      @NonNull TextView tvNotext) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.lvMainLayout = lvMainLayout;
    this.progressbar = progressbar;
    this.rvData = rvData;
    this.titleAppName = titleAppName;
    this.tvAppCount = tvAppCount;
    this.tvNotext = tvNotext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBlockGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no generated layout params for the root and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBlockGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater and applied by addView below, so the root is
    // attached at most once; true with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.activity_app_block_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBlockGoalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSave;
      // findChildViewById is generic, so this assignment casts; a view under this ID that is not
      // an AppCompatButton throws ClassCastException instead of breaking out.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_main_layout;
      LinearLayout lvMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvMainLayout == null) {
        break missingId;
      }

      // Checks stop at the first failure in this order: if both progressbar and tv_notext were
      // absent, only progressbar would be named, since it is checked fourth and tv_notext eighth.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.title_app_name;
      TextView titleAppName = ViewBindings.findChildViewById(rootView, id);
      if (titleAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_count;
      TextView tvAppCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCount == null) {
        break missingId;
      }

      id = R.id.tv_notext;
      TextView tvNotext = ViewBindings.findChildViewById(rootView, id);
      if (tvNotext == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityAppBlockGoalBinding((LinearLayout) rootView, btnSave, ivBack, lvMainLayout,
          progressbar, rvData, titleAppName, tvAppCount, tvNotext);
    }
    // Runs only after a break, with id left at the lookup that failed; an ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
