/*
 * Shows one week of app usage on a CombinedChart, drawn either as bars or as a filled curve
 * depending on a stored preference. The week ranges, their display labels and the selected index
 * come from the constructor or, after recreation, from the saved-state Bundle. onCreateView
 * inflates the layout and gets the view model, and each onResume reloads the app list and
 * subscribes to the view model's LiveData for the selected week. Every emission rebuilds the axes,
 * the average line and the datasets. It also passes the avoided count and app list to the host
 * activity through the listener set in onAttach, and swaps between the chart and a placeholder
 * image.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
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
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Weekly_BarChartFragment extends Fragment {

    /**
     * The chart that is actually displayed; it stays GONE until an emission reports at least one
     * app.
     */
    private CombinedChart combinedChart;

    private BarChart spinner_chart;

    Today_viewmodel todayViewmodel;

    TextView tv_date;
    ImageView iv_dummy_screen;
    View item_view;
    /**
     * Size of pakage_list when data arrives; it sets how many bar colours are used, with a floor
     * of 1.
     */
    int app_size = 0;

    /**
     * Each element is a Date array for one week, and element 0 is read as that week's first date;
     * indexed by position.
     */
    List<Date[]> weekDates = new ArrayList<>();
    /**
     * Display strings kept parallel to weekDates; the entry at position is written into tv_date.
     */
    List<String> weekdates_sting = new ArrayList<>();
    List<Appdata> pakage_list = new ArrayList<>();
    /**
     * Index into both weekDates and weekdates_sting; it must be in range for both, or the get
     * calls in onResume throw IndexOutOfBoundsException.
     */
    int position;

    /**
     * Rebuilt on every emission and handed to the host listener.
     */
    List<Home_App> app_list;

    /**
     * Used when the framework recreates the fragment; the lists then start empty and are refilled
     * from the saved Bundle in onCreate.
     */
    public Weekly_BarChartFragment() {

    }

    /**
     * The lists are stored by reference, so later changes the caller makes to them are seen here.
     */
    public Weekly_BarChartFragment(List<Date[]> weekDates_list, List<String> weekdates_sting_list, int pos) {

        weekDates = weekDates_list;
        weekdates_sting = weekdates_sting_list;
        position = pos;

    }

    /**
     * Set in onAttach; attaching to a host that does not implement the interface throws instead.
     */
    private OnDataPassListener_Weekly dataPassListener;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the key is present, so a first creation keeps the constructor values.
        // The unchecked cast works because onSaveInstanceState stores an ArrayList of Date arrays.
        if (savedInstanceState != null && savedInstanceState.containsKey("weekDates")) {
            weekDates = (List<Date[]>) savedInstanceState.getSerializable("weekDates");
            weekdates_sting = savedInstanceState.getStringArrayList("weekdates_sting");
            position = savedInstanceState.getInt("position");
        }



    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copying into an ArrayList gives putSerializable a Serializable list whatever List type
        // the caller passed in.
        outState.putSerializable("weekDates", new ArrayList<>(weekDates));
        outState.putStringArrayList("weekdates_sting", new ArrayList<>(weekdates_sting));
        outState.putInt("position", position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept in a field so initUI can look up the child views.
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        initUI();

        Today_Repository today_repository = new Today_Repository();
        Today_viewmodelFactory todayViewmodel_factory = new Today_viewmodelFactory(today_repository);
        // The ViewModelProvider is scoped to this fragment, so the same view model instance is
        // returned when the view is recreated while the fragment lives.
        todayViewmodel = new ViewModelProvider(Weekly_BarChartFragment.this, todayViewmodel_factory).get(Today_viewmodel.class);


        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshed on every resume because its size sets the bar colour count in the observer.
        pakage_list  = Utils.getHome_Addapplist(getActivity());
        Last_week_bar_chart_spinner_combine_chart(position);
        // Shows the label for the same index used to request the chart data.
        tv_date.setText(weekdates_sting.get(position));
    }

    private void initUI() {


        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
        // Both charts start hidden; the observer later shows either combinedChart or the
        // placeholder image.
        spinner_chart.setVisibility(View.GONE);

        combinedChart = item_view.findViewById(R.id.combinedChart);
        combinedChart.setVisibility(View.GONE);

    }

    // *************  Week LAST CALL METHOD, DATA SHOW ON UI *********

    public void Last_week_bar_chart_spinner_combine_chart(int pos) {

        // The observer is tied to the lifecycle of this fragment's view, and the previous one is
        // removed first; the activity check below still guards against a detached fragment.
        LiveData<BarModel> weekData = todayViewmodel.get_Weak_chartdata(position, weekDates, getActivity());
        weekData.removeObservers(getViewLifecycleOwner());
        weekData.observe(getViewLifecycleOwner(), barModel -> {
            try {
                // Emissions that arrive after the fragment has left its activity are ignored,
                // because the block below needs getActivity for colours and preferences.
                if (getActivity() != null) {

                    app_size = pakage_list.size();

                    app_list = new ArrayList<>();
                    // A fresh list is built on every emission, so the listener never receives the
                    // list object held by barModel.
                    app_list.addAll(barModel.getApp_list());

                    long avoided_count = barModel.getAvoided_count();

                    List<String> lastSevenDays = new ArrayList<>();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");

// Create a calendar instance set to today
                    Calendar calendar = Calendar.getInstance();


                    calendar.add(Calendar.DAY_OF_MONTH, -6);

                    // Start from the first date of the selected week
                    calendar = Calendar.getInstance(); // Get a new instance to avoid time modification

                    // The calendar is reset to midnight of the week's first date, so the loop
                    // below formats whole days.
                    calendar.setTime(weekDates.get(pos)[0]);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);  // Set to 00:00:00
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
// Loop to add the last 7 days going backwards
                    for (int i = 0; i < 7; i++) {

                        // The result is the week's first date followed by the six days before it,
                        // each formatted as day and short month.
                        String formattedDate = dateFormat.format(calendar.getTime());
                        lastSevenDays.add(formattedDate);
                        calendar.add(Calendar.DAY_OF_MONTH, -1); // Move calendar back by 1 day
                    }

                    combinedChart.getDescription().setEnabled(false);
                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);
                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);

                    ValueFormatter formatter = new ValueFormatter() {
                        // Y values are milliseconds, and only the largest non-zero unit is shown.
                        // For example, 5,400,000 gives hours 1 and "01h"; 90,000 gives hours 0,
                        // minutes 1 and "01m"; 45,000 gives "45s".
                        @Override
                        public String getFormattedValue(float value) {
                            String hms = "";
                            long milliseconds = (long) value;

                            // Check if milliseconds value is zero
                            if (value == 0) {
                                // Values between 0 and 1 are not caught here; they cast to 0 and
                                // come out as "00s".
                                return "0s";
                            }

                            long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;

                            if (hours > 0) {
                                hms = String.format("%02dh", hours);
                            } else if (minutes > 0) {
                                hms = String.format("%02dm", minutes);
                            } else {
                                hms = String.format("%02ds", seconds);
                            }

                            return hms;
                        }
                    };

                    YAxis yAxisright = combinedChart.getAxisRight();
                    YAxis yAxisLeft = combinedChart.getAxisLeft();

                    yAxisLeft.setValueFormatter(formatter);
                    // Pins the baseline at zero so bars are not cut off by autoscaling.
                    yAxisLeft.setAxisMinimum(0);
                    //y axis line color
                    yAxisLeft.setAxisLineColor(getActivity().getColor(R.color.trans_color));//setting the axis line color
                    yAxisLeft.setGridColor(getActivity().getColor(R.color.line_color));
                    //y grid line width
                    yAxisLeft.setGridLineWidth(1.2f);
                    yAxisLeft.setTextSize(10);
                    yAxisLeft.setTextColor(getActivity().getColor(R.color.chart_text));
                    yAxisright.setEnabled(false);

                    // Create XAxis
                    XAxis xAxis = combinedChart.getXAxis();
                    // With granularity 1 and a range from -0.5 to 7, labels fall on whole x
                    // positions, and a bar centred at x = 0 keeps half a slot of room on the left.
                    xAxis.setAxisMinimum(-0.5f);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                    xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
                    xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                    xAxis.setGranularity(1f);
                    xAxis.setLabelCount(7);
                    // An empty week draws no x labels.
                    if (barModel.getBarEntries().size() != 0) {
                        xAxis.setDrawLabels(true);
                    } else {
                        xAxis.setDrawLabels(false);
                    }

                    // The label at index i is shown under x = i; indices outside the label list
                    // get an empty string from IndexAxisValueFormatter.
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(barModel.getLabels()));
                    xAxis.setTextSize(10);
                    xAxis.setAxisMaximum(7f);

                // Disable scroll
                    combinedChart.setDragEnabled(false);
                    // Dragging is off but pinch and double-tap scaling stay on.
                    combinedChart.setScaleEnabled(true);

                    combinedChart.getDescription().setEnabled(false);

                // Create the limit line with average value
                    float summation=0;

                    for(BarEntry bardata: barModel.getBarEntries()){
                        summation+=bardata.getY();
                    }
                    // Example: entries of 60,000, 120,000 and 0 sum to 180,000, and 180,000 / 3 =
                    // 60,000, which the axis shows as "01m". With no entries this is 0f / 0, which
                    // yields NaN rather than throwing.
                    float average = summation/barModel.getBarEntries().size();

                    LimitLine averageLine = new LimitLine(average, "Avg");
                    averageLine.setLineColor(Color.GREEN);
                    averageLine.setTextColor(Color.WHITE);
                    averageLine.enableDashedLine(10f, 10f, 0f);
                    averageLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP); // Move label to the right
                    averageLine.setTextSize(10f); // Set the text size
                    averageLine.setLineWidth(2f); // Set the line width

                // Add the limit line to the Y-axis
                    yAxisLeft.getLimitLines().clear();
                    yAxisLeft.addLimitLine(averageLine);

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

                    BarDataSet barDataSet = new BarDataSet(barModel.getBarEntries(), "");
                    barDataSet.setDrawIcons(false);
                    barDataSet.setDrawValues(true);
                    // Math.max keeps getColors from being called with 0; stacked bar segments take
                    // these colours in order.
                    barDataSet.setColors(getColors(Math.max(app_size, 1)));
                    barDataSet.setValueTextColor(getResources().getColor(R.color.trans_color));
                    barDataSet.setStackLabels(new String[]{""});

                    List<IBarDataSet> dataSets = new ArrayList<>();
                    dataSets.add(barDataSet);

                    List<BarEntry> barEntries = barModel.getBarEntries();
                    List<Entry> lineEntries = new ArrayList<>();

                    // Extract only the X and Y values from the BarEntry list
                    for (BarEntry barEntry : barEntries) {
                        // For a stacked BarEntry, getY returns the sum of its stack values, so the
                        // line traces each day's total.
                        lineEntries.add(new Entry(barEntry.getX(), barEntry.getY()));
                    }


                    LineDataSet lineDataSet = new LineDataSet(lineEntries, "Line Data");
                    lineDataSet.setDrawFilled(true);  // Enables fill
                    lineDataSet.setFillColor(getActivity().getColor(R.color.tb_select_txt_50));  // Set fill color of indicator
                    LineData lineData = new LineData(lineDataSet);
                    lineData.setValueTextColor(getResources().getColor(R.color.trans_color));
                    lineData.setDrawValues(true);

                    lineDataSet.setLineWidth(3f);                // Line width
                    lineDataSet.setCircleRadius(5f);             // Circle radius for data points

                    lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);  // Curved line style

                    // Styling: Color the line
                    lineDataSet.setColors(new int[]{getActivity().getColor(R.color.c_1)});

                    barDataSet.setDrawIcons(false);
                    barDataSet.setDrawValues(true);
                    barDataSet.setColors(getColors(Math.max(app_size, 1)));
                    barDataSet.setValueTextColor(getResources().getColor(R.color.trans_color));
                    barDataSet.setStackLabels(new String[]{""});


                    // Create BarData for the bar chart
                    BarData barData = new BarData(dataSets);
                    combinedChart.setDrawValueAboveBar(false);  // Draw values inside the bars
                    // The width is a fraction of one x unit, so each bar fills 0.34 of its slot.
                    barData.setBarWidth(0.34f); // Set custom bar width

                    combinedChart.setVisibleXRangeMaximum(7); // Maximum 7 groups

                    CombinedData combinedData = new CombinedData();
                    // When the CHART_OPTION preference is true only the line data is set,
                    // otherwise only the bar data is set; the two are never shown together.
                    if(Utils.getPrefrenc_boolean(getActivity(),Utils.CHART_OPTION)){
                        combinedData.setData(lineData);

                    }else{
                        combinedData.setData(barData);


                    }

                    // Any exception from setData or the renderer swap is printed, and the rest of
                    // the setup still runs.
                    try{
                        combinedChart.setData(combinedData);

                        // Customize the bar chart renderer for rounded corners
                        if (barModel.getAll_app_count()>0  && !Utils.getPrefrenc_boolean(getActivity(),Utils.CHART_OPTION)) {
                            RoundedBarChart roundedBarChart = new RoundedBarChart(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler());
                            roundedBarChart.setmRadius(Utils.BAR_CHART_RADIUS);
                            combinedChart.setRenderer(roundedBarChart);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    combinedChart.getDescription().setEnabled(false);
                    combinedChart.setDrawGridBackground(false);

                    // This is non-null once onAttach has succeeded; it sends the avoided count as
                    // a decimal string.
                    if (dataPassListener != null ) {

                        dataPassListener.onDataPass_Weekly(String.valueOf(avoided_count), app_list);
                    }

                    // all_app_count alone decides between the chart and the no-data image,
                    // independently of the entry count checked earlier.
                    if (barModel.getAll_app_count()>0) {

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


                    // Forces a redraw with the new data, axis settings and renderer.
                    combinedChart.invalidate();
                    combinedChart.setEnabled(false);
                }


            } catch (Exception e) {

                e.printStackTrace();
            }
        });
    }



    // method for converting milliseconds into string time
    public String millisecondsToTime(long milliseconds) {
        // Hours are not wrapped, so 100 hours gives "100 h". Example: 3,725,000 ms gives 3,725,000
        // / 3,600,000 = 1 hour, and 62 % 60 = 2 minutes, so the result is "01 h 02 m".
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = milliseconds / (1000 * 60 * 60);

        return String.format("%02d h %02d m", hours, minutes);
    }

    // method for getting app icon from package name
    public Drawable getAppIconByPackageName(String packageName) {
        // Needs an attached activity for the PackageManager. A package that is not installed gives
        // null rather than an exception.
        PackageManager pm = getActivity().getPackageManager();
        Drawable appIcon = null;
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            appIcon = appInfo.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            // App not installed: return null
        }
        return appIcon;

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host must implement the interface, or attaching fails with a RuntimeException.
        if (context instanceof OnDataPassListener_Weekly) {
            dataPassListener = (OnDataPassListener_Weekly) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }

    /**
     * Lets the host activity receive the avoided count and app list for each week the fragment
     * shows.
     */
    public interface OnDataPassListener_Weekly {

        void onDataPass_Weekly(String totalAvoidedCount, List<Home_App> packagelist);

    }

    /**
     * Picks a palette sized exactly to count and copies its first count colours; for example,
     * count 3 copies three colours from MATERIAL_COLORS_THAREE.
     */
    private int[] getColors(int count) {

        int[] colors = new int[count];


        if (count == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, colors, 0, count);
        } else if (count == 2) {
            // Copy the color values into the array
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, colors, 0, count);
        } else if (count == 3) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, colors, 0, count);
        } else if (count == 4) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, colors, 0, count);
        } else if (count == 5) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, colors, 0, count);

        } else if (count == 6) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, colors, 0, count);
        } else if (count == 7) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, colors, 0, count);
        } else if (count == 8) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, colors, 0, count);
        } else {
            // Counts of 9 and more copy count entries from MATERIAL_COLORS_9, so that array must
            // hold at least count colours or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, colors, 0, count);
        }

        return colors;
    }


    /**
     * Uses the same unit rules as the axis formatter but has no zero shortcut: 0 gives "00s", and
     * 7,200,000 gives "02h".
     */
    public String millisecondsToTime1(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;

        String hms = "";
        if (hours > 0) {
            hms = String.format("%02dh", hours);
        } else if (minutes > 0) {
            hms = String.format("%02dm", minutes);
        } else {
            hms = String.format("%02ds", seconds);
        }
        return hms;
    }


}
