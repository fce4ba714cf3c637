/*
 * Gives typed access to the activity_main layout, whose root RelativeLayout is exposed both as
 * getRoot and as the fmMainlayout field. bind requires two children, container and llFooter, and
 * throws a NullPointerException naming whichever is missing first.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivityMainBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final FrameLayout container;

   /**
    * The same object as rootView: bind assigns it from a cast of the root rather than a child
    * lookup.
    */
   @NonNull
   public final RelativeLayout fmMainlayout;

   @NonNull
   public final LinearLayout llFooter;

   private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
           @NonNull RelativeLayout fmMainlayout, @NonNull LinearLayout llFooter) {
      this.rootView = rootView;
      this.container = container;
      this.fmMainlayout = fmMainlayout;
      this.llFooter = llFooter;
   }

   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_main, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityMainBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view id so a missing view can be named in the error.
      int id;
      missingId: {
         id = R.id.container;
         FrameLayout container = ViewBindings.findChildViewById(rootView, id);
         if (container == null) {
            break missingId;
         }

         // The root is the view behind this field, so no lookup is done and it cannot trigger the
         // missing-id path; only container and llFooter can, and a root that is not a
         // RelativeLayout fails here with ClassCastException.
         RelativeLayout fmMainlayout = (RelativeLayout) rootView;

         id = R.id.llFooter;
         LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
         if (llFooter == null) {
            break missingId;
         }

         return new ActivityMainBinding((RelativeLayout) rootView, container, fmMainlayout, llFooter);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
