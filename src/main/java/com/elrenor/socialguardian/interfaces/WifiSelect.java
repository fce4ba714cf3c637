/*
 * One no-argument void callback, wifiName, for implementers to provide.
 */
package com.elrenor.socialguardian.interfaces;

public interface WifiSelect {
    void wifiName();
}
