/*
 * Shows one app's screen time for a selected month as a bar chart. The constructor supplies the
 * month lists, an index into them and a package name, and these are saved to and restored from the
 * instance-state bundle when the fragment is recreated. Each time the fragment resumes it asks the
 * view model for that month's data and observes the result. Each emission restyles and fills the
 * chart, reports the total count to the host activity through a listener that onAttach requires,
 * and swaps between the chart and a placeholder image. Helpers format durations, load app icons
 * and build week ranges for the current month.
 */
package com.elrenor.socialguardian.mvvm.Screen_time_Singale_App;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.elrenor.socialguardian.CustomBarChartRender;
import com.elrenor.socialguardian.R;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * onResume indexes month_sting with position, so the list must hold an entry at that index or the
 * label lookup throws.
 */
public class Singel_Screen_Monthly_BarChartFragment extends Fragment {
    TextView tv_date;
    private OnDataPassListener_Single_Screen_monthly dataPassListener;

    private BarChart spinner_chart;
    View item_view;
    List<Integer> month_int = new ArrayList<>();
    Stats_Today_viewmodel todayViewmodel;
    List<Home_App> app_list;

    int app_size = 0;
    ImageView iv_dummy_screen;
    List<String> month_sting = new ArrayList<>();

    int position;

    List<Appdata> pakage_list = new ArrayList<>();
    String packageName;

    /**
     * Used when the framework recreates the fragment; the lists then start empty and position at
     * zero until onCreate restores them from the bundle.
     */
    public Singel_Screen_Monthly_BarChartFragment() {
    }

