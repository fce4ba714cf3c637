/*
 * Drives the dashboard's Strict tab through its dialogs and sub-screens, then checks preferences
 * through Utils.getPrefrence, started screens and toasts. Each test opens the tab, picks level 1
 * and then a deactivation method in the Conditions dialog. Screens started by intent are found
 * with started and built with that same intent, as Robolectric does not launch them itself. The
 * PIN test sets a PIN, activates with the device admin request, then tries a wrong PIN and a right
 * one. The timer test activates until 90 minutes ahead, and the schedule test leads to the
 * purchase screen.
 */
package com.elrenor.socialguardian.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.PurchaseActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.receivers.MyDeviceAdminReceiver;
import com.elrenor.socialguardian.strickmode.AddPinActivity;
import com.elrenor.socialguardian.strickmode.AddTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;

/** Job 14: strict mode chosen, activated and deactivated on the Strict tab. */
@RunWith(RobolectricTestRunner.class)
public class StrictModeTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private DashboardActivity dashboard;
    private SecureFragment secure;

    @Test
    public void pinModeActivatesAskingForDeviceAdminAndEndsOnlyWithThePin() throws Exception {
        openStrictTabAndChooseLevel1();
        tap(secure.getView().findViewById(R.id.tvEditDeactivate));
        tap(dialog("Conditions").findViewById(R.id.llPin));
        AddPinActivity pin = Robolectric.buildActivity(AddPinActivity.class, started(AddPinActivity.class.getName())).setup().get();
        // Keys 1, 2, 3, 4 give the stored PIN 1234; tvSet confirms the dialog shown after saving.
        typePin(pin.getWindow().getDecorView(), R.id.tvNum1, R.id.tvNum2, R.id.tvNum3, R.id.tvNum4);
        tap(pin.findViewById(R.id.btnSave));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSet));
        assertEquals("1234", Utils.getPrefrence(app, Utils.PIN_CHANGE));

        tap(secure.getView().findViewById(R.id.btnActivate));
        assertEquals("true", Utils.getPrefrence(app, Utils.ACTIVATE_LEVELS));
        // Activating also asks for device admin; the component in that request must resolve
        // through the package manager to MyDeviceAdminReceiver, so the receiver has to be
        // declared.
        Intent admin = started(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        ComponentName receiver = admin.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
        assertEquals(MyDeviceAdminReceiver.class.getName(), app.getPackageManager().getReceiverInfo(receiver, 0).name);

        tap(secure.getView().findViewById(R.id.btnActivate));
        // With strict mode on, the same button opens the PIN pad dialog tagged "dialog"; 4321 is
        // typed first.
        View pinPad = dialog("dialog");
        typePin(pinPad, R.id.tvNum4, R.id.tvNum3, R.id.tvNum2, R.id.tvNum1);
        tap(pinPad.findViewById(R.id.btnSave));
        // A wrong PIN only shows the toast and leaves strict mode on.
        assertEquals("Please enter valid pin", ShadowToast.getTextOfLatestToast());
        assertEquals("true", Utils.getPrefrence(app, Utils.ACTIVATE_LEVELS));
        // Four back presses, one per digit already typed, empty the pad before 1234 is entered.
        typePin(pinPad, R.id.ivBack, R.id.ivBack, R.id.ivBack, R.id.ivBack, R.id.tvNum1, R.id.tvNum2, R.id.tvNum3, R.id.tvNum4);
        tap(pinPad.findViewById(R.id.btnSave));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSet));
        // The right PIN, once confirmed, turns strict mode off and the button reads Activate
        // again.
        assertEquals("false", Utils.getPrefrence(app, Utils.ACTIVATE_LEVELS));
        assertEquals("Activate", ((TextView) secure.getView().findViewById(R.id.btnActivate)).getText().toString());
    }

    @Test
    public void timerModeActivatesUntilTheChosenTime() throws Exception {
        openStrictTabAndChooseLevel1();
        tap(secure.getView().findViewById(R.id.tvEditDeactivate));
        tap(dialog("Conditions").findViewById(R.id.llTimer));
        AddTimeActivity timer = Robolectric.buildActivity(AddTimeActivity.class, started(AddTimeActivity.class.getName())).setup().get();
        TimePicker picker = timer.findViewById(R.id.iv_timepikker_daily);
        // The picker's 1:30 acts as a duration: activating must set the end 90 minutes after now.
        picker.setHour(1);
        picker.setMinute(30);
        tap(timer.findViewById(R.id.btnSave));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSet));
        assertEquals("true", Utils.getPrefrence(app, Utils.LL_A_TIME));

        tap(secure.getView().findViewById(R.id.btnActivate));
        assertEquals("true", Utils.getPrefrence(app, Utils.ACTIVATE_LEVELS));
        // LL_A_CTIME holds the end as yyyy-MM-dd HH:mm:ss in the default locale; parsed back, it
        // must be within 5000 ms of now plus 90 × 60000 ms, the slack covering the time between
        // saving and this check.
        long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(Utils.getPrefrence(app, Utils.LL_A_CTIME)).getTime();
        assertEquals(System.currentTimeMillis() + 90 * 60000L, end, 5000);

        // Before the end time, Deactivate leaves strict mode on.
        tap(secure.getView().findViewById(R.id.btnActivate));
        assertEquals("true", Utils.getPrefrence(app, Utils.ACTIVATE_LEVELS));
    }

    @Test
    public void scheduleChosenWhileUnpaidLeavesNoOtherMethodChosen() {
        openStrictTabAndChooseLevel1();
        // The PIN method is marked chosen first, so the test can show that choosing Schedule
        // clears it.
        Utils.setPrefrence(app, Utils.PIN_CHANGE_BO, "true");
        tap(secure.getView().findViewById(R.id.tvEditDeactivate));
        tap(dialog("Conditions").findViewById(R.id.llSchedule));
        // In the default state, choosing Schedule starts PurchaseActivity, yet Schedule is still
        // recorded as the method below.
        started(PurchaseActivity.class.getName());
        assertEquals("true", Utils.getPrefrence(app, Utils.LL_A_SCHEDULE));
        assertEquals("false", Utils.getPrefrence(app, Utils.PIN_CHANGE_BO));
    }

    private void openStrictTabAndChooseLevel1() {
        // Runs the androidx startup initializers, as the app process would, before the dashboard
        // is built.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        tap(dashboard.findViewById(R.id.llStrict));
        // The Strict tab's fragment sits in R.id.container; the tests reach its views and child
        // dialogs through it.
        secure = (SecureFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        tap(secure.getView().findViewById(R.id.tvEditStrict));
        tap(dialog("levels").findViewById(R.id.llLevels1));
        assertEquals("Levels1", Utils.getPrefrence(app, Utils.LEVELS));
    }

    private View dialog(String tag) {
        // Dialogs are looked up by the tag they hold in SecureFragment's child fragment manager:
        // "levels", "Conditions" or "dialog".
        return ((DialogFragment) secure.getChildFragmentManager().findFragmentByTag(tag)).getView();
    }

    // The next screen the app started with this class name or action.
    private Intent started(String screen) {
        // Started intents are consumed in order and non-matching ones are discarded, so a later
        // call cannot find them; an intent matches on its component's class name, or on its action
        // when it has none, as with the device admin request.
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !screen.equals(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName()));
        assertTrue(screen + " was not started", next != null);
        return next;
    }

    private static void typePin(View pad, int... keys) {
        // Keys are clicked directly, without tap's wait, so a whole PIN is typed at once.
        for (int key : keys) pad.findViewById(key).performClick();
    }

    // A user's tap, not within the screens' click debounce of the last one.
    private static void tap(View view) {
        // Waiting CLICK_EVENT_DELAY first keeps the click from counting as too soon after the last
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Utils.CLICK_EVENT_DELAY));
        view.performClick();
        // The 500 ms afterwards lets posted work run, such as a dialog fragment being shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
