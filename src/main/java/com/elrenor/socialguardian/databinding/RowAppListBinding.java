/*
 * Inflates or wraps the row_app_list layout and keeps typed references to its check box, three
 * image views and two text views. Callers either inflate through one of the inflate overloads or
 * pass an existing row view to bind; both paths produce the holder through bind. Bind fetches the
 * six children in a fixed order and fails fast with a NullPointerException naming the first id it
 * cannot find. The row's root must be a LinearLayout.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

/**
 * Every field is final and non-null once construction succeeds. The constructor is private, so
 * instances come only from bind.
 */
public final class RowAppListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be a CheckBox (or subclass) in the layout, since bind looks it up with that type.
     */
    @NonNull
    public final CheckBox btnAppCheck;

    @NonNull
    public final ImageView ivAppIcon;

    /**
     * Bound from the layout id iv_check_box. Despite sitting next to btnAppCheck, it is an
     * ImageView and not a CheckBox.
     */
    @NonNull
    public final ImageView ivCheckBox;

    @NonNull
    public final ImageView ivGraph;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvTime;

    private RowAppListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btnAppCheck, @NonNull ImageView ivAppIcon, @NonNull ImageView ivCheckBox, @NonNull ImageView ivGraph, @NonNull TextView tvAppName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnAppCheck = btnAppCheck;
        this.ivAppIcon = ivAppIcon;
        this.ivCheckBox = ivCheckBox;
        this.ivGraph = ivGraph;
        this.tvAppName = tvAppName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowAppListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAppListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters here. Inflating with attach set to true would
        // return the parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.row_app_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAppListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in this order: btnAppCheck, ivAppIcon, iv_check_box, ivGraph, tvAppName,
        // tvTime. Example: if ivGraph and tvTime are both absent, the search stops at ivGraph and
        // id is R.id.ivGraph when the error is raised. Views already found are discarded.
        missingId: {
            id = R.id.btnAppCheck;
            CheckBox btnAppCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnAppCheck == null) {
                break missingId;
            }

            id = R.id.ivAppIcon;
            ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.iv_check_box;
            ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckBox == null) {
                break missingId;
            }

            id = R.id.ivGraph;
            ImageView ivGraph = ViewBindings.findChildViewById(rootView, id);
            if (ivGraph == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all six non-null results. A root that is not a LinearLayout
            // throws a ClassCastException here.
            return new RowAppListBinding((LinearLayout) rootView, btnAppCheck, ivAppIcon, ivCheckBox,
                    ivGraph, tvAppName, tvTime);
        }
        // Maps the numeric id of the failed lookup to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
