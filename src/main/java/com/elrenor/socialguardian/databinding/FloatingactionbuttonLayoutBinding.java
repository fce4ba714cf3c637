/*
 * Gives callers typed references to the views of the floatingactionbutton_layout resource: three
 * FloatingActionButtons, two label TextViews and three inner LinearLayouts. Control runs from
 * inflate to bind to the private constructor. inflate turns the resource into a view tree, and
 * bind resolves every required child by ID before an instance is built. Because a missing view
 * throws before construction, every public field of a returned binding is non-null. The root must
 * be a LinearLayout for the cast in bind to succeed.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elrenor.socialguardian.R;

public final class FloatingactionbuttonLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view object bind was given, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton baseFloatingActionButton;

  @NonNull
  public final FloatingActionButton createFab;

  @NonNull
  public final TextView createLabelTextView;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final LinearLayout mainShareLayout;

  @NonNull
  public final FloatingActionButton shareFab;

  @NonNull
  public final TextView shareLabelTextView;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Private so bind is the only caller, which means each argument has already passed its null
   * check.
   */
  private FloatingactionbuttonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton baseFloatingActionButton,
      @NonNull FloatingActionButton createFab, @NonNull TextView createLabelTextView,
      @NonNull LinearLayout createLayout, @NonNull LinearLayout mainShareLayout,
      @NonNull FloatingActionButton shareFab, @NonNull TextView shareLabelTextView,
      @NonNull LinearLayout shareLayout) {
    this.rootView = rootView;
    this.baseFloatingActionButton = baseFloatingActionButton;
    this.createFab = createFab;
    this.createLabelTextView = createLabelTextView;
    this.createLayout = createLayout;
    this.mainShareLayout = mainShareLayout;
    this.shareFab = shareFab;
    this.shareLabelTextView = shareLabelTextView;
    this.shareLayout = shareLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static FloatingactionbuttonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingactionbuttonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because with true LayoutInflater would return the parent instead of the
    // inflated root and bind would search the wrong tree; the parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.floatingactionbutton_layout, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingactionbuttonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path when a required view is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found; a
      // layout lacking shareFab, for example, leaves id equal to R.id.shareFab.
      id = R.id.baseFloatingActionButton;
      FloatingActionButton baseFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (baseFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.createFab;
      FloatingActionButton createFab = ViewBindings.findChildViewById(rootView, id);
      if (createFab == null) {
        break missingId;
      }

      id = R.id.createLabelTextView;
      TextView createLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (createLabelTextView == null) {
        break missingId;
      }

      id = R.id.createLayout;
      LinearLayout createLayout = ViewBindings.findChildViewById(rootView, id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.main_shareLayout;
      LinearLayout mainShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainShareLayout == null) {
        break missingId;
      }

      id = R.id.shareFab;
      FloatingActionButton shareFab = ViewBindings.findChildViewById(rootView, id);
      if (shareFab == null) {
        break missingId;
      }

      id = R.id.shareLabelTextView;
      TextView shareLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareLabelTextView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      return new FloatingactionbuttonLayoutBinding((LinearLayout) rootView, baseFloatingActionButton,
          createFab, createLabelTextView, createLayout, mainShareLayout, shareFab,
          shareLabelTextView, shareLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
