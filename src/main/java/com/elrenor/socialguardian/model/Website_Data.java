/*
 * A site entry with a display name, a URL and an on/off flag, each with a getter and a setter.
 * Both strings start null. setWebsite_enable(false) turns an entry off while keeping it in place.
 */
package com.elrenor.socialguardian.model;

/**
 * website_enable starts true, so a newly added site is blocked at once.
 */
public class Website_Data {
    String website_name;
    String website_url;
    boolean website_enable=true;

    public String getWebsite_name() {
        return website_name;
    }

    public void setWebsite_name(String website_name) {
        this.website_name = website_name;
    }

    public String getWebsite_url() {
        return website_url;
    }

    public void setWebsite_url(String website_url) {
        this.website_url = website_url;
    }

    public boolean isWebsite_enable() {
        return website_enable;
    }

    public void setWebsite_enable(boolean website_enable) {
        this.website_enable = website_enable;
    }
}
