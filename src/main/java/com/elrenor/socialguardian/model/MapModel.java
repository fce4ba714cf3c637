/*
 * Stores a Google Maps LatLng together with a range kept as text, a boolean and an address string,
 * each set independently.
 */
package com.elrenor.socialguardian.model;

import com.google.android.gms.maps.model.LatLng;

public class MapModel {
    /**
     * latLng is null until setLatLng runs, while range and address start empty. Because range is a
     * String, any numeric use must parse it first.
     */
    LatLng latLng;
    String range="";
    boolean reverse_or_not=false;
    String address="";

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public boolean isReverse_or_not() {
        return reverse_or_not;
    }

    public void setReverse_or_not(boolean reverse_or_not) {
        this.reverse_or_not = reverse_or_not;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
