/*
 * Callback managePClicks, which receives an int flag chosen by the caller.
 */
package com.elrenor.socialguardian.interfaces;

public interface PurchaseClicks {
    void managePClicks(int flag);
}
