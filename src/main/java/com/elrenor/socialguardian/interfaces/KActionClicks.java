/*
 * One no-argument callback, addActions, for an implementer to run.
 */
package com.elrenor.socialguardian.interfaces;

public interface KActionClicks {
    void addActions();
}
