/*
 * Draws one week's screen-time chart inside a fragment and reports that week's totals to the
 * hosting activity. onAttach requires the activity to implement OnDataPassListener_Stats_Weekly.
 * onCreateView inflates the layout, finds the views and builds the view model. onResume reloads
 * the app list and calls Last_week_bar_chart_spinner_combine_chart. That method observes the view
 * model's BarModel and styles a CombinedChart as either a line or a bar chart, depending on a
 * stored preference. It also draws an average line, toggles an empty-state image and passes the
 * avoided count, the app list and a day range to the listener. The chart and view-model fields are
 * only set in onCreateView, so they must exist before onResume runs.
 */
package com.elrenor.socialguardian.fragments;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.icu.text.SimpleDateFormat;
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
import com.elrenor.socialguardian.CustomBarChartRender;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.RoundedBarChart;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.mvvm.BarModel;
import com.elrenor.socialguardian.mvvm.Stats_Today_Repository;
import com.elrenor.socialguardian.mvvm.Stats_Today_viewmodel;
import com.elrenor.socialguardian.mvvm.Stats_Today_viewmodelFactory;
import com.elrenor.socialguardian.otherClass.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Built with a list of week ranges, their display strings and the index of the week to show. The
 * framework can also recreate it with the empty constructor, and onCreate then restores the three
 * values.
 */
public class Stats_Weekly_BarChartFragment extends Fragment{
    /**
     * Rebuilt on each chart update from the BarModel's app list, then handed to the listener.
     */
    List<Home_App> app_list;
    private BarChart spinner_chart;
    TextView tv_date;
    ImageView iv_dummy_screen;
    private CombinedChart combinedChart;
    /**
     * Set in onAttach, which throws when the context does not implement the interface, so the
     * field is non-null once the fragment is attached.
     */
    private OnDataPassListener_Stats_Weekly dataPassListener;
    /**
     * Taken from pakage_list on each update, not from the BarModel, and used to size the bar color
     * array.
     */
    int app_size = 0;

    /**
     * Receives the avoided count as a string, the week's app list and a start and end timestamp in
     * milliseconds. The timestamps cover the days seven days before weekDates[position].
     */
    public interface OnDataPassListener_Stats_Weekly {
        void onDataPass_Stats_Weekly(String total_block, List<Home_App> applist, long startTimestamp, long end_Timestamp);
    }

    View item_view;

    /**
     * Leaves weekDates and weekdates_sting empty and position at 0 unless onCreate finds saved
     * values.
     */
    public Stats_Weekly_BarChartFragment() {
    }
    int position;

    /**
     * Each element holds a range: index 0 is the start date and index 1 the end date, as the
     * timestamp code reads them.
     */
    List<Date[]> weekDates = new ArrayList<>();
    List<String> weekdates_sting = new ArrayList<>();
    public Stats_Weekly_BarChartFragment(List<Date[]> weekDates, List<String> weekdates_sting, int position) {
        this.weekDates = weekDates;
        this.weekdates_sting = weekdates_sting;
        this.position = position;
    }



    Stats_Today_viewmodel todayViewmodel;
    /**
     * Kept so the next call can remove this LiveData's observers before subscribing again.
     */
    LiveData<BarModel> weekChartData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only restores when the bundle carries the key written by onSaveInstanceState, so a first
        // creation keeps the constructor's values.
        if (savedInstanceState != null && savedInstanceState.containsKey("weekDates")) {
            // Unchecked cast; onSaveInstanceState stores this value as an ArrayList of Date
            // arrays.
            weekDates = (List<Date[]>) savedInstanceState.getSerializable("weekDates");
            weekdates_sting = savedInstanceState.getStringArrayList("weekdates_sting");
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Wrapped in an ArrayList because putSerializable takes a Serializable and the List type
        // does not guarantee one. Date and arrays of Date are serializable.
        outState.putSerializable("weekDates", new ArrayList<>(weekDates));
        outState.putStringArrayList("weekdates_sting", new ArrayList<>(weekdates_sting));
        outState.putInt("position", position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        item_view = inflater.inflate(R.layout.fragment_bar_chart, viewGroup, false);
        // Needs item_view to be assigned first, since every lookup in initUI goes through it.
        initUI();
        Stats_Today_Repository stats_today_repository = new Stats_Today_Repository();
        Stats_Today_viewmodelFactory stats_today_viewmodelFactory = new Stats_Today_viewmodelFactory(stats_today_repository);
        // ViewModelProvider keyed to this fragment returns the same view model for as long as this
        // fragment's store lives. The factory supplies the repository it is built with.
        todayViewmodel = new ViewModelProvider(this, stats_today_viewmodelFactory).get(Stats_Today_viewmodel.class);
        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so app_size, and with it the bar color count, follows the
        // current app list.
        pakage_list = Utils.getHome_Addapplist(getActivity());
        // Runs on every resume. The called method drops the previous observers first, so observers
        // do not pile up.
        Last_week_bar_chart_spinner_combine_chart(position);
        // position must be a valid index into weekdates_sting. It is, for example, 0 for the first
        // week range.
        tv_date.setText(weekdates_sting.get(position));
    }

    /**
     * Caches the two charts, the date label and the empty-state image from the inflated layout.
     */
    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
        combinedChart = item_view.findViewById(R.id.combinedChart);
    }
    List<Appdata> pakage_list = new ArrayList<>();

