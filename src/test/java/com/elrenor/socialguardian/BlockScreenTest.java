/*
 * Robolectric tests that drive the block screen, AttentionActivity, through its close, continue
 * and end-break buttons, then check the intent it started and the preferences it left behind. Each
 * test first stores its own state: an installed app, the continue flag or a running break. It then
 * calls block(), which marks a package as blocked and builds the screen, so the screen reads that
 * state when it is created. installApp registers a fake launchable package so that opening the
 * blocked app can resolve.
 */
package com.elrenor.socialguardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.elrenor.socialguardian.model.Break_model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 15: the block screen AttentionActivity: close, continue, end a break. */
@RunWith(RobolectricTestRunner.class)
public class BlockScreenTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void closeGoesHomeAndClearsTheBlock() {
        installApp("com.example.chat");
        AttentionActivity screen = block("com.example.chat").get();
        // With no break stored, the countdown row is expected to be hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.lv_time).getVisibility());

        screen.findViewById(R.id.iv_close).performClick();

        assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // Closing resets both block preferences, OPEN_APP to "false" and PAKAGE_NAME to "", so the
        // screen is not shown again for that package.
        assertEquals("false", Utils.getPrefrence(context, Utils.OPEN_APP));
        assertEquals("", Utils.getPrefrence(context, Utils.PAKAGE_NAME));
    }

    @Test
    public void continueOpensTheBlockedAppOnceTheWaitIsOver() throws Exception {
        installApp("com.example.chat");
        // This flag is what makes the continue frame visible, as the next assertion checks.
        Utils.setPrefrence_boolean(context, Utils.CONTINEW_BUTTON, true);
        AttentionActivity screen = block("com.example.chat").get();
        View continew = screen.findViewById(R.id.iv_continew);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fm_continew).getVisibility());
        // The continue button starts disabled and is expected to enable itself only after a wait.
        assertFalse(continew.isEnabled());
        // Sleeps in real time and then idles the main looper, so that callbacks the screen posted
        // can run; 150 rounds of 100 ms give up after about 15 seconds, and the loop stops as soon
        // as the button is enabled.
        for (int i = 0; i < 150 && !continew.isEnabled(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        continew.performClick();

        // The launch of the blocked app is read from the application's shadow, and its intent must
        // name the package stored by block().
        assertEquals("com.example.chat", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());
        assertEquals("false", Utils.getPrefrence(context, Utils.OPEN_APP));
        // Continuing past the wait records exactly one avoided launch.
        assertEquals(1, Utils.getLaunchCountModelList_Avoided(context).size());

        // A later block screen that the user leaves still sends them home.
        ActivityController<AttentionActivity> later = block("com.example.chat");
        // Clears the queue so that the next started activity can only come from the pause below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Pausing stands in for the user leaving the screen, which must still send them to the
        // home screen.
        later.pause();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void endBreakClearsTheBreak() {
        Break_model running = new Break_model();
        running.setOn_off(true);
        // The break ends one hour (3,600,000 ms) from now, so it is still running when the screen
        // opens.
        running.setTime_stand(System.currentTimeMillis() + 3_600_000L);
        running.setTime_stand_string("1:0");
        Utils.setBreak(context, running);
        // Blocks this app itself, the case where the screen offers to end the break.
        AttentionActivity screen = block(context.getPackageName()).get();

        screen.findViewById(R.id.tv_delete).performClick();

        assertFalse(Utils.getBreak(context).isOn_off());
        // Ending the break also finishes the screen.
        assertTrue(screen.isFinishing());
    }

    private ActivityController<AttentionActivity> block(String packageName) {
        // Both preferences must be written before the build, because the screen reads them while
        // it is being set up.
        Utils.setPrefrence(context, Utils.PAKAGE_NAME, packageName);
        Utils.setPrefrence(context, Utils.OPEN_APP, "true");
        // setup() runs create, start and resume, so the views are bound and visible when the
        // caller gets the activity.
        return Robolectric.buildActivity(AttentionActivity.class).setup();
    }

    private void installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = "Chat";
        // The package is given a non-localized label, "Chat", so a label lookup finds a name
        // without resources.
        shadowOf(context.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        // Keys the resolve info to an ACTION_MAIN/CATEGORY_LAUNCHER intent limited to the package,
        // so a launcher query for it resolves to "<package>.Main".
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), launcher);
    }
}
