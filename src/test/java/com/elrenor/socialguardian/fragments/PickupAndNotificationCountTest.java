/*
 * Checks the two count views of the Stats tab. Pickups come from ACTION_USER_PRESENT broadcasts
 * sent once the service the dashboard starts is running, and notification counts come from
 * notifications posted straight to the listener service. Each test reads today's chart, then taps
 * the week and month tabs and reads their charts. It expects a count of 3 in the bar for the
 * current two-hour slot, weekday or week of the month.
 */
package com.elrenor.socialguardian.fragments;

import static com.elrenor.socialguardian.fragments.StatsHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.SetDateTimeLimitModel;
import com.elrenor.socialguardian.otherClass.MyNotificationListenerService;
import com.elrenor.socialguardian.receivers.Block_Service;
import com.github.mikephil.charting.charts.CombinedChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

/** Job 5: pickups (unlocks the service records) and notification counts (the listener's log). */
@RunWith(RobolectricTestRunner.class)
public class PickupAndNotificationCountTest {
    /**
     * Each test builds its dashboard through this host; tearDown calls restore after each test.
     */
    private final StatsHost host = new StatsHost();

    @After
    public void tearDown() {
        host.restore();
    }

    @Test
    public void unlocksRecordedByTheServiceAreCountedAsPickups() {
        DashboardActivity dashboard = host.dashboard();
        // The system runs the service the dashboard starts; the user unlocks the phone three times.
        Intent service = shadowOf(dashboard.getApplication()).getNextStartedService();
        // The dashboard's next started service must be Block_Service, and its own intent is reused
        // to build it.
        assertEquals(Block_Service.class.getName(), service.getComponent().getClassName());
        // create then startCommand(0, 1) runs the service with no flags and start id 1, the order
        // the system follows.
        Robolectric.buildService(Block_Service.class, service).create().startCommand(0, 1);
        for (int i = 0; i < 3; i++) {
            // Each broadcast is followed by idle so that unlock is handled before the next one.
            dashboard.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            idle();
        }
        tap(dashboard.findViewById(R.id.llStatics));
        tap(dashboard.findViewById(R.id.btn_pickup_count));

        View pickups = dashboard.findViewById(R.id.interventionFragment);
        CombinedChart chart = combinedChart(pickups.findViewById(R.id.today_viewPager));
        // Today's bars are two hours wide, so at 15:20 the three pickups sit in bar 15 / 2 = 7.
        assertArrayEquals(only(bars(chart), now(Calendar.HOUR_OF_DAY) / 2, 3), ys(bars(chart)), 0);
        assertEquals("3", text(dashboard, R.id.pikupcountTextCount));

        tap(dashboard.findViewById(R.id.tv_last_week_pikup_count));
        chart = combinedChart(pickups.findViewById(R.id.weekly_viewPager));
        assertArrayEquals(only(bars(chart), now(Calendar.DAY_OF_WEEK) - 1, 3), ys(bars(chart)), 0);

        tap(dashboard.findViewById(R.id.tv_month_pikup_count));
        chart = combinedChart(pickups.findViewById(R.id.monthly_viewPager));
        // Month bars are seven days each from the 1st: on the 15th the index is (15 - 1) / 7 = 2.
        assertArrayEquals(only(bars(chart), (now(Calendar.DAY_OF_MONTH) - 1) / 7, 3), ys(bars(chart)), 0);
    }

    @Test
    public void notificationsOfWatchedAppsAreCountedPerApp() {
        DashboardActivity dashboard = host.dashboard();
        MyNotificationListenerService listener = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        // Video twice, Chat once and an unwatched package once; only the three watched-app
        // notifications count.
        for (String pkg : new String[]{VIDEO, CHAT, VIDEO, "com.example.other"}) {
            Notification notification = new Notification.Builder(dashboard, "messages").setContentTitle("Hi").setContentText("news").build();
            listener.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis()));
        }
        SetDateTimeLimitModel limit = new SetDateTimeLimitModel();
        limit.setAppPackageName(VIDEO);
        limit.setMilliSecond(90 * 60000L);
        // A 90-minute daily limit for Video, 90 * 60000 ms, saved before the Stats tab opens so
        // its row can show it.
        Utils.setDailyDateTimeList(dashboard, Collections.singletonList(limit));
        tap(dashboard.findViewById(R.id.llStatics));
        tap(dashboard.findViewById(R.id.btn_notification_count));

        View counts = dashboard.findViewById(R.id.interventionFragment);
        CombinedChart chart = combinedChart(counts.findViewById(R.id.today_viewPager));
        assertArrayEquals(only(bars(chart), now(Calendar.HOUR_OF_DAY) / 2, 3), ys(bars(chart)), 0);
        assertEquals("3", text(dashboard, R.id.pikupcountTextCount));
        assertEquals(Arrays.asList("Video", "Chat"), rows(counts.findViewById(R.id.rvDataUsage), R.id.tvAppName));
        // Video's 2 notifications come before Chat's 1, and the trailing space is part of each
        // label.
        assertEquals(Arrays.asList("2 Notification ", "1 Notification "), rows(counts.findViewById(R.id.rvDataUsage), R.id.tvScreenTimeDataUse));
        // The video app's daily limit shows on its row.
        View limitText = ((RecyclerView) counts.findViewById(R.id.rvDataUsage)).getChildAt(0).findViewById(R.id.tvSetDailyLimitScreenTimeFill);
        assertEquals(View.VISIBLE, limitText.getVisibility());
        // 90 minutes shows as 01h and 30m, with two spaces between them and one at the end.
        assertEquals("01h  30m ", ((TextView) limitText).getText().toString());

        tap(dashboard.findViewById(R.id.tv_last_week_pikup_count));
        chart = combinedChart(counts.findViewById(R.id.weekly_viewPager));
        assertArrayEquals(only(bars(chart), now(Calendar.DAY_OF_WEEK) - 1, 3), ys(bars(chart)), 0);

        tap(dashboard.findViewById(R.id.tv_month_pikup_count));
        chart = combinedChart(counts.findViewById(R.id.monthly_viewPager));
        assertArrayEquals(only(bars(chart), (now(Calendar.DAY_OF_MONTH) - 1) / 7, 3), ys(bars(chart)), 0);
    }
}
