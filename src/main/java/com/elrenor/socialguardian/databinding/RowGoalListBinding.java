/*
 * Inflates or wraps the row_goal_list layout and keeps typed references to its icon, menu image,
 * switch and two text views, plus the row container. Bind resolves five children by id in order
 * and throws a NullPointerException naming the first missing one. The container field is not
 * looked up: it is the root view itself, cast to LinearLayout. As a result, lvMainLayout and
 * getRoot return the same object.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and non-null. The constructor is private, so bind is the only way to build one.
 */
public final class RowGoalListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivBlockApp;

    @NonNull
    public final ImageView ivMore;

    /**
     * Set from rootView itself, so this field is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout lvMainLayout;

    /**
     * Must be a SwitchCompat (or subclass) in the layout, since bind looks it up with that type.
     */
    @NonNull
    public final SwitchCompat swOnOff;

    @NonNull
    public final TextView tvWebsiteurl;

    @NonNull
    public final TextView tvwebsiteName;

    private RowGoalListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivBlockApp, @NonNull ImageView ivMore, @NonNull LinearLayout lvMainLayout, @NonNull SwitchCompat swOnOff, @NonNull TextView tvWebsiteurl, @NonNull TextView tvwebsiteName) {
        this.rootView = rootView;
        this.ivBlockApp = ivBlockApp;
        this.ivMore = ivMore;
        this.lvMainLayout = lvMainLayout;
        this.swOnOff = swOnOff;
        this.tvWebsiteurl = tvWebsiteurl;
        this.tvwebsiteName = tvwebsiteName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowGoalListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience inflation with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowGoalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching is done separately so that root
        // stays the row that bind searches.
        View root = inflater.inflate(R.layout.row_goal_list, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowGoalListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookup order: iv_block_app, ivMore, swOnOff, tv_websiteurl, tvwebsiteName. The first one
        // that returns null ends the block, and id names it in the exception.
        missingId: {
            id = R.id.iv_block_app;
            CircleImageView ivBlockApp = ViewBindings.findChildViewById(rootView, id);
            if (ivBlockApp == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            // No id lookup here, so this step cannot break out of the block. A root that is not a
            // LinearLayout throws a ClassCastException at this point instead, before swOnOff is
            // searched.
            LinearLayout lvMainLayout = (LinearLayout) rootView;

            id = R.id.swOnOff;
            SwitchCompat swOnOff = ViewBindings.findChildViewById(rootView, id);
            if (swOnOff == null) {
                break missingId;
            }

            // The id tv_websiteurl fills the field tvWebsiteurl. Search the layout for the
            // underscore form.
            id = R.id.tv_websiteurl;
            TextView tvWebsiteurl = ViewBindings.findChildViewById(rootView, id);
            if (tvWebsiteurl == null) {
                break missingId;
            }

            id = R.id.tvwebsiteName;
            TextView tvwebsiteName = ViewBindings.findChildViewById(rootView, id);
            if (tvwebsiteName == null) {
                break missingId;
            }

            // All five lookups succeeded. The root cast repeats the one already applied to
            // lvMainLayout.
            return new RowGoalListBinding((LinearLayout) rootView, ivBlockApp, ivMore, lvMainLayout,
                    swOnOff, tvWebsiteurl, tvwebsiteName);
        }
        // Resolves the id of the failed lookup to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
