/*
 * Binds the edit_delete_dialog1 layout by finding its six child views, two LinearLayouts and four
 * TextViews, and keeping them in final fields. inflate builds the tree and passes it to bind. bind
 * checks the ids in the order lv_delete, lv_edit, tvCancel, tvDelete, tvEdit, tvSet, and throws at
 * the first one it cannot find.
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

public final class EditDeleteDialog1Binding implements ViewBinding {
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

  private EditDeleteDialog1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvDelete,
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
  public static EditDeleteDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDeleteDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here. Attaching happens on the next line, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_delete_dialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDeleteDialog1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_delete;
      // The searched type comes from the variable, so a view of another class under lv_delete
      // throws ClassCastException rather than the absent-view error.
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

      // Every id was found. The cast throws ClassCastException if the top element of
      // edit_delete_dialog1 is not a LinearLayout.
      return new EditDeleteDialog1Binding((LinearLayout) rootView, lvDelete, lvEdit, tvCancel,
          tvDelete, tvEdit, tvSet);
    }
    // id still holds the lookup that broke the block. The message therefore gives that view's full
    // resource name, and only the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
