/*
 * Inspects every posted notification against two stored app lists. If the posting package matches
 * an entry in the blocked list, ignoring case, it appends a record with title, text, app name and
 * time to the stored blocked-notification list and cancels the notification. Separately, if the
 * package matches an entry in the selected-app list, it appends the same kind of record to the
 * chart-notification list but leaves the notification shown. Both checks run for each
 * notification, so one notification can be logged in both lists. Each match reads the whole stored
 * list, appends one entry and writes the list back.
 */
package com.elrenor.socialguardian.otherClass;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.BlockedNotification;
import com.elrenor.socialguardian.model.BlockedNotification_s;

import java.util.List;

public class MyNotificationListenerService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        String packageName = sbn.getPackageName();
        Notification notification = sbn.getNotification();
        // Either extra may be absent; String.valueOf then stores the text "null" rather than an
        // empty string.
        CharSequence Conent_title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence Conent_text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);

        List<BlockedNotification> blockedNotificationList=Utils.getBlockedAppNameList(getApplicationContext());
        if (blockedNotificationList.size()>0){
            for (int i=0;i<blockedNotificationList.size();i++){
                if (packageName.equalsIgnoreCase(blockedNotificationList.get(i).getPackage_name()) ){
                    // The stored list is loaded again for each match, so the record is added to
                    // whatever was saved most recently.
                    List<BlockedNotification_s>notification_ss=Utils.getblock_notification_List(getApplicationContext());
                    long currenttime=System.currentTimeMillis();
                    BlockedNotification_s blocked_notification_s=new BlockedNotification_s();
                    blocked_notification_s.setTitle(String.valueOf(Conent_title));
                    blocked_notification_s.setContent(String.valueOf(Conent_text));
                    blocked_notification_s.setPackage_name(packageName);
                    blocked_notification_s.setBlockAppName(blockedNotificationList.get(i).getBlockAppName());
                    blocked_notification_s.setTimeStamp(currenttime);
                    notification_ss.add(blocked_notification_s);
                    Utils.setblock_notification_List(getApplicationContext(),notification_ss);
                    // Cancelling by key removes only this notification from the shade; it is
                    // already recorded above.
                    cancelNotification(sbn.getKey()); // cancel Notification
                    // Only the first matching entry is used, so duplicate blocked entries still
                    // produce one record.
                    break;
                }
            }
        }
        List<Appdata> limit_appdata_list=Utils.Selected_App(getApplicationContext());
        if (limit_appdata_list.size()>0){
            for (int i=0;i<limit_appdata_list.size();i++){
                // A match here only logs the notification for the chart; unlike the blocked
                // branch, nothing is cancelled.
                if (packageName.equalsIgnoreCase(limit_appdata_list.get(i).getPackageName())  ){
                    List<BlockedNotification_s>notification_ss=Utils.getchart_notification_List(getApplicationContext());
                    long currenttime=System.currentTimeMillis();
                    BlockedNotification_s blocked_notification_s=new BlockedNotification_s();
                    blocked_notification_s.setTitle(String.valueOf(Conent_title));
                    blocked_notification_s.setContent(String.valueOf(Conent_text));
                    blocked_notification_s.setPackage_name(packageName);
                    blocked_notification_s.setBlockAppName(limit_appdata_list.get(i).getAppName());
                    blocked_notification_s.setTimeStamp(currenttime);
                    notification_ss.add(blocked_notification_s);
                    Utils.setchart_notification_List(getApplicationContext(),notification_ss);
                    // Stops at the first matching selected app, so duplicates add one record.
                    break;
                }
            }
        }






    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }
}
