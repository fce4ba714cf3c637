/*
 * Shows one app's usage for one selected week as a bar chart. The week list, the week labels, the
 * selected index and the package name come from the constructor or from saved state. onCreateView
 * inflates the layout and gets a fragment-scoped ViewModel. Each onResume asks that ViewModel for
 * the chart data and sets the date label. When the data arrives, the observer styles the chart,
 * fills or reuses its single data set, reports the total to the host through the listener that
 * onAttach requires, and swaps between the chart and a placeholder image.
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

/**
 * The host must implement OnDataPassListener_Single_Screen_Weekly, or onAttach throws; position
 * must be a valid index into both week lists.
 */
public class Single_Screen_Weekly_BarChartFragment extends Fragment {
    private BarChart spinner_chart;
    View item_view;
    TextView tv_date;
    Stats_Today_viewmodel todayViewmodel;
    ImageView iv_dummy_screen;
    int app_size=0;
    List<Home_App> app_list;
    /**
     * One Date array per week; the entry at position is handed to the ViewModel together with the
     * whole list.
     */
    List<java.util.Date[]> weekDates = new ArrayList<>();
    /**
     * Display labels parallel to weekDates; the entry at position becomes the date text.
     */
    List<String> weekdates_sting = new ArrayList<>();
    List<Appdata> pakage_list=new ArrayList<>();
    int position;
    String pakagename;

    /**
     * Values arrive through this constructor and are kept in the saved state across recreation.
     * The no-argument constructor alone leaves both lists empty, position at 0 and pakagename null.
     */
    public Single_Screen_Weekly_BarChartFragment(List<Date[]> weekDates, List<String> weekdates_sting, int position, String pakagename) {
        this.weekDates = weekDates;
        this.weekdates_sting = weekdates_sting;
        this.position = position;
        this.pakagename = pakagename;
    }

