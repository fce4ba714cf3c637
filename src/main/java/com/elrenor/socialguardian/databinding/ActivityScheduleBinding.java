/*
 * Binds the activity_schedule layout while keeping only its root, which must be a
 * ConstraintLayout; there are no child fields and no lookups. inflate builds the tree, attaches it
 * only when asked, and passes it to bind, which checks for null and casts.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrenor.socialguardian.R;

public final class ActivityScheduleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityScheduleBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root; a true attachToParent then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScheduleBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so a null root is caught here explicitly and reported as
        // a NullPointerException labelled rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a ConstraintLayout, for example
        // when bind is called on a view from another layout.
        return new ActivityScheduleBinding((ConstraintLayout) rootView);
    }
}
