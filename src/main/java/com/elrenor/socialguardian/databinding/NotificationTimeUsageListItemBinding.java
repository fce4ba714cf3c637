/*
 * Holds typed references to one list item's views: an app icon ImageView and four TextViews for
 * the app name, a usage figure and two daily-limit labels. inflate builds the tree from
 * R.layout.notification_time_usage_list_item and passes it to bind. bind finds each view by ID and
 * fails, naming the first view that is missing.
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

public final class NotificationTimeUsageListItemBinding implements ViewBinding {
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

  private NotificationTimeUsageListItemBinding(@NonNull LinearLayout rootView,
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
  public static NotificationTimeUsageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTimeUsageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToParent false, so parent only supplies layout params. The root is
    // added below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_time_usage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTimeUsageListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first missing view in
    // the order appIconIv, tvAppName, tvScreenTimeDataUse, tvSetDailyLimitScreenTime,
    // tvSetDailyLimitScreenTimeFill. For example, if only tvAppName is absent, the message reports
    // tvAppName.
    missingId: {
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

      id = R.id.tvSetDailyLimitScreenTimeFill;
      TextView tvSetDailyLimitScreenTimeFill = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDailyLimitScreenTimeFill == null) {
        break missingId;
      }

      // The cast requires the item root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new NotificationTimeUsageListItemBinding((LinearLayout) rootView, appIconIv, tvAppName,
          tvScreenTimeDataUse, tvSetDailyLimitScreenTime, tvSetDailyLimitScreenTimeFill);
    }
    // getResourceName converts the stored numeric ID to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
