/*
 * Binds the child views of the layout_stats_data_fragment layout to typed final fields, so callers
 * reach each view without their own findViewById calls. Callers get an instance from one of the
 * inflate overloads, which inflate the layout and pass the new root to bind, or by calling bind
 * directly on a root they already hold. bind looks up each of the sixty-two child IDs in a fixed
 * order. It calls the private constructor only when every lookup has returned a view, so each
 * field it looks up holds a non-null reference. On the first lookup that returns null, it throws a
 * NullPointerException that names that resource ID.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.elrenor.socialguardian.R;

/**
 * Holds one final reference per bound view, each assigned once in the private constructor, so the
 * set of views never changes while the binding exists; inflating the layout again needs a new
 * binding from bind.
 */
public final class LayoutStatsDataFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as LinearLayout because bind casts the root it receives; it
   * is the same object as lvMainLayout and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addictionScoreTv;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final AppCompatButton btnAvoidIntervention;

  @NonNull
  public final AppCompatButton btnScreenTime;

  @NonNull
  public final AppCompatButton btnTopUsage;

  /**
   * chart1, monthChart, spinnerChart and todayChart are MPAndroidChart LineChart views, and the
   * other chart fields are BarChart views; the declared type must match the widget class in the
   * layout, or the assignment from findChildViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final ImageView closeScreenTimeIv;

  @NonNull
  public final TextView comparedLimitText;

  @NonNull
  public final TextView comparedUsageCountText;

  @NonNull
  public final TextView dailyAvgCountText;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final Spinner dateSpinnerScreenTime;

  /**
   * Only the container view is bound here; nothing in this class places a fragment into it.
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
  public final LinearLayout llInterventionMain;

  @NonNull
  public final LinearLayout llScreenTimeMain;

  @NonNull
  public final LinearLayout llSetDailyLimitScreenTime;

  @NonNull
  public final LinearLayout llTopUsage;

  @NonNull
  public final LinearLayout lvDiscover;

  /**
   * Not found by ID: bind fills it by casting the root view itself, so it aliases rootView rather
   * than naming a separate child.
   */
  @NonNull
  public final LinearLayout lvMainLayout;

  @NonNull
  public final LinearLayout lvStatistics;

  @NonNull
  public final LineChart monthChart;

  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final Spinner monthSpinnerScreenTime;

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
  public final TextView showMoreData;

  @NonNull
  public final LineChart spinnerChart;

  @NonNull
  public final LineChart todayChart;

  @NonNull
  public final BarChart topChart;

  @NonNull
  public final TextView tvDailyLimit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateScreenTime;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvLastWeekScreenTime;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthScreenTime;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPercentageIs;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayScreenTime;

  /**
   * Private, so instances come only from bind, directly or through inflate, which passes a checked
   * view for every parameter. The argument order in bind's call must match this list exactly. Many
   * neighbouring parameters share a type, such as the long runs of TextView and LinearLayout, so
   * swapping two of them would still compile and silently bind the wrong views.
   */
  private LayoutStatsDataFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addictionScoreTv, @NonNull RecyclerView appList,
      @NonNull AppCompatButton btnAvoidIntervention, @NonNull AppCompatButton btnScreenTime,
      @NonNull AppCompatButton btnTopUsage, @NonNull LineChart chart1,
      @NonNull ImageView closeScreenTimeIv, @NonNull TextView comparedLimitText,
      @NonNull TextView comparedUsageCountText, @NonNull TextView dailyAvgCountText,
      @NonNull Spinner dateSpinner, @NonNull Spinner dateSpinnerScreenTime,
      @NonNull FragmentContainerView interventionFragment, @NonNull ImageView ivAddapp,
      @NonNull ImageView ivBlock, @NonNull ImageView ivDailyLimit, @NonNull ImageView ivDash,
      @NonNull Spinner lastWeekSpinner, @NonNull Spinner lastWeekSpinnerScreenTime,
      @NonNull LinearLayout layoutLastSpinner, @NonNull LinearLayout layoutLastSpinnerScreenTime,
      @NonNull LinearLayout layoutMonthSpinner, @NonNull LinearLayout layoutMonthSpinnerScreenTime,
      @NonNull LinearLayout layoutSpinner, @NonNull LinearLayout layoutSpinnerScreenTime,
      @NonNull LinearLayout llAppsShowScreenTime, @NonNull LinearLayout llInterventionMain,
      @NonNull LinearLayout llScreenTimeMain, @NonNull LinearLayout llSetDailyLimitScreenTime,
      @NonNull LinearLayout llTopUsage, @NonNull LinearLayout lvDiscover,
      @NonNull LinearLayout lvMainLayout, @NonNull LinearLayout lvStatistics,
      @NonNull LineChart monthChart, @NonNull Spinner monthSpinner,
      @NonNull Spinner monthSpinnerScreenTime, @NonNull TextView noDataFound,
      @NonNull ImageView percentageArrowId, @NonNull RecyclerView rvApplist,
      @NonNull RecyclerView rvDataUsage, @NonNull RecyclerView rvScreenTime,
      @NonNull BarChart screenTimeMonthChart, @NonNull BarChart screenTimeSpinnerChart,
      @NonNull TextView screenTimeTextCount, @NonNull BarChart screenTimeTodayChart,
      @NonNull BarChart screenTimeWeekChart, @NonNull TextView showMoreData,
      @NonNull LineChart spinnerChart, @NonNull LineChart todayChart, @NonNull BarChart topChart,
      @NonNull TextView tvDailyLimit, @NonNull TextView tvDate, @NonNull TextView tvDateScreenTime,
      @NonNull TextView tvDifference, @NonNull TextView tvLastWeek,
      @NonNull TextView tvLastWeekScreenTime, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthScreenTime, @NonNull TextView tvPercentage,
      @NonNull TextView tvPercentageIs, @NonNull TextView tvPrevious, @NonNull TextView tvToday,
      @NonNull TextView tvTodayScreenTime) {
    // Plain assignments with no checks of their own; the @NonNull guarantees rest entirely on the
    // null checks bind makes before calling.
    this.rootView = rootView;
    this.addictionScoreTv = addictionScoreTv;
    this.appList = appList;
    this.btnAvoidIntervention = btnAvoidIntervention;
    this.btnScreenTime = btnScreenTime;
    this.btnTopUsage = btnTopUsage;
    this.chart1 = chart1;
    this.closeScreenTimeIv = closeScreenTimeIv;
    this.comparedLimitText = comparedLimitText;
    this.comparedUsageCountText = comparedUsageCountText;
    this.dailyAvgCountText = dailyAvgCountText;
    this.dateSpinner = dateSpinner;
    this.dateSpinnerScreenTime = dateSpinnerScreenTime;
    this.interventionFragment = interventionFragment;
    this.ivAddapp = ivAddapp;
    this.ivBlock = ivBlock;
    this.ivDailyLimit = ivDailyLimit;
    this.ivDash = ivDash;
    this.lastWeekSpinner = lastWeekSpinner;
    this.lastWeekSpinnerScreenTime = lastWeekSpinnerScreenTime;
    this.layoutLastSpinner = layoutLastSpinner;
    this.layoutLastSpinnerScreenTime = layoutLastSpinnerScreenTime;
    this.layoutMonthSpinner = layoutMonthSpinner;
    this.layoutMonthSpinnerScreenTime = layoutMonthSpinnerScreenTime;
    this.layoutSpinner = layoutSpinner;
    this.layoutSpinnerScreenTime = layoutSpinnerScreenTime;
    this.llAppsShowScreenTime = llAppsShowScreenTime;
    this.llInterventionMain = llInterventionMain;
    this.llScreenTimeMain = llScreenTimeMain;
    this.llSetDailyLimitScreenTime = llSetDailyLimitScreenTime;
    this.llTopUsage = llTopUsage;
    this.lvDiscover = lvDiscover;
    this.lvMainLayout = lvMainLayout;
    this.lvStatistics = lvStatistics;
    this.monthChart = monthChart;
    this.monthSpinner = monthSpinner;
    this.monthSpinnerScreenTime = monthSpinnerScreenTime;
    this.noDataFound = noDataFound;
    this.percentageArrowId = percentageArrowId;
    this.rvApplist = rvApplist;
    this.rvDataUsage = rvDataUsage;
    this.rvScreenTime = rvScreenTime;
    this.screenTimeMonthChart = screenTimeMonthChart;
    this.screenTimeSpinnerChart = screenTimeSpinnerChart;
    this.screenTimeTextCount = screenTimeTextCount;
    this.screenTimeTodayChart = screenTimeTodayChart;
    this.screenTimeWeekChart = screenTimeWeekChart;
    this.showMoreData = showMoreData;
    this.spinnerChart = spinnerChart;
    this.todayChart = todayChart;
    this.topChart = topChart;
    this.tvDailyLimit = tvDailyLimit;
    this.tvDate = tvDate;
    this.tvDateScreenTime = tvDateScreenTime;
    this.tvDifference = tvDifference;
    this.tvLastWeek = tvLastWeek;
    this.tvLastWeekScreenTime = tvLastWeekScreenTime;
    this.tvMonth = tvMonth;
    this.tvMonthScreenTime = tvMonthScreenTime;
    this.tvPercentage = tvPercentage;
    this.tvPercentageIs = tvPercentageIs;
    this.tvPrevious = tvPrevious;
    this.tvToday = tvToday;
    this.tvTodayScreenTime = tvTodayScreenTime;
  }

  /**
   * Required by ViewBinding; returns the LinearLayout that was passed to bind, with no lookup or
   * copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With no parent, the inflater has
   * nothing to build LayoutParams from, so the root's own layout attributes are not applied until
   * a caller adds it to a container.
   */
  @NonNull
  public static LayoutStatsDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView and a null parent throws a NullPointerException at that call. When it is false,
   * parent may be null and serves only the inflater.
   */
  @NonNull
  public static LayoutStatsDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when the caller asked to attach. The parent is still
    // given so the inflater can build LayoutParams for the root from its layout attributes. With
    // attachToRoot true, inflate would return the parent, not the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_stats_data_fragment, parent, false);
    if (attachToParent) {
      // Adds the root with the LayoutParams the inflater already set. The root is attached before
      // bind runs, so if a lookup fails the exception propagates while the view is already in the
      // parent.
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root, so any missing ID surfaces here as the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Resolves every child of an already inflated root in a fixed order and builds the binding. The
   * root must be a LinearLayout: it is cast for lvMainLayout and again for the constructor, and
   * any other class throws a ClassCastException.
   */
  @NonNull
  public static LayoutStatsDataFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the error message after the block needs.
    int id;
    // Labeled block used as a single failure exit. Any null lookup breaks out of it, skipping the
    // constructor call, and control falls through to the throw below. For example, if the layout
    // lacks R.id.iv_block, the lookups succeed through ivAddapp, id becomes R.id.iv_block, the
    // lookup returns null, and the thrown message names iv_block.
    missingId: {
      // Each step sets id before its lookup, so the value is current when the null check breaks.
      id = R.id.addiction_score_tv;
      // findChildViewById searches the views under the root and returns the match cast to the
      // declared type. An absent ID yields null and breaks out. A view with this ID but an
      // unrelated class throws a ClassCastException at this assignment instead.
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
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.closeScreenTimeIv;
      ImageView closeScreenTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeScreenTimeIv == null) {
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

      // FragmentContainerView is checked like any other view; a layout that uses a different
      // container class for this ID fails the typed assignment.
      id = R.id.interventionFragment;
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

      id = R.id.llInterventionMain;
      LinearLayout llInterventionMain = ViewBindings.findChildViewById(rootView, id);
      if (llInterventionMain == null) {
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

      // Last of the ID lookups before the root alias; every block so far has the same shape: set
      // id, look up, break on null.
      id = R.id.lv_discover;
      LinearLayout lvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscover == null) {
        break missingId;
      }

      // The only entry with no ID lookup or null check; the root is taken as is. This cast is
      // where a root that is not a LinearLayout fails, and it only runs after all earlier lookups
      // succeeded.
      LinearLayout lvMainLayout = (LinearLayout) rootView;

      // Lookups resume after the root alias. When several IDs are absent, the one reported is the
      // first in this sequence, so reordering these blocks changes which name the error shows.
      id = R.id.lv_statistics;
      LinearLayout lvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (lvStatistics == null) {
        break missingId;
      }

      id = R.id.month_chart;
      LineChart monthChart = ViewBindings.findChildViewById(rootView, id);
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

      // The R.id constants here mix camelCase and snake_case spellings; each must match the
      // android:id in the layout exactly, or the R class has no such field.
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

      // The BarChart lookups in this run must find bar charts in the layout; replacing one with a
      // LineChart in XML without changing the declared type fails the assignment.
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

      id = R.id.showMoreData;
      TextView showMoreData = ViewBindings.findChildViewById(rootView, id);
      if (showMoreData == null) {
        break missingId;
      }

      id = R.id.spinner_chart;
      LineChart spinnerChart = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChart == null) {
        break missingId;
      }

      id = R.id.today_chart;
      LineChart todayChart = ViewBindings.findChildViewById(rootView, id);
      if (todayChart == null) {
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

      id = R.id.tv_difference;
      TextView tvDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDifference == null) {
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

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all sixty-two IDs resolved to non-null views
      // of the declared types.
      id = R.id.tv_today_screenTime;
      TextView tvTodayScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayScreenTime == null) {
        break missingId;
      }

      // Builds the binding only after every check has passed. The root is cast again here, which
      // cannot fail, since the same cast already succeeded for lvMainLayout.
      return new LayoutStatsDataFragmentBinding((LinearLayout) rootView, addictionScoreTv, appList,
          btnAvoidIntervention, btnScreenTime, btnTopUsage, chart1, closeScreenTimeIv,
          comparedLimitText, comparedUsageCountText, dailyAvgCountText, dateSpinner,
          dateSpinnerScreenTime, interventionFragment, ivAddapp, ivBlock, ivDailyLimit, ivDash,
          lastWeekSpinner, lastWeekSpinnerScreenTime, layoutLastSpinner, layoutLastSpinnerScreenTime,
          layoutMonthSpinner, layoutMonthSpinnerScreenTime, layoutSpinner, layoutSpinnerScreenTime,
          llAppsShowScreenTime, llInterventionMain, llScreenTimeMain, llSetDailyLimitScreenTime,
          llTopUsage, lvDiscover, lvMainLayout, lvStatistics, monthChart, monthSpinner,
          monthSpinnerScreenTime, noDataFound, percentageArrowId, rvApplist, rvDataUsage,
          rvScreenTime, screenTimeMonthChart, screenTimeSpinnerChart, screenTimeTextCount,
          screenTimeTodayChart, screenTimeWeekChart, showMoreData, spinnerChart, todayChart, topChart,
          tvDailyLimit, tvDate, tvDateScreenTime, tvDifference, tvLastWeek, tvLastWeekScreenTime,
          tvMonth, tvMonthScreenTime, tvPercentage, tvPercentageIs, tvPrevious, tvToday,
          tvTodayScreenTime);
    }
    // Reached only through a break, so id is the ID of the failed lookup. getResourceName turns it
    // into the package:type/name form, such as com.elrenor.socialguardian:id/tv_date, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its layout ID at bind time, so the failure points at the layout
    // rather than at a later null dereference in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
