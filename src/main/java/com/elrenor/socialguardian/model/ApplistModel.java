/*
 * Bundles a list of App and a list of Appdata, each starting empty and non-null, and each
 * replaceable wholesale by its setter.
 */
package com.elrenor.socialguardian.model;

import java.util.ArrayList;
import java.util.List;

public class ApplistModel {
    ArrayList<App> appsList=new ArrayList<>();
    List<Appdata>appdata=new ArrayList<>();

    public ArrayList<App> getAppsList() {
        // Returns the stored list itself, so adding to the result changes this model.
        return appsList;
    }

    public void setAppsList(ArrayList<App> appsList) {
        this.appsList = appsList;
    }

    public List<Appdata> getAppdata() {
        return appdata;
    }

    public void setAppdata(List<Appdata> appdata) {
        this.appdata = appdata;
    }
}
