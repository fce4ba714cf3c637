/*
 * Runs when this broadcast arrives and pushes the app's stored daily timers forward by one day. It
 * first appends the current time in milliseconds to the interval log kept by Utils. It then
 * reloads the daily date/time limit list and the saved schedule list, adds Utils.DAY_IN_MILLIS to
 * their stored timestamps and writes each list back.
 */
package com.elrenor.socialguardian.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Schedule_Model;
import com.elrenor.socialguardian.model.SetDateTimeLimitModel;

import java.util.ArrayList;
import java.util.List;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The timestamp is saved as a decimal string, so the log is a list of millisecond values
        // in text form.
        ArrayList<String> restart_data = Utils.getintervel_data(context);
        restart_data.add("" + System.currentTimeMillis());
        Utils.setintervel_data(context, restart_data);
        // The loop makes two passes: pass 0 handles the daily limit list and pass 1 handles the
        // schedule list.
        for(int i=0;i<2;i++) {
            if (i == 0) {
                List<SetDateTimeLimitModel> limitModels = Utils.getDailyDateTimeList(context);
                for (int j = 0; j < limitModels.size(); j++) {
                    // Every limit entry is shifted, whatever its state. For example, a stored time
                    // of 1,000 ms becomes 1,000 + DAY_IN_MILLIS.
                    long newTimestamp = limitModels.get(j).getCurrentTime() + Utils.DAY_IN_MILLIS;
                    limitModels.get(j).setCurrentTime(newTimestamp);
                }
                Utils.setDailyDateTimeList(context, limitModels);
            }
            else if (i == 1) {
                List<Schedule_Model> saved_Schedule_list = Utils.getSchedule_Model(context);
                for (int j = 0; j < saved_Schedule_list.size(); j++) {
                    // Only schedules whose kswitch flag is true are shifted. Switched-off
                    // schedules keep their old create time.
                    if (saved_Schedule_list.get(j).isKswitch()) {
                        long newTimestamp = saved_Schedule_list.get(j).getCreate_time() + Utils.DAY_IN_MILLIS;
                        saved_Schedule_list.get(j).setCreate_time(newTimestamp);
                    }
                }
                Utils.setSchedule_Model(context, saved_Schedule_list);
            }
        }
    }
}
