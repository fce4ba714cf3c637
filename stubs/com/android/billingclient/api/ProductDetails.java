// Stand-in for Play Billing's ProductDetails (library not served here): a type only; no product is ever served.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetails {
    String getName();

    String getProductId();

    List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    interface SubscriptionOfferDetails {
        String getOfferToken();

        PricingPhases getPricingPhases();
    }

    interface PricingPhases {
        List<PricingPhase> getPricingPhaseList();
    }

    interface PricingPhase {
        String getFormattedPrice();
    }

    interface OneTimePurchaseOfferDetails {
        String getFormattedPrice();
    }
}
