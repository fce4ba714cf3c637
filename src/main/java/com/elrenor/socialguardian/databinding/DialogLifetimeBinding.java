/*
 * Wraps the dialog_lifetime layout so callers get typed references to its message text and its two
 * text actions without their own view lookups. Both inflate overloads end in bind. bind looks up
 * each required view under the root and builds an instance only when all three are found. After
 * that the fields never change. A missing view fails at the first inflate, with an exception
 * naming the view's resource id, so a layout edit that drops or renames one shows up at once.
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

public final class DialogLifetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgTextId;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLearn;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogLifetimeBinding(@NonNull LinearLayout rootView, @NonNull TextView msgTextId,
      @NonNull TextView tvCancel, @NonNull TextView tvLearn) {
    this.rootView = rootView;
    this.msgTextId = msgTextId;
    this.tvCancel = tvCancel;
    this.tvLearn = tvLearn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLifetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build the root's layout
    // params for that parent while attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_lifetime, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLifetimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both tvCancel and tvLearn are absent, the error names
    // tvCancel, the first one checked.
    missingId: {
      id = R.id.msgTextId;
      TextView msgTextId = ViewBindings.findChildViewById(rootView, id);
      if (msgTextId == null) {
        break missingId;
      }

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

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new DialogLifetimeBinding((LinearLayout) rootView, msgTextId, tvCancel, tvLearn);
    }
    // getResourceName turns the int id into its "package:id/name" form, ending for example in
    // id/tvLearn, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
