/*
 * Shows one week of avoided-intervention data as either a bar chart or a line chart, with the week
 * picked by position from weekDates and its caption from weekdates_sting. onCreateView inflates
 * the layout and gets a view model scoped to this fragment. Each onResume reloads the package list
 * and asks the view model for that week's BarModel. The observer then configures the combined
 * chart, chooses bar or line mode from a stored preference, and swaps in a placeholder image when
 * the total count is zero. The week lists and position survive recreation through saved state, and
 * the host activity receives the totals through OnDataPassListener_Avoid_Weekly.
 */
package com.elrenor.socialguardian.mvvm.Avoided_intervention;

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
import com.elrenor.socialguardian.model.Avoided_data;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.mvvm.BarModel;
import com.elrenor.socialguardian.otherClass.ColorTemplate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Avoided_Weekly_BarChartFragment extends Fragment {

    private BarChart spinner_chart;
    View item_view;
    TextView tv_date;

    private CombinedChart combinedChart;
    ImageView iv_dummy_screen;

    /**
     * Size of the package list from the last onResume; it sets how many bar colors are generated.
     */
    int app_size = 0;
    /**
     * Index into both weekDates and weekdates_sting; onResume reads weekdates_sting at this index,
     * so it must lie within that list.
     */
    int position;
    Avoided_Today_viewmodel todayViewmodel;
    List<String> weekdates_sting = new ArrayList<>();
    List<Date[]> weekDates = new ArrayList<>();
    List<Home_App> app_list;
    List<Appdata> pakage_list = new ArrayList<>();
    /**
     * Set in onAttach from the host activity, which must implement the interface.
     */
    private OnDataPassListener_Avoid_Weekly dataPassListener;


    /**
     * Used when the system recreates the fragment; the week lists and position are then filled
     * from the saved state in onCreate.
     */
    public Avoided_Weekly_BarChartFragment() {

    }

    /**
     * Stores the given lists by reference; position selects which week is loaded and captioned.
     */
    public Avoided_Weekly_BarChartFragment(List<Date[]> weekDates, List<String> weekdates_sting, int position) {
        this.weekDates = weekDates;
        this.weekdates_sting = weekdates_sting;
        this.position = position;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores state only when the bundle holds weekDates, which onSaveInstanceState writes
        // together with the caption list and position; on a first creation the constructor values
        // stay.
        if (savedInstanceState != null && savedInstanceState.containsKey("weekDates")) {
            weekDates = (List<Date[]>) savedInstanceState.getSerializable("weekDates");
            weekdates_sting = savedInstanceState.getStringArrayList("weekdates_sting");
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both lists are wrapped in ArrayLists because putSerializable needs a Serializable object
        // and putStringArrayList needs an ArrayList; Date arrays are serializable, so the week
        // ranges round-trip.
        outState.putSerializable("weekDates", new ArrayList<>(weekDates));
        outState.putStringArrayList("weekdates_sting", new ArrayList<>(weekdates_sting));
        outState.putInt("position", position);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        initUI();

        Avoided_Today_Repository todayRepository = new Avoided_Today_Repository();
        Avoided_Today_viewmodelFactory todayViewmodelFactory = new Avoided_Today_viewmodelFactory(todayRepository);
        // With this fragment as owner, ViewModelProvider returns the same view model across view
        // recreations while the fragment lives, so the factory builds it only the first time.
        todayViewmodel = new ViewModelProvider(this, todayViewmodelFactory).get(Avoided_Today_viewmodel.class);


        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloaded on each resume so the color count used below matches the list returned at this
        // resume.
        pakage_list = Utils.getHome_Addapplist(getActivity());
        Last_week_bar_chart_Combine_chart(position);
        // Throws IndexOutOfBoundsException unless position is a valid index into weekdates_sting.
        tv_date.setText(weekdates_sting.get(position));
    }

    private void initUI() {

        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
        combinedChart = item_view.findViewById(R.id.combinedChart);
    }


    /**
     * Requests the week's BarModel and rebuilds the combined chart each time one is delivered.
     * Every setting is applied again on each delivery, so repeated resumes overwrite the chart
     * configuration rather than add to it. The host listener is told the totals after every
     * rebuild.
     */
    public void Last_week_bar_chart_Combine_chart(int position) {

        // The data is always loaded for the fragment's own week position. The observer follows
        // this fragment's view, and the one added on the previous resume is removed first.
        LiveData<BarModel> weekData = todayViewmodel.get_Weak_chartdata(this.position, weekDates, getActivity());
        weekData.removeObservers(getViewLifecycleOwner());
        weekData.observe(getViewLifecycleOwner(), model -> {

            // The callback can run when the fragment has no activity, and every color lookup below
            // goes through getActivity(), so the whole rebuild is skipped then.
            if (getActivity() != null) {


                // The color count comes from the package list size, not from the number of bars in
                // the model.
                app_size = pakage_list.size();
                app_list = new ArrayList<>();

                ArrayList<String> labels = new ArrayList<>();
                app_list.addAll(model.getApp_list());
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

                XAxis x_axis_combin = combinedChart.getXAxis();
                x_axis_combin.setPosition(XAxis.XAxisPosition.BOTTOM);
                // The index formatter maps x = i to labels.get(i), so x = 2 prints the third
                // label; starting at -0.5 leaves half a slot of room before x = 0.
                x_axis_combin.setAxisMinimum(-0.5f);
                x_axis_combin.setAxisLineColor(getActivity().getColor(R.color.line_color));
                x_axis_combin.setGridColor(getActivity().getColor(R.color.trans_color));
                x_axis_combin.setTextColor(getActivity().getColor(R.color.chart_text));
                x_axis_combin.setGranularity(1f);
                x_axis_combin.setLabelCount(12);
                // With no bar entries the labels are hidden, so the axis shows no names over empty
                // slots.
                if (model.getBarEntries().size() == 0)
                    x_axis_combin.setDrawLabels(false);
                else
                    x_axis_combin.setDrawLabels(true);
                x_axis_combin.setValueFormatter(new IndexAxisValueFormatter(labels));
                x_axis_combin.setTextSize(10f);
                x_axis_combin.setAxisMaximum(12);

                combinedChart.setDragEnabled(true);
                combinedChart.setScaleEnabled(true);

                combinedChart.getDescription().setEnabled(false);
                Legend legend = combinedChart.getLegend();
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                legend.setTextColor(getActivity().getColor(R.color.black));
                legend.setDrawInside(false);
                legend.setFormSize(8f);
                legend.setFormToTextSpace(4f);
                legend.setXEntrySpace(6f);
                legend.setEnabled(false);

                // Asks the chart to show at most five x units at once; the rest of the axis is
                // reached through the drag enabled above.
                combinedChart.setVisibleXRangeMaximum(5f);


                BarDataSet barDataSet = new BarDataSet(model.getBarEntries(), "");
                barDataSet.setDrawIcons(false);
                barDataSet.setDrawValues(true);
                // One color per package-list entry; the data set cycles through these colors by
                // index, so stacked values beyond the color count reuse earlier colors.
                barDataSet.setColors(getColors(app_size));
                barDataSet.setValueTextColor(getResources().getColor(R.color.trans_color));
                barDataSet.setStackLabels(new String[]{""}); // Clear individual stack labels

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(barDataSet);

                List<BarEntry> barEntries = model.getBarEntries();
                List<Entry> lineEntries = new ArrayList<>();
                // The line copies each bar's x and y. For a stacked BarEntry, getY is the sum of
                // its stack values, so line mode plots each slot's total.
                for (BarEntry barEntry_ : barEntries) {
                    lineEntries.add(new Entry(barEntry_.getX(), barEntry_.getY()));
                }
                LineDataSet lineDataSet = new LineDataSet(lineEntries, "Line Data");
                LineData lineData = null;

                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillColor(getActivity().getColor(R.color.tb_select_txt_50)); // Set the fill color here

                lineData = new LineData(lineDataSet);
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
                barDataSet.setStackLabels(new String[]{""}); // Clear individual stack labels

                dataSets.add(barDataSet);

                BarData barData = new BarData(dataSets);

                combinedChart.setDrawValueAboveBar(false);
                barData.setValueTextColor(getResources().getColor(R.color.trans_color));
                barData.setBarWidth(0.2f);

                CombinedData combinedData = new CombinedData();

                // Only one data type goes into the combined data: the line when the CHART_OPTION
                // preference is true, the bars otherwise.
                if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                    combinedData.setData(lineData);
                } else
                    combinedData.setData(barData);

                try {

                    // Data is attached only when the model has bar entries, so an empty model
                    // leaves the chart with whatever data it already held.
                    if (!model.getBarEntries().isEmpty()) {
                        combinedChart.setData(combinedData);
                        // The rounded-bar renderer is installed only in bar mode, with its corner
                        // radius taken from Utils.BAR_CHART_RADIUS.
                        if (!Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                            RoundedBarChart roundedBarChart = new RoundedBarChart(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler());
                            roundedBarChart.setmRadius(Utils.BAR_CHART_RADIUS);
                            combinedChart.setRenderer(roundedBarChart);

                        }
                    }

                } catch (Exception exception) {
                    // A failure while attaching the data or the renderer is only logged, and the
                    // rest of the setup still runs.
                    exception.printStackTrace();
                }

                combinedChart.getDescription().setEnabled(false);
                combinedChart.setDrawGridBackground(false);

                // The host receives the total app count and the avoided list for this week on
                // every delivery.
                if (dataPassListener != null) {
                    dataPassListener.onDataPass_Avoid_Weekly(model.getAll_app_count(), model.getAvoided_app_list());

                }

                // A total count of zero hides the chart behind the no-data image, even if the
                // model has bar entries.
                if (model.getAll_app_count() > 0) {

                    iv_dummy_screen.setVisibility(View.GONE);
                    combinedChart.setVisibility(View.VISIBLE);
                } else {
                    iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                    iv_dummy_screen.setVisibility(View.VISIBLE);
                    combinedChart.setVisibility(View.GONE);

                }

                // Starts an XY animation and then a Y animation lasting Utils.chart_delay_time
                // before forcing a redraw.
                combinedChart.animateXY(Utils.CHART_ANIMATIONX, Utils.CHART_ANIMATIONY, Easing.Linear);
                combinedChart.setAnimation(new Animation() {
                });
                combinedChart.animateY(Utils.chart_delay_time);
                combinedChart.invalidate();
                combinedChart.setEnabled(false);


            }

        });

    }


    /**
     * Formats a duration as whole hours plus the remaining minutes; for example, 5,430,000 ms
     * gives "01 h 30 m", and hours are not wrapped at 24.
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = milliseconds / (1000 * 60 * 60);

        return String.format("%02d h %02d m", hours, minutes);
    }


    /**
     * Returns the installed application's icon, or null when the package manager has no package by
     * that name.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            // Handle the case where the package name is not found
            return null;
        }
    }

    /**
     * Chooses a palette made for 1 to 8 apps and copies its first colorCount values; for example,
     * 3 apps get the first three entries of MATERIAL_COLORS_THAREE. Any other count falls to
     * MATERIAL_COLORS_9, where a count of 0 copies nothing and returns an empty array.
     */
    private int[] getColors(int colorCount) {
        int[] colors = new int[colorCount];
        if (colorCount == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, colors, 0, colorCount);
        } else if (colorCount == 2) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, colors, 0, colorCount);
        } else if (colorCount == 3) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, colors, 0, colorCount);
        } else if (colorCount == 4) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, colors, 0, colorCount);
        } else if (colorCount == 5) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, colors, 0, colorCount);
        } else if (colorCount == 6) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, colors, 0, colorCount);
        } else if (colorCount == 7) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, colors, 0, colorCount);
        } else if (colorCount == 8) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, colors, 0, colorCount);
        } else {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, colors, 0, colorCount);
        }


        return colors;
    }


    /**
     * Prints only the largest nonzero unit as two digits: 3,900,000 ms gives "01h", 90,000 ms
     * gives "01m", 45,000 ms gives "45s" and 0 gives "00s".
     */
    public String millisecondsToTime1(long milliseconds) {
        String timeString = "";

        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;

        if (hours > 0) {
            timeString = String.format("%02dh", hours);
        } else if (minutes > 0) {
            timeString = String.format("%02dm", minutes);
        } else {
            timeString = String.format("%02ds", seconds);
        }

        return timeString;
    }


    /**
     * Implemented by the host activity to receive the week's total app count and its avoided
     * entries after each chart rebuild.
     */
    public interface OnDataPassListener_Avoid_Weekly {
        void onDataPass_Avoid_Weekly(long data, List<Avoided_data> all_list);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the listener fails at once with a
        // RuntimeException, so an attached fragment always has dataPassListener set.
        if (context instanceof OnDataPassListener_Avoid_Weekly) {
            dataPassListener = (OnDataPassListener_Avoid_Weekly) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }
}
