/*
 * Binds the four required views of the activity_usage_time_break layout into final fields:
 * btnDelete (a TextView), btnSave, ivPrevious and ivTimepikkerDaily. inflate builds the layout and
 * passes its root to bind. bind finds each view by id in that order, throws naming the first one
 * absent, and otherwise returns an instance whose root is the layout's FrameLayout.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivityUsageTimeBreakBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final TimePicker ivTimepikkerDaily;

  /**
   * Only reachable through bind, which guarantees that all four views are non-null before calling
   * it.
   */
  private ActivityUsageTimeBreakBinding(@NonNull FrameLayout rootView, @NonNull TextView btnDelete,
      @NonNull AppCompatButton btnSave, @NonNull ImageView ivPrevious,
      @NonNull TimePicker ivTimepikkerDaily) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.ivPrevious = ivPrevious;
    this.ivTimepikkerDaily = ivTimepikkerDaily;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsageTimeBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsageTimeBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attachment happens separately below so that
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_usage_time_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsageTimeBreakBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If ivPrevious is missing, the break leaves id at
    // R.id.ivPrevious and the thrown message names that id.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_timepikker_daily;
      TimePicker ivTimepikkerDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivTimepikkerDaily == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; otherwise a ClassCastException follows, even though
      // all four children were found.
      return new ActivityUsageTimeBreakBinding((FrameLayout) rootView, btnDelete, btnSave,
          ivPrevious, ivTimepikkerDaily);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
