/*
 * Binds the activity_app_block1 layout: a LinearLayout root containing an ImageView, a nested
 * LinearLayout, a ProgressBar, a RecyclerView and three TextViews. inflate builds the tree and
 * forwards its root to bind. bind looks up all seven children and constructs the instance only
 * when each is found, so the public fields are never null on a returned binding. The first missing
 * child aborts the lookups and becomes the ID in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivityAppBlock1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A separate LinearLayout found by the ID lv_main_layout inside the tree, not the root returned
   * by getRoot, even though both share the type.
   */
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
   * Private; bind is the only caller and passes the root and seven views it has already checked
   * for null.
   */
  private ActivityAppBlock1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout lvMainLayout, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvData, @NonNull TextView titleAppName, @NonNull TextView tvAppCount,
      @NonNull TextView tvNotext) {
    this.rootView = rootView;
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
  public static ActivityAppBlock1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBlock1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so root is the layout's top view, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_app_block1, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBlock1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Most IDs here are snake_case while fields are camelCase, e.g. iv_back for ivBack and
    // tv_notext for tvNotext. A failure message therefore shows the snake_case name, such as
    // "com.elrenor.socialguardian:id/iv_back".
    missingId: {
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

      // progressbar and rvData use IDs spelled the same as their fields, so failures there report
      // those exact names.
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

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityAppBlock1Binding((LinearLayout) rootView, ivBack, lvMainLayout, progressbar,
          rvData, titleAppName, tvAppCount, tvNotext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With iv_back and tv_notext both absent, the iv_back lookup fails first, so only it is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
