/*
 * Inflates or wraps the activity_self_app layout and exposes its eight required child views as
 * typed public fields, with the FrameLayout root held privately and returned by getRoot. Both
 * inflate overloads end in bind, which looks each view up by resource id in a fixed order. It
 * builds the binding only when all are found, and otherwise throws a NullPointerException naming
 * the first missing id. The private constructor is reached only from bind, so every field of a
 * built instance refers to a view found under the given root.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivitySelfAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lvMainLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView titleAppName;

  @NonNull
  public final TextView tvAppCount;

  @NonNull
  public final TextView tvNotext;

  /**
   * Private, so bind is the only caller and has already confirmed that none of the arguments is
   * null.
   */
  private ActivitySelfAppBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull ImageView ivBack, @NonNull LinearLayout lvMainLayout,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvData,
      @NonNull TextView titleAppName, @NonNull TextView tvAppCount, @NonNull TextView tvNotext) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.lvMainLayout = lvMainLayout;
    this.progressbar = progressbar;
    this.rvData = rvData;
    this.titleAppName = titleAppName;
    this.tvAppCount = tvAppCount;
    this.tvNotext = tvNotext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true: parent only supplies layout parameters to
    // the inflater, and attaching is done by addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_self_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Order matters for the error: with both iv_back and rvData absent, the break happens at
    // iv_back, so that is the only id reported.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_main_layout;
      LinearLayout lvMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvMainLayout == null) {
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

      id = R.id.title_app_name;
      TextView titleAppName = ViewBindings.findChildViewById(rootView, id);
      if (titleAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_count;
      TextView tvAppCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCount == null) {
        break missingId;
      }

      id = R.id.tv_notext;
      TextView tvNotext = ViewBindings.findChildViewById(rootView, id);
      if (tvNotext == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new ActivitySelfAppBinding((FrameLayout) rootView, btnSave, ivBack, lvMainLayout,
          progressbar, rvData, titleAppName, tvAppCount, tvNotext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
