// Stand-in for Play Billing's Purchase (library not served here): a type only; no purchase is ever returned.
package com.android.billingclient.api;

import java.util.List;

public interface Purchase {
    int getPurchaseState();

    List<String> getProducts();

    String getPurchaseToken();

    boolean isAcknowledged();

    final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }
}
