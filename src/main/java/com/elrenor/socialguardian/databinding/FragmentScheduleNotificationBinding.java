/*
 * Gives typed access to the schedule-notification layout: a LinearLayout root, an ImageView, a
 * nested LinearLayout, four SwitchCompat toggles and a TextView. Both inflate overloads end in
 * bind, which looks up the seven child ids in a fixed order and constructs the binding only when
 * every one is found. A missing id ends bind with a NullPointerException naming the first id that
 * failed.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class FragmentScheduleNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final SwitchCompat swBlock;

  @NonNull
  public final SwitchCompat swEnd;

  @NonNull
  public final SwitchCompat swReApp;

  @NonNull
  public final SwitchCompat swReach;

  @NonNull
  public final TextView tvDate;

  /**
   * Private; bind is its only caller, which guarantees that the seven child arguments are
   * non-null.
   */
  private FragmentScheduleNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBack, @NonNull SwitchCompat swBlock,
      @NonNull SwitchCompat swEnd, @NonNull SwitchCompat swReApp, @NonNull SwitchCompat swReach,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.swBlock = swBlock;
    this.swEnd = swEnd;
    this.swReApp = swReApp;
    this.swReach = swReach;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. addView attaches the tree afterwards, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This binding reads the back icon from R.id.iv_back, a different id from the R.id.ivBack
      // used by the schedule and tab bindings, so the layout must use this spelling.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.swBlock;
      // The checked cast on assignment means that a view under swBlock which is not a SwitchCompat
      // throws ClassCastException, not the missing-view error.
      SwitchCompat swBlock = ViewBindings.findChildViewById(rootView, id);
      if (swBlock == null) {
        break missingId;
      }

      id = R.id.swEnd;
      SwitchCompat swEnd = ViewBindings.findChildViewById(rootView, id);
      if (swEnd == null) {
        break missingId;
      }

      id = R.id.swReApp;
      SwitchCompat swReApp = ViewBindings.findChildViewById(rootView, id);
      if (swReApp == null) {
        break missingId;
      }

      id = R.id.swReach;
      SwitchCompat swReach = ViewBindings.findChildViewById(rootView, id);
      if (swReach == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must also be a LinearLayout, or the
      // cast throws.
      return new FragmentScheduleNotificationBinding((LinearLayout) rootView, ivBack, llBack,
          swBlock, swEnd, swReApp, swReach, tvDate);
    }
    // The name reads like "com.elrenor.socialguardian:id/swBlock", which identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
