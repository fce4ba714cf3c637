/*
 * Opens the Settings tab on the dashboard, taps the licences row and skips any other started
 * activities until it finds the intent for BrowserActivity. It then builds that activity and
 * checks that its WebView loaded the policy page and that its title reads "Licenses".
 */
package com.elrenor.socialguardian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void licencesRowOpensTheBrowserOnItsPage() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.llSetting).performClick();
        // Idles so that the Settings fragment is attached before its row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.llLicence).performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other activities may be started first; if none targets BrowserActivity, the queue runs
        // dry and the null intent fails the test.
        while (!BrowserActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();

        assertEquals("https://www.policy-host.example/privacy-policy/",
                shadowOf((WebView) browser.findViewById(R.id.webData)).getLastLoadedUrl());
        assertEquals("Licenses", ((TextView) browser.findViewById(R.id.tvTitle)).getText().toString());
    }
}
