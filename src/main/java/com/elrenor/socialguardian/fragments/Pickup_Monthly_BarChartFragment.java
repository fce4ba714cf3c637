/*
 * Shows pickup data for the month at the selected index, drawn as either a bar chart or a line
 * chart inside a CombinedChart depending on a stored preference. The month labels, month values
 * and selected index come from the constructor or, after recreation, from the saved-state bundle.
 * onCreateView inflates the layout, finds the views and builds a fragment-scoped view model.
 * onResume asks the view model for that month's LiveData and observes it; each emitted BarModel
 * restyles the chart, shows a no-data image when the total count is zero, and passes that total to
 * the host activity, which onAttach requires to implement the listener interface.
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
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.RoundedBarChart;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.mvvm.BarModel;
import com.elrenor.socialguardian.mvvm.Pickup_Today_Repository;
import com.elrenor.socialguardian.mvvm.Pickup_Today_viewmodel;
import com.elrenor.socialguardian.mvvm.Pickup_Today_viewmodelFactory;
import com.elrenor.socialguardian.otherClass.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Needs month_sting to hold an entry at position before onResume, since the date label is read
 * with get(position) and an empty list would throw there.
 */
public class Pickup_Monthly_BarChartFragment extends Fragment {


    View item_view;
    private BarChart spinner_chart;
    private CombinedChart combinedChart;
    TextView tv_date;
    /**
     * Labels shown in the date text view, indexed by position, so they line up with the entries of
     * month_int.
     */
    List<String> month_sting = new ArrayList<>();
    /**
     * Handed unchanged to the view model with position to pick which month's chart data is loaded.
     */
    List<Integer> month_int = new ArrayList<>();
    List<Appdata> pakage_list = new ArrayList<>();
    /**
     * Number of stacked values per bar, taken from the model and used to size the bar colour
     * array.
     */
    int app_size = 0;
    int position;
    private OnDataPassListener_Pickup_monthly dataPassListener;
    List<Home_App> app_list;
    ImageView iv_dummy_screen;
    Pickup_Today_viewmodel todayViewmodel;

    public Pickup_Monthly_BarChartFragment() {
        // Required empty public constructor
    }

