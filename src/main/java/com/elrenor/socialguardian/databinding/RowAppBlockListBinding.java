package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

/**
 * RowAppBlockListBinding is a class that provides a convenient way to access views of a LinearLayout.
 * The class implements the ViewBinding interface, which provides a way to access the views in the LinearLayout.
 * The class has six public fields, which correspond to the views in the LinearLayout.
 * The class provides a static method to inflate the LinearLayout from a LayoutInflater, a ViewGroup, and a boolean attachToParent.
 * The class also provides a static method to bind a View to this class and return a new RowAppBlockListBinding instance with the bound views.
 * The bind method throws a NullPointerException if the View does not have the required ID for all the views in the LinearLayout.
 */
public final class RowAppBlockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox btnAppCheck;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivGraph;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order must match the call in bind. The three ImageView parameters are interchangeable
   * by type, as are the two TextViews, so a swap would still compile and bind the wrong views.
   */
  private RowAppBlockListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btnAppCheck,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivCheckBox, @NonNull ImageView ivGraph,
      @NonNull TextView tvAppName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAppCheck = btnAppCheck;
    this.ivAppIcon = ivAppIcon;
    this.ivCheckBox = ivCheckBox;
    this.ivGraph = ivGraph;
    this.tvAppName = tvAppName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAppBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAppBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done below, so the returned binding's
    // root is always the row itself, never the parent.
    View root = inflater.inflate(R.layout.row_app_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAppBlockListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first absent ID breaks out with id still set to it, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.btnAppCheck;
      // The type is checked by the cast at assignment. A view of another type under btnAppCheck
      // throws ClassCastException, not the missing-view error.
      CheckBox btnAppCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnAppCheck == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_check_box;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivGraph;
      ImageView ivGraph = ViewBindings.findChildViewById(rootView, id);
      if (ivGraph == null) {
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

      return new RowAppBlockListBinding((LinearLayout) rootView, btnAppCheck, ivAppIcon, ivCheckBox,
          ivGraph, tvAppName, tvTime);
    }
    // Only a missing view reaches here. A wrong view type, or a root that is not a LinearLayout,
    // fails earlier with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
