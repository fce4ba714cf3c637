/*
 * Binds the row_splash_pager layout, whose required views are four ImageViews under a LinearLayout
 * root. inflate builds the layout from a LayoutInflater and passes the root to bind. bind finds
 * each image by id in a fixed order and builds the instance only when all four are present.
 * Otherwise it throws with the name of the first missing id.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class RowSplashPagerBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBVisible;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVisible2;

  @NonNull
  public final ImageView ivVisible3;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private RowSplashPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBVisible,
      @NonNull ImageView ivImage, @NonNull ImageView ivVisible2, @NonNull ImageView ivVisible3) {
    this.rootView = rootView;
    this.ivBVisible = ivBVisible;
    this.ivImage = ivImage;
    this.ivVisible2 = ivVisible2;
    this.ivVisible3 = ivVisible3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSplashPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSplashPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that a null parent is accepted here; the parent is needed
    // only when attachToParent is true, for addView.
    View root = inflater.inflate(R.layout.row_splash_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSplashPagerBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in 'id' for the error below.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id pointing at the view that
      // could not be found.
      id = R.id.ivBVisible;
      ImageView ivBVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivBVisible == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivVisible2;
      ImageView ivVisible2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVisible2 == null) {
        break missingId;
      }

      id = R.id.ivVisible3;
      ImageView ivVisible3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVisible3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after the four
      // image lookups.
      return new RowSplashPagerBinding((LinearLayout) rootView, ivBVisible, ivImage, ivVisible2,
          ivVisible3);
    }
    // For example, if ivBVisible and ivImage are found but ivVisible2 is not, id is still
    // R.id.ivVisible2 and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
