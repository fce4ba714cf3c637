/*
 * Plain data holder for one self-block setting: a list of apps, several long time values, a
 * display string, an on/off flag and an edit counter. Each getter returns its field as stored.
 * Each setter assigns the value directly.
 */
package com.elrenor.socialguardian.self_block;

import com.elrenor.socialguardian.model.Appdata;

import java.util.ArrayList;
import java.util.List;

public class Self_Model {
    /**
     * Starts as an empty list, not null. setSelf_applist stores the caller's list reference
     * itself, so later changes to that list show up here.
     */
    List<Appdata> self_applist = new ArrayList<>();
    /**
     * The long fields start at 0 and the string starts empty. A new instance therefore holds no
     * times until the setters are called.
     */
    long time_stand=0;
    long start_time_stand=0;
    String time_stand_string="";
    long day_time_stand=0;
    /**
     * Starts false, and edit_count starts at 0. Nothing in this class changes either value except
     * its setter.
     */
    boolean on_off=false;
    int edit_count=0;

    public List<Appdata> getSelf_applist() {
        return self_applist;
    }

    public void setSelf_applist(List<Appdata> self_applist) {
        this.self_applist = self_applist;
    }

    public long getTime_stand() {
        return time_stand;
    }

    public void setTime_stand(long time_stand) {
        this.time_stand = time_stand;
    }

    public String getTime_stand_string() {
        return time_stand_string;
    }

    public void setTime_stand_string(String time_stand_string) {
        this.time_stand_string = time_stand_string;
    }

    public long getDay_time_stand() {
        return day_time_stand;
    }

    public void setDay_time_stand(long day_time_stand) {
        this.day_time_stand = day_time_stand;
    }

    public boolean isOn_off() {
        return on_off;
    }

    public void setOn_off(boolean on_off) {
        this.on_off = on_off;
    }

    public long getStart_time_stand() {
        return start_time_stand;
    }

    public void setStart_time_stand(long start_time_stand) {
        this.start_time_stand = start_time_stand;
    }

    public int getEdit_count() {
        return edit_count;
    }

    public void setEdit_count(int edit_count) {
        this.edit_count = edit_count;
    }
}
