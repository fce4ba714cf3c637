/*
 * Shows one week of notification counts as a chart, inside a host activity that must implement the
 * nested callback interface. The week comes from a list of date arrays and a matching list of
 * display strings. Both are picked by position and kept across recreation through the saved-state
 * bundle. Each onResume reloads the app list from Utils and asks the view model for that week's
 * BarModel. When the LiveData delivers it, the combined chart is set up as either a line or a bar
 * chart, depending on a stored preference. The same result goes to the host through the callback,
 * and a placeholder image replaces the chart when the total count is zero.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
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
import com.elrenor.socialguardian.mvvm.Notification_Today_Repository;
import com.elrenor.socialguardian.mvvm.Notification_Today_viewmodel;
import com.elrenor.socialguardian.mvvm.Notification_Today_viewmodelFactory;
import com.elrenor.socialguardian.otherClass.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Notification_Weekly_BarChartFragment extends Fragment {

    /**
     * Chart filled by Last_week_bar_chart_CombineChart; within one delivery it receives either
     * line data or bar data, never both at once.
     */
    private CombinedChart combinedChart;

    /**
     * Plain bar chart filled by Last_week_bar_chart_spinner and drawn with CustomBarChartRender
     * rounded bars.
     */
    private BarChart spinner_chart;
    View item_view;


    TextView tv_date;
    /**
     * Placeholder shown with the chart_no_data image in place of the chart when the week's total
     * count is not above zero.
     */
    ImageView iv_dummy_screen;
    Notification_Today_viewmodel todayViewmodel;


    /**
     * Size of pakage_list at the moment data arrives; in the combined chart it picks the palette
     * size for the bar colours.
     */
    int app_size;

    /**
     * Host activity, assigned in onAttach; it receives the total count and app list of every
     * delivered BarModel.
     */
    private OnDataPassListener_Notification_Weekly dataPassListener;


    /**
     * Copy of the latest model's app list, rebuilt from scratch on each delivery.
     */
    List<Home_App> app_list;

    /**
     * One Date array per selectable week; element 0 of each array is read as the week's first day,
     * and position or index selects the week.
     */
    List<Date[]> weekDates = new ArrayList<>();
    /**
     * Display text for each week, indexed like weekDates; the entry at position is written into
     * tv_date.
     */
    List<String> weekdates_sting = new ArrayList<>();
    /**
     * Apps returned by Utils.getHome_Addapplist, reloaded on every onResume; only its size is read
     * here.
     */
    List<Appdata> pakage_list = new ArrayList<>();



    /**
     * The framework uses this no-argument constructor when it recreates the fragment; the lists
     * then start empty and onCreate fills them from the saved bundle.
     */
    public Notification_Weekly_BarChartFragment() {
    }

    /**
     * Index of the week this fragment shows, shared by weekDates and weekdates_sting.
     */
    int position;
    /**
     * Builds the page for one week; weekdates_sting must have an entry at position, because
     * onResume reads it there.
     */
    public Notification_Weekly_BarChartFragment(List<Date[]> weekDates, List<String> weekdates_sting, int position) {
        app_size = 0;
        this.weekDates = weekDates;
        this.weekdates_sting = weekdates_sting;
        this.position = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty-list check keeps data passed through the constructor, and restores only after
        // recreation through the no-argument constructor, where the lists start empty.
        if (savedInstanceState != null && weekDates.isEmpty()) {
            weekDates = (List<Date[]>) savedInstanceState.getSerializable("weekDates");
            weekdates_sting = savedInstanceState.getStringArrayList("weekdates_sting");
            // Restored together with the lists so that the same index still selects the same week.
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies into ArrayList because the bundle needs a Serializable value here and an actual
        // ArrayList for the strings, while the fields are typed only as List.
        outState.putSerializable("weekDates", new ArrayList<>(weekDates));
        outState.putStringArrayList("weekdates_sting", new ArrayList<>(weekdates_sting));
        outState.putInt("position", position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        item_view = inflater.inflate(R.layout.fragment_pickup_bar_chart, container, false);
        // initUI looks its views up in item_view, so it has to run after the inflate.
        initUI();

        Notification_Today_Repository repository = new Notification_Today_Repository();
        Notification_Today_viewmodelFactory myViewModelFactory = new Notification_Today_viewmodelFactory(repository);
        // The view model is scoped to this fragment, so after a configuration change the provider
        // returns the existing instance, and the factory with its new repository is used only when
        // none exists yet.
        todayViewmodel = new ViewModelProvider(this, myViewModelFactory).get(Notification_Today_viewmodel.class);


        return item_view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Loaded before the chart request so that app_size, read inside the observer, reflects the
        // current list.
        pakage_list = Utils.getHome_Addapplist(getActivity());
        Last_week_bar_chart_CombineChart(position);
        // Throws IndexOutOfBoundsException if weekdates_sting has no entry at position.
        tv_date.setText(weekdates_sting.get(position));
    }


    /**
     * Writes an axis value as its integer part, so 3.7 becomes "3".
     */
    public class MyXAxisValueFormatter extends ValueFormatter implements IAxisValueFormatter {

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return String.valueOf((int) value);
        }
    }

    /**
     * Binds the views from item_view; the chart methods dereference these fields, so this must run
     * after inflation and before any data arrives.
     */
    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
        combinedChart = item_view.findViewById(R.id.combinedChart);
    }


    /**
     * Fills spinner_chart for one week. The view model is asked for the week at position, while
     * the seven x-axis labels are built from weekDates at index, so labels match the data only
     * when index equals position. The observer is bound to the activity and stays registered
     * beyond this fragment's view; the getActivity() check guards the view work.
     */
    public void Last_week_bar_chart_spinner(int index) {


        LiveData<BarModel> todayViewModelModel = todayViewmodel.get_Notification_Weak_chartdata(position, weekDates, getActivity());

        todayViewModelModel.observe(getActivity(), new Observer<BarModel>() {
            @Override
            public void onChanged(BarModel model) {

                // Any exception during setup is printed, and the rest of the chart configuration
                // for this delivery is skipped.
                try {
                    if (getActivity() != null) {
                        app_size = pakage_list.size();


                        app_list = new ArrayList<>();
                        app_list.addAll(model.getApp_list());


                        ArrayList<String> labels = new ArrayList<>();
                        SimpleDateFormat format = new SimpleDateFormat("dd MMM");


                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.add(Calendar.DAY_OF_MONTH, -6);

                        // Build the 7 day labels starting from the first date of the selected week
                        Calendar currentCalendar = Calendar.getInstance();
                        // Throws if index is outside weekDates; element 0 of the chosen array
                        // becomes the first labelled day.
                        currentCalendar.setTime(weekDates.get(index)[0]);

                        // Set time to midnight
                        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        currentCalendar.set(Calendar.MINUTE, 0);
                        currentCalendar.set(Calendar.SECOND, 0);
                        currentCalendar.set(Calendar.MILLISECOND, 0);

                        // Produces seven labels, one per consecutive day from the start date, each
                        // formatted as a two-digit day and a short month name.
                        for (int i = 0; i < 7; i++) {
                            labels.add(format.format(currentCalendar.getTime()));

                            currentCalendar.add(Calendar.DAY_OF_MONTH, 1);
                        }

                        spinner_chart.getDescription().setEnabled(false);
                        spinner_chart.setPinchZoom(false);
                        spinner_chart.setDrawGridBackground(false);
                        spinner_chart.setPinchZoom(false);
                        spinner_chart.setDrawGridBackground(false);

                        YAxis leftAxis = spinner_chart.getAxisLeft();
                        // The Y axis starts at zero, so bar heights are measured from the baseline
                        // even when every day is high.
                        leftAxis.setAxisMinimum(0f);
                        leftAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                        leftAxis.setGridColor(getActivity().getColor(R.color.line_color));
                        leftAxis.setGridLineWidth(1.2f);
                        leftAxis.setTextSize(10);
                        leftAxis.setTextColor(getActivity().getColor(R.color.chart_text));


                        YAxis rightAxis = (spinner_chart.getAxisRight());
                        rightAxis.setEnabled(false);


                        List<BarEntry> entries = model.getBarEntries();
                        int dataSize = entries.size(); // Get the size of the data set


                        XAxis xAxis = spinner_chart.getXAxis();
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis.setValueFormatter(new MyXAxisValueFormatter());

                        xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                        xAxis.setGridColor(getActivity().getColor(R.color.trans_color));

                        xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                        xAxis.setGranularity(1f);
                        xAxis.setLabelCount(7);
                        // Hides the day labels when the model has no bar entries.
                        xAxis.setDrawLabels(model.getBarEntries().size() != 0);
                        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
                        xAxis.setTextSize(10);
                        // With granularity 1 and a range ending at 7, each day occupies one x
                        // unit.
                        xAxis.setAxisMaximum(7); // Set the maximum value for the X-axis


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


                        BarDataSet dataSet1 = new BarDataSet(model.getBarEntries(), "");
                        dataSet1.setDrawIcons(false);
                        // setFitBars pads the x range by half a bar so the outer bars are not cut
                        // at the edges.
                        spinner_chart.setFitBars(true);

                        dataSet1.setDrawValues(true);
                        dataSet1.setValueTextColor(getResources().getColor(R.color.trans_color));

                        dataSet1.setStackLabels(new String[]{""});
                        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                        dataSets.add(dataSet1);

                        BarData data = new BarData(dataSets);
                        spinner_chart.setDrawValueAboveBar(false);
                        data.setValueTextColor(getResources().getColor(R.color.trans_color));

                        // function use for Make bar chart bar box rounded
                        CustomBarChartRender cbcr = new CustomBarChartRender(spinner_chart,
                                spinner_chart.getAnimator(), spinner_chart.getViewPortHandler());
                        // Rounded corners here use Utils.BAR_CHART_RADIUS_CUSTOME, while the
                        // combined chart uses RoundedBarChart with Utils.BAR_CHART_RADIUS.
                        cbcr.setRadius(Utils.BAR_CHART_RADIUS_CUSTOME);
                        spinner_chart.setRenderer(cbcr);


                        // Each bar takes 0.34 of one x unit, which leaves gaps between days.
                        data.setBarWidth(0.34f);


                        spinner_chart.setVisibleXRangeMaximum(7f);
                        spinner_chart.setData(data);
                        spinner_chart.invalidate();

                        // its off scrollable
                        spinner_chart.setEnabled(false);

                        // The host gets the count and app list even when the count is zero.
                        if (dataPassListener != null) {
                            dataPassListener.onDataPass_Notification_Weekly(model.getAll_app_count(), model.getApp_list());
                        }


                        // A count of zero or less swaps the chart for the placeholder image.
                        if (model.getAll_app_count() > 0) {
                            iv_dummy_screen.setVisibility(View.GONE);
                            spinner_chart.setVisibility(View.VISIBLE);
                        } else {
                            iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                            iv_dummy_screen.setVisibility(View.VISIBLE);
                            spinner_chart.setVisibility(View.GONE);
                        }


                        // Replays the vertical grow-in over Utils.chart_delay_time on each
                        // delivery.
                        spinner_chart.animateY(Utils.chart_delay_time);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Fills combinedChart with the week at position. Here index is used only to read weekDates,
     * and the axis labels come from the model instead. The method runs from every onResume.
     */
    public void Last_week_bar_chart_CombineChart(int index) {


        LiveData<BarModel> todayViewModelModel = todayViewmodel.get_Notification_Weak_chartdata(position, weekDates, getActivity());

        // Removes any observers this view lifecycle already has on the returned LiveData, so a
        // repeated onResume does not stack a second callback on it when the view model hands back
        // the same instance.
        todayViewModelModel.removeObservers(getViewLifecycleOwner());
        // Bound to the view lifecycle, so delivery stops when the fragment's view is destroyed and
        // restarts for the next view.
        todayViewModelModel.observe(getViewLifecycleOwner(), new Observer<BarModel>() {
            @Override
            public void onChanged(BarModel model) {

                try {
                    if (getActivity() != null) {
                        // Read on delivery; it sizes the colour array built further down.
                        app_size = pakage_list.size();


                        app_list = new ArrayList<>();
                        app_list.addAll(model.getApp_list());


                        ArrayList<String> labels = new ArrayList<>();
                        SimpleDateFormat format = new SimpleDateFormat("dd MMM");

                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.add(Calendar.DAY_OF_MONTH, -6);

                        Calendar currentCalendar = Calendar.getInstance();
                        // Throws if index is outside weekDates; the outer catch then prints it,
                        // and the chart is not configured for this delivery.
                        currentCalendar.setTime(weekDates.get(index)[0]);

                        // Set time to midnight
                        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        currentCalendar.set(Calendar.MINUTE, 0);
                        currentCalendar.set(Calendar.SECOND, 0);
                        currentCalendar.set(Calendar.MILLISECOND, 0);

                        for (int i = 0; i < 7; i++) {
                            currentCalendar.add(Calendar.DAY_OF_MONTH, 1);


                        }

                        combinedChart.getDescription().setEnabled(false);
                        combinedChart.setPinchZoom(false);
                        combinedChart.setDrawGridBackground(false);
                        combinedChart.setPinchZoom(false);
                        combinedChart.setDrawGridBackground(false);

                        YAxis leftAxis = combinedChart.getAxisLeft();
                        leftAxis.setAxisMinimum(0);
                        leftAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                        leftAxis.setGridColor(getActivity().getColor(R.color.line_color));
                        leftAxis.setGridLineWidth(1.2f);
                        leftAxis.setTextSize(10);
                        leftAxis.setTextColor(getActivity().getColor(R.color.chart_text));


                        YAxis rightAxis = (combinedChart.getAxisRight());
                        rightAxis.setEnabled(false);


                        List<BarEntry> entries = model.getBarEntries();
                        int dataSize = entries.size(); // Get the size of the data set


                        XAxis xAxis = combinedChart.getXAxis();
                        // Starting at -0.5 leaves half a unit left of x=0, so a bar or point
                        // centred on the first day is not clipped at the edge.
                        xAxis.setAxisMinimum(-0.5f);

                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


                        xAxis.setValueFormatter(new MyXAxisValueFormatter());

                        xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                        xAxis.setGridColor(getActivity().getColor(R.color.trans_color));

                        xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                        xAxis.setGranularity(1f);
                        xAxis.setLabelCount(7);
                        // Day labels are hidden when the model has no bar entries.
                        xAxis.setDrawLabels(model.getBarEntries().size() != 0);


                        // Day labels come from the model here, not from weekDates.
                        xAxis.setValueFormatter(new IndexAxisValueFormatter(model.getLabels()));
                        xAxis.setTextSize(10);
                        xAxis.setAxisMaximum(7); // Set the maximum value for the X-axis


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


                        // BAR DATASET
                        BarDataSet dataSet1 = new BarDataSet(model.getBarEntries(), "");
                        dataSet1.setDrawIcons(false);

                        dataSet1.setDrawValues(true);
                        dataSet1.setColors(getColors(app_size));// colors as a category wise
                        dataSet1.setValueTextColor(getResources().getColor(R.color.trans_color));

                        dataSet1.setStackLabels(new String[]{""});
                        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                        dataSets.add(dataSet1);


                        // THIS LIST IS TURN INTO ENTRY TYPE FROM BARENTRY
                        List<Entry> Bardata = new ArrayList<>();
                        // Copies each bar's x and y into a plain Entry, because LineDataSet takes
                        // Entry objects; the line therefore plots the same values as the bars.
                        for (BarEntry barEntry : model.getBarEntries()) {
                            Bardata.add(new Entry(barEntry.getX(), barEntry.getY()));
                        }

                        // LINE DATASET
                        LineDataSet dataSet = new LineDataSet(Bardata, "Line Data");
                        dataSet.setDrawFilled(true);
                        dataSet.setFillColor(getActivity().getColor(R.color.tb_select_txt_50));

                        LineData lineData = new LineData(dataSet);

                        lineData.setValueTextColor(getResources().getColor(R.color.trans_color));

                        lineData.setDrawValues(true);

                        dataSet.setLineWidth(3f);
                        dataSet.setCircleRadius(5f);
                        // CUBIC_BEZIER smooths the line between daily points, and the fill enabled
                        // above shades the area below it with tb_select_txt_50.
                        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                        dataSet.setColors(new int[]{getActivity().getColor(R.color.c_1)});// adding colors


                        dataSet1.setDrawIcons(false);

                        dataSet1.setDrawValues(true);
                        dataSet1.setColors(getColors(1));// colors as a category wise
                        dataSet1.setValueTextColor(getResources().getColor(R.color.trans_color));

                        dataSet1.setStackLabels(new String[]{""});
                        dataSets.add(dataSet1);


                        BarData data1 = new BarData(dataSets);
                        combinedChart.setDrawValueAboveBar(false);


                        data1.setBarWidth(0.34f);


                        combinedChart.setVisibleXRangeMaximum(7f);


                        CombinedData combinedData = new CombinedData();


                        // The CHART_OPTION preference chooses the style: true gives the filled
                        // line and false the bars. Only one data type is placed in combinedData.
                        if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                            combinedData.setData(lineData);  // to implement Line chart visual
                        } else {
                            combinedData.setData(data1);     // to implement Bar chart visual
                        }
                        try {
                            // With a zero count the chart receives no new data; it is hidden below
                            // and the placeholder shows instead.
                            if (model.getAll_app_count() != 0) {
                                combinedChart.setData(combinedData);
                                // function use for Make bar chart bar box rounded
                                if (!Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                                    RoundedBarChart cbcr = new RoundedBarChart(combinedChart,
                                            combinedChart.getAnimator(), combinedChart.getViewPortHandler());
                                    cbcr.setmRadius(Utils.BAR_CHART_RADIUS);
                                    combinedChart.setRenderer(cbcr);
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        combinedChart.getDescription().setEnabled(false);
                        combinedChart.setDrawGridBackground(false);

                        // Forwarded on every delivery, including zero-count weeks.
                        if (dataPassListener != null) {
                            dataPassListener.onDataPass_Notification_Weekly(model.getAll_app_count(), model.getApp_list());
                        }


                        // A count of zero or less swaps the chart for the placeholder image.
                        if (model.getAll_app_count() > 0) {
                            iv_dummy_screen.setVisibility(View.GONE);
                            combinedChart.setVisibility(View.VISIBLE);
                        } else {
                            iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                            iv_dummy_screen.setVisibility(View.VISIBLE);
                            combinedChart.setVisibility(View.GONE);
                        }


                        combinedChart.setAnimation(new Animation() {
                        });
                        // The vertical grow-in animation runs again on each delivery, over
                        // Utils.chart_delay_time.
                        combinedChart.animateY(Utils.chart_delay_time);
                        combinedChart.invalidate();

                        // its off scrollable
                        combinedChart.setEnabled(false);


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Formats a duration as whole hours and the remaining minutes, with hours not capped at 24.
     * For 3,725,000 ms: hours 1, minutes 62 % 60 = 2, which gives "01 h 02 m".
     */
    public String millisecondsToTime(long milliseconds) {

        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = milliseconds / (1000 * 60 * 60);

        return String.format("%02d h %02d m", hours, minutes);
    }


    /**
     * Returns the installed app's icon, or null when the package manager knows no app by that
     * package name.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            PackageManager pm = getActivity().getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);

            return appInfo.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            // Handle the case where the package is not found
            return null;
        }
    }


    /**
     * Chooses a fixed palette by size: one through eight use their matching MATERIAL_COLORS array,
     * and any other value, including 0, uses MATERIAL_COLORS_9. It copies the first app_size
     * colours, so 0 yields an empty array. System.arraycopy throws IndexOutOfBoundsException if
     * the chosen palette is shorter than app_size.
     */
    private int[] getColors(int app_size) {
        int[] arrIndex = new int[app_size];


        if (app_size == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, arrIndex, 0, app_size);
        } else if (app_size == 2) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, arrIndex, 0, app_size);

        } else if (app_size == 3) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, arrIndex, 0, app_size);

        } else if (app_size == 4) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, arrIndex, 0, app_size);

        } else if (app_size == 5) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, arrIndex, 0, app_size);

        } else if (app_size == 6) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, arrIndex, 0, app_size);

        } else if (app_size == 7) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, arrIndex, 0, app_size);

        } else if (app_size == 8) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, arrIndex, 0, app_size);

        } else {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, arrIndex, 0, app_size);
        }
        return arrIndex;
    }

    /**
     * Reports only the largest non-zero unit. For example, 3,725,000 ms gives "01h", 125,000 ms
     * gives "02m", 45,000 ms gives "45s" and 0 gives "00s".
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
        // Attaching fails with a RuntimeException unless the host context implements the callback
        // interface.
        if (context instanceof OnDataPassListener_Notification_Weekly) {
            dataPassListener = (OnDataPassListener_Notification_Weekly) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }

    /**
     * Receives the week's total count and the model's app list each time chart data arrives.
     */
    public interface OnDataPassListener_Notification_Weekly {
        void onDataPass_Notification_Weekly(long data, List<Home_App> list);
    }


}
