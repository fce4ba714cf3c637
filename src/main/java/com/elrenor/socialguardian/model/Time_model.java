/*
 * Holds the start and end of one time window as strings. Block_Service.getMinuteOfDay parses each
 * end, and isTimeActive skips the window if either end can't be read.
 */
package com.elrenor.socialguardian.model;

public class Time_model {
    String start_time;
    String end_time;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
