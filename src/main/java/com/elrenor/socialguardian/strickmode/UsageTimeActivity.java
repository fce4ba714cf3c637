/*
 * Lets the user set a usage-time limit, either as a daily hours-and-minutes budget or as an hourly
 * minutes budget, and saves it to preferences. onCreate looks up the views, registers this
 * activity as their click handler, restores any saved limit, and replays a Day or Hour button
 * click to rebuild the matching mode. Two TimePickers write the user's choice into the shared
 * hourOfDay1 and minute1 fields through their change listeners; the hourly picker pins its hour at
 * zero. A digit keypad edits the hour and minute text fields, but only in hour mode, steered by
 * changeValue and flagHM. Save asks for confirmation, stores the limit as "h:m" text and as
 * milliseconds, and closes the activity.
 */
package com.elrenor.socialguardian.strickmode;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;

import java.util.Objects;

public class UsageTimeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * iv_timepikker is the daily picker, taking hours and minutes; iv_timepikker_hourly is the
     * hourly picker, where only the minute can change.
     */
    TimePicker iv_timepikker,iv_timepikker_hourly;
    /**
     * flagH and flagM hold the digits typed on the keypad as text. changeValue is the current
     * mode: "day", "hour", or "" before any mode button runs. flagHM is "hour_int" or "minute_int"
     * and picks which text field the keypad edits.
     */
    String flagH = "", flagM = "", changeValue = "", flagHM = "";
    LinearLayout llDay, llHour;
    AppCompatButton btnDay, btnHour, btnSave;
    EditText edtHour, edtMinute;
    /**
     * The limit that Save stores. Only the picker listeners, the Hour button, and the delete
     * button set these fields; keypad input never does.
     */
    int minute1 = 0, hourOfDay1 = 0;
    ImageView ivBack;
    ImageView ivPrevious;
    TextView tvNum1, tvNum2, tvNum3, tvNum4, tvNum5;
    TextView tvNum6, tvNum7, tvNum8, tvNum9, tvNum0,tv_date;
    TextView btn_delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usage_time);
        initUI();
        listeners();
        // Restores the last saved limit, stored as "h:m". For example "1:30" splits into
        // ["1","30"], shows "1h" and "30m", and sets the hourly picker to 1:30.
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(),Utils.OLD_USAGE_TIME)))
        {
            String[] old_hour=Utils.getPrefrence(getApplicationContext(),Utils.OLD_USAGE_TIME).split(":");
            edtHour.setText(old_hour[0]+"h");
            edtMinute.setText(old_hour[1]+"m");
            //old_time
            iv_timepikker_hourly.setHour(Integer.parseInt(old_hour[0]));
            iv_timepikker_hourly.setMinute(Integer.parseInt(old_hour[1]));
            iv_timepikker_hourly.setVisibility(View.VISIBLE);
            iv_timepikker.setVisibility(View.GONE);
            llDay.setVisibility(View.GONE);
            llHour.setVisibility(View.VISIBLE);

        }
        // A stored day value is shown as text in tv_date, and the hourly layout is made visible.
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(),Utils.OLD_USAGE_DAY)))
        {
            String old_time=Utils.getPrefrence(getApplicationContext(),Utils.OLD_USAGE_DAY);
            tv_date.setText(old_time);
            llDay.setVisibility(View.GONE);
            llHour.setVisibility(View.VISIBLE);
            iv_timepikker_hourly.setVisibility(View.VISIBLE);
            iv_timepikker.setVisibility(View.GONE);
        }
        // Replays the saved mode's button click before the text fields are refilled, because both
        // button handlers clear edtHour and edtMinute. The saved time is then loaded into the
        // picker that belongs to that mode.
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR)))
        {   if (Utils.getPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR).equalsIgnoreCase("day")) {
            btnDay.performClick();
            if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(),Utils.OLD_USAGE_TIME)))
            {
                String[] old_time=Utils.getPrefrence(getApplicationContext(),Utils.OLD_USAGE_TIME).split(":");
                edtHour.setText(old_time[0]+"h");
                edtMinute.setText(old_time[1]+"m");
                //old_time
                iv_timepikker.setHour(Integer.parseInt(old_time[0]));
                iv_timepikker.setMinute(Integer.parseInt(old_time[1]));
            }
        }
        else{
            btnHour.performClick();
            if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(),Utils.OLD_USAGE_TIME)))
            {
                String[] old_time=Utils.getPrefrence(getApplicationContext(),Utils.OLD_USAGE_TIME).split(":");
                edtHour.setText(old_time[0]+"h");
                edtMinute.setText(old_time[1]+"m");
                //old_time
                iv_timepikker_hourly.setHour(Integer.parseInt(old_time[0]));
                iv_timepikker_hourly.setMinute(Integer.parseInt(old_time[1]));
            }
        }
        }
        else {
            // With no saved mode the screen opens in day mode; that click also writes "day" to
            // preferences. Both pickers then start at 0:00.
            btnDay.performClick();
            iv_timepikker_hourly.setHour(0);
            iv_timepikker_hourly.setMinute(0);
            iv_timepikker.setHour(0);
            iv_timepikker.setMinute(0);
        }
    }

    /**
     * Must run before listeners() and the restore logic in onCreate, since both use these views.
     * It finishes by styling and wiring both pickers.
     */
    private void initUI() {
        btn_delete=findViewById(R.id.btn_delete);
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
        tv_date=findViewById(R.id.tv_date);
        ivBack = findViewById(R.id.ivBack);
        ivPrevious = findViewById(R.id.ivPrevious);
        settime_day();
        settime_hourse();
    }

    /**
     * This activity is the one click handler for every view registered here; onClick tells them
     * apart by view id.
     */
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
        edtHour.setOnClickListener(this);
        edtMinute.setOnClickListener(this);
        ivPrevious.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
    }

    /**
     * Sets up the hourly picker, even though the method name says day. It uses a 24-hour view,
     * disables the hour spinner, and starts at hour 0, so only minutes can be chosen.
     */
    public void settime_day() {

        iv_timepikker_hourly.setIs24HourView(true);
        // Finds the platform's internal hour spinner by its "android" package id name, because
        // TimePicker gives no public access to it.
        View hourPickerView = iv_timepikker_hourly.findViewById(Resources.getSystem().getIdentifier("hour", "id", "android"));
        hourPickerView.setEnabled(false);
        iv_timepikker_hourly.setHour(0);

        // Reaches into the picker's spinner layout, two levels down, to get the row of
        // NumberPickers. This depends on the spinner-style view tree.
        ViewGroup hour_numberpicker = (ViewGroup) ((ViewGroup) iv_timepikker_hourly.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < hour_numberpicker.getChildCount(); i++) {
            View child = hour_numberpicker.getChildAt(i);
            if (child instanceof NumberPicker) {
                NumberPicker picker = (NumberPicker) child;
                // In this picker the disabled hour spinner gets its own color, and the minute
                // spinner is white. Any exception during styling is printed, and that spinner
                // keeps its default look.
                if (picker.getId() == Resources.getSystem().getIdentifier("hour", "id", "android")) {
                    try {
                        picker.setTextColor(getColor(R.color.schedule_button_txt));
                        picker.setTextSize(32.0f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        picker.setTextColor(getColor(R.color.k_white));
                        picker.setTextSize(32.0f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Every change forces the hour back to 0 and keeps only the minute, so an hourly limit
        // stays under one hour. For example, moving to 45 stores hourOfDay1=0 and minute1=45.
        iv_timepikker_hourly.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int i, int i1) {
                iv_timepikker_hourly.setHour(0);
                minute1 = i1;
                hourOfDay1 = 0;
            }
        });
    }

    /**
     * Sets up the daily picker, even though the method name says hours. Both spinners are styled
     * white and stay enabled.
     */
    public void settime_hourse() {
        iv_timepikker.setIs24HourView(true);
        ViewGroup hour_numberpicker = (ViewGroup) ((ViewGroup) iv_timepikker.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < hour_numberpicker.getChildCount(); i++) {
            View child = hour_numberpicker.getChildAt(i);
            if (child instanceof NumberPicker) {
                NumberPicker picker = (NumberPicker) child;
                if (picker.getId() == Resources.getSystem().getIdentifier("hour", "id", "android")) {
                    try {
                        picker.setTextColor(getColor(R.color.k_white));
                        picker.setTextSize(32.0f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        picker.setTextColor(getColor(R.color.k_white));
                        picker.setTextSize(32.0f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Records both the hour and the minute, so a daily limit can run from 0:00 up to 23:59 on
        // this picker.
        iv_timepikker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int i, int i1) {
                minute1 = i1;
                hourOfDay1 = i;
            }
        });
    }

    /**
     * Dispatches on the clicked view's id. The digit branches append to the active text field, the
     * mode buttons switch layouts, and Save opens the confirmation dialog.
     */
    @Override
    public void onClick(View view) {
        // Tapping a text field only chooses which one the keypad edits; the fields take no typed
        // input here.
        if (view.getId() == R.id.edtHour) {
            flagHM = "hour_int";
        } else if (view.getId() == R.id.edtMinute) {
            flagHM = "minute_int";
        } else if (view.getId() == R.id.tvNum0) {
            // Digits are taken only in hour mode. A digit is kept only if the new number stays
            // within range. For example, flagH "2" plus "4" gives 24, which is accepted; "2" plus
            // "5" gives 25, which is refused, and flagH stays "2". Minutes allow up to 60, so "6"
            // plus "0" is accepted and "6" plus "1" is not.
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
            // Clears the whole active field rather than one digit, and only in hour mode.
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
            finish();

        } else if (view.getId() == R.id.btnDay) {
            edtHour.setText("");
            edtMinute.setText("");
            flagH = "";
            flagM = "";
            edtHour.setVisibility(View.VISIBLE);
            edtHour.performClick();
            btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_getstarted));
            btnHour.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_hour));
            btnDay.setTextColor(getResources().getColor(R.color.k_black));
            btnHour.setTextColor(getResources().getColor(R.color.k_white));
            llDay.setVisibility(View.GONE);
            llHour.setVisibility(View.VISIBLE);
            // The mode is written to preferences right away, before any save, and setToastmessage
            // later reads it back to choose its wording.
            Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR, "day");
            changeValue = "day";
            iv_timepikker_hourly.setVisibility(View.GONE);
            iv_timepikker.setVisibility(View.VISIBLE);

        } else if (view.getId() == R.id.btnHour) {
            edtHour.setText("");
            edtMinute.setText("");
            flagH = "";
            flagM = "";
            edtHour.setVisibility(View.GONE);
            edtMinute.performClick();
            btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_hour));
            btnHour.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_getstarted));
            btnHour.setTextColor(getResources().getColor(R.color.k_black));
            btnDay.setTextColor(getResources().getColor(R.color.k_white));
            llDay.setVisibility(View.GONE);
            llHour.setVisibility(View.VISIBLE);
            changeValue = "hour";
            Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR, "hour");
            // Takes the hourly picker's current minute straight away, so Save uses what is shown
            // even if the user never moves the picker.
            hourOfDay1 = 0;
            minute1 = iv_timepikker_hourly.getMinute();
            iv_timepikker_hourly.setVisibility(View.VISIBLE);
            iv_timepikker.setVisibility(View.GONE);

        } else if (view.getId() == R.id.btn_delete) {
            iv_timepikker_hourly.setHour(0);
            iv_timepikker_hourly.setMinute(0);
            iv_timepikker.setHour(0);
            iv_timepikker.setMinute(0);
            hourOfDay1 = 0;
            minute1 = 0;
            btn_delete.setVisibility(View.GONE);
        } else if (view.getId() == R.id.btnSave) {
            // The dialog layout is inflated with no parent. The window background is made
            // transparent so only the layout's own drawing shows.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.save_time_dialog1, null);
            final AlertDialog save_dialog = new AlertDialog.Builder(this).create();
            Objects.requireNonNull(save_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            save_dialog.setView(dialogView);
            TextView tvSet = dialogView.findViewById(R.id.tvSet);
            TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
            TextView at_title = dialogView.findViewById(R.id.at_title);
            at_title.setText("Are you sure you want to save?");
            tvSet.setText("Save");
            tvSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With changeValue still "", no mode has been chosen and nothing is saved.
                    if (changeValue.equals("")) {
                        Toast.makeText(getApplicationContext(), "Please Select Day/Hour", Toast.LENGTH_SHORT).show();
                    } else {
                        if (changeValue.equals("hour") || changeValue.equals("day")) {
                            // A 0:00 limit is refused, and the dialog stays open so the user can
                            // change the value.
                            if (hourOfDay1 == 0 && minute1 == 0) {
                                Toast.makeText(getApplicationContext(), "Enter Value.", Toast.LENGTH_SHORT).show();
                            } else {
                                // All three branches save the same way: "h:m" text for the restore
                                // in onCreate, plus the total in milliseconds. Only the
                                // hour-with-zero-minutes case skips the confirmation toast. For
                                // example, 1h30m stores "1:30" and 5,400,000.
                                if (hourOfDay1 != 0 && minute1 != 0) {
                                    long mil = setMillisecond(hourOfDay1, minute1);
                                    Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, hourOfDay1 + ":" + minute1);
                                    Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, mil);
                                    setToastmessage(hourOfDay1, minute1);
                                } else {
                                    if (hourOfDay1 != 0) {
                                        long mil = setMillisecond(hourOfDay1, minute1);
                                        Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, hourOfDay1 + ":" + minute1);
                                        Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, mil);
                                    } else {
                                        long mil = setMillisecond(hourOfDay1, minute1);
                                        Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, hourOfDay1 + ":" + minute1);
                                        Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, mil);
                                        setToastmessage(hourOfDay1, minute1);
                                    }
                                }
                                // After a save, the dialog is dismissed and then the activity
                                // closes.
                                save_dialog.dismiss();
                                finish();
                            }
                        }
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    save_dialog.dismiss();
                }
            });
            save_dialog.show();

        }
    }

    /**
     * Builds the confirmation text from the saved mode. Day mode reports hours and minutes, for
     * example "1 Hr 30 Min". Any other mode reports only the minutes.
     */
    public void setToastmessage(int hour, int minute) {
        if (Utils.getPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR).equalsIgnoreCase("day")) {
            String txt_toast = "You've set a daily " + hour + " Hr " + minute + " Min  limit for your scheduled";
            Toast.makeText(getApplicationContext(), txt_toast, Toast.LENGTH_SHORT).show();
        } else {
            String txt_toast = "You've set a hourly " + minute + " Min limit for your scheduled";
            Toast.makeText(getApplicationContext(), txt_toast, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Converts hours and minutes to milliseconds, doing the math in long through the L literals.
     * For example 1h30m gives 3,600,000 + 1,800,000 = 5,400,000. The result is returned boxed as a
     * Long.
     */
    public Long setMillisecond(int hours, int minutes) {
        long hour_mil = hours * 60L * 60L * 1000L;
        long minute_mil = minutes * 60L * 1000L;
        long set_time = hour_mil + minute_mil;

        return set_time;
    }

    /**
     * Each time the screen comes to the front, if the "open_app" preference reads "true", it opens
     * AttentionActivity and closes this screen instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Utils.getPrefrence(getApplicationContext(),"open_app").equals("true")){
            startActivity(new Intent(this, AttentionActivity.class));
            finish();
        }
    }
}
