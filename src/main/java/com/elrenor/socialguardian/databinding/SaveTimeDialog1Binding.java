/*
 * Binds the save_time_dialog1 layout: a title text and two text views used as actions, under a
 * LinearLayout root. Both inflate methods build the view tree and hand it to bind. bind looks up
 * at_title, tvCancel and tvSet in that order, constructs the binding when all three exist, and
 * otherwise throws with the name of the first one missing.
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

public final class SaveTimeDialog1Binding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSet;

  private SaveTimeDialog1Binding(@NonNull LinearLayout rootView, @NonNull TextView atTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.atTitle = atTitle;
    this.tvCancel = tvCancel;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveTimeDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveTimeDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation; when attachToParent is true the root is added to
    // parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.save_time_dialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveTimeDialog1Binding bind(@NonNull View rootView) {
    // A missing view leaves its id in 'id' for the error below.
    int id;
    missingId: {
      // The resource is at_title while the field is atTitle, so an error from this lookup shows
      // at_title.
      id = R.id.at_title;
      TextView atTitle = ViewBindings.findChildViewById(rootView, id);
      if (atTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // The root is cast only once every lookup has passed, so a root of another type gives
      // ClassCastException here.
      return new SaveTimeDialog1Binding((LinearLayout) rootView, atTitle, tvCancel, tvSet);
    }
    // For example, if at_title and tvCancel are found but tvSet is not, id is R.id.tvSet and its
    // resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
