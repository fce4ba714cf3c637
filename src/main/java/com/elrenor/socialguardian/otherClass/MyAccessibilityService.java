package com.elrenor.socialguardian.otherClass;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

/**
 * Shows a toast with the package name for window state changes. With the settings from
 * onServiceConnected, events come only from the package installer.
 */
public class MyAccessibilityService extends AccessibilityService {

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {

        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                CharSequence packageName = event.getPackageName();
                if (packageName != null) {
                    String packageNameString = packageName.toString();
                    Toast.makeText(getApplicationContext(), "Detact" + packageNameString, Toast.LENGTH_SHORT).show();

                }
            }
        }
    }

    @Override
    public void onInterrupt() {

    }
    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();

        // Set the required settings for the Accessibility Service
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        // setServiceInfo replaces any declared configuration when the service connects.
        // Content-changed events are requested here but ignored by the handler.
        info.flags = AccessibilityServiceInfo.DEFAULT;

        // Set the packageNames to a specific package that you want to monitor
        info.packageNames = new String[]{"com.android.packageinstaller"};

        // Set the event types that you want to receive
        info.eventTypes = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                | AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED;

        // Set the feedback type
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;

        setServiceInfo(info);
    }

}
