/*
 * Inflates or wraps the row_app_icon_vertical layout and keeps typed references to six child
 * views: two TextViews, three CircleImageViews and a nested LinearLayout. The inflate overloads
 * inflate the layout without attaching it, attach it by hand if asked, and then call bind. Bind
 * resolves the children in declaration order and returns a holder only when none of them is
 * missing. Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds non-null, final references that are set once. The root is kept private and exposed through
 * getRoot.
 */
public final class RowAppIconVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the layout id iv_addapp. The id's underscores do not appear in the field name,
     * so search the layout for iv_addapp, not ivAddapp.
     */
    @NonNull
    public final TextView ivAddapp;

    @NonNull
    public final CircleImageView ivApp1;

    @NonNull
    public final CircleImageView ivApp2;

    @NonNull
    public final CircleImageView ivApp3;

    /**
     * Looked up as a TextView, so the layout must declare a TextView-compatible view under ivApp4.
     */
    @NonNull
    public final TextView ivApp4;

    @NonNull
    public final LinearLayout llBarber;

    private RowAppIconVerticalBinding(@NonNull LinearLayout rootView, @NonNull TextView ivAddapp, @NonNull CircleImageView ivApp1, @NonNull CircleImageView ivApp2, @NonNull CircleImageView ivApp3, @NonNull TextView ivApp4, @NonNull LinearLayout llBarber) {
        this.rootView = rootView;
        this.ivAddapp = ivAddapp;
        this.ivApp1 = ivApp1;
        this.ivApp2 = ivApp2;
        this.ivApp3 = ivApp3;
        this.ivApp4 = ivApp4;
        this.llBarber = llBarber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowAppIconVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAppIconVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the returned root is the row and not the parent. Attaching
        // happens just below when requested.
        View root = inflater.inflate(R.layout.row_app_icon_vertical, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAppIconVerticalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block. Any lookup that returns null breaks straight to the code after it,
        // skipping the constructor. The remaining lookups do not run, so only the first missing id
        // is reported.
        missingId: {
            // Checked first, so a row lacking both iv_addapp and ivApp1 reports iv_addapp.
            id = R.id.iv_addapp;
            TextView ivAddapp = ViewBindings.findChildViewById(rootView, id);
            if (ivAddapp == null) {
                break missingId;
            }

            id = R.id.ivApp1;
            CircleImageView ivApp1 = ViewBindings.findChildViewById(rootView, id);
            if (ivApp1 == null) {
                break missingId;
            }

            id = R.id.ivApp2;
            CircleImageView ivApp2 = ViewBindings.findChildViewById(rootView, id);
            if (ivApp2 == null) {
                break missingId;
            }

            id = R.id.ivApp3;
            CircleImageView ivApp3 = ViewBindings.findChildViewById(rootView, id);
            if (ivApp3 == null) {
                break missingId;
            }

            id = R.id.ivApp4;
            TextView ivApp4 = ViewBindings.findChildViewById(rootView, id);
            if (ivApp4 == null) {
                break missingId;
            }

            id = R.id.llBarber;
            LinearLayout llBarber = ViewBindings.findChildViewById(rootView, id);
            if (llBarber == null) {
                break missingId;
            }

            // All six children were found. rootView itself must be a LinearLayout for this cast to
            // succeed.
            return new RowAppIconVerticalBinding((LinearLayout) rootView, ivAddapp, ivApp1, ivApp2,
                    ivApp3, ivApp4, llBarber);
        }
        // id holds the value of the lookup that returned null, and it is resolved to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
