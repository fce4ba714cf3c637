/*
 * Wraps the inflated home-screen layout so callers reach its charts, pagers, lists, text views and
 * rows through typed final fields instead of repeated id lookups. Either inflate overload inflates
 * the layout resource, optionally adds the root to a parent, and passes the root to bind. bind
 * searches the root's descendants for each required id in a fixed order, stops at the first one it
 * cannot find, and throws with that id's resource name. Only when every lookup succeeds does it
 * call the private constructor, so the resulting object holds references into one view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.elrenor.socialguardian.R;

/**
 * Instances exist only through bind, since the constructor is private, so every public field
 * refers to a view found under the same root.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final TextView comparedUsageCountText;

  @NonNull
  public final TextView dailyAvgCountText;

  @NonNull
  public final ImageView ivDashFull;

  @NonNull
  public final ImageView ivDummy;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBreak;

  @NonNull
  public final LinearLayout llDiscoverScheduling;

  @NonNull
  public final LinearLayout llManageKeyword;

  @NonNull
  public final LinearLayout llSelfBlock;

  @NonNull
  public final LinearLayout lvDiscover;

  @NonNull
  public final LinearLayout lvGoal;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout lvMainLayout;

  @NonNull
  public final LinearLayout lvPercentage;

  @NonNull
  public final LinearLayout lvStatistics;

  @NonNull
  public final LinearLayout lvWebBlock;

  @NonNull
  public final ViewPager2 monthlyViewPager;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvApplist;

  @NonNull
  public final RecyclerView rvTopUse;

  @NonNull
  public final ViewPager2 todayViewPager;

  @NonNull
  public final BarChart topChart;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvMainscheduleadd;

  @NonNull
  public final TextView tvManageKeyword;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPercentageIs;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvSelfBlock;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTopuse;

  @NonNull
  public final TextView tvWebBlock;

  @NonNull
  public final ViewPager2 weeklyViewPager;

  /**
   * Only stores references; all null checks and the root cast have already happened in bind, so
   * the NonNull annotations hold for every field.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView appList,
      @NonNull TextView comparedUsageCountText, @NonNull TextView dailyAvgCountText,
      @NonNull ImageView ivDashFull, @NonNull ImageView ivDummy, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llBreak,
      @NonNull LinearLayout llDiscoverScheduling, @NonNull LinearLayout llManageKeyword,
      @NonNull LinearLayout llSelfBlock, @NonNull LinearLayout lvDiscover,
      @NonNull LinearLayout lvGoal, @NonNull LinearLayout lvMainLayout,
      @NonNull LinearLayout lvPercentage, @NonNull LinearLayout lvStatistics,
      @NonNull LinearLayout lvWebBlock, @NonNull ViewPager2 monthlyViewPager,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvApplist,
      @NonNull RecyclerView rvTopUse, @NonNull ViewPager2 todayViewPager,
      @NonNull BarChart topChart, @NonNull TextView tvBreak, @NonNull TextView tvDifference,
      @NonNull TextView tvGoal, @NonNull TextView tvLastWeek, @NonNull TextView tvMainscheduleadd,
      @NonNull TextView tvManageKeyword, @NonNull TextView tvMonth, @NonNull TextView tvPercentage,
      @NonNull TextView tvPercentageIs, @NonNull TextView tvPrevious,
      @NonNull TextView tvSelfBlock, @NonNull TextView tvToday, @NonNull TextView tvTopuse,
      @NonNull TextView tvWebBlock, @NonNull ViewPager2 weeklyViewPager) {
    this.rootView = rootView;
    this.appList = appList;
    this.comparedUsageCountText = comparedUsageCountText;
    this.dailyAvgCountText = dailyAvgCountText;
    this.ivDashFull = ivDashFull;
    this.ivDummy = ivDummy;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llBreak = llBreak;
    this.llDiscoverScheduling = llDiscoverScheduling;
    this.llManageKeyword = llManageKeyword;
    this.llSelfBlock = llSelfBlock;
    this.lvDiscover = lvDiscover;
    this.lvGoal = lvGoal;
    this.lvMainLayout = lvMainLayout;
    this.lvPercentage = lvPercentage;
    this.lvStatistics = lvStatistics;
    this.lvWebBlock = lvWebBlock;
    this.monthlyViewPager = monthlyViewPager;
    this.nestedScroll = nestedScroll;
    this.rvApplist = rvApplist;
    this.rvTopUse = rvTopUse;
    this.todayViewPager = todayViewPager;
    this.topChart = topChart;
    this.tvBreak = tvBreak;
    this.tvDifference = tvDifference;
    this.tvGoal = tvGoal;
    this.tvLastWeek = tvLastWeek;
    this.tvMainscheduleadd = tvMainscheduleadd;
    this.tvManageKeyword = tvManageKeyword;
    this.tvMonth = tvMonth;
    this.tvPercentage = tvPercentage;
    this.tvPercentageIs = tvPercentageIs;
    this.tvPrevious = tvPrevious;
    this.tvSelfBlock = tvSelfBlock;
    this.tvToday = tvToday;
    this.tvTopuse = tvTopuse;
    this.tvWebBlock = tvWebBlock;
    this.weeklyViewPager = weeklyViewPager;
  }

  /**
   * Returns the LinearLayout passed to bind, the same object held in lvMainLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
   * own layout_ attributes are not applied; the three-argument form avoids this when a parent is
   * passed.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a non-null parent lets the inflater create layout
    // params from that parent while leaving insertion to the explicit addView below, so the
    // returned view is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: it is cast to LinearLayout, and every id must
   * resolve among its descendants, otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up every required child; on the first missing one, leave the block with its id.
    int id;
    // The block ends with a return, so reaching the code after it means a lookup failed; id still
    // names that lookup because it is reassigned just before each search.
    missingId: {
      id = R.id.app_list;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when no view carries the id; the result is assigned to the declared type, so a view with
      // this id but another class throws ClassCastException here instead of reaching the null
      // check.
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.compared_usage_count_text;
      TextView comparedUsageCountText = ViewBindings.findChildViewById(rootView, id);
      if (comparedUsageCountText == null) {
        break missingId;
      }

      id = R.id.daily_avg_count_text;
      TextView dailyAvgCountText = ViewBindings.findChildViewById(rootView, id);
      if (dailyAvgCountText == null) {
        break missingId;
      }

      id = R.id.iv_dash_full;
      ImageView ivDashFull = ViewBindings.findChildViewById(rootView, id);
      if (ivDashFull == null) {
        break missingId;
      }

      id = R.id.iv_dummy;
      ImageView ivDummy = ViewBindings.findChildViewById(rootView, id);
      if (ivDummy == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_break;
      LinearLayout llBreak = ViewBindings.findChildViewById(rootView, id);
      if (llBreak == null) {
        break missingId;
      }

      id = R.id.llDiscoverScheduling;
      LinearLayout llDiscoverScheduling = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverScheduling == null) {
        break missingId;
      }

      id = R.id.ll_manage_keyword;
      LinearLayout llManageKeyword = ViewBindings.findChildViewById(rootView, id);
      if (llManageKeyword == null) {
        break missingId;
      }

      id = R.id.ll_self_block;
      LinearLayout llSelfBlock = ViewBindings.findChildViewById(rootView, id);
      if (llSelfBlock == null) {
        break missingId;
      }

      id = R.id.lv_discover;
      LinearLayout lvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscover == null) {
        break missingId;
      }

      id = R.id.lv_goal;
      LinearLayout lvGoal = ViewBindings.findChildViewById(rootView, id);
      if (lvGoal == null) {
        break missingId;
      }

      // The root itself fills this field without a search, so id still holds lv_goal here; if
      // rootView is not a LinearLayout the cast throws ClassCastException at this point, not the
      // missing-view NullPointerException, and only after the thirteen earlier lookups succeeded.
      LinearLayout lvMainLayout = (LinearLayout) rootView;

      id = R.id.lv_percentage;
      LinearLayout lvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (lvPercentage == null) {
        break missingId;
      }

      id = R.id.lv_statistics;
      LinearLayout lvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (lvStatistics == null) {
        break missingId;
      }

      id = R.id.lv_web_block;
      LinearLayout lvWebBlock = ViewBindings.findChildViewById(rootView, id);
      if (lvWebBlock == null) {
        break missingId;
      }

      // The three pager ids also appear in FragmentNotificationCountBinding; each bind searches
      // only its own root, so equal R.id values resolve to distinct views in distinct inflated
      // trees.
      id = R.id.monthly_viewPager;
      ViewPager2 monthlyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (monthlyViewPager == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_applist;
      RecyclerView rvApplist = ViewBindings.findChildViewById(rootView, id);
      if (rvApplist == null) {
        break missingId;
      }

      id = R.id.rv_top_use;
      RecyclerView rvTopUse = ViewBindings.findChildViewById(rootView, id);
      if (rvTopUse == null) {
        break missingId;
      }

      id = R.id.today_viewPager;
      ViewPager2 todayViewPager = ViewBindings.findChildViewById(rootView, id);
      if (todayViewPager == null) {
        break missingId;
      }

      id = R.id.top_chart;
      BarChart topChart = ViewBindings.findChildViewById(rootView, id);
      if (topChart == null) {
        break missingId;
      }

      id = R.id.tv_break;
      TextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_last_week;
      TextView tvLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = R.id.tv_mainscheduleadd;
      TextView tvMainscheduleadd = ViewBindings.findChildViewById(rootView, id);
      if (tvMainscheduleadd == null) {
        break missingId;
      }

      id = R.id.tv_manage_keyword;
      TextView tvManageKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvManageKeyword == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_percentage_is;
      TextView tvPercentageIs = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageIs == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_self_block;
      TextView tvSelfBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfBlock == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_topuse;
      TextView tvTopuse = ViewBindings.findChildViewById(rootView, id);
      if (tvTopuse == null) {
        break missingId;
      }

      id = R.id.tv_web_block;
      TextView tvWebBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvWebBlock == null) {
        break missingId;
      }

      // weekly_viewPager is the last required id; once it resolves, every local is non-null and
      // construction below cannot fail on a missing view.
      id = R.id.weekly_viewPager;
      ViewPager2 weeklyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (weeklyViewPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object as lvMainLayout, so
      // the binding holds it twice.
      return new FragmentHomeBinding((LinearLayout) rootView, appList, comparedUsageCountText,
          dailyAvgCountText, ivDashFull, ivDummy, ivLeft, ivRight, llBreak, llDiscoverScheduling,
          llManageKeyword, llSelfBlock, lvDiscover, lvGoal, lvMainLayout, lvPercentage, lvStatistics,
          lvWebBlock, monthlyViewPager, nestedScroll, rvApplist, rvTopUse, todayViewPager, topChart,
          tvBreak, tvDifference, tvGoal, tvLastWeek, tvMainscheduleadd, tvManageKeyword, tvMonth,
          tvPercentage, tvPercentageIs, tvPrevious, tvSelfBlock, tvToday, tvTopuse, tvWebBlock,
          weeklyViewPager);
    }
    // getResourceName returns "package:type/entry". For example, a missing app_list reports
    // "Missing required view with ID: com.elrenor.socialguardian:id/app_list". Only the first
    // absent view in lookup order is reported, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it and the failure
    // propagates to whoever inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
