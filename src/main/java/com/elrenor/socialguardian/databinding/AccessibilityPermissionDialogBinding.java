/*
 * Wraps the accessibility_permission_dialog layout, whose LinearLayout root must contain a
 * TextView with ID txtMsgAllowUsageAccessDialog. inflate creates the tree and calls bind; bind
 * finds the TextView and builds the instance, or throws a NullPointerException naming that ID when
 * it is absent.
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

public final class AccessibilityPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMsgAllowUsageAccessDialog;

  private AccessibilityPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMsgAllowUsageAccessDialog) {
    this.rootView = rootView;
    this.txtMsgAllowUsageAccessDialog = txtMsgAllowUsageAccessDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessibilityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessibilityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so root is the layout's own top view in both
    // overloads.
    View root = inflater.inflate(R.layout.accessibility_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessibilityPermissionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // With a single lookup, the throw below can only ever name txtMsgAllowUsageAccessDialog.
    missingId: {
      id = R.id.txtMsgAllowUsageAccessDialog;
      TextView txtMsgAllowUsageAccessDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgAllowUsageAccessDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AccessibilityPermissionDialogBinding((LinearLayout) rootView,
          txtMsgAllowUsageAccessDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
