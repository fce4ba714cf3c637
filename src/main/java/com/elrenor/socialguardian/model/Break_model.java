/*
 * Stores a long, a boolean and a string through plain accessors, with no logic between them.
 */
package com.elrenor.socialguardian.model;

public class Break_model {
    /**
     * These fields default to 0, false and the empty string. Nothing keeps time_stand and
     * time_stand_string in step, so each must be set on its own.
     */
    long time_stand=0;
    boolean on_off=false;
    String time_stand_string="";

    public long getTime_stand() {
        return time_stand;
    }

    public void setTime_stand(long time_stand) {
        this.time_stand = time_stand;
    }

    public boolean isOn_off() {
        return on_off;
    }

    public void setOn_off(boolean on_off) {
        this.on_off = on_off;
    }

    public String getTime_stand_string() {
        return time_stand_string;
    }

    public void setTime_stand_string(String time_stand_string) {
        this.time_stand_string = time_stand_string;
    }
}
