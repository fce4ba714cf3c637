/*
 * One no-argument callback, showWeekName, with no parameters or result.
 */
package com.elrenor.socialguardian.interfaces;

public interface WeekInterface {
    void showWeekName();
}
