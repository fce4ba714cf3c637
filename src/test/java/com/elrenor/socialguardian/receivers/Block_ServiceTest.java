/*
 * Runs Block_Service under Robolectric on usage events and stored limits, schedules and breaks,
 * then reads which screen it starts and what it writes to preferences. Each test stores data
 * through Utils as the app's screens do, adds foreground events with open, and starts the service
 * with the intent DashboardActivity uses. nextPass advances the paused main looper one second, so
 * the service's repeating work runs again after data has changed. A block appears as an
 * AttentionActivity intent found by nextBlockScreen, and BLOCK_APP_TYPE tells which rule fired: 1
 * daily limit, 5 launch count, 8 schedule, 9 break.
 */
package com.elrenor.socialguardian.receivers;

import static android.app.usage.UsageEvents.Event.MOVE_TO_FOREGROUND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Active.Monday;
import com.elrenor.socialguardian.model.Active.Tuesday;
import com.elrenor.socialguardian.model.Active.Wednesday;
import com.elrenor.socialguardian.model.Active.Thursday;
import com.elrenor.socialguardian.model.Active.Friday;
import com.elrenor.socialguardian.model.Active.Saturday;
import com.elrenor.socialguardian.model.Active.Sunday;
import com.elrenor.socialguardian.model.Active_Time_Model;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Break_model;
import com.elrenor.socialguardian.model.Schedule_Model;
import com.elrenor.socialguardian.model.SetDateTimeLimitModel;
import com.elrenor.socialguardian.model.Time_model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Block_Service as DashboardActivity starts it, on usage events and on data stored the way the
 * app's own screens store it.
 */
@RunWith(RobolectricTestRunner.class)
public class Block_ServiceTest {
    static final String SOCIAL = "com.example.social";
    static final String OTHER = "com.example.other";
    static final long MINUTE = 60 * 1000L;

