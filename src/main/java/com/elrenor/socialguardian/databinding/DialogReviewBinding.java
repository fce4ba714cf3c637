/*
 * Binds the dialog_review layout: a button, a close image and a text action, each through a typed
 * public final field. Either inflate overload builds the root and hands it to bind. bind resolves
 * the three views in turn and returns a binding only when all of them exist. A missing view ends
 * the lookup with an exception naming its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class DialogReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatButton, so the view with this id must be one; the assignment in bind
   * casts the generic lookup result, and any other view type throws a ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnReview;

  /**
   * An ImageView, unlike the other two views, which are text-based.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNotNow;

  private DialogReviewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnReview,
      @NonNull ImageView ivClose, @NonNull TextView tvNotNow) {
    this.rootView = rootView;
    this.btnReview = btnReview;
    this.ivClose = ivClose;
    this.tvNotNow = tvNotNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, so it gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order btnReview, ivClose, tvNotNow decides which id the error reports when
    // several are absent.
    missingId: {
      id = R.id.btnReview;
      AppCompatButton btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws a ClassCastException.
      return new DialogReviewBinding((LinearLayout) rootView, btnReview, ivClose, tvNotNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
