/*
 * A main-looper Handler runs checkForeground once a second. Each pass ends strict mode if its
 * timer has passed, may post the weekly report and notes schedules whose window closed. It then
 * asks UsageStatsManager for the newest foreground package and calls showRemaining when that
 * package changed. Unless the package is this app or a block screen is already up (OPEN_APP),
 * getBlockData walks the stored rules and checkApp writes the chosen block into preferences before
 * launching AttentionActivity. The static helpers take a Context and a Calendar and use none of
 * the instance fields, which live only as long as the service.
 */
package com.elrenor.socialguardian.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Active_Time_Model;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Break_model;
import com.elrenor.socialguardian.model.Goal_Base_Model;
import com.elrenor.socialguardian.model.LaunchCountModel;
import com.elrenor.socialguardian.model.MapModel;
import com.elrenor.socialguardian.model.Schedule_Model;
import com.elrenor.socialguardian.model.ScreenCountModel;
import com.elrenor.socialguardian.model.SetDateTimeLimitModel;
import com.elrenor.socialguardian.model.Time_model;
import com.elrenor.socialguardian.self_block.Self_Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Foreground service that follows the app in front (usage events, polled every second) and opens
 * AttentionActivity when stored limits, schedules, goals, a break, a self block or strict mode
 * block it. It also records unlocks and posts the notifications the Settings switches ask for.
 * BLOCK_APP_TYPE codes written: "1" daily limit, "2" schedule location, "3" schedule Wi-Fi, "4"
 * schedule daily usage, "5" schedule launch count, "6" schedule hourly usage, "7" goal, "8"
 * schedule time or self block, "9" break, "11" strict mode (settings/uninstall).
 */
public class Block_Service extends Service {
    /**
     * All notifications posted here use this one channel, and onCreate creates it before
     * startForeground first posts on it.
     */
    static final String CHANNEL_ID = "Block_Service_Channel";
    /**
     * Preference key for the yyyyMMdd date of the last weekly report, so the report can post once
     * on its day.
     */
    static final String WEEKLY_REPORT_DATE = "weekly_report_date";
    /**
     * Notification ids: posting again under the same id replaces the earlier notice, so at most
     * one of each kind shows. showNotification also uses the id as the PendingIntent request code.
     */
    static final int FOREGROUND_ID = 1;
    static final int LIMIT_ID = 2;
    static final int REMAINING_ID = 3;
    static final int AFTER_END_ID = 4;
    static final int WEEKLY_ID = 5;
    /**
     * While strict mode is on, these packages are blocked outright, before any other rule and with
     * no Continue.
     */
    static final List<String> STRICT_PACKAGES = Arrays.asList("com.android.settings", "com.android.packageinstaller", "com.google.android.packageinstaller");

    /**
     * Posts to the main thread, so every pass, preference write and startActivity runs there, one
     * after another.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The package last seen in front. It is kept when no new event arrives and compared on each
     * pass, so showRemaining runs only when the front app changes.
     */
    String current_app;
    /**
     * Set 1 ms past the newest MOVE_TO_FOREGROUND read. It is 0 until the first such event, and 0
     * makes the query look back one hour.
     */
    long last_event_time = 0;
    /**
     * The package and start time of the latest block. checkApp compares them with avoided entries
     * to recognise a Continue.
     */
    String block_package = "";
    long block_time = 0;
    /**
     * The last known active state per schedule key. It starts empty, so no ended notice can fire
     * for a schedule the first time it is seen.
     */
    Map<String, Boolean> schedule_active = new HashMap<>();

    private final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            // Exceptions are caught so that the reschedule below still runs. A failing pass skips
            // only that one second.
            try {
                checkForeground(Calendar.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The one-second delay counts from the end of the pass, so a slow pass pushes the next
            // one back.
            handler.postDelayed(this, 1000);
        }
    };

