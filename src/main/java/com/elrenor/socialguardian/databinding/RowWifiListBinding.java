/*
 * Binds the row_wifi_list layout to a CheckBox, an ImageView and a TextView under a LinearLayout
 * root. An inflate method creates the view tree and passes it to bind, or a caller binds an
 * existing root directly. bind finds the three children in a fixed order and builds the instance
 * only when all are present. Otherwise it reports the first missing id.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class RowWifiListBinding implements ViewBinding {
  /**
   * Root view for getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkWifi;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final TextView tvWName;

  private RowWifiListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkWifi,
      @NonNull ImageView ivCheckBox, @NonNull TextView tvWName) {
    this.rootView = rootView;
    this.chkWifi = chkWifi;
    this.ivCheckBox = ivCheckBox;
    this.tvWName = tvWName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it is attached below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWifiListBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in 'id' for the error below.
    int id;
    missingId: {
      // The id is set before each search, so a failed search leaves it naming the view that was
      // looked for.
      id = R.id.chkWifi;
      CheckBox chkWifi = ViewBindings.findChildViewById(rootView, id);
      if (chkWifi == null) {
        break missingId;
      }

      // The resource is iv_check_box while the field is ivCheckBox, so an error here shows the
      // snake_case name.
      id = R.id.iv_check_box;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.tvWName;
      TextView tvWName = ViewBindings.findChildViewById(rootView, id);
      if (tvWName == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RowWifiListBinding((LinearLayout) rootView, chkWifi, ivCheckBox, tvWName);
    }
    // For example, if chkWifi is found but iv_check_box is not, the message carries the resource
    // name of R.id.iv_check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
