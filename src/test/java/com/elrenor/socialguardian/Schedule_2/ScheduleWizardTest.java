/*
 * Drives the schedule wizard through Robolectric activities, starting from a dashboard built
 * before each test with one installed chat app that has usage stats, and checks what the screens
 * store through Utils. Screens are walked by taking the intent the previous activity started and
 * building the next activity from it with follow, so a screen must have started its successor
 * before follow is called. Clicks that must clear the screens' double-tap guard go through tap,
 * which first advances the main looper clock. List rows are found by scanning the visible children
 * of every shown RecyclerView with id rvData.
 */
package com.elrenor.socialguardian.Schedule_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.DashboardActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.fragments.ScheduleFragment;
import com.elrenor.socialguardian.fragments.ScheduleTabFragment;
import com.elrenor.socialguardian.model.Active.Monday;
import com.elrenor.socialguardian.model.Active.Tuesday;
import com.elrenor.socialguardian.model.Active_Time_Model;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Schedule_Model;
import com.elrenor.socialguardian.model.Time_model;
import com.elrenor.socialguardian.strickmode.TimeBlockActivity;
import com.elrenor.socialguardian.strickmode.UsageTimeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Job 7: schedules. The wizard of Schedule_2 from "My schedules" to a stored, switchable, deletable schedule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ScheduleWizardTest {

    /**
     * The screens write preferences through Utils with this same application context, so the tests
     * read them back with it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built fresh before each test; scheduleList and the stats-tab test click its tabs.
     */
    private DashboardActivity dashboard;

    @Before
    public void firstLaunch() throws Exception {
        // Starts the androidx.startup provider so its initializers run before the dashboard is
        // created.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // Installed before the dashboard so the app lists built later include the chat app.
        installUsedApp("com.example.chat");
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The five stored schedules may not exist right after setup, so this polls until they do;
        // the first test expects them as five list rows.
        waitFor(() -> Utils.getSchedule_Model(context).size() == 5);
    }

    @Test
    public void newScheduleIsStoredListedSwitchedAndDeleted() throws Exception {
        Schedulelist_Activity list = scheduleList();
        // Only the five seeded schedules are listed, as no schedule of the user's exists yet.
        assertEquals(5, rows(list).size());
        list.findViewById(R.id.ivAdd).performClick();

        // ivAdd starts the app picker; choosing the chat app and saving there starts the time
        // screen.
        TimeBlockActivity1 time = follow(chooseApp(follow(list, AppBlockActivity1.class)), TimeBlockActivity1.class);
        // Switching on all day long means no time range has to be entered before saving.
        time.findViewById(R.id.allDayLongSwitch).performClick();
        time.findViewById(R.id.btnSave).performClick();

        Schedule_Activity form = follow(time, Schedule_Activity.class);
        // The form is expected to show the current weekday's English name, for example Tuesday on
        // a Tuesday, as its time summary.
        String today = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
        assertEquals(today, ((TextView) form.findViewById(R.id.tvTime)).getText().toString().trim());
        ((EditText) form.findViewById(R.id.edtScheduleName)).setText("Focus");
        // tap rather than performClick, so this click falls after the double-tap guard window of
        // the earlier clicks.
        tap(form.findViewById(R.id.btnSchedule));

        List<Schedule_Model> normal = Utils.get_schedule_Normal(context);
        assertEquals(1, normal.size());
        assertEquals("Focus", normal.get(0).getScheduleName());
        // Selected_Block_App turns the stored block list back into app entries; the first is the
        // chat app chosen in the picker.
        assertEquals("com.example.chat", Utils.Selected_Block_App(context, normal.get(0).getBlockedList()).get(0).getPackageName());

        // Saving the form starts the schedule list again.
        Schedulelist_Activity mine = follow(form, Schedulelist_Activity.class);
        TabLayout tabs = mine.findViewById(R.id.tabLayout);
        // The new schedule is listed under tab index 1, not on the tab shown first.
        assertEquals("My schedules", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // Lets the tab switch show the other list before rows are scanned.
        idle();
        View row = rowNamed(mine, "Focus");
        // One blocked app means the first icon slot shows and the second stays hidden.
        assertEquals("1 blocking conditions", ((TextView) row.findViewById(R.id.tvApplyCondition)).getText().toString());
        assertTrue(row.findViewById(R.id.ivApp1).isShown());
        assertFalse(row.findViewById(R.id.ivApp2).isShown());
        // The switch starts off; each tap flips isKswitch in storage, so two taps bring it back to
        // false.
        tap(row.findViewById(R.id.swOnOff));
        assertTrue(Utils.get_schedule_Normal(context).get(0).isKswitch());
        tap(row.findViewById(R.id.swOnOff));
        assertFalse(Utils.get_schedule_Normal(context).get(0).isKswitch());

        // ivMore opens a dialog whose lv_delete leads to a confirmation dialog confirmed by tvSet.
        tap(row.findViewById(R.id.ivMore));
        ShadowDialog.getLatestDialog().findViewById(R.id.lv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSet).performClick();
        // Deleting removes the user's schedule only; the five templates remain.
        assertEquals(0, Utils.get_schedule_Normal(context).size());
        assertEquals(5, Utils.get_schedule_template(context).size());
    }

    @Test
    public void aScheduleWithoutNameAppsOrConditionIsNotSaved() {
        // ivAdd is clicked so the wizard is started from the list before the form is built on its
        // own.
        scheduleList().findViewById(R.id.ivAdd).performClick();
        // Built without an intent, so the form starts with no name, apps or times.
        Schedule_Activity form = Robolectric.buildActivity(Schedule_Activity.class).setup().get();
        tap(form.findViewById(R.id.btnSchedule));
        // Each tap passes one more check; the refusals come in this order: name, then blocked
        // apps, then block data.
        assertEquals("Enter Schedule Name", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edtScheduleName)).setText("Evenings");
        tap(form.findViewById(R.id.btnSchedule));
        assertEquals("Add block app", ShadowToast.getTextOfLatestToast());
        Appdata chosen = new Appdata();
        chosen.setPackageName("com.example.chat");
        chosen.setFlag(true);
        // A flagged chat app in the stored block list passes the app check without going through
        // the picker screen.
        Utils.setBlockList(context, List.of(chosen));
        tap(form.findViewById(R.id.btnSchedule));
        assertEquals("Add Block Data ", ShadowToast.getTextOfLatestToast());
        // None of the three attempts stored a schedule.
        assertEquals(0, Utils.get_schedule_Normal(context).size());
    }

    @Test
    public void editedTemplateKeepsItsDays() throws Exception {
        Schedulelist_Activity list = scheduleList();
        // On a template row ivMore starts the app picker to edit that template.
        tap(rowNamed(list, "Work hours").findViewById(R.id.ivMore));
        TimeBlockActivity1 time = follow(chooseApp(follow(list, AppBlockActivity1.class)), TimeBlockActivity1.class);
        // Saved without touching the times, so the template's own days must survive.
        time.findViewById(R.id.btnSave).performClick();
        tap(follow(time, Schedule_Activity.class).findViewById(R.id.btnSchedule));

        // Looks the template up by name; running past the end without finding it fails.
        for (Schedule_Model template : Utils.get_schedule_template(context)) {
            if ("Work hours".equals(template.getScheduleName())) {
                Active_Time_Model days = template.getTime_modelList().get(0);
                // The template ends with exactly one blocked app, the one just chosen.
                assertEquals(1, template.getBlockedList().size());
                assertTrue(days.getMonday() != null && days.getTuesday() != null && days.getWednesday() != null
                        && days.getThursday() != null && days.getFriday() != null);
                return;
            }
        }
        throw new AssertionError("no template Work hours");
    }

    @Test
    public void customTimesAddedOnALaterRunAreStoredOnSave() {
        // A later run: one Monday range, 9 to 10 AM, is already stored and the SCHEDULE_FIRST flag
        // is cleared.
        Utils.setActive_Time_Model_List(context, List.of(monday("09:00 AM", "10:00 AM")));
        Utils.setPrefrence_boolean(context, Utils.SCHEDULE_FIRST, false);
        TimeBlockActivity1 time = Robolectric.buildActivity(TimeBlockActivity1.class).setup().get();
        time.setData("01:00 PM", "02:00 PM"); // the range the time dialog passes on OK
        tap(time.findViewById(R.id.btnSave));
        // The 1 to 2 PM range is added beside the stored one, giving two Monday ranges instead of
        // replacing it.
        assertEquals(2, Utils.getActive_Time_Model_List(context).get(0).getMonday().getTime_modelList().size());
    }

    @Test
    public void cancellingTheRepeatDialogKeepsTheOtherDays() {
        Utils.setPrefrence_boolean(context, Utils.SCHEDULE_FIRST, false);
        // Both time screens are checked with the same steps, each round storing fresh days first.
        for (Class<? extends Activity> screen : List.of(TimeBlockActivity.class, TimeBlockActivity1.class)) {
            Active_Time_Model days = monday("09:00 AM", "10:00 AM");
            Tuesday tuesday = new Tuesday();
            // Tuesday is given Monday's range list, so both days hold the same one range.
            tuesday.setTime_modelList(days.getMonday().getTime_modelList());
            days.setTuesday(tuesday);
            Utils.setActive_Time_Model_List(context, List.of(days));
            Activity time = Robolectric.buildActivity(screen).setup().get();
            // lv_repeat opens the repeat-day dialog; tv_cancel closes it without choosing days.
            tap(time.findViewById(R.id.lv_repeat));
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
            tap(time.findViewById(R.id.btnSave));
            Active_Time_Model saved = Utils.getActive_Time_Model_List(context).get(0);
            // Each day keeps its single range; the screen's simple name labels a failing
            // assertion.
            assertEquals(screen.getSimpleName(), 1, saved.getMonday().getTime_modelList().size());
            assertEquals(1, saved.getTuesday().getTime_modelList().size());
        }
    }

    @Test
    public void aLaunchCountPastTheIntRangeIsSaved() {
        LaunchCountActivity1 launch = Robolectric.buildActivity(LaunchCountActivity1.class).setup().get();
        // The last digit is mistyped and corrected with backspace.
        for (int key : new int[]{R.id.tvNum2, R.id.tvNum1, R.id.tvNum4, R.id.tvNum7, R.id.tvNum4, R.id.tvNum8, R.id.tvNum3, R.id.tvNum6, R.id.tvNum4, R.id.tvNum9, R.id.ivBack, R.id.tvNum8}) {
            // The keys type 2147483649; backspace and 8 turn it into 2147483648, one past
            // Integer.MAX_VALUE of 2147483647.
            launch.findViewById(key).performClick();
        }
        tap(launch.findViewById(R.id.btnSave));
        // tvSet confirms the save dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSet).performClick();
        // The value must come back unchanged as a long under LAUNCH_DAY.
        assertEquals(2147483648L, Utils.getPrefrenc_long(context, Utils.LAUNCH_DAY));
    }

    @Test
    public void secondCopyOpensFromTheStatsTab() {
        dashboard.findViewById(R.id.llStatics).performClick();
        idle();
        // From the stats tab the discover entry is expected to place the schedule tabs in the
        // dashboard's own container, not start another screen.
        dashboard.findViewById(R.id.lv_discover).performClick();
        idle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ScheduleTabFragment);
    }

    @Test
    public void savingAnEditedScheduleTwiceKeepsTheOtherSchedule() {
        // Two stored schedules; the form edits the one at position 0.
        Utils.setSchedule_Model(context, List.of(schedule("Focus"), schedule("Evenings")));
        Utils.setPrefrence(context, Utils.SCHEDULE_FLAG, "edit");
        Utils.setPrefrence_int(context, Utils.SCHEDULE_POSTION, 0);
        // The schedule under edit is also stored on its own, as the form reads it from there.
        Utils.setSchedule_Model_only(context, schedule("Focus"));
        FragmentManager fm = dashboard.getSupportFragmentManager();
        // Added to the back stack so popping returns to this same form.
        fm.beginTransaction().replace(R.id.container, new ScheduleFragment()).addToBackStack(null).commit();
        idle();
        tap(dashboard.findViewById(R.id.btnSchedule)); // Update Schedule, to the schedule tabs
        fm.popBackStackImmediate();                    // Back, to the same form
        idle();
        tap(dashboard.findViewById(R.id.btnSchedule)); // Update Schedule again
        List<String> names = new ArrayList<>();
        for (Schedule_Model model : Utils.get_schedule_Normal(context)) names.add(model.getScheduleName());
        // Two updates of position 0 must leave one Focus in place with Evenings after it, and no
        // extra copy.
        assertEquals(List.of("Focus", "Evenings"), names);
    }

    @Test
    public void secondCopyStoresADayUsageLimit() {
        UsageTimeActivity usage = Robolectric.buildActivity(UsageTimeActivity.class).setup().get();
        TimePicker picker = usage.findViewById(R.id.iv_timepikker_daily);
        // 1 h 30 min is stored both as the text 1:30 and as 5,400,000 ms, that is 90 minutes times
        // 60,000.
        picker.setHour(1);
        picker.setMinute(30);
        tap(usage.findViewById(R.id.btnSave));
        // tvSet confirms the save dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSet).performClick();
        assertEquals("1:30", Utils.getPrefrence(context, Utils.OLD_USAGE_TIME));
        assertEquals(5_400_000L, Utils.getPrefrenc_long(context, Utils.USAGE_TIME));
    }

    private Schedulelist_Activity scheduleList() {
        // Goes to the home tab first so lv_discover is the one on that tab.
        dashboard.findViewById(R.id.llHome).performClick();
        idle();
        // Drops intents started earlier so follow reads the one lv_discover starts.
        shadowOf(dashboard).clearNextStartedActivities();
        dashboard.findViewById(R.id.lv_discover).performClick();
        return follow(dashboard, Schedulelist_Activity.class);
    }

    /**
     * Waits for the app list to fill, ticks the first row, here the only installed app, and saves,
     * which starts the next screen for the caller to follow.
     */
    private AppBlockActivity1 chooseApp(AppBlockActivity1 apps) throws InterruptedException {
        RecyclerView appRows = apps.findViewById(R.id.rvData);
        waitFor(() -> appRows.getChildCount() > 0);
        appRows.getChildAt(0).findViewById(R.id.iv_check_box).performClick();
        apps.findViewById(R.id.btnSave).performClick();
        return apps;
    }

    /**
     * Builds the next activity from the same intent so its extras carry over; with nothing started
     * the intent is null and this throws.
     */
    private <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(next, intent).setup().get();
        // Lets work posted during setup, such as list loading, run before the caller reads views.
        idle();
        return activity;
    }

    private void idle() {
        // Advances the main looper clock by one second, running posted work due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A tap a while after the last one, past the screens' double-tap guard (Utils.CLICK_EVENT_DELAY). */
    private void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
    }

    /**
     * Matches tvScheduleName text exactly; fails naming the row if no visible row has it.
     */
    private View rowNamed(Activity activity, String name) {
        for (View row : rows(activity)) {
            if (name.equals(((TextView) row.findViewById(R.id.tvScheduleName)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Rows of every shown rvData in the window, in view-tree order.
     */
    private List<View> rows(Activity activity) {
        List<View> found = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    private void collect(View view, List<View> found) {
        // Only shown lists count, so a hidden tab's list is skipped; a RecyclerView holds only its
        // laid-out children, so rows beyond the screen height are not found.
        if (view.getId() == R.id.rvData && view.isShown()) {
            RecyclerView rv = (RecyclerView) view;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (rv.getChildAt(i).getVisibility() == View.VISIBLE) found.add(rv.getChildAt(i));
            }
        }
        if (view instanceof ViewGroup) {
            // Recurses into every child, so an rvData nested inside another view is still reached.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /**
     * Polls up to 100 times, 50 ms apart, about 5 s in all, running the main looper between checks
     * so results posted there are delivered; fails if the condition is still false.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A switched-off schedule blocking the chat app in one Monday range, as the form stores it. */
    private Schedule_Model schedule(String name) {
        Appdata chat = new Appdata();
        chat.setAppName("Chat");
        chat.setPackageName("com.example.chat");
        chat.setFlag(true);
        Schedule_Model model = new Schedule_Model();
        model.setScheduleName(name);
        model.setBlockedList(List.of(chat));
        model.setTime_modelList(List.of(monday("09:00 AM", "05:00 PM")));
        return model;
    }

    /** Custom times with one range on Monday. */
    private static Active_Time_Model monday(String start, String end) {
        Time_model range = new Time_model();
        range.setStart_time(start);
        range.setEnd_time(end);
        Monday monday = new Monday();
        monday.setTime_modelList(List.of(range));
        Active_Time_Model days = new Active_Time_Model();
        days.setType("Custom");
        days.setMonday(monday);
        return days;
    }

    /**
     * Registers a package labelled Chat with an icon and an hour-long usage record with ten
     * minutes in the foreground.
     */
    private void installUsedApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = "Chat";
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
        long now = System.currentTimeMillis();
        // 600,000 ms is ten minutes; the record spans the last 3,600,000 ms, one hour.
        shadowOf(context.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_YEARLY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName)
                        .setFirstTimeStamp(now - 3_600_000L).setLastTimeStamp(now).setTotalTimeInForeground(600_000L).build());
    }
}
