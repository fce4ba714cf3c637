/*
 * Resets the app's daily timers to a start-of-day anchor, at most once per calendar day. doWork
 * first checks a yyyyMMdd date key in the default shared preferences and returns early if today's
 * key is already stored. Otherwise it records today's key. It then builds an anchor time for today
 * from the BEGING_TIME preference, or 00:01 when that preference is absent, and logs the run time.
 * Finally it sets every daily limit entry, and every switched-on schedule, to that anchor.
 */
package com.elrenor.socialguardian.receivers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Schedule_Model;
import com.elrenor.socialguardian.model.SetDateTimeLimitModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MyWorker extends Worker {
    /**
     * Holds the constructor's context, which is used for the Utils list reads and writes. The
     * preference helpers use getApplicationContext() instead.
     */
    Context context;
    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        // Check if the task has already been executed today
        if (isTaskExecutedToday()) {
            return Result.success();
        }
        // Save the current date as the last execution date
        saveLastExecutionDate();
        Calendar midnightCalendar = Calendar.getInstance();
        // BEGING_TIME is read as "hours:minutes". For example, "06:30" gives today at
        // 06:30:00.000. A value with no colon, or with parts that are not numbers, would throw
        // here.
        if(Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(),Utils.BEGING_TIME))) {
            String[] time1 = Utils.getPrefrence(getApplicationContext(),Utils.BEGING_TIME).split(":");
            midnightCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time1[0]));
            midnightCalendar.set(Calendar.MINUTE, Integer.parseInt(time1[1]));
            midnightCalendar.set(Calendar.SECOND, 0);
            midnightCalendar.set(Calendar.MILLISECOND, 0);
        }
        else {
            // With no begin time stored, the anchor is today at 00:01:00.000.
            midnightCalendar.set(Calendar.HOUR_OF_DAY, 0);
            midnightCalendar.set(Calendar.MINUTE, 1);
            midnightCalendar.set(Calendar.SECOND, 0);
            midnightCalendar.set(Calendar.MILLISECOND, 0);

        }
        // Like the receiver, this appends the current millisecond time as a string to the interval
        // log.
        ArrayList<String> restart_data = Utils.getintervel_data(context);
        restart_data.add(""+System.currentTimeMillis());
        Utils.setintervel_data(context,restart_data);
        for(int i=0;i<2;i++) {
            if (i == 0) {
                List<SetDateTimeLimitModel> limitModels = Utils.getDailyDateTimeList(context);
                for (int j = 0; j < limitModels.size(); j++) {
                    // Unlike the receiver, this does not add a day to each entry. All limit
                    // entries get the same absolute anchor time.
                    long newTimestamp = (long) midnightCalendar.getTimeInMillis();
                    limitModels.get(j).setCurrentTime(newTimestamp);
                }
                Utils.setDailyDateTimeList(context, limitModels);
            }
            else if (i == 1) {
                List<Schedule_Model> saved_Schedule_list = Utils.getSchedule_Model(context);
                for (int j = 0; j < saved_Schedule_list.size(); j++) {
                    // Only switched-on schedules are re-anchored. The others keep their create
                    // time.
                    if (saved_Schedule_list.get(j).isKswitch()) {
                        long newTimestamp = (long) midnightCalendar.getTimeInMillis();
                        saved_Schedule_list.get(j).setCreate_time(newTimestamp);
                    }
                }
                Utils.setSchedule_Model(context, saved_Schedule_list);
            }
        }




        return Result.success();
    }

    private boolean isTaskExecutedToday() {
        String lastExecutionDate = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getString("last_execution_date", "");
        // The date key uses the device's current date in yyyyMMdd form. The stored default is "",
        // which never matches a formatted date, so the first run always proceeds.
        String currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        return currentDate.equals(lastExecutionDate);
    }

    private void saveLastExecutionDate() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        // apply() writes the preference in the background, so the date is updated in memory
        // straight away without blocking the worker.
        preferences.edit().putString("last_execution_date", currentDate).apply();
    }
}
