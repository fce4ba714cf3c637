/*
 * Edits a weekly blocking schedule and stores it through Utils as a one-element list holding an
 * Active_Time_Model. The schedule is seven per-day lists of start/end ranges, an all-day flag per
 * day and a repeat label. onCreate reloads the stored model and selects a day. Day tabs point
 * selected_day and the RecyclerView at one list, and the add button, all-day switch and repeat
 * dialog all write into the list that selected_day names. The repeat dialog copies the selected
 * day's ranges onto ticked days, and Save rebuilds the model from the lists, ticks and flags.
 */
package com.elrenor.socialguardian.strickmode;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.TimesAdapter;
import com.elrenor.socialguardian.dialogs.TimerDialog;
import com.elrenor.socialguardian.model.Active.Friday;
import com.elrenor.socialguardian.model.Active.Monday;
import com.elrenor.socialguardian.model.Active.Saturday;
import com.elrenor.socialguardian.model.Active.Sunday;
import com.elrenor.socialguardian.model.Active.Thursday;
import com.elrenor.socialguardian.model.Active.Tuesday;
import com.elrenor.socialguardian.model.Active.Wednesday;
import com.elrenor.socialguardian.model.Active_Time_Model;
import com.elrenor.socialguardian.model.Time_model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The activity is the click listener for the seven day tabs, the add button, save, back and the
 * repeat row, and onClick tells them apart by view id. Most state lives in fields shared by these
 * handlers, so each handler assumes selected_day was already set by a tab click.
 */
