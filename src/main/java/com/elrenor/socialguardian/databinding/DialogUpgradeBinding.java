/*
 * Binds the dialog_upgrade layout, which holds two text actions, to typed public final fields. The
 * inflate overloads create the root and call bind. bind looks up both views and returns a binding
 * only when both exist, otherwise it throws with the missing id's resource name.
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

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved through R.id.tvCancel, the same id other dialog bindings use. Each lookup searches
   * only under this binding's root, so the shared name does not clash.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLearn;

  private DialogUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvLearn) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvLearn = tvLearn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tvCancel is checked before tvLearn, so with both gone the message names tvCancel.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLearn;
      TextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new DialogUpgradeBinding((LinearLayout) rootView, tvCancel, tvLearn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the failing id's resource name, not its int value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
