/*
 * Binds the R.layout.fragment_setting layout to public final fields: a LinearLayout root with five
 * SwitchCompats, one ImageView, fifteen LinearLayouts and nine TextViews. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the thirty ids in a fixed order and
 * leaves at the first one not found, throwing with its resource name; only when all resolve does
 * it call the private constructor. Every field of a returned binding therefore refers to a view
 * inside the tree under getRoot.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

/**
 * The class keeps no state beyond the view references set once in the constructor, so one binding
 * belongs to exactly one inflated tree; inflating again yields a new binding with new references.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Private, with getRoot narrowing the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat enableIntroSwitch;

  @NonNull
  public final SwitchCompat enablePasswordSwitch;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final LinearLayout llBlock;

  @NonNull
  public final LinearLayout llBlockNotification;

  @NonNull
  public final LinearLayout llEnableIntro;

  @NonNull
  public final LinearLayout llEnablePassword;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llLicence;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSchedule;

  /**
   * Holds the view with id R.id.ll_selfbreak; the field name differs from the id, so searching for
   * the id name will not find this field.
   */
  @NonNull
  public final LinearLayout llSelfbreak;

  @NonNull
  public final LinearLayout llTakeabreak;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final LinearLayout llWNDialog;

  /**
   * Holds R.id.llselect_bar_line_chart; the lowercase start of the id is kept in the field name.
   */
  @NonNull
  public final LinearLayout llselectBarLineChart;

  @NonNull
  public final SwitchCompat swAvlSetting;

  @NonNull
  public final SwitchCompat swLocation;

  @NonNull
  public final SwitchCompat swUpdate;

  @NonNull
  public final TextView tvBMessage;

  /**
   * Holds R.id.tv_chart, just as tvSelfBreak and tvTakeBreak hold R.id.tv_self_break and
   * R.id.tv_take_break.
   */
  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSelfBreak;

  @NonNull
  public final TextView tvTakeBreak;

  @NonNull
  public final TextView tvWName;

  @NonNull
  public final TextView tvprofeature;

  /**
   * Parameters are positional and must follow the order used at the end of bind; fifteen of them
   * are LinearLayouts and nine are TextViews, so a swapped pair compiles silently and leaves
   * fields pointing at the wrong views.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat enableIntroSwitch, @NonNull SwitchCompat enablePasswordSwitch,
      @NonNull ImageView ivPro, @NonNull LinearLayout llBlock,
      @NonNull LinearLayout llBlockNotification, @NonNull LinearLayout llEnableIntro,
      @NonNull LinearLayout llEnablePassword, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llLicence, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llSchedule, @NonNull LinearLayout llSelfbreak,
      @NonNull LinearLayout llTakeabreak, @NonNull LinearLayout llUpgrade,
      @NonNull LinearLayout llWNDialog, @NonNull LinearLayout llselectBarLineChart,
      @NonNull SwitchCompat swAvlSetting, @NonNull SwitchCompat swLocation,
      @NonNull SwitchCompat swUpdate, @NonNull TextView tvBMessage, @NonNull TextView tvChart,
      @NonNull TextView tvClock, @NonNull TextView tvIntro, @NonNull TextView tvPassword,
      @NonNull TextView tvSelfBreak, @NonNull TextView tvTakeBreak, @NonNull TextView tvWName,
      @NonNull TextView tvprofeature) {
    this.rootView = rootView;
    this.enableIntroSwitch = enableIntroSwitch;
    this.enablePasswordSwitch = enablePasswordSwitch;
    this.ivPro = ivPro;
    this.llBlock = llBlock;
    this.llBlockNotification = llBlockNotification;
    this.llEnableIntro = llEnableIntro;
    this.llEnablePassword = llEnablePassword;
    this.llInvite = llInvite;
    this.llLicence = llLicence;
    this.llLogout = llLogout;
    this.llPassword = llPassword;
    this.llPrivacy = llPrivacy;
    this.llSchedule = llSchedule;
    this.llSelfbreak = llSelfbreak;
    this.llTakeabreak = llTakeabreak;
    this.llUpgrade = llUpgrade;
    this.llWNDialog = llWNDialog;
    this.llselectBarLineChart = llselectBarLineChart;
    this.swAvlSetting = swAvlSetting;
    this.swLocation = swLocation;
    this.swUpdate = swUpdate;
    this.tvBMessage = tvBMessage;
    this.tvChart = tvChart;
    this.tvClock = tvClock;
    this.tvIntro = tvIntro;
    this.tvPassword = tvPassword;
    this.tvSelfBreak = tvSelfBreak;
    this.tvTakeBreak = tvTakeBreak;
    this.tvWName = tvWName;
    this.tvprofeature = tvprofeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent is given, so the root's layout_*
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; passing true would make inflate return parent, and
    // the cast in bind would then act on the wrong view. parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, in which case parent must not be null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an already inflated fragment_setting tree; bind creates no views
   * and only looks them up under it, so it can also wrap a tree inflated elsewhere.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Each step records the id before the lookup, so that after a break id names exactly the view
    // that was not found; the name is resolved once, outside the block, and only on failure.
    missingId: {
      id = R.id.enableIntroSwitch;
      // findChildViewById is generic, so the assignment fixes the type; an id that exists on a
      // view of another type fails here with ClassCastException rather than with the missing-view
      // message.
      SwitchCompat enableIntroSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableIntroSwitch == null) {
        break missingId;
      }

      id = R.id.enablePasswordSwitch;
      SwitchCompat enablePasswordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enablePasswordSwitch == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.llBlock;
      LinearLayout llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.llBlockNotification;
      LinearLayout llBlockNotification = ViewBindings.findChildViewById(rootView, id);
      if (llBlockNotification == null) {
        break missingId;
      }

      id = R.id.llEnableIntro;
      LinearLayout llEnableIntro = ViewBindings.findChildViewById(rootView, id);
      if (llEnableIntro == null) {
        break missingId;
      }

      id = R.id.llEnablePassword;
      LinearLayout llEnablePassword = ViewBindings.findChildViewById(rootView, id);
      if (llEnablePassword == null) {
        break missingId;
      }

      id = R.id.llInvite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.llLicence;
      LinearLayout llLicence = ViewBindings.findChildViewById(rootView, id);
      if (llLicence == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llSchedule;
      LinearLayout llSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
        break missingId;
      }

      id = R.id.ll_selfbreak;
      LinearLayout llSelfbreak = ViewBindings.findChildViewById(rootView, id);
      if (llSelfbreak == null) {
        break missingId;
      }

      id = R.id.ll_takeabreak;
      LinearLayout llTakeabreak = ViewBindings.findChildViewById(rootView, id);
      if (llTakeabreak == null) {
        break missingId;
      }

      id = R.id.llUpgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.llWNDialog;
      LinearLayout llWNDialog = ViewBindings.findChildViewById(rootView, id);
      if (llWNDialog == null) {
        break missingId;
      }

      id = R.id.llselect_bar_line_chart;
      LinearLayout llselectBarLineChart = ViewBindings.findChildViewById(rootView, id);
      if (llselectBarLineChart == null) {
        break missingId;
      }

      id = R.id.swAvlSetting;
      SwitchCompat swAvlSetting = ViewBindings.findChildViewById(rootView, id);
      if (swAvlSetting == null) {
        break missingId;
      }

      id = R.id.swLocation;
      SwitchCompat swLocation = ViewBindings.findChildViewById(rootView, id);
      if (swLocation == null) {
        break missingId;
      }

      id = R.id.swUpdate;
      SwitchCompat swUpdate = ViewBindings.findChildViewById(rootView, id);
      if (swUpdate == null) {
        break missingId;
      }

      id = R.id.tvBMessage;
      TextView tvBMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBMessage == null) {
        break missingId;
      }

      id = R.id.tv_chart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tvClock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_self_break;
      TextView tvSelfBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfBreak == null) {
        break missingId;
      }

      id = R.id.tv_take_break;
      TextView tvTakeBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeBreak == null) {
        break missingId;
      }

      id = R.id.tvWName;
      TextView tvWName = ViewBindings.findChildViewById(rootView, id);
      if (tvWName == null) {
        break missingId;
      }

      id = R.id.tvprofeature;
      TextView tvprofeature = ViewBindings.findChildViewById(rootView, id);
      if (tvprofeature == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout, even though every child was found.
      return new FragmentSettingBinding((LinearLayout) rootView, enableIntroSwitch,
          enablePasswordSwitch, ivPro, llBlock, llBlockNotification, llEnableIntro,
          llEnablePassword, llInvite, llLicence, llLogout, llPassword, llPrivacy, llSchedule,
          llSelfbreak, llTakeabreak, llUpgrade, llWNDialog, llselectBarLineChart, swAvlSetting,
          swLocation, swUpdate, tvBMessage, tvChart, tvClock, tvIntro, tvPassword, tvSelfBreak,
          tvTakeBreak, tvWName, tvprofeature);
    }
    // The message uses the resource name rather than the int so the failing view can be found in
    // the layout. Only the first missing view is named, even if later ones are also absent: with
    // tvIntro and tvWName both missing, the exception names tvIntro, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
