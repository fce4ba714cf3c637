/*
 * Trial and upgrade flows on the dashboard, with usage access and the overlay already granted.
 * launchDashboard opens a fresh dashboard and returns the label of the trial dialog it shows.
 * dayLater moves both stored installation dates back one day, so a series of launches acts out day
 * one, two and three of the trial. The second test follows Settings, Upgrade and Learn to
 * PurchaseActivity and checks that, with no plans loaded, nothing is bought.
 */
package com.elrenor.socialguardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:get_usage_stats",
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
    }

    // The button label of the trial dialog this launch shows, or null.
    private String launchDashboard() {
        // Clears earlier dialogs so that a dialog left over from a previous launch is not read as
        // this launch's.
        ShadowDialog.reset();
        Robolectric.buildActivity(DashboardActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog is showing, for example on day three.
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(R.id.tvButton2)).getText().toString();
    }

    // As if the user came back a day later: both stored installation dates move back one day.
    private void dayLater() {
        // Both keys are moved together, so the dashboard sees one consistent install date.
        for (String key : new String[]{"installation_time", "installation_time1"}) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Utils.getPrefrenc_long(app, key));
            // DAY_OF_YEAR −1 lets Calendar handle month and year boundaries, for example 1 March
            // becomes 28 or 29 February.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            Utils.setPrefrence_long(app, key, calendar.getTimeInMillis());
        }
    }

    @Test
    public void trialOnDayOneAndTwoOffOnDayThree() {
        // The first launch offers the trial and sets TWO_DAY_FREE.
        assertEquals("Start my free trial!", launchDashboard());
        assertTrue(Utils.getPrefrenc_boolean(app, Utils.TWO_DAY_FREE));

        dayLater();
        // One day later the dialog offers pricing instead, and the trial flag still holds.
        assertEquals("See Pricing", launchDashboard());
        assertTrue(Utils.getPrefrenc_boolean(app, Utils.TWO_DAY_FREE));

        dayLater();
        launchDashboard();
        // Two days after install the trial flag is cleared.
        assertFalse(Utils.getPrefrenc_boolean(app, Utils.TWO_DAY_FREE));
    }

    @Test
    public void freeUserUpgradeReachesPurchaseWithNoPlanAndStaysUnpaid() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.llSetting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.llUpgrade).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvLearn).performClick();

        Intent next;
        // Skips other started activities until PurchaseActivity; the loop also stops when the
        // queue is empty, leaving next null.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !PurchaseActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        assertNotNull("the upgrade did not open PurchaseActivity", next);
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The network message is shown while the purchase layout stays hidden and the plan list is
        // empty.
        assertEquals(View.VISIBLE, purchase.findViewById(R.id.tvNetwork).getVisibility());
        assertEquals(View.GONE, purchase.findViewById(R.id.llPurchase1).getVisibility());
        assertEquals(0, ((RecyclerView) purchase.findViewById(R.id.viewPager)).getAdapter().getItemCount());
        // Reaching the purchase screen alone does not mark a payment as confirmed.
        assertFalse(Utils.getPrefrenc_boolean(app, Utils.PAYMENT_CONFIRMATION));
    }
}
