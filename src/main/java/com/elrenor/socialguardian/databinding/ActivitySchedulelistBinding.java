/*
 * Binds the activity_schedulelist layout and keeps only its ConstraintLayout root, with no child
 * fields. The inflate overloads create the tree from the resource, attach it only on request, and
 * hand it to bind, which rejects null and casts the root.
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

public final class ActivitySchedulelistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySchedulelistBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySchedulelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySchedulelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root; attaching happens
        // only afterwards, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_schedulelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySchedulelistBinding bind(@NonNull View rootView) {
        // Run-time guard, since the @NonNull annotation does not stop a null argument; the
        // exception message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than ConstraintLayout makes this cast throw
        // ClassCastException, so the layout's top element must keep that type.
        return new ActivitySchedulelistBinding((ConstraintLayout) rootView);
    }
}
