/*
 * Opens the dashboard on the Settings tab before each test and checks that its rows save choices
 * to preferences and change what other screens show. Taps go through a local helper that clears
 * the click debounce. Screens the app starts are found by draining Robolectric's queue of started
 * activity intents. The first test edits the block message and reads it on AttentionActivity. The
 * second covers the day start time, chart style, location switch and password, and the third
 * covers the settings lock, invite sharing and replaying the intro.
 */
package com.elrenor.socialguardian.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.BlockMessageActivity;
import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 16: the Settings tab's rows keep the user's choices. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built anew in openSettings before each test; tap(int) looks its views up here.
     */
    private DashboardActivity dashboard;

    @Before
    public void openSettings() {
        // Registers the androidx.startup provider before building the dashboard, then opens
        // Settings so every test starts there.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        tap(R.id.llSetting);
    }

    @Test
    public void blockMessageSavedInSettingsIsShownOnTheBlockScreen() {
        tap(R.id.llBlock);
        // BlockMessageActivity is built from the very intent that tapping llBlock started, so it
        // receives the same extras.
        BlockMessageActivity message = Robolectric.buildActivity(BlockMessageActivity.class, started(BlockMessageActivity.class.getName())).setup().get();
        tap(message.findViewById(R.id.ivEdit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtMessage)).setText("  Go for a walk  ");
        tap(dialog.findViewById(R.id.tvSave));
        // The spaces typed around the message are trimmed before it is saved.
        assertEquals("Go for a walk", Utils.getPrefrence(app, Utils.BLOCK_MESSAGE));

        AttentionActivity block = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        // AttentionActivity is built without an intent, so it shows the saved message.
        assertEquals("Go for a walk", text(block.findViewById(R.id.tvMessage)));
    }

    @Test
    public void dayStartChartStyleLocationAndPasswordAreKept() {
        // A non-empty last_execution_date is seeded so the test can see that saving a new start
        // time empties it.
        Utils.setPrefrence(app, "last_execution_date", "2020-01-01");
        tap(R.id.tvClock);
        TimePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.iv_timepikker_daily);
        picker.setHour(5);
        picker.setMinute(30);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSave));
        // Hour 5 and minute 30 are saved zero-padded as 05:30.
        assertEquals("05:30", Utils.getPrefrence(app, Utils.BEGING_TIME));
        assertEquals("", Utils.getPrefrence(app, "last_execution_date"));

        tap(R.id.llselect_bar_line_chart);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rb_linechart));
        // Choosing the line chart stores CHART_OPTION as true, and the row's label follows.
        assertTrue(Utils.getPrefrenc_boolean(app, Utils.CHART_OPTION));
        assertEquals("Line Chart", text(dashboard.findViewById(R.id.tv_chart)));

        tap(R.id.swLocation);
        assertEquals("true", Utils.getPrefrence(app, Utils.LOCATION_UN));

        tap(R.id.llEnablePassword);
        tap(R.id.llPassword);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edtNewPassword)).setText("2468");
        ((EditText) password.findViewById(R.id.edtConfirmPassword)).setText("2468");
        tap(password.findViewById(R.id.tvSave));
        // The password is saved only because both fields hold the same 2468.
        assertEquals("2468", Utils.getPrefrence(app, Utils.SET_PASSWORD));
        tap(R.id.llEnablePassword);
        // A second tap on llEnablePassword switches the password off and empties the stored one.
        assertEquals("", Utils.getPrefrence(app, Utils.SET_PASSWORD));
    }

    @Test
    public void lockSettingsInviteAndReplayIntro() {
        tap(R.id.swAvlSetting);
        assertEquals("true", Utils.getPrefrence(app, Utils.AVL_SETTING));
        // With the lock on, the block message row and the start-time clock no longer take clicks.
        assertFalse(dashboard.findViewById(R.id.llBlock).isClickable());
        assertFalse(dashboard.findViewById(R.id.tvClock).isClickable());

        tap(R.id.llInvite);
        // The invite starts a chooser whose wrapped EXTRA_INTENT is the ACTION_SEND share.
        Intent share = started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with id= followed by this app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));

        tap(R.id.llEnableIntro);
        assertEquals("true", Utils.getPrefrence(app, Utils.ENABLE_INTRO));
        // Replaying the intro puts ActivateListFragment in the dashboard's container.
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ActivateListFragment);
    }

    // The next screen the app started with this class name or action.
    private Intent started(String screen) {
        // Takes started intents off the queue and discards each one that does not match, so
        // earlier unmatched starts are consumed. An intent with no component is matched by its
        // action, which is how the chooser is found. The assertion fails once the queue runs out.
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !screen.equals(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName()));
        assertTrue(screen + " was not started", next != null);
        return next;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private void tap(int id) {
        // The view is looked up in the dashboard at the moment of the tap, so rows shown after
        // earlier taps are found.
        tap(dashboard.findViewById(id));
    }

    // A user's tap, not within the screens' click debounce of the last one.
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Utils.CLICK_EVENT_DELAY));
        view.performClick();
        // A fixed 500 ms after the click lets the dialog or fragment it opens settle before the
        // next lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
