/*
 * Lets the user set a screen-usage time goal in one of two modes and store it: daily mode uses
 * iv_timepikker for hours and minutes, and hourly mode uses iv_timepikker_hourly with its hour
 * pinned at 0, so only minutes count. onCreate looks up the views and wires the listeners, then
 * restores the saved mode and "h:m" text by replaying a click on btnDay or btnHour before filling
 * the pickers. Both pickers' change listeners write into the shared fields hourOfDay1 and minute1,
 * which btnSave reads. After a confirmation dialog, btnSave stores the goal as an "h:m" string and
 * as a millisecond total, then shows a toast. onResume can redirect to AttentionActivity when the
 * "open_app" preference is "true".
 */
package com.elrenor.socialguardian.goal_base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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

import androidx.annotation.RequiresApi;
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
 * One click listener (onClick) serves every tappable view, and it dispatches on the view id.
 */
public class Goal_UsageTimeActivity extends AppCompatActivity implements View.OnClickListener {
    TextView tv_date, btn_delete;
    ImageView ivBack, ivPrevious;
    AppCompatButton btnSave, btnDay, btnHour;

    LinearLayout llDay, llHour;
    TextView tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNum0;
    EditText edtHour, edtMinute;
    TimePicker iv_timepikker,iv_timepikker_hourly;
    /**
     * flagH and flagM buffer the digits typed on the keypad for hours and minutes. changeValue is
     * "" until a mode button is clicked, and either mode button sets it to "hour". flagHM holds
     * "hour_int" or "minute_int" to choose which buffer the keypad edits.
     */
    String flagH = "",flagM ="",changeValue="",flagHM="";
    /**
     * minute1 and hourOfDay1 hold the last time reported by whichever picker changed. These two
     * fields, not the edit texts, decide what btnSave stores.
     */
    int minute1=0;
    int hourOfDay1=0;

    /**
     * Elapsed-realtime stamp of the last accepted save tap, used to ignore repeat taps that come
     * within Utils.CLICK_EVENT_DELAY.
     */
    private long mLastClickTime = 0;

