/*
 * Pairs an int ID, which defaults to 0, with a wname string that is null until set.
 */
package com.elrenor.socialguardian.model;

public class WeekModel {
    int ID;
    String wname;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getWname() {
        return wname;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }
}
