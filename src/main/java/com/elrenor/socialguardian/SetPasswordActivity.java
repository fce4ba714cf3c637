/*
 * Lets the user set a password stored as a preference under Utils.SET_PASSWORD. initUI fills the
 * new-password field with any saved value. Save requires both fields to be non-empty and equal,
 * then stores the value, hides the keyboard and closes the screen.
 */
package com.elrenor.socialguardian;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class SetPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    EditText edtNewPassword, edtConfirmPassword;
    TextView tvSave, tvCancel;
    String newPassword, confirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_passsword);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color)); // set status bar color
        initUI();
    }

    private void initUI() {
        edtNewPassword = findViewById(R.id.edtNewPassword);
        edtConfirmPassword = findViewById(R.id.edtConfirmPassword);
        tvSave = findViewById(R.id.tvSave);
        tvCancel = findViewById(R.id.tvCancel);
        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // An empty stored value leaves the field blank, so a first-time user starts with nothing
        // typed.
        if (!Utils.getPrefrence(SetPasswordActivity.this, Utils.SET_PASSWORD).equalsIgnoreCase("")) {
            edtNewPassword.setText(Utils.getPrefrence(SetPasswordActivity.this, Utils.SET_PASSWORD));
        } else
            edtNewPassword.setText("");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvSave) {
            newPassword = edtNewPassword.getText().toString();
            confirmPassword = edtConfirmPassword.getText().toString();
            // Checks run in order: an empty new password is reported first, then an empty
            // confirmation, and only then is a mismatch checked.
            if (newPassword.equals("")) {
                Toast.makeText(this, "Enter Password", Toast.LENGTH_SHORT).show();
            } else if (confirmPassword.equals("")) {
                Toast.makeText(this, "Enter Confirm Password", Toast.LENGTH_SHORT).show();
            } else {
                if (newPassword.equals(confirmPassword)) {
                    // At this point the two strings are equal, so storing the confirmation stores
                    // the new password.
                    Utils.setPrefrence(getApplicationContext(), Utils.SET_PASSWORD, confirmPassword);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edtConfirmPassword.getWindowToken(), 0);
                    finish();
                    Toast.makeText(this, "Your Password saved successfully.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Password doesn't match.", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (view.getId() == R.id.tvCancel) {
            // Cancel closes the screen without writing anything, leaving any stored password
            // unchanged.
            finish();
        }
    }
}
