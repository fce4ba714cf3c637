/*
 * Stores a list of Time_model entries through a plain getter and setter; the field is null until
 * set, and no copy is made.
 */
package com.elrenor.socialguardian.model.Active;

import com.elrenor.socialguardian.model.Time_model;

import java.util.List;

public class Sunday {

    List<Time_model> time_modelList ;

    public Sunday() {
    }

    public List<Time_model> getTime_modelList() {
        return time_modelList;
    }

    public void setTime_modelList(List<Time_model> time_modelList) {
        this.time_modelList = time_modelList;
    }
}
