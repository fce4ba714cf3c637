/*
 * Inflates or wraps the row_app_use_list layout and keeps typed references to one image view and
 * two text views. The inflate overloads inflate the layout without attaching, optionally add it to
 * a parent, and pass it to bind. Bind resolves the three children in order and throws a
 * NullPointerException naming the first id that is absent. The root view must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

/**
 * Immutable, with all references non-null after construction. Instances are created only through
 * bind.
 */
public final class RowAppUseListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAppIcon;

    /**
     * Declared as a TextView, so the view under ivAppcolor in the layout must be
     * TextView-compatible.
     */
    @NonNull
    public final TextView ivAppcolor;

    @NonNull
    public final TextView tvAppName;

    private RowAppUseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppIcon, @NonNull TextView ivAppcolor, @NonNull TextView tvAppName) {
        this.rootView = rootView;
        this.ivAppIcon = ivAppIcon;
        this.ivAppcolor = ivAppcolor;
        this.tvAppName = tvAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowAppUseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAppUseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is handled separately so that bind always receives the inflated row rather
        // than the parent.
        View root = inflater.inflate(R.layout.row_app_use_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAppUseListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so after a break it identifies the missing child.
        // Example: a row without tvAppName reaches the throw with id equal to R.id.tvAppName.
        missingId: {
            id = R.id.ivAppIcon;
            ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.ivAppcolor;
            TextView ivAppcolor = ViewBindings.findChildViewById(rootView, id);
            if (ivAppcolor == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            // All three children were found. The root cast fails with a ClassCastException for a
            // non-LinearLayout root.
            return new RowAppUseListBinding((LinearLayout) rootView, ivAppIcon, ivAppcolor,
                    tvAppName);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
