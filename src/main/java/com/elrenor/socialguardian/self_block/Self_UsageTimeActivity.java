/*
 * Lets the user pick an hour-and-minute duration for a self break on a 24-hour TimePicker and
 * saves it through Utils as a Self_Model. onCreate copies any stored break into selfModel and the
 * picker. The picker's change listener mirrors each selection into hourOfDay1 and minute1, and the
 * save path reads those fields rather than the picker. A zero duration saves an empty Self_Model
 * at once; any other duration asks for confirmation before filling selfModel with the duration,
 * start time, a seven-day end and the block list. Leaving by back or the previous icon restores
 * the stored app list and reopens Self_App_Activity.
 */
package com.elrenor.socialguardian.self_block;

import static com.elrenor.socialguardian.Utils.IsNotNull;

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

import java.util.Calendar;
import java.util.Objects;

/**
 * Serves as the click listener for the delete, save and previous views, and onClick tells them
 * apart by view id.
 */
public class Self_UsageTimeActivity extends AppCompatActivity implements View.OnClickListener {
    TimePicker iv_timepikker;
    AppCompatButton btnSave;
    ImageView ivPrevious;
    /**
     * Current picker selection, written by the time-changed listener and cleared by delete; save
     * reads only these, so a change that skips the listener is not saved.
     */
    int minute1 = 0;
    int hourOfDay1 = 0;
    /**
     * Built fresh in onCreate, taking on_off, the time string, time_stand and edit_count from a
     * stored break, so a confirmed save increments the stored edit_count instead of starting over.
     */
    Self_Model selfModel;
    TextView btn_delete, selfdateMessageText;
    /**
     * Uptime of the last accepted save tap, compared with Utils.CLICK_EVENT_DELAY to drop quick
     * repeat taps.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.action_theme_color));
        setContentView(R.layout.activity_self_usage_time);
        // initUI must run before listeners and setRangeTimeDuration because both use the views it
        // finds. It also registers the time listener before the picker is set below, so those
        // setHour and setMinute calls can reach hourOfDay1 and minute1.
        initUI();
        listeners();
        setRangeTimeDuration();
        selfModel = new Self_Model();
        Self_Model self_breaks = Utils.getSelf_Break(getApplicationContext());
        // If no break is stored, the picker is reset to zero and the delete button keeps its
        // layout default.
        if (IsNotNull(self_breaks)) {
            if (IsNotNull(self_breaks.getTime_stand_string())) {
                selfModel.setOn_off(self_breaks.isOn_off());
                selfModel.setTime_stand_string(self_breaks.getTime_stand_string());
                selfModel.setTime_stand(self_breaks.getTime_stand());
                selfModel.setEdit_count(self_breaks.getEdit_count());
                // The stored string is hour, colon, minute with no padding, as the save path
                // writes it; for example "1:5" splits into hour 1 and minute 5.
                String[] hour = self_breaks.getTime_stand_string().split(":");
                iv_timepikker.setHour(Integer.parseInt(hour[0]));
                iv_timepikker.setMinute(Integer.parseInt(hour[1]));
                btn_delete.setVisibility(View.VISIBLE);
            } else {
                iv_timepikker.setHour(0);
                iv_timepikker.setMinute(0);
                btn_delete.setVisibility(View.GONE);
            }
        } else {
            iv_timepikker.setHour(0);
            iv_timepikker.setMinute(0);
        }
    }

    private void initUI() {
        btn_delete = findViewById(R.id.btn_delete);
        iv_timepikker = findViewById(R.id.iv_timepikker_daily);
        btnSave = findViewById(R.id.btnSave);
        ivPrevious = findViewById(R.id.ivPrevious);
        selfdateMessageText = findViewById(R.id.selfDateMessageText);
        btn_delete.setOnClickListener(this);
        settime_hourse();
    }

    /**
     * Shows today's date and the date seven days later, the same window the save path stores as
     * day_time_stand. Both dates are formatted by Utils.convertMillisecondsToDate.
     */
    public void setRangeTimeDuration() {
        Calendar c2 = Calendar.getInstance();
        c2.add(Calendar.DAY_OF_YEAR, 7);
        long timeinMili = setMillisecond(hourOfDay1, minute1);
        String todayDate = Utils.convertMillisecondsToDate(System.currentTimeMillis());
        String finalDate = Utils.convertMillisecondsToDate(c2.getTimeInMillis());
        selfdateMessageText.setText("Block app from " + todayDate + " to " + finalDate + "\n" + "you can edit this only 2 times.");
    }

