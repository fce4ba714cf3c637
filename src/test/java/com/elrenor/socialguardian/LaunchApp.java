package com.elrenor.socialguardian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.fragments.ActivateListFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * The start: runs the app in its host (Robolectric) as a new user would, from the launcher Activity
 * to the dashboard and its five tabs. It only plays the host and the user: it grants what a user grants
 * in system settings, taps, and saves a PNG of each screen to target/screens/ with its visible texts.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class LaunchApp {

    private final File dir = new File("target/screens");

    @Test
    public void launch() throws Exception {
        dir.mkdirs();
        // The device has one app, used for the last hour of today.
        installUsedApp("com.example.chat");
        // As the system does at process start: the manifest's startup provider initialises WorkManager.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash, "1-splash");
        splash.findViewById(R.id.btnGetStarted).performClick();
        show(splash, "2-splash-access");

        // The user grants usage access and the overlay permission in system settings.
        shadowOf(splash.getSystemService(AppOpsManager.class)).setMode("android:get_usage_stats",
                android.os.Process.myUid(), splash.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        splash.findViewById(R.id.btnContinue).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !DashboardActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("the app did not reach DashboardActivity");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The user chooses that app on the add-apps tab, which lists it once loaded, and saves.
        RecyclerView rvData = dashboard.findViewById(R.id.rvData);
        for (int i = 0; i < 100 && (rvData.getAdapter() == null || rvData.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        show(dashboard, "3-dashboard");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Utils.CLICK_EVENT_DELAY));
        rvData.getChildAt(0).findViewById(R.id.iv_check_box).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Utils.CLICK_EVENT_DELAY));
        dashboard.findViewById(R.id.btnSave).performClick();
        int[] tabs = {R.id.llHome, R.id.llStatics, R.id.llAdd, R.id.llStrict, R.id.llSetting};
        String[] names = {"home", "stats", "add-apps", "strict", "settings"};
        for (int i = 0; i < tabs.length; i++) {
            dashboard.findViewById(tabs[i]).performClick();
            // Two seconds, on the clock and in real time, for the tab's data loaded off the main thread.
            for (int k = 0; k < 20; k++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            show(dashboard, (4 + i) + "-tab-" + names[i]);
        }
    }

    // An installed launcher app, in front for the last hour of today.
    private void installUsedApp(String packageName) {
        ActivateListFragmentTest.installUsedApp(packageName);
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class));
        usm.addEvent(packageName, Math.max(midnight.getTimeInMillis(), now - 3_600_000L), UsageEvents.Event.MOVE_TO_FOREGROUND);
        usm.addEvent(packageName, now - 1000, UsageEvents.Event.MOVE_TO_BACKGROUND);
    }

    private void show(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        int w = 1080, h = 2280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + texts);
    }

    private void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
