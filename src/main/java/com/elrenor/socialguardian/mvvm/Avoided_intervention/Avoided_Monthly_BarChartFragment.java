/*
 * Shows one month of avoided-intervention data as either a line chart or a rounded bar chart,
 * chosen by a stored preference. onCreateView inflates the layout and builds a ViewModel scoped to
 * this fragment from a repository and factory. onResume asks that ViewModel for the month picked
 * by position, and each emitted model rebuilds the chart, sends the totals to the host activity
 * and switches between the chart and a placeholder image. The month lists and the position outlive
 * recreation through onSaveInstanceState and onCreate. The host must implement
 * OnDataPassListener_Avoided_monthly, or onAttach throws.
 */
package com.elrenor.socialguardian.mvvm.Avoided_intervention;

import android.content.Context;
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
import com.elrenor.socialguardian.model.Avoided_data;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.otherClass.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds one month's chart page; the month comes from position, which indexes into month_sting and
 * month_int.
 */
public class Avoided_Monthly_BarChartFragment extends Fragment {
    /**
     * Root view inflated in onCreateView; initUI and onResume look up their child views in it, so
     * it must be set before either runs.
     */
    View item_view;
    private BarChart spinner_chart;
    /**
     * Display labels for the months; tv_date shows the entry at position, so position must be
     * smaller than this list's size.
     */
    List<String> month_sting = new ArrayList<String>();
    /**
     * Passed whole, together with position, to get_month_chartdata, which uses them to pick the
     * month to load.
     */
    List<Integer> month_int = new ArrayList<Integer>();
    TextView tv_date;
    /**
     * Taken from model.getApp_size() on each emission and passed to getColors as the number of
     * colors.
     */
    int app_size = 0;
    int position;
    private CombinedChart combinedChart;
    private OnDataPassListener_Avoided_monthly dataPassListener;
    Avoided_Today_viewmodel todayViewmodel;
    /**
     * The LiveData now being observed, kept so keepMonthLiveData can detach its observers before a
     * new source is observed.
     */
    private LiveData<?> monthLiveData;
    List<Appdata> pakage_list = new ArrayList<>();
    ImageView iv_dummy_screen;
    List<Home_App> app_list;
    /**
     * Used when the system recreates the fragment; the lists and position then come from saved
     * state in onCreate, or else stay empty and 0.
     */
    public Avoided_Monthly_BarChartFragment() {

    }
    /**
     * Keeps references to the caller's lists and does not copy them, so later changes by the
     * caller show through here.
     */
    public Avoided_Monthly_BarChartFragment(List<Integer> month_int, List<String> month_sting, int position)
    {
        this.month_int = month_int;
        this.month_sting = month_sting;
        this.position = position;
    }
    /**
     * Callback to the host activity, fired on every chart emission with the total app count and
     * the list of avoided apps.
     */
    public interface OnDataPassListener_Avoided_monthly {
        void onDataPass_Avoided_monthly(long usedTime, List<Avoided_data> foregroundAppsDaysList_used);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string-list key serves as the marker that a saved state exists; when it is present,
        // all three values are restored together.
        if (savedInstanceState != null && savedInstanceState.getStringArrayList("month_sting") != null) {
            month_int = savedInstanceState.getIntegerArrayList("month_int");
            month_sting = savedInstanceState.getStringArrayList("month_sting");
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Bundle stores only ArrayList, so each list is copied into a new ArrayList whatever its
        // actual type.
        outState.putIntegerArrayList("month_int", new ArrayList<>(month_int));
        outState.putStringArrayList("month_sting", new ArrayList<>(month_sting));
        outState.putInt("position", position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        // Must come after inflate, since initUI looks views up in item_view.
        initUI();
        Avoided_Today_Repository repository = new Avoided_Today_Repository();
        Avoided_Today_viewmodelFactory avoided_today_viewmodelFactory = new Avoided_Today_viewmodelFactory(repository);
        // The factory is needed because the ViewModel takes a repository; with this fragment as
        // owner, the provider returns the same ViewModel for as long as the fragment keeps its
        // ViewModel store.
        todayViewmodel = new ViewModelProvider(this, avoided_today_viewmodelFactory).get(Avoided_Today_viewmodel.class);

        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume. The observer is bound to the fragment's view lifecycle, and the
        // previous one is removed before a new one is added.
        This_month_Combine_chart(position);
        // Throws IndexOutOfBoundsException if position is not a valid index into month_sting, for
        // example with the empty default lists.
        tv_date.setText(month_sting.get(position));
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
    }

    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        combinedChart = item_view.findViewById(R.id.combinedChart);
    }



