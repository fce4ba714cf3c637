/*
 * Holds typed references to the views of the dummy_shirish_fragment layout, so callers reach them
 * through fields instead of repeated id lookups. An instance comes from either inflate overload,
 * which builds the view tree and hands it to bind, or from bind called directly on a tree that
 * already exists. bind looks up all twenty-six child views by id in a fixed order and throws at
 * the first one it cannot find. Only when every lookup succeeds does it build the binding, and its
 * final fields never change after that.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.elrenor.socialguardian.R;

/**
 * Implementing ViewBinding lets generic code reach the layout's top view through getRoot without
 * knowing this concrete type.
 */
public final class DummyShirishFragmentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to LinearLayout, and getRoot returns it
   * unchanged. It is private because the public fields cover only its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart avoidInterventionMonthChart;

  @NonNull
  public final BarChart avoidInterventionSpinnerChart;

  @NonNull
  public final TextView avoidInterventionTextCount;

  @NonNull
  public final BarChart avoidInterventionTodayChart;

  @NonNull
  public final BarChart avoidInterventionWeekChart;

  @NonNull
  public final ImageView closeScreenTimeIvAvoid;

  @NonNull
  public final Spinner dateSpinnerAvoidIntervention;

  @NonNull
  public final ImageView ivDailyLimitAvoidIntervention;

  /**
   * The name follows the layout id last_week_spinner_avoi9dIntervention as written. Renaming that
   * id in the layout has to be carried into the R.id reference in bind, or the lookup no longer
   * compiles.
   */
  @NonNull
  public final Spinner lastWeekSpinnerAvoi9dIntervention;

  @NonNull
  public final LinearLayout layoutLastSpinnerAvoidIntercvention;

  @NonNull
  public final LinearLayout layoutMonthSpinnerAvoidIntervention;

  @NonNull
  public final LinearLayout layoutSpinnerAvoidIntervention;

  @NonNull
  public final LinearLayout llAppsShowAvoidIntervention;

  @NonNull
  public final LinearLayout llAvoidInterventionMain;

  @NonNull
  public final LinearLayout llSetDailyLimitAvoidIntervention;

  @NonNull
  public final Spinner monthSpinnerAvoidIntervention;

  /**
   * monthlyViewPager, todayViewPager and weeklyViewPager are only located here. bind sets no
   * adapter on any of them, so they show no pages until a caller supplies one.
   */
  @NonNull
  public final ViewPager2 monthlyViewPager;

  /**
   * bind only finds this RecyclerView. Its adapter is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvAvoidIntervention;

  @NonNull
  public final TextView showMoreScreenAvoid;

  @NonNull
  public final ViewPager2 todayViewPager;

  @NonNull
  public final TextView tvDailyLimitAvoidIntervention;

  @NonNull
  public final TextView tvDateAvoidIntervention;

  @NonNull
  public final TextView tvLastWeekAvoidIntervention;

  @NonNull
  public final TextView tvMonthAvoidIntervention;

  @NonNull
  public final TextView tvTodayAvoidIntervention;

  @NonNull
  public final ViewPager2 weeklyViewPager;

  /**
   * Private, so instances come only from bind, which has already checked every view. The arguments
   * follow the field order and are stored as given, with no further checks.
   */
  private DummyShirishFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart avoidInterventionMonthChart, @NonNull BarChart avoidInterventionSpinnerChart,
      @NonNull TextView avoidInterventionTextCount, @NonNull BarChart avoidInterventionTodayChart,
      @NonNull BarChart avoidInterventionWeekChart, @NonNull ImageView closeScreenTimeIvAvoid,
      @NonNull Spinner dateSpinnerAvoidIntervention, @NonNull ImageView ivDailyLimitAvoidIntervention,
      @NonNull Spinner lastWeekSpinnerAvoi9dIntervention,
      @NonNull LinearLayout layoutLastSpinnerAvoidIntercvention,
      @NonNull LinearLayout layoutMonthSpinnerAvoidIntervention,
      @NonNull LinearLayout layoutSpinnerAvoidIntervention,
      @NonNull LinearLayout llAppsShowAvoidIntervention,
      @NonNull LinearLayout llAvoidInterventionMain,
      @NonNull LinearLayout llSetDailyLimitAvoidIntervention,
      @NonNull Spinner monthSpinnerAvoidIntervention, @NonNull ViewPager2 monthlyViewPager,
      @NonNull RecyclerView rvAvoidIntervention, @NonNull TextView showMoreScreenAvoid,
      @NonNull ViewPager2 todayViewPager, @NonNull TextView tvDailyLimitAvoidIntervention,
      @NonNull TextView tvDateAvoidIntervention, @NonNull TextView tvLastWeekAvoidIntervention,
      @NonNull TextView tvMonthAvoidIntervention, @NonNull TextView tvTodayAvoidIntervention,
      @NonNull ViewPager2 weeklyViewPager) {
    this.rootView = rootView;
    this.avoidInterventionMonthChart = avoidInterventionMonthChart;
    this.avoidInterventionSpinnerChart = avoidInterventionSpinnerChart;
    this.avoidInterventionTextCount = avoidInterventionTextCount;
    this.avoidInterventionTodayChart = avoidInterventionTodayChart;
    this.avoidInterventionWeekChart = avoidInterventionWeekChart;
    this.closeScreenTimeIvAvoid = closeScreenTimeIvAvoid;
    this.dateSpinnerAvoidIntervention = dateSpinnerAvoidIntervention;
    this.ivDailyLimitAvoidIntervention = ivDailyLimitAvoidIntervention;
    this.lastWeekSpinnerAvoi9dIntervention = lastWeekSpinnerAvoi9dIntervention;
    this.layoutLastSpinnerAvoidIntercvention = layoutLastSpinnerAvoidIntercvention;
    this.layoutMonthSpinnerAvoidIntervention = layoutMonthSpinnerAvoidIntervention;
    this.layoutSpinnerAvoidIntervention = layoutSpinnerAvoidIntervention;
    this.llAppsShowAvoidIntervention = llAppsShowAvoidIntervention;
    this.llAvoidInterventionMain = llAvoidInterventionMain;
    this.llSetDailyLimitAvoidIntervention = llSetDailyLimitAvoidIntervention;
    this.monthSpinnerAvoidIntervention = monthSpinnerAvoidIntervention;
    this.monthlyViewPager = monthlyViewPager;
    this.rvAvoidIntervention = rvAvoidIntervention;
    this.showMoreScreenAvoid = showMoreScreenAvoid;
    this.todayViewPager = todayViewPager;
    this.tvDailyLimitAvoidIntervention = tvDailyLimitAvoidIntervention;
    this.tvDateAvoidIntervention = tvDateAvoidIntervention;
    this.tvLastWeekAvoidIntervention = tvLastWeekAvoidIntervention;
    this.tvMonthAvoidIntervention = tvMonthAvoidIntervention;
    this.tvTodayAvoidIntervention = tvTodayAvoidIntervention;
    this.weeklyViewPager = weeklyViewPager;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller attaches or
   * displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams.
   * The caller has to place the returned root itself.
   */
  @NonNull
  public static DummyShirishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyShirishFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view on the next line. With true, LayoutInflater would
    // return the parent rather than the layout's own root, and bind would then search the wrong
    // tree. Passing parent still lets the inflater build LayoutParams of the parent's type from
    // the root's layout_* attributes.
    View root = inflater.inflate(R.layout.dummy_shirish_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyShirishFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, for the message below.
    int id;
    // The labeled block sends every failed lookup to one shared throw. Its only normal exit is the
    // return at the end, once all views are found.
    missingId: {
      id = R.id.avoidInterventionMonth_chart;
      // findChildViewById searches the views under rootView. The result type is inferred from the
      // variable, so a view of another class under this id fails here with ClassCastException
      // rather than with the absent-view error.
      BarChart avoidInterventionMonthChart = ViewBindings.findChildViewById(rootView, id);
      if (avoidInterventionMonthChart == null) {
        break missingId;
      }

      id = R.id.avoidInterventionSpinner_chart;
      BarChart avoidInterventionSpinnerChart = ViewBindings.findChildViewById(rootView, id);
      if (avoidInterventionSpinnerChart == null) {
        break missingId;
      }

      id = R.id.avoidInterventionTextCount;
      TextView avoidInterventionTextCount = ViewBindings.findChildViewById(rootView, id);
      if (avoidInterventionTextCount == null) {
        break missingId;
      }

      id = R.id.avoidInterventionToday_chart;
      BarChart avoidInterventionTodayChart = ViewBindings.findChildViewById(rootView, id);
      if (avoidInterventionTodayChart == null) {
        break missingId;
      }

      id = R.id.avoidInterventionWeek_chart;
      BarChart avoidInterventionWeekChart = ViewBindings.findChildViewById(rootView, id);
      if (avoidInterventionWeekChart == null) {
        break missingId;
      }

      id = R.id.closeScreenTimeIvAvoid;
      ImageView closeScreenTimeIvAvoid = ViewBindings.findChildViewById(rootView, id);
      if (closeScreenTimeIvAvoid == null) {
        break missingId;
      }

      id = R.id.date_spinner_avoidIntervention;
      Spinner dateSpinnerAvoidIntervention = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinnerAvoidIntervention == null) {
        break missingId;
      }

      id = R.id.iv_daily_limit_avoid_intervention;
      ImageView ivDailyLimitAvoidIntervention = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyLimitAvoidIntervention == null) {
        break missingId;
      }

      id = R.id.last_week_spinner_avoi9dIntervention;
      Spinner lastWeekSpinnerAvoi9dIntervention = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekSpinnerAvoi9dIntervention == null) {
        break missingId;
      }

      id = R.id.layout_last_spinner_avoidIntercvention;
      LinearLayout layoutLastSpinnerAvoidIntercvention = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastSpinnerAvoidIntercvention == null) {
        break missingId;
      }

      id = R.id.layout_month_spinner_avoidIntervention;
      LinearLayout layoutMonthSpinnerAvoidIntervention = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthSpinnerAvoidIntervention == null) {
        break missingId;
      }

      id = R.id.layout_spinner_avoidIntervention;
      LinearLayout layoutSpinnerAvoidIntervention = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerAvoidIntervention == null) {
        break missingId;
      }

      id = R.id.ll_apps_show_avoidIntervention;
      LinearLayout llAppsShowAvoidIntervention = ViewBindings.findChildViewById(rootView, id);
      if (llAppsShowAvoidIntervention == null) {
        break missingId;
      }

      id = R.id.llAvoidInterventionMain;
      LinearLayout llAvoidInterventionMain = ViewBindings.findChildViewById(rootView, id);
      if (llAvoidInterventionMain == null) {
        break missingId;
      }

      id = R.id.ll_set_daily_limit_avoidIntervention;
      LinearLayout llSetDailyLimitAvoidIntervention = ViewBindings.findChildViewById(rootView, id);
      if (llSetDailyLimitAvoidIntervention == null) {
        break missingId;
      }

      id = R.id.month_spinner_avoidIntervention;
      Spinner monthSpinnerAvoidIntervention = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinnerAvoidIntervention == null) {
        break missingId;
      }

      id = R.id.monthly_viewPager;
      ViewPager2 monthlyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (monthlyViewPager == null) {
        break missingId;
      }

      id = R.id.rvAvoidIntervention;
      RecyclerView rvAvoidIntervention = ViewBindings.findChildViewById(rootView, id);
      if (rvAvoidIntervention == null) {
        break missingId;
      }

      id = R.id.showMoreScreenAvoid;
      TextView showMoreScreenAvoid = ViewBindings.findChildViewById(rootView, id);
      if (showMoreScreenAvoid == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, and the first absent view ends the
      // search. If a layout lacks both today_viewPager and weekly_viewPager, the break here fires
      // first. The message then names only today_viewPager, and weekly_viewPager is never checked.
      id = R.id.today_viewPager;
      ViewPager2 todayViewPager = ViewBindings.findChildViewById(rootView, id);
      if (todayViewPager == null) {
        break missingId;
      }

      id = R.id.tvDaily_limit_avoid_intervention;
      TextView tvDailyLimitAvoidIntervention = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLimitAvoidIntervention == null) {
        break missingId;
      }

      id = R.id.tv_date_avoidIntervention;
      TextView tvDateAvoidIntervention = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAvoidIntervention == null) {
        break missingId;
      }

      id = R.id.tv_last_week_avoidIntervention;
      TextView tvLastWeekAvoidIntervention = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeekAvoidIntervention == null) {
        break missingId;
      }

      id = R.id.tv_month_avoidIntervention;
      TextView tvMonthAvoidIntervention = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAvoidIntervention == null) {
        break missingId;
      }

      id = R.id.tv_today_avoidIntervention;
      TextView tvTodayAvoidIntervention = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAvoidIntervention == null) {
        break missingId;
      }

      id = R.id.weekly_viewPager;
      ViewPager2 weeklyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (weeklyViewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found their views. The cast assumes the layout's
      // top element is a LinearLayout; any other root type fails here with ClassCastException.
      return new DummyShirishFragmentBinding((LinearLayout) rootView, avoidInterventionMonthChart,
          avoidInterventionSpinnerChart, avoidInterventionTextCount, avoidInterventionTodayChart,
          avoidInterventionWeekChart, closeScreenTimeIvAvoid, dateSpinnerAvoidIntervention,
          ivDailyLimitAvoidIntervention, lastWeekSpinnerAvoi9dIntervention,
          layoutLastSpinnerAvoidIntercvention, layoutMonthSpinnerAvoidIntervention,
          layoutSpinnerAvoidIntervention, llAppsShowAvoidIntervention, llAvoidInterventionMain,
          llSetDailyLimitAvoidIntervention, monthSpinnerAvoidIntervention, monthlyViewPager,
          rvAvoidIntervention, showMoreScreenAvoid, todayViewPager, tvDailyLimitAvoidIntervention,
          tvDateAvoidIntervention, tvLastWeekAvoidIntervention, tvMonthAvoidIntervention,
          tvTodayAvoidIntervention, weeklyViewPager);
    }
    // Reached only through a break. getResourceName gives the full form, such as
    // "com.elrenor.socialguardian:id/monthly_viewPager", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and both inflate
    // overloads. A partly filled binding never reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
