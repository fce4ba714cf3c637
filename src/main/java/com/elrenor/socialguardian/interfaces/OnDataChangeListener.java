/*
 * Notification callback onDataChanged, carrying no data about what changed.
 */
package com.elrenor.socialguardian.interfaces;

public interface OnDataChangeListener {
    void onDataChanged();
}
