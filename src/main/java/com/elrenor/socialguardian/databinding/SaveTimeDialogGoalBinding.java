/*
 * Binds the save_time_dialog_goal layout: a title and two action text views under a LinearLayout
 * root. inflate builds the layout and passes the root to bind. bind finds at_title, tvCancel and
 * tvSet in that order and constructs the binding only when all three are present. A missing view
 * stops the search with an error that names it.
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

public final class SaveTimeDialogGoalBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSet;

  private SaveTimeDialogGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView atTitle,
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
  public static SaveTimeDialogGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveTimeDialogGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the step below attaches it when
    // asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.save_time_dialog_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveTimeDialogGoalBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in 'id' for the error below.
    int id;
    missingId: {
      // Looked up under the resource name at_title and stored as atTitle, so an error here shows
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

      // All three lookups have passed at this point; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SaveTimeDialogGoalBinding((LinearLayout) rootView, atTitle, tvCancel, tvSet);
    }
    // For example, if at_title is absent, the break leaves id as R.id.at_title and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
