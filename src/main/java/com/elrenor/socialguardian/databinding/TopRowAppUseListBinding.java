/*
 * Binds the top_row_app_use_list layout, a LinearLayout root whose children are a round app icon
 * and two text views for the app name and its use. bind is the single place where the children are
 * found, and both inflate methods call it. It throws before any instance exists if a child is
 * missing.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TopRowAppUseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppUse;

  private TopRowAppUseListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAppIcon, @NonNull TextView tvAppName, @NonNull TextView tvAppUse) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvAppUse = tvAppUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopRowAppUseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopRowAppUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only used here for layout params. addView below attaches the root when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.top_row_app_use_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopRowAppUseListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAppIcon;
      // The result is assigned as a CircleImageView, so the ivAppIcon view in this layout must be
      // that type or a subclass, or the assignment throws ClassCastException.
      CircleImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // Reaching this lookup means the icon and name were found. A miss here leaves id at
      // R.id.tv_app_use for the message below.
      id = R.id.tv_app_use;
      TextView tvAppUse = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUse == null) {
        break missingId;
      }

      return new TopRowAppUseListBinding((LinearLayout) rootView, ivAppIcon, tvAppName, tvAppUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
