/*
 * Lets the user type a whole number on an on-screen digit pad and, after a confirm dialog, saves
 * it to preferences under OLD_LAUNCH_DAY as text and LAUNCH_DAY as a long. Digit presses append to
 * the shared buffer flag, which is mirrored into tv_date, and backspace trims tv_date and copies
 * it back into flag so the two stay in step. On creation it fills the hour and minute fields and
 * tv_date from earlier saved values, then selects day mode. Saving a zero clears both keys. Save,
 * back and the previous arrow all return to Schedule_Activity.
 */
package com.elrenor.socialguardian.Schedule_2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;

import java.util.Objects;

/**
 * One onClick serves the keypad, the mode buttons, navigation and save, choosing its branch by the
 * clicked view's id.
 */
public class LaunchCountActivity1 extends AppCompatActivity implements View.OnClickListener {

    LinearLayout llDay, llHour;
    AppCompatButton btnDay, btnHour, btnSave;
    TextView tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNum0;
    TextView tv_date;
    ImageView ivBack, ivPrevious;
    EditText edtHour, edtMinute;
    LinearLayout lv_pre,lv_next;

    /**
     * flag is the buffer of typed digits shown in tv_date, and changeValue holds the selected
     * mode, "day" or "hour", which the save dialog checks.
     */
    String flag = "", flagH = "", flagM = "", changeValue = "", flagHM = "";
    /**
     * Time of the last accepted save tap, on the elapsedRealtime clock, used to ignore quick
     * repeat taps.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));
        setContentView(R.layout.activity_launch_count1);

        // initUI must run before listeners and the preference reads below, because both use the
        // view fields it looks up.
        initUI();
        listeners();

        // The stored time is split on ":" and each part gets a unit suffix, so "2:30" shows "2h"
        // in edtHour and "30m" in edtMinute.
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.OLD_LAUNCH_TIME))) {
            String oldCount = Utils.getPrefrence(getApplicationContext(), Utils.OLD_LAUNCH_TIME);
            String[] count = oldCount.split(":");
            edtHour.setText(count[0] + "h");
            edtMinute.setText(count[1] + "m");
        }

        // Only the display is restored and flag stays empty, so the first digit pressed replaces
        // the shown value: stored "12" then pressing 5 shows "5".
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.OLD_LAUNCH_DAY))) {
            String oldCount = Utils.getPrefrence(getApplicationContext(), Utils.OLD_LAUNCH_DAY);
            tv_date.setText(oldCount);
        }


        if (Utils.getPrefrence(LaunchCountActivity1.this, Utils.SCHEDULE_FLAG).equals("edit") && Utils.IsNotNull(Utils.getPrefrence(LaunchCountActivity1.this, Utils.OLD_LAUNCH_DAY))) {

            changeValue = "day";
            btnDay.performClick();
        }

        // Whether or not the edit-mode check above holds, day mode is selected here, so
        // changeValue is "day" when the screen first appears.
        changeValue = "day";
        btnDay.performClick();
    }

    private void initUI() {

        edtMinute = findViewById(R.id.edtMinute);
        edtHour = findViewById(R.id.edtHour);

        llDay = findViewById(R.id.llDay);
        llHour = findViewById(R.id.llHour);

        btnDay = findViewById(R.id.btnDay);
        btnHour = findViewById(R.id.btnHour);
        btnSave = findViewById(R.id.btnSave);

        ivBack = findViewById(R.id.ivBack);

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
        tv_date = findViewById(R.id.tv_date);

        ivBack = findViewById(R.id.ivBack);
        ivPrevious = findViewById(R.id.ivPrevious);
        btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_getstarted));
        btnDay.setTextColor(getResources().getColor(R.color.k_black));

        lv_pre=findViewById(R.id.lv_pre);
        lv_pre.setBackground(getDrawable(R.drawable.pre_button_bg1));
        lv_next=findViewById(R.id.lv_next);
        lv_next.setBackground(getDrawable(R.drawable.pre_button_bg));
        lv_pre.setOnClickListener(this);
        // lv_next is disabled and gets no listener, so lv_pre is the only working arrow in this
        // row.
        lv_next.setEnabled(false);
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
        btnHour.setOnClickListener(this);
        btnDay.setOnClickListener(this);
        ivPrevious.setOnClickListener(this);


        edtHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                flagHM = "hour_int";
            }
        });

        edtMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                flagHM = "minute_int";
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each digit key appends to flag and shows the whole buffer, so leading zeros stay:
        // pressing 0 then 5 shows "05".
        if (v.getId() == R.id.tvNum0) {
            flag += "0";
            tv_date.setText(flag);
        } else if (v.getId() == R.id.tvNum1) {
            flag += "1";
            tv_date.setText(flag);
        } else if (v.getId() == R.id.tvNum2) {
            flag += "2";
            tv_date.setText(flag);
        } else if (v.getId() == R.id.tvNum3) {
            flag += "3";
            tv_date.setText(flag);
        } else if (v.getId() == R.id.tvNum4) {
            flag += "4";
            tv_date.setText(flag);
        } else if (v.getId() == R.id.tvNum5) {
            flag += "5";
            tv_date.setText(flag);
        } else if (v.getId() == R.id.tvNum6) {
            flag += "6";
            tv_date.setText(flag);
        } else if (v.getId() == R.id.tvNum7) {
            flag += "7";
            tv_date.setText(flag);
        } else if (v.getId() == R.id.tvNum8) {
            flag += "8";
            tv_date.setText(flag);
        } else if (v.getId() == R.id.tvNum9) {
            flag += "9";
            tv_date.setText(flag);
        } else if (v.getId() == R.id.ivBack) {
            // Backspace goes through deleteCharacter, which also resyncs flag.
            deleteCharacter();
        } else if (v.getId() == R.id.ivPrevious) {

            // finish() removes this screen from the back stack, so returning from
            // Schedule_Activity does not land here again.
            startActivity(new Intent(getApplicationContext(), Schedule_Activity.class));
            finish();
        }
        else if (v.getId() == R.id.lv_pre) {
            startActivity(new  Intent(getApplicationContext(), UsageTimeActivity1.class));
            finish();

        }
        else if (v.getId() == R.id.btnDay) {
            btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_getstarted));
            btnHour.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_hour));
            btnDay.setTextColor(getResources().getColor(R.color.k_black));
            btnHour.setTextColor(getResources().getColor(R.color.k_white));
            llDay.setVisibility(View.VISIBLE);
            llHour.setVisibility(View.GONE);
            changeValue = "day";

        } else if (v.getId() == R.id.btnHour) {

            btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_hour));
            btnHour.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_getstarted));
            btnHour.setTextColor(getResources().getColor(R.color.k_black));
            btnDay.setTextColor(getResources().getColor(R.color.k_white));
            llDay.setVisibility(View.VISIBLE);
            llHour.setVisibility(View.GONE);
            changeValue = "hour";

        } else if (v.getId() == R.id.btnSave) {

            // A tap within CLICK_EVENT_DELAY ms of the last accepted one is dropped, so fast
            // double taps cannot open two dialogs.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            LayoutInflater inflater = LayoutInflater.from(this);
            View v2 = inflater.inflate(R.layout.save_time_dialog1, null);

            final AlertDialog saveDialog = new AlertDialog.Builder(this).create();
            // The window background is made transparent so that only the inflated layout's own
            // shape shows around the dialog.
            Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            saveDialog.setView(v2);
            final TextView tv_set = v2.findViewById(R.id.tvSet);
            final TextView tv_cancel = v2.findViewById(R.id.tvCancel);
            TextView tv_title = v2.findViewById(R.id.at_title);
            tv_title.setText("Are you sure you want to save?");
            tv_set.setText("Save");
            tv_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // With no mode chosen, both saved values are reset before leaving.
                    if (changeValue.equals("")) {

                        Utils.setPrefrence(getApplicationContext(), Utils.OLD_LAUNCH_DAY, "");
                        Utils.setPrefrence_long(getApplicationContext(), Utils.LAUNCH_DAY, 0L);
                        Intent intent = new Intent(getApplicationContext(), Schedule_Activity.class);
                        startActivity(intent);
                        finish();


                    } else {
                        // An empty display leaves for Schedule_Activity without writing either
                        // key, so earlier saved values stay.
                        if (Utils.IsNotNull(tv_date.getText().toString())) {
                            //save day or hour value
                            if (tv_date.getText().toString().equals("00") || tv_date.getText().toString().equals("0")) {

                                // Only the exact texts "0" and "00" reach this branch, which
                                // stores an empty string and 0L.
                                Utils.setPrefrence(getApplicationContext(), Utils.OLD_LAUNCH_DAY, "");
                                Utils.setPrefrence_long(getApplicationContext(), Utils.LAUNCH_DAY, 0L);
                                Intent intent = new Intent(getApplicationContext(), Schedule_Activity.class);
                                saveDialog.dismiss();
                                startActivity(intent);
                                finish();

                            } else {

                                // The text is saved as shown, leading zeros included, so "05" is
                                // stored as "05" while LAUNCH_DAY gets 5; "000" also comes here
                                // and stores count 0.
                                Utils.setPrefrence(getApplicationContext(), Utils.OLD_LAUNCH_DAY, tv_date.getText().toString());
                                // Input comes only from the digit keys, so there is never a sign.
                                // The digits are parsed directly as a long for storage.
                                long count = Long.parseLong(tv_date.getText().toString());
                                Utils.setPrefrence_long(getApplicationContext(), Utils.LAUNCH_DAY, count);
                                Intent intent = new Intent(getApplicationContext(), Schedule_Activity.class);
                                saveDialog.dismiss();
                                startActivity(intent);
                                finish();

                            }

                        } else {
                            Intent intent = new Intent(getApplicationContext(), Schedule_Activity.class);
                            saveDialog.dismiss();
                            startActivity(intent);
                            finish();

                        }

                    }

                }
            });
            // Cancel only closes the dialog, so flag and the shown value are kept for further
            // editing.
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    saveDialog.dismiss();
                }
            });
            saveDialog.show();
        }
    }

    /**
     * Backspace drops the last shown character and resyncs flag with the display, so the next
     * digit extends what is left. For example, "123" then backspace shows "12", and pressing 4
     * then shows "124".
     */
    private void deleteCharacter() {

        // Trimming first means a display holding only spaces counts as empty, and nothing happens.
        if (tv_date.getText().toString().trim().length() > 0) {

            String num = tv_date.getText().toString().trim();
            tv_date.setText(num.substring(0, num.length() - 1));
            flag = tv_date.getText().toString();
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // When the "open_app" preference is "true", this screen is replaced by AttentionActivity
        // each time it resumes, including the first time it is shown.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            startActivity(new Intent(this, AttentionActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        // Back always opens Schedule_Activity and finishes this screen before the default back
        // handling runs.
        startActivity(new Intent(getApplicationContext(), Schedule_Activity.class));
        finish();
        super.onBackPressed();
    }
}