    /**
     * Removes every observer the view lifecycle owner has on the previous LiveData, then stores
     * and returns the new one so the caller can chain observe on it. Because of this, repeated
     * onResume calls leave only one active observer.
     */
    private <T> LiveData<T> keepMonthLiveData(LiveData<T> data) {
        if (monthLiveData != null) {
            monthLiveData.removeObservers(getViewLifecycleOwner());
        }
        monthLiveData = data;
        return data;
    }

    /**
     * Requests the month's data for the given index and redraws the chart on each emission; the
     * lambda runs on every later update while the view lifecycle is active.
     */
    public void This_month_Combine_chart(int position) {
        // Get month chart data from ViewModel
        keepMonthLiveData(todayViewmodel.get_month_chartdata(position, month_int, getActivity())).observe(getViewLifecycleOwner(), model -> {
            // Skips the update once the fragment is detached, since every color and preference
            // lookup below goes through getActivity().
            if (getActivity() != null) {
                model.getAvoided_count();

                app_size = pakage_list.size();

                app_list = new ArrayList<>();
                app_size = model.getApp_size();
                app_list.addAll(model.getApp_list());

                // IndexAxisValueFormatter maps an x value to the label at that index, so a bar at
                // x = 0 shows labels.get(0).
                ArrayList<String> labels = new ArrayList<>();
                labels.addAll(model.getLabels());


                combinedChart.getDescription().setEnabled(false);
                combinedChart.setPinchZoom(true);
                combinedChart.setDrawGridBackground(false);


                YAxis leftAxis = combinedChart.getAxisLeft();
                leftAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                leftAxis.setGridColor(getActivity().getColor(R.color.line_color));
                leftAxis.setGridLineWidth(1.2f);
                leftAxis.setTextSize(10f);
                leftAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                YAxis rightAxis = combinedChart.getAxisRight();
                rightAxis.setEnabled(false);
                XAxis xAxis = combinedChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
                xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                xAxis.setGranularity(1f); // Show every label
                xAxis.setLabelCount(12); // Show 12 labels (for months of the year)
                // Hides the x labels when the month has no entries.
                xAxis.setDrawLabels(model.getBarEntries().size() != 0);
                xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
                xAxis.setTextSize(10f);
                // A range from -0.5 to 12 leaves half a slot before the first bar at x = 0, so it
                // is not clipped against the axis.
                xAxis.setAxisMinimum(-0.5f); // Adjust the minimum value to align labels to the left
                xAxis.setAxisMaximum(12f); // Adjust the maximum value to align labels to the right



                combinedChart.setDragEnabled(true);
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

                // Define the number of visible data range
                combinedChart.setVisibleXRangeMaximum(5); // Display 5 entries at a time

                // Bars come straight from the model's entries; the colors, value flags and stack
                // labels are set again further down with a single color.
                BarDataSet barDataSet = new BarDataSet(model.getBarEntries(), "");
                barDataSet.setDrawIcons(false);
                barDataSet.setDrawValues(true);
                barDataSet.setColors(getColors(app_size));
                barDataSet.setValueTextColor(getResources().getColor(R.color.trans_color));
                barDataSet.setStackLabels(new String[]{""});

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(barDataSet);

                List<BarEntry> barEntries = model.getBarEntries();

// Convert BarEntries to Entries for the line dataset
                List<Entry> lineEntries = new ArrayList<>();
                for (BarEntry barEntry : barEntries) {
                    lineEntries.add(new Entry(barEntry.getX(), barEntry.getY()));
                }

// Create a LineDataSet
                LineDataSet lineDataSet = new LineDataSet(lineEntries, "Line Data");
                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillColor(getActivity().getColor(R.color.tb_select_txt_50));

// Create LineData
                LineData lineData = new LineData(lineDataSet);
                lineData.setValueTextColor(getResources().getColor(R.color.trans_color));

                lineData.setDrawValues(true);
// Customize the line dataset
                lineDataSet.setLineWidth(3f);
                lineDataSet.setCircleRadius(5f);
                lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER); // Smooth curve drawing
                lineDataSet.setColors(new int[]{getActivity().getColor(R.color.c_1)});

                barDataSet.setDrawIcons(false);
                barDataSet.setDrawValues(true);
                barDataSet.setColors(getColors(1));
                barDataSet.setValueTextColor(getResources().getColor(R.color.trans_color));
                barDataSet.setStackLabels(new String[]{""});

                dataSets.add(barDataSet);

                // A width of 0.2 on an x step of 1 leaves most of each slot empty between bars.
                BarData barData = new BarData(dataSets);
                combinedChart.setDrawValueAboveBar(false);
                barData.setValueTextColor(getResources().getColor(R.color.trans_color));
                barData.setBarWidth(0.2f);
                CombinedData combinedData = new CombinedData();

                // When the CHART_OPTION preference is true only the line data goes into the
                // combined data, otherwise only the bar data; the two are never drawn together.
                if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                    combinedData.setData(lineData);
                } else {
                    combinedData.setData(barData);
                }

                try {
                    // Data is set only when there are entries; whether the chart is shown is
                    // decided separately below from getAll_app_count.
                    if (!model.getBarEntries().isEmpty()) {
                        combinedChart.setData(combinedData);
                        if (!Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                            // The rounded-corner renderer is installed only in bar mode, with its
                            // radius taken from Utils.BAR_CHART_RADIUS.
                            RoundedBarChart renderer = new RoundedBarChart(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler());
                            renderer.setmRadius(Utils.BAR_CHART_RADIUS);
                            combinedChart.setRenderer(renderer);
                        }
                    }
                } catch (Exception e) {
                    // Print the stack trace for better debugging
                    e.printStackTrace();
                }

                // Stays null only if onAttach has not run; onAttach otherwise always sets it or
                // throws.
                if (dataPassListener != null) {
                    dataPassListener.onDataPass_Avoided_monthly(model.getAll_app_count(), model.getAvoided_app_list());
                }

                // A count above zero shows the chart and hides the placeholder; zero or less shows
                // the no-data drawable in its place.
                if (model.getAll_app_count() > 0) {
                    iv_dummy_screen.setVisibility(View.GONE);
                    combinedChart.setVisibility(View.VISIBLE);
                } else {
                    iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                    iv_dummy_screen.setVisibility(View.VISIBLE);
                    combinedChart.setVisibility(View.GONE);
                }

                // Runs the XY animation, then a Y animation with the delay value, and redraws.
                combinedChart.animateXY(Utils.CHART_ANIMATIONX.intValue(), Utils.CHART_ANIMATIONY.intValue(), Easing.Linear);
                Animation a = new Animation() {
                };
                combinedChart.setAnimation(a);

                combinedChart.animateY(Utils.chart_delay_time.intValue());

                combinedChart.invalidate(); // Invalidate the chart for it to render the animation

                // Disable the chart view
                combinedChart.setEnabled(false);

            }
        });
    }

    /**
     * Hours are not wrapped, while minutes wrap at 60; only hours and minutes appear in the
     * result. Example: 3,780,000 ms gives 1 hour and 3 minutes, so "01 h 03 m".
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = milliseconds / (1000 * 60 * 60);
        return String.format("%02d h %02d m", hours, minutes);
    }

    /**
     * Returns null when no app with that package name is installed; this needs an attached
     * activity for the PackageManager.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            return packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Picks a fixed palette for counts 1 to 8 and MATERIAL_COLORS_9 for any other count, then
     * copies the first count colors. A count of 0 takes the last branch and returns an empty
     * array; arraycopy throws if the palette has fewer than count entries.
     */
    private int[] getColors(int count) {
        int[] colors = new int[count];

        if (count == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, colors, 0, count);
        } else if (count == 2) {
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
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, colors, 0, count);
        }

        return colors;
    }

    /**
     * Returns only the largest nonzero unit, with two digits. Examples: 5,400,000 ms gives "01h",
     * 90,000 ms gives "01m", 45,000 ms gives "45s", and 0 gives "00s".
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
        // Fails fast at attach time, so the chart callback can send data to the host without
        // checking its type.
        if (context instanceof OnDataPassListener_Avoided_monthly) {
            dataPassListener = (OnDataPassListener_Avoided_monthly) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }

    /**
     * Splits the current month into ranges that run from Sunday to Saturday, written as
     * "start-end" day numbers. Calendar's DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7.
     * Example: a 30-day month that starts on a Wednesday (4) gives 1-4, 5-11, 12-18, 19-25 and
     * 26-30.
     */
    public List<String> getWeeksInCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        List<String> weeksList = new ArrayList<>();

        while (calendar.get(Calendar.MONTH) == currentMonth) {
            calendar.get(Calendar.WEEK_OF_MONTH);
            calendar.get(Calendar.YEAR);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            // Ensure the week falls within the current month
            if (calendar.get(Calendar.MONTH) == currentMonth && calendar.get(Calendar.YEAR) == currentYear) {
                int startDay = calendar.get(Calendar.DAY_OF_MONTH);
                // Adds the days left until Saturday; for a Wednesday (4), day 1 ends at 1 + 3 = 4.
                int endDay = startDay + (7 - dayOfWeek);
                // Clips the last range at the month's length; for example, 26 + 6 = 32 becomes 30.
                if (endDay > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }

                String weekString = String.format("%d-%d", startDay, endDay);
                weeksList.add(weekString);
            }

            // Moves to the next Sunday; for a Wednesday, adding 4 days goes from day 1 to day 5.
            // Once the date passes into the next month, the loop ends.
            calendar.add(Calendar.DAY_OF_MONTH, 7 - dayOfWeek + 1);

        }
        // Prints the ranges to standard output before returning them.
        System.out.println(weeksList);
        return weeksList;
    }

}
