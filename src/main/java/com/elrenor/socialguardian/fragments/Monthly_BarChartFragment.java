/*
 * Shows one month's per-app usage as a combined chart that draws either stacked bars or a filled
 * line, depending on a stored preference. The month numbers, their labels and the selected index
 * come from the constructor or from the saved-state bundle. onAttach stores the host as the
 * listener, and onCreateView inflates the views and creates the view model; both must happen
 * before onResume calls This_month_combine. That method observes the month data from the view
 * model, configures the axes, an average limit line and the data sets, and then passes the avoided
 * count and app list to the host.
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
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Monthly_BarChartFragment extends Fragment {
    private BarChart spinner_chart;

    /**
     * Number of stacked values per bar; it is taken from the data model and sizes the color array
     * built by getColors.
     */
    int app_size = 0;
    List<Home_App> app_list;

    /**
     * Display labels for the months; position picks the one shown in tv_date.
     */
    List<String> month_sting = new ArrayList<>();
    /**
     * Month numbers starting at 1, since the chart code subtracts 1 before passing them to
     * Calendar.MONTH; the list is also handed to the view model with position.
     */
    List<Integer> month_int = new ArrayList<>();

    Today_viewmodel todayViewmodel;
    View item_view;
    List<Appdata> pakage_list = new ArrayList<>();
    TextView tv_date;
    ImageView iv_dummy_screen;
    int position;
    private CombinedChart combinedChart;

    public Monthly_BarChartFragment() {
    }

    /**
     * Keeps references to the caller's lists rather than copies; position must be a valid index
     * into both lists, or onResume throws.
     */
    public Monthly_BarChartFragment(List<Integer> month_int, List<String> month_sting, int position) {

        this.month_int = month_int;
        this.month_sting = month_sting;
        this.position = position;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the framework recreates the fragment it uses the no-arg constructor, which leaves
        // empty lists and position 0, so the values are restored from the bundle here. Without
        // this, month_sting.get(position) in onResume would fail on an empty list.
        if (savedInstanceState != null && savedInstanceState.containsKey("month_int")) {
            month_int = savedInstanceState.getIntegerArrayList("month_int");
            month_sting = savedInstanceState.getStringArrayList("month_sting");
            position = savedInstanceState.getInt("position");
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Bundle only accepts ArrayList, so each list is copied into one.
        outState.putIntegerArrayList("month_int", new ArrayList<>(month_int));
        outState.putStringArrayList("month_sting", new ArrayList<>(month_sting));
        outState.putInt("position", position);
    }

    /**
     * Assigned in onAttach, which throws if the host does not implement the interface, so this is
     * set before any chart data arrives.
     */
    private OnDataPassListener_monthly dataPassListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        initUI();

        // The view model is scoped to this fragment and built through a factory with a new
        // repository; onResume depends on it already existing.
        todayViewmodel = new ViewModelProvider(this, new Today_viewmodelFactory(new Today_Repository())).get(Today_viewmodel.class);

        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so that app changes made while the fragment was paused are
        // picked up.
        pakage_list = Utils.getHome_Addapplist(getActivity());
        // Rebuilds the chart every time the fragment returns to the foreground, and also sets the
        // month label.
        This_month_combine(position);
        tv_date.setText(month_sting.get(position));

    }

    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
        combinedChart = item_view.findViewById(R.id.combinedChart);


    }

    /**
     * Asks the view model for the month at position and renders the result when the LiveData
     * emits. The chart is fully reconfigured on every emission, so calling this repeatedly
     * replaces the earlier rendering rather than adding to it.
     */
    public void This_month_combine(int position) {


        LiveData<BarModel> monthData = todayViewmodel.get_month_chartdata(position, month_int, getActivity());
        // If the view model hands back the same LiveData instance on each resume, this drops the
        // earlier observer so that only one callback renders per emission.
        monthData.removeObservers(getViewLifecycleOwner());
        monthData.observe(getViewLifecycleOwner(), dataModel -> {

            try {

                // The callback can run after the fragment has left its activity, and the code
                // below needs the activity for colors and preferences.
                if (getActivity() == null) return;

                // Held until the end of the callback and sent to the listener as a string.
                long total_avoided_count = dataModel.getAvoided_count();
                app_size = pakage_list.size();
                app_list = new ArrayList<Home_App>();

                // Overrides the package-list size set just above; the data model's stack size is
                // the value that reaches getColors.
                app_size = dataModel.getApp_size();
                app_list.addAll(dataModel.getApp_list());

                {
                    combinedChart.getDescription().setEnabled(false);

                    // scaling can now only be done on x- and y-axis separately
                    combinedChart.setPinchZoom(false);

                    combinedChart.setDrawGridBackground(false);
                    combinedChart.setPinchZoom(false);
                    combinedChart.setDrawGridBackground(false);


                    //Y AxisValueFormatter
                    ValueFormatter valueFormatter = new ValueFormatter() {

                        @Override
                        public String getFormattedValue(float value) {
                            // The value is in milliseconds, and only the largest non-zero unit is
                            // shown, truncated. For example, 5,400,000 ms gives 1 hour, so the
                            // label is "01h" and the 30 minutes are dropped; 90,000 ms gives 0
                            // hours and 1 minute, so the label is "01m".
                            long time = (long) value;

                            if (value == 0) {
                                return "0s";
                            }
                            long hours = TimeUnit.MILLISECONDS.toHours(time);
                            long minutes = (TimeUnit.MILLISECONDS.toMinutes(time) % 60);
                            long seconds = (TimeUnit.MILLISECONDS.toSeconds(time) % 60);


                            if (hours > 0) {
                                return String.format("%02dh", hours);
                            } else if (minutes > 0) {
                                return String.format("%02dm", minutes);
                            } else {
                                return String.format("%02ds", seconds);
                            }
                        }
                    };
                    YAxis left_yAxis = combinedChart.getAxisLeft();
                    left_yAxis.setValueFormatter(valueFormatter);
                    left_yAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                    left_yAxis.setGridColor(getActivity().getColor(R.color.line_color));
                    left_yAxis.setGridLineWidth(1.2f);
                    left_yAxis.setTextSize(10f);
                    left_yAxis.setTextColor(getActivity().getColor(R.color.chart_text));


                    YAxis right_yAxis = combinedChart.getAxisRight();
                    right_yAxis.setEnabled(false);

                    XAxis xAxis = combinedChart.getXAxis();
                    // Starting at -0.5 leaves half a slot before the bar at x=0, so the first bar
                    // is not clipped at the edge.
                    xAxis.setAxisMinimum(-.5f);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                    xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
                    xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                    xAxis.setGranularity(1f);
                    xAxis.setLabelCount(5);

                    // Labels are looked up by index, so the entry at x=i is labelled with
                    // labels[i].
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(dataModel.getLabels()));
                    xAxis.setTextSize(10f);

                    // Together with setVisibleXRangeMaximum(5f) below, this limits the view to
                    // about five slots.
                    xAxis.setAxisMaximum(5f);


                    combinedChart.setDragEnabled(false);
                    combinedChart.setScaleEnabled(true);
                    combinedChart.getDescription().setEnabled(false);

                    // With no entries there are no labels to draw, so the axis text is hidden.
                    xAxis.setDrawLabels(dataModel.getBarEntries().size() == 0 ? false : true);


                    Legend l = combinedChart.getLegend();
                    l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    l.setTextColor(getActivity().getColor(R.color.black));
                    l.setDrawInside(false);
                    l.setFormSize(8f);
                    l.setFormToTextSpace(4f);
                    l.setXEntrySpace(6f);
                    // The legend is configured above but then turned off, so none of those
                    // settings are visible.
                    l.setEnabled(false);

                    // Sums each bar's Y value; for stacked entries this is the bar's total across
                    // its stack.
                    float sum = 0f;
                    List<BarEntry> barEntries=dataModel.getBarEntries();
                    for (BarEntry entry : barEntries) {
                        sum += entry.getY();
                    }
                    Calendar calendar = Calendar.getInstance();
                    // The day is set to 1 before the month. Otherwise, on the 31st, setting a
                    // 30-day month would roll the lenient calendar into the following month and
                    // give the wrong length.
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    // Because the year is never set, the current year is used. For example,
                    // month_int 2 becomes Calendar.FEBRUARY, which has 28 or 29 days depending on
                    // that year.
                    calendar.set(Calendar.MONTH, month_int.get(position) - 1);
                    int daysInCurrentMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                    // average over all days of the displayed month
                    float average = sum / daysInCurrentMonth;
                    LimitLine avglimitLine = new LimitLine(average, "Avg");
                    avglimitLine.setTextColor(Color.WHITE);
                    avglimitLine.setLineColor(Color.GREEN);
                    avglimitLine.enableDashedLine(10f, 10f, 0f);
                    avglimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                    avglimitLine.setTextSize(10f);
                    avglimitLine.setLineWidth(2);
                    // Removes the previous render's line so the average lines do not pile up when
                    // the month reloads.
                    left_yAxis.getLimitLines().clear();
                    left_yAxis.addLimitLine(avglimitLine);

                    BarDataSet barDataSet = new BarDataSet(dataModel.getBarEntries(), "");
                    barDataSet.setDrawIcons(false);

                    barDataSet.setDrawValues(true);
                    // Gives one color per stack value, so the array length must match app_size.
                    barDataSet.setColors(getColors(app_size));
                    barDataSet.setValueTextColor(getResources().getColor(R.color.trans_color));

                    barDataSet.setStackLabels(new String[]{
                            ""
                    });

                    // create a data object with the data sets
                    ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
                    dataSets.add(barDataSet);

                    // Create line dataset
                    List<Entry> lineEntries = new ArrayList<>();
                    // The line mirrors the bars point by point, using each bar's x and total y, so
                    // switching the preference shows the same totals.
                    for (BarEntry barEntry : barEntries) {
                        lineEntries.add(new Entry(barEntry.getX(), barEntry.getY()));
                    }

                    LineDataSet lineDataSet = new LineDataSet(lineEntries, "Line Data");
                    lineDataSet.setDrawFilled(true);
                    lineDataSet.setFillColor(getActivity().getColor(R.color.tb_select_txt_50));

                    // Create line data with correct x and y values
                    LineData lineData = new LineData(lineDataSet);
                    lineData.setValueTextColor(getResources().getColor(R.color.trans_color));
                    lineData.setDrawValues(true);
                    lineDataSet.setLineWidth(3f);
                    lineDataSet.setCircleRadius(5f);
                    lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    lineDataSet.setColors(new int[]{getActivity().getColor(R.color.c_1)});
                    barDataSet.setDrawIcons(false);
                    barDataSet.setDrawValues(true);
                    barDataSet.setColors(getColors(app_size));
                    barDataSet.setValueTextColor(getResources().getColor(R.color.trans_color));

                    barDataSet.setStackLabels(new String[]{
                            ""
                    });

                    BarData data = new BarData(dataSets);

                    combinedChart.setDrawValueAboveBar(false);
                    data.setValueTextColor(getResources().getColor(R.color.trans_color));
                    // Bar width is measured in x-axis units, so each bar fills 0.23 of its slot.
                    data.setBarWidth(0.23f);

                    CombinedData combinedData = new CombinedData();
                    // When the CHART_OPTION preference is true only the line is drawn; otherwise
                    // only the bars are drawn. The two are never shown together.
                    if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)){
                        combinedData.setData(lineData);


                    }else combinedData.setData(data);


                    try {

                        combinedChart.setData(combinedData);

                        // The rounded-corner renderer is installed only in bar mode and only when
                        // some app has data; in line mode the renderer is left unchanged.
                        if (dataModel.getAll_app_count()>0  && !Utils.getPrefrenc_boolean(getActivity(),Utils.CHART_OPTION)){

                            RoundedBarChart roundedBarChart=new RoundedBarChart(combinedChart,combinedChart.getAnimator(),combinedChart.getViewPortHandler());
                            roundedBarChart.setmRadius(Utils.BAR_CHART_RADIUS);
                            combinedChart.setRenderer(roundedBarChart);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Limits the view to five x units, matching the axis maximum set earlier.
                    combinedChart.setVisibleXRangeMaximum(5f);


                    // The host receives the totals on every emission, even when the placeholder
                    // image is shown instead of the chart.
                    if (dataPassListener != null) {
                        dataPassListener.onDataPass_monthly(String.valueOf(total_avoided_count), app_list);
                    }
                    // When no app has data, the chart is hidden and the no-data image is shown in
                    // its place.
                    if (dataModel.getAll_app_count() > 0) {
                        iv_dummy_screen.setVisibility(View.GONE);
                        combinedChart.setVisibility(View.VISIBLE);
                    } else {
                        iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                          iv_dummy_screen.setVisibility(View.VISIBLE);
                        combinedChart.setVisibility(View.GONE);

                    }
                    // Runs an XY animation, then a separate Y animation timed by chart_delay_time,
                    // and then redraws the chart.
                    combinedChart.animateXY(Utils.CHART_ANIMATIONX,Utils.CHART_ANIMATIONY, Easing.Linear);

                    combinedChart.setAnimation(new Animation() {});
                    combinedChart.animateY(Utils.chart_delay_time);
                    combinedChart.invalidate();


                    // Called after the data is set, so the chart still draws but the view is
                    // marked as disabled.
                    combinedChart.setEnabled(false);


                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        });


    }




    /**
     * Formats a duration in milliseconds as hours and minutes. Hours do not wrap at 24: for
     * example, 5,430,000 ms gives "01 h 30 m", and 26 hours gives "26 h 00 m".
     */
    public String millisecondsToTime(long time){
        long seconds = (time / 1000) % 60;
        int minutes = (int) ((time / (1000 * 60)) % 60);
        long hours = time / (1000 * 60 * 60);

        return String.format("%02d h %02d m", hours, minutes);

    }
    
    /**
     * Returns null when no installed package matches the name.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        Drawable icon = null;
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            icon = applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return icon;
    }

    /**
     * Picks a palette by stack size and copies its first stackSize colors. Sizes 1 to 8 each have
     * their own template, and anything else, including 0, uses MATERIAL_COLORS_9. A size of 0
     * copies nothing and returns an empty array.
     */
    private int[] getColors(int stackSize) {

        // have as many colors as stack-values
        int[] colors = new int[stackSize];

        if (stackSize == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, colors, 0, stackSize);
        } else if (stackSize == 2) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, colors, 0, stackSize);
        } else if (stackSize == 3) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, colors, 0, stackSize);
        } else if (stackSize == 4) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, colors, 0, stackSize);
        } else if (stackSize == 5) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, colors, 0, stackSize);
        } else if (stackSize == 6) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, colors, 0, stackSize);
        } else if (stackSize == 7) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, colors, 0, stackSize);
        } else if (stackSize == 8) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, colors, 0, stackSize);
        } else {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, colors, 0, stackSize);
        }

        return colors;
    }


    /**
     * Follows the same largest-unit rule as the Y-axis formatter but has no special zero case, so
     * 0 ms becomes "00s" and 3,600,000 ms becomes "01h".
     */
    public String millisecondsToTime1(long time){

        long hrs1 = TimeUnit.MILLISECONDS.toHours(time);
        long minutes = (TimeUnit.MILLISECONDS.toMinutes(time) % 60);
        long seconds = (TimeUnit.MILLISECONDS.toSeconds(time) % 60);


        if (hrs1 > 0) {
            return String.format("%02dh", hrs1);
        } else if (minutes > 0) {
            return String.format("%02dm", minutes);
        } else {
            return String.format("%02ds", seconds);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Requires the attached context to implement the callback and fails fast otherwise, so the
        // chart callback can rely on a listener being present.
        if (context instanceof OnDataPassListener_monthly) {
            dataPassListener = (OnDataPassListener_monthly) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }

    /**
     * Receives the month's avoided count as a string together with the apps taken from the data
     * model.
     */
    public interface OnDataPassListener_monthly {
        void onDataPass_monthly(String data, List<Home_App> appData);

    }

    /**
     * Splits the current month into week ranges formatted as "start-end", with weeks running
     * Sunday to Saturday. The loop starts on day 1 and moves forward to each following Sunday
     * until the month changes.
     */
    public List<String> getWeeksInCurrentMonth() {
        List<String> resultList = new ArrayList<>();

        // Get the current date
        Calendar calendar = Calendar.getInstance();

        // Get the current month
        int currentMonth = calendar.get(Calendar.MONTH);

        // Get the current year
        int currentYear = calendar.get(Calendar.YEAR);

        // Set the calendar to the first day of the month
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // Loop through each week of the month
        while (calendar.get(Calendar.MONTH) == currentMonth) {
            // Get the current week of the month
            int weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH);

            // Get the year and month for the current week
            int weekYear = calendar.get(Calendar.YEAR);
            int weekMonth = calendar.get(Calendar.MONTH);

            // Get the day of the week of the current date
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            // Check if the current week belongs to the current month and year
            if (weekMonth == currentMonth && weekYear == currentYear) {
                // Get the start and end date of the current week
                int startOfWeek = calendar.get(Calendar.DAY_OF_MONTH);
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so adding 7 minus dayOfWeek
                // reaches Saturday. For example, if the month starts on a Wednesday (4), the first
                // range is "1-4".
                int endOfWeek = 7 - dayOfWeek + startOfWeek;

                // Check if the end date of the current week is beyond the current month
                if (endOfWeek > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    // The last week is cut off at the month's final day; for example, a 30-day
                    // month might end with "27-30".
                    endOfWeek = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }

                // Add the start and end date strings to the result list
                resultList.add(String.format("%d-%d", startOfWeek, endOfWeek));
            }

            // Move to the start of the next week
            calendar.add(Calendar.DAY_OF_MONTH, 7 - dayOfWeek + 1);
        }
        // Writes the ranges to standard output before returning them.
        System.out.println(resultList);

        return resultList;
    }
}
