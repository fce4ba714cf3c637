/*
 * Shows one month's notification data as a chart inside a fragment and passes the month's totals
 * to the host activity. The month to show is chosen by `position` into two parallel lists:
 * `month_int` goes to the view model and `month_sting` gives the date label. Both lists and
 * `position` are kept across recreation through the saved-state bundle. Each `onResume` asks the
 * view model for that month's `BarModel` LiveData and observes it. Each emission restyles the
 * combined chart, fills it with either line or bar data depending on a stored preference, and
 * switches between the chart and a placeholder image. Each emission also reports the total count
 * and app list to the listener captured in `onAttach`.
 */
package com.elrenor.socialguardian.fragments;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.elrenor.socialguardian.CustomBarChartRender;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.mvvm.BarModel;
import com.elrenor.socialguardian.RoundedBarChart;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.mvvm.Notification_Today_Repository;
import com.elrenor.socialguardian.mvvm.Notification_Today_viewmodel;
import com.elrenor.socialguardian.mvvm.Notification_Today_viewmodelFactory;
import com.elrenor.socialguardian.otherClass.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host activity must implement OnDataPassListener_Notification_monthly, since onAttach rejects
 * any other context.
 */
public class  Notification_Monthly_BarChartFragment extends Fragment {

    private BarChart spinner_chart;
    private CombinedChart combinedChart;
    /**
     * Only its size is ever read, and the observers overwrite that size with the model's app count
     * straight away.
     */
    List<Appdata> pakage_list = new ArrayList<>();
    TextView tv_date;
    ImageView iv_dummy_screen;
    View item_view;
    /**
     * Display strings for the months, indexed by position in step with month_int; onResume shows
     * month_sting.get(position) as the date text.
     */
    List<String> month_sting = new ArrayList<>();
    /**
     * Month values handed to the view model together with position to select which month's data is
     * loaded.
     */
    List<Integer> month_int = new ArrayList<>();
    int position;
    private OnDataPassListener_Notification_monthly dataPassListener;
    /**
     * Number of colours that getColors builds for the bar data set, taken from the model on each
     * emission.
     */
    int app_size = 0;
    Notification_Today_viewmodel todayViewmodel;
    List<Home_App> app_list;

    public Notification_Monthly_BarChartFragment() {
        // Required empty public constructor
    }

