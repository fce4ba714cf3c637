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

/**
 * ViewBinding for the layout file {@code row_app_icon2.xml}.
 * <p>
 * This class is used to bind the views defined in the layout file to the properties of this class.
 * The views are accessed through their corresponding IDs defined in the layout file.
 * <p>
 * The constructor of {@code RowAppIcon2Binding} is private.
 * Instead, use the static {@code inflate} method to create a new instance of this class.
 * The {@code inflate} method inflates the layout file and returns a new {@code RowAppIcon2Binding} instance.
 * <p>
 * The {@code bind} method can also be used to create a new {@code RowAppIcon2Binding} instance by binding a
 * {@code View} object that represents the layout file.
 * <p>
 * The images and text views are identified by their IDs in the layout file.
 * The {@code ivApp1}, {@code ivApp2}, and {@code ivApp3} properties represent the circular images,
 * while the {@code ivApp4} and {@code ivApp5} properties represent the text views.
 * The {@code llBarber} property represents a LinearLayout inside the row.
 */
public final class RowAppIcon2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivApp1;

  @NonNull
  public final CircleImageView ivApp2;

  @NonNull
  public final CircleImageView ivApp3;

  @NonNull
  public final TextView ivApp4;

  @NonNull
  public final TextView ivApp5;

  @NonNull
  public final LinearLayout llBarber;

  /**
   * The three CircleImageView parameters and the two TextView parameters are each interchangeable
   * by type. Their order must match the call in bind, or views would be bound to the wrong fields
   * without a compile error.
   */
  private RowAppIcon2Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivApp1,
      @NonNull CircleImageView ivApp2, @NonNull CircleImageView ivApp3, @NonNull TextView ivApp4,
      @NonNull TextView ivApp5, @NonNull LinearLayout llBarber) {
    this.rootView = rootView;
    this.ivApp1 = ivApp1;
    this.ivApp2 = ivApp2;
    this.ivApp3 = ivApp3;
    this.ivApp4 = ivApp4;
    this.ivApp5 = ivApp5;
    this.llBarber = llBarber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAppIcon2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root. The root's layout
    // attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAppIcon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the row root and not the parent. The explicit add
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_app_icon2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAppIcon2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the latest lookup. After a break it names the first missing view,
    // so if both ivApp2 and llBarber are absent, the error reports ivApp2.
    missingId: {
      id = R.id.ivApp1;
      CircleImageView ivApp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp1 == null) {
        break missingId;
      }

      id = R.id.ivApp2;
      CircleImageView ivApp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp2 == null) {
        break missingId;
      }

      id = R.id.ivApp3;
      CircleImageView ivApp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp3 == null) {
        break missingId;
      }

      id = R.id.ivApp4;
      // The field is typed TextView despite its prefix. Another view type under this ID throws
      // ClassCastException at this assignment.
      TextView ivApp4 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp4 == null) {
        break missingId;
      }

      id = R.id.ivApp5;
      TextView ivApp5 = ViewBindings.findChildViewById(rootView, id);
      if (ivApp5 == null) {
        break missingId;
      }

      id = R.id.llBarber;
      LinearLayout llBarber = ViewBindings.findChildViewById(rootView, id);
      if (llBarber == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException after all six lookups succeeded.
      return new RowAppIcon2Binding((LinearLayout) rootView, ivApp1, ivApp2, ivApp3, ivApp4, ivApp5,
          llBarber);
    }
    // Only a break reaches here, so the message always names exactly one missing ID, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
