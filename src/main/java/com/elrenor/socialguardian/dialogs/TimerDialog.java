/*
 * Dialog for picking a start and an end time of day with two 24-hour TimePickers, of which the
 * From and To tabs show only one at a time. Each picker's change listener updates raw hour and
 * minute fields plus a 12-hour display string. OK checks the raw fields and, if the range is
 * valid, passes the two strings to OnDialogClickListener.
 */
package com.elrenor.socialguardian.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.elrenor.socialguardian.R;

import java.util.Calendar;

public class TimerDialog extends Dialog implements View.OnClickListener {
    private final OnDialogClickListener onDialogClickListener;

    private EditText editText;
    LinearLayout la_from, la_to;
    TextView tv_to,tv_from;
    TimePicker tm_from,tm_to;
    String start_time,end_time;
    /**
     * Raw 24-hour values read by Time_validation. start_time and end_time hold the formatted text
     * handed to the listener.
     */
    int s_hours=0,s_min=0,e_hours=0,e_min=0;
    Context context;

    public TimerDialog(Context context,OnDialogClickListener onDialogClickListener) {
        super(context);
        this.context=context;
        this.onDialogClickListener=onDialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog);
        TextView dialogTitle = findViewById(R.id.dialogTitle);
        editText = findViewById(R.id.editText);
        AppCompatButton dialogButtonOK = findViewById(R.id.dialogButtonOK);
        la_from =findViewById(R.id.la_from);
        la_to =findViewById(R.id.la_to);
        tv_to =findViewById(R.id.tv_to);
        tv_from =findViewById(R.id.tv_from);
        tm_from = findViewById(R.id.tm_from);
        tm_to = findViewById(R.id.tm_to);
        tm_from.setIs24HourView(true);
        tm_to.setIs24HourView(true);

        la_from.setOnClickListener(this);
        la_to.setOnClickListener(this);

        // Get current time
        Calendar currentTime = Calendar.getInstance();
        int hours = currentTime.get(Calendar.HOUR_OF_DAY);
        int minutes = currentTime.get(Calendar.MINUTE);
        String amPm = (hours < 12) ? "AM" : "PM";

        // Both pickers start at the current time
        Calendar currentTime1 = Calendar.getInstance();
        int hours1 = currentTime1.get(Calendar.HOUR_OF_DAY);
        int minutes1 = currentTime1.get(Calendar.MINUTE);

        s_hours=hours1;
        s_min=minutes1;
        e_hours=hours1;
        e_min=minutes1;

        // Formats as 12-hour text with AM/PM; for example 13:05 becomes "01:05 PM". Both ends
        // start equal, so pressing OK without moving a picker fails validation.
        start_time = String.format("%02d:%02d %s", hours % 12, minutes, amPm);
        end_time = String.format("%02d:%02d %s", hours % 12, minutes, amPm);

        // The listeners fire only when a picker changes, which is why the fields above are seeded
        // first.
        tm_from.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                String amPm = (hourOfDay < 12) ? "AM" : "PM";
                s_hours=hourOfDay;
                s_min=minute;
                start_time = String.format("%02d:%02d %s", hourOfDay % 12, minute, amPm);

            }
        });
        tm_to.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                String amPm = (hourOfDay < 12) ? "AM" : "PM";
                e_hours=hourOfDay;
                e_min=minute;
                end_time = String.format("%02d:%02d %s", hourOfDay % 12, minute, amPm);

            }
        });

        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The dialog stays open on both outcomes; on success it only calls onOKClick.
                if(Time_validation()==false)
                    Toast.makeText(context,"Please Select From to TO Time ",Toast.LENGTH_SHORT).show();
                else
                    onDialogClickListener.onOKClick(start_time,end_time);

            }
        });
    }

    /**
     * Accepts only an end strictly later on the same day. 09:00 to 09:30 passes, while 09:30 to
     * 09:00 and 09:00 to 09:00 fail, so a range crossing midnight such as 22:00 to 02:00 is
     * rejected.
     */
    public boolean Time_validation()
    {
        if(s_hours==e_hours&&s_min==e_min){
            return false;
        }else if (s_hours < e_hours || (s_hours == e_hours && s_min <= e_min)) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {

        // Selecting a tab highlights it, swaps the other tab's colours and shows its picker. The
        // hidden picker keeps its value and its stored fields.
        if (v.getId() == R.id.la_from) {
            la_from.setBackgroundColor(getContext().getColor(R.color.top_border_bg_with_color));
            la_to.setBackgroundColor(getContext().getColor(R.color.white)) ;
            tv_from.setTextColor(getContext().getColor(R.color.white));
            tv_to.setTextColor(getContext().getColor(R.color.top_border_bg_with_color));
            tm_from.setVisibility(View.VISIBLE);
            tm_to.setVisibility(View.GONE);
        } else if (v.getId() == R.id.la_to) {
            la_from.setBackgroundColor(getContext().getColor(R.color.white));
            la_to.setBackgroundColor(getContext().getColor(R.color.top_border_bg_with_color)) ;
            tv_from.setTextColor(getContext().getColor(R.color.top_border_bg_with_color));
            tv_to.setTextColor(getContext().getColor(R.color.white));
            tm_from.setVisibility(View.GONE);
            tm_to.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Receives the formatted from and to strings, for example "09:00 AM" and "05:30 PM", only
     * after validation passes.
     */
    public interface OnDialogClickListener {
        void onOKClick(String fromTime, String toTime);
    }
}
