/*
 * One no-argument callback, homeMethod, that implementers provide and callers invoke.
 */
package com.elrenor.socialguardian.interfaces;

public interface HomeClick {
    void homeMethod();
}
