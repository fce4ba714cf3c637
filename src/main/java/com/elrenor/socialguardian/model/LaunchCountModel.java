/*
 * Holds a name string, an int count and a long, which start as null, 0 and 0.
 */
package com.elrenor.socialguardian.model;

public class LaunchCountModel {
    String App_name;
    int launchcount=0;
    long time_stand=0;

    public int getLaunchcount() {
        return launchcount;
    }

    public void setLaunchcount(int launchcount) {
        this.launchcount = launchcount;
    }

    public long getTime_stand() {
        return time_stand;
    }

    public void setTime_stand(long time_stand) {
        this.time_stand = time_stand;
    }

    public String getApp_name() {
        return App_name;
    }

    /**
     * The parameter is app_name and the field is App_name, so the bare assignment reaches the
     * field without needing this.
     */
    public void setApp_name(String app_name) {
        App_name = app_name;
    }
}
