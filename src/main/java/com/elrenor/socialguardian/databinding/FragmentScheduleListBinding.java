/*
 * Gives typed access to the schedule-list layout: a LinearLayout root, two ImageViews, a nested
 * LinearLayout, a RecyclerView and a TextView. inflate builds the tree and passes it to bind,
 * which finds all five child ids in order and then calls the private constructor. A missing id
 * throws instead of producing a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class FragmentScheduleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagenoscheduleIcon;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llNoScheduleIcon;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so bind is the only place instances come from and the five child fields are never
   * null.
   */
  private FragmentScheduleListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagenoscheduleIcon, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llNoScheduleIcon, @NonNull RecyclerView rvData,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.imagenoscheduleIcon = imagenoscheduleIcon;
    this.ivAdd = ivAdd;
    this.llNoScheduleIcon = llNoScheduleIcon;
    this.rvData = rvData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup and the search ends at the first null, a tree lacking
    // both ivAdd and tvNoData reports only ivAdd.
    missingId: {
      id = R.id.imagenoscheduleIcon;
      ImageView imagenoscheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagenoscheduleIcon == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llNoScheduleIcon;
      LinearLayout llNoScheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (llNoScheduleIcon == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // after all lookups succeed.
      return new FragmentScheduleListBinding((LinearLayout) rootView, imagenoscheduleIcon, ivAdd,
          llNoScheduleIcon, rvData, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
