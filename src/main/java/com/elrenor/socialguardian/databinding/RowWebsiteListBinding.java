/*
 * Gives typed access to the views of the row_website_list layout: a more icon, an on/off switch
 * and two text views for a site. Both inflate methods build the layout and hand its root to bind.
 * bind resolves each child by id and constructs the binding, or throws on the first absent view.
 * lvMainLayout is not looked up; it is the root itself, cast to LinearLayout.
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

public final class RowWebsiteListBinding implements ViewBinding {
  /**
   * Top-level LinearLayout, shared with lvMainLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lvMainLayout;

  @NonNull
  public final SwitchCompat swOnOff;

  @NonNull
  public final TextView tvWebsiteurl;

  @NonNull
  public final TextView tvwebsiteName;

  /**
   * Private, so that only bind creates instances, after its checks.
   */
  private RowWebsiteListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout lvMainLayout, @NonNull SwitchCompat swOnOff,
      @NonNull TextView tvWebsiteurl, @NonNull TextView tvwebsiteName) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.lvMainLayout = lvMainLayout;
    this.swOnOff = swOnOff;
    this.tvWebsiteurl = tvWebsiteurl;
    this.tvwebsiteName = tvwebsiteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWebsiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWebsiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView below is called on it; false
    // keeps the inflater from attaching during inflation.
    View root = inflater.inflate(R.layout.row_website_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWebsiteListBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The same object as the root, so this cast throws ClassCastException if the root is another
      // view type, before the remaining lookups run.
      LinearLayout lvMainLayout = (LinearLayout) rootView;

      id = R.id.swOnOff;
      SwitchCompat swOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swOnOff == null) {
        break missingId;
      }

      // The resource is named tv_websiteurl while the field is tvWebsiteurl, so an error from this
      // lookup shows the resource spelling.
      id = R.id.tv_websiteurl;
      TextView tvWebsiteurl = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteurl == null) {
        break missingId;
      }

      id = R.id.tvwebsiteName;
      TextView tvwebsiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvwebsiteName == null) {
        break missingId;
      }

      return new RowWebsiteListBinding((LinearLayout) rootView, ivMore, lvMainLayout, swOnOff,
          tvWebsiteurl, tvwebsiteName);
    }
    // Runs only after a break, with id set to the first missing view; a lookup order of ivMore,
    // swOnOff, tv_websiteurl, tvwebsiteName decides which one is named when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
