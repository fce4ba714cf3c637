/*
 * Gives typed access to the activity_manage_keyword layout: an edit field, four images and icons,
 * two linear layouts, a RecyclerView and four text views under a FrameLayout root. inflate creates
 * the view tree, optionally attaches it to a parent, then calls bind, which resolves every
 * required view by id before building the binding. If any listed id is absent among the root's
 * children, bind throws a NullPointerException with that id's resource name instead of returning a
 * partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivityManageKeywordBinding implements ViewBinding {
   /**
    * Returned by getRoot; bind obtains it by casting the root it receives, so the layout's
    * top-level view must be a FrameLayout.
    */
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final EditText edtAddKeyword;

   @NonNull
   public final ImageView imageNoKeywordAdd;

   @NonNull
   public final ImageView ivAddKeyword;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final LinearLayout llKeywordList;

   @NonNull
   public final LinearLayout llNoKeywordList;

   @NonNull
   public final RecyclerView rvAddedKeyword;

   @NonNull
   public final TextView tvActivate;

   @NonNull
   public final TextView tvNoData;

   @NonNull
   public final TextView tvPause;

   @NonNull
   public final TextView tvSave;

   /**
    * Private, so bind is the only way to obtain an instance, and bind passes only views it has
    * already checked for null.
    */
   private ActivityManageKeywordBinding(@NonNull FrameLayout rootView,
           @NonNull EditText edtAddKeyword, @NonNull ImageView imageNoKeywordAdd,
           @NonNull ImageView ivAddKeyword, @NonNull ImageView ivBack,
           @NonNull LinearLayout llKeywordList, @NonNull LinearLayout llNoKeywordList,
           @NonNull RecyclerView rvAddedKeyword, @NonNull TextView tvActivate,
           @NonNull TextView tvNoData, @NonNull TextView tvPause, @NonNull TextView tvSave) {
      this.rootView = rootView;
      this.edtAddKeyword = edtAddKeyword;
      this.imageNoKeywordAdd = imageNoKeywordAdd;
      this.ivAddKeyword = ivAddKeyword;
      this.ivBack = ivBack;
      this.llKeywordList = llKeywordList;
      this.llNoKeywordList = llNoKeywordList;
      this.rvAddedKeyword = rvAddedKeyword;
      this.tvActivate = tvActivate;
      this.tvNoData = tvNoData;
      this.tvPause = tvPause;
      this.tvSave = tvSave;
   }

   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityManageKeywordBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent gives layout params during inflation and is the container the root is added to only
    * when attachToParent is true; true with a null parent throws NullPointerException at addView.
    */
   @NonNull
   public static ActivityManageKeywordBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the call returns the layout's own root, not the parent; bind
      // needs that root to search its children and cast it.
      View root = inflater.inflate(R.layout.activity_manage_keyword, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up the eleven required views among rootView's children in the order written, and the
    * first null breaks out of the labelled block with id still naming that view. For example, if
    * edtAddKeyword and imageNoKeywordAdd are present but ivAddKeyword is absent, the error names
    * ivAddKeyword and ivBack onward are not searched.
    */
   @NonNull
   public static ActivityManageKeywordBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view id so a missing view can be named in the error.
      int id;
      missingId: {
         id = R.id.edtAddKeyword;
         EditText edtAddKeyword = ViewBindings.findChildViewById(rootView, id);
         if (edtAddKeyword == null) {
            break missingId;
         }

         id = R.id.imageNoKeywordAdd;
         ImageView imageNoKeywordAdd = ViewBindings.findChildViewById(rootView, id);
         if (imageNoKeywordAdd == null) {
            break missingId;
         }

         id = R.id.ivAddKeyword;
         ImageView ivAddKeyword = ViewBindings.findChildViewById(rootView, id);
         if (ivAddKeyword == null) {
            break missingId;
         }

         id = R.id.ivBack;
         ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
         if (ivBack == null) {
            break missingId;
         }

         id = R.id.llKeywordList;
         LinearLayout llKeywordList = ViewBindings.findChildViewById(rootView, id);
         if (llKeywordList == null) {
            break missingId;
         }

         id = R.id.llNoKeywordList;
         LinearLayout llNoKeywordList = ViewBindings.findChildViewById(rootView, id);
         if (llNoKeywordList == null) {
            break missingId;
         }

         // The RecyclerView is located like the plain views; this lookup does not give it an
         // adapter or layout manager.
         id = R.id.rvAddedKeyword;
         RecyclerView rvAddedKeyword = ViewBindings.findChildViewById(rootView, id);
         if (rvAddedKeyword == null) {
            break missingId;
         }

         id = R.id.tvActivate;
         TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
         if (tvActivate == null) {
            break missingId;
         }

         id = R.id.tvNoData;
         TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
         if (tvNoData == null) {
            break missingId;
         }

         id = R.id.tvPause;
         TextView tvPause = ViewBindings.findChildViewById(rootView, id);
         if (tvPause == null) {
            break missingId;
         }

         id = R.id.tvSave;
         TextView tvSave = ViewBindings.findChildViewById(rootView, id);
         if (tvSave == null) {
            break missingId;
         }

         // Reached only after all eleven lookups succeeded; the cast throws ClassCastException if
         // the root is not a FrameLayout.
         return new ActivityManageKeywordBinding((FrameLayout) rootView, edtAddKeyword,
                 imageNoKeywordAdd, ivAddKeyword, ivBack, llKeywordList, llNoKeywordList,
                 rvAddedKeyword, tvActivate, tvNoData, tvPause, tvSave);
      }
      // Turns the id left by the failed lookup into its resource name so the exception message
      // identifies the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
