/*
 * Holds typed references to the views of the fragment_activate_list resource: an AppCompatButton,
 * two TextViews, a LinearLayout, a ProgressBar and a RecyclerView under a RelativeLayout root.
 * inflate builds the tree and passes it to bind, which finds all six children by ID before calling
 * the private constructor, so a binding never carries a null field.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class FragmentActivateListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so passing a view of
   * another class throws ClassCastException once the lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextView btndone;

  @NonNull
  public final LinearLayout llHeder;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAppCount;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private FragmentActivateListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull TextView btndone, @NonNull LinearLayout llHeder,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvData,
      @NonNull TextView tvAppCount) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btndone = btndone;
    this.llHeder = llHeder;
    this.progressbar = progressbar;
    this.rvData = rvData;
    this.tvAppCount = tvAppCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than the parent; attaching is done
    // separately below, so bind gets the root either way.
    View root = inflater.inflate(R.layout.fragment_activate_list, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path when a required view is missing.
    int id;
    // Field names are camel-cased from the IDs, and tv_app_count becomes tvAppCount, so when a
    // lookup fails, search the layout for the ID shown here. If both rvData and tv_app_count are
    // absent, only rvData is reported, because the search stops at the first miss.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btndone;
      TextView btndone = ViewBindings.findChildViewById(rootView, id);
      if (btndone == null) {
        break missingId;
      }

      id = R.id.llHeder;
      LinearLayout llHeder = ViewBindings.findChildViewById(rootView, id);
      if (llHeder == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_app_count;
      TextView tvAppCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCount == null) {
        break missingId;
      }

      return new FragmentActivateListBinding((RelativeLayout) rootView, btnSave, btndone, llHeder,
          progressbar, rvData, tvAppCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
