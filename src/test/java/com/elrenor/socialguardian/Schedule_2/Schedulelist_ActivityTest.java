package com.elrenor.socialguardian.Schedule_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Appdata;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Schedulelist_ActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aSavedScheduleIsListedUnderMySchedules() {
        Schedule_Activity form = newScheduleForm();
        ((EditText) form.findViewById(R.id.edtScheduleName)).setText("Evenings");
        Utils.setBlockList(app, List.of(chosen("com.example.chat")));
        Utils.setPrefrence(app, Utils.OLD_LAUNCH_DAY, "5");
        Utils.setPrefrence_long(app, Utils.LAUNCH_DAY, 5L);
        form.findViewById(R.id.btnSchedule).performClick();

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Schedulelist_Activity.class.getName(), intent.getComponent().getClassName());
        Schedulelist_Activity list = Robolectric.buildActivity(Schedulelist_Activity.class, intent).setup().get();
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        assertEquals("My schedules", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();

        View row = shownRow(list);
        assertEquals("Evenings", ((TextView) row.findViewById(R.id.tvScheduleName)).getText().toString());
        assertEquals("1 blocking conditions", ((TextView) row.findViewById(R.id.tvApplyCondition)).getText().toString());
        assertTrue(row.findViewById(R.id.ivApp1).isShown());
        assertFalse(row.findViewById(R.id.ivApp2).isShown());
    }

    @Test
    public void aScheduleWithoutNameAppsOrConditionIsNotSaved() {
        Schedule_Activity form = newScheduleForm();

        form.findViewById(R.id.btnSchedule).performClick();
        assertEquals("Enter Schedule Name", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edtScheduleName)).setText("Evenings");
        form.findViewById(R.id.btnSchedule).performClick();
        assertEquals("Add block app", ShadowToast.getTextOfLatestToast());
        Utils.setBlockList(app, List.of(chosen("com.example.chat")));
        form.findViewById(R.id.btnSchedule).performClick();
        assertEquals("Add Block Data ", ShadowToast.getTextOfLatestToast());

        assertEquals(0, Utils.get_schedule_Normal(app).size());
    }

    /**
     * Add on the schedule list clears the draft and starts the wizard; the form is where it ends.
     */
    private Schedule_Activity newScheduleForm() {
        install("com.example.chat");
        Schedulelist_Activity list = Robolectric.buildActivity(Schedulelist_Activity.class).setup().get();
        list.findViewById(R.id.ivAdd).performClick();
        assertEquals(AppBlockActivity1.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Schedule_Activity form = Robolectric.buildActivity(Schedule_Activity.class).setup().get();
        // past the form's double-tap guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return form;
    }

    /**
     * The one row shown in the My schedules tab; the templates the Templates tab seeds take rows
     * there too, hidden.
     */
    private View shownRow(Schedulelist_Activity list) {
        View shown = null;
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScheduleListFragment1) {
                RecyclerView rows = fragment.getView().findViewById(R.id.rvData);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    if (rows.getChildAt(i).isShown()) {
                        assertNull(shown);
                        shown = rows.getChildAt(i);
                    }
                }
            }
        }
        assertNotNull(shown);
        return shown;
    }

    private Appdata chosen(String packageName) {
        Appdata appdata = new Appdata();
        appdata.setPackageName(packageName);
        appdata.setFlag(true);
        return appdata;
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
    }
}
