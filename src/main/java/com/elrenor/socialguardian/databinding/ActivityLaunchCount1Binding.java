/*
 * Gives typed access to the views of the activity_launch_count1 layout. inflate builds the view
 * tree from that layout, optionally attaches it to a parent, and passes the root to bind. bind
 * looks up each required child view by id and hands all of them to the private constructor, so
 * each final field is set once. If any listed id is absent under the root, bind throws a
 * NullPointerException naming the first missing id rather than returning a partial binding.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivityLaunchCount1Binding implements ViewBinding {
   /**
    * The layout's top-level view, exposed through getRoot; bind casts the root it is given to
    * FrameLayout, so a root of another type fails there with ClassCastException.
    */
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final AppCompatButton btnDay;

   @NonNull
   public final AppCompatButton btnHour;

   @NonNull
   public final EditText edtHour;

   @NonNull
   public final EditText edtMinute;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final ImageView ivPrevious;

   @NonNull
   public final LinearLayout llDay;

   @NonNull
   public final LinearLayout llHour;

   @NonNull
   public final TextView tvDate;

   /**
    * tvNum0 through tvNum9 are ten separate required text views, each looked up on its own in
    * bind, so a layout missing any one of them cannot be bound.
    */
   @NonNull
   public final TextView tvNum0;

   @NonNull
   public final TextView tvNum1;

   @NonNull
   public final TextView tvNum2;

   @NonNull
   public final TextView tvNum3;

   @NonNull
   public final TextView tvNum4;

   @NonNull
   public final TextView tvNum5;

   @NonNull
   public final TextView tvNum6;

   @NonNull
   public final TextView tvNum7;

   @NonNull
   public final TextView tvNum8;

   @NonNull
   public final TextView tvNum9;

   private ActivityLaunchCount1Binding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnDay,
           @NonNull AppCompatButton btnHour, @NonNull EditText edtHour, @NonNull EditText edtMinute,
           @NonNull ImageView ivBack, @NonNull ImageView ivPrevious, @NonNull LinearLayout llDay,
           @NonNull LinearLayout llHour, @NonNull TextView tvDate, @NonNull TextView tvNum0,
           @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
           @NonNull TextView tvNum4, @NonNull TextView tvNum5, @NonNull TextView tvNum6,
           @NonNull TextView tvNum7, @NonNull TextView tvNum8, @NonNull TextView tvNum9) {
      this.rootView = rootView;
      this.btnDay = btnDay;
      this.btnHour = btnHour;
      this.edtHour = edtHour;
      this.edtMinute = edtMinute;
      this.ivBack = ivBack;
      this.ivPrevious = ivPrevious;
      this.llDay = llDay;
      this.llHour = llHour;
      this.tvDate = tvDate;
      this.tvNum0 = tvNum0;
      this.tvNum1 = tvNum1;
      this.tvNum2 = tvNum2;
      this.tvNum3 = tvNum3;
      this.tvNum4 = tvNum4;
      this.tvNum5 = tvNum5;
      this.tvNum6 = tvNum6;
      this.tvNum7 = tvNum7;
      this.tvNum8 = tvNum8;
      this.tvNum9 = tvNum9;
   }

   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityLaunchCount1Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent supplies layout params during inflation and, when attachToParent is true, is the
    * container the root is added to; passing true with a null parent makes parent.addView throw
    * NullPointerException.
    */
   @NonNull
   public static ActivityLaunchCount1Binding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false here so inflate returns the layout's own root rather than the
      // parent, which bind needs in order to cast the root and search its children; attachment is
      // done by hand just below.
      View root = inflater.inflate(R.layout.activity_launch_count1, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required view by id among rootView's children in a fixed order, and the first
    * null result breaks out of the labelled block with id still holding that view's id. For
    * example, if btnDay and btnHour are found but edtHour is not, id is R.id.edtHour when control
    * leaves the block, and the later ids are never checked.
    */
   @NonNull
   public static ActivityLaunchCount1Binding bind(@NonNull View rootView) {
      // id holds the last looked-up view id so a missing view can be named in the error.
      int id;
      missingId: {
         id = R.id.btnDay;
         AppCompatButton btnDay = ViewBindings.findChildViewById(rootView, id);
         if (btnDay == null) {
            break missingId;
         }

         id = R.id.btnHour;
         AppCompatButton btnHour = ViewBindings.findChildViewById(rootView, id);
         if (btnHour == null) {
            break missingId;
         }

         id = R.id.edtHour;
         EditText edtHour = ViewBindings.findChildViewById(rootView, id);
         if (edtHour == null) {
            break missingId;
         }

         id = R.id.edtMinute;
         EditText edtMinute = ViewBindings.findChildViewById(rootView, id);
         if (edtMinute == null) {
            break missingId;
         }

         id = R.id.ivBack;
         ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
         if (ivBack == null) {
            break missingId;
         }

         id = R.id.ivPrevious;
         ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
         if (ivPrevious == null) {
            break missingId;
         }

         id = R.id.llDay;
         LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
         if (llDay == null) {
            break missingId;
         }

         id = R.id.llHour;
         LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
         if (llHour == null) {
            break missingId;
         }

         // The tvDate field is bound to the resource id tv_date, so the field name and the id
         // differ, and any renaming has to keep this lookup matching the layout.
         id = R.id.tv_date;
         TextView tvDate = ViewBindings.findChildViewById(rootView, id);
         if (tvDate == null) {
            break missingId;
         }

         id = R.id.tvNum0;
         TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
         if (tvNum0 == null) {
            break missingId;
         }

         id = R.id.tvNum1;
         TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
         if (tvNum1 == null) {
            break missingId;
         }

         id = R.id.tvNum2;
         TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
         if (tvNum2 == null) {
            break missingId;
         }

         id = R.id.tvNum3;
         TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
         if (tvNum3 == null) {
            break missingId;
         }

         id = R.id.tvNum4;
         TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
         if (tvNum4 == null) {
            break missingId;
         }

         id = R.id.tvNum5;
         TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
         if (tvNum5 == null) {
            break missingId;
         }

         id = R.id.tvNum6;
         TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
         if (tvNum6 == null) {
            break missingId;
         }

         id = R.id.tvNum7;
         TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
         if (tvNum7 == null) {
            break missingId;
         }

         id = R.id.tvNum8;
         TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
         if (tvNum8 == null) {
            break missingId;
         }

         id = R.id.tvNum9;
         TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
         if (tvNum9 == null) {
            break missingId;
         }

         // Reached only when all nineteen child lookups succeeded; the root is not looked up but
         // cast, so it must itself be a FrameLayout.
         return new ActivityLaunchCount1Binding((FrameLayout) rootView, btnDay, btnHour, edtHour,
                 edtMinute, ivBack, ivPrevious, llDay, llHour, tvDate, tvNum0, tvNum1, tvNum2,
                 tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9);
      }
      // Turns the numeric id left by the failed lookup into its resource name in
      // package:type/entry form, so the exception message identifies which view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
