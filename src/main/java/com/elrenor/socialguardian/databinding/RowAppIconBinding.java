/*
 * Inflates or wraps the row_app_icon layout and keeps typed references to six of its child views.
 * Both inflate overloads end in bind, which looks up the children by id in a fixed order and
 * builds the holder only if all of them are found. The first id that cannot be found stops the
 * search and raises a NullPointerException naming that id. The root view must be a LinearLayout,
 * because bind casts it.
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
 * Immutable holder whose fields are all assigned once in the private constructor, and all of them
 * are declared non-null.
 */
public final class RowAppIconBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivApp1;

    @NonNull
    public final CircleImageView ivApp2;

    @NonNull
    public final CircleImageView ivApp3;

    /**
     * Typed as TextView, unlike ivApp1 to ivApp3. The view in the layout with this id must
     * therefore be a TextView or a subclass, or the typed lookup in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final TextView ivApp4;

    @NonNull
    public final TextView ivApp5;

    @NonNull
    public final LinearLayout llBarber;

    private RowAppIconBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivApp1, @NonNull CircleImageView ivApp2, @NonNull CircleImageView ivApp3, @NonNull TextView ivApp4, @NonNull TextView ivApp5, @NonNull LinearLayout llBarber) {
        this.rootView = rootView;
        this.ivApp1 = ivApp1;
        this.ivApp2 = ivApp2;
        this.ivApp3 = ivApp3;
        this.ivApp4 = ivApp4;
        this.ivApp5 = ivApp5;
        this.llBarber = llBarber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowAppIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. Without a parent, the root's layout
        // parameters from the XML are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAppIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets matching layout parameters. Attaching is done
        // separately below, so that bind receives the inflated row itself; an attaching inflate
        // would return the parent instead.
        View root = inflater.inflate(R.layout.row_app_icon, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAppIconBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before the lookup. If a view is missing and control breaks out
        // of this block, id still holds the id that failed. Example: if ivApp1 to ivApp3 are found
        // but ivApp4 is not, id equals R.id.ivApp4 when the exception message is built.
        missingId: {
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

            id = R.id.ivApp5;
            TextView ivApp5 = ViewBindings.findChildViewById(rootView, id);
            if (ivApp5 == null) {
                break missingId;
            }

            id = R.id.llBarber;
            LinearLayout llBarber = ViewBindings.findChildViewById(rootView, id);
            if (llBarber == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view. The cast throws a
            // ClassCastException if rootView is not a LinearLayout.
            return new RowAppIconBinding((LinearLayout) rootView, ivApp1, ivApp2, ivApp3,
                    ivApp4, ivApp5, llBarber);
        }
        // Converts the failing numeric id into its full resource name so the exception shows a
        // readable identifier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
