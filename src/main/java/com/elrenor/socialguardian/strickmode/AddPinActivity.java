/*
 * Lets the user type a PIN on an on-screen keypad and, after a confirmation dialog, store it in
 * preferences. Digit taps append to the `flag` buffer and copy it into the PinView. The back icon
 * removes the last character from both. onCreate first loads any saved PIN into both, so new
 * digits continue from it. Saving writes the PIN under Utils.PIN_CHANGE, sets PIN_CHANGE_BO to
 * "true" and BAT_CHARGE to "false", then closes the screen, while onResume sends the user to
 * AttentionActivity whenever the "open_app" preference is "true".
 */
package com.elrenor.socialguardian.strickmode;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.chaos.view.PinView;
import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;

import java.util.Objects;

public class AddPinActivity extends AppCompatActivity implements View.OnClickListener {

    PinView edtPinView;
    ImageView ivBack,ivPrevious;
    TextView tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNum0;

    /**
     * Digits typed so far. Every keypad branch appends to it and then pushes it into edtPinView,
     * so it has to stay equal to the view's text or the next digit would rebuild a different PIN.
     */
    String flag = "";

    AppCompatButton btnSave;
    /**
     * Time of the last accepted Save tap, in SystemClock.elapsedRealtime milliseconds, used to
     * drop taps that come faster than Utils.CLICK_EVENT_DELAY.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pin);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));
        // initUI has to run before listeners() and before the preference check below, because both
        // use the views it looks up.
        initUI();
        listeners();

        // A stored PIN is put into both the buffer and the view, so a digit typed now goes after
        // the old PIN; with stored "12", tapping 3 shows "123".
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.PIN_CHANGE))) {
            flag = Utils.getPrefrence(getApplicationContext(), Utils.PIN_CHANGE);
            edtPinView.setText(flag);
        }
    }

    private void listeners() {
        tvNum1.setOnClickListener(this);
        tvNum2.setOnClickListener(this);
        tvNum3.setOnClickListener(this);
        tvNum4.setOnClickListener(this);
        tvNum5.setOnClickListener(this);
        tvNum6.setOnClickListener(this);
        tvNum7.setOnClickListener(this);
        tvNum8.setOnClickListener(this);
        tvNum9.setOnClickListener(this);
        tvNum0.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivPrevious.setOnClickListener(this);
    }

    private void initUI() {
        btnSave = findViewById(R.id.btnSave);

        ivBack = findViewById(R.id.ivBack);
        edtPinView = findViewById(R.id.edtPinView);

        tvNum1 = findViewById(R.id.tvNum1);
        tvNum2 = findViewById(R.id.tvNum2);
        tvNum3 = findViewById(R.id.tvNum3);

        tvNum4 = findViewById(R.id.tvNum4);
        tvNum5 = findViewById(R.id.tvNum5);
        tvNum6 = findViewById(R.id.tvNum6);

        tvNum7 = findViewById(R.id.tvNum7);
        tvNum8 = findViewById(R.id.tvNum8);
        tvNum9 = findViewById(R.id.tvNum9);

        tvNum0 = findViewById(R.id.tvNum0);

        ivBack = findViewById(R.id.ivBack);
        ivPrevious = findViewById(R.id.ivPrevious);
    }

    @Override
    public void onClick(View view) {
        // Each digit branch appends its character and redisplays the whole buffer; with flag "45",
        // tapping tvNum7 sets both to "457".
        if (view.getId() == R.id.tvNum0) {
            flag = flag + "0";
            edtPinView.setText(flag);
        } else if (view.getId() == R.id.tvNum1) {
            flag = flag + "1";
            edtPinView.setText(flag);
        } else if (view.getId() == R.id.tvNum2) {
            flag = flag + "2";
            edtPinView.setText(flag);
        } else if (view.getId() == R.id.tvNum3) {
            flag = flag + "3";
            edtPinView.setText(flag);
        } else if (view.getId() == R.id.tvNum4) {
            flag = flag + "4";
            edtPinView.setText(flag);
        } else if (view.getId() == R.id.tvNum5) {
            flag = flag + "5";
            edtPinView.setText(flag);
        } else if (view.getId() == R.id.tvNum6) {
            flag = flag + "6";
            edtPinView.setText(flag);
        } else if (view.getId() == R.id.tvNum7) {
            flag = flag + "7";
            edtPinView.setText(flag);
        } else if (view.getId() == R.id.tvNum8) {
            flag = flag + "8";
            edtPinView.setText(flag);
        } else if (view.getId() == R.id.tvNum9) {
            flag = flag + "9";
            edtPinView.setText(flag);
        } else if (view.getId() == R.id.ivBack) {
            deleteCharacter();
        } else if (view.getId() == R.id.ivPrevious) {
            // Leaves the screen without writing anything.
            finish();
        } else if (view.getId() == R.id.btnSave) {
            // A tap that comes sooner than CLICK_EVENT_DELAY milliseconds after the last accepted
            // one returns here, so a double tap opens only one dialog.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY.intValue()) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The text is trimmed before the check, so a PinView holding only spaces counts as
            // empty and no dialog opens.
            if (edtPinView.getText().toString().trim().equals("")) {
                Toast.makeText(getApplicationContext(), "Please enter pin", Toast.LENGTH_SHORT).show();
            } else {
                View alertLayoutdesc = LayoutInflater.from(AddPinActivity.this).inflate(R.layout.save_time_dialog1, null);

                AlertDialog.Builder alert = new AlertDialog.Builder(AddPinActivity.this);
                final AlertDialog saveDialog = alert.create();
                // The transparent window background lets the inflated layout's own background
                // show; requireNonNull throws if the dialog has no window.
                Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                saveDialog.setView(alertLayoutdesc);

                TextView setButton = alertLayoutdesc.findViewById(R.id.tvSet);
                TextView cancelButton = alertLayoutdesc.findViewById(R.id.tvCancel);
                TextView at_title = alertLayoutdesc.findViewById(R.id.at_title);
                at_title.setText("Are you sure you want to save?");



                setButton.setText("Save");

                setButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // What is saved is the trimmed text of the PinView, not the `flag` buffer.
                        Utils.setPrefrence(getApplicationContext(), Utils.PIN_CHANGE, edtPinView.getText().toString().trim());
                        Utils.setPrefrence(getApplicationContext(), Utils.PIN_CHANGE_BO, "true");
                        Utils.setPrefrence(getApplicationContext(), Utils.BAT_CHARGE, "false");
                        // The dialog is dismissed before finish so it is not left attached to the
                        // closing activity.
                        saveDialog.dismiss();
                        AddPinActivity.this.finish();
                    }
                });

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveDialog.dismiss();
                    }
                });
                saveDialog.show();

            }
        }
    }

    /**
     * Drops the last character of the trimmed PIN, so "123" becomes "12". An empty PIN is left as
     * it is, which keeps substring from being called with a negative end.
     */
    private void deleteCharacter() {
        if (edtPinView.getText().toString().trim().length() > 0) {
            String s = edtPinView.getText().toString().trim();
            s = s.substring(0, s.length() - 1);
            edtPinView.setText(s);
            // keep the typed buffer in sync so the next digit appends to the remaining pin
            flag = s;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including a return from another screen, so the redirect to
        // AttentionActivity happens whenever "open_app" is "true" at that moment.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            startActivity(new Intent(this, AttentionActivity.class));
            finish();
        }
    }
}