    /**
     * month_int goes to the view model together with position, while month_sting supplies the date
     * label, so both lists must use the same indexing.
     */
    public Singel_Screen_Monthly_BarChartFragment(List<Integer> month_int, List<String> month_sting, int position, String packageName) {

        this.month_int = month_int;
        this.month_sting = month_sting;
        this.position = position;
        this.packageName = packageName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the presence of the month_sting key is checked; when it is present all four values
        // are read back, otherwise the constructor values stay.
        if (savedInstanceState != null && savedInstanceState.getStringArrayList("month_sting") != null) {
            month_int = savedInstanceState.getIntegerArrayList("month_int");
            month_sting = savedInstanceState.getStringArrayList("month_sting");
            position = savedInstanceState.getInt("position");
            packageName = savedInstanceState.getString("packageName");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The lists are copied into new ArrayLists because the Bundle array-list setters take
        // ArrayList and the fields are typed as List.
        outState.putIntegerArrayList("month_int", new ArrayList<>(month_int));
        outState.putStringArrayList("month_sting", new ArrayList<>(month_sting));
        outState.putInt("position", position);
        outState.putString("packageName", packageName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        // initUI looks up views inside item_view, so it must run after the inflate.
        initUI();
        Stats_Today_Repository stats_Today_repository = new Stats_Today_Repository();
        Stats_Today_viewmodelFactory stats_Today_viewmodelFactory = new Stats_Today_viewmodelFactory(stats_Today_repository);
        // Scoped to this fragment, so the provider returns the same view model instance while the
        // fragment stays alive; the factory supplies its repository.
        todayViewmodel = new ViewModelProvider(this, stats_Today_viewmodelFactory).get(Stats_Today_viewmodel.class);
        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The chart is requested again on every resume, and the date text comes from the same
        // position.
        This_month_Sinner(position);
        tv_date.setText(month_sting.get(position));
    }

    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
    }

    /**
     * Every emission of the returned LiveData restyles the whole chart, then either updates the
     * existing data set or builds one on the first pass.
     */
    public void This_month_Sinner(int position) {
        // The observer is bound to the fragment's view lifecycle, and the one added on the
        // previous resume is removed first.
        LiveData<BarModel> monthData = todayViewmodel.get_Single_Screen_month_chartdata(position, month_int, getActivity(), packageName);
        monthData.removeObservers(getViewLifecycleOwner());
        monthData.observe(getViewLifecycleOwner(), new Observer<BarModel>() {
            @Override
            public void onChanged(BarModel barModel) {
                // Skips the emission when the fragment has no activity, since the getResources
                // calls below need it to be attached.
                if (getActivity() != null) {
                    barModel.getAvoided_count();
                    app_size = pakage_list.size();
                    // A new list is built on each emission so entries from an earlier emission do
                    // not pile up.
                    app_list = new ArrayList<>();
                    app_size = barModel.getApp_size();
                    app_list.addAll(barModel.getApp_list());


                    spinner_chart.getDescription().setEnabled(false);
                    spinner_chart.setPinchZoom(false);
                    spinner_chart.setDrawGridBackground(false);

                    spinner_chart.setPinchZoom(false);
                    // With touch off the chart is static, so pinch-zoom and bar selection never
                    // take effect.
                    spinner_chart.setTouchEnabled(false);
                    spinner_chart.setDrawGridBackground(false);

                    //custom value formater
                    ValueFormatter monthlyValueFormatr = new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // Values arrive as milliseconds and only the largest non-zero unit is
                            // shown. For example, 5,400,000 becomes 01h, 90,000 becomes 01m and
                            // 45,000 becomes 45s; 1h30m still shows as 01h, zero shows as 0s, and
                            // a non-zero value under one second shows as 00s.
                            long millis = (long) value;
                            if (value == 0) {
                                return "0s";
                            } else {
                                long hours = TimeUnit.MILLISECONDS.toHours(millis);
                                long minutes = (TimeUnit.MILLISECONDS.toMinutes(millis) % 60);
                                long seconds = (TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
                                if (hours > 0) {
                                    return String.format("%02dh", hours);
                                } else if (minutes > 0) {
                                    return String.format("%02dm", minutes);
                                } else {
                                    return String.format("%02ds", seconds);
                                }

                            }

                        }
                    };

                    YAxis yLeft = spinner_chart.getAxisLeft();
                    yLeft.setValueFormatter(monthlyValueFormatr);
                    //set color for y axis
                    yLeft.setAxisLineColor(getResources().getColor(R.color.trans_color));
                    yLeft.setGridColor(getResources().getColor(R.color.line_color));
                    yLeft.setTextColor(getResources().getColor(R.color.trans_color));
                    YAxis yRight = spinner_chart.getAxisRight();
                    yRight.setEnabled(false);

                    //set color for x axis
                    XAxis xAxis = spinner_chart.getXAxis();
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setAxisLineColor(getResources().getColor(R.color.line_color));
                    xAxis.setGridColor(getResources().getColor(R.color.trans_color));
                    xAxis.setTextColor(getResources().getColor(R.color.chart_text));
                    // Granularity 1 keeps x labels on whole indices, so each bar lines up with one
                    // entry of the label list.
                    xAxis.setGranularity(1f);

                    //set label counts on both axes
                    xAxis.setLabelCount(7);

                    yLeft.setLabelCount(5);
                    yLeft.setSpaceTop(20f);

                    // Each bar's x value is used as an index into the model's labels.
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(barModel.getLabels()));
                    //set bar count on x axis
                    xAxis.setAxisMaximum(7f);
                    Legend legend = spinner_chart.getLegend();
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    legend.setTextColor(getResources().getColor(R.color.black));
                    legend.setDrawInside(false);
                    legend.setFormSize(8f);
                    legend.setFormToTextSpace(4f);
                    legend.setXEntrySpace(6f);
                    legend.setEnabled(false);

                    spinner_chart.setVisibleXRangeMaximum(5);
                    // On later emissions the first data set is reused and only its values change,
                    // so the colors, formatter and custom renderer set on the first pass are kept.
                    // The cast assumes that set was built by the branch below. Both notify calls
                    // make the chart recompute its bounds before it is invalidated.
                    if (spinner_chart.getData() != null && spinner_chart.getData().getDataSetCount() > 0) {
                        BarDataSet barDataSets = (BarDataSet) spinner_chart.getData().getDataSetByIndex(
                                0);
                        barDataSets.setValues(barModel.getBarEntries());
                        spinner_chart.getData().notifyDataChanged();
                        spinner_chart.notifyDataSetChanged();

                    } else {
                        // The label is empty because the legend is turned off above.
                        BarDataSet barDataSet = new BarDataSet(barModel.getBarEntries(), "");
                        barDataSet.setDrawIcons(false);
                        spinner_chart.setFitBars(true);

                        barDataSet.setValueFormatter(monthlyValueFormatr);
                        //show values above the bars
                        barDataSet.setDrawValues(true);
                        // With one color, every bar is drawn in the same color.
                        barDataSet.setColors(getColors(1));

                        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
                        dataSets.add(barDataSet);
                        BarData data = new BarData(dataSets);
                        spinner_chart.setDrawValueAboveBar(true);

                        data.setValueTextColor(getResources().getColor(R.color.white));
                        // The renderer draws bars with the radius from Utils; it is installed only
                        // here, because the update branch keeps the chart's current renderer.
                        CustomBarChartRender barChartRender = new CustomBarChartRender(spinner_chart, spinner_chart.getAnimator(), spinner_chart.getViewPortHandler());
                        barChartRender.setRadius(Utils.BAR_CHART_RADIUS_CUSTOME);
                        spinner_chart.setRenderer(barChartRender);


                        // The width is in x-axis units, so each bar fills 28% of the gap between
                        // neighbouring indices.
                        data.setBarWidth(0.28f);
                        spinner_chart.setData(data);
                    }

                    spinner_chart.setFitBars(true);
                    spinner_chart.invalidate();

                    if (dataPassListener != null) {
                        // The host receives the total count on every emission, not just the first.
                        dataPassListener.onDataPass_Single_Screen_monthly(barModel.getAll_app_count());
                    }

                    // A total of zero hides the chart and shows the no-data image instead.
                    if (barModel.getAll_app_count() > 0) {
                        iv_dummy_screen.setVisibility(View.GONE);
                        spinner_chart.setVisibility(View.VISIBLE);
                    } else {
                        iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                        iv_dummy_screen.setVisibility(View.VISIBLE);
                        spinner_chart.setVisibility(View.GONE);
                    }
                    spinner_chart.animateY(Utils.chart_delay_time);
                }
            }
        });





    }

    /**
     * Shows hours and minutes only, and hours are not wrapped at 24. For example, 5,430,000 ms
     * gives "01 h 30 m" and 90,000,000 ms gives "25 h 00 m".
     */
    public String millisecondsToTime(long milliseconds) {
        long sec = (milliseconds / 1000) % 60;
        long min = (milliseconds / (1000 * 60)) % 60;
        long hrs = (milliseconds / (1000 * 60 * 60));

        String time = String.format("%02d h %02d m", hrs, min);
        return time;
    }


    public Drawable getAppIconByPackageName(String packageName) {
        // Needs an attached activity for the package manager. The method returns null when the
        // package is not installed, because the lookup exception is caught and turned into a null
        // ApplicationInfo.
        final PackageManager pm = getActivity().getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        final Drawable applicationIcon = (ai != null) ? ai.loadIcon(pm) : null;


        return applicationIcon;
    }

    // copies the first "value" colors of the matching palette
    private int[] getColors(int value) {
        // A value of 0 yields an empty array and a negative value throws. Any value above 8 copies
        // from MATERIAL_COLORS_9, which must hold at least that many colors.
        int[] ret = new int[value];
        if (value == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, ret, 0, value);
        } else if (value == 2) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, ret, 0, value);
        } else if (value == 3) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, ret, 0, value);
        } else if (value == 4) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, ret, 0, value);
        } else if (value == 5) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, ret, 0, value);
        } else if (value == 6) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, ret, 0, value);
        } else if (value == 7) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, ret, 0, value);
        } else if (value == 8) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, ret, 0, value);
        } else {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, ret, 0, value);
        }
        return ret;
    }


    //conver millisecond to the largest non-zero unit of hour, minute or second

    public String millisecondsToTime1(long mss) {

        // Uses the same largest-unit rule as the chart formatter, except that zero gives "00s"
        // rather than "0s".
        long hours = TimeUnit.MILLISECONDS.toHours(mss);
        long minutes = (TimeUnit.MILLISECONDS.toMinutes(mss) % 60);
        long seconds = (TimeUnit.MILLISECONDS.toSeconds(mss) % 60);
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
        // The host context must implement the listener; otherwise attaching fails at once with a
        // RuntimeException, so the listener is always set before any data arrives.
        if (context instanceof OnDataPassListener_Single_Screen_monthly) {
            dataPassListener = (OnDataPassListener_Single_Screen_monthly) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }

    /**
     * Receives the total count from each chart emission.
     */
    public interface OnDataPassListener_Single_Screen_monthly {
        void onDataPass_Single_Screen_monthly(long data);
    }

    /**
     * Builds Sunday-to-Saturday day ranges as "start-end" strings for the current month. For a
     * 30-day month starting on a Wednesday (DAY_OF_WEEK 4), day 1 gives end 7-4+1=4, so "1-4". The
     * cursor then moves 4 days to Sunday the 5th, giving "5-11", then "12-18" and "19-25". For
     * Sunday the 26th, 32 is capped at 30, giving "26-30", and the next step leaves the month and
     * ends the loop.
     */
    public List<String> getWeeksInCurrentMonth() {
        Calendar calIterator = Calendar.getInstance();
        int currentMonth = calIterator.get(Calendar.MONTH);
        int currentYear = calIterator.get(Calendar.YEAR);
        // Starting from day 1 makes the first range begin at the start of the month even when that
        // is mid-week.
        calIterator.set(calIterator.DAY_OF_MONTH, 1);
        List<String> dates = new ArrayList<>();

        while (calIterator.get(Calendar.MONTH) == currentMonth) {
            int currentWeek = calIterator.get(Calendar.WEEK_OF_MONTH);
            int currentDay = calIterator.get(Calendar.DAY_OF_WEEK);
            int currentIterationYear = calIterator.get(Calendar.YEAR);
            if (calIterator.get(Calendar.MONTH) == currentMonth && currentIterationYear == currentYear) {
                int previousDate = calIterator.get(Calendar.DAY_OF_MONTH);
                int last_date = 7 - currentDay + previousDate;
                if (last_date > calIterator.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    last_date = calIterator.getActualMaximum(Calendar.DAY_OF_MONTH);
                }
                dates.add(String.format("%d-%d", previousDate, last_date));

            }
            int lastDayOfWeek = 7 - currentDay + 1;
            // Jumps to the next Sunday, so every later pass starts a full week.
            calIterator.add(Calendar.DATE, lastDayOfWeek);
        }
        // The list is also printed to standard output before it is returned.
        System.out.println(dates);
        return dates;
    }


}
