/*
 * Shows a titleless progress dialog built from its own layout, with a message that callers can
 * change, and which cannot be dismissed by back press or outside touch.
 */
package com.elrenor.socialguardian.otherClass;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrenor.socialguardian.R;

public class CustomProgressDialog extends Dialog {
    private ProgressBar progressBar;
    private TextView textViewMessage;

    public CustomProgressDialog(Context context) {
        super(context);
        // The title feature must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_progress_dialog);

        progressBar = findViewById(R.id.progressBar);
        textViewMessage = findViewById(R.id.textViewMessage);

        setCancelable(false);
    }

    /**
     * Needs the layout to contain textViewMessage; the text can change while the dialog is
     * showing.
     */
    public void setMessage(String message) {
        textViewMessage.setText(message);
    }
}