    /**
     * A BarChart variant of the combined-chart method. It observes with the activity as lifecycle
     * owner, and no earlier observer is removed here.
     */
    public void Last_week_bar_chart_spinner(int day_position) {
        todayViewmodel.get_Stats_Weak_chartdata(position, weekDates, getActivity()).observe(getActivity(), new Observer<BarModel>() {
            @Override
            public void onChanged(BarModel barModel) {
                try {
                    if (getActivity() != null) {
                        // Same data flow as the combined method: the app list and avoided count
                        // are read from the BarModel on every emission.
                        app_size = pakage_list.size();
                        app_list = new ArrayList<>();
                        app_list.addAll(barModel.getApp_list());
                        long total_avoide = barModel.getAvoided_count();
                        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM");
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DAY_OF_MONTH, -6);

                        Calendar calendar_start = Calendar.getInstance();
                        calendar_start.setTime(weekDates.get(day_position)[0]);
                        calendar_start.set(Calendar.HOUR_OF_DAY, 0);
                        calendar_start.set(Calendar.MINUTE, 0);
                        calendar_start.set(Calendar.SECOND, 0);
                        calendar_start.set(Calendar.MILLISECOND, 0);

                        spinner_chart.getDescription().setEnabled(false);
                        spinner_chart.setPinchZoom(false);
                        spinner_chart.setDrawGridBackground(false);
                        spinner_chart.setPinchZoom(false);
                        spinner_chart.setDrawGridBackground(false);
                        // Turns a millisecond value into its largest nonzero unit only. For
                        // example, 5,400,000 ms (1 h 30 m) gives "01h", 90,000 ms gives "01m" and
                        // 45,000 ms gives "45s". Zero returns "0s" without padding.
                        ValueFormatter millisecondsFormatter = new ValueFormatter() {
                            @Override
                            public String getFormattedValue(float value) {
                                long millis = (long) value;
                                if (value == 0) {
                                    return "0s";
                                }
                                long hours = TimeUnit.MILLISECONDS.toHours(millis);
                                long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
                                long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;

                                if (hours > 0) {
                                    return String.format("%02dh", hours);
                                } else if (minutes > 0) {
                                    return String.format("%02dm", minutes);
                                } else {
                                    return String.format("%02ds", seconds);
                                }
                            }
                        };
                        // The left axis carries the time labels; the right axis is switched off
                        // below.
                        YAxis rightAxis = spinner_chart.getAxisLeft();
                        rightAxis.setValueFormatter(millisecondsFormatter);
                        rightAxis.setAxisMinimum(0);
                        rightAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                        rightAxis.setGridColor(getActivity().getColor(R.color.line_color));
                        rightAxis.setGridLineWidth(1.2f);
                        rightAxis.setTextSize(10f);
                        rightAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                        spinner_chart.getAxisRight().setEnabled(false);
                        float sum = 0.0f;
                        for (BarEntry entry : barModel.getBarEntries()) {
                            sum += entry.getY();
                        }
                        // Average of the per-entry Y values. For stacked entries MPAndroidChart's
                        // getY is the sum of the stack, so this is the mean daily total. For
                        // example, 3,600,000 and 7,200,000 give 5,400,000. With no entries the
                        // division is 0/0 and yields NaN.
                        float averageY = sum / barModel.getBarEntries().size();
                        LimitLine averageLine = new LimitLine(averageY, "Avg");
                        averageLine.setTextColor(Color.WHITE);
                        averageLine.setLineColor(-16711936);
                        averageLine.enableDashedLine(10, 10, 0);
                        averageLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                        averageLine.setTextSize(10);
                        averageLine.setLineWidth(2f);
                        // Added to the same axis object on every emission, with no clearing of
                        // earlier limit lines in this method.
                        rightAxis.addLimitLine(averageLine);
                        XAxis x = spinner_chart.getXAxis();
                        x.setPosition(XAxis.XAxisPosition.BOTTOM);
                        x.setAxisLineColor(getActivity().getColor(R.color.line_color));
                        x.setGridColor(getActivity().getColor(R.color.trans_color));
                        x.setTextColor(getActivity().getColor(R.color.chart_text));
                        x.setGranularity(1f); // minimum axis-step (interval) is 1
                        // Seven labels and a maximum of 7 match one bar per day of the week.
                        x.setLabelCount(7);
                        // Hides the day labels when the model has no entries.
                        x.setDrawLabels(barModel.getBarEntries().size() != 0);
                        // Maps each integer x position to the label at that index in the model's
                        // label list.
                        x.setValueFormatter(new IndexAxisValueFormatter(barModel.getLabels()));
                        x.setTextSize(10f);
                        x.setAxisMaximum(7);
                        spinner_chart.setDragEnabled(false);
                        spinner_chart.setScaleEnabled(true);

                        spinner_chart.getDescription().setEnabled(false);
                        Legend l = spinner_chart.getLegend();
                        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                        l.setTextColor(getActivity().getColor(R.color.black));
                        l.setDrawInside(false);
                        l.setFormSize(8f);
                        l.setFormToTextSpace(4f);
                        l.setXEntrySpace(6f);
                        l.setEnabled(false);
                        BarDataSet set1;
                        set1 = new BarDataSet(barModel.getBarEntries(), "");

                        set1.setDrawIcons(false);
                        spinner_chart.setFitBars(true);
                        set1.setDrawValues(true);
                        // One color per app in pakage_list, used for the stacked segments of each
                        // bar.
                        set1.setColors(getColors(app_size));
                        set1.setValueTextColor(getResources().getColor(R.color.trans_color));
                        set1.setStackLabels((String[]) new String[]{""});
                        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                        dataSets.add(set1);
                        BarData data = new BarData(dataSets);
                        spinner_chart.setDrawValueAboveBar(false);
                        data.setValueTextColor(getResources().getColor(R.color.trans_color));
                        // The custom renderer draws the bars with the corner radius set next. It
                        // must be installed before setData and invalidate to affect this draw.
                        CustomBarChartRender customRender = new CustomBarChartRender(spinner_chart, spinner_chart.getAnimator(), spinner_chart.getViewPortHandler());
                        customRender.setRadius(Utils.BAR_CHART_RADIUS_CUSTOME);
                        spinner_chart.setRenderer(customRender);
                        data.setBarWidth(0.34f);
                        spinner_chart.setVisibleXRangeMaximum(7);
                        spinner_chart.setData(data);
                        spinner_chart.invalidate();
                        spinner_chart.setEnabled(false);
                        // The listener gets a range shifted back seven days from
                        // weekDates[position]. The first timestamp is taken at 00:00:00.000 and
                        // the second at 23:59:59.999.
                        if (dataPassListener != null) {
                            Calendar calendar1 = Calendar.getInstance();
                            calendar1.setTime(weekDates.get(position)[0]);
                            // Example: a range from Monday the 8th to Sunday the 14th gives the
                            // start Monday the 1st at 00:00:00.000. The end then becomes Sunday
                            // the 7th at 23:59:59.999.
                            calendar1.add(Calendar.DAY_OF_MONTH, -7);
                            calendar1.set(Calendar.HOUR_OF_DAY, 0);
                            calendar1.set(Calendar.MINUTE, 0);
                            calendar1.set(Calendar.SECOND, 0);
                            calendar1.set(Calendar.MILLISECOND, 0);
                            long start_timestamp = calendar1.getTimeInMillis();

                            Calendar calendar2 = Calendar.getInstance();
                            calendar2.setTime(weekDates.get(position)[1]);
                            calendar2.add(Calendar.DAY_OF_MONTH, -7);
                            calendar2.set(Calendar.HOUR_OF_DAY, 23);
                            calendar2.set(Calendar.MINUTE, 59);
                            calendar2.set(Calendar.SECOND, 59);
                            calendar2.set(Calendar.MILLISECOND, 999);
                            long end_timestamp = calendar2.getTimeInMillis();
                            dataPassListener.onDataPass_Stats_Weekly(String.valueOf(total_avoide), app_list, start_timestamp, end_timestamp);
                        }
                        // The chart is only shown here when the model reports apps; nothing hides
                        // it otherwise.
                        if (barModel.getAll_app_count()>0) {
                            iv_dummy_screen.setVisibility(View.GONE);
                            spinner_chart.setVisibility(View.VISIBLE);
                        }

                        spinner_chart.animateY(Utils.chart_delay_time);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void Last_week_bar_chart_spinner_combine_chart(int day_position) {
        // The observation is bound to this fragment's view lifecycle, and the previous one is removed first.
        // The getActivity() check below skips updates that arrive once the fragment is detached.
        if (weekChartData != null) {
            weekChartData.removeObservers(getViewLifecycleOwner());
        }
        // Requests the chart data for the fragment's own position field and week list.
        weekChartData = todayViewmodel.get_Stats_Weak_chartdata(position, weekDates, getActivity());
        weekChartData.observe(getViewLifecycleOwner(), barModel -> {
            try {
                if (getActivity() != null) {
                    // Mirrors the BarChart variant: it copies the app list and reads the avoided
                    // count before any chart setup, so the listener always gets this emission's
                    // values.
                    app_size = pakage_list.size();
                    app_list = new ArrayList<>();
                    app_list.addAll(barModel.getApp_list());
                    long total_avoide = barModel.getAvoided_count();
                    combinedChart.getDescription().setEnabled(false);
                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);
                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);
                    // Same largest-unit formatting as in the BarChart variant: for example,
                    // 7,500,000 ms shows as "02h".
                    ValueFormatter millisecondsFormatter = new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            long millis = (long) value;
                            if (value == 0) {
                                return "0s";
                            }
                            long hours = TimeUnit.MILLISECONDS.toHours(millis);
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;

                            if (hours > 0) {
                                return String.format("%02dh", hours);
                            } else if (minutes > 0) {
                                return String.format("%02dm", minutes);
                            } else {
                                return String.format("%02ds", seconds);
                            }
                        }
                    };
                    YAxis rightAxis = combinedChart.getAxisLeft();
                    rightAxis.setValueFormatter(millisecondsFormatter);
                    rightAxis.setAxisMinimum(0);
                    rightAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                    rightAxis.setGridColor(getActivity().getColor(R.color.line_color));
                    rightAxis.setGridLineWidth(1.2f);
                    rightAxis.setTextSize(10f);
                    rightAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                    combinedChart.getAxisRight().setEnabled(false);
                    float sum = 0.0f;
                    for (BarEntry entry : barModel.getBarEntries()) {
                        sum += entry.getY();
                    }
                    // Mean of the daily totals. An empty entry list gives NaN, the same as in the
                    // BarChart variant.
                    float averageY = sum / barModel.getBarEntries().size();
                    LimitLine averageLine = new LimitLine(averageY, "Avg");
                    averageLine.setTextColor(Color.WHITE);
                    averageLine.setLineColor(-16711936);
                    averageLine.enableDashedLine(10, 10, 0);
                    averageLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                    averageLine.setTextSize(10);
                    averageLine.setLineWidth(2f);
                    // Clearing first keeps a single average line when the observer fires again
                    // with new data.
                    rightAxis.getLimitLines().clear();
                    rightAxis.addLimitLine(averageLine);
                    XAxis x = combinedChart.getXAxis();
                    x.setPosition(XAxis.XAxisPosition.BOTTOM);
                    x.setAxisLineColor(getActivity().getColor(R.color.line_color));
                    x.setGridColor(getActivity().getColor(R.color.trans_color));
                    x.setTextColor(getActivity().getColor(R.color.chart_text));
                    x.setGranularity(1f); // minimum axis-step (interval) is 1
                    // Starting at -0.5 leaves room for the first bar, centred at x = 0 with width
                    // 0.34, so it is not cut at the left edge.
                    x.setAxisMinimum(-0.5f);
                    x.setLabelCount(7);
                    // Day labels are drawn only when there is at least one entry.
                    x.setDrawLabels(barModel.getBarEntries().size() != 0);
                    x.setValueFormatter(new IndexAxisValueFormatter(barModel.getLabels()));
                    x.setTextSize(10f);
                    x.setAxisMaximum(7);
                    combinedChart.setDragEnabled(false);
                    combinedChart.setScaleEnabled(true);
                    combinedChart.getDescription().setEnabled(false);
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
                    BarDataSet set1;
                    set1 = new BarDataSet(barModel.getBarEntries(), "");
                    set1.setDrawIcons(false);
                    set1.setDrawValues(true);
                    set1.setColors(getColors(app_size));
                    set1.setValueTextColor(getResources().getColor(R.color.trans_color));
                    set1.setStackLabels((String[]) new String[]{""});
                    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                    dataSets.add(set1);
                    // Each bar becomes a line point at the same x and its total y, so the line
                    // mode traces the same daily totals as the bars.
                    List<com.github.mikephil.charting.data.BarEntry> barEntries = barModel.getBarEntries();
                    List<Entry> lineEntries = new ArrayList<>();
                    for (BarEntry barEntry : barEntries) {
                        lineEntries.add(new Entry(barEntry.getX(), barEntry.getY()));
                    }
                    LineDataSet dataSet = new LineDataSet(lineEntries, "Line Data");
                    dataSet.setDrawFilled(true);
                    dataSet.setFillColor(getActivity().getColor(R.color.tb_select_txt_50));
                    LineData lineData = new LineData(dataSet);
                    lineData.setValueTextColor((int) getResources().getColor(R.color.trans_color));
                    lineData.setDrawValues(true);
                    dataSet.setLineWidth(3f);
                    dataSet.setCircleRadius(5f);
                    // Cubic Bezier mode smooths the line between the daily points. The fill below
                    // it uses the semi-transparent color set above.
                    dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    dataSet.setColors(new int[]{getActivity().getColor(R.color.c_1)});

                    set1.setDrawIcons(false);
                    set1.setDrawValues(true);
                    set1.setColors(getColors(app_size));
                    set1.setValueTextColor(getResources().getColor(R.color.trans_color));
                    set1.setStackLabels((String[]) new String[]{""});
                    BarData data = new BarData(dataSets);
                    combinedChart.setDrawValueAboveBar(false);
                    data.setValueTextColor(getResources().getColor(R.color.trans_color));
                    // 0.34 of each one-unit slot is bar width, leaving gaps between days.
                    data.setBarWidth(0.34f);
                    combinedChart.setVisibleXRangeMaximum(7);
                    CombinedData combinedData = new CombinedData();
                    // When the CHART_OPTION preference is true, only the line data goes into
                    // CombinedData; otherwise only the bar data does. The chart therefore never
                    // shows both at once.
                    if (Utils.getPrefrenc_boolean(getActivity(),Utils.CHART_OPTION)) {
                        combinedData.setData(lineData);
                    } else {
                        combinedData.setData(data);
                    }
                    // The inner try lets a failure in setData or the renderer swap still reach the
                    // listener callback and the visibility update below.
                    try {
                        combinedChart.setData(combinedData);
                        if (barModel.getAll_app_count()>0) {
                            // The rounded renderer is only installed in bar mode with data. In
                            // line mode the chart keeps whatever renderer it already has.
                            if (!Utils.getPrefrenc_boolean(getActivity(),Utils.CHART_OPTION)) {
                                RoundedBarChart customRender = new RoundedBarChart(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler());
                                customRender.setmRadius(Utils.BAR_CHART_RADIUS);
                                combinedChart.setRenderer(customRender);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    combinedChart.getDescription().setEnabled(false);
                    combinedChart.setDrawGridBackground(false);
                    // Same seven-days-earlier range as in the BarChart variant, computed from
                    // weekDates[position].
                    if (dataPassListener != null) {
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(weekDates.get(position)[0]);
                        calendar1.add(Calendar.DAY_OF_MONTH, -7);
                        calendar1.set(Calendar.HOUR_OF_DAY, 0);
                        calendar1.set(Calendar.MINUTE, 0);
                        calendar1.set(Calendar.SECOND, 0);
                        calendar1.set(Calendar.MILLISECOND, 0);
                        long start_timestamp = calendar1.getTimeInMillis();

                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTime(weekDates.get(position)[1]);
                        calendar2.add(Calendar.DAY_OF_MONTH, -7);
                        calendar2.set(Calendar.HOUR_OF_DAY, 23);
                        calendar2.set(Calendar.MINUTE, 59);
                        calendar2.set(Calendar.SECOND, 59);
                        calendar2.set(Calendar.MILLISECOND, 999);
                        long end_timestamp = calendar2.getTimeInMillis();
                        dataPassListener.onDataPass_Stats_Weekly(String.valueOf(total_avoide), app_list, start_timestamp, end_timestamp);
                    }
                    // With no apps the chart is hidden and the no-data image is shown. Unlike the
                    // BarChart variant, this branch also handles the empty case, so a later empty
                    // emission hides a previously visible chart.
                    if (barModel.getAll_app_count()>0) {
                        iv_dummy_screen.setVisibility(View.GONE);
                        combinedChart.setVisibility(View.VISIBLE);
                    } else  {
                        iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                        iv_dummy_screen.setVisibility(View.VISIBLE);
                        combinedChart.setVisibility(View.GONE);
                    }
                    // Animation runs before invalidate, so the new data is drawn from the
                    // animation's first frame.
                    combinedChart.animateXY(Utils.CHART_ANIMATIONX, Utils.CHART_ANIMATIONY, Easing.Linear);
                    Animation animation = new Animation() {
                    };
                    combinedChart.setAnimation(animation);
                    combinedChart.animateY(Utils.chart_delay_time);
                    combinedChart.invalidate();
                    combinedChart.setEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Hours are not wrapped at 24 and seconds are not part of the output. For example, 5,430,000
     * ms gives "01 h 30 m" and 93,780,000 ms gives "26 h 03 m".
     */
    public String millisecondsToTime(long time) {
        long seconds = time / 1000 % 60;
        long minutes = time / 1000 / 60 % 60;
        long hours = time / (1000 * 60 * 60);
        return String.format("%02d h %02d m", hours, minutes);
    }

    /**
     * Looks up the icon through the activity's PackageManager, so the fragment must be attached.
     * Returns null when the package cannot be found.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
            Drawable appIcon = appInfo.loadIcon(packageManager);
            return appIcon;
        } catch (PackageManager.NameNotFoundException e) {
            // App not installed or package name invalid
            return null;
        }
    }


    /**
     * Sizes 1 through 8 copy from the palette of that exact length. Any other size copies the
     * first size entries of MATERIAL_COLORS_9. Size 0 takes that branch and returns an empty
     * array. A size larger than MATERIAL_COLORS_9 makes arraycopy throw.
     */
    private int[] getColors(int size) {
        int[] colors = new int[size];

        if (size == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, colors, 0, size);
        } else if (size == 2) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, colors, 0, size);
        } else if (size == 3) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, colors, 0, size);
        } else if (size == 4) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, colors, 0, size);
        } else if (size == 5) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, colors, 0, size);
        } else if (size == 6) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, colors, 0, size);
        } else if (size == 7) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, colors, 0, size);
        } else if (size == 8) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, colors, 0, size);
        } else {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, colors, 0, size);
        }

        return colors;
    }

    /**
     * Same unit choice as the axis formatter but without the zero case, so 0 returns "00s" and
     * 61,000 ms returns "01m".
     */
    public String millisecondsToTime1(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;

        if (hours > 0) {
            return String.format("%02dh", hours);
        } else if (minutes > 0) {
            return String.format("%02dm", minutes);
        } else {
            return String.format("%02ds", seconds);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the listener interface fails immediately
        // with a RuntimeException, rather than silently skipping the callbacks.
        if (context instanceof OnDataPassListener_Stats_Weekly) {
            dataPassListener = (OnDataPassListener_Stats_Weekly) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }
}
