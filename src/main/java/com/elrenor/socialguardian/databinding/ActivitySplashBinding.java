/*
 * Wraps the views of the activity_splash layout in one object with a RelativeLayout root, a
 * button, five ImageViews, an ImageSwitcher, a DotsIndicator, a RelativeLayout header and a
 * ViewPager. Either inflate overload creates the layout and hands its root to bind. bind finds
 * each child by id and builds an instance only when all ten are present. If any is missing, it
 * throws before any instance exists.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elrenor.socialguardian.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same view bind searched, cast to
   * RelativeLayout, so every public field lies somewhere below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView btnGetStarted;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageSwitcher ivImage;

  @NonNull
  public final ImageView ivViewImage;

  @NonNull
  public final ImageView ivVisible1;

  @NonNull
  public final ImageView ivVisible2;

  @NonNull
  public final ImageView ivVisible3;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance, and each public field refers to a view
   * bind has already found non-null.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ImageView btnGetStarted,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageSwitcher ivImage,
      @NonNull ImageView ivViewImage, @NonNull ImageView ivVisible1, @NonNull ImageView ivVisible2,
      @NonNull ImageView ivVisible3, @NonNull RelativeLayout llHeader,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnGetStarted = btnGetStarted;
    this.dotsIndicator = dotsIndicator;
    this.ivImage = ivImage;
    this.ivViewImage = ivViewImage;
    this.ivVisible1 = ivVisible1;
    this.ivVisible2 = ivVisible2;
    this.ivVisible3 = ivVisible3;
    this.llHeader = llHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. Without a parent, the root's
   * layout_ attributes have nothing to build LayoutParams for, and the root is returned detached.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false because attaching there would make it return parent instead
    // of the layout root, and bind would then search the wrong view. Passing parent still turns
    // the root's layout attributes into LayoutParams. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the block is left at the first null. At that point id holds
    // the first missing view's id, and later missing views go unreported. For example, a layout
    // lacking both ivImage and viewPager reports only ivImage.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      ImageView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageSwitcher ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivViewImage;
      ImageView ivViewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivViewImage == null) {
        break missingId;
      }

      id = R.id.ivVisible1;
      ImageView ivVisible1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVisible1 == null) {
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

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, btnContinue, btnGetStarted,
          dotsIndicator, ivImage, ivViewImage, ivVisible1, ivVisible2, ivVisible3, llHeader,
          viewPager);
    }
    // getResourceName gives the full package:type/entry name. So a missing dots indicator is
    // reported with the entry dots_indicator, the layout's id, rather than the field name
    // dotsIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
