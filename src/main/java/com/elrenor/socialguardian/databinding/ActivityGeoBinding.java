/*
 * Binds the activity_geo layout to one object that holds its RelativeLayout root and the single
 * banner AdView inside it. Both inflate overloads end in bind, so a freshly inflated layout and an
 * existing root view go through the same lookup. If the AdView cannot be found, bind throws a
 * NullPointerException that names the missing id.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.elrenor.socialguardian.R;

public final class ActivityGeoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView mediumRectangleBannerAd;

  private ActivityGeoBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView mediumRectangleBannerAd) {
    this.rootView = rootView;
    this.mediumRectangleBannerAd = mediumRectangleBannerAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params for the root
    // from it without adding the root. The addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_geo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mediumRectangleBannerAd;
      AdView mediumRectangleBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (mediumRectangleBannerAd == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGeoBinding((RelativeLayout) rootView, mediumRectangleBannerAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
