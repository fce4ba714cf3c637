/*
 * Binds the dialog_time_picker layout: a TimePicker plus cancel and save text actions, exposed as
 * typed fields. inflate creates the view tree and bind resolves the three children in order. An
 * instance is built only when all three are found. If one is missing, bind throws with that view's
 * resource name, so a broken layout fails at inflate time and not on first use.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is the camel-cased form of the resource id iv_timepikker_daily, so a search for
   * the id in the layout must use that snake_case spelling.
   */
  @NonNull
  public final TimePicker ivTimepikkerDaily;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private DialogTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TimePicker ivTimepikkerDaily, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivTimepikkerDaily = ivTimepikkerDaily;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params suited to that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The picker is checked first, so if it and tvSave are both absent, the error names
      // iv_timepikker_daily.
      id = R.id.iv_timepikker_daily;
      // Assigning to TimePicker casts the result, so a different view type under this id throws a
      // ClassCastException.
      TimePicker ivTimepikkerDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivTimepikkerDaily == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogTimePickerBinding((LinearLayout) rootView, ivTimepikkerDaily, tvCancel,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
