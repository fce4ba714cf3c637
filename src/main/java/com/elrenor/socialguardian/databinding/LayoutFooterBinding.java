/*
 * Holds typed references to the footer layout's views: five ImageViews, five LinearLayouts and
 * five TextViews, named as ivX, llX and tvX for Add, Home, Setting, Statics and Strict. Callers
 * get an instance from inflate, which builds the tree from R.layout.layout_footer and passes it to
 * bind, or they call bind on a tree inflated elsewhere. bind resolves every ID once, so once an
 * instance exists each field is non-null and points into the tree returned by getRoot.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class LayoutFooterBinding implements ViewBinding {
  /**
   * This is the root of the footer tree, and bind can only store it because it casts the root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStatics;

  @NonNull
  public final ImageView ivStrict;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llStatics;

  @NonNull
  public final LinearLayout llStrict;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStatics;

  @NonNull
  public final TextView tvStrict;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private LayoutFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivHome, @NonNull ImageView ivSetting, @NonNull ImageView ivStatics,
      @NonNull ImageView ivStrict, @NonNull LinearLayout llAdd, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llStatics,
      @NonNull LinearLayout llStrict, @NonNull TextView tvAdd, @NonNull TextView tvHome,
      @NonNull TextView tvSetting, @NonNull TextView tvStatics, @NonNull TextView tvStrict) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivHome = ivHome;
    this.ivSetting = ivSetting;
    this.ivStatics = ivStatics;
    this.ivStrict = ivStrict;
    this.llAdd = llAdd;
    this.llHome = llHome;
    this.llSetting = llSetting;
    this.llStatics = llStatics;
    this.llStrict = llStrict;
    this.tvAdd = tvAdd;
    this.tvHome = tvHome;
    this.tvSetting = tvSetting;
    this.tvStatics = tvStatics;
    this.tvStrict = tvStrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false for attaching, and the root is added by hand below when
    // attachToParent is true, so parent can still supply layout params without the view being
    // attached twice.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the first ID
    // that was not found, in field order. For example, if ivAdd is present and ivHome is absent,
    // the message names ivHome. The return is reached only when all fifteen views are found.
    missingId: {
      id = R.id.ivAdd;
      // The generic result is assigned to ImageView, so a view with this ID but of another class
      // throws ClassCastException here rather than a missing-view error.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivStatics;
      ImageView ivStatics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatics == null) {
        break missingId;
      }

      id = R.id.ivStrict;
      ImageView ivStrict = ViewBindings.findChildViewById(rootView, id);
      if (ivStrict == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llStatics;
      LinearLayout llStatics = ViewBindings.findChildViewById(rootView, id);
      if (llStatics == null) {
        break missingId;
      }

      id = R.id.llStrict;
      LinearLayout llStrict = ViewBindings.findChildViewById(rootView, id);
      if (llStrict == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvStatics;
      TextView tvStatics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatics == null) {
        break missingId;
      }

      id = R.id.tvStrict;
      TextView tvStrict = ViewBindings.findChildViewById(rootView, id);
      if (tvStrict == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new LayoutFooterBinding((LinearLayout) rootView, ivAdd, ivHome, ivSetting, ivStatics,
          ivStrict, llAdd, llHome, llSetting, llStatics, llStrict, tvAdd, tvHome, tvSetting,
          tvStatics, tvStrict);
    }
    // This is reached only by a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