    public Single_Screen_Weekly_BarChartFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system recreates fragments through the no-argument constructor, so on recreation
        // these fields come back only from the bundle written in onSaveInstanceState; the key
        // check skips bundles that never held them.
        if (savedInstanceState != null && savedInstanceState.containsKey("weekDates")) {
            weekDates = (List<Date[]>) savedInstanceState.getSerializable("weekDates");
            weekdates_sting = savedInstanceState.getStringArrayList("weekdates_sting");
            position = savedInstanceState.getInt("position");
            pakagename = savedInstanceState.getString("pakagename");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The lists are copied into ArrayList because putSerializable needs a Serializable object;
        // Date and arrays of it are serializable, so the copy can be stored.
        outState.putSerializable("weekDates", new ArrayList<>(weekDates));
        outState.putStringArrayList("weekdates_sting", new ArrayList<>(weekdates_sting));
        outState.putInt("position", position);
        outState.putString("pakagename", pakagename);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        initUI();
        Stats_Today_Repository repository = new Stats_Today_Repository();
        Stats_Today_viewmodelFactory todayviewmodelfactory = new Stats_Today_viewmodelFactory(repository);
        // The ViewModel is scoped to this fragment, and the factory supplies it with a fresh
        // repository.
        todayViewmodel = new ViewModelProvider(this, todayviewmodelfactory).get(Stats_Today_viewmodel.class);

        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The home app list is reloaded on every resume, before the chart data is requested.
        pakage_list=Utils.getHome_Addapplist(getActivity());
        Last_week_bar_chart_spinner(position);
        // This throws IndexOutOfBoundsException if position is past the end of weekdates_sting,
        // for example with the no-argument constructor and no saved state, where the list is empty
        // and position is 0.
        tv_date.setText(weekdates_sting.get(position));



    }
    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);

    }
    // The chart always loads the week held in the position field
    public void Last_week_bar_chart_spinner(int index) {

        // The fragment's view is the lifecycle owner here, so this observer follows this
        // fragment's view lifecycle rather than the activity's. The observer added on the previous
        // resume is removed first.
        LiveData<BarModel> weekData = todayViewmodel.get_Single_Screen_Weak_chartdata(position,weekDates,getActivity(),pakagename);
        weekData.removeObservers(getViewLifecycleOwner());
        weekData.observe(getViewLifecycleOwner(), model -> {
            // An emission can arrive while the fragment is not attached to an activity;
            // getResources() below would then fail, so the whole update is skipped.
            if (getActivity() != null) {
                app_size=pakage_list.size();
                app_list=new ArrayList<>();

                spinner_chart.getDescription().setEnabled(false);
                spinner_chart.setPinchZoom(false);
                spinner_chart.setDrawGridBackground(false);
                spinner_chart.setPinchZoom(false);
                spinner_chart.setDrawGridBackground(false);




                // Formats milliseconds as the largest nonzero unit only, truncated: 5,400,000
                // gives "01h", 150,000 gives "02m", 45,000 gives "45s". Zero is special-cased to
                // "0s" instead of "00s". The same formatter labels the left axis and the values
                // above the bars.
                ValueFormatter formatter = new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // The cast drops any fractional milliseconds from the float chart value.
                        long milliseconds = (long) value;
                        if (value == 0) {
                            return "0s";
                        }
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
                };


                YAxis leftAxis = spinner_chart.getAxisLeft();
                leftAxis.setValueFormatter(formatter);
                leftAxis.setAxisLineColor(getResources().getColor(R.color.trans_color));
                leftAxis.setGridColor(getResources().getColor(R.color.line_color));
                leftAxis.setTextColor(getResources().getColor(R.color.trans_color));

                YAxis rightAxis = spinner_chart.getAxisRight();
                rightAxis.setEnabled(false);

                XAxis xAxis = spinner_chart.getXAxis();

                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setAxisLineColor(getResources().getColor(R.color.line_color));
                xAxis.setGridColor(getResources().getColor(R.color.trans_color));
                xAxis.setTextColor(getResources().getColor(R.color.chart_text));

                // Granularity 1 with seven labels keeps one x label per bar index;
                // setAxisMaximum(7) below leaves room past the last bar.
                xAxis.setGranularity(1f); // only intervals of 1 day
                xAxis.setLabelCount(7);
                leftAxis.setLabelCount(5);

                leftAxis.setSpaceTop(20f); // space from top

                // The model's labels are looked up by the bar's x index, so they must be in the
                // same order as its bar entries.
                xAxis.setValueFormatter(new IndexAxisValueFormatter(model.getLabels()));
                xAxis.setAxisMaximum(7);

                Legend l = spinner_chart.getLegend();
                l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                l.setTextColor(getResources().getColor(R.color.black));
                l.setDrawInside(false);
                l.setFormSize(8f);
                l.setFormToTextSpace(4f);
                l.setXEntrySpace(6f);
                // The legend settings above take no effect on screen, because the legend is not
                // drawn.
                l.setEnabled(false);
                BarDataSet set1;
                // The chart view lives on across resumes, so after the first emission only the
                // entries are swapped. notifyDataChanged recalculates the data bounds and
                // notifyDataSetChanged refreshes the chart. The colours, value formatter and
                // custom renderer set in the else branch stay in place.
                if (spinner_chart.getData() != null &&
                        spinner_chart.getData().getDataSetCount() > 0) {
                    set1 = ((BarDataSet)spinner_chart.getData().getDataSetByIndex(0));
                    set1.setValues(model.getBarEntries());
                    spinner_chart.getData().notifyDataChanged();
                    spinner_chart.notifyDataSetChanged();
                }else {
                    set1 = new BarDataSet(model.getBarEntries(), "");
                    set1.setDrawIcons(false);
                    spinner_chart.setFitBars(true);
                    set1.setValueFormatter(formatter);
                    set1.setDrawValues(true);
                    // Only one data set exists, so one colour is taken from MATERIAL_COLORS_ONE.
                    set1.setColors(getColors(1));
                    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                    dataSets.add(set1);

                    BarData data = new BarData(dataSets);
                    spinner_chart.setDrawValueAboveBar(true);

                    // The custom renderer replaces the default bar renderer to draw bars with
                    // rounded corners of the configured radius.
                    CustomBarChartRender customBarChartRender=new CustomBarChartRender(spinner_chart,spinner_chart.getAnimator(),spinner_chart.getViewPortHandler());
                    customBarChartRender.setRadius(Utils.BAR_CHART_RADIUS_CUSTOME); // Set corner radius here
                    spinner_chart.setRenderer(customBarChartRender);
                    // The width is a fraction of one x step, so 0.38 leaves a gap between adjacent
                    // bars.
                    data.setBarWidth(0.38f);
                    data.setValueTextColor(getResources().getColor(R.color.white));
                    spinner_chart.setData(data);
                }

                spinner_chart.setFitBars(true);
                spinner_chart.invalidate();
                if (dataPassListener != null) {
                    // The host receives the model's total on every emission, including when it is
                    // zero.
                    dataPassListener.onDataPass_Single_Screen_Weekly(model.getAll_app_count());
                }

                // A total above zero shows the chart; zero or less hides the chart and shows the
                // no-data image in its place.
                if (model.getAll_app_count()>0){
                    iv_dummy_screen.setVisibility(View.GONE);
                    spinner_chart.setVisibility(View.VISIBLE);
                }else {
                    iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                    iv_dummy_screen.setVisibility(View.VISIBLE);
                    spinner_chart.setVisibility(View.GONE);
                }
                spinner_chart.animateY(Utils.chart_delay_time);

            }
        });
    }
    /**
     * Hours are not wrapped, minutes wrap at 60 and seconds do not appear in the result: 3,780,000
     * ms gives "01 h 03 m", and 90,060,000 ms gives "25 h 01 m".
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = milliseconds / (1000 * 60 * 60);

        return String.format("%02d h %02d m", hours, minutes);
    }

    /**
     * Returns null when the package is not installed; it needs the fragment to be attached,
     * because getActivity() is dereferenced.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
    /**
     * Copies the first size entries of the template for that count; any size other than 1 to 8
     * uses MATERIAL_COLORS_9. A size of 0 yields an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    private int[] getColors(int size) {
        int[] colors = new int[size];
        if (size==1){
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, colors, 0, size);
        }else if (size==2){
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, colors, 0, size);
        }else if (size==3){
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, colors, 0, size);
        }else if (size==4){
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, colors, 0, size);
        }else if (size==5){
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, colors, 0, size);
        }else if (size==6){
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, colors, 0, size);
        }else if (size==7){
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, colors, 0, size);
        }else if (size==8){
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, colors, 0, size);
        }else {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, colors, 0, size);
        }
        return colors;
    }
    /**
     * Uses the same unit rules as the chart formatter but without its zero case, so 0 gives "00s".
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
     * Set in onAttach from the host context; it receives the weekly total on each chart update.
     */
    private OnDataPassListener_Single_Screen_Weekly dataPassListener;
    public interface OnDataPassListener_Single_Screen_Weekly {
        void onDataPass_Single_Screen_Weekly(long alltimeapp);

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement the listener makes attachment fail with a
        // RuntimeException.
        if (context instanceof OnDataPassListener_Single_Screen_Weekly) {
            dataPassListener = (OnDataPassListener_Single_Screen_Weekly) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }
}
