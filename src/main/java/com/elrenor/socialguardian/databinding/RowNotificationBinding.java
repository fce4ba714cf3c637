/*
 * Inflates or wraps the row_notification layout and keeps typed references to a radio button and a
 * text view. Both inflate overloads inflate the layout without attaching, add it to a parent if
 * asked, and call bind. Bind looks up rbWeek and then tvWeekName, and throws a
 * NullPointerException naming the first one missing. The root must be a LinearLayout.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

/**
 * Immutable holder whose two child references and root are all non-null. It is created only
 * through bind.
 */
public final class RowNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbWeek;

    @NonNull
    public final TextView tvWeekName;

    private RowNotificationBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbWeek, @NonNull TextView tvWeekName) {
        this.rootView = rootView;
        this.rbWeek = rbWeek;
        this.tvWeekName = tvWeekName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that bind receives the row view and not the parent.
        View root = inflater.inflate(R.layout.row_notification, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowNotificationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // rbWeek is checked before tvWeekName. If both are absent, id is R.id.rbWeek when the
        // exception is raised.
        missingId: {
            id = R.id.rbWeek;
            RadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
            if (rbWeek == null) {
                break missingId;
            }

            id = R.id.tvWeekName;
            TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekName == null) {
                break missingId;
            }

            // Both children were found. The cast throws a ClassCastException if the root is not a
            // LinearLayout.
            return new RowNotificationBinding((LinearLayout) rootView, rbWeek, tvWeekName);
        }
        // Converts the failing id into its resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
