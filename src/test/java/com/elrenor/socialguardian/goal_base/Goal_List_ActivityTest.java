/*
 * Checks the goal list and goal editing screens, using data stored through Utils the way the
 * goal's sub-screens store it. fillDraft installs the apps and writes the draft: the apps, a
 * Monday window and a daily target. addGoal taps add on the list and builds the Goal_Activity it
 * started. A save must finish that screen and add one goal, which the list shows after a resume; a
 * missing name or app must stop the save with a toast. A goal whose app is not installed is still
 * listed, and a reopened custom time block keeps each day's windows.
 */
package com.elrenor.socialguardian.goal_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Active.Monday;
import com.elrenor.socialguardian.model.Active.Tuesday;
import com.elrenor.socialguardian.model.Active_Time_Model;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Goal_Base_Model;
import com.elrenor.socialguardian.model.Time_model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Goal_List_ActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aSavedGoalIsListed() {
        ActivityController<Goal_List_Activity> list = Robolectric.buildActivity(Goal_List_Activity.class).setup();
        Goal_Activity goal = addGoal(list.get());

        // The draft is stored before the name is typed; btnSchedule reads both and, with
        // everything filled, saves the goal and finishes.
        fillDraft();
        ((EditText) goal.findViewById(R.id.edtGoaleName)).setText("Less chat");
        goal.findViewById(R.id.btnSchedule).performClick();
        assertTrue(goal.isFinishing());

        // Pausing and resuming the list makes it show the saved goal, as on returning from the
        // goal screen.
        list.pause().resume();
        RecyclerView rows = list.get().findViewById(R.id.rv_website);
        // The RecyclerView is measured and laid out by hand at 1080 × 2000 so it creates its row
        // views; without this getChildAt(0) has no row to return.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Less chat", ((TextView) rows.getChildAt(0).findViewById(R.id.tvwebsiteName)).getText().toString());
        // The no-schedule icon is hidden once a goal exists.
        assertEquals(View.GONE, list.get().findViewById(R.id.llNoScheduleIcon).getVisibility());
    }

    @Test
    public void aGoalWhoseAppIsNotInstalledIsListed() {
        Goal_Base_Model goal = new Goal_Base_Model();
        goal.setName("Less chat");
        // The goal's only block app, com.example.gone, is never installed, so the package manager
        // has no entry for it.
        goal.setSingle_app_bock(List.of(chosen("com.example.gone")));
        Utils.setGoal_Model(app, List.of(goal));

        RecyclerView rows = Robolectric.buildActivity(Goal_List_Activity.class).setup().get().findViewById(R.id.rv_website);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        assertEquals("Less chat", ((TextView) rows.getChildAt(0).findViewById(R.id.tvwebsiteName)).getText().toString());
    }

    @Test
    public void aReopenedCustomGoalScheduleKeepsEveryDayWhenSaved() {
        fillDraft();
        Active_Time_Model times = Utils.getActive_Time_Model_List(app).get(0);
        Tuesday tuesday = new Tuesday();
        // Tuesday gets Monday's window list, so both days hold one 09:00-17:00 window before the
        // screen opens.
        tuesday.setTime_modelList(times.getMonday().getTime_modelList());
        times.setTuesday(tuesday);
        Utils.setActive_Time_Model_List(app, List.of(times));

        Goal_TimeBlockActivity time = Robolectric.buildActivity(Goal_TimeBlockActivity.class).setup().get();
        // The repeat dialog is opened and cancelled first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Utils.CLICK_EVENT_DELAY));
        // The repeat dialog is cancelled, which must leave the days unchanged; idle runs the
        // dismissal before saving.
        time.findViewById(R.id.lv_repeat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        time.findViewById(R.id.btnSave).performClick();

        Active_Time_Model saved = Utils.getActive_Time_Model_List(app).get(0);
        // Each day must still hold exactly its one window after the save.
        assertEquals(1, saved.getMonday().getTime_modelList().size());
        assertEquals(1, saved.getTuesday().getTime_modelList().size());
    }

    @Test
    public void aGoalWithoutNameOrAppIsNotSaved() {
        Goal_Activity goal = addGoal(Robolectric.buildActivity(Goal_List_Activity.class).setup().get());

        goal.findViewById(R.id.btnSchedule).performClick();
        // With no draft and no name, the name is the first check to fail.
        assertEquals("Enter goal name", ShadowToast.getTextOfLatestToast());
        ((EditText) goal.findViewById(R.id.edtGoaleName)).setText("Less chat");
        // This wait lets the next click get past the screen's double-click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        goal.findViewById(R.id.btnSchedule).performClick();
        // With a name but no block app, the save stops at the app check and nothing is stored.
        assertEquals("Add block app first", ShadowToast.getTextOfLatestToast());

        assertEquals(0, Utils.getGoal_Model(app).size());
    }

    /**
     * Taps add on the list and opens the goal screen it starts, past its double-tap guard.
     */
    private Goal_Activity addGoal(Goal_List_Activity list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Utils.CLICK_EVENT_DELAY));
        list.findViewById(R.id.ivAdd).performClick();
        // The add button starts Goal_Activity by intent; it is built with that same intent so it
        // gets any extras the list put there.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Goal_Activity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Goal_Activity.class, intent).setup().get();
    }

    /**
     * What the goal's sub-screens store: the app to block, the app to use more, a Monday window and
     * a daily usage target.
     */
    private void fillDraft() {
        // Both apps are installed, each with an icon, so package lookups for them succeed.
        install("com.example.chat");
        install("com.example.books");
        Utils.setBlockList_Goal(app, List.of(chosen("com.example.chat")));
        Utils.setBlockList_Goal_Increase(app, List.of(chosen("com.example.books")));
        Time_model window = new Time_model();
        window.setStart_time("09:00");
        window.setEnd_time("17:00");
        Monday monday = new Monday();
        monday.setTime_modelList(List.of(window));
        Active_Time_Model times = new Active_Time_Model();
        times.setType("custom");
        times.setMonday(monday);
        Utils.setActive_Time_Model_List(app, List.of(times));
        // The target is 1 hour 30 minutes in three forms: per day, as the text 1:30, and as
        // 5_400_000 ms (90 × 60 000).
        Utils.setPrefrence(app, Utils.USAGE_TIME_DAY_HOUR_GOAL, "day");
        Utils.setPrefrence(app, Utils.OLD_USAGE_TIME_GOAL, "1:30");
        Utils.setPrefrence_long(app, Utils.USAGE_TIME_GOAL, 5_400_000L);
        // Idling here also lets a click that follows fillDraft get past the double-click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private Appdata chosen(String packageName) {
        Appdata appdata = new Appdata();
        appdata.setPackageName(packageName);
        // Marked chosen, with only a package name and no app name.
        appdata.setFlag(true);
        return appdata;
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Unlike StatsHost.install, no label is set, only the package and an icon.
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
    }
}
