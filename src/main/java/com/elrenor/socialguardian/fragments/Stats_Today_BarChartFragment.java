/*
 * Displays one day's app usage as a chart and reports that day's totals to the host activity. The
 * day is chosen by an index into two parallel lists of day-of-month and month numbers, which the
 * fragment keeps across recreation through its saved state. onCreateView inflates the layout and
 * builds a view model scoped to this fragment; each onResume sets the date label and then observes
 * the view model's chart data for that index. Each emission configures the combined chart's axes,
 * draws either a filled line or bars depending on a stored preference, swaps in a rounded bar
 * renderer, toggles a no-data placeholder image, and passes the avoided count, app list and a
 * start/end timestamp pair to the host. onAttach requires the host to implement
 * OnDataPassListener_Stats, so the listener is set before any chart callback runs; a second method
 * drives a plain BarChart through the same view model call.
 */
package com.elrenor.socialguardian.fragments;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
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
import com.elrenor.socialguardian.mvvm.Stats_Today_Repository;
import com.elrenor.socialguardian.mvvm.Stats_Today_viewmodel;
import com.elrenor.socialguardian.mvvm.Stats_Today_viewmodelFactory;
import com.elrenor.socialguardian.otherClass.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Shows one day's usage chart, picked by position from the parallel monthNumbers and dateNumbers
 * lists, and reports the day's totals to the host through OnDataPassListener_Stats.
 */
public class Stats_Today_BarChartFragment extends Fragment {
    /**
     * Plain bar chart filled only by get_24hourse_convert_Spinner; the onResume path draws into
     * combinedChart instead.
     */
    private BarChart spinner_chart;
    View item_view;
    ImageView iv_dummy_screen;
    /**
     * Parallel lists read at the same index: dateNumbers holds the day of month and monthNumbers
     * holds a Calendar month value, since it is compared with and written to Calendar.MONTH.
     */
    List<Integer> monthNumbers, dateNumbers;
    int position;
    CombinedChart combinedChart;
    /**
     * Assigned in onAttach from the host context, which must implement the interface, so it is
     * non-null for every callback that runs after attach.
     */
    private OnDataPassListener_Stats dataPassListener;

    Stats_Today_viewmodel todayViewmodel;
    /**
     * Number of bar colors requested from getColors; overwritten with the data's app size on each
     * emission.
     */
    int app_size = 0;
    TextView tv_date;
    List<Appdata> pakage_list = new ArrayList<>();
    List<Home_App> app_list;
    /**
     * String form of the latest emission's avoided count; stays empty until the first chart data
     * arrives.
     */
    String Avoided_count = "";
    /**
     * LiveData currently observed by the combined-chart path, kept so its observers can be removed
     * before a new source is observed.
     */
    private LiveData<?> chartLiveData;

    /**
     * This constructor leaves both lists null; onCreate restores them from the saved state when
     * the system recreates the fragment.
     */
    public Stats_Today_BarChartFragment() {
    }

