/*
 * Builds its own fixtures instead of a shared host: it grants the usage-stats app op and overlay
 * permission, installs a Chat package and marks it watched, then drives the dashboard through its
 * own tap and idle helpers. The first test blocks Chat from its statistics screen, posts a Chat
 * notification to the listener service and checks that it is cancelled. It then checks that the
 * notification is listed under Settings once scheduled notifications are switched on. The second
 * test picks a weekly report day from a dialog and checks the stored preference and the label.
 */
package com.elrenor.socialguardian.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.otherClass.MyNotificationListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;
import java.util.Collections;

/** Job 13: one app's notifications blocked from its statistics, logged and shown in Settings. */
@RunWith(RobolectricTestRunner.class)
public class NotificationBlockTest {

    /**
     * One package name serves the installed app, the watched-app entry, the usage events and the
     * posted notification.
     */
    private static final String CHAT = "com.example.chat";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appSwitchedOffInStatsHasItsNotificationsCancelledAndListed() {
        watchChatUsedToday();
        DashboardActivity dashboard = dashboard();
        tap(dashboard.findViewById(R.id.llStatics));
        RecyclerView rows = dashboard.findViewById(R.id.rvDataUsage);
        // Waits up to ten seconds of wall-clock time for the list to fill, idling the main looper
        // between checks.
        long end = System.currentTimeMillis() + 10000;
        while (rows.getChildCount() == 0 && System.currentTimeMillis() < end) idle();
        tap(rows.getChildAt(0));
        // Switching the block on must put Chat first in the stored blocked-app list.
        tap(dashboard.findViewById(R.id.blockedAppNameSwitch));
        assertEquals(CHAT, Utils.getBlockedAppNameList(app).get(0).getPackage_name());

        MyNotificationListenerService listener = Robolectric.setupService(MyNotificationListenerService.class);
        Notification notification = new Notification.Builder(app, "chat").setContentTitle("Ann").setContentText("are you there?").build();
        StatusBarNotification posted = new StatusBarNotification(CHAT, CHAT, 7, null, Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
        // The notification is first registered as active on the shadow, so zero active
        // notifications afterwards shows the listener cancelled it.
        shadowOf(listener).addActiveNotification(posted);
        listener.onNotificationPosted(posted);
        assertEquals(0, listener.getActiveNotifications().length);

        tap(dashboard.findViewById(R.id.llSetting));
        tap(dashboard.findViewById(R.id.llBlockNotification));
        // Until scheduled notifications are switched on, the blocked list answers only with this
        // toast.
        assertEquals("To show notification please enable from schedule notification", ShadowToast.getTextOfLatestToast());
        tap(dashboard.findViewById(R.id.llSchedule));
        // swBlock is switched on in the schedule screen, and llBack returns so the blocked list
        // can be opened again.
        tap(dashboard.findViewById(R.id.swBlock));
        tap(dashboard.findViewById(R.id.llBack));
        tap(dashboard.findViewById(R.id.llBlockNotification));
        RecyclerView blocked = dashboard.findViewById(R.id.rvData);
        // One row, the blocked Chat notification, with its content text as the description.
        assertEquals(1, blocked.getChildCount());
        assertEquals("are you there?", ((TextView) blocked.getChildAt(0).findViewById(R.id.tvDescription)).getText().toString());
    }

    @Test
    public void weeklyReportDayChosenInSettingsIsSaved() {
        DashboardActivity dashboard = dashboard();
        tap(dashboard.findViewById(R.id.llSetting));
        tap(dashboard.findViewById(R.id.llWNDialog));
        RecyclerView days = ShadowDialog.getLatestDialog().findViewById(R.id.rvNData);
        // The dialog's list is not laid out on its own here; measuring and laying it out creates
        // the child rows, and without it getChildAt(5) would be null.
        days.measure(0, 0);
        days.layout(0, 0, 1000, 2000);
        tap(days.getChildAt(5).findViewById(R.id.rbWeek));
        // The sixth row, index 5, stores 6 and shows Friday.
        assertEquals("6", Utils.getPrefrence(app, Utils.NOTIFICATION_DAY));
        assertEquals("Friday", ((TextView) dashboard.findViewById(R.id.tvWName)).getText().toString());
    }

    /**
     * Sets up what the stats screens check for: usage-stats access through AppOpsManager, overlay
     * permission and an installed Chat package with a label and icon. Chat is then saved as the
     * only watched app, flagged on, with one foreground span from 60 seconds to 1 second ago, 59
     * seconds of use.
     */
    private void watchChatUsedToday() {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:get_usage_stats", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        PackageInfo info = new PackageInfo();
        info.packageName = CHAT;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = CHAT;
        info.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(CHAT, new ColorDrawable(0xff336699));
        Appdata chat = new Appdata();
        chat.setAppName("Chat");
        chat.setPackageName(CHAT);
        chat.setFlag(true);
        Utils.setAddapplist(app, Collections.singletonList(chat));
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf(app.getSystemService(UsageStatsManager.class));
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(CHAT).setClass(CHAT + ".Main")
                .setTimeStamp(now - 60000).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(CHAT).setClass(CHAT + ".Main")
                .setTimeStamp(now - 1000).setEventType(UsageEvents.Event.MOVE_TO_BACKGROUND).build());
    }

    private DashboardActivity dashboard() {
        // Registers the androidx.startup InitializationProvider before building the activity, so
        // its initializers have run when the dashboard starts.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
        return dashboard;
    }

    // A user's tap, not within the screens' click debounce of the last one.
    private static void tap(View view) {
        // Advances the clock by CLICK_EVENT_DELAY before clicking and idles after it, so whatever
        // the click opens is drawn before the next lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Utils.CLICK_EVENT_DELAY));
        view.performClick();
        idle();
    }

    // Lets the chart pages' delayed posts and loader threads run.
    private static void idle() {
        // Runs tasks due within chart_delay_time, sleeps 20 ms so loader threads can finish, then
        // runs whatever they posted back to the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Utils.chart_delay_time));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interruption is rethrown unchecked so the helper needs no throws clause.
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
