/*
 * Carries one chart's result: the bar entries, the axis labels, the per-app rows and the summary
 * counts. Notification_Today_Repository builds a fresh instance for each chart request and fills
 * it through the setters. The list fields start as empty lists and the numeric fields start at
 * zero, so an unfilled model reads as an empty chart rather than null. Setters store the given
 * references and getters return them, so a list changed through a getter changes the model.
 */
package com.elrenor.socialguardian.mvvm;

import com.github.mikephil.charting.data.BarEntry;
import com.elrenor.socialguardian.model.Avoided_data;
import com.elrenor.socialguardian.model.Home_App;

import java.util.ArrayList;
import java.util.List;

public class BarModel {
    /**
     * One entry per bar; the x value is the bucket index, counting from 0.
     */
    ArrayList<BarEntry> barEntries = new ArrayList<>();
    List<Avoided_data> avoided_app_list = new ArrayList<>();
    int app_size = 0 ;
    int app_count = 0 ;
    /**
     * Axis labels; the repository gives one label per time bucket.
     */
    ArrayList<String> labels = new ArrayList<>();
    List<Home_App> app_list = new ArrayList<>();
    long avoided_count ;
    /**
     * The repository stores here the total number of matching notifications, summed over all
     * selected apps and all buckets.
     */
    long all_app_count ;


    public BarModel() {
    }

    public ArrayList<BarEntry> getBarEntries() {
        return barEntries;
    }

    public void setBarEntries(ArrayList<BarEntry> barEntries) {
        this.barEntries = barEntries;
    }

    public int getApp_size() {
        return app_size;
    }

    public void setApp_size(int app_size) {
        this.app_size = app_size;
    }

    public int getApp_count() {
        return app_count;
    }

    public void setApp_count(int app_count) {
        this.app_count = app_count;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public List<Home_App> getApp_list() {
        return app_list;
    }

    public void setApp_list(List<Home_App> app_list) {
        this.app_list = app_list;
    }

    public long getAvoided_count() {
        return avoided_count;
    }

    public void setAvoided_count(long avoided_count) {
        this.avoided_count = avoided_count;
    }

    public long getAll_app_count() {
        return all_app_count;
    }

    public void setAll_app_count(long all_app_count) {
        this.all_app_count = all_app_count;
    }

    public List<Avoided_data> getAvoided_app_list() {
        return avoided_app_list;
    }

    public void setAvoided_app_list(List<Avoided_data> avoided_app_list) {
        this.avoided_app_list = avoided_app_list;
    }
}
