/*
 * A notification record holding a title, content text, package name, display name and a timestamp,
 * each filled through setters. title can only be written here. timeStamp starts at 0, so an entry
 * that was never stamped reads 0 from getTimeStamp.
 */
package com.elrenor.socialguardian.model;

public class BlockedNotification_s {
    String title;
    String content;
    String package_name;
    String blockAppName;
    long timeStamp=0;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
