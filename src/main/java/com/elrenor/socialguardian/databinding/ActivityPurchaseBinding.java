/*
 * Binds the activity_purchase layout, keeping its root FrameLayout and twenty-three child widgets
 * as typed final fields for screen code. Many of the widgets come in groups of three with the
 * suffixes Life, Month and Year, plus three LinearLayouts numbered 1 to 3. inflate builds the tree
 * from the resource and passes it to bind. bind looks the children up in the same order as the
 * fields and constructs an instance only when every one exists; the first missing id ends the
 * lookups and is reported by its resource name in a NullPointerException.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivityPurchaseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * The first of three ImageViews that differ only in their Life, Month and Year suffix; bind
     * looks them up in that order, so when more than one is missing, Life is the one reported.
     */
    @NonNull
    public final ImageView ivPremumLife;

    @NonNull
    public final ImageView ivPremumMonth;

    @NonNull
    public final ImageView ivPremumYear;

    /**
     * The numbered LinearLayouts are bound as plain containers; the code binds none of their
     * children through them, so the children it needs are found directly from the root.
     */
    @NonNull
    public final LinearLayout llPurchase1;

    @NonNull
    public final LinearLayout llPurchase2;

    @NonNull
    public final LinearLayout llPurchase3;

    /**
     * Bound as a ProgressBar, so the view with this id in the layout must be a ProgressBar or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final ProgressBar progressbar;

    /**
     * This group and the three groups that follow are each resolved in Life, Month, Year order,
     * which fixes which id appears in the error when several are absent.
     */
    @NonNull
    public final TextView subscriptionDayTextLife;

    @NonNull
    public final TextView subscriptionDayTextMonth;

    @NonNull
    public final TextView subscriptionDayTextYear;

    @NonNull
    public final TextView subscriptionValueLife;

    @NonNull
    public final TextView subscriptionValueMonth;

    @NonNull
    public final TextView subscriptionValueYear;

    /**
     * Single TextViews with no Life, Month or Year variant; they are looked up between the
     * subscription values and the plan values.
     */
    @NonNull
    public final TextView tvManageSubscription;

    @NonNull
    public final TextView tvNetwork;

    @NonNull
    public final TextView tvPlanValueLife;

    @NonNull
    public final TextView tvPlanValueMonth;

    @NonNull
    public final TextView tvPlanValueYear;

    @NonNull
    public final TextView typePlanTextLife;

    @NonNull
    public final TextView typePlanTextMonth;

    @NonNull
    public final TextView typePlanTextYear;

    /**
     * Although named viewPager, the field is a RecyclerView, and bind casts the found view to that
     * class.
     */
    @NonNull
    public final RecyclerView viewPager;

    /**
     * Private, so instances come only from bind after all twenty-three lookups have succeeded; the
     * arguments follow the field order and are stored unchanged.
     */
    private ActivityPurchaseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
                                    @NonNull ImageView ivPremumLife, @NonNull ImageView ivPremumMonth,
                                    @NonNull ImageView ivPremumYear, @NonNull LinearLayout llPurchase1,
                                    @NonNull LinearLayout llPurchase2, @NonNull LinearLayout llPurchase3,
                                    @NonNull ProgressBar progressbar, @NonNull TextView subscriptionDayTextLife,
                                    @NonNull TextView subscriptionDayTextMonth, @NonNull TextView subscriptionDayTextYear,
                                    @NonNull TextView subscriptionValueLife, @NonNull TextView subscriptionValueMonth,
                                    @NonNull TextView subscriptionValueYear, @NonNull TextView tvManageSubscription,
                                    @NonNull TextView tvNetwork, @NonNull TextView tvPlanValueLife,
                                    @NonNull TextView tvPlanValueMonth, @NonNull TextView tvPlanValueYear,
                                    @NonNull TextView typePlanTextLife, @NonNull TextView typePlanTextMonth,
                                    @NonNull TextView typePlanTextYear, @NonNull RecyclerView viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPremumLife = ivPremumLife;
        this.ivPremumMonth = ivPremumMonth;
        this.ivPremumYear = ivPremumYear;
        this.llPurchase1 = llPurchase1;
        this.llPurchase2 = llPurchase2;
        this.llPurchase3 = llPurchase3;
        this.progressbar = progressbar;
        this.subscriptionDayTextLife = subscriptionDayTextLife;
        this.subscriptionDayTextMonth = subscriptionDayTextMonth;
        this.subscriptionDayTextYear = subscriptionDayTextYear;
        this.subscriptionValueLife = subscriptionValueLife;
        this.subscriptionValueMonth = subscriptionValueMonth;
        this.subscriptionValueYear = subscriptionValueYear;
        this.tvManageSubscription = tvManageSubscription;
        this.tvNetwork = tvNetwork;
        this.tvPlanValueLife = tvPlanValueLife;
        this.tvPlanValueMonth = tvPlanValueMonth;
        this.tvPlanValueYear = tvPlanValueYear;
        this.typePlanTextLife = typePlanTextLife;
        this.typePlanTextMonth = typePlanTextMonth;
        this.typePlanTextYear = typePlanTextYear;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller decides where getRoot() is
        // placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Always inflated unattached: with attachToRoot true the inflater would return the parent,
        // and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_purchase, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurchaseBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The labelled block is left by the first failed lookup. For example, if
        // subscription_valueMonth is missing, the eleven earlier widgets were found, id holds that
        // id, and the throw below names it; the later ids are never checked.
        missingId: {
            id = R.id.ivBack;
            // The found view is cast to the declared type, so an id attached to a view of another
            // class throws ClassCastException here rather than being reported as missing.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPremumLife;
            ImageView ivPremumLife = ViewBindings.findChildViewById(rootView, id);
            if (ivPremumLife == null) {
                break missingId;
            }

            id = R.id.ivPremumMonth;
            ImageView ivPremumMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivPremumMonth == null) {
                break missingId;
            }

            id = R.id.ivPremumYear;
            ImageView ivPremumYear = ViewBindings.findChildViewById(rootView, id);
            if (ivPremumYear == null) {
                break missingId;
            }

            id = R.id.llPurchase1;
            LinearLayout llPurchase1 = ViewBindings.findChildViewById(rootView, id);
            if (llPurchase1 == null) {
                break missingId;
            }

            id = R.id.llPurchase2;
            LinearLayout llPurchase2 = ViewBindings.findChildViewById(rootView, id);
            if (llPurchase2 == null) {
                break missingId;
            }

            id = R.id.llPurchase3;
            LinearLayout llPurchase3 = ViewBindings.findChildViewById(rootView, id);
            if (llPurchase3 == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            // The resource ids mix underscore and camel-case forms while the fields are all camel
            // case, so a renamed id must be changed here and not only in the field.
            id = R.id.subscription_day_textLife;
            TextView subscriptionDayTextLife = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDayTextLife == null) {
                break missingId;
            }

            id = R.id.subscription_day_textMonth;
            TextView subscriptionDayTextMonth = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDayTextMonth == null) {
                break missingId;
            }

            id = R.id.subscription_day_textYear;
            TextView subscriptionDayTextYear = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDayTextYear == null) {
                break missingId;
            }

            id = R.id.subscription_valueLife;
            TextView subscriptionValueLife = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionValueLife == null) {
                break missingId;
            }

            id = R.id.subscription_valueMonth;
            TextView subscriptionValueMonth = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionValueMonth == null) {
                break missingId;
            }

            id = R.id.subscription_valueYear;
            TextView subscriptionValueYear = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionValueYear == null) {
                break missingId;
            }

            id = R.id.tvManageSubscription;
            TextView tvManageSubscription = ViewBindings.findChildViewById(rootView, id);
            if (tvManageSubscription == null) {
                break missingId;
            }

            id = R.id.tvNetwork;
            TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
            if (tvNetwork == null) {
                break missingId;
            }

            id = R.id.tvPlanValueLife;
            TextView tvPlanValueLife = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanValueLife == null) {
                break missingId;
            }

            id = R.id.tvPlanValueMonth;
            TextView tvPlanValueMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanValueMonth == null) {
                break missingId;
            }

            id = R.id.tvPlanValueYear;
            TextView tvPlanValueYear = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanValueYear == null) {
                break missingId;
            }

            id = R.id.type_plan_textLife;
            TextView typePlanTextLife = ViewBindings.findChildViewById(rootView, id);
            if (typePlanTextLife == null) {
                break missingId;
            }

            id = R.id.type_plan_textMonth;
            TextView typePlanTextMonth = ViewBindings.findChildViewById(rootView, id);
            if (typePlanTextMonth == null) {
                break missingId;
            }

            id = R.id.type_plan_textYear;
            TextView typePlanTextYear = ViewBindings.findChildViewById(rootView, id);
            if (typePlanTextYear == null) {
                break missingId;
            }

            // The last lookup; success here means every required child exists.
            id = R.id.viewPager;
            RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every child was found, so a wrong root
            // class shows up as ClassCastException at this point.
            return new ActivityPurchaseBinding((FrameLayout) rootView, ivBack, ivPremumLife, ivPremumMonth,
                    ivPremumYear, llPurchase1, llPurchase2, llPurchase3, progressbar, subscriptionDayTextLife,
                    subscriptionDayTextMonth, subscriptionDayTextYear, subscriptionValueLife, subscriptionValueMonth,
                    subscriptionValueYear, tvManageSubscription, tvNetwork, tvPlanValueLife, tvPlanValueMonth,
                    tvPlanValueYear, typePlanTextLife, typePlanTextMonth, typePlanTextYear, viewPager);
        }
        // Gives the exception the full resource name of the id that failed, rather than its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
