/*
 * End-to-end check of taking a break. The Home tab's break button opens Break_UsageTimeActivity, a
 * time of 1:30 is picked, and Save followed by the confirm dialog stores an active break that ends
 * about 90 minutes later. Saving also sets OPEN_APP and starts AttentionActivity, and the test
 * checks that its countdown is shown and starts near 01:30.
 */
package com.elrenor.socialguardian.Break;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 9: Home "Take a break", H:M and save lock this app behind the block screen with a countdown. */
@RunWith(RobolectricTestRunner.class)
public class TakeABreakTest {

    @Test
    public void savingABreakStoresItAndLocksThisAppWithACountdown() {
        // As at process start, runs the manifest's androidx startup provider before any screen is
        // built.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.llHome).performClick();
        // Idles the main looper so that the Home tab's fragment transaction commits and ll_break
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops activities started earlier, so the next one read is the one the break button
        // opened.
        shadowOf(dashboard).clearNextStartedActivities();
        dashboard.findViewById(R.id.ll_break).performClick();
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Break_UsageTimeActivity.class.getName(), open.getComponent().getClassName());

        Break_UsageTimeActivity screen = Robolectric.buildActivity(Break_UsageTimeActivity.class, open).setup().get();
        TimePicker picker = screen.findViewById(R.id.iv_timepikker_daily);
        picker.setHour(1);
        // One hour and 30 minutes makes a break of 90 minutes.
        picker.setMinute(30);
        // A tap a while after opening, past Save's double-tap guard (Utils.CLICK_EVENT_DELAY).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Taken just before saving, so the expected end is before + 90 × 60,000 = before +
        // 5,400,000 ms.
        long before = System.currentTimeMillis();
        screen.findViewById(R.id.btnSave).performClick();
        // Save opens a confirmation dialog, and the break is stored only when its tvSet button is
        // tapped.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvSet).performClick();

        long end = Utils.getBreak(context).getTime_stand();
        assertTrue(Utils.getBreak(context).isOn_off());
        // Allows less than a minute of difference between the stored end and before plus 90
        // minutes.
        assertTrue(Math.abs(end - before - 90 * 60_000L) < 60_000L);
        assertEquals("true", Utils.getPrefrence(context, Utils.OPEN_APP));
        Intent block = shadowOf(screen).getNextStartedActivity();
        assertEquals(AttentionActivity.class.getName(), block.getComponent().getClassName());

        AttentionActivity attention = Robolectric.buildActivity(AttentionActivity.class, block).setup().get();
        TextView time = attention.findViewById(R.id.tv_time);
        assertEquals(View.VISIBLE, attention.findViewById(R.id.lv_time).getVisibility());
        // Accepts 01:29 as well as 01:30, because some time has passed since the save when the
        // countdown is first drawn.
        assertTrue(time.getText().toString(), time.getText().toString().startsWith("01:29") || time.getText().toString().startsWith("01:30"));
    }
}
