/*
 * Holds typed references to the 21 required children of the activity_attention layout: frames,
 * buttons, images, linear and relative layouts, a ProgressBar, seven TextViews, an AdView from
 * Google Mobile Ads and a ViewPager. inflate builds the view tree from the resource, may attach
 * it, and passes the root to bind. bind resolves the children one by one in a fixed order and
 * calls the private constructor only when all are present. bind only stores the ad view and the
 * pager; it requests no ad and sets no adapter.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ActivityAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ffAnimation;

  @NonNull
  public final FrameLayout fmContinew;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * Declared as AppCompatButton, so bind casts the view found under iv_close to that class.
   */
  @NonNull
  public final AppCompatButton ivClose;

  /**
   * Also an AppCompatButton, resolved from iv_continew.
   */
  @NonNull
  public final AppCompatButton ivContinew;

  @NonNull
  public final ImageView ivProfile;

  /**
   * The only RelativeLayout here; bind requires the view under lv_addview to be one.
   */
  @NonNull
  public final RelativeLayout lvAddview;

  @NonNull
  public final LinearLayout lvButton;

  @NonNull
  public final LinearLayout lvMainLayout;

  @NonNull
  public final LinearLayout lvProgress;

  @NonNull
  public final LinearLayout lvTime;

  /**
   * Typed as the Google Mobile Ads AdView, which ties this class to that library being present.
   */
  @NonNull
  public final AdView mediumRectangleBannerAd;

  @NonNull
  public final ProgressBar pvTimeprogress;

  @NonNull
  public final TextView tvAppblock;

  @NonNull
  public final TextView tvBlockText;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSecondCount;

  @NonNull
  public final TextView tvSelfDelete;

  @NonNull
  public final TextView tvTime;

  /**
   * A ViewPager that the binding only holds; nothing here gives it an adapter.
   */
  @NonNull
  public final ViewPager vpCustomeAds;

  /**
   * Private: bind passes all 21 views in declaration order once each lookup has succeeded, so
   * every field is non-null from the start.
   */
  private ActivityAttentionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ffAnimation,
      @NonNull FrameLayout fmContinew, @NonNull ImageView ivAppIcon,
      @NonNull AppCompatButton ivClose, @NonNull AppCompatButton ivContinew,
      @NonNull ImageView ivProfile, @NonNull RelativeLayout lvAddview, @NonNull LinearLayout lvButton,
      @NonNull LinearLayout lvMainLayout, @NonNull LinearLayout lvProgress,
      @NonNull LinearLayout lvTime, @NonNull AdView mediumRectangleBannerAd,
      @NonNull ProgressBar pvTimeprogress, @NonNull TextView tvAppblock,
      @NonNull TextView tvBlockText, @NonNull TextView tvDelete, @NonNull TextView tvMessage,
      @NonNull TextView tvSecondCount, @NonNull TextView tvSelfDelete, @NonNull TextView tvTime,
      @NonNull ViewPager vpCustomeAds) {
    this.rootView = rootView;
    this.ffAnimation = ffAnimation;
    this.fmContinew = fmContinew;
    this.ivAppIcon = ivAppIcon;
    this.ivClose = ivClose;
    this.ivContinew = ivContinew;
    this.ivProfile = ivProfile;
    this.lvAddview = lvAddview;
    this.lvButton = lvButton;
    this.lvMainLayout = lvMainLayout;
    this.lvProgress = lvProgress;
    this.lvTime = lvTime;
    this.mediumRectangleBannerAd = mediumRectangleBannerAd;
    this.pvTimeprogress = pvTimeprogress;
    this.tvAppblock = tvAppblock;
    this.tvBlockText = tvBlockText;
    this.tvDelete = tvDelete;
    this.tvMessage = tvMessage;
    this.tvSecondCount = tvSecondCount;
    this.tvSelfDelete = tvSelfDelete;
    this.tvTime = tvTime;
    this.vpCustomeAds = vpCustomeAds;
  }

  /**
   * Returns the LinearLayout passed to bind, not lvMainLayout, which is a separate child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that on request and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookups search the root's descendants; the generic result is cast to FrameLayout here, so
      // a view of another class under this ID throws ClassCastException rather than breaking out.
      id = R.id.ffAnimation;
      FrameLayout ffAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ffAnimation == null) {
        break missingId;
      }

      id = R.id.fm_continew;
      FrameLayout fmContinew = ViewBindings.findChildViewById(rootView, id);
      if (fmContinew == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_continew;
      AppCompatButton ivContinew = ViewBindings.findChildViewById(rootView, id);
      if (ivContinew == null) {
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

      id = R.id.lv_time;
      LinearLayout lvTime = ViewBindings.findChildViewById(rootView, id);
      if (lvTime == null) {
        break missingId;
      }

      // If both the ad view and the pager were missing, only mediumRectangleBannerAd would be
      // reported, since it is checked twelfth and vp_custome_ads last.
      id = R.id.mediumRectangleBannerAd;
      AdView mediumRectangleBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (mediumRectangleBannerAd == null) {
        break missingId;
      }

      id = R.id.pv_timeprogress;
      ProgressBar pvTimeprogress = ViewBindings.findChildViewById(rootView, id);
      if (pvTimeprogress == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tv_self_delete;
      TextView tvSelfDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfDelete == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp_custome_ads;
      ViewPager vpCustomeAds = ViewBindings.findChildViewById(rootView, id);
      if (vpCustomeAds == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; the cast requires the
      // layout root to be a LinearLayout.
      return new ActivityAttentionBinding((LinearLayout) rootView, ffAnimation, fmContinew,
          ivAppIcon, ivClose, ivContinew, ivProfile, lvAddview, lvButton, lvMainLayout, lvProgress,
          lvTime, mediumRectangleBannerAd, pvTimeprogress, tvAppblock, tvBlockText, tvDelete,
          tvMessage, tvSecondCount, tvSelfDelete, tvTime, vpCustomeAds);
    }
    // id still holds the lookup that broke out; getResourceName yields package:type/entry, e.g.
    // com.elrenor.socialguardian:id/tv_time when tv_time is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
