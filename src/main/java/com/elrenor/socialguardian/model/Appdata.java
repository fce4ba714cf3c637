/*
 * A mutable per-app record filled through setters: name, package, a boolean flag, an open count
 * and foreground time. Block_Service reads entries from goal and schedule lists through this
 * class. containsApp matches them by packageName, and getGoalMessage takes appName as the display
 * name. app_open_count has a setter here but no getter.
 */
package com.elrenor.socialguardian.model;

/**
 * appName and packageName start null, flag false, app_open_count and app_use 0. app_use is
 * foreground time in milliseconds.
 */
public class Appdata {
    String appName;
    String packageName;
    boolean flag=false;
    int app_open_count=0;
    long app_use=0;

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

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setApp_open_count(int app_open_count) {
        this.app_open_count = app_open_count;
    }

    public long getApp_use() {
        return app_use;
    }

    public void setApp_use(long app_use) {
        this.app_use = app_use;
    }
}
