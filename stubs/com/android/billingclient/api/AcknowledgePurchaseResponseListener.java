// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (library not served here): never called, as there is no purchase to acknowledge.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
