/*
 * Drives the self-block flow under Robolectric and reads back what it stored. The flow goes
 * through the dashboard's Home tab, the app picker, the daily time picker and its confirm dialog.
 * Each screen is built from the intent the previous one started, so extras pass along as in the
 * app. installUsedApp is the shared setup that makes one package both installed and used; the
 * assertions expect it to be the only row in the picker.
 */
package com.elrenor.socialguardian.self_block;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;

/** Job 10: Home "Self block", choose an app, H:M and save store the self block with its first edit. */
@RunWith(RobolectricTestRunner.class)
public class SelfBlockTest {

    @Test
    public void choosingAnAppAndATimeStoresTheSelfBlock() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        installUsedApp(context, "com.example.chat", "Chat");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.llHome).performClick();
        // Idling runs any work the tab switch posted before the self-block button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops activities started during setup, so the next started activity is the one the
        // self-block tap opens.
        shadowOf(dashboard).clearNextStartedActivities();
        dashboard.findViewById(R.id.ll_self_block).performClick();
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Self_App_Activity.class.getName(), open.getComponent().getClassName());

        Self_App_Activity apps = Robolectric.buildActivity(Self_App_Activity.class, open).setup().get();
        RecyclerView list = apps.findViewById(R.id.rvData);
        // The rows may arrive from another thread. The loop polls up to 100 times, 50 ms apart
        // (about 5 s), and drains the main looper after each sleep so posted list updates are
        // applied.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Ticks the first row, the only app installed, then Save must open the time screen.
        list.getChildAt(0).findViewById(R.id.iv_check_box).performClick();
        apps.findViewById(R.id.btnSave).performClick();
        Intent next = shadowOf(apps).getNextStartedActivity();
        assertEquals(Self_UsageTimeActivity.class.getName(), next.getComponent().getClassName());

        Self_UsageTimeActivity time = Robolectric.buildActivity(Self_UsageTimeActivity.class, next).setup().get();
        TimePicker picker = time.findViewById(R.id.iv_timepikker_daily);
        // 2 h 15 min is 2 × 3,600,000 + 15 × 60,000 = 8,100,000 ms, the value checked for
        // getTime_stand below.
        picker.setHour(2);
        picker.setMinute(15);
        // A tap a while after opening, past Save's double-tap guard (Utils.CLICK_EVENT_DELAY).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        time.findViewById(R.id.btnSave).performClick();
        // Save only opens a dialog; tapping tvSet in it stores the block.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSet).performClick();

        Self_Model self = Utils.getSelf_Break(context);
        // The first stored block counts as one edit.
        assertEquals(1, self.getEdit_count());
        assertEquals(8_100_000L, self.getTime_stand());
        assertEquals("com.example.chat", self.getSelf_applist().get(0).getPackageName());
        assertEquals(1, self.getSelf_applist().size());
    }

    /**
     * Registers the package with the shadow package manager, using nonLocalizedLabel as its label
     * and a path under /data/app as sourceDir. It also adds one yearly usage record spanning the
     * last hour, with 600,000 ms (10 minutes) in the foreground.
     */
    static void installUsedApp(Context context, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        shadowOf(context.getPackageManager()).installPackage(info);
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf(context.getSystemService(UsageStatsManager.class));
        usage.addUsageStats(UsageStatsManager.INTERVAL_YEARLY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(packageName).setFirstTimeStamp(now - 3_600_000L).setLastTimeStamp(now)
                .setTotalTimeInForeground(600_000L).build());
    }
}
