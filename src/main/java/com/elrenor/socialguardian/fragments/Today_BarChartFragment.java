/*
 * Shows one day's app usage as a bar or filled line chart, with a date caption above it. The month
 * and day lists and an index come from the constructor or from saved state. onCreateView builds
 * the view model and finds the views, and it must run before onResume. onResume formats the date
 * for the chosen entry and observes the view model's LiveData. Each update styles the axes, picks
 * line or bar data from a stored preference, swaps in a placeholder image when no apps are
 * counted, and hands the avoided count and app list to the host activity, which onAttach requires
 * to implement OnDataPassListener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.anychart.AnyChartView;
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
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.RoundedBarChart;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.mvvm.BarModel;
import com.elrenor.socialguardian.mvvm.Today_Repository;
import com.elrenor.socialguardian.mvvm.Today_viewmodel;
import com.elrenor.socialguardian.mvvm.Today_viewmodelFactory;
import com.elrenor.socialguardian.otherClass.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Today_BarChartFragment extends Fragment {
    View item_view;
    private BarChart spinner_chart;
    /**
     * Zero-based month numbers, read in step with dateNumbers at the same position.
     */
    List<Integer> monthNumbers;
    TextView tv_date;
    CombinedChart combinedChart;
    List<Integer> dateNumbers;
    Today_viewmodel todayViewmodel;
    List<Home_App> app_list;
    /**
     * String form of the latest avoided count, kept so it can be passed to the host listener after
     * the chart is drawn.
     */
    String Avoided_count;
    int position;
    /**
     * Number of colours requested from getColors for the bar datasets; it is updated from each
     * emitted BarModel.
     */
    int app_size = 0;
    /**
     * Refilled from Utils on every resume.
     */
    List<Appdata> pakage_list = new ArrayList<>();
    AnyChartView any_chart_view;
    ImageView iv_dummy_screen;
    /**
     * The framework uses this constructor when it recreates the fragment; the lists and position
     * then come only from the saved state that onCreate reads.
     */
    public Today_BarChartFragment() {
    }

    /**
     * monthNumbers and dateNumbers must be non-null and hold an entry at postion, because onResume
     * reads both lists at that index without checks.
     */
    public Today_BarChartFragment(List<Integer> monthNumbers, List<Integer> dateNumbers, int postion) {
        this.monthNumbers = monthNumbers;
        this.dateNumbers = dateNumbers;
        this.position = postion;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys exist only when onSaveInstanceState found both lists non-null, so a fragment
        // with no lists is left unchanged here.
        if (savedInstanceState != null && savedInstanceState.containsKey("monthNumbers")) {
            monthNumbers = savedInstanceState.getIntegerArrayList("monthNumbers");
            dateNumbers = savedInstanceState.getIntegerArrayList("dateNumbers");
            position = savedInstanceState.getInt("position");
        }


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (monthNumbers != null && dateNumbers != null) {
            // The lists are copied into ArrayLists because putIntegerArrayList accepts only
            // ArrayList, while the fields are typed as List.
            outState.putIntegerArrayList("monthNumbers", new ArrayList<>(monthNumbers));
            outState.putIntegerArrayList("dateNumbers", new ArrayList<>(dateNumbers));
            outState.putInt("position", position);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initUI reads item_view, so it must run after the inflate.
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        initUI();
        Today_Repository repository = new Today_Repository();
        Today_viewmodelFactory factory = new Today_viewmodelFactory(repository);
        // A provider scoped to this fragment returns the view model already in its store, so the
        // factory and repository are used only when no view model exists yet.
        todayViewmodel = new ViewModelProvider(this, factory).get(Today_viewmodel.class);
        return item_view;
    }


    @Override
    public void onResume() {
        super.onResume();
        Calendar myCal = Calendar.getInstance();
        // Only the day and month change; a month later than the current one belongs to the
        // previous year. Calendar.MONTH is zero-based, so monthNumbers must hold 0 to 11.
        if (monthNumbers.get(position) > myCal.get(Calendar.MONTH)) {
            // Worked example: with the current month February (1) and an entry for December (11),
            // 11 > 1 moves the year back one, so the caption shows December of the previous year.
            myCal.add(Calendar.YEAR, -1);
        }
        myCal.set(Calendar.DAY_OF_MONTH, dateNumbers.get(position));
        myCal.set(Calendar.MONTH, monthNumbers.get(position));
        // The pattern gives a two-digit day, the short month name in the default locale and a
        // four-digit year, separated by hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        tv_date.setText(sdf.format(myCal.getTimeInMillis()));
        pakage_list = Utils.getHome_Addapplist(getActivity());

        // Runs on every resume; the observer registered by the previous resume is removed first.
        get_24hourse_convert_Spinner(position);
    }

    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
        combinedChart = item_view.findViewById(R.id.combinedChart);
        any_chart_view = item_view.findViewById(R.id.any_chart_view);
    }

    /**
     * Asks the view model for the chart data of entry pos and redraws the chart each time that
     * LiveData emits; onResume calls it with the stored position.
     */
    public void get_24hourse_convert_Spinner(int pos) {
        // The observer is tied to the lifecycle of this fragment's view, and the previous one is
        // removed first. The getActivity() check below still guards a detached fragment.
        LiveData<BarModel> todayData = todayViewmodel.get_Today_chartdata(pos, monthNumbers, dateNumbers, getActivity());
        todayData.removeObservers(getViewLifecycleOwner());
        todayData.observe(getViewLifecycleOwner(), (data) -> {
            try {

                if (getActivity() != null) {
                    // These fields are filled before any drawing because the listener call further
                    // down reads them.
                    Avoided_count = String.valueOf(data.getAvoided_count());
                    app_size = data.getApp_size();
                    app_list = new ArrayList<>();
                    app_list = data.getApp_list();
                    // This copy feeds only the first bar dataset below; the line and second bar
                    // datasets read data.getBarEntries() directly.
                    ArrayList<BarEntry> barEntries = new ArrayList<>();
                    barEntries.addAll(data.getBarEntries());

                    combinedChart.getDescription().setEnabled(false);
                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);
                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);

                    // Turns millisecond values into a label showing only the largest non-zero
                    // unit; it is applied to the left (value) axis. For example, 5,400,000 ms
                    // gives 1 hour and "01h", 90,000 ms gives "01m", 45,000 ms gives "45s", and
                    // 7,140,000 ms (1 h 59 m) still shows "01h".
                    ValueFormatter xAxisFormatter = new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {

                            long timeInMillis = (long) value; // time in milliseconds
                            // Zero is returned as "0s" rather than the "00s" the general rule
                            // would produce.
                            if (value == 0) {
                                return "0s";
                            }


                            long hours = TimeUnit.MILLISECONDS.toHours(timeInMillis);
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis) % 60;
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % 60;

                            if (hours > 0) {
                                return String.format("%02dh", hours);
                            } else if (minutes > 0) {
                                return String.format("%02dm", minutes);
                            } else {
                                return String.format("%02ds", seconds);
                            }

                        }
                    };

                    // Apply the ValueFormatter to the leftAxis
                    YAxis leftAxis = combinedChart.getAxisLeft();
                    leftAxis.setValueFormatter(xAxisFormatter);
                    leftAxis.setAxisMinimum(0f);

                    leftAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color)); // Set y-axis line color
                    leftAxis.setGridColor(getActivity().getColor(R.color.line_color)); // Set y-axis grid lines color
                    leftAxis.setGridLineWidth(1.2f); // Set grid lines stroke width

                    // Customize the y-axis labels style
                    leftAxis.setTextSize(10f); // Set text size
                    leftAxis.setTextColor(getActivity().getColor(R.color.chart_text)); // Set text color

                    // Hide the right y-axis
                    combinedChart.getAxisRight().setEnabled(false);


                    // Customize the x-axis
                    XAxis xAxis = combinedChart.getXAxis();
                    // Set minimum x-axis value
                    xAxis.setAxisMinimum(-0.5f);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

                    xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color)); // Set x-axis line color
                    xAxis.setGridColor(getActivity().getColor(R.color.trans_color)); // Set x-axis grid lines color
                    xAxis.setTextColor(getActivity().getColor(R.color.chart_text)); // Set x-axis label color

                    xAxis.setGranularity(1f); // Set minimum interval between x-axis values
                    xAxis.setLabelCount(13); // Set the number of x-axis labels to show
                    xAxis.setAxisMaximum(13);
                    // IndexAxisValueFormatter labels each whole x value with the entry at that
                    // index of data.getLabels(), so bar x values act as label indices; an x
                    // outside the list gets an empty label.
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(data.getLabels()));
                    xAxis.setTextSize(10f); // Set text size of x-axis labels

                    combinedChart.setDragEnabled(true); // Enable dragging along X-axis
                    combinedChart.setScaleEnabled(true); // Enable zooming


                    combinedChart.getDescription().setEnabled(false);
                    // With no bar entries the x-axis labels are hidden, so an empty chart shows no
                    // label row.
                    if (barEntries.size() == 0) {
                        xAxis.setDrawLabels(false);
                    } else {
                        xAxis.setDrawLabels(true);
                    }

                    Legend legend = combinedChart.getLegend();
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    legend.setTextColor(getActivity().getColor(R.color.k_white));
                    legend.setDrawInside(false);
                    // The legend is disabled, so the styling set around it does not show while it
                    // stays off.
                    legend.setEnabled(false);
                    legend.setFormSize(8f);
                    legend.setFormToTextSpace(4f);
                    legend.setXEntrySpace(6f);

                    combinedChart.setVisibleXRangeMaximum(13);
                    BarDataSet barDataSet = new BarDataSet(barEntries, "");

                    barDataSet.setDrawIcons(false);
                    barDataSet.setDrawValues(true);
                    // The dataset cycles through this colour array by index, so it gets one colour
                    // per counted app.
                    barDataSet.setColors(getColors(app_size));
                    barDataSet.setValueTextColor(getResources().getColor(R.color.trans_color));


                    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                    dataSets.add(barDataSet);


                    BarData barLineData = new BarData(dataSets);


                    barLineData.setBarWidth(0.5f);
                    combinedChart.setDrawValueAboveBar(false);
                    barLineData.setValueTextColor(getResources().getColor(R.color.trans_color));


                    // Line chart data
                    List<BarEntry> lineGraphData = data.getBarEntries();

                    // Each bar becomes a line point with the same x and y; for a stacked BarEntry,
                    // getY is the total of its stack values.
                    List<Entry> entries = new ArrayList<>();

                    for (BarEntry entry : lineGraphData) {
                        entries.add(new Entry(entry.getX(), entry.getY()));
                    }

                    LineDataSet lineDataSet = new LineDataSet(entries, "Line Data");


                    lineDataSet.setDrawFilled(true);
                    lineDataSet.setFillColor(getActivity().getColor(R.color.tb_select_txt_50));
                    LineData lineData = new LineData(lineDataSet);
                    lineData.setValueTextColor(getResources().getColor(R.color.trans_color));
                    lineData.setDrawValues(true);
                    lineDataSet.setLineWidth(3f);
                    lineDataSet.setCircleRadius(5f);
                    lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    int[] colors = new int[1];

                    colors[0] = getActivity().getColor(R.color.c_1);

                    lineDataSet.setColors(colors);


                    // Bar chart data
                    ArrayList<BarEntry> barGraphData = data.getBarEntries();

                    BarDataSet barChartDataset = new BarDataSet(barGraphData, "Bar Data");
                    barChartDataset.setDrawIcons(false);
                    barChartDataset.setDrawValues(true);
                    barChartDataset.setColors(getColors(app_size));
                    barChartDataset.setValueTextColor(getResources().getColor(R.color.trans_color));

                    BarData barDataSet_1 = new BarData(barChartDataset);
                    barDataSet_1.setBarWidth(0.6f);
                    barDataSet_1.setValueTextColor(getResources().getColor(R.color.trans_color));

                    // Create a CombinedData object
                    CombinedData combinedData = new CombinedData();
                    // A true CHART_OPTION preference draws the filled cubic line; otherwise the
                    // second bar dataset, 0.6 wide, is drawn. Only one of them is put into the
                    // combined data.
                    if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                        combinedData.setData(lineData);
                    } else {
                        combinedData.setData(barDataSet_1);
                    }
                    try {

                        // Data is set only when some app was counted; otherwise the chart keeps
                        // whatever it held and is hidden further down.
                        if (data.getAll_app_count() > 0) {
                            combinedChart.setData(combinedData);

                            // The rounded-corner renderer is installed only in bar mode; in line
                            // mode the renderer is left untouched, so the chart keeps whichever
                            // renderer it already has.
                            if (!Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                                RoundedBarChart roundedBarChart = new RoundedBarChart(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler());

                                // Round the bar corners
                                roundedBarChart.setmRadius(Utils.BAR_CHART_RADIUS);

                                combinedChart.setRenderer(roundedBarChart);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    combinedChart.getDescription().setEnabled(false); // Disable description
                    combinedChart.setDrawGridBackground(false); // Disable grid background


                    // The host receives the avoided count and app list on every emission, whether
                    // or not the chart has data.
                    if (dataPassListener != null) {
                        dataPassListener.onDataPass(Avoided_count, app_list);

                    }

                    // The chart and the placeholder image are shown in turn, driven by the same
                    // app count test that guarded setData.
                    if (data.getAll_app_count() > 0) {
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

                    // Refresh the chart to apply the new data
                    combinedChart.invalidate();

                    combinedChart.setEnabled(false);


                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }


    /**
     * Returns the icon of an installed package, or null when the package manager cannot find that
     * name. It calls getActivity(), so the fragment must be attached.
     */
    public Drawable getAppIconByPackageName(String packageName) {

        try {
            PackageManager pm = getActivity().getPackageManager();

            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            Drawable icon = applicationInfo.loadIcon(pm);
            return icon;

        } catch (PackageManager.NameNotFoundException e) {
            return null; // App not found
        }
    }

    /**
     * Picks a palette by size and copies its first color_size entries. For example, 3 copies three
     * colours from MATERIAL_COLORS_THAREE. Sizes 0 and above 8 fall through to MATERIAL_COLORS_9,
     * so for large sizes that array must hold at least color_size colours; 0 gives an empty array.
     */
    private int[] getColors(int color_size) {
        int[] colorsToUse = new int[color_size];
        if (color_size == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, colorsToUse, 0, color_size);
        } else if (color_size == 2) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, colorsToUse, 0, color_size);
        } else if (color_size == 3) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, colorsToUse, 0, color_size);
        } else if (color_size == 4) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, colorsToUse, 0, color_size);
        } else if (color_size == 5) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, colorsToUse, 0, color_size);
        } else if (color_size == 6) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, colorsToUse, 0, color_size);
        } else if (color_size == 7) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, colorsToUse, 0, color_size);
        } else if (color_size == 8) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, colorsToUse, 0, color_size);
        } else {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, colorsToUse, 0, color_size);
        }
        return colorsToUse;
    }

    /**
     * Uses the same largest-unit rule as the axis formatter but with no zero case, so 0 ms gives
     * "00s" and 3,725,000 ms gives "01h".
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

    /**
     * Implemented by the host activity to receive the avoided count as text together with the app
     * list from each chart update.
     */
    public interface OnDataPassListener {
        void onDataPass(String data, List<Home_App> list);
    }

    /**
     * Set in onAttach and read in the LiveData observer; it is null only until the fragment is
     * attached.
     */
    private OnDataPassListener dataPassListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching this fragment to a context that does not implement the interface throws, so
        // every host must implement OnDataPassListener.
        if (context instanceof OnDataPassListener) {
            dataPassListener = (OnDataPassListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }


}
