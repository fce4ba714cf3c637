/*
 * Carries the data for one app entry: two name strings, a long, an Android Drawable icon, a
 * string, an int total and an int color. Each field is reached through its own getter and setter.
 */
package com.elrenor.socialguardian.model;

import android.graphics.drawable.Drawable;

public class Home_App {
    String app_name;
    String pakage_name;
    /**
     * kminiseconds and appIcon are private, while the other fields are package-private, so classes
     * in this package can read those other fields directly.
     */
    private long kminiseconds;
    private Drawable appIcon;
    String total_user;
    /**
     * total_time is set to 0 explicitly. color has no initializer, so it is also 0 until setColor
     * runs.
     */
    int total_time=0;
    int color;

    public long getKminiseconds() {
        return kminiseconds;
    }

    public void setKminiseconds(long kminiseconds) {
        this.kminiseconds = kminiseconds;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getPakage_name() {
        return pakage_name;
    }

    public void setPakage_name(String pakage_name) {
        this.pakage_name = pakage_name;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public String getTotal_user() {
        return total_user;
    }

    public void setTotal_user(String total_user) {
        this.total_user = total_user;
    }

    public int getTotal_time() {
        return total_time;
    }

    public void setTotal_time(int total_time) {
        this.total_time = total_time;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
