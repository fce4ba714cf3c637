/*
 * Shows one month's screen-time usage as a bar chart, picking the month by `position` from
 * parallel lists of month values and labels. The constructor supplies those lists,
 * `onSaveInstanceState` stores them in the bundle, and `onCreate` restores them after recreation.
 * `onCreateView` inflates the layout and builds the view model, and each `onResume` asks it for
 * the month's `BarModel` and shows the month label. The observer styles the chart and fills or
 * updates its single data set. It then hands the total count and app list to the host activity,
 * which `onAttach` requires to implement the listener, and swaps the placeholder image for the
 * chart when the count is positive.
 */
package com.elrenor.socialguardian.mvvm.Screen_time;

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

import androidx.annotation.NonNull;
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
import java.util.concurrent.TimeUnit;

public class Screen_Monthly_BarChartFragment extends Fragment {


    /**
     * Built in onCreateView through a factory around a new repository; ViewModelProvider scoped to
     * this fragment returns the same instance while the fragment's view-model store lives.
     */
    Stats_Today_viewmodel todayViewmodel;
    View item_view;
    /**
     * Overwritten from the model on each emission, so it holds the app count of the latest data.
     */
    int app_size = 0;
    /**
     * Labels for the months, indexed by the same position as month_int; onResume reads
     * month_sting.get(position), so position must be a valid index here.
     */
    List<String> month_sting = new ArrayList<>();
    List<Integer> month_int = new ArrayList<>();

   List<Appdata> pakage_list = new ArrayList<>();

   /**
    * Replaced with a new list on every emission, and that list is the one handed to the listener.
    */
   List<Home_App> app_list;
    ImageView iv_dummy_screen;

    TextView tv_date;
    int position;


    /**
     * Keeps references to the caller's lists as given; onSaveInstanceState copies them into the
     * bundle so they survive recreation.
     */
    public Screen_Monthly_BarChartFragment(List<Integer> month_int, List<String> month, int position) {
        this.month_int=month_int;
        this.month_sting=month;
        this.position=position;
    }

    /**
     * Used when the framework recreates the fragment; the fields are then refilled from the saved
     * bundle in onCreate.
     */
    public Screen_Monthly_BarChartFragment() {
    }

    private BarChart spinner_chart;
    /**
     * Set in onAttach, which throws unless the host implements the interface, so it is non-null
     * while the fragment is attached.
     */
    private OnDataPassListener_Screen_monthly dataPassListener;
    /**
     * Receives the month's total count and the per-app list each time new chart data arrives.
     */
    public interface OnDataPassListener_Screen_monthly {
        void onDataPass_Screen_monthly(long count, List<Home_App> app_list);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The month_int key marks a bundle written by onSaveInstanceState; without it the
        // constructor's values stay in place.
        if (savedInstanceState != null && savedInstanceState.containsKey("month_int")) {
            month_int = savedInstanceState.getIntegerArrayList("month_int");
            month_sting = savedInstanceState.getStringArrayList("month_sting");
            position = savedInstanceState.getInt("position");
        }


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Bundle stores only ArrayList, so the lists are copied into ArrayList instances whatever
        // their own type.
        outState.putIntegerArrayList("month_int", new ArrayList<>(month_int));
        outState.putStringArrayList("month_sting", new ArrayList<>(month_sting));
        outState.putInt("position", position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        initUI();
        // Factory is needed because the view model takes the repository as a constructor argument.
        Stats_Today_Repository repository = new Stats_Today_Repository();
        Stats_Today_viewmodelFactory factory = new Stats_Today_viewmodelFactory(repository);
        todayViewmodel = new ViewModelProvider(this, factory).get(Stats_Today_viewmodel.class);

        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment requests the month's data again and
        // re-registers the observer.
        This_month_Sinner(position);
        tv_date.setText(month_sting.get(position));

    }

    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen  = item_view.findViewById(R.id.iv_dummy_screen);
    }

