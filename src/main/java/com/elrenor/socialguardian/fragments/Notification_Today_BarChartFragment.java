/*
 * Draws one day's notification chart inside a pager page: the page's month and day lists plus its
 * position pick the date shown in the header, and onResume asks the Notification_Today_viewmodel
 * for that day's BarModel. The observer turns the model's bar entries and labels into either a
 * filled cubic line or a rounded bar chart, chosen by the CHART_OPTION preference, or shows a
 * placeholder image when the count is zero. Each delivery also passes the total count and app list
 * to the host activity through OnDataPassListener_Notification, which onAttach requires the host
 * to implement. The view model is built in onCreateView, so onResume and both chart methods depend
 * on it existing first.
 */
package com.elrenor.socialguardian.fragments;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Holds its date inputs in fields rather than arguments, so onCreate and onSaveInstanceState must
 * carry them across recreation.
 */
public class Notification_Today_BarChartFragment extends Fragment {

    View item_view;
    TextView tv_date;
    /**
     * The class holds four date or list fields: the month and day lists, the page position, and
     * the installed app list refreshed on each resume.
     */
    List<Home_App> app_list;
    private CombinedChart combinedChart;
    private BarChart spinner_chart;
    Notification_Today_viewmodel todayViewmodel;
    List<Integer> monthNumbers;
    List<Integer> dateNumbers;
    private OnDataPassListener_Notification dataPassListener;
    ImageView iv_dummy_screen;

    /**
     * Stays 0 in the code shown, so getColors(app_size) starts from an empty colour array that a
     * later call replaces.
     */
    int app_size = 0;
    List<Appdata> pakage_list = new ArrayList<>();
    String Avoided_count = "";

    int position;

    /**
     * position indexes both lists, so it must be below the size of each; entry i of months and
     * dateNumbers together name one calendar day.
     */
    public Notification_Today_BarChartFragment(List<Integer> months, List<Integer> dateNumbers, int position) {

        this.monthNumbers = months;
        this.dateNumbers = dateNumbers;
        this.position = position;
    }

