/*
 * Binds the dialog_levels layout to eleven child views: four ivLevel images, three ivTick images
 * and four llLevels LinearLayouts. Instances come only from bind, called directly or from either
 * inflate overload. bind looks up the children in declaration order and either returns a binding
 * whose fields are all non-null or throws a NullPointerException naming the first absent ID.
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

public final class DialogLevelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ivLevel images line up in count with the four llLevels layouts, while only three
   * ivTick images exist. The binding records no pairing between any of them.
   */
  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivLevel4;

  /**
   * ivTick1 to ivTick3 are separate fields; code that shows or hides one tick per level has to
   * handle the level without a tick itself.
   */
  @NonNull
  public final ImageView ivTick1;

  @NonNull
  public final ImageView ivTick2;

  @NonNull
  public final ImageView ivTick3;

  @NonNull
  public final LinearLayout llLevels1;

  @NonNull
  public final LinearLayout llLevels2;

  @NonNull
  public final LinearLayout llLevels3;

  @NonNull
  public final LinearLayout llLevels4;

  /**
   * Private, so an instance exists only after bind has found all eleven children.
   */
  private DialogLevelsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel1,
      @NonNull ImageView ivLevel2, @NonNull ImageView ivLevel3, @NonNull ImageView ivLevel4,
      @NonNull ImageView ivTick1, @NonNull ImageView ivTick2, @NonNull ImageView ivTick3,
      @NonNull LinearLayout llLevels1, @NonNull LinearLayout llLevels2,
      @NonNull LinearLayout llLevels3, @NonNull LinearLayout llLevels4) {
    this.rootView = rootView;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.ivTick1 = ivTick1;
    this.ivTick2 = ivTick2;
    this.ivTick3 = ivTick3;
    this.llLevels1 = llLevels1;
    this.llLevels2 = llLevels2;
    this.llLevels3 = llLevels3;
    this.llLevels4 = llLevels4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the LinearLayout root, not parent. Attaching
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is updated before each lookup. If ivTick2 is missing, the four ivLevel lookups and
      // ivTick1 succeed, the break leaves id as R.id.ivTick2, and the remaining five lookups are
      // skipped.
      id = R.id.ivLevel1;
      ImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.ivLevel2;
      ImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.ivLevel3;
      ImageView ivLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.ivLevel4;
      ImageView ivLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel4 == null) {
        break missingId;
      }

      id = R.id.ivTick1;
      ImageView ivTick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick1 == null) {
        break missingId;
      }

      id = R.id.ivTick2;
      ImageView ivTick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick2 == null) {
        break missingId;
      }

      id = R.id.ivTick3;
      ImageView ivTick3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick3 == null) {
        break missingId;
      }

      id = R.id.llLevels1;
      LinearLayout llLevels1 = ViewBindings.findChildViewById(rootView, id);
      if (llLevels1 == null) {
        break missingId;
      }

      id = R.id.llLevels2;
      LinearLayout llLevels2 = ViewBindings.findChildViewById(rootView, id);
      if (llLevels2 == null) {
        break missingId;
      }

      id = R.id.llLevels3;
      LinearLayout llLevels3 = ViewBindings.findChildViewById(rootView, id);
      if (llLevels3 == null) {
        break missingId;
      }

      id = R.id.llLevels4;
      LinearLayout llLevels4 = ViewBindings.findChildViewById(rootView, id);
      if (llLevels4 == null) {
        break missingId;
      }

      // All eleven children were found. The cast requires the root view to be a LinearLayout.
      return new DialogLevelsBinding((LinearLayout) rootView, ivLevel1, ivLevel2, ivLevel3,
          ivLevel4, ivTick1, ivTick2, ivTick3, llLevels1, llLevels2, llLevels3, llLevels4);
    }
    // Reached only via a break. The message reports the first missing ID in lookup order, even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
