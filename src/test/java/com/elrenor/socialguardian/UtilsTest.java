/*
 * Checks two Utils helpers on the Robolectric application: the schedule template store and the
 * counts taken from usage events. The template test changes the objects it gets back and then
 * reads the store again to see the change did not reach it. The usage test feeds one hour of
 * foreground and background events for two packages and checks foreground seconds and launch
 * counts.
 */
package com.elrenor.socialguardian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Schedule_Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    // Today_Repository seeds the templates from one reused Schedule_Model; only copies on set/get keep them apart.
    @Test
    public void templatesSeededFromOneObjectStayApart() {
        // set_Template stores five templates, read back in order from temp1 to temp5.
        Utils.set_Template(context);
        List<Schedule_Model> templates = Utils.get_schedule_template(context);
        assertEquals(5, templates.size());
        assertEquals(context.getString(R.string.temp1), templates.get(0).getScheduleName());
        assertEquals(context.getString(R.string.temp5), templates.get(4).getScheduleName());

        // Changing the returned objects must not change the stored first template's name or app
        // count.
        int apps = templates.get(0).getBlockedList().size();
        templates.get(0).setScheduleName("changed");
        templates.get(0).getBlockedList().add(new Appdata());
        Schedule_Model stored = Utils.getSchedule_Model(context).get(0);
        assertEquals(context.getString(R.string.temp1), stored.getScheduleName());
        assertEquals(apps, stored.getBlockedList().size());
    }

    @Test
    public void timeSpentAndLaunchCountFromUsageEvents() {
        ShadowUsageStatsManager usage = shadowOf(context.getSystemService(UsageStatsManager.class));
        long now = System.currentTimeMillis();
        // The window is the last hour; each event time is given in minutes before now.
        long begin = now - 60 * 60_000L;
        // Already in front when the window opens: counts from begin (10 min).
        usage.addEvent("com.a", now - 50 * 60_000L, UsageEvents.Event.MOVE_TO_BACKGROUND);
        usage.addEvent("com.b", now - 45 * 60_000L, UsageEvents.Event.MOVE_TO_FOREGROUND);
        usage.addEvent("com.b", now - 44 * 60_000L, UsageEvents.Event.MOVE_TO_BACKGROUND);
        // One launch of 20 min.
        usage.addEvent("com.a", now - 40 * 60_000L, UsageEvents.Event.MOVE_TO_FOREGROUND);
        usage.addEvent("com.a", now - 20 * 60_000L, UsageEvents.Event.MOVE_TO_BACKGROUND);
        usage.addEvent("com.b", now - 19 * 60_000L, UsageEvents.Event.MOVE_TO_FOREGROUND);
        usage.addEvent("com.b", now - 18 * 60_000L, UsageEvents.Event.MOVE_TO_BACKGROUND);
        // Still in front at the end: 5 min so far.
        usage.addEvent("com.a", now - 5 * 60_000L, UsageEvents.Event.MOVE_TO_FOREGROUND);

        // 10 minutes before the first background event, 20 for the full launch and 5 up to now
        // make 35 minutes, reported as 2100 seconds.
        assertEquals(Integer.valueOf(35 * 60), Utils.getTimeSpent(context, "com.a", begin, now).get("com.a"));
        // com.a counts its foreground events at 40 and 5 minutes back, not the span already
        // running at the window start; com.b has two foreground events.
        assertEquals(2, Utils.getLuanchCount_home_oneapp(context, begin, now, "com.a"));
        assertEquals(2, Utils.getLuanchCount_home_oneapp(context, begin, now, "com.b"));
    }
}
