/*
 * Binds R.layout.item_week_data, a LinearLayout root with two TextViews, to the fields
 * dailyDataTextView and weekStartDateTextView. inflate builds the tree and passes its root to
 * bind. bind looks up dailyDataTextView first and weekStartDateTextView second, and throws on the
 * first that is absent. A returned binding therefore always has both fields set.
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

public final class ItemWeekDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyDataTextView;

  @NonNull
  public final TextView weekStartDateTextView;

  /**
   * Both parameters have the TextView type, so their order must match the call in bind; swapping
   * them would compile and exchange the two fields' views.
   */
  private ItemWeekDataBinding(@NonNull LinearLayout rootView, @NonNull TextView dailyDataTextView,
      @NonNull TextView weekStartDateTextView) {
    this.rootView = rootView;
    this.dailyDataTextView = dailyDataTextView;
    this.weekStartDateTextView = weekStartDateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_width and layout_height are not converted to LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_week_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      id = R.id.dailyDataTextView;
      TextView dailyDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyDataTextView == null) {
        break missingId;
      }

      id = R.id.weekStartDateTextView;
      TextView weekStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekStartDateTextView == null) {
        break missingId;
      }

      return new ItemWeekDataBinding((LinearLayout) rootView, dailyDataTextView,
          weekStartDateTextView);
    }
    // If both TextViews are missing, id still holds R.id.dailyDataTextView, since the block was
    // left at the first check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
