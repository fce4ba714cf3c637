/*
 * Single no-argument callback, batteryMethod, for a listener to implement.
 */
package com.elrenor.socialguardian.interfaces;

public interface BatteryClick {
    void batteryMethod();
}
