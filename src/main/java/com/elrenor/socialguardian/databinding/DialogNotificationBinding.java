/*
 * Binds the dialog_notification layout, whose only required child is a RecyclerView, to a typed
 * field. The inflate overloads create the root and pass it to bind. bind checks for the list view
 * and either returns the binding or throws, naming the missing id.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view itself; this binding sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvNData;

  private DialogNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNData) {
    this.rootView = rootView;
    this.rvNData = rvNData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the parent's layout params
    // while still honouring attachToParent.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, id always holds R.id.rvNData whenever the block is left early.
    missingId: {
      id = R.id.rvNData;
      RecyclerView rvNData = ViewBindings.findChildViewById(rootView, id);
      if (rvNData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new DialogNotificationBinding((LinearLayout) rootView, rvNData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
