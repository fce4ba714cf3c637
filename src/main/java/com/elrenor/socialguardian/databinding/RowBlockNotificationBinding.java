/*
 * Inflates or wraps the row_block_notification layout and keeps typed references to an app icon
 * and three text views. The inflate overloads inflate the layout without attaching, add it to a
 * parent on request, and hand it to bind. Bind resolves ivAppIcon, tvAppName, tvDescription and
 * tvTime in that order and builds the holder only if all four exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The root view must be a LinearLayout.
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
 * Immutable after construction, with non-null final fields. Instances come only from bind.
 */
public final class RowBlockNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTime;

    private RowBlockNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppIcon, @NonNull TextView tvAppName, @NonNull TextView tvDescription, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivAppIcon = ivAppIcon;
        this.tvAppName = tvAppName;
        this.tvDescription = tvDescription;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowBlockNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps no container-specific layout parameters and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowBlockNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so that bind runs on the row view. An attaching inflate would
        // return the parent instead.
        View root = inflater.inflate(R.layout.row_block_notification, parent, false);
        if (attachToParent) {
            // Fails with a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowBlockNotificationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup records its id first, so the throw below can report exactly which view
        // stopped construction. Example: with tvDescription missing, the search stops there,
        // tvTime is never searched, and id equals R.id.tvDescription.
        missingId: {
            id = R.id.ivAppIcon;
            ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when none of the four lookups returned null. The root must be a
            // LinearLayout for this cast.
            return new RowBlockNotificationBinding((LinearLayout) rootView, ivAppIcon, tvAppName,
                    tvDescription, tvTime);
        }
        // Turns the numeric id of the failed lookup into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
