/*
 * Binds the notification-count layout: inflate builds the view tree and passes its root to bind,
 * which resolves ten required children by id, throws on the first absent one, and otherwise stores
 * them with the root in final fields.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrenor.socialguardian.R;

/**
 * Created only by bind, so holding an instance means every listed view was found under one root.
 */
public final class FragmentNotificationCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopUsage;

  @NonNull
  public final ViewPager2 monthlyViewPager;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final TextView pikupcountTextCount;

  @NonNull
  public final RecyclerView rvDataUsage;

  @NonNull
  public final ViewPager2 todayViewPager;

  @NonNull
  public final TextView tvLastWeekPikupCount;

  @NonNull
  public final TextView tvMonthPikupCount;

  @NonNull
  public final TextView tvTodayPikupCount;

  @NonNull
  public final ViewPager2 weeklyViewPager;

  /**
   * Stores the references bind has already checked; no further validation happens here.
   */
  private FragmentNotificationCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopUsage, @NonNull ViewPager2 monthlyViewPager,
      @NonNull TextView noDataFound, @NonNull TextView pikupcountTextCount,
      @NonNull RecyclerView rvDataUsage, @NonNull ViewPager2 todayViewPager,
      @NonNull TextView tvLastWeekPikupCount, @NonNull TextView tvMonthPikupCount,
      @NonNull TextView tvTodayPikupCount, @NonNull ViewPager2 weeklyViewPager) {
    this.rootView = rootView;
    this.llTopUsage = llTopUsage;
    this.monthlyViewPager = monthlyViewPager;
    this.noDataFound = noDataFound;
    this.pikupcountTextCount = pikupcountTextCount;
    this.rvDataUsage = rvDataUsage;
    this.todayViewPager = todayViewPager;
    this.tvLastWeekPikupCount = tvLastWeekPikupCount;
    this.tvMonthPikupCount = tvMonthPikupCount;
    this.tvTodayPikupCount = tvTodayPikupCount;
    this.weeklyViewPager = weeklyViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root, but attachToRoot stays false so the
    // root view itself is returned and added below only on request.
    View root = inflater.inflate(R.layout.fragment_notification_count, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCountBinding bind(@NonNull View rootView) {
    // Look up every required child; on the first missing one, leave the block with its id.
    int id;
    // id is reassigned before each search, so a break leaves it naming the failed lookup; the
    // block can only end by a break or by the return.
    missingId: {
      id = R.id.llTopUsage;
      LinearLayout llTopUsage = ViewBindings.findChildViewById(rootView, id);
      if (llTopUsage == null) {
        break missingId;
      }

      // The pager ids match those in FragmentHomeBinding, yet each bind searches only its own
      // root, so they resolve to distinct views.
      id = R.id.monthly_viewPager;
      ViewPager2 monthlyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (monthlyViewPager == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      TextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.pikupcountTextCount;
      TextView pikupcountTextCount = ViewBindings.findChildViewById(rootView, id);
      if (pikupcountTextCount == null) {
        break missingId;
      }

      id = R.id.rvDataUsage;
      RecyclerView rvDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (rvDataUsage == null) {
        break missingId;
      }

      id = R.id.today_viewPager;
      ViewPager2 todayViewPager = ViewBindings.findChildViewById(rootView, id);
      if (todayViewPager == null) {
        break missingId;
      }

      id = R.id.tv_last_week_pikup_count;
      TextView tvLastWeekPikupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeekPikupCount == null) {
        break missingId;
      }

      id = R.id.tv_month_pikup_count;
      TextView tvMonthPikupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPikupCount == null) {
        break missingId;
      }

      id = R.id.tv_today_pikup_count;
      TextView tvTodayPikupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPikupCount == null) {
        break missingId;
      }

      id = R.id.weekly_viewPager;
      ViewPager2 weeklyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (weeklyViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; unlike the home
      // binding, no earlier line casts the root, so this is reached only after all ten lookups
      // succeed.
      return new FragmentNotificationCountBinding((LinearLayout) rootView, llTopUsage,
          monthlyViewPager, noDataFound, pikupcountTextCount, rvDataUsage, todayViewPager,
          tvLastWeekPikupCount, tvMonthPikupCount, tvTodayPikupCount, weeklyViewPager);
    }
    // Reports only the first missing id in lookup order. For example, an absent noDataFound gives
    // "Missing required view with ID: com.elrenor.socialguardian:id/noDataFound".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so the failure propagates out through inflate to its
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
