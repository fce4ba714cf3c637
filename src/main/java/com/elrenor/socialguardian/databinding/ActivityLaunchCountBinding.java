/*
 * Gives typed access to the views of the activity_launch_count layout, including a save button
 * alongside the day and hour controls, two edit fields and ten number text views. inflate creates
 * the view tree, optionally adds it to a parent, and then calls bind. bind resolves every required
 * child by id before constructing the binding, so callers only ever receive an instance whose
 * fields all refer to real views. A layout lacking any listed id makes bind throw a
 * NullPointerException carrying that id's resource name.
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

public final class ActivityLaunchCountBinding implements ViewBinding {
   /**
    * Held privately and returned by getRoot; it is the very view passed to bind, cast to
    * FrameLayout.
    */
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final AppCompatButton btnDay;

   @NonNull
   public final AppCompatButton btnHour;

   /**
    * btnSave is as mandatory as every other field; a layout without this id fails in bind at the
    * btnSave lookup, before edtHour and the later views are searched.
    */
   @NonNull
   public final AppCompatButton btnSave;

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

   /**
    * Only bind calls this, after confirming every argument is non-null, so the twenty view fields
    * plus rootView are never null once constructed.
    */
   private ActivityLaunchCountBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnDay,
           @NonNull AppCompatButton btnHour, @NonNull AppCompatButton btnSave,
           @NonNull EditText edtHour, @NonNull EditText edtMinute, @NonNull ImageView ivBack,
           @NonNull ImageView ivPrevious, @NonNull LinearLayout llDay, @NonNull LinearLayout llHour,
           @NonNull TextView tvDate, @NonNull TextView tvNum0, @NonNull TextView tvNum1,
           @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
           @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvNum7,
           @NonNull TextView tvNum8, @NonNull TextView tvNum9) {
      this.rootView = rootView;
      this.btnDay = btnDay;
      this.btnHour = btnHour;
      this.btnSave = btnSave;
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

   /**
    * Narrows the ViewBinding return type to FrameLayout, the type bind checks the root against.
    */
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with no parent, so the returned root is detached and the caller must place getRoot()
    * into a window or container itself.
    */
   @NonNull
   public static ActivityLaunchCountBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent is used for layout params during inflation and, only when attachToParent is true,
    * as the container to add to; true with a null parent throws NullPointerException at addView.
    */
   @NonNull
   public static ActivityLaunchCountBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps inflate from returning the parent; the root returned here is what bind
      // expects, and attaching, if requested, happens on the next lines.
      View root = inflater.inflate(R.layout.activity_launch_count, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Each view is looked up among rootView's children in the order written, and the first missing
    * one ends the labelled block with id set to its id. For example, if btnDay, btnHour and
    * btnSave exist but edtHour does not, only R.id.edtHour is reported and edtMinute onward are
    * not searched.
    */
   @NonNull
   public static ActivityLaunchCountBinding bind(@NonNull View rootView) {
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

         id = R.id.btnSave;
         AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
         if (btnSave == null) {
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

         // The field tvDate maps to the id tv_date; the names differ, so both sides must stay
         // matched when either is renamed.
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

         // Runs only after all twenty lookups returned views; the cast requires the root to be a
         // FrameLayout and throws ClassCastException otherwise.
         return new ActivityLaunchCountBinding((FrameLayout) rootView, btnDay, btnHour, btnSave,
                 edtHour, edtMinute, ivBack, ivPrevious, llDay, llHour, tvDate, tvNum0, tvNum1,
                 tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9);
      }
      // Resolves the numeric id left by the failing lookup to its resource name so the exception
      // message says which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