    public void settime_hourse() {
        iv_timepikker.setIs24HourView(true);
        // Reaches into the picker's internal view tree and expects two nested ViewGroups whose
        // children include the hour and minute NumberPickers. A picker built with a different
        // layout would make these casts or lookups fail.
        ViewGroup vg = (ViewGroup) iv_timepikker.getChildAt(0);
        ViewGroup tp = (ViewGroup) vg.getChildAt(0);
        for (int j = 0; j < tp.getChildCount(); j++) {
            View nv = tp.getChildAt(j);
            if (nv instanceof NumberPicker) {
                NumberPicker np = (NumberPicker) nv;
                // The hour spinner is found by comparing with the framework's own "hour" id. Both
                // branches give the same white, 32-size text.
                if (np.getId() == Resources.getSystem().getIdentifier("hour", "id", "android")) {
                    // The Hour NumberPicker
                    try {
                        np.setTextColor(getColor(R.color.k_white));
                        np.setTextSize(32f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The Minutes NumberPicker
                    try {
                        np.setTextColor(getColor(R.color.k_white));
                        np.setTextSize(32f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Copies every picker change into the fields read by save, which makes this the only route
        // from the picker to the stored break.
        iv_timepikker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                Self_UsageTimeActivity.this.minute1 = minute;
                Self_UsageTimeActivity.this.hourOfDay1 = hourOfDay;
            }
        });
    }

    private void listeners() {
        btnSave.setOnClickListener(this);
        ivPrevious.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Delete only resets the picker and fields and hides itself. Nothing is written until
        // save, which then stores an empty Self_Model for 0:00.
        if (v.getId() == R.id.btn_delete) {
            iv_timepikker.setHour(0);
            iv_timepikker.setMinute(0);
            hourOfDay1 = 0;
            minute1 = 0;
            btn_delete.setVisibility(View.GONE);
        } else if (v.getId() == R.id.ivPrevious) {
            // Writes the stored break's app list back into the self block list before returning,
            // so that list matches the saved break.
            if (IsNotNull(Utils.getSelf_Break(getApplicationContext()))) {
                Self_Model self_breaks = Utils.getSelf_Break(getApplicationContext());
                Utils.setBlockedAppList_self(getApplicationContext(), self_breaks.getSelf_applist());
            }
            startActivity(new Intent(getApplicationContext(), Self_App_Activity.class));
            finish();
        } else if (v.getId() == R.id.btnSave) {
            // If the delay were 1000 ms, a tap 400 ms after the last accepted one would return
            // here with no effect.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Zero hours and zero minutes mean no break. An empty Self_Model replaces any stored
            // one, and the screen closes without a dialog.
            if (hourOfDay1 == 0 && minute1 == 0) {
                Self_Model self = new Self_Model();
                Utils.setSelf_Break(getApplicationContext(), self);
                finish();
            } else {
                // The dialog uses a custom layout and a transparent window background, so only the
                // layout's own shape is drawn.
                final View view1 = LayoutInflater.from(Self_UsageTimeActivity.this).inflate(R.layout.save_time_dialog1, null);
                final AlertDialog saveDialog = new AlertDialog.Builder(Self_UsageTimeActivity.this).create();
                Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                saveDialog.setView(view1);
                final TextView tvSet = view1.findViewById(R.id.tvSet);
                final TextView tvCancel = view1.findViewById(R.id.tvCancel);
                final TextView at_title = view1.findViewById(R.id.at_title);
                // The title repeats the raw field values; for example 2 and 5 read "2 hours 5
                // minutes".
                at_title.setText("You've selected to self a break for " + hourOfDay1 + " hours " + minute1 + " minutes. " +
                        "During this period, the app will be inaccessible. \nWould you like to proceed?");
                tvSet.setText("OK");
                tvSet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each branch fills selfModel the same way. time_stand is the duration in
                        // milliseconds, start_time_stand is now, and day_time_stand is seven days
                        // from now. edit_count grows by one on each confirmed save.
                        if (Self_UsageTimeActivity.this.hourOfDay1 != 0 && Self_UsageTimeActivity.this.minute1 != 0) {
                            Calendar c2 = Calendar.getInstance();
                            c2.add(Calendar.DAY_OF_YEAR, 7);
                            long timeinMili = setMillisecond(Self_UsageTimeActivity.this.hourOfDay1, Self_UsageTimeActivity.this.minute1);
                            Self_UsageTimeActivity.this.selfModel.setTime_stand(timeinMili);
                            Self_UsageTimeActivity.this.selfModel.setStart_time_stand(System.currentTimeMillis());
                            Self_UsageTimeActivity.this.selfModel.setTime_stand_string(Self_UsageTimeActivity.this.hourOfDay1 + ":" + Self_UsageTimeActivity.this.minute1);
                            Self_UsageTimeActivity.this.selfModel.setOn_off(true);
                            Self_UsageTimeActivity.this.selfModel.setEdit_count(Self_UsageTimeActivity.this.selfModel.getEdit_count() + 1);
                            Self_UsageTimeActivity.this.selfModel.setDay_time_stand(c2.getTimeInMillis());
                            // The break records the current self block list as filtered by
                            // Utils.Selected_Block_App1, and that list is later restored by back
                            // and previous.
                            Self_UsageTimeActivity.this.selfModel.setSelf_applist(Utils.Selected_Block_App1(getApplicationContext(), Utils.getBlockedAppList_self(getApplicationContext())));
                            Utils.setSelf_Break(getApplicationContext(), Self_UsageTimeActivity.this.selfModel);
                            setToastmessage(Self_UsageTimeActivity.this.hourOfDay1, Self_UsageTimeActivity.this.minute1);
                        } else if (Self_UsageTimeActivity.this.hourOfDay1 != 0) {
                            Calendar c2 = Calendar.getInstance();
                            c2.add(Calendar.DAY_OF_YEAR, 7);
                            long timeinMili = Self_UsageTimeActivity.this.setMillisecond(Self_UsageTimeActivity.this.hourOfDay1, Self_UsageTimeActivity.this.minute1);
                            Self_UsageTimeActivity.this.selfModel.setTime_stand(timeinMili);
                            Self_UsageTimeActivity.this.selfModel.setStart_time_stand(System.currentTimeMillis());
                            Self_UsageTimeActivity.this.selfModel.setTime_stand_string(Self_UsageTimeActivity.this.hourOfDay1 + ":" + Self_UsageTimeActivity.this.minute1);
                            Self_UsageTimeActivity.this.selfModel.setOn_off(true);
                            Self_UsageTimeActivity.this.selfModel.setEdit_count(Self_UsageTimeActivity.this.selfModel.getEdit_count() + 1);
                            Self_UsageTimeActivity.this.selfModel.setDay_time_stand(c2.getTimeInMillis());
                            Self_UsageTimeActivity.this.selfModel.setSelf_applist(Utils.Selected_Block_App1(getApplicationContext(), Utils.getBlockedAppList_self(getApplicationContext())));
                            Utils.setSelf_Break(getApplicationContext(), Self_UsageTimeActivity.this.selfModel);
                            setToastmessage(Self_UsageTimeActivity.this.hourOfDay1, Self_UsageTimeActivity.this.minute1);
                        } else {
                            Calendar c2 = Calendar.getInstance();
                            c2.add(Calendar.DAY_OF_YEAR, 7);
                            long timeinMili = Self_UsageTimeActivity.this.setMillisecond(Self_UsageTimeActivity.this.hourOfDay1, Self_UsageTimeActivity.this.minute1);
                            Self_UsageTimeActivity.this.selfModel.setTime_stand(timeinMili);
                            Self_UsageTimeActivity.this.selfModel.setStart_time_stand(System.currentTimeMillis());
                            Self_UsageTimeActivity.this.selfModel.setTime_stand_string(Self_UsageTimeActivity.this.hourOfDay1 + ":" + Self_UsageTimeActivity.this.minute1);
                            Self_UsageTimeActivity.this.selfModel.setOn_off(true);
                            Self_UsageTimeActivity.this.selfModel.setEdit_count(Self_UsageTimeActivity.this.selfModel.getEdit_count() + 1);
                            Self_UsageTimeActivity.this.selfModel.setDay_time_stand(c2.getTimeInMillis());
                            Self_UsageTimeActivity.this.selfModel.setSelf_applist(Utils.Selected_Block_App1(getApplicationContext(), Utils.getBlockedAppList_self(getApplicationContext())));
                            Utils.setSelf_Break(getApplicationContext(), Self_UsageTimeActivity.this.selfModel);
                            setToastmessage(Self_UsageTimeActivity.this.hourOfDay1, Self_UsageTimeActivity.this.minute1);
                        }
                        finish();
                        saveDialog.dismiss();
                        finish();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog, so the activity stays open and the picked
                        // time is kept for another save.
                        saveDialog.dismiss();
                    }
                });

                saveDialog.show();
            }
        }
    }

    /**
     * The parameters shadow the fields of the same names, so the text shows exactly the values
     * passed in.
     */
    public void setToastmessage(int hourOfDay1, int minute1) {

        // If the goal preference equals "day", ignoring case, the text shows hours and minutes.
        // Any other value gives the hourly text, which shows minutes only; for example 1 h 20 min
        // reads "20 Min".
        if (Utils.getPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR_GOAL).equalsIgnoreCase("day")) {
            String toastReminder = "You've set a daily " + hourOfDay1 + " Hr " + minute1 + " Min " + " limit for your self a break";

            Toast.makeText(getApplicationContext(), toastReminder, Toast.LENGTH_SHORT).show();
        } else {
            String toastReminder = "You've set a hourly " + minute1 + " Min limit for your self a break";

            Toast.makeText(getApplicationContext(), toastReminder, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Follows the same steps as the previous icon: restore the stored app list, then reopen
        // Self_App_Activity and close this screen.
        super.onBackPressed();
        if (IsNotNull(Utils.getSelf_Break(getApplicationContext()))) {
            Self_Model self_breaks = Utils.getSelf_Break(getApplicationContext());
            Utils.setBlockedAppList_self(getApplicationContext(), self_breaks.getSelf_applist());
        }
        startActivity(new Intent(getApplicationContext(), Self_App_Activity.class));
        finish();
    }

    public Long setMillisecond(int hr, int min) {
        long hour_mulli = 60 * 60 * 1000;
        long min_mulli = 60 * 1000;
        // The long factors promote hr and min to long before multiplying. For example, 1 h 30 min
        // gives 3,600,000 + 1,800,000 = 5,400,000 ms.
        long mulli = (hr * hour_mulli) + (min * min_mulli);
        return mulli;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate. When the "open_app"
        // preference is exactly "true", the screen is replaced by AttentionActivity before the
        // user can edit.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            startActivity(new Intent(this, AttentionActivity.class));
            finish();
        }
    }
}
