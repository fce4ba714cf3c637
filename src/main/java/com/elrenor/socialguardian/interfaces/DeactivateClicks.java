/*
 * One no-argument callback, deactivateData, with nothing passed or returned.
 */
package com.elrenor.socialguardian.interfaces;

public interface DeactivateClicks {
    void deactivateData();
}
