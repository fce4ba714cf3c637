/*
 * Lets the user pick a break length on a 24-hour TimePicker and saves it as a break that ends the
 * chosen hours and minutes from now. onCreate loads any saved break through Utils.getBreak, puts
 * its "h:m" string back into the picker and shows the delete button. After that, the time-changed
 * listener and the delete button keep the hourOfDay and minute fields in step with the picker.
 * Saving 0:0 stores an empty Break_model. Any other time first asks for confirmation, then stores
 * the end time, writes several preferences and opens AttentionActivity.
 */
package com.elrenor.socialguardian.Break;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.elrenor.socialguardian.model.Break_model;

import java.util.Calendar;
import java.util.Objects;

public class Break_UsageTimeActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView ivPrevious;
    AppCompatButton btnSave;
    TextView btn_delete;
    TimePicker iv_timepikker;
    Break_model breakModel;
    /**
     * Holds the elapsedRealtime of the last save click that was accepted; a save click arriving
     * less than Utils.CLICK_EVENT_DELAY milliseconds after it is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Read from the picker at the end of onCreate, then changed by the time-changed listener and
     * the delete button. Both 0 means no break is chosen.
     */
    int minute = 0, hourOfDay = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));
        setContentView(R.layout.activity_usage_time_break);
        initUI();
        listeners();
        breakModel = new Break_model();

        // When the stored model is null, neither branch below runs, so the picker and the delete
        // button keep the state the layout gave them.
        Break_model model = Utils.getBreak(getApplicationContext());
        if (Utils.IsNotNull(model)) {
            if (Utils.IsNotNull(model.getTime_stand_string())) {
                breakModel.setOn_off(model.isOn_off());
                breakModel.setTime_stand_string(model.getTime_stand_string());
                breakModel.setTime_stand(model.getTime_stand());

                // The string was written by the save handler as hour and minute without padding,
                // so "1:5" splits to ["1","5"] and sets the picker to 01:05.
                String singmodel_time1[] = model.getTime_stand_string().split(":");

                iv_timepikker.setHour(Integer.parseInt(singmodel_time1[0]));
                iv_timepikker.setMinute(Integer.parseInt(singmodel_time1[1]));

                btn_delete.setVisibility(View.VISIBLE);
            } else {
                iv_timepikker.setHour(0);
                iv_timepikker.setMinute(0);

                btn_delete.setVisibility(View.GONE);
            }
        }
        // Reading the picker here makes the fields match what is shown, whichever branch ran,
        // including the case where no model was stored.
        hourOfDay = iv_timepikker.getHour();
        minute = iv_timepikker.getMinute();
    }

    private void initUI() {
        btn_delete = findViewById(R.id.btn_delete);
        iv_timepikker = findViewById(R.id.iv_timepikker_daily);
        btnSave = findViewById(R.id.btnSave);
        ivPrevious = findViewById(R.id.ivPrevious);
        btn_delete.setOnClickListener(this);
        // Registers the time-changed listener before onCreate calls setHour and setMinute.
        settime_hourse();
    }


    // Styles the hour and minute pickers inside the TimePicker and tracks the selected time
    public void settime_hourse() {

        iv_timepikker.setIs24HourView(true);

        // Depends on the spinner-style TimePicker hierarchy, where the first child of the first
        // child holds the hour and minute NumberPickers; a different structure would make these
        // casts or lookups fail.
        ViewGroup group = (ViewGroup) iv_timepikker.getChildAt(0);
        ViewGroup group2 = (ViewGroup) group.getChildAt(0);


        for (int j = 0; j < group2.getChildCount(); j++) {
            final View view = group2.getChildAt(j);

            if (view instanceof NumberPicker) {

                // Both branches apply the same colour and size, so the hour and minute spinners
                // look identical.
                if (view.getId() == Resources.getSystem().getIdentifier("hour", "id", "android")) {


                    try {
                        NumberPicker pciker = (NumberPicker) view;

                        pciker.setTextColor(getColor(R.color.k_white));
                        pciker.setTextSize(32);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        NumberPicker pciker = (NumberPicker) view;

                        pciker.setTextColor(getColor(R.color.k_white));
                        pciker.setTextSize(32);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // This listener is how a user's picker change reaches hourOfDay and minute, which the save
        // handler reads.
        iv_timepikker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker arg0, int h, int m) {
                minute = m;
                hourOfDay = h;
            }
        });

    }


    private void listeners() {
        btnSave.setOnClickListener(this);
        ivPrevious.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_delete) {


            // Zeroing the picker and the fields means the next save takes the 0:0 path and clears
            // the stored break.
            iv_timepikker.setHour(0);
            iv_timepikker.setMinute(0);


            hourOfDay = 0;
            minute = 0;


            btn_delete.setVisibility(View.GONE);
        } else if (view.getId() == R.id.ivPrevious) {
            finish();
        } else if (view.getId() == R.id.btnSave) {
            // Drops repeated taps so that only one dialog or save happens per burst of clicks.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY.intValue()) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            // Nothing chosen clears the break: an empty Break_model is stored and the screen
            // closes without asking.
            if (hourOfDay == 0 && minute == 0) {
                Utils.setBreak(getApplicationContext(), new Break_model());

                finish();
            } else {

                LayoutInflater inflater = LayoutInflater.from(Break_UsageTimeActivity.this);
                View subView = inflater.inflate(R.layout.save_time_dialog1, null);
                final AlertDialog saveDialog = new AlertDialog.Builder(Break_UsageTimeActivity.this).create();

                Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                saveDialog.setView(subView);

                TextView tvSet = subView.findViewById(R.id.tvSet);
                TextView tvCancel = subView.findViewById(R.id.tvCancel);

                TextView at_title = subView.findViewById(R.id.at_title);
                // The numbers are unpadded, so 1:05 shows as "1 hours 5 minutes".
                at_title.setText("You've selected to take a break for " + hourOfDay + " hours " + minute + " minutes. During this period, the app will be inaccessible. \nWould you like to proceed?");

                tvSet.setText("OK");

                tvSet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // All three branches do the same store-and-toast steps. For example, 2:15
                        // takes the first branch, 1:00 the second and 0:30 the third.
                        if (hourOfDay != 0 && minute != 0) {

                            // The stored value is an absolute wall-clock end time, not a duration.
                            Long millisecond = setMillisecond(hourOfDay, minute);

                            breakModel.setTime_stand(millisecond);
                            // Stored in the same "h:m" form that onCreate splits when the screen
                            // is opened again.
                            breakModel.setTime_stand_string(hourOfDay + ":" + minute);
                            breakModel.setOn_off(true);

                            Utils.setBreak(getApplicationContext(), breakModel);
                            setToastmessage(hourOfDay, minute);

                        } else if (hourOfDay != 0) {

                            Long millisecond = setMillisecond(hourOfDay, minute);

                            breakModel.setTime_stand(millisecond);
                            breakModel.setTime_stand_string(hourOfDay + ":" + minute);
                            breakModel.setOn_off(true);

                            Utils.setBreak(getApplicationContext(), breakModel);
                            setToastmessage(hourOfDay, minute);

                        } else {

                            Long millisecond = setMillisecond(hourOfDay, minute);

                            breakModel.setTime_stand(millisecond);
                            breakModel.setTime_stand_string(hourOfDay + ":" + minute);
                            breakModel.setOn_off(true);

                            Utils.setBreak(getApplicationContext(), breakModel);
                            setToastmessage(hourOfDay, minute);

                        }

                        // These preference writes happen before AttentionActivity starts, so they
                        // are in place when it opens.
                        Utils.setPrefrence_boolean(getApplicationContext(), Utils.CONTINEW_BUTTON, false);
                        Utils.setPrefrence(getApplicationContext(), Utils.PAKAGE_NAME, "com.elrenor.socialguardian");
                        Utils.setPrefrence(getApplicationContext(), Utils.GOAL_MESSAGE, "");
                        Utils.setPrefrence(getApplicationContext(), Utils.OPEN_APP, "true");
                        Utils.setPrefrence(getApplicationContext(), Utils.SCHEDULE_FLAG_SERVISE, "false");
                        Utils.setPrefrence_boolean(getApplicationContext(), Utils.BLOCK_SOCIAL_APP, false);


                        AppCompatActivity appCompatActivity = Break_UsageTimeActivity.this;
                        Intent socialIntent = new Intent(Break_UsageTimeActivity.this, AttentionActivity.class);
                        appCompatActivity.startActivity(socialIntent);
                        // The later finish call also targets this same activity.
                        appCompatActivity.finish();


                        saveDialog.dismiss();
                        finish();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveDialog.dismiss();


                    }
                });


                saveDialog.show();
            }
        }
    }

    /**
     * The wording depends on whether the USAGE_TIME_DAY_HOUR_GOAL preference equals "day",
     * ignoring case. Otherwise the hourly message shows only the minutes, so 1:30 reads "30 Min".
     */
    public void setToastmessage(int hour, int minute) {
        if (Utils.getPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR_GOAL).equalsIgnoreCase("day")) {

            String StartDate = "You've set a daily " + hour + " Hr " + minute + " Min  limit for your take a break";
            Toast.makeText(getApplicationContext(), StartDate, Toast.LENGTH_SHORT).show();

        } else {
            String StartDate = "You've set a hourly " + minute + " Min limit for your take a break";
            Toast.makeText(getApplicationContext(), StartDate, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Calendar.add carries overflow into the larger fields. For example, at 22:50, adding hour 1
     * and minute 20 gives 00:10 the next day, returned as epoch milliseconds.
     */
    public Long setMillisecond(int hour, int minute) {

        Calendar timeAndDate = Calendar.getInstance();

        timeAndDate.add(Calendar.HOUR, hour);
        timeAndDate.add(Calendar.MINUTE, minute);

        Long longTime = timeAndDate.getTimeInMillis();
        return longTime;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Uses the literal key "open_app". When it is "true", returning to this screen sends the
        // user straight to AttentionActivity and closes this one.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")){
            Intent intent=new Intent(Break_UsageTimeActivity.this, AttentionActivity.class);
            startActivity(intent);
            finish();        }
    }

}