    /**
     * When the system recreates the fragment it uses the no-argument constructor, so these values
     * only survive through onSaveInstanceState and onCreate.
     */
    public Notification_Monthly_BarChartFragment(List<Integer> month_int, List<String> month_sting, int position) {
        this.month_int = month_int;
        this.month_sting = month_sting;
        this.position = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation through the no-argument constructor month_int is still its empty
        // initial list, so the saved values are restored; a non-empty list from this constructor
        // is kept as is.
        if (savedInstanceState != null && month_int.isEmpty()) {
            month_int = savedInstanceState.getIntegerArrayList("month_int");
            month_sting = savedInstanceState.getStringArrayList("month_sting");
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Bundle only accepts ArrayList for these put methods, so the lists are copied into
        // ArrayList instances whatever List type the constructor received.
        outState.putIntegerArrayList("month_int", new ArrayList<>(month_int));
        outState.putStringArrayList("month_sting", new ArrayList<>(month_sting));
        outState.putInt("position", position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container itself.
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        initUI();
        Notification_Today_Repository repository = new Notification_Today_Repository();
        ViewModelProvider.Factory factory = new Notification_Today_viewmodelFactory(repository);
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes; the factory is needed because the view model takes the repository
        // in its constructor.
        todayViewmodel = new ViewModelProvider(this, factory).get(Notification_Today_viewmodel.class);
        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment reloads and redraws the chart;
        // position must be a valid index into both month lists or get throws.
        This_month_CombineChart(position);
        tv_date.setText(month_sting.get(position));
        // The observer callbacks read this field to show or hide the "no data" image, so it has to
        // be bound before an emission reaches them.
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
    }

    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        combinedChart = item_view.findViewById(R.id.combinedChart);
    }

    /**
     * Fetches the month's LiveData from the view model and styles combinedChart from each BarModel
     * it emits: axes, labels, colours, data kind, renderer, visibility and animation.
     */
    public void This_month_CombineChart(int position) {
        // The observer is bound to the fragment's view lifecycle, and the previous one is removed
        // first.
        LiveData<BarModel> chartData = todayViewmodel.get_Notification_month_chartdata(position, month_int, getActivity());
        chartData.removeObservers(getViewLifecycleOwner());
        chartData.observe(getViewLifecycleOwner(), model -> {
            try {
                // An emission can arrive while the fragment is no longer attached, and the rest of
                // the callback needs the activity for colours and preferences.
                if (getActivity() == null)
                    return;
                model.getAvoided_count();
                app_size = pakage_list.size();
                app_list = new ArrayList<>();
                // The model's app count replaces the value set two lines above and fixes how many
                // colours the bar data set gets.
                app_size = model.getApp_size();
                app_list.addAll(model.getApp_list());
                combinedChart.getDescription().setEnabled(false);
                combinedChart.setPinchZoom(false);
                combinedChart.setDrawGridBackground(false);

                combinedChart.setPinchZoom(false);
                combinedChart.setDrawGridBackground(false);

                YAxis leftAxis = combinedChart.getAxisLeft();
                // The value axis always starts at zero, so bar heights stay proportional to the
                // counts.
                leftAxis.setAxisMinimum(0f);
                leftAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                leftAxis.setGridColor(getActivity().getColor(R.color.line_color));
                leftAxis.setGridLineWidth(1.2f);
                leftAxis.setTextSize(10f);
                leftAxis.setTextColor(getActivity().getColor(R.color.chart_text));


                combinedChart.getAxisRight().setEnabled(false);

                XAxis xAxis = combinedChart.getXAxis();
                // With x values at whole numbers starting from 0, a minimum of -0.5 leaves half a
                // slot of room so the first bar or point is not cut at the left edge.
                xAxis.setAxisMinimum(-0.5f);
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
                xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                xAxis.setGranularity(1f);
                xAxis.setLabelCount(5);
                // IndexAxisValueFormatter maps x value i to labels[i], so the model's labels must
                // follow the order of the entries' x values; for example, x = 0 shows labels[0].
                xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IndexAxisValueFormatter(model.getLabels()));
                xAxis.setTextSize(10f);
                // Together with setVisibleXRangeMaximum(5) below, the x axis covers a fixed window
                // of about five slots whatever the data size.
                xAxis.setAxisMaximum(5);
                combinedChart.setDragEnabled(false);
                combinedChart.setScaleEnabled(true);
                combinedChart.getDescription().setEnabled(false);
                // With no entries there is nothing for the labels to describe, so they are hidden.
                if (model.getBarEntries().size() == 0)
                    xAxis.setDrawLabels(false);
                else
                    xAxis.setDrawLabels(true);
                Legend legend = combinedChart.getLegend();
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                legend.setTextColor(getActivity().getColor(R.color.black));
                legend.setDrawInside(false);
                legend.setFormSize(8f);
                legend.setFormToTextSpace(4f);
                legend.setXEntrySpace(6f);
                // The legend is styled above but then switched off, so no legend is drawn.
                legend.setEnabled(false);
                BarDataSet dataSet = new BarDataSet(model.getBarEntries(), "");
                dataSet.setDrawIcons(false);
                dataSet.setDrawValues(true);
                // getColors returns exactly app_size colours, which the data set uses in turn for
                // its bars or stack parts.
                dataSet.setColors(getColors(app_size));
                dataSet.setValueTextColor(getResources().getColor(R.color.trans_color));
                dataSet.setStackLabels(new String[]{""});

                List<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(dataSet);
                // Copies each bar's x and y into line entries so the line view plots the same
                // points; for a stacked BarEntry getY is the stack total, so the line follows the
                // full bar height.
                List<Entry> chartEntriesList1 = new ArrayList<>();
                for (BarEntry barEntry : model.getBarEntries()) {
                    chartEntriesList1.add(new Entry(barEntry.getX(), barEntry.getY()));
                }
                LineDataSet lineDataSet = new LineDataSet(chartEntriesList1, "Line Data");
                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillColor(getActivity().getColor(R.color.tb_select_txt_50));
                LineData lineData = new LineData(lineDataSet);

                lineData.setValueTextColor(getResources().getColor(R.color.trans_color));
                lineData.setDrawValues(true);
                lineDataSet.setLineWidth(3f);
                lineDataSet.setCircleRadius(5f);
                // Cubic Bezier mode smooths the line between points instead of drawing straight
                // segments.
                lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);// set mode bezier curve
                lineDataSet.setColors(new int[]{getActivity().getColor(R.color.c_1)});// set line color

                dataSet.setDrawIcons(false);
                dataSet.setDrawValues(true);
                dataSet.setColors(getColors(app_size));
                dataSet.setValueTextColor(getResources().getColor(R.color.trans_color));
                dataSet.setStackLabels(new String[]{""});
                dataSets.add(dataSet);
                BarData barData = new BarData(dataSets);
                combinedChart.setDrawValueAboveBar(false);
                barData.setValueTextColor(getResources().getColor(R.color.trans_color));
                // Width is in x-axis units, so with entries one unit apart each bar takes about a
                // quarter of its slot.
                barData.setBarWidth(0.23f); //bar width

                CombinedData combinedData = new CombinedData();
                // The stored chart option decides the form: true puts only the line data into the
                // combined data, false puts only the bar data.
                if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                    combinedData.setData(lineData);
                } else {
                    combinedData.setData(barData);
                }


                try {
                    // Data is only set when the month has a nonzero total; otherwise the chart
                    // keeps whatever it held before and is hidden further down.
                    if (model.getAll_app_count() != 0) {
                        combinedChart.setData(combinedData);
                        if (!Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                            // The rounded-bar renderer replaces the default one only in bar mode,
                            // with its corner radius taken from Utils.
                            RoundedBarChart roundedBarChart = new RoundedBarChart(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler());
                            roundedBarChart.setmRadius(Utils.BAR_CHART_RADIUS);
                            combinedChart.setRenderer(roundedBarChart);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Limits the visible part of the x axis to five units, which matches the fixed
                // axis maximum set above.
                combinedChart.setVisibleXRangeMaximum(5);
                // Called on every emission, so the host receives the month's total and app list
                // each time the data changes, even when the total is zero.
                if (dataPassListener != null)
                    dataPassListener.OnDataPassListener_Notification_monthly(model.getAll_app_count(), model.getApp_list());
                // A positive total shows the chart; zero or less hides it and shows the no-data
                // image in its place.
                if (model.getAll_app_count() > 0) {
                    iv_dummy_screen.setVisibility(View.GONE);
                    combinedChart.setVisibility(View.VISIBLE);
                } else {
                    iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                    iv_dummy_screen.setVisibility(View.VISIBLE);
                    combinedChart.setVisibility(View.GONE);
                }

                // The chart is animated on both axes and then on the Y axis with the delay value
                // from Utils, before the redraw is requested.
                combinedChart.animateXY(Utils.CHART_ANIMATIONX, Utils.CHART_ANIMATIONY, Easing.Linear);
                combinedChart.setAnimation(new Animation() {
                });
                combinedChart.animateY(Utils.chart_delay_time);
                combinedChart.invalidate();
                // Disables the chart view after drawing, so it is shown but not enabled for input.
                combinedChart.setEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Builds the same month's data as a plain bar chart in spinner_chart; it observes with the
     * activity as lifecycle owner, so the observer stays registered for the activity's lifetime
     * rather than the fragment view's.
     */
    public void This_month_Sinner(int position) {
        todayViewmodel.get_Notification_month_chartdata(position, month_int, getActivity()).observe(getActivity(), model -> {
            try {
                if (getActivity() == null)
                    return;
                model.getAvoided_count();
                app_size = pakage_list.size();
                app_list = new ArrayList<>();
                app_size = model.getApp_size();
                app_list.addAll(model.getApp_list());
                spinner_chart.getDescription().setEnabled(false);
                spinner_chart.setPinchZoom(false);
                spinner_chart.setDrawGridBackground(false);

                spinner_chart.setPinchZoom(false);
                spinner_chart.setDrawGridBackground(false);

                YAxis leftAxis = spinner_chart.getAxisLeft();
                leftAxis.setAxisMinimum(0f);
                leftAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                leftAxis.setGridColor(getActivity().getColor(R.color.line_color));
                leftAxis.setGridLineWidth(1.2f);
                leftAxis.setTextSize(10f);
                leftAxis.setTextColor(getActivity().getColor(R.color.chart_text));

                spinner_chart.getAxisRight().setEnabled(false);

                XAxis xAxis = spinner_chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
                xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                xAxis.setGranularity(1f);
                xAxis.setLabelCount(5);
                xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IndexAxisValueFormatter(model.getLabels()));
                xAxis.setTextSize(10f);
                xAxis.setAxisMaximum(5);
                spinner_chart.setDragEnabled(false);
                spinner_chart.setScaleEnabled(true);
                spinner_chart.getDescription().setEnabled(false);
                if (model.getBarEntries().size() == 0)
                    xAxis.setDrawLabels(false);
                else
                    xAxis.setDrawLabels(true);
                Legend legend = spinner_chart.getLegend();
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                legend.setTextColor(getActivity().getColor(R.color.black));
                legend.setDrawInside(false);
                legend.setFormSize(8f);
                legend.setFormToTextSpace(4f);
                legend.setXEntrySpace(6f);
                legend.setEnabled(false);
                BarDataSet dataSet = new BarDataSet(model.getBarEntries(), "");
                dataSet.setDrawIcons(false);
                // Fit-bars pads the x range by half a bar width at each end so the outer bars are
                // drawn whole.
                spinner_chart.setFitBars(true);
                dataSet.setValueTextColor(getResources().getColor(R.color.trans_color));
                dataSet.setDrawValues(true);
                dataSet.setStackLabels(new String[]{""});

                List<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(dataSet);
                BarData data = new BarData(dataSets);
                spinner_chart.setDrawValueAboveBar(false);
                data.setValueTextColor(getResources().getColor(R.color.trans_color));
                // The custom renderer draws the bars with a corner radius from Utils in place of
                // the default bar renderer.
                CustomBarChartRender renderer = new CustomBarChartRender(spinner_chart, spinner_chart.getAnimator(), spinner_chart.getViewPortHandler());
                renderer.setRadius(Utils.BAR_CHART_RADIUS_CUSTOME);
                spinner_chart.setRenderer(renderer);
                data.setBarWidth(0.28f); //bar width
                // Data is set after the renderer, so the first draw after invalidate already uses
                // the custom renderer.
                spinner_chart.setData(data);
                spinner_chart.invalidate();
                spinner_chart.setVisibleXRangeMaximum(5);
                spinner_chart.setEnabled(false);
                if (dataPassListener != null)
                    dataPassListener.OnDataPassListener_Notification_monthly(model.getAll_app_count(), model.getApp_list());
                // Same rule as the combined chart: a positive total shows the bar chart, anything
                // else shows the no-data image.
                if (model.getAll_app_count() > 0) {
                    iv_dummy_screen.setVisibility(View.GONE);
                    spinner_chart.setVisibility(View.VISIBLE);
                } else {
                    iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                    iv_dummy_screen.setVisibility(View.VISIBLE);
                    spinner_chart.setVisibility(View.GONE);
                }
                spinner_chart.animateY(Utils.chart_delay_time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Formats a duration as zero-padded hours and minutes; hours do not wrap at 24. For example,
     * 3,723,000 ms gives "01 h 02 m" and 90,000,000 ms gives "25 h 00 m".
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = milliseconds / (1000 * 60 * 60);

        return String.format("%02d h %02d m", hours, minutes);
    }

    public Drawable getAppIconByPackageName(String packageName) {
        Drawable icon = null;
        // Needs an attached fragment, since the package manager comes from the activity.
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            icon = applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            // Returns null when no installed app matches the package name, so callers must handle
            // a missing icon.
            return null;
        }
        return icon;
    }

    //get dynamic colors
    private int[] getColors(int j) {
        // Builds an array of exactly j colours copied from the preset that matches j; for 0 or any
        // count above 8 it copies from MATERIAL_COLORS_9.
        int[] stacksColors;
        stacksColors = new int[j];
        // Each arraycopy takes j entries, so the chosen preset must hold at least j colours or the
        // copy throws; a j of 0 copies nothing and returns an empty array.
        if (j == 1)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, stacksColors, 0, j);
        else if (j == 2)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, stacksColors, 0, j);
        else if (j == 3)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, stacksColors, 0, j);
        else if (j == 4)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, stacksColors, 0, j);
        else if (j == 5)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, stacksColors, 0, j);
        else if (j == 6)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, stacksColors, 0, j);
        else if (j == 7)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, stacksColors, 0, j);
        else if (j == 8)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, stacksColors, 0, j);
        else
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, stacksColors, 0, j);
        return stacksColors;
    }

    /**
     * Implemented by the host activity; each chart emission sends it the month's total count and
     * its per-app list.
     */
    public interface OnDataPassListener_Notification_monthly {
        void OnDataPassListener_Notification_monthly(long allAppCount, List<Home_App> app_usage_list);
    }

    /**
     * Returns only the largest nonzero unit, zero-padded: 5,400,000 ms gives "01h", 90,000 ms
     * gives "01m", and 45,000 ms gives "45s".
     */
    public String millisecondsToTime1(long milliseconds) {
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;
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
        // Fails fast on attach, so a host without the interface is caught before any data arrives.
        if (!(context instanceof OnDataPassListener_Notification_monthly)) {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
        dataPassListener = (OnDataPassListener_Notification_monthly) context;
    }

    /**
     * Splits the current month into week ranges that end on Saturday, as "start-end" day strings.
     * DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so endDay = startDay + 7 - dayOfWeek is
     * the next Saturday. For a 30-day month starting on a Wednesday (4), the first range is 1-4
     * and the jump of 4 days lands on Sunday the 5th, giving 5-11, 12-18, 19-25 and then 26-30
     * after capping.
     */
    public List<String> getWeeksInCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);

        // Starts from the first day of the current month, so the first range may be shorter than
        // seven days.
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        List<String> weekRanges = new ArrayList<>();

        while (calendar.get(Calendar.MONTH) == currentMonth) {
            calendar.get(Calendar.WEEK_OF_YEAR);
            calendar.get(Calendar.YEAR);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            // Only days within the current month and year are counted
            if (calendar.get(Calendar.MONTH) == currentMonth && calendar.get(Calendar.YEAR) == currentYear) {
                int startDay = calendar.get(Calendar.DAY_OF_MONTH);
                // dayOfWeek is 1 on a Sunday, so a range that starts on a Sunday spans the full
                // seven days up to the following Saturday.
                int endDay = startDay + 7 - dayOfWeek;

                // Ensure the end day is within the current month
                if (endDay > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    // The last week is cut at the month's real length, for example 32 becomes 30
                    // in a 30-day month.
                    endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }

                String weekRange = String.format("%d-%d", startDay, endDay);
                weekRanges.add(weekRange);
            }

            // Jump to the first day of the next week
            calendar.add(Calendar.DAY_OF_MONTH, 7 - dayOfWeek + 1);
        }

        // Output the list of week ranges
        System.out.println(weekRanges);
        return weekRanges;
    }
}
