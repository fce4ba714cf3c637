package com.elrenor.socialguardian.model;

/**
 * milliSecond is the daily limit in milliseconds; currentTime is the start of the day the limit
 * counts from.
 */
public class SetDateTimeLimitModel {
    String appName;
    String appPackageName;
    long milliSecond=0;
    long currentTime=0;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public long getMilliSecond() {
        return milliSecond;
    }

    public void setMilliSecond(long milliSecond) {
        this.milliSecond = milliSecond;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
