/*
 * Inflates or wraps the activity_set_website layout and exposes two EditTexts and two TextViews
 * under a LinearLayout root. Both inflate overloads delegate to bind, which resolves the four ids
 * in order. It either returns a binding with every field set or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

public final class ActivitySetWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtWebname;

  @NonNull
  public final EditText edtWeburl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind calls it only after all four lookups return non-null views, which keeps every
   * public field non-null.
   */
  private ActivitySetWebsiteBinding(@NonNull LinearLayout rootView, @NonNull EditText edtWebname,
      @NonNull EditText edtWeburl, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtWebname = edtWebname;
    this.edtWeburl = edtWeburl;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; addView then attaches it when
    // asked, and needs parent non-null in that case.
    View root = inflater.inflate(R.layout.activity_set_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWebsiteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.edtWebname;
      EditText edtWebname = ViewBindings.findChildViewById(rootView, id);
      if (edtWebname == null) {
        break missingId;
      }

      id = R.id.edtWeburl;
      EditText edtWeburl = ViewBindings.findChildViewById(rootView, id);
      if (edtWeburl == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different type throws ClassCastException instead
      // of the missing-view error.
      return new ActivitySetWebsiteBinding((LinearLayout) rootView, edtWebname, edtWeburl, tvCancel,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
