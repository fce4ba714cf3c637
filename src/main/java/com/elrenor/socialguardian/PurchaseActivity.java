/*
 * Subscription and lifetime purchase screen built on the Play Billing client. onCreate shows only
 * a progress bar, then billingMethod connects. A good connection runs queryProducts, which chains
 * the subscription and lifetime queries and calls showProducts on the main thread once both
 * answer; a failed connection calls showProducts with nothing loaded. Taps in the plan list
 * (managePClicks) or on the lifetime card (onClick) start a billing flow, whose outcome comes back
 * through the listener given to the client builder, and a purchased result goes to onPurchased.
 * onDestroy closes the connection.
 */
package com.elrenor.socialguardian;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.elrenor.socialguardian.adapter.PurchasePlanListAdapter;
import com.elrenor.socialguardian.interfaces.PurchaseClicks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plans as billing returns them: the subscriptions in the list, the lifetime product in the
 * llPurchase1 card. Premium is stored only for a completed purchase.
 */
public class PurchaseActivity extends AppCompatActivity implements View.OnClickListener, PurchaseClicks {

    ImageView ivBack, ivPremumLife;
    RecyclerView viewPager;
    ProgressBar progressbar;
    TextView tvNetwork, subscription_day_textLife, subscription_valueLife, tvPlanValueLife, type_plan_textLife;
    LinearLayout llPurchase1, llPurchase2, llPurchase3;
    BillingClient billingClient;
    /**
     * A successful subscription query replaces this whole list; otherwise it stays empty. The
     * adapter's positions index into it.
     */
    List<ProductDetails> subscriptionList = new ArrayList<>();
    /**
     * Null until the lifetime query returns a product; showProducts and the card click both depend
     * on it.
     */
    ProductDetails lifetimeDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));
        initUI();
        billingMethod();
    }

    private void initUI() {
        ivBack = findViewById(R.id.ivBack);
        ivPremumLife = findViewById(R.id.ivPremumLife);
        viewPager = findViewById(R.id.viewPager);
        progressbar = findViewById(R.id.progressbar);
        tvNetwork = findViewById(R.id.tvNetwork);
        subscription_day_textLife = findViewById(R.id.subscription_day_textLife);
        subscription_valueLife = findViewById(R.id.subscription_valueLife);
        tvPlanValueLife = findViewById(R.id.tvPlanValueLife);
        type_plan_textLife = findViewById(R.id.type_plan_textLife);
        llPurchase1 = findViewById(R.id.llPurchase1);
        llPurchase2 = findViewById(R.id.llPurchase2);
        llPurchase3 = findViewById(R.id.llPurchase3);
        viewPager.setLayoutManager(new LinearLayoutManager(this));
        // Everything starts hidden behind the progress bar; showProducts decides what becomes
        // visible.
        llPurchase1.setVisibility(View.GONE);
        llPurchase2.setVisibility(View.GONE);
        llPurchase3.setVisibility(View.GONE);
        tvNetwork.setVisibility(View.GONE);
        progressbar.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        llPurchase1.setOnClickListener(this);
    }

    void billingMethod() {
        // Updates from every billing flow started on this screen arrive in this listener. An OK
        // result with a null list skips onPurchased, and so does every error code.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener((billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {
                    // Only completed purchases are stored; a purchase still in the PENDING state
                    // is ignored here.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        onPurchased(purchase);
                    }
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Purchase Cancelled", Toast.LENGTH_SHORT).show());
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Already Purchased", Toast.LENGTH_SHORT).show());
            } else {
                // Any other code, such as a service or network error, shows the library's debug
                // message, which may be empty.
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show());
            }
        }).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProducts();
                } else {
                    // With no products loaded, showProducts hides the progress bar and shows
                    // tvNetwork.
                    runOnUiThread(() -> showProducts());
                }
            }
        });
    }

    // Subscriptions and in-app products can't share one query, so the lifetime query follows.
    private void queryProducts() {
        List<QueryProductDetailsParams.Product> subscriptions = new ArrayList<>();
        subscriptions.add(QueryProductDetailsParams.Product.newBuilder().setProductId("social_ga_monthly").setProductType(BillingClient.ProductType.SUBS).build());
        subscriptions.add(QueryProductDetailsParams.Product.newBuilder().setProductId("social_ga_yearly").setProductType(BillingClient.ProductType.SUBS).build());
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(subscriptions).build(), (billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                // A copy of the returned list. On failure the previous list is kept, which at
                // first is the empty one from the field.
                subscriptionList = new ArrayList<>(list);
            }
            // Runs whatever the subscription result was, so a failed subscription query still lets
            // the lifetime card show.
            List<QueryProductDetailsParams.Product> lifetime = Collections.singletonList(QueryProductDetailsParams.Product.newBuilder().setProductId("social_ga_lifetime").setProductType(BillingClient.ProductType.INAPP).build());
            billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(lifetime).build(), (billingResult1, list1) -> {
                // Only one ID is requested, so only the first result is used.
                if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK && list1 != null && list1.size() > 0) {
                    lifetimeDetails = list1.get(0);
                }
                // Reached once per successful setup, after both queries have answered.
                runOnUiThread(() -> showProducts());
            });
        });
    }

    private void showProducts() {
        progressbar.setVisibility(View.GONE);
        // Builds a new adapter over the current list each time, with this activity as the click
        // callback.
        viewPager.setAdapter(new PurchasePlanListAdapter(this, subscriptionList, this));
        if (lifetimeDetails != null) {
            llPurchase1.setVisibility(View.VISIBLE);
            subscription_day_textLife.setText(lifetimeDetails.getName());
            // An in-app product carries its price in the one-time offer details rather than in
            // subscription offers.
            subscription_valueLife.setText(lifetimeDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
            tvPlanValueLife.setText("/Lifetime");
            type_plan_textLife.setText("STANDARD");
            // The badge shows only when the stored "productId" equals this product's ID. With
            // nothing stored the getter gives "", so the badge stays hidden.
            ivPremumLife.setVisibility(lifetimeDetails.getProductId().equals(Utils.getPrefrence(this, "productId")) ? View.VISIBLE : View.GONE);
        }
        // Example: a failed connection leaves the list empty and lifetimeDetails null, so
        // tvNetwork shows; one product of either kind hides it.
        tvNetwork.setVisibility(subscriptionList.isEmpty() && lifetimeDetails == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void managePClicks(int position) {
        // position comes from the adapter built on this same list, so it points at the same entry.
        ProductDetails productDetails = subscriptionList.get(position);
        // A subscription flow needs an offer token, and the first offer billing lists is the one
        // bought.
        launchPurchase(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken()).build());
    }

    private void launchPurchase(BillingFlowParams.ProductDetailsParams productDetailsParams) {
        // Each flow buys exactly one product.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(productDetailsParams)).build();
        // The outcome is not returned here; it comes back through the listener set in
        // billingMethod.
        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    // A purchase that is not acknowledged is refunded by Play, so it is acknowledged here.
    private void onPurchased(Purchase purchase) {
        // These flags are written before acknowledgement completes. The "productId" key is the one
        // showProducts compares for the badge.
        Utils.setPrefrence_boolean(getApplicationContext(), Utils.PAYMENT_CONFIRMATION, true);
        // Only the first product of the purchase is recorded, which matches the single product
        // each flow here buys.
        Utils.setPrefrence(getApplicationContext(), "productId", purchase.getProducts().get(0));
        Utils.setPrefrence(getApplicationContext(), "purchaseToken", purchase.getPurchaseToken());
        if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
            });
        }
        // Each completed purchase in the update queues its toast and finish on the main thread.
        runOnUiThread(() -> {
            Toast.makeText(getApplicationContext(), "Enjoy you have subscribed!", Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.llPurchase1) {
            // The card becomes visible only when lifetimeDetails is set, so a tap means it is
            // non-null. In-app products need no offer token.
            launchPurchase(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(lifetimeDetails).build());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the billing connection opened in billingMethod.
        billingClient.endConnection();
    }
}
