/*
 * Renders one app's usage for a selected day as a bar chart and reports that day's total to the
 * host activity. onCreate restores the day lists, index and package name from the saved bundle,
 * and onSaveInstanceState writes them back. onCreateView inflates the layout and builds the view
 * model. Each onResume formats the selected date into tv_date and subscribes to the view model's
 * LiveData. Every emission reconfigures the axes, legend and renderer, loads the bars, passes
 * getAll_app_count to the host through OnDataPassListener_Single_Screen, and shows either the
 * chart or a placeholder image.
 */
package com.elrenor.socialguardian.mvvm.Screen_time_Singale_App;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Shows one app's screen time for a single day as an hourly bar chart. position selects the day
 * from monthNumbers and dateNumbers.
 */
public class OneApp_Screen_Today_BarChartFragment extends Fragment {
    private BarChart spinner_chart;
    int app_size = 0;
    TextView tv_date;
    /**
     * Replaced with a fresh copy of the model's app list on every LiveData emission.
     */
    List<Home_App> app_list;
    /**
     * Reloaded from Utils.getHome_Addapplist on each onResume.
     */
    List<Appdata> pakage_list = new ArrayList<>();
    String Avoided_count = "";

    /**
     * Root view set in onCreateView; initUI looks up its children here, so it must be assigned
     * before initUI runs.
     */
    View item_view;
    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so the same instance is
     * returned while the fragment's ViewModelStore lives.
     */
    Stats_Today_viewmodel todayViewmodel;
    List<Integer> monthNumbers;
    List<Integer> dateNumbers;
    int position;
    String packageName;
    ImageView iv_dummy_screen;

    /**
     * Set in onAttach to the host activity, which must implement the interface.
     */
    private OnDataPassListener_Single_Screen dataPassListener;


    /**
     * Leaves the day-selection fields unset; onCreate fills them from the saved bundle when one
     * exists.
     */
    public OneApp_Screen_Today_BarChartFragment() {
    }

