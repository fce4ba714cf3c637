/*
 * Onboarding from the launcher screen on a fresh device. Each tap on Continue asks for the first
 * missing permission. Without usage access it opens the usage-access settings; once access is
 * allowed, it requests the overlay permission for a result; once both are granted, it starts
 * DashboardActivity. The dashboard is expected to open on the add-apps tab, ActivateListFragment.
 */
package com.elrenor.socialguardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.elrenor.socialguardian.fragments.ActivateListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Job 1: the launcher asks for usage access, then the overlay, then opens the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void continueAsksForUsageAccessThenOverlayThenOpensTheAddAppsTab() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // A new device: usage access is neither allowed nor granted.
        AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // MODE_DEFAULT means the user has neither allowed nor refused usage access.
        shadowOf(appOps).setMode("android:get_usage_stats", android.os.Process.myUid(), "com.elrenor.socialguardian", AppOpsManager.MODE_DEFAULT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Get started moves the splash to the permission step that holds the Continue button.
        splash.findViewById(R.id.btnGetStarted).performClick();

        splash.findViewById(R.id.btnContinue).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());

        // Same as the user allowing usage access in system settings; the next Continue then moves
        // on to the overlay step.
        shadowOf(appOps).setMode("android:get_usage_stats", android.os.Process.myUid(), splash.getPackageName(), AppOpsManager.MODE_ALLOWED);
        splash.findViewById(R.id.btnContinue).performClick();
        // The overlay request is started for a result, so it is read from the for-result queue.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(splash).getNextStartedActivityForResult().intent.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        splash.findViewById(R.id.btnContinue).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        // Idles so that the dashboard's first fragment transaction commits into the container.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ActivateListFragment);
    }
}
