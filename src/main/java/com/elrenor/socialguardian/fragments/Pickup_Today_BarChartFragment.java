/*
 * Shows the pickup counts for one chosen day as a chart, where the day is picked by an index into
 * parallel lists of month and day-of-month numbers. onCreate restores those lists from saved
 * state, onCreateView inflates the layout and gets the view model, and onResume sets the date
 * label and asks the view model for that day's chart data. The observer builds either a filled
 * curved line or rounded bars, depending on the CHART_OPTION preference. It then shows the chart
 * or a placeholder image based on the total count, and passes that total to the host activity,
 * which onAttach requires to implement the listener interface.
 */
package com.elrenor.socialguardian.fragments;

import android.content.Context;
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
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Pickup_Today_BarChartFragment extends Fragment {
    View item_view;
    TextView tv_date;
    /**
     * Index into monthNumbers and dateNumbers that selects the day shown; it is also passed to the
     * view model with both lists.
     */
    int position;
    List<Integer> monthNumbers, dateNumbers;
    List<Home_App> app_list;
    int app_size = 0;
    /**
     * Reloaded from Utils.getHome_Addapplist on every resume, just before the chart data is
     * requested.
     */
    List<Appdata> pakage_list = new ArrayList<>();
    CombinedChart combinedChart;
    String Avoided_count = "";
    /**
     * Set in onAttach from the host context; it receives the total pickup count each time the
     * observed chart data changes.
     */
    private OnDataPassListener_Pickup dataPassListener;
    Pickup_Today_viewmodel todayViewmodel;
    private BarChart spinner_chart;
    ImageView iv_dummy_screen;

    /**
     * The framework uses this constructor when it recreates the fragment, so the lists and
     * position then come only from the bundle read in onCreate.
     */
    public Pickup_Today_BarChartFragment() {
    }

    /**
     * monthNumbers and dateNumbers must both hold an element at index i before onResume runs. The
     * no-argument constructor leaves them null until onCreate restores them from the saved state.
     */
    public Pickup_Today_BarChartFragment(List<Integer> monthNumbers, List<Integer> dateNumbers, int i) {
        this.monthNumbers = monthNumbers;
        this.dateNumbers = dateNumbers;
        position = i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the lists are still null, which happens when the fragment was rebuilt
        // through the no-argument constructor; an instance built with lists keeps its own. If the
        // key is missing, position keeps its current value.
        if (savedInstanceState != null && monthNumbers == null) {
            monthNumbers = savedInstanceState.getIntegerArrayList("monthNumbers");
            dateNumbers = savedInstanceState.getIntegerArrayList("dateNumbers");
            position = savedInstanceState.getInt("position", position);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Bundle needs ArrayList<Integer>, so copies are stored. Nothing is saved if either list
        // is null, and a later restore then finds no keys.
        if (monthNumbers != null && dateNumbers != null) {
            outState.putIntegerArrayList("monthNumbers", new ArrayList<>(monthNumbers));
            outState.putIntegerArrayList("dateNumbers", new ArrayList<>(dateNumbers));
            outState.putInt("position", position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        item_view = inflater.inflate(R.layout.fragment_pickup_bar_chart, container, false);
        initUI();

        // The provider is scoped to this fragment. If a view model already exists for it, the
        // provider returns that one and the factory with this new repository goes unused.
        Pickup_Today_Repository repository = new Pickup_Today_Repository();
        Pickup_Today_viewmodelFactory factory = new Pickup_Today_viewmodelFactory(repository);
        todayViewmodel = new ViewModelProvider(this, factory).get(Pickup_Today_viewmodel.class);

        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so the month list must hold 0-11 values. The time of day
        // stays that of the current moment, and a month later than the current one belongs to
        // the previous year.
        if (monthNumbers.get(position) > calendar.get(Calendar.MONTH)) {
            // Worked case: if the current month is 2 (March) and the stored month is 11
            // (December), 11 > 2, so the year is moved back one before the month is set.
            calendar.add(Calendar.YEAR, -1);
        }
        // Calendar is lenient by default, so a day past the end of the target month rolls forward;
        // for example, day 31 with month 3 (April) resolves to the first of May.
        calendar.set(Calendar.DAY_OF_MONTH, dateNumbers.get(position));
        calendar.set(Calendar.MONTH, monthNumbers.get(position));
        // Gives the day, the month name abbreviated in the device locale, and a four-digit year,
        // joined by hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String date = sdf.format(calendar.getTimeInMillis());
        tv_date.setText(date);

        pakage_list = Utils.getHome_Addapplist(getActivity());
        // Uses the field position, so the chart and the date label always refer to the same day.
        get_24hourse_convert_Barchart(position);

    }

    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
        combinedChart = item_view.findViewById(R.id.combinedChart);

    }

    public void get_24hourse_convert_Barchart(int position) {
        // The observer is bound to the fragment's view lifecycle, so it is removed when the view
        // is destroyed. The getActivity() check below stays as a guard.
        LiveData<BarModel> chartData = todayViewmodel.get_Pickup_Today_chartdata(position,monthNumbers,dateNumbers,getActivity());
        // Clears the observers this view owner placed on the returned LiveData before adding a new
        // one. When the view model returns the same instance, repeated onResume calls then leave a
        // single observer rather than several that each redraw the chart.
        chartData.removeObservers(getViewLifecycleOwner());
        chartData.observe(getViewLifecycleOwner(), new Observer<BarModel>() {
            @Override
            public void onChanged(BarModel model) {
                try {
                    // Every color lookup below goes through getActivity(), so the whole build is
                    // skipped while the fragment is detached.
                    if (getActivity() !=null){
                        // This copy is only used to decide whether the x-axis labels are drawn.
                        ArrayList<BarEntry> arrayList = new ArrayList<>();
                        arrayList.addAll(model.getBarEntries());
                        combinedChart.getDescription().setEnabled(false);
                        combinedChart.setPinchZoom(false);
                        combinedChart.setDrawGridBackground(false);
                        combinedChart.setPinchZoom(false);

                        combinedChart.setDrawGridBackground(false);
                        YAxis yAxis = combinedChart.getAxisLeft();
                        yAxis.setAxisMinimum(0);
                        yAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                        yAxis.setGridColor(getActivity().getColor(R.color.line_color));
                        yAxis.setGridLineWidth(1.2f);

                        yAxis.setTextSize(10f);
                        yAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                        combinedChart.getAxisRight().setEnabled(false);
                        XAxis xAxis = combinedChart.getXAxis();
                        // With a minimum of -0.5, a maximum of 13 and a granularity of 1,
                        // whole-number slots 0 through 12 each fit a bar, with half a unit of
                        // margin on the left. The label at index i of model.getLabels() appears
                        // under x = i.
                        xAxis.setAxisMinimum(-0.5f);
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                        xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
                        xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                        xAxis.setGranularity(1f);
                        xAxis.setLabelCount(13);
                        xAxis.setAxisMaximum(13);
                        xAxis.setValueFormatter(new IndexAxisValueFormatter(model.getLabels()));
                        xAxis.setTextSize(10f);


                        combinedChart.setDragEnabled(true);
                        combinedChart.setScaleEnabled(true);
                        combinedChart.getDescription().setEnabled(false);

                        // Labels are hidden when there are no entries, so an empty day shows no
                        // stray axis text.
                        if (arrayList.size() == 0) {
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
                        // The legend settings above and below stay stored, but nothing is drawn
                        // while the legend is disabled.
                        legend.setEnabled(false);
                        legend.setFormSize(8f);
                        legend.setFormToTextSpace(4f);
                        legend.setXEntrySpace(6f);

                        // Matches the axis span of 13 units, so the full range fits the view
                        // without scrolling.
                        combinedChart.setVisibleXRangeMaximum(13);
                        BarDataSet set = new BarDataSet(model.getBarEntries(), "");
                        set.setDrawIcons(false);
                        set.setDrawValues(true);

                        set.setColors(getColors(app_size));
                        set.setValueTextColor(getResources().getColor(R.color.trans_color));
                        set.setStackLabels(new String[]{""});
                        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                        dataSets.add(set);

                        // Each bar entry is copied into a plain Entry with the same x and y, so
                        // the line view plots exactly the points the bar view would.
                        List<BarEntry> barEntries = model.getBarEntries();
                        List<Entry> entries = new ArrayList<>();
                        for (BarEntry data : barEntries) {
                            entries.add(new Entry(data.getX(), data.getY()));
                        }

                        LineDataSet set_line = new LineDataSet(entries, "Line Data");
                        set_line.setDrawFilled(true);

                        set_line.setFillColor(getActivity().getColor(R.color.tb_select_txt_50));
                        LineData data_line = new LineData(set_line);
                        data_line.setValueTextColor(getResources().getColor(R.color.trans_color));
                        data_line.setDrawValues(true);

                        set_line.setLineWidth(3f);
                        set_line.setCircleRadius(5f);
                        set_line.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                        set_line.setColors(new int[]{getActivity().getColor(R.color.c_1)});

                        set.setDrawIcons(false);
                        set.setDrawValues(true);

                        set.setColors(getColors(1));
                        set.setValueTextColor(getResources().getColor(R.color.trans_color));
                        set.setStackLabels(new String[]{""});
                        dataSets.add(set);

                        // A bar width of 0.6 x-units leaves a gap of 0.4 between neighbouring
                        // bars.
                        BarData barData = new BarData(dataSets);
                        combinedChart.setDrawValueAboveBar(false);
                        barData.setValueTextColor(getResources().getColor(R.color.trans_color));
                        barData.setBarWidth(0.6f);

                        // CHART_OPTION selects the line chart, otherwise rounded bars are shown
                        CombinedData combinedData = new CombinedData();
                        // Only one of the two data objects is attached, so the combined chart
                        // draws either the line or the bars, never both.
                        if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)){
                            combinedData.setData(data_line);
                        } else {
                            combinedData.setData(barData);
                        }

                        try {
                            // When the total is zero, setData is skipped and the chart is hidden
                            // further down, so any data it held before stays out of view.
                            if (model.getAll_app_count() != 0) {
                                combinedChart.setData(combinedData);
                                if (!Utils.getPrefrenc_boolean(getActivity(),Utils.CHART_OPTION)){
                                    // The custom renderer is installed only in bar mode, with its
                                    // radius taken from Utils.BAR_CHART_RADIUS; line mode keeps
                                    // the chart's current renderer.
                                    RoundedBarChart newRenderer = new RoundedBarChart(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler());
                                    newRenderer.setmRadius(Utils.BAR_CHART_RADIUS);
                                    combinedChart.setRenderer(newRenderer);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        combinedChart.getDescription().setEnabled(false);
                        combinedChart.setDrawGridBackground(false);


                        // Runs on every change, including when the total is zero, so the host can
                        // update its own count display each time.
                        if (dataPassListener != null) {
                            dataPassListener.onDataPass_Pickup_Today(model.getAll_app_count());
                        }
                        // Either the placeholder image or the chart is visible, never both, based
                        // on whether any pickups were counted.
                        if (model.getAll_app_count() > 0) {
                            iv_dummy_screen.setVisibility(View.GONE);
                            combinedChart.setVisibility(View.VISIBLE);
                        } else {
                            iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                            iv_dummy_screen.setVisibility(View.VISIBLE);
                            combinedChart.setVisibility(View.GONE);
                        }


                        combinedChart.animateXY(Utils.CHART_ANIMATIONX, Utils.CHART_ANIMATIONY, Easing.Linear);
                        Animation m = new Animation() {
                        };
                        combinedChart.setAnimation(m);

                        // Starts a Y-only animation whose duration in milliseconds is
                        // Utils.chart_delay_time, after the XY animation above.
                        combinedChart.animateY(Utils.chart_delay_time);

                        combinedChart.invalidate();
                        combinedChart.setEnabled(false);

                    }
                } catch (Exception e){
                    // Any exception while building the chart is printed, not rethrown, so a failed
                    // update leaves the views as they were.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Hours are not wrapped at 24, and only hours and minutes are formatted. For example,
     * 90,061,000 ms gives 25 h and 1 m, shown as "25 h 01 m".
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = milliseconds / (1000 * 60 * 60);

        return String.format("%02d h %02d m", hours, minutes);
    }


    /**
     * Returns null when the package manager does not know the package, so callers must handle a
     * missing icon.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        Drawable icon;
        try {
            PackageManager pm = getActivity().getPackageManager();
            icon = pm.getApplicationInfo(packageName, 0).loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return icon;
    }

    /**
     * Copies the first size colors from the palette kept for that stack size, and any size not in
     * 1 to 8 uses MATERIAL_COLORS_9. A size of 0 reaches that last branch and yields an empty
     * array.
     */
    private int[] getColors(int size) {
        int stacksize = size;

        // have as many colors as stack-values per entry
        int[] colors = new int[stacksize];

        if (size == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, colors, 0, size);

        } else if (size == 2) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, colors, 0, size);

        } else if (size == 3) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, colors, 0, size);

        } else if (size == 4) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, colors, 0, size);

        } else if (size == 5) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, colors, 0, size);

        } else if (size == 6) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, colors, 0, size);

        } else if (size == 7) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, colors, 0, size);

        } else if (size == 8) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, colors, 0, size);

        } else {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, colors, 0, size);

        }

        return colors;
    }


    /**
     * Reports only the largest nonzero unit. For example, 3,700,000 ms gives "01h", 125,000 ms
     * gives "02m", and 0 gives "00s".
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
     * The host activity implements this to receive the day's total pickup count from the observer.
     */
    public interface OnDataPassListener_Pickup {
        void onDataPass_Pickup_Today(long data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with a RuntimeException unless the host context implements the listener,
        // so every attached instance has a listener to report to.
        if (context instanceof OnDataPassListener_Pickup) {
            dataPassListener = (OnDataPassListener_Pickup) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }

}