    private final BroadcastReceiver unlockReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_USER_PRESENT comes after the keyguard is dismissed, so each unlock adds one
            // entry.
            if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                addScreen_Count(context, System.currentTimeMillis());
            }
        }
    };

    /**
     * What a block writes: the BLOCK_APP_TYPE code, the PAKAGE_NAME shown, whether Continue is
     * offered and the goal text.
     */
    static class BlockData {
        String type;
        String package_name;
        boolean continew;
        /**
         * Empty unless a goal sets it. checkApp writes it to GOAL_MESSAGE for every block, which
         * clears the text left by an earlier goal block.
         */
        String goal_message = "";

        BlockData(String type, String package_name, boolean continew) {
            this.type = type;
            this.package_name = package_name;
            this.continew = continew;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel must exist before onStartCommand posts the foreground notice on it.
        createNotificationChannel();
        // The receiver and the loop start in onCreate, so repeated start commands neither register
        // twice nor start a second loop.
        registerReceiver(unlockReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
        handler.post(checkRunnable);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After a sticky restart the intent can be null, and the notice text then falls back to
        // empty.
        String input = intent != null ? intent.getStringExtra("inputExtra") : null;
        startForeground(FOREGROUND_ID, getForegroundNotification(input != null ? input : ""));
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stopping the loop first keeps a pending pass from running after teardown.
        handler.removeCallbacks(checkRunnable);
        unregisterReceiver(unlockReceiver);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void createNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }

    private PendingIntent getDashboardIntent(int requestCode, String weekly) {
        Intent intent = new Intent(this, DashboardActivity.class);
        // CLEAR_TASK opens the dashboard as a fresh task instead of on top of an old one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (weekly != null) {
            intent.putExtra("WeeklyChartNotification", weekly);
        }
        // With FLAG_UPDATE_CURRENT, a later intent with the same request code replaces the earlier
        // extras. When weekly is null, the WeeklyChartNotification extra is left out.
        return PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    Notification getForegroundNotification(String input) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.custom_notification);
        remoteViews.setTextViewText(R.id.notification_title, getResources().getString(R.string.app_name));
        remoteViews.setTextViewText(R.id.notification_body, input);
        // The ongoing notice that keeps the service in the foreground. setOnlyAlertOnce keeps
        // later updates silent.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(input)
                .setCustomContentView(remoteViews)
                .setContentIntent(getDashboardIntent(FOREGROUND_ID, null))
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .build();
    }

    void showNotification(int id, String text, String weekly) {
        // An auto-cancelling notice that opens the dashboard when tapped.
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(getDashboardIntent(id, weekly))
                .setAutoCancel(true)
                .build();
        getSystemService(NotificationManager.class).notify(id, notification);
    }

    /**
     * One pass of the loop: strict timer, weekly report, ended schedules, then the app in front.
     */
    void checkForeground(Calendar now) {
        checkStrictTimer(this, now);
        checkWeeklyReport(now);
        checkScheduleEnd(now);
        // This read comes after the three timed checks, so those still run on passes where no app
        // is known.
        String packageName = getForegroundApp(now.getTimeInMillis());
        // This is null only until the first foreground event has been seen.
        if (packageName == null) {
            return;
        }
        // current_app is compared before it is overwritten, so showRemaining fires once per switch
        // rather than every second.
        if (!packageName.equals(current_app)) {
            current_app = packageName;
            showRemaining(packageName, now);
        }
        // This app is never blocked, so AttentionActivity in front doesn't trigger a new block.
        if (packageName.equals(getPackageName())) {
            return;
        }
        // checkApp sets OPEN_APP to "true" when it launches a block. No further block launches
        // until the value is something else.
        if (!"true".equals(Utils.getPrefrence(this, Utils.OPEN_APP))) {
            checkApp(packageName, now);
        }
    }

    /**
     * The last app moved to the foreground since the previous query; the previous one when no
     * event came in.
     */
    String getForegroundApp(long now) {
        UsageStatsManager usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        // On the first pass, at 10:00, the query covers 09:00 to 10:00. After that it starts right
        // after the last event read.
        long begin = last_event_time == 0 ? now - 60 * 60 * 1000 : last_event_time;
        UsageEvents usageEvents = usageStatsManager.queryEvents(begin, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String packageName = null;
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event);
            // Only MOVE_TO_FOREGROUND counts, and the last one read wins.
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                packageName = event.getPackageName();
                // Adding 1 ms makes the next query start after this event, so it isn't read again.
                // Other event types don't move the start.
                last_event_time = event.getTimeStamp() + 1;
            }
        }
        if (packageName != null) {
            return packageName;
        }
        return current_app;
    }

    /**
     * Blocks the app when getBlockData says so, unless the user went on with Continue for this
     * app (its skip list) while that block holds.
     */
    void checkApp(String packageName, Calendar now) {
        BlockData blockData = getBlockData(this, packageName, now);
        // With no block, a skip entry left by an earlier Continue is dropped, so the app is
        // stopped again when a rule next applies.
        if (blockData == null) {
            if (Utils.getskip_list(this).contains(packageName)) {
                Utils.getskip_Remove(this, packageName);
            }
            return;
        }
        // Only blocks that offer Continue can be skipped. Strict, break and self blocks always
        // relaunch the screen.
        if (blockData.continew) {
            // The app was already continued under this block, so it runs on.
            if (Utils.getskip_list(this).contains(packageName)) {
                return;
            }
            // The app came back to the front after its block, and an avoided entry was logged at
            // or after block_time, meaning Continue was pressed. The app goes on the skip list,
            // and block_package is cleared.
            if (packageName.equals(block_package) && isContinued(this, packageName, block_time)) {
                List<String> skipList = Utils.getskip_list(this);
                skipList.add(packageName);
                Utils.setskip_list(this, skipList);
                block_package = "";
                return;
            }
        }
        // These record the block and its time for the Continue check above.
        block_package = packageName;
        block_time = now.getTimeInMillis();
        // The values reach AttentionActivity through preferences. They are written before
        // startActivity so the screen reads this block's data.
        Utils.setPrefrence(this, Utils.PAKAGE_NAME, blockData.package_name);
        Utils.setPrefrence(this, Utils.OPEN_APP, "true");
        Utils.setPrefrence(this, Utils.BLOCK_APP_TYPE, blockData.type);
        Utils.setPrefrence_boolean(this, Utils.CONTINEW_BUTTON, blockData.continew);
        Utils.setPrefrence(this, Utils.GOAL_MESSAGE, blockData.goal_message);
        // The limit notice goes out only for usage or launch limits (daily, schedule usage, launch
        // and hourly, goal) and only when LIMIT_REACH is on. Time, location, Wi-Fi, break and
        // strict blocks get no notice.
        if (Arrays.asList("1", "4", "5", "6", "7").contains(blockData.type) && "true".equals(Utils.getPrefrence(this, Utils.LIMIT_REACH))) {
            showNotification(LIMIT_ID, "You've reached your limit for " + getAppName(packageName) + ".", null);
        }
        Intent intent = new Intent(this, AttentionActivity.class);
        // NEW_TASK is required to start an activity from a service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The block for the package at the given time, or null. Checked in this order: strict mode,
     * break, self block, daily limit, switched-on schedules, goals.
     */
    static BlockData getBlockData(Context context, String packageName, Calendar now) {
        long time = now.getTimeInMillis();
        // strict also decides whether later blocks offer Continue, because each of them is built
        // with continew = !strict.
        boolean strict = "true".equals(Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS));
        if (strict && STRICT_PACKAGES.contains(packageName)) {
            return new BlockData("11", "", false);
        }
        Break_model break_model = Utils.getBreak(context);
        // A break blocks its selected apps until time_stand. PAKAGE_NAME is this app's package,
        // not the blocked one.
        if (break_model != null && break_model.isOn_off() && time < break_model.getTime_stand() && containsApp(context, Utils.Selected_App(context), packageName)) {
            return new BlockData("9", context.getPackageName(), false);
        }
        Self_Model self_model = Utils.getSelf_Break(context);
        // A self block repeats daily from start_time_stand until day_time_stand, and it blocks
        // while the offset into the current day is under time_stand. For example, with a start at
        // 08:00 and time_stand of 2 h, 09:30 is 1.5 h in and blocks, while 11:00 is 3 h in and
        // doesn't.
        if (self_model != null && self_model.isOn_off() && time >= self_model.getStart_time_stand() && time < self_model.getDay_time_stand()
                && (time - self_model.getStart_time_stand()) % Utils.DAY_IN_MILLIS < self_model.getTime_stand()
                && containsApp(context, self_model.getSelf_applist(), packageName)) {
            return new BlockData("8", packageName, false);
        }
        for (SetDateTimeLimitModel limitModel : Utils.getDailyDateTimeList(context)) {
            // A limit of 0 or less counts as unset. For example, with a limit of 3,600,000 ms and
            // 61 minutes used since the day start, 3,660,000 >= 3,600,000, so the result is type
            // 1.
            if (packageName.equals(limitModel.getAppPackageName()) && limitModel.getMilliSecond() > 0
                    && getUsedTime(context, packageName, getDayStart(limitModel.getCurrentTime(), now), time) >= limitModel.getMilliSecond()) {
                return new BlockData("1", packageName, !strict);
            }
        }
        // Only switched-on schedules count, and the first one that returns a type wins, in stored
        // order.
        for (Schedule_Model schedule_model : Utils.getSchedule_Model(context)) {
            if (schedule_model.isKswitch()) {
                String type = getScheduleType(context, schedule_model, packageName, now);
                if (type != null) {
                    return new BlockData(type, packageName, !strict);
                }
            }
        }
        // Goals are checked last, so any earlier rule takes precedence over a goal's type and
        // message.
        for (Goal_Base_Model goal_base_model : Utils.getGoal_Model(context)) {
            if (isGoalReached(context, goal_base_model, packageName, now)) {
                BlockData blockData = new BlockData("7", packageName, !strict);
                blockData.goal_message = getGoalMessage(goal_base_model, packageName);
                return blockData;
            }
        }
        return null;
    }

    /**
     * A schedule blocks its apps while all its set conditions hold (time windows, location,
     * Wi-Fi). When it has a usage limit or launch count, it blocks only once one is reached.
     */
    static String getScheduleType(Context context, Schedule_Model schedule_model, String packageName, Calendar now) {
        if (!containsApp(context, schedule_model.getBlockedList(), packageName)) {
            return null;
        }
        // A missing or empty time list puts no time restriction on the schedule.
        if (schedule_model.getTime_modelList() != null && schedule_model.getTime_modelList().size() != 0
                && !isTimeActive(schedule_model.getTime_modelList(), schedule_model.getUpdate_time(), now)) {
            return null;
        }
        // An empty Wi-Fi list accepts any network. Otherwise the current SSID must be in the list.
        boolean wifi = schedule_model.getWifiList() != null && schedule_model.getWifiList().size() != 0;
        if (wifi && !schedule_model.getWifiList().contains(getWifiName(context))) {
            return null;
        }
        boolean location = isLocationSet(schedule_model.getMapModel());
        // When the location is unknown, isLocationActive is false, so the schedule doesn't block.
        if (location && !isLocationActive(context, schedule_model.getMapModel())) {
            return null;
        }
        long time = now.getTimeInMillis();
        // Daily counts start from the create_time day if it lies within the last day, else from
        // today's midnight. Launch counts use the same start.
        long dayStart = getDayStart(schedule_model.getCreate_time(), now);
        boolean limit = false;
        if (schedule_model.getUsage_time() > 0) {
            limit = true;
            // The value "hour" counts from the top of the hour, and anything else counts from
            // dayStart. For example, an hour limit of 600,000 ms at 14:25 with 11 minutes used
            // since 14:00 returns 6.
            if ("hour".equalsIgnoreCase(schedule_model.getUsage_time_day_hour())) {
                if (getUsedTime(context, packageName, getHourStart(now), time) >= schedule_model.getUsage_time()) {
                    return "6";
                }
            } else if (getUsedTime(context, packageName, dayStart, time) >= schedule_model.getUsage_time()) {
                return "4";
            }
        }
        if (schedule_model.getLaunch_day() > 0) {
            limit = true;
            // The comparison is strictly greater, so a launch count equal to launch_day doesn't
            // block.
            if (Utils.getLuanchCount_home_oneapp(context, dayStart, time, packageName) > schedule_model.getLaunch_day()) {
                return "5";
            }
        }
        // A limit is set but not reached, so the schedule doesn't block yet, even inside its
        // windows.
        if (limit) {
            return null;
        }
        // With no limit set, the code names the condition that held, Wi-Fi before location.
        // Otherwise it returns 8, which also covers a schedule with no conditions at all, so such
        // a schedule blocks its apps whenever it is switched on.
        if (wifi) {
            return "3";
        } else if (location) {
            return "2";
        }
        return "8";
    }

    /**
     * A goal blocks its app during its time windows once the app's use (this day or this hour)
     * reaches the goal's usage limit.
     */
    static boolean isGoalReached(Context context, Goal_Base_Model goal_base_model, String packageName, Calendar now) {
        // A goal without a positive usage limit never blocks.
        if (!containsApp(context, goal_base_model.getSingle_app_bock(), packageName) || goal_base_model.getUsage_day() <= 0) {
            return false;
        }
        if (goal_base_model.getTime_modelList() != null && goal_base_model.getTime_modelList().size() != 0
                && !isTimeActive(goal_base_model.getTime_modelList(), goal_base_model.getCreate_time(), now)) {
            return false;
        }
        // An anchor of 0 always falls back, so daily goals count from today's midnight.
        long from = "hour".equalsIgnoreCase(goal_base_model.getUsage_time_day_hour()) ? getHourStart(now) : getDayStart(0, now);
        return getUsedTime(context, packageName, from, now.getTimeInMillis()) >= goal_base_model.getUsage_day();
    }

    static String getGoalMessage(Goal_Base_Model goal_base_model, String packageName) {
        // The name falls back to the package when the goal's list has no name for it. If several
        // entries match, the last one wins.
        String app_name = packageName;
        for (Appdata appdata : goal_base_model.getSingle_app_bock()) {
            if (packageName.equals(appdata.getPackageName()) && Utils.IsNotNull(appdata.getAppName())) {
                app_name = appdata.getAppName();
            }
        }
        StringBuilder use_apps = new StringBuilder();
        // For example, apps named A and B give "Use A, B instead."
        if (goal_base_model.getMultiple_app_use() != null) {
            for (Appdata appdata : goal_base_model.getMultiple_app_use()) {
                if (use_apps.length() != 0) {
                    use_apps.append(", ");
                }
                use_apps.append(appdata.getAppName());
            }
        }
        return "Goal \"" + goal_base_model.getName() + "\": you've reached your limit for " + app_name + ". Use " + use_apps + " instead.";
    }

    /**
     * True when now falls in a window of today's weekday, or the day is marked all day. A "Once"
     * entry holds only for the week after the anchor (the save time).
     */
    static boolean isTimeActive(List<Active_Time_Model> active_time_models, long anchor, Calendar now) {
        for (Active_Time_Model active_time_model : active_time_models) {
            // A "Once" entry saved Monday at 09:00 stops counting from the following Monday at
            // 09:00.
            if ("Once".equalsIgnoreCase(active_time_model.getType()) && now.getTimeInMillis() >= anchor + 7 * Utils.DAY_IN_MILLIS) {
                continue;
            }
            List<Time_model> time_models = null;
            boolean all_day = false;
            // Only today's weekday is checked, so a window that starts on the previous evening is
            // matched only against today's entry.
            switch (now.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.MONDAY:
                    if (active_time_model.getMonday() != null) {
                        time_models = active_time_model.getMonday().getTime_modelList();
                        all_day = active_time_model.isMonday_all_day();
                    }
                    break;
                case Calendar.TUESDAY:
                    if (active_time_model.getTuesday() != null) {
                        time_models = active_time_model.getTuesday().getTime_modelList();
                        all_day = active_time_model.isTuesday_all_day();
                    }
                    break;
                case Calendar.WEDNESDAY:
                    if (active_time_model.getWednesday() != null) {
                        time_models = active_time_model.getWednesday().getTime_modelList();
                        all_day = active_time_model.isWednesday_all_day();
                    }
                    break;
                case Calendar.THURSDAY:
                    if (active_time_model.getThursday() != null) {
                        time_models = active_time_model.getThursday().getTime_modelList();
                        all_day = active_time_model.isThursday_all_day();
                    }
                    break;
                case Calendar.FRIDAY:
                    if (active_time_model.getFriday() != null) {
                        time_models = active_time_model.getFriday().getTime_modelList();
                        all_day = active_time_model.isFriday_all_day();
                    }
                    break;
                case Calendar.SATURDAY:
                    if (active_time_model.getSaturday() != null) {
                        time_models = active_time_model.getSaturday().getTime_modelList();
                        all_day = active_time_model.isSaturday_all_day();
                    }
                    break;
                case Calendar.SUNDAY:
                    if (active_time_model.getSunday() != null) {
                        time_models = active_time_model.getSunday().getTime_modelList();
                        all_day = active_time_model.isSunday_all_day();
                    }
                    break;
            }
            // A weekday with no entry can't activate this model, so the loop moves on to the next
            // one.
            if (time_models == null) {
                continue;
            }
            // An all-day flag wins without looking at the windows, but it is read only when the
            // day's object exists.
            if (all_day) {
                return true;
            }
            // This is minutes since midnight, so 14:30 gives 870.
            int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            for (Time_model time_model : time_models) {
                int start = getMinuteOfDay(time_model.getStart_time());
                int end = getMinuteOfDay(time_model.getEnd_time());
                // Unreadable windows are skipped instead of failing the whole check.
                if (start < 0 || end < 0) {
                    continue;
                }
                // Both ends are inclusive to the minute. When start > end, the window crosses
                // midnight: 22:00 to 06:00 (1320 to 360) matches 23:00 (1380) and 05:00 (300) but
                // not 12:00 (720).
                if (start <= end ? (minute >= start && minute <= end) : (minute >= start || minute <= end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * "hh:mm AM"/"hh:mm PM" as TimerDialog writes it ("00:15 PM" is 12:15), or "HH:mm"; -1 when
     * it can't be read.
     */
    static int getMinuteOfDay(String time) {
        if (!Utils.IsNotNull(time)) {
            return -1;
        }
        try {
            // Splitting on the space gives "07:45" and "PM" for "07:45 PM".
            String[] parts = time.trim().split(" ");
            String[] hour_minute = parts[0].split(":");
            int hour = Integer.parseInt(hour_minute[0].trim());
            int minute = Integer.parseInt(hour_minute[1].trim());
            if (parts.length > 1) {
                // hour % 12 maps 12 to 0 before 12 is added for PM. So "12:30 AM" gives 30, "12:30
                // PM" gives 750 and "07:45 PM" gives 1185.
                hour = hour % 12 + (parts[1].trim().equalsIgnoreCase("PM") ? 12 : 0);
            }
            return hour * 60 + minute;
        } catch (Exception e) {
            return -1;
        }
    }

    static boolean isLocationSet(MapModel mapModel) {
        // A location condition counts only when both a point and a non-empty range are stored.
        return mapModel != null && mapModel.getLatLng() != null && Utils.IsNotNull(mapModel.getRange());
    }

    /**
     * Inside the area (range in metres), or outside it when reverse_or_not is set. Unknown
     * location never blocks.
     */
    static boolean isLocationActive(Context context, MapModel mapModel) {
        Location location = getLastLocation(context);
        if (location == null) {
            return false;
        }
        return isInArea(mapModel, location.getLatitude(), location.getLongitude());
    }

    static boolean isInArea(MapModel mapModel, double latitude, double longitude) {
        float[] distance = new float[1];
        // distanceBetween writes the distance in metres into distance[0].
        Location.distanceBetween(latitude, longitude, mapModel.getLatLng().latitude, mapModel.getLatLng().longitude, distance);
        double range;
        try {
            // Non-digits are stripped, so "500 m" reads as 500. A range with no digits throws, and
            // the area then counts as not matched.
            range = Double.parseDouble(mapModel.getRange().replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return false;
        }
        boolean inside = distance[0] <= range;
        // Without reverse, being inside the area blocks. With reverse, being outside blocks. For
        // example, a point 300 m away with a range of 500 is inside, so it blocks unless reversed.
        return mapModel.isReverse_or_not() != inside;
    }

    static Location getLastLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            // Only enabled providers are asked, and the fix with the newest time wins. Without
            // location permission, the SecurityException leaves null, so location schedules don't
            // block.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return last;
    }

    static String getWifiName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        if (wifiInfo == null || wifiInfo.getSSID() == null) {
            return "";
        }
        // The SSID comes wrapped in quotes, which are removed so it can match the stored names.
        return wifiInfo.getSSID().replace("\"", "");
    }

    static boolean containsApp(Context context, List<Appdata> list, String packageName) {
        // The match runs on what Utils.Selected_Block_App1 returns for the list, not on the list
        // as given.
        for (Appdata appdata : Utils.Selected_Block_App1(context, list)) {
            if (packageName.equals(appdata.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    static long getUsedTime(Context context, String packageName, long from, long to) {
        Integer seconds = Utils.getTimeSpent(context, packageName, from, to).get(packageName);
        // getTimeSpent gives seconds per package, and a package absent from the map counts as 0.
        // Using 1000L keeps the product a long, so 90 s becomes 90,000 ms.
        return seconds == null ? 0 : seconds * 1000L;
    }

    /**
     * The anchor (a limit's currentTime or a schedule's create_time, moved to the beginning of day
     * by MyWorker) while it lies within the last day; otherwise today's midnight.
     */
    static long getDayStart(long anchor, Calendar now) {
        long time = now.getTimeInMillis();
        // With an anchor at 08:00 yesterday, at 07:00 today the gap is 23 h and the anchor is
        // used. At 08:00 today the gap is a full day, so the result is today's midnight. An anchor
        // in the future also falls back.
        if (anchor <= time && time - anchor < Utils.DAY_IN_MILLIS) {
            return anchor;
        }
        // Working on a clone leaves the caller's Calendar unchanged for the later checks of the
        // same pass.
        Calendar calendar = (Calendar) now.clone();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    static long getHourStart(Calendar now) {
        // The time is truncated to the hour on a clone, so 14:25:10 gives 14:00:00.
        Calendar calendar = (Calendar) now.clone();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * AttentionActivity's Continue adds an avoided entry for the package before opening it.
     */
    static boolean isContinued(Context context, String packageName, long since) {
        for (LaunchCountModel launchCountModel : Utils.getLaunchCountModelList_Avoided(context)) {
            // Only entries stamped at or after the block count, so a Continue from an earlier
            // block doesn't let this one through. app_name is compared with the package name.
            if (packageName.equals(launchCountModel.getApp_name()) && launchCountModel.getTime_stand() >= since) {
                return true;
            }
        }
        return false;
    }

    static void addScreen_Count(Context context, long time) {
        // The whole list is read, appended to and written back, and each unlock is its own entry
        // with a count of 1.
        List<ScreenCountModel> screenCountModels = Utils.getScreen_Count(context);
        ScreenCountModel screenCountModel = new ScreenCountModel();
        screenCountModel.setCurrent_timestamp(time);
        screenCountModel.setScreen_time_count(1);
        screenCountModels.add(screenCountModel);
        Utils.setScreen_Count(context, screenCountModels);
    }

    /**
     * The timer method ends strict mode once LL_A_CTIME (written by addMinutesToCurrentTime) has
     * passed. The keys are cleared as DialogPinRefresh does.
     */
    static void checkStrictTimer(Context context, Calendar now) {
        // The check runs only while both strict mode and its timer option are on.
        if (!"true".equals(Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS)) || !"true".equals(Utils.getPrefrence(context, Utils.LL_A_TIME))) {
            return;
        }
        try {
            // The stored end time is parsed with the default locale. If parsing fails, strict mode
            // stays on and the check is retried on the next pass.
            long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(Utils.getPrefrence(context, Utils.LL_A_CTIME)).getTime();
            if (now.getTimeInMillis() >= end) {
                clearStrictMode(context);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    static void clearStrictMode(Context context) {
        // The keys are set to "false" rather than removed, and the checks here treat anything but
        // "true" as off.
        Utils.setPrefrence(context, Utils.ACTIVATE_LEVELS, "false");
        Utils.setPrefrence(context, Utils.BAT_CHARGE, "false");
        Utils.setPrefrence(context, Utils.PIN_CHANGE_BO, "false");
        Utils.setPrefrence(context, Utils.LL_A_TIME, "false");
        Utils.setPrefrence(context, Utils.LL_A_SCHEDULE, "false");
    }

    /**
     * Once on the weekday stored in NOTIFICATION_DAY (Calendar.DAY_OF_WEEK, Monday by default as
     * in Settings).
     */
    void checkWeeklyReport(Calendar now) {
        String day = Utils.getPrefrence(this, Utils.NOTIFICATION_DAY);
        if (!Utils.IsNotNull(day)) {
            day = String.valueOf(Calendar.MONDAY);
        }
        // The date of the last report is compared with today's yyyyMMdd, so the report posts once
        // on its weekday even though the loop runs every second.
        String date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(now.getTime());
        if (day.equals(String.valueOf(now.get(Calendar.DAY_OF_WEEK))) && !date.equals(Utils.getPrefrence(this, WEEKLY_REPORT_DATE))) {
            // The date is saved before posting, so the next pass finds it already set.
            Utils.setPrefrence(this, WEEKLY_REPORT_DATE, date);
            showNotification(WEEKLY_ID, "Your weekly screen time report is ready.", "weekData");
        }
    }

    /**
     * AFTER_END: tells when a switched-on schedule's time window closes.
     */
    void checkScheduleEnd(Calendar now) {
        for (Schedule_Model schedule_model : Utils.getSchedule_Model(this)) {
            if (!schedule_model.isKswitch() || schedule_model.getTime_modelList() == null || schedule_model.getTime_modelList().size() == 0) {
                continue;
            }
            // The key is the name plus update_time, so an edited schedule starts with no previous
            // state.
            String key = schedule_model.getScheduleName() + schedule_model.getUpdate_time();
            boolean active = isTimeActive(schedule_model.getTime_modelList(), schedule_model.getUpdate_time(), now);
            // put returns the previous state. It is null the first time a schedule is seen, so a
            // schedule already closed when the service starts posts nothing.
            Boolean was_active = schedule_active.put(key, active);
            // The notice fires only on a change from active to inactive and only when AFTER_END is
            // on. The state is still tracked while the option is off.
            if (was_active != null && was_active && !active && "true".equals(Utils.getPrefrence(this, Utils.AFTER_END))) {
                showNotification(AFTER_END_ID, "Schedule " + schedule_model.getScheduleName() + " has ended.", null);
            }
        }
    }

    /**
     * SHOW_RE_APP: the use left today for an app with a daily limit, when it comes to the front.
     */
    void showRemaining(String packageName, Calendar now) {
        if (!"true".equals(Utils.getPrefrence(this, Utils.SHOW_RE_APP))) {
            return;
        }
        for (SetDateTimeLimitModel limitModel : Utils.getDailyDateTimeList(this)) {
            if (packageName.equals(limitModel.getAppPackageName())) {
                // This is the same usage count as the daily limit check. With a limit of 3,600,000
                // ms and 2,700,000 ms used, 900,000 ms are left, shown as 15 min. Integer division
                // drops part minutes, so 59 s left shows as 0 min.
                long left = limitModel.getMilliSecond() - getUsedTime(this, packageName, getDayStart(limitModel.getCurrentTime(), now), now.getTimeInMillis());
                // Nothing is shown once the limit is used up. Each matching limit model posts
                // under REMAINING_ID, replacing the one before.
                if (left > 0) {
                    showNotification(REMAINING_ID, getAppName(packageName) + ": " + (left / 60000) + " min left today.", null);
                }
            }
        }
    }

    String getAppName(String packageName) {
        try {
            // The label comes from the package manager. Any failure, such as a package that isn't
            // installed, falls back to the package name.
            return getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(packageName, 0)).toString();
        } catch (Exception e) {
            return packageName;
        }
    }
}
