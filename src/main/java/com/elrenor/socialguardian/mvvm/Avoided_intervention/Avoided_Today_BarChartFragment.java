/*
 * Shows, for one selected day, a per-app count for the user's selected apps as either a bar chart
 * or a filled line chart, and reports the totals to the host activity. The constructor supplies
 * parallel month and day lists plus an index into them, and onCreate/onSaveInstanceState carry
 * those across re-creation. onCreateView inflates the layout, binds the views and builds the view
 * model through its factory. onResume then sets the date header and calls
 * get_24hourse_convert_Combine_chart, which observes the view model's LiveData and redraws the
 * CombinedChart on each emission. The host must implement OnDataPassListener_Avoided, or onAttach
 * throws.
 */
package com.elrenor.socialguardian.mvvm.Avoided_intervention;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Avoided_Today_BarChartFragment extends Fragment {
    List<Home_App> app_list;
    int app_size = 0;
    List<Appdata> pakage_list = new ArrayList<>();
    String Avoided_count = "";
    View item_view;
    /**
     * Created in onCreateView and first used from onResume, so every chart call happens after the
     * view exists.
     */
    Avoided_Today_viewmodel todayViewmodel;
    /**
     * Zero-based month values (0 = January), read at the same index as dateNumbers.
     */
    List<Integer> monthNumbers;
    List<Integer> dateNumbers;
    TextView tv_date;
    /**
     * Index into monthNumbers and dateNumbers that selects the day this fragment shows.
     */
    int position;
    ImageView iv_dummy_screen;
    private BarChart spinner_chart;
    private CombinedChart combinedChart;
    /**
     * The LiveData currently observed; trackChartData detaches its observers before it is
     * replaced.
     */
    private LiveData<?> chartData;
    /**
     * The framework uses this no-arg constructor when it re-creates the fragment. onCreate then
     * restores the lists and position from the saved state.
     */
    public Avoided_Today_BarChartFragment(){

    }
    /**
     * monthNumbers and dateNumbers are read in parallel at the same index. Both must hold more
     * than position items.
     */
    public Avoided_Today_BarChartFragment(List<Integer> monthNumbers, List<Integer> dateNumbers, int position) {
        this.monthNumbers = monthNumbers;
        this.dateNumbers = dateNumbers;
        this.position = position;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the constructor did not supply the lists, which is the case after the
        // framework re-creates the fragment with the no-arg constructor; a missing "position" key
        // keeps the current value (0 for a fresh instance).
        if (savedInstanceState != null && monthNumbers == null) {
            monthNumbers = savedInstanceState.getIntegerArrayList("monthNumbers");
            dateNumbers = savedInstanceState.getIntegerArrayList("dateNumbers");
            position = savedInstanceState.getInt("position", position);
        }
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Bundle stores integer lists only as ArrayList, hence the copies; if either list is null,
        // nothing is saved.
        if (monthNumbers != null && dateNumbers != null) {
            outState.putIntegerArrayList("monthNumbers", new ArrayList<>(monthNumbers));
            outState.putIntegerArrayList("dateNumbers", new ArrayList<>(dateNumbers));
            outState.putInt("position", position);
        }
    }
    /**
     * onResume calls the chart method every time the fragment comes back, so without this removal
     * each resume would add another observer to the previous LiveData and redraw the chart several
     * times per change.
     */
    private <T> LiveData<T> trackChartData(LiveData<T> source) {
        if (chartData != null) {
            chartData.removeObservers(getViewLifecycleOwner());
        }
        chartData = source;
        return source;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        initUI();
        Avoided_Today_Repository  avoidedTodayRepository = new   Avoided_Today_Repository ();
        Avoided_Today_viewmodelFactory  avoidedTodayViewmodelFactory = new Avoided_Today_viewmodelFactory(avoidedTodayRepository);
        // The provider is scoped to this fragment, and the factory hands the repository to the
        // view model it creates.
        todayViewmodel  = new ViewModelProvider(this, avoidedTodayViewmodelFactory).get(Avoided_Today_viewmodel.class);
        return item_view;
    }
    @Override
    public void onResume() {
        super.onResume();

        Calendar calendar = Calendar.getInstance();
        // Only day and month are set; a month later than the current one belongs to the previous
        // year. Calendar.MONTH is zero-based, so the list value is taken as 0 = January.
        if (monthNumbers.get(position) > calendar.get(Calendar.MONTH)) {
            calendar.add(Calendar.YEAR, -1);
        }
        calendar.set(Calendar.DAY_OF_MONTH, dateNumbers.get(position));
        calendar.set(Calendar.MONTH, monthNumbers.get(position));
        // Day, abbreviated month name in the default locale, and four-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String formattedDate = dateFormat.format(calendar.getTimeInMillis());
        tv_date.setText(formattedDate);
        pakage_list = Utils.getHome_Addapplist(getActivity());
        // Rebuilds the chart on each resume so counts recorded while the fragment was hidden are
        // picked up.
        get_24hourse_convert_Combine_chart(position);
    }
        /**
         * Must run after item_view is inflated, since every lookup goes through it.
         */
        private void initUI() {
            spinner_chart = item_view.findViewById(R.id.barChart);
            tv_date = item_view.findViewById(R.id.tv_date);
            iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);
            combinedChart =  item_view.findViewById(R.id.combinedChart);
    }

    /**
     * The observer's owner is the fragment's view, and the previous observer is removed before a
     * new one is added. getActivity() is still re-checked inside.
     */
    public void get_24hourse_convert_Combine_chart(int i) {
        // The observer is tied to the view lifecycle, so emissions stop once the view is
        // destroyed.
        trackChartData(todayViewmodel.get_Today_chartdata(i,monthNumbers,dateNumbers,getActivity())).observe(getViewLifecycleOwner(), model -> {
            // An emission can arrive after the fragment is detached; getActivity() is then null
            // and nothing is drawn.
            if ((getActivity() != null)) {
                Calendar calendar1 = Calendar.getInstance();
                if (monthNumbers.get(i) > calendar1.get(Calendar.MONTH)) {
                    calendar1.add(Calendar.YEAR, -1);
                }
                calendar1.set(Calendar.DAY_OF_MONTH, dateNumbers.get(i));
                calendar1.set(Calendar.MONTH, monthNumbers.get(i));
                calendar1.set(Calendar.HOUR_OF_DAY, 00);
                calendar1.set(Calendar.MINUTE, 00);
                calendar1.set(Calendar.SECOND, 00);
                calendar1.set(Calendar.MILLISECOND, 00);
                long onTime = calendar1.getTimeInMillis();
                calendar1.set(Calendar.DAY_OF_MONTH, dateNumbers.get(i));
                calendar1.set(Calendar.HOUR_OF_DAY, 23);
                calendar1.set(Calendar.MINUTE, 59);
                calendar1.set(Calendar.SECOND, 59);
                calendar1.set(Calendar.MILLISECOND, 999);
                long offTime = calendar1.getTimeInMillis();

                // The repository assigns bar x values 0, 1, 2… in label order, so the label at
                // index n names the bar at x = n.
                List labels1 = new ArrayList();
                labels1.addAll(model.getLabels());

                combinedChart.getDescription().setEnabled(false);
                combinedChart.setPinchZoom(true);
                combinedChart.setDrawGridBackground(false);

                YAxis yAxis = combinedChart.getAxisLeft();
                yAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                yAxis.setGridColor(getActivity().getColor(R.color.line_color));
                yAxis.setGridLineWidth(1.2f);
                yAxis.setTextSize(10f);
                yAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                combinedChart.getAxisRight().setEnabled(false);

                XAxis xAxis = combinedChart.getXAxis();
                // Starting at -0.5 leaves half a unit of room left of the bar at x = 0.
                xAxis.setAxisMinimum(-0.5f);
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
                xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                // A step of 1 puts at most one label on each integer x, which is what the
                // index-based formatter expects.
                xAxis.setGranularity(1f); // Set granularity to 1 unit
                xAxis.setLabelCount(12);

                // With no entries there is no index to label, so axis labels are hidden.
                if (model.getBarEntries().size() == 0) {
                    xAxis.setDrawLabels(false);
                } else {
                    xAxis.setDrawLabels(true);
                }
                xAxis.setValueFormatter(new IndexAxisValueFormatter(labels1));
                xAxis.setTextSize(10f);
                // The axis always ends at 12, whatever the number of bars.
                xAxis.setAxisMaximum(12);


                combinedChart.setDragEnabled(true); // Enable dragging
                combinedChart.setScaleEnabled(true); // Enable scaling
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
                combinedChart.setVisibleXRangeMaximum(5); // Show 5 entries at a time
                // Bars come straight from the model; the x of each entry is its index in the label
                // list.
                BarDataSet set1 = new BarDataSet(model.getBarEntries(), "");
                set1.setDrawIcons(false);
                set1.setDrawValues(true);
                set1.setColors(getColors(app_size));
                set1.setValueTextColor(getResources().getColor(R.color.trans_color));
                set1.setStackLabels(new String[]{""});
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();

                dataSets.add(set1);

                List barEntries = model.getBarEntries();

// Create a list of Entry using data from barEntries
                List<Entry> lineEntries = new ArrayList<>();
                for (Object entry : barEntries) {
                    BarEntry barEntry = (BarEntry) entry;
                    lineEntries.add(new Entry(barEntry.getX(), barEntry.getY()));
                }
                LineDataSet lineDataSet = new LineDataSet(lineEntries, "Line Data");
                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillColor(getActivity().getColor(R.color.tb_select_txt_50)); // Set the fill color here
                LineData lineData = new LineData(lineDataSet);
                lineData.setValueTextColor(getResources().getColor(R.color.trans_color));

                lineData.setDrawValues(true);

                lineDataSet.setLineWidth(3f);
                lineDataSet.setCircleRadius(5f);
                // Smooths the line between points instead of drawing straight segments.
                lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                lineDataSet.setColors(new int[]{getActivity().getColor(R.color.c_1)});

                set1.setDrawIcons(false);
                set1.setDrawValues(true);
                // This replaces the colors set earlier, so every bar takes the first color of
                // MATERIAL_COLORS_ONE.
                set1.setColors(getColors(1));
                set1.setValueTextColor(getResources().getColor(R.color.trans_color));
                set1.setStackLabels(new String[]{""});


                dataSets.add(set1);


                BarData data = new BarData(dataSets);
                combinedChart.setDrawValueAboveBar(false);
                data.setValueTextColor(getResources().getColor(R.color.trans_color));
                // Width is in x-axis units, so each bar fills a fifth of its slot.
                data.setBarWidth(0.2f);

                CombinedData combinedData = new CombinedData();
                // The CHART_OPTION preference chooses the mode: true shows only the line data,
                // false only the bar data.
                if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
                    combinedData.setData(lineData);
                } else {
                    combinedData.setData(data);
                }

                try {
                    // When there are no entries, the chart keeps its previous data; it is hidden
                    // further down in that case anyway.
                    if (!model.getBarEntries().isEmpty()) {
                        combinedChart.setData(combinedData);
                        if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {

                        } else {
                            // The rounded-corner renderer is installed only in bar mode, with the
                            // radius from Utils.BAR_CHART_RADIUS.
                            RoundedBarChart roundedBarChart = new RoundedBarChart(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler());
                            roundedBarChart.setmRadius(Utils.BAR_CHART_RADIUS);
                            combinedChart.setRenderer(roundedBarChart);

                        }


                    }
                } catch (Exception e) {
                    // The exception is only printed, so the listener call and visibility switch
                    // below still run.
                    e.printStackTrace();
                }

                combinedChart.getDescription().setEnabled(false);
                combinedChart.setDrawGridBackground(false);


                // The listener is the host activity captured in onAttach; it receives the total
                // and the per-app list on every emission.
                if (dataPassListener != null) {
                    dataPassListener.onDataPass_Avoided_Today(model.getAll_app_count(), model.getAvoided_app_list());
                }

                // A total of zero swaps the chart for the no-data placeholder image.
                if (model.getAll_app_count() > 0) {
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
                combinedChart.invalidate();
                combinedChart.setEnabled(false);

            }
        });
    }
    /**
     * Hours are not wrapped and seconds are computed but not printed. Example: 90,061,000 ms gives
     * 25 hours and 1501 % 60 = 1 minute, so "25 h 01 m".
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = milliseconds / (1000 * 3600);
        return String.format("%02d h %02d m", hours, minutes);
    }
    public Drawable getAppIconByPackageName(String packageName) {
        Drawable appIcon = null;
        try {
            // Uses getActivity(), so the fragment must be attached.
            PackageManager packageManager = getActivity().getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
            appIcon = appInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            // Package not found: no icon
        }
        // Null when the package is not installed.
        return appIcon;
    }
    /**
     * A count from 1 to 8 copies from the palette of that size, and any other count copies from
     * MATERIAL_COLORS_9. count must not be negative and must not exceed the chosen palette's
     * length, or allocation or arraycopy throws; 0 returns an empty array.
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
     * Only the largest nonzero unit is shown. Example: 5,400,000 ms is 1 h 30 m and gives "01h";
     * 45,000 ms gives "45s"; 0 gives "00s".
     */
    public String millisecondsToTime1(long milliseconds) {
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;

        String formattedTime;

        if (hours > 0) {
            formattedTime = String.format("%02dh", hours);
        } else if (minutes > 0) {
            formattedTime = String.format("%02dm", minutes);
        } else {
            formattedTime = String.format("%02ds", seconds);
        }

        return formattedTime;
    }

    /**
     * Implemented by the host activity, which gets the day's total and the per-app list.
     */
    public interface OnDataPassListener_Avoided {
        void onDataPass_Avoided_Today(long all_app_count, List<Avoided_data> avoided_app_list);
    }

    private OnDataPassListener_Avoided dataPassListener;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is the only listener, and attaching to any other context fails at
        // once.
        if (context instanceof OnDataPassListener_Avoided) {
            dataPassListener = (OnDataPassListener_Avoided) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }
}
