/*
 * Lets the user set a usage-time limit, either per day as hours and minutes on one spinner
 * TimePicker, or per hour as minutes only on a second picker whose hour stays at 0. The pickers'
 * change listeners and the two mode buttons write the chosen time into the shared fields
 * hourOfDay1 and minute1. Save or Next then reads those fields, asks for confirmation, and stores
 * three preferences through Utils: the mode ("day" or "hour"), the time as "h:m" text, and the
 * time in milliseconds. A zero time skips the dialog and clears all three preferences instead.
 * onCreate must bind views and listeners first, then simulate a mode click, then restore the
 * stored time, because the mode click resets the fields it later fills.
 */
package com.elrenor.socialguardian.Schedule_2;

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

import java.util.Calendar;
import java.util.Objects;

/**
 * Serves as the one click listener for the keypad, mode buttons, edit fields, navigation arrows
 * and delete control, so all their handling runs in onClick below.
 */
public class UsageTimeActivity1 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Made visible in onCreate when a stored limit is restored. Clicking it zeroes both pickers
     * and the captured time, but leaves preferences alone until Save or Next stores that zero.
     */
    TextView btn_delete;
    /**
     * Display fields for keypad input only; Save and Next never read their text, just the captured
     * picker values.
     */
    EditText edtMinute, edtHour;
    /**
     * llDay and llHour are hidden by both mode clicks; lv_pre and lv_next lead to the previous and
     * next screens.
     */
    LinearLayout llDay, llHour, lv_next, lv_pre;
    AppCompatButton btnDay, btnHour, btnSave;
    /**
     * iv_timepikker is the daily hours-and-minutes picker and iv_timepikker_hourly the minute-only
     * one. Each mode click leaves exactly one of them visible, and Save and Next read that
     * visibility to decide which mode to store.
     */
    TimePicker iv_timepikker, iv_timepikker_hourly;
    TextView tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tv_date;
    /**
     * Digit buffers behind edtHour and edtMinute. Each keypad press appends to one of them; either
     * mode button or ivBack clears them.
     */
    String flagH = "";
    String flagM = "";
    /**
     * Set to "hour" by both mode buttons, whichever mode is chosen. Empty means no mode click has
     * happened yet, and the keypad, Save and Next all check it.
     */
    String changeValue = "";
    /**
     * Picks which buffer the keypad edits: "hour_int" after edtHour is clicked, "minute_int" after
     * edtMinute, and empty before either.
     */
    String flagHM = "";
    ImageView ivBack, ivPrevious;
    /**
     * The last value reported by either picker's listener, or read from the shown picker by a mode
     * button; this is what Save and Next store.
     */
    int minute1 = 0, hourOfDay1 = 0;
    /**
     * elapsedRealtime of the last accepted Save click, compared against Utils.CLICK_EVENT_DELAY to
     * drop repeats.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));
        setContentView(R.layout.activity_usage_time1);
        // Views must be bound and both pickers set up before listeners() attaches handlers and
        // before the mode clicks below read the pickers.
        initUI();
        listeners();

        // When Utils.IsNotNull accepts the stored mode, restore that mode and its last time. Save
        // and Next write this preference with a nonzero time and clear it with a zero one.
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR))) {

            // Matches "day" in any letter case; every other stored value takes the hourly branch
            // below.
            if (Utils.getPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR).equalsIgnoreCase("day")) {
                // performClick clears both edit fields and sets changeValue and the captured time.
                // It must run before the setText calls below, or they would be wiped.
                btnDay.performClick();
                // Shown first, then hidden again below if no stored time exists.
                btn_delete.setVisibility(View.VISIBLE);

                if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME))) {


                    // OLD_USAGE_TIME holds unpadded "hour:minute" text. For example, "2:30" puts
                    // "2h" and "30m" in the fields and 2:30 on the daily picker. The time captured
                    // by performClick above was read before these setHour and setMinute calls.
                    String split[] = Utils.getPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME).split(":");
                    edtHour.setText(split[0] + "h");
                    edtMinute.setText(split[1] + "m");

                    iv_timepikker.setHour(Integer.parseInt(split[0]));
                    iv_timepikker.setMinute(Integer.parseInt(split[1]));

                } else {

                    // With a mode but no stored time, day mode is applied again and both pickers
                    // start at 0:00.
                    btnDay.performClick();
                    iv_timepikker_hourly.setHour(0);
                    iv_timepikker_hourly.setMinute(0);
                    iv_timepikker.setHour(0);
                    iv_timepikker.setMinute(0);

                    btn_delete.setVisibility(View.GONE);

                }

            } else {

                // Any mode other than "day" restores hourly mode, which shows the minute-only
                // picker.
                btnHour.performClick();
                btn_delete.setVisibility(View.VISIBLE);
                if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME))) {

                    String split[] = Utils.getPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME).split(":");
                    edtHour.setText(split[0] + "h");
                    edtMinute.setText(split[1] + "m");

                    // Hourly saves store hour 0, so for example "0:15" puts 15 on the minute
                    // spinner.
                    iv_timepikker_hourly.setHour(Integer.parseInt(split[0]));
                    iv_timepikker_hourly.setMinute(Integer.parseInt(split[1]));

                } else {

                    btnHour.performClick();
                    btn_delete.setVisibility(View.GONE);

                    iv_timepikker_hourly.setHour(0);
                    iv_timepikker_hourly.setMinute(0);
                    iv_timepikker.setHour(0);
                    iv_timepikker.setMinute(0);

                }

            }

        } else {

            // With no stored mode, day mode is the default.
            btnDay.performClick();
            // Both pickers start at 0:00 when no limit has been stored.
            iv_timepikker_hourly.setHour(0);
            iv_timepikker_hourly.setMinute(0);
            iv_timepikker.setHour(0);
            iv_timepikker.setMinute(0);

        }

    }

    /**
     * Binds every view and wires the arrow and delete controls; the other listeners are attached
     * in listeners().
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

        lv_pre = findViewById(R.id.lv_pre);
        lv_next = findViewById(R.id.lv_next);

        lv_pre.setOnClickListener(this);
        lv_next.setOnClickListener(this);
        btn_delete.setOnClickListener(this);

        // Both pickers get their spinner styling and change listeners here, before onCreate
        // performs the mode clicks that read getHour and getMinute.
        settime_day();
        settime_hourse();

    }

    /**
     * Configures iv_timepikker_hourly, the minute-only picker used in hourly mode. It uses 24-hour
     * spinners, a disabled hour spinner held at 0, restyled number text, and a listener that
     * records only minutes.
     */
    public void settime_day() {
        iv_timepikker_hourly.setIs24HourView(true);

        // The hourly picker only allows choosing minutes, so its hour spinner is disabled
        View hour = iv_timepikker_hourly.findViewById(Resources.getSystem().getIdentifier("hour", "id", "android"));
        hour.setEnabled(false);

        iv_timepikker_hourly.setHour(0);

        // Reaches the row of NumberPickers through the picker's internal nesting (first child,
        // then its first child); the casts depend on that spinner layout.
        ViewGroup group = (ViewGroup) ((ViewGroup) iv_timepikker_hourly.getChildAt(0)).getChildAt(0);

        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            // The hour spinner is colored schedule_button_txt and every other spinner white, all
            // at text size 32. Exceptions from these styling calls are only printed, which leaves
            // the default look.
            if (view instanceof NumberPicker) {
                NumberPicker numberPicker = (NumberPicker) view;
                if (numberPicker.getId() == Resources.getSystem().getIdentifier("hour", "id", "android")) {
                    try {
                        numberPicker.setTextColor(getColor(R.color.schedule_button_txt));
                        numberPicker.setTextSize(32);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        numberPicker.setTextColor(getColor(R.color.k_white));
                        numberPicker.setTextSize(32);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

        }


        iv_timepikker_hourly.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Any hour change is undone at once, so only the minute counts. For example,
                // spinning to 1:20 yields minute1 20 and hourOfDay1 0.
                iv_timepikker_hourly.setHour(0);
                minute1 = minute;
                hourOfDay1 = 0;
            }
        });
    }

    /**
     * Configures iv_timepikker, the daily hours-and-minutes picker. It uses 24-hour spinners,
     * white size-32 text on every spinner, and a listener that copies both values into the
     * captured time.
     */
    public void settime_hourse() {

        iv_timepikker.setIs24HourView(true);

        // Same internal layout walk as settime_day; here both branches apply the same styling.
        ViewGroup group = (ViewGroup) ((ViewGroup) iv_timepikker.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof NumberPicker) {
                NumberPicker numberPicker = (NumberPicker) view;
                if (numberPicker.getId() == Resources.getSystem().getIdentifier("hour", "id", "android")) {
                    try {
                        numberPicker.setTextColor(getColor(R.color.k_white));
                        numberPicker.setTextSize(32);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    try {
                        numberPicker.setTextColor(getColor(R.color.k_white));
                        numberPicker.setTextSize(32);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

        }

        iv_timepikker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // In 24-hour view hours run 0 to 23 and minutes 0 to 59, so a daily limit is at
                // most 23 h 59 min.
                minute1 = minute;
                hourOfDay1 = hourOfDay;
            }
        });

    }

    /**
     * Routes the keypad, Save, ivBack, both mode buttons, both edit fields and ivPrevious to
     * onClick; lv_pre, lv_next and btn_delete were wired in initUI.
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

    }

    /**
     * Dispatches every click by view id. Keypad and field clicks change only the display buffers.
     * Mode clicks reset those buffers and capture the shown picker's time. Save and Next persist
     * hourOfDay1 and minute1.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_delete) {

            // Zeroes both pickers and the captured time. Preferences stay as they are until Save
            // or Next runs, which then takes the zero-time branch and clears them.
            iv_timepikker_hourly.setHour(0);
            iv_timepikker_hourly.setMinute(0);
            iv_timepikker.setHour(0);
            iv_timepikker.setMinute(0);
            hourOfDay1 = 0;
            minute1 = 0;
            btn_delete.setVisibility(View.GONE);

        } else if (v.getId() == R.id.edtHour) {

            // Clicking a field selects which buffer later digits append to.
            flagHM = "hour_int";
        } else if (v.getId() == R.id.edtMinute) {

            flagHM = "minute_int";
        } else if (v.getId() == R.id.tvNum0) {

            // Digits are taken only after a mode click has set changeValue. A key appends its
            // digit only if the result stays within 24 for hours or 60 for minutes. For example,
            // buffer "2" plus 4 gives "24"; a further 5 would make "245" and is rejected.
            if (changeValue.equals("hour")) {

                if (flagHM.equals("hour_int")) {
                    String tmp = flagH + "0";
                    if (Integer.parseInt(tmp) <= 24) {
                        flagH = flagH + "0";
                        edtHour.setText(flagH + "h");
                    }

                } else if (flagHM.equals("minute_int")) {
                    String tmp = flagM + "0";
                    if (Integer.parseInt(tmp) <= 60) {
                        flagM = flagM + "0";
                        edtMinute.setText(flagM + "m");
                    }
                }

            }
        } else if (v.getId() == R.id.tvNum1) {

            if (changeValue.equals("hour")) {

                if (flagHM.equals("hour_int")) {
                    String tmp = flagH + "1";
                    if (Integer.parseInt(tmp) <= 24) {
                        flagH = flagH + "1";
                        edtHour.setText(flagH + "h");
                    }

                } else if (flagHM.equals("minute_int")) {
                    String tmp = flagM + "1";
                    if (Integer.parseInt(tmp) <= 60) {
                        flagM = flagM + "1";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (v.getId() == R.id.tvNum2) {
            if (changeValue.equals("hour")) {

                if (flagHM.equals("hour_int")) {
                    String tmp = flagH + "0";
                    if (Integer.parseInt(tmp) <= 24) {
                        flagH = flagH + "2";
                        edtHour.setText(flagH + "h");
                    }

                } else if (flagHM.equals("minute_int")) {
                    String tmp = flagM + "2";
                    if (Integer.parseInt(tmp) <= 60) {
                        flagM = flagM + "2";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (v.getId() == R.id.tvNum3) {
            if (changeValue.equals("hour")) {

                if (flagHM.equals("hour_int")) {
                    String tmp = flagH + "3";
                    if (Integer.parseInt(tmp) <= 24) {
                        flagH = flagH + "3";
                        edtHour.setText(flagH + "h");
                    }

                } else if (flagHM.equals("minute_int")) {
                    String tmp = flagM + "3";
                    if (Integer.parseInt(tmp) <= 60) {
                        flagM = flagM + "3";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (v.getId() == R.id.tvNum4) {
            if (changeValue.equals("hour")) {

                if (flagHM.equals("hour_int")) {
                    String tmp = flagH + "4";
                    if (Integer.parseInt(tmp) <= 24) {
                        flagH = flagH + "4";
                        edtHour.setText(flagH + "h");
                    }

                } else if (flagHM.equals("minute_int")) {
                    String tmp = flagM + "4";
                    if (Integer.parseInt(tmp) <= 60) {
                        flagM = flagM + "4";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (v.getId() == R.id.tvNum5) {
            if (changeValue.equals("hour")) {

                if (flagHM.equals("hour_int")) {
                    String tmp = flagH + "5";
                    if (Integer.parseInt(tmp) <= 24) {
                        flagH = flagH + "5";
                        edtHour.setText(flagH + "h");
                    }

                } else if (flagHM.equals("minute_int")) {
                    String tmp = flagM + "5";
                    if (Integer.parseInt(tmp) <= 60) {
                        flagM = flagM + "5";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (v.getId() == R.id.tvNum6) {
            if (changeValue.equals("hour")) {

                if (flagHM.equals("hour_int")) {
                    String tmp = flagH + "6";
                    if (Integer.parseInt(tmp) <= 24) {
                        flagH = flagH + "6";
                        edtHour.setText(flagH + "h");
                    }

                } else if (flagHM.equals("minute_int")) {
                    String tmp = flagM + "6";
                    if (Integer.parseInt(tmp) <= 60) {
                        flagM = flagM + "6";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (v.getId() == R.id.tvNum7) {
            if (changeValue.equals("hour")) {

                if (flagHM.equals("hour_int")) {
                    String tmp = flagH + "7";
                    if (Integer.parseInt(tmp) <= 24) {
                        flagH = flagH + "7";
                        edtHour.setText(flagH + "h");
                    }

                } else if (flagHM.equals("minute_int")) {
                    String tmp = flagM + "7";
                    if (Integer.parseInt(tmp) <= 60) {
                        flagM = flagM + "7";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (v.getId() == R.id.tvNum8) {
            if (changeValue.equals("hour")) {

                if (flagHM.equals("hour_int")) {
                    String tmp = flagH + "8";
                    if (Integer.parseInt(tmp) <= 24) {
                        flagH = flagH + "8";
                        edtHour.setText(flagH + "h");
                    }

                } else if (flagHM.equals("minute_int")) {
                    String tmp = flagM + "8";
                    if (Integer.parseInt(tmp) <= 60) {
                        flagM = flagM + "8";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (v.getId() == R.id.tvNum9) {
            if (changeValue.equals("hour")) {

                if (flagHM.equals("hour_int")) {
                    String tmp = flagH + "9";
                    if (Integer.parseInt(tmp) <= 24) {
                        flagH = flagH + "9";
                        edtHour.setText(flagH + "h");
                    }

                } else if (flagHM.equals("minute_int")) {
                    String tmp = flagM + "9";
                    if (Integer.parseInt(tmp) <= 60) {
                        flagM = flagM + "9";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (v.getId() == R.id.ivBack) {

            // Clears the whole selected buffer and its field, not just the last digit.
            if (changeValue.equals("hour")) {

                if (flagHM.equals("hour_int")) {
                    flagH = "";
                    edtHour.setText(flagH);
                } else if (flagHM.equals("minute_int")) {
                    flagM = "";
                    edtMinute.setText(flagM);
                }
            }
        } else if (v.getId() == R.id.ivPrevious) {

            // Leaves for Schedule_Activity without storing anything.
            startActivity(new Intent(getApplicationContext(), Schedule_Activity.class));
            finish();

        } else if (v.getId() == R.id.btnDay) {

            // Switching to day mode discards keypad input. Clicking the hidden edtHour still runs
            // its listener, which points the keypad at the hour buffer.
            edtHour.setText("");
            edtMinute.setText("");
            flagH = "";
            flagM = "";
            edtHour.setVisibility(View.GONE);
            edtHour.performClick();
            btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_getstarted));
            btnHour.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_hour));
            btnDay.setTextColor(getResources().getColor(R.color.k_black));
            btnHour.setTextColor(getResources().getColor(R.color.k_white));
            llDay.setVisibility(View.GONE);
            llHour.setVisibility(View.GONE);
            // The mode is written to preferences when a nonzero time is saved.
            // setToastmessage and the next onCreate read it from there.
            changeValue = "hour";
            iv_timepikker_hourly.setVisibility(View.GONE);
            iv_timepikker.setVisibility(View.VISIBLE);
            // Captures the daily picker's current time, so saving right after the switch stores
            // what it shows.
            hourOfDay1 = iv_timepikker.getHour();
            minute1 = iv_timepikker.getMinute();

        } else if (v.getId() == R.id.btnHour) {

            edtHour.setText("");
            edtMinute.setText("");
            flagH = "";
            flagM = "";
            edtHour.setVisibility(View.GONE);
            // Hourly mode points the keypad at the minute buffer through edtMinute's listener.
            edtMinute.performClick();
            btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_hour));
            btnHour.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_getstarted));
            btnHour.setTextColor(getResources().getColor(R.color.k_black));
            btnDay.setTextColor(getResources().getColor(R.color.k_white));
            llDay.setVisibility(View.GONE);
            llHour.setVisibility(View.GONE);
            changeValue = "hour";
            iv_timepikker_hourly.setVisibility(View.VISIBLE);
            iv_timepikker.setVisibility(View.GONE);
            // Only minutes count in hourly mode, so the hour is set to 0 to match the held hour
            // spinner.
            hourOfDay1 = 0;
            minute1 = iv_timepikker_hourly.getMinute();

        } else if (v.getId() == R.id.btnSave) {
            // Preventing multiple clicks
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // With no mode chosen, Save stores nothing and just returns to Schedule_Activity.
            if (changeValue.equals("")) {

                startActivity(new Intent(getApplicationContext(), Schedule_Activity.class));
                finish();

            } else if (changeValue.equals("hour")) {


                // A zero time clears the limit (empty mode and text, 0 ms) without a confirmation
                // dialog.
                if (hourOfDay1 == 0 && minute1 == 0) {

                    Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, "");
                    Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, 0L);
                    Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR, "");

                    startActivity(new Intent(getApplicationContext(), Schedule_Activity.class));

                    finish();

                } else {

                    // A nonzero time first asks for confirmation in a dialog built from
                    // save_time_dialog1 with a transparent window background. Nothing is stored
                    // until its Set control is pressed; Cancel only dismisses it.
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View dialogbox = inflater.inflate(R.layout.save_time_dialog1, null);
                    final androidx.appcompat.app.AlertDialog alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this).create();

                    Objects.requireNonNull(alertDialogBuilder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alertDialogBuilder.setView(dialogbox);

                    TextView tvSet = dialogbox.findViewById(R.id.tvSet);
                    TextView tvCancel = dialogbox.findViewById(R.id.tvCancel);

                    TextView titleText = dialogbox.findViewById(R.id.at_title);

                    titleText.setText("Are you sure you want to save?");
                    tvSet.setText("Save");

                    tvSet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The shared fields are read again when Set is pressed, so these
                            // checks apply to the values current at that moment.
                            if (changeValue.equals("")) {
                                Toast.makeText(getApplicationContext(), "Please Select Day/Hour", Toast.LENGTH_SHORT).show();
                            } else if (changeValue.equals("hour")) {

                                if (hourOfDay1 == 0 && minute1 == 0) {
                                    Toast.makeText(getApplicationContext(), "Enter Value.", Toast.LENGTH_SHORT).show();
                                } else {

                                    // The stored mode depends on which picker is visible: the
                                    // minute-only picker gives "hour", otherwise "day".
                                    Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR, iv_timepikker_hourly.getVisibility() == View.VISIBLE ? "hour" : "day");

                                    // The outer check rules out 0:0, so exactly one of these three
                                    // branches runs, and each stores the same two values. For
                                    // example, 2 h 30 min stores "2:30" and 9,000,000 ms; hourly
                                    // 15 min stores "0:15" and 900,000 ms.
                                    if (!(hourOfDay1 == 0) && !(minute1 == 0)) {
                                        int minute = minute1;
                                        int hour = hourOfDay1;

                                        long millis = setMillisecond(hourOfDay1, minute1);

                                        Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, hourOfDay1 + ":" + minute1);
                                        Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, millis);

                                        // Runs after USAGE_TIME_DAY_HOUR was written above, which
                                        // setToastmessage reads to choose its wording.
                                        setToastmessage(hourOfDay1, minute1);

                                    } else if (!(hourOfDay1 == 0)) {

                                        Calendar calendar = Calendar.getInstance();
                                        int minute = minute1;

                                        long millis = setMillisecond(hourOfDay1, minute1);

                                        Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, hourOfDay1 + ":" + minute1);
                                        Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, millis);
                                        setToastmessage(hourOfDay1, minute1);


                                    } else if (!(minute1 == 0)) {

                                        int hour = hourOfDay1;
                                        Calendar calendar = Calendar.getInstance();

                                        long millis = setMillisecond(hourOfDay1, minute1);

                                        Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, hourOfDay1 + ":" + minute1);
                                        Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, millis);
                                        setToastmessage(hourOfDay1, minute1);

                                    }

                                    // The dialog is dismissed before the activity finishes so its
                                    // window does not outlive the activity.
                                    alertDialogBuilder.dismiss();
                                    Intent intentt1 = new Intent(getApplicationContext(), Schedule_Activity.class);
                                    startActivity(intentt1);
                                    finish();
                                }
                            }
                        }
                    });

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialogBuilder.dismiss();
                        }
                    });

                    // Shown last, after both dialog controls have their listeners.
                    alertDialogBuilder.show();
                }
            }

        } else if (v.getId() == R.id.lv_pre) {
            // Goes back to WifiListActivity1 without storing anything.
            Intent intent = new Intent(getApplicationContext(), WifiListActivity1.class);
            startActivity(intent);
            finish();

        } else if (v.getId() == R.id.lv_next) {
            // Next works like Save but moves on to LaunchCountActivity1 and has no repeat-click
            // guard. With no mode chosen, it clears the stored limit before moving on.
            if (changeValue.equals("")) {

                Toast.makeText(getApplicationContext(), "Please Select Day/Hour", Toast.LENGTH_SHORT).show();

                Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, "");
                Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, 0L);
                Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR, "");

                Intent intent = new Intent(getApplicationContext(), LaunchCountActivity1.class);
                startActivity(intent);
                finish();

            } else if (changeValue.equals("hour")) {

                // A zero time clears the limit and moves on without a dialog.
                if (hourOfDay1 == 0 && minute1 == 0) {

                    Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, "");
                    Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, 0L);
                    Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR, "");

                    Intent intent = new Intent(getApplicationContext(), LaunchCountActivity1.class);
                    startActivity(intent);
                    finish();

                } else {

                    LayoutInflater inflater = LayoutInflater.from(this);
                    View dialogbox = inflater.inflate(R.layout.save_time_dialog1, null);
                    final androidx.appcompat.app.AlertDialog alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this).create();
                    Objects.requireNonNull(alertDialogBuilder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alertDialogBuilder.setView(dialogbox);

                    TextView tvSet = dialogbox.findViewById(R.id.tvSet);
                    TextView tvCancel = dialogbox.findViewById(R.id.tvCancel);

                    TextView titleText = dialogbox.findViewById(R.id.at_title);

                    titleText.setText("Are you sure you want to save?");
                    tvSet.setText("Save");

                    tvSet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // At Set time, an empty mode or 0:0 clears the stored limit and still
                            // moves on, whereas Save's dialog shows a toast and stays.
                            if (changeValue.equals("")) {

                                Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, "");
                                Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, 0L);
                                Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR, "");

                                Intent intent = new Intent(getApplicationContext(), LaunchCountActivity1.class);
                                startActivity(intent);
                                finish();

                            } else if (changeValue.equals("hour")) {

                                if (hourOfDay1 == 0 && minute1 == 0) {

                                    Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, "");
                                    Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, 0L);
                                    Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR, "");

                                    Intent intent = new Intent(getApplicationContext(), LaunchCountActivity1.class);
                                    startActivity(intent);
                                    finish();

                                } else {

                                    // Mode, text and milliseconds are stored exactly as in Save's
                                    // dialog; only the next screen differs.
                                    Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR, iv_timepikker_hourly.getVisibility() == View.VISIBLE ? "hour" : "day");

                                    if (!(hourOfDay1 == 0) && !(minute1 == 0)) {
                                        int minute = minute1;
                                        int hour = hourOfDay1;

                                        long millis = setMillisecond(hourOfDay1, minute1);

                                        Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, hourOfDay1 + ":" + minute1);
                                        Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, millis);

                                        setToastmessage(hourOfDay1, minute1);

                                    } else if (!(hourOfDay1 == 0)) {

                                        Calendar calendar = Calendar.getInstance();
                                        int minute = minute1;

                                        long millis = setMillisecond(hourOfDay1, minute1);

                                        Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, hourOfDay1 + ":" + minute1);
                                        Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, millis);

                                        setToastmessage(hourOfDay1, minute1);

                                    } else if (!(minute1 == 0)) {

                                        int hour = hourOfDay1;
                                        Calendar calendar = Calendar.getInstance();

                                        long millis = setMillisecond(hourOfDay1, minute1);

                                        Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, hourOfDay1 + ":" + minute1);
                                        Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, millis);

                                        setToastmessage(hourOfDay1, minute1);

                                    }

                                    alertDialogBuilder.dismiss();
                                    Intent intentt = new Intent(getApplicationContext(), LaunchCountActivity1.class);
                                    startActivity(intentt);
                                    finish();
                                }
                            }
                        }
                    });

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialogBuilder.dismiss();
                        }
                    });

                    alertDialogBuilder.show();
                }

            }
        }
    }


    // Shows a toast describing the saved usage limit
    public void setToastmessage(int hr, int mm) {
        // Reads the mode stored by the calling save. Hourly mode leaves the hour out because
        // the hourly picker keeps it at 0.
        if (Utils.getPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR).equalsIgnoreCase("day")) {

            // Daily wording includes both parts; for example, 2 and 30 give "daily 2 Hr 30 Min".
            String msg = "You've set a daily " + hr + " Hr " + mm + " Min  limit for your scheduled";
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

        } else {
            String msg = "You've set a hourly " + mm + " Min limit for your scheduled";
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Back always leads to Schedule_Activity after the default back handling, without storing
     * anything.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Schedule_Activity.class));
        finish();
    }

    /**
     * Converts hours and minutes to milliseconds; the 1000L literals make the products long. For
     * example, 1 h 5 min gives 3,600,000 + 300,000 = 3,900,000. Callers assign the boxed Long to a
     * long, which unboxes it.
     */
    public Long setMillisecond(int hour, int min) {
        long lg = (hour * 60 * 60 * 1000L) + (min * 60 * 1000L);
        return lg;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Whenever the screen returns to the foreground with the "open_app" preference equal to
        // "true", it opens AttentionActivity and closes itself.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            startActivity(new Intent(this, AttentionActivity.class));
            finish();
        }

    }
}
