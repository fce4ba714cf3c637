/*
 * Lets the user choose a daily usage limit for one app, named by the intent extras, and stores it
 * in a list that Utils persists. initUI loads that list and, when it finds an entry for the app,
 * fills the time picker and the hour and minute fields from the entry's milliseconds and keeps its
 * original timestamp. The picker's change listener records hour and minute and reveals the save
 * button. Saving replaces the app's entry and may show a rewarded ad depending on two preference
 * flags. The digit keys only build the text shown in the hour and minute fields, and the delete
 * area removes the app's entry and closes.
 */
package com.elrenor.socialguardian;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.elrenor.socialguardian.model.SetDateTimeLimitModel;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SetDailyTimeLimitDummyActivity extends AppCompatActivity implements View.OnClickListener, RewardedAdManager.RewardedAdCallback {
    TextView tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNum0;
    /**
     * flagHM chooses which field the digit keys write into, either "hour_int" or "minute_int".
     * flagH and flagM hold the digits typed so far as strings, so the next digit is appended
     * before its range check.
     */
    String flagHM = "", flagH = "", flagM = "";
    EditText edtHour, edtMinute;
    ImageView ivPrevious, ivBack;
    LinearLayout llDelete;
    TimePicker timePicker;
    AppCompatButton btnSave;
    /**
     * Replaced from Utils in initUI and again in saveTimeLimitData, so the list written back
     * always starts from the stored copy.
     */
    List<SetDateTimeLimitModel> setDateTimeLimitModelList = new ArrayList<>();
    String appName;
    String appPackageName;
    /**
     * Set only by the time picker's change listener; these values, not the typed digits, are what
     * save stores.
     */
    int hour, minute;
    /**
     * Creation time of an existing entry for this app; 0 means none was found, and save then
     * stamps the current time.
     */
    long oldTimeStamp = 0;

    /**
     * Integer division drops leftover seconds and hours are not wrapped at 24. For example,
     * 5,400,000 ms is 5400 s, giving 1 hour and 1800 / 60 = 30 minutes, so "01:30"; 90,000,000 ms
     * gives "25:00".
     */
    public static String convertMillisToHoursMinutes(long durationInMillis) {
        long seconds = durationInMillis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        return String.format("%02d:%02d", hours, minutes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initUI looks up its views.
        setContentView(R.layout.activity_set_daily_time_limit_dummy);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color)); // set status bar color
        initUI();
        listeners();
        // Set after the listeners so that digit keys fill the hour field until the user taps the
        // minute field.
        flagHM = "hour_int";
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
        llDelete.setOnClickListener(this);
        // Tapping either field only switches the target of later digit keys; it does not clear
        // what was typed.
        edtHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flagHM = "hour_int";
            }
        });
        edtMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flagHM = "minute_int";
            }
        });
        // style the number pickers inside the time picker
        ViewGroup vgMain = (ViewGroup) ((ViewGroup) timePicker.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < vgMain.getChildCount(); i++) {
            View child = vgMain.getChildAt(i);
            if (child instanceof NumberPicker) {
                NumberPicker numberPicker = (NumberPicker) child;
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
        // Picker values arrive in 24-hour form because initUI switched the picker to the 24-hour
        // view.
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
                // The save button stays hidden until the user moves the picker. The programmatic
                // changes in initUI run before this listener is attached, so they do not reveal
                // it.
                btnSave.setVisibility(View.VISIBLE);
                SetDailyTimeLimitDummyActivity.this.hour = hour;
                SetDailyTimeLimitDummyActivity.this.minute = minute;
            }
        });
        // Replaces the listener set on llDelete earlier, because a view keeps only its latest
        // click listener, so delete taps never reach onClick. The handler removes the entry whose
        // name exactly equals appName, persists the list and closes the screen.
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < setDateTimeLimitModelList.size(); i++) {
                    if (setDateTimeLimitModelList.get(i).getAppName().equals(appName)) {
                        setDateTimeLimitModelList.remove(i);
                        Toast.makeText(SetDailyTimeLimitDummyActivity.this, "Your daily time limit usage deleted successfully", Toast.LENGTH_SHORT).show();
                        Utils.setDailyDateTimeList(getApplicationContext(), setDateTimeLimitModelList);
                        finish();
                    }
                }
            }
        });
    }

    private void initUI() {
        timePicker = findViewById(R.id.timePicker);
        // Starting at 00:00 in 24-hour mode; any stored limit overwrites these values below.
        timePicker.setIs24HourView(true);
        timePicker.setHour(0);
        timePicker.setMinute(0);
        ivPrevious = findViewById(R.id.ivPrevious);
        llDelete = findViewById(R.id.llDelete);
        btnSave = findViewById(R.id.btnSave);
        btnSave.setVisibility(View.GONE);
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
        edtHour = findViewById(R.id.edtHour);
        edtMinute = findViewById(R.id.edtMinute);
        // Both extras must be present: getStringExtra returns null for a missing key and this call
        // would then throw. An empty value leaves the field null.
        if (!getIntent().getStringExtra("daily_app_name").equalsIgnoreCase("")) {
            appName = getIntent().getStringExtra("daily_app_name");
        }
        if (!getIntent().getStringExtra("daily_app_package_name").equalsIgnoreCase("")) {
            appPackageName = getIntent().getStringExtra("daily_app_package_name");
        }
        setDateTimeLimitModelList = Utils.getDailyDateTimeList(getApplicationContext());
        // Prefill from a stored entry. For example, 9,000,000 ms becomes "02:30", so the picker
        // shows 2:30 and the fields show "02h" and "30m".
        if (setDateTimeLimitModelList.size() != 0) {
            for (int i = 0; i < setDateTimeLimitModelList.size(); i++) {
                if (setDateTimeLimitModelList.get(i).getAppName().equalsIgnoreCase(appName)) {
                    llDelete.setVisibility(View.VISIBLE);
                    String[] timeArray = convertMillisToHoursMinutes(Long.parseLong(String.valueOf(setDateTimeLimitModelList.get(i).getMilliSecond()))).split(":");
                    timePicker.setHour(Integer.parseInt(timeArray[0]));
                    timePicker.setMinute(Integer.parseInt(timeArray[1]));
                    edtHour.setText(timeArray[0] + "h");
                    edtMinute.setText(timeArray[1] + "m");
                    // Kept so that editing a limit preserves the time the entry was first created.
                    oldTimeStamp = setDateTimeLimitModelList.get(i).getCurrentTime();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each digit key appends its digit to the active string only if the resulting number stays
        // within 24 for hours or 60 for minutes; otherwise the press is ignored. For example,
        // flagH "2" plus 5 gives 25 and is rejected, while plus 4 gives "24".
        if (view.getId() == R.id.tvNum0) {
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
        } else if (view.getId() == R.id.tvNum1) {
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
        } else if (view.getId() == R.id.tvNum2) {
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
        } else if (view.getId() == R.id.tvNum3) {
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
        } else if (view.getId() == R.id.tvNum4) {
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
        } else if (view.getId() == R.id.tvNum5) {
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
        } else if (view.getId() == R.id.tvNum6) {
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
        } else if (view.getId() == R.id.tvNum7) {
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
        } else if (view.getId() == R.id.tvNum8) {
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
        } else if (view.getId() == R.id.tvNum9) {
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
        } else if (view.getId() == R.id.ivBack) {
            if (flagHM.equals("hour_int")) {
                flagH = "";
                edtHour.setText(flagH);
            } else if (flagHM.equals("minute_int")) {
                flagM = "";
                edtMinute.setText(flagM);
            }
        } else if (view.getId() == R.id.ivPrevious) {
            onBackPressed();
        } else if (view.getId() == R.id.btnSave) {
            // Saves the picker's hour and minute; the typed text is not used.
            saveTimeLimitData(hour, minute);
        }
    }

    @Override
    public void onRewardedAdCompleted() {
    }

    /**
     * Reloads the list so that changes made since initUI are not lost, and removes entries with
     * exactly this app name, writing after each removal. It then appends the new entry with its
     * original or current timestamp, and persists the list again. A rewarded ad is shown only when
     * neither the payment nor the free-days preference is true. The toast uses the application
     * context, so it still appears after finish.
     */
    private void saveTimeLimitData(int hour, int minute) {
        long millis = setMillisecond(hour, minute);
        setDateTimeLimitModelList = Utils.getDailyDateTimeList(getApplicationContext());
        SetDateTimeLimitModel setDateTimeLimitModel = new SetDateTimeLimitModel();
        setDateTimeLimitModel.setAppName(appName);
        setDateTimeLimitModel.setAppPackageName(appPackageName);
        setDateTimeLimitModel.setMilliSecond(millis);
        for (int i = 0; i < setDateTimeLimitModelList.size(); i++) {
            if (setDateTimeLimitModelList.get(i).getAppName().equals(appName)) {
                setDateTimeLimitModelList.remove(i);
                Utils.setDailyDateTimeList(getApplicationContext(), setDateTimeLimitModelList);
            }
        }

        if (oldTimeStamp != 0) {
            setDateTimeLimitModel.setCurrentTime(oldTimeStamp);
        } else
            setDateTimeLimitModel.setCurrentTime(getCurrentTime());

        setDateTimeLimitModelList.add(setDateTimeLimitModel);
        Utils.setDailyDateTimeList(getApplicationContext(), setDateTimeLimitModelList);
        Utils.getskip_Remove(getApplicationContext(), appPackageName);
        boolean payment_confirmation = Utils.getPrefrenc_boolean(getApplicationContext(), Utils.PAYMENT_CONFIRMATION);
        boolean two_day_free = Utils.getPrefrenc_boolean(getApplicationContext(), Utils.TWO_DAY_FREE);

        if (!payment_confirmation && !two_day_free) {
            RewardedAdManager rewardedAdManager = new RewardedAdManager(this);
            rewardedAdManager.showRewardedVideoAd();
        }
        finish();
        Toast.makeText(getApplicationContext(), "Your daily time limit set successfully.", Toast.LENGTH_SHORT).show();
    }

    public Long setMillisecond(int hour, int minute) {
        // Casting to long before multiplying keeps large products from overflowing int. For
        // example, 2 h 30 min gives 7,200,000 + 1,800,000 = 9,000,000 ms.
        return ((long) hour * 60 * 60 * 1000) + ((long) minute * 60 * 1000);
    }

    /**
     * The result is System.currentTimeMillis, wall-clock milliseconds since the epoch; the
     * calendar fields do not affect it.
     */
    public Long getCurrentTime() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minutes = c.get(Calendar.MINUTE);
        int seconds = c.get(Calendar.SECOND);

        long seconds1 = System.currentTimeMillis();
        return seconds1;
    }

    @Override
    protected void onResume() {
        // When the "open_app" preference equals "true", this screen is replaced by
        // AttentionActivity and finished. super.onResume still runs afterwards.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            Intent i = new Intent(SetDailyTimeLimitDummyActivity.this, AttentionActivity.class);
            startActivity(i);
            finish();
        }

        super.onResume();
    }
}
