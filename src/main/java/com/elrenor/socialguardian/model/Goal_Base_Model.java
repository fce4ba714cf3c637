/*
 * Groups the settings of one named item: two Appdata lists, a usage_day number with its string
 * form, a list of Active_Time_Model entries, an enable flag, a creation value and one more string.
 * Every method only reads or replaces one field, so any rule linking the fields lives in the
 * callers.
 */
package com.elrenor.socialguardian.model;

import java.util.ArrayList;
import java.util.List;

public class Goal_Base_Model {
    /**
     * name, single_app_bock and multiple_app_use have no initializer and are null until set. By
     * contrast, time_modelList starts as an empty list, so callers that iterate the two Appdata
     * lists on a new object must allow for null.
     */
    String name;
    List<Appdata> single_app_bock;
    List<Appdata> multiple_app_use;
    long usage_day=0;
    String usage_day_string="";
    List<Active_Time_Model> time_modelList=new ArrayList<>();
    /**
     * Defaults to false, so a new object reports isIs_enable() as false until setIs_enable(true)
     * is called.
     */
    boolean is_enable=false;
    long create_time=0;
    String usage_time_day_hour="";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Appdata> getSingle_app_bock() {
        return single_app_bock;
    }

    public void setSingle_app_bock(List<Appdata> single_app_bock) {
        this.single_app_bock = single_app_bock;
    }

    public List<Appdata> getMultiple_app_use() {
        return multiple_app_use;
    }

    public void setMultiple_app_use(List<Appdata> multiple_app_use) {
        this.multiple_app_use = multiple_app_use;
    }

    public long getUsage_day() {
        return usage_day;
    }

    public void setUsage_day(long usage_day) {
        this.usage_day = usage_day;
    }

    public String getUsage_day_string() {
        return usage_day_string;
    }

    public void setUsage_day_string(String usage_day_string) {
        this.usage_day_string = usage_day_string;
    }

    public List<Active_Time_Model> getTime_modelList() {
        return time_modelList;
    }

    public void setTime_modelList(List<Active_Time_Model> time_modelList) {
        this.time_modelList = time_modelList;
    }

    public boolean isIs_enable() {
        return is_enable;
    }

    public void setIs_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getUsage_time_day_hour() {
        return usage_time_day_hour;
    }

    public void setUsage_time_day_hour(String usage_time_day_hour) {
        this.usage_time_day_hour = usage_time_day_hour;
    }
}
