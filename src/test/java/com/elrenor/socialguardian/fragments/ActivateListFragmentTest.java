/*
 * Tests the add-apps tab the dashboard opens on when no app has been chosen. Apps are installed
 * into the shadow package manager with a launcher entry and usage stats, the list is waited for
 * and laid out, then rows are ticked and saved. One test checks that two chosen apps are stored
 * and shown on Home in two of four icon slots. The other checks the toast for an empty save, and
 * that after the trial a third tick opens a dialog and only two apps are kept.
 */
package com.elrenor.socialguardian.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Appdata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivateListFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void twoChosenAppsAreSavedAndShownOnHome() {
        installUsedApp("com.example.chat");
        installUsedApp("com.example.video");
        DashboardActivity dashboard = openAddAppsTab();
        RecyclerView rvData = dashboard.findViewById(R.id.rvData);

        // Positions 0 and 1 are expected to be chat and video, in the order the stored lists are
        // compared.
        rvData.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check_box).performClick();
        rvData.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_check_box).performClick();
        dashboard.findViewById(R.id.btnSave).performClick();
        // Runs the switch to the Home fragment that saving posts.
        shadowOf(Looper.getMainLooper()).idle();

        // The chosen-app store and the Home list both hold the two packages, in this order.
        assertEquals(List.of("com.example.chat", "com.example.video"), packages(Utils.Selected_App(app)));
        assertEquals(List.of("com.example.chat", "com.example.video"), packages(Utils.getHome_Addapplist(app)));
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        // Two apps fill the first two icon slots; slots 3 and 4 are not shown.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.ivApp1).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.ivApp2).getVisibility());
        assertFalse(dashboard.findViewById(R.id.ivApp3).isShown());
        assertFalse(dashboard.findViewById(R.id.ivApp4).isShown());
    }

    @Test
    public void saveWithoutAppsAndAThirdAppForAFreeUserAreRefused() {
        installUsedApp("com.example.chat");
        installUsedApp("com.example.mail");
        installUsedApp("com.example.video");
        // past the first launch, whose trial lifts the two-app limit
        Utils.saveInstallationTime(app);
        DashboardActivity dashboard = openAddAppsTab();
        RecyclerView rvData = dashboard.findViewById(R.id.rvData);

        // Saving with nothing ticked shows a toast and stays on the add-apps tab.
        dashboard.findViewById(R.id.btnSave).performClick();
        assertEquals("Select Apps", ShadowToast.getTextOfLatestToast());
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ActivateListFragment);

        // The third tick, past the two-app limit, opens a dialog showing tvLearn.
        for (int i = 0; i < 3; i++) {
            rvData.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_check_box).performClick();
        }
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertTrue(ShadowAlertDialog.getLatestDialog().findViewById(R.id.tvLearn).isShown());
        // Waits out the click guard before the second save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Utils.CLICK_EVENT_DELAY));
        dashboard.findViewById(R.id.btnSave).performClick();
        // Only the first two ticks are kept.
        assertEquals(List.of("com.example.chat", "com.example.mail"), packages(Utils.Selected_App(app)));
    }

    /**
     * No app is chosen yet, so the dashboard opens on the add-apps tab, which loads the apps on a
     * thread of its own.
     */
    private DashboardActivity openAddAppsTab() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // With no chosen apps the first fragment shown is the add-apps list.
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ActivateListFragment);
        RecyclerView rvData = dashboard.findViewById(R.id.rvData);
        // Polls up to 100 rounds, each 50 ms of looper time plus 20 ms of real sleep, until the
        // background load has set the adapter.
        for (int i = 0; i < 100 && rvData.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        // A 1080 by 2000 px measure and layout pass binds rows, so
        // findViewHolderForAdapterPosition returns holders for the first positions.
        rvData.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rvData.layout(0, 0, 1080, 2000);
        // Lets the click guard delay pass before the first tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Utils.CLICK_EVENT_DELAY));
        return dashboard;
    }

    /**
     * A launcher app with some foreground time in the last day, as the app list is built from the
     * usage statistics.
     */
    public static void installUsedApp(String packageName) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The label is the last package segment, for example video for com.example.video.
        info.applicationInfo.nonLocalizedLabel = packageName.substring(packageName.lastIndexOf('.') + 1);
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
        // A MAIN/LAUNCHER activity makes the package count as a launcher app.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        long now = System.currentTimeMillis();
        // Ten minutes in the foreground over the last hour, recorded in the yearly interval.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_YEARLY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName)
                        .setFirstTimeStamp(now - 3_600_000).setLastTimeStamp(now).setTotalTimeInForeground(600_000).build());
    }

    /**
     * Package names in list order, for order-sensitive comparisons.
     */
    private List<String> packages(List<Appdata> list) {
        List<String> names = new ArrayList<>();
        for (Appdata appdata : list) {
            names.add(appdata.getPackageName());
        }
        return names;
    }

    /**
     * A real wait so the loading thread can run; an interruption is rethrown unchecked.
     */
    private void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
