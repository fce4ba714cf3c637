// Stand-in for Play Billing's PurchasesUpdatedListener (library not served here): never called, as nothing is bought.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
