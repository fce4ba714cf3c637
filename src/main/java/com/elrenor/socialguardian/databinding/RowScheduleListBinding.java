/*
 * Holds typed references to the views of the row_schedule_list layout so callers can reach them
 * without looking each one up again. Both inflate methods build the layout and pass its root to
 * bind, which finds each required child by id and then calls the private constructor. bind can
 * also be called directly on a view that was inflated elsewhere. The root must be a LinearLayout,
 * and lvMainLayout is that same root object, not a separate child.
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

public final class RowScheduleListBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is the same object that lvMainLayout
   * holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lvMainLayout;

  @NonNull
  public final SwitchCompat swOnOff;

  @NonNull
  public final TextView tvApplyCondition;

  @NonNull
  public final TextView tvScheduleName;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private RowScheduleListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout lvMainLayout, @NonNull SwitchCompat swOnOff,
      @NonNull TextView tvApplyCondition, @NonNull TextView tvScheduleName) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.lvMainLayout = lvMainLayout;
    this.swOnOff = swOnOff;
    this.tvApplyCondition = tvApplyCondition;
    this.tvScheduleName = tvScheduleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params during inflation, while attaching is done
    // separately below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScheduleListBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // There is no lookup here: lvMainLayout is the root itself, so this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout lvMainLayout = (LinearLayout) rootView;

      id = R.id.swOnOff;
      SwitchCompat swOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swOnOff == null) {
        break missingId;
      }

      id = R.id.tvApplyCondition;
      TextView tvApplyCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCondition == null) {
        break missingId;
      }

      id = R.id.tvScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      return new RowScheduleListBinding((LinearLayout) rootView, ivMore, lvMainLayout, swOnOff,
          tvApplyCondition, tvScheduleName);
    }
    // Reached only through a break, when id holds the first view that was not found. For example,
    // if ivMore exists but swOnOff does not, the message carries the resource name of
    // R.id.swOnOff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
