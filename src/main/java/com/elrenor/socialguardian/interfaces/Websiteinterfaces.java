/*
 * One no-argument callback, no_website, for implementers to supply.
 */
package com.elrenor.socialguardian.interfaces;

public interface Websiteinterfaces {

    void no_website();
}
