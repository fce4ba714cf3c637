/*
 * Lets the user pick a usage limit, either daily (hours and minutes on one TimePicker) or hourly
 * (minutes only, on a second picker whose hour stays at 0), and stores it in preferences through
 * Utils. onCreate binds the views and wires the listeners. It then restores the saved mode and
 * time by replaying a mode-button click and refilling the pickers. The picker listeners keep
 * hourOfDay1 and minute1 current, and the Save confirmation dialog turns them into milliseconds
 * and writes the limit plus several mode flags before closing. A digit keypad edits the hour and
 * minute text fields through string buffers, and onResume sends the user to AttentionActivity
 * whenever the "open_app" preference is "true".
 */
package com.elrenor.socialguardian.strickmode;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;

import java.util.Objects;

/**
 * Serves as the single click listener for the keypad, the mode buttons, delete, back, previous and
 * save. Each click is dispatched in onClick by view id.
 */
public class AddTimeActivity extends AppCompatActivity implements View.OnClickListener {
    EditText edtHour, edtMinute;
    AppCompatButton btnDay, btnHour, btnSave;
    ImageView ivBack, ivPrevious;
    TextView tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNum0, tv_date, btn_delete;
    TimePicker iv_timepikker, iv_timepikker_hourly;
    LinearLayout llDay, llHour;