    /**
     * Stores the given list references as they are; position must be a valid index into both
     * lists, or the lookups in onResume throw IndexOutOfBoundsException.
     */
    public Stats_Today_BarChartFragment(List<Integer> monthNumbers, List<Integer> dateNumbers, int position) {
        this.monthNumbers = monthNumbers;
        this.dateNumbers = dateNumbers;
        this.position = position;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys exist only when both lists were non-null at save time, so a missing key leaves
        // whatever the constructor set.
        if (savedInstanceState != null && savedInstanceState.containsKey("monthNumbers")) {
            monthNumbers = savedInstanceState.getIntegerArrayList("monthNumbers");
            dateNumbers = savedInstanceState.getIntegerArrayList("dateNumbers");
            position = savedInstanceState.getInt("position");
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (monthNumbers != null && dateNumbers != null) {
            // Both lists are copied into ArrayList instances because Bundle.putIntegerArrayList
            // accepts only ArrayList.
            outState.putIntegerArrayList("monthNumbers", new ArrayList<>(monthNumbers));
            outState.putIntegerArrayList("dateNumbers", new ArrayList<>(dateNumbers));
            outState.putInt("position", position);
        }
    }

    /**
     * Removes every observer the view lifecycle owner has on the previous source before
     * remembering the new one, so repeated resumes do not stack callbacks on stale LiveData. It
     * calls getViewLifecycleOwner, which throws when no view exists, so it must run between
     * onCreateView and onDestroyView; the argument is returned unchanged so the caller can chain
     * observe.
     */
    private <T> LiveData<T> trackChartLiveData(LiveData<T> liveData) {
        if (chartLiveData != null) {
            chartLiveData.removeObservers(getViewLifecycleOwner());
        }
        chartLiveData = liveData;
        return liveData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        initUI();

        Stats_Today_Repository repository = new Stats_Today_Repository();
        Stats_Today_viewmodelFactory factory = new Stats_Today_viewmodelFactory(repository);
        // Scoped to this fragment rather than the activity, so each page instance gets its own
        // view model; it is created here so it exists before onResume queries it.
        todayViewmodel = new ViewModelProvider(Stats_Today_BarChartFragment.this, factory).get(Stats_Today_viewmodel.class);

        return item_view;
    }

    /**
     * Runs on every resume, so the date label, package list and chart query are all refreshed each
     * time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The calendar starts from the current moment, so the time of day stays current and only
        // the day and month change. A month later than the current one belongs to the previous
        // year. For example, date 5 with month 2 gives 05-Mar of the current year.
        Calendar calendar = Calendar.getInstance();
        if (monthNumbers.get(position) > calendar.get(Calendar.MONTH)) {
            calendar.add(Calendar.YEAR, -1);
        }
        calendar.set(Calendar.DAY_OF_MONTH, dateNumbers.get(position));
        calendar.set(Calendar.MONTH, monthNumbers.get(position));
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        tv_date.setText(format.format(calendar.getTimeInMillis()));

        // The installed-app list is reloaded on every resume, before the chart query is started.
        pakage_list = Utils.getHome_Addapplist(getActivity());
        get_24hourse_convert_Spinner_Barchart_Linechart(position);
    }

    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
        combinedChart = item_view.findViewById(R.id.combinedChart);
    }


    /**
     * Observes the chart data for index postion and rebuilds the combined chart on each emission.
     * The same index is used again below to compute the timestamps passed to the host.
     */
    public void get_24hourse_convert_Spinner_Barchart_Linechart(int postion) {

        // Observation is tied to the fragment's view lifecycle, and the previous observer is
        // removed first. The callback still checks getActivity() before touching views.
        trackChartLiveData(todayViewmodel.get_Stats_Today_chartdata(postion, monthNumbers, dateNumbers, getActivity())).observe(getViewLifecycleOwner(), data -> {
            // Any exception thrown while building the chart is caught and printed, so a failure
            // leaves the previously drawn chart and skips the listener call.
            try {
                if (getActivity() != null) {

                    Avoided_count = String.valueOf(data.getAvoided_count());
                    app_size = data.getApp_size();


                    // A fresh list is made on each emission, so the list passed to the listener is
                    // never the list held by the data object.
                    this.app_list = new ArrayList<>();
                    app_list.addAll(data.getApp_list());
                    List<BarEntry> barentry = new ArrayList<>();

                    barentry.addAll(data.getBarEntries());


                    combinedChart.getDescription().setEnabled(false);
                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);
                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);


                    // Axis values are milliseconds and only the largest non-zero unit is shown.
                    // 5,400,000 ms gives hours 1 and prints "01h". 90,000 ms gives minutes 1 and
                    // prints "01m". 45,000 ms prints "45s". A non-zero value under one second,
                    // such as 500, prints "00s", and exactly 0 prints "0s".
                    ValueFormatter formatter = new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            long millisecond = (long) value;
                            if (value == 0) {
                                return "0s";
                            }

                            long hours = TimeUnit.MILLISECONDS.toHours(millisecond);
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisecond) % 60;
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisecond) % 60;

                            if (hours > 0) {
                                return String.format("%02dh", hours);
                            } else if (minutes > 0) {
                                return String.format("%02dm", minutes);
                            } else {
                                return String.format("%02ds", seconds);
                            }

                        }
                    };

