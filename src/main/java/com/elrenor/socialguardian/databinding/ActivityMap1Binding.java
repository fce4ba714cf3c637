/*
 * Wraps the activity_map1 layout in an object that holds its root LinearLayout and nine child
 * widgets as typed final fields, so callers can reach them without their own lookups. Either
 * inflate overload builds the view tree and hands it to bind, which looks up each child by id in a
 * fixed order and calls the private constructor only when all nine are found. The first absent
 * child stops the lookups and becomes a NullPointerException that names that id's resource. The
 * widget set and field types match ActivityMapBinding; only the layout resource differs.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivityMap1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SearchView idSearchView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCurrentLc;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final SeekBar rvRange;

    @NonNull
    public final SwitchCompat swInverse;

    @NonNull
    public final EditText tvAddress;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTotalCount;

    /**
     * Private, so an instance exists only after bind has found every child; it stores the
     * references as given and checks nothing itself.
     */
    private ActivityMap1Binding(@NonNull LinearLayout rootView, @NonNull SearchView idSearchView,
                                @NonNull ImageView ivBack, @NonNull ImageView ivCurrentLc, @NonNull ImageView ivSearch,
                                @NonNull SeekBar rvRange, @NonNull SwitchCompat swInverse, @NonNull EditText tvAddress,
                                @NonNull TextView tvSave, @NonNull TextView tvTotalCount) {
        this.rootView = rootView;
        this.idSearchView = idSearchView;
        this.ivBack = ivBack;
        this.ivCurrentLc = ivCurrentLc;
        this.ivSearch = ivSearch;
        this.rvRange = rvRange;
        this.swInverse = swInverse;
        this.tvAddress = tvAddress;
        this.tvSave = tvSave;
        this.tvTotalCount = tvTotalCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMap1Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is not attached, so
        // the caller must place getRoot() in a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMap1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is always told not to attach and uses parent only to build layout params;
        // attaching happens below so that bind receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_map1, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; inflate(inflater) never
            // reaches this branch because it passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMap1Binding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup either keeps the widget and moves on or leaves the block. For example, if
        // iv_back is missing, idSearchView was already found, id now holds iv_back, and control
        // jumps to the throw below with that id.
        missingId: {
            id = R.id.idSearchView;
            // The generic result is cast to the variable's type, so a view that has this id but
            // another class fails here with ClassCastException rather than with a missing-view
            // error.
            SearchView idSearchView = ViewBindings.findChildViewById(rootView, id);
            if (idSearchView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_current_lc;
            ImageView ivCurrentLc = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentLc == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.rv_range;
            SeekBar rvRange = ViewBindings.findChildViewById(rootView, id);
            if (rvRange == null) {
                break missingId;
            }

            id = R.id.sw_inverse;
            SwitchCompat swInverse = ViewBindings.findChildViewById(rootView, id);
            if (swInverse == null) {
                break missingId;
            }

            id = R.id.tv_address;
            EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_total_count;
            TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCount == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the root passed to bind is not a LinearLayout, and that is checked only after every
            // child was found.
            return new ActivityMap1Binding((LinearLayout) rootView, idSearchView, ivBack, ivCurrentLc, ivSearch,
                    rvRange, swInverse, tvAddress, tvSave, tvTotalCount);
        }
        // Turns the numeric id into its full resource name, so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
