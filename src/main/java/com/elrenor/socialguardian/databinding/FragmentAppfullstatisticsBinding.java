/*
 * Exposes the 25 views of the fragment_appfullstatistics resource as typed final fields under a
 * LinearLayout root: twelve TextViews, four ImageViews, four LinearLayouts, three ViewPager2
 * pagers, a RecyclerView and a SwitchCompat. inflate builds the view tree from the resource and
 * hands it to bind. bind resolves each view by ID in the order the fields are declared, and only
 * if all are found does it call the private constructor. A binding therefore either holds all 25
 * non-null views or is never created. A layout edit that removes or retypes one of these views
 * surfaces as an exception in bind rather than as a null later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrenor.socialguardian.R;

public final class FragmentAppfullstatisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view given to bind after its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor from a lookup that bind
   * has already checked for null, so callers need no null checks.
   */
  @NonNull
  public final RecyclerView appList;

  /**
   * The only SwitchCompat among the bound fields; bind throws ClassCastException if the view with
   * ID blockedAppNameSwitch is of another class.
   */
  @NonNull
  public final SwitchCompat blockedAppNameSwitch;

  @NonNull
  public final TextView dailyAvgCount;

  @NonNull
  public final TextView dailyAvgDescription;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlockNotification;

  @NonNull
  public final ImageView ivDailyLimit;

  @NonNull
  public final ImageView ivScheduleBreak;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llScheduleToBreak;

  @NonNull
  public final LinearLayout llSetDailyLimit;

  /**
   * Bound from lv_statistics and typed as LinearLayout, the same class as the three ll-prefixed
   * fields.
   */
  @NonNull
  public final LinearLayout lvStatistics;

  /**
   * The three ViewPager2 fields come from the distinct IDs monthly_viewPager, today_viewPager and
   * weekly_viewPager, so each is a separate view.
   */
  @NonNull
  public final ViewPager2 monthlyViewPager;

  @NonNull
  public final TextView timeSpentTextName;

  @NonNull
  public final TextView titleAppName;

  @NonNull
  public final ViewPager2 todayViewPager;

  @NonNull
  public final TextView tvBlockNotificationText;

  @NonNull
  public final TextView tvDailyLimit;

  @NonNull
  public final TextView tvDailyLimitDesc;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvScheduleBreak;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final ViewPager2 weeklyViewPager;

  /**
   * Parameters follow the same order as the lookups in bind. Several share a type: twelve are
   * TextViews, four are ImageViews and four are LinearLayouts. Two swapped arguments would
   * therefore still compile but would wire fields to the wrong views, so keep this list and the
   * call in bind aligned.
   */
  private FragmentAppfullstatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appList, @NonNull SwitchCompat blockedAppNameSwitch,
      @NonNull TextView dailyAvgCount, @NonNull TextView dailyAvgDescription,
      @NonNull ImageView ivBack, @NonNull ImageView ivBlockNotification,
      @NonNull ImageView ivDailyLimit, @NonNull ImageView ivScheduleBreak,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llScheduleToBreak,
      @NonNull LinearLayout llSetDailyLimit, @NonNull LinearLayout lvStatistics,
      @NonNull ViewPager2 monthlyViewPager, @NonNull TextView timeSpentTextName,
      @NonNull TextView titleAppName, @NonNull ViewPager2 todayViewPager,
      @NonNull TextView tvBlockNotificationText, @NonNull TextView tvDailyLimit,
      @NonNull TextView tvDailyLimitDesc, @NonNull TextView tvDate,
      @NonNull TextView tvLastWeek, @NonNull TextView tvMonth, @NonNull TextView tvScheduleBreak,
      @NonNull TextView tvToday, @NonNull ViewPager2 weeklyViewPager) {
    this.rootView = rootView;
    this.appList = appList;
    this.blockedAppNameSwitch = blockedAppNameSwitch;
    this.dailyAvgCount = dailyAvgCount;
    this.dailyAvgDescription = dailyAvgDescription;
    this.ivBack = ivBack;
    this.ivBlockNotification = ivBlockNotification;
    this.ivDailyLimit = ivDailyLimit;
    this.ivScheduleBreak = ivScheduleBreak;
    this.llBack = llBack;
    this.llScheduleToBreak = llScheduleToBreak;
    this.llSetDailyLimit = llSetDailyLimit;
    this.lvStatistics = lvStatistics;
    this.monthlyViewPager = monthlyViewPager;
    this.timeSpentTextName = timeSpentTextName;
    this.titleAppName = titleAppName;
    this.todayViewPager = todayViewPager;
    this.tvBlockNotificationText = tvBlockNotificationText;
    this.tvDailyLimit = tvDailyLimit;
    this.tvDailyLimitDesc = tvDailyLimitDesc;
    this.tvDate = tvDate;
    this.tvLastWeek = tvLastWeek;
    this.tvMonth = tvMonth;
    this.tvScheduleBreak = tvScheduleBreak;
    this.tvToday = tvToday;
    this.weeklyViewPager = weeklyViewPager;
  }

  /**
   * Narrows the return type to LinearLayout so callers avoid a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and without container layout params.
   */
  @NonNull
  public static FragmentAppfullstatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppfullstatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, not the parent, which bind needs; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_appfullstatistics, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppfullstatisticsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path when a required view is missing.
    int id;
    // Every lookup first records its ID in id, so the error path reports the first view that was
    // not found. If both tv_date and weekly_viewPager are absent, the message names only tv_date,
    // since the search stops there. Each result is also cast to its declared type, so a view with
    // the right ID but another class throws ClassCastException instead.
    missingId: {
      id = R.id.app_list;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.blockedAppNameSwitch;
      SwitchCompat blockedAppNameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (blockedAppNameSwitch == null) {
        break missingId;
      }

      id = R.id.daily_avg_count;
      TextView dailyAvgCount = ViewBindings.findChildViewById(rootView, id);
      if (dailyAvgCount == null) {
        break missingId;
      }

      id = R.id.daily_avg_description;
      TextView dailyAvgDescription = ViewBindings.findChildViewById(rootView, id);
      if (dailyAvgDescription == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // IDs here mix camel case and underscores, as ivBlock_notification does, while the fields
      // are all camel case; when an error names an ID, search the layout for it exactly as written
      // here.
      id = R.id.ivBlock_notification;
      ImageView ivBlockNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockNotification == null) {
        break missingId;
      }

      id = R.id.iv_daily_limit;
      ImageView ivDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyLimit == null) {
        break missingId;
      }

      id = R.id.iv_schedule_break;
      ImageView ivScheduleBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleBreak == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llScheduleToBreak;
      LinearLayout llScheduleToBreak = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleToBreak == null) {
        break missingId;
      }

      id = R.id.llSetDailyLimit;
      LinearLayout llSetDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (llSetDailyLimit == null) {
        break missingId;
      }

      id = R.id.lv_statistics;
      LinearLayout lvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (lvStatistics == null) {
        break missingId;
      }

      id = R.id.monthly_viewPager;
      ViewPager2 monthlyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (monthlyViewPager == null) {
        break missingId;
      }

      id = R.id.time_spent_text_name;
      TextView timeSpentTextName = ViewBindings.findChildViewById(rootView, id);
      if (timeSpentTextName == null) {
        break missingId;
      }

      id = R.id.title_app_name;
      TextView titleAppName = ViewBindings.findChildViewById(rootView, id);
      if (titleAppName == null) {
        break missingId;
      }

      id = R.id.today_viewPager;
      ViewPager2 todayViewPager = ViewBindings.findChildViewById(rootView, id);
      if (todayViewPager == null) {
        break missingId;
      }

      id = R.id.tvBlock_notification_text;
      TextView tvBlockNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNotificationText == null) {
        break missingId;
      }

      id = R.id.tvDaily_limit;
      TextView tvDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLimit == null) {
        break missingId;
      }

      id = R.id.tv_daily_limit_desc;
      TextView tvDailyLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLimitDesc == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_last_week;
      TextView tvLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSchedule_break;
      TextView tvScheduleBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleBreak == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.weekly_viewPager;
      ViewPager2 weeklyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (weeklyViewPager == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentAppfullstatisticsBinding((LinearLayout) rootView, appList,
          blockedAppNameSwitch, dailyAvgCount, dailyAvgDescription, ivBack, ivBlockNotification,
          ivDailyLimit, ivScheduleBreak, llBack, llScheduleToBreak, llSetDailyLimit, lvStatistics,
          monthlyViewPager, timeSpentTextName, titleAppName, todayViewPager,
          tvBlockNotificationText, tvDailyLimit, tvDailyLimitDesc, tvDate, tvLastWeek, tvMonth,
          tvScheduleBreak, tvToday, weeklyViewPager);
    }
    // getResourceName converts the numeric ID to its package:type/entry form, so the message names
    // the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