    /**
     * These values are not put in the fragment arguments, so onSaveInstanceState and onCreate are
     * what carry them across recreation.
     */
    public Pickup_Monthly_BarChartFragment(List<Integer> month_int, List<String> week_sting, int position) {
        this.month_int = month_int;
        this.month_sting = week_sting;
        this.position = position;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when month_int is still empty, which is the case after the framework
        // rebuilds the fragment through the no-argument constructor; lists given to the other
        // constructor are kept as they are.
        if (savedInstanceState != null && month_int.isEmpty()) {
            month_int = savedInstanceState.getIntegerArrayList("month_int");
            month_sting = savedInstanceState.getStringArrayList("month_sting");
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into new ArrayLists because the Bundle put methods take ArrayList while the
        // fields are typed as List.
        outState.putIntegerArrayList("month_int", new ArrayList<>(month_int));
        outState.putStringArrayList("month_sting", new ArrayList<>(month_sting));
        outState.putInt("position", position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        initUI();

        Pickup_Today_Repository repository = new Pickup_Today_Repository();

        Pickup_Today_viewmodelFactory factory = new Pickup_Today_viewmodelFactory(repository);
        // The view model is scoped to this fragment, so it is rebuilt with the fragment, and the
        // LiveData observer below is bound to the fragment's view lifecycle.
        todayViewmodel = new ViewModelProvider(this, factory).get(Pickup_Today_viewmodel.class);


        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the chart data is requested again each time the fragment comes
        // back to the foreground.
        This_month_Combine_chart(position);
        tv_date.setText(month_sting.get(position));
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);

    }

    private void initUI() {

        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        combinedChart = item_view.findViewById(R.id.combinedChart);

    }

    public void This_month_Combine_chart(int position) {

        LiveData<BarModel> monthChartData = todayViewmodel.get_Pickup_month_chartdata(position, month_int, getActivity());
        // Drops any observers this view lifecycle already has on the returned LiveData before
        // adding a new one, so that if the same LiveData comes back on a later resume, each
        // emission is handled by one observer only.
        monthChartData.removeObservers(getViewLifecycleOwner());
        monthChartData.observe(getViewLifecycleOwner(), combine_chart_pojo -> {

            try {
                // The colour lookups below all go through getActivity(), so the whole update is
                // skipped while the fragment is detached.
                if (getActivity() != null) {
                    combine_chart_pojo.getAvoided_count();
                    app_size = pakage_list.size();
                    app_list = new ArrayList<>();
                    // The model's app count replaces the value just read from pakage_list and
                    // decides how many colours getColors returns.
                    app_size = combine_chart_pojo.getApp_size();
                    app_list.addAll(combine_chart_pojo.getApp_list());

                    combinedChart.getDescription().setEnabled(false);
                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);
                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);
                    // bar chart
                    YAxis leftAxis = combinedChart.getAxisLeft();
                    leftAxis.setAxisMinimum(0f);
                    leftAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                    leftAxis.setGridColor(getActivity().getColor(R.color.line_color));
                    leftAxis.setGridLineWidth(1.2f);
                    leftAxis.setTextSize(10f);
                    leftAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                    YAxis rightAxis = combinedChart.getAxisRight();
                    rightAxis.setEnabled(false);
                    XAxis xAxis = combinedChart.getXAxis();
                    // With the minimum at -0.5 and the maximum at 5, bars at x indices 0 to 5 fit
                    // and the first bar is centred half a unit from the left edge.
                    xAxis.setAxisMinimum(-0.5f);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                    xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
                    xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                    xAxis.setGranularity(1f);
                    xAxis.setLabelCount(5);
                    // IndexAxisValueFormatter turns x index i into the i-th model label, so label
                    // order must match the x values of the bar entries.
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(combine_chart_pojo.getLabels()));
                    xAxis.setTextSize(10f);
                    xAxis.setAxisMaximum(5f);

                    combinedChart.setDragEnabled(false);
                    combinedChart.setScaleEnabled(true);
                    combinedChart.getDescription().setEnabled(false);


                    // With no bar entries there is nothing to label, so the x-axis labels are
                    // hidden rather than drawn against an empty chart.
                    if (combine_chart_pojo.getBarEntries().size() == 0) {
                        xAxis.setDrawLabels(false);
                    } else {
                        xAxis.setDrawLabels(true);
                    }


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
                    // The empty label together with the disabled legend means no dataset name is
                    // ever shown.
                    set1 = new BarDataSet(combine_chart_pojo.getBarEntries(), "");
                    set1.setDrawIcons(false);
                    set1.setDrawValues(true);
                    set1.setColors(getColors(app_size));
                    set1.setValueTextColor(getResources().getColor(R.color.trans_color));
                    set1.setStackLabels(new String[]{""});
                    List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
                    dataSets.add(set1);
                    // chart end


                    ArrayList<Entry> lineEntries = new ArrayList<Entry>();
                    // The line series mirrors the bars point for point with the same x and y; for
                    // a stacked BarEntry the y is the sum of its stack, so the line follows each
                    // bar's total height.
                    for (BarEntry barEntry : combine_chart_pojo.getBarEntries()) {
                        lineEntries.add(new Entry(barEntry.getX(), barEntry.getY()));
                    }

                    LineDataSet lineDataSet = new LineDataSet(lineEntries, "Line Data");
                    lineDataSet.setDrawFilled(true); // Enable filling
                    lineDataSet.setFillColor(getActivity().getColor(R.color.tb_select_txt_50));

                    LineData lineData = new LineData(lineDataSet);
                    lineData.setValueTextColor(getResources().getColor(R.color.trans_color));
                    lineData.setDrawValues(true);
                    lineDataSet.setLineWidth(3f);
                    lineDataSet.setCircleRadius(5f);

                    lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    lineDataSet.setColors(new int[]{getActivity().getColor(R.color.c_1)});

                    set1.setDrawIcons(false);
                    set1.setDrawValues(true);
                    set1.setColors(getColors(1));
                    set1.setValueTextColor(getResources().getColor(R.color.trans_color));
                    set1.setStackLabels(new String[]{""});
                    dataSets.add(set1);


                    BarData data = new BarData(dataSets);
                    combinedChart.setDrawValueAboveBar(false);
                    data.setValueTextColor(getResources().getColor(R.color.trans_color));
                    data.setBarWidth(0.23f);
                    // Create the CombinedData object and set data
                    CombinedData combinedData = new CombinedData();
                    // Only one kind of data is placed in the CombinedData: line data when the
                    // CHART_OPTION preference is true, bar data otherwise, so the chart draws a
                    // single series type.
                    if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                        combinedData.setData(lineData);
                    } else {
                        combinedData.setData(data);

                    }


                    // Set data in the CombinedChart and refresh
                    try {
                        // Data is set only when the total count is non-zero; with zero the chart
                        // keeps whatever it had and is hidden further down in favour of the
                        // no-data image.
                        if (combine_chart_pojo.getAll_app_count() != 0) {
                            combinedChart.setData(combinedData);
                            if (!Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                                // The rounded-corner renderer is installed only in bar mode,
                                // replacing the chart's default renderer.
                                RoundedBarChart roundedBarChart = new RoundedBarChart(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler());
                                roundedBarChart.setmRadius(Utils.BAR_CHART_RADIUS); // Set the desired corner radius
                                combinedChart.setRenderer(roundedBarChart);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // At most five x units are visible at once, matching the five axis labels and
                    // the fixed axis range set above.
                    float maxVisibleBars = 5f;
                    combinedChart.setVisibleXRangeMaximum(maxVisibleBars);


                    // onAttach either sets the listener or throws, so this guard only matters if
                    // the observer fires while no host is attached.
                    if (dataPassListener != null) {
                        // Call the OnDataPassListener method to pass data
                        dataPassListener.OnDataPassListener_Pickup_monthly(combine_chart_pojo.getAll_app_count());
                    }


                    // The total count, not the number of bar entries, decides whether the chart or
                    // the placeholder image is shown.
                    if (combine_chart_pojo.getAll_app_count() > 0) {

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
                    // Disables the chart view once it has been drawn and animated.
                    combinedChart.setEnabled(false);


                }


            } catch (Exception e) {

                e.printStackTrace();
            }
        });
    }

    /**
     * Hours are not wrapped at 24 and seconds are computed but left out of the text; for example
     * 3,723,000 ms gives 1 hour and 2 minutes, formatted as "01 h 02 m", and 90,000,000 ms gives
     * "25 h 00 m".
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = milliseconds / (1000 * 60 * 60);

        return String.format("%02d h %02d m", hours, minutes);
    }

    /**
     * Returns the installed app's icon, or null when the package manager has no such package;
     * getActivity() must be non-null when this is called.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            // Handle app package not found
            return null;
        }
    }


    /**
     * Picks the colour template whose size matches the count and copies that many colours from it.
     * A count of 0 falls through to the last branch and returns an empty array. Counts above 8
     * copy from MATERIAL_COLORS_9, so that template must hold at least that many colours or
     * arraycopy throws.
     */
    private int[] getColors(int noofapp) {

        // have as many colors as stack-values per entry
        int[] colors = new int[noofapp];
        if (noofapp == 1)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, colors, 0 * 1, 1);
        else if (noofapp == 2)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, colors, 0 * 1, noofapp);
        else if (noofapp == 3)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, colors, 0 * 1, noofapp);
        else if (noofapp == 4)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, colors, 0 * 1, noofapp);
        else if (noofapp == 5)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, colors, 0 * 1, noofapp);
        else if (noofapp == 6)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, colors, 0 * 1, noofapp);
        else if (noofapp == 7)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, colors, 0 * 1, noofapp);
        else if (noofapp == 8)
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, colors, 0 * 1, noofapp);
        else
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, colors, 0 * 1, noofapp);
        return colors;
    }


    /**
     * Only the largest non-zero unit is shown: 3,723,000 ms gives "01h", 125,000 ms gives "02m",
     * 45,000 ms gives "45s", and 0 ms gives "00s".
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

        // The host activity must implement the listener; any other context makes attaching fail at
        // once with a RuntimeException.
        if (context instanceof OnDataPassListener_Pickup_monthly) {
            dataPassListener = (OnDataPassListener_Pickup_monthly) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }

    /**
     * Receives the month's total count each time the observed chart data is applied.
     */
    public interface OnDataPassListener_Pickup_monthly {
        void OnDataPassListener_Pickup_monthly(long data);
    }


    /**
     * Builds week ranges for the current month as "start-end" day strings, with each week ending
     * on Saturday because DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7. For a 30-day month
     * starting on a Wednesday (4), the first range is 1 to 1+(7-4), so "1-4"; the calendar then
     * moves 4 days to Sunday the 5th, giving "5-11", and so on up to "26-30", where 32 is clamped
     * to the month's last day.
     */
    public List<String> getWeeksInCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);

        // Set the calendar to the first day of the month
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        List<String> weeks = new ArrayList<>();

        // Ends once stepping ahead by a week carries the calendar into the next month.
        while (calendar.get(Calendar.MONTH) == currentMonth) {
            int weekNumber = calendar.get(Calendar.WEEK_OF_MONTH);
            int year = calendar.get(Calendar.YEAR);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            // Check that the week's first day is in the current month and year
            if (calendar.get(Calendar.MONTH) == currentMonth && calendar.get(Calendar.YEAR) == currentYear) {
                int startDay = calendar.get(Calendar.DAY_OF_MONTH);
                // Days left until Saturday are 7 minus the current weekday, so a Sunday start
                // gives a seven-day range.
                int endDay = startDay + (7 - dayOfWeek);
                if (endDay > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }
                weeks.add(String.format("%d-%d", startDay, endDay));
            }

            // Move to the next week
            calendar.add(Calendar.DAY_OF_MONTH, 7 - dayOfWeek + 1);
        }

        // Prints the computed ranges to standard output before returning them.
        System.out.println(weeks);
        return weeks;
    }


}
