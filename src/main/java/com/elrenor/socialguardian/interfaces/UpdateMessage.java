/*
 * One no-argument callback, updateData, carrying nothing in or out.
 */
package com.elrenor.socialguardian.interfaces;

public interface UpdateMessage {
    void updateData();
}
