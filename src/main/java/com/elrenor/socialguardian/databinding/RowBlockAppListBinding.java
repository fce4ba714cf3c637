/*
 * Inflates or wraps the row_block_app_list layout and keeps typed references to two image views
 * and a nested LinearLayout. The class has the same shape as RowBlockAppList1Binding but binds a
 * different layout resource, so the two layouts must each define all three ids. Bind looks them up
 * in a fixed order and throws a NullPointerException naming the first one missing.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

/**
 * All fields are set once and are non-null. The constructor is private, so bind is the only way to
 * create an instance.
 */
public final class RowBlockAppListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAddapp;

    @NonNull
    public final ImageView ivAppIcon;

    /**
     * Bound from id lv_app. This is an inner LinearLayout, not the root returned by getRoot.
     */
    @NonNull
    public final LinearLayout lvApp;

    private RowBlockAppListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddapp, @NonNull ImageView ivAppIcon, @NonNull LinearLayout lvApp) {
        this.rootView = rootView;
        this.ivAddapp = ivAddapp;
        this.ivAppIcon = ivAppIcon;
        this.lvApp = lvApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowBlockAppListBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless, unattached inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowBlockAppListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never inflated with attach set to true. That keeps root pointing at the
        // row, which bind needs in order to find its children.
        View root = inflater.inflate(R.layout.row_block_app_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowBlockAppListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order of checks: iv_addapp, ivAppIcon, lv_app. Example: if only lv_app is missing, the
        // first two lookups succeed, then id equals R.id.lv_app at the throw.
        missingId: {
            id = R.id.iv_addapp;
            ImageView ivAddapp = ViewBindings.findChildViewById(rootView, id);
            if (ivAddapp == null) {
                break missingId;
            }

            id = R.id.ivAppIcon;
            ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.lv_app;
            LinearLayout lvApp = ViewBindings.findChildViewById(rootView, id);
            if (lvApp == null) {
                break missingId;
            }

            // All three lookups succeeded. A root that is not a LinearLayout throws a
            // ClassCastException on this cast.
            return new RowBlockAppListBinding((LinearLayout) rootView, ivAddapp, ivAppIcon, lvApp);
        }
        // Builds the exception text from the resource name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