    /**
     * monthNumbers and dateNumbers are indexed in parallel by position, so both must hold an entry
     * at that index.
     */
    public OneApp_Screen_Today_BarChartFragment(List<Integer> monthNumbers, List<Integer> dateNumbers, int position, String packageName) {
        this.monthNumbers = monthNumbers;
        this.dateNumbers = dateNumbers;
        this.position = position;
        this.packageName = packageName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the constructor supplied nothing, which is the case when the
        // framework recreates the fragment through the no-arg constructor; the keys match those
        // written in onSaveInstanceState.
        if (savedInstanceState != null && monthNumbers == null) {
            monthNumbers = savedInstanceState.getIntegerArrayList("monthNumbers");
            dateNumbers = savedInstanceState.getIntegerArrayList("dateNumbers");
            position = savedInstanceState.getInt("position");
            packageName = savedInstanceState.getString("packageName");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Bundle needs ArrayList, hence the copies. Nothing is written unless both lists exist,
        // and then getIntegerArrayList returns null for these keys on restore.
        if (monthNumbers != null && dateNumbers != null) {
            outState.putIntegerArrayList("monthNumbers", new ArrayList<>(monthNumbers));
            outState.putIntegerArrayList("dateNumbers", new ArrayList<>(dateNumbers));
            outState.putInt("position", position);
            outState.putString("packageName", packageName);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        initUI();

        Stats_Today_Repository stats_today_repository = new Stats_Today_Repository();
        Stats_Today_viewmodelFactory stats_today_viewmodelFactory = new Stats_Today_viewmodelFactory(stats_today_repository);
        // The factory hands the repository to the view model's constructor.
        todayViewmodel = new ViewModelProvider(this, stats_today_viewmodelFactory).get(Stats_Today_viewmodel.class);


        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Calendar calendar = Calendar.getInstance();
        // A month later than the current one belongs to the previous year. The month value must
        // be zero-based because Calendar.MONTH is.
        if (monthNumbers.get(position) > calendar.get(Calendar.MONTH)) {
            calendar.add(Calendar.YEAR, -1);
        }
        // Example: with the current month 2, a stored month of 11 and date 25, the year is stepped
        // back first, so the calendar lands on the 25th of the 11th month of the previous year.
        calendar.set(Calendar.DAY_OF_MONTH, dateNumbers.get(position));
        calendar.set(Calendar.MONTH, monthNumbers.get(position));
        // Produces two-digit day, short month name and four-digit year joined by hyphens, in the
        // device's default locale.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String formattedDateTime = dateFormatter.format(calendar.getTimeInMillis());

        tv_date.setText(formattedDateTime);


        pakage_list = Utils.getHome_Addapplist(getActivity());

        // Passes the field position, the same index used for the date shown above.
        get_24hourse_convert_Spinner(position);

    }

    private void initUI() {

        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);

    }


    public void get_24hourse_convert_Spinner(int position) {
        // Bound to the fragment's view lifecycle. The observer added on the previous resume is
        // removed first, so each onResume leaves one observer.
        LiveData<BarModel> todayData = todayViewmodel.get_Single_Screen_Today_chartdata(position, monthNumbers, dateNumbers, getActivity(), packageName);
        todayData.removeObservers(getViewLifecycleOwner());
        todayData.observe(getViewLifecycleOwner(), new Observer<BarModel>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onChanged(BarModel barChartHolder) {
                // Colors are read through getActivity(), so the whole update is skipped when the
                // fragment has no host.
                if (getActivity() != null) {
                    app_list = new ArrayList<>();
                    app_list.addAll(barChartHolder.getApp_list());
                    spinner_chart.getDescription().setEnabled(false);
                    spinner_chart.setPinchZoom(false);
                    spinner_chart.setDrawGridBackground(false);
                    spinner_chart.setPinchZoom(false);
                    spinner_chart.setDrawGridBackground(false);
                    // Values are milliseconds, and only the largest non-zero unit is shown,
                    // truncated. Example: 5,400,000 gives hours 1, so "01h". 90,000 gives "01m"
                    // and 45,000 gives "45s". Any value from 1 to 999 gives "00s", while exactly 0
                    // short-circuits to "0s".
                    ValueFormatter barDataSetFormatter = new ValueFormatter() {

                        @Override
                        public String getFormattedValue(float value) {
                            long millis = (long) value;
                            if (value == 0) {
                                return "0s";
                            }
                            long hours = TimeUnit.MILLISECONDS.toHours(millis);
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;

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
                    leftAxis.setValueFormatter(barDataSetFormatter);
                    leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
                    leftAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                    leftAxis.setGridColor(getActivity().getColor(R.color.line_color));
                    leftAxis.setGridLineWidth(1.2F);
                    leftAxis.setTextSize(10F);
                    leftAxis.setTextColor(getActivity().getColor(R.color.chart_text));


                    // These three calls override the matching settings above, so the left-axis
                    // labels end up in trans_color rather than chart_text.
                    leftAxis.setAxisLineColor(getResources().getColor(R.color.trans_color));
                    leftAxis.setGridColor(getResources().getColor(R.color.line_color));
                    leftAxis.setTextColor(getResources().getColor(R.color.trans_color));


                    spinner_chart.getAxisRight().setEnabled(false);


                    XAxis xAxis = spinner_chart.getXAxis();
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setAxisLineColor(getResources().getColor(R.color.line_color));
                    xAxis.setGridColor(getResources().getColor(R.color.trans_color));
                    xAxis.setTextColor(getResources().getColor(R.color.chart_text));


                    // IndexAxisValueFormatter looks up a label by x index, so getLabels()[i] names
                    // the bar at x = i; the axis spans x from 2 to 12 with one label per unit.
                    xAxis.setGranularity(1f);
                    xAxis.setLabelCount(13);
                    xAxis.setAxisMaximum(12);
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(barChartHolder.getLabels()));
                    xAxis.setTextSize(10f);
                    xAxis.setAxisMinimum(2);


                    spinner_chart.setDragEnabled(false);
                    spinner_chart.setScaleEnabled(true);

                    spinner_chart.getDescription().setEnabled(false);
                    // Hides x labels when the model has no bar entries.
                    xAxis.setDrawLabels(barChartHolder.getBarEntries().size() != 0);


                    Legend legend = spinner_chart.getLegend();
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    legend.setTextColor(getActivity().getColor(R.color.black));
                    legend.setDrawInside(false);
                    legend.setFormSize(8f);
                    legend.setFormToTextSpace(4f);
                    legend.setXEntrySpace(6f);
                    // The legend is configured above but disabled here, so those settings do not
                    // show.
                    legend.setEnabled(false);

                    // Allows at most 13 x units on screen and scrolls the view's left edge to x =
                    // 1.
                    spinner_chart.setVisibleXRangeMaximum(13);
                    spinner_chart.moveViewToX(1);

                    BarDataSet set = new BarDataSet(barChartHolder.getBarEntries(), "");
                    set.setDrawIcons(false);

                    spinner_chart.setFitBars(false);
                    set.setDrawValues(true);

                    // A single color copied from MATERIAL_COLORS_ONE, so every bar is drawn in the
                    // same color.
                    int[] xVals = getColors(1);
                    set.setColors(xVals);
                    set.setValueTextColor(getResources().getColor(R.color.trans_color));

                    // One empty stack label, matching the single color.
                    set.setStackLabels(new String[]{""});
                    set.setValueFormatter(barDataSetFormatter);
                    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                    dataSets.add(set);

                    BarData data = new BarData(dataSets);
                    spinner_chart.setDrawValueAboveBar(true);
                    // BarData applies this to each of its data sets, so value labels end up white,
                    // overriding the set's trans_color from above.
                    data.setValueTextColor(getResources().getColor(R.color.white));

                    // A new renderer is built on every emission, and bar corners are rounded by
                    // Utils.BAR_CHART_RADIUS_CUSTOME.
                    CustomBarChartRender renderer = new CustomBarChartRender(spinner_chart,
                            spinner_chart.getAnimator(),
                            spinner_chart.getViewPortHandler()); // create a custom bar render
                    renderer.setRadius(Utils.BAR_CHART_RADIUS_CUSTOME); // sets the bar corners radius
                    spinner_chart.setRenderer(renderer);


                    // The bar width is 0.5 x units, and fitting is switched on only after the data
                    // has been set.
                    data.setBarWidth(0.5F);
                    spinner_chart.setData(data);
                    spinner_chart.setFitBars(true);
                    spinner_chart.invalidate();
                    // Sends the day's total to the host on every emission, not only the first.
                    if (dataPassListener != null) {
                        dataPassListener.onDataPass_Screen_Single_Today(barChartHolder.getAll_app_count());
                    }

                    // A count of zero swaps the chart for the chart_no_data image; any positive
                    // count shows the chart.
                    if (barChartHolder.getAll_app_count() > 0) {
                        iv_dummy_screen.setVisibility(View.GONE);
                        spinner_chart.setVisibility(View.VISIBLE);
                    } else {
                        iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                        iv_dummy_screen.setVisibility(View.VISIBLE);
                        spinner_chart.setVisibility(View.GONE);
                    }
                    // The Y animation replays on every emission for Utils.chart_delay_time.
                    spinner_chart.animateY(Utils.chart_delay_time);
                }
            }
        });


    }

    /**
     * Returns whole hours and minutes, and seconds never reach the output. Example: 3,780,000 ms
     * is 63 minutes, giving "01 h 03 m". Hours do not wrap at 24, so 90,000,000 ms gives "25 h 00
     * m".
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = (milliseconds / (1000 * 60 * 60));

        return String.format("%02d h %02d m", hours, minutes);
    }

    /**
     * Returns null when no installed package has this name; it needs an attached activity to reach
     * the PackageManager.
     */
    public Drawable getAppIconByPackageName(String pkname) {
        Drawable drawable = null;
        try {
            PackageManager pm = getActivity().getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(pkname, 0);
            drawable = applicationInfo.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return drawable;
    }

    /**
     * Copies the first len colors from the template named for that length. Any len above 8 falls
     * to MATERIAL_COLORS_9, and arraycopy throws if that template holds fewer than len entries. A
     * len of 0 also takes that branch and yields an empty array.
     */
    private int[] getColors(int len) {
        int[] out = new int[len];
        if (len == 1) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, out, 0, len);
        } else if (len == 2) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, out, 0, len);
        } else if (len == 3) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, out, 0, len);
        } else if (len == 4) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, out, 0, len);
        } else if (len == 5) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, out, 0, len);
        } else if (len == 6) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, out, 0, len);
        } else if (len == 7) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, out, 0, len);
        } else if (len == 8) {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, out, 0, len);
        } else {
            System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, out, 0, len);
        }
        return out;
    }

    @SuppressLint("DefaultLocale")
    public String millisecondsToTime1(long millis) {

        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;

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

        // Verify that the host activity implements the callback interface
        if (!(context instanceof OnDataPassListener_Single_Screen)) {
            throw new RuntimeException(context
                    + " must implement OnDataPassListener");
        }
        dataPassListener = (OnDataPassListener_Single_Screen) context;
    }

    /**
     * Receives getAll_app_count from each chart emission, as a long.
     */
    public interface OnDataPassListener_Single_Screen {
        void onDataPass_Screen_Single_Today(long data);
    }

}