    /**
     * The system uses this no-argument form when it recreates the fragment, leaving the lists null
     * until onCreate restores them from the saved Bundle.
     */
    public Notification_Today_BarChartFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the lists were not already given through the constructor. After
        // recreation the fields are null, so the saved copies fill them before onResume reads
        // them.
        if (savedInstanceState != null && monthNumbers == null) {
            monthNumbers = savedInstanceState.getIntegerArrayList("monthNumbers");
            dateNumbers = savedInstanceState.getIntegerArrayList("dateNumbers");
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when either list is null, so a fragment built with the empty
        // constructor and never given lists restores nothing.
        if (monthNumbers != null && dateNumbers != null) {
            // Copies into ArrayList because Bundle only stores integer lists of that concrete
            // type, whatever List type the constructor received.
            outState.putIntegerArrayList("monthNumbers", new ArrayList<>(monthNumbers));
            outState.putIntegerArrayList("dateNumbers", new ArrayList<>(dateNumbers));
            outState.putInt("position", position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the fragment layout
        item_view = inflater.inflate(R.layout.fragment_pickup_bar_chart, container, false);
        // Binds the views first so the observers created later can assume the chart, date label
        // and placeholder image fields are set.
        initUI();
        Notification_Today_Repository repository = new Notification_Today_Repository();
        Notification_Today_viewmodelFactory viewModelFactory = new Notification_Today_viewmodelFactory(repository);
        // Scoping the provider to this fragment keeps one view model per page, and the factory
        // supplies the repository the view model is built with.
        todayViewmodel = new ViewModelProvider(this, viewModelFactory).get(Notification_Today_viewmodel.class);
        return item_view;
    }

    @Override
    public void onResume() {

        super.onResume();
        Calendar selectedDate = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so monthNumbers must hold 0 to 11 values. A month later
        // than the current one belongs to the previous year. Calendar is lenient by default, so a
        // day past the month's end rolls into the next month.
        if (monthNumbers.get(position) > selectedDate.get(Calendar.MONTH)) {
            selectedDate.add(Calendar.YEAR, -1);
        }
        // For example, month 11 with the current month 2 moves back a year, then day 5 and month
        // 11 give 05-Dec of last year. The day is set before the month, so the day is applied
        // within the current month first.
        selectedDate.set(Calendar.DAY_OF_MONTH, dateNumbers.get(position));
        selectedDate.set(Calendar.MONTH, monthNumbers.get(position));
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String selectedDateString = sdf.format(selectedDate.getTimeInMillis());
        tv_date.setText(selectedDateString);
        // Reloaded on every resume so the list reflects apps added or removed while the page was
        // hidden.
        pakage_list = Utils.getHome_Addapplist(getActivity());
        // Passes the page position as the argument named timestamp; the view model receives that
        // value together with both lists.
        get_24hourse_convert_Combinechart(position);
    }

    private void initUI() {
        // The id barChart feeds the spinner chart, while combinedChart is the one onResume fills;
        // both live in the same layout.
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
        combinedChart = item_view.findViewById(R.id.combinedChart);
    }

    //spinnerchart
    public void get_24hourse_convert_Spinner(int timestamp) {

        // Observes with the activity as lifecycle owner, so the observer lasts until the activity
        // is destroyed, beyond this fragment's view. Each call registers another observer.
        todayViewmodel.get_Notification_Today_chartdata(timestamp, monthNumbers, dateNumbers, getActivity()).observe(getActivity(), notification_model -> {
            try {
                // The null check covers deliveries after the fragment has been detached, since
                // every later step reads colours from the activity.
                if (getActivity() != null) {
                    ArrayList<BarEntry> barEntryList = new ArrayList<>();
                    barEntryList.addAll(notification_model.getBarEntries());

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
                    leftAxis.setTextSize(10);
                    leftAxis.setTextColor(getActivity().getColor(R.color.chart_text));

                    YAxis rightAxis = spinner_chart.getAxisRight();
                    rightAxis.setEnabled(false);
                    XAxis xAxis = spinner_chart.getXAxis();
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                    xAxis.setGridColor(getActivity().getColor(R.color.trans_color)); // Set the color of the grid lines
                    xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                    xAxis.setGranularity(1f); // Set granularity to 1 to force equal space for all labels
                    // Thirteen labels, a maximum of 13 and granularity 1 give one slot per integer
                    // x from 0 to 13, matching the IndexAxisValueFormatter that maps x to
                    // getLabels() by index.
                    xAxis.setLabelCount(13);  // Set label count to 13 to show all labels
                    xAxis.setAxisMaximum(13);  // Set the maximum value to 13 to ensure all labels are visible
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(notification_model.getLabels()));
                    xAxis.setTextSize(10);

                    spinner_chart.setDragEnabled(true);
                    spinner_chart.setScaleEnabled(true);

                    spinner_chart.getDescription().setEnabled(false);
                    // An empty entry list hides the x labels, so a day without data shows an empty
                    // axis rather than stray index labels.
                    xAxis.setDrawLabels(barEntryList.size() != 0);

                    Legend l = spinner_chart.getLegend();
                    l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    l.setTextColor(getActivity().getColor(R.color.k_white));
                    l.setDrawInside(false);
                    l.setEnabled(false);
                    l.setFormSize(8f);
                    l.setFormToTextSpace(4f);
                    l.setXEntrySpace(6f);

                    spinner_chart.setVisibleXRangeMaximum(13);

                    BarDataSet barDataSet1 = new BarDataSet(barEntryList, "");
                    barDataSet1.setDrawIcons(false);
                    spinner_chart.setFitBars(false);
                    barDataSet1.setDrawValues(true);
                    barDataSet1.setValueTextColor(getResources().getColor(R.color.trans_color));
                    List<IBarDataSet> dataSets = new ArrayList<>();
                    dataSets.add(barDataSet1);

                    BarData roundedBarData = new BarData(dataSets);
                    // The custom renderer draws bars with the corner radius set next, and must be
                    // installed before setData so the first draw uses it.
                    CustomBarChartRender customBarChartRender = new CustomBarChartRender(spinner_chart, spinner_chart.getAnimator(), spinner_chart.getViewPortHandler());
                    customBarChartRender.setRadius(Utils.BAR_CHART_RADIUS_CUSTOME); // Adjust corner radius as needed
                    spinner_chart.setRenderer(customBarChartRender);

                    roundedBarData.setBarWidth(0.50f);

                    spinner_chart.setDrawValueAboveBar(false);
                    roundedBarData.setValueTextColor(getResources().getColor(R.color.trans_color));
                    spinner_chart.setData(roundedBarData);
                    spinner_chart.setFitBars(true);

                    spinner_chart.invalidate();
                    spinner_chart.setEnabled(false);

                    if (dataPassListener != null) {
                        dataPassListener.onDataPass_Notification_Today(notification_model.getAll_app_count(), notification_model.getApp_list());
                    }
                    // Only a positive count reveals the chart; a zero count leaves visibility
                    // unchanged, unlike the combined chart's else branch.
                    if (notification_model.getAll_app_count() > 0) {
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

    //combinedchart
    public void get_24hourse_convert_Combinechart(int timestamp) {

        // The observer is bound to the fragment's view lifecycle, and the previous one is removed
        // first. getActivity() is still checked before any view is touched.
        LiveData<BarModel> chartData = todayViewmodel.get_Notification_Today_chartdata(timestamp, monthNumbers, dateNumbers, getActivity());
        chartData.removeObservers(getViewLifecycleOwner());
        // Binding to getViewLifecycleOwner ties delivery to this view, and the removal just above
        // stops repeated onResume calls from adding another observer to the same LiveData.
        chartData.observe(getViewLifecycleOwner(), notification_model -> {
            try {
                if (getActivity() != null) {
                    ArrayList<BarEntry> barEntryList = new ArrayList<>();
                    barEntryList.addAll(notification_model.getBarEntries());

                    combinedChart.getDescription().setEnabled(false);
                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);
                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);

                    YAxis leftAxis = combinedChart.getAxisLeft();
                    leftAxis.setAxisMinimum(0f);
                    leftAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                    leftAxis.setGridColor(getActivity().getColor(R.color.line_color));
                    leftAxis.setGridLineWidth(1.2f);
                    leftAxis.setTextSize(10);
                    leftAxis.setTextColor(getActivity().getColor(R.color.chart_text));

                    YAxis rightAxis = combinedChart.getAxisRight();
                    rightAxis.setEnabled(false);
                    XAxis xAxis = combinedChart.getXAxis();
                    // Starting the axis at -0.5 leaves room for the bar at x 0; with bar width 0.6
                    // it spans -0.3 to 0.3 and would be half clipped at a minimum of 0.
                    xAxis.setAxisMinimum(-0.5f);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                    xAxis.setGridColor(getActivity().getColor(R.color.trans_color)); // Set the color of the grid lines
                    xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                    xAxis.setGranularity(1f); // Set granularity to 1 to force equal space for all labels
                    xAxis.setLabelCount(13);  // Set label count to 13 to show all labels
                    xAxis.setAxisMaximum(13);  // Set the maximum value to 13 to ensure all labels are visible
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(notification_model.getLabels()));
                    xAxis.setTextSize(10);

                    combinedChart.setDragEnabled(true);
                    combinedChart.setScaleEnabled(true);

                    combinedChart.getDescription().setEnabled(false);
                    xAxis.setDrawLabels(barEntryList.size() != 0);

                    Legend l = combinedChart.getLegend();
                    l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    l.setTextColor(getActivity().getColor(R.color.k_white));
                    l.setDrawInside(false);
                    l.setEnabled(false);
                    l.setFormSize(8f);
                    l.setFormToTextSpace(4f);
                    l.setXEntrySpace(6f);

                    combinedChart.setVisibleXRangeMaximum(13);

                    // Uses the model's list directly, while barEntryList above is a copy used only
                    // to decide whether labels are drawn.
                    BarDataSet barDataSet1 = new BarDataSet(notification_model.getBarEntries(), "");
                    barDataSet1.setDrawIcons(false);
                    barDataSet1.setDrawValues(true);
                    // With app_size at 0 this sets an empty colour array; the call at 328 later
                    // gives the set a single colour.
                    barDataSet1.setColors(getColors(app_size));
                    barDataSet1.setValueTextColor(getResources().getColor(R.color.trans_color));
                    barDataSet1.setStackLabels(new String[]{""});
                    List<IBarDataSet> dataSets = new ArrayList<>();
                    dataSets.add(barDataSet1);

                    List<Entry> linebarEntries = new ArrayList<>();
                    List<BarEntry> bar = notification_model.getBarEntries();

                    // Copies each bar's x and y into a plain Entry so the line series follows the
                    // bar heights point for point; BarEntry extends Entry, which lets the loop
                    // read them as entries.
                    for (Entry entry : bar) {
                        linebarEntries.add(new Entry(entry.getX(), entry.getY()));
                    }

                    LineDataSet lineDataSet = new LineDataSet(linebarEntries, "Line Data");
                    // The fill paints the area under the curve in the half-tone colour while the
                    // line itself uses c_1 below.
                    lineDataSet.setDrawFilled(true);
                    lineDataSet.setFillColor(getActivity().getColor(R.color.tb_select_txt_50));
                    LineData lineData = new LineData(lineDataSet);
                    lineData.setValueTextColor(getResources().getColor(R.color.trans_color));
                    lineData.setDrawValues(true);
                    lineDataSet.setLineWidth(3f);
                    lineDataSet.setCircleRadius(5f);
                    lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    lineDataSet.setColors(new int[]{getActivity().getColor(R.color.c_1)});

                    // Reconfigures the same dataset object, so the colour and label settings here
                    // overwrite those made before dataSets was first built.
                    barDataSet1.setDrawIcons(false);
                    barDataSet1.setDrawValues(true);
                    barDataSet1.setColors(getColors(1));
                    barDataSet1.setValueTextColor(getResources().getColor(R.color.trans_color));
                    barDataSet1.setStackLabels(new String[]{""});

                    dataSets.add(barDataSet1);
                    // Built from dataSets, which now lists barDataSet1 twice; the bar width 0.6
                    // applies to every set in it.
                    BarData dummy = new BarData(dataSets);
                    combinedChart.setDrawValueAboveBar(false);
                    dummy.setValueTextColor(getResources().getColor(R.color.trans_color));
                    dummy.setBarWidth(0.6f);

                    CombinedData data = new CombinedData();
                    // A true CHART_OPTION preference selects the line series and false selects
                    // bars. Only one kind is attached, so CombinedData draws a single series.
                    if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                        data.setData(lineData);
                    } else {
                        data.setData(dummy);
                    }
                    try {
                        // With a zero count the chart receives no data at all, and the else branch
                        // below hides it behind the placeholder image.
                        if (notification_model.getAll_app_count() != 0) {
                            combinedChart.setData(data);
                            // The rounded renderer replaces the default combined renderer only in
                            // bar mode; in line mode the chart keeps drawing lines through its own
                            // renderer.
                            if (!Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                                RoundedBarChart customBarChartRender = new RoundedBarChart(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler());
                                customBarChartRender.setmRadius(Utils.BAR_CHART_RADIUS); // Adjust corner radius as needed
                                combinedChart.setRenderer(customBarChartRender);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    combinedChart.getDescription().setEnabled(false);
                    combinedChart.setDrawGridBackground(false);

                    // The listener receives the count and list even when the count is zero, so the
                    // host can update its own display for an empty day.
                    if (dataPassListener != null) {
                        dataPassListener.onDataPass_Notification_Today(notification_model.getAll_app_count(), notification_model.getApp_list());
                    }
                    // A positive count shows the chart; otherwise the placeholder image is set and
                    // shown and the chart is hidden.
                    if (notification_model.getAll_app_count() > 0) {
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
                    combinedChart.invalidate();
                    combinedChart.setEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

    }

    /**
     * Example: 5,430,000 ms gives 1 hour and 90 % 60 = 30 minutes, so "01 h 30 m". Hours do not
     * wrap at 24, so 90,000,000 ms gives "25 h 00 m".
     */
    public String millisecondsToTime(long milliSeconds) {
        long temDueTime = milliSeconds;
        String finalTime = "";
        long seconds = temDueTime / 1000;
        long minutes = temDueTime / 60000;
        long hours = temDueTime / 3600000;
        seconds = seconds % 60;
        minutes = minutes % 60;

        finalTime = String.format("%02d h %02d m", hours, minutes);
        return finalTime;
    }

    /**
     * Needs an attached activity for the PackageManager. A package that is not installed is caught
     * and gives null, so callers must handle a missing icon.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            Drawable icon = packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager);
            return icon;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    /**
     * Picks the palette whose length matches size and copies its first size colours. The else
     * branch covers 0 and any size above eight; 0 copies nothing and returns an empty array.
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
     * Reports only the largest nonzero unit: 3,725,000 ms gives "01h", 125,000 ms gives "02m",
     * 45,000 ms gives "45s", and 0 gives "00s".
     */
    public String millisecondsToTime1(long timeout) {
        String AvoidedDurationStr = "";
        long Seconds = 0;
        long Minutes = 0;

        long hr = TimeUnit.MILLISECONDS.toHours(timeout);
        Minutes = TimeUnit.MILLISECONDS.toMinutes(timeout) % 60;
        Seconds = TimeUnit.MILLISECONDS.toSeconds(timeout) % 60;

        if (hr > 0) {
            AvoidedDurationStr = String.format("%02dh", hr);
        } else {
            if (Minutes > 0) {
                AvoidedDurationStr = String.format("%02dm", Minutes);
            } else {
                AvoidedDurationStr = String.format("%02ds", Seconds);
            }
        }

        return AvoidedDurationStr;

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host activity is the context, so any activity holding this fragment must implement
        // the interface or attachment fails at once with this exception.
        if (context instanceof OnDataPassListener_Notification) {
            dataPassListener = (OnDataPassListener_Notification) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }

    /**
     * Called from the chart observers on each data delivery with the day's total count and its app
     * list.
     */
    public interface OnDataPassListener_Notification {
        void onDataPass_Notification_Today(long count, List<Home_App> data);
    }

}
