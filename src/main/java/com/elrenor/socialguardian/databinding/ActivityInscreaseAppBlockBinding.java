/*
 * Binds the activity_inscrease_app_block layout into one object holding its FrameLayout root and
 * eight child views. These are a save button, a back image, a main LinearLayout, a progress bar, a
 * RecyclerView and three text labels. The inflate overloads first inflate the layout and then hand
 * the root to bind. bind looks up each view by id in order and either builds the binding or throws
 * a NullPointerException naming the first missing id.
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

public final class ActivityInscreaseAppBlockBinding implements ViewBinding {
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
   * This constructor is private, and bind calls it only once every lookup has succeeded, so each
   * public field holds a real view.
   */
  private ActivityInscreaseAppBlockBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ImageView ivBack,
      @NonNull LinearLayout lvMainLayout, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvData, @NonNull TextView titleAppName, @NonNull TextView tvAppCount,
      @NonNull TextView tvNotext) {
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
  public static ActivityInscreaseAppBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInscreaseAppBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is left to the addView
    // below, so passing a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_inscrease_app_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInscreaseAppBlockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Lookups follow field order and stop at the first null. For instance, if btnSave and iv_back
    // are found but lv_main_layout is not, id still holds R.id.lv_main_layout when control leaves
    // the block.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Here the back image uses the id iv_back rather than ivBack, so the constant must match
      // this layout's own id.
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

      // The root is cast here with no lookup; a root that is not a FrameLayout throws
      // ClassCastException instead of producing a binding.
      return new ActivityInscreaseAppBlockBinding((FrameLayout) rootView, btnSave, ivBack,
          lvMainLayout, progressbar, rvData, titleAppName, tvAppCount, tvNotext);
    }
    // This runs only after a break. getResourceName expands the stored id into package:type/entry
    // form so the exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
