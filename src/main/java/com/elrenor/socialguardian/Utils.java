/*
 * Static helpers shared across the app, in three kinds. Typed get/set pairs go through getPrefs
 * and store flags, strings and Gson-encoded lists or objects under fixed keys, so a reader and a
 * writer must agree on both key and element type. Usage helpers walk UsageStatsManager event
 * streams to compute foreground time and launch counts for any time window, and calendar helpers
 * build day, week and month ranges. The rest wraps system checks (accessibility, services, GPS,
 * notifications, Wi-Fi) and small UI pieces such as the upgrade dialog and gradient text.
 */
package com.elrenor.socialguardian;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;

import com.elrenor.socialguardian.model.Active_Time_Model;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.BlockedNotification;
import com.elrenor.socialguardian.model.BlockedNotification_s;
import com.elrenor.socialguardian.model.Break_model;
import com.elrenor.socialguardian.model.Goal_Base_Model;
import com.elrenor.socialguardian.model.KeywordModel;
import com.elrenor.socialguardian.model.LaunchCountModel;
import com.elrenor.socialguardian.model.MapModel;
import com.elrenor.socialguardian.model.Schedule_Model;
import com.elrenor.socialguardian.model.ScreenCountModel;
import com.elrenor.socialguardian.model.SetDateTimeLimitModel;
import com.elrenor.socialguardian.model.Website_Data;
import com.elrenor.socialguardian.mvvm.Today_Repository;
import com.elrenor.socialguardian.self_block.Self_Model;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Everything is kept in the default SharedPreferences file (MyWorker reads "last_execution_date"
 * there). Lists and objects are stored as Gson JSON, so every getter returns a fresh copy.
 */
public class Utils {

    /**
     * Each constant is the preference key string itself, so changing a value leaves data saved
     * under the old string unreadable. Look-alike pairs such as PACKAGE_NAME and PAKAGE_NAME are
     * separate keys.
     */
    public static final String ACTIVATE_LEVELS = "activate_levels";
    public static final String AFTER_END = "after_end";
    public static final String APP_NAME_VALUE = "app_name_value";
    public static final String AVL_SETTING = "avl_setting";
    public static final String BAT_CHARGE = "bat_charge";
    public static final String BEGING_TIME = "beging_time";
    public static final String BLOCK_APP_TYPE = "block_app_type";
    public static final String BLOCK_MESSAGE = "block_message";
    public static final String BLOCK_NOTI_APP = "block_noti_app";
    public static final String BLOCK_SOCIAL_APP = "block_social_app";
    public static final String CHART_OPTION = "chart_option";
    public static final String CONTINEW_BUTTON = "continew_button";
    public static final String DAILY_INTERVENTION_CANCEL = "daily_intervention_cancel";
    public static final String DAILY_SCREEN_TIME_CANCEL = "daily_screen_time_cancel";
    public static final String ENABLE_INTRO = "enable_intro";
    public static final String ENABLE_PASSWORD = "enable_password";
    public static final String FIRST_TIME = "first_time";
    public static final String FIRST_TIME_SCHEDULE_MODE = "first_time_schedule_mode";
    public static final String FIRST_TIME_STRICT_MODE = "first_time_strict_mode";
    public static final String GOAL_FLAG = "goal_flag";
    public static final String GOAL_MESSAGE = "goal_message";
    public static final String GOAL_POSTION = "goal_postion";
    public static final String HOUR_ADD = "hour_add";
    public static final String IMAGE_PATH = "image_path";
    public static final String LAUNCH_DAY = "launch_day";
    public static final String LAUNCH_TIME = "launch_time";
    public static final String LEVELS = "levels";
    public static final String LEVEL_TIME = "level_time";
    public static final String LIMIT_REACH = "limit_reach";
    public static final String LL_A_CTIME = "ll_a_ctime";
    public static final String LL_A_SCHEDULE = "ll_a_schedule";
    public static final String LL_A_TIME = "ll_a_time";
    public static final String LOCATION_UN = "location_un";
    public static final String MINUTE_ADD = "minute_add";
    public static final String NOTIFICATION_DAY = "notification_day";
    public static final String NOTIFICATION_W_DAYN = "notification_w_dayn";
    public static final String OF_DAY = "of_day";
    public static final String OLD_LAUNCH_DAY = "old_launch_day";
    public static final String OLD_LAUNCH_TIME = "old_launch_time";
    public static final String OLD_LTIME_DAY = "old_ltime_day";
    public static final String OLD_LTIME_TIME = "old_ltime_time";
    public static final String OLD_USAGE_DAY = "old_usage_day";
    public static final String OLD_USAGE_TIME = "old_usage_time";
    public static final String OLD_USAGE_TIME_GOAL = "old_usage_time_goal";
    public static final String ON_BACK_EVENT = "on_back_event";
    public static final String ON_PERMISION = "on_permision";
    public static final String OPEN_APP = "open_app";
    public static final String OS_DAY = "os_day";
    public static final String PACKAGE_NAME = "package_name";
    public static final String PAKAGE_NAME = "pakage_name";
    public static final String PAYMENT_CONFIRMATION = "payment_confirmation";
    public static final String PIN_CHANGE = "pin_change";
    public static final String PIN_CHANGE_BO = "pin_change_bo";
    public static final String REWARD_LOAD = "reward_load";
    public static final String SCHEDULE_FIRST = "schedule_first";
    public static final String SCHEDULE_FLAG = "schedule_flag";
    public static final String SCHEDULE_FLAG_SERVISE = "schedule_flag_servise";
    public static final String SCHEDULE_NAME = "schedule_name";
    public static final String SCHEDULE_POSTION = "schedule_postion";
    public static final String SET_PASSWORD = "set_password";
    public static final String SHOW_RE_APP = "show_re_app";
    public static final String TWO_DAY_FREE = "two_day_free";
    public static final String USAGE_DAY = "usage_day";
    public static final String USAGE_TIME = "usage_time";
    public static final String USAGE_TIME_DAY_HOUR = "usage_time_day_hour";
    public static final String USAGE_TIME_DAY_HOUR1 = "usage_time_day_hour1";
    public static final String USAGE_TIME_DAY_HOUR_GOAL = "usage_time_day_hour_goal";
    public static final String USAGE_TIME_GOAL = "usage_time_goal";
    public static final String WEBSITE_NAME = "website_name";