    Application app;
    /**
     * Wall-clock time at setUp; event times are placed relative to it, and steps that need a
     * fresher time read System.currentTimeMillis again.
     */
    long now;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        now = System.currentTimeMillis();
    }

    ServiceController<Block_Service> startService() {
        // The inputExtra text comes back as the foreground notification's text.
        Intent intent = new Intent(app, Block_Service.class).putExtra("inputExtra", "Service in Running");
        ServiceController<Block_Service> controller = Robolectric.buildService(Block_Service.class, intent).create().startCommand(0, 1);
        // Idling once runs the service's first pass, so a block caused by data stored before the
        // start is already visible.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    // The next loop pass of the running service.
    void nextPass() {
        // Advancing one second of looper time runs whatever the service posted with that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    void open(String packageName, long time) {
        // Only a foreground event is added, with no background event after it, so the app counts
        // as still in front from that time; this is how 20 minutes of use arise in the daily limit
        // test.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(packageName, time, MOVE_TO_FOREGROUND);
    }

    Intent nextBlockScreen() {
        Intent intent;
        // Every started intent read here is consumed, other screens included, so two calls never
        // see the same block; null means none was started since the last call.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (AttentionActivity.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    static Appdata appdata(String packageName) {
        Appdata appdata = new Appdata();
        appdata.setAppName("Social");
        appdata.setPackageName(packageName);
        appdata.setFlag(true);
        return appdata;
    }

    void setDailyLimit(long milliSecond, long currentTime) {
        SetDateTimeLimitModel limitModel = new SetDateTimeLimitModel();
        limitModel.setAppName("Social");
        limitModel.setAppPackageName(SOCIAL);
        // milliSecond is the allowed use, and currentTime the start it is counted from; storing
        // the new list replaces any earlier limit.
        limitModel.setMilliSecond(milliSecond);
        limitModel.setCurrentTime(currentTime);
        Utils.setDailyDateTimeList(app, new ArrayList<>(Collections.singletonList(limitModel)));
    }

    // As Schedule_Activity saves a new schedule from the draft and ScheduleListAdapter1 switches it on.
    static Schedule_Model schedule(List<Active_Time_Model> times, long launch_day, long time) {
        Schedule_Model schedule_model = new Schedule_Model();
        schedule_model.setScheduleName("Focus");
        schedule_model.setTime_modelList(times);
        schedule_model.setLaunch_day(launch_day);
        // launch_day 0 is stored as an empty string, any other count as its digits, e.g. 2 as "2".
        schedule_model.setLaunch_day_string(launch_day == 0 ? "" : String.valueOf(launch_day));
        schedule_model.setCreate_time(time);
        schedule_model.setUpdate_time(time);
        schedule_model.setBlockedList(new ArrayList<>(Collections.singletonList(appdata(SOCIAL))));
        // Switched on, as the adapter leaves it.
        schedule_model.setKswitch(true);
        return schedule_model;
    }

    // A "custom" entry as TimeBlockActivity1 saves it, with the same TimerDialog range on every weekday.
    static List<Active_Time_Model> window(Calendar start, Calendar end) {
        Time_model time_model = new Time_model();
        time_model.setStart_time(timerText(start));
        time_model.setEnd_time(timerText(end));
        List<Time_model> list = new ArrayList<>(Collections.singletonList(time_model));
        Active_Time_Model active_time_model = new Active_Time_Model();
        active_time_model.setType("custom");
        // All seven days share one list instance, so the same window applies on every weekday.
        Monday monday = new Monday(); monday.setTime_modelList(list); active_time_model.setMonday(monday);
        Tuesday tuesday = new Tuesday(); tuesday.setTime_modelList(list); active_time_model.setTuesday(tuesday);
        Wednesday wednesday = new Wednesday(); wednesday.setTime_modelList(list); active_time_model.setWednesday(wednesday);
        Thursday thursday = new Thursday(); thursday.setTime_modelList(list); active_time_model.setThursday(thursday);
        Friday friday = new Friday(); friday.setTime_modelList(list); active_time_model.setFriday(friday);
        Saturday saturday = new Saturday(); saturday.setTime_modelList(list); active_time_model.setSaturday(saturday);
        Sunday sunday = new Sunday(); sunday.setTime_modelList(list); active_time_model.setSunday(sunday);
        return new ArrayList<>(Collections.singletonList(active_time_model));
    }

    // As TimerDialog formats a time: "02:05 PM".
    static String timerText(Calendar calendar) {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Hours are taken modulo 12, so 14:05 gives "02:05 PM" and 12:30 gives "00:30 PM"; the
        // date is dropped.
        return String.format("%02d:%02d %s", hour % 12, calendar.get(Calendar.MINUTE), hour < 12 ? "AM" : "PM");
    }

    static Calendar hoursFromNow(int hours) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the day over, so 23:00 plus 2 is 01:00 tomorrow, but timerText keeps
        // only the time of day.
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar;
    }

    @Test
    public void dailyLimitReachedBlocksWithType1() {
        // A 10-minute limit counted from 30 minutes ago, with SOCIAL in front for the last 20,
        // puts the first pass over the limit.
        setDailyLimit(10 * MINUTE, now - 30 * MINUTE);
        open(SOCIAL, now - 20 * MINUTE);
        startService();

        assertNotNull(nextBlockScreen());
        // Type 1, the blocked package and OPEN_APP are stored alongside the block screen.
        assertEquals("1", Utils.getPrefrence(app, Utils.BLOCK_APP_TYPE));
        assertEquals(SOCIAL, Utils.getPrefrence(app, Utils.PAKAGE_NAME));
        assertEquals("true", Utils.getPrefrence(app, Utils.OPEN_APP));
    }

    @Test
    public void scheduleBlocksInsideItsWindowOnly() {
        // A window from two to three hours ahead does not hold now, so the first pass starts no
        // block.
        Utils.setSchedule_Model(app, new ArrayList<>(Collections.singletonList(schedule(window(hoursFromNow(2), hoursFromNow(3)), 0, now - 60 * MINUTE))));
        open(SOCIAL, now - MINUTE);
        startService();
        assertNull(nextBlockScreen());

        // Replacing the stored schedule with a window around now blocks on the next pass, so
        // stored schedules are read again on each pass.
        Utils.setSchedule_Model(app, new ArrayList<>(Collections.singletonList(schedule(window(hoursFromNow(-1), hoursFromNow(1)), 0, now - 60 * MINUTE))));
        nextPass();
        assertNotNull(nextBlockScreen());
        assertEquals("8", Utils.getPrefrence(app, Utils.BLOCK_APP_TYPE));
    }

    @Test
    public void launchCountScheduleBlocksAtTheLimit() {
        // An empty time list with launch_day 2: two openings of SOCIAL bring no block, and a third
        // one does.
        Utils.setSchedule_Model(app, new ArrayList<>(Collections.singletonList(schedule(new ArrayList<>(), 2, now - 10 * MINUTE))));
        open(SOCIAL, now - 5 * MINUTE);
        // OTHER comes between the openings, so each SOCIAL event follows another app's.
        open(OTHER, now - 4 * MINUTE);
        open(SOCIAL, now - 3 * MINUTE);
        startService();
        assertNull(nextBlockScreen());

        open(OTHER, now - 2 * MINUTE);
        // The third opening is stamped just before the pass, using a fresh clock read since time
        // has passed since setUp.
        open(SOCIAL, System.currentTimeMillis() - 100);
        nextPass();
        assertNotNull(nextBlockScreen());
        assertEquals("5", Utils.getPrefrence(app, Utils.BLOCK_APP_TYPE));
    }

    @Test
    public void breakBlocksTheSocialApps() {
        // SOCIAL is the only watched app; the break is on and ends an hour from now.
        Utils.setAddapplist(app, new ArrayList<>(Collections.singletonList(appdata(SOCIAL))));
        Break_model break_model = new Break_model();
        break_model.setTime_stand(now + 60 * MINUTE);
        break_model.setTime_stand_string("1:0");
        break_model.setOn_off(true);
        Utils.setBreak(app, break_model);
        open(SOCIAL, now - MINUTE);
        startService();

        assertNotNull(nextBlockScreen());
        assertEquals("9", Utils.getPrefrence(app, Utils.BLOCK_APP_TYPE));
        // For a break, the stored package is the app's own rather than SOCIAL, and the continue
        // button is turned off.
        assertEquals(app.getPackageName(), Utils.getPrefrence(app, Utils.PAKAGE_NAME));
        assertFalse(Utils.getPrefrenc_boolean(app, Utils.CONTINEW_BUTTON));
    }

    @Test
    public void unlockIsCountedAsPickup() {
        startService();
        int before = Utils.getScreen_Count(app).size();
        // An unlock broadcast to the running service must add exactly one entry to the stored
        // pickup list.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, Utils.getScreen_Count(app).size());
    }

    @Test
    public void pluggingInEndsStrictModeOnlyWithTheChargeMethod() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // The strict mode state is stored before the dashboard is set up, and the broadcasts are
        // sent while it exists.
        Utils.setPrefrence(app, Utils.ACTIVATE_LEVELS, "true");
        Utils.setPrefrence(app, Utils.PIN_CHANGE, "1234");
        Utils.setPrefrence(app, Utils.PIN_CHANGE_BO, "true");
        Utils.setPrefrence(app, Utils.BAT_CHARGE, "false");
        Robolectric.buildActivity(DashboardActivity.class).setup();
        Intent plugged = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
        app.sendBroadcast(plugged);
        shadowOf(Looper.getMainLooper()).idle();
        // With the PIN method chosen (PIN_CHANGE_BO true, BAT_CHARGE false), charging on AC leaves
        // strict mode on.
        assertEquals("true", Utils.getPrefrence(app, Utils.ACTIVATE_LEVELS));

        Utils.setPrefrence(app, Utils.PIN_CHANGE, "");
        // Once the stored method is switched to charge, the same broadcast turns strict mode off.
        Utils.setPrefrence(app, Utils.BAT_CHARGE, "true");
        Utils.setPrefrence(app, Utils.PIN_CHANGE_BO, "false");
        app.sendBroadcast(plugged);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("false", Utils.getPrefrence(app, Utils.ACTIVATE_LEVELS));
    }

    @Test
    public void notificationShowsInputAndContinueLastsWhileTheBlockHolds() throws Exception {
        // A 2000 ms limit, with SOCIAL in front for 20 minutes, blocks on the first pass.
        setDailyLimit(2000, now - 30 * MINUTE);
        open(SOCIAL, now - 20 * MINUTE);
        ServiceController<Block_Service> controller = startService();
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("Service in Running", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        AttentionActivity attention = Robolectric.buildActivity(AttentionActivity.class, nextBlockScreen()).setup().get();
        // The loop sleeps in real time between idles, at most 150 × 100 ms = 15 s, until the
        // continue button is enabled.
        for (int i = 0; i < 150 && !attention.findViewById(R.id.iv_continew).isEnabled(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(attention.findViewById(R.id.iv_continew).isEnabled() && attention.findViewById(R.id.iv_continew).isShown());
        attention.findViewById(R.id.iv_continew).performClick();
        // After continue, reopening SOCIAL over two passes starts no block, even though the limit
        // is still exceeded.
        open(SOCIAL, System.currentTimeMillis() - 100);
        nextPass();
        nextPass();
        assertNull(nextBlockScreen());

        // A new day: MyWorker moves the limit's start to now.
        setDailyLimit(2000, System.currentTimeMillis());
        // With the limit restarted at now, no use is counted yet, so no block.
        nextPass();
        assertNull(nextBlockScreen());

        open(SOCIAL, System.currentTimeMillis());
        // Sleeping 2100 ms of real time goes past the 2000 ms limit; the wait has to be real,
        // since event times come from System.currentTimeMillis.
        Thread.sleep(2100);
        nextPass();
        assertNotNull(nextBlockScreen());
    }
}
