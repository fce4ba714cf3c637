/*
 * Shows one day's per-app usage time as a bar chart. Each fragment is one page of a set built from
 * parallel month and day lists plus an index into them. The constructor arguments are written to
 * the saved state and read back in onCreate, because a recreated fragment is built through the
 * no-argument constructor. onCreateView inflates the layout and gets a fragment-scoped view model.
 * Each onResume writes the date label, asks the view model for that day's LiveData and observes
 * it. Each emitted model restyles the chart, replaces its data, passes the total and app list to
 * the host activity, and shows the chart when the total is above zero.
 */
package com.elrenor.socialguardian.mvvm.Screen_time;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.icu.text.SimpleDateFormat;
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
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Screen_Today_BarChartFragment extends Fragment {

    View item_view;
    private BarChart spinner_chart;
    Stats_Today_viewmodel todayViewmodel;
    TextView tv_date;
    /**
     * Size of the app list from the latest emitted model; zero until the first emission.
     */
    int app_size = 0;
    ImageView iv_dummy_screen;
    List<Appdata> pakage_list = new ArrayList<>();
    String Avoided_count = "";
    /**
     * New copy of the latest model's app list; this same list is passed to the host listener.
     */
    List<Home_App> app_list;

    List<Integer> monthNumbers;
    List<Integer> dateNumbers;


    /**
     * Index of the day shown; onResume reads it from both lists and passes it to the view model.
     */
    int position;

    /**
     * position must be a valid index into both lists. monthNumbers holds Calendar month indexes,
     * where 0 is January, and dateNumbers holds days of the month.
     */
    public Screen_Today_BarChartFragment(List<Integer> monthNumbers, List<Integer> dateNumbers, int position) {
        this.monthNumbers = monthNumbers;
        this.dateNumbers = dateNumbers;
        this.position = position;
    }

    /**
     * Used when the system recreates the fragment. The lists and index are then filled from saved
     * state in onCreate, and they stay null if nothing was saved.
     */
    public Screen_Today_BarChartFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The month key stands for all three values. It is written only when both lists were
        // non-null, so if it is present, the day list and index were saved too.
        if (savedInstanceState != null && savedInstanceState.containsKey("monthNumbers")) {
            monthNumbers = savedInstanceState.getIntegerArrayList("monthNumbers");
            dateNumbers = savedInstanceState.getIntegerArrayList("dateNumbers");
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (monthNumbers != null && dateNumbers != null) {
            // Bundle stores integer lists only as ArrayList, so each list is copied into one.
            // Nothing is saved while either list is null.
            outState.putIntegerArrayList("monthNumbers", new ArrayList<>(monthNumbers));
            outState.putIntegerArrayList("dateNumbers", new ArrayList<>(dateNumbers));
            outState.putInt("position", position);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        initUI();
        // The factory is built on every call, but ViewModelProvider uses it only when it holds no
        // view model of this class for this fragment yet. The same instance therefore survives
        // configuration changes.
        Stats_Today_Repository repository = new Stats_Today_Repository();
        Stats_Today_viewmodelFactory factory = new Stats_Today_viewmodelFactory(repository);
        todayViewmodel = new ViewModelProvider(this, factory).get(Stats_Today_viewmodel.class);

        return item_view;
    }

    @Override
    public void onResume() {
        // Runs every time the fragment returns to the foreground, so the date text and chart are
        // rebuilt each time. monthNumbers, dateNumbers and position must be set by then.
        super.onResume();
        // Only day and month are set; time of day stays at now, and a month later than the current
        // one belongs to the previous year. Example: day 5 with month index 2 gives "05-03-"
        // followed by the current year.
        Calendar calendar = Calendar.getInstance();
        if (monthNumbers.get(position) > calendar.get(Calendar.MONTH)) {
            calendar.add(Calendar.YEAR, -1);
        }
        calendar.set(Calendar.DAY_OF_MONTH, dateNumbers.get(position));
        calendar.set(Calendar.MONTH, monthNumbers.get(position));
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String formattedDate = dateFormat.format(calendar.getTimeInMillis());
        tv_date.setText(formattedDate);
        pakage_list = Utils.getHome_Addapplist(getActivity());
        // The chart is requested after the label is set; the result arrives later through the
        // observer.
        get_24hourse_convert_Spinner(position);
    }

    /**
     * Views are looked up once per inflation; all three are used later from the observer.
     */
    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen = item_view.findViewById(R.id.iv_dummy_screen);

    }

    /**
     * The parameter goes to the view model together with both lists and the activity; no field is
     * changed here.
     */
    public void get_24hourse_convert_Spinner(int position) {
        // The fragment's view is the lifecycle owner, and the previous observer is removed first.
        // The getActivity() check below skips updates once the fragment is detached.
        LiveData<BarModel> todayData = todayViewmodel.get_Screen_Today_chartdata(position, monthNumbers, dateNumbers, getActivity());
        todayData.removeObservers(getViewLifecycleOwner());
        todayData.observe(getViewLifecycleOwner(), BarModel -> {

            try {

                if (getActivity() != null) {
                    // app_size and app_list are overwritten on every emission, so they match the
                    // latest model.
                    app_size = BarModel.getApp_list().size();
                    app_list = new ArrayList<>();
                    app_list.addAll(BarModel.getApp_list());

                    spinner_chart.getDescription().setEnabled(false);
                    spinner_chart.setPinchZoom(true);
                    spinner_chart.setDrawGridBackground(false);


                    // Turns milliseconds into their largest nonzero whole unit with two digits.
                    // For example, 5,400,000 gives 1 hour, "01h"; 150,000 gives 2 minutes, "02m";
                    // 45,000 gives "45s". The float is cut to a long first, so a nonzero value
                    // under 1000 ends as "00s".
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

                    // The left axis uses the duration formatter and starts at zero, so bars rise
                    // from no usage.
                    YAxis leftAxis = spinner_chart.getAxisLeft();
                    leftAxis.setValueFormatter(formatter);
                    leftAxis.setAxisMinimum(0f);
                    leftAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                    leftAxis.setGridColor(getActivity().getColor(R.color.line_color));
                    leftAxis.setGridLineWidth(1.2f);
                    leftAxis.setTextSize(10);
                    leftAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                    YAxis rightAxis = spinner_chart.getAxisRight();
                    rightAxis.setEnabled(false);
                    YAxis leftAxis1 = spinner_chart.getAxisLeft();
                    leftAxis1.setEnabled(false);


                    // The x axis has up to 13 slots with one label per whole step, taken by index
                    // from the model's labels. Labels are hidden when there are no bar entries.
                    XAxis xLabels = spinner_chart.getXAxis();
                    xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xLabels.setAxisLineColor(getActivity().getColor(R.color.line_color));
                    xLabels.setGridColor(getActivity().getColor(R.color.trans_color));
                    xLabels.setTextColor(getActivity().getColor(R.color.chart_text));
                    xLabels.setGranularity(1);
                    xLabels.setLabelCount(13);
                    xLabels.setDrawLabels(BarModel.getBarEntries().size() != 0);
                    xLabels.setValueFormatter(new IndexAxisValueFormatter(BarModel.getLabels()));
                    xLabels.setTextSize(10);
                    xLabels.setAxisMaximum(13f);


                    spinner_chart.setDragEnabled(false);
                    spinner_chart.setScaleEnabled(true);
                    spinner_chart.getDescription().setEnabled(false);
                    Legend l_today = spinner_chart.getLegend();
                    l_today.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                    l_today.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    l_today.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    l_today.setTextColor(getActivity().getColor(R.color.black));
                    l_today.setDrawInside(false);
                    l_today.setFormSize(8f);
                    l_today.setFormToTextSpace(4f);
                    l_today.setXEntrySpace(6f);
                    l_today.setEnabled(false);
                    // At most 13 x units are visible at once, and the view starts at x = 1.
                    spinner_chart.setVisibleXRangeMaximum(13);
                    spinner_chart.moveViewToX(1);

                    BarDataSet set1_24hours_today;
                    // The dataset wraps the model's entries as they are, with an empty label
                    // because the legend is off.
                    set1_24hours_today = new BarDataSet(BarModel.getBarEntries(), "");
                    set1_24hours_today.setDrawIcons(false);
                    spinner_chart.setFitBars(false);

                    set1_24hours_today.setValueFormatter(formatter);
                    set1_24hours_today.setDrawValues(true);
                    // getColors(1) returns a one-element array, so every bar gets the first color
                    // of the one-color template.
                    set1_24hours_today.setColors(getColors(1));

                    set1_24hours_today.setValueTextColor(getResources().getColor(R.color.trans_color));
                    set1_24hours_today.setStackLabels(new String[]{""});

                    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                    dataSets.add(set1_24hours_today);


                    BarData data = new BarData(dataSets);
                    spinner_chart.setDrawValueAboveBar(true);
                    // Set on the whole BarData after the dataset's own value color, which it
                    // replaces for this set, so value labels are drawn in white.
                    data.setValueTextColor(getResources().getColor(R.color.white));

                    // The custom renderer replaces the default one. It takes the chart's animator
                    // and viewport handler, and its corner radius comes from Utils.
                    CustomBarChartRender chartRender_24hours = new CustomBarChartRender(spinner_chart, spinner_chart.getAnimator(), spinner_chart.getViewPortHandler());
                    chartRender_24hours.setRadius(Utils.BAR_CHART_RADIUS_CUSTOME);
                    spinner_chart.setRenderer(chartRender_24hours);

                    // Bar width is measured in x units, so each bar fills half of its slot.
                    data.setBarWidth(0.5f);
                    spinner_chart.setData(data);
                    spinner_chart.invalidate();
                    spinner_chart.setEnabled(false);
                    // onAttach throws unless the host implements the listener. The host receives
                    // the total and the new app list copy.
                    if (dataPassListener != null) {
                        dataPassListener.onDataPass_Screen_Today(BarModel.getAll_app_count(), app_list);
                    }
                    // Only a positive total swaps the placeholder image for the chart; with zero,
                    // visibility stays as the layout sets it.
                    if (BarModel.getAll_app_count() > 0) {
                        iv_dummy_screen.setVisibility(View.GONE);
                        spinner_chart.setVisibility(View.VISIBLE);
                    }
                }

            } catch (Exception e) {
                // An exception anywhere in the update is printed and the rest of that update is
                // skipped; the observer stays registered.
                e.printStackTrace();
            }
        });
    }

    /**
     * Cuts to whole hours and leftover minutes. For example, 5,400,000 ms gives 1 h 30 m, printed
     * as "01 h 30 m". Hours are not capped at 24.
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = (milliseconds / (1000 * 60 * 60));
        return String.format("%02d h %02d m", hours, minutes);
    }

    /**
     * Needs an attached fragment, because the package manager comes from getActivity(). Returns
     * null when the package is not installed.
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
     * Copies the first stackSize colors from the template for that size, and from the ninth
     * template for any other size. Zero gives an empty array; a template shorter than stackSize
     * makes arraycopy throw.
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
     * Follows the same rules as the chart's value formatter, except that zero gives "00s" instead
     * of "0s". For example, 3,600,000 ms gives "01h".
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
     * Host activity that receives each day's total and app list.
     */
    private OnDataPassListener_Screen dataPassListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException.
        if (context instanceof OnDataPassListener_Screen) {
            dataPassListener = (OnDataPassListener_Screen) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }

    /**
     * The host activity implements this; it is called on each emission while the fragment's view
     * is observing.
     */
    public interface OnDataPassListener_Screen {
        void onDataPass_Screen_Today(long all_app_time, List<Home_App> all_app);
    }



}
