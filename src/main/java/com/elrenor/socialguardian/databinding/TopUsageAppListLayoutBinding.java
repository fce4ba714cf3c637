/*
 * Holds typed references for the top_usage_app_list_layout row. Its LinearLayout root contains
 * three image views (app icon, graph and open) and two text views (app name and time). Instances
 * come only from bind, reached directly or through the inflate methods. bind looks up all five
 * children and throws if any is absent, so every public field is set once it returns.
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

public final class TopUsageAppListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivGraph;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvTime;

  private TopUsageAppListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivGraph, @NonNull ImageView ivOpen,
      @NonNull TextView tvAppName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivGraph = ivGraph;
    this.ivOpen = ivOpen;
    this.tvAppName = tvAppName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUsageAppListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopUsageAppListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout root. Parent, when
    // given, only shapes the layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.top_usage_app_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUsageAppListLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The five lookups stop at the first miss. If ivAppIcon, ivGraph and iv_open are found but
    // tvAppName is not, id holds R.id.tvAppName and tvTime is never searched.
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivGraph;
      ImageView ivGraph = ViewBindings.findChildViewById(rootView, id);
      if (ivGraph == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new TopUsageAppListLayoutBinding((LinearLayout) rootView, ivAppIcon, ivGraph, ivOpen,
          tvAppName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
