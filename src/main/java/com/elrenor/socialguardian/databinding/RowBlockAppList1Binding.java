/*
 * Inflates or wraps the row_block_app_list1 layout and keeps typed references to two image views
 * and a nested LinearLayout. The fields and lookups are the same as in RowBlockAppListBinding;
 * only the inflated layout resource differs. Bind checks iv_addapp, ivAppIcon and lv_app in that
 * order and throws a NullPointerException naming the first one not found.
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
 * Final, non-null references, built only by bind through the private constructor.
 */
public final class RowBlockAppList1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAddapp;

    @NonNull
    public final ImageView ivAppIcon;

    /**
     * A child LinearLayout found by id lv_app, separate from the private root view.
     */
    @NonNull
    public final LinearLayout lvApp;

    private RowBlockAppList1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddapp, @NonNull ImageView ivAppIcon, @NonNull LinearLayout lvApp) {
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
    public static RowBlockAppList1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowBlockAppList1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind gets the row itself. The parent, if any, only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.row_block_app_list1, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent ends in a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowBlockAppList1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // After the first lookup that returns null, the remaining lookups are skipped and control
        // jumps to the throw. id names that missing view.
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

            // Reached only when all three children exist. The root must be a LinearLayout for the
            // cast.
            return new RowBlockAppList1Binding((LinearLayout) rootView, ivAddapp, ivAppIcon, lvApp);
        }
        // Converts the last attempted id into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
