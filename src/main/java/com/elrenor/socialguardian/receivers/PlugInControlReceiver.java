package com.elrenor.socialguardian.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.elrenor.socialguardian.Utils;

/**
 * Registered by DashboardActivity for ACTION_BATTERY_CHANGED. Plugging the device in ends strict
 * mode when "charge the device" is its deactivation method.
 */
public class PlugInControlReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        if (plugged > 0 && Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS).equals("true") && Utils.getPrefrence(context, Utils.BAT_CHARGE).equals("true")) {
            Block_Service.clearStrictMode(context);
        }
    }
}