    /**
     * flagH and flagM buffer the digits typed for hours and minutes. changeValue must be "hour"
     * before the keypad does anything. flagHM names the field the keypad fills, either "hour_int"
     * or "minute_int".
     */
    String flag = "", flagH = "", flagM = "", changeValue = "", flagHM = "";
    /**
     * These two values are what Save stores. They are written by both picker listeners, by the
     * delete button and by the hourly mode button, and they are not written by the keypad.
     */
    int minute1 = 0, hourOfDay1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usage_time);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));

        initUI();
        listeners();

        // OLD_LTIME_TIME holds the last saved limit as "hours:minutes". For example "1:30" splits
        // into ["1","30"], which is shown as "1h" and "30m" and loaded into the hourly picker.
        // Index 1 is read unchecked, so the stored value must contain a colon and two integers.
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.OLD_LTIME_TIME))) {
            String strArrtmp[] = Utils.getPrefrence(getApplicationContext(), Utils.OLD_LTIME_TIME).split(":");

            edtHour.setText(strArrtmp[0] + "h");
            edtMinute.setText(strArrtmp[1] + "m");
            llDay.setVisibility(View.GONE);
            llHour.setVisibility(View.VISIBLE);
            iv_timepikker_hourly.setHour(Integer.parseInt(strArrtmp[0]));
            iv_timepikker_hourly.setMinute(Integer.parseInt(strArrtmp[1]));
            iv_timepikker_hourly.setVisibility(View.VISIBLE);
            iv_timepikker.setVisibility(View.GONE);
        }

        // A saved day label is shown in tv_date. Both restore blocks switch to the hour panel and
        // the hourly picker, and the mode replay below may then switch pickers again.
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.OLD_LTIME_DAY))) {
            String strday = Utils.getPrefrence(getApplicationContext(), Utils.OLD_LTIME_DAY);
            tv_date.setText(strday);
            llDay.setVisibility(View.GONE);
            llHour.setVisibility(View.VISIBLE);
            iv_timepikker_hourly.setVisibility(View.VISIBLE);
            iv_timepikker.setVisibility(View.GONE);
        }

        // Replaying a mode-button click runs the same setup as a user tap, including clearing the
        // text fields. That is why the saved time is written back into the fields after the click
        // and not before.
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR1))) {
            if (Utils.getPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR1).equalsIgnoreCase("day")) {
                btnDay.performClick();
                btn_delete.setVisibility(View.VISIBLE);

                if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.OLD_LTIME_TIME))) {
                    String strArrtmp[] = Utils.getPrefrence(getApplicationContext(), Utils.OLD_LTIME_TIME).split(":");
                    edtHour.setText(strArrtmp[0] + "h");
                    edtMinute.setText(strArrtmp[1] + "m");
                    iv_timepikker.setHour(Integer.parseInt(strArrtmp[0]));
                    iv_timepikker.setMinute(Integer.parseInt(strArrtmp[1]));
                }

            } else {
                // Any stored mode other than "day" restores hourly mode. The btnHour click reads
                // minute1 from the hourly picker, which the first restore block has already set to
                // the saved minutes.
                btnHour.performClick();
                btn_delete.setVisibility(View.VISIBLE);

                if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.OLD_LTIME_TIME))) {
                    String strArrtmp[] = Utils.getPrefrence(getApplicationContext(), Utils.OLD_LTIME_TIME).split(":");
                    edtHour.setText(strArrtmp[0] + "h");
                    edtMinute.setText(strArrtmp[1] + "m");
                    iv_timepikker_hourly.setHour(Integer.parseInt(strArrtmp[0]));
                    iv_timepikker_hourly.setMinute(Integer.parseInt(strArrtmp[1]));
                }
            }
        } else {
            // With no saved mode, daily mode is selected, which also stores "day" as the mode, and
            // both pickers start at 00:00.
            btnDay.performClick();
            iv_timepikker_hourly.setHour(0);
            iv_timepikker_hourly.setMinute(0);
            iv_timepikker.setHour(0);
            iv_timepikker.setMinute(0);
        }

    }

    /**
     * Binds the views, then styles both pickers and attaches their change listeners. This must run
     * before listeners() and before onCreate restores values, because both use these fields.
     */
    private void initUI() {
        btn_delete = findViewById(R.id.btn_delete);
        iv_timepikker = findViewById(R.id.iv_timepikker_daily);
        iv_timepikker_hourly = findViewById(R.id.iv_timepikker_hourly);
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

        settime_day();
        settime_hourse();
    }

    /**
     * The two text fields do not go through onClick. Tapping one only sets flagHM, which chooses
     * the field that later keypad digits are appended to.
     */
    private void listeners() {
        btn_delete.setOnClickListener(this);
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


    /**
     * Configures the hourly picker (iv_timepikker_hourly), not the daily one. It uses a 24-hour
     * view, disables the hour column and pins the hour to 0, so that only minutes can be chosen.
     */
    public void settime_day() {
        iv_timepikker_hourly.setIs24HourView(true);
        // The hour column is found through the platform's internal "hour" view id and disabled, so
        // it cannot be scrolled.
        View hourView = iv_timepikker_hourly.findViewById(Resources.getSystem().getIdentifier("hour", "id", "android"));
        hourView.setEnabled(false);
        iv_timepikker_hourly.setHour(0);
        // Relies on the spinner layout, where the picker's first child's first child holds the
        // NumberPicker columns. Each column is restyled, and the hour column gets a different
        // colour from the others.
        ViewGroup tp = (ViewGroup) iv_timepikker_hourly.getChildAt(0);
        ViewGroup limitNumberPickers = (ViewGroup) tp.getChildAt(0);
        for (int i = 0, j = limitNumberPickers.getChildCount(); i < j; i++) {
            View child = limitNumberPickers.getChildAt(i);
            if (child instanceof NumberPicker) {
                NumberPicker picker = (NumberPicker) child;
                if (picker.getId() == Resources.getSystem().getIdentifier("hour", "id", "android")) {
                    // Styling errors are printed and skipped, so the picker still works without
                    // the custom colours.
                    try {
                        picker.setTextColor(getColor(R.color.schedule_button_txt));
                        picker.setTextSize(32);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        picker.setTextColor(getColor(R.color.k_white));
                        picker.setTextSize(32);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        iv_timepikker_hourly.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // The hourly limit only uses minutes, so the hour stays at 0
                iv_timepikker_hourly.setHour(0);
                minute1 = minute;
                hourOfDay1 = 0;
            }
        });
    }


    /**
     * Configures the daily picker (iv_timepikker) in 24-hour mode with every column white at size
     * 32. Its listener records both hour and minute, so a daily limit can range up to 23:59.
     */
    public void settime_hourse() {
        iv_timepikker.setIs24HourView(true);
        ViewGroup tp = (ViewGroup) iv_timepikker.getChildAt(0);
        ViewGroup limitNumberPickers = (ViewGroup) tp.getChildAt(0);
        for (int i = 0, j = limitNumberPickers.getChildCount(); i < j; i++) {
            View child = limitNumberPickers.getChildAt(i);
            if (child instanceof NumberPicker) {
                NumberPicker picker = (NumberPicker) child;
                if (picker.getId() == Resources.getSystem().getIdentifier("hour", "id", "android")) {
                    try {
                        picker.setTextColor(getColor(R.color.k_white));
                        picker.setTextSize(32);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        picker.setTextColor(getColor(R.color.k_white));
                        picker.setTextSize(32);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        iv_timepikker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                minute1 = minute;
                hourOfDay1 = hourOfDay;
            }
        });

    }

    /**
     * elapsedRealtime of the last accepted Save press, used to ignore repeated taps.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View view) {
        // Delete resets both pickers and the stored values to zero and hides itself. Preferences
        // are not changed until Save is confirmed.
        if (view.getId() == R.id.btn_delete) {
            iv_timepikker_hourly.setHour(0);
            iv_timepikker_hourly.setMinute(0);
            iv_timepikker.setHour(0);
            iv_timepikker.setMinute(0);
            hourOfDay1 = 0;
            minute1 = 0;
            btn_delete.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tvNum0) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if (Integer.parseInt(flagH + "0") <= 24) {
                        flagH = flagH + "0";
                        edtHour.setText(flagH + "h");
                    }
                } else if (flagHM.equals("minute_int")) {
                    if (Integer.parseInt(flagM + "0") <= 60) {
                        flagM = flagM + "0";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (view.getId() == R.id.tvNum1) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if (Integer.parseInt(flagH + "1") <= 24) {
                        flagH = flagH + "1";
                        edtHour.setText(flagH + "h");
                    }
                } else if (flagHM.equals("minute_int")) {
                    if (Integer.parseInt(flagM + "1") <= 60) {
                        flagM = flagM + "1";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (view.getId() == R.id.tvNum2) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if (Integer.parseInt(flagH + "0") <= 24) {
                        flagH = flagH + "2";
                        edtHour.setText(flagH + "h");
                    }
                } else if (flagHM.equals("minute_int")) {
                    if (Integer.parseInt(flagM + "2") <= 60) {
                        flagM = flagM + "2";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (view.getId() == R.id.tvNum3) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if (Integer.parseInt(flagH + "3") <= 24) {
                        flagH = flagH + "3";
                        edtHour.setText(flagH + "h");
                    }
                } else if (flagHM.equals("minute_int")) {
                    if (Integer.parseInt(flagM + "3") <= 60) {
                        flagM = flagM + "3";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (view.getId() == R.id.tvNum4) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if (Integer.parseInt(flagH + "4") <= 24) {
                        flagH = flagH + "4";
                        edtHour.setText(flagH + "h");
                    }
                } else if (flagHM.equals("minute_int")) {
                    if (Integer.parseInt(flagM + "4") <= 60) {
                        flagM = flagM + "4";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (view.getId() == R.id.tvNum5) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if (Integer.parseInt(flagH + "5") <= 24) {
                        flagH = flagH + "5";
                        edtHour.setText(flagH + "h");
                    }
                } else if (flagHM.equals("minute_int")) {
                    if (Integer.parseInt(flagM + "5") <= 60) {
                        flagM = flagM + "5";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (view.getId() == R.id.tvNum6) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if (Integer.parseInt(flagH + "6") <= 24) {
                        flagH = flagH + "6";
                        edtHour.setText(flagH + "h");
                    }
                } else if (flagHM.equals("minute_int")) {
                    if (Integer.parseInt(flagM + "6") <= 60) {
                        flagM = flagM + "6";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (view.getId() == R.id.tvNum7) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if (Integer.parseInt(flagH + "7") <= 24) {
                        flagH = flagH + "7";
                        edtHour.setText(flagH + "h");
                    }
                } else if (flagHM.equals("minute_int")) {
                    if (Integer.parseInt(flagM + "7") <= 60) {
                        flagM = flagM + "7";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (view.getId() == R.id.tvNum8) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if (Integer.parseInt(flagH + "8") <= 24) {
                        flagH = flagH + "8";
                        edtHour.setText(flagH + "h");
                    }
                } else if (flagHM.equals("minute_int")) {
                    if (Integer.parseInt(flagM + "8") <= 60) {
                        flagM = flagM + "8";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (view.getId() == R.id.tvNum9) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if (Integer.parseInt(flagH + "9") <= 24) {
                        flagH = flagH + "9";
                        edtHour.setText(flagH + "h");
                    }
                } else if (flagHM.equals("minute_int")) {
                    if (Integer.parseInt(flagM + "9") <= 60) {
                        flagM = flagM + "9";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (view.getId() == R.id.ivBack) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    flagH = "";
                    edtHour.setText("");
                } else if (flagHM.equals("minute_int")) {
                    flagM = "";
                    edtMinute.setText("");
                }
            }
        } else if (view.getId() == R.id.ivPrevious) {
            // Closes without saving. The mode preference chosen by a mode button has already been
            // written by then.
            finish();
        } else if (view.getId() == R.id.btnDay) {
            edtHour.setText("");
            edtMinute.setText("");
            flagH = "";
            flagM = "";
            edtHour.setEnabled(true);
            edtHour.performClick();
            btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_getstarted));
            btnHour.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_hour));
            btnDay.setTextColor(getResources().getColor(R.color.k_black));
            btnHour.setTextColor(getResources().getColor(R.color.k_white));
            llDay.setVisibility(View.GONE);
            llHour.setVisibility(View.VISIBLE);
            // The mode is persisted as soon as the button is pressed. setToastmessage and the next
            // onCreate read it back.
            Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR1, "day");
            changeValue = "hour";
            // Only the daily picker stays visible, so its listener is the one the user drives.
            iv_timepikker_hourly.setVisibility(View.GONE);
            iv_timepikker.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btnHour) {
            edtHour.setText("");
            edtMinute.setText("");
            flagH = "";
            flagM = "";
            edtHour.setEnabled(false);
            edtMinute.performClick();
            btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_hour));
            btnHour.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_getstarted));
            btnHour.setTextColor(getResources().getColor(R.color.k_black));
            btnDay.setTextColor(getResources().getColor(R.color.k_white));
            llDay.setVisibility(View.GONE);
            llHour.setVisibility(View.VISIBLE);
            Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR1, "hour");
            // The hour is forced to 0, and the minutes are taken from the hourly picker, so
            // switching modes keeps whatever that picker already shows.
            hourOfDay1 = 0;
            minute1 = iv_timepikker_hourly.getMinute();
            changeValue = "hour";
            iv_timepikker_hourly.setVisibility(View.VISIBLE);
            iv_timepikker.setVisibility(View.GONE);
        } else if (view.getId() == R.id.btnSave) {
            // Presses that come within Utils.CLICK_EVENT_DELAY milliseconds of the last accepted
            // one are ignored. elapsedRealtime is monotonic, so changing the wall clock cannot
            // affect this check.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            final View dialogView = LayoutInflater.from(AddTimeActivity.this).inflate(R.layout.save_time_dialog1, null);
            final AlertDialog alertDialog = new AlertDialog.Builder(AddTimeActivity.this).create();
            // A transparent window background lets the custom dialog layout supply its own shape.
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setView(dialogView);
            final TextView yes = dialogView.findViewById(R.id.tvSet);
            final TextView no = dialogView.findViewById(R.id.tvCancel);
            final TextView at_title = dialogView.findViewById(R.id.at_title);
            at_title.setText("Are you sure you want to save?");

            yes.setText("Save");
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (changeValue.equals("")) {
                        Toast.makeText(getApplicationContext(), "Please Select Day/Hour", Toast.LENGTH_SHORT).show();
                    } else {
                        if (changeValue.equals("hour")) {
                            // A limit of 0 hours and 0 minutes is rejected with a toast, and the
                            // dialog stays open for another try.
                            if (hourOfDay1 != 0 || minute1 != 0) {

                                // All three branches store the same values. When the hour or
                                // minute part is zero, it is written as the literal 0 from "00".
                                if (hourOfDay1 != 0 && minute1 != 0) {

                                    // For example, 1 hour 30 minutes is saved as "1:30",
                                    // LEVEL_TIME 5400000, HOUR_ADD 1 and MINUTE_ADD 30.
                                    Long mMilliSecondTime = setMillisecond(hourOfDay1, minute1);
                                    Utils.setPrefrence(getApplicationContext(), Utils.OLD_LTIME_TIME, hourOfDay1 + ":" + String.valueOf(minute1));
                                    Utils.setPrefrence_long(getApplicationContext(), Utils.LEVEL_TIME, mMilliSecondTime);
                                    Utils.setPrefrence_long(getApplicationContext(), Utils.HOUR_ADD, hourOfDay1);
                                    Utils.setPrefrence_long(getApplicationContext(), Utils.MINUTE_ADD, minute1);
                                    setToastmessage(hourOfDay1, minute1);

                                } else if (hourOfDay1 != 0) {
                                    Long mMilliSecondTime = setMillisecond(hourOfDay1, minute1);
                                    Utils.setPrefrence(getApplicationContext(), Utils.OLD_LTIME_TIME, hourOfDay1 + ":" + String.valueOf(minute1));
                                    Utils.setPrefrence_long(getApplicationContext(), Utils.LEVEL_TIME, mMilliSecondTime);
                                    Utils.setPrefrence_long(getApplicationContext(), Utils.HOUR_ADD, hourOfDay1);
                                    Utils.setPrefrence_long(getApplicationContext(), Utils.MINUTE_ADD, Long.valueOf("00"));
                                    setToastmessage(hourOfDay1, minute1);

                                } else {
                                    Long mMilliSecondTime = setMillisecond(hourOfDay1, minute1);
                                    Utils.setPrefrence(getApplicationContext(), Utils.OLD_LTIME_TIME, hourOfDay1 + ":" + String.valueOf(minute1));
                                    Utils.setPrefrence_long(getApplicationContext(), Utils.LEVEL_TIME, mMilliSecondTime);
                                    Utils.setPrefrence_long(getApplicationContext(), Utils.HOUR_ADD, Long.valueOf("00"));
                                    Utils.setPrefrence_long(getApplicationContext(), Utils.MINUTE_ADD, minute1);
                                    setToastmessage(hourOfDay1, minute1);
                                }

                                // After any accepted save, the usage-time flag is set to "true"
                                // and the three other mode flags are set to "false".
                                Utils.setPrefrence(getApplicationContext(), Utils.LL_A_TIME, "true");
                                Utils.setPrefrence(getApplicationContext(), Utils.BAT_CHARGE, "false");
                                Utils.setPrefrence(getApplicationContext(), Utils.PIN_CHANGE_BO, "false");
                                Utils.setPrefrence(getApplicationContext(), Utils.LL_A_SCHEDULE, "false");
                                // The dialog is dismissed before finishing, so it is not left
                                // attached to a closing activity.
                                alertDialog.dismiss();
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), "Enter Value.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            });

            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    /**
     * Converts hours and minutes to milliseconds with long arithmetic, so the products cannot
     * overflow int. For example, (2, 15) gives 7200000 + 900000 = 8100000.
     */
    public Long setMillisecond(int InpuntHour, int InputMinute) {
        return InpuntHour * 60L * 60L * 1000L + InputMinute * 60L * 1000L;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Whenever the "open_app" preference is "true", this screen is replaced by
        // AttentionActivity on every resume, including the first.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            startActivity(new Intent(AddTimeActivity.this, AttentionActivity.class));
            finish();
        }
    }

    /**
     * Shows the confirmation toast that matches the stored mode. The daily text includes hours and
     * minutes, while the hourly text shows minutes only, since the hour is always 0 in that mode.
     */
    public void setToastmessage(int hourOfDay, int minute) {
        String str = "";
        if (Utils.getPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR1).equalsIgnoreCase("day")) {
            str = "You've set a daily " + hourOfDay + " Hr " + minute + " Min  limit for your scheduled";
            Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
        } else {
            str = "You've set a hourly " + minute + " Min limit for your scheduled";
            Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
        }

    }
}
