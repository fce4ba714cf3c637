package com.elrenor.socialguardian.model;

import android.graphics.drawable.Drawable;

/**
 * appIcon, appName and usageDuration are public, the adapters read them directly. kminiseconds is
 * foreground time in milliseconds, usagePercentage a whole-number share of the total.
 */
public class App {
    public Drawable appIcon;
    public String appName;
    int usagePercentage;
    public String usageDuration;
    String packageName;
    long kminiseconds;

    public App(Drawable appIcon, String appName, int usagePercentage, String usageDuration, String packageName, long kminiseconds) {
        this.appIcon = appIcon;
        this.appName = appName;
        this.usagePercentage = usagePercentage;
        this.usageDuration = usageDuration;
        this.packageName = packageName;
        this.kminiseconds = kminiseconds;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getKminiseconds() {
        return kminiseconds;
    }
}
