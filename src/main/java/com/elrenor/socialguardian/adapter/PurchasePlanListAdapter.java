/*
 * Shows subscription products as plan cards, each with the product name and a price. Taps on a
 * card's upgrade button are forwarded to PurchaseClicks with the card's position. The price comes
 * from the first subscription offer, using its first pricing phase, or the second phase when the
 * first is a free trial. Every product passed in therefore needs at least one offer and a paid
 * phase after any free one. Unlike PurchaseAdapters, there is no lifetime special case and no
 * selected-row highlight.
 */
package com.elrenor.socialguardian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.interfaces.PurchaseClicks;

import java.util.List;

public class PurchasePlanListAdapter extends RecyclerView.Adapter<PurchasePlanListAdapter.PurchaseHolder> {

    private Context context;
    private List<ProductDetails> productDetailsList;
    PurchaseClicks purchaseClicks;
    public PurchasePlanListAdapter(Context context, List<ProductDetails> productDetailsList, PurchaseClicks purchaseClicks) {
        this.context = context;
        this.productDetailsList = productDetailsList;
        this.purchaseClicks = purchaseClicks;
    }
    @Override
    public PurchaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_pager_item_list, parent, false);
        return new PurchaseHolder(view);
    }

    @Override
    public void onBindViewHolder(PurchaseHolder holder, int position) {
        ProductDetails productDetails = productDetailsList.get(position);
        holder.subscription_day_text.setText(productDetails.getName());

        // When the first pricing phase is a free trial, show the price of the phase after it
        if(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice().equalsIgnoreCase("Free")){
            // For example, phases priced Free then 9.99 display 9.99, and a single paid phase
            // displays its own price. The test is on the formatted text.
            holder.subscription_value.setText(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().
                    getPricingPhaseList().get(1).getFormattedPrice());
        }else {
            holder.subscription_value.setText(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().
                    getPricingPhaseList().get(0).getFormattedPrice());
        }



        // Only the upgrade button reacts, not the whole card. The position is the one captured
        // when this card was bound.
        holder.upgradePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchaseClicks.managePClicks(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return productDetailsList.size();
    }


    /**
     * Looks up the card's views once per inflated item, including two views that binds here do not
     * set.
     */
    public class PurchaseHolder extends RecyclerView.ViewHolder {
        TextView subscription_day_text, type_plan_text, subscription_value;
        AppCompatButton upgradePlan;
        LinearLayout ll1;

        public PurchaseHolder(View itemView) {
            super(itemView);
            type_plan_text = itemView.findViewById(R.id.type_plan_text);
            subscription_day_text = itemView.findViewById(R.id.subscription_day_text);
            subscription_value = itemView.findViewById(R.id.subscription_value);
            upgradePlan = itemView.findViewById(R.id.upgradePlan);
            ll1 = itemView.findViewById(R.id.ll1);
        }

    }

}
