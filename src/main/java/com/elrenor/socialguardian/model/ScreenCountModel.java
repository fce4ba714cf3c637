/*
 * Pairs a long with an int counter, both starting at 0, and reads and writes them only through
 * plain accessors.
 */
package com.elrenor.socialguardian.model;

public class ScreenCountModel {
    long current_timestamp=0;
    int screen_time_count=0;

    public long getCurrent_timestamp() {
        return current_timestamp;
    }

    public void setCurrent_timestamp(long current_timestamp) {
        this.current_timestamp = current_timestamp;
    }

    public int getScreen_time_count() {
        return screen_time_count;
    }

    public void setScreen_time_count(int screen_time_count) {
        this.screen_time_count = screen_time_count;
    }
}
