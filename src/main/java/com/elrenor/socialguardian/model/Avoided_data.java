/*
 * Holds the name, package and open count of one app, each filled through setters. The count starts
 * at 0, so an entry reads zero opens until setApp_open_count is called.
 */
package com.elrenor.socialguardian.model;

public class Avoided_data {
    String appName;
    String packageName;
    int app_open_count=0;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getApp_open_count() {
        return app_open_count;
    }

    public void setApp_open_count(int app_open_count) {
        this.app_open_count = app_open_count;
    }
}
