/*
 * Holds a type string and, for each of the seven weekdays, one object of that day's own type plus
 * a boolean flag. Each day's object and flag have their own getter and setter. No method does more
 * than read or write its one field, so nothing links a day's object to its flag or checks any
 * value. Goal_Base_Model and Schedule_Model each keep lists of these objects.
 */
package com.elrenor.socialguardian.model;

import com.elrenor.socialguardian.model.Active.Friday;
import com.elrenor.socialguardian.model.Active.Monday;
import com.elrenor.socialguardian.model.Active.Saturday;
import com.elrenor.socialguardian.model.Active.Sunday;
import com.elrenor.socialguardian.model.Active.Thursday;
import com.elrenor.socialguardian.model.Active.Tuesday;
import com.elrenor.socialguardian.model.Active.Wednesday;

public class Active_Time_Model {
    /**
     * Starts as the empty string rather than null, so getType returns a non-null value unless
     * setType is given null.
     */
    String type="";
    /**
     * Each of the seven day fields has no initializer and stays null until its setter runs. Each
     * getter returns the stored object itself, so changes made through it show up here.
     */
    Monday monday;
    Tuesday tuesday;
    Wednesday wednesday;
    Thursday thursday;
    Friday friday;
    Saturday saturday;
    Sunday sunday;
    /**
     * The seven flags start false and change only through their own setters. Setting a flag leaves
     * the matching day object untouched, and a day object may be set while its flag stays false.
     */
    boolean monday_all_day=false;
    boolean tuesday_all_day=false;
    boolean wednesday_all_day=false;
    boolean thursday_all_day=false;
    boolean friday_all_day=false;
    boolean saturday_all_day=false;
    boolean sunday_all_day=false;

    /**
     * The day accessors are ordered alphabetically, not in week order. Each setter overwrites its
     * field with no check, so passing null clears that day.
     */
    public Friday getFriday() {
        return friday;
    }

    public void setFriday(Friday friday) {
        this.friday = friday;
    }

    public Monday getMonday() {
        return monday;
    }

    public void setMonday(Monday monday) {
        this.monday = monday;
    }

    public Saturday getSaturday() {
        return saturday;
    }

    public void setSaturday(Saturday saturday) {
        this.saturday = saturday;
    }

    public Sunday getSunday() {
        return sunday;
    }

    public void setSunday(Sunday sunday) {
        this.sunday = sunday;
    }

    public Thursday getThursday() {
        return thursday;
    }

    public void setThursday(Thursday thursday) {
        this.thursday = thursday;
    }

    public Tuesday getTuesday() {
        return tuesday;
    }

    public void setTuesday(Tuesday tuesday) {
        this.tuesday = tuesday;
    }

    public Wednesday getWednesday() {
        return wednesday;
    }

    public void setWednesday(Wednesday wednesday) {
        this.wednesday = wednesday;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isMonday_all_day() {
        return monday_all_day;
    }

    public void setMonday_all_day(boolean monday_all_day) {
        this.monday_all_day = monday_all_day;
    }

    public boolean isTuesday_all_day() {
        return tuesday_all_day;
    }

    public void setTuesday_all_day(boolean tuesday_all_day) {
        this.tuesday_all_day = tuesday_all_day;
    }

    public boolean isWednesday_all_day() {
        return wednesday_all_day;
    }

    public void setWednesday_all_day(boolean wednesday_all_day) {
        this.wednesday_all_day = wednesday_all_day;
    }

    public boolean isThursday_all_day() {
        return thursday_all_day;
    }

    public void setThursday_all_day(boolean thursday_all_day) {
        this.thursday_all_day = thursday_all_day;
    }

    public boolean isFriday_all_day() {
        return friday_all_day;
    }

    public void setFriday_all_day(boolean friday_all_day) {
        this.friday_all_day = friday_all_day;
    }

    public boolean isSaturday_all_day() {
        return saturday_all_day;
    }

    public void setSaturday_all_day(boolean saturday_all_day) {
        this.saturday_all_day = saturday_all_day;
    }

    public boolean isSunday_all_day() {
        return sunday_all_day;
    }

    public void setSunday_all_day(boolean sunday_all_day) {
        this.sunday_all_day = sunday_all_day;
    }
}
