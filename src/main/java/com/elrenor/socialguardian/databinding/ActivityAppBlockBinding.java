/*
 * Wraps the activity_app_block layout in an object that holds typed references to its views.
 * Either inflate overload builds the view tree from the layout resource, may attach it to a
 * parent, and hands the root to bind. bind finds six required children by ID and only then calls
 * the private constructor, so a binding exists only when every child was found, and its final
 * fields never change afterwards.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivityAppBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lvMainLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView titleAppName;

  @NonNull
  public final TextView tvNotext;

  private ActivityAppBlockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ImageView ivBack,
      @NonNull LinearLayout lvMainLayout, @NonNull RecyclerView rvData,
      @NonNull TextView titleAppName, @NonNull TextView tvNotext) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.lvMainLayout = lvMainLayout;
    this.rvData = rvData;
    this.titleAppName = titleAppName;
    this.tvNotext = tvNotext;
  }

  /**
   * Returns the LinearLayout that bind received as its argument, which is distinct from
   * lvMainLayout, a child found by ID.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; the inflater is always
    // told not to attach, and the addView below attaches on request. attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_app_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBlockBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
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

      id = R.id.tv_notext;
      TextView tvNotext = ViewBindings.findChildViewById(rootView, id);
      if (tvNotext == null) {
        break missingId;
      }

      // Requires the layout's own root to be a LinearLayout; any other root type makes this cast
      // throw ClassCastException.
      return new ActivityAppBlockBinding((LinearLayout) rootView, btnSave, ivBack, lvMainLayout,
          rvData, titleAppName, tvNotext);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName gives
    // package:type/entry form, e.g. com.elrenor.socialguardian:id/rvData when the RecyclerView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
