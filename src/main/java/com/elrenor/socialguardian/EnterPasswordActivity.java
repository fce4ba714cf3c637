package com.elrenor.socialguardian;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Asks for the app password at launch (started by SplashActivity when SET_PASSWORD is set). A
 * match continues Splash's route; cancel or back leaves the app.
 */
public class EnterPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    EditText edtNewPassword, edtConfirmPassword;
    TextView tvConfirm, tvCancel;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_password);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));
        initUI();
    }

    private void initUI() {
        edtNewPassword = findViewById(R.id.edtNewPassword);
        edtConfirmPassword = findViewById(R.id.edtConfirmPassword);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvCancel = findViewById(R.id.tvCancel);
        // Only one field is needed to enter the password.
        edtConfirmPassword.setVisibility(View.GONE);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvConfirm) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            String password = edtNewPassword.getText().toString();
            if (password.equals("")) {
                Toast.makeText(this, "Enter Password", Toast.LENGTH_SHORT).show();
            } else if (password.equals(Utils.getPrefrence(getApplicationContext(), Utils.SET_PASSWORD))) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtNewPassword.getWindowToken(), 0);
                openApp();
            } else {
                Toast.makeText(this, "Wrong Password", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.tvCancel) {
            finishAffinity();
        }
    }

    /**
     * Same routing as SplashActivity.onResume after the password branch. The new task replaces
     * Splash, which is still under this screen.
     */
    private void openApp() {
        Intent intent;
        if (Utils.getPrefrence(getApplicationContext(), Utils.OPEN_APP).equals("true")) {
            intent = new Intent(EnterPasswordActivity.this, AttentionActivity.class);
        } else {
            intent = new Intent(EnterPasswordActivity.this, DashboardActivity.class);
            Utils.setPrefrence_boolean(getApplicationContext(), Utils.ON_PERMISION, true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the app instead of returning to Splash, which would ask again.
        finishAffinity();
    }
}