                    YAxis IChatArtXYaxis_yaxis = combinedChart.getAxisLeft();
                    IChatArtXYaxis_yaxis.setValueFormatter(formatter);
                    // Usage durations are never negative, so the left axis is pinned at 0 instead
                    // of letting the chart pick a lower bound.
                    IChatArtXYaxis_yaxis.setAxisMinimum(0);
                    IChatArtXYaxis_yaxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                    IChatArtXYaxis_yaxis.setGridColor(getActivity().getColor(R.color.line_color));
                    IChatArtXYaxis_yaxis.setGridLineWidth(1.2f);
                    IChatArtXYaxis_yaxis.setTextSize(10f);
                    IChatArtXYaxis_yaxis.setTextColor(getActivity().getColor(R.color.chart_text));

                    YAxis yRAxis = combinedChart.getAxisRight();
                    yRAxis.setEnabled(false);

                    XAxis xAxis = combinedChart.getXAxis();
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                    xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
                    xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                    xAxis.setGranularity(1f);
                    // The range runs from -0.5 to 13 with granularity 1, which leaves half a slot
                    // before the first bar at x 0. Labels are read from data.getLabels() by
                    // integer index, and IndexAxisValueFormatter returns an empty label for an
                    // index outside that list.
                    xAxis.setAxisMinimum(-0.5f);
                    xAxis.setLabelCount(13);
                    xAxis.setAxisMaximum(13f);
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(data.getLabels()));
                    xAxis.setTextSize(10f);

                    combinedChart.setDragEnabled(true);
                    combinedChart.setScaleEnabled(true);
                    combinedChart.getDescription().setEnabled(false);

                    // With no entries the x-axis labels are hidden, so an empty chart shows no
                    // stray hour labels.
                    if (barentry.size() == 0) {
                        xAxis.setDrawLabels(false);
                    } else {
                        xAxis.setDrawLabels(true);

                    }

                    // Set up the legend
                    Legend legend = combinedChart.getLegend();
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    legend.setTextColor(getActivity().getColor(R.color.k_white));
                    legend.setDrawInside(false);
                    // The legend options are still applied, but the legend is disabled, so none of
                    // it is drawn.
                    legend.setEnabled(false);
                    legend.setFormSize(8f);
                    legend.setFormToTextSpace(4f);
                    legend.setXEntrySpace(6f);
                    combinedChart.setVisibleXRangeMaximum(13);


// Create the LineData with one LineDataSet
                    List<Entry> entries = new ArrayList<>();
                    // Bar entries from data.getBarEntries()
                    for (BarEntry entry : data.getBarEntries()) {
                        // Each bar entry becomes a line entry with the same x and y, so line mode
                        // plots exactly the values the bars would show.
                        entries.add(new Entry(entry.getX(), entry.getY())); // Convert BarEntry to Entry for LineData
                    }
                    LineDataSet lineDataSet = new LineDataSet(entries, "Line Data");
                    lineDataSet.setDrawFilled(true);
                    lineDataSet.setFillColor(getActivity().getColor(R.color.tb_select_txt_50));

                    LineData lineData = new LineData(lineDataSet);
                    lineData.setValueTextColor(getResources().getColor(R.color.trans_color));
                    lineData.setDrawValues(true);

                    // Customize line data
                    lineDataSet.setLineWidth(3f);
                    lineDataSet.setCircleRadius(5f);
                    lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    lineDataSet.setColors(new int[]{getActivity().getColor(R.color.c_1)});


// Create the BarData with a single BarDataSet
                    BarDataSet barDataSet = new BarDataSet(data.getBarEntries(), "Bar Data");
                    barDataSet.setDrawIcons(false);
                    barDataSet.setDrawValues(true);
                    barDataSet.setColors(getColors(app_size));
                    barDataSet.setValueTextColor(getResources().getColor(R.color.trans_color));


                    BarData barData = new BarData(barDataSet);
                    barData.setBarWidth(0.6f);
                    barData.setValueTextColor(getResources().getColor(R.color.trans_color));