    /**
     * Needs API 23 because TimePicker.setHour/setMinute and Context.getColor(int) are used here
     * and in settime_day.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));
        setContentView(R.layout.activity_usage_time_goal);
        // initUI must run before listeners(), because listeners() registers on the views initUI
        // finds. Both must run before the performClick calls below, or those clicks would reach no
        // handler.
        initUI();
        listeners();

        // A stored mode of "day" (case-insensitive) restores daily mode. Any other non-empty value
        // restores hourly mode, and an empty value falls to the default at the bottom.
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR_GOAL))) {
            if (Utils.getPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR_GOAL).equalsIgnoreCase("day")) {
                // performClick goes through onClick. There it clears both edit texts and buffers,
                // sets changeValue, rewrites the mode preference and swaps picker visibility. The
                // saved text must therefore be filled in after this call, or it would be wiped.
                btnDay.performClick();
                
                // A mode was saved, so the delete control is offered for resetting the goal.
                btn_delete.setVisibility(View.VISIBLE);



                if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME_GOAL))) {
                    String time = Utils.getPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME_GOAL);

                    // The saved goal is "hours:minutes". For example, "2:30" splits to {"2","30"},
                    // which shows "2h" and "30m" and sets the daily picker to 02:30.
                    String[] arrOfStr = time.split(":");
                    edtHour.setText(arrOfStr[0] + "h");
                    edtMinute.setText(arrOfStr[1] + "m");

                    iv_timepikker.setHour((Integer.parseInt(arrOfStr[0])));
                    iv_timepikker.setMinute((Integer.parseInt(arrOfStr[1])));

                } else {
                    // A mode exists but no time was saved: daily mode stays selected, both pickers
                    // go to 00:00, and delete is hidden.
                    btnDay.performClick();
                    iv_timepikker_hourly.setHour(0);
                    iv_timepikker_hourly.setMinute(0);
                    iv_timepikker.setHour(0);
                    iv_timepikker.setMinute(0);
                    btn_delete.setVisibility(View.GONE);
                }
            } else {
                // Hourly mode restore. It follows the same order as the daily branch: click first,
                // then fill in the text and picker.
                btnHour.performClick();
                
                btn_delete.setVisibility(View.VISIBLE);


                if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME_GOAL))) {
                    String time = Utils.getPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME_GOAL);
                    String[] arrOfStr = time.split(":");
                    edtHour.setText(arrOfStr[0] + "h");
                    edtMinute.setText(arrOfStr[1] + "m");

                    // Only the hourly picker is loaded here. Its listener forces the hour back to
                    // 0 whenever the picker reports a change.
                    iv_timepikker_hourly.setHour((Integer.parseInt(arrOfStr[0])));
                    iv_timepikker_hourly.setMinute((Integer.parseInt(arrOfStr[1])));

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
            // Nothing stored yet, so the screen defaults to daily mode. The btnDay click writes
            // "day" to the mode preference, so the next launch takes the restore path above.
            btnDay.performClick();
            iv_timepikker_hourly.setHour(0);
            iv_timepikker_hourly.setMinute(0);
            iv_timepikker.setHour(0);
            iv_timepikker.setMinute(0);
        }

    }


    /**
     * Binds every view from activity_usage_time_goal. It registers btn_delete's listener here
     * rather than in listeners(), then styles and hooks both pickers.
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


        btn_delete.setOnClickListener(this);
        // settime_day configures iv_timepikker_hourly and settime_hourse configures iv_timepikker,
        // so the names are swapped relative to the pickers they touch.
        settime_day();
        settime_hourse();
    }
    /**
     * Makes the hourly picker minute-only. It switches to 24-hour view, disables the hour spinner
     * found through the framework id "hour" in the "android" package, and sets the hour to 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void settime_day() {
        //for setting only minute is selected by default
        iv_timepikker_hourly.setIs24HourView(true);
        View vHour = iv_timepikker_hourly.findViewById(Resources.getSystem().getIdentifier("hour", "id", "android"));
        vHour.setEnabled(false);
        iv_timepikker_hourly.setHour(0);

        //for changing the colour of the minute and hour
        ViewGroup npGroup = (ViewGroup) ((ViewGroup) iv_timepikker_hourly.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < npGroup.getChildCount(); i++) {
            View ch = npGroup.getChildAt(i);
            if (ch instanceof NumberPicker) {
                NumberPicker np = (NumberPicker) ch;

                // The hour spinner gets the schedule_button_txt colour, unlike the white minute
                // spinner, so the fixed hour looks different from the usable minutes. Both use
                // text size 32.
                if (np.getId() == Resources.getSystem().getIdentifier("hour", "id", "android")) {
                    // A styling failure is only logged, and that spinner keeps its default look.
                    try {
                        np.setTextColor(getColor(R.color.schedule_button_txt));
                        np.setTextSize(32);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        np.setTextColor(getColor(R.color.k_white));
                        np.setTextSize(32);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        // Every change snaps the hour back to 0 and records only the minute. For example,
        // scrolling to 01:15 resets the hour, leaving hourOfDay1 = 0 and minute1 = 15.
        iv_timepikker_hourly.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                view.setHour(0);
                minute1 = minute;
                hourOfDay1 = 0;
            }

        });

    }

    /**
     * Styles the daily picker with both spinners white at size 32 and hooks its change listener.
     */
    public void settime_hourse() {
        iv_timepikker.setIs24HourView(true);

        ViewGroup npGroup = (ViewGroup) ((ViewGroup) iv_timepikker.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < npGroup.getChildCount(); i++) {
            View ch = npGroup.getChildAt(i);
            if (ch instanceof NumberPicker) {
                NumberPicker np = (NumberPicker) ch;

                if (np.getId() == Resources.getSystem().getIdentifier("hour", "id", "android")) {
                    try {
                        np.setTextColor(getColor(R.color.k_white));
                        np.setTextSize(32);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        np.setTextColor(getColor(R.color.k_white));
                        np.setTextSize(32);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        // Copies both hour and minute into the shared fields. Because the hourly listener writes
        // the same fields, the picker that fired last decides the saved value.
        iv_timepikker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {


                minute1 = minute;
                hourOfDay1 = hourOfDay;
            }

        });
    }

    /**
     * Registers this activity on the keypad digits, save, back, both mode buttons, both edit texts
     * and ivPrevious.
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

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        // Delete zeroes both pickers and the shared fields. A save that follows then takes the
        // zero branch, which clears the stored goal.
        if (v.getId() == R.id.btn_delete) {
            iv_timepikker_hourly.setHour(0);
            iv_timepikker_hourly.setMinute(0);
            iv_timepikker.setHour(0);
            iv_timepikker.setMinute(0);
            hourOfDay1=0;
            minute1=0;
            btn_delete.setVisibility(View.GONE);
        } else if (v.getId() == R.id.edtHour) {
            flagHM="hour_int";

        } else if (v.getId() == R.id.edtMinute) {
            flagHM="minute_int";

        } else if (v.getId() == R.id.tvNum0) {
            if (changeValue.equals("hour")) {

                if (flagHM.equals("hour_int")) {
                    // With an empty buffer this parses just the digit, so the first key press
                    // always passes the range check. The keypad changes only the edit text, never
                    // hourOfDay1 or minute1.
                    if(Integer.parseInt(flagH + "0")<=24){
                        flagH = flagH + "0";
                        edtHour.setText(flagH + "h");
                    }
                }else if (flagHM.equals("minute_int")){
                    if(Integer.parseInt(flagM + "0")<=60){
                        flagM = flagM + "0";
                        edtMinute.setText(flagM + "m");
                    }
                }

            }
        } else if (v.getId() == R.id.tvNum1) {
            if (changeValue.equals("hour")) {

                if (flagHM.equals("hour_int")) {
                    if(Integer.parseInt(flagH + "1")<=24){
                        flagH = flagH + "1";
                        edtHour.setText(flagH + "h");
                    }
                }else if (flagHM.equals("minute_int")){
                    if(Integer.parseInt(flagM + "1")<=60){
                        flagM = flagM + "1";
                        edtMinute.setText(flagM + "m");
                    }
                }

            }
        } else if (v.getId() == R.id.tvNum2) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if(Integer.parseInt(flagH + "0")<=24){
                        flagH = flagH + "2";
                        edtHour.setText(flagH + "h");
                    }
                }else if (flagHM.equals("minute_int")){
                    if(Integer.parseInt(flagM + "2")<=60){
                        flagM = flagM + "2";
                        edtMinute.setText(flagM + "m");
                    }
                }

            }
        } else if (v.getId() == R.id.tvNum3) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if(Integer.parseInt(flagH + "3")<=24){
                        flagH = flagH + "3";
                        edtHour.setText(flagH + "h");
                    }
                }else if (flagHM.equals("minute_int")){
                    if(Integer.parseInt(flagM + "3")<=60){
                        flagM = flagM + "3";
                        edtMinute.setText(flagM + "m");
                    }
                }

            }
        } else if (v.getId() == R.id.tvNum4) {
            if (changeValue.equals("hour")) {

                if (flagHM.equals("hour_int")) {
                    if(Integer.parseInt(flagH + "4")<=24){
                        flagH = flagH + "4";
                        edtHour.setText(flagH + "h");
                    }
                }else if (flagHM.equals("minute_int")){
                    if(Integer.parseInt(flagM + "4")<=60){
                        flagM = flagM + "4";
                        edtMinute.setText(flagM + "m");
                    }
                }

            }
        } else if (v.getId() == R.id.tvNum5) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if(Integer.parseInt(flagH + "5")<=24){
                        flagH = flagH + "5";
                        edtHour.setText(flagH + "h");
                    }
                }else if (flagHM.equals("minute_int")){
                    if(Integer.parseInt(flagM + "5")<=60){
                        flagM = flagM + "5";
                        edtMinute.setText(flagM + "m");
                    }
                }

            }
        } else if (v.getId() == R.id.tvNum6) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if(Integer.parseInt(flagH + "6")<=24){
                        flagH = flagH + "6";
                        edtHour.setText(flagH + "h");
                    }
                }else if (flagHM.equals("minute_int")){
                    if(Integer.parseInt(flagM + "6")<=60){
                        flagM = flagM + "6";
                        edtMinute.setText(flagM + "m");
                    }
                }

            }
        } else if (v.getId() == R.id.tvNum7) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if(Integer.parseInt(flagH + "7")<=24){
                        flagH = flagH + "7";
                        edtHour.setText(flagH + "h");
                    }
                }else if (flagHM.equals("minute_int")){
                    if(Integer.parseInt(flagM + "7")<=60){
                        flagM = flagM + "7";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (v.getId() == R.id.tvNum8) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if(Integer.parseInt(flagH + "8")<=24){
                        flagH = flagH + "8";
                        edtHour.setText(flagH + "h");
                    }
                }else if (flagHM.equals("minute_int")){
                    if(Integer.parseInt(flagM + "8")<=60){
                        flagM = flagM + "8";
                        edtMinute.setText(flagM + "m");
                    }
                }

            }
        } else if (v.getId() == R.id.tvNum9) {
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    if(Integer.parseInt(flagH + "9")<=24){
                        flagH = flagH + "9";
                        edtHour.setText(flagH + "h");
                    }
                }else if (flagHM.equals("minute_int")){
                    if(Integer.parseInt(flagM + "9")<=60){
                        flagM = flagM + "9";
                        edtMinute.setText(flagM + "m");
                    }
                }
            }
        } else if (v.getId() == R.id.ivBack) {
            // The back key empties the whole targeted field and its buffer rather than removing
            // one digit.
            if (changeValue.equals("hour")) {
                if (flagHM.equals("hour_int")) {
                    flagH = "";
                    edtHour.setText(flagH);
                }else if (flagHM.equals("minute_int")){
                    flagM = "";
                    edtMinute.setText(flagM);
                }
            }
        } else if (v.getId() == R.id.ivPrevious) {
            // Closes the screen without saving.
            finish();
        } else if (v.getId() == R.id.btnDay) {

            // Switching to daily mode clears the typed text and buffers but leaves hourOfDay1 and
            // minute1 as they were.
            edtHour.setText("");
            edtMinute.setText("");
            flagH="";
            flagM="";
            edtHour.setVisibility(View.GONE);
            // Runs onClick for edtHour, which points the keypad at hours even though edtHour has
            // just been hidden.
            edtHour.performClick();
            btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_getstarted));
            btnHour.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_hour));

            btnDay.setTextColor(getResources().getColor(R.color.k_black));
            btnHour.setTextColor(getResources().getColor(R.color.k_white));

            llDay.setVisibility(View.GONE);
            llHour.setVisibility(View.GONE);

            // The mode is written to preferences immediately, before any save, and setToastmessage
            // later reads it back.
            Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR_GOAL, "day");
            changeValue="hour";
            iv_timepikker_hourly.setVisibility(View.GONE);
            iv_timepikker.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.btnHour) {

            edtHour.setText("");
            edtMinute.setText("");
            flagH="";
            flagM="";
            edtHour.setVisibility(View.GONE);
            // In hourly mode the keypad targets minutes.
            edtMinute.performClick();
            btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_hour));
            btnHour.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_getstarted));

            btnHour.setTextColor(getResources().getColor(R.color.k_black));
            btnDay.setTextColor(getResources().getColor(R.color.k_white));


            llDay.setVisibility(View.GONE);
            llHour.setVisibility(View.GONE);
            changeValue="hour";
            Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR_GOAL, "hour");
            // The hour is forced to 0, and minute1 is seeded from the hourly picker so that saving
            // without scrolling uses the minute it shows.
            hourOfDay1=0;
            minute1=iv_timepikker_hourly.getMinute();
            iv_timepikker_hourly.setVisibility(View.VISIBLE);
            iv_timepikker.setVisibility(View.GONE);


        } else if (v.getId() == R.id.btnSave) {

            // Debounces the save button: taps closer together than Utils.CLICK_EVENT_DELAY are
            // dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            //==========================
            // BLANK SELECTED
            //========================
            if (changeValue.equals("")) {
                // No mode chosen, so the screen closes without writing anything.
                finish();
            }  else if(changeValue.equals("hour")) {

                // A zero time clears the goal, writing an empty "h:m" string and 0 ms, and closes
                // without the confirmation dialog.
                if(hourOfDay1==0 && minute1==0){
                    Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME_GOAL, "");
                    Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME_GOAL, 0);
                    finish();
                }else {


                    // Builds a confirmation dialog from save_time_dialog1. The transparent window
                    // background lets the layout's own background show.
                    LayoutInflater inflater = LayoutInflater.from(Goal_UsageTimeActivity.this);
                    View view = inflater.inflate(R.layout.save_time_dialog1, null);
                    final AlertDialog dialog = new AlertDialog.Builder(Goal_UsageTimeActivity.this).create();
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setView(view);
                    TextView tvSet = view.findViewById(R.id.tvSet);
                    TextView tvCancel = view.findViewById(R.id.tvCancel);
                    TextView at_title = view.findViewById(R.id.at_title);
                    at_title.setText("Are you sure you want to save?");
                    tvSet.setText("Save");
                    tvSet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The Set handler reads changeValue, hourOfDay1 and minute1 when it is
                            // tapped, not when the dialog was built.
                            if (changeValue.equals("")) {
                                Toast.makeText(getApplicationContext(), "Please Select Day/Hour", Toast.LENGTH_SHORT).show();
                            } else  if(changeValue.equals("hour")) {

                                if (hourOfDay1 == 0 && minute1 == 0) {
                                    Toast.makeText(getApplicationContext(), "Enter Value.", Toast.LENGTH_SHORT).show();

                                } else {
                                    // All three branches store the same two values. For example,
                                    // 1h 30m stores "1:30" and 5,400,000 ms, and an hourly 0:45
                                    // reaches the last branch and stores "0:45" and 2,700,000 ms.
                                    if (hourOfDay1 != 0 && minute1 != 0) {

                                        int min = minute1;
                                        int hr = hourOfDay1;
                                        long milli = setMillisecond(hourOfDay1, minute1);

                                        Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME_GOAL, hourOfDay1 + ":" + minute1);
                                        Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME_GOAL, milli);
                                        setToastmessage(hourOfDay1, minute1);
                                    } else if (hourOfDay1 != 0) {
                                        Calendar cal = Calendar.getInstance();
                                        int min = minute1;
                                        long milli = setMillisecond(hourOfDay1, minute1);
                                        Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME_GOAL, hourOfDay1 + ":" + minute1);

                                        Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME_GOAL, milli);
                                        setToastmessage(hourOfDay1, minute1);
                                    } else {
                                        int hr = hourOfDay1;
                                        Calendar cal = Calendar.getInstance();
                                        long milli = setMillisecond(hourOfDay1, minute1);
                                        Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME_GOAL, hourOfDay1 + ":" + minute1);
                                        Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME_GOAL, milli);
                                        setToastmessage(hourOfDay1, minute1);
                                    }
                                    // The dialog is dismissed before finish() so it is closed
                                    // before the activity goes away.
                                    dialog.dismiss();
                                    finish();

                                }
                            }
                        }
                    });

                    // Cancel only closes the dialog; the pickers keep their values, so Save can be
                    // tapped again.
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();


                }
            }



        }
    }

    /**
     * Builds the confirmation text from the stored mode. For example, daily 2, 5 gives "a daily 2
     * Hr 5 Min limit", and any other mode reports minutes only, such as "a hourly 5 Min limit".
     */
    public void setToastmessage(int hour, int minute) {
        if (Utils.getPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR_GOAL).equalsIgnoreCase("day")) {
            String str = "You've set a daily " + hour + " Hr " + minute + " Min " + " limit for your goal";
            Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
        } else {
            String str = "You've set a hourly " + minute + " Min limit for your goal";
            Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and finish() then ends this activity.
        super.onBackPressed();
        finish();
    }

    /**
     * Converts hours and minutes to milliseconds in long arithmetic. For example, 2h 5m gives
     * 7,200,000 + 300,000 = 7,500,000. The result is a boxed Long, which is unboxed when callers
     * assign it to a long.
     */
    public Long setMillisecond(int hours, int minute) {

        long milli = hours * 60L * 60L * 1000L + minute * 60L * 1000L;
        return milli;

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the foreground, including right after onCreate. When the
        // "open_app" preference is "true", the user is sent to AttentionActivity and this screen
        // closes without saving.
        if(Utils.getPrefrence(getApplicationContext(),"open_app").equals("true")){
            Intent intent = new Intent(Goal_UsageTimeActivity.this, AttentionActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
