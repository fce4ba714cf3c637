/*
 * Lets the user set a launch-count limit by tapping an on-screen numpad, then saves it to shared
 * preferences through Utils after a confirmation dialog. Digit presses build a string in flag and
 * mirror it into tv_date, and the back icon trims the last character from both. On save, the text
 * in tv_date is stored twice: as the raw string under OLD_LAUNCH_DAY, which later visits read back
 * for display, and as a long under LAUNCH_DAY. The day/hour buttons only change styling, layout
 * visibility and changeValue, which the save path checks.
 */
package com.elrenor.socialguardian.strickmode;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;

import java.util.Objects;

/**
 * Serves as the click listener for the numpad, back, previous, day, hour and save views; onClick
 * dispatches on view id.
 */
public class LaunchCountActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * tv_date is both the display and the value that gets saved, so anything written here is what
     * Save persists.
     */
    TextView  tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7 , tvNum8 , tvNum9 , tv_date ;
    /**
     * Digits typed since the activity opened or since the last delete; it starts empty even when
     * tv_date shows a restored value.
     */
    String flag = "";
    AppCompatButton btnDay , btnHour , btnSave ;
    LinearLayout llDay , llHour ;
    ImageView ivBack  , ivPrevious ;
    /**
     * changeValue holds "day" or "hour" depending on the last mode button pressed, and the save
     * handler refuses to save while it is still empty.
     */
    String flagH="" , flagM = "" , changeValue = "" ;
    EditText edtHour , edtMinute  ;
    /**
     * Set to "hour_int" or "minute_int" by taps on the hour and minute fields to record which of
     * them was tapped last.
     */
    String flagHM= "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initUI must run before listeners, because listeners registers handlers on the views that
        // initUI looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_count);
        initUI();
        listeners();

        /**
         * if old time found then fill it to view
         */
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.OLD_LAUNCH_TIME))) {
            // The stored time is expected as "H:M"; for example "2:30" splits into "2" and "30"
            // and is shown as "2h" and "30m".
            String time[] = Utils.getPrefrence(getApplicationContext(), Utils.OLD_LAUNCH_TIME).split(":");
            edtHour.setText(time[0]+"h");
            edtMinute.setText(time[1]+"m");
        }

        /**
         * if old launch count found then fill it to view
         */
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.OLD_LAUNCH_DAY))) {
            // Only the display is restored here, not flag. If "15" was saved, tv_date shows "15",
            // and pressing 3 replaces it with "3", because flag starts empty.
            String old_day = Utils.getPrefrence(getApplicationContext(), Utils.OLD_LAUNCH_DAY);
            tv_date.setText(old_day);
        }
        // When the schedule is being edited and a count exists, day mode is selected through the
        // same handler a real tap would use.
        if(Utils.getPrefrence(LaunchCountActivity.this,Utils.SCHEDULE_FLAG).equals("edit")){
            if  (Utils.IsNotNull(Utils.getPrefrence(LaunchCountActivity.this,Utils.OLD_LAUNCH_DAY))) {
                changeValue = "day";
                btnDay.performClick();
            }
        }
        // Day mode is selected on every launch, so changeValue is "day" before any save can
        // happen.
        changeValue = "day";
        btnDay.performClick();
    }

    /**
     * define all view and init them
     */
    private void initUI() {
        edtMinute = findViewById(R.id.edtMinute);
        edtHour = findViewById(R.id.edtHour);
        llDay = findViewById(R.id.llDay);
        llHour= findViewById(R.id.llHour);
        btnDay = findViewById(R.id.btnDay);
        btnHour = findViewById(R.id.btnHour);
        btnSave = findViewById(R.id.btnSave);
        ivBack = findViewById(R.id.ivBack);
        // init numpad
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
        // The selected mode button uses the btn_getstarted drawable with black text; the onClick
        // mode branches apply the same pairing.
        btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_getstarted));
        btnDay.setTextColor(getResources().getColor(R.color.k_black));
    }

    /**
     * define all listernes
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
        ivPrevious.setOnClickListener(this);
        // The hour and minute fields use their own listeners instead of the activity's onClick, so
        // taps on them only set flagHM.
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

    // Define View Click Listener
    @Override
    public void onClick(View view) {

        // Each digit branch appends to flag and shows the whole of flag. For example, pressing 1
        // and then 2 from empty gives "12".
        if (view.getId() == R.id.tvNum0) {
            flag += "0";
            tv_date.setText(flag);
        } else if (view.getId() == R.id.tvNum1) {
            flag += "1";
            tv_date.setText(flag);
        } else if (view.getId() == R.id.tvNum2) {
            flag += "2";
            tv_date.setText(flag);
        } else if (view.getId() == R.id.tvNum3) {
            flag += "3";
            tv_date.setText(flag);
        } else if (view.getId() == R.id.tvNum4) {
            flag += "4";
            tv_date.setText(flag);
        } else if (view.getId() == R.id.tvNum5) {
            flag += "5";
            tv_date.setText(flag);
        } else if (view.getId() == R.id.tvNum6) {
            flag += "6";
            tv_date.setText(flag);
        } else if (view.getId() == R.id.tvNum7) {
            flag += "7";
            tv_date.setText(flag);
        } else if (view.getId() == R.id.tvNum8) {
            flag += "8";
            tv_date.setText(flag);
        } else if (view.getId() == R.id.tvNum9) {
            flag += "9";
            tv_date.setText(flag);
        } else if (view.getId() == R.id.ivBack) {
            deleteCharacter();
        }else if (view.getId() == R.id.ivPrevious) {
            finish();
        } else if (view.getId() == R.id.btnDay){
            btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_getstarted));
            btnHour.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_hour));
            btnDay.setTextColor(getResources().getColor(R.color.k_black));
            btnHour.setTextColor(getResources().getColor(R.color.k_white));
            llDay.setVisibility(View.VISIBLE);
            llHour.setVisibility(View.GONE);
            changeValue = "day";
        }else if (view.getId() == R.id.btnHour){
            btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_hour));
            btnHour.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_getstarted));
            btnHour.setTextColor(getResources().getColor(R.color.k_black));
            btnDay.setTextColor(getResources().getColor(R.color.k_white));
            llDay.setVisibility(View.VISIBLE);
            llHour.setVisibility(View.GONE);
            changeValue = "hour";
        }else if (view.getId() == R.id.btnSave) {
            LayoutInflater factory = LayoutInflater.from(LaunchCountActivity.this);
            final View view1 = factory.inflate(R.layout.save_time_dialog1, null);
            final AlertDialog deleteDialog = new AlertDialog.Builder(LaunchCountActivity.this).create();
            // A ColorDrawable of 0 makes the window background transparent, so only the inflated
            // layout's own background is visible.
            Objects.requireNonNull(deleteDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            deleteDialog.setView(view1);
            final TextView tv_yes = view1.findViewById(R.id.tvSet);
            final TextView tv_no = view1.findViewById(R.id.tvCancel);
            TextView at_title = view1.findViewById(R.id.at_title);
            at_title.setText("Are you sure you want to save?");
            tv_yes.setText("Save");
            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The checks run in this order: a mode must be set, the display must pass
                    // Utils.IsNotNull, it must not read "00", and it must parse as a long.
                    if(changeValue.equals("")){
                        Toast.makeText(getApplicationContext(), "Please Select Day", Toast.LENGTH_SHORT).show();
                    }else if(Utils.IsNotNull(tv_date.getText().toString())){

                        // reject an empty "00" launch count
                        if (tv_date.getText().toString().equals("00")){
                            Toast.makeText(getApplicationContext(), "Add Launch Count.", Toast.LENGTH_SHORT).show();
                        }else {
                            // parseLong accepts only digits within long range, e.g. "15" is stored
                            // as 15L.
                            long day;
                            try {
                                day = Long.parseLong(tv_date.getText().toString());
                            } catch (NumberFormatException e) {
                                Toast.makeText(getApplicationContext(), "Add Launch Count.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The string and the long are written together, so the restored
                            // display and the stored numeric limit come from the same text.
                            Utils.setPrefrence(getApplicationContext(), Utils.OLD_LAUNCH_DAY, tv_date.getText().toString());
                            Utils.setPrefrence_long(getApplicationContext(), Utils.LAUNCH_DAY, day);
                            // The dialog is dismissed before finish(), and only on a successful
                            // save. On every rejection, a toast is shown and the dialog stays
                            // open.
                            deleteDialog.dismiss();
                            finish();
                        }

                    }else {
                        Toast.makeText(getApplicationContext(), "Add Launch Count.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                }
            });
            deleteDialog.show();
        }
    }

    /**
     * on delete button clicked
     */
    private void deleteCharacter() {
        // The length check keeps substring from running on an empty string, where length() - 1
        // would be -1.
        if (tv_date.getText().toString().trim().length() > 0) {
            String someText = tv_date.getText().toString().trim();
            someText = someText.substring(0, someText.length() - 1);
            tv_date.setText(someText);
            flag = someText;
        }
    }

    /*
     * Open Check
     */
    @Override
    protected void onResume() {
        super.onResume();
        // If the "open_app" preference reads "true", AttentionActivity is opened and this screen
        // is closed, so this check runs on every resume, not just the first start.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            startActivity(new Intent(this,AttentionActivity.class));
            finish();
        }

    }
}
