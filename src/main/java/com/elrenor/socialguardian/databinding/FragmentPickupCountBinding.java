/*
 * Gives typed access to the views of the pickup-count layout: a LinearLayout root, three
 * ViewPager2 pagers and four TextViews. Both inflate overloads build the layout and hand the
 * resulting tree to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * finds each required id beneath the root and only then calls the private constructor, so an
 * instance never exists with a missing view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elrenor.socialguardian.R;

public final class FragmentPickupCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 monthlyViewPager;

  @NonNull
  public final TextView pikupcountTextCount;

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
   * Private so that bind is the only way to create an instance, which is what lets every field be
   * declared non-null.
   */
  private FragmentPickupCountBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 monthlyViewPager, @NonNull TextView pikupcountTextCount,
      @NonNull ViewPager2 todayViewPager, @NonNull TextView tvLastWeekPikupCount,
      @NonNull TextView tvMonthPikupCount, @NonNull TextView tvTodayPikupCount,
      @NonNull ViewPager2 weeklyViewPager) {
    this.rootView = rootView;
    this.monthlyViewPager = monthlyViewPager;
    this.pikupcountTextCount = pikupcountTextCount;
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
  public static FragmentPickupCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied and the returned
    // tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root,
    // while this method decides on attaching itself; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pickup__count_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming exactly
    // the view that was absent. Because the search stops at the first miss, if both
    // monthly_viewPager and weekly_viewPager are absent, only monthly_viewPager is reported.
    missingId: {
      id = R.id.monthly_viewPager;
      ViewPager2 monthlyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (monthlyViewPager == null) {
        break missingId;
      }

      id = R.id.pikupcountTextCount;
      TextView pikupcountTextCount = ViewBindings.findChildViewById(rootView, id);
      if (pikupcountTextCount == null) {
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

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException even when all seven child views were found.
      return new FragmentPickupCountBinding((LinearLayout) rootView, monthlyViewPager,
          pikupcountTextCount, todayViewPager, tvLastWeekPikupCount, tvMonthPikupCount,
          tvTodayPikupCount, weeklyViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
