/*
 * Binds the dialog_message layout: an editable text field, a tvCLimit text, and cancel and save
 * text actions, exposed as public final fields. inflate builds the view tree and bind resolves the
 * four views under the root in a fixed order. An instance exists only once every view has been
 * found. If one is absent, bind stops at the first gap and throws an exception naming that id, so
 * no half-filled binding is ever handed out.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so callers can read or set the entered text with no cast of their own.
   */
  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final TextView tvCLimit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMessage,
      @NonNull TextView tvCLimit, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.tvCLimit = tvCLimit;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is not attached, so the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is edtMessage, tvCLimit, tvCancel, tvSave. If tvCLimit and tvSave are both gone,
    // the message names tvCLimit.
    missingId: {
      id = R.id.edtMessage;
      // The generic return is cast at this assignment, so a view with this id that is not an
      // EditText throws a ClassCastException instead of returning null.
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.tvCLimit;
      TextView tvCLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCLimit == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new DialogMessageBinding((LinearLayout) rootView, edtMessage, tvCLimit, tvCancel,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, not the raw int, which makes a renamed id in the
    // layout easy to spot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
