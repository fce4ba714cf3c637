/*
 * Binds a row layout that holds three CircleImageViews, two TextViews and an inner LinearLayout,
 * each typed field set once by bind. inflate creates the tree from R.layout.row_app_icon1, and
 * bind looks up each child by ID, throwing NullPointerException with the name of the first one
 * missing.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowAppIcon1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivApp11;

  @NonNull
  public final CircleImageView ivApp21;

  @NonNull
  public final CircleImageView ivApp31;

  /**
   * This field is typed as TextView, though it is named like the image fields; bind assigns the
   * view found under R.id.ivApp4_1 to this type.
   */
  @NonNull
  public final TextView ivApp41;

  @NonNull
  public final TextView ivApp51;

  @NonNull
  public final LinearLayout llBarber1;

  private RowAppIcon1Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivApp11,
      @NonNull CircleImageView ivApp21, @NonNull CircleImageView ivApp31, @NonNull TextView ivApp41,
      @NonNull TextView ivApp51, @NonNull LinearLayout llBarber1) {
    this.rootView = rootView;
    this.ivApp11 = ivApp11;
    this.ivApp21 = ivApp21;
    this.ivApp31 = ivApp31;
    this.ivApp41 = ivApp41;
    this.ivApp51 = ivApp51;
    this.llBarber1 = llBarber1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAppIcon1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAppIcon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates unattached; when attachToParent is true the root is added to parent below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.row_app_icon1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAppIcon1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The resource IDs contain underscores, while the field names drop them: ivApp1_1 becomes
      // ivApp11 and llBarber_1 becomes llBarber1.
      id = R.id.ivApp1_1;
      CircleImageView ivApp11 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp11 == null) {
        break missingId;
      }

      id = R.id.ivApp2_1;
      CircleImageView ivApp21 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp21 == null) {
        break missingId;
      }

      id = R.id.ivApp3_1;
      CircleImageView ivApp31 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp31 == null) {
        break missingId;
      }

      id = R.id.ivApp4_1;
      // The lookup result is assigned to TextView, so if the view with this ID is of another
      // class, ClassCastException is thrown here.
      TextView ivApp41 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp41 == null) {
        break missingId;
      }

      id = R.id.ivApp5_1;
      TextView ivApp51 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp51 == null) {
        break missingId;
      }

      id = R.id.llBarber_1;
      LinearLayout llBarber1 = ViewBindings.findChildViewById(rootView, id);
      if (llBarber1 == null) {
        break missingId;
      }

      // The cast means the root passed to bind must be a LinearLayout, or ClassCastException is
      // thrown.
      return new RowAppIcon1Binding((LinearLayout) rootView, ivApp11, ivApp21, ivApp31, ivApp41,
          ivApp51, llBarber1);
    }
    // This is reached only after a break, with id holding the first missing ID in lookup order;
    // getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