// Show either the line data or the bar data, depending on the chart option
                    CombinedData combinedData = new CombinedData();
                    // When the CHART_OPTION preference is true the chart gets only the line data;
                    // otherwise it gets only the bar data, so exactly one kind is drawn.
                    if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {

                        combinedData.setData(lineData);
                    } else {

                        combinedData.setData(barData);
                    }

                    // Replace the chart's data with the updated combined data
                    try {
                        combinedChart.setData(combinedData);
                        // The rounded renderer is installed only in bar mode and only when the
                        // data counts at least one app; in every other case the renderer is left
                        // as it was.
                        if (data.getAll_app_count() > 0) {
                            if (!Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {

                                RoundedBarChart roundedBarChart = new RoundedBarChart(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler());
                                roundedBarChart.setmRadius(Utils.BAR_CHART_RADIUS);
                                combinedChart.setRenderer(roundedBarChart);
                            }
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                    if (dataPassListener != null) {

                        // Rebuilds the selected date the same way onResume does, using the year
                        // rule noted there, before stepping back a day.
                        Calendar calendar = Calendar.getInstance();
                        if (monthNumbers.get(postion) > calendar.get(Calendar.MONTH)) {
                            calendar.add(Calendar.YEAR, -1);
                        }
                        calendar.set(Calendar.DAY_OF_MONTH, dateNumbers.get(postion));
                        calendar.set(Calendar.MONTH, monthNumbers.get(postion));

                        // Calendar.add rolls across month and year boundaries. With date 5 and
                        // month 2 the window falls on the 4th of March; with date 1 and month 0 it
                        // falls on the 31st of December of the year before. The MILLISECOND field
                        // keeps its value from getInstance, so both timestamps carry the current
                        // sub-second part.
                        calendar.add(Calendar.DAY_OF_MONTH, -1);

                        // Get the starting timestamp of the previous day (00:01:00)
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 1);
                        calendar.set(Calendar.SECOND, 0);
                        long startTimestamp = calendar.getTimeInMillis();
                        // Get the last timestamp of the previous day (23:59:00)
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 0);

                        long lastTimestamp = calendar.getTimeInMillis();
                        // Sends the avoided count, the fresh app list and the window from 00:01:00
                        // to 23:59:00 of that earlier day.
                        dataPassListener.onDataPass_Stats_Today(Avoided_count, app_list, startTimestamp, lastTimestamp); // Pass data back
                    }
                    // An all-app count of zero hides the chart and shows the no-data image
                    // instead; any positive count shows the chart.
                    if (data.getAll_app_count() > 0) {
                        iv_dummy_screen.setVisibility(View.GONE);
                        combinedChart.setVisibility(View.VISIBLE);
                    } else {
                        iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                        iv_dummy_screen.setVisibility(View.VISIBLE);
                        combinedChart.setVisibility(View.GONE);
                    }
                    // An XY animation is started first, and a Y-only animation with
                    // Utils.chart_delay_time follows.
                    combinedChart.animateXY(Utils.CHART_ANIMATIONX, Utils.CHART_ANIMATIONY, Easing.Linear);

                    combinedChart.setAnimation(new Animation() {
                    });
                    combinedChart.animateY(Utils.chart_delay_time);

                    combinedChart.invalidate();
                    // Invalidate forces a redraw with the new data before the chart view is set
                    // disabled.
                    combinedChart.setEnabled(false);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        });
    }

    /**
     * Same flow as the combined-chart path but drawn on the plain BarChart. The observer is bound
     * to the hosting activity's lifecycle rather than the view's, and it is not tracked through
     * trackChartLiveData. No try block wraps this callback, so an exception in it is not caught
     * here.
     */
    public void get_24hourse_convert_Spinner(int position) {


        todayViewmodel.get_Stats_Today_chartdata(position, monthNumbers, dateNumbers, getActivity()).observe(getActivity(), data -> {
            if (getActivity() != null) {

                Avoided_count = String.valueOf(data.getAvoided_count());
                app_size = data.getApp_size();


                this.app_list = new ArrayList<>();
                app_list.addAll(data.getApp_list());
                // Unlike the combined-chart path, the bar data set below is built from this local
                // copy.
                ArrayList<BarEntry> barentry = new ArrayList<>();

                barentry.addAll(data.getBarEntries());


                spinner_chart.getDescription().setEnabled(false);
                spinner_chart.setPinchZoom(false);
                spinner_chart.setDrawGridBackground(false);
                spinner_chart.setPinchZoom(false);
                spinner_chart.setDrawGridBackground(false);


                ValueFormatter formatter = new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        long millisecond = (long) value;

                        if (value == 0) {
                            return "0s";
                        }

                        long hours = TimeUnit.MILLISECONDS.toHours(millisecond);
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisecond) % 60;
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisecond) % 60;

                        if (hours > 0) {
                            return String.format("%02dh", hours);
                        } else if (minutes > 0) {
                            return String.format("%02dm", minutes);
                        } else {
                            return String.format("%02ds", seconds);
                        }

                    }
                };

                YAxis IChatArtXYaxis_yaxis = spinner_chart.getAxisLeft();
                IChatArtXYaxis_yaxis.setValueFormatter(formatter);
                IChatArtXYaxis_yaxis.setAxisMinimum(0);
                IChatArtXYaxis_yaxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                IChatArtXYaxis_yaxis.setGridColor(getActivity().getColor(R.color.line_color));
                IChatArtXYaxis_yaxis.setGridLineWidth(1.2f);
                IChatArtXYaxis_yaxis.setTextSize(10f);
                IChatArtXYaxis_yaxis.setTextColor(getActivity().getColor(R.color.chart_text));


                YAxis yRAxis = spinner_chart.getAxisRight();
                yRAxis.setEnabled(false);

                XAxis xAxis = spinner_chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


                xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                xAxis.setGridColor(getActivity().getColor(R.color.trans_color));

                xAxis.setTextColor(getActivity().getColor(R.color.chart_text));

                xAxis.setGranularity(1f);
                xAxis.setLabelCount(13);
                xAxis.setAxisMaximum(13f);
                xAxis.setValueFormatter(new IndexAxisValueFormatter(data.getLabels()));
                xAxis.setTextSize(10f);

                spinner_chart.setDragEnabled(true);
                spinner_chart.setScaleEnabled(true);
                spinner_chart.getDescription().setEnabled(false);
                if (barentry.size() == 0) {
                    xAxis.setDrawLabels(false);
                } else {
                    xAxis.setDrawLabels(true);

                }

                // Set up the legend
                Legend legend = spinner_chart.getLegend();
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                legend.setTextColor(getActivity().getColor(R.color.k_white));
                legend.setDrawInside(false);
                legend.setEnabled(false);
                legend.setFormSize(8f);
                legend.setFormToTextSpace(4f);
                legend.setXEntrySpace(6f);
                spinner_chart.setVisibleXRangeMaximum(13);
                // A single unlabeled data set holds every entry; its colors come from
                // getColors(app_size), so the color count matches the app count reported by the
                // data.
                BarDataSet set = new BarDataSet(barentry, "");
                set.setDrawIcons(false);
                // Fit-bars is off while the data set is built and turned on after setData, so the
                // bars are fitted to the new data.
                spinner_chart.setFitBars(false);
                set.setDrawValues(true);
                int[] colors = getColors(app_size);
                set.setColors(colors);
                set.setValueTextColor(getResources().getColor(R.color.trans_color));

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set);

                BarData barData = new BarData(dataSets);

                // A custom rounded renderer is installed on every emission, whatever the app
                // count, with a different radius constant from the combined chart's.
                CustomBarChartRender roundedBarChart = new CustomBarChartRender(spinner_chart, spinner_chart.getAnimator(), spinner_chart.getViewPortHandler());
                roundedBarChart.setRadius(Utils.BAR_CHART_RADIUS_CUSTOME);
                spinner_chart.setRenderer(roundedBarChart);
                // Bars here are 0.5 wide against 0.6 in the combined chart, and values are drawn
                // inside the bars rather than above them.
                barData.setBarWidth(0.5f);
                spinner_chart.setDrawValueAboveBar(false);
                barData.setValueTextColor(getResources().getColor(R.color.trans_color));

                spinner_chart.setData(barData);
                spinner_chart.setFitBars(true);

                spinner_chart.invalidate();
                spinner_chart.setEnabled(false);

                if (dataPassListener != null) {

                    Calendar calendar = Calendar.getInstance();
                    // Same date rebuild and previous-day window as the combined-chart path, but
                    // indexed by this method's position parameter.
                    if (monthNumbers.get(position) > calendar.get(Calendar.MONTH)) {
                        calendar.add(Calendar.YEAR, -1);
                    }
                    calendar.set(Calendar.DAY_OF_MONTH, dateNumbers.get(position));
                    calendar.set(Calendar.MONTH, monthNumbers.get(position));

                    calendar.add(Calendar.DAY_OF_MONTH, -1);

                    // Get the starting timestamp of the previous day (00:01:00)
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 1);
                    calendar.set(Calendar.SECOND, 0);
                    long startTimestamp = calendar.getTimeInMillis();
                    // Get the last timestamp of the previous day (23:59:00)
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 0);

                    long lastTimestamp = calendar.getTimeInMillis();

                    dataPassListener.onDataPass_Stats_Today(Avoided_count, app_list, startTimestamp, lastTimestamp); // Pass data back
                }
                // Only the positive case is handled here, so with a zero count the placeholder and
                // chart keep whatever visibility they already had.
                if (data.getAll_app_count() > 0) {
                    iv_dummy_screen.setVisibility(View.GONE);
                    spinner_chart.setVisibility(View.VISIBLE);
                }
                spinner_chart.animateY(Utils.chart_delay_time);
            }

        });
    }

    /**
     * Hours are not wrapped at 24, so 90,000,000 ms gives "25 h 00 m", and 5,400,000 ms gives "01
     * h 30 m"; seconds do not appear in the result.
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = (milliseconds / (1000 * 60 * 60));


        return String.format("%02d h %02d m", hours, minutes);
    }

    /**
     * Returns the installed app's icon, or null when the package manager reports the package as
     * not installed. It needs the fragment to be attached, since it reads the package manager
     * through getActivity.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            // The package is not installed
        }
        return null;
    }

    /**
     * Returns an array of exactly size colors, copied from the start of the palette picked for
     * that size; sizes 1 to 8 each have their own palette. Any other size uses MATERIAL_COLORS_9:
     * 0 yields an empty array, a negative size throws NegativeArraySizeException, and a size above
     * 8 throws IndexOutOfBoundsException if that palette holds fewer than size colors.
     */
    private int[] getColors(int size) {
        int[] stacked_app_color = new int[size];
        if (size == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, stacked_app_color, 0, size);
        } else if (size == 2) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, stacked_app_color, 0, size);
        } else if (size == 3) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, stacked_app_color, 0, size);
        } else if (size == 4) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, stacked_app_color, 0, size);
        } else if (size == 5) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, stacked_app_color, 0, size);
        } else if (size == 6) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, stacked_app_color, 0, size);
        } else if (size == 7) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, stacked_app_color, 0, size);
        } else if (size == 8) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, stacked_app_color, 0, size);
        } else {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, stacked_app_color, 0, size);
        }
        return stacked_app_color;
    }

    /**
     * Same rule as the axis formatter but without its zero check, so 0 ms returns "00s" rather
     * than "0s"; 3,600,000 ms returns "01h".
     */
    public String millisecondsToTime1(long millisecond) {
        long hours = TimeUnit.MILLISECONDS.toHours(millisecond);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisecond) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisecond) % 60;

        if (hours > 0) {
            return String.format("%02dh", hours);
        } else if (minutes > 0) {
            return String.format("%02dm", minutes);
        } else {

            return String.format("%02ds", seconds);

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the interface makes attach fail with a RuntimeException,
        // so a fragment that is attached always has a listener.
        if (context instanceof OnDataPassListener_Stats) {
            dataPassListener = (OnDataPassListener_Stats) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }

    /**
     * Receives the avoided count as text, the day's app list, and the start and end of the one-day
     * timestamp window computed in the chart callbacks.
     */
    public interface OnDataPassListener_Stats {
        void onDataPass_Stats_Today(String data, List<Home_App> date, long Start_timestamp, long last_timestamp);
    }


}
