/*
 * Collects typed references to the fourteen child views of web_overlay_layout, whose root is a
 * LinearLayout. The children are layout containers, image views, a button, an AdView banner, text
 * views and a ViewPager. The binding only finds views and sets no text, listeners, adapters or ad
 * requests. Both inflate overloads funnel into bind, which finds the children in field order. bind
 * throws a NullPointerException naming the first missing one, so the constructor only ever
 * receives non-null views.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.elrenor.socialguardian.R;

public final class WebOverlayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ffAnimation;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * Declared as an AppCompatButton, so the view with id iv_close must be an AppCompatButton or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatButton ivClose;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RelativeLayout lvAddview;

  @NonNull
  public final LinearLayout lvButton;

  @NonNull
  public final LinearLayout lvMainLayout;

  @NonNull
  public final LinearLayout lvProgress;

  /**
   * Banner view from the Google Mobile Ads SDK. The binding only stores the reference and never
   * requests or loads an ad.
   */
  @NonNull
  public final AdView mediumRectangleBannerAd;

  @NonNull
  public final TextView tvAppblock;

  @NonNull
  public final TextView tvBlockText;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSecondCount;

  /**
   * Stored as found, and bind attaches no adapter to this ViewPager.
   */
  @NonNull
  public final ViewPager vpCustomeAds;

  private WebOverlayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ffAnimation, @NonNull ImageView ivAppIcon,
      @NonNull AppCompatButton ivClose, @NonNull ImageView ivProfile,
      @NonNull RelativeLayout lvAddview, @NonNull LinearLayout lvButton,
      @NonNull LinearLayout lvMainLayout, @NonNull LinearLayout lvProgress,
      @NonNull AdView mediumRectangleBannerAd, @NonNull TextView tvAppblock,
      @NonNull TextView tvBlockText, @NonNull TextView tvMessage, @NonNull TextView tvSecondCount,
      @NonNull ViewPager vpCustomeAds) {
    this.rootView = rootView;
    this.ffAnimation = ffAnimation;
    this.ivAppIcon = ivAppIcon;
    this.ivClose = ivClose;
    this.ivProfile = ivProfile;
    this.lvAddview = lvAddview;
    this.lvButton = lvButton;
    this.lvMainLayout = lvMainLayout;
    this.lvProgress = lvProgress;
    this.mediumRectangleBannerAd = mediumRectangleBannerAd;
    this.tvAppblock = tvAppblock;
    this.tvBlockText = tvBlockText;
    this.tvMessage = tvMessage;
    this.tvSecondCount = tvSecondCount;
    this.vpCustomeAds = vpCustomeAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated overlay root rather than parent. If attachToParent is
    // true, the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.web_overlay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebOverlayLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Fourteen lookups run in the order of the fields. For example, if every view up to tvMessage
    // is found but tv_second_count is not, id is R.id.tv_second_count on exit and vp_custome_ads
    // is not searched.
    missingId: {
      id = R.id.ffAnimation;
      FrameLayout ffAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ffAnimation == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // A view with this id but of a different class makes the typed assignment throw
      // ClassCastException instead of taking the missing-view path.
      AppCompatButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lv_addview;
      RelativeLayout lvAddview = ViewBindings.findChildViewById(rootView, id);
      if (lvAddview == null) {
        break missingId;
      }

      id = R.id.lv_button;
      LinearLayout lvButton = ViewBindings.findChildViewById(rootView, id);
      if (lvButton == null) {
        break missingId;
      }

      id = R.id.lv_main_layout;
      LinearLayout lvMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvMainLayout == null) {
        break missingId;
      }

      id = R.id.lv_progress;
      LinearLayout lvProgress = ViewBindings.findChildViewById(rootView, id);
      if (lvProgress == null) {
        break missingId;
      }

      id = R.id.mediumRectangleBannerAd;
      // This lookup only checks that the AdView is present in the tree, and no ad settings are
      // read here.
      AdView mediumRectangleBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (mediumRectangleBannerAd == null) {
        break missingId;
      }

      id = R.id.tv_appblock;
      TextView tvAppblock = ViewBindings.findChildViewById(rootView, id);
      if (tvAppblock == null) {
        break missingId;
      }

      id = R.id.tv_block_text;
      TextView tvBlockText = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_second_count;
      TextView tvSecondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCount == null) {
        break missingId;
      }

      id = R.id.vp_custome_ads;
      ViewPager vpCustomeAds = ViewBindings.findChildViewById(rootView, id);
      if (vpCustomeAds == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and rootView must be a
      // LinearLayout for the cast to succeed.
      return new WebOverlayLayoutBinding((LinearLayout) rootView, ffAnimation, ivAppIcon, ivClose,
          ivProfile, lvAddview, lvButton, lvMainLayout, lvProgress, mediumRectangleBannerAd,
          tvAppblock, tvBlockText, tvMessage, tvSecondCount, vpCustomeAds);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
