/*
 * Binds the discover_dialog_layout: three LinearLayout containers and three TextViews, each held
 * in a public final field. Both inflate overloads build the root and pass it to bind. bind looks
 * up all six views under the root in a fixed order and calls the private constructor only when
 * every one is present. The first absent view stops the lookup and raises an exception naming its
 * resource id, so a layout change that removes or renames any of them fails at inflate time.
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

public final class DiscoverDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout fields are containers, each looked up separately, and are distinct from
   * the root held in rootView.
   */
  @NonNull
  public final LinearLayout lvDiscover;

  @NonNull
  public final LinearLayout lvGoal;

  @NonNull
  public final LinearLayout lvWebBlock;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvMainscheduleadd;

  @NonNull
  public final TextView tvWebBlock;

  /**
   * Only bind calls this, after confirming all six views exist.
   */
  private DiscoverDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvDiscover, @NonNull LinearLayout lvGoal,
      @NonNull LinearLayout lvWebBlock, @NonNull TextView tvGoal,
      @NonNull TextView tvMainscheduleadd, @NonNull TextView tvWebBlock) {
    this.rootView = rootView;
    this.lvDiscover = lvDiscover;
    this.lvGoal = lvGoal;
    this.lvWebBlock = lvWebBlock;
    this.tvGoal = tvGoal;
    this.tvMainscheduleadd = tvMainscheduleadd;
    this.tvWebBlock = tvWebBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here; attaching, if asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.discover_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The containers are checked before the texts, so if lv_goal and tv_web_block are both
    // missing, the error names lv_goal.
    missingId: {
      // The resource ids are snake_case and the fields are camelCase, so lv_discover in the layout
      // maps to lvDiscover here.
      id = R.id.lv_discover;
      // The generic result is cast on assignment, so a view with this id that is not a
      // LinearLayout throws a ClassCastException.
      LinearLayout lvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscover == null) {
        break missingId;
      }

      id = R.id.lv_goal;
      LinearLayout lvGoal = ViewBindings.findChildViewById(rootView, id);
      if (lvGoal == null) {
        break missingId;
      }

      id = R.id.lv_web_block;
      LinearLayout lvWebBlock = ViewBindings.findChildViewById(rootView, id);
      if (lvWebBlock == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      // The field tvMainscheduleadd comes from the id tv_mainscheduleadd; the spelling must match
      // the layout exactly.
      id = R.id.tv_mainscheduleadd;
      TextView tvMainscheduleadd = ViewBindings.findChildViewById(rootView, id);
      if (tvMainscheduleadd == null) {
        break missingId;
      }

      id = R.id.tv_web_block;
      TextView tvWebBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvWebBlock == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new DiscoverDialogLayoutBinding((LinearLayout) rootView, lvDiscover, lvGoal, lvWebBlock,
          tvGoal, tvMainscheduleadd, tvWebBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message gives the failing id in "package:id/name" form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
