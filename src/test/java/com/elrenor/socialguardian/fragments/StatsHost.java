package com.elrenor.socialguardian.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Appdata;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Supplier;

/**
 * Plays the host for the statistics tests: a device whose local time is about 11:00 (so the
 * usage of "today" lies in the past and in the middle of a two-hour slot, whenever the tests
 * run), usage access and overlay granted, two watched apps installed and chosen, usage events,
 * and the dashboard built as the system builds it.
 */
class StatsHost {
    static final String CHAT = "com.example.chat";
    static final String VIDEO = "com.example.video";
    static final long HOUR = 3600000L;
    static final long MINUTE = 60000L;

    final Context context = RuntimeEnvironment.getApplication();
    private final String savedZone = TimeZone.getDefault().getID();

    StatsHost() {
        long utcOfDay = System.currentTimeMillis() % Utils.DAY_IN_MILLIS;
        int offset = (int) ((11 * HOUR - utcOfDay) / MINUTE);
        setZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60));
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode("android:get_usage_stats",
                android.os.Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        List<Appdata> apps = new ArrayList<>();
        apps.add(install(CHAT, "Chat"));
        apps.add(install(VIDEO, "Video"));
        Utils.setAddapplist(context, apps);
    }

    void restore() {
        setZone(savedZone);
    }

    // The device's zone, for java.util and for ICU (which keeps its own copy).
    private static void setZone(String id) {
        android.icu.util.TimeZone.setDefault(android.icu.util.TimeZone.getTimeZone(id));
    }

    private Appdata install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(0xff336699));
        Appdata appdata = new Appdata();
        appdata.setAppName(label);
        appdata.setPackageName(pkg);
        appdata.setFlag(true);
        return appdata;
    }

    /** Today at hour:minute, local time. */
    static long today(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static int now(int field) {
        return Calendar.getInstance().get(field);
    }

    /** The app in the foreground from one time to another. */
    void use(String pkg, long from, long to) {
        ShadowUsageStatsManager usm = shadowOf(context.getSystemService(UsageStatsManager.class));
        usm.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setClass(pkg + ".Main")
                .setTimeStamp(from).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());
        usm.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setClass(pkg + ".Main")
                .setTimeStamp(to).setEventType(UsageEvents.Event.MOVE_TO_BACKGROUND).build());
    }

    ActivityController<DashboardActivity> controller;

    DashboardActivity dashboard() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();
        idle();
        return dashboard;
    }

    /** Taps a view as a user does, not within a second of the last tap. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Utils.CLICK_EVENT_DELAY));
        view.performClick();
        idle();
    }

    /** Lets delayed posts, and the loader threads of the chart pages, run. */
    static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Utils.chart_delay_time));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Idles until the value is there (a loader thread has posted it), at most ten seconds. */
    static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10000;
        T result = value.get();
        while (result == null && System.currentTimeMillis() < end) {
            idle();
            result = value.get();
        }
        if (result == null) throw new AssertionError("no data arrived");
        return result;
    }

    /** The view of the page the pager shows. */
    static View page(View pager) {
        ViewPager2 viewPager = (ViewPager2) pager;
        RecyclerView.ViewHolder holder = ((RecyclerView) viewPager.getChildAt(0)).findViewHolderForAdapterPosition(viewPager.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    /** The bars of the combined chart on the pager's shown page, once loaded. */
    static CombinedChart combinedChart(View pager) {
        return await(() -> {
            View page = page(pager);
            CombinedChart chart = page == null ? null : page.findViewById(R.id.combinedChart);
            return chart == null || chart.getData() == null ? null : chart;
        });
    }

    /** The bar chart on the pager's shown page, once loaded. */
    static BarChart barChart(View pager) {
        return await(() -> {
            View page = page(pager);
            BarChart chart = page == null ? null : page.findViewById(R.id.barChart);
            return chart == null || chart.getData() == null ? null : chart;
        });
    }

    @SuppressWarnings("unchecked")
    static List<BarEntry> bars(CombinedChart chart) {
        return (List<BarEntry>) (List<?>) chart.getData().getBarData().getDataSetByIndex(0).getValues();
    }

    @SuppressWarnings("unchecked")
    static List<BarEntry> bars(BarChart chart) {
        return (List<BarEntry>) (List<?>) chart.getData().getDataSetByIndex(0).getValues();
    }

    /** The y of each entry, in x order. */
    static float[] ys(List<? extends Entry> entries) {
        float[] ys = new float[entries.size()];
        for (int i = 0; i < ys.length; i++) ys[i] = entries.get(i).getY();
        return ys;
    }

    /** Values for as many bars as the chart has (slots, days or week blocks), zero but one. */
    static float[] only(List<? extends Entry> entries, int index, float value) {
        float[] ys = new float[entries.size()];
        ys[index] = value;
        return ys;
    }

    /** The texts of one view in each row of the list, once laid out. */
    static List<String> rows(View list, int textId) {
        idle();
        RecyclerView recyclerView = (RecyclerView) list;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            texts.add(((TextView) recyclerView.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
