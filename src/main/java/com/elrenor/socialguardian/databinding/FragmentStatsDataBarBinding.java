/*
 * Keeps typed references to the views of the fragment_stats_data_bar layout, so callers can reach
 * each widget without repeated id lookups. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or by calling bind on a view tree
 * they already have. bind looks up every required child id in a fixed order. It then either builds
 * the binding with all references or throws on the first id it cannot find. Every field is final,
 * so one binding stays tied to the single view tree it was built from.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.navigation.NavigationBarItemView;
import com.elrenor.socialguardian.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so bind is the only way to create an instance, and every field of a created binding has
 * already passed bind's null check.
 */
public final class FragmentStatsDataBarBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object bind received. getRoot returns it, and lvMainLayout
   * holds this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout achievementLl;

  @NonNull
  public final TextView addictionScoreTv;

  /**
   * Bound from app_list. It is separate from rvApplist, which bind looks up under rv_applist.
   */
  @NonNull
  public final RecyclerView appList;

  /**
   * The five buttons are bound from their own ids in alphabetical field order. A missing button is
   * reported only if no earlier id in that order is missing.
   */
  @NonNull
  public final AppCompatButton btnAvoidIntervention;

  @NonNull
  public final AppCompatButton btnNotificationCount;

  @NonNull
  public final AppCompatButton btnPickupCount;

  @NonNull
  public final AppCompatButton btnScreenTime;

  @NonNull
  public final AppCompatButton btnTopUsage;

  /**
   * Bar chart class from the MPAndroidChart library. The view inflated under chart1 must be a
   * BarChart, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final BarChart chart1;

  @NonNull
  public final ImageView closeScreenTimeIv;

  @NonNull
  public final LinearLayout compareUsageWeekLl;

  @NonNull
  public final TextView comparedLimitText;

  @NonNull
  public final TextView comparedUsageCountText;

  @NonNull
  public final TextView dailyAvgCountText;

  /**
   * Spinner bound from date_spinner. dateSpinnerScreenTime is a different view, bound from
   * date_spinner_screenTime.
   */
  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final Spinner dateSpinnerScreenTime;

  @NonNull
  public final ImageView imagePlaceHolder;

  /**
   * Only the container view is bound here. Any fragment placed inside it is handled by the
   * fragment manager, not by this binding.
   */
  @NonNull
  public final FragmentContainerView interventionFragment;

  @NonNull
  public final ImageView ivAddapp;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivDailyLimit;

  @NonNull
  public final ImageView ivDash;

  @NonNull
  public final ImageView ivLeftChart;

  @NonNull
  public final ImageView ivLeftChartScreenTime;

  @NonNull
  public final ImageView ivRightChart;

  @NonNull
  public final ImageView ivRightChartScreenTime;

  /**
   * lastWeekSpinner and monthSpinner each have a ScreenTime-suffixed counterpart bound from a
   * separate id. Changing one does not affect the other.
   */
  @NonNull
  public final Spinner lastWeekSpinner;

  @NonNull
  public final Spinner lastWeekSpinnerScreenTime;

  @NonNull
  public final LinearLayout layoutLastSpinner;

  @NonNull
  public final LinearLayout layoutLastSpinnerScreenTime;

  @NonNull
  public final LinearLayout layoutMonthSpinner;

  @NonNull
  public final LinearLayout layoutMonthSpinnerScreenTime;

  @NonNull
  public final LinearLayout layoutSpinner;

  @NonNull
  public final LinearLayout layoutSpinnerScreenTime;

  @NonNull
  public final LinearLayout llAppsShowScreenTime;

  @NonNull
  public final LinearLayout llDataView;

  @NonNull
  public final LinearLayout llInterventionMain;

  @NonNull
  public final LinearLayout llPlaceHolder;

  @NonNull
  public final LinearLayout llScreenTimeMain;

  @NonNull
  public final LinearLayout llSetDailyLimitScreenTime;

  @NonNull
  public final LinearLayout llTopUsage;

  @NonNull
  public final LinearLayout lvDiscover;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this is the same object as
   * rootView and as the value getRoot returns.
   */
  @NonNull
  public final LinearLayout lvMainLayout;

  @NonNull
  public final LinearLayout lvStatistics;

  /**
   * Among the several BarChart fields, this one comes from month_chart. The ScreenTime-prefixed
   * charts are bound from their own ids.
   */
  @NonNull
  public final BarChart monthChart;

  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final Spinner monthSpinnerScreenTime;

  /**
   * ViewPager2 bound from monthly_viewPager. screenMonthlyViewPager is a separate pager with its
   * own id.
   */
  @NonNull
  public final ViewPager2 monthlyViewPager;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final ImageView percentageArrowId;

  @NonNull
  public final RecyclerView rvApplist;

  @NonNull
  public final RecyclerView rvDataUsage;

  @NonNull
  public final RecyclerView rvScreenTime;

  @NonNull
  public final ViewPager2 screenMonthlyViewPager;

  @NonNull
  public final BarChart screenTimeMonthChart;

  @NonNull
  public final BarChart screenTimeSpinnerChart;

  @NonNull
  public final TextView screenTimeTextCount;

  @NonNull
  public final BarChart screenTimeTodayChart;

  @NonNull
  public final BarChart screenTimeWeekChart;

  @NonNull
  public final ViewPager2 screenTodayViewPager;

  @NonNull
  public final ViewPager2 screenWeeklyViewPager;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView showMoreData;

  @NonNull
  public final TextView showMoreScreenTime;

  @NonNull
  public final BarChart spinnerChart;

  /**
   * Typed as the material NavigationBarItemView. The view under today_chart must be of that class,
   * or bind fails with a cast error at its lookup.
   */
  @NonNull
  public final NavigationBarItemView todayChart;

  @NonNull
  public final ViewPager2 todayViewPager;

  @NonNull
  public final BarChart topChart;

  @NonNull
  public final TextView tvDailyLimit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateScreenTime;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvLastWeekScreenTime;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthScreenTime;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayScreenTime;

  /**
   * Last field and last lookup in bind. It is reported as missing only when every other id was
   * found.
   */
  @NonNull
  public final ViewPager2 weeklyViewPager;

  /**
   * Called only from bind after every lookup has succeeded. Parameters follow the field order, so
   * adding a view means updating the fields, this list, the assignments and the call in bind
   * together.
   */
  private FragmentStatsDataBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout achievementLl, @NonNull TextView addictionScoreTv,
      @NonNull RecyclerView appList, @NonNull AppCompatButton btnAvoidIntervention,
      @NonNull AppCompatButton btnNotificationCount, @NonNull AppCompatButton btnPickupCount,
      @NonNull AppCompatButton btnScreenTime, @NonNull AppCompatButton btnTopUsage,
      @NonNull BarChart chart1, @NonNull ImageView closeScreenTimeIv,
      @NonNull LinearLayout compareUsageWeekLl, @NonNull TextView comparedLimitText,
      @NonNull TextView comparedUsageCountText, @NonNull TextView dailyAvgCountText,
      @NonNull Spinner dateSpinner, @NonNull Spinner dateSpinnerScreenTime,
      @NonNull ImageView imagePlaceHolder, @NonNull FragmentContainerView interventionFragment,
      @NonNull ImageView ivAddapp, @NonNull ImageView ivBlock, @NonNull ImageView ivDailyLimit,
      @NonNull ImageView ivDash, @NonNull ImageView ivLeftChart,
      @NonNull ImageView ivLeftChartScreenTime, @NonNull ImageView ivRightChart,
      @NonNull ImageView ivRightChartScreenTime, @NonNull Spinner lastWeekSpinner,
      @NonNull Spinner lastWeekSpinnerScreenTime, @NonNull LinearLayout layoutLastSpinner,
      @NonNull LinearLayout layoutLastSpinnerScreenTime, @NonNull LinearLayout layoutMonthSpinner,
      @NonNull LinearLayout layoutMonthSpinnerScreenTime, @NonNull LinearLayout layoutSpinner,
      @NonNull LinearLayout layoutSpinnerScreenTime,
      @NonNull LinearLayout llAppsShowScreenTime, @NonNull LinearLayout llDataView,
      @NonNull LinearLayout llInterventionMain, @NonNull LinearLayout llPlaceHolder,
      @NonNull LinearLayout llScreenTimeMain,
      @NonNull LinearLayout llSetDailyLimitScreenTime, @NonNull LinearLayout llTopUsage,
      @NonNull LinearLayout lvDiscover, @NonNull LinearLayout lvMainLayout,
      @NonNull LinearLayout lvStatistics, @NonNull BarChart monthChart,
      @NonNull Spinner monthSpinner, @NonNull Spinner monthSpinnerScreenTime,
      @NonNull ViewPager2 monthlyViewPager, @NonNull TextView noDataFound,
      @NonNull ImageView percentageArrowId, @NonNull RecyclerView rvApplist,
      @NonNull RecyclerView rvDataUsage, @NonNull RecyclerView rvScreenTime,
      @NonNull ViewPager2 screenMonthlyViewPager, @NonNull BarChart screenTimeMonthChart,
      @NonNull BarChart screenTimeSpinnerChart, @NonNull TextView screenTimeTextCount,
      @NonNull BarChart screenTimeTodayChart, @NonNull BarChart screenTimeWeekChart,
      @NonNull ViewPager2 screenTodayViewPager, @NonNull ViewPager2 screenWeeklyViewPager,
      @NonNull NestedScrollView scrollView, @NonNull TextView showMoreData,
      @NonNull TextView showMoreScreenTime, @NonNull BarChart spinnerChart,
      @NonNull NavigationBarItemView todayChart, @NonNull ViewPager2 todayViewPager,
      @NonNull BarChart topChart, @NonNull TextView tvDailyLimit, @NonNull TextView tvDate,
      @NonNull TextView tvDateScreenTime, @NonNull TextView tvLastWeek,
      @NonNull TextView tvLastWeekScreenTime, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthScreenTime, @NonNull TextView tvToday,
      @NonNull TextView tvTodayScreenTime, @NonNull ViewPager2 weeklyViewPager) {
    // bind passes the same object both here and as lvMainLayout, so the two fields alias one view.
    this.rootView = rootView;
    this.achievementLl = achievementLl;
    this.addictionScoreTv = addictionScoreTv;
    this.appList = appList;
    this.btnAvoidIntervention = btnAvoidIntervention;
    this.btnNotificationCount = btnNotificationCount;
    this.btnPickupCount = btnPickupCount;
    this.btnScreenTime = btnScreenTime;
    this.btnTopUsage = btnTopUsage;
    // Every assignment stores the reference as given. The binding does no setup on these views;
    // that is left to whoever uses the fields.
    this.chart1 = chart1;
    this.closeScreenTimeIv = closeScreenTimeIv;
    this.compareUsageWeekLl = compareUsageWeekLl;
    this.comparedLimitText = comparedLimitText;
    this.comparedUsageCountText = comparedUsageCountText;
    this.dailyAvgCountText = dailyAvgCountText;
    this.dateSpinner = dateSpinner;
    this.dateSpinnerScreenTime = dateSpinnerScreenTime;
    this.imagePlaceHolder = imagePlaceHolder;
    this.interventionFragment = interventionFragment;
    this.ivAddapp = ivAddapp;
    this.ivBlock = ivBlock;
    this.ivDailyLimit = ivDailyLimit;
    this.ivDash = ivDash;
    this.ivLeftChart = ivLeftChart;
    this.ivLeftChartScreenTime = ivLeftChartScreenTime;
    this.ivRightChart = ivRightChart;
    this.ivRightChartScreenTime = ivRightChartScreenTime;
    this.lastWeekSpinner = lastWeekSpinner;
    this.lastWeekSpinnerScreenTime = lastWeekSpinnerScreenTime;
    this.layoutLastSpinner = layoutLastSpinner;
    this.layoutLastSpinnerScreenTime = layoutLastSpinnerScreenTime;
    this.layoutMonthSpinner = layoutMonthSpinner;
    this.layoutMonthSpinnerScreenTime = layoutMonthSpinnerScreenTime;
    this.layoutSpinner = layoutSpinner;
    this.layoutSpinnerScreenTime = layoutSpinnerScreenTime;
    this.llAppsShowScreenTime = llAppsShowScreenTime;
    this.llDataView = llDataView;
    this.llInterventionMain = llInterventionMain;
    this.llPlaceHolder = llPlaceHolder;
    this.llScreenTimeMain = llScreenTimeMain;
    this.llSetDailyLimitScreenTime = llSetDailyLimitScreenTime;
    this.llTopUsage = llTopUsage;
    this.lvDiscover = lvDiscover;
    this.lvMainLayout = lvMainLayout;
    this.lvStatistics = lvStatistics;
    this.monthChart = monthChart;
    this.monthSpinner = monthSpinner;
    this.monthSpinnerScreenTime = monthSpinnerScreenTime;
    this.monthlyViewPager = monthlyViewPager;
    this.noDataFound = noDataFound;
    this.percentageArrowId = percentageArrowId;
    this.rvApplist = rvApplist;
    this.rvDataUsage = rvDataUsage;
    this.rvScreenTime = rvScreenTime;
    this.screenMonthlyViewPager = screenMonthlyViewPager;
    this.screenTimeMonthChart = screenTimeMonthChart;
    this.screenTimeSpinnerChart = screenTimeSpinnerChart;
    this.screenTimeTextCount = screenTimeTextCount;
    this.screenTimeTodayChart = screenTimeTodayChart;
    this.screenTimeWeekChart = screenTimeWeekChart;
    this.screenTodayViewPager = screenTodayViewPager;
    this.screenWeeklyViewPager = screenWeeklyViewPager;
    this.scrollView = scrollView;
    this.showMoreData = showMoreData;
    this.showMoreScreenTime = showMoreScreenTime;
    this.spinnerChart = spinnerChart;
    this.todayChart = todayChart;
    this.todayViewPager = todayViewPager;
    this.topChart = topChart;
    this.tvDailyLimit = tvDailyLimit;
    this.tvDate = tvDate;
    this.tvDateScreenTime = tvDateScreenTime;
    this.tvLastWeek = tvLastWeek;
    this.tvLastWeekScreenTime = tvLastWeekScreenTime;
    this.tvMonth = tvMonth;
    this.tvMonthScreenTime = tvMonthScreenTime;
    this.tvToday = tvToday;
    this.tvTodayScreenTime = tvTodayScreenTime;
    this.weeklyViewPager = weeklyViewPager;
  }

  /**
   * The narrower LinearLayout return type is allowed because Java lets an override return a
   * subtype of ViewBinding.getRoot's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when no parent is known. The layout is inflated with no parent, so the root's XML
   * layout attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentStatsDataBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used only to build layout params. Attaching is done separately,
   * so the inflater's return value is always the layout root.
   */
  @NonNull
  public static FragmentStatsDataBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters. With true, LayoutInflater would return the parent instead of the
    // layout root, and bind would then look for ids under the wrong view and cast the parent to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_stats_data_bar, parent, false);
    // The root is added to the parent before bind runs. If a lookup then fails, the view stays
    // attached even though the exception stops the binding from being returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id resolution and type checks happen in bind, so both inflate forms share one failure
    // path.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a LinearLayout with every listed id somewhere beneath it.
   * findChildViewById searches the root's descendants, not just its direct children. A missing id
   * throws NullPointerException, and a wrong class throws ClassCastException.
   */
  @NonNull
  public static FragmentStatsDataBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks straight out of this block, skipping the constructor call, with id
    // still set to the view not found. For example, if achievement_ll and addiction_score_tv are
    // found but app_list is not, the block is left holding R.id.app_list.
    missingId: {
      id = R.id.achievement_ll;
      // The generic return type is inferred from the variable. A view that has this id but a
      // different class therefore throws ClassCastException on assignment instead of giving null.
      LinearLayout achievementLl = ViewBindings.findChildViewById(rootView, id);
      if (achievementLl == null) {
        break missingId;
      }

      id = R.id.addiction_score_tv;
      TextView addictionScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (addictionScoreTv == null) {
        break missingId;
      }

      id = R.id.app_list;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.btn_avoid_intervention;
      AppCompatButton btnAvoidIntervention = ViewBindings.findChildViewById(rootView, id);
      if (btnAvoidIntervention == null) {
        break missingId;
      }

      id = R.id.btn_notification_count;
      AppCompatButton btnNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationCount == null) {
        break missingId;
      }

      id = R.id.btn_pickup_count;
      AppCompatButton btnPickupCount = ViewBindings.findChildViewById(rootView, id);
      if (btnPickupCount == null) {
        break missingId;
      }

      // Ids here mix naming styles (btn_screenTime, closeScreenTimeIv, llDataView). Each lookup
      // must use exactly the name R declares, or it will not compile.
      id = R.id.btn_screenTime;
      AppCompatButton btnScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenTime == null) {
        break missingId;
      }

      id = R.id.btn_topUsage;
      AppCompatButton btnTopUsage = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUsage == null) {
        break missingId;
      }

      id = R.id.chart1;
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.closeScreenTimeIv;
      ImageView closeScreenTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeScreenTimeIv == null) {
        break missingId;
      }

      id = R.id.compare_usage_week_ll;
      LinearLayout compareUsageWeekLl = ViewBindings.findChildViewById(rootView, id);
      if (compareUsageWeekLl == null) {
        break missingId;
      }

      id = R.id.compared_limit_text;
      TextView comparedLimitText = ViewBindings.findChildViewById(rootView, id);
      if (comparedLimitText == null) {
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

      id = R.id.date_spinner;
      Spinner dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.date_spinner_screenTime;
      Spinner dateSpinnerScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinnerScreenTime == null) {
        break missingId;
      }

      id = R.id.imagePlaceHolder;
      ImageView imagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceHolder == null) {
        break missingId;
      }

      id = R.id.interventionFragment;
      // A FragmentContainerView is an ordinary child view, so it is found the same way as the
      // widgets around it.
      FragmentContainerView interventionFragment = ViewBindings.findChildViewById(rootView, id);
      if (interventionFragment == null) {
        break missingId;
      }

      id = R.id.iv_addapp;
      ImageView ivAddapp = ViewBindings.findChildViewById(rootView, id);
      if (ivAddapp == null) {
        break missingId;
      }

      id = R.id.iv_block;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.iv_daily_limit;
      ImageView ivDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyLimit == null) {
        break missingId;
      }

      id = R.id.iv_dash;
      ImageView ivDash = ViewBindings.findChildViewById(rootView, id);
      if (ivDash == null) {
        break missingId;
      }

      id = R.id.iv_left_chart;
      ImageView ivLeftChart = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftChart == null) {
        break missingId;
      }

      id = R.id.iv_left_chart_screenTime;
      ImageView ivLeftChartScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftChartScreenTime == null) {
        break missingId;
      }

      id = R.id.iv_right_chart;
      ImageView ivRightChart = ViewBindings.findChildViewById(rootView, id);
      if (ivRightChart == null) {
        break missingId;
      }

      id = R.id.iv_right_chart_screenTime;
      ImageView ivRightChartScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (ivRightChartScreenTime == null) {
        break missingId;
      }

      id = R.id.last_week_spinner;
      Spinner lastWeekSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekSpinner == null) {
        break missingId;
      }

      id = R.id.last_week_spinner_screenTime;
      Spinner lastWeekSpinnerScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekSpinnerScreenTime == null) {
        break missingId;
      }

      id = R.id.layout_last_spinner;
      LinearLayout layoutLastSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastSpinner == null) {
        break missingId;
      }

      id = R.id.layout_last_spinner_screenTime;
      LinearLayout layoutLastSpinnerScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastSpinnerScreenTime == null) {
        break missingId;
      }

      id = R.id.layout_month_spinner;
      LinearLayout layoutMonthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthSpinner == null) {
        break missingId;
      }

      id = R.id.layout_month_spinner_screenTime;
      LinearLayout layoutMonthSpinnerScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthSpinnerScreenTime == null) {
        break missingId;
      }

      id = R.id.layout_spinner;
      LinearLayout layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.layout_spinner_screenTime;
      LinearLayout layoutSpinnerScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerScreenTime == null) {
        break missingId;
      }

      id = R.id.ll_apps_show_screenTime;
      LinearLayout llAppsShowScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (llAppsShowScreenTime == null) {
        break missingId;
      }

      id = R.id.llDataView;
      LinearLayout llDataView = ViewBindings.findChildViewById(rootView, id);
      if (llDataView == null) {
        break missingId;
      }

      id = R.id.llInterventionMain;
      LinearLayout llInterventionMain = ViewBindings.findChildViewById(rootView, id);
      if (llInterventionMain == null) {
        break missingId;
      }

      id = R.id.llPlaceHolder;
      LinearLayout llPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceHolder == null) {
        break missingId;
      }

      id = R.id.llScreenTimeMain;
      LinearLayout llScreenTimeMain = ViewBindings.findChildViewById(rootView, id);
      if (llScreenTimeMain == null) {
        break missingId;
      }

      id = R.id.ll_set_daily_limit_screenTime;
      LinearLayout llSetDailyLimitScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (llSetDailyLimitScreenTime == null) {
        break missingId;
      }

      id = R.id.llTopUsage;
      LinearLayout llTopUsage = ViewBindings.findChildViewById(rootView, id);
      if (llTopUsage == null) {
        break missingId;
      }

      id = R.id.lv_discover;
      LinearLayout lvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscover == null) {
        break missingId;
      }

      // No lookup here. findChildViewById searches only beneath the root and never matches the
      // root itself, so the root is taken directly. If the root is not a LinearLayout, this cast
      // throws before any later lookup runs.
      LinearLayout lvMainLayout = (LinearLayout) rootView;

      // Lookups resume after the root cast, in the same alphabetical field order as before.
      id = R.id.lv_statistics;
      LinearLayout lvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (lvStatistics == null) {
        break missingId;
      }

      id = R.id.month_chart;
      BarChart monthChart = ViewBindings.findChildViewById(rootView, id);
      if (monthChart == null) {
        break missingId;
      }

      id = R.id.month_spinner;
      Spinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.month_spinner_screenTime;
      Spinner monthSpinnerScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinnerScreenTime == null) {
        break missingId;
      }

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

      id = R.id.percentageArrowId;
      ImageView percentageArrowId = ViewBindings.findChildViewById(rootView, id);
      if (percentageArrowId == null) {
        break missingId;
      }

      id = R.id.rv_applist;
      RecyclerView rvApplist = ViewBindings.findChildViewById(rootView, id);
      if (rvApplist == null) {
        break missingId;
      }

      id = R.id.rvDataUsage;
      RecyclerView rvDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (rvDataUsage == null) {
        break missingId;
      }

      id = R.id.rvScreenTime;
      RecyclerView rvScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenTime == null) {
        break missingId;
      }

      // The screen-prefixed pagers and charts are checked one by one like the rest. One missing
      // view stops bind even if all its related views exist.
      id = R.id.screen_monthly_viewPager;
      ViewPager2 screenMonthlyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (screenMonthlyViewPager == null) {
        break missingId;
      }

      id = R.id.screenTimeMonth_chart;
      BarChart screenTimeMonthChart = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeMonthChart == null) {
        break missingId;
      }

      id = R.id.screenTimeSpinner_chart;
      BarChart screenTimeSpinnerChart = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeSpinnerChart == null) {
        break missingId;
      }

      id = R.id.screenTimeTextCount;
      TextView screenTimeTextCount = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeTextCount == null) {
        break missingId;
      }

      id = R.id.screenTimeToday_chart;
      BarChart screenTimeTodayChart = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeTodayChart == null) {
        break missingId;
      }

      id = R.id.screenTimeWeek_chart;
      BarChart screenTimeWeekChart = ViewBindings.findChildViewById(rootView, id);
      if (screenTimeWeekChart == null) {
        break missingId;
      }

      id = R.id.screen_today_viewPager;
      ViewPager2 screenTodayViewPager = ViewBindings.findChildViewById(rootView, id);
      if (screenTodayViewPager == null) {
        break missingId;
      }

      id = R.id.screen_weekly_viewPager;
      ViewPager2 screenWeeklyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (screenWeeklyViewPager == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showMoreData;
      TextView showMoreData = ViewBindings.findChildViewById(rootView, id);
      if (showMoreData == null) {
        break missingId;
      }

      id = R.id.showMoreScreenTime;
      TextView showMoreScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (showMoreScreenTime == null) {
        break missingId;
      }

      id = R.id.spinner_chart;
      BarChart spinnerChart = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChart == null) {
        break missingId;
      }

      id = R.id.today_chart;
      // The id is today_chart but the expected class is NavigationBarItemView. Whatever the layout
      // declares under that id must match this class.
      NavigationBarItemView todayChart = ViewBindings.findChildViewById(rootView, id);
      if (todayChart == null) {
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

      id = R.id.tvDaily_limit;
      TextView tvDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLimit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_screenTime;
      TextView tvDateScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateScreenTime == null) {
        break missingId;
      }

      id = R.id.tv_last_week;
      TextView tvLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = R.id.tv_last_week_screenTime;
      TextView tvLastWeekScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWeekScreenTime == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_screenTime;
      TextView tvMonthScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthScreenTime == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_today_screenTime;
      TextView tvTodayScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayScreenTime == null) {
        break missingId;
      }

      // Final lookup. Passing this check means every required view was found with the expected
      // class.
      id = R.id.weekly_viewPager;
      ViewPager2 weeklyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (weeklyViewPager == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root is cast again for the
      // rootView parameter, so it is the same object passed as lvMainLayout.
      return new FragmentStatsDataBarBinding((LinearLayout) rootView, achievementLl,
          addictionScoreTv, appList, btnAvoidIntervention, btnNotificationCount, btnPickupCount,
          btnScreenTime, btnTopUsage, chart1, closeScreenTimeIv, compareUsageWeekLl,
          comparedLimitText, comparedUsageCountText, dailyAvgCountText, dateSpinner,
          dateSpinnerScreenTime, imagePlaceHolder, interventionFragment, ivAddapp, ivBlock,
          ivDailyLimit, ivDash, ivLeftChart, ivLeftChartScreenTime, ivRightChart,
          ivRightChartScreenTime, lastWeekSpinner, lastWeekSpinnerScreenTime, layoutLastSpinner,
          layoutLastSpinnerScreenTime, layoutMonthSpinner, layoutMonthSpinnerScreenTime, layoutSpinner,
          layoutSpinnerScreenTime, llAppsShowScreenTime, llDataView, llInterventionMain, llPlaceHolder,
          llScreenTimeMain, llSetDailyLimitScreenTime, llTopUsage, lvDiscover, lvMainLayout,
          lvStatistics, monthChart, monthSpinner, monthSpinnerScreenTime, monthlyViewPager,
          noDataFound, percentageArrowId, rvApplist, rvDataUsage, rvScreenTime,
          screenMonthlyViewPager, screenTimeMonthChart, screenTimeSpinnerChart, screenTimeTextCount,
          screenTimeTodayChart, screenTimeWeekChart, screenTodayViewPager, screenWeeklyViewPager,
          scrollView, showMoreData, showMoreScreenTime, spinnerChart, todayChart, todayViewPager,
          topChart, tvDailyLimit, tvDate, tvDateScreenTime, tvLastWeek, tvLastWeekScreenTime,
          tvMonth, tvMonthScreenTime, tvToday, tvTodayScreenTime, weeklyViewPager);
    }
    // Runs only after a break, so id holds the first missing view in lookup order. getResourceName
    // turns that integer into its full package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the fields' @NonNull contract. Callers fail right
    // away at bind instead of finding a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
