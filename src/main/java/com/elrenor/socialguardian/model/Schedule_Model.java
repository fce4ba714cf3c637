/*
 * Gathers the fields of one schedule entry: a name, a wifiList of strings, a blocked Appdata list,
 * usage and launch values each kept as both a long and a string, Active_Time_Model entries,
 * creation and update values, a switch and a MapModel. Each accessor reads or replaces exactly one
 * field, and no method derives one field from another, so callers must keep each long/string pair
 * consistent themselves.
 */
package com.elrenor.socialguardian.model;

import java.util.ArrayList;
import java.util.List;

public class Schedule_Model {
    /**
     * Null until setScheduleName runs. The setter assigns the field without this because the
     * parameter's name differs in case.
     */
    String ScheduleName;
    /**
     * template_flag is the only private field. The others are package-private and can be reached
     * directly from this package.
     */
    private boolean template_flag=false;
    /**
     * Declared as ArrayList, so setWifiList accepts only an ArrayList, whereas blockedList and
     * time_modelList accept any List.
     */
    ArrayList<String> wifiList =new ArrayList<>();
    List<Appdata> blockedList=new ArrayList<>();
    /**
     * Each declaration here and below holds two fields. All the longs start at 0 and all the
     * strings start empty.
     */
    long Usage_time=0,Launch_time=0;
    String Usage_time_string="",Launch_time_string="";
    List<Active_Time_Model> time_modelList=new ArrayList<>();
    long Usage_day=0,Launch_day=0;
    String Usage_day_string="",Launch_day_string="";
    long create_time=0;
    long update_time=0;
    boolean kswitch=false;
    String usage_time_day_hour="";
    /**
     * Null until setMapModel runs, so getMapModel returns null for a schedule that was never given
     * one.
     */
    MapModel mapModel;

    public String getScheduleName() {
        return ScheduleName;
    }

    public void setScheduleName(String scheduleName) {
        ScheduleName = scheduleName;
    }

    public MapModel getMapModel() {
        return mapModel;
    }

    public void setMapModel(MapModel mapModel) {
        this.mapModel = mapModel;
    }

    /**
     * getWifiList, getBlockedList and getTime_modelList return the stored list itself, so changing
     * the result changes this schedule.
     */
    public ArrayList<String> getWifiList() {
        return wifiList;
    }

    public void setWifiList(ArrayList<String> wifiList) {
        this.wifiList = wifiList;
    }

    public long getUsage_time() {
        return Usage_time;
    }

    public void setUsage_time(long usage_time) {
        Usage_time = usage_time;
    }

    public long getLaunch_time() {
        return Launch_time;
    }

    public void setLaunch_time(long launch_time) {
        Launch_time = launch_time;
    }

    public String getUsage_time_string() {
        return Usage_time_string;
    }

    public void setUsage_time_string(String usage_time_string) {
        Usage_time_string = usage_time_string;
    }

    public String getLaunch_time_string() {
        return Launch_time_string;
    }

    public void setLaunch_time_string(String launch_time_string) {
        Launch_time_string = launch_time_string;
    }

    public long getUsage_day() {
        return Usage_day;
    }

    public void setUsage_day(long usage_day) {
        Usage_day = usage_day;
    }

    public long getLaunch_day() {
        return Launch_day;
    }

    public void setLaunch_day(long launch_day) {
        Launch_day = launch_day;
    }

    public String getUsage_day_string() {
        return Usage_day_string;
    }

    public void setUsage_day_string(String usage_day_string) {
        Usage_day_string = usage_day_string;
    }

    public String getLaunch_day_string() {
        return Launch_day_string;
    }

    public void setLaunch_day_string(String launch_day_string) {
        Launch_day_string = launch_day_string;
    }

    public List<Appdata> getBlockedList() {
        return blockedList;
    }

    public void setBlockedList(List<Appdata> blockedList) {
        this.blockedList = blockedList;
    }

    public boolean isKswitch() {
        return kswitch;
    }

    public void setKswitch(boolean kswitch) {
        this.kswitch = kswitch;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public List<Active_Time_Model> getTime_modelList() {
        return time_modelList;
    }

    public void setTime_modelList(List<Active_Time_Model> time_modelList) {
        this.time_modelList = time_modelList;
    }

    public String getUsage_time_day_hour() {
        return usage_time_day_hour;
    }

    public void setUsage_time_day_hour(String usage_time_day_hour) {
        this.usage_time_day_hour = usage_time_day_hour;
    }

    public boolean isTemplate_flag() {
        return template_flag;
    }

    public void setTemplate_flag(boolean template_flag) {
        this.template_flag = template_flag;
    }

}
