/*
 * Lists billing products as plan rows and routes taps on them. A product named "Lifetime" opens a
 * confirmation dialog handled inside the adapter, while any other product is passed by position to
 * the PurchaseClicks callback. Each bind fills the plan name, a price, and a tag and period label
 * chosen by product name. It also highlights the row whose product ID equals the "productId"
 * preference. Confirming the lifetime dialog stores a payment flag and the lifetime product ID in
 * preferences, then opens a second dialog that asks for a Play Store review.
 */
package com.elrenor.socialguardian.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.interfaces.PurchaseClicks;

import java.util.List;
import java.util.Objects;

public class PurchaseAdapters extends RecyclerView.Adapter<PurchaseAdapters.PurchaseHolder> {

    Context context;
    private List<ProductDetails> productDetailsList;
    PurchaseClicks purchaseClicks;
    public PurchaseAdapters(Context context, List<ProductDetails> productDetailsList, PurchaseClicks purchaseClicks) {
        this.context = context;
        this.productDetailsList = productDetailsList;
        this.purchaseClicks = purchaseClicks;
    }
    @Override
    public PurchaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dummy_layout, parent, false);
        return new PurchaseHolder(view);
    }

    @Override
    public void onBindViewHolder(PurchaseHolder holder, final int position) {
        // Kept in a final local because the click listener below captures it.
        ProductDetails productDetails = productDetailsList.get(position);
        holder.subscription_day_text.setText(productDetails.getName());
        // The lifetime product shows a fixed "0.00" rather than a billing price. Every other
        // product reads its first subscription offer, so it needs at least one offer, and a free
        // first phase needs a second phase.
        if(productDetails.getName().equals("Lifetime")) {
            holder.subscription_value.setText("0.00");
        }else{
            // When the first pricing phase is a free trial, show the price of the phase after it
            if(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice().equalsIgnoreCase("Free")){
                // For example, phases priced Free then 4.99 show 4.99. The check compares the
                // formatted price text, not a numeric amount.
                holder.subscription_value.setText(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().
                        getPricingPhaseList().get(1).getFormattedPrice());
            }else {
                holder.subscription_value.setText(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().
                        getPricingPhaseList().get(0).getFormattedPrice());
            }
        }
        // Names other than the three known plans get empty labels, which also clears text left
        // behind by a recycled row.
        if(productDetails.getName().equals("Lifetime")) {
            holder.type_plan_text.setText("STANDARD");
            holder.tvPlanValue.setText("/Lifetime");
        }else if(productDetails.getName().equals("Monthly")) {
            holder.type_plan_text.setText("POPULAR");
            holder.tvPlanValue.setText("/Per month");
        }else if(productDetails.getName().equals("Yearly")) {
            holder.type_plan_text.setText("BEST");
            holder.tvPlanValue.setText("/Per Year");
        }else{
            holder.type_plan_text.setText("");
            holder.tvPlanValue.setText("");
        }
        // The row matching the stored product ID gets the selected background, black text and the
        // premium badge. Every other row is explicitly set back to the default background, white
        // text and a hidden badge, so recycled rows do not keep the highlight.
        if(productDetails.getProductId().equals(Utils.getPrefrence(context, "productId"))){
            holder.llPurchase.setBackground(context.getResources().getDrawable(R.drawable.row_purchase_selected));
            holder.subscription_day_text.setTextColor(context.getResources().getColor(R.color.black));
            holder.subscription_value.setTextColor(context.getResources().getColor(R.color.black));
            holder.ivPremum.setVisibility(View.VISIBLE);
        }else{
            holder.llPurchase.setBackground(context.getResources().getDrawable(R.drawable.row_app_bg));
            holder.subscription_day_text.setTextColor(context.getResources().getColor(R.color.white));
            holder.subscription_value.setTextColor(context.getResources().getColor(R.color.white));
            holder.ivPremum.setVisibility(View.GONE);
        }
        // The position is captured at bind time, so the callback receives the index the row had
        // when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(productDetails.getName().equals("Lifetime")) {
                    getlifetimeDialog();
                }else{
                    purchaseClicks.managePClicks(position);
                }
            }
        });
    }
    /**
     * Builds a dialog that cannot be dismissed by back or outside taps, so only its two buttons
     * close it. The transparent window background lets the inflated layout's own shape show
     * through.
     */
    private void getlifetimeDialog() {
        View alertLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_lifetime,
                null);
        TextView tvCancel = alertLayout.findViewById(R.id.tvCancel);
        TextView tvLearn = alertLayout.findViewById(R.id.tvLearn);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setView(alertLayout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        tvLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The payment flag and the lifetime product ID are written before the dialog
                // closes, so anything reading these preferences afterwards sees the purchase. The
                // review dialog and the toast follow.
                Utils.setPrefrence_boolean(context, Utils.PAYMENT_CONFIRMATION, true);
                Utils.setPrefrence(context, "productId", "social_ga_lifetime" );
                dialog.dismiss();
                getDialogReview();
                Toast.makeText(context, "Enjoy you have subscribed!", Toast.LENGTH_SHORT).show();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Offers three exits: the "not now" text and the close icon only dismiss, while the review
     * button dismisses and then opens this app's store listing.
     */
    private void getDialogReview() {
        View alertLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_review,
                null);
        TextView tvNotNow = alertLayout.findViewById(R.id.tvNotNow);
        ImageView ivClose = alertLayout.findViewById(R.id.ivClose);
        AppCompatButton button = alertLayout.findViewById(R.id.btnReview);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setView(alertLayout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        tvNotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The listing is addressed by this app's own package name. If no activity can
                // handle the view intent, a toast is shown instead of the exception propagating.
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Unable to open Play Store", Toast.LENGTH_SHORT).show();
                }

            }
        });

        dialog.show();

    }

    @Override
    public int getItemCount() {
        return productDetailsList.size();
    }


    /**
     * Caches the row's views once per inflated item so binds only restyle and refill them.
     */
    public class PurchaseHolder extends RecyclerView.ViewHolder {
        ImageView ivPremum;
        TextView subscription_day_text, type_plan_text, subscription_value, tvPlanValue;
        LinearLayout llPurchase;

        public PurchaseHolder(View itemView) {
            super(itemView);
            ivPremum = itemView.findViewById(R.id.ivPremum);
            subscription_day_text = itemView.findViewById(R.id.subscription_day_text);
            type_plan_text = itemView.findViewById(R.id.type_plan_text);
            subscription_value = itemView.findViewById(R.id.subscription_value);
            tvPlanValue = itemView.findViewById(R.id.tvPlanValue);
            llPurchase = itemView.findViewById(R.id.llPurchase);
        }

    }

}
