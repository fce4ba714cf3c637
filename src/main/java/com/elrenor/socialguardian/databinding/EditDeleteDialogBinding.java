/*
 * Binds the edit_delete_dialog layout to six typed fields: the LinearLayouts lvDelete and lvEdit
 * and four TextViews. It uses the same id names as EditDeleteDialog1Binding, but each binding
 * searches only its own inflated tree. inflate hands the new tree to bind, which looks up each id
 * in turn and either returns a complete binding or throws at the first view it cannot find.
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

public final class EditDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvDelete;

  @NonNull
  public final LinearLayout lvEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSet;

  private EditDeleteDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvDelete,
      @NonNull LinearLayout lvEdit, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.lvDelete = lvDelete;
    this.lvEdit = lvEdit;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout's own root, which bind requires. With true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.edit_delete_dialog, parent, false);
    // If this is true, parent must not be null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_delete;
      // If no view under rootView carries lv_delete, the break skips all the remaining lookups and
      // goes straight to the throw.
      LinearLayout lvDelete = ViewBindings.findChildViewById(rootView, id);
      if (lvDelete == null) {
        break missingId;
      }

      id = R.id.lv_edit;
      LinearLayout lvEdit = ViewBindings.findChildViewById(rootView, id);
      if (lvEdit == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // The cast assumes the root of edit_delete_dialog is a LinearLayout. A layout with another
      // root type fails here with ClassCastException.
      return new EditDeleteDialogBinding((LinearLayout) rootView, lvDelete, lvEdit, tvCancel,
          tvDelete, tvEdit, tvSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the full resource name of the first id not found, so bind never
    // returns null or a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
