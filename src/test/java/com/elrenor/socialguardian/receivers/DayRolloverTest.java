/*
 * Checks that launching the dashboard, destroying it and launching it again leaves one enqueued
 * unique work named MyWorker, tagged with the worker's class name.
 */
package com.elrenor.socialguardian.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.elrenor.socialguardian.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 18: opening the dashboard schedules the day rollover (MyWorker) as one unique work. */
@RunWith(RobolectricTestRunner.class)
public class DayRolloverTest {

    @Test
    public void dashboardEnqueuesMyWorkerOnce() throws Exception {
        // Runs the androidx.startup initializers, which give WorkManager its default instance
        // before the activity asks for it.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        Robolectric.buildActivity(DashboardActivity.class).setup().destroy();
        // The second launch must not add a second work under the same unique name, so the list
        // below has size 1.
        Robolectric.buildActivity(DashboardActivity.class).setup();

        List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("MyWorker").get();
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
        assertTrue(infos.get(0).getTags().contains(MyWorker.class.getName()));
    }
}
