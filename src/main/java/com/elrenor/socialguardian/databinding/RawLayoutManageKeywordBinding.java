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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

/**
 * A view binding class for the layout file {@code raw_layout_manage_keyword.xml}.
 * <p>
 * This class provides a convenient way to access the views in the layout file.
 * <p>
 * The class has 8 public fields, which correspond to the views in the layout file:
 * <ul>
 *   <li>{@code btnAppCheck}: A {@link CheckBox} view with the ID "btnAppCheck" in the layout file.</li>
 *   <li>{@code ivCheckBox}: An {@link ImageView} view with the ID "iv_check_box" in the layout file.</li>
 *   <li>{@code ivDeleteKey}: An {@link ImageView} view with the ID "iv_delete_key" in the layout file.</li>
 *   <li>{@code ivGraph}: An {@link ImageView} view with the ID "ivGraph" in the layout file.</li>
 *   <li>{@code ivWebIcon}: An {@link ImageView} view with the ID "ivWebIcon" in the layout file.</li>
 *   <li>{@code switchKeyword}: A {@link SwitchCompat} view with the ID "switchKeyword" in the layout file.</li>
 *   <li>{@code tvKeywordName}: A {@link TextView} view with the ID "tvKeywordName" in the layout file.</li>
 *   <li>{@code tvTime}: A {@link TextView} view with the ID "tvTime" in the layout file.</li>
 * </ul>
 * <p>
 * The class implements the ViewBinding interface, which provides a way to access the views in the layout file.
 * <p>
 * The class also provides static methods for inflating the layout file or binding an existing view to this class.
 */
public final class RawLayoutManageKeywordBinding implements ViewBinding {
  /**
   * The root LinearLayout for this ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CheckBox for this ViewBinding.
   */
  @NonNull
  public final CheckBox btnAppCheck;

  /**
   * The ImageView for this ViewBinding.
   */
  @NonNull
  public final ImageView ivCheckBox;

  /**
   * The ImageView for this ViewBinding.
   */
  @NonNull
  public final ImageView ivDeleteKey;

  /**
   * The ImageView for this ViewBinding.
   */
  @NonNull
  public final ImageView ivGraph;

  /**
   * The ImageView for this ViewBinding.
   */
  @NonNull
  public final ImageView ivWebIcon;

  /**
   * The SwitchCompat for this ViewBinding.
   */
  @NonNull
  public final SwitchCompat switchKeyword;

  /**
   * The TextView for this ViewBinding.
   */
  @NonNull
  public final TextView tvKeywordName;

  /**
   * The TextView for this ViewBinding.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from inflate or bind. Those two guarantee that every argument
   * is non-null.
   */
  private RawLayoutManageKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox btnAppCheck, @NonNull ImageView ivCheckBox, @NonNull ImageView ivDeleteKey,
      @NonNull ImageView ivGraph, @NonNull ImageView ivWebIcon,
      @NonNull SwitchCompat switchKeyword, @NonNull TextView tvKeywordName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAppCheck = btnAppCheck;
    this.ivCheckBox = ivCheckBox;
    this.ivDeleteKey = ivDeleteKey;
    this.ivGraph = ivGraph;
    this.ivWebIcon = ivWebIcon;
    this.switchKeyword = switchKeyword;
    this.tvKeywordName = tvKeywordName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawLayoutManageKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, so the root's LayoutParams are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawLayoutManageKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the row root itself rather than the parent. The
    // row is then added explicitly below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.raw_layout_manage_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawLayoutManageKeywordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first ID not found. The
    // lookup order here sets which view the error names, and every lookup after the missing one is
    // skipped.
    missingId: {
      id = R.id.btnAppCheck;
      CheckBox btnAppCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnAppCheck == null) {
        break missingId;
      }

      id = R.id.iv_check_box;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_delete_key;
      ImageView ivDeleteKey = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteKey == null) {
        break missingId;
      }

      id = R.id.ivGraph;
      ImageView ivGraph = ViewBindings.findChildViewById(rootView, id);
      if (ivGraph == null) {
        break missingId;
      }

      id = R.id.ivWebIcon;
      ImageView ivWebIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWebIcon == null) {
        break missingId;
      }

      id = R.id.switchKeyword;
      // The field is typed SwitchCompat. A platform Switch or other view under this ID throws
      // ClassCastException at this assignment.
      SwitchCompat switchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (switchKeyword == null) {
        break missingId;
      }

      id = R.id.tvKeywordName;
      TextView tvKeywordName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
      // succeeded.
      return new RawLayoutManageKeywordBinding((LinearLayout) rootView, btnAppCheck, ivCheckBox,
          ivDeleteKey, ivGraph, ivWebIcon, switchKeyword, tvKeywordName, tvTime);
    }
    // getResourceName returns the full package:type/entry form, so the message carries both the
    // resource type and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