public class TimeBlockActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Time of the last accepted tap on the add button, from SystemClock.elapsedRealtime(). Taps
     * within 1000 ms of it are dropped, and because it starts at 0 the first tap after the screen
     * opens goes through.
     */
    private long mLastClickTime = 0;
    /**
     * ivAddTime opens the range picker, ivBack acts as the back action and btnSave stores the
     * schedule; all three are handled in onClick.
     */
    ImageView ivAddTime, ivBack;
    AppCompatButton btnSave;
    /**
     * Kept as a field so the dialog's OK callback can dismiss it, which it does only when the
     * range is accepted; a rejected duplicate leaves the dialog open for another choice.
     */
    TimerDialog customDialog;
    TextView tv_monday, tv_tuesday, tv_wednesday,
            tv_thursday, tv_friday, tv_saturday, tv_sunday;
    /**
     * Shows whichever day list the last adapter was built on. Every handler that changes a list
     * builds a new TimesAdapter on it and sets it here.
     */
    RecyclerView rvScheduleTimeList;
    /**
     * One list per day. Every method repeats the mapping from day to list, so it must stay the
     * same everywhere.
     */
    List<Time_model> monday_list_time = new ArrayList<>();
    List<Time_model> tue_list_time = new ArrayList<>();
    List<Time_model> wen_list_time = new ArrayList<>();
    List<Time_model> thursday_list_time = new ArrayList<>();
    List<Time_model> firady_list_time = new ArrayList<>();
    List<Time_model> sat_list_time = new ArrayList<>();
    List<Time_model> sun_list_time = new ArrayList<>();
    String flag;
    /**
     * llScheduleTimeList and lv_schedules are hidden while the all-day switch is on and shown when
     * it is off; lv_repeat opens the repeat dialog.
     */
    LinearLayout llScheduleTimeList, lv_schedules, lv_repeat;
    /**
     * Shows the repeat type and is also the value that gets stored. Save writes its text as the
     * model's type and takes the multi-day path when it reads custom in any case, and the repeat
     * dialog preselects the option matching it. The texts this code puts here are Once, Every week
     * this day and custom, plus whatever type was stored.
     */
    TextView tv_type;
    SwitchCompat allDayLongSwitch;
    /**
     * Lowercase day name of the tab in use, or empty before any tab is chosen. Every per-day
     * branch compares it with equalsIgnoreCase, so an empty or unknown value makes those methods
     * do nothing.
     */
    String selected_day = "";
    /**
     * Only the first element is ever read, and Save replaces the field with a new list holding at
     * most one model.
     */
    List<Active_Time_Model> active_time_models = new ArrayList<>();
    /**
     * Set true by any day tab click and by the custom load in onCreate, and never set back to
     * false in this class. While it is false, the add button, Save and the repeat row show toasts
     * or do nothing, and the switch listener turns the switch straight back off.
     */
    boolean check_value = false;
    /**
     * Option chosen in the repeat dialog. Its three option rows write it, and the dialog's Save
     * copies it into tv_type. The dialog preselects from tv_type when it opens, so the initial
     * value only survives if the label matches none of the three options.
     */
    String selcted_txt = "once";
    /**
     * Day chips of the repeat dialog. They are bound afresh each time Repeat_Dilog inflates its
     * layout, so they point at the latest dialog's views, and getSelectted_List needs them bound.
     */
    TextView tv_monday1, tv_tuesday1, tv_wednesday1, tv_thursday1, tv_friday1, tv_saturday1, tv_sunday1;
    /**
     * One tick per day, true when the day is ticked in the repeat dialog. In the custom save a day
     * is stored only if its tick is true and its list is non-empty. onCreate ticks every day found
     * in a stored custom model, and the repeat row clears all ticks before opening the dialog.
     */
    boolean tv_monday1_falg = false;
    boolean tv_tuesday1_falg = false;
    boolean tv_wednesday1_falg = false;
    boolean tv_thursday1_falg = false;
    boolean tv_friday1_falg = false;
    boolean tv_saturday1_falg = false;
    boolean tv_sunday1_falg = false;
    /**
     * The days' ranges, ticks and tab backgrounds as they were before the repeat row was tapped,
     * so that a cancelled dialog can put them back.
     */
    List<List<Time_model>> kept_lists;
    /**
     * All three kept arrays use index 0 for Monday through index 6 for Sunday, the order
     * restoreRepeatState walks.
     */
    boolean[] kept_ticks;
    Drawable[] kept_tabs;

    /**
     * Whether each day is all day. clear_list and setData copy the switch state into the selected
     * day's flag, tab clicks push the day's flag back onto the switch, and Save stores it with the
     * day. onCreate loads the flags from the first stored model.
     */
    boolean monday_all_day = false;
    boolean tuesday_all_day = false;
    boolean wednesday_all_day = false;
    boolean thursday_all_day = false;
    boolean friday_all_day = false;
    boolean saturday_all_day = false;
    boolean sunday_all_day = false;
    /**
     * True while a day's stored all-day state is being shown on the switch, so the listener keeps
     * that day's list as it is.
     */
    private boolean loading_day = false;

    /**
     * Wires the views first, because the load below calls performClick on tabs and sets adapters.
     * With a stored list, the type and all seven all-day flags come from element 0. A custom model
     * loads every stored day; any other type loads only the first stored day from Monday on. With
     * nothing stored, or if loading throws, today's weekday is selected with an empty list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_block);
        initUI();
        flag = Utils.getPrefrence(this, Utils.SCHEDULE_FLAG);

        if (Utils.IsNotNull(Utils.getActive_Time_Model_List(getApplicationContext()))) {
            try {
                active_time_models = Utils.getActive_Time_Model_List(getApplicationContext());

                // On an empty stored list, get(0) throws IndexOutOfBoundsException, which lands in
                // the catch below and falls back to today's weekday.
                tv_type.setText(active_time_models.get(0).getType());

                // Loaded before any day is shown, so each setAllDaySwitch call and tab click below
                // puts the stored state on the switch rather than the false defaults.
                monday_all_day = active_time_models.get(0).isMonday_all_day();
                tuesday_all_day = active_time_models.get(0).isTuesday_all_day();
                wednesday_all_day = active_time_models.get(0).isWednesday_all_day();
                thursday_all_day = active_time_models.get(0).isThursday_all_day();
                friday_all_day = active_time_models.get(0).isFriday_all_day();
                saturday_all_day = active_time_models.get(0).isSaturday_all_day();
                sunday_all_day = active_time_models.get(0).isSunday_all_day();

                // Custom load: each stored day gets its list, tick and highlight directly, without
                // a tab click, so earlier highlights stay lit. Each block replaces the adapter and
                // selected_day, so the last stored day in Monday-to-Sunday order is the one shown.
                // For example, with Monday and Thursday stored, both tabs are lit and ticked, and
                // Thursday is shown with thursday_all_day on the switch.
                if (tv_type.getText().toString().equalsIgnoreCase("Custom")) {

                    Active_Time_Model active_time_model = active_time_models.get(0);
                    if (Utils.IsNotNull(active_time_model.getMonday())) {
                        // The tick lets Save keep this day when the model is saved again as
                        // custom.
                        tv_monday1_falg = true;
                        Monday monday = active_time_model.getMonday();
                        monday_list_time = monday.getTime_modelList();

                        TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, monday_list_time);
                        rvScheduleTimeList.setAdapter(adapter);
                        selected_day = "monday";
                        check_value = true;
                        tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        // setAllDaySwitch only shows the stored all-day state; this day's
                        // freshly loaded list is kept as it is.
                        setAllDaySwitch(monday_all_day);
                    }
                    if (Utils.IsNotNull(active_time_model.getTuesday())) {
                        tv_tuesday1_falg = true;
                        Tuesday tuesday = active_time_model.getTuesday();
                        tue_list_time = tuesday.getTime_modelList();

                        TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, tue_list_time);
                        rvScheduleTimeList.setAdapter(adapter);
                        selected_day = "tuesday";
                        check_value = true;
                        tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        setAllDaySwitch(tuesday_all_day);
                    }
                    if (Utils.IsNotNull(active_time_model.getWednesday())) {
                        tv_wednesday1_falg = true;
                        Wednesday wednesday = active_time_model.getWednesday();
                        wen_list_time = wednesday.getTime_modelList();

                        TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, wen_list_time);
                        rvScheduleTimeList.setAdapter(adapter);
                        selected_day = "wednesday";
                        check_value = true;
                        tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        setAllDaySwitch(wednesday_all_day);
                    }
                    if (Utils.IsNotNull(active_time_model.getThursday())) {
                        tv_thursday1_falg = true;
                        Thursday thursday = active_time_model.getThursday();
                        thursday_list_time = thursday.getTime_modelList();

                        TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, thursday_list_time);
                        rvScheduleTimeList.setAdapter(adapter);
                        selected_day = "thursday";
                        check_value = true;
                        tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        setAllDaySwitch(thursday_all_day);
                    }
                    if (Utils.IsNotNull(active_time_model.getFriday())) {
                        tv_friday1_falg = true;
                        Friday friday = active_time_model.getFriday();
                        firady_list_time = friday.getTime_modelList();

                        TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, firady_list_time);
                        rvScheduleTimeList.setAdapter(adapter);
                        selected_day = "friday";
                        check_value = true;
                        tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        setAllDaySwitch(friday_all_day);
                    }
                    if (Utils.IsNotNull(active_time_model.getSaturday())) {
                        tv_saturday1_falg = true;
                        Saturday saturday = active_time_model.getSaturday();
                        sat_list_time = saturday.getTime_modelList();

                        TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, sat_list_time);
                        rvScheduleTimeList.setAdapter(adapter);
                        selected_day = "saturday";
                        check_value = true;
                        tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        setAllDaySwitch(saturday_all_day);
                    }
                    if (Utils.IsNotNull(active_time_model.getSunday())) {
                        tv_sunday1_falg = true;
                        Sunday sunday = active_time_model.getSunday();
                        sun_list_time = sunday.getTime_modelList();

                        TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, sun_list_time);
                        rvScheduleTimeList.setAdapter(adapter);
                        selected_day = "sunday";
                        check_value = true;
                        tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        setAllDaySwitch(sunday_all_day);
                    }
                } else {
                    // Any other type: the else-if chain loads only the first stored day, Monday
                    // first, and its tab click does the rest (adapter, selected_day, check_value,
                    // highlight, switch). Days after it keep their empty default lists.
                    Active_Time_Model active_time_model = active_time_models.get(0);
                    if (Utils.IsNotNull(active_time_model.getMonday())) {
                        Monday monday = active_time_model.getMonday();
                        monday_list_time = monday.getTime_modelList();
                        // The list is assigned before the click, because onClick builds its
                        // adapter on whatever the field holds at that moment.
                        tv_monday.performClick();
                    } else if (Utils.IsNotNull(active_time_model.getTuesday())) {

                        Tuesday tuesday = active_time_model.getTuesday();
                        tue_list_time = tuesday.getTime_modelList();
                        tv_tuesday.performClick();
                    } else if (Utils.IsNotNull(active_time_model.getWednesday())) {
                        Wednesday wednesday = active_time_model.getWednesday();
                        wen_list_time = wednesday.getTime_modelList();

                        tv_wednesday.performClick();
                    } else if (Utils.IsNotNull(active_time_model.getThursday())) {
                        Thursday thursday = active_time_model.getThursday();
                        thursday_list_time = thursday.getTime_modelList();

                        tv_thursday.performClick();
                    } else if (Utils.IsNotNull(active_time_model.getFriday())) {
                        Friday friday = active_time_model.getFriday();
                        firady_list_time = friday.getTime_modelList();

                        tv_friday.performClick();
                    } else if (Utils.IsNotNull(active_time_model.getSaturday())) {
                        Saturday saturday = active_time_model.getSaturday();
                        sat_list_time = saturday.getTime_modelList();

                        tv_saturday.performClick();
                    } else if (Utils.IsNotNull(active_time_model.getSunday())) {
                        Sunday sunday = active_time_model.getSunday();
                        sun_list_time = sunday.getTime_modelList();

                        tv_sunday.performClick();
                    }
                }

            } catch (Exception e) {
                // Fallback for any exception in the load above, such as an empty stored list.
                // Lists loaded before the failure stay as they are; only today's list is replaced,
                // by selectd_dayvalue.
                e.printStackTrace();
                Calendar c = Calendar.getInstance();
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1
                // indexes this Sunday-first array. For example, Wednesday gives 4, index 3,
                // "wednesday".
                int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
                String[] dayStrings = new String[7];

                dayStrings[0] = "sunday";
                dayStrings[1] = "monday";
                dayStrings[2] = "tuesday";
                dayStrings[3] = "wednesday";
                dayStrings[4] = "thursday";
                dayStrings[5] = "friday";
                dayStrings[6] = "saturday";
                selected_day = dayStrings[dayOfWeek - 1];
                // Empties today's list and clicks its tab, so the screen opens on today with
                // check_value set and the switch showing that day's flag.
                selectd_dayvalue(selected_day);
            }

        } else {
            // Same weekday mapping as in the catch above, used when nothing is stored.
            Calendar c = Calendar.getInstance();
            int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
            String[] dayStrings = new String[7];

            dayStrings[0] = "sunday";
            dayStrings[1] = "monday";
            dayStrings[2] = "tuesday";
            dayStrings[3] = "wednesday";
            dayStrings[4] = "thursday";
            dayStrings[5] = "friday";
            dayStrings[6] = "saturday";
            selected_day = dayStrings[dayOfWeek - 1];
            selectd_dayvalue(selected_day);
        }


    }

    /**
     * Replaces the named day's list with a new empty one, then clicks that tab so onClick builds
     * its adapter on the new list and sets selected_day and check_value. The replacement must come
     * before the click, or the adapter would be built on the old list. Names are matched without
     * regard to case, and any other string does nothing.
     */
    public void selectd_dayvalue(String selected_day) {
        if (selected_day.equalsIgnoreCase("monday")) {

            monday_list_time = new ArrayList<>();
            tv_monday.performClick();
        } else if (selected_day.equalsIgnoreCase("tuesday")) {
            tue_list_time = new ArrayList<>();

            tv_tuesday.performClick();
        } else if (selected_day.equalsIgnoreCase("wednesday")) {
            wen_list_time = new ArrayList<>();

            tv_wednesday.performClick();
        } else if (selected_day.equalsIgnoreCase("thursday")) {
            thursday_list_time = new ArrayList<>();

            tv_thursday.performClick();
        } else if (selected_day.equalsIgnoreCase("friday")) {
            firady_list_time = new ArrayList<>();

            tv_friday.performClick();
        } else if (selected_day.equalsIgnoreCase("saturday")) {
            sat_list_time = new ArrayList<>();

            tv_saturday.performClick();
        } else if (selected_day.equalsIgnoreCase("sunday")) {
            sun_list_time = new ArrayList<>();

            tv_sunday.performClick();
        }
    }


    /**
     * Must run before anything in onCreate touches the views, since the view fields stay null
     * until they are found here.
     */
    private void initUI() {

        ivAddTime = findViewById(R.id.ivAddTime);
        allDayLongSwitch = findViewById(R.id.allDayLongSwitch);
        btnSave = findViewById(R.id.btnSave);

        tv_monday = findViewById(R.id.tv_monday);
        tv_tuesday = findViewById(R.id.tv_tuesday);
        tv_wednesday = findViewById(R.id.tv_wednesday);
        tv_thursday = findViewById(R.id.tv_thursday);
        tv_friday = findViewById(R.id.tv_friday);
        tv_saturday = findViewById(R.id.tv_saturday);
        tv_sunday = findViewById(R.id.tv_sunday);


        rvScheduleTimeList = findViewById(R.id.rvScheduleTimeList);
        lv_schedules = findViewById(R.id.lv_schedules);
        llScheduleTimeList = findViewById(R.id.llScheduleTimeList);
        tv_type = findViewById(R.id.tv_type);
        ivBack = findViewById(R.id.ivBack);
        lv_repeat = findViewById(R.id.lv_repeat);

        // A RecyclerView lays out no items without a layout manager; this one lists the ranges
        // vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvScheduleTimeList.setLayoutManager(linearLayoutManager);

        // The seven tabs and the four controls below all share this activity's onClick.
        tv_monday.setOnClickListener(this);
        tv_tuesday.setOnClickListener(this);
        tv_wednesday.setOnClickListener(this);
        tv_thursday.setOnClickListener(this);
        tv_friday.setOnClickListener(this);
        tv_saturday.setOnClickListener(this);
        tv_sunday.setOnClickListener(this);

        ivAddTime.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        lv_repeat.setOnClickListener(this);

        // CompoundButton calls this listener only when the checked state actually flips. While
        // check_value is false, the listener forces the switch off. That setChecked(false) calls
        // the listener once more with false, which sets false again; this is no change, so it ends
        // there.
        allDayLongSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (check_value) {
                    if (isChecked) {
                        // On: the list and its container are hidden. Unless a day is only being
                        // shown, clear_list empties the day's list and records all-day true, then
                        // setData adds the single range 00:01 AM to 11:59 PM, so the day holds
                        // exactly that one entry.
                        llScheduleTimeList.setVisibility(View.GONE);
                        lv_schedules.setVisibility(View.GONE);

                        if (!loading_day) {
                            clear_list();
                            // setData reads the switch, which is already on here, so the day's
                            // all-day flag stays true.
                            setData("00:01 AM", "11:59 PM");
                        }

                    } else {
                        // Off: the list shows again. Unless a day is only being shown, clear_list
                        // empties the day's list, including ranges added by hand, and records
                        // all-day false.
                        llScheduleTimeList.setVisibility(View.VISIBLE);
                        lv_schedules.setVisibility(View.VISIBLE);

                        if (!loading_day) {
                            clear_list();
                        }
                    }
                } else {
                    allDayLongSwitch.setChecked(false);
                }

            }
        });
    }

    /**
     * Runs setChecked with loading_day raised. The listener runs inside setChecked when the state
     * flips, so it changes only the visibility and leaves the lists and flags alone. If the state
     * does not change, no listener runs at all. Callers set check_value true first; otherwise the
     * listener would force the switch off.
     */
    private void setAllDaySwitch(boolean all_day) {
        loading_day = true;
        allDayLongSwitch.setChecked(all_day);
        loading_day = false;
    }

    /**
     * Empties the selected day's list, binds a fresh adapter to it and copies the switch state
     * into that day's all-day flag; an empty or unknown selected_day changes nothing. Called by
     * the switch listener, and by the repeat dialog's custom save, which relies on having copied
     * the ranges beforehand.
     */
    public void clear_list() {
        if (selected_day.equalsIgnoreCase("monday")) {
            monday_list_time.clear();
            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, monday_list_time);
            rvScheduleTimeList.setAdapter(adapter);
            monday_all_day = allDayLongSwitch.isChecked();


        } else if (selected_day.equalsIgnoreCase("tuesday")) {
            tue_list_time.clear();
            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, tue_list_time);
            rvScheduleTimeList.setAdapter(adapter);
            tuesday_all_day = allDayLongSwitch.isChecked();


        } else if (selected_day.equalsIgnoreCase("wednesday")) {
            wen_list_time.clear();
            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, wen_list_time);
            rvScheduleTimeList.setAdapter(adapter);
            wednesday_all_day = allDayLongSwitch.isChecked();

        } else if (selected_day.equalsIgnoreCase("thursday")) {
            thursday_list_time.clear();
            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, thursday_list_time);
            rvScheduleTimeList.setAdapter(adapter);
            thursday_all_day = allDayLongSwitch.isChecked();

        } else if (selected_day.equalsIgnoreCase("friday")) {
            firady_list_time.clear();
            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, firady_list_time);
            rvScheduleTimeList.setAdapter(adapter);
            friday_all_day = allDayLongSwitch.isChecked();

        } else if (selected_day.equalsIgnoreCase("saturday")) {
            sat_list_time.clear();
            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, sat_list_time);
            rvScheduleTimeList.setAdapter(adapter);
            saturday_all_day = allDayLongSwitch.isChecked();

        } else if (selected_day.equalsIgnoreCase("sunday")) {
            sun_list_time.clear();
            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, sun_list_time);
            rvScheduleTimeList.setAdapter(adapter);
            sunday_all_day = allDayLongSwitch.isChecked();

        }
    }

    /**
     * Dispatches by view id. Each day tab binds its list to the RecyclerView, sets selected_day
     * and check_value, lights only its own tab, shows the day's all-day state on the switch and
     * turns a custom label back to Once. The add button, Save, back and the repeat row follow.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_monday) {

            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, monday_list_time);
            rvScheduleTimeList.setAdapter(adapter);
            selected_day = "monday";
            // From here on, the add button, Save, the repeat row and the switch are usable.
            check_value = true;
            // top_usage_bg_with_color1 marks the selected tab and top_usage_border_bg1 the others;
            // the same pair marks ticked and unticked chips in the repeat dialog.
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            // selected_day already names the new day at this point. The switch only shows the
            // day's stored all-day state; this day's list is kept as it is. Keep this call after
            // selected_day is set.
            setAllDaySwitch(monday_all_day);
            // When the label reads custom, picking one day sets it to Once, so a later Save stores
            // only this day.
            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }

        } else if (v.getId() == R.id.tv_tuesday) {
            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, tue_list_time);
            rvScheduleTimeList.setAdapter(adapter);
            selected_day = "tuesday";
            check_value = true;
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));

            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }
            setAllDaySwitch(tuesday_all_day);
        } else if (v.getId() == R.id.tv_wednesday) {
            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, wen_list_time);
            rvScheduleTimeList.setAdapter(adapter);
            selected_day = "wednesday";
            check_value = true;
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }
            setAllDaySwitch(wednesday_all_day);

        } else if (v.getId() == R.id.tv_thursday) {
            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, thursday_list_time);
            rvScheduleTimeList.setAdapter(adapter);
            selected_day = "thursday";
            check_value = true;
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }
            setAllDaySwitch(thursday_all_day);


        } else if (v.getId() == R.id.tv_friday) {
            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, firady_list_time);
            rvScheduleTimeList.setAdapter(adapter);
            selected_day = "friday";
            check_value = true;
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }

            setAllDaySwitch(friday_all_day);
        } else if (v.getId() == R.id.tv_saturday) {
            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, sat_list_time);
            rvScheduleTimeList.setAdapter(adapter);
            selected_day = "saturday";
            check_value = true;
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }
            setAllDaySwitch(saturday_all_day);
        } else if (v.getId() == R.id.tv_sunday) {
            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, sun_list_time);
            rvScheduleTimeList.setAdapter(adapter);
            selected_day = "sunday";
            check_value = true;
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }
            setAllDaySwitch(sunday_all_day);
        } else if (v.getId() == R.id.ivAddTime) {
            // Debounce: a tap within 1000 ms of the last accepted one returns at once. For
            // example, with a tap accepted at 5000 ms, a tap at 5600 ms is dropped and one at 6100
            // ms passes and becomes the new mark.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Without a chosen day there is no list to add to, so a toast asks for one.
            if (check_value) {
                showCustomDialog();
            } else {
                Toast.makeText(this, " Select Day ", Toast.LENGTH_SHORT).show();
            }


        } else if (v.getId() == R.id.btnSave) {
            // Save starts from an empty list each time, so the stored list holds at most one
            // model.
            active_time_models = new ArrayList<>();
            if (check_value) {
                // Custom label: one model carries every day whose tick is set and whose list has
                // ranges, each with its all-day flag. For example, with ticks on Monday and
                // Wednesday and Wednesday empty, only Monday is stored; Friday with ranges but no
                // tick is left out.
                if (tv_type.getText().toString().equalsIgnoreCase("custom")) {
                    Active_Time_Model active_time_model1 = new Active_Time_Model();
                    active_time_model1.setType(tv_type.getText().toString());

                    if (tv_monday1_falg && monday_list_time.size() != 0) {
                        Monday monday_model = new Monday();
                        monday_model.setTime_modelList(monday_list_time);
                        active_time_model1.setMonday_all_day(monday_all_day);
                        active_time_model1.setMonday(monday_model);
                    }
                    if (tv_tuesday1_falg && tue_list_time.size() != 0) {
                        Tuesday tuesday = new Tuesday();
                        tuesday.setTime_modelList(tue_list_time);
                        active_time_model1.setTuesday_all_day(tuesday_all_day);
                        active_time_model1.setTuesday(tuesday);
                    }
                    if (tv_wednesday1_falg && wen_list_time.size() != 0) {
                        Wednesday wednesday = new Wednesday();
                        wednesday.setTime_modelList(wen_list_time);
                        active_time_model1.setWednesday_all_day(wednesday_all_day);
                        active_time_model1.setWednesday(wednesday);
                    }
                    if (tv_thursday1_falg && thursday_list_time.size() != 0) {
                        Thursday thursday = new Thursday();
                        thursday.setTime_modelList(thursday_list_time);
                        active_time_model1.setThursday_all_day(thursday_all_day);
                        active_time_model1.setThursday(thursday);
                    }
                    if (tv_friday1_falg && firady_list_time.size() != 0) {
                        Friday friday = new Friday();
                        friday.setTime_modelList(firady_list_time);
                        active_time_model1.setFriday_all_day(friday_all_day);
                        active_time_model1.setFriday(friday);
                    }
                    if (tv_saturday1_falg && sat_list_time.size() != 0) {
                        Saturday saturday = new Saturday();
                        saturday.setTime_modelList(sat_list_time);
                        active_time_model1.setSaturday_all_day(saturday_all_day);
                        active_time_model1.setSaturday(saturday);
                    }
                    if (tv_sunday1_falg && sun_list_time.size() != 0) {
                        Sunday sunday = new Sunday();
                        sunday.setTime_modelList(sun_list_time);
                        active_time_model1.setSunday(sunday);
                        active_time_model1.setSunday_all_day(sunday_all_day);

                    }
                    active_time_models.add(active_time_model1);

                    if (active_time_models.size() != 0) {

                        Utils.setActive_Time_Model_List(getApplicationContext(), active_time_models);
                        finish();
                    } else {
                        Toast.makeText(this, " Select Time  ", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any other label: only the selected day's list is stored, with its all-day
                    // flag and the label as type. If that list is empty nothing is added, and the
                    // size test below shows a toast and keeps the screen open.
                    if (selected_day.equalsIgnoreCase("monday")) {
                        if (monday_list_time.size() != 0) {

                            Monday monday_model = new Monday();
                            monday_model.setTime_modelList(monday_list_time);

                            Active_Time_Model active_time_model1 = new Active_Time_Model();
                            active_time_model1.setMonday(monday_model);
                            active_time_model1.setMonday_all_day(monday_all_day);

                            active_time_model1.setType(tv_type.getText().toString());
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model1);
                            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, monday_list_time);
                            rvScheduleTimeList.setAdapter(adapter);

                        }
                    } else if (selected_day.equalsIgnoreCase("tuesday")) {
                        if (tue_list_time.size() != 0) {

                            Tuesday tuesday = new Tuesday();
                            tuesday.setTime_modelList(tue_list_time);

                            Active_Time_Model active_time_model1 = new Active_Time_Model();
                            active_time_model1.setTuesday(tuesday);
                            active_time_model1.setTuesday_all_day(tuesday_all_day);

                            active_time_model1.setType(tv_type.getText().toString());
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model1);
                            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, tue_list_time);
                            rvScheduleTimeList.setAdapter(adapter);

                        }
                    } else if (selected_day.equalsIgnoreCase("wednesday")) {
                        if (wen_list_time.size() != 0) {

                            Wednesday wednesday = new Wednesday();
                            wednesday.setTime_modelList(wen_list_time);

                            Active_Time_Model active_time_model1 = new Active_Time_Model();
                            active_time_model1.setType(tv_type.getText().toString());
                            active_time_model1.setWednesday(wednesday);
                            active_time_model1.setWednesday_all_day(wednesday_all_day);
                            active_time_models = new ArrayList<>();

                            active_time_models.add(active_time_model1);


                            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, wen_list_time);
                            rvScheduleTimeList.setAdapter(adapter);

                        }
                    } else if (selected_day.equalsIgnoreCase("thursday")) {
                        if (thursday_list_time.size() != 0) {

                            Thursday thursday = new Thursday();
                            thursday.setTime_modelList(thursday_list_time);

                            Active_Time_Model active_time_model1 = new Active_Time_Model();
                            active_time_model1.setThursday(thursday);
                            active_time_model1.setThursday_all_day(thursday_all_day);

                            active_time_model1.setType(tv_type.getText().toString());
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model1);
                            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, thursday_list_time);
                            rvScheduleTimeList.setAdapter(adapter);

                        }
                    } else if (selected_day.equalsIgnoreCase("friday")) {
                        if (firady_list_time.size() != 0) {

                            Friday friday = new Friday();
                            friday.setTime_modelList(firady_list_time);

                            Active_Time_Model active_time_model1 = new Active_Time_Model();
                            active_time_model1.setType(tv_type.getText().toString());
                            active_time_model1.setFriday(friday);
                            active_time_model1.setFriday_all_day(friday_all_day);
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model1);


                            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, firady_list_time);
                            rvScheduleTimeList.setAdapter(adapter);

                        }
                    } else if (selected_day.equalsIgnoreCase("saturday")) {
                        if (sat_list_time.size() != 0) {

                            Saturday saturday = new Saturday();
                            saturday.setTime_modelList(sat_list_time);

                            Active_Time_Model active_time_model1 = new Active_Time_Model();
                            active_time_model1.setType(tv_type.getText().toString());
                            active_time_model1.setSaturday(saturday);
                            active_time_model1.setSaturday_all_day(saturday_all_day);
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model1);


                            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, sat_list_time);
                            rvScheduleTimeList.setAdapter(adapter);

                        }
                    } else if (selected_day.equalsIgnoreCase("sunday")) {
                        if (sun_list_time.size() != 0) {

                            Sunday sunday = new Sunday();
                            sunday.setTime_modelList(sun_list_time);

                            Active_Time_Model active_time_model1 = new Active_Time_Model();
                            active_time_model1.setType(tv_type.getText().toString());
                            active_time_model1.setSunday(sunday);
                            active_time_model1.setSunday_all_day(sunday_all_day);
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model1);

                            TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, sun_list_time);
                            rvScheduleTimeList.setAdapter(adapter);

                        }
                    }

                    // Zero here only when the selected day has no ranges, since then no branch
                    // above added a model.
                    if (active_time_models.size() != 0) {
                        Utils.setActive_Time_Model_List(getApplicationContext(), active_time_models);

                        finish();
                    } else {
                        Toast.makeText(this, " Select Time  ", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(this, " Select Day ", Toast.LENGTH_SHORT).show();
            }


        } else if (v.getId() == R.id.ivBack) {
            onBackPressed();

        } else if (v.getId() == R.id.lv_repeat) {

            // getSelectted_List1 runs before the emptiness test and clears the other six days and
            // the tab highlights, so the dialog starts from the selected day's ranges alone.
            // keepRepeatState takes them first, so the toast branch and a cancelled dialog put
            // them back.
            keepRepeatState();
            if (getSelectted_List1().size() != 0) {
                if (check_value) {
                    // All ticks are cleared so the dialog opens with none set. getSelectted_List,
                    // called inside Repeat_Dilog, then ticks and locks the selected day's chip.
                    // For example, with Wednesday selected, only Wednesday's chip starts ticked
                    // and it cannot be unticked.
                    tv_monday1_falg = false;
                    tv_tuesday1_falg = false;
                    tv_wednesday1_falg = false;
                    tv_thursday1_falg = false;
                    tv_friday1_falg = false;
                    tv_saturday1_falg = false;
                    tv_sunday1_falg = false;

                    Repeat_Dilog();
                }
            } else {
                restoreRepeatState();
                Toast.makeText(this, "Select Schedules ", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Copies each day list into a new ArrayList, so the clear() calls that follow in
     * getSelectted_List1 leave the copies intact. Ticks are copied by value, and tab backgrounds
     * are kept as the same Drawable objects. Called right before getSelectted_List1 on every tap
     * of the repeat row.
     */
    private void keepRepeatState() {
        kept_lists = Arrays.asList(new ArrayList<>(monday_list_time), new ArrayList<>(tue_list_time), new ArrayList<>(wen_list_time), new ArrayList<>(thursday_list_time), new ArrayList<>(firady_list_time), new ArrayList<>(sat_list_time), new ArrayList<>(sun_list_time));
        kept_ticks = new boolean[]{tv_monday1_falg, tv_tuesday1_falg, tv_wednesday1_falg, tv_thursday1_falg, tv_friday1_falg, tv_saturday1_falg, tv_sunday1_falg};
        kept_tabs = new Drawable[]{tv_monday.getBackground(), tv_tuesday.getBackground(), tv_wednesday.getBackground(), tv_thursday.getBackground(), tv_friday.getBackground(), tv_saturday.getBackground(), tv_sunday.getBackground()};
    }

    /**
     * Puts back what keepRepeatState took. Only the days that were cleared get their ranges again,
     * so the selected day keeps the list its adapter shows.
     */
    private void restoreRepeatState() {
        // Arrays.asList over the fields gives a fixed-size view of the same list objects, so
        // addAll below refills the lists the fields hold.
        List<List<Time_model>> lists = Arrays.asList(monday_list_time, tue_list_time, wen_list_time, thursday_list_time, firady_list_time, sat_list_time, sun_list_time);
        TextView[] tabs = {tv_monday, tv_tuesday, tv_wednesday, tv_thursday, tv_friday, tv_saturday, tv_sunday};
        for (int i = 0; i < tabs.length; i++) {
            // A list that is empty now was either cleared by getSelectted_List1 or was already
            // empty. For example, with Monday selected holding two ranges and Tuesday kept with
            // three, Tuesday gets its three back, and Monday, not empty, is left alone. A day that
            // was empty before stays empty.
            if (lists.get(i).isEmpty()) {
                lists.get(i).addAll(kept_lists.get(i));
            }
            // Puts back each tab's own earlier Drawable, undoing the highlight getSelectted_List1
            // set.
            tabs[i].setBackgroundDrawable(kept_tabs[i]);
        }
        // The ticks come back as kept, undoing the reset done just before Repeat_Dilog opened.
        tv_monday1_falg = kept_ticks[0];
        tv_tuesday1_falg = kept_ticks[1];
        tv_wednesday1_falg = kept_ticks[2];
        tv_thursday1_falg = kept_ticks[3];
        tv_friday1_falg = kept_ticks[4];
        tv_saturday1_falg = kept_ticks[5];
        tv_sunday1_falg = kept_ticks[6];
    }

    /**
     * Builds the repeat dialog with three type options and seven day chips. Order matters: the
     * chip fields are bound before getSelectted_List styles the selected day's chip, and the
     * option rows get listeners before one is clicked to match tv_type. Save applies the choice,
     * while cancel, back or an outside tap restores the state kept beforehand.
     */
    public void Repeat_Dilog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyBottomSheetDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent; the builder places it through setView.
        View dialogView = inflater.inflate(R.layout.custom_repeat_alert_dialog, null);
        tv_monday1 = dialogView.findViewById(R.id.tv_monday1);
        tv_tuesday1 = dialogView.findViewById(R.id.tv_tuesday1);
        tv_wednesday1 = dialogView.findViewById(R.id.tv_wednesday1);
        tv_thursday1 = dialogView.findViewById(R.id.tv_thursday1);
        tv_friday1 = dialogView.findViewById(R.id.tv_friday1);
        tv_saturday1 = dialogView.findViewById(R.id.tv_saturday1);
        tv_sunday1 = dialogView.findViewById(R.id.tv_sunday1);


        ImageView iv_custome = dialogView.findViewById(R.id.iv_custome);
        ImageView iv_every = dialogView.findViewById(R.id.iv_every);
        ImageView iv_once = dialogView.findViewById(R.id.iv_once);
        LinearLayout lv_custom = dialogView.findViewById(R.id.lv_custom);
        LinearLayout lv_every = dialogView.findViewById(R.id.lv_every);
        LinearLayout lv_onece = dialogView.findViewById(R.id.lv_onece);
        LinearLayout lv_sub_custom = dialogView.findViewById(R.id.lv_sub_custom);

        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_save = dialogView.findViewById(R.id.tv_save);

        // Must follow the chip lookups above. It returns a copy of the selected day's ranges,
        // captured for the save handler, so clearing the live list later does not empty it.
        final List<Time_model> time_modelList = getSelectted_List();

        // Each option sets selcted_txt and shows only its own check mark; only custom shows
        // lv_sub_custom with the day chips.
        lv_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selcted_txt = "custom";
                iv_custome.setVisibility(View.VISIBLE);
                iv_every.setVisibility(View.GONE);
                iv_once.setVisibility(View.GONE);
                lv_sub_custom.setVisibility(View.VISIBLE);
            }
        });
        lv_every.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selcted_txt = "Every week this day";
                iv_custome.setVisibility(View.GONE);
                iv_every.setVisibility(View.VISIBLE);
                iv_once.setVisibility(View.GONE);
                lv_sub_custom.setVisibility(View.GONE);
            }
        });
        lv_onece.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selcted_txt = "Once";
                iv_custome.setVisibility(View.GONE);
                iv_every.setVisibility(View.GONE);
                iv_once.setVisibility(View.VISIBLE);
                lv_sub_custom.setVisibility(View.GONE);
            }
        });

        // Preselects the option matching the label in any case, which also sets selcted_txt. A
        // label matching none leaves selcted_txt as it was before the dialog opened.
        if (tv_type.getText().toString().equalsIgnoreCase("custom")) {
            lv_custom.performClick();
        } else if (tv_type.getText().toString().equalsIgnoreCase("Once")) {
            lv_onece.performClick();
        } else if (tv_type.getText().toString().equalsIgnoreCase("Every week this day")) {
            lv_every.performClick();
        }

        // Each chip toggles its day's tick and swaps its background. getSelectted_List disabled
        // the selected day's chip, so that chip receives no clicks and its tick stays set.
        tv_monday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_monday1_falg) {
                    tv_monday1_falg = true;
                    tv_monday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));

                } else {
                    tv_monday1_falg = false;
                    tv_monday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
                }
            }
        });

        tv_tuesday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_tuesday1_falg) {
                    tv_tuesday1_falg = true;
                    tv_tuesday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                } else {
                    tv_tuesday1_falg = false;
                    tv_tuesday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
                }
            }
        });
        tv_wednesday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_wednesday1_falg) {
                    tv_wednesday1_falg = true;
                    tv_wednesday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                } else {
                    tv_wednesday1_falg = false;
                    tv_wednesday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
                }
            }
        });
        tv_thursday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_thursday1_falg) {
                    tv_thursday1_falg = true;
                    tv_thursday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                } else {
                    tv_thursday1_falg = false;
                    tv_thursday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
                }
            }
        });
        tv_friday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_friday1_falg) {
                    tv_friday1_falg = true;
                    tv_friday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                } else {
                    tv_friday1_falg = false;
                    tv_friday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
                }
            }
        });
        tv_saturday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_saturday1_falg) {
                    tv_saturday1_falg = true;
                    tv_saturday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                } else {
                    tv_saturday1_falg = false;
                    tv_saturday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
                }
            }
        });
        tv_sunday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_sunday1_falg) {
                    tv_sunday1_falg = true;
                    tv_sunday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                } else {
                    tv_sunday1_falg = false;
                    tv_sunday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
                }
            }
        });


        builder.setView(dialogView);
        // Cancel, back or an outside tap puts back the days and ticks as they were before the
        // dialog opened, and leaves the label untouched.
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                restoreRepeatState();
            }
        });
        alertDialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cancel() rather than dismiss(), because only cancel() runs the cancel
                // listener that restores the kept state.
                alertDialog.cancel();
            }
        });

        // Dismissing does not call the cancel listener, so nothing kept is restored after a save.
        // The other days stay as getSelectted_List1 left them, and the ticks stay as chosen.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Custom: clear_list empties the selected day and records the switch state, then
                // every ticked day, the selected one included, receives the captured copy. For
                // example, with Monday selected holding 09:00–10:00 and 14:00–15:00 and ticks on
                // Wednesday and Friday, Monday, Wednesday and Friday each end with those two
                // ranges and the other days stay empty. addAll adds references, so these days
                // share the same Time_model objects.
                if (selcted_txt.equalsIgnoreCase("custom")) {
                    tv_type.setText(selcted_txt);
                    clear_list();
                    // getSelectted_List1 emptied the other days, so each ticked day ends with
                    // exactly the copied ranges; their all-day flags are left as they were.
                    if (tv_monday1_falg) {

                        monday_list_time.addAll(time_modelList);
                        // Ticked days' tabs are lit; the others keep the border that
                        // getSelectted_List1 set.
                        tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                    }
                    if (tv_tuesday1_falg) {
                        tue_list_time.addAll(time_modelList);
                        tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                    }
                    if (tv_wednesday1_falg) {
                        wen_list_time.addAll(time_modelList);
                        tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                    }
                    if (tv_thursday1_falg) {
                        thursday_list_time.addAll(time_modelList);
                        tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                    }
                    if (tv_friday1_falg) {
                        firady_list_time.addAll(time_modelList);
                        tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                    }
                    if (tv_saturday1_falg) {
                        sat_list_time.addAll(time_modelList);
                        tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                    }
                    if (tv_sunday1_falg) {
                        sun_list_time.addAll(time_modelList);
                        tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                    }


                    alertDialog.dismiss();
                } else {
                    // Other choices only change the label, and the dialog closes without
                    // restoring, so the other days remain emptied.
                    tv_type.setText(selcted_txt);
                    alertDialog.dismiss();
                }


            }
        });
    }

    /**
     * Copies the selected day's ranges into a new list, ticks that day, and lights and disables
     * its chip. Needs the tv_*1 chip fields bound to the current dialog; Repeat_Dilog calls it
     * right after binding them. With no selected day the copy is empty and no chip is touched.
     */
    public List<Time_model> getSelectted_List() {
        List<Time_model> time_modelList = new ArrayList<>();
        if (selected_day.equalsIgnoreCase("monday")) {
            time_modelList.addAll(monday_list_time);
            tv_monday1_falg = true;
            tv_monday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            // A disabled view gets no click from a tap, so the user cannot untick the day whose
            // ranges are being repeated.
            tv_monday1.setEnabled(false);
        } else if (selected_day.equalsIgnoreCase("tuesday")) {
            time_modelList.addAll(tue_list_time);
            tv_tuesday1_falg = true;
            tv_tuesday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_tuesday1.setEnabled(false);
        } else if (selected_day.equalsIgnoreCase("wednesday")) {
            time_modelList.addAll(wen_list_time);
            tv_wednesday1_falg = true;
            tv_wednesday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_wednesday1.setEnabled(false);
        } else if (selected_day.equalsIgnoreCase("thursday")) {
            time_modelList.addAll(thursday_list_time);
            tv_thursday1_falg = true;
            tv_thursday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_thursday1.setEnabled(false);
        } else if (selected_day.equalsIgnoreCase("friday")) {
            time_modelList.addAll(firady_list_time);
            tv_friday1_falg = true;
            tv_friday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_friday1.setEnabled(false);
        } else if (selected_day.equalsIgnoreCase("saturday")) {
            time_modelList.addAll(sat_list_time);
            tv_saturday1_falg = true;
            tv_saturday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_saturday1.setEnabled(false);
        } else if (selected_day.equalsIgnoreCase("sunday")) {
            time_modelList.addAll(sun_list_time);
            tv_sunday1_falg = true;
            tv_sunday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_sunday1.setEnabled(false);
        }
        return time_modelList;
    }

    /**
     * Returns a copy of the selected day's ranges, empties the other six days and lights only the
     * selected tab; onClick uses the result only to test for emptiness. keepRepeatState must run
     * first, or the cleared lists are lost. An empty selected_day returns an empty list and
     * changes nothing.
     */
    public List<Time_model> getSelectted_List1() {
        List<Time_model> time_modelList = new ArrayList<>();
        if (selected_day.equalsIgnoreCase("monday")) {
            time_modelList.addAll(monday_list_time);

            tue_list_time.clear();
            wen_list_time.clear();
            thursday_list_time.clear();
            firady_list_time.clear();
            sat_list_time.clear();
            sun_list_time.clear();

            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));


        } else if (selected_day.equalsIgnoreCase("tuesday")) {
            time_modelList.addAll(tue_list_time);

            monday_list_time.clear();
            wen_list_time.clear();
            thursday_list_time.clear();
            firady_list_time.clear();
            sat_list_time.clear();
            sun_list_time.clear();

            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));


        } else if (selected_day.equalsIgnoreCase("wednesday")) {
            time_modelList.addAll(wen_list_time);

            monday_list_time.clear();
            tue_list_time.clear();
            thursday_list_time.clear();
            firady_list_time.clear();
            sat_list_time.clear();
            sun_list_time.clear();

            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));


        } else if (selected_day.equalsIgnoreCase("thursday")) {
            time_modelList.addAll(thursday_list_time);

            monday_list_time.clear();
            tue_list_time.clear();
            wen_list_time.clear();
            firady_list_time.clear();
            sat_list_time.clear();
            sun_list_time.clear();

            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));


        } else if (selected_day.equalsIgnoreCase("friday")) {
            time_modelList.addAll(firady_list_time);

            monday_list_time.clear();
            tue_list_time.clear();
            wen_list_time.clear();
            thursday_list_time.clear();
            sat_list_time.clear();
            sun_list_time.clear();

            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));


        } else if (selected_day.equalsIgnoreCase("saturday")) {
            time_modelList.addAll(sat_list_time);

            monday_list_time.clear();
            tue_list_time.clear();
            wen_list_time.clear();
            thursday_list_time.clear();
            firady_list_time.clear();
            sun_list_time.clear();

            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));


        } else if (selected_day.equalsIgnoreCase("sunday")) {
            time_modelList.addAll(sun_list_time);

            monday_list_time.clear();
            tue_list_time.clear();
            wen_list_time.clear();
            thursday_list_time.clear();
            firady_list_time.clear();
            sat_list_time.clear();

            tv_sunday.performLongClick();


            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));


        }
        return time_modelList;
    }

    /**
     * Opens TimerDialog. Its OK callback gets a start string and an end string, the second passed
     * as days. The range is added to the selected day unless the day already has one with the same
     * start and end.
     */
    private void showCustomDialog() {
        customDialog = new TimerDialog(this, new TimerDialog.OnDialogClickListener() {

            @Override
            public void onOKClick(String time, String days) {


                // A range counts as a duplicate only when both start and end match an entry,
                // ignoring case; overlaps are not checked. For example, with 09:00 AM–10:00 AM
                // stored, 09:00 am–10:00 AM shows "Same Time" and keeps the dialog open, while
                // 09:00 AM–11:00 AM is added. The local flag hides the field of the same name
                // here.
                if (selected_day.equalsIgnoreCase("monday")) {
                    boolean flag = false;
                    for (int i = 0; i < monday_list_time.size(); i++) {
                        if (monday_list_time.get(i).getStart_time().equalsIgnoreCase(time) && monday_list_time.get(i).getEnd_time().equalsIgnoreCase(days)) {
                            flag = true;
                        }

                    }
                    // The dialog is dismissed only on success; a rejected pair leaves it open.
                    // With an unknown selected_day none of the branches run, and the dialog also
                    // stays open.
                    if (!flag) {

                        setData(time, days);
                        customDialog.dismiss();

                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();
                    }
                } else if (selected_day.equalsIgnoreCase("tuesday")) {
                    boolean flag = false;
                    for (int i = 0; i < tue_list_time.size(); i++) {
                        if (tue_list_time.get(i).getStart_time().equalsIgnoreCase(time) && tue_list_time.get(i).getEnd_time().equalsIgnoreCase(days)) {
                            flag = true;
                        }

                    }
                    if (!flag) {

                        setData(time, days);
                        customDialog.dismiss();

                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();
                    }
                } else if (selected_day.equalsIgnoreCase("wednesday")) {
                    boolean flag = false;
                    for (int i = 0; i < wen_list_time.size(); i++) {
                        if (wen_list_time.get(i).getStart_time().equalsIgnoreCase(time) && wen_list_time.get(i).getEnd_time().equalsIgnoreCase(days)) {
                            flag = true;
                        }

                    }
                    if (!flag) {

                        setData(time, days);
                        customDialog.dismiss();

                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();
                    }
                } else if (selected_day.equalsIgnoreCase("thursday")) {
                    boolean flag = false;
                    for (int i = 0; i < thursday_list_time.size(); i++) {
                        if (thursday_list_time.get(i).getStart_time().equalsIgnoreCase(time) && thursday_list_time.get(i).getEnd_time().equalsIgnoreCase(days)) {
                            flag = true;
                        }

                    }
                    if (!flag) {

                        setData(time, days);
                        customDialog.dismiss();

                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();
                    }
                } else if (selected_day.equalsIgnoreCase("friday")) {
                    boolean flag = false;
                    for (int i = 0; i < firady_list_time.size(); i++) {
                        if (firady_list_time.get(i).getStart_time().equalsIgnoreCase(time) && firady_list_time.get(i).getEnd_time().equalsIgnoreCase(days)) {
                            flag = true;
                        }

                    }
                    if (!flag) {

                        setData(time, days);
                        customDialog.dismiss();

                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();
                    }
                } else if (selected_day.equalsIgnoreCase("saturday")) {
                    boolean flag = false;
                    for (int i = 0; i < sat_list_time.size(); i++) {
                        if (sat_list_time.get(i).getStart_time().equalsIgnoreCase(time) && sat_list_time.get(i).getEnd_time().equalsIgnoreCase(days)) {
                            flag = true;
                        }

                    }
                    if (!flag) {

                        setData(time, days);
                        customDialog.dismiss();

                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();
                    }
                } else if (selected_day.equalsIgnoreCase("sunday")) {
                    boolean flag = false;
                    for (int i = 0; i < sun_list_time.size(); i++) {
                        if (sun_list_time.get(i).getStart_time().equalsIgnoreCase(time) && sun_list_time.get(i).getEnd_time().equalsIgnoreCase(days)) {
                            flag = true;
                        }

                    }
                    if (!flag) {

                        setData(time, days);
                        customDialog.dismiss();

                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
        customDialog.show();
    }

    /**
     * Builds a Time_model with time as start and days as end. When Utils.IsNotNull accepts both,
     * it appends the model to the selected day's list, rebinds the adapter and copies the switch
     * into the day's all-day flag. Called from the timer dialog and from the switch listener with
     * the fixed 00:01 AM to 11:59 PM range. There is no duplicate check here; showCustomDialog
     * does that.
     */
    public void setData(String time, String days) {
        Time_model time_model = new Time_model();
        time_model.setStart_time(time);
        time_model.setEnd_time(days);


        if (selected_day.equalsIgnoreCase("monday")) {
            if (Utils.IsNotNull(time_model.getEnd_time()) && Utils.IsNotNull(time_model.getStart_time())) {
                monday_list_time.add(time_model);

                TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, monday_list_time);
                rvScheduleTimeList.setAdapter(adapter);
                // The switch state is read at the moment of adding, so a range added by hand while
                // the switch is off records false for the day.
                monday_all_day = allDayLongSwitch.isChecked();

            }


        } else if (selected_day.equalsIgnoreCase("tuesday")) {
            if (Utils.IsNotNull(time_model.getEnd_time()) && Utils.IsNotNull(time_model.getStart_time())) {
                tue_list_time.add(time_model);

                TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, tue_list_time);
                rvScheduleTimeList.setAdapter(adapter);
                tuesday_all_day = allDayLongSwitch.isChecked();
            }


        } else if (selected_day.equalsIgnoreCase("wednesday")) {
            if (Utils.IsNotNull(time_model.getEnd_time()) && Utils.IsNotNull(time_model.getStart_time())) {
                wen_list_time.add(time_model);
                TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, wen_list_time);
                rvScheduleTimeList.setAdapter(adapter);
                wednesday_all_day = allDayLongSwitch.isChecked();
            }


        } else if (selected_day.equalsIgnoreCase("thursday")) {
            if (Utils.IsNotNull(time_model.getEnd_time()) && Utils.IsNotNull(time_model.getStart_time())) {
                thursday_list_time.add(time_model);


                TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, thursday_list_time);
                rvScheduleTimeList.setAdapter(adapter);
                thursday_all_day = allDayLongSwitch.isChecked();
            }


        } else if (selected_day.equalsIgnoreCase("friday")) {
            if (Utils.IsNotNull(time_model.getEnd_time()) && Utils.IsNotNull(time_model.getStart_time())) {
                firady_list_time.add(time_model);

                TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, firady_list_time);
                rvScheduleTimeList.setAdapter(adapter);
                friday_all_day = allDayLongSwitch.isChecked();
            }


        } else if (selected_day.equalsIgnoreCase("saturday")) {
            if (Utils.IsNotNull(time_model.getEnd_time()) && Utils.IsNotNull(time_model.getStart_time())) {
                sat_list_time.add(time_model);

                TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, sat_list_time);
                rvScheduleTimeList.setAdapter(adapter);
                saturday_all_day = allDayLongSwitch.isChecked();
            }


        } else if (selected_day.equalsIgnoreCase("sunday")) {
            if (Utils.IsNotNull(time_model.getEnd_time()) && Utils.IsNotNull(time_model.getStart_time())) {
                sun_list_time.add(time_model);

                TimesAdapter adapter = new TimesAdapter(TimeBlockActivity.this, sun_list_time);
                rvScheduleTimeList.setAdapter(adapter);
                sunday_all_day = allDayLongSwitch.isChecked();
            }

        }
    }

    /**
     * If the "open_app" preference reads "true", this screen starts AttentionActivity and finishes
     * itself before resuming. super.onResume still runs afterwards, as Android requires of every
     * onResume override.
     */
    @Override
    protected void onResume() {

        String app_status = Utils.getPrefrence(getApplicationContext(), "open_app");
        if (app_status.equals("true")) {
            Intent intent = new Intent(this, AttentionActivity.class);
            startActivity(intent);
            finish();
        }

        super.onResume();
    }
}
