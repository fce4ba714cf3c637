/*
 * Password gate at launch. The setup grants usage access and the overlay permission and stores the
 * password "4321". With that in place, SplashActivity sends the user to EnterPasswordActivity. The
 * right password starts DashboardActivity and finishes the gate, while an empty or wrong one only
 * shows a toast. Each entry goes through confirm(), which first moves the looper clock past the
 * double-tap guard.
 */
package com.elrenor.socialguardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EnterPasswordActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void passwordSetAndPermissionsGranted() {
        // Without this usage-access grant the splash would ask for permissions instead of the
        // password.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:get_usage_stats",
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        // A stored password is what makes launch go through EnterPasswordActivity.
        Utils.setPrefrence(app, Utils.SET_PASSWORD, "4321");
    }

    @Test
    public void launchAsksThePasswordAndTheRightOneOpensTheDashboard() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // Builds the launcher activity, which should start the password screen on its own.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(EnterPasswordActivity.class.getName(), intent.getComponent().getClassName());
        EnterPasswordActivity enter = Robolectric.buildActivity(EnterPasswordActivity.class, intent).setup().get();

        confirm(enter, "4321");

        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        // A correct password also finishes the gate, so going back does not return to it.
        assertTrue(enter.isFinishing());
        // Builds the dashboard from the intent to check that it starts.
        Robolectric.buildActivity(DashboardActivity.class, intent).setup();
    }

    @Test
    public void emptyOrWrongPasswordIsRefused() {
        EnterPasswordActivity enter = Robolectric.buildActivity(EnterPasswordActivity.class).setup().get();

        // Empty input is refused with its own message, before any comparison with the stored
        // password.
        confirm(enter, "");
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast());
        confirm(enter, "1111");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());

        // Neither refused attempt started any activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(enter.isFinishing());
    }

    private void confirm(EnterPasswordActivity enter, String password) {
        // past the screen's double-tap guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Utils.CLICK_EVENT_DELAY));
        ((EditText) enter.findViewById(R.id.edtNewPassword)).setText(password);
        // The text must be set before the tap, because the confirm button reads the field when it
        // is clicked.
        enter.findViewById(R.id.tvConfirm).performClick();
    }
}