    /**
     * Milliseconds between accepted clicks; EnterPasswordActivity drops a confirm tap that comes
     * sooner than this after the previous one.
     */
    public static final Integer CLICK_EVENT_DELAY = 1000;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the L suffix makes the product a long.
     */
    public static final long DAY_IN_MILLIS = 24 * 60 * 60 * 1000L;
    public static final Integer CHART_ANIMATIONX = 500;
    public static final Integer CHART_ANIMATIONY = 500;
    public static final Integer chart_delay_time = 200;
    public static final float BAR_CHART_RADIUS = 20f;
    public static final float BAR_CHART_RADIUS_CUSTOME = 15f;

    public static FragmentManager getfragment;

    /**
     * Every preference helper except the Wi-Fi pair reads and writes the app's default
     * SharedPreferences, so any Context of the app sees the same data.
     */
    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A missing key reads as "", never null, so callers can compare with equals directly, as
     * EnterPasswordActivity does with SET_PASSWORD and OPEN_APP.
     */
    public static String getPrefrence(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a get
     * that follows in the same process already sees the new value.
     */
    public static void setPrefrence(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as false. Reading a key stored with another type throws
     * ClassCastException.
     */
    public static boolean getPrefrenc_boolean(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    public static void setPrefrence_boolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Missing long and int keys read as 0, which callers cannot tell apart from a stored zero.
     */
    public static long getPrefrenc_long(Context context, String key) {
        return getPrefs(context).getLong(key, 0);
    }

    public static void setPrefrence_long(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static int getPrefrenc_int(Context context, String key) {
        return getPrefs(context).getInt(key, 0);
    }

    public static void setPrefrence_int(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    /**
     * True only for a non-null, non-empty string. A string of spaces passes, which is why
     * MapsActivity1 trims before calling.
     */
    public static boolean IsNotNull(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * The overload is chosen at compile time, so a String held in an Object-typed variable comes
     * here and passes even when empty.
     */
    public static boolean IsNotNull(Object value) {
        return value != null;
    }

    /**
     * A missing key hands null to Gson, which returns null. Single-object getters such as
     * getMapModel or getBreak therefore return null until something has been saved.
     */
    private static <T> T getObject(SharedPreferences prefs, String key, Type type) {
        return new Gson().fromJson(prefs.getString(key, null), type);
    }

    /**
     * Serializes with a new Gson each call; saving null stores the JSON null, which reads back as
     * null.
     */
    private static void setObject(SharedPreferences prefs, String key, Object value) {
        prefs.edit().putString(key, new Gson().toJson(value)).apply();
    }

    /**
     * Turns a missing key into a new empty ArrayList, so list getters never return null and
     * callers can add to the result and save it back. The anonymous TypeToken made at each call
     * site carries the element type Gson needs to build the right objects.
     */
    private static <T> ArrayList<T> getList(Context context, String key, TypeToken<ArrayList<T>> typeToken) {
        ArrayList<T> list = getObject(getPrefs(context), key, typeToken.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static List<Active_Time_Model> getActive_Time_Model_List(Context context) {
        return getList(context, "active_time_model_list", new TypeToken<ArrayList<Active_Time_Model>>() {});
    }

    public static void setActive_Time_Model_List(Context context, List<Active_Time_Model> list) {
        setObject(getPrefs(context), "active_time_model_list", list);
    }

    public static List<Appdata> getAddapplist(Context context) {
        return getList(context, "add_app_list", new TypeToken<ArrayList<Appdata>>() {});
    }

    public static void setAddapplist(Context context, List<Appdata> list) {
        setObject(getPrefs(context), "add_app_list", list);
    }

    /**
     * The getter and setBlockList below have different names but share the "block_app_list" key.
     */
    public static List<Appdata> getBlockedAppList(Context context) {
        return getList(context, "block_app_list", new TypeToken<ArrayList<Appdata>>() {});
    }

    public static void setBlockList(Context context, List<Appdata> list) {
        setObject(getPrefs(context), "block_app_list", list);
    }

    public static List<Appdata> getBlockedAppList_Goal(Context context) {
        return getList(context, "block_app_list_goal", new TypeToken<ArrayList<Appdata>>() {});
    }

    public static void setBlockList_Goal(Context context, List<Appdata> list) {
        setObject(getPrefs(context), "block_app_list_goal", list);
    }

    public static List<Appdata> getBlockedAppList_Goal_Increase(Context context) {
        return getList(context, "block_app_list_goal_increase", new TypeToken<ArrayList<Appdata>>() {});
    }

    public static void setBlockList_Goal_Increase(Context context, List<Appdata> list) {
        setObject(getPrefs(context), "block_app_list_goal_increase", list);
    }

    public static List<Appdata> getBlockedAppList_self(Context context) {
        return getList(context, "block_app_list_self", new TypeToken<ArrayList<Appdata>>() {});
    }

    public static void setBlockedAppList_self(Context context, List<Appdata> list) {
        setObject(getPrefs(context), "block_app_list_self", list);
    }

    public static List<Appdata> getHome_Addapplist(Context context) {
        return getList(context, "home_app_list", new TypeToken<ArrayList<Appdata>>() {});
    }

    public static void setHome_Addapplist(Context context, List<Appdata> list) {
        setObject(getPrefs(context), "home_app_list", list);
    }

    public static List<BlockedNotification_s> getblock_notification_List(Context context) {
        return getList(context, "block_notification_list", new TypeToken<ArrayList<BlockedNotification_s>>() {});
    }

    public static void setblock_notification_List(Context context, List<BlockedNotification_s> list) {
        setObject(getPrefs(context), "block_notification_list", list);
    }

    public static List<BlockedNotification_s> getchart_notification_List(Context context) {
        return getList(context, "chart_notification_list", new TypeToken<ArrayList<BlockedNotification_s>>() {});
    }

    public static void setchart_notification_List(Context context, List<BlockedNotification_s> list) {
        setObject(getPrefs(context), "chart_notification_list", list);
    }

    public static List<BlockedNotification> getBlockedAppNameList(Context context) {
        return getList(context, "blocked_app_name_list", new TypeToken<ArrayList<BlockedNotification>>() {});
    }

    public static void setBlockedAppNameList(Context context, List<BlockedNotification> list) {
        setObject(getPrefs(context), "blocked_app_name_list", list);
    }

    public static List<SetDateTimeLimitModel> getDailyDateTimeList(Context context) {
        return getList(context, "daily_date_time_list", new TypeToken<ArrayList<SetDateTimeLimitModel>>() {});
    }

    public static void setDailyDateTimeList(Context context, List<SetDateTimeLimitModel> list) {
        setObject(getPrefs(context), "daily_date_time_list", list);
    }

    public static List<KeywordModel> getKeywordModelList(Context context) {
        return getList(context, "keyword_model_list", new TypeToken<ArrayList<KeywordModel>>() {});
    }

    public static void setKeywordModelList(Context context, List<KeywordModel> list) {
        setObject(getPrefs(context), "keyword_model_list", list);
    }

    public static List<LaunchCountModel> getLaunchCountModelList_Avoided(Context context) {
        return getList(context, "launch_count_model_list_avoided", new TypeToken<ArrayList<LaunchCountModel>>() {});
    }

    public static void setLaunchCountModelList_Avoided(Context context, List<LaunchCountModel> list) {
        setObject(getPrefs(context), "launch_count_model_list_avoided", list);
    }

    /**
     * One list holds both the user's schedules and the templates; the template flag tells them
     * apart (see get_schedule_Normal and get_schedule_template).
     */
    public static List<Schedule_Model> getSchedule_Model(Context context) {
        return getList(context, "schedule_model_list", new TypeToken<ArrayList<Schedule_Model>>() {});
    }

    public static void setSchedule_Model(Context context, List<Schedule_Model> list) {
        setObject(getPrefs(context), "schedule_model_list", list);
    }

    /**
     * A single schedule under its own key, separate from the list above; it is null until first
     * saved.
     */
    public static Schedule_Model getSchedule_Model_only(Context context) {
        return getObject(getPrefs(context), "schedule_model_only", Schedule_Model.class);
    }

    public static void setSchedule_Model_only(Context context, Schedule_Model schedule_model) {
        setObject(getPrefs(context), "schedule_model_only", schedule_model);
    }

    public static MapModel getMapModel(Context context) {
        return getObject(getPrefs(context), "map_model", MapModel.class);
    }

    public static void setMapModel(Context context, MapModel mapModel) {
        setObject(getPrefs(context), "map_model", mapModel);
    }

    public static Break_model getBreak(Context context) {
        return getObject(getPrefs(context), "break_model", Break_model.class);
    }

    public static void setBreak(Context context, Break_model break_model) {
        setObject(getPrefs(context), "break_model", break_model);
    }

    public static Self_Model getSelf_Break(Context context) {
        return getObject(getPrefs(context), "self_model", Self_Model.class);
    }

    public static void setSelf_Break(Context context, Self_Model self_model) {
        setObject(getPrefs(context), "self_model", self_model);
    }

    public static List<Goal_Base_Model> getGoal_Model(Context context) {
        return getList(context, "goal_model_list", new TypeToken<ArrayList<Goal_Base_Model>>() {});
    }

    public static void setGoal_Model(Context context, List<Goal_Base_Model> list) {
        setObject(getPrefs(context), "goal_model_list", list);
    }

    public static List<Website_Data> getWebsite_Block(Context context) {
        return getList(context, "website_block_list", new TypeToken<ArrayList<Website_Data>>() {});
    }

    public static void setWebsite_Block(Context context, List<Website_Data> list) {
        setObject(getPrefs(context), "website_block_list", list);
    }

    public static ArrayList<String> getintervel_data(Context context) {
        return getList(context, "intervel_data", new TypeToken<ArrayList<String>>() {});
    }

    public static void setintervel_data(Context context, ArrayList<String> list) {
        setObject(getPrefs(context), "intervel_data", list);
    }

    // Same file, key and JSON as WifiListAdapter, which writes the selection.
    public static ArrayList<String> loadWifiList(Context context) {
        // Unlike the other helpers, this reads a named preferences file; a missing key gives an
        // empty list.
        ArrayList<String> wifiList = getObject(context.getSharedPreferences("kwifiList", Context.MODE_PRIVATE), "kwifi", new TypeToken<ArrayList<String>>() {}.getType());
        return wifiList == null ? new ArrayList<>() : wifiList;
    }

    public static void saveWifiData(Context context, ArrayList<String> wifiList) {
        setObject(context.getSharedPreferences("kwifiList", Context.MODE_PRIVATE), "kwifi", wifiList);
    }

    /**
     * The apps in the add-app list whose flag is set.
     */
    public static List<Appdata> Selected_App(Context context) {
        return Selected_Block_App1(context, getAddapplist(context));
    }

    public static List<Appdata> Selected_Block_App(Context context) {
        return Selected_Block_App1(context, getBlockedAppList(context));
    }

    public static List<Appdata> Selected_Block_App(Context context, List<Appdata> list) {
        return Selected_Block_App1(context, list);
    }

    public static List<Appdata> Selected_Block_App1(Context context, List<Appdata> list) {
        // Keeps the entries whose isFlag() is true, in list order, in a new list that holds the
        // same object references. The stored list itself is never changed, and null input gives an
        // empty list.
        List<Appdata> selected = new ArrayList<>();
        if (list != null) {
            for (Appdata appdata : list) {
                if (appdata.isFlag()) {
                    selected.add(appdata);
                }
            }
        }
        return selected;
    }

    public static List<Appdata> Selected_Goal_Block_App(Context context) {
        return Selected_Block_App1(context, getBlockedAppList_Goal(context));
    }

    public static List<Appdata> Selected_Increase_Goal_Block_App(Context context) {
        return Selected_Block_App1(context, getBlockedAppList_Goal_Increase(context));
    }

    public static List<Schedule_Model> get_schedule_Normal(Context context) {
        // Returns the user's own schedules; together with get_schedule_template it splits the
        // stored list by the template flag.
        List<Schedule_Model> list = new ArrayList<>();
        for (Schedule_Model schedule_model : getSchedule_Model(context)) {
            if (!schedule_model.isTemplate_flag()) {
                list.add(schedule_model);
            }
        }
        return list;
    }

    public static List<Schedule_Model> get_schedule_template(Context context) {
        List<Schedule_Model> list = new ArrayList<>();
        for (Schedule_Model schedule_model : getSchedule_Model(context)) {
            if (schedule_model.isTemplate_flag()) {
                list.add(schedule_model);
            }
        }
        return list;
    }

    public static void set_Template(Context context) {
        // Replaces the whole stored schedule list with the list SetTemplate returns; any entry not
        // in that list is no longer stored.
        setSchedule_Model(context, new Today_Repository().SetTemplate(context));
    }

    /**
     * Name of a schedule in use (an own schedule, or a template switched on) that blocks the
     * package, else "".
     */
    public static String Compare_schedule_pakage(Context context, String packageName) {
        // The first matching schedule in stored order wins. Templates count only while switched
        // on, so an app blocked only by a template that is off gives "".
        for (Schedule_Model schedule_model : getSchedule_Model(context)) {
            if (!schedule_model.isTemplate_flag() || schedule_model.isKswitch()) {
                for (Appdata appdata : Selected_Block_App1(context, schedule_model.getBlockedList())) {
                    // Objects.equals lets entries with a null package name be compared without
                    // throwing.
                    if (Objects.equals(appdata.getPackageName(), packageName)) {
                        return schedule_model.getScheduleName();
                    }
                }
            }
        }
        return "";
    }

    public static ArrayList<Appdata> Home_Applist(Context context) {
        // A mutable ArrayList copy of the selected apps.
        return new ArrayList<>(Selected_App(context));
    }

    /**
     * Foreground time in milliseconds between beginTime and endTime (never past now), from the
     * usage events; packageName null counts any app. An app already in the foreground when the
     * window opens counts from beginTime.
     */
    private static long getForegroundTime(Context context, String packageName, long beginTime, long endTime) {
        // Clamps the end to now, since no usage events lie in the future; a window that lies
        // wholly ahead of now returns 0.
        long end = Math.min(endTime, System.currentTimeMillis());
        if (beginTime >= end) {
            return 0;
        }
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        UsageEvents usageEvents = usageStatsManager.queryEvents(beginTime, end);
        UsageEvents.Event event = new UsageEvents.Event();
        // resumed holds the "package/class" keys now in the foreground; seen holds every package
        // that has had any event in the window so far.
        Set<String> resumed = new HashSet<>();
        Set<String> seen = new HashSet<>();
        long start = beginTime;
        long total = 0;
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event);
            // With a package given, other apps' events are skipped, so time is counted only while
            // that app has an activity in front.
            if (packageName != null && !packageName.equals(event.getPackageName())) {
                continue;
            }
            String activity = event.getPackageName() + "/" + event.getClassName();
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                // Time runs from the first activity to come forward until the last one goes back.
                // Overlapping activities, of one app or of several apps when packageName is null,
                // are counted once.
                if (resumed.isEmpty()) {
                    start = event.getTimeStamp();
                }
                resumed.add(activity);
            } else if (event.getEventType() == UsageEvents.Event.MOVE_TO_BACKGROUND) {
                if (resumed.remove(activity)) {
                    if (resumed.isEmpty()) {
                        total += event.getTimeStamp() - start;
                    }
                } else if (!seen.contains(event.getPackageName()) && resumed.isEmpty()) {
                    total += event.getTimeStamp() - beginTime;
                }
            }
            // Marks the package for every event that passed the filter, whatever its type, so any
            // earlier event stops the beginTime credit above.
            seen.add(event.getPackageName());
        }
        // Trace: beginTime 0, foreground at 10,000, background at 25,000 adds 15,000; a further
        // foreground at 40,000 with end 50,000 adds 10,000 here, for 25,000 ms in all.
        if (!resumed.isEmpty()) {
            total += end - start;
        }
        return total;
    }

    /**
     * Foreground seconds of the package in the window, keyed by package name.
     */
    public static Map<String, Integer> getTimeSpent(Context context, String packageName, long beginTime, long endTime) {
        Map<String, Integer> appUsageMap = new HashMap<>();
        // A null package gives an empty map, unlike getForegroundTime, where null means all apps.
        if (packageName != null) {
            // Integer division truncates to whole seconds, so 1,999 ms counts as 1 s.
            appUsageMap.put(packageName, (int) (getForegroundTime(context, packageName, beginTime, endTime) / 1000));
        }
        return appUsageMap;
    }

    public static long getMobileScreenTime(Context context) {
        // The window runs from midnight today in the default time zone until now; the result
        // covers all apps, in milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return getForegroundTime(context, null, calendar.getTimeInMillis(), System.currentTimeMillis());
    }

    /**
     * Counts the moves of the package to the foreground from another app in the window.
     */
    private static long getLaunchCount(Context context, long beginTime, long endTime, String packageName) {
        // A null package returns 0 rather than counting all apps. Unlike getForegroundTime, the
        // end of the window is not clamped to now.
        if (packageName == null || beginTime >= endTime) {
            return 0;
        }
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        UsageEvents usageEvents = usageStatsManager.queryEvents(beginTime, endTime);
        UsageEvents.Event event = new UsageEvents.Event();
        String lastPackage = null;
        long count = 0;
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                // Counts only when the previous foreground event belonged to another app, so
                // moving between two activities of the same app is one launch. Example: A, A, B, A
                // gives 2; the first A counts because lastPackage starts as null.
                if (packageName.equals(event.getPackageName()) && !packageName.equals(lastPackage)) {
                    count++;
                }
                // Tracks foreground events of every app, since the stream here is not filtered by
                // package.
                lastPackage = event.getPackageName();
            }
        }
        return count;
    }

    public static long getLuanchCount_home_day_month(Context context, long beginTime, long endTime, Appdata appdata) {
        // Same as getLuanchCount_home_oneapp, taking the package from an Appdata.
        return getLaunchCount(context, beginTime, endTime, appdata.getPackageName());
    }

    public static long getLuanchCount_home_oneapp(Context context, long beginTime, long endTime, String packageName) {
        return getLaunchCount(context, beginTime, endTime, packageName);
    }

    /**
     * Pickups: each unlock of the device, as Block_Service records it.
     */
    public static List<ScreenCountModel> getScreen_Count(Context context) {
        return getList(context, "screen_count", new TypeToken<ArrayList<ScreenCountModel>>() {});
    }

    public static void setScreen_Count(Context context, List<ScreenCountModel> list) {
        setObject(getPrefs(context), "screen_count", list);
    }

    /**
     * One {first day, last day} pair per month of the current year, the current month first.
     */
    public static List<Date[]> getStartAndEndDatesForYear() {
        List<Date[]> startAndEndDates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Counts down from the current month to January (0). Example: in March it yields three
        // pairs, for March, February and January.
        for (int month = calendar.get(Calendar.MONTH); month >= 0; month--) {
            Calendar startCal = Calendar.getInstance();
            startCal.set(calendar.get(Calendar.YEAR), month, 1, 0, 0, 0);
            // The six-argument set leaves milliseconds at the current value, so they are cleared
            // here.
            startCal.set(Calendar.MILLISECOND, 0);
            Calendar endCal = (Calendar) startCal.clone();
            // getActualMaximum gives 28, 29, 30 or 31 as needed. The end keeps 00:00:00.000, so it
            // marks the start of the month's last day.
            endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
            startAndEndDates.add(new Date[]{startCal.getTime(), endCal.getTime()});
        }
        return startAndEndDates;
    }

    /**
     * Five {Sunday, Saturday} ranges, the current week first, keeping the current time of day.
     */
    public static List<Date[]> getPreviousFourWeeks() {
        List<Date[]> weekDates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // With Sunday as the first day, setting DAY_OF_WEEK to Sunday moves back to the start of
        // the same week, whatever the locale's default.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        Date currentDate = calendar.getTime();
        for (int i = 0; i < 5; i++) {
            // Resets to now each pass so the week offsets don't add up; i from 0 to 4 gives the
            // current week and the four before it.
            calendar.setTime(currentDate);
            calendar.add(Calendar.WEEK_OF_YEAR, -i);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            Date startDate = calendar.getTime();
            // Saturday is six days after Sunday, at the same time of day.
            calendar.add(Calendar.DAY_OF_WEEK, 6);
            weekDates.add(new Date[]{startDate, calendar.getTime()});
        }
        return weekDates;
    }

    public static Long privius_date() {
        Calendar calendar = Calendar.getInstance();
        // Exactly one calendar day back at the current time of day; Calendar handles month and
        // year boundaries.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return calendar.getTimeInMillis();
    }

    public static Long Second_privius_date() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -2);
        return calendar.getTimeInMillis();
    }

    /**
     * Splits milliseconds into {hours, minutes, seconds}. Example: 3,725,000 ms is 3,725 s, which
     * gives {1, 2, 5}. An int holds at most 2,147,483,647 ms, about 596 hours.
     */
    public static int[] reverseProcessTime(int millis) {
        int seconds = millis / 1000;
        return new int[]{seconds / 3600, (seconds % 3600) / 60, seconds % 60};
    }

    public static String convertMillisecondsToDate(long millis) {
        // Formats with the default locale and time zone, so month names follow the device
        // language.
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(millis));
    }

