/*
 * Shows one month of usage as a chart inside a fragment, picking the month by position, an index
 * into parallel lists of month labels and 1-based month numbers that are given at construction and
 * kept across recreation through the saved-state bundle. onCreateView inflates the layout and
 * builds the view model. Each onResume asks the view model for that month's chart data and, when
 * the LiveData emits, draws combinedChart as either a smooth line or rounded stacked bars,
 * depending on a stored preference, with a dashed per-day average line. The same callback sends
 * the avoided count, the app list and a start/end millisecond range to the host activity, which
 * onAttach requires to implement OnDataPassListener_stats_monthly. A bar-only variant drives
 * spinner_chart the same way, and small helpers format durations, pick stack colors, load app
 * icons and split the current month into Sunday-to-Saturday ranges.
 */
package com.elrenor.socialguardian.fragments;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.elrenor.socialguardian.CustomBarChartRender;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.RoundedBarChart;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.mvvm.Stats_Today_Repository;
import com.elrenor.socialguardian.mvvm.Stats_Today_viewmodel;
import com.elrenor.socialguardian.mvvm.Stats_Today_viewmodelFactory;
import com.elrenor.socialguardian.otherClass.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Stats_Monthly_BarChartFragment extends Fragment {
    private CombinedChart combinedChart;
    private BarChart spinner_chart;
    private OnDataPassListener_stats_monthly dataPassListener;
    /**
     * Number of stack segments per bar, set from the model on each emission; getColors builds
     * exactly this many colors for the bar data set.
     */
    int app_size = 0;
    /**
     * Display labels for the months, indexed in step with month_int; onResume shows the entry at
     * position in tv_date.
     */
    List<String> month_sting = new ArrayList<>();
    /**
     * 1-based month numbers (1 = January); every use subtracts 1 before passing the value to
     * Calendar.MONTH, which counts from 0.
     */
    List<Integer> month_int = new ArrayList<>();
    TextView tv_date;
    View item_view;
    /**
     * Created in onCreateView, so the chart methods can only run once the view exists.
     */
    Stats_Today_viewmodel todayViewmodel;
    /**
     * Looked up in onResume, after the combined chart request is made; the chart callbacks switch
     * it against the chart to show or hide a no-data image.
     */
    ImageView iv_dummy_screen;
    List<Appdata> pakage_list = new ArrayList<>();
    /**
     * Index into both month_int and month_sting for the month this page shows, so it must be in
     * range for both lists.
     */
    int position;

    /**
     * Rebuilt on every emission from the model's app list and handed on to the listener.
     */
    List<Home_App> app_list;

    /**
     * Used when the framework recreates the fragment; the lists then start empty and position at 0
     * until onCreate restores them from the saved bundle.
     */
    public Stats_Monthly_BarChartFragment() {
    }

    /**
     * The lists are stored as given, not copied, so later changes by the caller show up here until
     * a restore replaces them.
     */
    public Stats_Monthly_BarChartFragment(List<Integer> month_int, List<String> month_sting, int position) {
        this.month_int = month_int;
        this.month_sting = month_sting;
        this.position = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when an earlier onSaveInstanceState wrote the keys; on first creation the
        // constructor values stay.
        if (savedInstanceState != null && savedInstanceState.containsKey("month_int")) {
            month_int = savedInstanceState.getIntegerArrayList("month_int");
            month_sting = savedInstanceState.getStringArrayList("month_sting");
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies into ArrayList because Bundle's list setters accept only that type, which also
        // covers a caller that passed another List implementation.
        outState.putIntegerArrayList("month_int", new ArrayList<>(month_int));
        outState.putStringArrayList("month_sting", new ArrayList<>(month_sting));
        outState.putInt("position", position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        // initUI must run before any chart method, since those use the views it looks up.
        initUI();

        Stats_Today_Repository repository = new Stats_Today_Repository();
        Stats_Today_viewmodelFactory viewmodelFactory = new Stats_Today_viewmodelFactory(repository);
        // Scoped to this fragment, so the same view model instance is returned across view
        // recreation while the fragment itself lives.
        todayViewmodel = new ViewModelProvider(this,
                viewmodelFactory).get(Stats_Today_viewmodel.class);

        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the chart callback for position through observeView; tv_date then shows the
        // matching label, so position must be valid for both lists.
        This_month_Combine_Chart(position);
        tv_date.setText(month_sting.get(position));

        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
    }

    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        combinedChart = item_view.findViewById(R.id.combinedChart);
    }

    /**
     * Bar-only counterpart of This_month_Combine_Chart for spinner_chart. It observes with the
     * activity as lifecycle owner, so the callback is tied to the activity rather than this view,
     * and each call adds another observer instead of replacing the previous one. Unlike the
     * combined version it does not clear earlier limit lines and does not hide the chart when
     * there is no data.
     */
    public void This_month_Sinner(int mPos) {
        todayViewmodel.get_stats_month_chartdata(mPos, month_int, getActivity()).observe(getActivity(), model -> {
            try {
                if (getActivity() != null) {

                    // Kept as a long here and sent to the listener as text.
                    long avoidedcount = model.getAvoided_count();

                    app_size = pakage_list.size();

                    app_list = new ArrayList<>();
                    // The model's count replaces the value read just above; it sets how many
                    // colors getColors returns for the stacks.
                    app_size = model.getApp_size();
                    app_list.addAll(model.getApp_list());

                    spinner_chart.getDescription().setEnabled(false);


                    spinner_chart.setPinchZoom(false);
                    spinner_chart.setDrawGridBackground(false);


                    // Axis values are milliseconds, and only the largest nonzero unit is shown:
                    // 5,400,000 ms is 1 h 30 m and prints "01h", 90,000 ms prints "01m", 45,000 ms
                    // prints "45s". Exactly 0 prints "0s", while a nonzero value under one second
                    // prints "00s".
                    ValueFormatter time = new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float v) {
                            long timeMs = (long) v;

                            if (v == 0f) {
                                return "0s";
                            } else {
                                long hours = TimeUnit.MILLISECONDS.toHours(timeMs);
                                long minutes = TimeUnit.MILLISECONDS.toMinutes(timeMs) % 60;
                                long seconds = TimeUnit.MILLISECONDS.toSeconds(timeMs) % 60;


                                if (hours > 0) {
                                    return String.format("%02dh", hours);
                                } else {
                                    if (minutes > 0) {
                                        return String.format("%02dm", minutes);

                                    } else {
                                        return String.format("%02ds", seconds);
                                    }
                                }
                            }
                        }
                    };

                    spinner_chart.setPinchZoom(false);
                    spinner_chart.setDrawGridBackground(false);

                    YAxis leftAxis = spinner_chart.getAxisLeft();

                    leftAxis.setValueFormatter(time);
                    leftAxis.setAxisMinimum(0f);
                    leftAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                    leftAxis.setGridColor(getActivity().getColor(R.color.line_color));
                    leftAxis.setGridLineWidth(1.2f);
                    leftAxis.setTextSize(10f);
                    leftAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                    spinner_chart.getAxisRight().setEnabled(false);


                    // For a stacked BarEntry the library stores the stack total as y, so this adds
                    // up every app's time over every day shown.
                    float sum = 0;
                    for (BarEntry entry : model.getBarEntries()) {
                        sum += entry.getY();
                    }
                    // Average per day over the days of the current month
                    int lastDayOfMonth = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);


                    // Example: 62 hours summed over a 31-day month puts the average line at 2
                    // hours. The divisor is the length of the month containing today, whichever
                    // month is displayed.
                    float averageTime = sum / lastDayOfMonth;


                    LimitLine limitLine = new LimitLine(averageTime, "Avg");
                    limitLine.setTextColor(Color.WHITE);
                    limitLine.setLineColor(Color.GREEN);
                    limitLine.enableDashedLine(10f, 10f, 0f);
                    limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);

                    limitLine.setTextSize(10f);

                    limitLine.setLineWidth(2f);

                    // addLimitLine appends to the axis, so each emission of this observer adds
                    // another Avg line.
                    leftAxis.addLimitLine(limitLine);


                    XAxis xAxis = spinner_chart.getXAxis();
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                    xAxis.setGridColor(getActivity().getColor(R.color.trans_color));

                    xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                    xAxis.setGranularity(1f);

                    xAxis.setLabelCount(5);


                    // IndexAxisValueFormatter maps each whole x value to the label at that index
                    // of model.getLabels(), giving an empty label outside the list; granularity 1
                    // keeps labels on whole indices only.
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(model.getLabels()));
                    xAxis.setTextSize(10f);

                    xAxis.setAxisMaximum(5f);
                    spinner_chart.setDragEnabled(false);
                    spinner_chart.setScaleEnabled(true);

                    spinner_chart.getDescription().setEnabled(false);
                    // Hides the x labels when there are no entries to label.
                    xAxis.setDrawLabels(model.getBarEntries().size() == 0 ? false : true);


                    Legend l = spinner_chart.getLegend();
                    l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    l.setTextColor(getActivity().getColor(R.color.black));
                    l.setDrawInside(false);
                    l.setFormSize(8f);
                    l.setFormToTextSpace(4f);
                    l.setXEntrySpace(6f);
                    // The legend is styled above but then turned off, so none of those settings
                    // show.
                    l.setEnabled(false);

                    BarDataSet set1 = new BarDataSet(model.getBarEntries(), "");
                    set1.setDrawIcons(false);
                    spinner_chart.setFitBars(true);
                    set1.setValueTextColor(getResources().getColor(R.color.trans_color));

                    set1.setDrawValues(true);
                    // One color per stack segment, so segment i of every bar gets color i.
                    set1.setColors(getColors(app_size));
                    set1.setStackLabels(new String[]{""});

                    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                    dataSets.add(set1);

                    BarData data = new BarData(dataSets);


                    spinner_chart.setDrawValueAboveBar(false);
                    data.setValueTextColor(getResources().getColor(R.color.trans_color));
                    // Replaces the default bar renderer with CustomBarChartRender at the
                    // configured corner radius, built from the chart's own animator and viewport
                    // handler so it draws in the same space.
                    CustomBarChartRender customBarChartRender = new CustomBarChartRender(spinner_chart, spinner_chart.getAnimator(), spinner_chart.getViewPortHandler());
                    customBarChartRender.setRadius(Utils.BAR_CHART_RADIUS_CUSTOME);
                    spinner_chart.setRenderer(customBarChartRender);

                    data.setBarWidth(0.28f);


                    spinner_chart.setData(data);
                    spinner_chart.invalidate();
                    // Must follow setData, since the visible range is scaled against the axis
                    // range that the data produce.
                    spinner_chart.setVisibleXRangeMaximum(5);
                    spinner_chart.setEnabled(false);

                    // Builds the reported range. Calendar.MONTH is 0-based, hence the minus 1, and
                    // the day is set to 1 before the add so no date rolls past a short month. The
                    // add then steps back one month, so month_int value 5 (May) yields April 1
                    // 00:00:00.000 as start and April 30 23:59:59.999 as end, in the default time
                    // zone; value 1 steps back into December of the previous year.
                    if (dataPassListener != null) {
                        // Invoke the interface method in the activity
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.MONTH, month_int.get(position) - 1);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.add(Calendar.MONTH, -1);
                        long startMonthTimestamp = calendar.getTimeInMillis();

                        // Read after the add, so the last day fits the month the range ends up in:
                        // 30 for April, 28 or 29 for February.
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

                        // Set the time to 23:59:59.999 on the last day of the month
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        calendar.set(Calendar.MILLISECOND, 999);
                        long endMonthTimestamp = calendar.getTimeInMillis();

                        dataPassListener.onDataPass_stats_monthly(String.valueOf(avoidedcount), app_list,
                                startMonthTimestamp, endMonthTimestamp);

                    }

                    // Only reveals the chart; when the count is zero nothing here changes
                    // visibility.
                    if (model.getAll_app_count() > 0) {
                        iv_dummy_screen.setVisibility(View.GONE);
                        spinner_chart.setVisibility(View.VISIBLE);

                    }

                    spinner_chart.animateY(Utils.chart_delay_time);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Main chart path, run from onResume. observeView replaces any earlier observer held by the
     * view's lifecycle owner, so resuming again re-renders instead of stacking callbacks. Each
     * emission builds both a bar data set and a line data set from the same entries and then keeps
     * one of them, chosen by the CHART_OPTION preference.
     */
    public void This_month_Combine_Chart(int mPos) {
        observeView(todayViewmodel.get_stats_month_chartdata(mPos, month_int, getActivity()), model -> {
            try {
                if (getActivity() != null) {
                    long avoidedcount = model.getAvoided_count();

                    app_size = pakage_list.size();

                    app_list = new ArrayList<>();
                    app_size = model.getApp_size();
                    app_list.addAll(model.getApp_list());

                    combinedChart.getDescription().setEnabled(false);


                    LineData lineData;
                    CombinedData combinedData;


                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);


                    // Same millisecond-to-largest-unit rule as the bar-only chart: 3,600,000 ms
                    // prints "01h" and 0 prints "0s".
                    ValueFormatter time = new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float v) {
                            long timeMs = (long) v;

                            if (v == 0f) {
                                return "0s";
                            } else {
                                long hours = TimeUnit.MILLISECONDS.toHours(timeMs);
                                long minutes = TimeUnit.MILLISECONDS.toMinutes(timeMs) % 60;
                                long seconds = TimeUnit.MILLISECONDS.toSeconds(timeMs) % 60;


                                if (hours > 0) {
                                    return String.format("%02dh", hours);
                                } else {
                                    if (minutes > 0) {
                                        return String.format("%02dm", minutes);

                                    } else {
                                        return String.format("%02ds", seconds);
                                    }
                                }
                            }
                        }
                    };

                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);

                    YAxis leftAxis = combinedChart.getAxisLeft();

                    leftAxis.setValueFormatter(time);
                    leftAxis.setAxisMinimum(0f);
                    leftAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                    leftAxis.setGridColor(getActivity().getColor(R.color.line_color));
                    leftAxis.setGridLineWidth(1.2f);
                    leftAxis.setTextSize(10f);
                    leftAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                    combinedChart.getAxisRight().setEnabled(false);


                    // Same per-day sum as the bar-only chart, but divided by the length of the
                    // displayed month.
                    float sum = 0;
                    for (BarEntry entry : model.getBarEntries()) {
                        sum += entry.getY();
                    }
                    // Average per day over the days of the displayed month
                    Calendar shownMonth = Calendar.getInstance();
                    // Day 1 is set before the month so the computed date cannot roll over: on the
                    // 31st, moving straight to a 30-day month would land in the month after. Only
                    // the month changes, so the year is the current one; month_int value 2 gives
                    // 28 or 29 days.
                    shownMonth.set(Calendar.DAY_OF_MONTH, 1);
                    shownMonth.set(Calendar.MONTH, month_int.get(mPos) - 1);
                    int lastDayOfMonth = shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH);


                    // Example: 84 hours summed over a 28-day February puts the average line at 3
                    // hours.
                    float averageTime = sum / lastDayOfMonth;


                    LimitLine limitLine = new LimitLine(averageTime, "Avg");
                    limitLine.setTextColor(Color.WHITE);
                    limitLine.setLineColor(Color.GREEN);
                    limitLine.enableDashedLine(10f, 10f, 0f);
                    limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);

                    limitLine.setTextSize(10f);

                    limitLine.setLineWidth(2f);

                    // Clearing first keeps a single Avg line when this callback runs again on the
                    // same chart.
                    leftAxis.getLimitLines().clear();
                    leftAxis.addLimitLine(limitLine);


                    XAxis xAxis = combinedChart.getXAxis();
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                    xAxis.setGridColor(getActivity().getColor(R.color.trans_color));

                    xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                    xAxis.setGranularity(1f);

                    xAxis.setLabelCount(5);


                    // -0.5 leaves half a unit before x = 0, where IndexAxisValueFormatter puts the
                    // first label, so a bar centred there is not cut off at the edge.
                    xAxis.setAxisMinimum(-0.5f);
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(model.getLabels()));
                    xAxis.setTextSize(10f);

                    // The axis spans -0.5 to 5, and setVisibleXRangeMaximum(5) later limits the
                    // view to at most 5 of those units.
                    xAxis.setAxisMaximum(5f);
                    combinedChart.setDragEnabled(false);
                    combinedChart.setScaleEnabled(true);


                    combinedChart.getDescription().setEnabled(false);
                    xAxis.setDrawLabels(model.getBarEntries().size() == 0 ? false : true);


                    Legend l = combinedChart.getLegend();
                    l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    l.setTextColor(getActivity().getColor(R.color.black));
                    l.setDrawInside(false);
                    l.setFormSize(8f);
                    l.setFormToTextSpace(4f);
                    l.setXEntrySpace(6f);
                    l.setEnabled(false);

                    BarDataSet set1 = new BarDataSet(model.getBarEntries(), "");
                    set1.setDrawIcons(false);

                    set1.setDrawValues(true);
                    set1.setColors(getColors(app_size));
                    set1.setValueTextColor(getResources().getColor(R.color.trans_color));

                    set1.setStackLabels(new String[]{""});

                    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                    dataSets.add(set1);


                    // Copies each bar's x and total y into a plain Entry, so the line traces the
                    // same per-day totals the stacked bars show.
                    List<Entry> lineEntries1 = new ArrayList<>();
                    List<BarEntry> lineEntries21 = model.getBarEntries();
                    for (BarEntry barEntry : lineEntries21) {
                        lineEntries1.add(new Entry(barEntry.getX(), barEntry.getY()));
                    }


                    // In CUBIC_BEZIER mode the points are joined by a smoothed curve, and
                    // setDrawFilled shades the area beneath it with tb_select_txt_50.
                    com.github.mikephil.charting.data.LineDataSet lineDataSet = new com.github.mikephil.charting.data.LineDataSet(lineEntries1, "Line Data");           // create a dataset and give it a type

                    lineDataSet.setDrawFilled(true);
                    lineDataSet.setFillColor(getActivity().getColor(R.color.tb_select_txt_50));
                    // wrap the line dataset in line data
                    lineData = new LineData(lineDataSet);
                    lineData.setValueTextColor(getResources().getColor(R.color.trans_color));
                    lineData.setDrawValues(true);
                    lineDataSet.setLineWidth(3f);
                    lineDataSet.setCircleRadius(5f);
                    lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    lineDataSet.setColors(new int[]{getActivity().getColor(com.elrenor.socialguardian.R.color.c_1)});


                    set1.setDrawIcons(false);

                    set1.setDrawValues(true);
                    set1.setColors(getColors(app_size));
                    set1.setValueTextColor(getResources().getColor(R.color.trans_color));

                    set1.setStackLabels(new String[]{""});


                    dataSets.add(set1);
                    BarData data = new BarData(dataSets);

                    combinedChart.setDrawValueAboveBar(false);
                    data.setValueTextColor(getResources().getColor(R.color.trans_color));
                    // 0.23 x units per bar, narrower than the 0.28 the bar-only chart uses.
                    data.setBarWidth(0.23f);


                    // Show either the line or the bar data, depending on the chart preference
                    combinedData = new CombinedData();
                    // The combined data holds only one kind. True shows the line and swaps in a
                    // plain LineChartRenderer; false shows the bars, whose rounded renderer is
                    // only installed below when the model reports data.
                    if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                        combinedData.setData(lineData);
                        combinedChart.setRenderer(new LineChartRenderer(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler()));
                    } else {
                        combinedData.setData(data);
                    }


                    // setData and the rounded renderer sit in their own try, so a failure here is
                    // printed and the rest of the setup, including the listener call and
                    // visibility, still runs.
                    try {
                        combinedChart.setData(combinedData);
                        if (model.getAll_app_count() > 0) {
                            if (!Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                                // RoundedBarChart with BAR_CHART_RADIUS replaces the renderer only
                                // in bar mode and only when there is data.
                                RoundedBarChart customBarChartRender = new RoundedBarChart(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler());
                                customBarChartRender.setmRadius(Utils.BAR_CHART_RADIUS);
                                combinedChart.setRenderer(customBarChartRender);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Set after setData, since the visible range is scaled against the axis range
                    // the data produce.
                    combinedChart.setVisibleXRangeMaximum(5);
                    // Same reported range as the bar-only chart: the first to last millisecond of
                    // the month before the one month_int gives at position, e.g. value 1 (January)
                    // covers all of December of the previous year. It reads the field position,
                    // not mPos; onResume passes position, so the two agree there.
                    if (dataPassListener != null) {
                        // Invoke the interface method in the activity
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.MONTH, month_int.get(position) - 1);
                        calendar.set(Calendar.HOUR_OF_DAY, 00);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);
                        calendar.set(Calendar.MILLISECOND, 00);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.add(Calendar.MONTH, -1);
                        long startMonthTimestamp = calendar.getTimeInMillis();

                        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

                        // Set the time to 23:59:59.999 on the last day of the month
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        calendar.set(Calendar.MILLISECOND, 999);
                        long endMonthTimestamp = calendar.getTimeInMillis();

                        dataPassListener.onDataPass_stats_monthly(String.valueOf(avoidedcount), app_list,
                                startMonthTimestamp, endMonthTimestamp);

                    }
                    // Exactly one of the chart and the chart_no_data image is visible after this,
                    // decided by all_app_count alone.
                    if (model.getAll_app_count() > 0) {
                        iv_dummy_screen.setVisibility(View.GONE);
                        combinedChart.setVisibility(View.VISIBLE);
                    } else {
                        iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                        iv_dummy_screen.setVisibility(View.VISIBLE);
                        combinedChart.setVisibility(View.GONE);

                    }
                    combinedChart.animateXY(Utils.CHART_ANIMATIONX, Utils.CHART_ANIMATIONY, Easing.Linear);
                    combinedChart.setAnimation(new Animation() {

                    });
                    combinedChart.animateY(Utils.chart_delay_time);
                    // Forces a redraw with the data and renderer set above.
                    combinedChart.invalidate();

                    combinedChart.setEnabled(false);


                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Returns whole hours and the minutes left over; seconds are computed but not printed.
     * 3,723,000 ms gives "01 h 02 m", and hours do not wrap at a day, so 93,600,000 ms gives "26 h
     * 00 m".
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = (milliseconds / (1000 * 60 * 60));

        return String.format("%02d h %02d m", hours, minutes);
    }

    /**
     * Returns null when no installed package has that name, so callers must handle a missing icon.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns exactly n colors, copied from the start of the template matching n for 1 through 8,
     * or from MATERIAL_COLORS_9 for any other n. For n = 3 it takes the first three entries of
     * MATERIAL_COLORS_THAREE; for n = 0 the array is empty.
     */
    private int[] getColors(int colors) {
        int[] colorsss = new int[colors];
        if (colors == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, colorsss, 0, colors);

        } else if (colors == 2) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, colorsss, 0, colors);

        } else if (colors == 3) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, colorsss, 0, colors);

        } else if (colors == 4) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, colorsss, 0, colors);

        } else if (colors == 5) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, colorsss, 0, colors);

        } else if (colors == 6) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, colorsss, 0, colors);

        } else if (colors == 7) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, colorsss, 0, colors);

        } else if (colors == 8) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, colorsss, 0, colors);

        } else {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, colorsss, 0, colors);

        }
        return colorsss;
    }

    /**
     * Callback the host activity must implement; it gets the avoided count as text, the app list,
     * and an inclusive millisecond range from start to end.
     */
    public interface OnDataPassListener_stats_monthly {
        void onDataPass_stats_monthly(String avgtime, List<Home_App> pakage_list, long startTimestamp, long endTimestamp);
    }

    /**
     * Same unit rule as the axis formatters but without their zero case: 0 ms returns "00s" where
     * the axis prints "0s", and 7,200,000 ms returns "02h".
     */
    public String millisecondsToTime1(long milliseconds) {
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;


        if (hours > 0) {
            return String.format("%02dh", hours);
        } else {
            if (minutes > 0) {
                return String.format("%02dm", minutes);

            } else {
                return String.format("%02ds", seconds);
            }
        }


    }

    /**
     * removeObservers drops every observer this view's lifecycle owner has on the LiveData before
     * adding the new one, leaving a single callback from it. getViewLifecycleOwner throws when
     * there is no view, so this only works between onCreateView and onDestroyView, and the
     * observer goes away with the view.
     */
    private <T> void observeView(LiveData<T> liveData, Observer<T> observer) {
        liveData.removeObservers(getViewLifecycleOwner());
        liveData.observe(getViewLifecycleOwner(), observer);
    }

    /**
     * Throws for any host that does not implement the listener, so once attached dataPassListener
     * holds the activity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Check if the activity implements the interface
        if (context instanceof OnDataPassListener_stats_monthly) {
            dataPassListener = (OnDataPassListener_stats_monthly) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }

    /**
     * Splits the current month into Sunday-to-Saturday ranges using Calendar's fixed numbering
     * (Sunday = 1, Saturday = 7), whatever the locale's first day of the week. From each start day
     * the end is the following Saturday, clipped to the month's last day, and the next start is
     * the day after that Saturday. For a 30-day month starting on a Wednesday the result is 1-4,
     * 5-11, 12-18, 19-25, 26-30.
     */
    public List<String> getWeeksInCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        List<String> weeks = new ArrayList<>();
        while (calendar.get(Calendar.MONTH) == currentMonth) {
            int weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH);
            int year = calendar.get(Calendar.YEAR);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            // Check if the current day falls within the current month
            if (calendar.get(Calendar.MONTH) == currentMonth && calendar.get(Calendar.YEAR) == currentYear) {
                int startDay = calendar.get(Calendar.DAY_OF_MONTH);
                int endDay = startDay + (7 - dayOfWeek);

                // Adjust end day if it goes beyond the end of the month
                if (endDay > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }

                // Add the week string to the list
                String weekString = String.format("%d-%d", startDay, endDay);
                weeks.add(weekString);
            }

            // Move to the next week
            calendar.add(Calendar.DAY_OF_MONTH, 7 - dayOfWeek + 1);
        }

        // Print the list of weeks in the current month
        System.out.println(weeks);

        return weeks;
    }


}
