/*
 * Binds the screen_time_usage_list_item layout: an app icon and four text views for the app name,
 * its usage figure and two daily-limit labels, under a LinearLayout root. Both inflate methods
 * build the layout and pass the root to bind. bind looks up the five children in a fixed order and
 * constructs the binding only when all are found. Otherwise it throws naming the first missing id.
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

public final class ScreenTimeUsageListItemBinding implements ViewBinding {
  /**
   * Root of the list item, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIconIv;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvScreenTimeDataUse;

  @NonNull
  public final TextView tvSetDailyLimitScreenTime;

  @NonNull
  public final TextView tvSetDailyLimitScreenTimeFill;

  /**
   * Private, so that each instance comes from bind with all five views resolved.
   */
  private ScreenTimeUsageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIconIv, @NonNull TextView tvAppName,
      @NonNull TextView tvScreenTimeDataUse, @NonNull TextView tvSetDailyLimitScreenTime,
      @NonNull TextView tvSetDailyLimitScreenTimeFill) {
    this.rootView = rootView;
    this.appIconIv = appIconIv;
    this.tvAppName = tvAppName;
    this.tvScreenTimeDataUse = tvScreenTimeDataUse;
    this.tvSetDailyLimitScreenTime = tvSetDailyLimitScreenTime;
    this.tvSetDailyLimitScreenTimeFill = tvSetDailyLimitScreenTimeFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTimeUsageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTimeUsageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is a separate step
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_time_usage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTimeUsageListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in 'id' for the error below.
    int id;
    missingId: {
      // The lookup order is appIconIv, tvAppName, tvScreenTimeDataUse, tvSetDailyLimitScreenTime,
      // tvSetDailyLimitScreenTimeFill, and the first one not found is the one reported.
      id = R.id.appIconIv;
      ImageView appIconIv = ViewBindings.findChildViewById(rootView, id);
      if (appIconIv == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvScreenTimeDataUse;
      TextView tvScreenTimeDataUse = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTimeDataUse == null) {
        break missingId;
      }

      id = R.id.tvSetDailyLimitScreenTime;
      TextView tvSetDailyLimitScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDailyLimitScreenTime == null) {
        break missingId;
      }

      // This view and tvSetDailyLimitScreenTime are separate required views, each with its own id,
      // so either can be the missing one.
      id = R.id.tvSetDailyLimitScreenTimeFill;
      TextView tvSetDailyLimitScreenTimeFill = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDailyLimitScreenTimeFill == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ScreenTimeUsageListItemBinding((LinearLayout) rootView, appIconIv, tvAppName,
          tvScreenTimeDataUse, tvSetDailyLimitScreenTime, tvSetDailyLimitScreenTimeFill);
    }
    // For example, if the first three views exist but tvSetDailyLimitScreenTime does not, id still
    // holds that view's id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
