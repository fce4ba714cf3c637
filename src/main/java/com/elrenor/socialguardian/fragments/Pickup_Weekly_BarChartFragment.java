/*
 * Shows one week of pickup data as either a line chart or a bar chart, chosen by the CHART_OPTION
 * preference, and reports the week's total count to the host activity. The week is picked by
 * position, which indexes both weekDates (whose element [0] is read as the week's start) and
 * weekdates_sting (the caption). These three values come from the constructor and are carried
 * across recreation through the saved-instance Bundle. onCreateView inflates the views and builds
 * the view model; onResume then reloads the app list, asks the view model for the week's data and
 * fills the chart when the LiveData emits. The host must implement
 * OnDataPassListener_Pickup_Weekly, which onAttach enforces, and track keeps at most one chart
 * LiveData observed at a time.
 */
package com.elrenor.socialguardian.fragments;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.RoundedBarChart;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.mvvm.Pickup_Today_Repository;
import com.elrenor.socialguardian.mvvm.Pickup_Today_viewmodel;
import com.elrenor.socialguardian.mvvm.Pickup_Today_viewmodelFactory;
import com.elrenor.socialguardian.otherClass.ColorTemplate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Pickup_Weekly_BarChartFragment extends Fragment {
    View item_view;
    private BarChart spinner_chart;
    TextView tv_date ;

    /**
     * Rebuilt from the model's app list on each emission. app_size is set from the size of
     * pakage_list, not from this list.
     */
    List<Home_App> app_list;
    int app_size=0;
    ImageView iv_dummy_screen;
    Pickup_Today_viewmodel todayViewmodel;
    /**
     * Each element describes one week, and its index [0] is used as the week's first day. position
     * selects the element here and the matching caption in weekdates_sting, so both lists must
     * line up index for index.
     */
    List<Date[]> weekDates=new ArrayList<>();
    List<String> weekdates_sting=new ArrayList<>();


    List<Appdata> pakage_list=new ArrayList<>();
    CombinedChart combinedChart;
    int position;
    /**
     * Holds the LiveData currently observed for the chart, so that track() can drop its observers
     * before a new request is observed.
     */
    private LiveData<?> weekChartData;
    /**
     * The framework uses this constructor when it recreates the fragment. The week lists then stay
     * empty until onCreate restores them from the Bundle.
     */
    public Pickup_Weekly_BarChartFragment(){

    }
    public Pickup_Weekly_BarChartFragment(List<Date[]> weekDates, List<String> weekdates_sting, int position) {
        this.weekDates=weekDates;
        this.weekdates_sting=weekdates_sting;
        this.position =position;

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when weekDates is still empty, which is the case after a rebuild through
        // the no-argument constructor. An instance built with data keeps its own values.
        if (savedInstanceState != null && weekDates.isEmpty()) {
            weekDates = (List<Date[]>) savedInstanceState.getSerializable("weekDates");
            weekdates_sting = savedInstanceState.getStringArrayList("weekdates_sting");
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The lists are copied into ArrayList because the Bundle needs a Serializable value and an
        // ArrayList<String>. Date and arrays are Serializable, so the list of Date[] round-trips
        // through getSerializable.
        outState.putSerializable("weekDates", new ArrayList<>(weekDates));
        outState.putStringArrayList("weekdates_sting", new ArrayList<>(weekdates_sting));
        outState.putInt("position", position);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        item_view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        initUI();
        Pickup_Today_Repository repository = new Pickup_Today_Repository();
        Pickup_Today_viewmodelFactory factory = new Pickup_Today_viewmodelFactory(repository);
        // Scoping the provider to this fragment gives each week page its own view model instance.
        todayViewmodel = new ViewModelProvider(Pickup_Weekly_BarChartFragment.this, factory)
                .get(Pickup_Today_viewmodel.class);
        return item_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so app_size, which is read inside the observer, reflects the
        // list as of the latest request.
        pakage_list=Utils.getHome_Addapplist(getActivity());
        Last_week_bar_chart_combinechart(position);
        // position must be a valid index of weekdates_sting, or get throws
        // IndexOutOfBoundsException.
        tv_date.setText(weekdates_sting.get(position));

    }

    private void initUI() {
        spinner_chart = item_view.findViewById(R.id.barChart);
        tv_date = item_view.findViewById(R.id.tv_date);
        iv_dummy_screen= item_view.findViewById(R.id.iv_dummy_screen);
        combinedChart = item_view.findViewById(R.id.combinedChart);
    }

    /**
     * The view-model query uses the field position, while the labels use pos; onResume passes
     * position, so there both refer to the same week. Every call goes through track, so calling
     * this on each resume replaces the earlier observer rather than adding a second one.
     */
    public void Last_week_bar_chart_combinechart(int pos) {
        track(todayViewmodel.get_Pickup_Weak_chartdata(position, weekDates, getActivity())).observe(getViewLifecycleOwner(), model -> {
            try{
            // The observer is tied to the fragment's view lifecycle. This check stops the
            // getActivity() calls below from failing on null.
            if(getActivity()!=null){
                app_size = pakage_list.size();
                app_list=new ArrayList<>();
                app_list.addAll(model.getApp_list());
                final ArrayList<String> labels = new ArrayList<>();
                SimpleDateFormat originalFormat = new SimpleDateFormat("dd MMM");
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, -6);
                Calendar calendar = Calendar.getInstance();
                // Builds seven "dd MMM" labels, starting at midnight of the week's first day.
                // Calendar.add rolls over month ends, so a week starting on the 30th of a 30-day
                // month gives "30", then "01" through "06" of the next month.
                calendar.setTime(weekDates.get(pos)[0]); // Set calendar to start of the week
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                for (int i = 0; i < 7; i++) {
                    String formattedDate = originalFormat.format(calendar.getTime());
                    labels.add(formattedDate);
                    calendar.add(Calendar.DATE, 1);
                }
                combinedChart.getDescription().setEnabled(false);
                combinedChart.setPinchZoom(false);
                combinedChart.setDrawGridBackground(false);
                combinedChart.setPinchZoom(false);
                combinedChart.setDrawGridBackground(false);

                YAxis leftAxis = combinedChart.getAxisLeft();
                leftAxis.setAxisMinimum(0f);
                leftAxis.setAxisLineColor(getActivity().getColor(R.color.trans_color));
                leftAxis.setGridColor(getActivity().getColor(R.color.line_color));
                leftAxis.setGridLineWidth(1.2f);
                leftAxis.setTextSize(10f);
                leftAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                combinedChart.getAxisRight().setEnabled(false); // Disable right Y-axis

                for(BarEntry entry : model.getBarEntries()) {
                    entry.getY();
                }
                model.getBarEntries().size();
                XAxis xAxis = combinedChart.getXAxis();

                // The axis runs from -0.5 to 7 with granularity 1 and seven labels. Each index
                // from 0 to 6 gets one label, with half a slot of room on the left.
                xAxis.setAxisMinimum(-0.5f);
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // Set the X-axis position at the bottom

                xAxis.setValueFormatter(new MyXAxisValueFormatter());
                xAxis.setAxisLineColor(getActivity().getColor(R.color.line_color));
                xAxis.setGridColor(getActivity().getColor(R.color.trans_color));
                xAxis.setTextColor(getActivity().getColor(R.color.chart_text));
                xAxis.setGranularity(1f);
                xAxis.setLabelCount(7);
                // Labels are hidden when the model has no bar entries, so an empty week shows no
                // dates.
                xAxis.setDrawLabels(model.getBarEntries().size()==0?false:true);
                // This replaces the formatter set above. IndexAxisValueFormatter maps an x of i to
                // labels.get(i), and an index outside 0..6 gets an empty label.
                xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
                xAxis.setTextSize(10f);
                xAxis.setAxisMaximum(7f);
                combinedChart.setDragEnabled(false);
                combinedChart.setScaleEnabled(true);
                combinedChart.getDescription().setEnabled(false);
                Legend legend = combinedChart.getLegend();
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                legend.setTextColor(getActivity().getColor(R.color.black));
                legend.setDrawInside(false);
                legend.setFormSize(8f); // Set the size of the legend form/icons
                legend.setFormToTextSpace(4f); // Set space between the legend form/icon and text
                legend.setXEntrySpace(6f);
                legend.setEnabled(false);
                LineData lineData;
                BarData barData;
                BarDataSet set1;
                LineDataSet lineDataSet;
                // The bar set takes the model's entries as they are. The colours chosen here from
                // app_size are later replaced by the setColors(getColors(1)) call.
                set1 = new BarDataSet(model.getBarEntries(), "");
                set1.setDrawIcons(false);
                set1.setDrawValues(true);
                set1.setColors(getColors(app_size));
                set1.setValueTextColor(getResources().getColor(R.color.trans_color));
                set1.setStackLabels(new String[]{""});
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                List<BarEntry> barEntries = model.getBarEntries();

                List<Entry> entries = new ArrayList<>();
                for (BarEntry barEntry : barEntries) {
                    // Each bar's x and y are copied, so both chart modes plot the same values at
                    // the same day indexes.
                    entries.add(new Entry(barEntry.getX(), barEntry.getY()));
                }
                // Line Data
                lineDataSet = new LineDataSet(entries, "Line Data");
                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillColor(getActivity().getColor(R.color.tb_select_txt_50));
                lineData = new LineData(lineDataSet);
                lineData.setValueTextColor(getResources().getColor(R.color.trans_color));
                lineData.setDrawValues(true);
                lineDataSet.setLineWidth(3f);
                lineDataSet.setCircleRadius(5f);
                lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                lineDataSet.setColors(new int[] { getActivity().getColor(R.color.c_1)});
                set1.setDrawIcons(false);
                set1.setDrawValues(true);
                int random_int=1;
                set1.setColors(getColors(random_int));
                set1.setValueTextColor(getResources().getColor(R.color.trans_color));
                set1.setStackLabels(new String[]{""});
                dataSets.add(set1);

                barData = new BarData(dataSets);
                combinedChart.setDrawValueAboveBar(false);
                // A width of 0.34 on an x step of 1 leaves about two thirds of each slot empty
                // between bars.
                barData.setBarWidth(0.34f);
                combinedChart.setVisibleXRangeMaximum(7);
                CombinedData data = new CombinedData();
                // CombinedData receives only one of the two sets: the line data when CHART_OPTION
                // is true, otherwise the bar data.
                if(Utils.getPrefrenc_boolean(getActivity(),Utils.CHART_OPTION)){
                    data.setData(lineData);
                }else{
                    data.setData(barData);
                }
                try {
                    // Data is attached only when the week's total count is nonzero. When the count
                    // is zero, the chart is hidden further down instead.
                    if(model.getAll_app_count()!=0){
                        combinedChart.setData(data);
                        if(!Utils.getPrefrenc_boolean(getActivity(),Utils.CHART_OPTION)){

                            // The rounded-bar renderer is installed only in bar mode, after
                            // setData. It takes the chart's own animator and viewport handler so
                            // that it draws in the same space.
                            RoundedBarChart barChartRenderer = new RoundedBarChart(combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler());
                            barChartRenderer.setmRadius(Utils.BAR_CHART_RADIUS); // Set the desired corner radius
                            combinedChart.setRenderer(barChartRenderer);
                        }
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }

                combinedChart.getDescription().setEnabled(false);
                combinedChart.setDrawGridBackground(false);
                // The count is passed to the host on every emission, even when it is zero.
                if(dataPassListener!=null){
                    dataPassListener.onDataPass_Pickup_Weekly(model.getAll_app_count());
                }
                // A positive count shows the chart. A count of zero or less swaps the chart for
                // the chart_no_data image.
                if(model.getAll_app_count()>0l ){
                    iv_dummy_screen.setVisibility(View.GONE);
                    combinedChart.setVisibility(View.VISIBLE);
                } else{
                    iv_dummy_screen.setImageResource(R.drawable.chart_no_data);
                    iv_dummy_screen.setVisibility(View.VISIBLE);
                    combinedChart.setVisibility(View.GONE);
                }
                combinedChart.animateXY(Utils.CHART_ANIMATIONX, Utils.CHART_ANIMATIONY, Easing.Linear);
                combinedChart. setAnimation( new Animation() {
                });
                combinedChart. animateY(Utils. chart_delay_time   );
                // Forces a redraw with the data and renderer set above.
                combinedChart.invalidate();

                combinedChart.setEnabled(false);
            }}catch(Exception e){
            e.printStackTrace();
        }
        });

    }



    /**
     * Removes the view-lifecycle observers of the previously tracked LiveData before storing the
     * new one, so at most one chart source updates the view. It calls getViewLifecycleOwner, so it
     * must only run while the fragment has a view.
     */
    private <T> LiveData<T> track(LiveData<T> liveData) {
        if (weekChartData != null) {
            weekChartData.removeObservers(getViewLifecycleOwner());
        }
        weekChartData = liveData;
        return liveData;
    }

    /**
     * Hours are not wrapped at 24. For example, 5,400,000 ms gives hours 1 and minutes 30, so "01
     * h 30 m", and 90,000,000 ms gives "25 h 00 m".
     */
    public String millisecondsToTime(long milliseconds) {
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = (milliseconds / (1000 * 60 * 60));

        String time = String.format("%02d h %02d m", hours, minutes );
        return time;
    }

    /**
     * Looks the package up through the activity's PackageManager and returns its icon, or null
     * when no package by that name is found. An attached activity is required.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            Drawable appIcon = applicationInfo.loadIcon(packageManager);
            return appIcon;
        } catch (PackageManager.NameNotFoundException e) {
            // Package not found
            return null;
        }
    }
    /**
     * Picks the colour template whose number matches size and copies its first size entries. Size
     * 0 falls to the default branch, copies nothing and returns an empty array; any size above 8
     * copies from MATERIAL_COLORS_9.
     */
    private int[] getColors(int size) {
        int[] colors = new int[size];

        switch (size){
            case 1:
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_ONE, 0, colors, 0, size);
                break;
            case 2:
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_TWO, 0, colors, 0, size);
                break;
            case 3:
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_THAREE, 0, colors, 0, size);

                break;
            case 4:
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_FOUR, 0, colors, 0, size);
                break;
            case 5:
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_FIVE, 0, colors, 0, size);
                break;
            case 6:
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_SIX, 0, colors, 0, size);
                break;
            case 7:
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_SEVEN, 0, colors, 0, size);
                break;
            case 8:
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_EIGHT, 0, colors, 0, size);
                break;
            default:
                System.arraycopy(ColorTemplate.MATERIAL_COLORS_9, 0, colors, 0, size);
                break;
        }


        return colors;
    }


    // Interface for data passing
    public interface OnDataPassListener_Pickup_Weekly {
        /**
         * Receives the week's total count each time the chart data arrives.
         */
        void onDataPass_Pickup_Weekly(long count);
    }

    private OnDataPassListener_Pickup_Weekly dataPassListener;
    /**
     * Reduces an axis value to its whole-number part, so 2.7 becomes "2". On this fragment's
     * x-axis it is replaced by the index formatter before anything is drawn.
     */
    public class MyXAxisValueFormatter extends ValueFormatter implements IAxisValueFormatter{
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Customize the labels to be displayed on the X-axis
              String formattedValue = String.valueOf((int) value);

            return formattedValue;
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time with a
        // RuntimeException, so any attached instance has dataPassListener set.
        if (context instanceof OnDataPassListener_Pickup_Weekly) {
            dataPassListener = (OnDataPassListener_Pickup_Weekly) context;
        } else {
            throw new RuntimeException(context + " must implement OnDataPassListener");
        }
    }


    /**
     * Shows only the largest nonzero unit, and smaller units are dropped rather than rounded. For
     * example, 3,720,000 ms gives "01h", 90,000 ms gives "01m" and 0 gives "00s".
     */
    public String millisecondsToTime1(long milliseconds) {
        long hours = java.util.concurrent.TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;

        if (hours > 0) {
            return String.format("%02dh", hours);
        } else if (minutes > 0) {
            return String.format("%02dm", minutes);
        } else {
            return String.format("%02ds", seconds);
        }
    }


}