    public static String addMinutesToCurrentTime(long hours, long minutes) {
        // Example: 1 hour and 30 minutes is 90 minutes, which adds 5,400,000 ms; the arithmetic is
        // done in long.
        long millis = System.currentTimeMillis() + (hours * 60 + minutes) * 60 * 1000;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    public static long getInstallationTime(Context context) {
        // 0 until saveInstallationTime has run.
        return getPrefs(context).getLong("installation_time", 0);
    }

    public static long getInstallationTime1(Context context) {
        return getPrefs(context).getLong("installation_time1", 0);
    }

    public static void saveInstallationTime(Context context) {
        // Overwrites the stored time with now on each call.
        getPrefs(context).edit().putLong("installation_time", System.currentTimeMillis()).apply();
    }

    // The trial's last day: the day after installation.
    public static void saveInstallationTime1(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        getPrefs(context).edit().putLong("installation_time1", calendar.getTimeInMillis()).apply();
    }

    public static void saveScheduleStrictTime(Context context) {
        getPrefs(context).edit().putLong("schedule_strict_time", System.currentTimeMillis()).apply();
    }

    public static boolean isAccessibilityServiceEnabled(Context context, Class<?> service) {
        // The setting holds a colon-separated list of flattened component names. A null setting
        // means no service is enabled.
        String enabledServices = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabledServices == null) {
            return false;
        }
        ComponentName expected = new ComponentName(context, service);
        for (String enabledService : enabledServices.split(":")) {
            // unflattenFromString gives null for a malformed entry, and null never equals the
            // expected component.
            if (expected.equals(ComponentName.unflattenFromString(enabledService))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAppInfoAvailable(UsageStats usageStats, Context context) {
        return Today_Repository.isAppInfoAvailable(usageStats, context);
    }

    /**
     * A preinstalled app without a launcher entry.
     */
    public static boolean isSystemApp(Context context, String packageName) {
        // Needs both conditions: the system flag and no launcher entry. A preinstalled app that
        // can be launched returns false, and so does a package that is not installed.
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 && pm.getLaunchIntentForPackage(packageName) == null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isSystemPackage1(Context context, String packageName) {
        return Today_Repository.isSystemPackage1(context, packageName);
    }

    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name against the running services ActivityManager
        // reports.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider; network location is not considered.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static void requestGpsEnabled(Activity activity) {
        // Only opens the location settings screen. The choice made there is not reported back, so
        // callers must check isGpsEnabled again afterwards.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openAppSettings(Context context) {
        // Opens this app's notification settings page. No NEW_TASK flag is added, so the context
        // passed in should be an Activity.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }

    // Starts a Wi-Fi scan, so the schedule's Wi-Fi list has results when it opens.
    public static void GetWifiy(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Does nothing when Wi-Fi is off or the service is missing. Scan results arrive later
        // through the system, not from this call.
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            wifiManager.startScan();
        }
    }

    public static String getPathFromUri(Context context, Uri uri) {
        // Example: a file URI yields just its path; a content URI is returned whole as a string;
        // null gives "".
        if (uri == null) {
            return "";
        }
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    public static boolean isValidUrl(String url) {
        // Leading and trailing spaces are trimmed before matching Android's WEB_URL pattern; null
        // is never valid.
        return url != null && Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    public static void getDialogPremum(Activity activity) {
        View alertLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_upgrade, null);
        TextView tvCancel = alertLayout.findViewById(R.id.tvCancel);
        TextView tvLearn = alertLayout.findViewById(R.id.tvLearn);
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // A transparent window lets only the inflated layout's own background show; create() has
        // already built the window, so it is non-null here.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setView(alertLayout);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before PurchaseActivity starts, so it is gone when the
                // user comes back.
                dialog.dismiss();
                activity.startActivity(new Intent(activity, PurchaseActivity.class));
            }
        });
        dialog.show();
    }

    public static void setGradientTextColor(TextView textView, int startColor, int endColor) {
        // The gradient spans the measured width of the text set now, so call this after setText.
        // Text that grows later shows endColor beyond that width.
        float width = textView.getPaint().measureText(textView.getText().toString());
        // Runs diagonally from the top-left corner to (width, text size); CLAMP repeats the edge
        // colours outside that span.
        Shader shader = new LinearGradient(0, 0, width, textView.getTextSize(), new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
    }

    // The packages left alone after Continue on their block screen.
    public static List<String> getskip_list(Context context) {
        return getList(context, "skip_list", new TypeToken<ArrayList<String>>() {});
    }

    public static void setskip_list(Context context, List<String> list) {
        setObject(getPrefs(context), "skip_list", list);
    }

    // Removes the package from the skip list, so it is enforced again.
    public static void getskip_Remove(Context context, String packageName) {
        // List.remove(Object) drops only the first match. A package not in the list leaves it
        // unchanged, but the list is still written back.
        List<String> skipList = getskip_list(context);
        skipList.remove(packageName);
        setskip_list(context, skipList);
    }
}