    /**
     * Fetches the LiveData for the month at month_postion of month_int and, on each BarModel it
     * emits, rebuilds the chart setup, data, listener call and placeholder state.
     */
    public void This_month_Sinner(int month_postion) {


        // The observer uses this fragment's view as its lifecycle owner, and the one registered by
        // the previous onResume is removed first.
        LiveData<BarModel> monthData = todayViewmodel.get_Screen_month_chartdata(month_postion, month_int, getActivity());
        monthData.removeObservers(getViewLifecycleOwner());
        monthData.observe(getViewLifecycleOwner(), barModel -> {
            // Any exception while drawing is printed and swallowed, so a bad emission leaves the
            // chart as it was.
            try {
                if(getActivity()!=null) {


                    barModel.getAvoided_count();
                    app_size = pakage_list.size();

                    app_list = new ArrayList<>();
                    // Takes the app count from the model, replacing the size of pakage_list set
                    // just above.
                    app_size = barModel.getApp_size();
                    app_list.addAll(barModel.getApp_list());

                    spinner_chart.getDescription().setEnabled(false);
                    spinner_chart.setPinchZoom(false);
                    spinner_chart.setDrawGridBackground(false);
                    spinner_chart.setPinchZoom(false);
                    spinner_chart.setDrawGridBackground(false);

                    // Shows only the largest whole unit, truncated: 5,400,000 ms gives hours 1 and
                    // returns "01h"; 90,000 ms gives 0 h, 1 m and returns "01m"; 30,000 ms returns
                    // "30s"; exactly 0 returns "0s", while 0.5 ms becomes millis 0 and returns
                    // "00s".
                    ValueFormatter valueFormatter = new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            long millis = (long) value;
                            if (value==0) {
                                return 0 + "s";
                            } else {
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
                        }
                    };
                    YAxis leftAxis = spinner_chart.getAxisLeft();
                    leftAxis.setValueFormatter(valueFormatter);
                    leftAxis.setAxisLineColor(getResources().getColor(R.color.trans_color));
                    leftAxis.setGridColor(getResources().getColor(R.color.line_color));
                    leftAxis.setTextColor(getResources().getColor(R.color.trans_color));

                    // Leaves 20 percent headroom above the tallest bar so the value labels drawn
                    // above bars stay inside the chart.
                    leftAxis.setSpaceTop(20);

                    YAxis rightAxis = spinner_chart.getAxisRight();
                    rightAxis.setEnabled(false);


                    XAxis xAxis = spinner_chart.getXAxis();
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setAxisLineColor(getResources().getColor(R.color.line_color));
                    xAxis.setGridColor(getResources().getColor(R.color.trans_color));
                    xAxis.setTextColor(getResources().getColor(R.color.chart_text));
                    // Granularity 1 keeps one label per integer x, which the index formatter below
                    // maps to the model's label list.
                    xAxis.setGranularity(1f);

                    xAxis.setLabelCount(7);
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(barModel.getLabels()));


                    // Add Space at the end of the label list
                    xAxis.setAxisMaximum(7);


                    // Labels are hidden when the model has no bar entries.
                    xAxis
                            .setDrawLabels(barModel.getBarEntries().size() == 0 ? false : true);

                    Legend l = spinner_chart.getLegend();
                    l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    l.setTextColor(getResources().getColor(R.color.black));
                    l.setDrawInside(false);
                    l.setFormSize(8f);
                    l.setFormToTextSpace(4f);
                    l.setXEntrySpace(6f);
                    // The legend is styled but then turned off, so none of its settings show.
                    l.setEnabled(false);
                    // On the first emission the chart has no data yet; the same limit is applied
                    // again after the data is set.
                    spinner_chart.setVisibleXRangeMaximum(5);
                    // Later emissions reuse the existing data set and only swap its entries; both
                    // notify calls are needed so the data and the chart recompute their ranges
                    // before redraw.
                    if (spinner_chart.getData() != null &&
                            spinner_chart.getData().getDataSetCount() > 0) {
                        BarDataSet set1 = (BarDataSet) spinner_chart.getData().getDataSetByIndex(0);
                        set1.setValues(barModel.getBarEntries());

                        spinner_chart.getData().notifyDataChanged();
                        spinner_chart.notifyDataSetChanged();

                    } else {

                        // First emission: builds the single data set with an empty label, since
                        // the legend is off.
                        BarDataSet set1 = new BarDataSet(barModel.getBarEntries(), "");
                        set1.setDrawIcons(false);
                        spinner_chart.setFitBars(true);


                        set1.setValueFormatter(valueFormatter);

                        set1.setDrawValues(true);
                        // getColors(1) yields one color, so every bar shares it.
                        set1.setColors(getColors(1));

                        ArrayList<IBarDataSet> spinnerDataSet = new ArrayList<IBarDataSet>();
                        spinnerDataSet.add(set1);

                        BarData data = new BarData(spinnerDataSet);


                        spinner_chart.setDrawValueAboveBar(true);
                        data.setValueTextColor(getResources().getColor(R.color.white));

                        // The rounded-bar renderer is installed only when the data set is first
                        // built and stays for later updates.
                        CustomBarChartRender customBarChartRender_remain = new CustomBarChartRender (spinner_chart , spinner_chart.getAnimator(), spinner_chart.getViewPortHandler());
                        customBarChartRender_remain.setRadius(Utils.BAR_CHART_RADIUS_CUSTOME);
                        spinner_chart.setRenderer(customBarChartRender_remain);


                        // Each bar takes 0.28 of the one x unit between entries, leaving gaps
                        // between bars.
                        data.setBarWidth(0.28f);


                        spinner_chart.setData(data);
                    }


                    spinner_chart.setVisibleXRangeMaximum(5);
                    // Disables the chart view after the data is in place.
                    spinner_chart.setEnabled(false);
                    spinner_chart.setFitBars(true);
                    spinner_chart.invalidate();

                    if (dataPassListener != null) {
                        dataPassListener.onDataPass_Screen_monthly(barModel.getAll_app_count(), app_list);
                    }

                    // Only a positive count switches to the chart; nothing here shows the
                    // placeholder again when the count is zero.
                    if(barModel.getAll_app_count()>0){
                        iv_dummy_screen.setVisibility(View.GONE);
                        spinner_chart.setVisibility(View.VISIBLE);
                    }



                }




            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Hours are not wrapped, so 5,400,000 ms gives "01 h 30 m" and 90,000,000 ms gives "25 h 00
     * m"; seconds do not appear in the result.
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = milliseconds / (1000 * 60 * 60);
        return String.format("%02d h %02d m", hours, minutes);
    }

    /**
     * Returns null when no package has that name; getActivity() must be non-null, so call only
     * while attached.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            return ai.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns an array of length init holding the first init colors of the template chosen by init
     * (1 to 8, any other value uses MATERIAL_COLORS_9); each loop pass repeats the same copy. The
     * chosen template must hold at least init colors or arraycopy throws, and a negative init
     * fails when the array is created.
     */
    private int[] getColors(int init ) {

        int stacksize = init;
        int colors[] = new int[stacksize];

        // have as many colors as stack-values per entry
        if(init==1) {
            for (int i = 0; i < colors.length; i++) {
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, colors, 0, init);

            }
        }else if(init==2) {
            for (int i = 0; i < colors.length; i++) {
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, colors, 0, init);

            }

        }
        else if(init==3) {
            for (int i = 0; i < colors.length; i++) {
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, colors, 0, init);

            }

        }
        else if(init==4) {
            for (int i = 0; i < colors.length; i++) {
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, colors, 0, init);

            }

        }
        else if(init==5) {
            for (int i = 0; i < colors.length; i++) {
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, colors, 0, init);

            }

        } else if(init==6) {
            for (int i = 0; i < colors.length; i++) {
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, colors, 0, init);

            }

        }
        else if(init==7) {
            for (int i = 0; i < colors.length; i++) {
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, colors, 0, init);

            }

        } else if(init==8) {
            for (int i = 0; i < colors.length; i++) {
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, colors, 0, init);

            }

        }
        else {
            for (int i = 0; i < colors.length; i++) {
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, colors, 0, init);

            }
        }


        return colors;
    }


    /**
     * Same single-unit format as the chart's value formatter, e.g. 150,000 ms gives 2 minutes and
     * returns "02m".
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
        // Fails fast at attach time, so the fragment can only be hosted by an activity
        // implementing the listener.
        if (context instanceof OnDataPassListener_Screen_monthly) {
            dataPassListener = (OnDataPassListener_Screen_monthly) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }


    /**
     * Splits the current month into week ranges ending on Saturday, using DAY_OF_WEEK where Sunday
     * is 1 and Saturday is 7. For a month starting on Wednesday (4) the first range is 1 to 1+7-4
     * = "1-4", the cursor jumps 4 days to Sunday the 5th, and the next range is "5-11". The last
     * range is clamped to the month's length.
     */
    public List<String> getWeeksInCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        int currentMonth = cal.get(Calendar.MONTH);
        int currentYear = cal.get(Calendar.YEAR);

        // Set the calendar to the first day of the current month
        cal.set(Calendar.DAY_OF_MONTH, 1);

        List<String> list = new ArrayList<>();
        // Iterate through the weeks of the month
        while (cal.get(Calendar.MONTH) == currentMonth) {

            cal.get(Calendar.WEEK_OF_MONTH);
            cal.get(Calendar.YEAR);

            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
            // Days left until Saturday, i.e. 7 - dayOfWeek; a Saturday start gives 0 and a one-day
            // range such as "6-6".
            int daysUntilSaturday = 6 - dayOfWeek + 1;

            if (cal.get(Calendar.MONTH) == currentMonth && cal.get(Calendar.YEAR) == currentYear) {

                int startDay = cal.get(Calendar.DAY_OF_MONTH);
                int endDay = startDay + daysUntilSaturday;
                if (endDay > cal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    endDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                }
                String startEndDay = String.format("%d-%d", startDay, endDay);

                list.add(startEndDay);
            }
            // Advance to the next week
            cal.add(Calendar.DAY_OF_MONTH, 7 - dayOfWeek + 1);
        }
        // Prints the ranges to standard output before returning them.
        System.out.println(list);
        return list;
    }

}
