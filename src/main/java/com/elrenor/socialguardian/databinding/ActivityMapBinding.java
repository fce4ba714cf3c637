/*
 * Holds the activity_map layout's root LinearLayout and nine named child widgets, so screen code
 * can use them as fields instead of searching the tree. The inflate overloads produce the view
 * tree and pass it to bind. bind resolves the children one by one and either returns a fully
 * populated instance or throws naming the first id it could not find. The widget names and types
 * match ActivityMap1Binding; only the inflated layout resource differs.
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

public final class ActivityMapBinding implements ViewBinding {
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
     * Only bind calls this, after all lookups succeeded, so every field is non-null once
     * construction finishes.
     */
    private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull SearchView idSearchView,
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
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent: no layout params are taken from a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is always false here, because with true the inflater would return the
        // parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The labelled block lets any failed lookup leave with one break. For example, if tv_save
        // is absent, the seven earlier widgets were found, id holds tv_save, and the message
        // reports that name.
        missingId: {
            id = R.id.idSearchView;
            // The widget's type is inferred from the variable, so an id that matches a view of a
            // different class throws ClassCastException here instead of being reported as missing.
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

            // All nine children exist at this point; the root must still be a LinearLayout, or
            // this cast throws ClassCastException.
            return new ActivityMapBinding((LinearLayout) rootView, idSearchView, ivBack, ivCurrentLc, ivSearch,
                    rvRange, swInverse, tvAddress, tvSave, tvTotalCount);
        }
        // Converts the id of the failed lookup to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
