/*
 * Pairs a package name with a display name. There is no constructor that takes them, so both stay
 * null until their setters are called.
 */
package com.elrenor.socialguardian.model;

public class BlockedNotification {
    String package_name;
    String blockAppName;

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getBlockAppName() {
        return blockAppName;
    }

    public void setBlockAppName(String blockAppName) {
        this.blockAppName = blockAppName;
    }
}
