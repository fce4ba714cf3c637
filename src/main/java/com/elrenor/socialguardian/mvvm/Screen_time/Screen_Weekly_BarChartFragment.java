/*
 * Shows one week's per-app usage as a bar chart of up to seven bars. Each fragment is one page of
 * a set built from a list of week date arrays, a matching list of display strings and an index
 * into both. The constructor arguments go into the saved state and come back in onCreate, because
 * a recreated fragment is built through the no-argument constructor. Each onResume asks the
 * fragment-scoped view model for the week's LiveData, observes it with the view lifecycle, then
 * writes the week text. Each emitted model restyles the chart, replaces its data, passes the total
 * and app list to the host and shows the chart when the total is above zero.
 */
package com.elrenor.socialguardian.mvvm.Screen_time;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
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
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Screen_Weekly_BarChartFragment extends Fragment {

    View item_view;
    private BarChart spinner_chart;
    Stats_Today_viewmodel todayViewmodel;
    TextView tv_date;
    int app_size = 0;
    ImageView iv_dummy_screen;
    List<Appdata> pakage_list = new ArrayList<>();
    int position;
    /**
     * Each element is a Date array for one week, passed as-is to the view model. The list starts
     * empty, so saving works even before any arguments are set.
     */
    List<Date[]> weekDates = new ArrayList<>();
    /**
     * Display text for each week, matching weekDates by index; the entry at position becomes the
     * date label.
     */
    List<String> weekdates_sting = new ArrayList<>();
    List<Home_App> app_list;

    /**
     * position must be a valid index into both lists.
     */
    public Screen_Weekly_BarChartFragment(List<Date[]> weekDates, List<String> weekdates_sting, int position) {

        this.weekDates = weekDates;
        this.weekdates_sting = weekdates_sting;
        this.position = position;
    }

    public Screen_Weekly_BarChartFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("weekDates")) {
            // Saved as a Serializable ArrayList, so it is cast back to List<Date[]> without a type
            // check.
            weekDates = (List<Date[]>) savedInstanceState.getSerializable("weekDates");
            weekdates_sting = savedInstanceState.getStringArrayList("weekdates_sting");
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both lists are copied into ArrayLists, which the Bundle calls require. This runs every
        // time, so both lists must be non-null.
        outState.putSerializable("weekDates", new ArrayList<>(weekDates));
        outState.putStringArrayList("weekdates_sting", new ArrayList<>(weekdates_sting));
        outState.putInt("position", position);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        initUI();
        Stats_Today_Repository repository = new Stats_Today_Repository();
        Stats_Today_viewmodelFactory factory = new Stats_Today_viewmodelFactory(repository);
        // ViewModelProvider uses the new factory only if no view model of this class is held for
        // this fragment yet; otherwise it returns the existing instance.
        todayViewmodel = new ViewModelProvider(this, factory).get(Stats_Today_viewmodel.class);
        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        pakage_list = Utils.getHome_Addapplist(getActivity());
        // The chart is requested before the label is written; the chart itself changes only when
        // the LiveData emits.
        Last_week_bar_chart_spinner(position);
        // Throws if position is outside weekdates_sting.
        tv_date.setText(weekdates_sting.get(position));
    }

    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
    }

    public void Last_week_bar_chart_spinner(int position) {
        // the week shown is always the one given to the constructor
        LiveData<BarModel> weekData = todayViewmodel.get_Screen_Weak_chartdata(this.position, weekDates, getActivity());
        // Clears the observers of the returned LiveData before adding one, so repeated resumes on
        // the same instance do not stack callbacks.
        weekData.removeObservers(getViewLifecycleOwner());
        weekData.observe(getViewLifecycleOwner(), model -> {
            // The fragment's view owns the observer; this check still skips updates after the
            // fragment is detached.
            if (getActivity() != null) {
                // Both fields are replaced on each emission; app_list is a new copy that is passed
                // to the host below.
                app_size = model.getApp_list().size();
                app_list = new ArrayList<>();
                app_list.addAll(model.getApp_list());
                model.getAvoided_count();
                spinner_chart.getDescription().setEnabled(false);
                spinner_chart.setPinchZoom(false);
                spinner_chart.setDrawGridBackground(false);
                spinner_chart.setPinchZoom(false);
                spinner_chart.setDrawGridBackground(false);
                // Same conversion as the daily chart. For example, 7,200,000 ms gives "02h",
                // 90,000 ms gives "01m" because seconds are dropped once minutes are nonzero, and
                // 30,000 gives "30s".
                ValueFormatter formatter = new ValueFormatter() {

                    @Override
                    public String getFormattedValue(float value) {
                        long milis = (long) value;
                        if (value == 0){
                            return  "0s";
                        }
                        else {
                            long hours = TimeUnit.MILLISECONDS.toHours(milis);
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(milis) % 60;
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(milis) % 60;
                            if (hours > 0) {
                                return String.format("%02dh", hours);
                            }
                            else {
                                if (minutes > 0){
                                    return String.format("%02dm", minutes);
                                }
                                else {
                                    return String.format("%02ds", seconds);
                                }
                            }
                        }
                    }
                };
                // The left axis stays enabled, but its labels use trans_color and its grid lines
                // use line_color.
                YAxis leftAxis = spinner_chart.getAxisLeft();
                leftAxis.setValueFormatter(formatter);

                leftAxis.setAxisMinimum(0f);
                leftAxis.setAxisLineColor(getResources().getColor(R.color.trans_color));
                leftAxis.setGridColor(getResources().getColor(R.color.line_color));
                leftAxis.setTextColor(getResources().getColor(R.color.trans_color));

                YAxis rightAxis = spinner_chart.getAxisRight();
                rightAxis.setEnabled(false);


                // The x axis has seven whole-number slots, labeled by index from the model's
                // labels; labels are hidden when there are no entries.
                XAxis xLabels = spinner_chart.getXAxis();
                xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
                xLabels.setAxisLineColor(getResources().getColor(R.color.line_color));
                xLabels.setGridColor(getResources().getColor(R.color.trans_color));
                xLabels.setTextColor(getResources().getColor(R.color.chart_text));
                xLabels.setGranularity(1);
                xLabels.setLabelCount(7);
                spinner_chart.setDragEnabled(false);
                spinner_chart.setScaleEnabled(true);
                xLabels.setAxisMaximum(7f);
                xLabels.setValueFormatter(new IndexAxisValueFormatter(model.getLabels()));
                xLabels.setDrawLabels(model.getBarEntries().size() != 0);
                Legend l = spinner_chart.getLegend();
                l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                l.setTextColor(getResources().getColor(R.color.black));
                l.setDrawInside(false);
                l.setFormSize(5f);
                l.setFormToTextSpace(4f);
                l.setXEntrySpace(6f);
                l.setEnabled(false);
                BarDataSet set1;
                set1 = new BarDataSet(model.getBarEntries(), "");
                set1.setDrawIcons(false);

                // setFitBars(true) pads the x range by half a bar width on each side so the edge
                // bars are fully drawn; it is set again after setData.
                spinner_chart.setFitBars(true);

                set1.setValueFormatter(formatter);
                set1.setDrawValues(true);
                // One-element color array, so all bars share the first color of the one-color
                // template.
                set1.setColors(getColors(1));
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);


                BarData data = new BarData(dataSets);
                spinner_chart.setDrawValueAboveBar(true);
                // Value labels use size 7 and white; the BarData color overrides any dataset
                // color.
                data.setValueTextSize(7f);
                data.setValueTextColor(getResources().getColor(R.color.white));
                // The custom renderer replaces the default one, using the chart's animator and
                // viewport handler and the radius from Utils.
                CustomBarChartRender chartRender = new CustomBarChartRender(spinner_chart, spinner_chart.getAnimator(), spinner_chart.getViewPortHandler());
                chartRender.setRadius(Utils.BAR_CHART_RADIUS_CUSTOME);
                spinner_chart.setRenderer(chartRender);


                // Each bar takes 0.34 of its one-unit slot.
                data.setBarWidth(0.34f);
                spinner_chart.setData(data);
                spinner_chart.setEnabled(false);

                spinner_chart.setFitBars(true);
                spinner_chart.invalidate();
                // onAttach throws unless the host implements the listener. The host receives the
                // week's total and the copied app list.
                if (dataPassListener != null) {
                    dataPassListener.onDataPass_Screem_Weekly(model.getAll_app_count(), app_list);
                }
                // Only a positive total hides the placeholder and shows the chart; with zero, both
                // keep their current visibility.
                if (model.getAll_app_count() > 0) {
                    iv_dummy_screen.setVisibility(View.GONE);
                    spinner_chart.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Cuts to whole hours and leftover minutes. For example, 3,660,000 ms gives "01 h 01 m", and
     * 90,000,000 ms gives "25 h 00 m".
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = (milliseconds / (1000 * 60 * 60));
        return String.format("%02d h %02d m", hours, minutes);
    }

    /**
     * Needs an attached fragment for the package manager. A package that is not installed gives a
     * null icon.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        Drawable icon = null;
        PackageManager pm = getActivity().getPackageManager();
        try {
            icon = pm.getApplicationInfo(packageName, 0).loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            // unknown package: no icon
        }
        return icon;
    }

    /**
     * Takes the first stackSize colors from the template for that size, or from the ninth template
     * for sizes above eight. The chart calls it with 1.
     */
    private int[] getColors(int stackSize) {

        // have as many colors as stack-values per entry
        int[] colors;
        colors = new int[stackSize];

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
     * Same rules as the chart's value formatter, except that zero gives "00s". For example,
     * 125,000 ms gives 2 minutes, "02m".
     */
    public String millisecondsToTime1(long milliseconds) {


        long milis = milliseconds;
        long hours = TimeUnit.MILLISECONDS.toHours(milis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milis) % 60;
        if (hours > 0) {
            return String.format("%02dh", hours);
        }
        if (minutes > 0) {
            return String.format("%02dm", minutes);
        }

        return String.format("%02ds", seconds);
    }


    /**
     * Host activity that receives each week's total and app list.
     */
    private OnDataPassListener_Screen_Weekly dataPassListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement the weekly listener, otherwise attaching throws a
        // RuntimeException.
        if (context instanceof OnDataPassListener_Screen_Weekly) {
            dataPassListener = (OnDataPassListener_Screen_Weekly) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }

    /**
     * The host activity implements this; it is called on each emission while the fragment's view
     * is observing.
     */
    public interface OnDataPassListener_Screen_Weekly {
        void onDataPass_Screem_Weekly(long all_app_time, List<Home_App> all_app);
    }

}
